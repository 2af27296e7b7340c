/*
 * Wraps the invite_dialog layout, whose single required child is a ListView with id invite_list.
 * Inflate builds the tree and passes it to bind, which returns a binding only if that list is
 * present under the root.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class InviteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView inviteList;

  /**
   * The constructor is private, so the only route to an instance is bind after the list has been
   * found.
   */
  private InviteDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView inviteList) {
    this.rootView = rootView;
    this.inviteList = inviteList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root and not the parent, as the cast in
    // bind requires. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.invite_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.invite_list;
      ListView inviteList = rootView.findViewById(id);
      if (inviteList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new InviteDialogBinding((LinearLayout) rootView, inviteList);
    }
    // With one lookup, any failure here names invite_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
