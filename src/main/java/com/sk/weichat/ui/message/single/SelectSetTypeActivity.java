/*
 * Lets the user choose where one conversation's chat background comes from, then either hands an
 * image path to SetChatBackActivity for preview and upload or writes the reset marker itself. The
 * album picker and the camera are started with startActivityForResult, and onActivityResult sends
 * the resulting path to the preview screen. A receiver registered during onCreate and unregistered
 * in onDestroy closes this screen whenever the finish action is broadcast. Preference keys are
 * built from the other user's id followed by the signed-in user's id.
 */
package com.sk.weichat.ui.message.single;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.CameraUtil;
import com.sk.weichat.util.FileUtil;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.photopicker.SelectModel;
import com.sk.weichat.view.photopicker.intent.PhotoPickerIntent;

import java.io.File;
import java.util.ArrayList;

/**
 * Screen for choosing where a chat background comes from: phone album, camera, or restoring the
 * default. It closes itself when the "com.evvitor.imQC_FINISH" broadcast arrives, which
 * SetChatBackActivity also sends, so both screens close once a background is applied.
 */
public class SelectSetTypeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The two request codes must differ so onActivityResult can tell an album result from a camera
     * result.
     */
    private static final int REQUEST_CODE_ALBUM = 1;
    private static final int REQUEST_CODE_CAMERA = 2;
    private String targetUserId;
    /**
     * The receiver is created with the field so that the same instance is registered in
     * initListeners and unregistered in onDestroy.
     */
    private FinishReceiver finishReceiver = new FinishReceiver();
    private String myUserId;
    /**
     * takePicture sets cameraFile and cameraUri before the camera opens, and onActivityResult
     * reads them back. The uri is only checked for null, and the file path is what gets passed on.
     */
    private File cameraFile;
    private Uri cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_activity_select_set_type);
        // The "userId" extra is the other party. It is joined with myUserId to build the
        // per-conversation preference keys.
        targetUserId = getIntent().getStringExtra("userId");
        myUserId = coreManager.getSelf().getUserId();

        initTitleBar();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering is balanced because onCreate always reaches registerFinishReceiver through
        // initListeners.
        unregisterReceiver(finishReceiver);
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClicked(v));
        TextView tvTitle = (TextView) findViewById(R.id.tv_title_center);
        tvTitle.setText(getString(R.string.set_chat_bg));
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void initListeners() {
        findViewById(R.id.select_from_phone_album_rl).setOnClickListener(this);
        findViewById(R.id.take_picture_rl).setOnClickListener(this);
        findViewById(R.id.restore_default_background_rl).setOnClickListener(this);
        registerFinishReceiver();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_from_phone_album_rl:
                //从手机相册选择图片
                openAlbum();
                break;
            case R.id.take_picture_rl:
                //拍照
                takePicture();
                break;
            case R.id.restore_default_background_rl:
                resetBackground();
                break;
        }
    }

    private void registerFinishReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.evvitor.imQC_FINISH");
        //注册广播
        registerReceiver(finishReceiver, intentFilter);
    }

    private void openAlbum() {
        // Paths that are already selected
        ArrayList<String> list = new ArrayList<>();
        // The picker is in multi mode but capped at one image with an empty preselection, so the
        // result list holds at most one path.
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setSelectModel(SelectModel.MULTI);//multiselect
        intent.setShowCamera(false);//Whether to display the camera
        intent.setMaxTotal(1);//The maximum number of selections
        intent.setSelectedPaths(list);//Already selected paths
        startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    private void takePicture() {
        // FileProvider.getUriForFile needs a provider declared under the authority package name +
        // ".fileProvider". Otherwise it throws before the camera starts.
        cameraFile = new File(FileUtil.createImagePath());
        cameraUri = FileProvider.getUriForFile(context.getApplicationContext(),
                context.getPackageName() + ".fileProvider", cameraFile);
        CameraUtil.takePhoto(this, cameraUri, REQUEST_CODE_CAMERA);
    }

    private void resetBackground() {
        //恢复默认聊天背景
        PreferenceUtil.putString(this, "chat_background_path" + targetUserId + myUserId, "reset");
        PreferenceUtil.putString(this, "chat_background" + targetUserId + myUserId, "reset");
        Intent intent = new Intent();
        intent.putExtra("Operation_Code", 1);
        // The broadcast also reaches this activity's own receiver, and it closes any
        // SetChatBackActivity receivers listening for the same action.
        intent.setAction("com.evvitor.imQC_FINISH");
        sendBroadcast(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled picker or camera leaves the screen unchanged.
        if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra("select_result");
                // The first path under "select_result" is forwarded to the preview screen.
                SetChatBackActivity.start(context, targetUserId, photos.get(0));
            } else {
                ToastUtil.showToast(this, R.string.c_photo_album_failed);
            }
        } else if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            if (cameraUri != null) {
                // The camera wrote its output to cameraUri, so the stored cameraFile path is used
                // instead of anything in data.
                SetChatBackActivity.start(context, targetUserId, cameraFile.getPath());
            } else {
                ToastUtil.showToast(this, R.string.c_take_picture_failed);
            }
        }
    }

    class FinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again so the receiver finishes the screen only for the finish
            // broadcast.
            if (TextUtils.equals(intent.getAction(), "com.evvitor.imQC_FINISH")) {
                finish();
            }
        }
    }
}
