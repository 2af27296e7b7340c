/*
 * Binds a row_sort_friend row: an avatar, a button, a checkbox, four TextViews, three layouts and
 * a plain background View under a LinearLayout root. Both inflate overloads create the row and
 * delegate to bind. bind runs eleven lookups in a fixed order and returns a binding only if every
 * one succeeds. Otherwise it throws NullPointerException naming the first id that could not be
 * found. Any field can be used straight away after bind returns, because each was checked against
 * null.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class SortFriendRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * Found by but_returnPowder.
   */
  @NonNull
  public final Button returnPowderButton;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final CheckBox instantCheckBox;

  @NonNull
  public final TextView description;

  /**
   * Found by fay and typed FrameLayout, so a view of another type under that id throws
   * ClassCastException at the lookup.
   */
  @NonNull
  public final FrameLayout fayLayout;

  /**
   * Found by info_layout; UserRowBinding reads the same id from its own layout.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout fansDensityLayout;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView fansDensityText;

  /**
   * Found by v_friend_bg and typed only as View, so any widget with that id satisfies the lookup.
   */
  @NonNull
  public final View friendBackground;

  /**
   * Arguments arrive in the same order bind looks them up, one per checked id.
   */
  private SortFriendRowBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull Button returnPowderButton, @NonNull TextView categoryTitle,
      @NonNull CheckBox instantCheckBox, @NonNull TextView description,
      @NonNull FrameLayout fayLayout, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout fansDensityLayout, @NonNull TextView nickNameText,
      @NonNull TextView fansDensityText, @NonNull View friendBackground) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.returnPowderButton = returnPowderButton;
    this.categoryTitle = categoryTitle;
    this.instantCheckBox = instantCheckBox;
    this.description = description;
    this.fayLayout = fayLayout;
    this.infoLayout = infoLayout;
    this.fansDensityLayout = fansDensityLayout;
    this.nickNameText = nickNameText;
    this.fansDensityText = fansDensityText;
    this.friendBackground = friendBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortFriendRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortFriendRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached; if attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.row_sort_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortFriendRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. For example, if ll_fans_density is absent, the first
    // seven lookups succeed, id stays at ll_fans_density, and the exception names it. The
    // remaining three are never searched.
    missingId: {
      id = R.id.avatar_img;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.but_returnPowder;
      Button returnPowderButton = rootView.findViewById(id);
      if (returnPowderButton == null) {
        break missingId;
      }

      id = R.id.catagory_title;
      TextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.cb_instant;
      CheckBox instantCheckBox = rootView.findViewById(id);
      if (instantCheckBox == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fay;
      // findViewById returns a generic type, so the declared FrameLayout type adds a cast at this
      // call.
      FrameLayout fayLayout = rootView.findViewById(id);
      if (fayLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ll_fans_density;
      LinearLayout fansDensityLayout = rootView.findViewById(id);
      if (fansDensityLayout == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameText = rootView.findViewById(id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.tv_fans_density;
      TextView fansDensityText = rootView.findViewById(id);
      if (fansDensityText == null) {
        break missingId;
      }

      id = R.id.v_friend_bg;
      View friendBackground = rootView.findViewById(id);
      if (friendBackground == null) {
        break missingId;
      }

      // Reached only after all eleven lookups pass; the root cast is the last step that can still
      // throw.
      return new SortFriendRowBinding((LinearLayout) rootView, avatar, returnPowderButton,
          categoryTitle, instantCheckBox, description, fayLayout, infoLayout, fansDensityLayout,
          nickNameText, fansDensityText, friendBackground);
    }
    // getResourceName gives the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
