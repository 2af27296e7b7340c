/*
 * Gives typed access to the views of the activity_search_friend layout: a SkinImageView, a
 * ClearEditText, two LinearLayouts and two ListViews. Both inflate methods pass the new tree to
 * bind, which resolves six children in order and throws on the first one missing. Otherwise bind
 * builds the single instance with all six views.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SkinImageView;

public final class SearchFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SkinImageView ivTitleLeft;

    /**
     * Read from R.id.ll1; the field names differ from the ids, and secondLayout, firstListView and
     * secondListView come from ll2, lv1 and lv2.
     */
    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final ListView firstListView;

    @NonNull
    public final ListView secondListView;

    @NonNull
    public final ClearEditText searchEdit;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Private; bind is the only caller and passes six views it has already checked for null.
     */
    private SearchFriendBinding(@NonNull LinearLayout rootView, @NonNull SkinImageView ivTitleLeft,
                                @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
                                @NonNull ListView firstListView, @NonNull ListView secondListView,
                                @NonNull ClearEditText searchEdit) {
        this.rootView = rootView;
        this.ivTitleLeft = ivTitleLeft;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstListView = firstListView;
        this.secondListView = secondListView;
        this.searchEdit = searchEdit;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The root is inflated unattached; a parent given here only affects its layout params
        // until addView runs below.
        View root = inflater.inflate(R.layout.activity_search_friend, parent, false);
        // Passing true with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFriendBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup; the error message uses the id, not the field
        // name, so a missing firstListView is reported as lv1.
        int id;
        id = R.id.iv_title_left;
        SkinImageView ivTitleLeft = rootView.findViewById(R.id.iv_title_left);
        if (ivTitleLeft != null) {
            id = R.id.ll1;
            LinearLayout firstLayout = rootView.findViewById(R.id.ll1);
            if (firstLayout != null) {
                id = R.id.ll2;
                LinearLayout secondLayout = rootView.findViewById(R.id.ll2);
                if (secondLayout != null) {
                    id = R.id.lv1;
                    ListView firstListView = rootView.findViewById(R.id.lv1);
                    if (firstListView != null) {
                        id = R.id.lv2;
                        ListView secondListView = rootView.findViewById(R.id.lv2);
                        if (secondListView != null) {
                            id = R.id.search_edit;
                            ClearEditText searchEdit = rootView.findViewById(R.id.search_edit);
                            if (searchEdit != null) {
                                // The root must be a LinearLayout, or this cast throws a
                                // ClassCastException even though all six lookups succeeded.
                                return new SearchFriendBinding((LinearLayout) rootView, ivTitleLeft,
                                        firstLayout, secondLayout, firstListView, secondListView, searchEdit);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the recorded id to package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
