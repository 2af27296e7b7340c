/*
 * Holds typed references to the views of the activity_add_attribute layout, so callers can reach
 * the list, the add row and its label without looking each one up again. Both inflate overloads
 * end in bind. bind looks up each child by ID in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first ID it could not find. bind casts the root to
 * MyLinearLayout, so the layout must have a root of that type.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyLinearLayout;

public final class ActivityAddAttributeBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final TextView addAttributeText;

  private ActivityAddAttributeBinding(@NonNull MyLinearLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout addLayout,
      @NonNull TextView addAttributeText) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.addLayout = addLayout;
    this.addAttributeText = addAttributeText;
  }

  @NonNull
  public MyLinearLayout getRootLayout() {
    // Returns the same object as getRoot, typed as MyLinearLayout so callers can use its own
    // methods without a cast.
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAddAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the view detached; the view is attached just below, and only when asked.
    View root = inflater.inflate(R.layout.activity_add_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAttributeBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was tried, so the
    // code after the block runs only on failure. For example, if recyclerView is found but rl_add
    // is not, id is R.id.rl_add and the message names that resource.
    missingId:
    {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_attribute;
      TextView addAttributeText = rootView.findViewById(id);
      if (addAttributeText == null) {
        break missingId;
      }

      // The root cast has no check, so a root that is not a MyLinearLayout throws
      // ClassCastException here, after all three lookups have succeeded.
      return new ActivityAddAttributeBinding((MyLinearLayout) rootView, recyclerView, addLayout,
          addAttributeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
