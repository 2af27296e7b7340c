/*
 * Binds the item_trill_tag layout: a RelativeLayout root with avatar and image views, an icon, and
 * content, count and name texts found by ID. The container field is not looked up but set to the
 * root itself, so container and getRoot refer to the same view. inflate builds the tree and hands
 * it to bind, the only creator. A missing ID ends bind with a NullPointerException naming it.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class TrillTagItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * Always the same object as rootView, because bind sets it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public static TrillTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrillTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trill_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrillTagItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_inco;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Because the cast happens here, a root that is not a RelativeLayout fails with a
      // ClassCastException before content, count and name are looked up. In that case a missing
      // tv_content is never reported.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Arguments follow the constructor's order (avatar, image, icon, container), which differs
      // from the field declaration order. Swapping the two RoundedImageView arguments would still
      // compile.
      return new TrillTagItemBinding((RelativeLayout) rootView, avatar, image, icon, container,
          content, count, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so bind is the only way to create an instance.
   */
  private TrillTagItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull RoundedImageView image, @NonNull ImageView icon, @NonNull RelativeLayout container,
      @NonNull TextView content, @NonNull TextView count, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.image = image;
    this.icon = icon;
    this.container = container;
    this.content = content;
    this.count = count;
    this.name = name;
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
