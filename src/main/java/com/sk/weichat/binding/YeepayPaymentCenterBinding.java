/*
 * Binds the activity_yeepay_payment_center screen: three RelativeLayout rows, an arrow image and
 * two text views under a LinearLayout root. inflate creates the layout and passes the root to
 * bind. bind finds the six required views by id in order and throws a NullPointerException naming
 * the first one it cannot find. The binding holds only final references to those views.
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

public final class YeepayPaymentCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bill;

  @NonNull
  public final ImageView cacheArrowImg;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final RelativeLayout yeepayBind;

  @NonNull
  public final RelativeLayout yeepaySecure;

  private YeepayPaymentCenterBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bill,
      @NonNull ImageView cacheArrowImg, @NonNull TextView cacheText, @NonNull TextView cacheTv,
      @NonNull RelativeLayout yeepayBind, @NonNull RelativeLayout yeepaySecure) {
    this.rootView = rootView;
    this.bill = bill;
    this.cacheArrowImg = cacheArrowImg;
    this.cacheText = cacheText;
    this.cacheTv = cacheTv;
    this.yeepayBind = yeepayBind;
    this.yeepaySecure = yeepaySecure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout captured by bind.
    return rootView;
  }

  @NonNull
  public static YeepayPaymentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YeepayPaymentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; attaching is a separate step, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_yeepay_payment_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YeepayPaymentCenterBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up, so the exception can name the view that was missing.
    int id;
    missingId: {
      id = R.id.bill;
      RelativeLayout bill = rootView.findViewById(id);
      if (bill == null) {
        break missingId;
      }

      // cache_arrow_img, cache_text and cache_tv are separate ids; removing any one of them from
      // the layout makes bind throw.
      id = R.id.cache_arrow_img;
      ImageView cacheArrowImg = rootView.findViewById(id);
      if (cacheArrowImg == null) {
        break missingId;
      }

      id = R.id.cache_text;
      TextView cacheText = rootView.findViewById(id);
      if (cacheText == null) {
        break missingId;
      }

      id = R.id.cache_tv;
      TextView cacheTv = rootView.findViewById(id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.yeepay_bind;
      RelativeLayout yeepayBind = rootView.findViewById(id);
      if (yeepayBind == null) {
        break missingId;
      }

      id = R.id.yeepay_secure;
      RelativeLayout yeepaySecure = rootView.findViewById(id);
      if (yeepaySecure == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even when all six
      // ids were found.
      return new YeepayPaymentCenterBinding((LinearLayout) rootView, bill, cacheArrowImg, cacheText,
          cacheTv, yeepayBind, yeepaySecure);
    }
    // Reached only when a lookup breaks out; id then holds the id of that failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
