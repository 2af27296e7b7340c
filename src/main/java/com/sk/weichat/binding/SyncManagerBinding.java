/*
 * Maps the sync manager layout onto typed final fields. It has three selector rows (bar code,
 * category, item), each made of an arrow image, a RelativeLayout and two text views. It also has
 * three MyGridView grids, two LinearLayout sections, a plain View, two name labels, a check box
 * and a submit button. inflate builds the hierarchy and passes its root to bind, which runs
 * twenty-two lookups by id in a fixed order and constructs the binding only if all succeed. The
 * first missing id stops the lookups and throws a NullPointerException naming it. The root is cast
 * to LinearLayout when the binding is built, so the layout's top element must be one.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.MyGridView;

public final class SyncManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The bar code, category and item rows each repeat the same four views: arrow image, select
     * RelativeLayout, and two TextViews whose names end in Text and Tv.
     */
    @NonNull
    public final ImageView barCodeArrowImg;

    @NonNull
    public final RelativeLayout barCodeSelectRl;

    @NonNull
    public final TextView barCodeText;

    @NonNull
    public final TextView barCodeTv;

    @NonNull
    public final ImageView categoryArrowImg;

    @NonNull
    public final RelativeLayout categorySelectRl;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final TextView categoryTv;

    /**
     * The three grids are typed as MyGridView, so each id must be declared with that class in the
     * layout or the lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final MyGridView gridViewDateType;

    @NonNull
    public final MyGridView gridViewField;

    @NonNull
    public final MyGridView gridViewOptType;

    @NonNull
    public final ImageView itemArrowImg;

    @NonNull
    public final RelativeLayout itemSelectRl;

    @NonNull
    public final TextView itemText;

    @NonNull
    public final TextView itemTv;

    /**
     * Typed as plain View, so any widget declared under line_v satisfies the lookup without a type
     * mismatch.
     */
    @NonNull
    public final View lineV;

    @NonNull
    public final LinearLayout llField;

    @NonNull
    public final LinearLayout llOperationType;

    @NonNull
    public final TextView nameTvDateType;

    @NonNull
    public final TextView nameTvOptType;

    @NonNull
    public final CheckBox selectCbField;

    @NonNull
    public final Button submitBtn;

    /**
     * Parameter order equals field order; with eight TextViews, three ImageViews, three
     * RelativeLayouts and three grids among the arguments, an out-of-order call would still
     * compile and bind the wrong views.
     */
    private SyncManagerBinding(@NonNull LinearLayout rootView,
                               @NonNull ImageView barCodeArrowImg,
                               @NonNull RelativeLayout barCodeSelectRl,
                               @NonNull TextView barCodeText,
                               @NonNull TextView barCodeTv,
                               @NonNull ImageView categoryArrowImg,
                               @NonNull RelativeLayout categorySelectRl,
                               @NonNull TextView categoryText,
                               @NonNull TextView categoryTv,
                               @NonNull MyGridView gridViewDateType,
                               @NonNull MyGridView gridViewField,
                               @NonNull MyGridView gridViewOptType,
                               @NonNull ImageView itemArrowImg,
                               @NonNull RelativeLayout itemSelectRl,
                               @NonNull TextView itemText,
                               @NonNull TextView itemTv,
                               @NonNull View lineV,
                               @NonNull LinearLayout llField,
                               @NonNull LinearLayout llOperationType,
                               @NonNull TextView nameTvDateType,
                               @NonNull TextView nameTvOptType,
                               @NonNull CheckBox selectCbField,
                               @NonNull Button submitBtn) {
        this.rootView = rootView;
        this.barCodeArrowImg = barCodeArrowImg;
        this.barCodeSelectRl = barCodeSelectRl;
        this.barCodeText = barCodeText;
        this.barCodeTv = barCodeTv;
        this.categoryArrowImg = categoryArrowImg;
        this.categorySelectRl = categorySelectRl;
        this.categoryText = categoryText;
        this.categoryTv = categoryTv;
        this.gridViewDateType = gridViewDateType;
        this.gridViewField = gridViewField;
        this.gridViewOptType = gridViewOptType;
        this.itemArrowImg = itemArrowImg;
        this.itemSelectRl = itemSelectRl;
        this.itemText = itemText;
        this.itemTv = itemTv;
        this.lineV = lineV;
        this.llField = llField;
        this.llOperationType = llOperationType;
        this.nameTvDateType = nameTvDateType;
        this.nameTvOptType = nameTvOptType;
        this.selectCbField = selectCbField;
        this.submitBtn = submitBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that bind cast to LinearLayout, the same view that inflate produced.
        return rootView;
    }

    @NonNull
    public static SyncManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflater ignores layout_ attributes on the layout's root
        // element and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SyncManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by addView afterwards, so the view passed to bind is
        // always the layout's root, whichever way attachToParent is set.
        View root = inflater.inflate(R.layout.activity_sync_manager, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SyncManagerBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup; after a break it still holds the id that was not found.
        int id;
        missingId:
        {
            id = R.id.barCode_arrow_img;
            // findViewById is generic, so a view that exists under this id but is not an ImageView
            // fails with ClassCastException at this assignment instead of reaching the null check.
            ImageView barCodeArrowImg = rootView.findViewById(id);
            if (barCodeArrowImg == null) {
                break missingId;
            }

            id = R.id.barCode_select_rl;
            RelativeLayout barCodeSelectRl = rootView.findViewById(id);
            if (barCodeSelectRl == null) {
                break missingId;
            }

            id = R.id.barCode_text;
            TextView barCodeText = rootView.findViewById(id);
            if (barCodeText == null) {
                break missingId;
            }

            id = R.id.barCode_tv;
            TextView barCodeTv = rootView.findViewById(id);
            if (barCodeTv == null) {
                break missingId;
            }

            id = R.id.category_arrow_img;
            ImageView categoryArrowImg = rootView.findViewById(id);
            if (categoryArrowImg == null) {
                break missingId;
            }

            id = R.id.category_select_rl;
            RelativeLayout categorySelectRl = rootView.findViewById(id);
            if (categorySelectRl == null) {
                break missingId;
            }

            id = R.id.category_text;
            TextView categoryText = rootView.findViewById(id);
            if (categoryText == null) {
                break missingId;
            }

            id = R.id.category_tv;
            TextView categoryTv = rootView.findViewById(id);
            if (categoryTv == null) {
                break missingId;
            }

            id = R.id.grid_view_dateType;
            MyGridView gridViewDateType = rootView.findViewById(id);
            if (gridViewDateType == null) {
                break missingId;
            }

            id = R.id.grid_view_field;
            MyGridView gridViewField = rootView.findViewById(id);
            if (gridViewField == null) {
                break missingId;
            }

            id = R.id.grid_view_optType;
            MyGridView gridViewOptType = rootView.findViewById(id);
            if (gridViewOptType == null) {
                break missingId;
            }

            id = R.id.item_arrow_img;
            ImageView itemArrowImg = rootView.findViewById(id);
            if (itemArrowImg == null) {
                break missingId;
            }

            id = R.id.item_select_rl;
            RelativeLayout itemSelectRl = rootView.findViewById(id);
            if (itemSelectRl == null) {
                break missingId;
            }

            id = R.id.item_text;
            TextView itemText = rootView.findViewById(id);
            if (itemText == null) {
                break missingId;
            }

            id = R.id.item_tv;
            TextView itemTv = rootView.findViewById(id);
            if (itemTv == null) {
                break missingId;
            }

            id = R.id.line_v;
            View lineV = rootView.findViewById(id);
            if (lineV == null) {
                break missingId;
            }

            id = R.id.ll_field;
            LinearLayout llField = rootView.findViewById(id);
            if (llField == null) {
                break missingId;
            }

            id = R.id.ll_operationType;
            LinearLayout llOperationType = rootView.findViewById(id);
            if (llOperationType == null) {
                break missingId;
            }

            id = R.id.name_tv_dateType;
            TextView nameTvDateType = rootView.findViewById(id);
            if (nameTvDateType == null) {
                break missingId;
            }

            id = R.id.name_tv_optType;
            TextView nameTvOptType = rootView.findViewById(id);
            if (nameTvOptType == null) {
                break missingId;
            }

            id = R.id.select_cb_field;
            CheckBox selectCbField = rootView.findViewById(id);
            if (selectCbField == null) {
                break missingId;
            }

            id = R.id.submit_btn;
            Button submitBtn = rootView.findViewById(id);
            if (submitBtn == null) {
                break missingId;
            }

            // All twenty-two lookups succeeded; the root cast can still fail with
            // ClassCastException if the layout's top element is not a LinearLayout.
            return new SyncManagerBinding((LinearLayout) rootView, barCodeArrowImg, barCodeSelectRl,
                    barCodeText, barCodeTv, categoryArrowImg, categorySelectRl, categoryText,
                    categoryTv, gridViewDateType, gridViewField, gridViewOptType, itemArrowImg,
                    itemSelectRl, itemText, itemTv, lineV, llField, llOperationType, nameTvDateType,
                    nameTvOptType, selectCbField, submitBtn);
        }
        // Reached only through a break; e.g. if item_tv alone were absent, the first fourteen
        // lookups succeed, the fifteenth breaks out, the last seven never run, and the message
        // names item_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
