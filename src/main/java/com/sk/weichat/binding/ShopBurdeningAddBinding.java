/*
 * Gives typed access to the four required views of R.layout.activity_shop_burdening_add, including
 * its root. inflate inflates the layout detached, optionally adds it to a parent, and hands the
 * result to bind. bind looks up each view by id, wraps the included title bar in its own
 * TitleBarBinding, and throws a NullPointerException naming the first id it cannot find.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

public final class ShopBurdeningAddBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final Button addMealButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TitleBarBinding includeLayout;

  @NonNull
  public final RecyclerView mealList;

  private ShopBurdeningAddBinding(@NonNull MyLinearLayout rootView, @NonNull Button addMealButton,
      @NonNull Button saveButton, @NonNull TitleBarBinding includeLayout,
      @NonNull RecyclerView mealList) {
    this.rootView = rootView;
    this.addMealButton = addMealButton;
    this.saveButton = saveButton;
    this.includeLayout = includeLayout;
    this.mealList = mealList;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopBurdeningAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopBurdeningAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach=false and then added by hand. If attachToParent is
    // true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_shop_burdening_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopBurdeningAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before calling findViewById, so breaking out of this labeled block
    // leaves id holding exactly the view that was missing.
    missingId: {
      id = R.id.but_addMeal;
      Button addMealButton = rootView.findViewById(id);
      if (addMealButton == null) {
        break missingId;
      }

      id = R.id.but_save;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.include;
      View includeLayout = rootView.findViewById(id);
      if (includeLayout == null) {
        break missingId;
      }
      // The include's id resolves to the root of the included title bar layout, which is bound on
      // its own so that its child views can be reached through includeLayout.
      TitleBarBinding binding_includeLayout = TitleBarBinding.bind(includeLayout);

      id = R.id.rv_meal;
      RecyclerView mealList = rootView.findViewById(id);
      if (mealList == null) {
        break missingId;
      }

      // The root is cast to MyLinearLayout, so calling bind on a view of any other class throws a
      // ClassCastException after all four lookups have succeeded.
      return new ShopBurdeningAddBinding((MyLinearLayout) rootView, addMealButton, saveButton,
          binding_includeLayout, mealList);
    }
    // getResourceName converts the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
