/*
 * Binds the activity_photopicker layout, whose root is a LinearLayout, to six typed child views:
 * two buttons, an inner LinearLayout, a GridView, a CheckBox and a RelativeLayout. inflate builds
 * the tree and hands it to bind, which looks the ids up in a fixed order and either builds the
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityPhotopickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAlbum;

  @NonNull
  public final Button btnPreview;

  /**
   * A LinearLayout nested inside the root, distinct from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout cell;

  @NonNull
  public final GridView grid;

  @NonNull
  public final CheckBox originalCb;

  @NonNull
  public final RelativeLayout photoPickerFooter;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private ActivityPhotopickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlbum,
      @NonNull Button btnPreview, @NonNull LinearLayout cell, @NonNull GridView grid,
      @NonNull CheckBox originalCb, @NonNull RelativeLayout photoPickerFooter) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnPreview = btnPreview;
    this.cell = cell;
    this.grid = grid;
    this.originalCb = originalCb;
    this.photoPickerFooter = photoPickerFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotopickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout root that bind expects;
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityPhotopickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photopicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotopickerBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    missingId: {
      // The two button ids are camelCase while the rest use underscores; the lookups go by the
      // R.id names exactly as written.
      id = R.id.btnAlbum;
      Button btnAlbum = (Button) rootView.findViewById(id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      Button btnPreview = (Button) rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.cell;
      LinearLayout cell = (LinearLayout) rootView.findViewById(id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = (GridView) rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.original_cb;
      CheckBox originalCb = (CheckBox) rootView.findViewById(id);
      if (originalCb == null) {
        break missingId;
      }

      id = R.id.photo_picker_footer;
      RelativeLayout photoPickerFooter = (RelativeLayout) rootView.findViewById(id);
      if (photoPickerFooter == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all lookups, so a missing id is reported
      // before a wrong root type.
      return new ActivityPhotopickerBinding((LinearLayout) rootView, btnAlbum, btnPreview, cell,
          grid, originalCb, photoPickerFooter);
    }
    // getResourceName turns the int id left by the break into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
