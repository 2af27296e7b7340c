/*
 * Binds activity_talk, whose root is a RelativeLayout, to nine required child views: image views,
 * a RelativeLayout, a rounded image view, a LinearLayout, a RecyclerView, a TextView and a plain
 * View. Both inflate overloads end in bind, which finds each view by id and only then builds the
 * binding. The first missing id stops binding with a NullPointerException that names it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class TalkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnHangUp;

  /**
   * Declared as a RelativeLayout, not a button class, so the view with id btnTalk must be a
   * RelativeLayout or subclass; findViewById's result is cast on assignment and any other type
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnTalk;

  /**
   * RoundedImageView comes from the com.makeramen.roundedimageview package, so the layout must use
   * that class for ivCurrentHead.
   */
  @NonNull
  public final RoundedImageView ivCurrentHead;

  @NonNull
  public final ImageView ivTalk;

  @NonNull
  public final ImageView ivTalkingRipple;

  @NonNull
  public final LinearLayout llTalkFree;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so any widget carrying the vCutoutHolder id satisfies the lookup.
   */
  @NonNull
  public final View vCutoutHolder;

  private TalkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnHangUp,
      @NonNull RelativeLayout btnTalk, @NonNull RoundedImageView ivCurrentHead,
      @NonNull ImageView ivTalk, @NonNull ImageView ivTalkingRipple,
      @NonNull LinearLayout llTalkFree, @NonNull RecyclerView rvUserList, @NonNull TextView tvTip,
      @NonNull View vCutoutHolder) {
    this.rootView = rootView;
    this.btnHangUp = btnHangUp;
    this.btnTalk = btnTalk;
    this.ivCurrentHead = ivCurrentHead;
    this.ivTalk = ivTalk;
    this.ivTalkingRipple = ivTalkingRipple;
    this.llTalkFree = llTalkFree;
    this.rvUserList = rvUserList;
    this.tvTip = tvTip;
    this.vCutoutHolder = vCutoutHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is attached by addView only when attachToParent is true, and in that case parent
    // must be non-null; parent is still passed so the root gets layout parameters for it.
    View root = inflater.inflate(R.layout.activity_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alphabetically by id, from btnHangUp to vCutoutHolder; id is set before each one
    // so the exception names the first view not found.
    missingId: {
      id = R.id.btnHangUp;
      ImageView btnHangUp = rootView.findViewById(id);
      if (btnHangUp == null) {
        break missingId;
      }

      id = R.id.btnTalk;
      RelativeLayout btnTalk = rootView.findViewById(id);
      if (btnTalk == null) {
        break missingId;
      }

      id = R.id.ivCurrentHead;
      RoundedImageView ivCurrentHead = rootView.findViewById(id);
      if (ivCurrentHead == null) {
        break missingId;
      }

      id = R.id.ivTalk;
      ImageView ivTalk = rootView.findViewById(id);
      if (ivTalk == null) {
        break missingId;
      }

      id = R.id.ivTalkingRipple;
      ImageView ivTalkingRipple = rootView.findViewById(id);
      if (ivTalkingRipple == null) {
        break missingId;
      }

      id = R.id.llTalkFree;
      LinearLayout llTalkFree = rootView.findViewById(id);
      if (llTalkFree == null) {
        break missingId;
      }

      id = R.id.rvUserList;
      RecyclerView rvUserList = rootView.findViewById(id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vCutoutHolder;
      View vCutoutHolder = rootView.findViewById(id);
      if (vCutoutHolder == null) {
        break missingId;
      }

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException after
      // all nine children were found.
      return new TalkBinding((RelativeLayout) rootView, btnHangUp, btnTalk, ivCurrentHead, ivTalk,
          ivTalkingRipple, llTalkFree, rvUserList, tvTip, vCutoutHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
