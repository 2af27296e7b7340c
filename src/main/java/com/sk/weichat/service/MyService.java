/*
 * Keeps the process busy in the background. onCreate takes a partial wake lock, and each start
 * loops a raw audio resource and puts the service in the foreground. From Android O it posts its
 * own channel notification. Below that it binds HelpService; once connected, both services go
 * foreground under one id, the helper then leaves the foreground with its notification removed,
 * and the binding is dropped. onDestroy releases the player and the wake lock and leaves the
 * foreground.
 */
package com.sk.weichat.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;

import com.sk.weichat.R;

public class MyService extends Service implements MediaPlayer.OnCompletionListener {
    private static final String CHANNEL_ID = "channel_1";
    private static final String CHANNEL_NAME = "前台服务";

    /**
     * The process id doubles as the notification id for both services on the pre-O path.
     */
    private final int pid = android.os.Process.myPid();

    /**
     * 本进程内关联的Service
     */
    private ServiceConnection connection;
    private MediaPlayer player;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock = null;

    public static MyService instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // A partial lock keeps the CPU running with the screen off; it has no timeout and is
        // released only in onDestroy.
        wakeLock = ((PowerManager) this.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, MyService.class.getName());
        wakeLock.acquire();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels and the Builder(context, channelId) constructor exist only from
        // API 26, hence the split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundNotification();
        } else {
            bindHelpService();
        }
        // 初始化音频
        if (player != null) {
            // onStartCommand can run many times, so the previous player is released before a new
            // one replaces it.
            player.release();
        }
        // MediaPlayer.create returns an already prepared player, so start can follow without
        // prepare.
        player = MediaPlayer.create(getApplicationContext(), R.raw.novioce);
        player.setLooping(true);// 循环播放无声音频
        if (player != null && !player.isPlaying()) {
            player.setOnCompletionListener(this);
            player.start();
        }
        // 2 is START_NOT_STICKY: if the system kills the service, it is not recreated until it is
        // started again.
        return 2;
    }

    @Override
    public void onCompletion(MediaPlayer _player) {
        Log.e("#############", "onCompletion");
    }

    private void startForegroundNotification() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Tapping the notification opens this app's page in system settings.
        intent.setData(Uri.parse("package:" + getPackageName()));

        // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent is
        // reused and its extras are replaced.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);        // 适用于同一种Activity的通知,没有会创建一个，有的话会用

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableLights(false);
        // 在通知管理器中注册该通道
        notificationManager.createNotificationChannel(channel);

        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.aibaofans) // 小图标
                .setContentTitle(getString(R.string.app_name)) //  标题
                .setContentText("粉丝达人运行中") // 内容
                .setWhen(System.currentTimeMillis()) // 设置一个触发在一个通知被显示到用户的时间
                .setContentIntent(pendingIntent)
                .setFullScreenIntent(pendingIntent, true)// 可全屏显示
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                .setDefaults(Notification.DEFAULT_SOUND)// 设置默认数值
                .setAutoCancel(false) // 点击后通知不消失
                .build();
        notification.flags |= Notification.FLAG_NO_CLEAR;

        // The id passed to startForeground must be non-zero; 2 is fixed here.
        startForeground(2, notification);
    }

    private void bindHelpService() {
        // 绑定要双方关联运行的Service
        if (connection == null) {
            // The connection is reused if an earlier bind has not completed yet;
            // onServiceConnected clears it afterwards.
            connection = new HelpConnection();
        }
        Intent i = new Intent(this, HelpService.class);
        // BIND_AUTO_CREATE creates HelpService if needed, and the result arrives later in
        // HelpConnection.onServiceConnected.
        bindService(i, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 创建通知
     */
    private Notification buildForegroundNotification() {
        // Pre-O variant with no channel. Flags 0 means an existing matching PendingIntent is
        // returned unchanged.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                0);

        Notification.Builder b = new Notification.Builder(getApplicationContext())
                .setSmallIcon(R.mipmap.aibaofans) // 小图标
                .setContentTitle(getString(R.string.app_name)) //  标题
                .setContentText("粉丝达人运行中") // 内容
                .setContentIntent(pendingIntent);

        Notification notification = b.build();
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }

    /**
     * 用来关联Service的
     */
    private class HelpConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds because HelpService.onBind returns a HelpBinder and the binding is
            // within this process.
            Service helpService = ((HelpService.HelpBinder) service).getService();

            // Both services use the same id, pid, and equal notification content.
            startForeground(pid, buildForegroundNotification());// 通知栏提醒
            helpService.startForeground(pid, buildForegroundNotification());// 通知栏提醒

            // Only the helper leaves the foreground, with its notification removed; this service
            // keeps its own foreground state.
            helpService.stopForeground(true);
            // Unbinding uses the field, so it must still hold this connection; nulling it next
            // lets a later start bind afresh.
            unbindService(connection);

            connection = null;// 注意要清空 connection
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        // The isHeld check matters because releasing a reference-counted lock that is not held
        // throws.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        stopForeground(true);
        super.onDestroy();
    }
}
