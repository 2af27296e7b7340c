/*
 * Ties the participate-setting screen layout, activity_participate_setting, to code through
 * fourteen final view references. It also holds three observable values: an adapter, a layout
 * manager and an item decoration. The static inflate and bind methods create an instance from that
 * layout id. Calls made without a component argument fill in DataBindingUtil's default component.
 * The constructor stores each view once, and the @Bindable values stay null until the abstract
 * setters, implemented by a concrete subclass, write them.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Abstract, so instances come only from inflate or bind. Unlike the two goods bindings, this one
 * has no listener values, only list-related ones.
 */
public abstract class ParticipateSettingBinding extends ViewDataBinding {
    @NonNull
    public final Button button1;
    @NonNull
    public final Button button2;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SkinImageView skinImageView1;
    @NonNull
    public final SkinImageView skinImageView2;
    @NonNull
    public final SkinImageView skinImageView3;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final MergerStatus mergerStatus;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View separatorView;
    @NonNull
    public final SkinTextView skinTextView1;
    @NonNull
    public final SkinTextView skinTextView2;
    @NonNull
    public final SkinTextView skinTextView3;
    @NonNull
    public final SkinTextView skinTextView4;
    /**
     * These three fields start as null, and only setAdapter, setLayoutManager and
     * setItemDecoration change them.
     */
    @Bindable
    protected RecyclerView.Adapter adapter;
    @Bindable
    protected RecyclerView.LayoutManager layoutManager;
    @Bindable
    protected RecyclerView.ItemDecoration itemDecoration;

    /**
     * The views are matched to fields by position, so the argument order must follow the field
     * order. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ParticipateSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Button button1,
                                        Button button2,
                                        ImageView imageView,
                                        SkinImageView skinImageView1,
                                        SkinImageView skinImageView2,
                                        SkinImageView skinImageView3,
                                        LinearLayout linearLayout,
                                        MergerStatus mergerStatus,
                                        ProgressBar progressBar,
                                        View separatorView,
                                        SkinTextView skinTextView1,
                                        SkinTextView skinTextView2,
                                        SkinTextView skinTextView3,
                                        SkinTextView skinTextView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.imageView = imageView;
        this.skinImageView1 = skinImageView1;
        this.skinImageView2 = skinImageView2;
        this.skinImageView3 = skinImageView3;
        this.linearLayout = linearLayout;
        this.mergerStatus = mergerStatus;
        this.progressBar = progressBar;
        this.separatorView = separatorView;
        this.skinTextView1 = skinTextView1;
        this.skinTextView2 = skinTextView2;
        this.skinTextView3 = skinTextView3;
        this.skinTextView4 = skinTextView4;
    }


    /**
     * Returns the adapter from the most recent setAdapter call, or null if that setter has not
     * been called.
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
     * Fills in the default component and inflates the layout. With attachToRoot false the root
     * only supplies layout parameters; with true the new views are added to it.
     */
    public static ParticipateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static ParticipateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ParticipateSettingBinding>inflateInternal(inflater, R.layout.activity_participate_setting, root, attachToRoot, component);
    }

    /**
     * Uses the default component, then reaches inflateInternal with a null root and attachToRoot
     * false. The returned root view is therefore not attached anywhere.
     */
    public static ParticipateSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static ParticipateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ParticipateSettingBinding>inflateInternal(inflater, R.layout.activity_participate_setting, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, and that view should be the root of
     * activity_participate_setting. The default component is passed on to the overload below.
     */
    public static ParticipateSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static ParticipateSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id to ViewDataBinding.bind and casts the result to this class.
        return (ParticipateSettingBinding)bind(component, view, R.layout.activity_participate_setting);
    }


    /**
     * Abstract. The concrete subclass must both store the value in the adapter field and carry out
     * the update for the change.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);


    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);


    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

}
