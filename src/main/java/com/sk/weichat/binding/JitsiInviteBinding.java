/*
 * Binds the activity_jitsi_invite layout: a LinearLayout root with a ListView, an EditText, a
 * LinearLayout and a plain View. inflate builds the tree and passes it to bind. bind resolves the
 * four children in order and throws a NullPointerException naming the first missing ID. Otherwise
 * it builds the binding.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class JitsiInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView invitelist;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchRl;

  /**
   * Typed as plain View, so any view type carrying the view ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  private JitsiInviteBinding(@NonNull LinearLayout rootView, @NonNull ListView invitelist,
      @NonNull EditText searchEdit, @NonNull LinearLayout searchRl, @NonNull View view) {
    this.rootView = rootView;
    this.invitelist = invitelist;
    this.searchEdit = searchEdit;
    this.searchRl = searchRl;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JitsiInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JitsiInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so bind always sees the layout's own root;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jitsi_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JitsiInviteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set for the error below.
    int id;
    // Lookup order is invitelist, search_edit, search_rl, view; when several are missing, the
    // message names the earliest.
    missingId: {
      id = R.id.invitelist;
      ListView invitelist = rootView.findViewById(id);
      if (invitelist == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_rl;
      LinearLayout searchRl = rootView.findViewById(id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new JitsiInviteBinding((LinearLayout) rootView, invitelist, searchEdit, searchRl,
          view);
    }
    // Turns the ID whose lookup failed into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
