/*
 * Binds the activity_yeepay screen under a LinearLayout root: title-bar icons and a centred title,
 * an image view, a balance text and two action texts. inflate creates the layout and passes its
 * root to bind. bind resolves the seven required ids in order, throws on the first missing one,
 * and builds a binding only from a complete set.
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

public final class YeepayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chongzhi;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final TextView myBalance;

  @NonNull
  public final TextView withdrawText;

  @NonNull
  public final TextView tvTitleCenter;

  private YeepayBinding(@NonNull LinearLayout rootView, @NonNull TextView chongzhi,
      @NonNull ImageView imageView, @NonNull ImageView ivTitleLeft, @NonNull ImageView ivTitleRight,
      @NonNull TextView myBalance, @NonNull TextView withdrawText, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.chongzhi = chongzhi;
    this.imageView = imageView;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleRight = ivTitleRight;
    this.myBalance = myBalance;
    this.withdrawText = withdrawText;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static YeepayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YeepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params without attaching; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_yeepay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YeepayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error below names the view that could not be found.
    int id;
    missingId: {
      id = R.id.chongzhi;
      TextView chongzhi = rootView.findViewById(id);
      if (chongzhi == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      // The field myBalance is bound to the view with id myblance; when editing the layout, search
      // for the id as spelled here.
      id = R.id.myblance;
      TextView myBalance = rootView.findViewById(id);
      if (myBalance == null) {
        break missingId;
      }

      // withdrawText is bound to id quxian, so the field name and the layout id differ.
      id = R.id.quxian;
      TextView withdrawText = rootView.findViewById(id);
      if (withdrawText == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = rootView.findViewById(id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-id error.
      return new YeepayBinding((LinearLayout) rootView, chongzhi, imageView, ivTitleLeft,
          ivTitleRight, myBalance, withdrawText, tvTitleCenter);
    }
    // Reached only via break, with id holding the first id that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
