/*
 * Data-binding base for the feedback layout R.layout.activity_feedbackv. It holds final references
 * to the title-bar widgets, the description input, the counter and skin texts, the image list and
 * the action button. It also holds four @Bindable variables: a click listener, an adapter, a
 * layout manager and an item decoration. The setters for these are abstract, so a concrete
 * subclass supplies them, while the getters here only read the protected fields. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id, falling back to DataBindingUtil's default component when no component is passed.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class FeedbackBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ClearEditText descriptionEdit;

  @NonNull
  public final ImageView titleCenterImage;

  @NonNull
  public final SkinImageView titleLeftImage;

  @NonNull
  public final SkinImageView titleRightImage;

  @NonNull
  public final SkinImageView titleRightRightImage;

  @NonNull
  public final MergerStatus mergerStatus;

  @NonNull
  public final ProgressBar titleCenterProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout storePicsLayout;

  @NonNull
  public final View secantView;

  @NonNull
  public final TextView switchSkinText;

  @NonNull
  public final TextView descriptionCountText;

  @NonNull
  public final TextView skinScanText;

  @NonNull
  public final SkinTextView titleCenterText;

  @NonNull
  public final SkinTextView titleLeftText;

  @NonNull
  public final SkinTextView titleRightText;

  @NonNull
  public final SkinTextView titleRightRightText;

  /**
   * _localFieldCount is the number of observable fields the layout watches. ActivityFeedbackvBindingImpl
   * passes 0.
   */
  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ClearEditText descriptionEdit, ImageView titleCenterImage,
      SkinImageView titleLeftImage, SkinImageView titleRightImage,
      SkinImageView titleRightRightImage, MergerStatus mergerStatus,
      ProgressBar titleCenterProgress, RecyclerView recyclerView, RelativeLayout storePicsLayout,
      View secantView, TextView switchSkinText, TextView descriptionCountText,
      TextView skinScanText, SkinTextView titleCenterText, SkinTextView titleLeftText,
      SkinTextView titleRightText, SkinTextView titleRightRightText) {
    // The base class receives the component, the root and the watched-field count; the widget
    // references are then stored as given, with no null checks in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.descriptionEdit = descriptionEdit;
    this.titleCenterImage = titleCenterImage;
    this.titleLeftImage = titleLeftImage;
    this.titleRightImage = titleRightImage;
    this.titleRightRightImage = titleRightRightImage;
    this.mergerStatus = mergerStatus;
    this.titleCenterProgress = titleCenterProgress;
    this.recyclerView = recyclerView;
    this.storePicsLayout = storePicsLayout;
    this.secantView = secantView;
    this.switchSkinText = switchSkinText;
    this.descriptionCountText = descriptionCountText;
    this.skinScanText = skinScanText;
    this.titleCenterText = titleCenterText;
    this.titleLeftText = titleLeftText;
    this.titleRightText = titleRightText;
    this.titleRightRightText = titleRightRightText;
  }

  /**
   * Abstract, so the concrete binding decides what happens when a listener is set; callers go
   * through this method rather than the field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until a subclass has assigned mClickListener.
    return mClickListener;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers of the non-deprecated overloads
    // never choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the feedback layout into root, attaching it only when attachToRoot
    // is true, and returns the binding typed as FeedbackBinding.
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.activity_feedbackv, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attach, so the returned
    // binding's root has no parent.
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.activity_feedbackv, null, false, component);
  }

  public static FeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_feedbackv, because
    // ViewDataBinding.bind is given that layout id to decide which binding to build.
    return (FeedbackBinding)bind(component, view, R.layout.activity_feedbackv);
  }
}
