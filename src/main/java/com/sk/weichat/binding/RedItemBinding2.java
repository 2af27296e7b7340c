/*
 * Binds the reditem_layout tree to seven typed fields, one per child view, plus its LinearLayout
 * root. inflate creates the tree and defers to bind. bind resolves the children one at a time and
 * stops at the first missing ID, which it reports by resource name in a NullPointerException. The
 * result is immutable: callers read the public final fields and use getRoot to place the row in a
 * list or container.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.TextViewMarquee;

public final class RedItemBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bestLuckyLl;

    @NonNull
    public final TextView moneyTv;

    @NonNull
    public final TextView opentimeTv;

    @NonNull
    public final RoundedImageView redHeadIv;

    @NonNull
    public final TextViewMarquee replyTv;

    @NonNull
    public final LinearLayout topLl;

    @NonNull
    public final TextView usernameTv;

    /**
     * Reachable only from bind; the argument order matches the field order and the lookup order.
     */
    private RedItemBinding2(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout bestLuckyLl,
            @NonNull TextView moneyTv,
            @NonNull TextView opentimeTv,
            @NonNull RoundedImageView redHeadIv,
            @NonNull TextViewMarquee replyTv,
            @NonNull LinearLayout topLl,
            @NonNull TextView usernameTv
    ) {
        this.rootView = rootView;
        this.bestLuckyLl = bestLuckyLl;
        this.moneyTv = moneyTv;
        this.opentimeTv = opentimeTv;
        this.redHeadIv = redHeadIv;
        this.replyTv = replyTv;
        this.topLl = topLl;
        this.usernameTv = usernameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that skips any parent. The returned root is unattached and its size
        // comes from its own XML attributes alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the LayoutInflater result is always the layout root and
        // never the parent. The optional attach step runs afterwards and throws
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.reditem_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedItemBinding2 bind(@NonNull View rootView) {
        // id is overwritten before every lookup and read only after a break, so it always names
        // the failed view. For example, if best_lucky_ll exists but money_tv does not, the error
        // names money_tv and no later lookups run.
        int id;
        missingId:
        {
            id = R.id.best_lucky_ll;
            LinearLayout bestLuckyLl = rootView.findViewById(id);
            if (bestLuckyLl == null) {
                break missingId;
            }

            id = R.id.money_tv;
            TextView moneyTv = rootView.findViewById(id);
            if (moneyTv == null) {
                break missingId;
            }

            id = R.id.opentime_tv;
            TextView opentimeTv = rootView.findViewById(id);
            if (opentimeTv == null) {
                break missingId;
            }

            id = R.id.red_head_iv;
            RoundedImageView redHeadIv = rootView.findViewById(id);
            if (redHeadIv == null) {
                break missingId;
            }

            id = R.id.reply_tv;
            // findViewById returns a generic type, so a view with this ID that is not a
            // TextViewMarquee throws ClassCastException at this assignment instead of being
            // reported as missing.
            TextViewMarquee replyTv = rootView.findViewById(id);
            if (replyTv == null) {
                break missingId;
            }

            id = R.id.top_ll;
            LinearLayout topLl = rootView.findViewById(id);
            if (topLl == null) {
                break missingId;
            }

            id = R.id.username_tv;
            TextView usernameTv = rootView.findViewById(id);
            if (usernameTv == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast requires the layout's root
            // element to be a LinearLayout.
            return new RedItemBinding2((LinearLayout) rootView, bestLuckyLl, moneyTv, opentimeTv,
                    redHeadIv, replyTv, topLl, usernameTv);
        }
        // The message turns the numeric ID into a readable resource name through the root's
        // Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
