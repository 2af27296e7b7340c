/*
 * Binds layout_expand, a LinearLayout root with twelve children grouped by name into count,
 * create-time and creator sets, each made of an image, a RelativeLayout and two text views.
 * inflate creates the tree, and bind resolves all twelve ids in alphabetical order, returning a
 * binding only when every lookup succeeds. Because lookups stop at the first null, a layout
 * missing several ids reports only the earliest in that order, so fixing one may reveal the next.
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
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countArrowImage;

  @NonNull
  public final RelativeLayout countLayout;

  /**
   * countText and countValue are distinct TextViews, bound to count_text and count_tv
   * respectively.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView countValue;

  @NonNull
  public final ImageView createTimeImage;

  @NonNull
  public final RelativeLayout createTimeLayout;

  @NonNull
  public final TextView createTimeText;

  /**
   * A TextView bound to create_timer, distinct from createTimeText, which is bound to
   * create_time_text.
   */
  @NonNull
  public final TextView createTimer;

  @NonNull
  public final ImageView creatorArrowImage;

  @NonNull
  public final RelativeLayout creatorLayout;

  @NonNull
  public final TextView creatorText;

  @NonNull
  public final TextView creatorValue;

  /**
   * Private; instances come only from bind, which passes a non-null view for every argument.
   */
  private ExpandBinding(@NonNull LinearLayout rootView, @NonNull ImageView countArrowImage,
      @NonNull RelativeLayout countLayout, @NonNull TextView countText,
      @NonNull TextView countValue, @NonNull ImageView createTimeImage,
      @NonNull RelativeLayout createTimeLayout, @NonNull TextView createTimeText,
      @NonNull TextView createTimer, @NonNull ImageView creatorArrowImage,
      @NonNull RelativeLayout creatorLayout, @NonNull TextView creatorText,
      @NonNull TextView creatorValue) {
    this.rootView = rootView;
    this.countArrowImage = countArrowImage;
    this.countLayout = countLayout;
    this.countText = countText;
    this.countValue = countValue;
    this.createTimeImage = createTimeImage;
    this.createTimeLayout = createTimeLayout;
    this.createTimeText = createTimeText;
    this.createTimer = createTimer;
    this.creatorArrowImage = creatorArrowImage;
    this.creatorLayout = creatorLayout;
    this.creatorText = creatorText;
    this.creatorValue = creatorValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the return value the inflated root; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.count_arrow_img;
      ImageView countArrowImage = rootView.findViewById(id);
      if (countArrowImage == null) {
        break missingId;
      }

      id = R.id.count_rl;
      RelativeLayout countLayout = rootView.findViewById(id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countValue = rootView.findViewById(id);
      if (countValue == null) {
        break missingId;
      }

      id = R.id.create_time_image;
      ImageView createTimeImage = rootView.findViewById(id);
      if (createTimeImage == null) {
        break missingId;
      }

      id = R.id.create_time_rl;
      RelativeLayout createTimeLayout = rootView.findViewById(id);
      if (createTimeLayout == null) {
        break missingId;
      }

      id = R.id.create_time_text;
      TextView createTimeText = rootView.findViewById(id);
      if (createTimeText == null) {
        break missingId;
      }

      // create_timer is checked right after create_time_text; when both are absent, the error
      // names create_time_text.
      id = R.id.create_timer;
      TextView createTimer = rootView.findViewById(id);
      if (createTimer == null) {
        break missingId;
      }

      id = R.id.creator_arrow_img;
      ImageView creatorArrowImage = rootView.findViewById(id);
      if (creatorArrowImage == null) {
        break missingId;
      }

      id = R.id.creator_rl;
      RelativeLayout creatorLayout = rootView.findViewById(id);
      if (creatorLayout == null) {
        break missingId;
      }

      id = R.id.creator_text;
      TextView creatorText = rootView.findViewById(id);
      if (creatorText == null) {
        break missingId;
      }

      id = R.id.creator_tv;
      TextView creatorValue = rootView.findViewById(id);
      if (creatorValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all twelve lookups pass.
      return new ExpandBinding((LinearLayout) rootView, countArrowImage, countLayout, countText,
          countValue, createTimeImage, createTimeLayout, createTimeText, createTimer,
          creatorArrowImage, creatorLayout, creatorText, creatorValue);
    }
    // The labeled break skips every later assignment, so id names the failing lookup; for example,
    // creator_rl when the first nine succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
