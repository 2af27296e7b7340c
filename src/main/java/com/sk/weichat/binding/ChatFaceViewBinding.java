/*
 * Binds the chat_face_view layout: a LinearLayout root with three RadioButtons, a RadioGroup, a
 * TabLayout and a ViewPager, and the root itself exposed again as layout. The inflate overloads
 * build the tree and call bind. bind resolves six ids in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;

public final class ChatFaceViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton collectionEmotion;

    @NonNull
    public final RadioButton defaultFace;

    @NonNull
    public final RadioGroup faceBtnLayout;

    /**
     * This is the same object as rootView; bind casts the root into this field without an id
     * lookup.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RadioButton moyaFaceGif;

    @NonNull
    public final TabLayout tabDots;

    @NonNull
    public final ViewPager viewPager;

    private ChatFaceViewBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton collectionEmotion, @NonNull RadioButton defaultFace,
            @NonNull RadioGroup faceBtnLayout, @NonNull LinearLayout layout,
            @NonNull RadioButton moyaFaceGif, @NonNull TabLayout tabDots,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.collectionEmotion = collectionEmotion;
        this.defaultFace = defaultFace;
        this.faceBtnLayout = faceBtnLayout;
        this.layout = layout;
        this.moyaFaceGif = moyaFaceGif;
        this.tabDots = tabDots;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFaceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root takes parent's layout params without being attached during inflation. If
     * attachToParent is true, parent must be non-null for the addView step.
     */
    @NonNull
    public static ChatFaceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_face_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each null lookup leaves the block at once, so the message names the earliest missing id. If
     * default_face and view_pager are both missing, for example, it names default_face.
     */
    @NonNull
    public static ChatFaceViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.collection_emotion;
            RadioButton collectionEmotion = (RadioButton) rootView.findViewById(id);
            if (collectionEmotion == null) {
                break missingId;
            }

            id = R.id.default_face;
            RadioButton defaultFace = (RadioButton) rootView.findViewById(id);
            if (defaultFace == null) {
                break missingId;
            }

            id = R.id.face_btn_layout;
            RadioGroup faceBtnLayout = (RadioGroup) rootView.findViewById(id);
            if (faceBtnLayout == null) {
                break missingId;
            }

            // The root cast sits between the lookups. A non-LinearLayout root with the first three
            // ids present throws ClassCastException here, while a missing id among the first three
            // throws the NullPointerException first.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.moya_face_gif;
            RadioButton moyaFaceGif = (RadioButton) rootView.findViewById(id);
            if (moyaFaceGif == null) {
                break missingId;
            }

            id = R.id.tabDots;
            TabLayout tabDots = (TabLayout) rootView.findViewById(id);
            if (tabDots == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new ChatFaceViewBinding((LinearLayout) rootView, collectionEmotion, defaultFace,
                    faceBtnLayout, layout, moyaFaceGif, tabDots, viewPager);
        }
        // id still holds the value set just before the failed lookup; getResourceName converts it
        // into the name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
