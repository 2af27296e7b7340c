/*
 * Inflates or wraps the activity_send_video layout and exposes its views as typed final fields,
 * with two included layouts kept as nested bindings. Both inflate overloads hand the root to bind.
 * bind resolves ids in order and passes the add_video_item and tb subtrees to
 * CircleAddMoreItemBinding.bind and TitleBarBinding.bind. Only when every lookup succeeds does
 * bind call the private constructor. Nothing is shared between instances, and the root must be a
 * RelativeLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * A successful bind guarantees that every field is non-null. A failed one throws before any
 * instance exists.
 */
public final class ActivitySendVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView aS;

  /**
   * Nested binding for the subtree with id add_video_item. The widgets inside it are reached
   * through this object's members.
   */
  @NonNull
  public final CircleAddMoreItemBinding addVideoItem;

  @NonNull
  public final CheckBox cbBan;

  @NonNull
  public final ImageView ivArrowLocation;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final RelativeLayout rlAt;

  @NonNull
  public final RelativeLayout rlBan;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlSee;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Nested binding for the title bar with id tb.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final EditText textEdit;

  @NonNull
  public final ImageView tip;

  @NonNull
  public final ImageView tip2;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvBan;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvSelectCover;

  @NonNull
  public final TextView wS;

  /**
   * Called only from bind once all lookups have passed. Because most parameters share a type, the
   * argument order in bind must match this list exactly.
   */
  private ActivitySendVideoBinding(@NonNull RelativeLayout root, @NonNull TextView aS,
      @NonNull CircleAddMoreItemBinding addVideoItem, @NonNull CheckBox cbBan,
      @NonNull ImageView ivArrowLocation, @NonNull ImageView ivAt, @NonNull ImageView ivLocation,
      @NonNull ImageView ivSee, @NonNull RelativeLayout rlAt, @NonNull RelativeLayout rlBan,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlSee,
      @NonNull ScrollView scrollView, @NonNull TitleBarBinding titleBar,
      @NonNull EditText textEdit, @NonNull ImageView tip, @NonNull ImageView tip2,
      @NonNull TextView tvAt, @NonNull TextView tvBan, @NonNull TextView tvLocation,
      @NonNull TextView tvSee, @NonNull TextView tvSelectCover, @NonNull TextView wS) {
    this.root = root;
    this.aS = aS;
    this.addVideoItem = addVideoItem;
    this.cbBan = cbBan;
    this.ivArrowLocation = ivArrowLocation;
    this.ivAt = ivAt;
    this.ivLocation = ivLocation;
    this.ivSee = ivSee;
    this.rlAt = rlAt;
    this.rlBan = rlBan;
    this.rlLocation = rlLocation;
    this.rlSee = rlSee;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.textEdit = textEdit;
    this.tip = tip;
    this.tip2 = tip2;
    this.tvAt = tvAt;
    this.tvBan = tvBan;
    this.tvLocation = tvLocation;
    this.tvSee = tvSee;
    this.tvSelectCover = tvSelectCover;
    this.wS = wS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view bind was given, which inflate may already have added to a parent.
    return root;
  }

  @NonNull
  public static ActivitySendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept false so the inflater returns the layout root rather than parent.
    // Attaching is done just below instead.
    View root = inflater.inflate(R.layout.activity_send_video, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled break sends every failed lookup to the exception code below, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.a_s;
      TextView aS = rootView.findViewById(R.id.a_s);
      if (aS == null) {
        break missingId;
      }

      id = R.id.add_video_item;
      // Found as a plain View because the whole subtree is handed to
      // CircleAddMoreItemBinding.bind. An exception from that call propagates out of this method
      // unchanged.
      View addVideoItem = rootView.findViewById(R.id.add_video_item);
      if (addVideoItem == null) {
        break missingId;
      }
      CircleAddMoreItemBinding binding_addVideoItem = CircleAddMoreItemBinding.bind(addVideoItem);

      id = R.id.cb_ban;
      CheckBox cbBan = rootView.findViewById(R.id.cb_ban);
      if (cbBan == null) {
        break missingId;
      }

      id = R.id.ivArrowLocation;
      ImageView ivArrowLocation = rootView.findViewById(R.id.ivArrowLocation);
      if (ivArrowLocation == null) {
        break missingId;
      }

      id = R.id.iv_at;
      ImageView ivAt = rootView.findViewById(R.id.iv_at);
      if (ivAt == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(R.id.iv_location);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_see;
      ImageView ivSee = rootView.findViewById(R.id.iv_see);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.rl_at;
      RelativeLayout rlAt = rootView.findViewById(R.id.rl_at);
      if (rlAt == null) {
        break missingId;
      }

      id = R.id.rl_ban;
      RelativeLayout rlBan = rootView.findViewById(R.id.rl_ban);
      if (rlBan == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = rootView.findViewById(R.id.rl_location);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_see;
      RelativeLayout rlSee = rootView.findViewById(R.id.rl_see);
      if (rlSee == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tb;
      View tb = rootView.findViewById(R.id.tb);
      if (tb == null) {
        break missingId;
      }
      TitleBarBinding titleBar = TitleBarBinding.bind(tb);

      id = R.id.text_edit;
      EditText textEdit = rootView.findViewById(R.id.text_edit);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.tip;
      ImageView tip = rootView.findViewById(R.id.tip);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip2;
      ImageView tip2 = rootView.findViewById(R.id.tip2);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tv_at;
      TextView tvAt = rootView.findViewById(R.id.tv_at);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tv_ban;
      TextView tvBan = rootView.findViewById(R.id.tv_ban);
      if (tvBan == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = rootView.findViewById(R.id.tv_see);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvSelectCover;
      TextView tvSelectCover = rootView.findViewById(R.id.tvSelectCover);
      if (tvSelectCover == null) {
        break missingId;
      }

      id = R.id.w_s;
      TextView wS = rootView.findViewById(R.id.w_s);
      if (wS == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, even after
      // every child lookup has succeeded.
      return new ActivitySendVideoBinding((RelativeLayout) rootView, aS, binding_addVideoItem,
          cbBan, ivArrowLocation, ivAt, ivLocation, ivSee, rlAt, rlBan, rlLocation, rlSee,
          scrollView, titleBar, textEdit, tip, tip2, tvAt, tvBan, tvLocation, tvSee, tvSelectCover,
          wS);
    }
    // Example: if everything before tvSelectCover is found but tvSelectCover is absent, id still
    // holds R.id.tvSelectCover, so the message names that id and w_s is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
