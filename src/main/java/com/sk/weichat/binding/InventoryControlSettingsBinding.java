/*
 * Wraps the inventory_control_settings layout, giving typed access to a SwipeRecyclerView list, a
 * SwitchButton toggle and three text views. Inflate creates the tree, attaches it to a parent if
 * asked, and hands it to bind. Bind resolves the five ids in a fixed order and throws on the first
 * one absent. The binding keeps final references to the views of the tree it was built from, so it
 * must be rebuilt if that tree is inflated again.
 */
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
import com.sk.weichat.view.SwitchButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class InventoryControlSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwitchButton openInventorySwitch;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor is private, so each instance comes from bind with all five views already
   * verified.
   */
  private InventoryControlSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwitchButton openInventorySwitch,
      @NonNull TextView closeText, @NonNull TextView settingsText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.openInventorySwitch = openInventorySwitch;
    this.closeText = closeText;
    this.settingsText = settingsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryControlSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryControlSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated LinearLayout itself. With attach true,
    // inflate would return the parent, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.inventory_control_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryControlSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // SwipeRecyclerView comes from the yanzhenjie library; a view at this id of another class
      // throws ClassCastException instead of reaching the missing-id path.
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sb_OpenInventory;
      // SwitchButton is the project's own view class and must match the view declared under
      // sb_OpenInventory.
      SwitchButton openInventorySwitch = rootView.findViewById(id);
      if (openInventorySwitch == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView settingsText = rootView.findViewById(id);
      if (settingsText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The three TextView arguments must stay in constructor order, close, settings and then
      // title, since swapping them still compiles. The root must be a LinearLayout.
      return new InventoryControlSettingsBinding((LinearLayout) rootView, recyclerView,
          openInventorySwitch, closeText, settingsText, titleText);
    }
    // For example, if recyclerView is found but sb_OpenInventory is absent, the message names
    // sb_OpenInventory and the three text ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
