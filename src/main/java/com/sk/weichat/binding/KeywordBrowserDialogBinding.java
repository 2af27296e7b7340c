/*
 * Builds a typed holder for the five views of the keyword browser dialog layout, either by
 * inflating that layout or by finding the views under an existing root. Both inflate overloads end
 * in bind. bind checks every view id in a fixed order and then either returns a holder with every
 * field set or throws, so a caller never gets a holder with a null field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class KeywordBrowserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView downButton;

  @NonNull
  public final EditText keywordEditText;

  @NonNull
  public final ImageView upButton;

  private KeywordBrowserDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeText, @NonNull TextView countText, @NonNull ImageView downButton,
      @NonNull EditText keywordEditText, @NonNull ImageView upButton) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.countText = countText;
    this.downButton = downButton;
    this.keywordEditText = keywordEditText;
    this.upButton = upButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeywordBrowserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeywordBrowserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that suit that parent's type. With
    // attachToRoot false, inflate returns the layout's own root rather than the parent, and that
    // root is what bind needs. Attaching is then done by hand, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.a_dialog_for_match_keyword_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeywordBrowserDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A break therefore leaves id on the first missing
    // view, checked in the order close, count_tv, down, keyword_et, up.
    missingId: {
      id = R.id.close;
      TextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.down;
      ImageView downButton = rootView.findViewById(id);
      if (downButton == null) {
        break missingId;
      }

      id = R.id.keyword_et;
      EditText keywordEditText = rootView.findViewById(id);
      if (keywordEditText == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView upButton = rootView.findViewById(id);
      if (upButton == null) {
        break missingId;
      }

      return new KeywordBrowserDialogBinding((LinearLayout) rootView, closeText, countText,
          downButton, keywordEditText, upButton);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // text names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
