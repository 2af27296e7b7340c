/*
 * Binds the activity_my_wallet layout to its LinearLayout root and three RelativeLayout children.
 * inflate builds the tree and hands it to bind, which looks up my_change, my_cloud_wallet and
 * vip_card in that order. It returns a binding only when all three exist; otherwise it throws with
 * the resource name of the first id it could not find.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class MyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout myChange;

  @NonNull
  public final RelativeLayout myCloudWallet;

  @NonNull
  public final RelativeLayout vipCard;

  private MyWalletBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout myChange,
      @NonNull RelativeLayout myCloudWallet, @NonNull RelativeLayout vipCard) {
    this.rootLayout = rootView;
    this.myChange = myChange;
    this.myCloudWallet = myCloudWallet;
    this.vipCard = vipCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated root instead of the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWalletBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // If my_cloud_wallet is absent, the break leaves id set to R.id.my_cloud_wallet, vip_card is
    // never searched, and the message names my_cloud_wallet.
    missingId: {
      id = R.id.my_change;
      RelativeLayout myChange = rootView.findViewById(id);
      if (myChange == null) {
        break missingId;
      }

      id = R.id.my_cloud_wallet;
      RelativeLayout myCloudWallet = rootView.findViewById(id);
      if (myCloudWallet == null) {
        break missingId;
      }

      id = R.id.vip_card;
      RelativeLayout vipCard = rootView.findViewById(id);
      if (vipCard == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even after all three
      // lookups succeed.
      return new MyWalletBinding((LinearLayout) rootView, myChange, myCloudWallet, vipCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
