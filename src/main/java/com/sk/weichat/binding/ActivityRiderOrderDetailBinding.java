/*
 * Abstract data binding for the activity_rider_order_detail layout. It holds one final field per
 * view with an id, a map view among them, and five bindable variables: an order detail bean, a
 * RecyclerView adapter, a layout manager, an item decoration and a click listener. The getters
 * only return the stored values, while the setters are abstract and left to a subclass that
 * applies them to the views. The static inflate and bind factories hand the layout id to
 * ViewDataBinding, which creates the matching concrete class. Callers build an instance this way
 * and then set the variables.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.sk.weichat.R;
import com.sk.weichat.bean.RiderOrderDetailBean;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class ActivityRiderOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final Button btnThird;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final ImageView llFirstImg;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final ImageView llSecondImg;

  @NonNull
  public final SkinImageView sivFirst;

  @NonNull
  public final SkinImageView sivSecond;

  @NonNull
  public final SkinImageView sivThird;

  @NonNull
  public final LinearLayout userinfoLly123456;

  @NonNull
  public final LinearLayout userinfoLlyFourth123456;

  @NonNull
  public final LinearLayout userinfoLlyFifth123456;

  /**
   * A MapView from the Baidu map library, held here like any other view; nothing in this class
   * drives its lifecycle.
   */
  @NonNull
  public final MapView userinfoMap;

  @NonNull
  public final MergerStatus userinfoMergerStatus;

  @NonNull
  public final LinearLayout userinfoRlyCommunicate;

  @NonNull
  public final LinearLayout userinfoRlyTitle;

  @NonNull
  public final ProgressBar userinfoSpb;

  @NonNull
  public final View userinfoV;

  @NonNull
  public final ImageView userinfoViewUserHead;

  @NonNull
  public final TextView userinfoViewUserShopName;

  @NonNull
  public final TextView userinfoTvGives;

  @NonNull
  public final TextView userinfoViewGivesNum;

  @NonNull
  public final TextView userinfoTvUnionid;

  @NonNull
  public final TextView userinfoViewUnionid;

  @NonNull
  public final TextView userinfoTvOpenid;

  @NonNull
  public final TextView userinfoViewOpenid;

  @NonNull
  public final TextView userinfoViewUserPhone;

  @NonNull
  public final TextView userinfoViewUserAddress;

  @NonNull
  public final TextView userinfoViewRemarkLabel;

  @NonNull
  public final TextView userinfoViewRemarkLabelName;

  @NonNull
  public final TextView userinfoViewUserRemark;

  @NonNull
  public final TextView userinfoTvExtra;

  @NonNull
  public final TextView userinfoViewExtra;

  @NonNull
  public final SkinTextView userinfoStvHead;

  @NonNull
  public final SkinTextView userinfoStvNickName;

  @NonNull
  public final SkinTextView userinfoTvTitle;

  @NonNull
  public final SkinTextView userinfoTvWeChatName;

  @NonNull
  public final ImageView userinfoViewTitleLeft;

  /**
   * Backing field for the detail variable. Only a subclass's setDetail writes it, so getDetail
   * returns null until then.
   */
  @Bindable
  protected RiderOrderDetailBean mDetail;

  /**
   * This field and the three below hold the last values given to their setters, the same four
   * variables the account binding uses. Each is null until set.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected RecyclerView.ItemDecoration mItemDecoration;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields it
   * tracks. Every view argument is stored once in a final field, so the view set of a binding
   * never changes after construction.
   */
  protected ActivityRiderOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, Button btnSecond, Button btnThird, LinearLayout llFirst,
      ImageView llFirstImg, LinearLayout llSecond, ImageView llSecondImg, SkinImageView sivFirst,
      SkinImageView sivSecond, SkinImageView sivThird, LinearLayout userinfoLly123456,
      LinearLayout userinfoLlyFourth123456, LinearLayout userinfoLlyFifth123456, MapView userinfoMap,
      MergerStatus userinfoMergerStatus, LinearLayout userinfoRlyCommunicate,
      LinearLayout userinfoRlyTitle, ProgressBar userinfoSpb, View userinfoV,
      ImageView userinfoViewUserHead, TextView userinfoViewUserShopName, TextView userinfoTvGives,
      TextView userinfoViewGivesNum, TextView userinfoTvUnionid, TextView userinfoViewUnionid,
      TextView userinfoTvOpenid, TextView userinfoViewOpenid, TextView userinfoViewUserPhone,
      TextView userinfoViewUserAddress, TextView userinfoViewRemarkLabel,
      TextView userinfoViewRemarkLabelName, TextView userinfoViewUserRemark,
      TextView userinfoTvExtra, TextView userinfoViewExtra,
      SkinTextView userinfoStvHead, SkinTextView userinfoStvNickName, SkinTextView userinfoTvTitle,
      SkinTextView userinfoTvWeChatName, ImageView userinfoViewTitleLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.llFirst = llFirst;
    this.llFirstImg = llFirstImg;
    this.llSecond = llSecond;
    this.llSecondImg = llSecondImg;
    this.sivFirst = sivFirst;
    this.sivSecond = sivSecond;
    this.sivThird = sivThird;
    this.userinfoLly123456 = userinfoLly123456;
    this.userinfoLlyFourth123456 = userinfoLlyFourth123456;
    this.userinfoLlyFifth123456 = userinfoLlyFifth123456;
    this.userinfoMap = userinfoMap;
    this.userinfoMergerStatus = userinfoMergerStatus;
    this.userinfoRlyCommunicate = userinfoRlyCommunicate;
    this.userinfoRlyTitle = userinfoRlyTitle;
    this.userinfoSpb = userinfoSpb;
    this.userinfoV = userinfoV;
    this.userinfoViewUserHead = userinfoViewUserHead;
    this.userinfoViewUserShopName = userinfoViewUserShopName;
    this.userinfoTvGives = userinfoTvGives;
    this.userinfoViewGivesNum = userinfoViewGivesNum;
    this.userinfoTvUnionid = userinfoTvUnionid;
    this.userinfoViewUnionid = userinfoViewUnionid;
    this.userinfoTvOpenid = userinfoTvOpenid;
    this.userinfoViewOpenid = userinfoViewOpenid;
    this.userinfoViewUserPhone = userinfoViewUserPhone;
    this.userinfoViewUserAddress = userinfoViewUserAddress;
    this.userinfoViewRemarkLabel = userinfoViewRemarkLabel;
    this.userinfoViewRemarkLabelName = userinfoViewRemarkLabelName;
    this.userinfoViewUserRemark = userinfoViewUserRemark;
    this.userinfoTvExtra = userinfoTvExtra;
    this.userinfoViewExtra = userinfoViewExtra;
    this.userinfoStvHead = userinfoStvHead;
    this.userinfoStvNickName = userinfoStvNickName;
    this.userinfoTvTitle = userinfoTvTitle;
    this.userinfoTvWeChatName = userinfoTvWeChatName;
    this.userinfoViewTitleLeft = userinfoViewTitleLeft;
  }

  /**
   * The subclass decides how the bean reaches the views; this class only exposes the stored value.
   */
  public abstract void setDetail(@Nullable RiderOrderDetailBean detail);

  @Nullable
  public RiderOrderDetailBean getDetail() {
    return mDetail;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract like every setter here, so the concrete class can record which variable changed
   * before rebinding.
   */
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

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Same layout with the default component; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static ActivityRiderOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return type, so the created binding comes back
    // as this class.
    return ViewDataBinding.<ActivityRiderOrderDetailBinding>inflateInternal(inflater, R.layout.activity_rider_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiderOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityRiderOrderDetailBinding>inflateInternal(inflater, R.layout.activity_rider_order_detail, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout through the default component instead of inflating
   * a new one.
   */
  public static ActivityRiderOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiderOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding, and the cast narrows the returned ViewDataBinding to this
    // type.
    return (ActivityRiderOrderDetailBinding)bind(component, view, R.layout.activity_rider_order_detail);
  }
}
