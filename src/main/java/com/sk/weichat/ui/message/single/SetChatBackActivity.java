/*
 * Previews a chosen image and, when the title-bar Finish button is tapped, uploads it and saves
 * both its local path and its server URL as the conversation's background. start packs the user id
 * and image path into extras, onCreate reads them, and initViews shows the image. onClick shows a
 * loading dialog and calls uploadImage, whose UploadFileService callback dismisses the dialog. On
 * success it records the URL and calls applyBackground, which writes the preferences, broadcasts
 * the finish action so the source-selection screen closes, and finishes. BackgroundUploadTask
 * posts the file with MultipartPoster and parses the JSON reply the same way.
 */
package com.sk.weichat.ui.message.single;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.R;
import com.sk.weichat.bean.UploadFileResult;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.MultipartPoster;
import com.sk.weichat.helper.UploadFileService;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class SetChatBackActivity extends BaseActivity implements View.OnClickListener {
    private ImageView chatBgView;
    private String myUserId;
    private String friendUserId;
    /**
     * This path may not be an existing file. In that case initViews passes it to ImageLoader as a
     * string.
     */
    private String imagePath;
    /**
     * This field is set only from an upload response. applyBackground stores it, so
     * applyBackground must run after it is set.
     */
    private String uploadedImageUrl;

    /**
     * The extras "userId" and "image_file_path" are the names onCreate reads back.
     */
    public static void start(Context context, String userId, String imagePath) {
        Intent intent = new Intent(context, SetChatBackActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("image_file_path", imagePath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_activity_chang_chatbg);

        friendUserId = getIntent().getStringExtra("userId");
        imagePath = getIntent().getStringExtra("image_file_path");
        myUserId = coreManager.getSelf().getUserId();

        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClicked(v));
        TextView tvTitle = (TextView) findViewById(R.id.tv_title_center);
        tvTitle.setText(getString(R.string.preview));
        TextView tvSend = (TextView) findViewById(R.id.tv_title_right);
        tvSend.setText(getString(R.string.finish));
        tvSend.setOnClickListener(this);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void initViews() {
        chatBgView = (ImageView) findViewById(R.id.chat_bg);
        //Loaded into the image
        File file = new File(imagePath);
        // For an existing file, a case-insensitive "gif" suffix (e.g. "/x/A.GIF") selects
        // GifDrawable. Any other file goes to ImageLoader with the fez placeholder.
        if (file.exists()) {
            if (imagePath.toLowerCase().endsWith("gif")) {
                try {
                    GifDrawable drawable = new GifDrawable(file);
                    chatBgView.setImageDrawable(drawable);
                } catch (IOException e) {
                    // A GIF that fails to decode is only logged, and the view stays empty.
                    e.printStackTrace();
                }
            } else {
                ImageLoader.displayImage(this, file, R.drawable.fez, chatBgView);
            }
        } else {
            ImageLoader.displayImage(this, imagePath, R.drawable.fez, chatBgView);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_title_right) {
            // The loading dialog is shown before the upload starts, and each upload callback
            // dismisses it.
            LoadingHelper.show(this);
            uploadImage();
        }
    }

    private void applyBackground() {
        //Set chat background
        PreferenceUtil.putString(this, "chat_background_path" + friendUserId + myUserId, imagePath);
        PreferenceUtil.putString(this, "chat_background" + friendUserId + myUserId, uploadedImageUrl);
        Intent intent = new Intent();
        intent.putExtra("Operation_Code", 1);
        // SelectSetTypeActivity listens for this action, so both screens close once the background
        // is saved.
        intent.setAction("com.evvitor.imQC_FINISH");
        sendBroadcast(intent);
        finish();
    }

    private void uploadImage() {
        List<String> imageFilePaths = new ArrayList<>();
        imageFilePaths.add(imagePath);
        UploadFileService uploadFileService = new UploadFileService(context,
                UploadFileService.FileType.PHOTO,
                imageFilePaths,
                new UploadFileService.UploadCallback() {
                    @Override
                    public void onSuccess(UploadFileResult uploadFileResult) {
                        // Only one path was uploaded, so the first image's original URL is taken.
                        List<UploadFileResult.Sources> list = uploadFileResult.getData().getImages();
                        LoadingHelper.dismiss();
                        uploadedImageUrl = list.get(0).getOriginalUrl();
                        applyBackground();
                    }

                    @Override
                    public void onFailure() {
                        // On failure nothing is saved and the screen stays open, so Finish can be
                        // tapped again.
                        LoadingHelper.dismiss();
                        ToastUtil.showToast(context, getString(R.string.upload_failed));
                    }
                });
        uploadFileService.startUpload();
    }

    /**
     * Takes the image path as params[0] and posts it as multipart to the configured upload URL
     * with the access token and user id. It returns the raw response text.
     */
    class BackgroundUploadTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String url = "";
            HashMap<String, String> textParams = new HashMap<>();
            textParams.put("access_token", UserSession.getInstance(context).getAccessToken());
            textParams.put("userId", coreManager.getSelf().getUserId());
            textParams.put("validTime", "-1");

            List<String> imageFilePaths = new ArrayList<String>();
            imageFilePaths.add(params[0]);

            MultipartPoster poster = new MultipartPoster();
            // postFiles returns the response body, which handleUploadResponse parses as
            // UploadFileResult.
            url = poster.postFiles(coreManager.getConfig().uploadUrl, textParams, imageFilePaths);
            return url;
        }

        @Override
        protected void onPostExecute(String ss) {
            // onPostExecute runs on the main thread, so the parsing, the preference writes and
            // finish all happen there.
            BackgroundUploadTask.this.handleUploadResponse(ss);
        }

        protected void handleUploadResponse(String ss) {
            super.onPostExecute(ss);
            LoadingHelper.dismiss();
            UploadFileResult uploadFileResult = JSON.parseObject(ss, UploadFileResult.class);
            List<UploadFileResult.Sources> list = uploadFileResult.getData().getImages();
            // The result is applied the same way as in the UploadFileService success callback: the
            // first image's original URL goes to applyBackground.
            uploadedImageUrl = list.get(0).getOriginalUrl();
            applyBackground();
        }
    }
}
