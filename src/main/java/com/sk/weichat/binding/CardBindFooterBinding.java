/*
 * Binds the item_cardbind_footer layout, exposing its RelativeLayout root plus an ImageView and a
 * TextView found by ID. Both inflate overloads funnel into bind, so lookup and validation happen
 * in one place whether the view was inflated here or elsewhere.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class CardBindFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rlAuthTypeSelectIv;

  @NonNull
  public final TextView tvBankAcctName;

  private CardBindFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rlAuthTypeSelectIv, @NonNull TextView tvBankAcctName) {
    this.rootView = rootView;
    this.rlAuthTypeSelectIv = rlAuthTypeSelectIv;
    this.tvBankAcctName = tvBankAcctName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBindFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBindFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView gives the same tree as inflating attached, but
    // keeps root pointing at the item view that bind expects rather than at parent.
    View root = inflater.inflate(R.layout.item_cardbind_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBindFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_authType_select_iv;
      ImageView rlAuthTypeSelectIv = rootView.findViewById(id);
      if (rlAuthTypeSelectIv == null) {
        break missingId;
      }

      // The tv_bankAcctName ID also appears in the card row layout; findViewById searches only
      // this rootView and its descendants, so the match is the footer's own TextView.
      id = R.id.tv_bankAcctName;
      TextView tvBankAcctName = rootView.findViewById(id);
      if (tvBankAcctName == null) {
        break missingId;
      }

      return new CardBindFooterBinding((RelativeLayout) rootView, rlAuthTypeSelectIv,
          tvBankAcctName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
