/*
 * Exposes the views of the dialog_sales_statics layout as final fields and gives static entry
 * points that inflate or bind that layout through the data-binding runtime. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one. Those pass the layout id to ViewDataBinding and cast the
 * result to this abstract type. A concrete subclass hands the found views to the protected
 * constructor, which stores each one in its field.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public abstract class DialogSalesStaticsBinding extends ViewDataBinding {

  @NonNull public final ImageView arrowImg;

  @NonNull public final Button butCancle;

  @NonNull public final Button butConfirm;

  @NonNull public final TextView codeText;

  @NonNull public final LinearLayout llEndTime;

  @NonNull public final LinearLayout llStartTime;

  @NonNull public final RelativeLayout rlStaff;

  @NonNull public final RelativeLayout rlStatus;

  @NonNull public final RelativeLayout rlTop;

  /**
   * Set from the constructor's llStart argument, not from a parameter of the same name; the
   * subclass shown passes slot 0, the layout's root view, in that position.
   */
  @NonNull public final LinearLayout rootLayout;

  @NonNull public final RecyclerView rvOperateTime;

  @NonNull public final RecyclerView rvStatus;

  @NonNull public final TextView staffNameTv;

  @NonNull public final TextView tvEndTime;

  @NonNull public final TextView tvStartTime;

  @NonNull public final TextView tvStatus;

  @NonNull public final TextView tvTip;

  @NonNull public final TextView tvTitle;

  /**
   * Arguments run in alphabetical order of their names, with llStart between llEndTime and
   * llStartTime. Swapping two arguments of the same type, such as the two Buttons or any of the
   * TextViews, still compiles but wires the wrong views.
   */
  protected DialogSalesStaticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImg, Button butCancle, Button butConfirm, TextView codeText,
      LinearLayout llEndTime, LinearLayout llStart, LinearLayout llStartTime,
      RelativeLayout rlStaff, RelativeLayout rlStatus, RelativeLayout rlTop,
      RecyclerView rvOperateTime, RecyclerView rvStatus, TextView staffNameTv, TextView tvEndTime,
      TextView tvStartTime, TextView tvStatus, TextView tvTip, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.butCancle = butCancle;
    this.butConfirm = butConfirm;
    this.codeText = codeText;
    this.llEndTime = llEndTime;
    this.rootLayout = llStart;
    this.llStartTime = llStartTime;
    this.rlStaff = rlStaff;
    this.rlStatus = rlStatus;
    this.rlTop = rlTop;
    this.rvOperateTime = rvOperateTime;
    this.rvStatus = rvStatus;
    this.staffNameTv = staffNameTv;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSalesStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the component set to whatever DataBindingUtil
    // currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSalesStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object the runtime maps to it,
    // so the cast holds only when that object is a subclass of this type.
    return (DialogSalesStaticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sales_statics, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSalesStaticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSalesStaticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so LayoutInflater cannot resolve the root's
    // layout params from the XML.
    return (DialogSalesStaticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sales_statics, null, false, component);
  }

  public static DialogSalesStaticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSalesStaticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited ViewDataBinding.bind with this layout's id; the view passed in
    // must be the root of that layout for the returned binding to fit the cast.
    return (DialogSalesStaticsBinding)bind(component, view, R.layout.dialog_sales_statics);
  }
}
