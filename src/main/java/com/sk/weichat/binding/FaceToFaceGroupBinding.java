/*
 * Gives typed, null-checked access to the 29 child views of the activity_face_to_face_group
 * layout. Both inflate overloads build the tree and pass its root to bind. bind looks up each view
 * by id and stores the reference in a final field. It returns a binding only after every lookup
 * succeeds; the first missing id ends in an exception instead. Unlike the other bindings here, it
 * has no nested include binding: every field is a plain widget found directly under the root.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class FaceToFaceGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button aSureBtn;

    @NonNull
    public final TextView backText;

    @NonNull
    public final ImageView ivTitleLeft;

    @NonNull
    public final GridView joinGd;

    @NonNull
    public final LinearLayout llStep1;

    @NonNull
    public final LinearLayout llStep2;

    @NonNull
    public final TextView n0Tv;

    @NonNull
    public final TextView n1Tv;

    @NonNull
    public final TextView n2Tv;

    @NonNull
    public final TextView n3Tv;

    @NonNull
    public final TextView n4Tv;

    @NonNull
    public final TextView n5Tv;

    @NonNull
    public final TextView n6Tv;

    @NonNull
    public final TextView n7Tv;

    @NonNull
    public final TextView n8Tv;

    @NonNull
    public final TextView n9Tv;

    @NonNull
    public final ImageView ni1Iv;

    @NonNull
    public final TextView ni1Tv;

    @NonNull
    public final TextView ni1TvResult;

    @NonNull
    public final ImageView ni2Iv;

    @NonNull
    public final TextView ni2Tv;

    @NonNull
    public final TextView ni2TvResult;

    @NonNull
    public final ImageView ni3Iv;

    @NonNull
    public final TextView ni3Tv;

    @NonNull
    public final TextView ni3TvResult;

    @NonNull
    public final ImageView ni4Iv;

    @NonNull
    public final TextView ni4Tv;

    @NonNull
    public final TextView ni4TvResult;

    @NonNull
    public final TextView tvTitleCenter;

    private FaceToFaceGroupBinding(@NonNull LinearLayout rootView, @NonNull Button aSureBtn,
                                   @NonNull TextView backText, @NonNull ImageView ivTitleLeft, @NonNull GridView joinGd,
                                   @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2, @NonNull TextView n0Tv,
                                   @NonNull TextView n1Tv, @NonNull TextView n2Tv, @NonNull TextView n3Tv,
                                   @NonNull TextView n4Tv, @NonNull TextView n5Tv, @NonNull TextView n6Tv,
                                   @NonNull TextView n7Tv, @NonNull TextView n8Tv, @NonNull TextView n9Tv,
                                   @NonNull ImageView ni1Iv, @NonNull TextView ni1Tv, @NonNull TextView ni1TvResult,
                                   @NonNull ImageView ni2Iv, @NonNull TextView ni2Tv, @NonNull TextView ni2TvResult,
                                   @NonNull ImageView ni3Iv, @NonNull TextView ni3Tv, @NonNull TextView ni3TvResult,
                                   @NonNull ImageView ni4Iv, @NonNull TextView ni4Tv, @NonNull TextView ni4TvResult,
                                   @NonNull TextView tvTitleCenter) {
        this.rootView = rootView;
        this.aSureBtn = aSureBtn;
        this.backText = backText;
        this.ivTitleLeft = ivTitleLeft;
        this.joinGd = joinGd;
        this.llStep1 = llStep1;
        this.llStep2 = llStep2;
        this.n0Tv = n0Tv;
        this.n1Tv = n1Tv;
        this.n2Tv = n2Tv;
        this.n3Tv = n3Tv;
        this.n4Tv = n4Tv;
        this.n5Tv = n5Tv;
        this.n6Tv = n6Tv;
        this.n7Tv = n7Tv;
        this.n8Tv = n8Tv;
        this.n9Tv = n9Tv;
        this.ni1Iv = ni1Iv;
        this.ni1Tv = ni1Tv;
        this.ni1TvResult = ni1TvResult;
        this.ni2Iv = ni2Iv;
        this.ni2Tv = ni2Tv;
        this.ni2TvResult = ni2TvResult;
        this.ni3Iv = ni3Iv;
        this.ni3Tv = ni3Tv;
        this.ni3TvResult = ni3TvResult;
        this.ni4Iv = ni4Iv;
        this.ni4Tv = ni4Tv;
        this.ni4TvResult = ni4TvResult;
        this.tvTitleCenter = tvTitleCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaceToFaceGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaceToFaceGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, and parent only supplies layout params; attaching
        // is done by hand below. A true attachToParent needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_face_to_face_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaceToFaceGroupBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        // All 29 lookups sit in this block; any null breaks straight to the throw below, and later
        // ids are not checked.
        missingId:
        {
            // The button is checked first, so a layout missing several views reports a_sure_btn if
            // that one is absent, whatever else is missing.
            id = R.id.a_sure_btn;
            Button aSureBtn = rootView.findViewById(id);
            if (aSureBtn == null) {
                break missingId;
            }

            id = R.id.iv_title_left;
            ImageView ivTitleLeft = rootView.findViewById(id);
            if (ivTitleLeft == null) {
                break missingId;
            }

            id = R.id.join_gd;
            GridView joinGd = rootView.findViewById(id);
            if (joinGd == null) {
                break missingId;
            }

            id = R.id.ll_step1;
            LinearLayout llStep1 = rootView.findViewById(id);
            if (llStep1 == null) {
                break missingId;
            }

            id = R.id.ll_step2;
            LinearLayout llStep2 = rootView.findViewById(id);
            if (llStep2 == null) {
                break missingId;
            }

            // The ten n_K_tv lookups run in order 0 to 9, so the lowest missing index is the one
            // reported.
            id = R.id.n_0_tv;
            TextView n0Tv = rootView.findViewById(id);
            if (n0Tv == null) {
                break missingId;
            }

            id = R.id.n_1_tv;
            TextView n1Tv = rootView.findViewById(id);
            if (n1Tv == null) {
                break missingId;
            }

            id = R.id.n_2_tv;
            TextView n2Tv = rootView.findViewById(id);
            if (n2Tv == null) {
                break missingId;
            }

            id = R.id.n_3_tv;
            TextView n3Tv = rootView.findViewById(id);
            if (n3Tv == null) {
                break missingId;
            }

            id = R.id.n_4_tv;
            TextView n4Tv = rootView.findViewById(id);
            if (n4Tv == null) {
                break missingId;
            }

            id = R.id.n_5_tv;
            TextView n5Tv = rootView.findViewById(id);
            if (n5Tv == null) {
                break missingId;
            }

            id = R.id.n_6_tv;
            TextView n6Tv = rootView.findViewById(id);
            if (n6Tv == null) {
                break missingId;
            }

            id = R.id.n_7_tv;
            TextView n7Tv = rootView.findViewById(id);
            if (n7Tv == null) {
                break missingId;
            }

            id = R.id.n_8_tv;
            TextView n8Tv = rootView.findViewById(id);
            if (n8Tv == null) {
                break missingId;
            }

            id = R.id.n_9_tv;
            TextView n9Tv = rootView.findViewById(id);
            if (n9Tv == null) {
                break missingId;
            }

            // backText is looked up here, after the ten numbered views, so a missing n_back_tv is
            // reported only when n_0_tv to n_9_tv all exist.
            id = R.id.n_back_tv;
            TextView backText = rootView.findViewById(id);
            if (backText == null) {
                break missingId;
            }

            // Each ni group is checked image first, then text, then result, and the groups run 1
            // to 4.
            id = R.id.ni_1_iv;
            ImageView ni1Iv = rootView.findViewById(id);
            if (ni1Iv == null) {
                break missingId;
            }

            id = R.id.ni_1_tv;
            TextView ni1Tv = rootView.findViewById(id);
            if (ni1Tv == null) {
                break missingId;
            }

            id = R.id.ni_1_tv_result;
            TextView ni1TvResult = rootView.findViewById(id);
            if (ni1TvResult == null) {
                break missingId;
            }

            id = R.id.ni_2_iv;
            ImageView ni2Iv = rootView.findViewById(id);
            if (ni2Iv == null) {
                break missingId;
            }

            id = R.id.ni_2_tv;
            TextView ni2Tv = rootView.findViewById(id);
            if (ni2Tv == null) {
                break missingId;
            }

            id = R.id.ni_2_tv_result;
            TextView ni2TvResult = rootView.findViewById(id);
            if (ni2TvResult == null) {
                break missingId;
            }

            id = R.id.ni_3_iv;
            ImageView ni3Iv = rootView.findViewById(id);
            if (ni3Iv == null) {
                break missingId;
            }

            id = R.id.ni_3_tv;
            TextView ni3Tv = rootView.findViewById(id);
            if (ni3Tv == null) {
                break missingId;
            }

            id = R.id.ni_3_tv_result;
            TextView ni3TvResult = rootView.findViewById(id);
            if (ni3TvResult == null) {
                break missingId;
            }

            id = R.id.ni_4_iv;
            ImageView ni4Iv = rootView.findViewById(id);
            if (ni4Iv == null) {
                break missingId;
            }

            id = R.id.ni_4_tv;
            TextView ni4Tv = rootView.findViewById(id);
            if (ni4Tv == null) {
                break missingId;
            }

            id = R.id.ni_4_tv_result;
            TextView ni4TvResult = rootView.findViewById(id);
            if (ni4TvResult == null) {
                break missingId;
            }

            // Checked last of all, so a missing title is reported only when the other 28 lookups
            // succeed.
            id = R.id.tv_title_center;
            TextView tvTitleCenter = rootView.findViewById(id);
            if (tvTitleCenter == null) {
                break missingId;
            }

            // The arguments are reordered here to the constructor's field order, which differs
            // from the lookup order above. The cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new FaceToFaceGroupBinding((LinearLayout) rootView, aSureBtn, backText, ivTitleLeft,
                    joinGd, llStep1, llStep2, n0Tv, n1Tv, n2Tv, n3Tv, n4Tv, n5Tv, n6Tv, n7Tv, n8Tv, n9Tv, ni1Iv,
                    ni1Tv, ni1TvResult, ni2Iv, ni2Tv, ni2TvResult, ni3Iv, ni3Tv, ni3TvResult, ni4Iv, ni4Tv,
                    ni4TvResult, tvTitleCenter);
        }
        // Example: if ll_step2 is the only absent view, the first four lookups pass, the fifth
        // breaks with id at R.id.ll_step2, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
