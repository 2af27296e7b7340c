/*
 * Gives typed, final references to the views of the activity_register layout, so callers do not
 * repeat findViewById lookups. Callers either use an inflate method, which builds the tree and
 * passes it to bind, or call bind on a tree inflated elsewhere. bind checks each required id in a
 * fixed order and throws a NullPointerException naming the first one that is absent. If all are
 * found, bind passes them to the private constructor, which only stores them. The root
 * LinearLayout is held twice, as rootView and as the public rootLayout, and both point to the same
 * object.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class RegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot and getRootLayout; bind passes the same object as rootLayout, so the two
   * fields never differ.
   */
  private final LinearLayout rootView;

  public final EditText authCodeEdit;

  public final LinearLayout authCodeLl;

  public final View authCodeView;

  public final ImageView avatarImg;

  public final Button btnBindOldAccount;

  public final CheckBox check;

  public final EditText etInvitationCode;

  public final Button goNoAuthCode;

  public final ImageView imageIv;

  public final ImageView imageIvRefresh;

  public final ImageView imageScan;

  public final EditText imageTv;

  public final LinearLayout ivCodeLl;

  public final View ivCodeView;

  public final LinearLayout llInvitationCode;

  /**
   * Not found by id: bind fills it with the root view itself, cast to LinearLayout.
   */
  public final LinearLayout rootLayout;

  public final EditText nameEdit;

  public final Button nextStepBtn;

  public final EditText passwordEdit;

  public final EditText phoneNumerEdit;

  public final Button sendAgainBtn;

  public final ToggleButton tbEye;

  public final TextView tipTv;

  public final TextView tvAgreement;

  public final TextView tvPrefix;

  /**
   * Private, so bind is the only caller and the only place where the non-null checks happen; the
   * constructor itself checks nothing.
   */
  private RegisterBinding(LinearLayout rootView, EditText authCodeEdit,
      LinearLayout authCodeLl, View authCodeView, ImageView avatarImg,
      Button btnBindOldAccount, CheckBox check, EditText etInvitationCode,
      Button goNoAuthCode, ImageView imageIv, ImageView imageIvRefresh,
      ImageView imageScan, EditText imageTv, LinearLayout ivCodeLl,
      View ivCodeView, LinearLayout llInvitationCode,
      LinearLayout rootLayout, EditText nameEdit, Button nextStepBtn,
      EditText passwordEdit, EditText phoneNumerEdit, Button sendAgainBtn,
      ToggleButton tbEye, TextView tipTv, TextView tvAgreement,
      TextView tvPrefix) {
    this.rootView = rootView;
    this.authCodeEdit = authCodeEdit;
    this.authCodeLl = authCodeLl;
    this.authCodeView = authCodeView;
    this.avatarImg = avatarImg;
    this.btnBindOldAccount = btnBindOldAccount;
    this.check = check;
    this.etInvitationCode = etInvitationCode;
    this.goNoAuthCode = goNoAuthCode;
    this.imageIv = imageIv;
    this.imageIvRefresh = imageIvRefresh;
    this.imageScan = imageScan;
    this.imageTv = imageTv;
    this.ivCodeLl = ivCodeLl;
    this.ivCodeView = ivCodeView;
    this.llInvitationCode = llInvitationCode;
    this.rootLayout = rootLayout;
    this.nameEdit = nameEdit;
    this.nextStepBtn = nextStepBtn;
    this.passwordEdit = passwordEdit;
    this.phoneNumerEdit = phoneNumerEdit;
    this.sendAgainBtn = sendAgainBtn;
    this.tbEye = tbEye;
    this.tipTv = tipTv;
    this.tvAgreement = tvAgreement;
    this.tvPrefix = tvPrefix;
  }

  /**
   * Satisfies ViewBinding by delegating to getRootLayout, so both methods return the same
   * LinearLayout, typed here as View.
   */
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout(){
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so LayoutInflater has no parent to build layout params for
   * and ignores the ones declared on the XML root.
   */
  public static RegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view was added, so a missing id still throws even though the tree is
    // already inside parent.
    return bind(root);
  }

  public static RegisterBinding bind(View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks out to the throw after the block, while full success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.auth_code_edit;
      // The cast runs before the null check; casting null is allowed, but a view of another type
      // under this id throws ClassCastException here instead of the missing-view error.
      EditText authCodeEdit = (EditText) rootView.findViewById(id);
      if (authCodeEdit == null) {
        break missingId;
      }

      id = R.id.auth_code_ll;
      LinearLayout authCodeLl = (LinearLayout) rootView.findViewById(id);
      if (authCodeLl == null) {
        break missingId;
      }

      id = R.id.auth_code_view;
      View authCodeView = rootView.findViewById(id);
      if (authCodeView == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      ImageView avatarImg = (ImageView) rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.btnBindOldAccount;
      Button btnBindOldAccount = (Button) rootView.findViewById(id);
      if (btnBindOldAccount == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = (CheckBox) rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.etInvitationCode;
      EditText etInvitationCode = (EditText) rootView.findViewById(id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.go_no_auth_code;
      Button goNoAuthCode = (Button) rootView.findViewById(id);
      if (goNoAuthCode == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = (ImageView) rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.image_iv_refresh;
      ImageView imageIvRefresh = (ImageView) rootView.findViewById(id);
      if (imageIvRefresh == null) {
        break missingId;
      }

      id = R.id.image_scan;
      ImageView imageScan = (ImageView) rootView.findViewById(id);
      if (imageScan == null) {
        break missingId;
      }

      id = R.id.image_tv;
      EditText imageTv = (EditText) rootView.findViewById(id);
      if (imageTv == null) {
        break missingId;
      }

      id = R.id.iv_code_ll;
      LinearLayout ivCodeLl = (LinearLayout) rootView.findViewById(id);
      if (ivCodeLl == null) {
        break missingId;
      }

      id = R.id.iv_code_view;
      View ivCodeView = rootView.findViewById(id);
      if (ivCodeView == null) {
        break missingId;
      }

      id = R.id.llInvitationCode;
      LinearLayout llInvitationCode = (LinearLayout) rootView.findViewById(id);
      if (llInvitationCode == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here, and only when the fourteen earlier lookups all succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.name_edit;
      EditText nameEdit = (EditText) rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.next_step_btn;
      Button nextStepBtn = (Button) rootView.findViewById(id);
      if (nextStepBtn == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = (EditText) rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.phone_numer_edit;
      EditText phoneNumerEdit = (EditText) rootView.findViewById(id);
      if (phoneNumerEdit == null) {
        break missingId;
      }

      id = R.id.send_again_btn;
      Button sendAgainBtn = (Button) rootView.findViewById(id);
      if (sendAgainBtn == null) {
        break missingId;
      }

      id = R.id.tbEye;
      ToggleButton tbEye = (ToggleButton) rootView.findViewById(id);
      if (tbEye == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = (TextView) rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      TextView tvPrefix = (TextView) rootView.findViewById(id);
      if (tvPrefix == null) {
        break missingId;
      }

      // rootLayout is passed twice, once for the rootView parameter and once for the public
      // rootLayout field.
      return new RegisterBinding(rootLayout, authCodeEdit, authCodeLl, authCodeView,
          avatarImg, btnBindOldAccount, check, etInvitationCode, goNoAuthCode, imageIv,
          imageIvRefresh, imageScan, imageTv, ivCodeLl, ivCodeView, llInvitationCode, rootLayout,
          nameEdit, nextStepBtn, passwordEdit, phoneNumerEdit, sendAgainBtn, tbEye, tipTv,
          tvAgreement, tvPrefix);
    }
    // Turns the numeric id into its resource name in the form package:type/entry, for example
    // ending in id/auth_code_edit when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the checks after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
