/*
 * Binds the views of the activity_group_manager layout, whose root is a LinearLayout, to typed
 * final fields so callers reach them without their own findViewById calls. Both inflate overloads
 * lead to bind. bind looks up each required id under the root in a fixed order. If every lookup
 * succeeds, it passes all the views to the private constructor. If a lookup finds nothing, it
 * stops there and throws a NullPointerException naming that resource. An instance therefore exists
 * only when every field is non-null, and the fields never change after construction.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.SwitchButton;

public final class GroupManagerBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout. getRootView exposes it with that type, and getRoot
   * exposes it with the plain View type that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copyArrowImg;

  @NonNull
  public final RelativeLayout copyRl;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final ImageView resetGroupChatKeyIv;

  @NonNull
  public final RelativeLayout rlAllowChat;

  @NonNull
  public final RelativeLayout rlAllowConference;

  @NonNull
  public final RelativeLayout rlAllowInvite;

  @NonNull
  public final RelativeLayout rlAllowSendCourse;

  @NonNull
  public final RelativeLayout rlAllowUpload;

  @NonNull
  public final RelativeLayout rlGroupNotify;

  @NonNull
  public final RelativeLayout rlGroupVerify;

  @NonNull
  public final RelativeLayout rlLook;

  /**
   * A TextView, unlike the RelativeLayout fields that share its rl prefix; bind casts the view
   * found under rl_look_summer to TextView.
   */
  @NonNull
  public final TextView rlLookSummer;

  @NonNull
  public final RelativeLayout rlRead;

  @NonNull
  public final RelativeLayout rlResetGroupChatKey;

  @NonNull
  public final RelativeLayout rlShowMember;

  @NonNull
  public final RelativeLayout rlTransmissionSelect;

  /**
   * This field and rlTransmissionSelectTv are an ImageView and a TextView despite their rl prefix;
   * bind finds them under rl_transmission_select_iv and rl_transmission_select_tv.
   */
  @NonNull
  public final ImageView rlTransmissionSelectIv;

  @NonNull
  public final TextView rlTransmissionSelectTv;

  /**
   * Typed as the app's own SwitchButton from com.sk.weichat.view, as are the other sb fields.
   * findViewById's generic result is cast on assignment in bind, so a view of another class under
   * that id throws ClassCastException there.
   */
  @NonNull
  public final SwitchButton sbAllowChat;

  @NonNull
  public final SwitchButton sbAllowConference;

  @NonNull
  public final SwitchButton sbAllowInvite;

  @NonNull
  public final SwitchButton sbAllowSendCourse;

  @NonNull
  public final SwitchButton sbAllowUpload;

  @NonNull
  public final SwitchButton sbLook;

  @NonNull
  public final SwitchButton sbNotify;

  @NonNull
  public final SwitchButton sbRead;

  @NonNull
  public final SwitchButton sbShowMember;

  @NonNull
  public final SwitchButton sbVerify;

  @NonNull
  public final ImageView setGuardianIv;

  @NonNull
  public final RelativeLayout setGuardianRl;

  @NonNull
  public final TextView setGuardianText;

  @NonNull
  public final ImageView setInvisibleIv;

  @NonNull
  public final RelativeLayout setInvisibleRl;

  @NonNull
  public final TextView setInvisibleText;

  @NonNull
  public final ImageView setManagerIv;

  @NonNull
  public final RelativeLayout setManagerRl;

  @NonNull
  public final TextView setManagerText;

  @NonNull
  public final RelativeLayout setRemarksRl;

  @NonNull
  public final RelativeLayout transferGroupRl;

  @NonNull
  public final TextView transferGroupText;

  /**
   * Private, so bind is the only way to build one. bind passes only views it has checked to be
   * non-null, in the same order as this parameter list. Many parameters share a type, so passing
   * two same-typed arguments in swapped order would compile and silently swap two fields.
   */
  private GroupManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView copyArrowImg,
      @NonNull RelativeLayout copyRl, @NonNull TextView copyText,
      @NonNull ImageView resetGroupChatKeyIv, @NonNull RelativeLayout rlAllowChat,
      @NonNull RelativeLayout rlAllowConference, @NonNull RelativeLayout rlAllowInvite,
      @NonNull RelativeLayout rlAllowSendCourse, @NonNull RelativeLayout rlAllowUpload,
      @NonNull RelativeLayout rlGroupNotify, @NonNull RelativeLayout rlGroupVerify,
      @NonNull RelativeLayout rlLook, @NonNull TextView rlLookSummer,
      @NonNull RelativeLayout rlRead, @NonNull RelativeLayout rlResetGroupChatKey,
      @NonNull RelativeLayout rlShowMember, @NonNull RelativeLayout rlTransmissionSelect,
      @NonNull ImageView rlTransmissionSelectIv, @NonNull TextView rlTransmissionSelectTv,
      @NonNull SwitchButton sbAllowChat, @NonNull SwitchButton sbAllowConference,
      @NonNull SwitchButton sbAllowInvite, @NonNull SwitchButton sbAllowSendCourse,
      @NonNull SwitchButton sbAllowUpload, @NonNull SwitchButton sbLook,
      @NonNull SwitchButton sbNotify, @NonNull SwitchButton sbRead,
      @NonNull SwitchButton sbShowMember, @NonNull SwitchButton sbVerify,
      @NonNull ImageView setGuardianIv, @NonNull RelativeLayout setGuardianRl,
      @NonNull TextView setGuardianText, @NonNull ImageView setInvisibleIv,
      @NonNull RelativeLayout setInvisibleRl, @NonNull TextView setInvisibleText,
      @NonNull ImageView setManagerIv, @NonNull RelativeLayout setManagerRl,
      @NonNull TextView setManagerText, @NonNull RelativeLayout setRemarksRl,
      @NonNull RelativeLayout transferGroupRl, @NonNull TextView transferGroupText) {
    this.rootView = rootView;
    this.copyArrowImg = copyArrowImg;
    this.copyRl = copyRl;
    this.copyText = copyText;
    this.resetGroupChatKeyIv = resetGroupChatKeyIv;
    this.rlAllowChat = rlAllowChat;
    this.rlAllowConference = rlAllowConference;
    this.rlAllowInvite = rlAllowInvite;
    this.rlAllowSendCourse = rlAllowSendCourse;
    this.rlAllowUpload = rlAllowUpload;
    this.rlGroupNotify = rlGroupNotify;
    this.rlGroupVerify = rlGroupVerify;
    this.rlLook = rlLook;
    this.rlLookSummer = rlLookSummer;
    this.rlRead = rlRead;
    this.rlResetGroupChatKey = rlResetGroupChatKey;
    this.rlShowMember = rlShowMember;
    this.rlTransmissionSelect = rlTransmissionSelect;
    this.rlTransmissionSelectIv = rlTransmissionSelectIv;
    this.rlTransmissionSelectTv = rlTransmissionSelectTv;
    this.sbAllowChat = sbAllowChat;
    this.sbAllowConference = sbAllowConference;
    this.sbAllowInvite = sbAllowInvite;
    this.sbAllowSendCourse = sbAllowSendCourse;
    this.sbAllowUpload = sbAllowUpload;
    this.sbLook = sbLook;
    this.sbNotify = sbNotify;
    this.sbRead = sbRead;
    this.sbShowMember = sbShowMember;
    this.sbVerify = sbVerify;
    this.setGuardianIv = setGuardianIv;
    this.setGuardianRl = setGuardianRl;
    this.setGuardianText = setGuardianText;
    this.setInvisibleIv = setInvisibleIv;
    this.setInvisibleRl = setInvisibleRl;
    this.setInvisibleText = setInvisibleText;
    this.setManagerIv = setManagerIv;
    this.setManagerRl = setManagerRl;
    this.setManagerText = setManagerText;
    this.setRemarksRl = setRemarksRl;
    this.transferGroupRl = transferGroupRl;
    this.transferGroupText = transferGroupText;
  }

  /**
   * Satisfies ViewBinding by delegating to getRootView, so both methods return the same
   * LinearLayout object.
   */
  @Override
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no container
   * to be resolved against; a caller that adds the root somewhere later must supply its own layout
   * params.
   */
  @NonNull
  public static GroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is passed
    // only so that layout params are generated for it. The root is added by hand below, so this
    // call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_group_manager, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static GroupManagerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still in scope after
    // the break.
    int id;
    // A break leaves this block, skips the constructor call and falls through to the error code
    // below; the only normal exit is the return at the end of the block.
    missingId: {
      // Each step assigns id before calling findViewById, so at any break id holds exactly the id
      // whose view was missing. For example, if copy_arrow_img is present but copy_rl is not, the
      // break on copyRl leaves id at R.id.copy_rl, and the message names copy_rl.
      id = R.id.copy_arrow_img;
      ImageView copyArrowImg = rootView.findViewById(id);
      if (copyArrowImg == null) {
        break missingId;
      }

      id = R.id.copy_rl;
      RelativeLayout copyRl = rootView.findViewById(id);
      if (copyRl == null) {
        break missingId;
      }

      id = R.id.copy_text;
      TextView copyText = rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      // The view under iv_reset_group_chat_key is stored in the field resetGroupChatKeyIv; the id
      // and the field put their words in a different order.
      id = R.id.iv_reset_group_chat_key;
      ImageView resetGroupChatKeyIv = rootView.findViewById(id);
      if (resetGroupChatKeyIv == null) {
        break missingId;
      }

      id = R.id.rl_allow_chat;
      RelativeLayout rlAllowChat = rootView.findViewById(id);
      if (rlAllowChat == null) {
        break missingId;
      }

      id = R.id.rl_allow_conference;
      RelativeLayout rlAllowConference = rootView.findViewById(id);
      if (rlAllowConference == null) {
        break missingId;
      }

      id = R.id.rl_allow_invite;
      RelativeLayout rlAllowInvite = rootView.findViewById(id);
      if (rlAllowInvite == null) {
        break missingId;
      }

      id = R.id.rl_allow_send_course;
      RelativeLayout rlAllowSendCourse = rootView.findViewById(id);
      if (rlAllowSendCourse == null) {
        break missingId;
      }

      id = R.id.rl_allow_upload;
      RelativeLayout rlAllowUpload = rootView.findViewById(id);
      if (rlAllowUpload == null) {
        break missingId;
      }

      id = R.id.rl_group_notify;
      RelativeLayout rlGroupNotify = rootView.findViewById(id);
      if (rlGroupNotify == null) {
        break missingId;
      }

      id = R.id.rl_group_verify;
      RelativeLayout rlGroupVerify = rootView.findViewById(id);
      if (rlGroupVerify == null) {
        break missingId;
      }

      id = R.id.rl_look;
      RelativeLayout rlLook = rootView.findViewById(id);
      if (rlLook == null) {
        break missingId;
      }

      id = R.id.rl_look_summer;
      TextView rlLookSummer = rootView.findViewById(id);
      if (rlLookSummer == null) {
        break missingId;
      }

      id = R.id.rl_read;
      RelativeLayout rlRead = rootView.findViewById(id);
      if (rlRead == null) {
        break missingId;
      }

      id = R.id.rl_reset_group_chat_key;
      RelativeLayout rlResetGroupChatKey = rootView.findViewById(id);
      if (rlResetGroupChatKey == null) {
        break missingId;
      }

      id = R.id.rl_show_member;
      RelativeLayout rlShowMember = rootView.findViewById(id);
      if (rlShowMember == null) {
        break missingId;
      }

      id = R.id.rl_transmission_select;
      RelativeLayout rlTransmissionSelect = rootView.findViewById(id);
      if (rlTransmissionSelect == null) {
        break missingId;
      }

      id = R.id.rl_transmission_select_iv;
      ImageView rlTransmissionSelectIv = rootView.findViewById(id);
      if (rlTransmissionSelectIv == null) {
        break missingId;
      }

      id = R.id.rl_transmission_select_tv;
      TextView rlTransmissionSelectTv = rootView.findViewById(id);
      if (rlTransmissionSelectTv == null) {
        break missingId;
      }

      id = R.id.sb_allow_chat;
      SwitchButton sbAllowChat = rootView.findViewById(id);
      if (sbAllowChat == null) {
        break missingId;
      }

      id = R.id.sb_allow_conference;
      SwitchButton sbAllowConference = rootView.findViewById(id);
      if (sbAllowConference == null) {
        break missingId;
      }

      id = R.id.sb_allow_invite;
      SwitchButton sbAllowInvite = rootView.findViewById(id);
      if (sbAllowInvite == null) {
        break missingId;
      }

      id = R.id.sb_allow_send_course;
      SwitchButton sbAllowSendCourse = rootView.findViewById(id);
      if (sbAllowSendCourse == null) {
        break missingId;
      }

      id = R.id.sb_allow_upload;
      SwitchButton sbAllowUpload = rootView.findViewById(id);
      if (sbAllowUpload == null) {
        break missingId;
      }

      id = R.id.sb_look;
      SwitchButton sbLook = rootView.findViewById(id);
      if (sbLook == null) {
        break missingId;
      }

      id = R.id.sb_notify;
      SwitchButton sbNotify = rootView.findViewById(id);
      if (sbNotify == null) {
        break missingId;
      }

      id = R.id.sb_read;
      SwitchButton sbRead = rootView.findViewById(id);
      if (sbRead == null) {
        break missingId;
      }

      id = R.id.sb_show_member;
      SwitchButton sbShowMember = rootView.findViewById(id);
      if (sbShowMember == null) {
        break missingId;
      }

      id = R.id.sb_verify;
      SwitchButton sbVerify = rootView.findViewById(id);
      if (sbVerify == null) {
        break missingId;
      }

      id = R.id.set_guardian_iv;
      ImageView setGuardianIv = rootView.findViewById(id);
      if (setGuardianIv == null) {
        break missingId;
      }

      id = R.id.set_guardian_rl;
      RelativeLayout setGuardianRl = rootView.findViewById(id);
      if (setGuardianRl == null) {
        break missingId;
      }

      id = R.id.set_guardian_text;
      TextView setGuardianText = rootView.findViewById(id);
      if (setGuardianText == null) {
        break missingId;
      }

      id = R.id.set_invisible_iv;
      ImageView setInvisibleIv = rootView.findViewById(id);
      if (setInvisibleIv == null) {
        break missingId;
      }

      id = R.id.set_invisible_rl;
      RelativeLayout setInvisibleRl = rootView.findViewById(id);
      if (setInvisibleRl == null) {
        break missingId;
      }

      id = R.id.set_invisible_text;
      TextView setInvisibleText = rootView.findViewById(id);
      if (setInvisibleText == null) {
        break missingId;
      }

      id = R.id.set_manager_iv;
      ImageView setManagerIv = rootView.findViewById(id);
      if (setManagerIv == null) {
        break missingId;
      }

      id = R.id.set_manager_rl;
      RelativeLayout setManagerRl = rootView.findViewById(id);
      if (setManagerRl == null) {
        break missingId;
      }

      id = R.id.set_manager_text;
      TextView setManagerText = rootView.findViewById(id);
      if (setManagerText == null) {
        break missingId;
      }

      id = R.id.set_remarks_rl;
      RelativeLayout setRemarksRl = rootView.findViewById(id);
      if (setRemarksRl == null) {
        break missingId;
      }

      id = R.id.transfer_group_rl;
      RelativeLayout transferGroupRl = rootView.findViewById(id);
      if (transferGroupRl == null) {
        break missingId;
      }

      id = R.id.transfer_group_text;
      TextView transferGroupText = rootView.findViewById(id);
      if (transferGroupText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; a root of another class throws
      // ClassCastException here, after all the child lookups have passed.
      return new GroupManagerBinding((LinearLayout) rootView, copyArrowImg, copyRl, copyText,
          resetGroupChatKeyIv, rlAllowChat, rlAllowConference, rlAllowInvite, rlAllowSendCourse,
          rlAllowUpload, rlGroupNotify, rlGroupVerify, rlLook, rlLookSummer, rlRead,
          rlResetGroupChatKey, rlShowMember, rlTransmissionSelect, rlTransmissionSelectIv,
          rlTransmissionSelectTv, sbAllowChat, sbAllowConference, sbAllowInvite, sbAllowSendCourse,
          sbAllowUpload, sbLook, sbNotify, sbRead, sbShowMember, sbVerify, setGuardianIv,
          setGuardianRl, setGuardianText, setInvisibleIv, setInvisibleRl, setInvisibleText,
          setManagerIv, setManagerRl, setManagerText, setRemarksRl, transferGroupRl,
          transferGroupText);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name so the
    // message is readable; for an id unknown to these resources it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
