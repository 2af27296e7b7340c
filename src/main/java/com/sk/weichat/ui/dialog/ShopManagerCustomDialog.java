/*
 * Bottom-anchored dialog for choosing a date range, either from seven quick labels or from two
 * hand-picked dates, which it reports to a listener with the range's label. Choosing a quick label
 * sets startTime and endTime through DateUtils and records its index. Tapping either date row
 * clears that index and opens one shared DateTimePicker, whose pickingFrom flag says which bound
 * its callback overwrites. Confirm rejects a reversed range and otherwise passes the bounds on
 * with the chosen label or a fixed custom one.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.adapter.BusinessFilterAdapter;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.DateTimePicker;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;

import java.util.Date;

public class ShopManagerCustomDialog extends Dialog implements View.OnClickListener {
    /**
     * Sentinel for no active quick range; when selectedIndex equals it, confirm sends the custom
     * label rather than indexing quickLabels.
     */
    private final int unselectedIndex = -1;
    private int defaultRangeType = 3;
    /**
     * Positions here must line up with the periodType cases below, since the confirmed label is
     * read from this array by index.
     */
    private String[] quickLabels = {
            "昨日", "本周", "本月", "近3日", "近7日", "上周", "上月"
    };
    private RecyclerView operateList;
    private LinearLayout fromTimeLayout;
    private TextView fromTimeText;
    private LinearLayout toTimeLayout;
    private TextView toTimeText;
    private DateTimePicker datePicker;
    private Context context;
    private int selectedIndex = -1;
    /**
     * Bounds in milliseconds from Date.getTime(); zero means not supplied, and initViews then
     * fills in yesterday.
     */
    private long startTime;
    private long endTime;
    private long defaultStartTime = 1603939598;
    private long defaultEndTime = 1603939598;
    /**
     * Read by the picker callback to decide whether the chosen date replaces the start or the end.
     */
    private boolean pickingFrom = true;
    private LinearLayout rootLayout;
    private RelativeLayout topLayout;
    private Button cancelButton;
    private Button confirmButton;
    private UserSession callback;
    private OnConfirmListener listener;

    private BusinessFilterAdapter quickAdapter;

    public ShopManagerCustomDialog(Context context, UserSession userSession) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.callback = userSession;
    }

    public ShopManagerCustomDialog(Context context, UserSession userSession, long start, long end) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.callback = userSession;
        this.startTime = start;
        this.endTime = end;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The picker is created before the views, which is fine because its callback only reads
        // the text views after a date has been chosen.
        super.onCreate(bundle);
        setContentView(R.layout.dialog_shop_manager_custom);
        initEmpty();
        initDatePicker();
        initViews();
        applyWindowStyle();
    }

    /**
     * Pins the window to the bottom with a custom animation, full screen width, and lets an
     * outside touch dismiss it.
     */
    private void applyWindowStyle() {
        setCanceledOnTouchOutside(true);
        Window bottomSheetWindow = getWindow();
        if (bottomSheetWindow != null) {
            bottomSheetWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            bottomSheetWindow.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams params = bottomSheetWindow.getAttributes();
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            if (params != null) {
                params.width = 1 * displayMetrics.widthPixels;
            }
            bottomSheetWindow.setAttributes(params);
        }
    }

    private void initViews() {
        rootLayout = (LinearLayout) findViewById(R.id.ll_root);

        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        rootLayout.setLayoutParams(layoutParams);
        cancelButton = (Button) findViewById(R.id.but_cancle);
        confirmButton = (Button) findViewById(R.id.but_confirm);
        operateList = (RecyclerView) findViewById(R.id.rv_operateTime);
        fromTimeLayout = (LinearLayout) findViewById(R.id.ll_fromTime);
        fromTimeText = (TextView) findViewById(R.id.tv_fromTime);
        toTimeLayout = (LinearLayout) findViewById(R.id.ll_toTime);
        toTimeText = (TextView) findViewById(R.id.tv_toTime);
        operateList = (RecyclerView) findViewById(R.id.rv_operateTime);
        topLayout = (RelativeLayout) findViewById(R.id.rl_top);

        topLayout.setBackgroundColor(ThemeHelper.getInstance(context).getThemeColor());
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        fromTimeLayout.setOnClickListener(this);
        toTimeLayout.setOnClickListener(this);

        // Seven labels in four columns fill one full row and a second row of three.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        operateList.setLayoutManager(layoutManager);
        operateList.addItemDecoration(new SpacingDecoration(context));

        quickAdapter = new BusinessFilterAdapter(quickLabels, R.layout.item_shop_manager_custom, false);
        quickAdapter.setOnPeriodSelectListener(new BusinessFilterAdapter.OnPeriodSelectListener() {
            @Override
            public void onSelected(int periodType) {
                // The index is stored first so that confirm can read the matching label; an
                // unknown periodType changes no bound but still refreshes the text.
                selectedIndex = periodType;
                switch (periodType) {
                    case 0: // 昨天
                        startTime = DateUtils.startOfYesterday().getTime();
                        endTime = DateUtils.endOfYesterday().getTime();
                        break;
                    case 1: // 本周
                        startTime = DateUtils.startOfWeek().getTime();
                        endTime = DateUtils.endOfWeek().getTime();
                        break;
                    case 2: // 本月
                        startTime = DateUtils.startOfMonth().getTime();
                        endTime = DateUtils.endOfMonth().getTime();
                        break;
                    // Both offsets use the same addDays base: the start of the day three days back
                    // through the end of the day before, which is three whole days.
                    case 3: // 近3天
                        startTime = DateUtils.startOfDay(DateUtils.addDays(null, -3)).getTime();
                        endTime = DateUtils.endOfDay(DateUtils.addDays(null, -1)).getTime();
                        break;
                    case 4: // 近7天
                        startTime = DateUtils.startOfDay(DateUtils.addDays(null, -7)).getTime();
                        endTime = DateUtils.endOfDay(DateUtils.addDays(null, -1)).getTime();
                        break;
                    // The previous week is this week's start and end moved back seven days,
                    // widened to full days.
                    case 5: // 上周
                        startTime = DateUtils.startOfDay(DateUtils.addDays(DateUtils.startOfWeek(), -7)).getTime();
                        endTime = DateUtils.endOfDay(DateUtils.addDays(DateUtils.endOfWeek(), -7)).getTime();
                        break;
                    case 6: // 上月
                        startTime = DateUtils.startOfMonthOffset(-1).getTime();
                        endTime = DateUtils.endOfMonthOffset(-1).getTime();
                        break;
                    default:
                        break;
                }
                showTimeRange(startTime, endTime);
            }
        });
        operateList.setAdapter(quickAdapter);

        // Falls back to yesterday's full day only for bounds that are exactly zero; any non-zero
        // value from the constructor is kept.
        Date currentDate = DateUtils.startOfYesterday();
        Date yesterday = DateUtils.endOfYesterday();
        this.startTime = this.startTime == 0 ? currentDate.getTime() : this.startTime;
        this.endTime = this.endTime == 0 ? yesterday.getTime() : this.endTime;
        showTimeRange(startTime, endTime);
    }

    private void showTimeRange(long startTime, long endTime) {
        String startDate = TimeUtil.formatDate(startTime);
        fromTimeText.setText(startDate + "");

        String endDate = TimeUtil.formatDate(endTime);
        toTimeText.setText(endDate + "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_cancle:
                dismiss();
                break;
            case R.id.but_confirm:
                // Nothing is validated or sent without a listener; with one, a range whose end
                // precedes its start only raises a toast.
                if (listener != null) {
                    if (endTime < startTime) {
                        ToastUtil.showToast("结束时间不能小于开始时间");
                        break;
                    }

                    // E.g. selectedIndex 2 sends the third label, and unselectedIndex sends the
                    // fixed custom label.
                    if (selectedIndex == unselectedIndex) {
                        listener.onConfirm(startTime, endTime, "自定义");
                    } else {
                        listener.onConfirm(startTime, endTime, quickLabels[selectedIndex]);
                    }
                }
                break;
            case R.id.ll_fromTime:
                // A manual edit cancels the quick range so confirm treats the result as custom;
                // the picker starts at the bound being edited.
                resetQuickSelection();
                if (datePicker != null) {
                    pickingFrom = true;
                    datePicker.show(startTime);
                }
                break;
            case R.id.ll_toTime:
                resetQuickSelection();
                if (datePicker != null) {
                    pickingFrom = false;
                    datePicker.show(endTime);
                }
                break;
        }
    }

    /**
     * Keeps the dialog's index and the adapter's highlighted position in step by clearing both.
     */
    public void resetQuickSelection() {
        selectedIndex = unselectedIndex;
        quickAdapter.setSelectedPosition(unselectedIndex);
    }

    /**
     * One date-only picker, bounded by the two parsed dates, serves both rows; its callback
     * updates the bound that pickingFrom selects and the matching text.
     */
    private void initDatePicker() {
        long min = DateUtil.parseDate("1991-01-01", false);
        long max = DateUtil.parseDate("2050-01-01", false);
        datePicker = new DateTimePicker(context, new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long timestamp) {
                if (pickingFrom) {
                    startTime = timestamp;
                    fromTimeText.setText(TimeUtil.formatDate(timestamp));
                } else {
                    endTime = timestamp;
                    toTimeText.setText(TimeUtil.formatDate(timestamp));
                }
            }
        }, min, max);
        datePicker.setCancelable(true);
        datePicker.setShowTime(false);
        datePicker.setScrollLoop(true);
        datePicker.setCanShowAnim(true);
    }

    private void initEmpty() {
    }

    /**
     * Called with the start and end in milliseconds and either the quick-range label or the fixed
     * custom label.
     */
    public interface OnConfirmListener {
        void onConfirm(long fromTime, long toTime, String operateTime);
    }

    /**
     * Equal 8 dp padding on every side of each cell gives 16 dp between neighbouring cells and 8
     * dp at the outer edges.
     */
    class SpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpacingDecoration(Context context) {
            spacing = DisplayUtil.dpToPx(context, 8.0F);  // 设置您需要的间隔像素
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(spacing, spacing, spacing, spacing);  // 为每个item设置间隔
        }
    }
}
