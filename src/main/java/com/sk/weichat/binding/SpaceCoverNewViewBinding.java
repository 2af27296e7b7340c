/*
 * Gives typed access to the eighteen child views of the space_cover_new_view layout through public
 * final fields. The inflate overloads create the tree from that layout and pass it to bind, which
 * can also be called on a tree built elsewhere. bind resolves each child by ID in a fixed order
 * and aborts with an exception naming the first ID it cannot find. Only after every lookup
 * succeeds does it build the instance, whose root must be a LinearLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.RoundImageView;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class SpaceCoverNewViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView avatarImg;

    @NonNull
    public final Button buyButton;

    @NonNull
    public final ImageView coverImg;

    @NonNull
    public final LinearLayout addFansLayout;

    @NonNull
    public final LinearLayout fanNoLayout;

    @NonNull
    public final LinearLayout followerLayout;

    @NonNull
    public final LinearLayout headLayout;

    /**
     * Typed as RoundedImageView from the makeramen library, while avatarImg uses the project's
     * RoundImageView. The view under tip_avatar in this layout must therefore be a
     * RoundedImageView.
     */
    @NonNull
    public final RoundedImageView tipAvatar;

    @NonNull
    public final TextView tipContent;

    @NonNull
    public final LinearLayout tipLayout;

    @NonNull
    public final TextView fanNoText;

    @NonNull
    public final TextView fansText;

    @NonNull
    public final TextView followText;

    @NonNull
    public final TextView greatText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView onlineTimeText;

    @NonNull
    public final TextView powderText;

    @NonNull
    public final TextView underwriteText;

    /**
     * Copies its nineteen arguments into the fields one to one. All checking happens in bind
     * before this runs.
     */
    private SpaceCoverNewViewBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView avatarImg,
                                     @NonNull Button buyButton, @NonNull ImageView coverImg,
                                     @NonNull LinearLayout addFansLayout, @NonNull LinearLayout fanNoLayout,
                                     @NonNull LinearLayout followerLayout, @NonNull LinearLayout headLayout,
                                     @NonNull RoundedImageView tipAvatar, @NonNull TextView tipContent,
                                     @NonNull LinearLayout tipLayout, @NonNull TextView fanNoText,
                                     @NonNull TextView fansText, @NonNull TextView followText,
                                     @NonNull TextView greatText, @NonNull TextView nameText,
                                     @NonNull TextView onlineTimeText, @NonNull TextView powderText,
                                     @NonNull TextView underwriteText) {
        this.rootView = rootView;
        this.avatarImg = avatarImg;
        this.buyButton = buyButton;
        this.coverImg = coverImg;
        this.addFansLayout = addFansLayout;
        this.fanNoLayout = fanNoLayout;
        this.followerLayout = followerLayout;
        this.headLayout = headLayout;
        this.tipAvatar = tipAvatar;
        this.tipContent = tipContent;
        this.tipLayout = tipLayout;
        this.fanNoText = fanNoText;
        this.fansText = fansText;
        this.followText = followText;
        this.greatText = greatText;
        this.nameText = nameText;
        this.onlineTimeText = onlineTimeText;
        this.powderText = powderText;
        this.underwriteText = underwriteText;
    }

    /**
     * Returns the same root as getRootLayout, widened to View for the ViewBinding interface.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Shorthand for a detached inflation. The resulting root has no parent until the caller adds
     * it somewhere.
     */
    @NonNull
    public static SpaceCoverNewViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. The flag only decides whether the root is afterwards
     * appended to parent with addView, which places it after any existing children. Passing true
     * with a null parent fails at that addView call.
     */
    @NonNull
    public static SpaceCoverNewViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.space_cover_new_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs one tree search per ID, eighteen in all when every view is present, and stops
     * searching at the first miss.
     */
    @NonNull
    public static SpaceCoverNewViewBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early is the only way to reach the exception below. Falling off its
        // end cannot happen, because the block ends in a return.
        missingId: {
            id = R.id.avatar_img;
            RoundImageView avatarImg = rootView.findViewById(R.id.avatar_img);
            if (avatarImg == null) {
                break missingId;
            }

            id = R.id.but_buy;
            Button buyButton = rootView.findViewById(R.id.but_buy);
            if (buyButton == null) {
                break missingId;
            }

            id = R.id.cover_img;
            ImageView coverImg = rootView.findViewById(R.id.cover_img);
            if (coverImg == null) {
                break missingId;
            }

            id = R.id.ll_addFans;
            LinearLayout addFansLayout = rootView.findViewById(R.id.ll_addFans);
            if (addFansLayout == null) {
                break missingId;
            }

            id = R.id.ll_fan_no;
            LinearLayout fanNoLayout = rootView.findViewById(R.id.ll_fan_no);
            if (fanNoLayout == null) {
                break missingId;
            }

            id = R.id.ll_follower;
            LinearLayout followerLayout = rootView.findViewById(R.id.ll_follower);
            if (followerLayout == null) {
                break missingId;
            }

            id = R.id.ll_head;
            LinearLayout headLayout = rootView.findViewById(R.id.ll_head);
            if (headLayout == null) {
                break missingId;
            }

            // The same tip_avatar ID appears in the other cover bindings, but the class expected
            // here is RoundedImageView. A layout that uses a different class fails the typed
            // assignment instead of reaching the null check.
            id = R.id.tip_avatar;
            RoundedImageView tipAvatar = rootView.findViewById(R.id.tip_avatar);
            if (tipAvatar == null) {
                break missingId;
            }

            id = R.id.tip_content;
            TextView tipContent = rootView.findViewById(R.id.tip_content);
            if (tipContent == null) {
                break missingId;
            }

            id = R.id.tip_ll;
            LinearLayout tipLayout = rootView.findViewById(R.id.tip_ll);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.tv_fanNo;
            TextView fanNoText = rootView.findViewById(R.id.tv_fanNo);
            if (fanNoText == null) {
                break missingId;
            }

            id = R.id.tv_fans;
            TextView fansText = rootView.findViewById(R.id.tv_fans);
            if (fansText == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView followText = rootView.findViewById(R.id.tv_follow);
            if (followText == null) {
                break missingId;
            }

            id = R.id.tv_great;
            TextView greatText = rootView.findViewById(R.id.tv_great);
            if (greatText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = rootView.findViewById(R.id.tv_name);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_onLine_time;
            TextView onlineTimeText = rootView.findViewById(R.id.tv_onLine_time);
            if (onlineTimeText == null) {
                break missingId;
            }

            id = R.id.tv_powder;
            TextView powderText = rootView.findViewById(R.id.tv_powder);
            if (powderText == null) {
                break missingId;
            }

            id = R.id.tv_underwrite;
            TextView underwriteText = rootView.findViewById(R.id.tv_underwrite);
            if (underwriteText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all the lookups. A wrong root type
            // therefore surfaces as ClassCastException even when every child view exists.
            return new SpaceCoverNewViewBinding((LinearLayout) rootView, avatarImg, buyButton, coverImg,
                    addFansLayout, fanNoLayout, followerLayout, headLayout, tipAvatar, tipContent, tipLayout,
                    fanNoText, fansText, followText, greatText, nameText, onlineTimeText, powderText,
                    underwriteText);
        }
        // Converts the recorded ID into a readable name. For example, a missing tv_great yields a
        // name ending in id/tv_great.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception keeps any instance with an unset field from being created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
