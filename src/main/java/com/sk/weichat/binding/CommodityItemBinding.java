/*
 * Gives typed access to the adapter_item_commodity layout, a LinearLayout root holding one text
 * view, with no bound data. Both inflate methods end in bind, which looks up tv_content and
 * refuses to build a binding if it is absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class CommodityItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvContent;

    private CommodityItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvContent) {
        this.rootLayout = rootLayout;
        this.tvContent = tvContent;
    }

    public static CommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommodityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView lets parent supply layout
        // params while attaching stays optional; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View view = inflater.inflate(R.layout.adapter_item_commodity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CommodityItemBinding bind(@NonNull View rootView) {

        TextView tvContent = rootView.findViewById(R.id.tv_content);
        // A missing tv_content throws NullPointerException with the id's resource name, so
        // tvContent is never null in a built binding.
        if (tvContent == null) {
            String missingId = rootView.getResources()
                    .getResourceName(R.id.tv_content);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout root is a LinearLayout; any other root type throws
        // ClassCastException.
        return new CommodityItemBinding((LinearLayout) rootView, tvContent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Returns the same object as getRoot, but typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }
}
