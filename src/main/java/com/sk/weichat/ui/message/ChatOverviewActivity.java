/*
 * Shows a swipeable pager of chat images parsed from a static JSON string and offers save, edit,
 * forward and QR-scan actions on the image in view. A caller must set pendingMessagesJson before
 * launching, and an intent extra picks the starting page. Page changes and edit results keep
 * currentFilePath pointing at the shown image, which the save, edit and forward actions read. Two
 * registered broadcasts drive the screen: one closes it, and the other opens a SaveWindow whose
 * buttons go to ImageOptionsClickListener. Forwarding uploads the file, stores a new message and
 * opens InstantMessageActivity on it.
 */
package com.sk.weichat.ui.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.sk.weichat.R;
import com.sk.weichat.adapter.ChatImagePagerAdapter;
import com.sk.weichat.bean.UploadFileResult;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.UploadFileService;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.BitmapUtils;
import com.sk.weichat.util.FileUtil;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SaveWindow;
import com.sk.weichat.view.imageedit.IMGEditActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ChatOverviewActivity extends BaseActivity {

    /**
     * Request code given to IMGEditActivity; onActivityResult matches it to apply the edited file.
     */
    public static final int EDIT_IMAGE_REQUEST_CODE = 1;

    private ChatImagePagerAdapter adapter;
    // JSON list of the messages to show; read once in onCreate and then cleared
    public static String pendingMessagesJson;
    /**
     * Message list backing the pager; an entry is updated in place after a successful edit.
     */
    private List<ChatMessage> messages;
    private ViewPager viewPager;
    /**
     * Starting page from the intent; after onCreate the pager's own current item is used instead.
     */
    private int currentPosition;
    /**
     * Holds the local path when the message's file exists on disk, else the message content, which
     * the receiver treats as remote when it contains http.
     */
    private String currentFilePath;
    /**
     * Temp file the editor writes to; it is set before the editor starts and copied into
     * currentFilePath on RESULT_OK.
     */
    private String editedFilePath;

    /**
     * Most recently shown options window; the click listener dismisses it before acting.
     */
    private SaveWindow saveWindow;

    private MessageActionReceiver messageActionReceiver = new MessageActionReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_overview);
        // The static JSON is cleared right after parsing, so each launch reads only what its
        // caller set; a null parse result closes the screen before any view is set up.
        messages = JSON.parseArray(pendingMessagesJson, ChatMessage.class);
        pendingMessagesJson = "";
        if (messages == null) {
            finish();
            return;
        }
        // The first page's path is resolved here because the page listener is attached only after
        // the initial setCurrentItem, so onPageSelected does not run for it.
        currentPosition = getIntent().getIntExtra("imageChatMessageList_current_position", 0);
        updateCurrentFilePath(currentPosition);
        setupViewPager();
        registerActions();
    }

    @Override
    protected void onDestroy() {
        // When onCreate returned early, the receiver was never registered and unregistering
        // throws; the catch swallows that.
        if (messageActionReceiver != null) {
            try {
                unregisterReceiver(messageActionReceiver);
            } catch (Exception ignored) {
            }
        }
        super.onDestroy();
    }

    private void setupViewPager() {
        // The viewer runs without an action bar; it is hidden only when one exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        viewPager = (ViewPager) findViewById(R.id.chat_overview_vp);
        adapter = new ChatImagePagerAdapter(this, messages);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                updateCurrentFilePath(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Picks the path for a page; an index at or past the end returns without change, e.g. with 3
     * messages, index 3 keeps the previous path.
     */
    private void updateCurrentFilePath(int currentPosition) {
        if (currentPosition >= messages.size()) {
            return;
        }
        ChatMessage chatMessage = messages.get(currentPosition);
        // Prefers a local copy that is still on disk; otherwise it falls back to the content
        // string.
        if (!TextUtils.isEmpty(chatMessage.getFilePath()) && FileUtil.exists(chatMessage.getFilePath())) {
            currentFilePath = chatMessage.getFilePath();
        } else {
            currentFilePath = chatMessage.getContent();
        }
    }

    private void registerActions() {
        IntentFilter intentFilter = new IntentFilter();
        // The first action closes the viewer and the second opens the options window; this
        // activity also sends the second itself after an edit.
        intentFilter.addAction("com.evvitor.imsingledown");
        intentFilter.addAction("com.evvitor.imlongpress");
        registerReceiver(messageActionReceiver, intentFilter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled here; any other result code goes to the base class.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case EDIT_IMAGE_REQUEST_CODE:
                    currentFilePath = editedFilePath;
                    // The edited file replaces the current message's path, the page reloads it,
                    // and a long-press broadcast reopens the options window on the new image.
                    ChatMessage chatMessage = messages.get(viewPager.getCurrentItem());
                    chatMessage.setFilePath(currentFilePath);
                    messages.set(viewPager.getCurrentItem(), chatMessage);
                    adapter.loadImage(currentFilePath, viewPager.getCurrentItem());
                    sendBroadcast(new Intent("com.evvitor.imlongpress"));
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    class MessageActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.evvitor.imsingledown")) {
                finish();
            } else if (intent.getAction().equals("com.evvitor.imlongpress")) {
                // A path containing http is loaded as a bitmap and cropped to screen size before
                // the window opens; otherwise the local file is cropped directly. A failed crop
                // leaves bitmap null, which is passed to SaveWindow as a flag and makes QR
                // scanning show the unrecognized toast.
                if (currentFilePath.contains("http")) {
                    // Load errors are dropped, so no window appears when the remote image fails to
                    // load.
                    ImageLoader.loadBitmap(context, currentFilePath, bitmap -> showSaveWindow(bitmap), MessageActionReceiver::ignoreError);
                } else {
                    Bitmap bitmap = null;
                    try {
                        bitmap = BitmapUtils.cropFromFile(ChatOverviewActivity.this, currentFilePath);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    saveWindow = new SaveWindow(ChatOverviewActivity.this, bitmap != null, new ImageOptionsClickListener(bitmap));
                    saveWindow.show();
                }
            }
        }

        /**
         * Runs as the load callback; the crop may throw IOException.
         */
        private void showSaveWindow(Bitmap bitmap) throws IOException {
            bitmap = BitmapUtils.cropBitmapToScreen(ChatOverviewActivity.this, bitmap);
            saveWindow = new SaveWindow(ChatOverviewActivity.this, bitmap != null, new ImageOptionsClickListener(bitmap));
            saveWindow.show();
        }

        private static void ignoreError(Exception e) {
        }

    }

    /**
     * Each window gets a listener holding the bitmap captured at long press, while edit, forward
     * and save read currentFilePath as it is at click time.
     */
    class ImageOptionsClickListener implements View.OnClickListener {

        private Bitmap bitmap;

        public ImageOptionsClickListener(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void onClick(View v) {
            // The window is dismissed first so it does not stay over the editor or the next
            // screen.
            saveWindow.dismiss();
            switch (v.getId()) {
                case R.id.identification_qr_code: {
                    if (bitmap == null) {
                        ToastUtils.show(R.string.unrecognized);
                    } else {
                        // Decoding runs off the UI thread: this thread starts another that runs
                        // decodeQrCode.
                        new Thread(this::scanQrCodeAsync).start();
                    }
                    break;
                }
                case R.id.edit_image: {
                    // The image, remote or local, is first obtained as a file and then handed to
                    // the editor.
                    ImageLoader.downloadImageFile(ChatOverviewActivity.this, currentFilePath, this::openEditor);
                    break;
                }
                case R.id.forward_image: {
                    // Forwarding uses the edited file only while it is the displayed one.
                    if (!TextUtils.isEmpty(editedFilePath) && editedFilePath.equals(currentFilePath)) {
                        uploadImage(editedFilePath);
                    } else if (!TextUtils.isEmpty(currentFilePath)) {
                        uploadImage(currentFilePath);
                    }
                    break;
                }
                case R.id.save_image: {
                    FileUtil.saveImage(ChatOverviewActivity.this, currentFilePath);
                    break;
                }
            }
        }

        private void openEditor(File file) {
            // Each edit gets a fresh temp file; its path is remembered so onActivityResult and
            // forwarding can recognise the edited output.
            editedFilePath = FileUtil.createTempImageFile().getAbsolutePath();
            IMGEditActivity.start(ChatOverviewActivity.this, Uri.fromFile(file), editedFilePath, EDIT_IMAGE_REQUEST_CODE);
        }

        private void scanQrCodeAsync() {
            new Thread(this::decodeQrCode).start();
        }

        private void decodeQrCode() {
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                    .setPhotoMode(true)
                    .create();
            // Photo mode scans a still bitmap; only the first result with a non-empty value is
            // handled, and nothing happens when none is found.
            HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(context, bitmap, options);
            if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                ScanResultHandler.handle(context, hmsScans[0].getOriginalValue());
            }
        }

    }

    /**
     * Uploads one image as a PHOTO file; on success the first returned image's original URL is
     * sent as a new message, while an empty image list or a failure shows the upload-failed toast.
     */
    public void uploadImage(String path) {
        List<String> imagePaths = new ArrayList<>();
        imagePaths.add(path);
        UploadFileService uploadFileService = new UploadFileService(
                context, UploadFileService.FileType.PHOTO, imagePaths,
                new UploadFileService.UploadCallback() {
                    @Override
                    public void onSuccess(UploadFileResult r) {
                        UploadFileResult.Data data = r.getData();
                        if (data.getImages() != null && data.getImages().size() > 0) {
                            UploadFileResult.Sources source = data.getImages().remove(0);
                            sendImageMessage(source.getOriginalUrl());
                        } else {
                            ToastUtil.showToast(context, getString(R.string.upload_failed));
                        }
                    }

                    @Override
                    public void onFailure() {
                        ToastUtil.showToast(context, getString(R.string.upload_failed));
                    }
                });
        uploadFileService.startUpload();
    }

    public void sendImageMessage(String url) {
        ChatMessage mChatMessage = new ChatMessage();
        mChatMessage.setType(2);
        // Builds a type 2 message whose content is the uploaded URL; the packet id is a UUID with
        // its four dashes removed, 36 characters down to 32.
        mChatMessage.setPacketId(UUID.randomUUID().toString().replaceAll("-", ""));
        mChatMessage.setTimeSend(TimeUtil.now());
        mChatMessage.setContent(url);
        // Only a saved message opens InstantMessageActivity, given the same fromUserId and the new
        // packet id, and this viewer then closes; a failed save keeps it open and shows a toast.
        if (ChatMessageDao.getInstance().saveMessage(UserSession.getInstance(this).getUserId(""), "99999", mChatMessage)) {
            Intent intent = new Intent(this, InstantMessageActivity.class);
            intent.putExtra("fromUserId", "99999");
            intent.putExtra("messageId", mChatMessage.getPacketId());
            startActivity(intent);
            finish();
        } else {
            ToastUtils.show(R.string.tip_message_wrap_failed);
        }
    }


}
