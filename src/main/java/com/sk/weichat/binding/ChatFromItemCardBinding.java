/*
 * Binds the chat_from_item_card layout, whose root is a RelativeLayout, to eleven child views held
 * in final fields. inflate creates the layout without attaching, optionally adds it to parent,
 * then calls bind, which can also be used directly on an inflated root. bind searches ids in a
 * fixed order starting with chat_card_light and records the current id. It either builds the
 * binding through the private constructor or throws, naming the first missing id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.FileProgressPar;

public final class ChatFromItemCardBinding implements ViewBinding {
    /**
     * A FileProgressPar from com.sk.weichat.view; it is the first lookup, so its absence is
     * reported before any other child is searched.
     */
    public final FileProgressPar cardLight;
    public final RoundedImageView headIv;
    public final CheckBox msc;
    public final ImageView uploadCancelView;
    public final RelativeLayout warpView;
    /**
     * Private root, returned by getRootLayout and, through it, by getRoot.
     */
    private final RelativeLayout root;
    public final ImageView cardHeadView;
    public final TextView nickNameView;
    public final TextView personNameView;
    public final TextView personSexView;
    public final TextView personTitleView;
    public final TextView timeTextView;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Private so that only bind constructs instances, which ensures every field passed in was
     * found non-null.
     */
    private ChatFromItemCardBinding(RelativeLayout root,
                                    FileProgressPar cardLight,
                                    RoundedImageView headIv,
                                    CheckBox msc,
                                    ImageView uploadCancelView,
                                    RelativeLayout warpView,
                                    ImageView cardHeadView,
                                    TextView nickNameView,
                                    TextView personNameView,
                                    TextView personSexView,
                                    TextView personTitleView,
                                    TextView timeTextView) {
        this.root = root;
        this.cardLight = cardLight;
        this.headIv = headIv;
        this.msc = msc;
        this.uploadCancelView = uploadCancelView;
        this.warpView = warpView;
        this.cardHeadView = cardHeadView;
        this.nickNameView = nickNameView;
        this.personNameView = personNameView;
        this.personSexView = personSexView;
        this.personTitleView = personTitleView;
        this.timeTextView = timeTextView;
    }

    /**
     * Returns the same object getRoot returns, but typed as RelativeLayout.
     */
    public RelativeLayout getRootLayout() {
        return root;
    }

    public static ChatFromItemCardBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is left unattached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static ChatFromItemCardBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_from_item_card, parent, false);
        // parent must be non-null when attachToParent is true; otherwise addView throws a
        // NullPointerException before binding.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatFromItemCardBinding bind(View rootView) {
        // Holds the id being searched and is reassigned before each lookup, so the error path
        // always names the lookup that failed.
        int id;
        missingId:
        {
            FileProgressPar cardLight;
            id = R.id.chat_card_light;
            if ((cardLight = rootView.findViewById(id)) != null) {
                RoundedImageView headIv;
                id = R.id.chat_head_iv;
                if ((headIv = rootView.findViewById(id)) != null) {
                    CheckBox msc;
                    id = R.id.chat_msc;
                    if ((msc = rootView.findViewById(id)) != null) {
                        ImageView uploadCancelView;
                        id = R.id.chat_upload_cancel_iv;
                        // chat_upload_cancel_iv must exist for bind to succeed; if it is missing,
                        // the chain stops here with id set to R.id.chat_upload_cancel_iv and the
                        // seven later ids unsearched.
                        if ((uploadCancelView = rootView.findViewById(id)) != null) {
                            RelativeLayout warpView;
                            id = R.id.chat_warp_view;
                            if ((warpView = rootView.findViewById(id)) != null) {
                                ImageView cardHeadView;
                                id = R.id.iv_card_head;
                                if ((cardHeadView = rootView.findViewById(id)) != null) {
                                    TextView nickNameView;
                                    id = R.id.nick_name;
                                    if ((nickNameView = rootView.findViewById(id)) != null) {
                                        TextView personNameView;
                                        // The person_name, person_sex and person_title lookups run
                                        // in that order, so if several are missing, only the first
                                        // is reported.
                                        id = R.id.person_name;
                                        if ((personNameView = rootView.findViewById(id)) != null) {
                                            TextView personSexView;
                                            id = R.id.person_sex;
                                            if ((personSexView = rootView.findViewById(id)) != null) {
                                                TextView personTitleView;
                                                id = R.id.person_title;
                                                if ((personTitleView = rootView.findViewById(id)) != null) {
                                                    TextView timeTextView;
                                                    id = R.id.time_tv;
                                                    if ((timeTextView = rootView.findViewById(id)) != null) {
                                                        // Reached only after all eleven lookups succeed; the
                                                        // root is cast to RelativeLayout here, and any other
                                                        // root type throws ClassCastException.
                                                        return new ChatFromItemCardBinding((RelativeLayout) rootView,
                                                                cardLight,
                                                                headIv,
                                                                msc,
                                                                uploadCancelView,
                                                                warpView,
                                                                cardHeadView,
                                                                nickNameView,
                                                                personNameView,
                                                                personSexView,
                                                                personTitleView,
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
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into a name of
        // the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
