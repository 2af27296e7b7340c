/*
 * Lets the user edit a shop's opening weekdays and a list of opening-time slots, then saves them
 * through the shop update endpoint. onCreate takes the ShopStore passed under "shopstore_before"
 * and keeps its day and slot lists as the screen's working state. The RecyclerView adapter binds
 * each OpenTime, and its listeners write user edits straight back into that same object. The three
 * time-picker helpers check a chosen time against the slot's other bounds before storing it.
 * submit validates, posts a new ShopStore built from the session store id and the edited lists,
 * and on success returns the server's store under "shopstore_after" with RESULT_OK.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.shop.util.ShopTimeUtil;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SwitchButton;
import com.sk.weichat.view.TiShiDialog;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * 设置营业时间
 */
public class ShopSettingOpenTimeActivity extends BaseActivity implements View.OnClickListener {

    private TextView openDayText, addTimeText;
    private Button submitButton;
    private SwipeRecyclerView recyclerView;
    /**
     * Backed by the openTimes list itself, so adding to or removing from openTimes must be
     * followed by setData or a notify call for the rows to match.
     */
    private CommonAdapter<ShopStore.OpenTime> timeAdapter;

    /**
     * Index i holds the name for day value i + 1, so a stored day number maps to its name with
     * value - 1; showOpenDayDialog and refreshOpenDayText both rely on this Monday-first order.
     */
    final String[] weekDayNames = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日",};
    /**
     * After an edit in the dialog this list is sorted ascending.
     */
    private List<Integer> openDays = new ArrayList<>(); // 1-7 1代表周一
    private List<ShopStore.OpenTime> openTimes = new ArrayList<>(); // 营业时间段列表

    /**
     * Only read here to seed openDays and openTimes; it is never sent.
     */
    private ShopStore originalStore; // 最原始的数据
    /**
     * Starts empty and gets only the id, open days and open times in submit, so those three fields
     * are all that this screen sends.
     */
    private ShopStore requestStore; // 请求数据

    /**
     * Set in initTitleBar and later passed to the TiShiDialog that shows validation errors in
     * submit.
     */
    private int themeColor; // 主题色

    /**
     * Holds only the watcher made by the latest bind; each row keeps its own watcher in the edit
     * text's tag, and that tag is what gets removed on rebind.
     */
    TextWatcher minuteWatcher = null;

    /**
     * Without a "shopstore_before" extra the screen shows an error toast and closes before any
     * view is set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_setting_opentime);

        Intent intent = getIntent();
        // If there is no intent at all, originalStore stays null and both lists keep their empty
        // defaults, so initViews skips the day text and adds one blank slot.
        if(intent != null) {
            originalStore = (ShopStore) intent.getSerializableExtra("shopstore_before");
            if(originalStore == null) {
                ToastUtil.showToast(context, "数据异常");
                finish();
                return;
            }

            // The lists returned by the getters are used directly, not copied here, so the adapter
            // edits whatever list the bean handed back.
            if(originalStore.getOpenDays() != null) {
                openDays = originalStore.getOpenDays();
            }
            // An empty slot list from the store is ignored, so the default list gets the
            // placeholder slot in initViews.
            if(originalStore.getOpenTimes() != null && originalStore.getOpenTimes().size() != 0) {
                openTimes = originalStore.getOpenTimes();
            }
        }
        requestStore = new ShopStore();

        initTitleBar();
        initViews();
    }

    /**
     * Hides the platform action bar, uses the layout's own title views, and caches the theme
     * colour that submit needs later.
     */
    private void initTitleBar() {
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();

        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        TextView titleText = findViewById(R.id.tv_title_center);
        titleText.setText(getString(R.string.shop_setting_time));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Finds the views and wires the click handlers to onClick. It then builds the slot adapter
     * whose per-row listeners do most of the editing.
     */
    private void initViews() {
        findViewById(R.id.open_day_select_rl).setOnClickListener(this);
        openDayText = (TextView) findViewById(R.id.open_day_tv);
        addTimeText = (TextView)findViewById(R.id.tv_add_time);
        addTimeText.setOnClickListener(this);
        submitButton = (Button) findViewById(R.id.submit_btn);
        recyclerView = (SwipeRecyclerView)findViewById(R.id.recyclerview);

        ViewStyler.applyStyle(this, submitButton);
        submitButton.setOnClickListener(this);

        // 营业日期
        if(originalStore != null) {
            // Must run after openDayText is found, because refreshOpenDayText writes into it.
            refreshOpenDayText();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if(openTimes != null && openTimes.size() <= 0) { // 如果没有设置过，或者数据异常，则创建一条新的设置
            // A new slot starts in timeType 0, so its row first shows the packing-minutes panel.
            ShopStore.OpenTime openTime = new ShopStore.OpenTime();
            openTime.setTimeType(0);
            openTimes.add(openTime);
        }
        timeAdapter = new CommonAdapter<ShopStore.OpenTime>(context, R.layout.item_shop_opentime, openTimes) {
            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {

            }

            // Binds one slot to a recycled row. Every listener below captures this openTime
            // instance, so user changes land directly in openTimes. All listeners are set again on
            // every bind, because the views may last have shown another slot.
            @Override
            public void convert(CommonViewHolder holder, ShopStore.OpenTime openTime, int position) {
                TextView fromTimeText = holder.getView(R.id.tv_time_from);
                TextView toTimeText = holder.getView(R.id.tv_time_to);
                SwitchButton openSwitch = holder.getView(R.id.sb_OpenTake_out);
                ImageView deleteImageView = holder.getView(R.id.iv_delete);

                // 营业时间范围
                fromTimeText.setText(TextUtils.isEmpty(openTime.getFrom()) ? "" : openTime.getFrom());
                toTimeText.setText(TextUtils.isEmpty(openTime.getTo()) ? "" : openTime.getTo());

                LinearLayout ll_specify_time = holder.getView(R.id.ll_specify_time);
                LinearLayout ll_services = holder.getView(R.id.ll_services);
                RadioGroup rg_specify = holder.getView(R.id.rg_specify);// 打包分钟数
                RadioGroup rg_services = holder.getView(R.id.rg_services);// 送达模式

                RadioButton rb_specify_duration = holder.getView(R.id.rb_specify_duration);
                RadioButton rb_specify_time = holder.getView(R.id.rb_specify_time);

                RadioButton rb_sameday = holder.getView(R.id.rb_sameday);
                RadioButton rb_nextday = holder.getView(R.id.rb_nextday);

                ClearEditText et_specify_minute = holder.getView(R.id.specify_time_edit);
                TextView tv_services_time = holder.getView(R.id.tv_services_time);

                // 打包时间模式
                if(openTime.getTimeType() != null && openTime.getTimeType() == 0) { // 打包时间
                    ll_specify_time.setVisibility(View.VISIBLE);
                    ll_services.setVisibility(View.GONE);

                    rb_specify_duration.setChecked(true);
                    rb_specify_duration.setTextColor(getResources().getColor(R.color.green));
                    rb_specify_time.setChecked(false);
                    rb_specify_time.setTextColor(getResources().getColor(R.color.black));
                } else {
                    ll_services.setVisibility(View.VISIBLE);
                    ll_specify_time.setVisibility(View.GONE);

                    rb_specify_time.setChecked(true);
                    rb_specify_time.setTextColor(getResources().getColor(R.color.green));
                    rb_specify_duration.setChecked(false);
                    rb_specify_duration.setTextColor(getResources().getColor(R.color.black));

                    // 确认该时间段的可选送达
                    if(openTime.getDateType() != null && openTime.getDateType() == 2) {
                        rb_nextday.setChecked(true);
                        rb_sameday.setChecked(false);
                    } else {
                        rb_nextday.setChecked(false);
                        rb_sameday.setChecked(true);
                    }
                }

                // 指定打包时间（分钟）
                Object oldMinuteWatcher = et_specify_minute.getTag(R.id.specify_time_edit);
                if (oldMinuteWatcher instanceof TextWatcher) {
                    et_specify_minute.removeTextChangedListener((TextWatcher) oldMinuteWatcher);
                }
                // The text is filled in before the new watcher is attached, so filling the field
                // does not write back into the slot.
                et_specify_minute.setText(StringUtils.valueOf(TextUtils.isEmpty(openTime.getSpecialMinute()) ? "" :openTime.getSpecialMinute())); // 时间分钟
                tv_services_time.setText(TextUtils.isEmpty(openTime.getSpecialTime())? "" : openTime.getSpecialTime());

                minuteWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit is copied into the slot at once, so submit sees the latest
                        // value without reading the view.
                        openTime.setSpecialMinute(StringUtils.valueOf(s.toString()));
                    }
                };

                et_specify_minute.addTextChangedListener(minuteWatcher);
                et_specify_minute.setTag(R.id.specify_time_edit, minuteWatcher);
                rg_specify.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Switching to delivery time (1) defaults dateType to 1 if it is unset, so
                        // the slot always has a delivery mode once that panel is shown.
                        if(checkedId == R.id.rb_specify_duration) {
                            openTime.setTimeType(0); // 指定打包分钟数
                            ll_specify_time.setVisibility(View.VISIBLE);
                            ll_services.setVisibility(View.GONE);

                            rb_specify_duration.setTextColor(getResources().getColor(R.color.green));
                            rb_specify_time.setTextColor(getResources().getColor(R.color.black));
                        } else if(checkedId == R.id.rb_specify_time) {
                            openTime.setTimeType(1); // 送达具体时间
                            ll_specify_time.setVisibility(View.GONE);
                            ll_services.setVisibility(View.VISIBLE);

                            rb_specify_time.setTextColor(getResources().getColor(R.color.green));
                            rb_specify_duration.setTextColor(getResources().getColor(R.color.black));

                            if(openTime.getDateType() == null) {
                                openTime.setDateType(1); // 默认当日送达
                            }
                        }
                    }
                });

                rg_services.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Times are compared as numbers after removing the colon. For example,
                        // delivery "18:30" gives 1830 and end "21:00" gives 2100; 1830 < 2100, so
                        // same day is refused and the slot is moved to next day (dateType 2).
                        // Calling setChecked here fires this listener again for rb_nextday, which
                        // sets dateType 2 again.
                        if(checkedId == R.id.rb_sameday) {

                            // 判断当日时间段
                            if(openTime.getSpecialTime() != null && openTime.getTo() != null && openTime.getFrom() != null
                                    && (Integer.parseInt(openTime.getSpecialTime().replace(":", "").trim()) < Integer.parseInt(openTime.getTo().replace(":", "").trim()))) {
                                rb_sameday.setChecked(false);
                                rb_nextday.setChecked(true);
                                openTime.setDateType(2);
                                ToastUtil.showToast("当日送达时间不能小于结束时间");
                            } else {
                                rb_sameday.setChecked(true);
                                rb_nextday.setChecked(false);
                                openTime.setDateType(1); // 当日送达
                            }
                        } else if(checkedId == R.id.rb_nextday) {
                            rb_sameday.setChecked(false);
                            rb_nextday.setChecked(true);
                            openTime.setDateType(2); // 次日送达
                        }
                    }
                });

                // A null value or any value other than 0 is turned into 99, so after binding each
                // slot holds either 0 (off) or 99 (on) for the request.
                if(openTime.getExpressType() != null && openTime.getExpressType() == 0) {
                    openSwitch.setChecked(false);
                    openTime.setExpressType(0); // 0代表关闭, 99代表开启
                } else {
                    openSwitch.setChecked(true);
                    openTime.setExpressType(99);
                }

                // 送达具体时间
                tv_services_time.setOnClickListener(v -> {
                    try {
                        // 判断营业时间段
                        if(TextUtils.isEmpty(openTime.getFrom()) || TextUtils.isEmpty(openTime.getTo())) {
                            ToastUtil.showToast("请设置营业时间段");
                        } else {
                            pickSpecialTime(tv_services_time, openTime, position);
                        }
                    } catch (ParseException e) { e.printStackTrace(); }
                });

                // 起始时间选择
                fromTimeText.setOnClickListener(v -> {
                    try {
                        pickFromTime(fromTimeText, openTime, position);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                });
                // 结束时间选择
                toTimeText.setOnClickListener(v -> {
                    try {
                        pickToTime(toTimeText, openTime);
                    } catch (ParseException e) { e.printStackTrace(); }
                });
                openSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        if(isChecked) {
                            openTime.setExpressType(99);
                        } else{
                            openTime.setExpressType(0);
                        }
                    }
                });

                // Removes by the position captured when this row was bound. notifyItemRangeChanged
                // rebinds the later rows so their captured positions move down by one.
                deleteImageView.setOnClickListener(v -> {
                    openTimes.remove(position);
                    timeAdapter.notifyItemRemoved(position);
                    timeAdapter.notifyItemRangeChanged(position, openTimes.size());
                });
            }
        };
        recyclerView.setAdapter(timeAdapter);
    }

    /**
     * Dispatches the clicks for the add-slot link, the weekday row and the submit button.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_time:
                // A new slot can be added only when every existing slot has both a start and an
                // end time; setData hands the same list back to the adapter so the new row
                // appears.
                if(openTimes != null && !hasIncompleteTime()) {
                    ShopStore.OpenTime time = new ShopStore.OpenTime();
                    time.setTimeType(0); // 0代表指定打包分钟 1代表送达具体时间
                    openTimes.add(time);
                    timeAdapter.setData(openTimes);
                } else {
                    ToastUtil.showToast(getString(R.string.shop_setting_open_time_hint));
                }
                break;
            case R.id.open_day_select_rl:
                showOpenDayDialog();
                break;
            case R.id.submit_btn:
                submit();
                break;
        }
    }

    /**
     * 是否有未完整的
     */
    private boolean hasIncompleteTime() {
        if(openTimes != null) {
            for (int i = 0; i < openTimes.size(); i++) {
                if(TextUtils.isEmpty(openTimes.get(i).getFrom()) || TextUtils.isEmpty(openTimes.get(i).getTo())) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * 提交请求
     */
    private void submit() {
        if (openDays.size() == 0) {
            ToastUtil.showToast(context, R.string.shop_setting_open_day_error);
            return;
        }

        if(hasIncompleteTime()) {
            ToastUtil.showToast(getString(R.string.shop_setting_open_time_hint));
            return;
        }

        String errorMessage = ShopTimeUtil.formatOpenTimes(openTimes);
        if (!TextUtils.isEmpty(errorMessage)) {
            TiShiDialog tiShiDialog = new TiShiDialog(context, themeColor);
            tiShiDialog.setContent(errorMessage);
            tiShiDialog.show();
            return;
        }

        requestStore.setOpenTimes(openTimes);
        // The store id sent is the session's store id.
        requestStore.setId(UserSession.getInstance(context).getStoreId());
        requestStore.setOpenDays(openDays);

        // 确定保存
        LoadingHelper.show(context);
        HttpManager.newRequest()
                .url(coreManager.getConfig().shopUpdateUrl)
                .body(requestStore)
                .build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }

                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) {
                        LoadingHelper.dismiss();
                        // Result.checkSuccess decides success; only then is the updated store sent
                        // back and the screen closed. On a failed result the screen stays open.
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, R.string.update_sccuess);
                            Intent data = new Intent();
                            data.putExtra("shopstore_after", result.getData());
                            setResult(Activity.RESULT_OK, data);
                            finish();
                        }
                    }
                });
    }

    // 验证Open_day_times
    public boolean validateOpenTimes() {
        for (ShopStore.OpenTime time : openTimes) {
            if(time.getTimeType() != null) {
                if (time.getTimeType() == 0 && TextUtils.isEmpty(time.getSpecialMinute())) {
                    ToastUtil.showToast("请输入指定时长");
                    return true;
                } else if (time.getTimeType() == 1 && TextUtils.isEmpty(time.getSpecialTime())) {
                    ToastUtil.showToast("请选择指定时间");
                    return true;
                } else if(time.getTimeType() == 1 && time.getDateType() == null) {
                    ToastUtil.showToast("请选择送达模式");
                    return true;
                }
            }
        }
        return false;
    }

    /*
     * 选择营业日期
     */
    private void showOpenDayDialog() {
        boolean[] selectedItem = {false, false, false, false, false, false, false,};
        final List<Integer> selectedDays = new ArrayList<>(openDays);
        for (int i = 0; i < weekDayNames.length; i++) {
            // Checkbox i is ticked when day i + 1 is present; for example, openDays [1, 5] ticks
            // Monday and Friday.
            selectedItem[i] = openDays.contains(i + 1);
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("选择营业时间")
                .setMultiChoiceItems(weekDayNames, selectedItem, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        if (isChecked) {
                            selectedDays.add(which + 1);
                        } else {
                            // Boxing the value makes remove delete the day number itself rather
                            // than the element at that index.
                            selectedDays.remove(new Integer(which + 1));
                        }
                        // Keeps the days ascending whatever the tick order; for example, ticking
                        // Sunday (7) and then Monday (1) gives [1, 7].
                        Collections.sort(selectedDays);
                    }
                })
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openDays = selectedDays;
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < openDays.size(); i++) {
                            sb.append(weekDayNames[openDays.get(i) - 1]);
                        }
                        refreshOpenDayText();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
        // The window attributes are changed after show() so the dialog's window exists. The width
        // is set to 95% of the display width and the dialog is centred.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (display.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    /*
     * 起始时间选择
     */
    private void pickFromTime(final TextView textView, final ShopStore.OpenTime openTime, int position) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        if(openTime != null && !TextUtils.isEmpty(openTime.getFrom())) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
            calendar.setTime(format.parse(openTime.getFrom()));
        }

        new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                try {
                    // Zero padding keeps the text as HH:mm, so the colon-stripped number orders
                    // times correctly; for example, "09:30" becomes 930.
                    String newString = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);

                    // 检查时间段有效
                    if(!TextUtils.isEmpty(openTime.getTo())) {
                        int fromTime = Integer.parseInt(openTime.getTo().replace(":", "").trim());
                        int toTime = Integer.parseInt(newString.replace(":", "").trim());
                        if(fromTime < toTime) {
                            ToastUtil.showToast("不能大于结束时间");
                            return;
                        }
                    }
                    openTime.setFrom(newString);
                    textView.setText(openTime.getFrom());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    /*
     * 送达时间选择
     */
    private void pickSpecialTime(final TextView textView, final ShopStore.OpenTime openTime, int position) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        if(openTime != null && !TextUtils.isEmpty(openTime.getFrom())) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
            calendar.setTime(format.parse(openTime.getFrom()));
        }

        new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                try {
                    String newString = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);

                    // 检查时间段有效
                    if(openTime.getDateType() == null || openTime.getDateType() == 1) {
                        int fromTime = Integer.parseInt(newString.replace(":", "").trim());
                        int toTime = Integer.parseInt(openTime.getTo().replace(":", "").trim());
                        if(fromTime < toTime) {
                            ToastUtil.showToast("送达时间不能小于结束时间");
                            return;
                        }
                    }
                    openTime.setSpecialTime(newString);
                    textView.setText(openTime.getSpecialTime());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    /*
     * 结束时间选择
     */
    private void pickToTime(final TextView textView, final ShopStore.OpenTime openTime) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        if(openTime != null && !TextUtils.isEmpty(openTime.getTo())) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
            calendar.setTime(format.parse(openTime.getTo()));
        }

        new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                try {
                    String newString1 = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);

                    // 检查时间段有效
                    if(!TextUtils.isEmpty(openTime.getFrom())) {
                        int fromTime = Integer.parseInt(openTime.getFrom().replace(":", "").trim());
                        int toTime = Integer.parseInt(newString1.replace(":", "").trim());
                        if(fromTime > toTime) {
                            ToastUtil.showToast("不能小于开始时间");
                            return;
                        }
                    }
                    openTime.setTo(newString1);
                    textView.setText(openTime.getTo());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    /**
     * When all seven days are open it shows the every-day text. Otherwise it lists the day names
     * space-separated in list order, for example [1, 3] gives "周一 周三 ", and an empty list gives
     * empty text.
     */
    private void refreshOpenDayText() {
        if (openDays.size() == weekDayNames.length) {
            openDayText.setText("每天");
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < openDays.size(); i++) {
                sb.append(weekDayNames[openDays.get(i) - 1]);
                sb.append(" ");
            }
            openDayText.setText(sb.toString());
        }
    }
}
