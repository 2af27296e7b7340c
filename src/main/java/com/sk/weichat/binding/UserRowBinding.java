/*
 * Binds a row_user row: an avatar, a description, an info layout and a nickname TextView under a
 * RelativeLayout root. inflate creates the row and passes it to bind. bind looks up avatar_img,
 * des_tv, info_layout and nick_name_tv in order and throws NullPointerException naming the first
 * one absent. It uses the same four ids as SortFriendRowBinding, but here the root must be a
 * RelativeLayout rather than a LinearLayout.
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

public final class UserRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by avatar_img and typed as the makeramen RoundedImageView; another view type there
   * throws ClassCastException at lookup.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nickNameText;

  private UserRowBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView description, @NonNull LinearLayout infoLayout,
      @NonNull TextView nickNameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.description = description;
    this.infoLayout = infoLayout;
    this.nickNameText = nickNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the flag below alone controls adding to parent; true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.row_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRowBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current search, so after a break it names the missing view. For example, if
    // des_tv is absent, the message reports des_tv and info_layout is never searched.
    missingId: {
      id = R.id.avatar_img;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameText = rootView.findViewById(id);
      if (nickNameText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the RelativeLayout cast of the root
      // is the last step that can fail.
      return new UserRowBinding((RelativeLayout) rootView, avatar, description, infoLayout,
          nickNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
