/*
 * Binds the chat_from_area_item layout, whose root is a RelativeLayout, to nine typed child views.
 * inflate creates the layout without attaching during inflation, optionally adds it to parent, and
 * then calls bind; bind can also be called on a root inflated elsewhere. bind walks the ids in a
 * fixed order, stops at the first one findViewById cannot resolve, and throws with its resource
 * name, so a binding exists only when every child is present.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.RoundView;

public final class ChatFromAreaItemBinding implements ViewBinding {
    /**
     * A RoundView, a different type from the RoundedImageView used for headIv; the assignment in
     * bind casts the generic findViewById result, so a different view type under this id fails
     * there with ClassCastException.
     */
    public final RoundView addressImage;
    public final TextView addressText;
    public final RoundedImageView headIv;
    public final CheckBox msc;
    public final TextView tipText;
    public final RelativeLayout warpView;
    /**
     * Private and exposed through getRootLayout, which getRoot also delegates to.
     */
    private final RelativeLayout root;
    public final LinearLayout headLayout;
    public final TextView nickNameView;
    public final TextView timeTextView;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ChatFromAreaItemBinding(RelativeLayout root,
                                    RoundView addressImage,
                                    TextView addressText,
                                    RoundedImageView headIv,
                                    CheckBox msc,
                                    TextView tipText,
                                    RelativeLayout warpView,
                                    LinearLayout headLayout,
                                    TextView nickNameView,
                                    TextView timeTextView) {
        this.root = root;
        this.addressImage = addressImage;
        this.addressText = addressText;
        this.headIv = headIv;
        this.msc = msc;
        this.tipText = tipText;
        this.warpView = warpView;
        this.headLayout = headLayout;
        this.nickNameView = nickNameView;
        this.timeTextView = timeTextView;
    }

    public RelativeLayout getRootLayout() {
        return root;
    }

    public static ChatFromAreaItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatFromAreaItemBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_from_area_item, parent, false);
        // parent must be non-null when attachToParent is true; it is added after inflation, so the
        // inflate call itself always returns the layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatFromAreaItemBinding bind(View rootView) {
        // Set before each lookup so that, when a lookup returns null, it still holds that lookup's
        // id for the error message.
        int id;
        missingId:
        {
            RoundView addressImage;
            id = R.id.chat_address_image;
            // Order matters for reporting: with chat_address_image present but chat_address_tv
            // absent, id stops at R.id.chat_address_tv and the remaining seven ids are never
            // searched.
            if ((addressImage = rootView.findViewById(id)) != null) {
                TextView addressText;
                id = R.id.chat_address_tv;
                if ((addressText = rootView.findViewById(id)) != null) {
                    RoundedImageView headIv;
                    id = R.id.chat_head_iv;
                    if ((headIv = rootView.findViewById(id)) != null) {
                        CheckBox msc;
                        id = R.id.chat_msc;
                        if ((msc = rootView.findViewById(id)) != null) {
                            TextView tipText;
                            id = R.id.chat_tip_tv;
                            if ((tipText = rootView.findViewById(id)) != null) {
                                RelativeLayout warpView;
                                id = R.id.chat_warp_view;
                                if ((warpView = rootView.findViewById(id)) != null) {
                                    LinearLayout headLayout;
                                    id = R.id.ll_head;
                                    if ((headLayout = rootView.findViewById(id)) != null) {
                                        TextView nickNameView;
                                        id = R.id.nick_name;
                                        if ((nickNameView = rootView.findViewById(id)) != null) {
                                            TextView timeTextView;
                                            id = R.id.time_tv;
                                            if ((timeTextView = rootView.findViewById(id)) != null) {
                                                // The root cast happens only after all nine children
                                                // were found, so a root that is not a RelativeLayout
                                                // fails with ClassCastException rather than the
                                                // missing-view exception.
                                                return new ChatFromAreaItemBinding((RelativeLayout) rootView,
                                                        addressImage, addressText,
                                                        headIv,
                                                        msc,
                                                        tipText,
                                                        warpView,
                                                        headLayout,
                                                        nickNameView, timeTextView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nested ifs after a null lookup; the message carries
        // the resource name, not the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
