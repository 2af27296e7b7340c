/*
 * Binds the activity_splash layout, whose FrameLayout root holds a progress bar, a welcome image
 * and a nested welcome FrameLayout. Inflating always goes through bind. bind looks the three
 * children up in order and throws with the resource name of the first one absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView welcomeImage;

  @NonNull
  public final FrameLayout welcomeLayout;

  private SplashBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar, @NonNull ImageView welcomeImage, @NonNull FrameLayout welcomeLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.welcomeImage = welcomeImage;
    this.welcomeLayout = welcomeLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only supplies layout params. The
    // root is added to parent by hand, which needs parent non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching. Breaking out of missingId therefore leaves
    // the ID of the view that was not found, for the message below.
    int id;
    missingId: {
      id = R.id.pull_to_refresh_progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.welcome_iv;
      ImageView welcomeImage = rootView.findViewById(id);
      if (welcomeImage == null) {
        break missingId;
      }

      id = R.id.welcome_ly;
      FrameLayout welcomeLayout = rootView.findViewById(id);
      if (welcomeLayout == null) {
        break missingId;
      }

      // welcomeLayout is found by ID, while the root is only cast. A root that is not a
      // FrameLayout throws ClassCastException here, after all three children were found.
      return new SplashBinding((FrameLayout) rootView, progressBar, welcomeImage, welcomeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
