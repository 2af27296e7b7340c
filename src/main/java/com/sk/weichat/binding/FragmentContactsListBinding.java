/*
 * Binds the fragment_contacts_list layout, a LinearLayout root with seventeen child views:
 * RoundedImageView icons, RelativeLayout containers, one plain ImageView and several TextViews.
 * Both inflate overloads end in bind, which finds every view by id in a fixed order, stops at the
 * first absent one and throws with its resource name. A returned binding therefore never holds a
 * null field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

/**
 * Shares many field names with FragmentContactsBinding but types the containers as RelativeLayout,
 * so the two bindings are not interchangeable, and each layout must keep the container class its
 * own binding expects.
 */
public final class FragmentContactsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView contacts;

  @NonNull
  public final RelativeLayout contactsRl;

  /**
   * cvEquipment is a plain ImageView, unlike the RoundedImageView icons, so any ImageView class
   * under cv_equipment passes the lookup.
   */
  @NonNull
  public final ImageView cvEquipment;

  @NonNull
  public final RoundedImageView cvFans;

  @NonNull
  public final TextView equipmentNumTv;

  @NonNull
  public final RelativeLayout equipmentRl;

  @NonNull
  public final TextView fansNumTv;

  @NonNull
  public final RelativeLayout fansRl;

  @NonNull
  public final RoundedImageView follow;

  @NonNull
  public final RelativeLayout followRl;

  @NonNull
  public final RoundedImageView group;

  @NonNull
  public final RelativeLayout groupRl;

  @NonNull
  public final RoundedImageView newFriend;

  @NonNull
  public final RelativeLayout newFriendRl;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView numTv2;

  @NonNull
  public final TextView searchEdit;

  /**
   * Argument order must match the call in bind; same-typed neighbours such as the RoundedImageView
   * and RelativeLayout pairs would compile even if swapped.
   */
  private FragmentContactsListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView contacts, @NonNull RelativeLayout contactsRl,
      @NonNull ImageView cvEquipment, @NonNull RoundedImageView cvFans,
      @NonNull TextView equipmentNumTv, @NonNull RelativeLayout equipmentRl,
      @NonNull TextView fansNumTv, @NonNull RelativeLayout fansRl, @NonNull RoundedImageView follow,
      @NonNull RelativeLayout followRl, @NonNull RoundedImageView group,
      @NonNull RelativeLayout groupRl, @NonNull RoundedImageView newFriend,
      @NonNull RelativeLayout newFriendRl, @NonNull TextView numTv, @NonNull TextView numTv2,
      @NonNull TextView searchEdit) {
    this.rootView = rootView;
    this.contacts = contacts;
    this.contactsRl = contactsRl;
    this.cvEquipment = cvEquipment;
    this.cvFans = cvFans;
    this.equipmentNumTv = equipmentNumTv;
    this.equipmentRl = equipmentRl;
    this.fansNumTv = fansNumTv;
    this.fansRl = fansRl;
    this.follow = follow;
    this.followRl = followRl;
    this.group = group;
    this.groupRl = groupRl;
    this.newFriend = newFriend;
    this.newFriendRl = newFriendRl;
    this.numTv = numTv;
    this.numTv2 = numTv2;
    this.searchEdit = searchEdit;
  }

  /**
   * Returns the LinearLayout given to bind, narrowed so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays unattached, and layout_ attributes on its root tag get no
    // parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below so the value passed to bind is
    // the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_contacts_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; each id is searched in rootView and its descendants, and the
   * first match found is used.
   */
  @NonNull
  public static FragmentContactsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the first missing one.
    int id;
    missingId: {
      id = R.id.contacts;
      RoundedImageView contacts = rootView.findViewById(id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.contacts_rl;
      // Example: if contacts_rl exists but is a LinearLayout, the null check never runs, because
      // this typed assignment throws ClassCastException first.
      RelativeLayout contactsRl = rootView.findViewById(id);
      if (contactsRl == null) {
        break missingId;
      }

      id = R.id.cv_equipment;
      ImageView cvEquipment = rootView.findViewById(id);
      if (cvEquipment == null) {
        break missingId;
      }

      id = R.id.cv_fans;
      RoundedImageView cvFans = rootView.findViewById(id);
      if (cvFans == null) {
        break missingId;
      }

      id = R.id.equipment_num_tv;
      TextView equipmentNumTv = rootView.findViewById(id);
      if (equipmentNumTv == null) {
        break missingId;
      }

      id = R.id.equipment_rl;
      RelativeLayout equipmentRl = rootView.findViewById(id);
      if (equipmentRl == null) {
        break missingId;
      }

      id = R.id.fans_num_tv;
      TextView fansNumTv = rootView.findViewById(id);
      if (fansNumTv == null) {
        break missingId;
      }

      id = R.id.fans_rl;
      RelativeLayout fansRl = rootView.findViewById(id);
      if (fansRl == null) {
        break missingId;
      }

      // follow and follow_rl are checked one after the other, like the other icon and container
      // pairs; either one absent stops the search at that point.
      id = R.id.follow;
      RoundedImageView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.follow_rl;
      RelativeLayout followRl = rootView.findViewById(id);
      if (followRl == null) {
        break missingId;
      }

      id = R.id.group;
      RoundedImageView group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_rl;
      RelativeLayout groupRl = rootView.findViewById(id);
      if (groupRl == null) {
        break missingId;
      }

      id = R.id.new_friend;
      RoundedImageView newFriend = rootView.findViewById(id);
      if (newFriend == null) {
        break missingId;
      }

      id = R.id.new_friend_rl;
      RelativeLayout newFriendRl = rootView.findViewById(id);
      if (newFriendRl == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.num_tv2;
      TextView numTv2 = rootView.findViewById(id);
      if (numTv2 == null) {
        break missingId;
      }

      id = R.id.search_edit;
      TextView searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      // The root cast runs only after all seventeen lookups succeed, so a root of the wrong class
      // throws ClassCastException, not the missing-view exception.
      return new FragmentContactsListBinding((LinearLayout) rootView, contacts, contactsRl,
          cvEquipment, cvFans, equipmentNumTv, equipmentRl, fansNumTv, fansRl, follow, followRl,
          group, groupRl, newFriend, newFriendRl, numTv, numTv2, searchEdit);
    }
    // The failed lookup's id is still held here and becomes a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named; any later missing views surface one at a
    // time as earlier ones are restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
