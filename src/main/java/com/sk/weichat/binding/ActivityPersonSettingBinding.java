/*
 * Holds typed references to the 36 child views of the activity_person_setting layout, plus its
 * LinearLayout root. Callers get an instance from one of the two inflate methods, which inflate
 * the layout and pass the tree to bind, or they call bind directly on a tree they already have.
 * bind looks every required id up in a fixed order and hands all the found views to the private
 * constructor, so a returned binding never has an unset field. If any id is absent, bind throws a
 * NullPointerException naming the first absent id instead of returning a partial binding.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.SwitchButton;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot;
 * every field is final and is assigned exactly once, in the constructor.
 */
public final class ActivityPersonSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and avatar are RoundedImageView from the makeramen library, so bind casts their lookups
   * to that class rather than to plain ImageView.
   */
  @NonNull
  public final RoundedImageView addContacts;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RelativeLayout chatHistoryEmpty;

  @NonNull
  public final RelativeLayout chatHistorySearch;

  @NonNull
  public final RelativeLayout goBasicRl;

  @NonNull
  public final ImageView goSetIv;

  @NonNull
  public final ImageView goSetIv2;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final RelativeLayout labelRl;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ImageView msgSaveDaysIv;

  @NonNull
  public final RelativeLayout msgSaveDaysRl;

  @NonNull
  public final TextView msgSaveDaysTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noDisturbTv;

  @NonNull
  public final TextView remarkName;

  @NonNull
  public final RelativeLayout remarkRl;

  @NonNull
  public final RelativeLayout rlTransfer;

  /**
   * This row and the three transmission rows after it each have a switch with the same suffix
   * among the sbTransmission fields below; bind looks each group up as a block, rows first and
   * then switches.
   */
  @NonNull
  public final RelativeLayout rlTransmissionAes;

  @NonNull
  public final RelativeLayout rlTransmissionAsymmetricAes;

  @NonNull
  public final RelativeLayout rlTransmissionDesed;

  @NonNull
  public final RelativeLayout rlTransmissionPublic;

  @NonNull
  public final RelativeLayout rlTransmissionSelect;

  @NonNull
  public final ImageView rlTransmissionSelectIv;

  @NonNull
  public final TextView rlTransmissionSelectTv;

  /**
   * The seven sb fields are the project's own SwitchButton view, so a layout that used a platform
   * switch under these ids would fail the cast in bind.
   */
  @NonNull
  public final SwitchButton sbNoDisturb;

  @NonNull
  public final SwitchButton sbReadFire;

  @NonNull
  public final SwitchButton sbTopChat;

  @NonNull
  public final SwitchButton sbTransmissionAes;

  @NonNull
  public final SwitchButton sbTransmissionAsymmetricAes;

  @NonNull
  public final SwitchButton sbTransmissionDesed;

  @NonNull
  public final SwitchButton sbTransmissionPublic;

  @NonNull
  public final RelativeLayout setBackgroundRl;

  @NonNull
  public final RelativeLayout syncChatHistoryEmpty;

  @NonNull
  public final RelativeLayout syncComplaint;

  @NonNull
  public final TextView tv;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private ActivityPersonSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView addContacts, @NonNull RoundedImageView avatar,
      @NonNull RelativeLayout chatHistoryEmpty, @NonNull RelativeLayout chatHistorySearch,
      @NonNull RelativeLayout goBasicRl, @NonNull ImageView goSetIv, @NonNull ImageView goSetIv2,
      @NonNull TextView labelName, @NonNull RelativeLayout labelRl, @NonNull TextView labelTv,
      @NonNull ImageView msgSaveDaysIv, @NonNull RelativeLayout msgSaveDaysRl,
      @NonNull TextView msgSaveDaysTv, @NonNull TextView name, @NonNull TextView noDisturbTv,
      @NonNull TextView remarkName, @NonNull RelativeLayout remarkRl,
      @NonNull RelativeLayout rlTransfer, @NonNull RelativeLayout rlTransmissionAes,
      @NonNull RelativeLayout rlTransmissionAsymmetricAes,
      @NonNull RelativeLayout rlTransmissionDesed, @NonNull RelativeLayout rlTransmissionPublic,
      @NonNull RelativeLayout rlTransmissionSelect, @NonNull ImageView rlTransmissionSelectIv,
      @NonNull TextView rlTransmissionSelectTv, @NonNull SwitchButton sbNoDisturb,
      @NonNull SwitchButton sbReadFire, @NonNull SwitchButton sbTopChat,
      @NonNull SwitchButton sbTransmissionAes, @NonNull SwitchButton sbTransmissionAsymmetricAes,
      @NonNull SwitchButton sbTransmissionDesed, @NonNull SwitchButton sbTransmissionPublic,
      @NonNull RelativeLayout setBackgroundRl, @NonNull RelativeLayout syncChatHistoryEmpty,
      @NonNull RelativeLayout syncComplaint, @NonNull TextView tv) {
    this.rootView = rootView;
    this.addContacts = addContacts;
    this.avatar = avatar;
    this.chatHistoryEmpty = chatHistoryEmpty;
    this.chatHistorySearch = chatHistorySearch;
    this.goBasicRl = goBasicRl;
    this.goSetIv = goSetIv;
    this.goSetIv2 = goSetIv2;
    this.labelName = labelName;
    this.labelRl = labelRl;
    this.labelTv = labelTv;
    this.msgSaveDaysIv = msgSaveDaysIv;
    this.msgSaveDaysRl = msgSaveDaysRl;
    this.msgSaveDaysTv = msgSaveDaysTv;
    this.name = name;
    this.noDisturbTv = noDisturbTv;
    this.remarkName = remarkName;
    this.remarkRl = remarkRl;
    this.rlTransfer = rlTransfer;
    this.rlTransmissionAes = rlTransmissionAes;
    this.rlTransmissionAsymmetricAes = rlTransmissionAsymmetricAes;
    this.rlTransmissionDesed = rlTransmissionDesed;
    this.rlTransmissionPublic = rlTransmissionPublic;
    this.rlTransmissionSelect = rlTransmissionSelect;
    this.rlTransmissionSelectIv = rlTransmissionSelectIv;
    this.rlTransmissionSelectTv = rlTransmissionSelectTv;
    this.sbNoDisturb = sbNoDisturb;
    this.sbReadFire = sbReadFire;
    this.sbTopChat = sbTopChat;
    this.sbTransmissionAes = sbTransmissionAes;
    this.sbTransmissionAsymmetricAes = sbTransmissionAsymmetricAes;
    this.sbTransmissionDesed = sbTransmissionDesed;
    this.sbTransmissionPublic = sbTransmissionPublic;
    this.setBackgroundRl = setBackgroundRl;
    this.syncChatHistoryEmpty = syncChatHistoryEmpty;
    this.syncComplaint = syncComplaint;
    this.tv = tv;
  }

  /**
   * Returns the exact view that bind received, not a copy, so changes made through it show in the
   * live view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the layout root gets no LayoutParams from a parent
   * and the caller must add it to a container itself.
   */
  @NonNull
  public static ActivityPersonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies LayoutParams and the inflater
   * returns the layout root rather than parent, which bind needs as its starting point; the add
   * then happens separately below.
   */
  @NonNull
  public static ActivityPersonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on any already inflated tree whose root is a LinearLayout holding all 36 ids; it
   * does not inflate anything itself.
   */
  @NonNull
  public static ActivityPersonSettingBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break reports exactly the id that just
      // failed; findViewById searches rootView and all its descendants, and each cast throws
      // ClassCastException if the view under that id is of a different class.
      id = R.id.add_contacts;
      RoundedImageView addContacts = (RoundedImageView) rootView.findViewById(id);
      if (addContacts == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = (RoundedImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chat_history_empty;
      RelativeLayout chatHistoryEmpty = (RelativeLayout) rootView.findViewById(id);
      if (chatHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.chat_history_search;
      RelativeLayout chatHistorySearch = (RelativeLayout) rootView.findViewById(id);
      if (chatHistorySearch == null) {
        break missingId;
      }

      id = R.id.go_basic_rl;
      RelativeLayout goBasicRl = (RelativeLayout) rootView.findViewById(id);
      if (goBasicRl == null) {
        break missingId;
      }

      id = R.id.go_set_iv;
      ImageView goSetIv = (ImageView) rootView.findViewById(id);
      if (goSetIv == null) {
        break missingId;
      }

      id = R.id.go_set_iv2;
      ImageView goSetIv2 = (ImageView) rootView.findViewById(id);
      if (goSetIv2 == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = (TextView) rootView.findViewById(id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_rl;
      RelativeLayout labelRl = (RelativeLayout) rootView.findViewById(id);
      if (labelRl == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = (TextView) rootView.findViewById(id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.msg_save_days_iv;
      ImageView msgSaveDaysIv = (ImageView) rootView.findViewById(id);
      if (msgSaveDaysIv == null) {
        break missingId;
      }

      id = R.id.msg_save_days_rl;
      RelativeLayout msgSaveDaysRl = (RelativeLayout) rootView.findViewById(id);
      if (msgSaveDaysRl == null) {
        break missingId;
      }

      id = R.id.msg_save_days_tv;
      TextView msgSaveDaysTv = (TextView) rootView.findViewById(id);
      if (msgSaveDaysTv == null) {
        break missingId;
      }

      // name, and tv at the end, are short ids; findViewById returns the first view it meets with
      // a given id, so if the layout used one of them twice, the field would hold only the first
      // match.
      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_disturb_tv;
      TextView noDisturbTv = (TextView) rootView.findViewById(id);
      if (noDisturbTv == null) {
        break missingId;
      }

      id = R.id.remark_name;
      TextView remarkName = (TextView) rootView.findViewById(id);
      if (remarkName == null) {
        break missingId;
      }

      id = R.id.remark_rl;
      RelativeLayout remarkRl = (RelativeLayout) rootView.findViewById(id);
      if (remarkRl == null) {
        break missingId;
      }

      id = R.id.rl_transfer;
      RelativeLayout rlTransfer = (RelativeLayout) rootView.findViewById(id);
      if (rlTransfer == null) {
        break missingId;
      }

      // The lookup order only matters for the error message: when several ids are missing, the one
      // that comes first in this sequence is the one reported.
      id = R.id.rl_transmission_aes;
      RelativeLayout rlTransmissionAes = (RelativeLayout) rootView.findViewById(id);
      if (rlTransmissionAes == null) {
        break missingId;
      }

      id = R.id.rl_transmission_asymmetric_aes;
      RelativeLayout rlTransmissionAsymmetricAes = (RelativeLayout) rootView.findViewById(id);
      if (rlTransmissionAsymmetricAes == null) {
        break missingId;
      }

      id = R.id.rl_transmission_desed;
      RelativeLayout rlTransmissionDesed = (RelativeLayout) rootView.findViewById(id);
      if (rlTransmissionDesed == null) {
        break missingId;
      }

      id = R.id.rl_transmission_public;
      RelativeLayout rlTransmissionPublic = (RelativeLayout) rootView.findViewById(id);
      if (rlTransmissionPublic == null) {
        break missingId;
      }

      id = R.id.rl_transmission_select;
      RelativeLayout rlTransmissionSelect = (RelativeLayout) rootView.findViewById(id);
      if (rlTransmissionSelect == null) {
        break missingId;
      }

      id = R.id.rl_transmission_select_iv;
      ImageView rlTransmissionSelectIv = (ImageView) rootView.findViewById(id);
      if (rlTransmissionSelectIv == null) {
        break missingId;
      }

      id = R.id.rl_transmission_select_tv;
      TextView rlTransmissionSelectTv = (TextView) rootView.findViewById(id);
      if (rlTransmissionSelectTv == null) {
        break missingId;
      }

      // The switches come after all the rows and text views, so a layout missing both a row and
      // its switch reports the row.
      id = R.id.sb_no_disturb;
      SwitchButton sbNoDisturb = (SwitchButton) rootView.findViewById(id);
      if (sbNoDisturb == null) {
        break missingId;
      }

      id = R.id.sb_read_fire;
      SwitchButton sbReadFire = (SwitchButton) rootView.findViewById(id);
      if (sbReadFire == null) {
        break missingId;
      }

      id = R.id.sb_top_chat;
      SwitchButton sbTopChat = (SwitchButton) rootView.findViewById(id);
      if (sbTopChat == null) {
        break missingId;
      }

      id = R.id.sb_transmission_aes;
      SwitchButton sbTransmissionAes = (SwitchButton) rootView.findViewById(id);
      if (sbTransmissionAes == null) {
        break missingId;
      }

      id = R.id.sb_transmission_asymmetric_aes;
      SwitchButton sbTransmissionAsymmetricAes = (SwitchButton) rootView.findViewById(id);
      if (sbTransmissionAsymmetricAes == null) {
        break missingId;
      }

      id = R.id.sb_transmission_desed;
      SwitchButton sbTransmissionDesed = (SwitchButton) rootView.findViewById(id);
      if (sbTransmissionDesed == null) {
        break missingId;
      }

      id = R.id.sb_transmission_public;
      SwitchButton sbTransmissionPublic = (SwitchButton) rootView.findViewById(id);
      if (sbTransmissionPublic == null) {
        break missingId;
      }

      id = R.id.set_background_rl;
      RelativeLayout setBackgroundRl = (RelativeLayout) rootView.findViewById(id);
      if (setBackgroundRl == null) {
        break missingId;
      }

      id = R.id.sync_chat_history_empty;
      RelativeLayout syncChatHistoryEmpty = (RelativeLayout) rootView.findViewById(id);
      if (syncChatHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.sync_complaint;
      RelativeLayout syncComplaint = (RelativeLayout) rootView.findViewById(id);
      if (syncComplaint == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 36 views were found.
      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast here, after every lookup, so a missing id is reported before a root of
      // the wrong type can fail this cast; arguments must keep the constructor's parameter order,
      // since many share a type and a swap would still compile.
      return new ActivityPersonSettingBinding((LinearLayout) rootView, addContacts, avatar,
          chatHistoryEmpty, chatHistorySearch, goBasicRl, goSetIv, goSetIv2, labelName, labelRl,
          labelTv, msgSaveDaysIv, msgSaveDaysRl, msgSaveDaysTv, name, noDisturbTv, remarkName,
          remarkRl, rlTransfer, rlTransmissionAes, rlTransmissionAsymmetricAes, rlTransmissionDesed,
          rlTransmissionPublic, rlTransmissionSelect, rlTransmissionSelectIv, rlTransmissionSelectTv,
          sbNoDisturb, sbReadFire, sbTopChat, sbTransmissionAes, sbTransmissionAsymmetricAes,
          sbTransmissionDesed, sbTransmissionPublic, setBackgroundRl, syncChatHistoryEmpty,
          syncComplaint, tv);
    }
    // Example: if avatar and tv were both absent, the block breaks at avatar, and getResourceName
    // turns its int id into a name of the form package:id/avatar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field, so callers learn at bind time, not
    // at first use, that the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
