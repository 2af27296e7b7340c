/*
 * Binds the manager_company_item_select layout, a LinearLayout root holding the same eleven ids
 * and view types as ManagerCompanyItemBinding plus two check boxes, into one holder of thirteen
 * non-null fields. inflate builds the tree and defers to bind, which resolves the ids in order and
 * throws on the first missing one. The check boxes are looked up first, so a missing cbSelect is
 * reported before any of the shared views.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.TextViewMarquee;

public final class ManagerCompanyItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final CheckBox cbSelect2;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView groupAddIv;

  @NonNull
  public final ImageView groupAdd2Iv;

  @NonNull
  public final RoundedImageView incoIv;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final TextViewMarquee notificationDes;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final LinearLayout personalLayout;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final TextView textNameTv;

  @NonNull
  public final TextView textRoleTv;

  private ManagerCompanyItemSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull CheckBox cbSelect2, @NonNull ImageView arrowIv,
      @NonNull ImageView groupAddIv, @NonNull ImageView groupAdd2Iv,
      @NonNull RoundedImageView incoIv, @NonNull LinearLayout groupLayout,
      @NonNull TextViewMarquee notificationDes, @NonNull LinearLayout notificationLayout,
      @NonNull LinearLayout personalLayout, @NonNull TextView groupNameTv,
      @NonNull TextView textNameTv, @NonNull TextView textRoleTv) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.cbSelect2 = cbSelect2;
    this.arrowIv = arrowIv;
    this.groupAddIv = groupAddIv;
    this.groupAdd2Iv = groupAdd2Iv;
    this.incoIv = incoIv;
    this.groupLayout = groupLayout;
    this.notificationDes = notificationDes;
    this.notificationLayout = notificationLayout;
    this.personalLayout = personalLayout;
    this.groupNameTv = groupNameTv;
    this.textNameTv = textNameTv;
    this.textRoleTv = textRoleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagerCompanyItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached, and layout attributes on the root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerCompanyItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The manual addView below keeps the return value as the layout
    // root rather than the parent, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.manager_company_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerCompanyItemSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Both check boxes are required like every other field, so a layout lacking either cannot be
      // bound here.
      id = R.id.cbSelect;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cbSelect2;
      CheckBox cbSelect2 = rootView.findViewById(id);
      if (cbSelect2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.iv_group_add;
      ImageView groupAddIv = rootView.findViewById(id);
      if (groupAddIv == null) {
        break missingId;
      }

      id = R.id.iv_group_add2;
      ImageView groupAdd2Iv = rootView.findViewById(id);
      if (groupAdd2Iv == null) {
        break missingId;
      }

      // iv_inco must be a RoundedImageView or a subclass, because the inferred generic type of
      // findViewById is cast at this assignment.
      id = R.id.iv_inco;
      RoundedImageView incoIv = rootView.findViewById(id);
      if (incoIv == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout groupLayout = rootView.findViewById(id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.notification_des;
      TextViewMarquee notificationDes = rootView.findViewById(id);
      if (notificationDes == null) {
        break missingId;
      }

      id = R.id.notification_ll;
      LinearLayout notificationLayout = rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.rl_personal;
      LinearLayout personalLayout = rootView.findViewById(id);
      if (personalLayout == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView groupNameTv = rootView.findViewById(id);
      if (groupNameTv == null) {
        break missingId;
      }

      id = R.id.tv_text_name;
      TextView textNameTv = rootView.findViewById(id);
      if (textNameTv == null) {
        break missingId;
      }

      id = R.id.tv_text_role;
      TextView textRoleTv = rootView.findViewById(id);
      if (textRoleTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The LinearLayout cast of the root can
      // still throw ClassCastException if the layout root has another type.
      return new ManagerCompanyItemSelectBinding((LinearLayout) rootView, cbSelect, cbSelect2,
          arrowIv, groupAddIv, groupAdd2Iv, incoIv, groupLayout, notificationDes,
          notificationLayout, personalLayout, groupNameTv, textNameTv, textRoleTv);
    }
    // Example: with cbSelect present and cbSelect2 absent, id is R.id.cbSelect2 when the block is
    // left, and getResourceName supplies its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
