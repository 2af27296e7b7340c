package com.sk.weichat.util;

import android.content.Context;

/**
 * ListDividerDecoration under the name the report lists use.
 */
public class ListDividerDecoration2 extends ListDividerDecoration {

    public ListDividerDecoration2(Context context, int orientation) {
        super(context, orientation);
    }

    public ListDividerDecoration2(Context context, int orientation, int dividerSize, int dividerColorId) {
        super(context, orientation, dividerSize, dividerColorId);
    }
}
