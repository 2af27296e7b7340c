/*
 * Binds the three required views of the activity_shop_distri_dada_city_list layout, whose root is
 * a MyLinearLayout: a left title icon, a list and a search field. inflate reads the layout and
 * passes its root to bind. bind builds the binding only if all three IDs resolve, and otherwise
 * throws a NullPointerException naming the first ID missing.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;

public final class ShopDistriDadaCityListBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final SkinImageView ivTitleLeft;

  /**
   * The field name differs from its layout ID: bind fills it from R.id.lv.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final ClearEditText searchEdit;

  private ShopDistriDadaCityListBinding(@NonNull MyLinearLayout rootView,
      @NonNull SkinImageView ivTitleLeft, @NonNull ListView listView,
      @NonNull ClearEditText searchEdit) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.listView = listView;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDistriDadaCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDistriDadaCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back; attaching happens only
    // through addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.activity_shop_distri_dada_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDistriDadaCityListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_title_left, lv, search_edit. For example, a missing search box
    // leaves id at R.id.search_edit, and the message names it.
    missingId: {
      id = R.id.iv_title_left;
      SkinImageView ivTitleLeft = rootView.findViewById(R.id.iv_title_left);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView listView = rootView.findViewById(R.id.lv);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_edit;
      ClearEditText searchEdit = rootView.findViewById(R.id.search_edit);
      if (searchEdit == null) {
        break missingId;
      }

      // The cast to MyLinearLayout throws ClassCastException if the inflated root is of another
      // class.
      return new ShopDistriDadaCityListBinding((MyLinearLayout) rootView, ivTitleLeft, listView,
          searchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
