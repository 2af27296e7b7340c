/*
 * Binds the dialog_single_input layout to sixteen typed view references plus its LinearLayout
 * root. inflate builds the tree and hands it to bind, which resolves the ids one after another in
 * field order and stops at the first absent one. Only when all sixteen are found does the private
 * constructor receive them, so a returned binding never holds a null view.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.SwitchButton;

public final class SingleInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AutoCompleteTextView, so a view with id content of another type throws
   * ClassCastException during the lookup.
   */
  @NonNull
  public final AutoCompleteTextView content;

  @NonNull
  public final TextView isReadTv;

  @NonNull
  public final TextView isShowTv;

  @NonNull
  public final LinearLayout llStartLive;

  @NonNull
  public final RelativeLayout publicRl;

  @NonNull
  public final RelativeLayout readRl;

  @NonNull
  public final RelativeLayout sendCardRl;

  @NonNull
  public final RelativeLayout showMemberRl;

  @NonNull
  public final Button sureBtn;

  /**
   * The five SwitchButton fields come from ids switch_look, switch_read, switch_send_card,
   * switch_show_member and switch_verify, looked up in that order.
   */
  @NonNull
  public final SwitchButton switchLook;

  @NonNull
  public final SwitchButton switchRead;

  @NonNull
  public final SwitchButton switchSendCard;

  @NonNull
  public final SwitchButton switchShowMember;

  @NonNull
  public final SwitchButton switchVerify;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout verifyRl;

  /**
   * Seventeen parameters in field order; several share a type (three TextViews, five
   * RelativeLayouts, five SwitchButtons), so swapped arguments would still compile and bind the
   * wrong views; keep this order aligned with the call in bind.
   */
  private SingleInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView content, @NonNull TextView isReadTv, @NonNull TextView isShowTv,
      @NonNull LinearLayout llStartLive, @NonNull RelativeLayout publicRl,
      @NonNull RelativeLayout readRl, @NonNull RelativeLayout sendCardRl,
      @NonNull RelativeLayout showMemberRl, @NonNull Button sureBtn,
      @NonNull SwitchButton switchLook, @NonNull SwitchButton switchRead,
      @NonNull SwitchButton switchSendCard, @NonNull SwitchButton switchShowMember,
      @NonNull SwitchButton switchVerify, @NonNull TextView title,
      @NonNull RelativeLayout verifyRl) {
    this.rootView = rootView;
    this.content = content;
    this.isReadTv = isReadTv;
    this.isShowTv = isShowTv;
    this.llStartLive = llStartLive;
    this.publicRl = publicRl;
    this.readRl = readRl;
    this.sendCardRl = sendCardRl;
    this.showMemberRl = showMemberRl;
    this.sureBtn = sureBtn;
    this.switchLook = switchLook;
    this.switchRead = switchRead;
    this.switchSendCard = switchSendCard;
    this.switchShowMember = switchShowMember;
    this.switchVerify = switchVerify;
    this.title = title;
    this.verifyRl = verifyRl;
  }

  /**
   * Returns the root LinearLayout stored at construction, the top of the tree bind searched.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent; when
    // attachToParent is true the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_single_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleInputDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order; with both content and title missing, content is reported and
      // title is never looked up.
      id = R.id.content;
      AutoCompleteTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.is_read_tv;
      TextView isReadTv = rootView.findViewById(id);
      if (isReadTv == null) {
        break missingId;
      }

      id = R.id.is_show_tv;
      TextView isShowTv = rootView.findViewById(id);
      if (isShowTv == null) {
        break missingId;
      }

      id = R.id.ll_start_live;
      LinearLayout llStartLive = rootView.findViewById(id);
      if (llStartLive == null) {
        break missingId;
      }

      id = R.id.public_rl;
      RelativeLayout publicRl = rootView.findViewById(id);
      if (publicRl == null) {
        break missingId;
      }

      id = R.id.read_rl;
      RelativeLayout readRl = rootView.findViewById(id);
      if (readRl == null) {
        break missingId;
      }

      id = R.id.send_card_rl;
      RelativeLayout sendCardRl = rootView.findViewById(id);
      if (sendCardRl == null) {
        break missingId;
      }

      id = R.id.show_member_rl;
      RelativeLayout showMemberRl = rootView.findViewById(id);
      if (showMemberRl == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      Button sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.switch_look;
      SwitchButton switchLook = rootView.findViewById(id);
      if (switchLook == null) {
        break missingId;
      }

      id = R.id.switch_read;
      SwitchButton switchRead = rootView.findViewById(id);
      if (switchRead == null) {
        break missingId;
      }

      id = R.id.switch_send_card;
      SwitchButton switchSendCard = rootView.findViewById(id);
      if (switchSendCard == null) {
        break missingId;
      }

      id = R.id.switch_show_member;
      SwitchButton switchShowMember = rootView.findViewById(id);
      if (switchShowMember == null) {
        break missingId;
      }

      id = R.id.switch_verify;
      SwitchButton switchVerify = rootView.findViewById(id);
      if (switchVerify == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verify_rl;
      RelativeLayout verifyRl = rootView.findViewById(id);
      if (verifyRl == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast to LinearLayout here and
      // throws ClassCastException if it is another type.
      return new SingleInputDialogBinding((LinearLayout) rootView, content, isReadTv, isShowTv,
          llStartLive, publicRl, readRl, sendCardRl, showMemberRl, sureBtn, switchLook, switchRead,
          switchSendCard, switchShowMember, switchVerify, title, verifyRl);
    }
    // id holds the last id assigned before the break, so the message names the missing view, e.g.
    // package:id/verify_rl when only verify_rl is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
