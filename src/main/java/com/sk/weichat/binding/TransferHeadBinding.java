/*
 * Binds the transter_head layout's month, in-sum and to-sum texts under a LinearLayout root.
 * inflate builds the layout and forwards its root to bind. bind finds the three views by ID and
 * returns a binding, or throws NullPointerException naming the first ID it could not find.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class TransferHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inSumTv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView toSumTv;

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private TransferHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView inSumTv,
      @NonNull TextView monthTv, @NonNull TextView toSumTv) {
    this.rootView = rootView;
    this.inSumTv = inSumTv;
    this.monthTv = monthTv;
    this.toSumTv = toSumTv;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TransferHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transter_head, parent, false);
    // When attaching, the parent is required; layout params from it were already generated during
    // inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferHeadBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a failed lookup can report it
    int id;
    missingId: {
      id = R.id.tv_in_sum;
      // findViewById also checks the root itself before its descendants, so an ID on the root
      // would match too.
      TextView inSumTv = rootView.findViewById(R.id.tv_in_sum);
      if (inSumTv == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView monthTv = rootView.findViewById(R.id.tv_month);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.tv_to_sum;
      TextView toSumTv = rootView.findViewById(R.id.tv_to_sum);
      if (toSumTv == null) {
        break missingId;
      }

      return new TransferHeadBinding((LinearLayout) rootView, inSumTv, monthTv, toSumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
