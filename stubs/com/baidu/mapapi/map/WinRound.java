// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.WinRound (not served here): the map
// window's edges in pixels.
package com.baidu.mapapi.map;

public class WinRound {

    public int left;
    public int top;
    public int right;
    public int bottom;
}
