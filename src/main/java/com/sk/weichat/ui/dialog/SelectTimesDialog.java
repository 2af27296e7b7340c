/*
 * Shows a bottom-anchored dialog for editing a list of time ranges, each a start and end in
 * "HH:mm", held in one shared salesTimes list. The constructor makes sure the list holds at least
 * one entry. onCreate binds the views first, then builds a RecyclerView adapter directly over that
 * list, then sizes and positions the window. Tapping a row's start or end opens a TimePickerDialog
 * that writes the chosen time straight into that row's SalesTime object. Confirm checks that every
 * range is complete and passes the list through ShopTimeUtil; only then does it dismiss and hand
 * the same list object to the listener.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.shop.util.ShopTimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.TiShiDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SelectTimesDialog extends Dialog implements View.OnClickListener {

    private final int selectedIndex = -1;
    private Context context;
    private UserSession callback;
    private int textColor;
    private SwipeRecyclerView recyclerView;
    private LinearLayout rootLayout;
    private TextView addTimeView;
    private Button cancelButton;
    private OnTimesConfirmListener listener;
    private CommonAdapter adapter;
    private Button confirmButton;
    private List<ShopItem.SalesTime> salesTimes;
    private int position = 0;

    /**
     * @param selectedTimes 多段时间集合
     */
    public SelectTimesDialog(Context context, List<ShopItem.SalesTime> selectedTimes, UserSession callback, int textColor) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.callback = callback;
        this.textColor = textColor;

        // A null list is replaced with a new one, while a non-null empty list gets the blank entry
        // added in place, so the caller's own list is changed. Either way the dialog opens with
        // one editable row.
        if (selectedTimes == null || selectedTimes.size() <= 0) {
            if (selectedTimes == null) {
                selectedTimes = new ArrayList<>();
            }
            selectedTimes.add(new ShopItem.SalesTime());
        }
        // The dialog keeps this reference rather than a copy, so every edit, add and delete acts
        // on the list the caller passed in.
        this.salesTimes = selectedTimes;
    }

    /**
     * 监听设置
     */
    public void setListener(OnTimesConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: initViews assigns recyclerView, which initRecyclerView uses right
        // away, so swapping the two calls would dereference a null field.
        setContentView(R.layout.dialog_select_period);
        initViews();
        initRecyclerView();
        applyWindowSettings();
    }

    /**
     * 应用窗口设置
     */
    private void applyWindowSettings() {
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            DisplayMetrics d = context.getResources().getDisplayMetrics();
            if (layoutParams != null) {
                // The dialog spans the full screen width, while initViews sets its content height
                // to half the display height.
                layoutParams.width = (int) (d.widthPixels * 1);
            }
            window.setAttributes(layoutParams);
        }
    }

    /**
     * 创建RecyclerView设置
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is backed by salesTimes itself, so removing from the list and calling the
        // notify methods are enough to keep the rows in step.
        adapter = new CommonAdapter<ShopItem.SalesTime>(context, R.layout.item_select_opentime_dialog, salesTimes) {
            @Override
            public void convert(CommonViewHolder holder, ShopItem.SalesTime st, int position) {
                TextView tv_from = (TextView) holder.getView(R.id.tv_time_from);
                TextView tv_to = (TextView) holder.getView(R.id.tv_time_to);
                ImageView mIvDelete = (ImageView) holder.getView(R.id.iv_delete);
                // A missing value shows as empty text, and the row's start and end texts are what
                // the pickers later parse.
                tv_from.setText(TextUtils.isEmpty(st.getFrom(true)) ? "" : st.getFrom(true));
                tv_to.setText(TextUtils.isEmpty(st.getTo(true)) ? "" : st.getTo(true));

                tv_from.setOnClickListener(v -> {
                    try {
                        // If the stored start text cannot be parsed as "HH:mm", the ParseException
                        // is only printed and no picker opens.
                        showStartTimePicker(tv_from, st, position);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                });
                tv_to.setOnClickListener(v -> {
                    try {
                        showEndTimePicker(tv_to, st);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                });
                mIvDelete.setOnClickListener(v -> {
                    // position is the index captured when this row was bound. Calling
                    // notifyItemRangeChanged rebinds the rows after it so their captured indices
                    // move down: deleting index 1 of three rows leaves two, and the old index 2 is
                    // rebound as 1.
                    salesTimes.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, salesTimes.size());
                });
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化View和设置监听器
     */
    private void initViews() {
        rootLayout = findViewById(R.id.ll_root);
        ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
        params.width = -1;
        params.height = getWindow().getWindowManager().getDefaultDisplay().getHeight() / 2;
        rootLayout.setLayoutParams(params);

        cancelButton = findViewById(R.id.but_cancle);
        confirmButton = findViewById(R.id.but_confirm);
        confirmButton.setTextColor(textColor);
        recyclerView = findViewById(R.id.recyclerview);

        addTimeView = findViewById(R.id.tv_add_time);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        addTimeView.setOnClickListener(this);
    }


    /**
     * 点击 当前所选择的时间段起点
     */
    private void showStartTimePicker(TextView textView, ShopItem.SalesTime st, int postion) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        if (st != null) {
            if (!TextUtils.isEmpty(st.getFrom(true))) {
                // Only the hour and minute of the parsed Date are read below, so "09:30" starts
                // the picker at 9:30. With no stored start, it opens at the current time.
                Date hmStartData = new SimpleDateFormat("HH:mm", Locale.CHINA).parse(st.getFrom(true));
                calendar.setTime(hmStartData);
            }
        }

        new TimePickerDialog(context, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                try {
                    // Zero padding gives hour 8, minute 5 as "08:05", keeping the fixed "HH:mm"
                    // form the comparisons rely on.
                    String startTime = String.format("%02d", hour) + ":" + String.format("%02d", minute);
                    if (!TextUtils.isEmpty(st.getTo(true))) {
                        // Removing the colon turns each time into an integer, so "18:00" becomes
                        // 1800 and "08:05" becomes 805, and comparing them matches time order. A
                        // start later than the end is rejected with a toast and the stored value
                        // is left as it was, while an equal start and end is accepted.
                        int tos = Integer.parseInt(st.getTo(true).replace(":", "").trim());
                        int fromInt = Integer.parseInt(startTime.replace(":", "").trim());
                        if (tos < fromInt) {
                            ToastUtil.showToast("不能大于结束时间");
                            return;
                        }
                    }

                    // This updates the shared SalesTime and this row's TextView directly without
                    // notifying the adapter, so the list is already current when confirm is
                    // pressed.
                    st.setFrom(startTime);
                    textView.setText(st.getFrom(true));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    /**
     * 点击 当前所选择的时间段终点
     */
    private void showEndTimePicker(TextView textView, ShopItem.SalesTime st) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        if (st != null) {
            if (!TextUtils.isEmpty(st.getTo(true))) {
                Date hmEndData = new SimpleDateFormat("HH:mm", Locale.CHINA).parse(st.getTo(true));
                calendar.setTime(hmEndData);
            }
        }

        new TimePickerDialog(context, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                try {
                    String endTime = String.format("%02d", hour) + ":" + String.format("%02d", minute);
                    if (!TextUtils.isEmpty(st.getFrom(true))) {
                        // This mirrors the start check: an end earlier than the stored start is
                        // rejected and the old end stays, while equal times pass.
                        int froms = Integer.parseInt(st.getFrom(true).replace(":", "").trim());
                        int tos = Integer.parseInt(endTime.replace(":", "").trim());
                        if (froms > tos) {
                            ToastUtil.showToast("不能小于开始时间");
                            return;
                        }
                    }

                    st.setTo(endTime);
                    textView.setText(st.getTo(true));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    /**
     * 点击事件处理
     *
     * @param v 视图
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_cancle: {
                dismiss();
                break;
            }
            case R.id.but_confirm: {
                // The confirm is blocked while any range lacks a start or an end, and the dialog
                // stays open so the user can finish it.
                if (salesTimes == null || hasIncompleteTime()) {
                    ToastUtil.showToast("时间段不能为空");
                    return;
                }
                // When ShopTimeUtil returns a non-empty string, that text is shown in a
                // TiShiDialog and this dialog stays open. Only an empty result lets the confirm
                // continue.
                String formatSalesTimes = ShopTimeUtil.formatSalesTimes(salesTimes);

                if (!TextUtils.isEmpty(formatSalesTimes)) {
                    TiShiDialog customDialog = new TiShiDialog(context, textColor);
                    customDialog.setContent(formatSalesTimes);
                    customDialog.show();
                    return;
                }
                // The dialog is dismissed before the listener runs, and the listener receives the
                // same list object the dialog edited, not a copy.
                dismiss();
                if (listener != null) {
                    listener.onConfirm(salesTimes);
                }
                break;
            }
            case R.id.tv_add_time: {
                // A new blank row can only be added once every existing row is complete, so this
                // button never leaves more than one row unfilled.
                if (salesTimes == null || hasIncompleteTime()) {
                    ToastUtil.showToast("时间段不能为空");
                    return;
                }
                salesTimes.add(new ShopItem.SalesTime());
                adapter.setData(salesTimes);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 是否有时间段是空
     *
     * @return true 代表有时间段为空
     */
    private boolean hasIncompleteTime() {
        // A null list counts as incomplete and returns true. An empty list has no rows to check
        // and returns false.
        if (salesTimes != null) {
            for (int i = 0; i < salesTimes.size(); i++) {
                if (TextUtils.isEmpty(salesTimes.get(i).getFrom()) || TextUtils.isEmpty(salesTimes.get(i).getTo())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * 所选择的时间段返回监听
     */
    public interface OnTimesConfirmListener {
        /**
         * Called only from confirm, after every range is filled in and ShopTimeUtil has returned
         * no text.
         */
        void onConfirm(List<ShopItem.SalesTime> list);
    }
}
