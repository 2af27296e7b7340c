/*
 * Binds the item_recently_contacts layout: bind finds a check box, a rounded head image and a name
 * text by ID under a RelativeLayout root. contentLayout is not looked up; it is the root itself,
 * so getRoot and contentLayout return the same object.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class RecentlyContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox instantCheck;

  @NonNull
  public final RoundedImageView contactsHead;

  /**
   * Same object as rootView, filled from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView contactsName;

  private RecentlyContactsBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox instantCheck,
      @NonNull RoundedImageView contactsHead, @NonNull RelativeLayout contentLayout,
      @NonNull TextView contactsName) {
    this.rootView = rootView;
    this.instantCheck = instantCheck;
    this.contactsHead = contactsHead;
    this.contentLayout = contentLayout;
    this.contactsName = contactsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentlyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentlyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the item root; the parent, when present, supplies layout
    // params only.
    View root = inflater.inflate(R.layout.item_recently_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentlyContactsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.cb_instant;
      CheckBox instantCheck = rootView.findViewById(id);
      if (instantCheck == null) {
        break missingId;
      }

      id = R.id.iv_recently_contacts_head;
      RoundedImageView contactsHead = rootView.findViewById(id);
      if (contactsHead == null) {
        break missingId;
      }

      // No ID is set before this step, because the root needs no lookup and cannot be missing; a
      // non-RelativeLayout root throws ClassCastException here, before the name view is searched.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tv_recently_contacts_name;
      TextView contactsName = rootView.findViewById(id);
      if (contactsName == null) {
        break missingId;
      }

      return new RecentlyContactsBinding((RelativeLayout) rootView, instantCheck, contactsHead,
          contentLayout, contactsName);
    }
    // id is the last ID assigned before the break, e.g. iv_recently_contacts_head when only the
    // check box was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
