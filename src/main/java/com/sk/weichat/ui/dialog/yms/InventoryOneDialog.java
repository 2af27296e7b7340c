/*
 * Shows one inventory item's category name, system stock quantity and counted quantity, and lets
 * the user adjust the count in one of two layouts picked by the mode given at construction. In
 * mode 0 the user types an increment and the sum with the counted quantity is shown as they type.
 * In mode 1 the user types the counted quantity directly, and confirming writes it into the item
 * object that was passed in. onCreate sizes the window, looks up views, picks the layout by mode,
 * then fills in the values. Confirm and cancel first close the dialog, then notify the listener if
 * one has been set.
 */
package com.sk.weichat.ui.dialog.yms;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.jsbean.CSY_AdvancedInventorySearchBean;
import com.sk.weichat.util.AppUtil;

public class InventoryOneDialog extends Dialog {
    private TextView nameText;
    private TextView qtyText;
    private TextView count1Text;
    private EditText count2Edit;
    private TextView count3Text;
    private Button cancelButton;
    private Button confirmButton;
    private LinearLayout linearLayout;
    private RelativeLayout relativeLayout;
    private EditText pdQtyEdit;
    private InventoryListener listener;
    private Context context;
    /**
     * 0 shows ll_layout (increment entry) and 1 shows rl_layout (direct entry); only mode 1
     * changes the item on confirm.
     */
    private int mode = 0;
    /**
     * Not used inside the dialog; it is handed back unchanged through onConfirm so the caller can
     * locate the row.
     */
    private int position = 0;

    public InventoryOneDialog(Context context, CSY_AdvancedInventorySearchBean searchBean, int mode, int position) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.searchBean = searchBean;
        this.mode = mode;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_inventory_one);
        setupWindow();
        findViews();
        // bindData reads the view fields, so it must run after findViews has assigned them.
        bindData();
    }

    /**
     * Holds the caller's object itself, so the setStkQty call in onConfirmClick changes the
     * caller's copy as well.
     */
    CSY_AdvancedInventorySearchBean searchBean;

    private void bindData() {
        nameText.setText(TextUtils.isEmpty(searchBean.getCateName()) ? "未知" : searchBean.getCateName());
        qtyText.setText("" + searchBean.getStockQty());
        count1Text.setText("" + searchBean.getStkQty());

        count2Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the total on every edit from the unchanged stkQty, so typed values
                // are never added twice.
                int num = 0;
                if (TextUtils.isEmpty(s)) {
                    num = 0;
                } else {
                    num = Integer.parseInt(s.toString().trim());
                }
                // Example: stkQty 5 and the field reads "3" gives 8; clearing the field gives 5.
                count3Text.setText("" + (searchBean.getStkQty() + num));
            }
        });
        count3Text.setText("" + (searchBean.getStkQty() + 1));
        // Pre-fills the direct-entry field with the system stock quantity, so confirming it
        // unchanged in mode 1 makes stkQty equal to stockQty.
        pdQtyEdit.setText("" + searchBean.getStockQty());
    }

    private void findViews() {
        nameText = findViewById(R.id.tv_name);
        qtyText = findViewById(R.id.tv_qty);
        count1Text = findViewById(R.id.tv_count1);
        count2Edit = findViewById(R.id.et_count2);
        count3Text = findViewById(R.id.tv_count3);

        cancelButton = findViewById(R.id.but_cancle);
        confirmButton = findViewById(R.id.but_confirm);
        linearLayout = findViewById(R.id.ll_layout);
        relativeLayout = findViewById(R.id.rl_layout);
        pdQtyEdit = findViewById(R.id.et_pdQty);

        // Any other mode sets neither visibility, so both layouts keep whatever the layout file
        // gives them.
        if (mode == 0) {
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
        } else if (mode == 1) {
            relativeLayout.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
        }
        AppUtil.setButtonColor(cancelButton, context.getResources().getColor(R.color.Grey_500), context.getResources().getColor(R.color.Grey_400));
        AppUtil.setButtonColor(confirmButton, context.getResources().getColor(R.color.yms_theme_color), 0);

        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        dismiss();
        if (null != listener) {
            listener.onCancel();
        }
    }

    private void onConfirmClick(View view) {
        // The dialog closes before the listener runs, so the callback can open or refresh other
        // UI.
        dismiss();
        if (mode == 1) {
            String pdQty = pdQtyEdit.getText().toString().trim();
            if (TextUtils.isEmpty(pdQty)) {
                // An empty field counts as a quantity of zero.
                searchBean.setStkQty(0);
            } else {
                searchBean.setStkQty(Integer.parseInt(pdQty));
            }
        }
        if (null != listener) {
            listener.onConfirm(searchBean, position);

        }
    }

    public void setListener(InventoryListener listener) {
        this.listener = listener;
    }

    private void setupWindow() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.dialogWindowAnim);
        }
    }

    public interface InventoryListener {
        void onCancel();

        void onConfirm(CSY_AdvancedInventorySearchBean searchBean, int position);
    }
}
