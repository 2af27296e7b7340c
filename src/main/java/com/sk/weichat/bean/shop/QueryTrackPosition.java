/*
 * A position with a name and a number string, used for points of a route.
 */
package com.sk.weichat.bean.shop;

public class QueryTrackPosition {
    private String name;
    private String number;
}
