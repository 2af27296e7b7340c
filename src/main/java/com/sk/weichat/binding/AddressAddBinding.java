/*
 * Holds typed references to the views of the activity_address_add layout, so callers reach each
 * child without their own findViewById calls. Callers get an instance through inflate, which
 * inflates the layout and can attach it, or through bind on a tree that is already inflated. Both
 * paths end in bind. bind looks up sixteen children by ID and throws a NullPointerException naming
 * the first one that is absent. Otherwise it hands all of them to the private constructor. Every
 * field is final and set once.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SwitchButton;

public final class AddressAddBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is typed as MyLinearLayout because bind casts the view it
     * receives to that type, and getRoot returns it unchanged.
     */
    @NonNull
    private final MyLinearLayout rootView;

    @NonNull
    public final ClearEditText consigneeEdit;

    @NonNull
    public final TextView consigneeText;

    @NonNull
    public final Button createBtn;

    @NonNull
    public final ImageView locationArrowImg;

    @NonNull
    public final RelativeLayout locationSelectRl;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView locationTv;

    /**
     * Bound from the view with ID ls. The field name is lsLayout, but the local variable in bind
     * is ls, so search for ls when tracing it.
     */
    @NonNull
    public final LinearLayout lsLayout;

    @NonNull
    public final SwitchButton mSbDefault;

    @NonNull
    public final ClearEditText phoneEdit;

    @NonNull
    public final RelativeLayout phoneSelectRl;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final RelativeLayout rlDefaultAddress;

    @NonNull
    public final ClearEditText streetEdit;

    @NonNull
    public final TextView streetText;

    @NonNull
    public final TextView tvAddress;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor only stores them.
     */
    private AddressAddBinding(@NonNull MyLinearLayout rootView, @NonNull ClearEditText consigneeEdit,
            @NonNull TextView consigneeText, @NonNull Button createBtn, @NonNull ImageView locationArrowImg,
            @NonNull RelativeLayout locationSelectRl, @NonNull TextView locationText, @NonNull TextView locationTv,
            @NonNull LinearLayout lsLayout, @NonNull SwitchButton mSbDefault, @NonNull ClearEditText phoneEdit,
            @NonNull RelativeLayout phoneSelectRl, @NonNull TextView phoneText,
            @NonNull RelativeLayout rlDefaultAddress, @NonNull ClearEditText streetEdit,
            @NonNull TextView streetText, @NonNull TextView tvAddress) {
        this.rootView = rootView;
        this.consigneeEdit = consigneeEdit;
        this.consigneeText = consigneeText;
        this.createBtn = createBtn;
        this.locationArrowImg = locationArrowImg;
        this.locationSelectRl = locationSelectRl;
        this.locationText = locationText;
        this.locationTv = locationTv;
        this.lsLayout = lsLayout;
        this.mSbDefault = mSbDefault;
        this.phoneEdit = phoneEdit;
        this.phoneSelectRl = phoneSelectRl;
        this.phoneText = phoneText;
        this.rlDefaultAddress = rlDefaultAddress;
        this.streetEdit = streetEdit;
        this.streetText = streetText;
        this.tvAddress = tvAddress;
    }

    /**
     * Returns the same root view that bind received, already narrowed to MyLinearLayout so callers
     * need no cast.
     */
    @Override
    @NonNull
    public MyLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
     * It delegates to the three-argument overload.
     */
    @NonNull
    public static AddressAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToParent false, so the parent only supplies layout params for
     * the root. Attaching, when requested, is done afterwards with addView. That means parent must
     * be non-null whenever attachToParent is true.
     */
    @NonNull
    public static AddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_address_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose root is a MyLinearLayout holding all sixteen IDs, whether it was
     * inflated here or elsewhere. findViewById searches the root and all its descendants.
     */
    @NonNull
    public static AddressAddBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its ID.
        int id;
        missingId: {
            id = R.id.consignee_edit;
            ClearEditText consigneeEdit = rootView.findViewById(id);
            if (consigneeEdit == null) {
                break missingId;
            }

            id = R.id.consignee_text;
            TextView consigneeText = rootView.findViewById(id);
            if (consigneeText == null) {
                break missingId;
            }

            id = R.id.create_btn;
            Button createBtn = rootView.findViewById(id);
            if (createBtn == null) {
                break missingId;
            }

            id = R.id.location_arrow_img;
            ImageView locationArrowImg = rootView.findViewById(id);
            if (locationArrowImg == null) {
                break missingId;
            }

            id = R.id.location_select_rl;
            RelativeLayout locationSelectRl = rootView.findViewById(id);
            if (locationSelectRl == null) {
                break missingId;
            }

            id = R.id.location_text;
            TextView locationText = rootView.findViewById(id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.location_tv;
            TextView locationTv = rootView.findViewById(id);
            if (locationTv == null) {
                break missingId;
            }

            id = R.id.ls;
            LinearLayout ls = rootView.findViewById(id);
            if (ls == null) {
                break missingId;
            }

            id = R.id.mSbDefault;
            SwitchButton mSbDefault = rootView.findViewById(id);
            if (mSbDefault == null) {
                break missingId;
            }

            id = R.id.phone_edit;
            ClearEditText phoneEdit = rootView.findViewById(id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.phone_select_rl;
            RelativeLayout phoneSelectRl = rootView.findViewById(id);
            if (phoneSelectRl == null) {
                break missingId;
            }

            id = R.id.phone_text;
            TextView phoneText = rootView.findViewById(id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.rl_default_address;
            RelativeLayout rlDefaultAddress = rootView.findViewById(id);
            if (rlDefaultAddress == null) {
                break missingId;
            }

            id = R.id.street_edit;
            ClearEditText streetEdit = rootView.findViewById(id);
            if (streetEdit == null) {
                break missingId;
            }

            id = R.id.street_text;
            TextView streetText = rootView.findViewById(id);
            if (streetText == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException
            // if the root is not a MyLinearLayout. The argument order must match the constructor's
            // parameter order exactly.
            return new AddressAddBinding((MyLinearLayout) rootView, consigneeEdit, consigneeText, createBtn,
                    locationArrowImg, locationSelectRl, locationText, locationTv, ls, mSbDefault, phoneEdit,
                    phoneSelectRl, phoneText, rlDefaultAddress, streetEdit, streetText, tvAddress);
        }
        // Example: if consignee_edit and consignee_text are found but create_btn is not, id still
        // holds R.id.create_btn here. getResourceName then turns it into a package:type/entry name
        // ending in id/create_btn for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
