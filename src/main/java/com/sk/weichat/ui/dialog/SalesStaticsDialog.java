/*
 * Collects sales-statistics filters in a full-width dialog anchored to the bottom and hands them
 * to a confirm listener. The date range is written straight into the caller's CzCount, either from
 * one of eight preset periods or from a date picker that edits the start or end date, so the
 * shared object changes even when the user cancels. A single status can be toggled in a grid. When
 * the staff row is shown, a staff member is chosen in a separate activity whose result returns as
 * an EmployeeEvent over EventBus. The dialog subscribes in show and unsubscribes in onStop, so
 * events reach it only while it is showing.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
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
import com.sk.weichat.bean.CzCount;
import com.sk.weichat.bean.Employee;
import com.sk.weichat.bean.event.EmployeeEvent;
import com.sk.weichat.bean.shop.OrderStatusEnum;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.shop.ShopSelectEmployeeActivity;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DateUtils;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.DateTimePicker;
import com.sk.weichat.view.PopupDownMenu.PopItem;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class SalesStaticsDialog extends Dialog implements View.OnClickListener{
    private Context context;
    /**
     * The caller's filter object; the preset and date-picker handlers mutate it in place, and
     * confirm passes the same instance back.
     */
    private CzCount czCount;
    private RelativeLayout staffLayout;
    private RelativeLayout statusLayout;
    private TextView startTimeText;
    private TextView endTimeText;
    private TextView staffNameText;
    private TextView statusText;
    private LinearLayout startTimeLayout;
    private LinearLayout endTimeLayout;
    private BusinessFilterAdapter operateTimeAdapter;
    private RecyclerView operateTimeRecycler;
    private PopItemAdapter statusAdapter;
    private RecyclerView statusRecycler;
    private Button cancelButton;
    private Button confirmButton;
    /**
     * Status chosen in the grid, or null when none is selected; only the three-argument
     * constructor seeds it.
     */
    private PopItem selectedStatus;
    private long beginTime;//查询的开始时间
    private long endTime;//查询的结束时间
    /**
     * Preset period labels; each index matches a case in the period switch, and selectedOption
     * indexes this array.
     */
    private String[] dateOptions = {"今日", "昨日", "本周", "本月", "近3日", "近7日", "上周", "上月"};
    private DateTimePicker datePicker;
    private UserSession loadingDialog;
    private boolean showStaffSelect;
    private Employee selectedStaff;
    private boolean deliveryMode;
    /**
     * Tells the shared date-picker callback whether a picked date becomes the start or the end;
     * onClick sets it just before showing the picker.
     */
    private boolean selectingStart = true;
    private OnConfirmListener confirmListener;
    /**
     * Index of the last preset period tapped, starting at the first; it is reported to the
     * listener only in delivery mode.
     */
    private int selectedOption = 0;

    public interface OnStatusSelectListener{
        void onSelect(PopItem statusItem);
    }

    public interface OnConfirmListener{
        void onConfirm(CzCount count, PopItem statusItem, Employee employee, String timeOption);
    }

    public void setConfirmListener(OnConfirmListener listener) {
        confirmListener = listener;
    }


    /**
     * This constructor does not set czCount. The period and date handlers use it.
     */
    public SalesStaticsDialog(Context context) {
        super(context);
        this.context = context;
    }

    public SalesStaticsDialog(Context context, CzCount czCount, PopItem selectedStatus) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.czCount = czCount;
        this.selectedStatus = selectedStatus;
    }

    /**
     * Shows the staff row and hides the status row; no initial status is stored.
     */
    public SalesStaticsDialog(Context context, CzCount czCount, PopItem selectedStatus, boolean showStaffSelect) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.czCount = czCount;
        this.showStaffSelect = showStaffSelect;
    }

    /**
     * Delivery mode shows both the staff and status rows and switches the status grid to delivery
     * states.
     */
    public SalesStaticsDialog(Context context, CzCount czCount, boolean deliveryMode) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.czCount = czCount;
        this.deliveryMode = deliveryMode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sales_statics);
        initWindow();
        initViews();
        // initViews must run before initStatusList because the status grid uses the recycler found
        // there; initDatePicker only builds the picker, which is shown on demand.
        initDatePicker();
        initStatusList();
    }

    public void initViews(){
        operateTimeRecycler = (RecyclerView) findViewById(R.id.rv_operateTime);
        statusRecycler = (RecyclerView) findViewById(R.id.rv_status);
        startTimeText = (TextView) findViewById(R.id.tv_start_time);
        endTimeText = (TextView) findViewById(R.id.tv_end_time);
        staffNameText = (TextView) findViewById(R.id.staff_name_tv);
        cancelButton = (Button) findViewById(R.id.but_cancle);
        confirmButton = (Button) findViewById(R.id.but_confirm);

        startTimeLayout = (LinearLayout) findViewById(R.id.ll_start_time);
        endTimeLayout = (LinearLayout) findViewById(R.id.ll_end_time);
        staffLayout = (RelativeLayout) findViewById(R.id.rl_staff);
        statusLayout = (RelativeLayout) findViewById(R.id.rl_status);
        statusText = (TextView) findViewById(R.id.tv_status);

        // showStaffSelect is checked first, so it wins over deliveryMode; only a visible staff row
        // gets a click listener.
        if(showStaffSelect){
            staffLayout.setVisibility(View.VISIBLE);
            staffLayout.setOnClickListener(this);
            statusLayout.setVisibility(View.GONE);
        }else if(deliveryMode){
            staffLayout.setVisibility(View.VISIBLE);
            staffLayout.setOnClickListener(this);
            statusLayout.setVisibility(View.VISIBLE);
        }else {
            staffLayout.setVisibility(View.GONE);
            statusLayout.setVisibility(View.VISIBLE);
        }

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        operateTimeAdapter = new BusinessFilterAdapter(dateOptions, R.layout.item_shop_manager_custom, false);
        operateTimeAdapter.setOnPeriodSelectListener(new BusinessFilterAdapter.OnPeriodSelectListener() {
            @Override
            public void onSelected(int position) {
                selectedOption = position;
                switch (position){
                    case 0://今日
                        czCount.setBeginDate(DateUtils.startOfToday().getTime());
                        czCount.setEndDate(DateUtils.endOfToday().getTime());
                        break;
                    case 1://昨日
                        czCount.setBeginDate(DateUtils.startOfYesterday().getTime());
                        czCount.setEndDate(DateUtils.endOfYesterday().getTime());
                        break;
                    case 2://本周
                        czCount.setBeginDate(DateUtils.startOfWeek().getTime());
                        czCount.setEndDate(DateUtils.endOfWeek().getTime());
                        break;
                    case 3://本月
                        czCount.setBeginDate(DateUtils.startOfMonth().getTime());
                        czCount.setEndDate(DateUtils.endOfMonth().getTime());
                        break;
                    case 4://近3日
                        // With day offsets of -3 and -1, the range starts at the beginning of the
                        // day three days back and ends at the end of the day one day back, so a
                        // base day of the 10th gives the 7th through the 9th and leaves the base
                        // day out; case 5 does the same with -7.
                        czCount.setBeginDate(DateUtils.startOfDay(DateUtils.addDays(null,-3)).getTime());
                        czCount.setEndDate(DateUtils.endOfDay(DateUtils.addDays(null,-1)).getTime());
                        break;
                    case 5://近7日
                        czCount.setBeginDate(DateUtils.startOfDay(DateUtils.addDays(null,-7)).getTime());
                        czCount.setEndDate(DateUtils.endOfDay(DateUtils.addDays(null,-1)).getTime());
                        break;
                    case 6://上周
                        // Last week is this week's start and end each moved back seven days, then
                        // widened to whole days.
                        czCount.setBeginDate(DateUtils.startOfDay(DateUtils.addDays(DateUtils.startOfWeek(),-7)).getTime());
                        czCount.setEndDate(DateUtils.endOfDay(DateUtils.addDays(DateUtils.endOfWeek(),-7)).getTime());
                        break;
                    case 7://上月
                        czCount.setBeginDate(DateUtils.startOfMonthOffset(-1).getTime());
                        czCount.setEndDate(DateUtils.endOfMonthOffset(-1).getTime());
                        break;
                }
                // Both labels are refreshed from the values just stored, so the text mirrors
                // czCount.
                showDateRange(czCount.getBeginDate(), czCount.getEndDate());
            }
        });
        operateTimeRecycler.addItemDecoration(new SpaceItemDecoration(context));
        operateTimeRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        operateTimeRecycler.setAdapter(operateTimeAdapter);
        // Shows the incoming range before any preset is tapped.
        if(czCount != null)showDateRange(czCount.getBeginDate(), czCount.getEndDate());
        if(deliveryMode)statusText.setText(StringUtils.valueOf("配送单状态"));
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEmployeeEvent(EmployeeEvent event){
        // An event with no employee or with an empty nickname is ignored, keeping any earlier
        // choice.
        Employee vaule = event.vaule;
        if(vaule != null){
            if (!TextUtils.isEmpty(vaule.getNickName())){
                selectedStaff = vaule;
                staffNameText.setText(vaule.getNickName());
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // Registering after super.show() pairs with the unregister in onStop, so a dialog shown
        // again registers again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void showDateRange(long beginDate, long endDate){
        // Concatenating with an empty string turns the formatted value into a String for setText.
        startTimeText.setText("" + TimeUtil.formatDate(beginDate));
        endTimeText.setText("" + TimeUtil.formatDate(endDate));
    }

    public void initStatusList(){
        List<PopItem> statusItems = new ArrayList<>();
        if(deliveryMode){
            // Delivery states carry numeric codes as strings, labelled delivered, picked up,
            // accepted and cancelled.
            statusItems.add(new PopItem(StringUtils.valueOf(40), "已送达"));
            statusItems.add(new PopItem(StringUtils.valueOf(20),"已取货"));
            statusItems.add(new PopItem(StringUtils.valueOf(10), "已接单"));
            statusItems.add(new PopItem(StringUtils.valueOf(100), "已取消"));
        }else{
            statusItems.add(new PopItem(StringUtils.valueOf(OrderStatusEnum.FINISHED.getSatuts()), getContext().getString(R.string.shop_order_completed)));
            // This item carries a comma-separated list of status codes rather than a single code.
            statusItems.add(new PopItem(StringUtils.valueOf("1,2,3,6,7"), getContext().getString(R.string.shop_order_intransaction)));
            statusItems.add(new PopItem(StringUtils.valueOf(OrderStatusEnum.CANCELLED.getSatuts()), getContext().getString(R.string.shop_order_refunded)));
            statusItems.add(new PopItem(StringUtils.valueOf(OrderStatusEnum.CANCELLED.getSatuts()), getContext().getString(R.string.shop_order_cancelled)));
        }
        statusRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        statusAdapter = new PopItemAdapter();
        statusRecycler.setAdapter(statusAdapter);
        statusAdapter.setNewData(statusItems);
        statusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PopItem statusItem = (PopItem) adapter.getData().get(position);
                // Tapping an unselected item clears all items and then marks it, keeping at most
                // one selected; tapping the selected item clears all and sets selectedStatus to
                // null.
                if(!statusItem.isSelected()){
                    selectedStatus = statusItem;
                    clearStatusSelection();
                    statusItem.setSelected(true);
                }else{
                    selectedStatus = null;
                    clearStatusSelection();
                }
                // A full refresh is needed because clearing touches every item, not just the
                // tapped one.
                statusAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Resets the selected flag on every adapter item; callers must notify the adapter afterwards
     * to redraw the checkboxes.
     */
    public void clearStatusSelection(){
        List<PopItem> statusItemList = statusAdapter.getData();
        for (PopItem item: statusItemList) {
            item.setSelected(false);
        }
    }


    private void initWindow(){
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // Anchors the dialog to the bottom edge with its own animation; the width below spans
            // the whole screen, e.g. 1080 pixels on a 1080-pixel-wide display.
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);// 动画
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = context.getResources().getDisplayMetrics();
            if (lp != null) {
                lp.width = d.widthPixels * 1;// 宽度为屏幕的宽度
            }
            dialogWindow.setAttributes(lp);
        }
    }

    private void initDatePicker(){
        long begin = DateUtil.parseDate("1991-01-01", false);
        long end = DateUtil.parseDate("2050-01-01", false);
        // One picker serves both date labels; selectingStart decides whether a picked value
        // becomes czCount's begin or end date and which label is updated.
        datePicker = new DateTimePicker(context, new DateTimePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(long l) {
                if(selectingStart){
                    czCount.setBeginDate(l);
                    startTimeText.setText(TimeUtil.formatDate(l));
                }else{
                    czCount.setEndDate(l);
                    endTimeText.setText(TimeUtil.formatDate(l));
                }
            }
        }, begin, end);
        datePicker.setCancelable(true);
        // Only the date is picked, not the time of day.
        datePicker.setShowTime(false);
        datePicker.setScrollLoop(true);
        datePicker.setCanShowAnim(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_staff://选择员工
                Intent intent = new Intent(getContext(), ShopSelectEmployeeActivity.class);
                // The employee picker is told whether to list delivery staff; its choice comes
                // back through onEmployeeEvent rather than an activity result.
                intent.putExtra("chooseDeliveryMan", deliveryMode);
                getContext().startActivity(intent);
                break;
            case R.id.ll_start_time://选择开始时间
                if(datePicker != null){
                    selectingStart = true;
                    datePicker.show(czCount.getBeginDate());
                    // Picking a date by hand clears the highlighted preset, since the range no
                    // longer matches a named period.
                    if(operateTimeAdapter != null)operateTimeAdapter.setSelectedPosition(-1);
                }
                break;
            case R.id.ll_end_time://选择结束时间
                if(datePicker != null){
                    selectingStart = false;
                    datePicker.show(czCount.getEndDate());
                    if(operateTimeAdapter != null)operateTimeAdapter.setSelectedPosition(-1);
                }
                break;
            case R.id.but_confirm:
                // Without a confirm listener, the confirm button leaves the dialog open.
                if(confirmListener != null){
                    if(endTime < beginTime){
                        ToastUtil.showToast("结束时间不能小于开始时间");
                        return;
                    }
                    // Only delivery mode passes the label of the last tapped preset; otherwise the
                    // period name is null.
                    if(deliveryMode)confirmListener.onConfirm(czCount, selectedStatus, selectedStaff, dateOptions[selectedOption]);
                    else confirmListener.onConfirm(czCount, selectedStatus, selectedStaff, null);
                    dismiss();
                }
                break;
            case R.id.but_cancle:
                dismiss();
                break;
        }
    }




    /**
     * Puts 6dp on every side of each cell, so neighbouring cells end up 12dp apart.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;
        public SpaceItemDecoration(Context context) {
            spacing = DisplayUtil.dpToPx(context, 6.0f);
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(spacing ,spacing, spacing, spacing);
        }
    }

    class PopItemAdapter extends BaseQuickAdapter<PopItem, BaseViewHolder>{

        @Override
        protected void convert(BaseViewHolder helper, PopItem item) {
            bindItem(helper, item);
        }

        public PopItemAdapter() {
            super(R.layout.item_shop_manager_custom);
        }

        /**
         * The checkbox mirrors the item's selected flag; rebinding after notifyDataSetChanged is
         * what redraws a changed selection.
         */
        protected void bindItem(BaseViewHolder holder, PopItem item) {
            CheckBox tv = (CheckBox) holder.getView(R.id.cb_business);
            tv.setChecked(item.isSelected());
            tv.setText(StringUtils.valueOf(item.getName()));
        }
    }

}
