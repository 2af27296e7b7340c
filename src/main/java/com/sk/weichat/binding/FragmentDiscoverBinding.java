/*
 * Inflates the fragment_discover layout and holds typed references to sixteen of its views plus
 * the RelativeLayout root, so callers reach them without their own findViewById calls. Both
 * inflate overloads end in bind, which looks up every required ID under the root. It then either
 * builds the binding through the private constructor or throws, naming the first ID it could not
 * find. Every reference is final and set once, so a binding stays tied to the one view tree it was
 * built from. Inflating again yields a new tree and a new binding.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  public final ImageView ivCommentOn;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivSpeechSounds;

  @NonNull
  public final ImageView ivTitleAdd;

  @NonNull
  public final ImageView ivTitleLeft;

  /**
   * Typed as SkinImageView, like ivTitleRight below, so the view at this ID must be that class or
   * a subclass; any other view class fails with ClassCastException when bind assigns the lookup
   * result.
   */
  @NonNull
  public final SkinImageView ivTitleLeftFirst;

  @NonNull
  public final SkinImageView ivTitleRight;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView loadFragment;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final SkinTextView tvTitleCenter;

  /**
   * Private, so bind is the only way to get an instance, and only after it has found every view.
   * Arguments are stored exactly as given, with no checks. Many parameters share the ImageView
   * type, so a swapped argument order in bind would still compile but wire the wrong views.
   */
  private FragmentDiscoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCommentOn,
      @NonNull ImageView ivFile, @NonNull ImageView ivPicture, @NonNull ImageView ivSpeechSounds,
      @NonNull ImageView ivTitleAdd, @NonNull ImageView ivTitleLeft,
      @NonNull SkinImageView ivTitleLeftFirst, @NonNull SkinImageView ivTitleRight,
      @NonNull ImageView ivVideo, @NonNull TextView loadFragment, @NonNull MergerStatus mergerStatus,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvText,
      @NonNull SkinTextView tvTitleCenter) {
    this.rootView = rootView;
    this.ivCommentOn = ivCommentOn;
    this.ivFile = ivFile;
    this.ivPicture = ivPicture;
    this.ivSpeechSounds = ivSpeechSounds;
    this.ivTitleAdd = ivTitleAdd;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleLeftFirst = ivTitleLeftFirst;
    this.ivTitleRight = ivTitleRight;
    this.ivVideo = ivVideo;
    this.loadFragment = loadFragment;
    this.mergerStatus = mergerStatus;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvText = tvText;
    this.tvTitleCenter = tvTitleCenter;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Returns the same view bind received: the layout's top-level element, whose tree contains
    // every referenced view.
    return rootView;
  }

  /**
   * Declared after getRoot, but as a final field it is still assigned in the constructor before
   * any method can read it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that suit
    // parent without adding the view. The add happens just below, so the view is added only once.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing ID;
    // the return inside runs only when all sixteen lookups succeed. Lookups run in a fixed order,
    // so if both iv_file and tv_text are absent, the message names iv_file.
    missingId: {
      id = R.id.iv_commentOn;
      ImageView ivCommentOn = rootView.findViewById(id);
      if (ivCommentOn == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_speech_sounds;
      ImageView ivSpeechSounds = rootView.findViewById(id);
      if (ivSpeechSounds == null) {
        break missingId;
      }

      id = R.id.iv_title_add;
      ImageView ivTitleAdd = rootView.findViewById(id);
      if (ivTitleAdd == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = rootView.findViewById(id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_title_left_first;
      SkinImageView ivTitleLeftFirst = rootView.findViewById(id);
      if (ivTitleLeftFirst == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      SkinImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.load_fragment;
      TextView loadFragment = rootView.findViewById(id);
      if (loadFragment == null) {
        break missingId;
      }

      id = R.id.mergerStatus;
      MergerStatus mergerStatus = rootView.findViewById(id);
      if (mergerStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      SkinTextView tvTitleCenter = rootView.findViewById(id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // The cast requires the layout's root element itself to be a RelativeLayout; any other root
      // class throws ClassCastException here, after all lookups have passed.
      return new FragmentDiscoverBinding((RelativeLayout) rootView, ivCommentOn, ivFile, ivPicture,
          ivSpeechSounds, ivTitleAdd, ivTitleLeft, ivTitleLeftFirst, ivTitleRight, ivVideo,
          loadFragment, mergerStatus, recyclerView, refreshLayout, rlTitle, tvText,
          tvTitleCenter);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name, so a missing
    // iv_video gives a message ending in ":id/iv_video" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
