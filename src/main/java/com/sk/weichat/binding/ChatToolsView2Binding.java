/*
 * Inflates the chat_tools_view2 layout and binds four TextViews under a LinearLayout root. Both
 * inflate overloads create the tree and pass it to bind. bind finds each ID in a fixed order and
 * builds the instance only if none is missing, otherwise it throws. The result keeps the root and
 * the four views in fields that are assigned once.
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

import com.sk.weichat.R;

public final class ChatToolsView2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView imCollectionTv;

    @NonNull
    public final TextView imShakeTv;

    @NonNull
    public final TextView placeholderText1;

    @NonNull
    public final TextView placeholderText2;

    private ChatToolsView2Binding(@NonNull LinearLayout rootView, @NonNull TextView imCollectionTv,
                                  @NonNull TextView imShakeTv, @NonNull TextView placeholderText1,
                                  @NonNull TextView placeholderText2) {
        this.rootView = rootView;
        this.imCollectionTv = imCollectionTv;
        this.imShakeTv = imShakeTv;
        this.placeholderText1 = placeholderText1;
        this.placeholderText2 = placeholderText2;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ChatToolsView2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add the root to a
        // container itself if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatToolsView2Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, which is what bind expects to
        // cast to LinearLayout.
        View root = inflater.inflate(R.layout.chat_tools_view2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatToolsView2Binding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.im_collection_tv;
            TextView imCollectionTv = (TextView) rootView.findViewById(id);
            if (imCollectionTv == null) {
                break missingId;
            }

            id = R.id.im_shake_tv;
            TextView imShakeTv = (TextView) rootView.findViewById(id);
            if (imShakeTv == null) {
                break missingId;
            }

            // The fields placeholderText1 and placeholderText2 are filled from the resource IDs
            // placeholder1 and placeholder2. If either ID is renamed in the layout, the matching
            // lookup here must be updated.
            id = R.id.placeholder1;
            TextView placeholderText1 = (TextView) rootView.findViewById(id);
            if (placeholderText1 == null) {
                break missingId;
            }

            // Worked case: if im_collection_tv, im_shake_tv and placeholder1 are present but
            // placeholder2 is not, id ends at R.id.placeholder2 and the thrown message names that
            // ID.
            id = R.id.placeholder2;
            TextView placeholderText2 = (TextView) rootView.findViewById(id);
            if (placeholderText2 == null) {
                break missingId;
            }

            return new ChatToolsView2Binding((LinearLayout) rootView, imCollectionTv, imShakeTv,
                    placeholderText1, placeholderText2);
        }
        // Reached only by a break, after a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
