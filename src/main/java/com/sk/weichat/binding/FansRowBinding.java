/*
 * Binds the row_fans layout to a RelativeLayout root holding a RoundedImageView, a LinearLayout
 * and two text views. bind verifies the four ids in order and throws a NullPointerException naming
 * the first absent one. Both inflate overloads end in bind.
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

public final class FansRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the RoundedImageView that bind finds under R.id.content.
   */
  @NonNull
  public final RoundedImageView content;

  @NonNull
  public final LinearLayout llIntimacy;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView tvIntimacy;

  /**
   * Only bind calls this, with all four views already found.
   */
  private FansRowBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView content,
      @NonNull LinearLayout llIntimacy, @NonNull TextView memberName, @NonNull TextView tvIntimacy) {
    this.rootView = rootView;
    this.content = content;
    this.llIntimacy = llIntimacy;
    this.memberName = memberName;
    this.tvIntimacy = tvIntimacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach. A true attachToParent adds the view below, and that
    // fails if parent is null.
    View root = inflater.inflate(R.layout.row_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the missing view can be named in the exception.
    int id;
    // The first null lookup breaks to the throw; the block otherwise always returns.
    missingId: {
      id = R.id.content;
      RoundedImageView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_intimacy;
      LinearLayout llIntimacy = rootView.findViewById(id);
      if (llIntimacy == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.tv_intimacy;
      TextView tvIntimacy = rootView.findViewById(id);
      if (tvIntimacy == null) {
        break missingId;
      }

      // Needs the row's root to be a RelativeLayout, or the cast throws ClassCastException.
      return new FansRowBinding((RelativeLayout) rootView, content, llIntimacy, memberName,
          tvIntimacy);
    }
    // id is the lookup that failed. For example, if member_name is missing but content and
    // ll_intimacy exist, the message names member_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
