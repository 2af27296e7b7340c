/*
 * Bottom-anchored dialog that lets the user choose a statistics date range and a query type, then
 * hands both to a listener. A grid of seven quick-range labels fills startTime and endTime through
 * DateUtils. Tapping either date row clears the quick choice and opens one shared DateTimePicker,
 * whose pickingFrom flag decides which bound it writes. A second grid offers a single-choice query
 * type. On confirm the range is checked and passed on with the quick label, or with a fixed custom
 * label when no quick range is active.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.adapter.BusinessFilterAdapter;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.DateTimePicker;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.PopupDownMenu.PopItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShopActivityStatisticsDialog extends Dialog implements View.OnClickListener {
    /**
     * Sentinel index meaning no quick-range label is active; on confirm it makes the dialog send
     * the fixed custom label instead of reading quickLabels.
     */
    private final int unselectedIndex = -1;
    private int defaultRangeType = 3;
    /**
     * The order must match the periodType cases in the quick-range switch, because selectedIndex
     * indexes this array when confirming.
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
    /**
     * Index into quickLabels of the active quick range, or unselectedIndex once a date has been
     * edited by hand.
     */
    private int selectedIndex = unselectedIndex;
    /**
     * Range bounds in milliseconds from Date.getTime(); a zero value at creation means no range
     * was passed in, and initViews replaces it with yesterday.
     */
    private long startTime;
    private long endTime;
    private long defaultStartTime = 1603939598;
    private long defaultEndTime = 1603939598;
    /**
     * Tells the shared date picker callback which bound to overwrite; it is set just before each
     * show.
     */
    private boolean pickingFrom = true;
    private LinearLayout rootLayout;
    private RelativeLayout topLayout;
    private Button cancelButton;
    private Button confirmButton;
    private UserSession callback;
    private OnConfirmListener listener;

    private BusinessFilterAdapter quickAdapter;
    /**
     * Matched against the item ids "1" and "2" to preselect a query type; any other value,
     * including the default, preselects nothing.
     */
    private String statusFilter = "-1";
    private RecyclerView statusList;
    private StatusAdapter statusAdapter;

    /**
     * Query type handed to onConfirm; it is null until an item is tapped, and again after the
     * selected item is tapped a second time.
     */
    private PopItem selectedItem;

    public ShopActivityStatisticsDialog(Context context, UserSession userSession) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.callback = userSession;
    }

    public ShopActivityStatisticsDialog(Context context, UserSession userSession, long start, long end, String status) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.callback = userSession;
        this.startTime = start;
        this.endTime = end;
        this.statusFilter = status;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // initViews must run before initStatusList, which uses the statusList view that initViews
        // looks up. The picker can be built first because its callback only touches the text views
        // once a date is chosen.
        super.onCreate(bundle);
        setContentView(R.layout.dialog_shop_activity_statistics);
        initEmpty();
        initDatePicker();
        initViews();
        applyWindowStyle();
        initStatusList();
    }

    /**
     * Anchors the window to the bottom with a custom animation and sets its width to the full
     * screen width, e.g. 1080 px on a display 1080 px wide; a touch outside dismisses it.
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

        // Four columns, so the seven labels wrap into rows of four and three.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        operateList.setLayoutManager(layoutManager);
        operateList.addItemDecoration(new SpacingDecoration(context));

        quickAdapter = new BusinessFilterAdapter(quickLabels, R.layout.item_shop_manager_custom, false);
        quickAdapter.setOnPeriodSelectListener(new BusinessFilterAdapter.OnPeriodSelectListener() {
            @Override
            public void onSelected(int periodType) {
                // Each case sets both bounds from DateUtils, and the display is refreshed after
                // the switch; an unknown periodType leaves the bounds as they were.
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
                    // Start is the beginning of the day three days back and end is the end of the
                    // day one day back, both from the same addDays base, so the range covers three
                    // whole days and leaves out the base day.
                    case 3: // 近3天
                        startTime = DateUtils.startOfDay(DateUtils.addDays(null, -3)).getTime();
                        endTime = DateUtils.endOfDay(DateUtils.addDays(null, -1)).getTime();
                        break;
                    case 4: // 近7天
                        startTime = DateUtils.startOfDay(DateUtils.addDays(null, -7)).getTime();
                        endTime = DateUtils.endOfDay(DateUtils.addDays(null, -1)).getTime();
                        break;
                    // Shifts this week's first and last days back by seven days and widens them to
                    // whole days to get the previous week.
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

        // Only zero bounds fall back to yesterday's start and end; any non-zero value passed to
        // the constructor is kept as it is.
        Date currentDate = DateUtils.startOfYesterday();
        Date yesterday = DateUtils.endOfYesterday();
        this.startTime = this.startTime == 0 ? currentDate.getTime() : this.startTime;
        this.endTime = this.endTime == 0 ? yesterday.getTime() : this.endTime;
        showTimeRange(startTime, endTime);

        statusList = (RecyclerView) findViewById(R.id.rv_status);

    }

    /**
     * Builds two query-type items with ids "1" and "2" and marks the one matching statusFilter as
     * selected before attaching them.
     */
    private void initStatusList() {
        List<PopItem> items = new ArrayList<>();
        items.add(new PopItem(StringUtils.valueOf(Integer.valueOf(1)), "下单时间查询"));
        items.add(new PopItem(StringUtils.valueOf(Integer.valueOf(2)), "按完成时间查询"));

        if (statusFilter.equals("1")) {
            items.get(0).setSelected(true);
        } else if (statusFilter.equals("2")) {
            items.get(1).setSelected(true);
        }
        // Two columns put both items on one row.
        statusList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        statusAdapter = new StatusAdapter();
        statusList.setAdapter(statusAdapter);
        statusAdapter.setNewData(items);

        statusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: tapping an unselected item clears all the others, selects it and
                // records it, while tapping the selected one clears everything and records null.
                // notifyDataSetChanged then redraws every checkbox from the updated flags.
                PopItem item = (PopItem) adapter.getData().get(position);
                if (!item.isSelected()) {  // 判断是否被选
                    selectedItem = item;
                    clearStatusSelection();
                    item.setSelected(true);
                } else {
                    selectedItem = null;
                    clearStatusSelection();
                }
                statusAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Unchecks every item in the adapter data; the caller selects again if needed and refreshes
     * the list.
     */
    private void clearStatusSelection() {
        for (PopItem p : statusAdapter.getData()) {
            p.setSelected(false);
        }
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
                // Validation and the callback both run only when a listener is set; a reversed
                // range shows a toast and stops without calling it.
                if (listener != null) {
                    if (endTime < startTime) {
                        ToastUtil.showToast("结束时间不能小于开始时间");
                        break;
                    }

                    // With no quick range active the fixed custom label is sent, otherwise the
                    // label at selectedIndex, e.g. index 4 sends the fifth label.
                    if (selectedIndex == unselectedIndex) {
                        listener.onConfirm(startTime, endTime, "自定义", selectedItem);
                    } else {
                        listener.onConfirm(startTime, endTime, quickLabels[selectedIndex], selectedItem);
                    }
                }
                break;
            case R.id.ll_fromTime:
                // Editing either date drops the quick-range choice so that confirm sends the
                // custom label; the picker opens at the current value of that bound.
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
     * Clears both the dialog's index and the adapter's highlighted position, so the two stay in
     * step.
     */
    public void resetQuickSelection() {
        selectedIndex = unselectedIndex;
        quickAdapter.setSelectedPosition(unselectedIndex);
    }

    private void initDatePicker() {
        // A single picker serves both date rows, limited to the parsed min and max dates and
        // showing dates only; its callback writes whichever bound pickingFrom names and updates
        // that row's text.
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
     * Receives the range in milliseconds, the quick-range label or the fixed custom label, and the
     * chosen query-type item, which may be null.
     */
    public interface OnConfirmListener {
        void onConfirm(long fromTime, long toTime, String operateTime, PopItem popItem);
    }

    /**
     * Adds the same padding on all four sides of each cell, so two neighbouring cells sit 16 dp
     * apart (8 dp + 8 dp) while the outer edges get 8 dp.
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

    /**
     * Shows each query-type item as a checkbox in the quick-range item layout, checked from the
     * item's selected flag and labelled with its name.
     */
    class StatusAdapter extends BaseQuickAdapter<PopItem, BaseViewHolder> {

        public StatusAdapter() {
            super(R.layout.item_shop_manager_custom);
        }

        @Override
        protected void convert(BaseViewHolder helper, PopItem item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, PopItem item) {
            CheckBox cb_business = helper.getView(R.id.cb_business);
            cb_business.setChecked(item.isSelected());
            cb_business.setText(StringUtils.valueOf(item.getName()));
        }
    }
}
