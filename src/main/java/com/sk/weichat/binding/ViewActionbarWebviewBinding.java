/*
 * Binds the a_view_actionbar_webview title bar: a MergerStatus root holding image, text and
 * progress views for its left, centre, right and far-right slots, plus a close icon and the secant
 * view. inflate creates the layout and hands the root to bind. bind looks up each view by id in a
 * fixed order and builds the binding only when all eleven lookups succeed. The root also serves as
 * rlTitleComplex, so that field and getRoot() return the same object. Beyond these final
 * references the binding holds no state.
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
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public final class ViewActionbarWebviewBinding implements ViewBinding {
  @NonNull
  private final MergerStatus rootView;

  @NonNull
  public final ImageView ivTitleCenter;

  @NonNull
  public final SkinImageView ivTitleClose;

  @NonNull
  public final SkinImageView ivTitleLeft;

  @NonNull
  public final SkinImageView ivTitleRight;

  @NonNull
  public final SkinImageView ivTitleRightRight;

  @NonNull
  public final MergerStatus rlTitleComplex;

  @NonNull
  public final ProgressBar pbTitleCenter;

  @NonNull
  public final View secant;

  @NonNull
  public final SkinTextView tvTitleCenter;

  @NonNull
  public final SkinTextView tvTitleLeft;

  @NonNull
  public final SkinTextView tvTitleRight;

  @NonNull
  public final SkinTextView tvTitleRightRight;

  private ViewActionbarWebviewBinding(@NonNull MergerStatus rootView,
      @NonNull ImageView ivTitleCenter, @NonNull SkinImageView ivTitleClose,
      @NonNull SkinImageView ivTitleLeft, @NonNull SkinImageView ivTitleRight,
      @NonNull SkinImageView ivTitleRightRight, @NonNull MergerStatus rlTitleComplex,
      @NonNull ProgressBar pbTitleCenter, @NonNull View secant,
      @NonNull SkinTextView tvTitleCenter, @NonNull SkinTextView tvTitleLeft,
      @NonNull SkinTextView tvTitleRight, @NonNull SkinTextView tvTitleRightRight) {
    this.rootView = rootView;
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleClose = ivTitleClose;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRightRight = ivTitleRightRight;
    this.rlTitleComplex = rlTitleComplex;
    this.pbTitleCenter = pbTitleCenter;
    this.secant = secant;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRightRight = tvTitleRightRight;
  }

  @Override
  @NonNull
  public MergerStatus getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionbarWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionbarWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root that parent's layout params;
    // when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.a_view_actionbar_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required id, so a layout missing one of them throws here instead of
    // returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static ViewActionbarWebviewBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a failed lookup it still names the missing view
    // for the error message.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and reaching the throw;
    // only the first missing id in lookup order is reported.
    missingId: {
      id = R.id.iv_title_center;
      ImageView ivTitleCenter = rootView.findViewById(id);
      if (ivTitleCenter == null) {
        break missingId;
      }

      id = R.id.iv_title_close;
      SkinImageView ivTitleClose = rootView.findViewById(id);
      if (ivTitleClose == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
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
      SkinImageView ivTitleRightRight = rootView.findViewById(id);
      if (ivTitleRightRight == null) {
        break missingId;
      }

      // This cast performs no lookup; if rootView is not a MergerStatus it throws
      // ClassCastException before the remaining ids are checked.
      MergerStatus rlTitleComplex = (MergerStatus) rootView;

      id = R.id.pb_title_center;
      ProgressBar pbTitleCenter = rootView.findViewById(id);
      if (pbTitleCenter == null) {
        break missingId;
      }

      id = R.id.secant;
      View secant = rootView.findViewById(id);
      if (secant == null) {
        break missingId;
      }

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

      id = R.id.tv_title_right_right;
      SkinTextView tvTitleRightRight = rootView.findViewById(id);
      if (tvTitleRightRight == null) {
        break missingId;
      }

      return new ViewActionbarWebviewBinding((MergerStatus) rootView, ivTitleCenter, ivTitleClose,
          ivTitleLeft, ivTitleRight, ivTitleRightRight, rlTitleComplex, pbTitleCenter, secant,
          tvTitleCenter, tvTitleLeft, tvTitleRight, tvTitleRightRight);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_title_right is absent, the earlier lookups succeed and the message names
    // tv_title_right.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
