/*
 * Gives typed references to every view in activity_register_user_basic_info, whose root is a
 * MyLinearLayout. The inflate methods build the layout and pass the tree to bind; bind can also be
 * called on a tree inflated elsewhere. bind checks each required id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Otherwise it hands all the views to
 * the private constructor, which only stores them. The root is reached only through getRoot and
 * getRootLayout; no public field holds it.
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

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MyLinearLayout;

public final class RegisterUserBasicInfoBinding implements ViewBinding {
  /**
   * Typed as MyLinearLayout, so getRootLayout returns the custom type while getRoot returns the
   * same object as a View.
   */
  private final MyLinearLayout rootView;

  public final ImageView avatarImg;

  public final ImageView birthdayArrowImg;

  public final RelativeLayout birthdaySelectRl;

  public final TextView birthdayText;

  public final TextView birthdayTv;

  public final ImageView cityArrowImg;

  public final RelativeLayout citySelectRl;

  public final TextView cityText;

  public final TextView cityTv;

  public final LinearLayout ls;

  public final ImageView nameArrowImg;

  /**
   * Cast to ClearEditText in bind; if the view under name_edit has another type, bind throws
   * ClassCastException, not the missing-view error.
   */
  public final ClearEditText nameEdit;

  public final TextView nameText;

  public final Button nextStepBtn;

  public final ImageView sexArrowImg;

  public final RelativeLayout sexSelectRl;

  public final TextView sexText;

  public final TextView sexTv;

  /**
   * Private and non-checking; bind, the only caller, guarantees every argument is non-null.
   */
  private RegisterUserBasicInfoBinding(MyLinearLayout rootView,
      ImageView avatarImg, ImageView birthdayArrowImg,
      RelativeLayout birthdaySelectRl, TextView birthdayText,
      TextView birthdayTv, ImageView cityArrowImg,
      RelativeLayout citySelectRl, TextView cityText, TextView cityTv,
      LinearLayout ls, ImageView nameArrowImg, ClearEditText nameEdit,
      TextView nameText, Button nextStepBtn, ImageView sexArrowImg,
      RelativeLayout sexSelectRl, TextView sexText, TextView sexTv) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.birthdayArrowImg = birthdayArrowImg;
    this.birthdaySelectRl = birthdaySelectRl;
    this.birthdayText = birthdayText;
    this.birthdayTv = birthdayTv;
    this.cityArrowImg = cityArrowImg;
    this.citySelectRl = citySelectRl;
    this.cityText = cityText;
    this.cityTv = cityTv;
    this.ls = ls;
    this.nameArrowImg = nameArrowImg;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.nextStepBtn = nextStepBtn;
    this.sexArrowImg = sexArrowImg;
    this.sexSelectRl = sexSelectRl;
    this.sexText = sexText;
    this.sexTv = sexTv;
  }

  /**
   * Delegates to getRootLayout so both methods return the same root object.
   */
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public MyLinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so layout params declared on the XML root are not applied.
   */
  public static RegisterUserBasicInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegisterUserBasicInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching is done by hand below so that the root view, not
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_register_user_basic_info, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RegisterUserBasicInfoBinding bind(View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    // Any break jumps past the return to the throw below; the code after the block is reached only
    // on failure.
    missingId: {
      id = R.id.avatar_img;
      // A cast of a null result is allowed, so the null check after it still catches a missing id;
      // a wrong view type fails here with ClassCastException.
      ImageView avatarImg = (ImageView) rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.birthday_arrow_img;
      ImageView birthdayArrowImg = (ImageView) rootView.findViewById(id);
      if (birthdayArrowImg == null) {
        break missingId;
      }

      id = R.id.birthday_select_rl;
      RelativeLayout birthdaySelectRl = (RelativeLayout) rootView.findViewById(id);
      if (birthdaySelectRl == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      TextView birthdayText = (TextView) rootView.findViewById(id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = (TextView) rootView.findViewById(id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.city_arrow_img;
      ImageView cityArrowImg = (ImageView) rootView.findViewById(id);
      if (cityArrowImg == null) {
        break missingId;
      }

      id = R.id.city_select_rl;
      RelativeLayout citySelectRl = (RelativeLayout) rootView.findViewById(id);
      if (citySelectRl == null) {
        break missingId;
      }

      id = R.id.city_text;
      TextView cityText = (TextView) rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = (TextView) rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.ls;
      LinearLayout ls = (LinearLayout) rootView.findViewById(id);
      if (ls == null) {
        break missingId;
      }

      id = R.id.name_arrow_img;
      ImageView nameArrowImg = (ImageView) rootView.findViewById(id);
      if (nameArrowImg == null) {
        break missingId;
      }

      id = R.id.name_edit;
      ClearEditText nameEdit = (ClearEditText) rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.next_step_btn;
      Button nextStepBtn = (Button) rootView.findViewById(id);
      if (nextStepBtn == null) {
        break missingId;
      }

      id = R.id.sex_arrow_img;
      ImageView sexArrowImg = (ImageView) rootView.findViewById(id);
      if (sexArrowImg == null) {
        break missingId;
      }

      id = R.id.sex_select_rl;
      RelativeLayout sexSelectRl = (RelativeLayout) rootView.findViewById(id);
      if (sexSelectRl == null) {
        break missingId;
      }

      id = R.id.sex_text;
      TextView sexText = (TextView) rootView.findViewById(id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = (TextView) rootView.findViewById(id);
      if (sexTv == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups succeed, so a missing id is reported
      // before a root of the wrong type.
      return new RegisterUserBasicInfoBinding((MyLinearLayout) rootView, avatarImg, birthdayArrowImg,
          birthdaySelectRl, birthdayText, birthdayTv, cityArrowImg, citySelectRl, cityText, cityTv,
          ls, nameArrowImg, nameEdit, nameText, nextStepBtn, sexArrowImg, sexSelectRl, sexText,
          sexTv);
    }
    // getResourceName gives a string of the form package:type/entry for the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that catches that type also catches a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
