/*
 * Gives typed access to the views of the item_chat_vertical_long_click layout, the long-press
 * layout of a chat item. Both inflate overloads end in bind, which looks up each child by id. Only
 * bind calls the private constructor, so every instance holds all eleven child views plus the root
 * as non-null final references. A lookup that returns null aborts the whole bind with a
 * NullPointerException naming the missing id, so a partly filled binding cannot exist.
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

/**
 * 聊天列表纵向布局长按
 */

public final class ItemChatVerticalLongClickBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the passed view to LinearLayout, so the layout's top
     * element must be one or bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView collectionOtherTv;

    @NonNull
    public final TextView backTv;

    @NonNull
    public final TextView collectionTv;

    @NonNull
    public final TextView copyTv;

    @NonNull
    public final TextView deleteTv;

    @NonNull
    public final TextView moreSelectTv;

    @NonNull
    public final TextView recordTv;

    @NonNull
    public final TextView relayTv;

    @NonNull
    public final TextView replayTv;

    @NonNull
    public final TextView speakerTv;

    /**
     * Found by id inside the root like the text views; it is a child container, not the root
     * itself.
     */
    @NonNull
    public final LinearLayout textLayout;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded; it stores
     * the references without further checks.
     */
    private ItemChatVerticalLongClickBinding(@NonNull LinearLayout rootLayout, @NonNull TextView collectionOtherTv,
                                             @NonNull TextView backTv, @NonNull TextView collectionTv,
                                             @NonNull TextView copyTv, @NonNull TextView deleteTv,
                                             @NonNull TextView moreSelectTv, @NonNull TextView recordTv,
                                             @NonNull TextView relayTv, @NonNull TextView replayTv,
                                             @NonNull TextView speakerTv, @NonNull LinearLayout textLayout) {
        this.rootLayout = rootLayout;
        this.collectionOtherTv = collectionOtherTv;
        this.backTv = backTv;
        this.collectionTv = collectionTv;
        this.copyTv = copyTv;
        this.deleteTv = deleteTv;
        this.moreSelectTv = moreSelectTv;
        this.recordTv = recordTv;
        this.relayTv = relayTv;
        this.replayTv = replayTv;
        this.speakerTv = speakerTv;
        this.textLayout = textLayout;
    }

    /**
     * Returns the view that was passed to bind, which the caller must add to a hierarchy itself
     * when it inflated without attaching.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemChatVerticalLongClickBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout parameters from a
        // parent and the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatVerticalLongClickBinding inflate(@NonNull LayoutInflater inflater, 
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching is asked for, so the parent only
        // supplies layout parameters and the inflater returns the layout root rather than the
        // parent; the root is added by hand just below.
        View root = inflater.inflate(R.layout.item_chat_vertical_long_click, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatVerticalLongClickBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break it names the view that was
        // not found.
        int id;
        // Each lookup sets id first and breaks out of this labeled block on a null result,
        // skipping the return. Lookups run in field order, so only the first missing view is
        // reported: if item_chat_copy_tv is absent the error names it, and the later ids are never
        // looked up.
        missingId: {
            id = R.id.collection_other;
            TextView collectionOtherTv = rootView.findViewById(R.id.collection_other);
            if (collectionOtherTv == null) {
                break missingId;
            }

            id = R.id.item_chat_back_tv;
            TextView backTv = rootView.findViewById(R.id.item_chat_back_tv);
            if (backTv == null) {
                break missingId;
            }

            id = R.id.item_chat_collection_tv;
            TextView collectionTv = rootView.findViewById(R.id.item_chat_collection_tv);
            if (collectionTv == null) {
                break missingId;
            }

            id = R.id.item_chat_copy_tv;
            TextView copyTv = rootView.findViewById(R.id.item_chat_copy_tv);
            if (copyTv == null) {
                break missingId;
            }

            id = R.id.item_chat_del_tv;
            TextView deleteTv = rootView.findViewById(R.id.item_chat_del_tv);
            if (deleteTv == null) {
                break missingId;
            }

            id = R.id.item_chat_more_select;
            TextView moreSelectTv = rootView.findViewById(R.id.item_chat_more_select);
            if (moreSelectTv == null) {
                break missingId;
            }

            id = R.id.item_chat_record;
            TextView recordTv = rootView.findViewById(R.id.item_chat_record);
            if (recordTv == null) {
                break missingId;
            }

            id = R.id.item_chat_relay_tv;
            TextView relayTv = rootView.findViewById(R.id.item_chat_relay_tv);
            if (relayTv == null) {
                break missingId;
            }

            id = R.id.item_chat_replay_tv;
            TextView replayTv = rootView.findViewById(R.id.item_chat_replay_tv);
            if (replayTv == null) {
                break missingId;
            }

            id = R.id.item_chat_speaker;
            TextView speakerTv = rootView.findViewById(R.id.item_chat_speaker);
            if (speakerTv == null) {
                break missingId;
            }

            id = R.id.item_chat_text_ll;
            LinearLayout textLayout = rootView.findViewById(R.id.item_chat_text_ll);
            if (textLayout == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded.
            return new ItemChatVerticalLongClickBinding((LinearLayout) rootView, collectionOtherTv, backTv,
                    collectionTv, copyTv, deleteTv, moreSelectTv, recordTv, relayTv, replayTv, speakerTv,
                    textLayout);
        }
        // Turns the numeric id into its full resource name, so the message reads in
        // package:id/name form rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
