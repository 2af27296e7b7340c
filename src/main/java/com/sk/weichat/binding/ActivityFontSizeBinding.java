/*
 * Binds the activity_font_size layout to typed fields. inflate builds the view tree from that
 * layout and hands it to bind. bind finds six required views and passes them, with the
 * LinearLayout root, to the private constructor. The fields are final, so they keep pointing at
 * the views found at bind time and nothing is looked up again.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.ControlFontSize;

public final class ActivityFontSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ControlFontSize fontSizeControl;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final TextView sampleText;

  @NonNull
  public final RoundedImageView secondAvatarImage;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments come in bind's lookup order, not field order. Three TextViews share a type, and so
   * do two RoundedImageViews, so swapping two of them would still compile but store the wrong
   * view.
   */
  private ActivityFontSizeBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull RoundedImageView avatarImage, @NonNull RoundedImageView secondAvatarImage,
      @NonNull ControlFontSize fontSizeControl, @NonNull TextView previewText,
      @NonNull TextView sampleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.secondAvatarImage = secondAvatarImage;
    this.fontSizeControl = fontSizeControl;
    this.previewText = previewText;
    this.sampleText = sampleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed only as View for the ViewBinding contract.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is created without a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params here and addView below
    // does any attaching. A true flag with a null parent throws NullPointerException at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontSizeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.a1;
      // Each cast assumes the layout declares this ID on a view of the cast type. A view of
      // another type throws ClassCastException rather than the missing-view error.
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ava1;
      RoundedImageView avatarImage = (RoundedImageView) rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ava2;
      RoundedImageView secondAvatarImage = (RoundedImageView) rootView.findViewById(id);
      if (secondAvatarImage == null) {
        break missingId;
      }

      id = R.id.control_font;
      ControlFontSize fontSizeControl = (ControlFontSize) rootView.findViewById(id);
      if (fontSizeControl == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView previewText = (TextView) rootView.findViewById(id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView sampleText = (TextView) rootView.findViewById(id);
      if (sampleText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Otherwise this cast throws ClassCastException, and
      // only after every lookup has already succeeded.
      return new ActivityFontSizeBinding((LinearLayout) rootView, titleText, avatarImage,
          secondAvatarImage, fontSizeControl, previewText, sampleText);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null. For
    // example, it holds R.id.ava2 when a1 and ava1 were found but ava2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
