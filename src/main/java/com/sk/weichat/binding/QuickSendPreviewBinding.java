/*
 * Binds the activity_quick_send_preview layout: a MyLinearLayout root holding a ZoomImageView and
 * a title bar of two SkinImageViews and two SkinTextViews. inflate creates the view tree, and bind
 * resolves the five children by ID in field order. bind throws a NullPointerException naming the
 * first absent ID.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.sk.weichat.view.ZoomImageView;

public final class QuickSendPreviewBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final ZoomImageView ivImage;

  @NonNull
  public final SkinImageView ivTitleLeft;

  @NonNull
  public final SkinImageView ivTitleRight;

  @NonNull
  public final SkinTextView tvTitleCenter;

  @NonNull
  public final SkinTextView tvTitleRight;

  /**
   * Private; only bind calls it, after all five lookups have succeeded.
   */
  private QuickSendPreviewBinding(@NonNull MyLinearLayout rootView, @NonNull ZoomImageView ivImage,
      @NonNull SkinImageView ivTitleLeft, @NonNull SkinImageView ivTitleRight,
      @NonNull SkinTextView tvTitleCenter, @NonNull SkinTextView tvTitleRight) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickSendPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickSendPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; addView does the attach step separately.
    View root = inflater.inflate(R.layout.activity_quick_send_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickSendPreviewBinding bind(@NonNull View rootView) {
    // Holds the ID now being looked up, so the code after the labeled block knows which view was
    // absent.
    int id;
    missingId:
    {
      // Checks stop at the first null: if ivImage is absent, none of the title-bar IDs is
      // searched.
      id = R.id.ivImage;
      ZoomImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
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

      id = R.id.tv_title_center;
      SkinTextView tvTitleCenter = rootView.findViewById(id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      SkinTextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a MyLinearLayout; a plain LinearLayout
      // root fails here with a ClassCastException.
      return new QuickSendPreviewBinding((MyLinearLayout) rootView, ivImage, ivTitleLeft,
          ivTitleRight, tvTitleCenter, tvTitleRight);
    }
    // getResourceName turns the failed integer ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
