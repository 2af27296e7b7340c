/*
 * Carries a category's name, logo path and id as plain properties for fastjson, and is
 * Serializable so it can be put whole into an Intent or Bundle.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;

public class ShopCategoryBean implements Serializable {
    private String name;
    private String logoPath;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
