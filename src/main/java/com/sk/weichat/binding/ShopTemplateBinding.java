/*
 * Exposes the three children of the item_shop_template layout: a CheckBox, a RoundView and a
 * TextView under a RelativeLayout root. inflate builds the tree from the layout and passes it to
 * bind. bind looks up the three ids in order and either returns a binding with all fields set or
 * throws naming the first missing id.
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

import com.sk.weichat.R;
import com.sk.weichat.view.RoundView;

public final class ShopTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Looked up under R.id.iv_logo, so the layout must use a RoundView (or a subclass) for that id.
   */
  @NonNull
  public final RoundView logoView;

  @NonNull
  public final TextView contentText;

  private ShopTemplateBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull RoundView logoView, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.logoView = logoView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies LayoutParams. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_shop_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTemplateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first null lookup breaks out with id left on that view. If cb_ok is found but iv_logo is
    // not, the error names iv_logo and tv_content is never checked.
    missingId: {
      id = R.id.cb_ok;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundView logoView = rootView.findViewById(id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ShopTemplateBinding((RelativeLayout) rootView, checkBox, logoView, contentText);
    }
    // Turns the leftover id into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
