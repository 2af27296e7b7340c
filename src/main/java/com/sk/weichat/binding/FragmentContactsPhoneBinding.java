/*
 * Binds the inflated contacts-phone layout to typed view fields, with the inflater and a root
 * LinearLayout as its only inputs. The inflate methods run the layout inflater and then bind. bind
 * looks up three required child views by id and wraps them with the root in a holder whose fields
 * never change after construction. The lookups run in a fixed order, and the first view not found
 * stops the binding with a NullPointerException naming that id's resource name.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class FragmentContactsPhoneBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final RoundedImageView contacts;

  public final RelativeLayout contactsRl;

  public final TextView numTv2;

  @Override
  public View getRoot() {
    return rootView;
  }

  private FragmentContactsPhoneBinding(LinearLayout rootView, RoundedImageView contacts,
      RelativeLayout contactsRl, TextView numTv2) {
    this.rootView = rootView;
    this.contacts = contacts;
    this.contactsRl = contactsRl;
    this.numTv2 = numTv2;
  }

  public LinearLayout getRootView() {
    return this.rootView;
  }

  /**
   * Passes a null parent and false, so the view is built without a parent's layout params and is
   * not added anywhere.
   */
  public static FragmentContactsPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContactsPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view by hand afterwards, so bind sees the
    // layout's own root. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_contacts_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentContactsPhoneBinding.bind(root);
  }

  public static FragmentContactsPhoneBinding bind(View rootView) {
    int id;
    // Each break leaves id holding the id that failed, which is turned into a resource name after
    // the block. Reaching the return skips that error path.
    missingId: {
      id = R.id.contacts;
      RoundedImageView contacts = rootView.findViewById(id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.contacts_rl;
      RelativeLayout contactsRl = rootView.findViewById(id);
      if (contactsRl == null) {
        break missingId;
      }

      id = R.id.num_tv2;
      TextView numTv2 = rootView.findViewById(id);
      if (numTv2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a LinearLayout.
      return new FragmentContactsPhoneBinding((LinearLayout) rootView, contacts, contactsRl,
          numTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
