/*
 * Wraps the views of the activity_privacy_setting layout in one object, so callers reach them as
 * typed fields instead of calling findViewById themselves. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each required view by ID in a fixed order and
 * passes them all to the private constructor. If any lookup returns null, bind throws instead of
 * building the object, so an instance exists only when every view was found. The layout's root
 * must be a LinearLayout, because bind casts it to one.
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

public final class PrivacySettingBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and reached only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null on any instance, because bind throws before calling the
   * constructor when a lookup fails. Each name is the camel-case form of a view ID in the layout;
   * for example, addFriend_text becomes addFriendText.
   */
  @NonNull
  public final TextView addFriendText;

  /**
   * allowCallRl and allowCallTv, and the later allowJoinRoom, allowMessage, friendFrom,
   * showLastLoginTime and showTelephone pairs, each hold a RelativeLayout and a TextView found
   * under matching IDs ending in _rl and _tv.
   */
  @NonNull
  public final RelativeLayout allowCallRl;

  @NonNull
  public final TextView allowCallTv;

  @NonNull
  public final RelativeLayout allowJoinRoomRl;

  @NonNull
  public final TextView allowJoinRoomTv;

  @NonNull
  public final RelativeLayout allowMessageRl;

  @NonNull
  public final TextView allowMessageTv;

  @NonNull
  public final RelativeLayout blackRl;

  @NonNull
  public final RelativeLayout friendFromRl;

  @NonNull
  public final TextView friendFromTv;

  @NonNull
  public final TextView isEncryptText;

  /**
   * ivArrow0 to ivArrow5 and tvLabel0 to tvLabel5 are six numbered image views and six numbered
   * text views, looked up by IDs of the same names.
   */
  @NonNull
  public final ImageView ivArrow0;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  /**
   * Each SwitchButton field is typed as the app's own com.sk.weichat.view.SwitchButton, so the
   * view under that ID in the layout must be of that class or a subclass for the cast in bind to
   * succeed.
   */
  @NonNull
  public final SwitchButton mSbEncrypt;

  @NonNull
  public final SwitchButton mSbInputState;

  @NonNull
  public final SwitchButton mSbKeepLive;

  @NonNull
  public final SwitchButton mSbPrivacyPosition;

  @NonNull
  public final SwitchButton mSbShowMsgState;

  @NonNull
  public final SwitchButton mSbSlideClearServer;

  @NonNull
  public final SwitchButton mSbSupport;

  @NonNull
  public final SwitchButton mSbVerify;

  @NonNull
  public final SwitchButton mSbZhendong;

  /**
   * msgSyncDaysIv, msgSyncDaysRl and msgSyncDaysTv are an ImageView, a RelativeLayout and a
   * TextView looked up by the msg_sync_days_ IDs ending in iv, rl and tv.
   */
  @NonNull
  public final ImageView msgSyncDaysIv;

  @NonNull
  public final RelativeLayout msgSyncDaysRl;

  @NonNull
  public final TextView msgSyncDaysTv;

  @NonNull
  public final RelativeLayout rlPrivacyPosition;

  /**
   * sbAuthLogin, sbNameSearch and sbPhoneSearch come from camel-case IDs, while sbGoogleMap comes
   * from the snake-case ID sb_google_map.
   */
  @NonNull
  public final SwitchButton sbAuthLogin;

  @NonNull
  public final SwitchButton sbGoogleMap;

  @NonNull
  public final SwitchButton sbNameSearch;

  @NonNull
  public final SwitchButton sbPhoneSearch;

  @NonNull
  public final RelativeLayout showLastLoginTimeRl;

  @NonNull
  public final TextView showLastLoginTimeTv;

  @NonNull
  public final RelativeLayout showTelephoneRl;

  @NonNull
  public final TextView showTelephoneTv;

  @NonNull
  public final TextView tvInputState;

  @NonNull
  public final TextView tvLabel0;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  /**
   * Private, so instances come only from bind, and only after every view has been found; it stores
   * each argument in the field of the same name.
   */
  private PrivacySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView addFriendText,
      @NonNull RelativeLayout allowCallRl, @NonNull TextView allowCallTv,
      @NonNull RelativeLayout allowJoinRoomRl, @NonNull TextView allowJoinRoomTv,
      @NonNull RelativeLayout allowMessageRl, @NonNull TextView allowMessageTv,
      @NonNull RelativeLayout blackRl, @NonNull RelativeLayout friendFromRl,
      @NonNull TextView friendFromTv, @NonNull TextView isEncryptText, @NonNull ImageView ivArrow0,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3,
      @NonNull ImageView ivArrow4, @NonNull ImageView ivArrow5, @NonNull SwitchButton mSbEncrypt,
      @NonNull SwitchButton mSbInputState, @NonNull SwitchButton mSbKeepLive,
      @NonNull SwitchButton mSbPrivacyPosition, @NonNull SwitchButton mSbShowMsgState,
      @NonNull SwitchButton mSbSlideClearServer, @NonNull SwitchButton mSbSupport,
      @NonNull SwitchButton mSbVerify, @NonNull SwitchButton mSbZhendong,
      @NonNull ImageView msgSyncDaysIv, @NonNull RelativeLayout msgSyncDaysRl,
      @NonNull TextView msgSyncDaysTv, @NonNull RelativeLayout rlPrivacyPosition,
      @NonNull SwitchButton sbAuthLogin, @NonNull SwitchButton sbGoogleMap,
      @NonNull SwitchButton sbNameSearch, @NonNull SwitchButton sbPhoneSearch,
      @NonNull RelativeLayout showLastLoginTimeRl, @NonNull TextView showLastLoginTimeTv,
      @NonNull RelativeLayout showTelephoneRl, @NonNull TextView showTelephoneTv,
      @NonNull TextView tvInputState, @NonNull TextView tvLabel0, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvLabel3, @NonNull TextView tvLabel4,
      @NonNull TextView tvLabel5) {
    // Plain assignments with no checks; the @NonNull on the parameters is only an annotation and
    // does not reject null at run time.
    this.rootView = rootView;
    this.addFriendText = addFriendText;
    this.allowCallRl = allowCallRl;
    this.allowCallTv = allowCallTv;
    this.allowJoinRoomRl = allowJoinRoomRl;
    this.allowJoinRoomTv = allowJoinRoomTv;
    this.allowMessageRl = allowMessageRl;
    this.allowMessageTv = allowMessageTv;
    this.blackRl = blackRl;
    this.friendFromRl = friendFromRl;
    this.friendFromTv = friendFromTv;
    this.isEncryptText = isEncryptText;
    this.ivArrow0 = ivArrow0;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.mSbEncrypt = mSbEncrypt;
    this.mSbInputState = mSbInputState;
    this.mSbKeepLive = mSbKeepLive;
    this.mSbPrivacyPosition = mSbPrivacyPosition;
    this.mSbShowMsgState = mSbShowMsgState;
    this.mSbSlideClearServer = mSbSlideClearServer;
    this.mSbSupport = mSbSupport;
    this.mSbVerify = mSbVerify;
    this.mSbZhendong = mSbZhendong;
    this.msgSyncDaysIv = msgSyncDaysIv;
    this.msgSyncDaysRl = msgSyncDaysRl;
    this.msgSyncDaysTv = msgSyncDaysTv;
    this.rlPrivacyPosition = rlPrivacyPosition;
    this.sbAuthLogin = sbAuthLogin;
    this.sbGoogleMap = sbGoogleMap;
    this.sbNameSearch = sbNameSearch;
    this.sbPhoneSearch = sbPhoneSearch;
    this.showLastLoginTimeRl = showLastLoginTimeRl;
    this.showLastLoginTimeTv = showLastLoginTimeTv;
    this.showTelephoneRl = showTelephoneRl;
    this.showTelephoneTv = showTelephoneTv;
    this.tvInputState = tvInputState;
    this.tvLabel0 = tvLabel0;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
  }

  /**
   * Returns, unchanged, the view that bind received as its root, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater has no container to build LayoutParams from, and
   * the root's layout_ attributes from the XML are not applied until the caller adds the view to a
   * container.
   */
  @NonNull
  public static PrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from its XML
    // attributes, and false keeps it from attaching. Attaching is done in the next step so that
    // bind always receives the layout's own root; an inflate that attaches returns the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    // When attachToParent is true, the root is added to parent here, before bind runs, so parent
    // must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw after the root has already been added to parent, which leaves the view
    // attached even though no binding is returned.
    return bind(root);
  }

  /**
   * Looks up the required views in the rootView tree with findViewById, in the order below, and
   * builds the binding only when all are found. Each check breaks out at the first null, so only
   * the first missing ID in this order is reported. For example, if both ivArrow2 and tvLabel5 are
   * absent, id holds R.id.ivArrow2 at the break, and the message names only that one.
   */
  @NonNull
  public static PrivacySettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its ID for the error below.
    int id;
    missingId: {
      // Each cast assumes the view under the ID has the declared type; a view of another class
      // throws ClassCastException at the cast rather than the missing-view error.
      id = R.id.addFriend_text;
      TextView addFriendText = (TextView) rootView.findViewById(id);
      if (addFriendText == null) {
        break missingId;
      }

      id = R.id.allow_call_rl;
      RelativeLayout allowCallRl = (RelativeLayout) rootView.findViewById(id);
      if (allowCallRl == null) {
        break missingId;
      }

      id = R.id.allow_call_tv;
      TextView allowCallTv = (TextView) rootView.findViewById(id);
      if (allowCallTv == null) {
        break missingId;
      }

      id = R.id.allow_join_room_rl;
      RelativeLayout allowJoinRoomRl = (RelativeLayout) rootView.findViewById(id);
      if (allowJoinRoomRl == null) {
        break missingId;
      }

      id = R.id.allow_join_room_tv;
      TextView allowJoinRoomTv = (TextView) rootView.findViewById(id);
      if (allowJoinRoomTv == null) {
        break missingId;
      }

      id = R.id.allow_message_rl;
      RelativeLayout allowMessageRl = (RelativeLayout) rootView.findViewById(id);
      if (allowMessageRl == null) {
        break missingId;
      }

      id = R.id.allow_message_tv;
      TextView allowMessageTv = (TextView) rootView.findViewById(id);
      if (allowMessageTv == null) {
        break missingId;
      }

      id = R.id.black_rl;
      RelativeLayout blackRl = (RelativeLayout) rootView.findViewById(id);
      if (blackRl == null) {
        break missingId;
      }

      id = R.id.friend_from_rl;
      RelativeLayout friendFromRl = (RelativeLayout) rootView.findViewById(id);
      if (friendFromRl == null) {
        break missingId;
      }

      id = R.id.friend_from_tv;
      TextView friendFromTv = (TextView) rootView.findViewById(id);
      if (friendFromTv == null) {
        break missingId;
      }

      id = R.id.isEncrypt_text;
      TextView isEncryptText = (TextView) rootView.findViewById(id);
      if (isEncryptText == null) {
        break missingId;
      }

      id = R.id.ivArrow0;
      ImageView ivArrow0 = (ImageView) rootView.findViewById(id);
      if (ivArrow0 == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      ImageView ivArrow1 = (ImageView) rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = (ImageView) rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivArrow3;
      ImageView ivArrow3 = (ImageView) rootView.findViewById(id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.ivArrow4;
      ImageView ivArrow4 = (ImageView) rootView.findViewById(id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.ivArrow5;
      ImageView ivArrow5 = (ImageView) rootView.findViewById(id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.mSbEncrypt;
      SwitchButton mSbEncrypt = (SwitchButton) rootView.findViewById(id);
      if (mSbEncrypt == null) {
        break missingId;
      }

      id = R.id.mSbInputState;
      SwitchButton mSbInputState = (SwitchButton) rootView.findViewById(id);
      if (mSbInputState == null) {
        break missingId;
      }

      id = R.id.mSbKeepLive;
      SwitchButton mSbKeepLive = (SwitchButton) rootView.findViewById(id);
      if (mSbKeepLive == null) {
        break missingId;
      }

      id = R.id.mSbPrivacyPosition;
      SwitchButton mSbPrivacyPosition = (SwitchButton) rootView.findViewById(id);
      if (mSbPrivacyPosition == null) {
        break missingId;
      }

      id = R.id.mSbShowMsgState;
      SwitchButton mSbShowMsgState = (SwitchButton) rootView.findViewById(id);
      if (mSbShowMsgState == null) {
        break missingId;
      }

      id = R.id.mSbSlideClearServer;
      SwitchButton mSbSlideClearServer = (SwitchButton) rootView.findViewById(id);
      if (mSbSlideClearServer == null) {
        break missingId;
      }

      id = R.id.mSbSupport;
      SwitchButton mSbSupport = (SwitchButton) rootView.findViewById(id);
      if (mSbSupport == null) {
        break missingId;
      }

      id = R.id.mSbVerify;
      SwitchButton mSbVerify = (SwitchButton) rootView.findViewById(id);
      if (mSbVerify == null) {
        break missingId;
      }

      // The view is looked up by the ID mSbzhendong, with a lowercase z, and stored in the local
      // and field mSbZhendong; renaming either the ID or the field does not change the other.
      id = R.id.mSbzhendong;
      SwitchButton mSbZhendong = (SwitchButton) rootView.findViewById(id);
      if (mSbZhendong == null) {
        break missingId;
      }

      id = R.id.msg_sync_days_iv;
      ImageView msgSyncDaysIv = (ImageView) rootView.findViewById(id);
      if (msgSyncDaysIv == null) {
        break missingId;
      }

      id = R.id.msg_sync_days_rl;
      RelativeLayout msgSyncDaysRl = (RelativeLayout) rootView.findViewById(id);
      if (msgSyncDaysRl == null) {
        break missingId;
      }

      id = R.id.msg_sync_days_tv;
      TextView msgSyncDaysTv = (TextView) rootView.findViewById(id);
      if (msgSyncDaysTv == null) {
        break missingId;
      }

      id = R.id.rl_privacy_position;
      RelativeLayout rlPrivacyPosition = (RelativeLayout) rootView.findViewById(id);
      if (rlPrivacyPosition == null) {
        break missingId;
      }

      id = R.id.sbAuthLogin;
      SwitchButton sbAuthLogin = (SwitchButton) rootView.findViewById(id);
      if (sbAuthLogin == null) {
        break missingId;
      }

      id = R.id.sb_google_map;
      SwitchButton sbGoogleMap = (SwitchButton) rootView.findViewById(id);
      if (sbGoogleMap == null) {
        break missingId;
      }

      id = R.id.sbNameSearch;
      SwitchButton sbNameSearch = (SwitchButton) rootView.findViewById(id);
      if (sbNameSearch == null) {
        break missingId;
      }

      id = R.id.sbPhoneSearch;
      SwitchButton sbPhoneSearch = (SwitchButton) rootView.findViewById(id);
      if (sbPhoneSearch == null) {
        break missingId;
      }

      id = R.id.show_last_login_time_rl;
      RelativeLayout showLastLoginTimeRl = (RelativeLayout) rootView.findViewById(id);
      if (showLastLoginTimeRl == null) {
        break missingId;
      }

      id = R.id.show_last_login_time_tv;
      TextView showLastLoginTimeTv = (TextView) rootView.findViewById(id);
      if (showLastLoginTimeTv == null) {
        break missingId;
      }

      id = R.id.show_telephone_rl;
      RelativeLayout showTelephoneRl = (RelativeLayout) rootView.findViewById(id);
      if (showTelephoneRl == null) {
        break missingId;
      }

      id = R.id.show_telephone_tv;
      TextView showTelephoneTv = (TextView) rootView.findViewById(id);
      if (showTelephoneTv == null) {
        break missingId;
      }

      id = R.id.tv_input_state;
      TextView tvInputState = (TextView) rootView.findViewById(id);
      if (tvInputState == null) {
        break missingId;
      }

      id = R.id.tvLabel0;
      TextView tvLabel0 = (TextView) rootView.findViewById(id);
      if (tvLabel0 == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      TextView tvLabel1 = (TextView) rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      TextView tvLabel2 = (TextView) rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvLabel3;
      TextView tvLabel3 = (TextView) rootView.findViewById(id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tvLabel4;
      TextView tvLabel4 = (TextView) rootView.findViewById(id);
      if (tvLabel4 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every view above was found.
      id = R.id.tvLabel5;
      TextView tvLabel5 = (TextView) rootView.findViewById(id);
      if (tvLabel5 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many share the type TextView
      // or SwitchButton, so two swapped arguments would still compile and silently bind the wrong
      // views. Casting rootView to LinearLayout throws ClassCastException if the layout's root is
      // another type.
      return new PrivacySettingBinding((LinearLayout) rootView, addFriendText, allowCallRl,
          allowCallTv, allowJoinRoomRl, allowJoinRoomTv, allowMessageRl, allowMessageTv, blackRl,
          friendFromRl, friendFromTv, isEncryptText, ivArrow0, ivArrow1, ivArrow2, ivArrow3,
          ivArrow4, ivArrow5, mSbEncrypt, mSbInputState, mSbKeepLive, mSbPrivacyPosition,
          mSbShowMsgState, mSbSlideClearServer, mSbSupport, mSbVerify, mSbZhendong, msgSyncDaysIv,
          msgSyncDaysRl, msgSyncDaysTv, rlPrivacyPosition, sbAuthLogin, sbGoogleMap, sbNameSearch,
          sbPhoneSearch, showLastLoginTimeRl, showLastLoginTimeTv, showTelephoneRl, showTelephoneTv,
          tvInputState, tvLabel0, tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvLabel5);
    }
    // Reached only after a break. getResourceName turns the int ID into a readable name of the
    // form package:id/entry; for example, the name ends in id/black_rl when blackRl is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a binding with a null field; the exception type is
    // NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
