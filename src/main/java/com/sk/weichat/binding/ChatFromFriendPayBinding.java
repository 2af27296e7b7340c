/*
 * Binds the chat_from_friend_pay layout, whose root is a RelativeLayout, to ten child views held
 * in final fields. Both inflate overloads inflate without attaching, optionally add the root to
 * parent, and then call bind. bind searches ids in a fixed order, keeps the current id for error
 * reporting, and throws with the first missing id's resource name. When all lookups succeed, it
 * passes the cast root and every found child to the private constructor.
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
import com.sk.weichat.view.RoundImageView;

public final class ChatFromFriendPayBinding implements ViewBinding {
    /**
     * The actual layout root, private and returned by getRootLayout and getRoot; not to be
     * confused with the public rootLayout field below.
     */
    private final RelativeLayout root;
    public final RoundedImageView headIv;
    public final CheckBox msc;
    public final RelativeLayout warpView;
    /**
     * A child LinearLayout found by R.id.ll_root, not the layout root; getRootLayout returns the
     * RelativeLayout root instead.
     */
    public final LinearLayout rootLayout;
    public final TextView nickNameView;
    /**
     * A RoundImageView from com.sk.weichat.view, a different type from the RoundedImageView used
     * for headIv.
     */
    public final RoundImageView rivImageView;
    public final TextView timeTextView;
    public final TextView moneyTextView;
    public final TextView orderTextView;
    public final TextView titleTextView;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ChatFromFriendPayBinding(RelativeLayout root,
                                     RoundedImageView headIv,
                                     CheckBox msc,
                                     RelativeLayout warpView,
                                     LinearLayout rootLayout,
                                     TextView nickNameView,
                                     RoundImageView rivImageView,
                                     TextView timeTextView,
                                     TextView moneyTextView,
                                     TextView orderTextView,
                                     TextView titleTextView) {
        this.root = root;
        this.headIv = headIv;
        this.msc = msc;
        this.warpView = warpView;
        this.rootLayout = rootLayout;
        this.nickNameView = nickNameView;
        this.rivImageView = rivImageView;
        this.timeTextView = timeTextView;
        this.moneyTextView = moneyTextView;
        this.orderTextView = orderTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Returns the private RelativeLayout root; the similarly named rootLayout field holds a child
     * view.
     */
    public RelativeLayout getRootLayout() {
        return root;
    }

    public static ChatFromFriendPayBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is left unattached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static ChatFromFriendPayBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_from_friend_pay, parent, false);
        // parent must be non-null when attachToParent is true; attaching is done here because the
        // inflate call was told not to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatFromFriendPayBinding bind(View rootView) {
        // Assigned before each findViewById, so that on a null result it names that view for the
        // error message.
        int id;
        missingId:
        {
            RoundedImageView headIv;
            id = R.id.chat_head_iv;
            if ((headIv = rootView.findViewById(id)) != null) {
                CheckBox msc;
                id = R.id.chat_msc;
                if ((msc = rootView.findViewById(id)) != null) {
                    RelativeLayout warpView;
                    id = R.id.chat_warp_view;
                    if ((warpView = rootView.findViewById(id)) != null) {
                        LinearLayout rootLayout;
                        id = R.id.ll_root;
                        // ll_root is looked up like any other child and can itself be reported
                        // missing, unlike in ChatForLiveBinding, where the root fields are taken
                        // from the root view.
                        if ((rootLayout = rootView.findViewById(id)) != null) {
                            TextView nickNameView;
                            id = R.id.nick_name;
                            if ((nickNameView = rootView.findViewById(id)) != null) {
                                RoundImageView rivImageView;
                                id = R.id.riv;
                                if ((rivImageView = rootView.findViewById(id)) != null) {
                                    TextView timeTextView;
                                    id = R.id.time_tv;
                                    if ((timeTextView = rootView.findViewById(id)) != null) {
                                        TextView moneyTextView;
                                        id = R.id.tv_money;
                                        if ((moneyTextView = rootView.findViewById(id)) != null) {
                                            TextView orderTextView;
                                            id = R.id.tv_order;
                                            if ((orderTextView = rootView.findViewById(id)) != null) {
                                                TextView titleTextView;
                                                id = R.id.tv_title;
                                                if ((titleTextView = rootView.findViewById(id)) != null) {
                                                    // Reached only when all ten lookups succeed; the
                                                    // root is cast to RelativeLayout here, and a root of
                                                    // another type throws ClassCastException.
                                                    return new ChatFromFriendPayBinding((RelativeLayout) rootView,
                                                            headIv,
                                                            msc,
                                                            warpView,
                                                            rootLayout,
                                                            nickNameView,
                                                            rivImageView,
                                                            timeTextView,
                                                            moneyTextView,
                                                            orderTextView,
                                                            titleTextView);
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
        }
        // Reached only by falling out of the nested ifs; e.g. with every id up to tv_money present
        // but tv_order absent, id holds R.id.tv_order and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
