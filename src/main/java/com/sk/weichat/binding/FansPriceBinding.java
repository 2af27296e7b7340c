/*
 * Binds the fan-price layout to final fields. The MyLinearLayout root holds fan and friend
 * buttons, two lists, two switch buttons, a cover view and an included title bar. inflate creates
 * R.layout.activity_fans_price and passes its root to bind. bind checks each required child in a
 * fixed order, wraps the include in a TitleBarBinding and throws naming the first id it fails to
 * find. Compared with FansPriceBatchBinding2, the check boxes and their rows are gone and
 * view_cover is added.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SwitchButton;

public final class FansPriceBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final Button fansButton;

  @NonNull
  public final Button friendButton;

  @NonNull
  public final TitleBarBinding includeBinding;

  /**
   * Refers to the same MyLinearLayout as rootView; it is obtained by casting the root, not by an
   * id lookup.
   */
  @NonNull
  public final MyLinearLayout contentLayout;

  @NonNull
  public final RecyclerView rvFans;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final SwitchButton sbFansPrice;

  @NonNull
  public final SwitchButton sbFriendPrice;

  @NonNull
  public final View viewCover;

  private FansPriceBinding(@NonNull MyLinearLayout rootView, @NonNull Button fansButton,
      @NonNull Button friendButton, @NonNull TitleBarBinding includeBinding,
      @NonNull MyLinearLayout contentLayout, @NonNull RecyclerView rvFans,
      @NonNull RecyclerView rvFriend, @NonNull SwitchButton sbFansPrice,
      @NonNull SwitchButton sbFriendPrice, @NonNull View viewCover) {
    this.rootView = rootView;
    this.fansButton = fansButton;
    this.friendButton = friendButton;
    this.includeBinding = includeBinding;
    this.contentLayout = contentLayout;
    this.rvFans = rvFans;
    this.rvFriend = rvFriend;
    this.sbFansPrice = sbFansPrice;
    this.sbFriendPrice = sbFriendPrice;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the root is returned detached and addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the parent contributes only layout params until the
    // manual addView below.
    View root = inflater.inflate(R.layout.activity_fans_price, parent, false);
    // Reaching addView with a null parent would fail, so attaching callers must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansPriceBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the resource name held in id.
    int id;
    // Lookups run in the order the ids are assigned; a layout missing both rv_fans and view_cover
    // reports rv_fans, because view_cover is checked last.
    missingId: {
      id = R.id.but_fans;
      Button fansButton = rootView.findViewById(R.id.but_fans);
      if (fansButton == null) {
        break missingId;
      }

      id = R.id.but_friend;
      Button friendButton = rootView.findViewById(R.id.but_friend);
      if (friendButton == null) {
        break missingId;
      }

      id = R.id.include;
      View includeBinding = rootView.findViewById(R.id.include);
      if (includeBinding == null) {
        break missingId;
      }
      TitleBarBinding binding_includeBinding = TitleBarBinding.bind(includeBinding);

      // Taking contentLayout from the root cast means a non-MyLinearLayout root fails with
      // ClassCastException here, before rv_fans is looked up.
      MyLinearLayout contentLayout = (MyLinearLayout) rootView;

      id = R.id.rv_fans;
      RecyclerView rvFans = rootView.findViewById(R.id.rv_fans);
      if (rvFans == null) {
        break missingId;
      }

      id = R.id.rv_friend;
      RecyclerView rvFriend = rootView.findViewById(R.id.rv_friend);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.sb_fansPrice;
      SwitchButton sbFansPrice = rootView.findViewById(R.id.sb_fansPrice);
      if (sbFansPrice == null) {
        break missingId;
      }

      id = R.id.sb_friendPrice;
      SwitchButton sbFriendPrice = rootView.findViewById(R.id.sb_friendPrice);
      if (sbFriendPrice == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = rootView.findViewById(R.id.view_cover);
      if (viewCover == null) {
        break missingId;
      }

      return new FansPriceBinding((MyLinearLayout) rootView, fansButton, friendButton,
          binding_includeBinding, contentLayout, rvFans, rvFriend, sbFansPrice, sbFriendPrice,
          viewCover);
    }
    // The stored int is turned into readable package:id/entry text so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
