/*
 * Wraps an inflated view_paypass_layout tree and exposes its RelativeLayout root and ten required
 * children as final fields: a GridView, an ImageView and eight TextViews. Both inflate overloads
 * end in bind, and callers that already hold an inflated tree can call bind directly. bind
 * resolves every child before the private constructor runs, so an instance exists only when all
 * ten were found. Otherwise it throws a NullPointerException that names the first absent ID.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class PayPassLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvPass;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvPass1;

  @NonNull
  public final TextView tvPass2;

  @NonNull
  public final TextView tvPass3;

  @NonNull
  public final TextView tvPass4;

  @NonNull
  public final TextView tvPass5;

  @NonNull
  public final TextView tvPass6;

  @NonNull
  public final TextView tvPassText;

  /**
   * Private, so bind is the only way to build an instance, and bind has already rejected every
   * null argument.
   */
  private PayPassLayoutBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvPass,
      @NonNull ImageView ivClose, @NonNull TextView tvForget, @NonNull TextView tvPass1,
      @NonNull TextView tvPass2, @NonNull TextView tvPass3, @NonNull TextView tvPass4,
      @NonNull TextView tvPass5, @NonNull TextView tvPass6, @NonNull TextView tvPassText) {
    this.rootView = rootView;
    this.gvPass = gvPass;
    this.ivClose = ivClose;
    this.tvForget = tvForget;
    this.tvPass1 = tvPass1;
    this.tvPass2 = tvPass2;
    this.tvPass3 = tvPass3;
    this.tvPass4 = tvPass4;
    this.tvPass5 = tvPass5;
    this.tvPass6 = tvPass6;
    this.tvPassText = tvPassText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates so that the ViewBinding contract and the typed accessor always return the same
    // object.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PayPassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no container to build LayoutParams from, so the layout_
    // attributes on the root are not applied; the caller supplies params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater uses parent only to build
    // matching LayoutParams and the addView below does the attaching; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_paypass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPassLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id still holding the ID that failed, and the lines after the
    // block use it; a full pass returns from inside and never reaches them.
    missingId: {
      id = R.id.gv_pass;
      // findViewById also matches rootView itself and returns null if nothing carries this ID; a
      // view of another class under this ID throws ClassCastException here instead.
      GridView gvPass = (GridView) rootView.findViewById(id);
      if (gvPass == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = (TextView) rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      // The tv_pass views are resolved in order, 1 to 6. If tv_pass1 and tv_pass2 exist but
      // tv_pass3 is absent, the error names tv_pass3 and no later gap is checked.
      id = R.id.tv_pass1;
      TextView tvPass1 = (TextView) rootView.findViewById(id);
      if (tvPass1 == null) {
        break missingId;
      }

      id = R.id.tv_pass2;
      TextView tvPass2 = (TextView) rootView.findViewById(id);
      if (tvPass2 == null) {
        break missingId;
      }

      id = R.id.tv_pass3;
      TextView tvPass3 = (TextView) rootView.findViewById(id);
      if (tvPass3 == null) {
        break missingId;
      }

      id = R.id.tv_pass4;
      TextView tvPass4 = (TextView) rootView.findViewById(id);
      if (tvPass4 == null) {
        break missingId;
      }

      id = R.id.tv_pass5;
      TextView tvPass5 = (TextView) rootView.findViewById(id);
      if (tvPass5 == null) {
        break missingId;
      }

      id = R.id.tv_pass6;
      TextView tvPass6 = (TextView) rootView.findViewById(id);
      if (tvPass6 == null) {
        break missingId;
      }

      id = R.id.tv_passText;
      TextView tvPassText = (TextView) rootView.findViewById(id);
      if (tvPassText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a RelativeLayout,
      // even after every child was found.
      return new PayPassLayoutBinding((RelativeLayout) rootView, gvPass, ivClose, tvForget, tvPass1,
          tvPass2, tvPass3, tvPass4, tvPass5, tvPass6, tvPassText);
    }
    // getResourceName returns the full package:id/name form, for example a name ending in
    // id/tv_forget when tv_forget was absent. It throws Resources.NotFoundException if the ID
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
