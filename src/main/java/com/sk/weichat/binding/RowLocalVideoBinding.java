/*
 * Binds the row_local_video layout to a typed object with a RelativeLayout root and seven
 * children: four text views, a FrameLayout, a JVCideoPlayerStandardSecond view and a check box.
 * inflate builds the tree from the resource and passes its root to bind. bind resolves each child
 * in a fixed order and throws, naming the first one it cannot find. The fields are final and
 * filled once, so one binding stays tied to the single view tree it was built from.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

import fm.jiecao.jcvideoplayer_lib.JVCideoPlayerStandardSecond;

public final class RowLocalVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final FrameLayout leftLayout;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final JVCideoPlayerStandardSecond playVideo;

  @NonNull
  public final CheckBox selectCb;

  @NonNull
  public final TextView sizeTv;

  private RowLocalVideoBinding(@NonNull RelativeLayout rootView, @NonNull TextView createTimeTv,
      @NonNull TextView desTv, @NonNull FrameLayout leftLayout, @NonNull TextView lengthTv,
      @NonNull JVCideoPlayerStandardSecond playVideo, @NonNull CheckBox selectCb,
      @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.createTimeTv = createTimeTv;
    this.desTv = desTv;
    this.leftLayout = leftLayout;
    this.lengthTv = lengthTv;
    this.playVideo = playVideo;
    this.selectCb = selectCb;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent gives the root no parent-derived layout params. A non-null parent only
    // supplies them, because attachment is left to the addView below.
    View root = inflater.inflate(R.layout.row_local_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLocalVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create_time_tv;
      TextView createTimeTv = rootView.findViewById(id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.left_layout;
      FrameLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.length_tv;
      TextView lengthTv = rootView.findViewById(id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.play_video;
      // The JVCideoPlayerStandardSecond view is found like any other view. The generic
      // findViewById casts it on assignment, so the ID must belong to a view of that class.
      JVCideoPlayerStandardSecond playVideo = rootView.findViewById(id);
      if (playVideo == null) {
        break missingId;
      }

      // If select_cb is the first view absent, the five lookups before it have already succeeded,
      // and the exception names select_cb.
      id = R.id.select_cb;
      CheckBox selectCb = rootView.findViewById(id);
      if (selectCb == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = rootView.findViewById(id);
      if (sizeTv == null) {
        break missingId;
      }

      return new RowLocalVideoBinding((RelativeLayout) rootView, createTimeTv, desTv, leftLayout,
          lengthTv, playVideo, selectCb, sizeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
