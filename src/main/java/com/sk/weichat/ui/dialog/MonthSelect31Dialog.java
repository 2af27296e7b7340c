/*
 * Shows a bottom-anchored dialog with a seven-column grid of the days 1 to 31, where tapping a
 * cell adds that day to a selection list or removes it, and Confirm hands the list to a
 * DaySelectListener. The constructor keeps the caller's list, or a new empty one when null.
 * onCreate binds the views, builds the adapter and sizes the window, in that order. Each tap edits
 * the list in place and redraws the grid, so the check marks always follow selectedDays. Confirm
 * dismisses first, then sorts the list with ListUtils.sortIntegers and delivers it; Cancel only
 * dismisses.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListUtils;
import com.sk.weichat.view.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class MonthSelect31Dialog extends Dialog implements View.OnClickListener {
    private Context context;
    private UserSession owner;
    /**
     * Fixed source of the grid cells, filled with 1..31 in initAdapter, so cell position p shows
     * day p + 1.
     */
    private List<Integer> dayList;
    private DaySelectListener listener;
    private int textColor;
    private RecyclerView specRecycler;
    private Button cancelButton, confirmButton;
    private LinearLayout rootLayout;
    private TextView titleView;
    private String title;
    private final int noneValue = -1;
    private int initialIndex = 0;

    /**
     * This is the list passed to the constructor, not a copy, so each toggle also changes the
     * caller's list, even if the dialog is later cancelled; it is never null after construction.
     */
    private List<Integer> selectedDays;

    public MonthSelect31Dialog(Context context, UserSession owner, int textColor, String title, List<Integer> values) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.owner = owner;
        this.textColor = textColor;
        this.title = title;
        // A null argument becomes an empty list, so toggleDay and the contains() call in the
        // adapter work on a fresh dialog.
        if (values!=null) {
            this.selectedDays = values;
        } else {
            this.selectedDays = new ArrayList<>();
        }
    }

    /**
     * Same as the other constructor but leaves title null, which initAdapter shows as an empty
     * title.
     */
    public MonthSelect31Dialog(Context context, UserSession owner, int textColor, List<Integer> values) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.owner = owner;
        this.textColor = textColor;
        if (values!=null) {
            this.selectedDays = values;
        } else {
            this.selectedDays = new ArrayList<>();
        }
    }

    public void setListener(DaySelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_month_select31);
        // bindViews must run first, because initAdapter writes into titleView and specRecycler,
        // and those stay null until they are found here.
        bindViews();

        initAdapter();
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
                // The window spans the full display width in pixels; its height comes from the
                // half-screen root height set in bindViews.
                wl.width = dm.widthPixels * 1;
            }
            window.setAttributes(wl);
        }
    }

    private void initAdapter() {
        dayList = new ArrayList<>();
        for (int i=1;i<=31;i++){
            dayList.add(i);
        }
        titleView.setText(TextUtils.isEmpty(title)? "":title);

        // Seven columns, like a calendar week: 31 days fill four full rows of 7 (28 cells) plus a
        // fifth row of 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7);
        // DisplayUtil converts 8dp to pixels for the grid spacing.
        specRecycler.addItemDecoration(new GridSpacingDecoration(DisplayUtil.dpToPx(context, 8.0F), 0));
        specRecycler.setLayoutManager(gridLayoutManager);
        CommonAdapter<Integer> commonAdapter = new CommonAdapter<Integer>(context, R.layout.item_dialog_month_select31, dayList) {
            @Override
            public void convert(CommonViewHolder holder, Integer source, int position) {
                CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_content);
                checkBox.setText(source+"");
                // The check state is recomputed from selectedDays on every bind, so a recycled
                // cell never keeps the state of the day it showed before.
                if (selectedDays.contains(source)){
                    checkBox.setChecked(true);
                }else {
                    checkBox.setChecked(false);
                }

                // The click is bound to the whole cell and captures the day value, not the adapter
                // position.
                holder.itemView.setOnClickListener(v->onItemClick(source,v));
            }

            private void onItemClick(Integer integer, View view){
                toggleDay(integer);
                // Redraws every cell, because the toggle only changed selectedDays, which convert
                // reads.
                notifyDataSetChanged();
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {

            }
        };
        specRecycler.setAdapter(commonAdapter);
    }


    /**
     * Removes the first element equal to aDay and returns true, or appends aDay and returns false
     * when it is absent. For example, with [3, 10], toggling 10 gives [3] and toggling 5 gives [3,
     * 10, 5]. The comparison uses equals, so boxed Integers match by value.
     */
    private boolean toggleDay(Integer aDay){
        if (selectedDays==null) return false;
        if (selectedDays.size()>0) {
            for (int i = 0; i < selectedDays.size(); i++) {
                if (selectedDays.get(i).equals(aDay)) {
                    selectedDays.remove(i);
                    return true;
                }
            }
        }
        selectedDays.add(aDay);
        return false;
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.ll_root);
        titleView = findViewById(R.id.tv_title);
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The root layout is half the default display's height, so the grid scrolls within that
        // space.
        layoutParams.height = getWindow().getWindowManager().getDefaultDisplay().getHeight() / 2;
        rootLayout.setLayoutParams(layoutParams);
        cancelButton = findViewById(R.id.but_cancle);
        confirmButton = findViewById(R.id.but_confirm);
        confirmButton.setTextColor(textColor);
        specRecycler = findViewById(R.id.rv_specs);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_cancle:
                dismiss();
                break;

            case R.id.but_confirm:
                // The dialog closes before the listener check, so Confirm closes it even when no
                // listener is set.
                dismiss();
                if (listener == null) return;
                if (selectedDays==null) return;
                // Taps append days in tap order, for example tapping 20 then 5 gives [20, 5], so
                // the list goes through ListUtils.sortIntegers before delivery.
                ListUtils.sortIntegers(selectedDays);
                listener.onSelected(selectedDays);
                break;
        }
    }

    public interface DaySelectListener {
        void onSelected(List<Integer> daysList);
    }
}
