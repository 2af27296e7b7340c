/*
 * Gives typed access to the two text views in the adapter_item_rider_report_header layout. Callers
 * either inflate that layout through one of the static inflate overloads or wrap a view that is
 * already inflated with bind. Every route ends in a ViewDataBinding helper that is given this
 * layout's id, and the result is cast to this type.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

public abstract class RiderReportHeaderBinding extends ViewDataBinding {

    /**
     * Both view fields are final and are set once by the constructor, so they refer to the same
     * views for the life of the binding.
     */
    public final android.widget.TextView contentText;
    public final android.widget.TextView moneyText;

    protected RiderReportHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contentText
        , android.widget.TextView moneyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.moneyText = moneyText;
    }

    public static RiderReportHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers of the non-deprecated overloads
        // never pass one themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RiderReportHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RiderReportHeaderBinding)inflateInternal(inflater, R.layout.adapter_item_rider_report_header, root, attachToRoot, bindingComponent);
    }
    public static RiderReportHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RiderReportHeaderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false means the root view comes back unattached, and the
        // caller must add it to a container.
        return (RiderReportHeaderBinding)inflateInternal(inflater, R.layout.adapter_item_rider_report_header, null, false, bindingComponent);
    }
    public static RiderReportHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RiderReportHeaderBinding bind(View view, Object bindingComponent) {
        return (RiderReportHeaderBinding)bind(bindingComponent, view, R.layout.adapter_item_rider_report_header);
    }
}
