/*
 * Wraps the activity_map_picker layout: a LinearLayout root holding a title bar (left icon, centre
 * and right texts), a MergerStatus view, a search row, a map container and a RelativeLayout with a
 * position list and a keyboard text. inflate produces the detached layout root, adds it to the
 * parent on request, and passes it to bind. bind resolves the eleven child views by id in
 * declaration order. It takes rootLayout from the root itself, and stops at the first missing id
 * with a NullPointerException naming it. The binding holds only final view references; it keeps no
 * other state.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public final class ActivityMapPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The edit field for the map position. Its type is ClearEditText, so the view under
   * ce_map_position must be that class or a subclass.
   */
  @NonNull
  public final ClearEditText mapPositionEdit;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final SkinImageView titleLeftIcon;

  /**
   * Same object as rootView. bind casts the root rather than looking up an id, so this field can
   * never name a missing view in the error.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final FrameLayout mapViewContainer;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final RelativeLayout mapPositionLayout;

  @NonNull
  public final RecyclerView mapPositionRecycler;

  @NonNull
  public final TextView keyboardText;

  @NonNull
  public final SkinTextView titleCenterText;

  @NonNull
  public final SkinTextView titleRightText;

  /**
   * Takes the root plus the twelve public views in field order. Only bind calls it, after every
   * lookup has succeeded.
   */
  private ActivityMapPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText mapPositionEdit, @NonNull ImageView locationIcon,
      @NonNull SkinImageView titleLeftIcon, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout searchLayout, @NonNull FrameLayout mapViewContainer,
      @NonNull MergerStatus mergerStatus, @NonNull RelativeLayout mapPositionLayout,
      @NonNull RecyclerView mapPositionRecycler, @NonNull TextView keyboardText,
      @NonNull SkinTextView titleCenterText, @NonNull SkinTextView titleRightText) {
    this.rootView = rootView;
    this.mapPositionEdit = mapPositionEdit;
    this.locationIcon = locationIcon;
    this.titleLeftIcon = titleLeftIcon;
    this.rootLayout = rootLayout;
    this.searchLayout = searchLayout;
    this.mapViewContainer = mapViewContainer;
    this.mergerStatus = mergerStatus;
    this.mapPositionLayout = mapPositionLayout;
    this.mapPositionRecycler = mapPositionRecycler;
    this.keyboardText = keyboardText;
    this.titleCenterText = titleCenterText;
    this.titleRightText = titleRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root with no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root bind expects. Attaching
    // happens via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookup order is ce_map_position, iv_location, iv_title_left, then the root cast, then
      // ll_seach_position, map_view_container, mergerStatus, rl_map_position, rv_map_position,
      // tv_keyboard, tv_title_center, tv_title_right. The first null ends the block.
      id = R.id.ce_map_position;
      ClearEditText mapPositionEdit = rootView.findViewById(id);
      if (mapPositionEdit == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      SkinImageView titleLeftIcon = rootView.findViewById(id);
      if (titleLeftIcon == null) {
        break missingId;
      }

      // This cast sits between the third and fourth lookups. A non-LinearLayout root passes the
      // first three checks and then fails with ClassCastException, not the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_seach_position;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.map_view_container;
      FrameLayout mapViewContainer = rootView.findViewById(id);
      if (mapViewContainer == null) {
        break missingId;
      }

      id = R.id.mergerStatus;
      // MergerStatus is a project view type. The view under this id must be that type for the cast
      // to succeed.
      MergerStatus mergerStatus = rootView.findViewById(id);
      if (mergerStatus == null) {
        break missingId;
      }

      id = R.id.rl_map_position;
      RelativeLayout mapPositionLayout = rootView.findViewById(id);
      if (mapPositionLayout == null) {
        break missingId;
      }

      id = R.id.rv_map_position;
      // The RecyclerView is only located here. Adapter and layout manager setup are left to the
      // caller.
      RecyclerView mapPositionRecycler = rootView.findViewById(id);
      if (mapPositionRecycler == null) {
        break missingId;
      }

      id = R.id.tv_keyboard;
      TextView keyboardText = rootView.findViewById(id);
      if (keyboardText == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      SkinTextView titleCenterText = rootView.findViewById(id);
      if (titleCenterText == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      SkinTextView titleRightText = rootView.findViewById(id);
      if (titleRightText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found views. The root is cast again, and the result
      // is the same object as rootLayout.
      return new ActivityMapPickerBinding((LinearLayout) rootView, mapPositionEdit, locationIcon,
          titleLeftIcon, rootLayout, searchLayout, mapViewContainer, mergerStatus, mapPositionLayout,
          mapPositionRecycler, keyboardText, titleCenterText, titleRightText);
    }
    // getResourceName turns the failing id, still held in id, into a readable package:id/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
