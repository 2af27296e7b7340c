/*
 * Wraps one inflated item_nearby_grid view and holds direct references to its eight child views,
 * so callers need no lookups of their own. Either inflate overload produces the view and hands it
 * to bind, which looks up every child and is the only path to the private constructor. A child
 * missing from the layout stops binding with a NullPointerException naming that view's resource
 * id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sk.weichat.R;

public final class NearbyGridItemBinding implements ViewBinding {
  /**
   * Kept private; getRoot and getRootView both return it, and getRootView already returns it typed
   * as LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView labelImage;

  public final RoundedImageView headImage;

  public final RoundedImageView contentImage;

  public final LinearLayout gridRoot;

  public final TextView distanceText;

  public final TextView nearbyDistanceText;

  public final TextView nameText;

  public final TextView timeText;

  private NearbyGridItemBinding(LinearLayout rootView, ImageView labelImage,
      RoundedImageView headImage, RoundedImageView contentImage,
      LinearLayout gridRoot, TextView distanceText,
      TextView nearbyDistanceText, TextView nameText, TextView timeText) {
    this.rootView = rootView;
    this.labelImage = labelImage;
    this.headImage = headImage;
    this.contentImage = contentImage;
    this.gridRoot = gridRoot;
    this.distanceText = distanceText;
    this.nearbyDistanceText = nearbyDistanceText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static NearbyGridItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NearbyGridItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the inflater only borrows parent for layout
    // params; attaching, if asked, happens on the next line.
    View root = inflater.inflate(R.layout.item_nearby_grid, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static NearbyGridItemBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id on the first view that was not
    // found; e.g. if tv_distance is absent, the first four lookups pass and the error names
    // tv_distance.
    missingId: {
      id = R.id.img_label;
      ImageView labelImage = (ImageView) rootView.findViewById(id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.iv_nearby_head;
      RoundedImageView headImage = (RoundedImageView) rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_nearby_img;
      RoundedImageView contentImage = (RoundedImageView) rootView.findViewById(id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.ll_nearby_grid_root;
      LinearLayout gridRoot = (LinearLayout) rootView.findViewById(id);
      if (gridRoot == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distanceText = (TextView) rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tv_nearby_distance;
      TextView nearbyDistanceText = (TextView) rootView.findViewById(id);
      if (nearbyDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_nearby_name;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_nearby_time;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root itself must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new NearbyGridItemBinding((LinearLayout) rootView, labelImage, headImage,
          contentImage, gridRoot, distanceText, nearbyDistanceText, nameText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
