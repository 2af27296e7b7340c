package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

/**
 * View binding for the change-department list item layout.
 **/
public final class ChangeDepartmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView department;


  @Override
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Only bind creates instances, after it has checked every required view.
   */
  private ChangeDepartmentItemBinding(@NonNull final LinearLayout rootLayout
                 , @NonNull final TextView department
) {
    this.rootLayout = rootLayout;

    this.department = department;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ChangeDepartmentItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
      return inflate(layoutInflater, null, false);
  }

  /**
  * Inflates the view and puts it into parent if attachToParent is true;
  **/
  @NonNull
  public static ChangeDepartmentItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params. The view is
    // added by hand below.
    View v = layoutInflater.inflate(R.layout.a_item_for_change_department, parent, false);
    if (attachToParent) {
        // attachToParent true needs a non-null parent.
        parent.addView(v);
    }
    return bind(v);
  }

  /**
  * Binds the views to the member variables.
  *
  * In case an id could not be found, an exception is thrown with the corresponding resource name.
  **/
  @NonNull
  public static ChangeDepartmentItemBinding bind(@NonNull View view) {

    // Can be null if, e.g. id could not be found in layout
    TextView department = view.findViewById(R.id.department_tv);
    // Fails at once with the resource name instead of a later NullPointerException on a missing
    // field.
    if (department == null) {
      String missingId = view.getResources().getResourceName(R.id.department_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    // The root of the layout must be a LinearLayout, or this cast throws.
    return new ChangeDepartmentItemBinding((LinearLayout) view
            , department
    );
  }

}
