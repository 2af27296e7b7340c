/*
 * Binds the activity_start_live layout, a RelativeLayout root with image views, a start button and
 * two auto-complete text fields. The static inflate overloads create the root and hand it to bind.
 * bind resolves seven children by ID in a fixed order and stops at the first one missing, throwing
 * an exception that names it. contentLayout is not looked up: it is the root itself, so it and
 * getRootLayout return the same object.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class StartLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emailLoginForm;

  /**
   * Refers to the root view itself rather than a child, so changes made through this field affect
   * the whole layout root.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RoundedImageView liveHeadImage;

  @NonNull
  public final ImageView startLiveBackImage;

  @NonNull
  public final ImageView startLiveBgImage;

  @NonNull
  public final LinearLayout startLiveLayout;

  @NonNull
  public final Button startButton;

  @NonNull
  public final AutoCompleteTextView liveContentText;

  @NonNull
  public final AutoCompleteTextView liveNameText;

  private StartLiveBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout emailLoginForm,
      @NonNull RelativeLayout contentLayout, @NonNull RoundedImageView liveHeadImage,
      @NonNull ImageView startLiveBackImage, @NonNull ImageView startLiveBgImage,
      @NonNull LinearLayout startLiveLayout, @NonNull Button startButton,
      @NonNull AutoCompleteTextView liveContentText, @NonNull AutoCompleteTextView liveNameText) {
    this.rootView = rootView;
    this.emailLoginForm = emailLoginForm;
    this.contentLayout = contentLayout;
    this.liveHeadImage = liveHeadImage;
    this.startLiveBackImage = startLiveBackImage;
    this.startLiveBgImage = startLiveBgImage;
    this.startLiveLayout = startLiveLayout;
    this.startButton = startButton;
    this.liveContentText = liveContentText;
    this.liveNameText = liveNameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static StartLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is manual, so attachToParent true
    // with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.activity_start_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartLiveBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it identifies which required view was absent,
    // for the message below.
    int id;
    missingId: {
      id = R.id.email_login_form;
      LinearLayout emailLoginForm = rootView.findViewById(id);
      if (emailLoginForm == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is cast directly. A root that is not a
      // RelativeLayout throws ClassCastException before the remaining six views are checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.iv_live_head;
      RoundedImageView liveHeadImage = rootView.findViewById(id);
      if (liveHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_start_live_back;
      ImageView startLiveBackImage = rootView.findViewById(id);
      if (startLiveBackImage == null) {
        break missingId;
      }

      id = R.id.iv_start_live_bg;
      ImageView startLiveBgImage = rootView.findViewById(id);
      if (startLiveBgImage == null) {
        break missingId;
      }

      id = R.id.ll_start_live;
      LinearLayout startLiveLayout = rootView.findViewById(id);
      if (startLiveLayout == null) {
        break missingId;
      }

      // The generic findViewById result is cast on assignment. A widget with this ID that is not a
      // Button or a Button subclass therefore throws ClassCastException instead of taking the
      // missing-view path.
      id = R.id.start;
      Button startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.tv_live_content;
      AutoCompleteTextView liveContentText = rootView.findViewById(id);
      if (liveContentText == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      AutoCompleteTextView liveNameText = rootView.findViewById(id);
      if (liveNameText == null) {
        break missingId;
      }

      return new StartLiveBinding((RelativeLayout) rootView, emailLoginForm, contentLayout,
          liveHeadImage, startLiveBackImage, startLiveBgImage, startLiveLayout, startButton,
          liveContentText, liveNameText);
    }
    // Turns the failing ID into its resource name, so the message names the view. For example, it
    // ends in id/tv_live_name when only that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
