/*
 * Binds the chat_item_rider layout to fourteen child views under a MyLinearLayout root. It follows
 * the same flow as the other bindings: inflate, then bind, then a check of each id in turn.
 * Construction happens only when every lookup succeeds. The view set matches the chat_item_order
 * binding except that there is no tvName2 field, and the root has a different type.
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
import com.sk.weichat.view.FileProgressPar;
import com.sk.weichat.view.MyLinearLayout;

public final class ChatItemRiderBinding implements ViewBinding {
  /**
   * Typed MyLinearLayout, so getRoot returns that type and bind requires the inflated root to be
   * one.
   */
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final FileProgressPar chatCardLight;

  /**
   * The wrapper inside the root. bind finds it by id, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout chatWarpView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llMealNo;

  @NonNull
  public final ImageView sdv;

  @NonNull
  public final TextView totalAmtTv;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvMealNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSalesTime;

  /**
   * Private. bind calls it only after finding all fourteen children.
   */
  private ChatItemRiderBinding(@NonNull MyLinearLayout rootView,
      @NonNull FileProgressPar chatCardLight, @NonNull LinearLayout chatWarpView,
      @NonNull TextView itemName, @NonNull ImageView ivSign, @NonNull LinearLayout llMealNo,
      @NonNull ImageView sdv, @NonNull TextView totalAmtTv, @NonNull TextView tvHandle,
      @NonNull TextView tvMealNo, @NonNull TextView tvName, @NonNull TextView tvOrderDesc,
      @NonNull TextView tvOrderId, @NonNull TextView tvQty, @NonNull TextView tvSalesTime) {
    this.rootView = rootView;
    this.chatCardLight = chatCardLight;
    this.chatWarpView = chatWarpView;
    this.itemName = itemName;
    this.ivSign = ivSign;
    this.llMealNo = llMealNo;
    this.sdv = sdv;
    this.totalAmtTv = totalAmtTv;
    this.tvHandle = tvHandle;
    this.tvMealNo = tvMealNo;
    this.tvName = tvName;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderId = tvOrderId;
    this.tvQty = tvQty;
    this.tvSalesTime = tvSalesTime;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemRiderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root that has no container-derived LayoutParams. The caller must
    // attach it if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for LayoutParams. attachToRoot false keeps the returned
    // view the layout root.
    View root = inflater.inflate(R.layout.chat_item_rider, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true. This step runs before bind, so
      // a later lookup failure leaves the view already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemRiderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    // Each lookup assigns id first. A break therefore leaves id pointing at the first view, in
    // this order, that findViewById could not find.
    missingId: {
      id = R.id.chat_card_light;
      FileProgressPar chatCardLight = (FileProgressPar) rootView.findViewById(id);
      if (chatCardLight == null) {
        break missingId;
      }

      id = R.id.chat_warp_view;
      LinearLayout chatWarpView = (LinearLayout) rootView.findViewById(id);
      if (chatWarpView == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = (ImageView) rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll_mealNo;
      LinearLayout llMealNo = (LinearLayout) rootView.findViewById(id);
      if (llMealNo == null) {
        break missingId;
      }

      id = R.id.sdv;
      ImageView sdv = (ImageView) rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.totalAmt_tv;
      TextView totalAmtTv = (TextView) rootView.findViewById(id);
      if (totalAmtTv == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView tvHandle = (TextView) rootView.findViewById(id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_mealNo;
      TextView tvMealNo = (TextView) rootView.findViewById(id);
      if (tvMealNo == null) {
        break missingId;
      }

      // There is only one name lookup here. A tvName2 view, if the layout has one, is not bound by
      // this class.
      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_orderDesc;
      TextView tvOrderDesc = (TextView) rootView.findViewById(id);
      if (tvOrderDesc == null) {
        break missingId;
      }

      id = R.id.tv_orderId;
      TextView tvOrderId = (TextView) rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = (TextView) rootView.findViewById(id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_salesTime;
      TextView tvSalesTime = (TextView) rootView.findViewById(id);
      if (tvSalesTime == null) {
        break missingId;
      }

      // The cast to MyLinearLayout fails with ClassCastException for a root of any other type,
      // including a plain LinearLayout.
      return new ChatItemRiderBinding((MyLinearLayout) rootView, chatCardLight, chatWarpView,
          itemName, ivSign, llMealNo, sdv, totalAmtTv, tvHandle, tvMealNo, tvName, tvOrderDesc,
          tvOrderId, tvQty, tvSalesTime);
    }
    // For example, if tv_qty is the first id not found, id equals R.id.tv_qty and the message ends
    // with the resource name tv_qty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
