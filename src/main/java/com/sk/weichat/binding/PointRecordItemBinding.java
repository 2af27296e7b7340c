/*
 * Binds the pointrecord_item layout, whose root is a RelativeLayout holding an ImageView, three
 * TextViews and a nested LinearLayout. inflate creates the tree and calls bind, which finds the
 * five children by id and builds the binding, or throws with the name of the first absent id.
 * Field names differ from the ids: moneyTv, nameTv and timeTv come from textview_money,
 * textview_name and textview_time, and topLayout from toply.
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

public final class PointRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView auditIv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Found under the id toply, a LinearLayout inside the RelativeLayout root.
   */
  @NonNull
  public final LinearLayout topLayout;

  private PointRecordItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView auditIv,
      @NonNull TextView moneyTv, @NonNull TextView nameTv, @NonNull TextView timeTv,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.auditIv = auditIv;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.topLayout = topLayout;
  }

  /**
   * Returns RelativeLayout rather than View, narrowing the ViewBinding return type so callers can
   * use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pointrecord_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointRecordItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported.
    int id;
    // Search order is audit_iv, textview_money, textview_name, textview_time, toply; if
    // textview_name and toply are both absent, the exception names textview_name.
    missingId: {
      id = R.id.audit_iv;
      ImageView auditIv = (ImageView) rootView.findViewById(id);
      if (auditIv == null) {
        break missingId;
      }

      id = R.id.textview_money;
      TextView moneyTv = (TextView) rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.textview_time;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.toply;
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Casting assumes the layout's top element is a RelativeLayout; otherwise this throws
      // ClassCastException after all lookups have succeeded.
      return new PointRecordItemBinding((RelativeLayout) rootView, auditIv, moneyTv, nameTv,
          timeTv, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
