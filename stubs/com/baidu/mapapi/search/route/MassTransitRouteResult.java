// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.route.MassTransitRouteResult (not served
// here): the outcome of a route search the app never starts; only the listener names the type.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {

    MassTransitRouteResult(ERRORNO error) {
        super(error);
    }
}
