/*
 * Binds one filter thumbnail item: a FrameLayout root plus views for the favorite marker, the
 * thumbnail image and name, and a selection overlay. inflate creates the item detached and defers
 * to bind, which resolves seven child ids in order and throws naming the first missing one. The
 * root is exposed twice, privately through getRoot and publicly as rootLayout, and both refer to
 * the same object.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id; bind fills it with the root view itself.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final FrameLayout favoriteLayout;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView thumbName;

  @NonNull
  public final FrameLayout selectedLayout;

  /**
   * Plain View, so no particular widget type is required under this id.
   */
  @NonNull
  public final View selectedBackground;

  @NonNull
  public final ImageView selectedIcon;

  private FilterItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull ImageView favoriteIcon, @NonNull FrameLayout favoriteLayout,
      @NonNull ImageView thumbImage, @NonNull TextView thumbName,
      @NonNull FrameLayout selectedLayout, @NonNull View selectedBackground,
      @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.favoriteIcon = favoriteIcon;
    this.favoriteLayout = favoriteLayout;
    this.thumbImage = thumbImage;
    this.thumbName = thumbName;
    this.selectedLayout = selectedLayout;
    this.selectedBackground = selectedBackground;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params, because attachToRoot is false. The item is added
    // by hand when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before a missing child can be reported.
    FrameLayout rootLayout = (FrameLayout) rootView;
    // On a missing view the block is left with that view's id.
    int id;
    missingId: {
      id = R.id.filter_thumb_favorite;
      // findViewById is generic and the assignment casts its result, so a view of another type
      // under this id throws ClassCastException instead of taking the missing-view path.
      ImageView favoriteIcon = rootView.findViewById(id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.filter_thumb_favorite_layout;
      FrameLayout favoriteLayout = rootView.findViewById(id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.filter_thumb_image;
      ImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.filter_thumb_name;
      TextView thumbName = rootView.findViewById(id);
      if (thumbName == null) {
        break missingId;
      }

      id = R.id.filter_thumb_selected;
      FrameLayout selectedLayout = rootView.findViewById(id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.filter_thumb_selected_bg;
      View selectedBackground = rootView.findViewById(id);
      if (selectedBackground == null) {
        break missingId;
      }

      id = R.id.filter_thumb_selected_icon;
      ImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        break missingId;
      }

      return new FilterItemBinding((FrameLayout) rootView, rootLayout, favoriteIcon, favoriteLayout,
          thumbImage, thumbName, selectedLayout, selectedBackground, selectedIcon);
    }
    // id holds whichever lookup failed; for example, a layout lacking R.id.filter_thumb_name stops
    // after four lookups and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
