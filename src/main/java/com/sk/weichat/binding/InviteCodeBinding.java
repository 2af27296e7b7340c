/*
 * Binds the activity_invite_code layout: a RelativeLayout root holding an included title bar, an
 * ImageView and a LinearLayout. bind finds the title bar's container by ID and wraps it in a
 * nested TitleBarBinding, then finds the other two children. A missing one throws a
 * NullPointerException naming its ID.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class InviteCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the title bar subtree rather than a plain view, so that subtree's own
   * views are reached through it.
   */
  @NonNull
  public final TitleBarBinding ilBar;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final LinearLayout rlCode;

  private InviteCodeBinding(@NonNull RelativeLayout rootView, @NonNull TitleBarBinding ilBar,
      @NonNull ImageView qrcode, @NonNull LinearLayout rlCode) {
    this.rootView = rootView;
    this.ilBar = ilBar;
    this.qrcode = qrcode;
    this.rlCode = rlCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.il_bar;
      // Looked up as a plain View because it is only handed on to the nested binding built next.
      View ilBar = rootView.findViewById(id);
      if (ilBar == null) {
        break missingId;
      }
      // Built before qrcode is looked up, so anything TitleBarBinding.bind throws surfaces ahead
      // of a missing qrcode or rl_code.
      TitleBarBinding binding_ilBar = TitleBarBinding.bind(ilBar);

      id = R.id.qrcode;
      ImageView qrcode = rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.rl_code;
      LinearLayout rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout, or this line throws
      // ClassCastException.
      return new InviteCodeBinding((RelativeLayout) rootView, binding_ilBar, qrcode, rlCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
