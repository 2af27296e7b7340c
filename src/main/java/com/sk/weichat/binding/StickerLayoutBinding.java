/*
 * Wraps the sticker_layout layout: a LinearLayout root with one RecyclerView that bind finds under
 * the ID rl_sticker. Both inflate overloads build the tree and pass it to bind, which throws if
 * that view is missing.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class StickerLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the view with ID rl_sticker, which must be a RecyclerView or a subclass of it.
     */
    @NonNull
    public final RecyclerView stickerRecycler;

    private StickerLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView stickerRecycler) {
        this.rootView = rootView;
        this.stickerRecycler = stickerRecycler;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Detached inflation: the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static StickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.sticker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one lookup, the error path can report only rl_sticker. A root that is not a
     * LinearLayout fails at the cast instead.
     */
    @NonNull
    public static StickerLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rl_sticker;
            RecyclerView stickerRecycler = rootView.findViewById(R.id.rl_sticker);
            if (stickerRecycler == null) {
                break missingId;
            }

            return new StickerLayoutBinding((LinearLayout) rootView, stickerRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
