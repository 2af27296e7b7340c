/*
 * Binds the item_trill_comm layout: the RelativeLayout root plus an avatar, a LinearLayout, and
 * content, name and time texts, each found by ID and kept in public final fields. inflate builds
 * the tree and forwards it to bind. bind is the sole creator and stops with a NullPointerException
 * at the first ID it cannot find, so a returned binding never holds a null view.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class TrillCommItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public static TrillCommItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false, so it returns the item's own root. attachToParent true
   * then adds that root to parent and needs parent to be non-null.
   */
  @NonNull
  public static TrillCommItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trill_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrillCommItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go iv_avater, ll_comm, tv_content, tv_name, tv_time, and the first one missing
      // decides the error. For example, with ll_comm and tv_time both gone, only ll_comm is
      // reported.
      id = R.id.iv_avater;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ll_comm;
      LinearLayout comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another type throws a ClassCastException.
      return new TrillCommItemBinding((RelativeLayout) rootView, avatar, comment, content, name,
          time);
    }
    // Resolves the failing int ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private TrillCommItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull LinearLayout comment, @NonNull TextView content, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.comment = comment;
    this.content = content;
    this.name = name;
    this.time = time;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
