/*
 * Binds one single-chat history result row: inflate loads item_search_result_single_chat_history,
 * and bind resolves five views by id in this order: avatar, content container, content text,
 * nickname and time. The root appears twice in the object, as the private rootLayout and the
 * public rootContainer, so callers can reach the root through a public field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class SearchResultSingleChatHistoryItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RoundedImageView avatarImg;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView contentTv;
    /**
     * This refers to the same RelativeLayout as rootLayout, since bind takes both from rootView.
     */
    @NonNull
    public final RelativeLayout rootContainer;
    @NonNull
    public final TextView nickNameTv;
    @NonNull
    public final TextView timeTv;

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private SearchResultSingleChatHistoryItemBinding(@NonNull RelativeLayout rootLayout, @NonNull RoundedImageView avatarImg, @NonNull RelativeLayout contentLayout, @NonNull TextView contentTv, @NonNull RelativeLayout rootContainer, @NonNull TextView nickNameTv, @NonNull TextView timeTv) {
        this.rootLayout = rootLayout;
        this.avatarImg = avatarImg;
        this.contentLayout = contentLayout;
        this.contentTv = contentTv;
        this.rootContainer = rootContainer;
        this.nickNameTv = nickNameTv;
        this.timeTv = timeTv;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static SearchResultSingleChatHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultSingleChatHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view the item root; parent only provides layout params.
        View root = inflater.inflate(R.layout.item_search_result_single_chat_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultSingleChatHistoryItemBinding bind(@NonNull View rootView) {

        int id;
        // Each required lookup sets id before searching, so a break carries the absent view's id
        // to the code after the block.
        missingId:
        {
            id = R.id.avatar_img;
            RoundedImageView avatarImg = rootView.findViewById(id);
            if (avatarImg == null) {
                break missingId;
            }

            // The content id is bound to contentLayout, a RelativeLayout, which is separate from
            // the content_tv text view found next.
            id = R.id.content;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            // Taken from the root by cast, not by id lookup, so it can never be missing; only the
            // five id lookups can fail.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = R.id.nick_name_tv;
            TextView nickNameTv = rootView.findViewById(id);
            if (nickNameTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            // rootView is cast again for rootLayout, so both root fields hold one object.
            return new SearchResultSingleChatHistoryItemBinding((RelativeLayout) rootView, avatarImg,
                    contentLayout, contentTv, rootContainer, nickNameTv, timeTv);
        }
        // Names the missing view in the exception text through its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
