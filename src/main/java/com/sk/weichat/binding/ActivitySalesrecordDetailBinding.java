/*
 * Gives typed access to the activity_salesrecord_detail layout through inflate and bind, all using
 * the default component. Callers hold this abstract type, while ViewDataBinding returns the
 * concrete subclass registered for the layout id.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Base binding for activity_salesrecord_detail, which DataBinderMapperImpl lists. No code reads a view of it or sets
 * a variable, so it holds only the root.
 */
public abstract class ActivitySalesrecordDetailBinding extends ViewDataBinding {
  /**
   * Adds no view fields, so getRoot() is the only view reachable from the binding.
   */
  protected ActivitySalesrecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySalesrecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySalesrecordDetailBinding>inflateInternal(inflater, R.layout.activity_salesrecord_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySalesrecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller adds the returned root to its
    // hierarchy.
    return inflate(inflater, null, false);
  }

  public static ActivitySalesrecordDetailBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout for the lookup by layout id to match.
    return (ActivitySalesrecordDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_salesrecord_detail);
  }
}
