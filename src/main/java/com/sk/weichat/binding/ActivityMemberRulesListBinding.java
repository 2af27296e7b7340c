/*
 * Gives typed access to the views of the activity_member_ruleslist layout, a title bar with a
 * TabLayout and a ViewPager, on top of AndroidX ViewDataBinding. It declares no bindable
 * variables, so it only holds view references. The static inflate and bind factories pass the
 * layout id to ViewDataBinding and cast the result to this type.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

public abstract class ActivityMemberRulesListBinding extends ViewDataBinding {

    public final SkinTextView tvTitleRight;
    public final ImageView ivTitleLeft;
    public final ProgressBar pbTitleCenter;
    public final SkinImageView ivTitleCenter;
    public final View secant;
    public final SkinImageView ivTitleRight;
    public final SkinImageView ivTitleRightRight;
    public final ViewPager viewPager;
    public final SkinTextView tvTitleCenter;
    public final TabLayout tabLayout;
    public final SkinTextView tvTitleRightRight;
    public final SkinTextView tvTitleLeft;
    public final MergerStatus mergerStatus;
    

    /**
     * Views arrive in this parameter order and are stored unchanged in the public final fields.
     * Callers must keep this order, since same-typed views swapped here would compile but reach
     * the wrong fields.
     */
    protected ActivityMemberRulesListBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,ImageView ivTitleLeft
        ,SkinImageView ivTitleCenter
        ,SkinImageView ivTitleRight
        ,SkinImageView ivTitleRightRight
        ,MergerStatus mergerStatus
        ,ProgressBar pbTitleCenter
        ,View secant
        ,TabLayout tabLayout
        ,ViewPager viewPager
        ,SkinTextView tvTitleLeft
        ,SkinTextView tvTitleCenter
        ,SkinTextView tvTitleRight
        ,SkinTextView tvTitleRightRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitleLeft = ivTitleLeft;
        this.ivTitleCenter = ivTitleCenter;
        this.ivTitleRight = ivTitleRight;
        this.ivTitleRightRight = ivTitleRightRight;
        this.mergerStatus = mergerStatus;
        this.pbTitleCenter = pbTitleCenter;
        this.secant = secant;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleCenter = tvTitleCenter;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleRightRight = tvTitleRightRight;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    public static ActivityMemberRulesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload with an explicit component; the overload above forwards here.
     */
    @Deprecated
    public static ActivityMemberRulesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityMemberRulesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_ruleslist, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, leaving the caller to attach the root view.
     */
    public static ActivityMemberRulesListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMemberRulesListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityMemberRulesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_ruleslist, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityMemberRulesListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMemberRulesListBinding bind(View view, Object bindingComponent) {
        // Delegates to ViewDataBinding's static bind with the layout id and casts the result to
        // this type.
        return (ActivityMemberRulesListBinding)bind(bindingComponent, view, R.layout.activity_member_ruleslist);
    }
}
