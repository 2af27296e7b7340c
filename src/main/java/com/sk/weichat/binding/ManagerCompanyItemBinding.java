/*
 * Collects eleven views of the manager_company_item layout, under a LinearLayout root, into one
 * holder. inflate creates the tree, and bind resolves every id in a fixed order. It either returns
 * a holder with all fields non-null or throws on the first absent view, so callers never receive a
 * partly bound holder. The holder keeps no state beyond these references.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;
import com.sk.weichat.view.TextViewMarquee;

public final class ManagerCompanyItemBinding implements ViewBinding {
  /**
   * The tree passed to bind, kept as a LinearLayout. getRoot hands back this same object so
   * callers can attach or reuse it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView groupAddIv;

  @NonNull
  public final ImageView groupAdd2Iv;

  /**
   * Typed as RoundedImageView, so findViewById in bind infers that type. A view with this id of
   * another class fails with ClassCastException at the assignment.
   */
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

  private ManagerCompanyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull ImageView groupAddIv, @NonNull ImageView groupAdd2Iv,
      @NonNull RoundedImageView incoIv, @NonNull LinearLayout groupLayout,
      @NonNull TextViewMarquee notificationDes, @NonNull LinearLayout notificationLayout,
      @NonNull LinearLayout personalLayout, @NonNull TextView groupNameTv,
      @NonNull TextView textNameTv, @NonNull TextView textRoleTv) {
    this.rootView = rootView;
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
  public static ManagerCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches manually afterwards, so the returned root is the
    // layout root itself while parent still supplies its LayoutParams. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.manager_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerCompanyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and only the first missing id is reported. With several absent
    // views, fixing one may reveal the next on the following call.
    missingId: {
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

      // rl_personal is bound as a LinearLayout, so the view carrying that id must be a
      // LinearLayout or a subclass, whatever its id suggests.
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

      // Reached only when all eleven lookups returned non-null. The root cast here additionally
      // requires the layout root to be a LinearLayout.
      return new ManagerCompanyItemBinding((LinearLayout) rootView, arrowIv, groupAddIv,
          groupAdd2Iv, incoIv, groupLayout, notificationDes, notificationLayout, personalLayout,
          groupNameTv, textNameTv, textRoleTv);
    }
    // Example: if iv_arrow through tv_group_name exist but tv_text_name does not, id is
    // R.id.tv_text_name and tv_text_role is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
