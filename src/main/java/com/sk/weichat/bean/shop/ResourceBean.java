/*
 * Wraps a list of Resource entries, each holding a url, a type and a fieldName string, as a
 * Serializable value with no logic.
 */
package com.sk.weichat.bean.shop;

import java.io.Serializable;
import java.util.List;

public class ResourceBean implements Serializable {
    private List<Resource> resources;

    public List<Resource> getResources() {
        return resources;
    }

    public void setResources(List<Resource> resources) {
        this.resources = resources;
    }

    public static class Resource implements Serializable {
        private String url;
        private String type;
        private String fieldName;

        /**
         * Stores all three strings as given, without checks, so null or empty values pass through.
         */
        public Resource(String url, String type, String fieldName) {
            this.url = url;
            this.type = type;
            this.fieldName = fieldName;
        }

        /**
         * Needed because declaring the three-argument constructor removes the implicit no-argument
         * one; this constructor leaves all three fields null.
         */
        public Resource() {
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }
    }
}
