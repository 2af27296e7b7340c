/*
 * Binds the item_shop_set_meal layout: a LinearLayout root with two buttons, two EditTexts, a
 * delete icon, three container layouts, a RecyclerView, two SwitchButtons and two text views, all
 * required. inflate builds the tree and passes it to bind, which searches for each id in a fixed
 * order. bind returns a binding only when all thirteen views exist and throws on the first missing
 * one. Fields are final references and carry no other state.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.SwitchButton;

public final class ItemShopSetMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final EditText countEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final LinearLayout fixedLayout;

  @NonNull
  public final LinearLayout selectionLayout;

  @NonNull
  public final RecyclerView shopList;

  @NonNull
  public final SwitchButton fixedSwitch;

  @NonNull
  public final SwitchButton selectionSwitch;

  @NonNull
  public final TextView mealNoText;

  @NonNull
  public final TextView selectCountText;

  /**
   * The constructor is private; its arguments arrive in the same order bind looks the views up.
   */
  private ItemShopSetMealBinding(@NonNull LinearLayout rootView, @NonNull Button addButton,
      @NonNull Button selectButton, @NonNull EditText countEdit, @NonNull EditText nameEdit,
      @NonNull ImageView deleteImage, @NonNull LinearLayout countLayout,
      @NonNull LinearLayout fixedLayout, @NonNull LinearLayout selectionLayout,
      @NonNull RecyclerView shopList, @NonNull SwitchButton fixedSwitch,
      @NonNull SwitchButton selectionSwitch, @NonNull TextView mealNoText,
      @NonNull TextView selectCountText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.selectButton = selectButton;
    this.countEdit = countEdit;
    this.nameEdit = nameEdit;
    this.deleteImage = deleteImage;
    this.countLayout = countLayout;
    this.fixedLayout = fixedLayout;
    this.selectionLayout = selectionLayout;
    this.shopList = shopList;
    this.fixedSwitch = fixedSwitch;
    this.selectionSwitch = selectionSwitch;
    this.mealNoText = mealNoText;
    this.selectCountText = selectCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root keeps its own layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_set_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSetMealBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked top to bottom: if only tv_seleteCount is absent, the first twelve succeed
    // and the message names tv_seleteCount.
    missingId: {
      id = R.id.but_add;
      Button addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      // Ids are used exactly as declared in the layout, so a renamed id there must be matched
      // here.
      id = R.id.but_selete;
      Button selectButton = rootView.findViewById(id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText countEdit = rootView.findViewById(id);
      if (countEdit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.iv_delele;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout countLayout = rootView.findViewById(id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.ll_fixed;
      LinearLayout fixedLayout = rootView.findViewById(id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.ll_selection;
      LinearLayout selectionLayout = rootView.findViewById(id);
      if (selectionLayout == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      // Only the list reference is bound; nothing here gives it an adapter.
      RecyclerView shopList = rootView.findViewById(id);
      if (shopList == null) {
        break missingId;
      }

      id = R.id.sb_fixed;
      // Assigning the generic findViewById result to SwitchButton throws ClassCastException if the
      // view with this id has another type.
      SwitchButton fixedSwitch = rootView.findViewById(id);
      if (fixedSwitch == null) {
        break missingId;
      }

      id = R.id.sb_selection;
      SwitchButton selectionSwitch = rootView.findViewById(id);
      if (selectionSwitch == null) {
        break missingId;
      }

      id = R.id.tv_mealNo;
      TextView mealNoText = rootView.findViewById(id);
      if (mealNoText == null) {
        break missingId;
      }

      id = R.id.tv_seleteCount;
      TextView selectCountText = rootView.findViewById(id);
      if (selectCountText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemShopSetMealBinding((LinearLayout) rootView, addButton, selectButton, countEdit,
          nameEdit, deleteImage, countLayout, fixedLayout, selectionLayout, shopList, fixedSwitch,
          selectionSwitch, mealNoText, selectCountText);
    }
    // getResourceName turns the failing int id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
