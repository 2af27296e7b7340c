/*
 * Configures order announcements: a voice switch, a vibration switch, the ring-stream volume, and
 * how many times each of five order events is announced. Switches and pickers write straight to
 * OrderPrefs. Each event's choice is stored as an index into a three-entry label list, and
 * refreshLabels turns those indices back into text. The seek bar mirrors the ring volume in both
 * directions: user drags set the stream, and a broadcast receiver registered in initViews and
 * unregistered in onDestroy pushes outside changes back into the bar. On API 24 and later a drag
 * is refused until notification-policy access is granted, and a dialog links to that settings
 * page.
 */
package com.sk.weichat.ui.shop;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sk.weichat.R;
import com.sk.weichat.config.OrderPrefs;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.TipPopup;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.SwitchButton;

import java.util.ArrayList;
import java.util.List;

// 语音播报
public class ShopSoundSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Broadcast action matched in VolumeChangeReceiver to detect system volume changes.
     */
    private final static String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    /**
     * Intent extra naming the stream whose volume changed. The receiver reacts only when it equals
     * STREAM_RING.
     */
    private final static String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";
    private SwitchButton voiceSwitch, mainSwitch;
    private SeekBar voiceSeekBar; // 声音的slider
    /**
     * Read once in initViews and not updated afterwards. A refused drag therefore snaps the bar
     * back to the volume it had when the screen opened.
     */
    private int originalVolume;   // 原始的声音大小
    private VolumeChangeReceiver volumeReceiver;

    private TextView newOrderText;
    private TextView autoOrderText;
    private TextView reminderText;
    private TextView cancelText;
    private TextView refundText;

    /**
     * A position in each list is the index stored in OrderPrefs for that event, so reordering a
     * list changes what a stored index means.
     */
    private List<String> newOptions;
    private List<String> autoOptions;
    private List<String> reminderOptions;
    private List<String> cancelOptions;
    private List<String> refundOptions;

    private OptionsPickerView<String> newPicker;
    private OptionsPickerView<String> autoPicker;
    private OptionsPickerView<String> reminderPicker;
    private OptionsPickerView<String> cancelPicker;
    private OptionsPickerView<String> refundPicker;
    /**
     * Created lazily and reused, so repeated refused drags share one dialog; show is skipped while
     * it is already visible.
     */
    private SelectionFrame permissionFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop_sound_setting);

        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();

        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClicked(v));

        TextView title = (TextView) findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.shop_sound_setting));
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void initViews() {

        voiceSwitch = findViewById(R.id.mSbVoice);
        // Initial states are applied before the listener is attached, so loading them does not
        // write back to prefs.
        voiceSwitch.setChecked(OrderPrefs.getInstance(context).isVoice());
        voiceSwitch.setOnCheckedChangeListener(switchListener);

        mainSwitch = findViewById(R.id.mSb);
        mainSwitch.setChecked(OrderPrefs.getInstance(context).isVibrator());
        mainSwitch.setOnCheckedChangeListener(switchListener);

        voiceSeekBar = findViewById(R.id.voice_seekbar);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The bar spans 0 to the ring stream's maximum, so each progress step is one volume step.
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
        voiceSeekBar.setMax(maxVolume);
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        voiceSeekBar.setProgress(originalVolume);

        voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // b is the fromUser flag. Programmatic setProgress calls from the receiver, the
                // snap-back and the re-read all return here, which stops them from looping back
                // into setStreamVolume.
                if (!b) {
                    return;
                }
                NotificationManager notificationManager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));
                // Without notification-policy access on API 24 and later, the ring volume is not
                // touched; the bar is reset first and the dialog is shown afterwards.
                if (Build.VERSION.SDK_INT >= 24 && !notificationManager.isNotificationPolicyAccessGranted()) {
                    // 先恢复回去 再提示
                    voiceSeekBar.setProgress(originalVolume);
                    if (permissionFrame == null) {
                        permissionFrame = new SelectionFrame(context);
                    }
                    permissionFrame.setContent("", "必须要打开“勿扰”权限，才能使用！",
                            new SelectionFrame.SelectionListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                                    // The settings screen is started from the application context,
                                    // which is not an activity, so FLAG_ACTIVITY_NEW_TASK is
                                    // needed.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getApplicationContext().startActivity(intent);
                                    onCancel();
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                    if (!permissionFrame.isShowing()) {
                        permissionFrame.show();
                    }
                    return;
                }
                // Flags 0 means the system shows no volume UI and plays no sound for this change.
                audioManager.setStreamVolume(AudioManager.STREAM_RING, i, 0);
                // 调完之后再获取一次
                int volume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
                // The system may keep a different level than requested, for example 5 asked but 0
                // read back. The bar is set to the real level, and any mismatch shows a tip
                // anchored to autoOrderText.
                voiceSeekBar.setProgress(volume);
                if (volume != i) {
                    // 必须手动关闭手机静音模式，才能进行操作！
                    TipPopup.create(context, autoOrderText, "必须手动关闭手机静音模式，才能进行操作！").show();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        newOrderText = findViewById(R.id.order_new_tv);
        autoOrderText = findViewById(R.id.order_auto_tv);
        reminderText = findViewById(R.id.order_reminder_tv);
        cancelText = findViewById(R.id.order_cancel_tv);
        refundText = findViewById(R.id.order_refund_tv);

        findViewById(R.id.times_select_rl).setOnClickListener(this);
        findViewById(R.id.order_new_select_rl).setOnClickListener(this);
        findViewById(R.id.order_auto_select_rl).setOnClickListener(this);
        findViewById(R.id.order_reminder_select_rl).setOnClickListener(this);
        findViewById(R.id.order_cancel_select_rl).setOnClickListener(this);
        findViewById(R.id.order_refund_select_rl).setOnClickListener(this);

        // Order matters: initOptions must run before refreshLabels and the setPicker calls, since
        // both index into or hand over the option lists.
        registerVolumeReceiver();
        initOptions();
        // Each stored index must be 0 to 2, the size of every list, or the get calls here throw.
        refreshLabels();

        // Each picker opens preselected on the event's stored index. Its selection listener comes
        // from the matching build method.
        newPicker = buildPicker(buildNewPicker(), OrderPrefs.getInstance(context).getOrderNew());
        newPicker.setPicker(newOptions);

        autoPicker = buildPicker(buildAutoPicker(), OrderPrefs.getInstance(context).getOrderAuto());
        autoPicker.setPicker(autoOptions);

        reminderPicker = buildPicker(buildReminderPicker(), OrderPrefs.getInstance(context).getOrderReminder());
        reminderPicker.setPicker(reminderOptions);

        cancelPicker = buildPicker(buildCancelPicker(), OrderPrefs.getInstance(context).getOrderCancel());
        cancelPicker.setPicker(cancelOptions);

        refundPicker = buildPicker(buildRefundPicker(), OrderPrefs.getInstance(context).getOrderRefund());
        refundPicker.setPicker(refundOptions);
    }

    /**
     * As a field initializer it exists before onCreate runs, so initViews can attach it. Both
     * switches share it and are told apart by view id.
     */
    SwitchButton.OnCheckedChangeListener switchListener = new SwitchButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(SwitchButton compoundButton, boolean b) {
            switch (compoundButton.getId()) {
                case R.id.mSbVoice:
                    OrderPrefs.getInstance(context).setVoice(b);
                    break;
                case R.id.mSb:
                    OrderPrefs.getInstance(context).setVibrator(b);
                    break;
            }
        }
    };

    private void refreshLabels() {
        // Each label is looked up by its stored index; for example, a stored new-order value of 1
        // shows the second entry of newOptions.
        newOrderText.setText(newOptions.get(OrderPrefs.getInstance(context).getOrderNew()));
        autoOrderText.setText(autoOptions.get(OrderPrefs.getInstance(context).getOrderAuto()));
        reminderText.setText(reminderOptions.get(OrderPrefs.getInstance(context).getOrderReminder()));
        cancelText.setText(cancelOptions.get(OrderPrefs.getInstance(context).getOrderCancel()));
        refundText.setText(refundOptions.get(OrderPrefs.getInstance(context).getOrderRefund()));
    }

    private void initOptions() {
        // Five lists of three entries each. The recommended marker is on index 1 for new, cancel
        // and refund, and on index 0 for auto and reminder.
        newOptions = new ArrayList<>();
        newOptions.add("1次");
        newOptions.add("3次(推荐)");
        newOptions.add("不播放");
        autoOptions = new ArrayList<>();
        autoOptions.add("1次(推荐)");
        autoOptions.add("3次");
        autoOptions.add("不播放");
        reminderOptions = new ArrayList<>();
        reminderOptions.add("1次(推荐)");
        reminderOptions.add("3次");
        reminderOptions.add("不播放");
        cancelOptions = new ArrayList<>();
        cancelOptions.add("1次");
        cancelOptions.add("3次(推荐)");
        cancelOptions.add("不播放");
        refundOptions = new ArrayList<>();
        refundOptions.add("1次");
        refundOptions.add("3次(推荐)");
        refundOptions.add("不播放");
    }

    private OptionsPickerBuilder buildNewPicker() {
        // Only the first wheel is used: options1 becomes both the label index and the stored pref,
        // and the label updates right away. The other two wheel indices are ignored.
        return new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = newOptions.get(options1);
                newOrderText.setText(tx);
                OrderPrefs.getInstance(context).setOrderNew(options1);
            }
        });
    }

    private OptionsPickerBuilder buildAutoPicker() {
        return new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = autoOptions.get(options1);
                autoOrderText.setText(tx);
                OrderPrefs.getInstance(context).setOrderAuto(options1);
            }
        });
    }

    private OptionsPickerBuilder buildReminderPicker() {
        return new OptionsPickerBuilder(context, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = reminderOptions.get(options1);
                reminderText.setText(tx);
                OrderPrefs.getInstance(context).setOrderReminder(options1);
            }
        });
    }

    private OptionsPickerBuilder buildCancelPicker() {
        return new OptionsPickerBuilder(context, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = cancelOptions.get(options1);
                cancelText.setText(tx);
                OrderPrefs.getInstance(context).setOrderCancel(options1);
            }
        });
    }

    private OptionsPickerBuilder buildRefundPicker() {
        return new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = refundOptions.get(options1);
                refundText.setText(tx);
                OrderPrefs.getInstance(context).setOrderRefund(options1);
            }
        });
    }

    private OptionsPickerView<String> buildPicker(OptionsPickerBuilder builder, int checkedIndex) {
        // Shared styling for all five pickers. The decor view is this activity's root layout, so
        // the picker opens over this screen; setSelectOptions preselects checkedIndex.
        OptionsPickerView<String> pvOptions = builder
                .setDecorView((RelativeLayout) findViewById(R.id.activity_rootview))
                .setTitleText("请选择播报次数")
                .setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.pickerview_submit_text_color))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))// 分割线颜色
                .setSelectOptions(checkedIndex)
                .build();
        return pvOptions;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 注销receiver
        unregisterVolumeReceiver();
    }

    /**
     * 初始化并注册音量改变监听器
     */
    private void registerVolumeReceiver() {
        volumeReceiver = new VolumeChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(VOLUME_CHANGED_ACTION);
        registerReceiver(volumeReceiver, filter);
    }

    private void unregisterVolumeReceiver() {
        // Guards against onDestroy running before initViews registered anything.
        if (volumeReceiver != null) {
            context.unregisterReceiver(volumeReceiver);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.times_select_rl:
                // A new confirmation dialog is built on each tap.
                SelectionFrame mSF = new SelectionFrame(context);
                mSF.setContent(null, "确认使用推荐默认设置吗？", new SelectionFrame.SelectionListener() {
                    @Override
                    public void onConfirm() {
                        // After prefs are reset, the labels are re-read so they show whatever
                        // indices prefs now hold.
                        OrderPrefs.getInstance(context).clearOrderSettings();
                        refreshLabels();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                mSF.show();
                break;
            case R.id.order_new_select_rl:
                newPicker.show();
                break;
            case R.id.order_auto_select_rl:
                autoPicker.show();
                break;
            case R.id.order_reminder_select_rl:
                reminderPicker.show();
                break;
            case R.id.order_cancel_select_rl:
                cancelPicker.show();
                break;
            case R.id.order_refund_select_rl:
                refundPicker.show();
                break;
        }
    }

    /**
     * 内部类，用于监听系统音量改变
     */
    private class VolumeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing stream extra yields -1, which never matches STREAM_RING, so such
            // broadcasts are ignored.
            if (intent.getAction().equals(VOLUME_CHANGED_ACTION) &&
                    (intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_RING)) {
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // Reads the stream's actual level from AudioManager instead of trusting any value
                // carried in the broadcast.
                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
                // This fires onProgressChanged, which ignores changes not made by the user.
                voiceSeekBar.setProgress(currentVolume);
            }
        }
    }
}
