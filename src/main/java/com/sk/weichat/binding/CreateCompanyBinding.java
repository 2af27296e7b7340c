/*
 * Gives typed access to four views of the activity_create_company layout: a ClearEditText, a
 * TextView, a Button and an ImageView under a LinearLayout root. inflate builds the tree and
 * passes its root to bind. bind looks up each ID in order, throws on the first absent one, and
 * otherwise returns an instance whose final fields hold the found views.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;

/**
 * Final, with a private constructor, so an instance exists only once bind has found all four
 * views.
 */
public final class CreateCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's ClearEditText, so the view under company_edit must be of that class or
   * bind throws ClassCastException on assignment.
   */
  @NonNull
  public final ClearEditText companyEdit;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final Button createCompanyBtn;

  @NonNull
  public final ImageView nameArrowImg1;

  private CreateCompanyBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText companyEdit,
      @NonNull TextView companyName, @NonNull Button createCompanyBtn,
      @NonNull ImageView nameArrowImg1) {
    this.rootView = rootView;
    this.companyEdit = companyEdit;
    this.companyName = companyName;
    this.createCompanyBtn = createCompanyBtn;
    this.nameArrowImg1 = nameArrowImg1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCompanyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first view not found;
    // later lookups are skipped.
    missingId: {
      id = R.id.company_edit;
      ClearEditText companyEdit = rootView.findViewById(id);
      if (companyEdit == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.create_company_btn;
      Button createCompanyBtn = rootView.findViewById(id);
      if (createCompanyBtn == null) {
        break missingId;
      }

      id = R.id.name_arrow_img1;
      ImageView nameArrowImg1 = rootView.findViewById(id);
      if (nameArrowImg1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new CreateCompanyBinding((LinearLayout) rootView, companyEdit, companyName,
          createCompanyBtn, nameArrowImg1);
    }
    // Converts the int ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
