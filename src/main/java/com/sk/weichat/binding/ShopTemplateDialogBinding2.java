/*
 * Exposes the three children of the item_shop_template_dialog layout under a RelativeLayout root.
 * It uses the same cb_ok, iv_logo and tv_content ids as ShopTemplateBinding, but reads a separate
 * layout in which iv_logo is a RoundImageView. inflate builds the tree from the layout and passes
 * it to bind. bind either returns a binding with all three views set or throws naming the first id
 * it could not find.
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
import com.sk.weichat.view.RoundImageView;

public final class ShopTemplateDialogBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Looked up under R.id.iv_logo. The view there must be a RoundImageView or a subclass, unlike
   * the RoundView that ShopTemplateBinding expects under the same id.
   */
  @NonNull
  public final RoundImageView logoImage;

  @NonNull
  public final TextView contentText;

  private ShopTemplateDialogBinding2(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull RoundImageView logoImage, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.logoImage = logoImage;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopTemplateDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopTemplateDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply LayoutParams, and the add happens below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_shop_template_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopTemplateDialogBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in order cb_ok, iv_logo, tv_content, and the first null breaks out with id still
    // set to it. A wrong class under an id throws ClassCastException at the assignment instead.
    missingId: {
      id = R.id.cb_ok;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // The root cast requires the dialog layout's top view to be a RelativeLayout.
      return new ShopTemplateDialogBinding2((RelativeLayout) rootView, checkBox, logoImage,
          contentText);
    }
    // The id left by the break becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
