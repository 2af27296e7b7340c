/*
 * Binds the dialog_trill_music layout: a LinearLayout root with a close ImageView, a RecyclerView,
 * a search EditText and a TextView. Inflate builds the tree and passes it to bind, which resolves
 * the four ids in turn and throws a NullPointerException naming the first one it cannot find.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class TrillMusicDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only found here; an adapter or layout manager has to be set on it by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvComm;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView tvNullTip;

  private TrillMusicDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvComm, @NonNull EditText searchEdit, @NonNull TextView tvNullTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvComm = rvComm;
    this.searchEdit = searchEdit;
    this.tvNullTip = tvNullTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrillMusicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrillMusicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate followed by an optional addView, so the return value is always this
    // layout's root, not the parent.
    View root = inflater.inflate(R.layout.dialog_trill_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrillMusicDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is set before each findViewById, so after a break it names the missing view; checks run
    // iv_close, rv_comm, search_edit, tv_null_tip.
    missingId: {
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

      id = R.id.search_edit;
      // The local variable type decides the cast; a view with this id that is not an EditText
      // throws ClassCastException rather than breaking out.
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.tv_null_tip;
      TextView tvNullTip = rootView.findViewById(id);
      if (tvNullTip == null) {
        break missingId;
      }

      // All four views were found; the root itself must be a LinearLayout.
      return new TrillMusicDialogBinding((LinearLayout) rootView, ivClose, rvComm, searchEdit,
          tvNullTip);
    }
    // Converts the failing id to its resource name so the exception message shows, for instance, a
    // name ending in id/rv_comm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
