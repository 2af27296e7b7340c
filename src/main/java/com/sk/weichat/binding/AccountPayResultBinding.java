/*
 * Wraps a view inflated from the account_pay_result layout and keeps direct references to its root
 * and its one required image view, so callers skip repeated lookups. Both inflate overloads
 * inflate without attaching, optionally add the root to the parent, then pass it to bind, which
 * either builds the binding or throws naming the missing view.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class AccountPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView zfIv;

  private AccountPayResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView zfIv) {
    this.rootView = rootView;
    this.zfIv = zfIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the view is attached at most once, below; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.account_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPayResultBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets a failed lookup skip the constructor and reach the shared error path,
    // with id still holding the ID that was not found.
    missingId: {
      id = R.id.zf_iv;
      ImageView zfIv = rootView.findViewById(id);
      if (zfIv == null) {
        break missingId;
      }

      // The root is cast unchecked, so a view whose root is not a LinearLayout throws
      // ClassCastException here.
      return new AccountPayResultBinding((LinearLayout) rootView, zfIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
