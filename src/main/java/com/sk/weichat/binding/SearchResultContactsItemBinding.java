/*
 * Binds one contact search result row: inflate creates the item_search_result_contacts tree, and
 * bind looks up the avatar, content and name views by id. It then stores them and the root in
 * final fields that callers fill for each row.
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

public final class SearchResultContactsItemBinding implements ViewBinding {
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
        return getRootLayout();
    }

    private SearchResultContactsItemBinding(@NonNull RelativeLayout rootLayout, @NonNull RoundedImageView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvName) {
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
    public static SearchResultContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: there is no parent, so the root gets no container layout params
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultContactsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_result_contacts, parent, false);
        // Attachment is done here by hand rather than by the inflater, so the view passed to bind
        // is always the item root itself and never parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultContactsItemBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run in field order; the first missing view breaks out of the block with its id
        // still stored in id.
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

            // The root is cast and stored, not looked up; a root that is not a RelativeLayout
            // raises ClassCastException.
            return new SearchResultContactsItemBinding((RelativeLayout) rootView, ivAvatar, tvContent,
                    tvName);
        }
        // Looks up the resource name of the missing id to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
