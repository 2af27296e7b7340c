/*
 * Binds the dialog_single_chat_tool layout. bind finds five views by id under the LinearLayout
 * root and reuses the root as llMain, then the private constructor stores all six references. The
 * inflate overloads build the tree first and feed it to bind, which throws on the first missing
 * id.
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

public final class SingleChatToolDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llCancel;

  /**
   * Refers to the root, so getRoot and llMain return the same object.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView tvVideoDialog;

  @NonNull
  public final TextView tvVioceDialog;

  private SingleChatToolDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAudio, @NonNull LinearLayout llCancel, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llVideo, @NonNull TextView tvVideoDialog,
      @NonNull TextView tvVioceDialog) {
    this.rootView = rootView;
    this.llAudio = llAudio;
    this.llCancel = llCancel;
    this.llMain = llMain;
    this.llVideo = llVideo;
    this.tvVideoDialog = tvVideoDialog;
    this.tvVioceDialog = tvVioceDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChatToolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChatToolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means bind always receives the inflated
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_single_chat_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChatToolDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llAudio;
      LinearLayout llAudio = rootView.findViewById(id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      // llMain gets no id check; the cast fails with ClassCastException if the root is not a
      // LinearLayout, and it runs only after llAudio and llCancel are found.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llVideo;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_dialog;
      TextView tvVideoDialog = rootView.findViewById(id);
      if (tvVideoDialog == null) {
        break missingId;
      }

      id = R.id.tv_vioce_dialog;
      TextView tvVioceDialog = rootView.findViewById(id);
      if (tvVioceDialog == null) {
        break missingId;
      }

      return new SingleChatToolDialogBinding((LinearLayout) rootView, llAudio, llCancel, llMain,
          llVideo, tvVideoDialog, tvVioceDialog);
    }
    // getResourceName yields a package:type/entry name, e.g. one ending in id/tv_vioce_dialog when
    // that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
