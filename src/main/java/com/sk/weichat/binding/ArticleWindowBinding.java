/*
 * Wraps the article_window layout: its RelativeLayout root, exposed both through getRoot and as
 * the layout field, plus the image view with id aw_iv_image. inflate builds the tree and hands the
 * root to bind, which checks the one required child before casting the root.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ArticleWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout layout;

  private ArticleWindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflating, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.article_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aw_iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // layout is the same object as rootView, not a separate child. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new ArticleWindowBinding((RelativeLayout) rootView, ivImage, layout);
    }
    // This is reached only when aw_iv_image is absent. The id's resource name is looked up so the
    // NullPointerException message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
