/*
 * Binds the item_filter layout, a LinearLayout root holding two RoundedImageViews, a select
 * ImageView, a FrameLayout and a name TextView. bind checks iv_image, iv_select and iv_select_bg
 * first, then takes the root itself as the container, then checks ll_wrap and tv_name. The root
 * ends up stored twice: as the private root and as the public container field. A missing ID stops
 * binding with a NullPointerException that names it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class FilterItemBinding2 implements ViewBinding {
    private final LinearLayout rootView;

    public final RoundedImageView image;

    public final ImageView selectIcon;

    public final RoundedImageView selectBackground;

    public final LinearLayout container;

    public final FrameLayout wrapLayout;

    public final TextView nameText;

    private FilterItemBinding2(final LinearLayout rootView, final RoundedImageView image,
                               final ImageView selectIcon, final RoundedImageView selectBackground, final LinearLayout container,
                               final FrameLayout wrapLayout, final TextView nameText) {
        this.rootView = rootView;
        this.image = image;
        this.selectIcon = selectIcon;
        this.selectBackground = selectBackground;
        this.container = container;
        this.wrapLayout = wrapLayout;
        this.nameText = nameText;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static FilterItemBinding2 inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterItemBinding2 inflate(final LayoutInflater inflater, final ViewGroup parent,
                                             final boolean attachToParent) {
        // attachToRoot stays false, so parent contributes only layout parameters; the optional
        // attach is the addView below.
        final View root = inflater.inflate(R.layout.item_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FilterItemBinding2 bind(final View rootView) {
        int i = R.id.iv_image;
        final RoundedImageView image = rootView.findViewById(i);
        if (image != null) {
            i = R.id.iv_select;
            final ImageView selectIcon = rootView.findViewById(i);
            if (selectIcon != null) {
                i = R.id.iv_select_bg;
                final RoundedImageView selectBackground = rootView.findViewById(i);
                if (selectBackground != null) {
                    // The root layout also serves as the container view
                    final LinearLayout container = (LinearLayout) rootView;
                    // The root cast just above runs before ll_wrap and tv_name are looked up. A
                    // root that is not a LinearLayout therefore throws ClassCastException at that
                    // point, whether or not those two views exist.
                    i = R.id.ll_wrap;
                    final FrameLayout wrapLayout = rootView.findViewById(i);
                    if (wrapLayout != null) {
                        i = R.id.tv_name;
                        final TextView nameText = rootView.findViewById(i);
                        if (nameText != null) {
                            // container fills both the root argument and the container argument,
                            // so getRootView() and the container field return the same object.
                            return new FilterItemBinding2(container, image, selectIcon,
                                    selectBackground, container, wrapLayout, nameText);
                        }
                    }
                }
            }
        }
        // i names the first lookup that returned null; for example, it is R.id.ll_wrap when only
        // the wrap layout is missing.
        final String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
