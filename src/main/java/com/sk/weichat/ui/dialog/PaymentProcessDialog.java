/*
 * Offers a bottom-anchored, three-column grid of collection processes, from which one is picked,
 * and Confirm reports the picked CollectionProcessBean to a ProcessSelectListener. bindViews
 * creates the grid and its adapter. populateData then optionally puts an extra "不选择" entry with
 * value -1 at the front, converts a preset value from setSelectedValue into a position, and hands
 * the list to the adapter. The chosen position lives in selectedIndex, which starts at the first
 * item. Each tap overwrites selectedIndex and redraws the grid, and Confirm reads the bean at that
 * position from processes.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.CollectionProcessBean;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.DisplayUtil;

import java.util.List;

public class PaymentProcessDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private UserSession owner;
    private List<CollectionProcessBean> processes;
    private ProcessSelectListener listener;
    private RecyclerView paymentList;
    private Button cancelButton, confirmButton;
    private LinearLayout rootLayout;
    private CommonAdapter adapter;
    /**
     * Value given to the extra leading entry that is added when showNone is set.
     */
    private final int noneValue = -1;
    /**
     * Position in processes of the checked item. It starts at 0, so the first entry is preselected
     * unless populateData finds selectedValue.
     */
    private int selectedIndex = 0;
    /**
     * Number of grid columns; SpacingItemDecoration also uses it to find the items in the first
     * column.
     */
    private int spanCount = 3;
    private boolean showNone;
    /**
     * Marker meaning no preset value. It is -1, the same as noneValue, so passing -1 to
     * setSelectedValue leaves selectedIndex at 0.
     */
    private final int defaultValue = -1;
    private int selectedValue = defaultValue;

    public PaymentProcessDialog(Context context, UserSession owner, List<CollectionProcessBean> processes) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.owner = owner;
        this.processes = processes;
    }

    public PaymentProcessDialog(Context context, UserSession owner, List<CollectionProcessBean> processes,boolean showNone) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.owner = owner;
        this.processes = processes;
        this.showNone = showNone;
    }

    public void setListener(ProcessSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Only takes effect if called before the dialog is first shown, because populateData reads it
     * once, during onCreate.
     */
    public void setSelectedValue(int selectedValue){
        this.selectedValue = selectedValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payment_process);
        // bindViews must come first, because it creates the adapter that populateData fills.
        bindViews();
        populateData();
        setupWindow();
    }

    private void setupWindow() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams wl = window.getAttributes();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (wl != null) {
                wl.width = dm.widthPixels * 1;
            }
            window.setAttributes(wl);
        }
    }

    private void populateData() {
        // The extra entry is inserted at index 0 of the caller's own list, so processes must be
        // modifiable, and every later position shifts up by one.
        if (showNone) {
            CollectionProcessBean collectionProcessBean = new CollectionProcessBean();
            collectionProcessBean.setValue(noneValue);
            collectionProcessBean.setName("不选择");
            processes.add(0, collectionProcessBean);
        }
        // Finds the first position whose value equals the preset. For example, values [-1, 2, 5]
        // with preset 5 give selectedIndex 2. If nothing matches, selectedIndex stays 0.
        if (selectedValue!=defaultValue){
            for (int i=0;i<processes.size();i++){
                if (processes.get(i).getValue()==selectedValue){
                    selectedIndex = i;
                    break;
                }
            }
        }
        // The adapter gets the list after any insertion; it was built in bindViews with the same
        // list reference.
        adapter.setData(processes);
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.ll_root);
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The root area is half the default display height.
        layoutParams.height = getWindow().getWindowManager().getDefaultDisplay().getHeight() / 2;
        rootLayout.setLayoutParams(layoutParams);
        cancelButton = findViewById(R.id.but_cancle);
        confirmButton = findViewById(R.id.but_confirm);
        paymentList = findViewById(R.id.rv_payment);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        paymentList.setLayoutManager(gridLayoutManager);
        paymentList.addItemDecoration(new SpacingItemDecoration(DisplayUtil.dpToPx(context, 8.0F)));

        // The adapter is created with processes before populateData runs, and the single-choice
        // state lives in selectedIndex, not in the beans.
        adapter = new CommonAdapter<CollectionProcessBean>(context, R.layout.item_dialog_shop_specs, processes) {
            @Override
            public void convert(CommonViewHolder holder, CollectionProcessBean source, int position) {
                CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_content);
                checkBox.setText(source.getName());
                checkBox.setClickable(false);
                // Only the cell at selectedIndex is checked, which makes the grid single-choice.
                if (selectedIndex == position) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }

                // The lambda captures the bind-time position. notifyDataSetChanged rebinds every
                // cell, so this always matches the item's index in processes.
                holder.itemView.setOnClickListener(v -> onItemClick(position, v));
            }

            private void onItemClick(int i, View view) {
                selectedIndex = i;
                notifyDataSetChanged();
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {

            }
        };
        paymentList.setAdapter(adapter);
    }

    /**
     * Gives each cell left and bottom spacing but no left gap in the first column. With spanCount
     * 3, positions 0, 3 and 6 get a left offset of 0 and the others get the full spacing.
     */
    private class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private final int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = spacing;
            outRect.bottom = spacing;

            // 第一个Item左边没有间隔
            if (parent.getChildLayoutPosition(view) % spanCount == 0) {
                outRect.left = 0;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_cancle:
                dismiss();
                break;

            case R.id.but_confirm:
                try {
                    // Reads the bean at selectedIndex. The guard skips delivery when there is no
                    // listener or the list is empty, and the catch absorbs any exception thrown
                    // while fetching or delivering.
                    if (listener != null && processes != null && processes.size() > 0)
                        listener.onProcessSelected(processes.get(selectedIndex));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public interface ProcessSelectListener {
        void onProcessSelected(CollectionProcessBean process);
    }
}
