/*
 * Binds the item_gift_message layout. Its LinearLayout root holds a RoundedImageView avatar, gift
 * name and count TextViews, a gift type ImageView, an info LinearLayout and a name TextView. bind
 * resolves avatar, gift_name, gift_num, gift_type, info and name in that order and passes them to
 * the private constructor once all six are present. The views sit in final public fields, so
 * callers set their content directly. Any absent ID makes bind throw instead of returning.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class GiftMessageItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RoundedImageView avatar;

    public final TextView giftNameText;

    public final TextView giftNumText;

    public final ImageView giftTypeIcon;

    public final LinearLayout infoLayout;

    public final TextView nameText;

    private GiftMessageItemBinding(final LinearLayout rootView, final RoundedImageView avatar,
                                   final TextView giftNameText, final TextView giftNumText, final ImageView giftTypeIcon,
                                   final LinearLayout infoLayout, final TextView nameText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.giftNameText = giftNameText;
        this.giftNumText = giftNumText;
        this.giftTypeIcon = giftTypeIcon;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static GiftMessageItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GiftMessageItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                 final boolean attachToParent) {
        // parent shapes the layout parameters only. Whether the view is attached depends on
        // attachToParent and the addView below.
        final View root = inflater.inflate(R.layout.item_gift_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GiftMessageItemBinding bind(final View rootView) {
        // The running i is what the error at the end relies on: it is reassigned before each
        // lookup, so it equals the ID that failed.
        int i = R.id.avatar;
        final RoundedImageView avatar = rootView.findViewById(i);
        if (avatar != null) {
            i = R.id.gift_name;
            final TextView giftNameText = rootView.findViewById(i);
            if (giftNameText != null) {
                i = R.id.gift_num;
                final TextView giftNumText = rootView.findViewById(i);
                if (giftNumText != null) {
                    i = R.id.gift_type;
                    final ImageView giftTypeIcon = rootView.findViewById(i);
                    if (giftTypeIcon != null) {
                        i = R.id.info;
                        final LinearLayout infoLayout = rootView.findViewById(i);
                        if (infoLayout != null) {
                            i = R.id.name;
                            final TextView nameText = rootView.findViewById(i);
                            if (nameText != null) {
                                // The root is cast to LinearLayout; any other root type throws
                                // ClassCastException.
                                return new GiftMessageItemBinding((LinearLayout) rootView, avatar,
                                        giftNameText, giftNumText, giftTypeIcon, infoLayout, nameText);
                            }
                        }
                    }
                }
            }
        }
        // Example: with avatar, gift_name and gift_num found but gift_type missing, i is
        // R.id.gift_type, the exception message names it, and info and name are never searched.
        final String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
