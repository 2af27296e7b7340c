/*
 * Binds the dialog_trill_comm layout. inflate builds the tree, and bind looks up three TextViews,
 * an ImageView and a RecyclerView by id. The private constructor stores them with the LinearLayout
 * root. Any absent id makes bind throw naming that id, so callers never see a partly bound dialog.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class TrillCommDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the androidx RecyclerView; a view with id rv_comm of another class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final RecyclerView rvComm;

  @NonNull
  public final TextView tvNullTip;

  @NonNull
  public final TextView tvTitle;

  private TrillCommDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView commentTv,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvComm, @NonNull TextView tvNullTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commentTv = commentTv;
    this.ivClose = ivClose;
    this.rvComm = rvComm;
    this.tvNullTip = tvNullTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrillCommDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrillCommDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the new root for bind; attaching then goes through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_trill_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrillCommDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_comm;
      RecyclerView rvComm = rootView.findViewById(id);
      if (rvComm == null) {
        break missingId;
      }

      id = R.id.tv_null_tip;
      TextView tvNullTip = rootView.findViewById(id);
      if (tvNullTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass.
      return new TrillCommDialogBinding((LinearLayout) rootView, commentTv, ivClose, rvComm,
          tvNullTip, tvTitle);
    }
    // With tv_null_tip absent, comment_tv, iv_close and rv_comm are found, the break leaves id at
    // tv_null_tip, and the message ends in id/tv_null_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
