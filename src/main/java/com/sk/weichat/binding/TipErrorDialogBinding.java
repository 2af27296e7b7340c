/*
 * Binds the views of the tip_errer_dialog layout: a confirm text, a dialog container, a tip text
 * and a title text. inflate creates the layout and hands the root to bind. bind searches the
 * root's tree for each ID in turn and returns a binding only if all four exist. Otherwise it
 * throws NullPointerException with the first missing resource name.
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

import com.sk.weichat.R;

public final class TipErrorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private TipErrorDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull LinearLayout llDialog, @NonNull TextView tipTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.llDialog = llDialog;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TipErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tip_errer_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so callers that pass true must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipErrorDialogBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failed lookup can report it
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      LinearLayout llDialog = rootView.findViewById(R.id.ll_dialog);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(R.id.tip_tv);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout, since it is cast for the rootView field; any
      // other type throws ClassCastException.
      return new TipErrorDialogBinding((LinearLayout) rootView, confirm, llDialog, tipTv, titleTv);
    }
    // getResourceName yields the full package:type/entry name, which is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
