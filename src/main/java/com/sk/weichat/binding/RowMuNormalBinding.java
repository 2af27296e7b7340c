/*
 * Binds the row_mu_normal layout to a typed object with a LinearLayout root and one
 * SquareCenterImageView child. inflate builds the tree and passes its root to bind, which finds
 * the child or throws naming its ID.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.SquareCenterImageView;

public final class RowMuNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareCenterImageView mucNormal;

  private RowMuNormalBinding(@NonNull LinearLayout rootView,
      @NonNull SquareCenterImageView mucNormal) {
    this.rootView = rootView;
    this.mucNormal = mucNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMuNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMuNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the root take layout params that fit it. Attachment, if requested,
    // happens through the addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_mu_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMuNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.muc_normal;
      // This is the only lookup, so a missing muc_normal is the only way this method reaches the
      // exception. A root that is not a LinearLayout fails at the cast instead.
      SquareCenterImageView mucNormal = rootView.findViewById(id);
      if (mucNormal == null) {
        break missingId;
      }

      return new RowMuNormalBinding((LinearLayout) rootView, mucNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
