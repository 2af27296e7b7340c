/*
 * Binds the chat layout, whose root is a MyLinearLayout that is also exposed as content, to its
 * title-bar views: image views, skinned image and text views, a progress bar and a MergerStatus
 * view. inflate creates the tree and hands its root to bind. bind runs nine id lookups in a fixed
 * order, stopping at the first missing one, and casts the root between the sixth and seventh
 * lookups. A missing id ends in a NullPointerException naming it, and a wrong root or child type
 * ends in a ClassCastException.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public final class ChatBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final ImageView ivTitleCenter;

  @NonNull
  public final SkinImageView ivTitleLeft;

  @NonNull
  public final SkinImageView ivTitleRight;

  @NonNull
  public final ImageView ivTitleRightRight;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar pbTitleCenter;

  @NonNull
  public final MyLinearLayout content;

  @NonNull
  public final SkinTextView tvTitleCenter;

  @NonNull
  public final SkinTextView tvTitleLeft;

  @NonNull
  public final SkinTextView tvTitleRight;

  private ChatBinding(@NonNull MyLinearLayout rootView, @NonNull ImageView ivTitleCenter,
      @NonNull SkinImageView ivTitleLeft, @NonNull SkinImageView ivTitleRight,
      @NonNull ImageView ivTitleRightRight, @NonNull MergerStatus mergerStatus,
      @NonNull ProgressBar pbTitleCenter, @NonNull MyLinearLayout content,
      @NonNull SkinTextView tvTitleCenter, @NonNull SkinTextView tvTitleLeft,
      @NonNull SkinTextView tvTitleRight) {
    this.rootView = rootView;
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightRight = ivTitleRightRight;
    this.mergerStatus = mergerStatus;
    this.pbTitleCenter = pbTitleCenter;
    this.content = content;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true it is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_title_center;
      ImageView ivTitleCenter = rootView.findViewById(id);
      if (ivTitleCenter == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      // SkinImageView and SkinTextView lookups require views of exactly those classes, or
      // subclasses, at these ids; a plain ImageView or TextView there throws ClassCastException on
      // assignment.
      SkinImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      SkinImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_title_right_right;
      ImageView ivTitleRightRight = rootView.findViewById(id);
      if (ivTitleRightRight == null) {
        break missingId;
      }

      id = R.id.mergerStatus;
      // A view with id mergerStatus must be a MergerStatus, otherwise ClassCastException rather
      // than the missing-id error.
      MergerStatus mergerStatus = rootView.findViewById(id);
      if (mergerStatus == null) {
        break missingId;
      }

      id = R.id.pb_title_center;
      ProgressBar pbTitleCenter = rootView.findViewById(id);
      if (pbTitleCenter == null) {
        break missingId;
      }

      // The root cast sits after six lookups. If pb_title_center is missing, the
      // NullPointerException is raised first and a wrong root type goes unreported. If all six
      // exist and the root is not a MyLinearLayout, ClassCastException is thrown before any title
      // text view is searched.
      MyLinearLayout content = (MyLinearLayout) rootView;

      id = R.id.tv_title_center;
      SkinTextView tvTitleCenter = rootView.findViewById(id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      SkinTextView tvTitleLeft = rootView.findViewById(id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      SkinTextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // content and rootView refer to the same MyLinearLayout, so the second cast here cannot fail
      // once the earlier one succeeded.
      return new ChatBinding((MyLinearLayout) rootView, ivTitleCenter, ivTitleLeft, ivTitleRight,
          ivTitleRightRight, mergerStatus, pbTitleCenter, content, tvTitleCenter, tvTitleLeft,
          tvTitleRight);
    }
    // id holds the last id assigned before the break. For example, if tv_title_left is missing,
    // the message names tv_title_left and tv_title_right is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
