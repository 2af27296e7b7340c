/*
 * Holds the views of one chat-history search result row: inflate builds the
 * item_search_result_chat_history tree and hands its root to bind. Bind finds the avatar, content
 * and name views by id, in that order, and keeps them with the root in final public fields.
 * Callers set each row's data through these fields instead of calling findViewById again.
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

public final class SearchResultChatHistoryItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;

    @NonNull
    @Override
    public View getRoot() {
        // Both getRoot and getRootLayout return the same RelativeLayout.
        return getRootLayout();
    }

    private SearchResultChatHistoryItemBinding(@NonNull RelativeLayout rootLayout, @NonNull RoundedImageView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvName) {
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static SearchResultChatHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultChatHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and a non-null parent still gives the root layout params
        // from that parent.
        View root = inflater.inflate(R.layout.item_search_result_chat_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultChatHistoryItemBinding bind(@NonNull View rootView) {

        int id;
        // The labeled block exits early on the first null lookup, and id then holds that view's
        // id. If the avatar and name are both absent, only the avatar is reported, because it is
        // checked first.
        missingId:
        {
            id = R.id.ivAvatar;
            RoundedImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new SearchResultChatHistoryItemBinding((RelativeLayout) rootView, ivAvatar, tvContent,
                    tvName);
        }
        // Turns the numeric id into its resource name for the message; the error is raised as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
