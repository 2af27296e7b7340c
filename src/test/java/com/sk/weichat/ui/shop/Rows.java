/*
 * Test helpers for reaching views that the screens do not expose by id. list walks the window's
 * view tree for the first RecyclerView, field reads a private field by reflection, and row lays a
 * list out on a 1080 by 4000 area so that the holder for a position exists. The pick helpers tap a
 * screen's picker button and feed back the result that picker would return. For dates, they drive
 * the dialog's year spinner instead.
 */
package com.sk.weichat.ui.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.util.DateUtil;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

/**
 * Test helper: finds a screen's list (bound lists have no id), lays it out on a phone-sized area
 * so its rows exist, and hands out a row.
 */
final class Rows {
    private Rows() {
    }

    static RecyclerView list(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    /**
     * Searches depth-first, children in order, and the first RecyclerView found wins. It returns
     * null when there is none, and callers use the result at once.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A screen's own field, such as its binding, where its views carry no id of their own. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            // getDeclaredField sees only the runtime class's own fields, not inherited ones.
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }

    static View row(RecyclerView list, int position) {
        // Without a measure and layout, the list has no bound holders. A position that does not
        // fit in the 4000 px area gets a null holder, and reading its itemView throws
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps an add-goods screen's goods button and hands back one goods, as its goods selector returns it. */
    static void pickGoods(Activity add, JSONObject goods) {
        add.findViewById(R.id.btn_select_product).performClick();
        // The goods is converted to a ShopItem and returned in a one-element list under data.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", new ArrayList<>(Collections.singletonList(JSON.toJavaObject(goods, ShopItem.class)))));
    }

    /** Picks a place in Shenzhen with an address form's map picker, as the picker returns it. */
    static void pickPlace(Activity form) {
        form.findViewById(R.id.location_select_rl).performClick();
        // Returns latitude 22.54 and longitude 114.05, along with the address, province, city and
        // district extras.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra("latitude", 22.54).putExtra("longitude", 114.05).putExtra("address", "科技园")
                .putExtra("province", "广东省").putExtra("city", "深圳市").putExtra("district", "南山区"));
    }

    /** Picks today's date, moved on by whole years, in the date picker the field opens; returns the day's start. */
    static long pickDate(View field, int years) {
        field.performClick();
        ArrayList<View> confirm = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        // Finds the year spinner from the confirm button: two parents up, that group's second
        // child, then its first child. A different dialog layout breaks this path.
        NumberPicker year = (NumberPicker) ((ViewGroup) ((ViewGroup) confirm.get(0).getParent().getParent()).getChildAt(1)).getChildAt(0);
        year.setValue(year.getValue() + years);
        confirm.get(0).performClick();
        // The expected value is worked out from the clock on its own, then cut to the day's start
        // by formatting without time and parsing back.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, years);
        return DateUtil.parseDate(DateUtil.formatDate(day.getTimeInMillis(), false), false);
    }
}
