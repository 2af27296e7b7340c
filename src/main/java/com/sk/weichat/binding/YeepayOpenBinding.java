/*
 * Binds the activity_yeepay_open form under a LinearLayout root: three ClearEditText inputs, three
 * TextViews and one Button. inflate creates the layout and passes its root to bind. bind resolves
 * the seven required ids in a fixed order and stops at the first missing one. A successful bind
 * yields an object that holds only final view references.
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
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

public final class YeepayOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ClearEditText etIdCard;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etRealName;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  private YeepayOpenBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpen,
      @NonNull ClearEditText etIdCard, @NonNull ClearEditText etPhone,
      @NonNull ClearEditText etRealName, @NonNull TextView tvIdCard, @NonNull TextView tvPhone,
      @NonNull TextView tvRealName) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.etIdCard = etIdCard;
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.tvIdCard = tvIdCard;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root given to bind.
    return rootView;
  }

  @NonNull
  public static YeepayOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YeepayOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_yeepay_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YeepayOpenBinding bind(@NonNull View rootView) {
    // Holds the current lookup id; after a failure it identifies which view was absent.
    int id;
    missingId: {
      id = R.id.btnOpen;
      Button btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      // The ids etIDCard and tvIDCard differ in case from the fields etIdCard and tvIdCard; the
      // layout must keep the id spelling used here.
      id = R.id.etIDCard;
      ClearEditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.etPhone;
      ClearEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etRealName;
      ClearEditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.tvIDCard;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new YeepayOpenBinding((LinearLayout) rootView, btnOpen, etIdCard, etPhone, etRealName,
          tvIdCard, tvPhone, tvRealName);
    }
    // Reached only through a break; the message carries the resource name of the first id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
