// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.route.SuggestAddrInfo (not served here):
// the places a route search suggests when a start or end address is ambiguous.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class SuggestAddrInfo {

    private final List<PoiInfo> suggestStartNode = new ArrayList<>();
    private final List<PoiInfo> suggestEndNode = new ArrayList<>();

    public List<PoiInfo> getSuggestStartNode() {
        return suggestStartNode;
    }

    public List<PoiInfo> getSuggestEndNode() {
        return suggestEndNode;
    }
}
