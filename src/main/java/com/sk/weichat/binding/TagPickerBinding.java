/*
 * Binds the activity_tag_picker layout: eight ImageViews, eight LinearLayouts and one TextView,
 * all required, under a LinearLayout root. Both inflate overloads delegate to bind. bind resolves
 * all seventeen views by id in a fixed order and constructs the binding only when none is missing,
 * so a caller never sees a partly filled binding.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * Instances are created only in bind because the constructor is private; the fields are final and
 * set once there.
 */
public final class TagPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight image views are numbered 1 to 8 and looked up in that order, all before any of the
   * ll_trill_tag layouts.
   */
  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  @NonNull
  public final ImageView ivTag4;

  @NonNull
  public final ImageView ivTag5;

  @NonNull
  public final ImageView ivTag6;

  @NonNull
  public final ImageView ivTag7;

  @NonNull
  public final ImageView ivTag8;

  /**
   * The eight layouts follow the image views in lookup order, so if both iv_tag3 and ll_trill_tag1
   * are missing, iv_tag3 is the one named in the exception.
   */
  @NonNull
  public final LinearLayout llTrillTag1;

  @NonNull
  public final LinearLayout llTrillTag2;

  @NonNull
  public final LinearLayout llTrillTag3;

  @NonNull
  public final LinearLayout llTrillTag4;

  @NonNull
  public final LinearLayout llTrillTag5;

  @NonNull
  public final LinearLayout llTrillTag6;

  @NonNull
  public final LinearLayout llTrillTag7;

  @NonNull
  public final LinearLayout llTrillTag8;

  /**
   * tv_public is looked up last, so its absence is reported only when all sixteen views before it
   * exist.
   */
  @NonNull
  public final TextView tvPublic;

  private TagPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag1,
      @NonNull ImageView ivTag2, @NonNull ImageView ivTag3, @NonNull ImageView ivTag4,
      @NonNull ImageView ivTag5, @NonNull ImageView ivTag6, @NonNull ImageView ivTag7,
      @NonNull ImageView ivTag8, @NonNull LinearLayout llTrillTag1,
      @NonNull LinearLayout llTrillTag2, @NonNull LinearLayout llTrillTag3,
      @NonNull LinearLayout llTrillTag4, @NonNull LinearLayout llTrillTag5,
      @NonNull LinearLayout llTrillTag6, @NonNull LinearLayout llTrillTag7,
      @NonNull LinearLayout llTrillTag8, @NonNull TextView tvPublic) {
    this.rootView = rootView;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.ivTag4 = ivTag4;
    this.ivTag5 = ivTag5;
    this.ivTag6 = ivTag6;
    this.ivTag7 = ivTag7;
    this.ivTag8 = ivTag8;
    this.llTrillTag1 = llTrillTag1;
    this.llTrillTag2 = llTrillTag2;
    this.llTrillTag3 = llTrillTag3;
    this.llTrillTag4 = llTrillTag4;
    this.llTrillTag5 = llTrillTag5;
    this.llTrillTag6 = llTrillTag6;
    this.llTrillTag7 = llTrillTag7;
    this.llTrillTag8 = llTrillTag8;
    this.tvPublic = tvPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which yields a root without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tag_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on break it still holds the id of the view that
    // was not found; the labelled block lets one error path serve all seventeen checks.
    missingId: {
      id = R.id.iv_tag1;
      ImageView ivTag1 = rootView.findViewById(id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.iv_tag2;
      ImageView ivTag2 = rootView.findViewById(id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.iv_tag3;
      ImageView ivTag3 = rootView.findViewById(id);
      if (ivTag3 == null) {
        break missingId;
      }

      id = R.id.iv_tag4;
      ImageView ivTag4 = rootView.findViewById(id);
      if (ivTag4 == null) {
        break missingId;
      }

      id = R.id.iv_tag5;
      ImageView ivTag5 = rootView.findViewById(id);
      if (ivTag5 == null) {
        break missingId;
      }

      id = R.id.iv_tag6;
      ImageView ivTag6 = rootView.findViewById(id);
      if (ivTag6 == null) {
        break missingId;
      }

      id = R.id.iv_tag7;
      ImageView ivTag7 = rootView.findViewById(id);
      if (ivTag7 == null) {
        break missingId;
      }

      id = R.id.iv_tag8;
      ImageView ivTag8 = rootView.findViewById(id);
      if (ivTag8 == null) {
        break missingId;
      }

      id = R.id.ll_trill_tag1;
      LinearLayout llTrillTag1 = rootView.findViewById(id);
      if (llTrillTag1 == null) {
        break missingId;
      }

      id = R.id.ll_trill_tag2;
      LinearLayout llTrillTag2 = rootView.findViewById(id);
      if (llTrillTag2 == null) {
        break missingId;
      }

      id = R.id.ll_trill_tag3;
      LinearLayout llTrillTag3 = rootView.findViewById(id);
      if (llTrillTag3 == null) {
        break missingId;
      }

      id = R.id.ll_trill_tag4;
      LinearLayout llTrillTag4 = rootView.findViewById(id);
      if (llTrillTag4 == null) {
        break missingId;
      }

      id = R.id.ll_trill_tag5;
      LinearLayout llTrillTag5 = rootView.findViewById(id);
      if (llTrillTag5 == null) {
        break missingId;
      }

      id = R.id.ll_trill_tag6;
      LinearLayout llTrillTag6 = rootView.findViewById(id);
      if (llTrillTag6 == null) {
        break missingId;
      }

      id = R.id.ll_trill_tag7;
      LinearLayout llTrillTag7 = rootView.findViewById(id);
      if (llTrillTag7 == null) {
        break missingId;
      }

      id = R.id.ll_trill_tag8;
      LinearLayout llTrillTag8 = rootView.findViewById(id);
      if (llTrillTag8 == null) {
        break missingId;
      }

      id = R.id.tv_public;
      TextView tvPublic = rootView.findViewById(id);
      if (tvPublic == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here even though every child was found.
      return new TagPickerBinding((LinearLayout) rootView, ivTag1, ivTag2, ivTag3, ivTag4, ivTag5,
          ivTag6, ivTag7, ivTag8, llTrillTag1, llTrillTag2, llTrillTag3, llTrillTag4, llTrillTag5,
          llTrillTag6, llTrillTag7, llTrillTag8, tvPublic);
    }
    // Resolving the id to its resource name makes the message end in id/ll_trill_tag5, for
    // example, rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
