package com.sk.weichat.util;

import java.util.Collection;

public class SpecHelper {

    /**
     * The same specs in any order; null counts as none.
     */
    public static boolean isSame(Collection<?> a, Collection<?> b) {
        return KeyboardUtil.isSameList(a, b);
    }
}
