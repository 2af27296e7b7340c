/*
 * Binds the chat_item_apply_copy layout to five fields. Four of them are found by id. The fifth,
 * rlWarp, is the RelativeLayout root itself. inflate and bind work as in the other bindings: the
 * tree is inflated, then bind collects the children, and it throws if any required id is absent.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class ChatItemApplyCopyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatContentTv;

  @NonNull
  public final RoundedImageView ivAuthorIcon;

  /**
   * Refers to the same object as rootView, since bind assigns the root to this field rather than
   * looking it up.
   */
  @NonNull
  public final RelativeLayout rlWarp;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNegative;

  private ChatItemApplyCopyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatContentTv, @NonNull RoundedImageView ivAuthorIcon,
      @NonNull RelativeLayout rlWarp, @NonNull TextView tvAgree, @NonNull TextView tvNegative) {
    this.rootView = rootView;
    this.chatContentTv = chatContentTv;
    this.ivAuthorIcon = ivAuthorIcon;
    this.rlWarp = rlWarp;
    this.tvAgree = tvAgree;
    this.tvNegative = tvNegative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemApplyCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemApplyCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, and not the parent, is returned and handed to
    // bind. Attachment happens afterwards only when the caller asks for it.
    View root = inflater.inflate(R.layout.chat_item_apply_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemApplyCopyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    // The labeled block gathers the four children. Any break leads to the error path below it,
    // which reports the id that was last set.
    missingId: {
      id = R.id.chat_content_tv;
      TextView chatContentTv = (TextView) rootView.findViewById(id);
      if (chatContentTv == null) {
        break missingId;
      }

      id = R.id.iv_author_icon;
      RoundedImageView ivAuthorIcon = (RoundedImageView) rootView.findViewById(id);
      if (ivAuthorIcon == null) {
        break missingId;
      }

      // No id is set and no lookup happens here, so this step can never trigger the error path. If
      // the root is not a RelativeLayout, this cast throws ClassCastException.
      RelativeLayout rlWarp = (RelativeLayout) rootView;

      id = R.id.tv_agree;
      TextView tvAgree = (TextView) rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = (TextView) rootView.findViewById(id);
      if (tvNegative == null) {
        break missingId;
      }

      return new ChatItemApplyCopyBinding((RelativeLayout) rootView, chatContentTv, ivAuthorIcon,
          rlWarp, tvAgree, tvNegative);
    }
    // For example, with chat_content_tv present and iv_author_icon absent, id is
    // R.id.iv_author_icon and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
