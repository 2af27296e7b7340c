/*
 * Binds the item_scan_withdraw_add layout: bind finds an add text, a next image, a type image and
 * a type text by ID, and uses the RelativeLayout root itself as contentLayout. Because
 * contentLayout is the root, getRoot and contentLayout always return the same object.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ScanWithdrawAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addText;

  /**
   * Not a child view: bind fills it with the root cast, so it cannot be missing.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final TextView typeText;

  private ScanWithdrawAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView addText,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView nextImage,
      @NonNull ImageView typeImage, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.addText = addText;
    this.contentLayout = contentLayout;
    this.nextImage = nextImage;
    this.typeImage = typeImage;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanWithdrawAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanWithdrawAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated item root is what bind receives; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_scan_withdraw_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanWithdrawAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.add_tv;
      TextView addText = rootView.findViewById(id);
      if (addText == null) {
        break missingId;
      }

      // The cast happens between lookups without touching id; a root of another type throws
      // ClassCastException here, after add_tv is found and before next_iv is searched.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.next_iv;
      ImageView nextImage = rootView.findViewById(id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeImage = rootView.findViewById(id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      return new ScanWithdrawAddBinding((RelativeLayout) rootView, addText, contentLayout,
          nextImage, typeImage, typeText);
    }
    // With add_tv and next_iv found but type_iv absent, id is type_iv and its name is put in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
