/*
 * Binds the order-send-modify layout's logistics-company views and its submit button to typed
 * fields. inflate builds R.layout.activity_order_send_modify, attaches it if asked, and hands it
 * to bind, which resolves nine child views by id and casts the root to LinearLayout. These ids are
 * the logistics and submit ids that OrderSendBinding also binds, and the field names match, but
 * the two classes share no common type. A missing id ends binding with a NullPointerException that
 * names it, and a root that is not a LinearLayout ends it with ClassCastException.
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

public final class OrderSendModifyBinding implements ViewBinding {
    /**
     * Private root, exposed with its concrete type through getRootLayout and as a plain View
     * through getRoot.
     */
    private final LinearLayout rootLayout;

    public final ImageView logisticsComImage;
    public final RelativeLayout logisticsComSelectLayout;
    public final TextView logisticsComText;
    /**
     * Must be the app's ClearEditText under logistics_com_edit, or the assignment in bind throws
     * ClassCastException.
     */
    public final ClearEditText logisticsComEdit;
    public final ImageView logisticsComNameArrowImage;
    public final RelativeLayout logisticsComNameSelectLayout;
    public final TextView logisticsComNameText;
    /**
     * Bound from logistics_comName_tv, a different view from logisticsComNameText, which comes
     * from logistics_comName_text.
     */
    public final TextView logisticsComNameLabel;
    public final Button submitButton;

    /**
     * Called only from bind, after every view has been checked for null. Keep the argument order
     * in step with bind, because neighbouring parameters of the same type could be swapped without
     * a compile error.
     */
    private OrderSendModifyBinding(LinearLayout rootLayout,
                                    ImageView logisticsComImage,
                                    RelativeLayout logisticsComSelectLayout,
                                    TextView logisticsComText,
                                    ClearEditText logisticsComEdit,
                                    ImageView logisticsComNameArrowImage,
                                    RelativeLayout logisticsComNameSelectLayout,
                                    TextView logisticsComNameText,
                                    TextView logisticsComNameLabel,
                                    Button submitButton) {
        this.rootLayout = rootLayout;
        this.logisticsComImage = logisticsComImage;
        this.logisticsComSelectLayout = logisticsComSelectLayout;
        this.logisticsComText = logisticsComText;
        this.logisticsComEdit = logisticsComEdit;
        this.logisticsComNameArrowImage = logisticsComNameArrowImage;
        this.logisticsComNameSelectLayout = logisticsComNameSelectLayout;
        this.logisticsComNameText = logisticsComNameText;
        this.logisticsComNameLabel = logisticsComNameLabel;
        this.submitButton = submitButton;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    public static OrderSendModifyBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root is returned detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    public static OrderSendModifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root itself; the parent only shapes
        // its layout params.
        View root = inflater.inflate(R.layout.activity_order_send_modify, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first missing id in the order listed, so only that one is reported.
     */
    public static OrderSendModifyBinding bind(View root) {
        int id;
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
        Button submitButton = root.findViewById(id = R.id.submit_btn);
        if (submitButton == null) throw missingId(root, id);

        // The root is cast last, after all nine lookups have succeeded.
        return new OrderSendModifyBinding((LinearLayout) root,
                logisticsComImage,
                logisticsComSelectLayout,
                logisticsComText,
                logisticsComEdit,
                logisticsComNameArrowImage,
                logisticsComNameSelectLayout,
                logisticsComNameText,
                logisticsComNameLabel,
                submitButton);
    }

    /**
     * Returned for call sites to throw. The message ends with the package:id/entry name of the id
     * that failed.
     */
    private static NullPointerException missingId(View root, int id) {
        String name = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
