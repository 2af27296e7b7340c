/*
 * Binds the chat_from_buddy_item_link layout's RelativeLayout root and eight child views to final
 * fields. inflate and bind follow one sequence: inflate the layout without attaching, optionally
 * add it to parent, then look up each required id in order. The lookup either constructs the
 * binding or throws, naming the first missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class ChatFromBuddyItemLinkBinding implements ViewBinding {
    /**
     * Private; getRootLayout and getRoot both return it, so callers reach the root view only
     * through those methods.
     */
    private final RelativeLayout root;
    public final RoundedImageView headIv;
    public final CheckBox msc;
    /**
     * Typed as LinearLayout here, although ChatFromAreaItemBinding binds the same
     * R.id.chat_warp_view as a RelativeLayout; each binding must match its own layout, or bind
     * fails with ClassCastException.
     */
    public final LinearLayout warpView;
    public final ImageView linkImageView;
    public final TextView linkTextView;
    public final TextView linkTitleView;
    public final TextView nickNameView;
    public final TextView timeTextView;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ChatFromBuddyItemLinkBinding(RelativeLayout root,
                                         RoundedImageView headIv,
                                         CheckBox msc,
                                         LinearLayout warpView,
                                         ImageView linkImageView,
                                         TextView linkTextView,
                                         TextView linkTitleView,
                                         TextView nickNameView,
                                         TextView timeTextView) {
        this.root = root;
        this.headIv = headIv;
        this.msc = msc;
        this.warpView = warpView;
        this.linkImageView = linkImageView;
        this.linkTextView = linkTextView;
        this.linkTitleView = linkTitleView;
        this.nickNameView = nickNameView;
        this.timeTextView = timeTextView;
    }

    public RelativeLayout getRootLayout() {
        return root;
    }

    public static ChatFromBuddyItemLinkBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static ChatFromBuddyItemLinkBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_from_buddy_item_link, parent, false);
        // Requires a non-null parent when attachToParent is true; otherwise addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatFromBuddyItemLinkBinding bind(View rootView) {
        // Tracks the id being searched; its last assigned value is what the error path reports.
        int id;
        missingId:
        {
            RoundedImageView headIv;
            id = R.id.chat_head_iv;
            // Each lookup guards the next; e.g. with chat_head_iv missing, id stays
            // R.id.chat_head_iv and none of the other seven ids are searched.
            if ((headIv = rootView.findViewById(id)) != null) {
                CheckBox msc;
                id = R.id.chat_msc;
                if ((msc = rootView.findViewById(id)) != null) {
                    LinearLayout warpView;
                    id = R.id.chat_warp_view;
                    if ((warpView = rootView.findViewById(id)) != null) {
                        ImageView linkImageView;
                        id = R.id.link_iv;
                        if ((linkImageView = rootView.findViewById(id)) != null) {
                            TextView linkTextView;
                            id = R.id.link_text_tv;
                            if ((linkTextView = rootView.findViewById(id)) != null) {
                                TextView linkTitleView;
                                id = R.id.link_title_tv;
                                if ((linkTitleView = rootView.findViewById(id)) != null) {
                                    TextView nickNameView;
                                    id = R.id.nick_name;
                                    if ((nickNameView = rootView.findViewById(id)) != null) {
                                        TextView timeTextView;
                                        id = R.id.time_tv;
                                        if ((timeTextView = rootView.findViewById(id)) != null) {
                                            // The root cast is reached only after all eight
                                            // children resolve; a root of another type then throws
                                            // ClassCastException.
                                            return new ChatFromBuddyItemLinkBinding((RelativeLayout) rootView,
                                                    headIv,
                                                    msc,
                                                    warpView,
                                                    linkImageView,
                                                    linkTextView,
                                                    linkTitleView,
                                                    nickNameView,
                                                    timeTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failed id into its resource name, so the message identifies
        // the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
