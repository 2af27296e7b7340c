/*
 * Plays order and Bluetooth alert sounds, plus vibration, through one shared instance. initSounds
 * loads every raw sound into a one-stream SoundPool and stores each SoundPool id under an index
 * constant. The public play methods choose an index and a loop count, mostly from OrderPrefs, and
 * pass them to playIfAllowed. That method first checks a single static two-second cooldown shared
 * by all alerts, then plays and vibrates only as OrderPrefs allows.
 */
package com.sk.weichat.audio.record;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.config.OrderPrefs;

import java.util.HashMap;

public class SoundAlertManager {

    // ============================================================
    // CONSTANTS
    // ============================================================
    private static final int COOLDOWN_MS = 2000;
    public static final int NONE = -1;

    //声音提示常量
    public static final int ZERO_INDEX = 0;
    public static final int TWO_INDEX = 2;
    public static final int THREE_INDEX = 3;

    /**
     * These constants are keys into soundIds, not resource ids: new order 0, reminder 1, refund 2,
     * auto 3, cancel 4, deliver 5, Bluetooth 6 and 7, delivery note 8 and 9, overtime 10 and 11.
     * TWO_INDEX is also used as the loop count 2.
     */
    public static final int SOUND_ORDER_NEW = ZERO_INDEX;                       // 新订单
    public static final int SOUND_ORDER_REMINDER = ZERO_INDEX + 1;              // 催单
    public static final int SOUND_ORDER_REFUND = TWO_INDEX;                     // 退款
    public static final int SOUND_ORDER_AUTO = THREE_INDEX;                     // 自动接单
    public static final int SOUND_ORDER_CANCEL = THREE_INDEX + 1;               // 取消订单
    public static final int SOUND_ORDER_DELIVER = THREE_INDEX + 2;              // 配送订单
    public static final int SOUND_BLUETOOTH_CONNECTED = THREE_INDEX + 3;        // 蓝牙连接成功
    public static final int SOUND_BLUETOOTH_DISCONNECT = THREE_INDEX + 4;       // 蓝牙断开连接
    public static final int SOUND_NEW_DELIVERY_NOTE = THREE_INDEX + 5;          // 新增配送单
    public static final int SOUND_DELIVERY_ORDER_CANCEL = THREE_INDEX + 6;      // 配送单取消
    public static final int SOUND_ORDER_CANCEL_OVERTIME = THREE_INDEX + 7;      // 用户申请取消超时
    public static final int SOUND_ORDER_REFUND_OVERTIME = THREE_INDEX + 8;      // 用户申请退款超时


    // ============================================================
    // STATE
    // ============================================================
    private static long lastPlayTime = 0L;

    private Vibrator vibrator;

    private int streamType = AudioManager.STREAM_RING;

    private SoundPool soundPool;

    /**
     * Maps each index constant to the sound id that SoundPool.load returned.
     */
    private HashMap<Integer, Integer> soundIds;

    // ============================================================
    // SINGLETON
    // ============================================================
    private static SoundAlertManager instance;

    /**
     * Creates the instance lazily, so the first caller pays for loading every sound.
     */
    public static SoundAlertManager getInstance() {
        if (instance == null) {
            instance = new SoundAlertManager();
        }
        return instance;
    }

    /**
     * 构造器
     */
    public SoundAlertManager() {
        initSounds();
    }

    /**
     * Assigned in initSounds before any loadSound call, which needs it.
     */
    private Context context;

    // ============================================================
    // INITIALIZATION
    // ============================================================
    private void initSounds() {

        context = MyApplication.getContext();
        streamType = AudioManager.STREAM_RING;

        // Only API 21 exactly takes the builder path, which sets no stream type. Every other level
        // uses the constructor bound to STREAM_RING. Both paths allow a single stream.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(1);
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
        }

        soundIds = new HashMap<>();

        // Load sounds
        loadSound(SOUND_ORDER_NEW, R.raw.order_new);
        loadSound(SOUND_ORDER_REMINDER, R.raw.order_reminder);
        loadSound(SOUND_ORDER_REFUND, R.raw.order_refund);
        loadSound(SOUND_ORDER_AUTO, R.raw.order_auto);
        loadSound(SOUND_ORDER_CANCEL, R.raw.order_cancel);
        loadSound(SOUND_ORDER_DELIVER, R.raw.order_deliver);

        // 蓝牙连接成功
        loadSound(SOUND_BLUETOOTH_CONNECTED, R.raw.bluetooth_connection_successful);
        loadSound(SOUND_BLUETOOTH_DISCONNECT, R.raw.bluetooth_disconnect);
        // 新增配送单
        loadSound(SOUND_NEW_DELIVERY_NOTE, R.raw.new_delivery_note);
        // 配送单取消
        loadSound(SOUND_DELIVERY_ORDER_CANCEL, R.raw.delivery_order_cancellation);

        //用户申请取消超时
        loadSound(SOUND_ORDER_CANCEL_OVERTIME, R.raw.order_cancel_overtime);
        //用户申请退款超时
        loadSound(SOUND_ORDER_REFUND_OVERTIME, R.raw.order_refund_overtime);

        vibrator = (Vibrator) MyApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * SoundPool.load is asynchronous and returns an id at once, so a sound played right after
     * construction may not be ready yet.
     */
    private void loadSound(int index, int resId) {
        int soundId = soundPool.load(context, resId, 1);
        soundIds.put(index, soundId);
    }

    // ============================================================
    // CORE AUDIO PLAYBACK
    // ============================================================
    private void playSound(int index, int loop) {
        // Volume is the ring stream's current level over its maximum, e.g. 5 of 7 gives about 0.71
        // on both channels. A muted ring stream plays silently.
        AudioManager audioMgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        float maxVolume = audioMgr.getStreamMaxVolume(streamType);
        float currentVolume = audioMgr.getStreamVolume(streamType);
        float volume = currentVolume / maxVolume;

        // index must be a key that initSounds loaded; an unknown key yields null, and unboxing it
        // throws NullPointerException. For SoundPool.play, a loop of 0 plays once and n repeats
        // the sound n more times.
        int soundId = soundIds.get(index);
        soundPool.play(soundId, volume, volume, 1, loop, 1.0f);
    }

    private void logAlert(String msg) {
        Log.i("Alert: ", msg + "");
    }

    // ============================================================
    // RATE LIMITER
    // ============================================================
    public static boolean canPlayNow() {
        // One cooldown covers every alert. With calls at t, t+1500 and t+3000 ms, only the first
        // passes: each later call comes 1500 ms after the one before it. The very first call
        // always passes because lastPlayTime starts at 0.
        long now = System.currentTimeMillis();
        // 每次调用都会刷新时间，连续调用间隔不足时一直不播放
        boolean canPlay = now - lastPlayTime >= COOLDOWN_MS;
        lastPlayTime = now;
        return canPlay;
    }

    /**
     * 播放声音及震动
     *
     * @param soundIndex
     * @param loop
     */
    private void playIfAllowed(int soundIndex, int loop) {
        // A call that passes the cooldown uses it up even when sound and vibration are both off. A
        // blocked call also skips vibration.
        if (!canPlayNow()) return;

        if (OrderPrefs.getInstance(context).isVoice()) {
            playSound(soundIndex, loop);
        }
        // Durations in ms, starting with a delay: wait 100, buzz 400, pause 100, buzz 400. Repeat
        // index -1 runs the pattern once.
        long[] pattern = {100, 400, 100, 400};

        if (OrderPrefs.getInstance(context).isVibrator()) {
            vibrator.vibrate(pattern, -1);
        }

    }

    // ============================================================
    // ORDER SOUNDS
    // ============================================================

    /**
     * 新订单
     */
    public void playNewOrder() {
        // Setting 1 plays the sound three times (loop 2); 0 and any other value play it once. The
        // index is the same in every branch.
        int voice = OrderPrefs.getInstance(context).getOrderNew();
        int index;
        int loop;

        if (voice == 0) {
            index = SOUND_ORDER_NEW;
            loop = 0;
        } else if (voice == 1) {
            index = SOUND_ORDER_NEW;
            loop = TWO_INDEX;
        } else {
            index = SOUND_ORDER_NEW;
            loop = 0;
        }
        playIfAllowed(index, loop);
    }

    /**
     * 配送订单
     */
    public void playOrderDeliver() {
        // Reads the new-order setting, so delivery alerts repeat exactly when new-order alerts do.
        int voice = OrderPrefs.getInstance(context).getOrderNew();
        int index;
        int loop;
        if (voice == 0) {
            index = SOUND_ORDER_DELIVER;
            loop = 0;
        } else if (voice == 1) {
            index = SOUND_ORDER_DELIVER;
            loop = TWO_INDEX;
        } else {
            index = SOUND_ORDER_DELIVER;
            loop = 0;
        }
        playIfAllowed(index, loop);
    }

    public void playOrderReminder() {
        // Reminder, refund and auto-accept alerts also follow the new-order setting, with the same
        // rule: 1 gives three plays, anything else one.
        int voice = OrderPrefs.getInstance(context).getOrderNew();
        int index;
        int loop;
        if (voice == 0) {
            index = SOUND_ORDER_REMINDER;
            loop = 0;
        } else if (voice == 1) {
            index = SOUND_ORDER_REMINDER;
            loop = TWO_INDEX;
        } else {
            index = SOUND_ORDER_REMINDER;
            loop = 0;
        }
        playIfAllowed(index, loop);
    }

    public void playOrderRefund() {
        int voice = OrderPrefs.getInstance(context).getOrderNew();
        int loop = 0;
        int index = 0;
        if (voice == 0) {
            index = SOUND_ORDER_REFUND;
            loop = 0;
        } else if (voice == 1) {
            index = SOUND_ORDER_REFUND;
            loop = TWO_INDEX;
        } else {
            index = SOUND_ORDER_REFUND;
            loop = 0;
        }
        playIfAllowed(index, loop);
    }

    // ============================================================
    // 自动接单
    // ============================================================
    public void playOrderAuto() {
        int voice = OrderPrefs.getInstance(context).getOrderNew();
        int loop = 0;
        int index = 0;
        if (voice == 0) {
            index = SOUND_ORDER_AUTO;
            loop = 0;
        } else if (voice == 1) {
            index = SOUND_ORDER_AUTO;
            loop = TWO_INDEX;
        } else {
            index = SOUND_ORDER_AUTO;
            loop = 0;
        }
        playIfAllowed(index, loop);
    }

    // ============================================================
    // 取消订单
    // ============================================================
    public void playOrderCancel() {
        // Cancel alerts, including both overtime alerts below, follow getOrderCancel instead, with
        // the same mapping of 1 to three plays.
        int voice = OrderPrefs.getInstance(context).getOrderCancel();
        int loop = 0;
        int index = 0;
        if (voice == 0) {
            index = SOUND_ORDER_CANCEL;
            loop = 0;
        } else if (voice == 1) {
            index = SOUND_ORDER_CANCEL;
            loop = TWO_INDEX;
        } else {
            index = SOUND_ORDER_CANCEL;
            loop = 0;
        }
        playIfAllowed(index, loop);
    }

    // ============================================================
    // 用户申请取消超时
    // ============================================================
    public void playOrderCancelOvertime() {
        int voice = OrderPrefs.getInstance(context).getOrderCancel();
        int loop = 0;
        int index = 0;
        if (voice == 0) {
            index = SOUND_ORDER_CANCEL_OVERTIME;
            loop = 0;
        } else if (voice == 1) {
            index = SOUND_ORDER_CANCEL_OVERTIME;
            loop = TWO_INDEX;
        } else {
            index = SOUND_ORDER_CANCEL_OVERTIME;
            loop = 0;
        }
        playIfAllowed(index, loop);
    }

    // ============================================================
    // 用户申请退款超时
    // ============================================================
    public void playOrderRefundOvertime() {
        int voice = OrderPrefs.getInstance(context).getOrderCancel();
        int loop = 0;
        int index = 0;
        if (voice == 0) {
            index = SOUND_ORDER_REFUND_OVERTIME;
            loop = 0;
        } else if (voice == 1) {
            index = SOUND_ORDER_REFUND_OVERTIME;
            loop = TWO_INDEX;
        } else {
            index = SOUND_ORDER_REFUND_OVERTIME;
            loop = 0;
        }
        playIfAllowed(index, loop);
    }

    // ============================================================
    // BLUETOOTH SOUNDS
    // ============================================================

    /**
     * 蓝牙设备连接成功
     */
    public void playBluetoothConnected(int loop) {
        // The caller's loop goes straight to SoundPool, e.g. 0 for one play; no preference decides
        // repetition here.
        playIfAllowed(SOUND_BLUETOOTH_CONNECTED,loop);
    }

    /**
     * 蓝牙断开
     */
    public void playBluetoothDisconnected(int loop) {
        playIfAllowed(SOUND_BLUETOOTH_DISCONNECT,loop);
    }

    // ============================================================
    // 新配送单
    // ============================================================
    public void playNewDeliveryNote() {
        // Loop 1 always plays the delivery-note sound twice, still subject to the cooldown and the
        // voice setting.
        playIfAllowed(SOUND_NEW_DELIVERY_NOTE, 1);
    }

    // 专门为配送单取消的提示音
    public void playDeliveryOrderCancel() {
        // Also fixed at two plays.
        playIfAllowed(SOUND_DELIVERY_ORDER_CANCEL, 1);
    }
}
