/*
 * Edits a list of from/to time periods in a bottom-sheet dialog: each row shows two times that
 * open a 24-hour TimePickerDialog when tapped, plus a delete icon. The pickers write "HH:mm"
 * strings straight into the shared ValidTimeBean objects, and they reject a start later than the
 * end or an end earlier than the start. The add button appends a blank period only when every
 * existing period is complete. Confirm dismisses the dialog and returns the same list instance
 * through PeriodSelectListener.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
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
import com.sk.weichat.bean.CampaignDtoBean;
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
import java.util.List;
import java.util.Locale;

/**
 * Bottom sheet for editing a list of from/to time periods. Confirm passes the list on only when
 * every period has both times and ShopTimeUtil.formatValidTimes finds no overlap.
 */
public class SelectPeriodDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private LinearLayout rootLayout;
    private Button cancelButton;
    private Button confirmButton;
    private TextView addTimeView;
    private SwipeRecyclerView periodList;
    private PeriodSelectListener listener;
    private CommonAdapter periodAdapter;
    private List<CampaignDtoBean.ValidTimeBean> validTimes;
    private UserSession baseHelper;

    private int selectedIndex = 0;
    private final int defaultIndex = -1;
    private int textColor;

    public SelectPeriodDialog(Context context, List<CampaignDtoBean.ValidTimeBean> validTimes, UserSession helper, int textColor) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.baseHelper = helper;
        this.textColor = textColor;
        // A null or empty input gets one blank period, so the sheet always opens with an editable
        // row. When the caller passes an empty list, the blank entry is added to that same list.
        if (validTimes == null || validTimes.size() <= 0) {// 有默认时间段
            if (validTimes == null) {
                validTimes = new ArrayList<>();
            }
            validTimes.add(new CampaignDtoBean.ValidTimeBean());
        }
        // The list is kept by reference, so edits, additions and deletions made here are visible
        // to whoever passed it in.
        this.validTimes = validTimes;
    }

    public interface PeriodSelectListener {
        void onPeriodsSelected(List<CampaignDtoBean.ValidTimeBean> validTimes);
    }

    public void setListener(PeriodSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_period);

        initViews();
        initRecycler();

        setCanceledOnTouchOutside(true);
        Window win = this.getWindow();
        if (win != null) {
            win.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            win.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = win.getAttributes();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (lp != null) {
                // Makes the window as wide as the display, as a full-width bottom sheet.
                lp.width = dm.widthPixels * 1;
            }
            win.setAttributes(lp);
        }
    }

    private void initRecycler() {
        periodList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built over validTimes itself. Row edits change the beans in place, and
        // deletions remove them from the shared list.
        periodAdapter = new CommonAdapter<CampaignDtoBean.ValidTimeBean>(context, R.layout.item_select_opentime_dialog, validTimes) {
            @Override
            public void convert(CommonViewHolder holder, CampaignDtoBean.ValidTimeBean validTimeBean, int position) {
                TextView fromView = (TextView) holder.getView(R.id.tv_time_from);
                TextView toView = (TextView) holder.getView(R.id.tv_time_to);
                ImageView deleteView = (ImageView) holder.getView(R.id.iv_delete);
                // Empty times are shown as blank text rather than a placeholder.
                fromView.setText(TextUtils.isEmpty(validTimeBean.getFrom(true)) ? "" : validTimeBean.getFrom(true));
                toView.setText(TextUtils.isEmpty(validTimeBean.getTo(true)) ? "" : validTimeBean.getTo(true));

                // 开始时间、结束时间
                fromView.setOnClickListener(v -> {
                    try {
                        // A stored time that is not in "HH:mm" form raises ParseException while
                        // the picker is being seeded. It is only printed, so no picker opens.
                        pickStartTime(fromView, validTimeBean, position);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                });
                toView.setOnClickListener(v -> {
                    try {
                        pickEndTime(toView, validTimeBean);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                });
                // 删除按钮
                deleteView.setOnClickListener(v -> {
                    // Removes by the position captured at bind time.
                    SelectPeriodDialog.this.validTimes.remove(position);
                    periodAdapter.notifyItemRemoved(position);
                    // The rows after the removed one are rebound, so their click handlers capture
                    // their new positions. Without this, a later delete could remove the wrong
                    // period or go out of range.
                    periodAdapter.notifyItemRangeChanged(position, SelectPeriodDialog.this.validTimes.size());
                });
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {
            }
        };

        periodList.setAdapter(periodAdapter);
    }

    private void initViews() {
        rootLayout = (LinearLayout) findViewById(R.id.ll_root);
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        Display display = SelectPeriodDialog.this.getWindow().getWindowManager().getDefaultDisplay();
        // The sheet takes half the display height.
        layoutParams.height = display.getHeight() / 2;
        rootLayout.setLayoutParams(layoutParams);// 设置相应参数

        cancelButton = (Button) findViewById(R.id.but_cancle);
        confirmButton = (Button) findViewById(R.id.but_confirm);
        // The confirm text uses the colour supplied by the caller; the same colour is passed to
        // the overlap warning dialog.
        confirmButton.setTextColor(textColor);
        periodList = (SwipeRecyclerView) findViewById(R.id.recyclerview);
        addTimeView = (TextView) findViewById(R.id.tv_add_time);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        addTimeView.setOnClickListener(this);
    }

    // 开始时间
    private void pickStartTime(final TextView timeView, final CampaignDtoBean.ValidTimeBean bean, final int position) throws ParseException {
        // The picker opens at the stored start time when one exists, otherwise at the current
        // time.
        Calendar cal = Calendar.getInstance();
        if (bean != null && !TextUtils.isEmpty(bean.getFrom(true))) {
            SimpleDateFormat formater = new SimpleDateFormat("HH:mm", Locale.CHINA);
            cal.setTime(formater.parse(bean.getFrom(true)));
        }

        TimePickerDialog dialog = new TimePickerDialog(context, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String time = "";
                try {
                    // The chosen time is zero-padded, for example 9 and 5 become "09:05".
                    time = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
                    // Times are compared as numbers after the colon is removed. For example, a
                    // start of "09:30" is 930 and an end of "08:00" is 800; since 800 < 930, the
                    // start is rejected. Equal times are allowed.
                    if (!TextUtils.isEmpty(bean.getTo(true)) && Integer.parseInt(bean.getTo(true).replace(":", "").trim()) < Integer.parseInt(time.replace(":", "").trim())) {
                        ToastUtil.showToast("不能大于结束时间");
                        return;
                    }
                    // The bean is updated first and the row text is then read back from it, so the
                    // view shows what the bean's getter returns.
                    bean.setFrom(time);
                    timeView.setText(bean.getFrom(true));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true);
        dialog.show();
    }

    // 结束时间
    private void pickEndTime(final TextView timeView, final CampaignDtoBean.ValidTimeBean bean) throws ParseException {
        // The picker opens at the stored end time when one exists, otherwise at the current time.
        Calendar cal = Calendar.getInstance();
        if (bean != null && !TextUtils.isEmpty(bean.getTo(true))) {
            SimpleDateFormat formater = new SimpleDateFormat("HH:mm", Locale.CHINA);
            cal.setTime(formater.parse(bean.getTo(true)));
        }

        TimePickerDialog dialog = new TimePickerDialog(context, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String time = "";
                try {
                    time = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
                    // Mirrors the start check. For example, an end of "07:00" (700) against a
                    // start of "09:30" (930) is rejected because 930 > 700.
                    if (!TextUtils.isEmpty(bean.getFrom(true)) && Integer.parseInt(bean.getFrom(true).replace(":", "").trim()) > Integer.parseInt(time.replace(":", "").trim())) {
                        ToastUtil.showToast("不能小于开始时间");
                        return;
                    }
                    bean.setTo(time);
                    timeView.setText(bean.getTo(true));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_cancle:
                dismiss();
                break;
            case R.id.but_confirm:
                // A period is accepted only when both of its times are filled. An empty list has
                // no incomplete period, so it passes this check.
                if (validTimes == null || hasEmptyPeriod()) {
                    ToastUtil.showToast("时间段不能为空");
                    return;
                } else {
                    // 校验时间段
                    String where = ShopTimeUtil.formatValidTimes(validTimes);
                    if (!TextUtils.isEmpty(where)){
                        // On a conflict the message is shown in a TiShiDialog and this sheet stays
                        // open for correction.
                        TiShiDialog tiShiDialog = new TiShiDialog(context,textColor);
                        tiShiDialog.setContent(where);
                        tiShiDialog.show();
                    } else {
                        // Dismisses before notifying, then hands back the same list object that
                        // was edited.
                        dismiss();

                        if (listener != null) {
                            listener.onPeriodsSelected(validTimes);
                        }
                    }
                }
                break;
            case R.id.tv_add_time:
                // A new row may be added only after every existing period has both times set, so
                // at most one blank period exists at a time.
                if (validTimes == null || hasEmptyPeriod()) {
                    ToastUtil.showToast("时间段不能为空");
                    return;
                } else {
                    validTimes.add(new CampaignDtoBean.ValidTimeBean());
                    // Passes the same list back to the adapter to refresh the rows with the new
                    // blank period.
                    periodAdapter.setData(validTimes);
                }
                break;
        }
    }

    // 是否有空的时间段
    private boolean hasEmptyPeriod() {
        // Returns true for a null list or for the first period that is missing either its from or
        // its to time; otherwise it returns false.
        if (validTimes != null) {
            for (int index = 0; index < validTimes.size(); index++) {
                if (TextUtils.isEmpty(validTimes.get(index).getFrom(true)) || TextUtils.isEmpty(validTimes.get(index).getTo(true))) {// 有空的时间段
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }
}
