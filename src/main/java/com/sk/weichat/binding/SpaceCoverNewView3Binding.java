/*
 * Holds typed references to the views of the space_cover_new_view3 layout, so callers can reach
 * them without doing their own lookups. Both inflate overloads build the tree from that layout and
 * hand it to bind, and bind can also be given a tree inflated elsewhere. bind looks up twenty-one
 * child views by ID in a fixed order. It stops at the first one that is absent and throws with
 * that ID's resource name. Otherwise it passes every view, plus the root cast to LinearLayout, to
 * the private constructor. Every field is final, so an instance is a read-only holder for one
 * inflated tree.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.ui.views.AutoPollRecyclerView;
import com.sk.weichat.view.likeView.CircleView;
import com.sk.weichat.view.RoundImageView;
import com.sk.weichat.view.TextViewMarquee;

/**
 * Final, with a private constructor, so instances come only from bind, which both inflate
 * overloads call in turn.
 */
public final class SpaceCoverNewView3Binding implements ViewBinding {
    /**
     * Top of the bound tree, kept private. getRoot exposes it as a plain View and getRootLayout
     * exposes it with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView avatarImg;

    @NonNull
    public final Button buyButton;

    @NonNull
    public final ImageView remarkImg;

    @NonNull
    public final LinearLayout addFansLayout;

    @NonNull
    public final LinearLayout fanNoLayout;

    @NonNull
    public final LinearLayout fansDensityLayout;

    @NonNull
    public final LinearLayout headLayout;

    @NonNull
    public final LinearLayout intimacyLayout;

    @NonNull
    public final LinearLayout storeLayout;

    @NonNull
    public final RelativeLayout shopPictureLayout;

    /**
     * Declared as the project's AutoPollRecyclerView, so the view under rv_shop must be that class
     * or a subclass. Otherwise the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AutoPollRecyclerView shopRecyclerView;

    @NonNull
    public final CircleView tipAvatar;

    @NonNull
    public final TextView tipContent;

    @NonNull
    public final LinearLayout tipLayout;

    @NonNull
    public final TextViewMarquee announcementText;

    @NonNull
    public final TextView fanNoText;

    @NonNull
    public final TextView fansCountText;

    @NonNull
    public final TextView fansDensityText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView powderText;

    @NonNull
    public final TextView storeNameText;

    /**
     * Stores the views exactly as bind found them and does no lookups or checks of its own. The
     * non-null promise of the fields therefore rests entirely on bind.
     */
    private SpaceCoverNewView3Binding(@NonNull LinearLayout rootView, @NonNull RoundImageView avatarImg,
                                      @NonNull Button buyButton, @NonNull ImageView remarkImg,
                                      @NonNull LinearLayout addFansLayout, @NonNull LinearLayout fanNoLayout,
                                      @NonNull LinearLayout fansDensityLayout, @NonNull LinearLayout headLayout,
                                      @NonNull LinearLayout intimacyLayout, @NonNull LinearLayout storeLayout,
                                      @NonNull RelativeLayout shopPictureLayout, @NonNull AutoPollRecyclerView shopRecyclerView,
                                      @NonNull CircleView tipAvatar, @NonNull TextView tipContent,
                                      @NonNull LinearLayout tipLayout, @NonNull TextViewMarquee announcementText,
                                      @NonNull TextView fanNoText, @NonNull TextView fansCountText,
                                      @NonNull TextView fansDensityText, @NonNull TextView nameText,
                                      @NonNull TextView powderText, @NonNull TextView storeNameText) {
        this.rootView = rootView;
        this.avatarImg = avatarImg;
        this.buyButton = buyButton;
        this.remarkImg = remarkImg;
        this.addFansLayout = addFansLayout;
        this.fanNoLayout = fanNoLayout;
        this.fansDensityLayout = fansDensityLayout;
        this.headLayout = headLayout;
        this.intimacyLayout = intimacyLayout;
        this.storeLayout = storeLayout;
        this.shopPictureLayout = shopPictureLayout;
        this.shopRecyclerView = shopRecyclerView;
        this.tipAvatar = tipAvatar;
        this.tipContent = tipContent;
        this.tipLayout = tipLayout;
        this.announcementText = announcementText;
        this.fanNoText = fanNoText;
        this.fansCountText = fansCountText;
        this.fansDensityText = fansDensityText;
        this.nameText = nameText;
        this.powderText = powderText;
        this.storeNameText = storeNameText;
    }

    /**
     * Meets the ViewBinding contract by returning the same object as getRootLayout, only typed as
     * View.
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
     * Inflates with no parent and no attaching, so the root gets no layout parameters from a
     * container. The caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static SpaceCoverNewView3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root rather than
     * the parent, and that root is what bind needs. Passing parent still lets the inflater build
     * layout parameters for the root. A true flag then adds the root by hand, which requires a
     * non-null parent because addView is called on it.
     */
    @NonNull
    public static SpaceCoverNewView3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.space_cover_new_view3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose root is a LinearLayout and that contains every listed ID, whether it
     * came from inflate or not. A root of another class makes the cast in the final return throw
     * ClassCastException.
     */
    @NonNull
    public static SpaceCoverNewView3Binding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // A break from this labeled block skips the return and falls through to the error path
        // below, so the constructor runs only if every lookup found a view. The label and the
        // String declared after the block share a name, which Java allows because labels and
        // variables live in separate namespaces.
        missingId: {
            // Each ID is recorded before its lookup. For example, if avatar_img and but_buy exist
            // but iv_beizhu does not, id equals R.id.iv_beizhu at the break and no later lookup
            // runs.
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

            id = R.id.iv_beizhu;
            ImageView remarkImg = rootView.findViewById(R.id.iv_beizhu);
            if (remarkImg == null) {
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

            id = R.id.ll_fans_density;
            LinearLayout fansDensityLayout = rootView.findViewById(R.id.ll_fans_density);
            if (fansDensityLayout == null) {
                break missingId;
            }

            id = R.id.ll_head;
            LinearLayout headLayout = rootView.findViewById(R.id.ll_head);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.ll_intimacy;
            LinearLayout intimacyLayout = rootView.findViewById(R.id.ll_intimacy);
            if (intimacyLayout == null) {
                break missingId;
            }

            id = R.id.ll_store;
            LinearLayout storeLayout = rootView.findViewById(R.id.ll_store);
            if (storeLayout == null) {
                break missingId;
            }

            id = R.id.rl_shop_picture;
            RelativeLayout shopPictureLayout = rootView.findViewById(R.id.rl_shop_picture);
            if (shopPictureLayout == null) {
                break missingId;
            }

            id = R.id.rv_shop;
            AutoPollRecyclerView shopRecyclerView = rootView.findViewById(R.id.rv_shop);
            if (shopRecyclerView == null) {
                break missingId;
            }

            id = R.id.tip_avatar;
            CircleView tipAvatar = rootView.findViewById(R.id.tip_avatar);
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

            id = R.id.tv_announcement;
            TextViewMarquee announcementText = rootView.findViewById(R.id.tv_announcement);
            if (announcementText == null) {
                break missingId;
            }

            id = R.id.tv_fanNo;
            TextView fanNoText = rootView.findViewById(R.id.tv_fanNo);
            if (fanNoText == null) {
                break missingId;
            }

            id = R.id.tv_fansCount;
            TextView fansCountText = rootView.findViewById(R.id.tv_fansCount);
            if (fansCountText == null) {
                break missingId;
            }

            id = R.id.tv_fans_density;
            TextView fansDensityText = rootView.findViewById(R.id.tv_fans_density);
            if (fansDensityText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = rootView.findViewById(R.id.tv_name);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_powder;
            TextView powderText = rootView.findViewById(R.id.tv_powder);
            if (powderText == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView storeNameText = rootView.findViewById(R.id.tv_store_name);
            if (storeNameText == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned non-null. Arguments must follow
            // the constructor's parameter order: many neighbours share a type, such as the six
            // TextViews at the end, so a swap would still compile and silently bind the wrong
            // view.
            return new SpaceCoverNewView3Binding((LinearLayout) rootView, avatarImg, buyButton, remarkImg,
                    addFansLayout, fanNoLayout, fansDensityLayout, headLayout, intimacyLayout, storeLayout,
                    shopPictureLayout, shopRecyclerView, tipAvatar, tipContent, tipLayout, announcementText,
                    fanNoText, fansCountText, fansDensityText, nameText, powderText, storeNameText);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message shows which layout entry is missing rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
