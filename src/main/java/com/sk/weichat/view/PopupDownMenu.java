/*
 * Container for PopItem, a serializable menu entry whose value and name are fixed at construction,
 * while its selected flag, false until set, is the only state that changes.
 */
package com.sk.weichat.view;

import java.io.Serializable;

/**
 * 下拉筛选菜单的数据
 */
public class PopupDownMenu {

    /**
     * 下拉菜单的一项: 提交用的值、显示的名称和是否选中
     */
    public static class PopItem implements Serializable {
        private final String value;
        private final String name;
        private boolean selected;

        public PopItem(String value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
