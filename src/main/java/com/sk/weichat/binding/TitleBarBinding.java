/*
 * Binds the a_view_actionbar layout, whose root is a MergerStatus, to its title-bar views: image
 * views, text views, a progress bar and a plain View. Both inflate overloads end in bind, which
 * resolves each child by id in order and constructs the binding only when all eleven lookups
 * succeed. The root is exposed twice, privately through getRoot and publicly as mergerStatus.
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

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final MergerStatus rootView;

  /**
   * Unlike the other title icons this is a plain ImageView, so any ImageView works for
   * iv_title_center, while the left and right icons must be SkinImageView.
   */
  @NonNull
  public final ImageView ivTitleCenter;

  @NonNull
  public final SkinImageView ivTitleLeft;

  @NonNull
  public final SkinImageView ivTitleRight;

  @NonNull
  public final SkinImageView ivTitleRight1;

  @NonNull
  public final SkinImageView ivTitleRightRight;

  /**
   * Refers to the same object as rootView; it is not found by id but taken from the root itself.
   */
  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar pbTitleCenter;

  /**
   * Typed as plain View, so any widget with the secant id passes the lookup.
   */
  @NonNull
  public final View secant;

  /**
   * The four text views must be SkinTextView instances, since each lookup result is cast to that
   * type on assignment.
   */
  @NonNull
  public final SkinTextView tvTitleCenter;

  @NonNull
  public final SkinTextView tvTitleLeft;

  @NonNull
  public final SkinTextView tvTitleRight;

  @NonNull
  public final SkinTextView tvTitleRightRight;

  private TitleBarBinding(@NonNull MergerStatus rootView, @NonNull ImageView ivTitleCenter,
      @NonNull SkinImageView ivTitleLeft, @NonNull SkinImageView ivTitleRight,
      @NonNull SkinImageView ivTitleRight1, @NonNull SkinImageView ivTitleRightRight,
      @NonNull MergerStatus mergerStatus, @NonNull ProgressBar pbTitleCenter,
      @NonNull View secant, @NonNull SkinTextView tvTitleCenter, @NonNull SkinTextView tvTitleLeft,
      @NonNull SkinTextView tvTitleRight, @NonNull SkinTextView tvTitleRightRight) {
    this.rootView = rootView;
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleRight1 = ivTitleRight1;
    this.ivTitleRightRight = ivTitleRightRight;
    this.mergerStatus = mergerStatus;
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
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView does so when attachToParent is true, and then parent
    // must be non-null. Passing parent lets the root's layout parameters be generated for it.
    View root = inflater.inflate(R.layout.a_view_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, so a null result breaks out with that id
    // available for the error message.
    missingId: {
      id = R.id.iv_title_center;
      ImageView ivTitleCenter = rootView.findViewById(id);
      if (ivTitleCenter == null) {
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

      id = R.id.iv_title_right1;
      SkinImageView ivTitleRight1 = rootView.findViewById(id);
      if (ivTitleRight1 == null) {
        break missingId;
      }

      id = R.id.iv_title_right_right;
      SkinImageView ivTitleRightRight = rootView.findViewById(id);
      if (ivTitleRightRight == null) {
        break missingId;
      }

      // There is no lookup here and id is left unchanged; if the root is not a MergerStatus, the
      // cast fails with ClassCastException rather than the missing-view error.
      MergerStatus mergerStatus = (MergerStatus) rootView;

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

      return new TitleBarBinding((MergerStatus) rootView, ivTitleCenter, ivTitleLeft, ivTitleRight,
          ivTitleRight1, ivTitleRightRight, mergerStatus, pbTitleCenter, secant, tvTitleCenter,
          tvTitleLeft, tvTitleRight, tvTitleRightRight);
    }
    // Failure reports the resource name of the first missing id; for example, a missing
    // pb_title_center is named even though mergerStatus came before it without a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
