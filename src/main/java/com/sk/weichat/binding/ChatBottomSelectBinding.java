/*
 * Binds the chat_bottom_select layout: a LinearLayout root and four ImageViews found by id.
 * inflate builds the tree and bind resolves the four ids in order, stopping at the first that is
 * missing and throwing a NullPointerException with that id's resource name. The binding is
 * constructed only when all four views exist.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ChatBottomSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView moreSelectCollectionIv;

    @NonNull
    public final ImageView moreSelectDeleteIv;

    @NonNull
    public final ImageView moreSelectEmailIv;

    @NonNull
    public final ImageView moreSelectForwardIv;

    /**
     * Private, so every instance comes from bind with four non-null ImageViews.
     */
    private ChatBottomSelectBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView moreSelectCollectionIv, @NonNull ImageView moreSelectDeleteIv,
            @NonNull ImageView moreSelectEmailIv, @NonNull ImageView moreSelectForwardIv) {
        this.rootView = rootView;
        this.moreSelectCollectionIv = moreSelectCollectionIv;
        this.moreSelectDeleteIv = moreSelectDeleteIv;
        this.moreSelectEmailIv = moreSelectEmailIv;
        this.moreSelectForwardIv = moreSelectForwardIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes are not applied until a caller adds the
     * view to a container.
     */
    @NonNull
    public static ChatBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root gets layout params from parent without being attached during inflation. The later
     * addView needs parent to be non-null when attachToParent is true.
     */
    @NonNull
    public static ChatBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_bottom_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order below, and the first null ends the block. If more_select_delete_iv
     * and more_select_forward_iv are both missing, the message names more_select_delete_iv, the
     * second lookup.
     */
    @NonNull
    public static ChatBottomSelectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.more_select_collection_iv;
            ImageView moreSelectCollectionIv = (ImageView) rootView.findViewById(id);
            if (moreSelectCollectionIv == null) {
                break missingId;
            }

            id = R.id.more_select_delete_iv;
            ImageView moreSelectDeleteIv = (ImageView) rootView.findViewById(id);
            if (moreSelectDeleteIv == null) {
                break missingId;
            }

            id = R.id.more_select_email_iv;
            ImageView moreSelectEmailIv = (ImageView) rootView.findViewById(id);
            if (moreSelectEmailIv == null) {
                break missingId;
            }

            id = R.id.more_select_forward_iv;
            ImageView moreSelectForwardIv = (ImageView) rootView.findViewById(id);
            if (moreSelectForwardIv == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a non-LinearLayout root
            // fails here with ClassCastException.
            return new ChatBottomSelectBinding((LinearLayout) rootView, moreSelectCollectionIv,
                    moreSelectDeleteIv, moreSelectEmailIv, moreSelectForwardIv);
        }
        // id still holds the value set just before the failed lookup, and getResourceName turns it
        // into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
