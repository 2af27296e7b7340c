/*
 * Connects the views of the activity_wallet_change_pay_password layout to typed fields, so callers
 * can use them without repeated lookups. Either inflate overload creates the layout and hands the
 * new view to bind. bind finds each required child by id, wraps the included title bar in its own
 * TitleBarBinding and builds the instance; it can also be called directly on a view inflated
 * elsewhere. If any required child is absent, bind throws before a binding exists, so a returned
 * instance holds every view.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.ui.unionpay.HYLBasePwdEditTextView;
import com.sk.weichat.ui.unionpay.HYLNumberPwdEditTextView;

public final class ChangePayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The new-password field has a different class from editOld, so each layout view must match its
   * own field type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HYLNumberPwdEditTextView editNew;

  @NonNull
  public final HYLBasePwdEditTextView editOld;

  /**
   * Wraps the included title bar, so its views are reached through this nested binding rather than
   * through fields of this class.
   */
  @NonNull
  public final TitleBarBinding includeBinding;

  @NonNull
  public final TextView passwordTextNew;

  @NonNull
  public final TextView passwordTextOld;

  @NonNull
  public final Button submitButton;

  private ChangePayPasswordBinding(@NonNull LinearLayout root,
      @NonNull HYLNumberPwdEditTextView editNew, @NonNull HYLBasePwdEditTextView editOld,
      @NonNull TitleBarBinding includeBinding, @NonNull TextView passwordTextNew,
      @NonNull TextView passwordTextOld, @NonNull Button submitButton) {
    this.root = root;
    this.editNew = editNew;
    this.editOld = editOld;
    this.includeBinding = includeBinding;
    this.passwordTextNew = passwordTextNew;
    this.passwordTextOld = passwordTextOld;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChangePayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent, then adds the root by hand when asked; with attachToParent true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.activity_wallet_change_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePayPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break the variable holds exactly the
    // id that was not found; for example, if edit_new and edit_old exist but include does not, id
    // holds R.id.include and later views are never searched.
    missingId: {
      id = R.id.edit_new;
      HYLNumberPwdEditTextView editNew = rootView.findViewById(id);
      if (editNew == null) {
        break missingId;
      }

      id = R.id.edit_old;
      HYLBasePwdEditTextView editOld = rootView.findViewById(id);
      if (editOld == null) {
        break missingId;
      }

      id = R.id.include;
      View includeView = rootView.findViewById(id);
      if (includeView == null) {
        break missingId;
      }
      // Binds the included layout's own children, and this call can throw for views missing inside
      // the title bar before the remaining ids here are checked.
      TitleBarBinding includeBinding = TitleBarBinding.bind(includeView);

      id = R.id.password_text_new;
      TextView passwordTextNew = rootView.findViewById(id);
      if (passwordTextNew == null) {
        break missingId;
      }

      id = R.id.password_text_old;
      TextView passwordTextOld = rootView.findViewById(id);
      if (passwordTextOld == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a root of another
      // type fails here with ClassCastException.
      return new ChangePayPasswordBinding((LinearLayout) rootView, editNew, editOld, includeBinding,
          passwordTextNew, passwordTextOld, submitButton);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
