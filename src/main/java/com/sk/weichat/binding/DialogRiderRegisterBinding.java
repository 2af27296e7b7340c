/*
 * Declares the base binding type for the dialog_rider_register layout and the static entry points
 * that produce it. inflate builds a new view tree from the layout, and bind wraps a view that
 * already exists. Both go through ViewDataBinding with the default DataBindingComponent.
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
 * Base binding for dialog_rider_register, which DataBinderMapperImpl lists. No code reads a view of it or sets
 * a variable, so it holds only the root.
 */
public abstract class DialogRiderRegisterBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight to ViewDataBinding, which uses it to size its
   * observable-field tracking.
   */
  protected DialogRiderRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRiderRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogRiderRegisterBinding>inflateInternal(inflater, R.layout.dialog_rider_register, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRiderRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view to its
    // own container.
    return inflate(inflater, null, false);
  }

  public static DialogRiderRegisterBinding bind(@NonNull View view) {
    // The layout id checks which layout the view came from. The cast assumes the binding found for
    // it is this type.
    return (DialogRiderRegisterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_rider_register);
  }
}
