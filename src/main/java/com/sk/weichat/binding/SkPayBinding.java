/*
 * Binds the views of the activity_sk_pay layout into one holder with a LinearLayout root and four
 * children found by ID. Both inflate overloads end in bind. bind looks the children up in a fixed
 * order and fails fast with the resource name of the first ID it cannot find.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * Instances come only from the static factories, since the constructor is private, so every field
 * is non-null once a binding exists.
 */
public final class SkPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView redPacketText;

  @NonNull
  public final TextView smallChangeText;

  @NonNull
  public final TextView transferAccountsText;

  private SkPayBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView redPacketText, @NonNull TextView smallChangeText,
      @NonNull TextView transferAccountsText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.redPacketText = redPacketText;
    this.smallChangeText = smallChangeText;
    this.transferAccountsText = transferAccountsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SkPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is attached
    // nowhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sk_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkPayBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching. When the labeled block is left early, id
    // still names the view that was not found.
    int id;
    missingId: {
      id = R.id.sk_pay_rcy;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView redPacketText = rootView.findViewById(id);
      if (redPacketText == null) {
        break missingId;
      }

      id = R.id.tv_small_change;
      TextView smallChangeText = rootView.findViewById(id);
      if (smallChangeText == null) {
        break missingId;
      }

      id = R.id.tv_transfer_accounts;
      TextView transferAccountsText = rootView.findViewById(id);
      if (transferAccountsText == null) {
        break missingId;
      }

      // The cast assumes the bound view's root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new SkPayBinding((LinearLayout) rootView, recyclerView, redPacketText, smallChangeText,
          transferAccountsText);
    }
    // Converts the numeric ID into its package-qualified resource name, so the exception message
    // names the absent view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
