// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.core.RouteLine (not served here): one
// planned route, its start, end and length in metres.
package com.baidu.mapapi.search.core;

/**
 * Unlike the SDK's generic RouteLine, this holds no steps or duration and cannot be changed.
 */
public class RouteLine {

    private final RouteNode starting;
    private final RouteNode terminal;
    private final int distance;

    protected RouteLine(RouteNode starting, RouteNode terminal, int distance) {
        this.starting = starting;
        this.terminal = terminal;
        this.distance = distance;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public int getDistance() {
        return distance;
    }
}
