/*
 * Wraps a LinearLayout root that holds eight cover image views, so callers get typed references
 * instead of repeated findViewById calls. inflate inflates view_cover, optionally adds it to a
 * parent, and hands the root to bind. bind checks cover_iv1 through cover_iv8 in order. It either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 * coverLayout and the private rootView end up as the same object, so either one reaches the
 * container.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * 封面
 */
public final class CoverBinding implements ViewBinding {

    /**
     * Kept private; getRootView returns it as a LinearLayout and getRoot returns it as a plain
     * View for the ViewBinding interface.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView cover1;

    @NonNull
    public final ImageView cover2;

    @NonNull
    public final ImageView cover3;

    @NonNull
    public final ImageView cover4;

    @NonNull
    public final ImageView cover5;

    @NonNull
    public final ImageView cover6;

    @NonNull
    public final ImageView cover7;

    @NonNull
    public final ImageView cover8;

    /**
     * Same instance as rootView, cast from the view passed to bind.
     */
    @NonNull
    public final LinearLayout coverLayout;

    /**
     * Private, so instances come only from bind after every image view has been found.
     */
    private CoverBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView cover1,
            @NonNull ImageView cover2,
            @NonNull ImageView cover3,
            @NonNull ImageView cover4,
            @NonNull ImageView cover5,
            @NonNull ImageView cover6,
            @NonNull ImageView cover7,
            @NonNull ImageView cover8,
            @NonNull LinearLayout coverLayout
    ) {
        this.rootView = rootView;
        this.cover1 = cover1;
        this.cover2 = cover2;
        this.cover3 = cover3;
        this.cover4 = cover4;
        this.cover5 = cover5;
        this.cover6 = cover6;
        this.cover7 = cover7;
        this.cover8 = cover8;
        this.coverLayout = coverLayout;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Creates a detached view_cover with no parent; the caller must add getRoot() to a container
     * itself.
     */
    public static CoverBinding inflate(@NonNull LayoutInflater inflater) {
        return CoverBinding.inflate(inflater, null, false);
    }

    /**
     * The inflater is never told to attach, which still lets a non-null parent supply layout
     * params. Attachment happens through addView only when attachToParent is true, so passing true
     * with a null parent throws NullPointerException.
     */
    public static CoverBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CoverBinding.bind(root);
    }

    /**
     * Each nested check assigns id only on its failing branch, and break missingId skips the rest.
     * For example, if cover_iv3 is absent, cover_iv1 and cover_iv2 are found, id becomes cover_iv3
     * and the exception names that resource.
     */
    public static CoverBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            ImageView cover1 = rootView.findViewById(R.id.cover_iv1);
            if (cover1 != null) {
                ImageView cover2 = rootView.findViewById(R.id.cover_iv2);
                if (cover2 != null) {
                    ImageView cover3 = rootView.findViewById(R.id.cover_iv3);
                    if (cover3 != null) {
                        ImageView cover4 = rootView.findViewById(R.id.cover_iv4);
                        if (cover4 != null) {
                            ImageView cover5 = rootView.findViewById(R.id.cover_iv5);
                            if (cover5 != null) {
                                ImageView cover6 = rootView.findViewById(R.id.cover_iv6);
                                if (cover6 != null) {
                                    ImageView cover7 = rootView.findViewById(R.id.cover_iv7);
                                    if (cover7 != null) {
                                        ImageView cover8 = rootView.findViewById(R.id.cover_iv8);
                                        if (cover8 != null) {
                                            // The cast only happens after all eight images are
                                            // found; a root of another layout type throws
                                            // ClassCastException here.
                                            LinearLayout coverLayout = (LinearLayout) rootView;
                                            return new CoverBinding(
                                                    (LinearLayout) rootView,
                                                    cover1,
                                                    cover2,
                                                    cover3,
                                                    cover4,
                                                    cover5,
                                                    cover6,
                                                    cover7, cover8,
                                                    coverLayout
                                            );
                                        } else {
                                            id = R.id.cover_iv8;
                                            break missingId;
                                        }
                                    } else {
                                        id = R.id.cover_iv7;
                                        break missingId;
                                    }
                                } else {
                                    id = R.id.cover_iv6;
                                    break missingId;
                                }
                            } else {
                                id = R.id.cover_iv5;
                                break missingId;
                            }
                        } else {
                            id = R.id.cover_iv4;
                            break missingId;
                        }
                    } else {
                        id = R.id.cover_iv3;
                        break missingId;
                    }
                } else {
                    id = R.id.cover_iv2;
                    break missingId;
                }
            } else {
                id = R.id.cover_iv1;
                break missingId;
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // and itself throws Resources.NotFoundException if the id is unknown.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    /**
     * Returns the same LinearLayout as getRootView, widened to View.
     */
    @NonNull
    @Override
    public View getRoot() {
        return getRootView();
    }
}
