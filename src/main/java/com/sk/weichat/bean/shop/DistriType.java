/*
 * Delivery methods, each with a display text. Constants are looked up by their exact name.
 */
package com.sk.weichat.bean.shop;

public enum DistriType {
    SL("自配送"),//自配送
    DD("达达配送"),//达达配送 dd
    FN("蜂鸟配送"),//蜂鸟配送fn
    UNKNOWN(""),
    FS("粉丝达人配送");//粉丝达人配送


    public String getTypeDesc() {
        return typeDesc;
    }

    private String typeDesc;

    DistriType(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    /**
     * Matches case-sensitively on the constant name: "DD" gives DD, but "dd", null or any other
     * text gives UNKNOWN.
     */
    public static DistriType getType(String typeName){
        for (DistriType dt: DistriType.values()){
            if (dt.name().equals(typeName)){
                return dt;
            }
        }
        return UNKNOWN;
    }
}
