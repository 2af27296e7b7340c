/*
 * Binds one room search result row: inflate loads item_search_result_room and passes the root to
 * bind. Bind requires the avatar, content and name views by id and keeps them in final fields
 * beside the root.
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

public final class SearchResultRoomItemBinding implements ViewBinding {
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

    private SearchResultRoomItemBinding(@NonNull RelativeLayout rootLayout, @NonNull RoundedImageView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvName) {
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
    public static SearchResultRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultRoomItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the item root rather than parent, which is what
        // bind needs; parent is used only for layout params.
        View root = inflater.inflate(R.layout.item_search_result_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultRoomItemBinding bind(@NonNull View rootView) {

        int id;
        // If any lookup returns null, break jumps past the return to the throw, and id identifies
        // the view that was missing.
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

            // This view is checked last, so a missing name view is reported only when the avatar
            // and content were found.
            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root and its three children are stored; the cast fails if the layout's root is
            // not a RelativeLayout.
            return new SearchResultRoomItemBinding((RelativeLayout) rootView, ivAvatar, tvContent,
                    tvName);
        }
        // Resolves the id to its resource name so the exception names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
