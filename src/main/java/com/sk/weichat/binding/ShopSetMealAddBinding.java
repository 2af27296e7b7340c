/*
 * Binds activity_shop_set_meal_add: two buttons, a meal RecyclerView and an included title bar,
 * all reached from a MyLinearLayout root. bind resolves the views in order and wraps the include's
 * root in its own TitleBarBinding. The title bar's views are then reached through includeMeal
 * rather than as fields of this class.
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

public final class ShopSetMealAddBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final Button addMealButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TitleBarBinding includeMeal;

  @NonNull
  public final RecyclerView mealRecyclerView;

  private ShopSetMealAddBinding(@NonNull MyLinearLayout rootView, @NonNull Button addMealButton,
      @NonNull Button saveButton, @NonNull TitleBarBinding includeMeal,
      @NonNull RecyclerView mealRecyclerView) {
    this.rootView = rootView;
    this.addMealButton = addMealButton;
    this.saveButton = saveButton;
    this.includeMeal = includeMeal;
    this.mealRecyclerView = mealRecyclerView;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSetMealAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSetMealAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. Attaching happens in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_set_meal_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSetMealAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view
int id;
missingId: {
    Button addMealButton = rootView.findViewById(R.id.but_addMeal);
    if (addMealButton == null) {
      id = R.id.but_addMeal;
      break missingId;
    }

    Button saveButton = rootView.findViewById(R.id.but_save);
    if (saveButton == null) {
      id = R.id.but_save;
      break missingId;
    }

    // The include's root is checked for null first, so TitleBarBinding.bind is never handed a null
    // view. Any exception from that nested bind propagates before rv_meal is looked up.
    View include = rootView.findViewById(R.id.include);
    if (include == null) {
      id = R.id.include;
      break missingId;
    }
    TitleBarBinding includeMeal = TitleBarBinding.bind(include);

    RecyclerView mealRecyclerView = rootView.findViewById(R.id.rv_meal);
    if (mealRecyclerView == null) {
      id = R.id.rv_meal;
      break missingId;
    }

    // rv_meal is the last view checked. A missing rv_meal is therefore reported only when both
    // buttons and the include exist.
    return new ShopSetMealAddBinding((MyLinearLayout) rootView, addMealButton, saveButton,
        includeMeal, mealRecyclerView);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
