/*
 * Plain view binding for the skin switching layout. It finds the SwipeRecyclerView with id
 * rv_pager under a LinearLayout root and keeps both. The inflate methods create the layout and
 * hand it to bind. bind throws a NullPointerException naming the missing id when that view cannot
 * be found.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class SwitchSkinBinding implements ViewBinding {
    @NonNull
    public final SwipeRecyclerView rvPager;
    @NonNull
    private final LinearLayout rootLayout;

    private SwitchSkinBinding(@NonNull LinearLayout rootValue, @NonNull SwipeRecyclerView rvPagerValue) {
        this.rootLayout = rootValue;
        this.rvPager = rvPagerValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static SwitchSkinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so parent only supplies layout parameters. The view
        // is added by hand below, which requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.a_activity_switch_skin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchSkinBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a missing view jump to the shared error path with break. At that
        // point id still holds the id that was looked up, so the message can name it.
        missingId:
        {
            id = R.id.rv_pager;
            SwipeRecyclerView rvPager = rootView.findViewById(id);
            if (rvPager == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout. Any other root type throws
            // ClassCastException instead of the missing id error.
            return new SwitchSkinBinding((LinearLayout) rootView, rvPager);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message names the view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
