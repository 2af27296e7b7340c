/*
 * View binding for the a_view_webview layout that checks the root and four required children exist
 * and keeps typed references to them. Both inflate overloads end in bind. bind looks up each child
 * by id, stops at the first missing one and throws with that id's resource name; otherwise it
 * builds the binding. The root FrameLayout is also exposed as containerFrame, so getRoot and
 * containerFrame return the same view.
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

public final class ViewWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final TextView moveMessageTv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View webTitleLine;

  private ViewWebviewBinding(@NonNull FrameLayout rootFrame, @NonNull FrameLayout containerFrame,
      @NonNull TextView moveMessageTv, @NonNull ImageView backImg, @NonNull TextView titleTv,
      @NonNull View webTitleLine) {
    this.rootFrame = rootFrame;
    this.containerFrame = containerFrame;
    this.moveMessageTv = moveMessageTv;
    this.backImg = backImg;
    this.titleTv = titleTv;
    this.webTitleLine = webTitleLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the call returns the layout's own root rather than
    // parent. parent still supplies layout parameters, and the view is added afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.a_view_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebviewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    missingId: {
      // The root itself serves as the container, so a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout containerFrame = (FrameLayout) rootView;

      id = R.id.move_message;
      TextView moveMessageTv = rootView.findViewById(id);
      if (moveMessageTv == null) {
        break missingId;
      }

      id = R.id.title_iv_back;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.title_tv_content;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.web_title_line;
      View webTitleLine = rootView.findViewById(id);
      if (webTitleLine == null) {
        break missingId;
      }

      return new ViewWebviewBinding((FrameLayout) rootView, containerFrame, moveMessageTv, backImg,
          titleTv, webTitleLine);
    }
    // id still holds the id of the view that was missing when the labeled block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
