/*
 * Links the adapter_item_suggestion_type layout, which exposes only a name text view, to a
 * bindable SuggestionBean. Callers obtain it by inflating the layout or by binding an existing
 * view. Any overload without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(). A subclass's setSuggestion supplies the bean, and
 * getSuggestion returns what mSuggestion holds.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.SuggestionBean;

public abstract class SuggestionTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameTv;
    /**
     * Suggestion the row displays; it is null until a subclass stores one.
     */
    @Bindable
    protected SuggestionBean mSuggestion;

    /**
     * Keeps the single resolved view in a final field after the base constructor receives the
     * component, root and field count.
     */
    protected SuggestionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView nameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTv = nameTv;
    }

    /**
     * Null is accepted, and the subclass defines how the bean reaches nameTv.
     */
    public abstract void setSuggestion(@Nullable SuggestionBean suggestion);

    @Nullable
    public SuggestionBean getSuggestion() {
        return mSuggestion;
    }

    @NonNull
    public static SuggestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SuggestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        return (SuggestionTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_suggestion_type, root, attachToRoot, component);
    }

    @NonNull
    public static SuggestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SuggestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the row lacks container layout parameters until
        // it is added.
        return (SuggestionTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_suggestion_type, null, false, component);
    }

    public static SuggestionTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuggestionTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from adapter_item_suggestion_type.
        return (SuggestionTypeBinding) bind(component, view, R.layout.adapter_item_suggestion_type);
    }
}
