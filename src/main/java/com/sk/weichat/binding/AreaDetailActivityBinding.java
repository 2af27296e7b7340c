/*
 * Holds typed references to the views of the activity_area_detail layout and two bindable
 * variables, a BannerBean and a click listener, on top of ViewDataBinding. Instances come only
 * from the static inflate and bind factories, which pass that layout id to ViewDataBinding and
 * cast the result to this type. Variables are set through the abstract setters, which a concrete
 * subclass supplies, and the getters read the protected fields back.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class AreaDetailActivityBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can write it; getBanner returns whatever the subclass last
   * stored here.
   */
  @Bindable
  protected BannerBean mBanner;

  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * Every view field is final and assigned once in the constructor, so it cannot be swapped after
   * binding.
   */
  public final Button button;

  public final CardView cardView;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final SkinImageView avatarImage;

  public final SkinImageView thumbImage;

  public final SkinImageView badgeImage;

  public final MergerStatus mergerStatus;

  public final ProgressBar progressBar;

  public final View divider;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView timeText;

  public final TextView countText;

  public final TextView statusText;

  public final TextView descriptionText;

  public final TextView detailText;

  public final SkinTextView primaryLabel;

  public final SkinTextView secondaryLabel;

  public final SkinTextView tertiaryLabel;

  public final SkinTextView quaternaryLabel;

  /**
   * The first three arguments go unchanged to ViewDataBinding and the rest map one to one onto the
   * fields. Many share a type, for example seven TextViews, so a swapped argument in the caller
   * would compile and bind the wrong view.
   */
  protected AreaDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CardView cardView, ImageView leftIcon, ImageView rightIcon,
      SkinImageView avatarImage, SkinImageView thumbImage, SkinImageView badgeImage,
      MergerStatus mergerStatus, ProgressBar progressBar, View divider, TextView titleText,
      TextView subtitleText, TextView timeText, TextView countText, TextView statusText,
      TextView descriptionText, TextView detailText, SkinTextView primaryLabel,
      SkinTextView secondaryLabel, SkinTextView tertiaryLabel, SkinTextView quaternaryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cardView = cardView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.avatarImage = avatarImage;
    this.thumbImage = thumbImage;
    this.badgeImage = badgeImage;
    this.mergerStatus = mergerStatus;
    this.progressBar = progressBar;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.countText = countText;
    this.statusText = statusText;
    this.descriptionText = descriptionText;
    this.detailText = detailText;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.tertiaryLabel = tertiaryLabel;
    this.quaternaryLabel = quaternaryLabel;
  }

  /**
   * Abstract, so how storing the listener reaches the views is decided by the concrete subclass.
   * Callers should use this rather than write mClickHandler directly.
   */
  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public abstract void setBanner(BannerBean banner);

  public BannerBean getBanner() {
    return mBanner;
  }

  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent(), so callers
   * need not pick a component.
   */
  public static AreaDetailActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_area_detail and binds it in one step through
   * ViewDataBinding.inflateInternal. It is deprecated in favour of the overload without a
   * component.
   */
  @Deprecated
  public static AreaDetailActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AreaDetailActivityBinding>inflateInternal(inflater, R.layout.activity_area_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, passing null and false, so the returned root is not attached
   * anywhere.
   */
  public static AreaDetailActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AreaDetailActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AreaDetailActivityBinding>inflateInternal(inflater, R.layout.activity_area_detail, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one. The view must come from
   * activity_area_detail, because that layout id is passed to bind and the result is cast to this
   * type.
   */
  public static AreaDetailActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AreaDetailActivityBinding bind(View view, Object component) {
    return (AreaDetailActivityBinding)bind(component, view, R.layout.activity_area_detail);
  }
}
