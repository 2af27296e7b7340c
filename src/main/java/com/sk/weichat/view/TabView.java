/*
 * Builds, in code, a horizontal row of two equal-width tabs 44 dp high; it is not a View itself,
 * so callers add getView to their layout and set tab text through getFirstTab and getSecondTab. A
 * click recolors the tabs through select and then reports the index.
 */
package com.sk.weichat.view;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sk.weichat.util.ThemeHelper;

/**
 * 两个标签的切换栏: 选中的标签用主题色, 点击时通知所选标签的下标(0或1)
 */
public class TabView {
    private final LinearLayout view;
    private final TextView firstTab;
    private final TextView secondTab;
    private final int selectedColor;
    private OnTabSelectedListener onTabSelectedListener;

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    public TabView(Activity context) {
        selectedColor = ThemeHelper.getInstance(context).getThemeColor();
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        int height = (int) (44 * context.getResources().getDisplayMetrics().density);
        firstTab = createTab(context, 0);
        secondTab = createTab(context, 1);
        // Zero width with weight 1 splits the row evenly between the two tabs.
        view.addView(firstTab, new LinearLayout.LayoutParams(0, height, 1));
        view.addView(secondTab, new LinearLayout.LayoutParams(0, height, 1));
        // Starts with the first tab selected without calling any listener; this must come after
        // both tabs exist, because select colors both.
        select(0);
    }

    private TextView createTab(Activity context, final int index) {
        TextView tab = new TextView(context);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Clicking the tab that is already selected still notifies the listener.
        tab.setOnClickListener(v -> {
            select(index);
            if (onTabSelectedListener != null) {
                onTabSelectedListener.onTabSelected(index);
            }
        });
        return tab;
    }

    private void select(int index) {
        firstTab.setTextColor(index == 0 ? selectedColor : Color.parseColor("#666666"));
        secondTab.setTextColor(index == 1 ? selectedColor : Color.parseColor("#666666"));
    }

    public TextView getFirstTab() {
        return firstTab;
    }

    public TextView getSecondTab() {
        return secondTab;
    }

    public View getView() {
        return view;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }
}
