/*
 * Binds the item_nearby_card layout, exposing a label image, a rounded head image, job money and
 * job name texts, a distance text, an inner layout and a user name text. inflate builds the tree
 * unattached and delegates to bind. bind looks up the seven children in a fixed order and stops at
 * the first missing one. The private root LinearLayout is returned by both getRoot and
 * getRootLayout.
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

public final class NearbyCardItemBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final ImageView labelImage;
    public final RoundedImageView headImage;
    public final TextView jobMoneyText;
    public final TextView jobNameText;
    /**
     * Filled from the view with id juli_tv.
     */
    public final TextView distanceText;
    /**
     * Looked up by the id layout and held separately from the private root field.
     */
    public final LinearLayout contentLayout;
    public final TextView userNameText;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private NearbyCardItemBinding(LinearLayout rootLayout,
                            ImageView labelImage,
                            RoundedImageView headImage,
                            TextView jobMoneyText,
                            TextView jobNameText,
                            TextView distanceText,
                            LinearLayout contentLayout,
                            TextView userNameText) {
        this.rootLayout = rootLayout;

        this.labelImage = labelImage;
        this.headImage = headImage;
        this.jobMoneyText = jobMoneyText;
        this.jobNameText = jobNameText;
        this.distanceText = distanceText;
        this.contentLayout = contentLayout;
        this.userNameText = userNameText;
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    public static NearbyCardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches by itself, so the root is added to parent only here, and parent
     * must not be null when attachToParent is true.
     */
    public static NearbyCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_nearby_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before every lookup. When a lookup returns null, the break skips the
     * remaining lookups and leaves id on that view. For example, with img_label and iv_head
     * present but job_money_tv absent, id equals R.id.job_money_tv at the throw, and the message
     * names it.
     */
    public static NearbyCardItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.img_label;
            ImageView labelImage = rootView.findViewById(id);
            if (labelImage == null){
                break missingId;
            }

            id = R.id.iv_head;
            RoundedImageView headImage = rootView.findViewById(id);
            if (headImage == null){
                break missingId;
            }

            id = R.id.job_money_tv;
            TextView jobMoneyText = rootView.findViewById(id);
            if (jobMoneyText == null){
                break missingId;
            }

            id = R.id.job_name_tv;
            TextView jobNameText = rootView.findViewById(id);
            if (jobNameText == null) {
                break missingId;
            }

            id = R.id.juli_tv;
            TextView distanceText = rootView.findViewById(id);
            if (distanceText == null){
                break missingId;
            }

            id = R.id.layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null){
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameText = rootView.findViewById(id);
            if (userNameText == null){
                break missingId;
            }

            // This line runs only when all seven lookups succeeded, and the root must be a
            // LinearLayout for the cast.
            return new NearbyCardItemBinding((LinearLayout) rootView, labelImage, headImage, jobMoneyText,
                    jobNameText, distanceText, contentLayout, userNameText);
        }
        // getResourceName gives the readable name of the remembered id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
