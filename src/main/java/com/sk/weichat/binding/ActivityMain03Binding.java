/*
 * Wraps the activity_main_03 layout so callers reach its root RelativeLayout, the jf frame, the
 * shijain image and the time_for_me text through typed fields instead of repeated findViewById
 * calls. Both inflate overloads end in bind. bind looks up each required child in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. rootView and
 * rootLayout hold the same object, the layout root.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityMain03Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView, exposed publicly. bind fills it by casting the root itself, not by an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout jfFrame;

  @NonNull
  public final ImageView shijainIcon;

  @NonNull
  public final TextView timeForMeText;

  private ActivityMain03Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout jfFrame, @NonNull ImageView shijainIcon,
      @NonNull TextView timeForMeText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.jfFrame = jfFrame;
    this.shijainIcon = shijainIcon;
    this.timeForMeText = timeForMeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain03Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent, when given, still
    // supplies layout params. Attaching is then done by addView, so bind always receives the
    // inflated layout root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_main_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain03Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout therefore fails with
      // ClassCastException, not with the missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.jf;
      FrameLayout jfFrame = rootView.findViewById(id);
      if (jfFrame == null) {
        break missingId;
      }

      id = R.id.shijain;
      ImageView shijainIcon = rootView.findViewById(id);
      if (shijainIcon == null) {
        break missingId;
      }

      id = R.id.time_for_me;
      TextView timeForMeText = rootView.findViewById(id);
      if (timeForMeText == null) {
        break missingId;
      }

      return new ActivityMain03Binding((RelativeLayout) rootView, rootLayout, jfFrame, shijainIcon,
          timeForMeText);
    }
    // Turns the last id tried into its resource name. For example, a missing shijain view yields a
    // message ending in "id/shijain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
