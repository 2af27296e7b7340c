/*
 * Inflates or wraps the activity_send_item layout and turns the views the screen uses into typed
 * final fields, so callers never call findViewById themselves. Both inflate overloads end in bind.
 * bind looks up each id in a fixed order and passes the results to the private constructor, which
 * makes bind the only way an instance is created. The title bar is kept as a nested
 * TitleBarBinding rather than as a widget. An instance holds nothing but view references, so
 * calling bind twice on one tree gives two holders over the same views.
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
 * None of the fields can be null after construction, because bind throws before reaching the
 * constructor if any lookup fails.
 */
public final class ActivitySendItemBinding implements ViewBinding {
  /**
   * This field is private and is exposed only through getRoot. It is the same object bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView aS;

  @NonNull
  public final CheckBox cbBan;

  @NonNull
  public final TextView itemName;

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

  @NonNull
  public final ImageView sdv;

  /**
   * Holds the included layout found under id tb. Its widgets are reached through this binding's
   * own members, not through fields of this class.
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
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView wS;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Many parameters share a type,
   * so a reordered argument in bind would still compile and silently bind the wrong view.
   */
  private ActivitySendItemBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView aS,
      @NonNull CheckBox cbBan, @NonNull TextView itemName, @NonNull ImageView ivArrowLocation,
      @NonNull ImageView ivAt, @NonNull ImageView ivLocation, @NonNull ImageView ivSee,
      @NonNull RelativeLayout rlAt, @NonNull RelativeLayout rlBan,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlSee,
      @NonNull ScrollView scrollView, @NonNull ImageView sdv, @NonNull TitleBarBinding titleBar,
      @NonNull EditText textEdit, @NonNull ImageView tip, @NonNull ImageView tip2,
      @NonNull TextView tvAt, @NonNull TextView tvBan, @NonNull TextView tvHeadline,
      @NonNull TextView tvLocation, @NonNull TextView tvSee, @NonNull TextView wS) {
    this.rootLayout = rootLayout;
    this.aS = aS;
    this.cbBan = cbBan;
    this.itemName = itemName;
    this.ivArrowLocation = ivArrowLocation;
    this.ivAt = ivAt;
    this.ivLocation = ivLocation;
    this.ivSee = ivSee;
    this.rlAt = rlAt;
    this.rlBan = rlBan;
    this.rlLocation = rlLocation;
    this.rlSee = rlSee;
    this.scrollView = scrollView;
    this.sdv = sdv;
    this.titleBar = titleBar;
    this.textEdit = textEdit;
    this.tip = tip;
    this.tip2 = tip2;
    this.tvAt = tvAt;
    this.tvBan = tvBan;
    this.tvHeadline = tvHeadline;
    this.tvLocation = tvLocation;
    this.tvSee = tvSee;
    this.wS = wS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root takes no layout parameters from a container and is not attached,
    // so the caller must place it in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only to build the root's layout
    // parameters. Passing true would make the inflater return parent instead of the layout's own
    // root, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_send_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return. Control falls through to the
    // exception with id still holding the missing view's id. Lookups stop at the first failure, so
    // only one missing id is ever reported.
    missingId: {
      id = R.id.a_s;
      TextView aS = rootView.findViewById(R.id.a_s);
      if (aS == null) {
        break missingId;
      }

      id = R.id.cb_ban;
      CheckBox cbBan = rootView.findViewById(R.id.cb_ban);
      if (cbBan == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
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

      id = R.id.sdv;
      ImageView sdv = rootView.findViewById(R.id.sdv);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tb;
      // The title bar is looked up as a plain View because it is handed whole to
      // TitleBarBinding.bind. Any exception thrown inside that call is not caught here.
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

      id = R.id.tv_headline;
      TextView tvHeadline = rootView.findViewById(R.id.tv_headline);
      if (tvHeadline == null) {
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

      id = R.id.w_s;
      TextView wS = rootView.findViewById(R.id.w_s);
      if (wS == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. A different root that still
      // contains every id passes all the lookups and then fails here with ClassCastException.
      return new ActivitySendItemBinding((RelativeLayout) rootView, aS, cbBan, itemName,
          ivArrowLocation, ivAt, ivLocation, ivSee, rlAt, rlBan, rlLocation, rlSee, scrollView, sdv,
          titleBar, textEdit, tip, tip2, tvAt, tvBan, tvHeadline, tvLocation, tvSee, wS);
    }
    // Example: if every view up to rl_ban is found but rl_location is absent, id still holds
    // R.id.rl_location. The message then ends with id/rl_location, in the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
