/*
 * Shows a bottom-anchored, screen-wide dialog that lists every AcctTransTypeEnum constant as a
 * check box in a three-column grid, plus an "all" check box. onCreate fills transTypes, then
 * builds the views and the adapter. Tapping a type records its position in selectedIndex, redraws
 * the grid so only that box is checked, clears the "all" box and passes the constant to
 * OnClassifiedListener.onTypeSelected. Tapping "all" resets selectedIndex and calls onAllSelected.
 * Either choice, and the close text, dismiss the dialog.
 */
package com.sk.weichat.ui.me.redpacket;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.util.AppUtil;
import com.sk.weichat.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassifiedOrdersDialog extends Dialog implements View.OnClickListener {

    /**
     * GridSpacingDecoration tests position % 3 rather than this field, so its first-column rule
     * lines up only while this stays 3.
     */
    private int spanCount = 3;//列数为3

    private int themeColor;
    private Context context;
    private RecyclerView recyclerView;
    private ClassifiedAdapter adapter;
    private TextView titleView;
    private CheckBox allCheckBox;
    private TextView closeView;


    /**
     * -1 matches no adapter position, so bindItem leaves every type unchecked; onClick sets it
     * back to -1 when "all" is chosen. It keeps the last pick for as long as this dialog instance
     * lives.
     */
    private int selectedIndex = -1;//选中的position
    List<AcctTransTypeEnum> transTypes;
    private OnClassifiedListener listener;


    public ClassifiedOrdersDialog(@androidx.annotation.NonNull Context context, int themeColor) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.themeColor = themeColor;
    }

    public void setListener(OnClassifiedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_classified_orders);
        // transTypes must be filled before initViews attaches the adapter; otherwise getItemCount
        // returns 0 for the first layout. The list holds all 22 constants, including UNKNOWN.
        loadTypes();
        initViews();
    }

    private void loadTypes() {
        transTypes = new ArrayList<>();
        for (AcctTransTypeEnum type : AcctTransTypeEnum.values()) {
            transTypes.add(type);
        }
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        allCheckBox = findViewById(R.id.cb_all);
        AppUtil.tintCheckBox(allCheckBox, 0, themeColor);
        allCheckBox.setOnClickListener(this);
        recyclerView = findViewById(R.id.rv_classifiedOrders);

        closeView = findViewById(R.id.tv_close);
        closeView.setTextColor(themeColor);
        closeView.setOnClickListener(this);

        //设置布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(DisplayUtil.dpToPx(context, 8.0F)));
        adapter = new ClassifiedAdapter();
        recyclerView.setAdapter(adapter);


        setCanceledOnTouchOutside(true);

        // Window settings are applied only when a window exists. The width is overwritten with the
        // full display width, and gravity pins the dialog to the bottom edge.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setWindowAnimations(R.style.dialogWindowAnim); // 添加动画
            WindowManager.LayoutParams lp = window.getAttributes();  // 获取对话框当前的参数值

            DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕宽、高用
            if (lp != null) {
                lp.width = (int) (1 * d.widthPixels); // 宽度为屏幕宽度
            }
            window.setAttributes(lp);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_all:
                // Clearing the index and refreshing the adapter unchecks any type box before the
                // listener runs, so a reopened dialog does not show a stale type selection.
                selectedIndex = -1;
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onAllSelected();
                }
                dismiss();
                break;
            case R.id.tv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    private class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        private final int spacing;

        public GridSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
            // Every cell gets left and bottom spacing, except that the first cell of each row gets
            // no left spacing so the grid starts flush. Positions 0, 3 and 6 get left 0, while
            // position 4 gets 8dp converted to pixels.
            outRect.left = spacing;
            //设置底部间距
            outRect.bottom = spacing;
            int position = parent.getChildLayoutPosition(view);
            if (position % 3 == 0) {
                outRect.left = 0;
            }
        }
    }

    private class ClassifiedAdapter extends RecyclerView.Adapter {
        @androidx.annotation.NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {

            return inflateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((ClassifiedViewHolder) holder, position);

        }

        public ClassifiedViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_classified_orders, parent, false);
            return new ClassifiedViewHolder(view);
        }

        public void bindItem(ClassifiedViewHolder holder, int position) {
            holder.checkBox.setText(transTypes.get(position).getLabel());
            AppUtil.tintCheckBox(holder.checkBox, 0, themeColor);
            // Both branches are needed because view holders are recycled: a reused check box would
            // otherwise keep the checked state it had for a different row.
            if (position == selectedIndex) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            // The lambda captures the position that was current at bind time. This stays valid
            // because every click calls notifyDataSetChanged, which rebinds all rows.
            holder.checkBox.setOnClickListener(v -> {
                onItemClicked(position, v);
            });


        }

        private void onItemClicked(int position, View v) {
            // The selection is stored and the grid redrawn before the listener is called. dismiss
            // comes last, so the listener still runs while the dialog is showing.
            selectedIndex = position;
            notifyDataSetChanged();
            allCheckBox.setChecked(false);
            if (listener != null) {
                listener.onTypeSelected(transTypes.get(position));
            }

            dismiss();

        }

        @Override
        public int getItemCount() {
            return transTypes == null ? 0 : transTypes.size();
        }

        private class ClassifiedViewHolder extends RecyclerView.ViewHolder {
            private final CheckBox checkBox;

            public ClassifiedViewHolder(@androidx.annotation.NonNull View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.cb_content);
            }
        }
    }

    /**
     * Receives the outcome of a pick. Clicking a box with no listener set still updates the
     * selection and dismisses the dialog, but reports nothing.
     */
    public interface OnClassifiedListener {
        void onAllSelected();

        void onTypeSelected(AcctTransTypeEnum type);

    }
}
