/*
 * Exposes the views of the activity_participate_edit_goods layout as final public fields, together
 * with the same four data binding variables as the chop edit binding: adapter, layout manager,
 * item decoration and ShopItemTopicApplyLog. An instance comes from a static inflate factory,
 * which inflates the layout, or from bind, which wraps a view already inflated from it. Values are
 * pushed in through abstract setters that a concrete subclass implements, and the getters return
 * only the stored fields. The view references are fixed in the constructor and cannot be
 * reassigned afterwards.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.ShopItemTopicApplyLog;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.sk.weichat.view.TextViewMarquee;

/**
 * Cannot be instantiated directly; use inflate or bind, and rely on the subclass for how variable
 * changes reach the views.
 */
public abstract class ParticipateEditGoodsBinding extends ViewDataBinding {
    public final ImageView ivArrow1;
    public final ImageView ivArrow2;
    public final ImageView ivArrow3;
    public final ClearEditText etGoodsNum;
    public final TextView tvLabel1;
    public final ClearEditText etField1;
    public final ClearEditText etField2;
    public final ClearEditText etField3;
    public final ImageView ivCategoryArrow;
    public final SkinImageView sivTitleLeft;
    public final SkinImageView sivTitleCenter;
    public final SkinImageView sivTitleRight;
    public final TextView tvTitleRight;
    public final RelativeLayout rlRow1;
    public final LinearLayout llRow1;
    public final LinearLayout llRow2;
    public final LinearLayout llRow3;
    public final RelativeLayout rlRow2;
    public final MergerStatus mergerStatus;
    public final TextView tvTitleCenter;
    public final ProgressBar pbTitleCenter;
    public final RelativeLayout rlRow3;
    public final RelativeLayout rlRow4;
    public final RelativeLayout rlRow5;
    public final RelativeLayout rlRow6;
    public final RelativeLayout rlRow7;
    public final LinearLayout llRow4;
    public final RelativeLayout rlRow8;
    public final ImageView ivSdv;
    public final View secant;
    public final ImageView ivSpecsArrow;
    public final TextView tvSpecsName;
    public final TextViewMarquee tvMarquee;
    public final ImageView ivArrow4;
    public final TextView tvField1;
    public final TextView tvField2;
    public final TextView tvField3;
    public final TextView tvField4;
    public final TextView tvField5;
    public final TextView tvField6;
    public final TextView tvField7;
    public final TextView tvField8;
    public final TextView tvField9;
    public final TextView tvField10;
    public final SkinTextView stvLabel1;
    public final SkinTextView stvLabel2;
    public final SkinTextView stvLabel3;
    public final SkinTextView stvLabel4;
    public final TextView tvTotal;
    @Bindable
    protected RecyclerView.Adapter adapter;
    @Bindable
    protected RecyclerView.LayoutManager layoutManager;
    @Bindable
    protected RecyclerView.ItemDecoration itemDecoration;
    /**
     * Holds the bound record for this form; read through getShopItemTopicApplyLog and written only
     * via the abstract setter, whose body belongs to the subclass.
     */
    @Bindable
    protected ShopItemTopicApplyLog shopItemTopicApplyLog;

    /**
     * Every view argument must line up with the field of the same name in declaration order;
     * arguments of matching types are not checked, so a misordered call compiles and silently
     * binds the wrong view.
     */
    protected ParticipateEditGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow1, ImageView ivArrow2, ImageView ivArrow3, ClearEditText etGoodsNum, TextView tvLabel1, ClearEditText etField1, ClearEditText etField2, ClearEditText etField3, ImageView ivCategoryArrow, SkinImageView sivTitleLeft, SkinImageView sivTitleCenter, SkinImageView sivTitleRight, TextView tvTitleRight, RelativeLayout rlRow1, LinearLayout llRow1, LinearLayout llRow2, LinearLayout llRow3, RelativeLayout rlRow2, MergerStatus mergerStatus, TextView tvTitleCenter, ProgressBar pbTitleCenter, RelativeLayout rlRow3, RelativeLayout rlRow4, RelativeLayout rlRow5, RelativeLayout rlRow6, RelativeLayout rlRow7, LinearLayout llRow4, RelativeLayout rlRow8, ImageView ivSdv, View secant, ImageView ivSpecsArrow, TextView tvSpecsName, TextViewMarquee tvMarquee, ImageView ivArrow4, TextView tvField1, TextView tvField2, TextView tvField3, TextView tvField4, TextView tvField5, TextView tvField6, TextView tvField7, TextView tvField8, TextView tvField9, TextView tvField10, SkinTextView stvLabel1, SkinTextView stvLabel2, SkinTextView stvLabel3, SkinTextView stvLabel4, TextView tvTotal) {
        // Hands the component, root and observed-field count to ViewDataBinding, which must be
        // initialised before this binding is used.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow1 = ivArrow1;
        this.ivArrow2 = ivArrow2;
        this.ivArrow3 = ivArrow3;
        this.etGoodsNum = etGoodsNum;
        this.tvLabel1 = tvLabel1;
        this.etField1 = etField1;
        this.etField2 = etField2;
        this.etField3 = etField3;
        this.ivCategoryArrow = ivCategoryArrow;
        this.sivTitleLeft = sivTitleLeft;
        this.sivTitleCenter = sivTitleCenter;
        this.sivTitleRight = sivTitleRight;
        this.tvTitleRight = tvTitleRight;
        this.rlRow1 = rlRow1;
        this.llRow1 = llRow1;
        this.llRow2 = llRow2;
        this.llRow3 = llRow3;
        this.rlRow2 = rlRow2;
        this.mergerStatus = mergerStatus;
        this.tvTitleCenter = tvTitleCenter;
        this.pbTitleCenter = pbTitleCenter;
        this.rlRow3 = rlRow3;
        this.rlRow4 = rlRow4;
        this.rlRow5 = rlRow5;
        this.rlRow6 = rlRow6;
        this.rlRow7 = rlRow7;
        this.llRow4 = llRow4;
        this.rlRow8 = rlRow8;
        this.ivSdv = ivSdv;
        this.secant = secant;
        this.ivSpecsArrow = ivSpecsArrow;
        this.tvSpecsName = tvSpecsName;
        this.tvMarquee = tvMarquee;
        this.ivArrow4 = ivArrow4;
        this.tvField1 = tvField1;
        this.tvField2 = tvField2;
        this.tvField3 = tvField3;
        this.tvField4 = tvField4;
        this.tvField5 = tvField5;
        this.tvField6 = tvField6;
        this.tvField7 = tvField7;
        this.tvField8 = tvField8;
        this.tvField9 = tvField9;
        this.tvField10 = tvField10;
        this.stvLabel1 = stvLabel1;
        this.stvLabel2 = stvLabel2;
        this.stvLabel3 = stvLabel3;
        this.stvLabel4 = stvLabel4;
        this.tvTotal = tvTotal;
    }

    /**
     * Declared abstract, so the behaviour of assigning an adapter, including any property-change
     * notification, is defined entirely by the subclass.
     */
    public abstract void setAdapter(RecyclerView.Adapter adapter);

    public abstract void setLayoutManager(RecyclerView.LayoutManager layoutManager);

    public abstract void setItemDecoration(RecyclerView.ItemDecoration itemDecoration);

    /**
     * Returns the stored reference without consulting any RecyclerView in the layout.
     */
    public RecyclerView.Adapter getAdapter() {
        return this.adapter;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return this.itemDecoration;
    }

    /**
     * The subclass decides which views change when a new record arrives.
     */
    public abstract void setShopItemTopicApplyLog(ShopItemTopicApplyLog shopItemTopicApplyLog);

    public ShopItemTopicApplyLog getShopItemTopicApplyLog() {
        return this.shopItemTopicApplyLog;
    }

    /**
     * Fills in DataBindingUtil's default component; with attachToRoot true the inflated view is
     * also added to root, otherwise root only supplies layout parameters.
     */
    public static ParticipateEditGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit binding component; the default-component overload above
     * routes here.
     */
    @Deprecated
    public static ParticipateEditGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.activity_participate_edit_goods through DataBindingUtil and returns
        // the typed binding for it.
        return ViewDataBinding.<ParticipateEditGoodsBinding>inflateInternal(inflater, R.layout.activity_participate_edit_goods, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root is created unattached and without container layout
     * parameters.
     */
    public static ParticipateEditGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParticipateEditGoodsBinding inflate(LayoutInflater inflater, Object component) {
        // Null root and false mean the caller must attach getRoot() to a hierarchy itself.
        return ViewDataBinding.<ParticipateEditGoodsBinding>inflateInternal(inflater, R.layout.activity_participate_edit_goods, null, false, component);
    }

    /**
     * For a view already inflated from activity_participate_edit_goods; uses the default component
     * rather than inflating again.
     */
    public static ParticipateEditGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParticipateEditGoodsBinding bind(View view, Object component) {
        // Looks up the binding by this layout id and casts it, which assumes the view was inflated
        // from activity_participate_edit_goods.
        return (ParticipateEditGoodsBinding)bind(component, view, R.layout.activity_participate_edit_goods);
    }
}
