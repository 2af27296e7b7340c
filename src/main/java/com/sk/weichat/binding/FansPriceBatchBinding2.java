/*
 * Binds the batch fan-price layout to typed fields. Its root is a MyLinearLayout holding two
 * buttons, two check boxes, two linear rows, two lists, two switch buttons and an included title
 * bar, which is wrapped in a nested TitleBarBinding. The inflate overloads inflate
 * R.layout.activity_fans_price_batch and hand the root to bind. bind resolves each child in a
 * fixed order and throws with the id of the first one that is absent. The root is exposed twice,
 * through getRoot and as contentLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SwitchButton;

public final class FansPriceBatchBinding2 implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final Button fansButton;

  @NonNull
  public final Button friendButton;

  @NonNull
  public final CheckBox cbDiscount;

  @NonNull
  public final CheckBox cbEstablishment;

  /**
   * Wraps the included title bar; its own children are resolved by TitleBarBinding.bind, not by
   * this class.
   */
  @NonNull
  public final TitleBarBinding includeBinding;

  /**
   * Same object as the root returned by getRoot; bind takes it from a cast of the root instead of
   * a lookup, so it is never reported missing.
   */
  @NonNull
  public final MyLinearLayout contentLayout;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llEstablishment;

  @NonNull
  public final RecyclerView rvFans;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final SwitchButton sbFansPrice;

  @NonNull
  public final SwitchButton sbFriendPrice;

  private FansPriceBatchBinding2(@NonNull MyLinearLayout rootView, @NonNull Button fansButton,
      @NonNull Button friendButton, @NonNull CheckBox cbDiscount,
      @NonNull CheckBox cbEstablishment, @NonNull TitleBarBinding includeBinding,
      @NonNull MyLinearLayout contentLayout, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llEstablishment, @NonNull RecyclerView rvFans,
      @NonNull RecyclerView rvFriend, @NonNull SwitchButton sbFansPrice,
      @NonNull SwitchButton sbFriendPrice) {
    this.rootView = rootView;
    this.fansButton = fansButton;
    this.friendButton = friendButton;
    this.cbDiscount = cbDiscount;
    this.cbEstablishment = cbEstablishment;
    this.includeBinding = includeBinding;
    this.contentLayout = contentLayout;
    this.llDiscount = llDiscount;
    this.llEstablishment = llEstablishment;
    this.rvFans = rvFans;
    this.rvFriend = rvFriend;
    this.sbFansPrice = sbFansPrice;
    this.sbFriendPrice = sbFriendPrice;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansPriceBatchBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansPriceBatchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params while
    // letting bind run on the layout's own root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fans_price_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansPriceBatchBinding2 bind(@NonNull View rootView) {
    // On a missing view, break out and report the resource name held in id.
    int id;
    // Each step stores its id before findViewById, so the code after the block names exactly the
    // first null view; with cb_discout and rv_fans both absent, only cb_discout is reported.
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

      id = R.id.cb_discout;
      CheckBox cbDiscount = rootView.findViewById(R.id.cb_discout);
      if (cbDiscount == null) {
        break missingId;
      }

      id = R.id.cb_establishment;
      CheckBox cbEstablishment = rootView.findViewById(R.id.cb_establishment);
      if (cbEstablishment == null) {
        break missingId;
      }

      id = R.id.include;
      // Only the include's root is checked here; its inner views are left to TitleBarBinding.bind
      // on the next line.
      View includeBinding = rootView.findViewById(R.id.include);
      if (includeBinding == null) {
        break missingId;
      }
      TitleBarBinding binding_includeBinding = TitleBarBinding.bind(includeBinding);

      // The cast sits between lookups, so a root that is not a MyLinearLayout throws
      // ClassCastException after the include check and before ll_discount is looked up; the id
      // stored at that point is never reported.
      MyLinearLayout contentLayout = (MyLinearLayout) rootView;

      id = R.id.ll_discount;
      LinearLayout llDiscount = rootView.findViewById(R.id.ll_discount);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_establishment;
      LinearLayout llEstablishment = rootView.findViewById(R.id.ll_establishment);
      if (llEstablishment == null) {
        break missingId;
      }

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

      // Every local here passed its null check, which is what makes the @NonNull fields hold.
      return new FansPriceBatchBinding2((MyLinearLayout) rootView, fansButton, friendButton,
          cbDiscount, cbEstablishment, binding_includeBinding, contentLayout, llDiscount,
          llEstablishment, rvFans, rvFriend, sbFansPrice, sbFriendPrice);
    }
    // getResourceName turns the stored int into package:id/entry text; for example, a layout
    // lacking only the last switch produces a message ending in :id/sb_friendPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
