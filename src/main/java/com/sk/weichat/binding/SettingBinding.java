/*
 * Turns the activity_setting layout into one typed object holding its LinearLayout root and
 * thirty-two required children: sixteen RelativeLayout rows, fourteen TextViews, one ImageView and
 * one Button. The inflate overloads build the tree, attach it only when asked, and pass it to
 * bind. bind looks up every child by id in a fixed order, then either constructs the binding with
 * all of them or throws for the first one it cannot find. bind keeps no state of its own, so two
 * calls on the same root return two bindings that refer to the same views.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class SettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout aboutUsRl;

  @NonNull
  public final TextView aboutUsText;

  @NonNull
  public final RelativeLayout bindAccountRl;

  @NonNull
  public final ImageView cacheArrowImg;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final RelativeLayout changePasswordRl;

  @NonNull
  public final RelativeLayout chatFontSizeRl;

  @NonNull
  public final RelativeLayout clearCacheRl;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final TextView passwordTv;

  @NonNull
  public final RelativeLayout permissionSettingRl;

  @NonNull
  public final TextView permissionSettingText;

  @NonNull
  public final TextView privacySettingText;

  @NonNull
  public final RelativeLayout privacySettingRl;

  @NonNull
  public final RelativeLayout backupChatRl;

  @NonNull
  public final RelativeLayout cancelChatRl;

  @NonNull
  public final RelativeLayout secureSettingRl;

  @NonNull
  public final TextView secureSettingText;

  @NonNull
  public final RelativeLayout sendGroupMessageRl;

  @NonNull
  public final RelativeLayout skinRl;

  @NonNull
  public final RelativeLayout suggestionsRl;

  @NonNull
  public final TextView suggestionsText;

  @NonNull
  public final RelativeLayout switchLanguageRl;

  @NonNull
  public final TextView switchLanguageTv;

  @NonNull
  public final TextView switchSkinTv;

  @NonNull
  public final RelativeLayout notificationRl;

  @NonNull
  public final TextView backupChatTv;

  @NonNull
  public final TextView cancelChatTv;

  @NonNull
  public final TextView languageScanTv;

  @NonNull
  public final TextView skinScanTv;

  /**
   * The parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share a type, such as the RelativeLayout rows, so swapping two of them would still compile but
   * would attach views to the wrong fields.
   */
  private SettingBinding(@NonNull LinearLayout rootLayout, @NonNull RelativeLayout aboutUsRl,
      @NonNull TextView aboutUsText, @NonNull RelativeLayout bindAccountRl,
      @NonNull ImageView cacheArrowImg, @NonNull TextView cacheText, @NonNull TextView cacheTv,
      @NonNull RelativeLayout changePasswordRl, @NonNull RelativeLayout chatFontSizeRl,
      @NonNull RelativeLayout clearCacheRl, @NonNull Button exitBtn,
      @NonNull RelativeLayout messageRl, @NonNull TextView passwordTv,
      @NonNull RelativeLayout permissionSettingRl, @NonNull TextView permissionSettingText,
      @NonNull TextView privacySettingText, @NonNull RelativeLayout privacySettingRl,
      @NonNull RelativeLayout backupChatRl, @NonNull RelativeLayout cancelChatRl,
      @NonNull RelativeLayout secureSettingRl, @NonNull TextView secureSettingText,
      @NonNull RelativeLayout sendGroupMessageRl, @NonNull RelativeLayout skinRl,
      @NonNull RelativeLayout suggestionsRl, @NonNull TextView suggestionsText,
      @NonNull RelativeLayout switchLanguageRl, @NonNull TextView switchLanguageTv,
      @NonNull TextView switchSkinTv, @NonNull RelativeLayout notificationRl,
      @NonNull TextView backupChatTv, @NonNull TextView cancelChatTv,
      @NonNull TextView languageScanTv, @NonNull TextView skinScanTv) {
    // Each field is final and assigned once here, so a binding cannot be pointed at different
    // views after bind returns.
    this.rootLayout = rootLayout;
    this.aboutUsRl = aboutUsRl;
    this.aboutUsText = aboutUsText;
    this.bindAccountRl = bindAccountRl;
    this.cacheArrowImg = cacheArrowImg;
    this.cacheText = cacheText;
    this.cacheTv = cacheTv;
    this.changePasswordRl = changePasswordRl;
    this.chatFontSizeRl = chatFontSizeRl;
    this.clearCacheRl = clearCacheRl;
    this.exitBtn = exitBtn;
    this.messageRl = messageRl;
    this.passwordTv = passwordTv;
    this.permissionSettingRl = permissionSettingRl;
    this.permissionSettingText = permissionSettingText;
    this.privacySettingText = privacySettingText;
    this.privacySettingRl = privacySettingRl;
    this.backupChatRl = backupChatRl;
    this.cancelChatRl = cancelChatRl;
    this.secureSettingRl = secureSettingRl;
    this.secureSettingText = secureSettingText;
    this.sendGroupMessageRl = sendGroupMessageRl;
    this.skinRl = skinRl;
    this.suggestionsRl = suggestionsRl;
    this.suggestionsText = suggestionsText;
    this.switchLanguageRl = switchLanguageRl;
    this.switchLanguageTv = switchLanguageTv;
    this.switchSkinTv = switchSkinTv;
    this.notificationRl = notificationRl;
    this.backupChatTv = backupChatTv;
    this.cancelChatTv = cancelChatTv;
    this.languageScanTv = languageScanTv;
    this.skinScanTv = skinScanTv;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
   * root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with a null parent and no attach, which leaves the caller
    // to place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and when attachToParent is true the root is added with
    // addView afterwards. A null parent combined with attachToParent true therefore throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root whether or not it was attached, so the lookups are
    // the same on both paths.
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      // about_us_rl is checked first, so a layout missing it is reported under that name even if
      // many later views are missing too.
      id = R.id.about_us_rl;
      RelativeLayout aboutUsRl = (RelativeLayout) rootView.findViewById(id);
      if (aboutUsRl == null) {
        break missingId;
      }

      // Ids are matched exactly, so aboutUs_text, with its mix of camel case and underscores, must
      // be spelled the same way in the layout.
      id = R.id.aboutUs_text;
      TextView aboutUsText = (TextView) rootView.findViewById(id);
      if (aboutUsText == null) {
        break missingId;
      }

      id = R.id.bind_account_rl;
      RelativeLayout bindAccountRl = (RelativeLayout) rootView.findViewById(id);
      if (bindAccountRl == null) {
        break missingId;
      }

      // cache_arrow_img is the only ImageView lookup. A view with that id but of another type
      // fails the cast with ClassCastException rather than taking the missing-view path.
      id = R.id.cache_arrow_img;
      ImageView cacheArrowImg = (ImageView) rootView.findViewById(id);
      if (cacheArrowImg == null) {
        break missingId;
      }

      id = R.id.cache_text;
      TextView cacheText = (TextView) rootView.findViewById(id);
      if (cacheText == null) {
        break missingId;
      }

      id = R.id.cache_tv;
      TextView cacheTv = (TextView) rootView.findViewById(id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.change_password_rl;
      RelativeLayout changePasswordRl = (RelativeLayout) rootView.findViewById(id);
      if (changePasswordRl == null) {
        break missingId;
      }

      id = R.id.chat_font_size_rl;
      RelativeLayout chatFontSizeRl = (RelativeLayout) rootView.findViewById(id);
      if (chatFontSizeRl == null) {
        break missingId;
      }

      id = R.id.clear_cache_rl;
      RelativeLayout clearCacheRl = (RelativeLayout) rootView.findViewById(id);
      if (clearCacheRl == null) {
        break missingId;
      }

      // exit_btn must resolve to a Button or a subclass of it. Only a missing id reaches the
      // shared error path below.
      id = R.id.exit_btn;
      Button exitBtn = (Button) rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.message_rl;
      RelativeLayout messageRl = (RelativeLayout) rootView.findViewById(id);
      if (messageRl == null) {
        break missingId;
      }

      // passwordTv is bound to the id exactly as written here. Renaming the id in the layout
      // without updating this line makes bind fail.
      id = R.id.passwoedtv;
      TextView passwordTv = (TextView) rootView.findViewById(id);
      if (passwordTv == null) {
        break missingId;
      }

      id = R.id.permission_setting_rl;
      RelativeLayout permissionSettingRl = (RelativeLayout) rootView.findViewById(id);
      if (permissionSettingRl == null) {
        break missingId;
      }

      id = R.id.permissionSetting_text;
      TextView permissionSettingText = (TextView) rootView.findViewById(id);
      if (permissionSettingText == null) {
        break missingId;
      }

      id = R.id.privacySetting_text;
      TextView privacySettingText = (TextView) rootView.findViewById(id);
      if (privacySettingText == null) {
        break missingId;
      }

      id = R.id.privacy_settting_rl;
      RelativeLayout privacySettingRl = (RelativeLayout) rootView.findViewById(id);
      if (privacySettingRl == null) {
        break missingId;
      }

      // rl_backup_chat and rl_cencel_chat feed backupChatRl and cancelChatRl. Their matching text
      // views are looked up much later, at tv_backup_chat and tv_cencel_chat.
      id = R.id.rl_backup_chat;
      RelativeLayout backupChatRl = (RelativeLayout) rootView.findViewById(id);
      if (backupChatRl == null) {
        break missingId;
      }

      id = R.id.rl_cencel_chat;
      RelativeLayout cancelChatRl = (RelativeLayout) rootView.findViewById(id);
      if (cancelChatRl == null) {
        break missingId;
      }

      id = R.id.secure_setting_rl;
      RelativeLayout secureSettingRl = (RelativeLayout) rootView.findViewById(id);
      if (secureSettingRl == null) {
        break missingId;
      }

      id = R.id.secureSetting_text;
      TextView secureSettingText = (TextView) rootView.findViewById(id);
      if (secureSettingText == null) {
        break missingId;
      }

      id = R.id.send_gMessage_rl;
      RelativeLayout sendGroupMessageRl = (RelativeLayout) rootView.findViewById(id);
      if (sendGroupMessageRl == null) {
        break missingId;
      }

      id = R.id.skin_rl;
      RelativeLayout skinRl = (RelativeLayout) rootView.findViewById(id);
      if (skinRl == null) {
        break missingId;
      }

      id = R.id.suggestions_rl;
      RelativeLayout suggestionsRl = (RelativeLayout) rootView.findViewById(id);
      if (suggestionsRl == null) {
        break missingId;
      }

      id = R.id.suggestions_text;
      TextView suggestionsText = (TextView) rootView.findViewById(id);
      if (suggestionsText == null) {
        break missingId;
      }

      // Unlike its neighbours, switch_language has no _rl suffix, yet it is cast to RelativeLayout
      // for switchLanguageRl.
      id = R.id.switch_language;
      RelativeLayout switchLanguageRl = (RelativeLayout) rootView.findViewById(id);
      if (switchLanguageRl == null) {
        break missingId;
      }

      id = R.id.switch_language_tv;
      TextView switchLanguageTv = (TextView) rootView.findViewById(id);
      if (switchLanguageTv == null) {
        break missingId;
      }

      id = R.id.switch_skin_tv;
      TextView switchSkinTv = (TextView) rootView.findViewById(id);
      if (switchSkinTv == null) {
        break missingId;
      }

      // notificationRl takes the view with id tuisongmsg. Because the field name and the id
      // differ, searching the layout for the field name will not find it.
      id = R.id.tuisongmsg;
      RelativeLayout notificationRl = (RelativeLayout) rootView.findViewById(id);
      if (notificationRl == null) {
        break missingId;
      }

      id = R.id.tv_backup_chat;
      TextView backupChatTv = (TextView) rootView.findViewById(id);
      if (backupChatTv == null) {
        break missingId;
      }

      id = R.id.tv_cencel_chat;
      TextView cancelChatTv = (TextView) rootView.findViewById(id);
      if (cancelChatTv == null) {
        break missingId;
      }

      id = R.id.tv_language_scan;
      TextView languageScanTv = (TextView) rootView.findViewById(id);
      if (languageScanTv == null) {
        break missingId;
      }

      // This is the last check. The binding is constructed only after all thirty-two lookups
      // succeed, so a partially bound object is never returned.
      id = R.id.tv_skin_scan;
      TextView skinScanTv = (TextView) rootView.findViewById(id);
      if (skinScanTv == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every child is found. A wrong root type
      // therefore surfaces as a ClassCastException only when all ids are present.
      return new SettingBinding((LinearLayout) rootView, aboutUsRl, aboutUsText, bindAccountRl,
          cacheArrowImg, cacheText, cacheTv, changePasswordRl, chatFontSizeRl, clearCacheRl,
          exitBtn, messageRl, passwordTv, permissionSettingRl, permissionSettingText,
          privacySettingText, privacySettingRl, backupChatRl, cancelChatRl, secureSettingRl,
          secureSettingText, sendGroupMessageRl, skinRl, suggestionsRl, suggestionsText,
          switchLanguageRl, switchLanguageTv, switchSkinTv, notificationRl, backupChatTv,
          cancelChatTv, languageScanTv, skinScanTv);
    }
    // For instance, if tv_language_scan is the only absent view, thirty lookups succeed and id
    // holds R.id.tv_language_scan at the break. The exception message then ends with
    // id/tv_language_scan after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
