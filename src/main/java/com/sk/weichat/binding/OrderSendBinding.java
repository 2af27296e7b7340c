/*
 * Binds the order-send form layout to typed fields for its logistics, address and submit views.
 * inflate builds the tree from R.layout.activity_order_send, adds it to a parent if asked, and
 * passes it to bind. bind resolves eighteen child views by id and then casts the root to
 * LinearLayout. A null lookup stops binding with a NullPointerException from missingId naming the
 * id, and a root of another type stops it with ClassCastException, so a binding that is returned
 * has every field set.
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

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SwitchButton;

/**
 * View binding for the order send layout (activity_order_send.xml).
 */
public final class OrderSendBinding implements ViewBinding {
    /**
     * The inflated root, kept with its concrete type. Unlike the other fields it is private and is
     * reached through getRootLayout or getRoot.
     */
    private final LinearLayout rootLayout;

    public final ImageView editImage;
    public final ImageView arrowImage;
    /**
     * Bound from iv_logistics_com. OrderSendBinding and OrderSendModifyBinding both bind this id
     * and the other logistics ids below, along with submit_btn, under the same field names.
     */
    public final ImageView logisticsComImage;
    public final RelativeLayout logisticsComSelectLayout;
    public final TextView logisticsComText;
    /**
     * Typed as the app's ClearEditText, so the view under logistics_com_edit must be that class or
     * a subclass, or bind fails with ClassCastException.
     */
    public final ClearEditText logisticsComEdit;
    public final ImageView logisticsComNameArrowImage;
    public final RelativeLayout logisticsComNameSelectLayout;
    public final TextView logisticsComNameText;
    /**
     * logisticsComNameLabel comes from logistics_comName_tv and logisticsComNameText from
     * logistics_comName_text; they are two different views.
     */
    public final TextView logisticsComNameLabel;
    /**
     * Bound from mSbLogistics and typed as the app's SwitchButton, so the same class rule as for
     * logisticsComEdit applies.
     */
    public final SwitchButton logisticsSwitch;
    /**
     * Bound from shop_address_select_return_rl, a different view from shopAddressSelectLayout,
     * which comes from shop_address_select_rl.
     */
    public final RelativeLayout shopAddressReturnLayout;
    public final RelativeLayout shopAddressSelectLayout;
    public final Button submitButton;
    public final TextView addressText;
    /**
     * Bound from tv_address_tv_returnee, a different view from addressText, which comes from
     * tv_address.
     */
    public final TextView returneeAddressText;
    public final TextView consigneeText;
    public final TextView returneeText;

    /**
     * Private, so only bind creates instances. Argument order must match bind's call exactly,
     * because many adjacent parameters share a type and a swap would still compile.
     */
    private OrderSendBinding(LinearLayout rootLayout,
                              ImageView editImage,
                              ImageView arrowImage,
                              ImageView logisticsComImage,
                              RelativeLayout logisticsComSelectLayout,
                              TextView logisticsComText,
                              ClearEditText logisticsComEdit,
                              ImageView logisticsComNameArrowImage,
                              RelativeLayout logisticsComNameSelectLayout,
                              TextView logisticsComNameText,
                              TextView logisticsComNameLabel,
                              SwitchButton logisticsSwitch,
                              RelativeLayout shopAddressReturnLayout,
                              RelativeLayout shopAddressSelectLayout,
                              Button submitButton,
                              TextView addressText,
                              TextView returneeAddressText,
                              TextView consigneeText,
                              TextView returneeText) {
        this.rootLayout = rootLayout;
        this.editImage = editImage;
        this.arrowImage = arrowImage;
        this.logisticsComImage = logisticsComImage;
        this.logisticsComSelectLayout = logisticsComSelectLayout;
        this.logisticsComText = logisticsComText;
        this.logisticsComEdit = logisticsComEdit;
        this.logisticsComNameArrowImage = logisticsComNameArrowImage;
        this.logisticsComNameSelectLayout = logisticsComNameSelectLayout;
        this.logisticsComNameText = logisticsComNameText;
        this.logisticsComNameLabel = logisticsComNameLabel;
        this.logisticsSwitch = logisticsSwitch;
        this.shopAddressReturnLayout = shopAddressReturnLayout;
        this.shopAddressSelectLayout = shopAddressSelectLayout;
        this.submitButton = submitButton;
        this.addressText = addressText;
        this.returneeAddressText = returneeAddressText;
        this.consigneeText = consigneeText;
        this.returneeText = returneeText;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    public static OrderSendBinding inflate(LayoutInflater inflater) {
        // Works like the three-argument form with no parent and no attachment, so the returned
        // root has no parent layout params.
        return inflate(inflater, null, false);
    }

    public static OrderSendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root. The
        // parent only supplies layout params, and attachment, when requested, happens next through
        // addView.
        View root = inflater.inflate(R.layout.activity_order_send, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks views in a fixed order and stops at the first missing one, so a layout that lacks
     * several ids reports only the earliest of them in this sequence.
     */
    public static OrderSendBinding bind(View root) {
        // Updated inside each lookup expression, so missingId receives the id that just failed.
        int id;
        ImageView editImage = root.findViewById(id = R.id.edit_image);
        if (editImage == null) throw missingId(root, id);
        ImageView arrowImage = root.findViewById(id = R.id.iv_arrow);
        if (arrowImage == null) throw missingId(root, id);
        ImageView logisticsComImage = root.findViewById(id = R.id.iv_logistics_com);
        if (logisticsComImage == null) throw missingId(root, id);
        RelativeLayout logisticsComSelectLayout = root.findViewById(id = R.id.iv_logistics_com_select_rl);
        if (logisticsComSelectLayout == null) throw missingId(root, id);
        TextView logisticsComText = root.findViewById(id = R.id.iv_logistics_com_text);
        if (logisticsComText == null) throw missingId(root, id);
        ClearEditText logisticsComEdit = root.findViewById(id = R.id.logistics_com_edit);
        if (logisticsComEdit == null) throw missingId(root, id);
        ImageView logisticsComNameArrowImage = root.findViewById(id = R.id.logistics_comName_arrow_img);
        if (logisticsComNameArrowImage == null) throw missingId(root, id);
        RelativeLayout logisticsComNameSelectLayout = root.findViewById(id = R.id.logistics_comName_select_rl);
        if (logisticsComNameSelectLayout == null) throw missingId(root, id);
        TextView logisticsComNameText = root.findViewById(id = R.id.logistics_comName_text);
        if (logisticsComNameText == null) throw missingId(root, id);
        TextView logisticsComNameLabel = root.findViewById(id = R.id.logistics_comName_tv);
        if (logisticsComNameLabel == null) throw missingId(root, id);
        SwitchButton logisticsSwitch = root.findViewById(id = R.id.mSbLogistics);
        if (logisticsSwitch == null) throw missingId(root, id);
        RelativeLayout shopAddressReturnLayout = root.findViewById(id = R.id.shop_address_select_return_rl);
        if (shopAddressReturnLayout == null) throw missingId(root, id);
        RelativeLayout shopAddressSelectLayout = root.findViewById(id = R.id.shop_address_select_rl);
        if (shopAddressSelectLayout == null) throw missingId(root, id);
        Button submitButton = root.findViewById(id = R.id.submit_btn);
        if (submitButton == null) throw missingId(root, id);
        TextView addressText = root.findViewById(id = R.id.tv_address);
        if (addressText == null) throw missingId(root, id);
        TextView returneeAddressText = root.findViewById(id = R.id.tv_address_tv_returnee);
        if (returneeAddressText == null) throw missingId(root, id);
        TextView consigneeText = root.findViewById(id = R.id.tv_consignee);
        if (consigneeText == null) throw missingId(root, id);
        TextView returneeText = root.findViewById(id = R.id.tv_returnee);
        if (returneeText == null) throw missingId(root, id);

        // The root is cast only after all lookups succeed. A layout that has every id but whose
        // top element is not a LinearLayout therefore fails here with ClassCastException, not with
        // a missing-id error.
        return new OrderSendBinding((LinearLayout) root,
                editImage,
                arrowImage,
                logisticsComImage,
                logisticsComSelectLayout,
                logisticsComText,
                logisticsComEdit,
                logisticsComNameArrowImage,
                logisticsComNameSelectLayout,
                logisticsComNameText,
                logisticsComNameLabel,
                logisticsSwitch,
                shopAddressReturnLayout,
                shopAddressSelectLayout,
                submitButton,
                addressText,
                returneeAddressText,
                consigneeText,
                returneeText);
    }

    /**
     * Builds the exception but does not throw it. The message appends the name from
     * getResourceName, of the form package:id/entry, for example ending in id/submit_btn when
     * submitButton is absent.
     */
    private static NullPointerException missingId(View root, int id) {
        String name = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
