/*
 * Binds the fragment_contacts layout, a LinearLayout root holding RoundedImageView icons,
 * LinearLayout containers and TextViews. The inflate overloads build the view tree and pass the
 * root to bind. bind checks nineteen ids in field order and either returns a binding with every
 * field set or throws, naming the first id it could not find.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

/**
 * Holds only references to views inside the inflated layout; neither the inflater nor the parent
 * is kept.
 */
public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView blackIv;

  @NonNull
  public final LinearLayout blackRl;

  @NonNull
  public final RoundedImageView colleagueIv;

  @NonNull
  public final LinearLayout colleagueRl;

  @NonNull
  public final RoundedImageView contacts;

  @NonNull
  public final LinearLayout contactsRl;

  @NonNull
  public final RoundedImageView cvFans;

  @NonNull
  public final TextView fansNumTv;

  @NonNull
  public final LinearLayout fansRl;

  /**
   * followRl is bound without a matching icon field, unlike blackRl, colleagueRl, contactsRl,
   * groupRl, labelRl and newFriendRl.
   */
  @NonNull
  public final LinearLayout followRl;

  @NonNull
  public final RoundedImageView group;

  @NonNull
  public final LinearLayout groupRl;

  @NonNull
  public final RoundedImageView label;

  @NonNull
  public final LinearLayout labelRl;

  @NonNull
  public final RoundedImageView newFriend;

  @NonNull
  public final LinearLayout newFriendRl;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView numTv2;

  /**
   * Typed as TextView, so the view under search_edit may be a TextView or any subclass of it.
   */
  @NonNull
  public final TextView searchEdit;

  /**
   * Many parameters share a type, so a swapped pair in the call from bind would compile and bind
   * the wrong views; keep both lists in the same order.
   */
  private FragmentContactsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView blackIv, @NonNull LinearLayout blackRl,
      @NonNull RoundedImageView colleagueIv, @NonNull LinearLayout colleagueRl,
      @NonNull RoundedImageView contacts, @NonNull LinearLayout contactsRl,
      @NonNull RoundedImageView cvFans, @NonNull TextView fansNumTv,
      @NonNull LinearLayout fansRl, @NonNull LinearLayout followRl, @NonNull RoundedImageView group,
      @NonNull LinearLayout groupRl, @NonNull RoundedImageView label,
      @NonNull LinearLayout labelRl, @NonNull RoundedImageView newFriend,
      @NonNull LinearLayout newFriendRl, @NonNull TextView numTv, @NonNull TextView numTv2,
      @NonNull TextView searchEdit) {
    this.rootView = rootView;
    this.blackIv = blackIv;
    this.blackRl = blackRl;
    this.colleagueIv = colleagueIv;
    this.colleagueRl = colleagueRl;
    this.contacts = contacts;
    this.contactsRl = contactsRl;
    this.cvFans = cvFans;
    this.fansNumTv = fansNumTv;
    this.fansRl = fansRl;
    this.followRl = followRl;
    this.group = group;
    this.groupRl = groupRl;
    this.label = label;
    this.labelRl = labelRl;
    this.newFriend = newFriend;
    this.newFriendRl = newFriendRl;
    this.numTv = numTv;
    this.numTv2 = numTv2;
    this.searchEdit = searchEdit;
  }

  /**
   * Returns the LinearLayout given to bind, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the step below, so bind
    // always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout; each lookup searches it and its descendants.
   */
  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the first missing one.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if both black_iv and search_edit
      // are absent, the message names black_iv, because the first break ends the search.
      id = R.id.black_iv;
      RoundedImageView blackIv = rootView.findViewById(id);
      if (blackIv == null) {
        break missingId;
      }

      id = R.id.black_rl;
      LinearLayout blackRl = rootView.findViewById(id);
      if (blackRl == null) {
        break missingId;
      }

      id = R.id.colleague_iv;
      RoundedImageView colleagueIv = rootView.findViewById(id);
      if (colleagueIv == null) {
        break missingId;
      }

      id = R.id.colleague_rl;
      LinearLayout colleagueRl = rootView.findViewById(id);
      if (colleagueRl == null) {
        break missingId;
      }

      id = R.id.contacts;
      RoundedImageView contacts = rootView.findViewById(id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.contacts_rl;
      LinearLayout contactsRl = rootView.findViewById(id);
      if (contactsRl == null) {
        break missingId;
      }

      id = R.id.cv_fans;
      RoundedImageView cvFans = rootView.findViewById(id);
      if (cvFans == null) {
        break missingId;
      }

      id = R.id.fans_num_tv;
      TextView fansNumTv = rootView.findViewById(id);
      if (fansNumTv == null) {
        break missingId;
      }

      id = R.id.fans_rl;
      LinearLayout fansRl = rootView.findViewById(id);
      if (fansRl == null) {
        break missingId;
      }

      id = R.id.follow_rl;
      LinearLayout followRl = rootView.findViewById(id);
      if (followRl == null) {
        break missingId;
      }

      id = R.id.group;
      RoundedImageView group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_rl;
      LinearLayout groupRl = rootView.findViewById(id);
      if (groupRl == null) {
        break missingId;
      }

      id = R.id.label;
      RoundedImageView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_rl;
      LinearLayout labelRl = rootView.findViewById(id);
      if (labelRl == null) {
        break missingId;
      }

      id = R.id.new_friend;
      RoundedImageView newFriend = rootView.findViewById(id);
      if (newFriend == null) {
        break missingId;
      }

      id = R.id.new_friend_rl;
      LinearLayout newFriendRl = rootView.findViewById(id);
      if (newFriendRl == null) {
        break missingId;
      }

      // num_tv and num_tv2 are both required, so a layout that has only one of them fails at one
      // of these two checks.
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

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view exception.
      return new FragmentContactsBinding((LinearLayout) rootView, blackIv, blackRl, colleagueIv,
          colleagueRl, contacts, contactsRl, cvFans, fansNumTv, fansRl, followRl, group, groupRl,
          label, labelRl, newFriend, newFriendRl, numTv, numTv2, searchEdit);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
