/*
 * Wraps the item_headview_creategroup_chat layout, whose root is a single TextView. No child
 * lookups are needed, and that one view is stored as both the root and the text field, so getRoot,
 * getRootText and text all return the same object.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

import java.util.Objects;

public final class ItemHeadviewCreateGroupChatBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemHeadviewCreateGroupChatBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    // text and rootView always hold the same object here, because bind passes one TextView for
    // both.
    this.text = text;
  }

  @NonNull
  public TextView getRootText() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootText();
  }

  @NonNull
  public static ItemHeadviewCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadviewCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_headview_creategroup_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadviewCreateGroupChatBinding bind(@NonNull View rootView) {
    // A null view stops here with a NullPointerException naming rootView, before the cast below.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the inflated root is anything other than a TextView.
    TextView textView = (TextView) rootView;

    return new ItemHeadviewCreateGroupChatBinding(textView, textView);
  }
}
