/*
 * Wraps the inflated share-post layout so callers reach its views through typed final fields
 * instead of repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or hand an existing view to bind, and both paths end in bind. bind looks up each
 * required view by id and only then builds the binding through the private constructor. A view
 * missing from the layout makes bind throw rather than return a partly filled binding, so every
 * field is non-null once an instance exists.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityShareShuoshuoBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it stays private while the child views are
     * public.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView aS;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView ivAt;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivSee;
    @NonNull
    public final ImageView linkIv;
    @NonNull
    public final LinearLayout linkLl;
    @NonNull
    public final TextView linkTextTv;
    @NonNull
    public final Button releaseBtn;
    @NonNull
    public final RelativeLayout rlAt;
    @NonNull
    public final RelativeLayout rlLocation;
    @NonNull
    public final RelativeLayout rlSee;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Holds a binding for the included title bar, built by TitleBarBinding.bind from the view
     * found under the id tb, rather than that view itself.
     */
    @NonNull
    public final TitleBarBinding tb;
    @NonNull
    public final EditText textEdit;
    @NonNull
    public final ImageView tip;
    @NonNull
    public final ImageView tip2;
    @NonNull
    public final TextView tvAt;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvSee;
    @NonNull
    public final TextView wS;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is already known to
     * be non-null.
     */
    private ActivityShareShuoshuoBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView aS,
                                         @NonNull LinearLayout bottomLayout, @NonNull ImageView ivAt, @NonNull ImageView ivLocation, @NonNull ImageView ivSee, @NonNull ImageView linkIv,
                                         @NonNull LinearLayout linkLl, @NonNull TextView linkTextTv, @NonNull Button releaseBtn, @NonNull RelativeLayout rlAt,
                                         @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlSee, @NonNull ScrollView scrollView, @NonNull TitleBarBinding tb,
                                         @NonNull EditText textEdit, @NonNull ImageView tip, @NonNull ImageView tip2, @NonNull TextView tvAt, @NonNull TextView tvLocation,
                                         @NonNull TextView tvSee, @NonNull TextView wS) {
        this.rootLayout = rootLayout;
        this.aS = aS;
        this.bottomLayout = bottomLayout;
        this.ivAt = ivAt;
        this.ivLocation = ivLocation;
        this.ivSee = ivSee;
        this.linkIv = linkIv;
        this.linkLl = linkLl;
        this.linkTextTv = linkTextTv;
        this.releaseBtn = releaseBtn;
        this.rlAt = rlAt;
        this.rlLocation = rlLocation;
        this.rlSee = rlSee;
        this.scrollView = scrollView;
        this.tb = tb;
        this.textEdit = textEdit;
        this.tip = tip;
        this.tip2 = tip2;
        this.tvAt = tvAt;
        this.tvLocation = tvLocation;
        this.tvSee = tvSee;
        this.wS = wS;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and without attaching, so the layout's root is not measured against
     * any container's layout parameters.
     */
    @NonNull
    public static ActivityShareShuoshuoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareShuoshuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // which is the view bind needs; attaching is then done by hand with addView when asked.
        View root = inflater.inflate(R.layout.activity_share_shuoshuo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareShuoshuoBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. Each step sets it before its lookup, so when a lookup
        // fails and breaks out of the block it still names the absent view.
        int id;
        // Labeled block: any failed lookup breaks out past the return to the error code below.
        // Only the first missing id, in this lookup order, is reported.
        missingId:
        {
            id = R.id.a_s;
            TextView aS = rootView.findViewById(R.id.a_s);
            if (aS == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.iv_at;
            ImageView ivAt = rootView.findViewById(R.id.iv_at);
            if (ivAt == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = rootView.findViewById(R.id.iv_location);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_see;
            ImageView ivSee = rootView.findViewById(R.id.iv_see);
            if (ivSee == null) {
                break missingId;
            }

            id = R.id.link_iv;
            ImageView linkIv = rootView.findViewById(R.id.link_iv);
            if (linkIv == null) {
                break missingId;
            }

            id = R.id.link_ll;
            LinearLayout linkLl = rootView.findViewById(R.id.link_ll);
            if (linkLl == null) {
                break missingId;
            }

            id = R.id.link_text_tv;
            TextView linkTextTv = rootView.findViewById(R.id.link_text_tv);
            if (linkTextTv == null) {
                break missingId;
            }

            id = R.id.release_btn;
            Button releaseBtn = rootView.findViewById(R.id.release_btn);
            if (releaseBtn == null) {
                break missingId;
            }

            id = R.id.rl_at;
            RelativeLayout rlAt = rootView.findViewById(R.id.rl_at);
            if (rlAt == null) {
                break missingId;
            }

            id = R.id.rl_location;
            RelativeLayout rlLocation = rootView.findViewById(R.id.rl_location);
            if (rlLocation == null) {
                break missingId;
            }

            id = R.id.rl_see;
            RelativeLayout rlSee = rootView.findViewById(R.id.rl_see);
            if (rlSee == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tb;
            // The included title bar is found as a plain View and then wrapped in its own binding.
            View tb = rootView.findViewById(R.id.tb);
            if (tb == null) {
                break missingId;
            }
            TitleBarBinding binding_tb = TitleBarBinding.bind(tb);

            id = R.id.text_edit;
            EditText textEdit = rootView.findViewById(R.id.text_edit);
            if (textEdit == null) {
                break missingId;
            }

            id = R.id.tip;
            ImageView tip = rootView.findViewById(R.id.tip);
            if (tip == null) {
                break missingId;
            }

            id = R.id.tip2;
            ImageView tip2 = rootView.findViewById(R.id.tip2);
            if (tip2 == null) {
                break missingId;
            }

            id = R.id.tv_at;
            TextView tvAt = rootView.findViewById(R.id.tv_at);
            if (tvAt == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(R.id.tv_location);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_see;
            TextView tvSee = rootView.findViewById(R.id.tv_see);
            if (tvSee == null) {
                break missingId;
            }

            id = R.id.w_s;
            TextView wS = rootView.findViewById(R.id.w_s);
            if (wS == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The root view is cast to RelativeLayout, so
            // bind expects a layout whose root is of that type.
            return new ActivityShareShuoshuoBinding((RelativeLayout) rootView, aS, bottomLayout, ivAt,
                    ivLocation, ivSee, linkIv, linkLl, linkTextTv, releaseBtn, rlAt, rlLocation,
                    rlSee, scrollView, binding_tb, textEdit, tip, tip2, tvAt, tvLocation, tvSee,
                    wS);
        }
        // Turns the numeric id into its resource name, which has the form package:id/name, so the
        // exception text names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
