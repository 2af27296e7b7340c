/*
 * Gives typed access to the views of the see_circle_activity layout, whose root must be a
 * LinearLayout. inflate builds the tree and hands it to bind; bind can also wrap a tree inflated
 * elsewhere. bind looks up every required view by id in a fixed order and stops at the first id
 * that finds nothing. It turns that id into its resource name for the NullPointerException it
 * throws. Only when every lookup succeeds does it call the private constructor, so each public
 * field of a returned binding holds a view that was found.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyListView;
import com.xw.repo.BubbleSeekBar;

public final class SeeCircleActivityBinding implements ViewBinding {
    /**
     * The top view of the layout, returned by getRoot. bind casts the view it is given to
     * LinearLayout before it is stored here.
     */
    private final LinearLayout rootView;

    @NonNull
    public final EditText et1;

    @NonNull
    public final EditText et2;

    @NonNull
    public final ImageView ivSel1;

    @NonNull
    public final ImageView ivSel2;

    @NonNull
    public final ImageView ivSel3;

    @NonNull
    public final ImageView ivSel4;

    @NonNull
    public final ImageView ivSel6;

    @NonNull
    public final ImageView ivSel7;

    @NonNull
    public final RelativeLayout llOne;

    @NonNull
    public final RelativeLayout llTwo;

    @NonNull
    public final MyListView lv1;

    @NonNull
    public final MyListView lv2;

    @NonNull
    public final RelativeLayout rlFans;

    @NonNull
    public final RelativeLayout rlFriend;

    @NonNull
    public final RelativeLayout rlNotAll;

    @NonNull
    public final RelativeLayout rlNotSee;

    @NonNull
    public final RelativeLayout rlPrivate;

    @NonNull
    public final RelativeLayout rlPublic;

    @NonNull
    public final BubbleSeekBar seekBar1;

    @NonNull
    public final BubbleSeekBar seekBar2;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvFansDesc;

    @NonNull
    public final TextView tvFriend;

    @NonNull
    public final TextView tvFriendDesc;

    @NonNull
    public final TextView tvNotAll;

    @NonNull
    public final TextView tvNotAllDesc;

    @NonNull
    public final TextView tvNotSee;

    @NonNull
    public final TextView tvNotSeeDesc;

    @NonNull
    public final TextView tvPrivate;

    @NonNull
    public final TextView tvPrivateDesc;

    @NonNull
    public final TextView tvPublic;

    @NonNull
    public final TextView tvPublicDesc;

    /**
     * Private, so every instance comes from bind, which passes in only views it has already
     * checked for null.
     */
    private SeeCircleActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText et1,
            @NonNull EditText et2, @NonNull ImageView ivSel1, @NonNull ImageView ivSel2,
            @NonNull ImageView ivSel3, @NonNull ImageView ivSel4, @NonNull ImageView ivSel6,
            @NonNull ImageView ivSel7, @NonNull RelativeLayout llOne,
            @NonNull RelativeLayout llTwo, @NonNull MyListView lv1, @NonNull MyListView lv2,
            @NonNull RelativeLayout rlFans, @NonNull RelativeLayout rlFriend,
            @NonNull RelativeLayout rlNotAll, @NonNull RelativeLayout rlNotSee,
            @NonNull RelativeLayout rlPrivate, @NonNull RelativeLayout rlPublic,
            @NonNull BubbleSeekBar seekBar1, @NonNull BubbleSeekBar seekBar2,
            @NonNull TextView tvFans, @NonNull TextView tvFansDesc, @NonNull TextView tvFriend,
            @NonNull TextView tvFriendDesc, @NonNull TextView tvNotAll,
            @NonNull TextView tvNotAllDesc, @NonNull TextView tvNotSee,
            @NonNull TextView tvNotSeeDesc, @NonNull TextView tvPrivate,
            @NonNull TextView tvPrivateDesc, @NonNull TextView tvPublic,
            @NonNull TextView tvPublicDesc) {
        this.rootView = rootView;
        this.et1 = et1;
        this.et2 = et2;
        this.ivSel1 = ivSel1;
        this.ivSel2 = ivSel2;
        this.ivSel3 = ivSel3;
        this.ivSel4 = ivSel4;
        this.ivSel6 = ivSel6;
        this.ivSel7 = ivSel7;
        this.llOne = llOne;
        this.llTwo = llTwo;
        this.lv1 = lv1;
        this.lv2 = lv2;
        this.rlFans = rlFans;
        this.rlFriend = rlFriend;
        this.rlNotAll = rlNotAll;
        this.rlNotSee = rlNotSee;
        this.rlPrivate = rlPrivate;
        this.rlPublic = rlPublic;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.tvFans = tvFans;
        this.tvFansDesc = tvFansDesc;
        this.tvFriend = tvFriend;
        this.tvFriendDesc = tvFriendDesc;
        this.tvNotAll = tvNotAll;
        this.tvNotAllDesc = tvNotAllDesc;
        this.tvNotSee = tvNotSee;
        this.tvNotSeeDesc = tvNotSeeDesc;
        this.tvPrivate = tvPrivate;
        this.tvPrivateDesc = tvPrivateDesc;
        this.tvPublic = tvPublic;
        this.tvPublicDesc = tvPublicDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout every time; all the public fields are views found beneath
        // it.
        return rootView;
    }

    @NonNull
    public static SeeCircleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container: the top view takes no layout parameters from a parent and
        // is not added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeeCircleActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, but it still receives parent so it can build
        // layout parameters for the top view. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.see_circle_activity, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new tree whether or not it was attached, so a missing id fails here in
        // the same way.
        return bind(root);
    }

    @NonNull
    public static SeeCircleActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step writes the id it is about to search for into id before the lookup, so a break
        // leaves id holding the view that was not found.
        missingId: {
            id = R.id.et1;
            // findViewById searches rootView and its descendants and returns null when no view has
            // this id. If a view of a different class is found under the id, the cast throws
            // ClassCastException instead of the missing-view error.
            EditText et1 = (EditText) rootView.findViewById(id);
            if (et1 == null) {
                break missingId;
            }

            id = R.id.et2;
            EditText et2 = (EditText) rootView.findViewById(id);
            if (et2 == null) {
                break missingId;
            }

            // The selection image views are checked one after another. If several are absent, only
            // the first one in this order is reported.
            id = R.id.iv_sel1;
            ImageView ivSel1 = (ImageView) rootView.findViewById(id);
            if (ivSel1 == null) {
                break missingId;
            }

            id = R.id.iv_sel2;
            ImageView ivSel2 = (ImageView) rootView.findViewById(id);
            if (ivSel2 == null) {
                break missingId;
            }

            id = R.id.iv_sel3;
            ImageView ivSel3 = (ImageView) rootView.findViewById(id);
            if (ivSel3 == null) {
                break missingId;
            }

            id = R.id.iv_sel4;
            ImageView ivSel4 = (ImageView) rootView.findViewById(id);
            if (ivSel4 == null) {
                break missingId;
            }

            id = R.id.iv_sel6;
            ImageView ivSel6 = (ImageView) rootView.findViewById(id);
            if (ivSel6 == null) {
                break missingId;
            }

            id = R.id.iv_sel7;
            ImageView ivSel7 = (ImageView) rootView.findViewById(id);
            if (ivSel7 == null) {
                break missingId;
            }

            // ll_1 and ll_2 are bound to the fields llOne and llTwo.
            id = R.id.ll_1;
            RelativeLayout llOne = (RelativeLayout) rootView.findViewById(id);
            if (llOne == null) {
                break missingId;
            }

            id = R.id.ll_2;
            RelativeLayout llTwo = (RelativeLayout) rootView.findViewById(id);
            if (llTwo == null) {
                break missingId;
            }

            // lv1 and lv2 are cast to the project's MyListView, so the layout must declare that
            // class, or a subclass of it, at these ids.
            id = R.id.lv1;
            MyListView lv1 = (MyListView) rootView.findViewById(id);
            if (lv1 == null) {
                break missingId;
            }

            id = R.id.lv2;
            MyListView lv2 = (MyListView) rootView.findViewById(id);
            if (lv2 == null) {
                break missingId;
            }

            // The RelativeLayout rows come next. For example, a missing rl_fans stops the search
            // with id equal to R.id.rl_fans, and none of the later views are looked up.
            id = R.id.rl_fans;
            RelativeLayout rlFans = (RelativeLayout) rootView.findViewById(id);
            if (rlFans == null) {
                break missingId;
            }

            id = R.id.rl_friend;
            RelativeLayout rlFriend = (RelativeLayout) rootView.findViewById(id);
            if (rlFriend == null) {
                break missingId;
            }

            id = R.id.rl_not_all;
            RelativeLayout rlNotAll = (RelativeLayout) rootView.findViewById(id);
            if (rlNotAll == null) {
                break missingId;
            }

            id = R.id.rl_not_see;
            RelativeLayout rlNotSee = (RelativeLayout) rootView.findViewById(id);
            if (rlNotSee == null) {
                break missingId;
            }

            id = R.id.rl_private;
            RelativeLayout rlPrivate = (RelativeLayout) rootView.findViewById(id);
            if (rlPrivate == null) {
                break missingId;
            }

            id = R.id.rl_public;
            RelativeLayout rlPublic = (RelativeLayout) rootView.findViewById(id);
            if (rlPublic == null) {
                break missingId;
            }

            // Both seek bars are cast to BubbleSeekBar, so the layout must declare that class at
            // these ids.
            id = R.id.seek_bar_1;
            BubbleSeekBar seekBar1 = (BubbleSeekBar) rootView.findViewById(id);
            if (seekBar1 == null) {
                break missingId;
            }

            id = R.id.seek_bar_2;
            BubbleSeekBar seekBar2 = (BubbleSeekBar) rootView.findViewById(id);
            if (seekBar2 == null) {
                break missingId;
            }

            // The text views come in pairs, a label followed by its _desc companion, and the label
            // is always checked first.
            id = R.id.tv_fans;
            TextView tvFans = (TextView) rootView.findViewById(id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tv_fans_desc;
            TextView tvFansDesc = (TextView) rootView.findViewById(id);
            if (tvFansDesc == null) {
                break missingId;
            }

            id = R.id.tv_friend;
            TextView tvFriend = (TextView) rootView.findViewById(id);
            if (tvFriend == null) {
                break missingId;
            }

            id = R.id.tv_friend_desc;
            TextView tvFriendDesc = (TextView) rootView.findViewById(id);
            if (tvFriendDesc == null) {
                break missingId;
            }

            id = R.id.tv_not_all;
            TextView tvNotAll = (TextView) rootView.findViewById(id);
            if (tvNotAll == null) {
                break missingId;
            }

            id = R.id.tv_not_all_desc;
            TextView tvNotAllDesc = (TextView) rootView.findViewById(id);
            if (tvNotAllDesc == null) {
                break missingId;
            }

            id = R.id.tv_not_see;
            TextView tvNotSee = (TextView) rootView.findViewById(id);
            if (tvNotSee == null) {
                break missingId;
            }

            id = R.id.tv_not_see_desc;
            TextView tvNotSeeDesc = (TextView) rootView.findViewById(id);
            if (tvNotSeeDesc == null) {
                break missingId;
            }

            id = R.id.tv_private;
            TextView tvPrivate = (TextView) rootView.findViewById(id);
            if (tvPrivate == null) {
                break missingId;
            }

            id = R.id.tv_private_desc;
            TextView tvPrivateDesc = (TextView) rootView.findViewById(id);
            if (tvPrivateDesc == null) {
                break missingId;
            }

            id = R.id.tv_public;
            TextView tvPublic = (TextView) rootView.findViewById(id);
            if (tvPublic == null) {
                break missingId;
            }

            id = R.id.tv_public_desc;
            TextView tvPublicDesc = (TextView) rootView.findViewById(id);
            if (tvPublicDesc == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. rootView is cast to LinearLayout here, so a
            // root of any other type throws ClassCastException even when every child was found.
            return new SeeCircleActivityBinding((LinearLayout) rootView, et1, et2, ivSel1, ivSel2,
                    ivSel3, ivSel4, ivSel6, ivSel7, llOne, llTwo, lv1, lv2, rlFans, rlFriend,
                    rlNotAll, rlNotSee, rlPrivate, rlPublic, seekBar1, seekBar2, tvFans,
                    tvFansDesc, tvFriend, tvFriendDesc, tvNotAll, tvNotAllDesc, tvNotSee,
                    tvNotSeeDesc, tvPrivate, tvPrivateDesc, tvPublic, tvPublicDesc);
        }
        // Worked case: if et1 and et2 are found but iv_sel1 is not, id still holds R.id.iv_sel1.
        // getResourceName turns it into that view's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is the same whichever view is missing; only the name in the message
        // changes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
