package com.sk.weichat.util;

import android.content.Context;

/**
 * ListDividerDecoration under the name the coupon list uses: a divider of the given size (px) and
 * colour resource.
 */
public class ListItemDecoration extends ListDividerDecoration {

    public ListItemDecoration(Context context, int orientation, int dividerSize, int dividerColorId) {
        super(context, orientation, dividerSize, dividerColorId);
    }
}
