/*
 * Wraps the activity_shop_template layout: a LinearLayout root with a create button, an included
 * title bar and a SwipeRecyclerView. bind looks them up in order, wraps the included view in its
 * own TitleBarBinding, and throws naming the first ID it cannot find.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ShopTemplateBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createBtn;

  /**
   * Holds a nested binding instead of a raw view, so the title bar's children are reached through
   * include's own fields.
   */
  @NonNull
  public final TitleBarBinding include;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  private ShopTemplateBinding2(@NonNull LinearLayout rootView, @NonNull Button createBtn,
      @NonNull TitleBarBinding include, @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.createBtn = createBtn;
    this.include = include;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTemplateBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTemplateBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTemplateBinding2 bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    missingId: {
      id = R.id.create_btn;
      Button createBtn = rootView.findViewById(id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.include;
      // The included layout is first found as a plain View under the include ID, then handed to
      // the nested binding.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs before recyclerView is looked up, so any exception from the nested bind comes before
      // this binding's own check for recyclerView.
      TitleBarBinding binding_include = TitleBarBinding.bind(include);

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ShopTemplateBinding2((LinearLayout) rootView, createBtn, binding_include,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
