/*
 * Binds the dialog_select_bankcard layout: a LinearLayout root holding cancel and confirm Buttons,
 * a RecyclerView of payment entries and a title TextView. inflate creates the tree and passes it
 * to bind. bind looks up four ids in order and throws a NullPointerException naming the first that
 * is absent. contentLayout is not looked up but taken from the root, so it and getRoot return the
 * same LinearLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class DialogSelectBankcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butCancle;

  @NonNull
  public final Button butConfirm;

  /**
   * Refers to the root view itself, not a separate child; changing its layout params changes the
   * whole dialog's root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectBankcardBinding(@NonNull LinearLayout rootView, @NonNull Button butCancle,
      @NonNull Button butConfirm, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView rvPayment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butCancle = butCancle;
    this.butConfirm = butConfirm;
    this.contentLayout = contentLayout;
    this.rvPayment = rvPayment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built from the XML; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.dialog_select_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBankcardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.but_cancle;
      Button butCancle = rootView.findViewById(id);
      if (butCancle == null) {
        break missingId;
      }

      id = R.id.but_confirm;
      Button butConfirm = rootView.findViewById(id);
      if (butConfirm == null) {
        break missingId;
      }

      // Cast from the root rather than found by id, so it needs no null check and can never be the
      // id reported in the error path.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // rv_payment is looked up after contentLayout is taken, so if it is missing the message
      // names it, and the buttons have already passed.
      id = R.id.rv_payment;
      RecyclerView rvPayment = rootView.findViewById(id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as contentLayout, after both are cast to
      // LinearLayout.
      return new DialogSelectBankcardBinding((LinearLayout) rootView, butCancle, butConfirm,
          contentLayout, rvPayment, tvTitle);
    }
    // Only reachable through break; the successful path returns inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
