/*
 * Declares the data-binding contract for the participate-chop goods-detail layout: final
 * references to its views, plus four bindable properties. Those properties are a
 * ShopItemTopicApplyLog item and the adapter, layout manager and item decoration for a
 * RecyclerView. The class is abstract, and the setters that store the properties are left to a
 * concrete subclass. The static inflate and bind methods obtain that subclass through
 * ViewDataBinding with R.layout.activity_participat_chop_goods_detail and cast the result to this
 * type. The overloads that take no binding component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones.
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
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.sk.weichat.view.TextViewMarquee;

/**
 * Data binding for the participate-chop goods detail layout
 * (activity_participat_chop_goods_detail.xml).
 */
public abstract class ParticipatChopGoodsDetailBinding extends ViewDataBinding {
    // TextViews
    public final TextView firstText;
    /**
     * The numbering follows the order in which fields are declared, but the constructor takes them
     * in a different order, so match parameters by name, not by their position in this list.
     */
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final TextView ninthText;
    public final TextView tenthText;
    public final TextView eleventhText;
    public final TextView twelfthText;
    public final TextView thirteenthText;
    public final TextView fourteenthText;
    public final TextView fifteenthText;
    public final TextView sixteenthText;
    public final TextView seventeenthText;
    public final TextView eighteenthText;
    public final TextView nineteenthText;
    public final TextView twentiethText;
    public final TextView twentyFirstText;
    public final TextView twentySecondText;
    public final TextView twentyThirdText;
    public final TextView twentyFourthText;
    public final TextView twentyFifthText;

    // ImageViews
    public final ImageView image;
    public final SkinImageView skinImage;
    public final SkinImageView skinImageSecond;
    public final SkinImageView skinImageThird;
    public final ImageView trailingImage;

    // Layouts
    public final LinearLayout contentLayout;
    /**
     * The ten RelativeLayout fields reach the constructor as one consecutive run, from layoutOne
     * to layoutTen.
     */
    public final RelativeLayout layoutOne;
    public final RelativeLayout layoutTwo;
    public final RelativeLayout layoutThree;
    public final RelativeLayout layoutFour;
    public final RelativeLayout layoutFive;
    public final RelativeLayout layoutSix;
    public final RelativeLayout layoutSeven;
    public final RelativeLayout layoutEight;
    public final RelativeLayout layoutNine;
    public final RelativeLayout layoutTen;

    // Other views
    public final View divider;
    /**
     * Typed as the app's TextViewMarquee, unlike the plain TextView fields around it.
     */
    public final TextViewMarquee marqueeText;
    public final SkinTextView skinTextFirst;
    public final SkinTextView skinTextSecond;
    public final SkinTextView skinTextThird;
    public final SkinTextView skinTextFourth;
    public final TextView extraText;
    public final MergerStatus mergerStatus;
    public final ProgressBar progressBar;

    // Properties
    @Bindable protected ShopItemTopicApplyLog item;
    @Bindable protected RecyclerView.Adapter adapter;
    @Bindable protected RecyclerView.LayoutManager layoutManager;
    @Bindable protected RecyclerView.ItemDecoration itemDecoration;

    /**
     * localFieldCount is passed on to ViewDataBinding, which sizes its tracking of observable
     * fields that the layout references. After the first three arguments, the view parameters
     * follow this constructor's order, not the field declarations. For example, sixthText comes
     * after mergerStatus, and extraText sits between skinImageThird and contentLayout.
     */
    protected ParticipatChopGoodsDetailBinding(Object bindingComponent, View root, int localFieldCount,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
            TextView fifthText, ImageView image, SkinImageView skinImage,
            SkinImageView skinImageSecond, SkinImageView skinImageThird, TextView extraText,
            LinearLayout contentLayout, MergerStatus mergerStatus, TextView sixthText,
            ProgressBar progressBar, RelativeLayout layoutOne, RelativeLayout layoutTwo,
            RelativeLayout layoutThree, RelativeLayout layoutFour, RelativeLayout layoutFive,
            RelativeLayout layoutSix, RelativeLayout layoutSeven, RelativeLayout layoutEight,
            RelativeLayout layoutNine, RelativeLayout layoutTen, ImageView trailingImage,
            View divider, TextView seventhText, TextViewMarquee marqueeText, TextView eighthText,
            TextView ninthText, TextView tenthText, TextView eleventhText, TextView twelfthText,
            TextView thirteenthText, TextView fourteenthText, TextView fifteenthText,
            TextView sixteenthText, TextView seventeenthText, TextView eighteenthText,
            TextView nineteenthText, TextView twentiethText, TextView twentyFirstText,
            TextView twentySecondText, TextView twentyThirdText, SkinTextView skinTextFirst,
            SkinTextView skinTextSecond, SkinTextView skinTextThird, SkinTextView skinTextFourth,
            TextView twentyFourthText, TextView twentyFifthText) {
        // Hands the root and the binding component to ViewDataBinding, whose getRoot later returns
        // this root.
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.image = image;
        this.skinImage = skinImage;
        this.skinImageSecond = skinImageSecond;
        this.skinImageThird = skinImageThird;
        this.extraText = extraText;
        this.contentLayout = contentLayout;
        this.mergerStatus = mergerStatus;
        this.sixthText = sixthText;
        this.progressBar = progressBar;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.layoutEight = layoutEight;
        this.layoutNine = layoutNine;
        this.layoutTen = layoutTen;
        this.trailingImage = trailingImage;
        this.divider = divider;
        this.seventhText = seventhText;
        this.marqueeText = marqueeText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
        this.seventeenthText = seventeenthText;
        this.eighteenthText = eighteenthText;
        this.nineteenthText = nineteenthText;
        this.twentiethText = twentiethText;
        this.twentyFirstText = twentyFirstText;
        this.twentySecondText = twentySecondText;
        this.twentyThirdText = twentyThirdText;
        this.skinTextFirst = skinTextFirst;
        this.skinTextSecond = skinTextSecond;
        this.skinTextThird = skinTextThird;
        this.skinTextFourth = skinTextFourth;
        this.twentyFourthText = twentyFourthText;
        this.twentyFifthText = twentyFifthText;
    }

    // Getters and Setters
    public abstract void setItem(ShopItemTopicApplyLog item);
    /**
     * Returns the field as stored. This class never assigns item, so it is null until an
     * implementation of setItem stores one.
     */
    public ShopItemTopicApplyLog getItem() { return item; }

    /**
     * Abstract: storing the adapter, notifying listeners and any rebinding are all up to the
     * implementing class, and getAdapter only reads what that class stored.
     */
    public abstract void setAdapter(RecyclerView.Adapter adapter);
    public RecyclerView.Adapter getAdapter() { return adapter; }

    public abstract void setLayoutManager(RecyclerView.LayoutManager layoutManager);
    public RecyclerView.LayoutManager getLayoutManager() { return layoutManager; }

    public abstract void setItemDecoration(RecyclerView.ItemDecoration itemDecoration);
    public RecyclerView.ItemDecoration getItemDecoration() { return itemDecoration; }

    // Static inflate and bind methods
    public static ParticipatChopGoodsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent has
        // been called.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, yet the three-argument inflate always ends here. The cast relies on
     * inflateInternal producing a binding of this type for this layout id.
     */
    @Deprecated
    public static ParticipatChopGoodsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the layout, binds it and attaches it to parent when
        // attachToParent is true. Unlike the ViewBinding classes in this package, attachment here
        // is left to the inflater.
        return (ParticipatChopGoodsDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_participat_chop_goods_detail, parent, attachToParent, bindingComponent);
    }

    public static ParticipatChopGoodsDetailBinding inflate(LayoutInflater inflater) {
        // Delegates with the default component to the deprecated two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParticipatChopGoodsDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Uses a null parent and false, so the root is inflated detached and without parent layout
        // params.
        return (ParticipatChopGoodsDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_participat_chop_goods_detail, null, false, bindingComponent);
    }

    public static ParticipatChopGoodsDetailBinding bind(View view) {
        // Binds a view tree that has already been inflated from
        // activity_participat_chop_goods_detail, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParticipatChopGoodsDetailBinding bind(View view, Object bindingComponent) {
        // Calls ViewDataBinding's protected static bind with this layout id, so the data-binding
        // mapper picks the binding class registered for the layout; the result is cast to this
        // type.
        return (ParticipatChopGoodsDetailBinding) bind(bindingComponent, view, R.layout.activity_participat_chop_goods_detail);
    }
}
