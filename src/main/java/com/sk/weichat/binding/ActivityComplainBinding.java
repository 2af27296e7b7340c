/*
 * Data binding for activity_complain. Unlike the ViewBinding classes, it extends ViewDataBinding
 * and keeps bindable variables for a click listener and a RecyclerView adapter, layout manager and
 * item decoration, alongside its final view fields. The static inflate and bind methods get the
 * default component from DataBindingUtil and pass the activity_complain layout to
 * ViewDataBinding's inflateInternal or bind, which return an instance of a concrete subclass. That
 * subclass implements the abstract setters; the getters return whatever the protected @Bindable
 * fields currently hold.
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

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class ActivityComplainBinding extends ViewDataBinding {
    /**
     * Bindable variable read by getOnClickListener; this class never writes it, so it can only be
     * set by a subclass.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    public final Button button;

    public final ClearEditText editEidt;

    public final ImageView ivUpload;

    public final ImageView ivUploadImg;

    public final SkinImageView ivZpIcon1;

    public final SkinImageView ivZpIcon2;

    public final SkinImageView ivZpIcon3;

    public final MergerStatus mergerStatus;

    public final ProgressBar pbToolbar;

    /**
     * The three RecyclerView variables are independent of each other; each getter returns null
     * until something assigns its field.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    public final RecyclerView recyclerView;

    public final RelativeLayout rlText8;

    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    protected RecyclerView.ItemDecoration mItemDecoration;

    public final View separatedLine112;

    public final RelativeLayout submit;

    public final TextView text145;

    public final TextView tvDes;

    public final TextView tvTip;

    public final TextView tvTitle1;

    public final SkinTextView tvTitle2;

    public final SkinTextView tvTitle3;

    public final SkinTextView tvTitle4;

    public final SkinTextView tvTitle5;

    public final TextView tvUpload;

    /**
     * _bindingComponent and _localFieldCount go straight to ViewDataBinding; the remaining
     * arguments are the layout's views, stored once and final from then on.
     */
    protected ActivityComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, ClearEditText editEidt, ImageView ivUpload, ImageView ivUploadImg,
            SkinImageView ivZpIcon1, SkinImageView ivZpIcon2, SkinImageView ivZpIcon3,
            MergerStatus mergerStatus, ProgressBar pbToolbar, RecyclerView recyclerView,
            RelativeLayout rlText8, View separatedLine112, RelativeLayout submit, TextView text145,
            TextView tvDes, TextView tvTip, TextView tvTitle1, SkinTextView tvTitle2,
            SkinTextView tvTitle3, SkinTextView tvTitle4, SkinTextView tvTitle5,
            TextView tvUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editEidt = editEidt;
        this.ivUpload = ivUpload;
        this.ivUploadImg = ivUploadImg;
        this.ivZpIcon1 = ivZpIcon1;
        this.ivZpIcon2 = ivZpIcon2;
        this.ivZpIcon3 = ivZpIcon3;
        this.mergerStatus = mergerStatus;
        this.pbToolbar = pbToolbar;
        this.recyclerView = recyclerView;
        this.rlText8 = rlText8;
        this.separatedLine112 = separatedLine112;
        this.submit = submit;
        this.text145 = text145;
        this.tvDes = tvDes;
        this.tvTip = tvTip;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvUpload = tvUpload;
    }

    /**
     * Abstract, so its behaviour lives in the concrete subclass; getOnClickListener only returns
     * the protected field.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setAdapter(RecyclerView.Adapter adapter);

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setLayoutManager(RecyclerView.LayoutManager layoutManager);

    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setItemDecoration(RecyclerView.ItemDecoration itemDecoration);

    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    /**
     * Uses the default component, so it is the same call as the deprecated overload with
     * DataBindingUtil.getDefaultComponent() passed explicitly.
     */
    public static ActivityComplainBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComplainBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates activity_complain into root and returns the binding;
        // attachToRoot is passed through unchanged, whereas the ViewBinding classes attach with a
        // separate addView.
        return ViewDataBinding.<ActivityComplainBinding>inflateInternal(inflater,
                R.layout.activity_complain, root, attachToRoot, component);
    }

    /**
     * No-parent variant that goes through the component overload, which passes a null root and
     * false.
     */
    public static ActivityComplainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComplainBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ActivityComplainBinding>inflateInternal(inflater,
                R.layout.activity_complain, null, false, component);
    }

    /**
     * Binds a view tree that is already inflated from activity_complain, using the default
     * component.
     */
    public static ActivityComplainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComplainBinding bind(View view, Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type; the layout ID
        // tells it which binding class to produce.
        return (ActivityComplainBinding) bind(component, view, R.layout.activity_complain);
    }
}
