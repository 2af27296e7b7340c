/*
 * Binds activity_commodity_setting, exposing the included title bar as a nested TitleBarBinding
 * and two rows, each a LinearLayout paired with a CheckBox. bind resolves the include first and
 * binds it at once, then finds the two rows and their CheckBoxes. The first null lookup aborts
 * with an exception naming that ID, and only a complete set yields a binding.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ActivityCommoditySettingBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Wraps the subtree under ID include; unlike the other fields it is a binding, not a view.
     */
    public final TitleBarBinding includeLayout;

    public final LinearLayout llSalesVolume;

    public final LinearLayout llSerialNumber;

    public final CheckBox salesVolumeCb;

    public final CheckBox serialNumberCb;

    private ActivityCommoditySettingBinding(LinearLayout rootView,
            TitleBarBinding includeLayout, LinearLayout llSalesVolume,
            LinearLayout llSerialNumber, CheckBox salesVolumeCb,
            CheckBox serialNumberCb) {
        this.rootView = rootView;
        this.includeLayout = includeLayout;
        this.llSalesVolume = llSalesVolume;
        this.llSerialNumber = llSerialNumber;
        this.salesVolumeCb = salesVolumeCb;
        this.serialNumberCb = serialNumberCb;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static ActivityCommoditySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCommoditySettingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent provides layout params for the new root; the tree is attached only by the addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_commodity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCommoditySettingBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.include;
            View includeLayout = rootView.findViewById(id);
            if (includeLayout == null) {
                break missingId;
            }
            // The include is bound before the remaining lookups, so the nested bind runs even if a
            // later view turns out to be missing.
            TitleBarBinding binding_includeLayout = TitleBarBinding.bind(includeLayout);

            id = R.id.ll_salesVolume;
            LinearLayout llSalesVolume = rootView.findViewById(id);
            if (llSalesVolume == null) {
                break missingId;
            }

            id = R.id.ll_serialNumber;
            LinearLayout llSerialNumber = rootView.findViewById(id);
            if (llSerialNumber == null) {
                break missingId;
            }

            id = R.id.salesVolume_cb;
            CheckBox salesVolumeCb = rootView.findViewById(id);
            if (salesVolumeCb == null) {
                break missingId;
            }

            id = R.id.serialNumber_cb;
            CheckBox serialNumberCb = rootView.findViewById(id);
            if (serialNumberCb == null) {
                break missingId;
            }

            // Reached only when all five lookups are non-null; the root cast requires a
            // LinearLayout.
            return new ActivityCommoditySettingBinding((LinearLayout) rootView,
                    binding_includeLayout, llSalesVolume, llSerialNumber, salesVolumeCb,
                    serialNumberCb);
        }
        // For example, if ll_serialNumber is absent, id still holds R.id.ll_serialNumber and the
        // message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
