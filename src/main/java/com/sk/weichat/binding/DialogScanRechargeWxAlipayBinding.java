/*
 * Binds the dialog_scan_rechrage_wx_alipay layout: a LinearLayout root with cancel, confirm and
 * save TextViews, a tip TextView, a close ImageView and a code ImageView. inflate builds the tree
 * and hands it to bind. bind resolves six ids in alphabetical order of the field names and returns
 * the holder only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing id, and a root that is not a LinearLayout fails with ClassCastException.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class DialogScanRechargeWxAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the id cancel, shared in name with the band recharge dialog's cancel view; each
   * layout resolves it within its own tree.
   */
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView codeIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView tipTv;

  private DialogScanRechargeWxAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull ImageView closeIv, @NonNull ImageView codeIv,
      @NonNull TextView confirmTv, @NonNull TextView saveTv, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.closeIv = closeIv;
    this.codeIv = codeIv;
    this.confirmTv = confirmTv;
    this.saveTv = saveTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanRechargeWxAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params from the XML are dropped, so a dialog that shows
    // this view must supply its own size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanRechargeWxAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens below only when the caller asks,
    // which keeps the returned root equal to this layout's own top view.
    View root = inflater.inflate(R.layout.dialog_scan_rechrage_wx_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanRechargeWxAlipayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are tried in this order: cancel, close_iv, code_iv, confirm, save_tv, tip_tv. The
      // first null stops the search.
      id = R.id.cancel;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      // code_iv is the only view here not shared by name with the band recharge dialog.
      id = R.id.code_iv;
      ImageView codeIv = rootView.findViewById(id);
      if (codeIv == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // Every child has passed its null check by this point, so the holder never carries a null
      // field.
      return new DialogScanRechargeWxAlipayBinding((LinearLayout) rootView, cancelTv, closeIv,
          codeIv, confirmTv, saveTv, tipTv);
    }
    // Formats the full resource name of the id that was missing; a fresh NullPointerException
    // carries it, so bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
