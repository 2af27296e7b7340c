/*
 * Gives typed, null-checked access to the views of the activity_equipment_notification layout.
 * Both inflate paths end in bind. bind looks up a RecyclerView, a title bar include, two
 * LinearLayout containers and three text labels. It wraps the include in a nested binding and
 * keeps each view in a final field alongside the root. bind either returns a binding with every
 * field set or throws on the first id it cannot find.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class EquipmentNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView equipmentRcy;

    @NonNull
    public final TitleBarBinding includeTitle;

    @NonNull
    public final LinearLayout llManage;

    @NonNull
    public final LinearLayout llYunkaoqin;

    @NonNull
    public final TextView tvEquipmentJournaling;

    @NonNull
    public final TextView tvEquipmentManage;

    @NonNull
    public final TextView tvYunkaoqin;

    private EquipmentNotificationBinding(@NonNull LinearLayout rootView,
                                         @NonNull RecyclerView equipmentRcy, @NonNull TitleBarBinding includeTitle,
                                         @NonNull LinearLayout llManage, @NonNull LinearLayout llYunkaoqin,
                                         @NonNull TextView tvEquipmentJournaling, @NonNull TextView tvEquipmentManage,
                                         @NonNull TextView tvYunkaoqin) {
        this.rootView = rootView;
        this.equipmentRcy = equipmentRcy;
        this.includeTitle = includeTitle;
        this.llManage = llManage;
        this.llYunkaoqin = llYunkaoqin;
        this.tvEquipmentJournaling = tvEquipmentJournaling;
        this.tvEquipmentManage = tvEquipmentManage;
        this.tvYunkaoqin = tvYunkaoqin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EquipmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated without parent layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EquipmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; parent only supplies layout params. A true attachToParent with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_equipment_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EquipmentNotificationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error names the first missing one.
        int id;
        // Seven lookups run top to bottom; each null jumps past the return to the throw, so later
        // ids are not looked up once one is missing.
        missingId:
        {
            // The list is checked first here, so if both it and the include were absent, the error
            // would name equipment_rcy.
            id = R.id.equipment_rcy;
            RecyclerView equipmentRcy = rootView.findViewById(id);
            if (equipmentRcy == null) {
                break missingId;
            }

            id = R.id.include;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            // Bound only after the include view is confirmed non-null.
            TitleBarBinding binding_includeTitle = TitleBarBinding.bind(includeTitle);

            id = R.id.ll_manage;
            LinearLayout llManage = rootView.findViewById(id);
            if (llManage == null) {
                break missingId;
            }

            id = R.id.ll_yunkaoqin;
            LinearLayout llYunkaoqin = rootView.findViewById(id);
            if (llYunkaoqin == null) {
                break missingId;
            }

            id = R.id.tv_equipment_journaling;
            TextView tvEquipmentJournaling = rootView.findViewById(id);
            if (tvEquipmentJournaling == null) {
                break missingId;
            }

            id = R.id.tv_equipment_manage;
            TextView tvEquipmentManage = rootView.findViewById(id);
            if (tvEquipmentManage == null) {
                break missingId;
            }

            id = R.id.tv_yunkaoqin;
            TextView tvYunkaoqin = rootView.findViewById(id);
            if (tvYunkaoqin == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new EquipmentNotificationBinding((LinearLayout) rootView, equipmentRcy,
                    binding_includeTitle, llManage, llYunkaoqin, tvEquipmentJournaling, tvEquipmentManage,
                    tvYunkaoqin);
        }
        // Example: with all views present except tv_yunkaoqin, the six earlier lookups pass and id
        // still holds R.id.tv_yunkaoqin, so that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
