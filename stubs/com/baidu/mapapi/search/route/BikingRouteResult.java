// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.route.BikingRouteResult (not served
// here): the outcome of a biking route search and the routes found.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class BikingRouteResult extends SearchResult {

    private final List<BikingRouteLine> routeLines = new ArrayList<>();
    private final SuggestAddrInfo suggestAddrInfo = new SuggestAddrInfo();

    BikingRouteResult(ERRORNO error) {
        super(error);
    }

    public List<BikingRouteLine> getRouteLines() {
        return routeLines;
    }

    public SuggestAddrInfo getSuggestAddrInfo() {
        return suggestAddrInfo;
    }
}
