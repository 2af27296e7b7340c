/*
 * Provides typed, final references to the views of the activity_shop_mall_product_expansion
 * layout, among them a TabLayout and a ViewPager beside the title views. It declares no bindable
 * variables, so it holds no state beyond the view references fixed in the constructor. Instances
 * come from the static inflate and bind overloads, each of which ends in ViewDataBinding with this
 * one layout id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ProductExpansionBinding3 extends ViewDataBinding {

    public final ImageView ivTitleCenter;
    public final SkinImageView ivTitleLeft;
    public final SkinImageView ivTitleRight;
    public final SkinImageView ivTitleRightRight;
    public final MergerStatus mergerStatus;
    public final ProgressBar pbTitleCenter;
    public final View secant;
    // tab1Layout and tab1Vp are stored as separate views; nothing here links the tabs to the
    // pager, so any such pairing is up to the caller.
    public final TabLayout tab1Layout;
    public final ViewPager tab1Vp;
    public final SkinTextView tvTitleCenter;
    public final SkinTextView tvTitleLeft;
    public final SkinTextView tvTitleRight;
    public final SkinTextView tvTitleRightRight;

    // The views after _localFieldCount are assigned in parameter order, so this order must match
    // the arguments passed in. For example, swapping ivTitleRight and ivTitleRightRight still
    // compiles but binds each field to the wrong view.
    protected ProductExpansionBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivTitleCenter, SkinImageView ivTitleLeft, SkinImageView ivTitleRight, SkinImageView ivTitleRightRight, MergerStatus mergerStatus, ProgressBar pbTitleCenter, View secant, TabLayout tab1Layout, ViewPager tab1Vp, SkinTextView tvTitleCenter, SkinTextView tvTitleLeft, SkinTextView tvTitleRight, SkinTextView tvTitleRightRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitleCenter = ivTitleCenter;
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleRight = ivTitleRight;
        this.ivTitleRightRight = ivTitleRightRight;
        this.mergerStatus = mergerStatus;
        this.pbTitleCenter = pbTitleCenter;
        this.secant = secant;
        this.tab1Layout = tab1Layout;
        this.tab1Vp = tab1Vp;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleRightRight = tvTitleRightRight;
    }

    // Uses the default binding component; with attachToRoot true the new view joins root,
    // otherwise root only supplies layout parameters.
    @NonNull
    public static ProductExpansionBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductExpansionBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProductExpansionBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_mall_product_expansion, root, attachToRoot, bindingComponent);
    }
    // Inflates without a parent, leaving the returned root detached.
    @NonNull
    public static ProductExpansionBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductExpansionBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ProductExpansionBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_mall_product_expansion, null, false, bindingComponent);
    }
    // Attaches this binding to a view already inflated from activity_shop_mall_product_expansion
    // instead of creating a new one.
    public static ProductExpansionBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductExpansionBinding3 bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ProductExpansionBinding3)bind(bindingComponent, view, R.layout.activity_shop_mall_product_expansion);
    }
}
