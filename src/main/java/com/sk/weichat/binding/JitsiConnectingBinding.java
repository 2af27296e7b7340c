/*
 * Wraps the jitsiconnecting layout. It inflates the layout or takes an already inflated root,
 * looks up eight required child views by ID, and keeps them in public final fields next to the
 * RelativeLayout root. Both inflate overloads end in bind, which is the only path that builds an
 * instance, so every field is non-null once construction succeeds. A missing child stops binding
 * with a NullPointerException naming the first absent ID. A root that is not a RelativeLayout
 * fails the cast with a ClassCastException.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class JitsiConnectingBinding implements ViewBinding {
  /**
   * Root of the layout, held privately; getRoot and getRootLayout both return this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView changeButton;

  @NonNull
  public final FrameLayout jitsiView;

  @NonNull
  public final ImageView openFloating;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final View cutoutHolder;

  @NonNull
  public final ImageView ysqIcon;

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static JitsiConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root rather than the
   * parent, then adds it to parent only when asked. A non-null parent still supplies layout params
   * for the root. Passing attachToParent true requires a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static JitsiConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jitsiconnecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order: ivChange, jitsi_view, open_floating, record_iv, record_ll,
   * record_tv, vCutoutHolder, ysq_iv. findViewById searches rootView and its descendants, so bind
   * also works on a root inflated elsewhere.
   */
  @NonNull
  public static JitsiConnectingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labelled block lets each failed lookup leave with id still set to the ID that failed;
    // only the return at its end skips the throw below.
    missingId: {
      id = R.id.ivChange;
      ImageView changeButton = rootView.findViewById(id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.jitsi_view;
      FrameLayout jitsiView = rootView.findViewById(id);
      if (jitsiView == null) {
        break missingId;
      }

      id = R.id.open_floating;
      ImageView openFloating = rootView.findViewById(id);
      if (openFloating == null) {
        break missingId;
      }

      // Example: if record_iv and record_tv are both missing, the break happens here with id set
      // to record_iv, so only record_iv is reported.
      id = R.id.record_iv;
      ImageView recordIcon = rootView.findViewById(id);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.record_ll;
      LinearLayout recordLayout = rootView.findViewById(id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.record_tv;
      TextView recordText = rootView.findViewById(id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.vCutoutHolder;
      View cutoutHolder = rootView.findViewById(id);
      if (cutoutHolder == null) {
        break missingId;
      }

      id = R.id.ysq_iv;
      ImageView ysqIcon = rootView.findViewById(id);
      if (ysqIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise a ClassCastException follows
      // even after all lookups succeed.
      return new JitsiConnectingBinding((RelativeLayout) rootView, changeButton, jitsiView,
          openFloating, recordIcon, recordLayout, recordText, cutoutHolder, ysqIcon);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry, e.g.
    // ending in id/record_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so bind is the only way to create an instance.
   */
  private JitsiConnectingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView changeButton, @NonNull FrameLayout jitsiView,
      @NonNull ImageView openFloating, @NonNull ImageView recordIcon,
      @NonNull LinearLayout recordLayout, @NonNull TextView recordText,
      @NonNull View cutoutHolder, @NonNull ImageView ysqIcon) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.jitsiView = jitsiView;
    this.openFloating = openFloating;
    this.recordIcon = recordIcon;
    this.recordLayout = recordLayout;
    this.recordText = recordText;
    this.cutoutHolder = cutoutHolder;
    this.ysqIcon = ysqIcon;
  }

  /**
   * Same object as getRoot but typed as RelativeLayout, saving callers a cast.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
