/*
 * Binds activity_images_preview, whose root is the app's DragFrameLayout, to a check box, an index
 * text view and a ViewPager. bind looks up check_box, index_count_tv and view_pager in that order
 * and throws a NullPointerException naming the first one absent. The root itself is cast and
 * stored twice, as rootView and as dragLayout. Both inflate overloads end in bind.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sk.weichat.R;
import com.sk.weichat.view.DragFrameLayout;

public final class ImagesPreviewBinding implements ViewBinding {
  @NonNull
  private final DragFrameLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Refers to the same object as rootView, so this field and getRootView return the same
   * DragFrameLayout.
   */
  @NonNull
  public final DragFrameLayout dragLayout;

  @NonNull
  public final TextView indexCountTv;

  @NonNull
  public final ViewPager viewPager;

  private ImagesPreviewBinding(@NonNull DragFrameLayout rootView, @NonNull CheckBox checkBox,
      @NonNull DragFrameLayout dragLayout, @NonNull TextView indexCountTv,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.dragLayout = dragLayout;
    this.indexCountTv = indexCountTv;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public DragFrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ImagesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the root is added by hand below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_images_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagesPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // No lookup happens here, because the root is itself the drag layout. id is not updated, so
      // a wrong root type fails with ClassCastException rather than the missing-id message.
      DragFrameLayout dragLayout = (DragFrameLayout) rootView;

      id = R.id.index_count_tv;
      TextView indexCountTv = rootView.findViewById(id);
      if (indexCountTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ImagesPreviewBinding((DragFrameLayout) rootView, checkBox, dragLayout,
          indexCountTv, viewPager);
    }
    // id still holds the last id assigned; the root cast above never changes it, so the name
    // reported is always one of the three child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
