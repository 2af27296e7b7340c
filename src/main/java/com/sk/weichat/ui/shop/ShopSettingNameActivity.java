/*
 * Lets the shop owner change the store name and, optionally, the store picture, then sends both to
 * the store update endpoint and returns the updated store to the caller. The picture's current
 * local path or remote URL is kept as a tag on the image view under R.id.iv_storeFace. That tag
 * decides which options the pick dialog offers, what the preview shows and whether saving uploads
 * a new file first. Pictures come from the camera (delivered through EventBus) or from the photo
 * picker (delivered through onActivityResult), and both routes are compressed before being shown.
 * Saving runs name validation, then an optional upload, then submitStore, which finishes the
 * activity on success.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.bean.UploadFileResult;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.LoginHelper;
import com.sk.weichat.helper.MultipartPoster;
import com.sk.weichat.helper.UploadFileService;
import com.sk.weichat.ui.account.LoginHistoryActivity;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.MultiImagePreviewActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.video.EasyCameraActivity;
import com.sk.weichat.video.VideoCaptureEvent;
import com.sk.weichat.view.photopicker.SelectModel;
import com.sk.weichat.view.photopicker.intent.PhotoPickerIntent;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ShopSettingNameActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the view id as a static final int so the onClick switch can use it as a case label.
     */
    private static final int storeFaceViewId = R.id.iv_storeFace;
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PICK_PHOTO = 2;
    /**
     * Store passed in by the caller; it is read only to prefill the form and to tell whether the
     * picture changed. It may be null if the extra is absent.
     */
    private ShopStore shopStoreBefore;
    /**
     * Request body for the update: only the fields set here (name, picture URL, id) are sent.
     */
    private ShopStore shopStoreAfter;
    private EditText nameEdit;
    private Button submitButton;
    private Uri cameraUri;
    private ImageView storeFaceView;
    private RxPermissions permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the views are built so that every later save path has a body to fill.
        shopStoreAfter = new ShopStore();
        setContentView(R.layout.activity_shop_setting_name);
        Intent intent = getIntent();
        if (intent != null) {
            shopStoreBefore = (ShopStore) intent.getSerializableExtra("shopstore_before");
        }
        initTitleBar();
        initViews();
        // Registration is needed for onPhotoCaptured to receive camera results; it is undone in
        // onDestroy so the destroyed activity is not kept as a subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        nameEdit = findViewById(R.id.name_edit);
        storeFaceView = findViewById(R.id.iv_storeFace);
        submitButton = (Button) findViewById(R.id.submit_btn);
        ViewStyler.applyStyle(this, submitButton);
        storeFaceView.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // Prefills the name and places the cursor at its end. An existing picture is shown at
        // 100dp, and its remote URL is stored as the tag. Because of that, saving without picking
        // a new image finds the tag equal to the original URL and skips the upload.
        if (shopStoreBefore != null) {
            nameEdit.setText(shopStoreBefore.getStoreName());
            nameEdit.setSelection(nameEdit.length());
            if (!TextUtils.isEmpty(shopStoreBefore.getStoreFace())){
                String resizeUrl = ImageUrlUtils.resizeToFit(shopStoreBefore.getStoreFace(), DisplayUtil.dpToPx(context, 100), DisplayUtil.dpToPx(context, 100));
                ImageLoader.displayImage(context, resizeUrl, R.drawable.pic_error, storeFaceView);
                storeFaceView.setTag(R.id.iv_storeFace, shopStoreBefore.getStoreFace());
            }
        }
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onLeftTitleClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shop_setting_name));
    }

    private void onLeftTitleClick(View v) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case storeFaceViewId:
                showPickDialog();
                break;
            case R.id.submit_btn:
                saveStoreName();
                break;
        }
    }

    /**
     * Offers camera and album, and adds a preview entry only when the tag holds a picture. The
     * item index therefore maps to 0 camera, 1 album and 2 preview.
     */
    private void showPickDialog() {
        String[] items;
        if (storeFaceView.getTag(R.id.iv_storeFace) == null) {
            items = new String[]{getString(R.string.photograph), getString(R.string.album)};
        } else {
            items = new String[]{getString(R.string.photograph), getString(R.string.album),
                    getString(R.string.look_over)};
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (i == 0) {
                            // RxPermissions is created lazily on first camera use and reused
                            // afterwards. The camera starts only if permission is granted; a
                            // denial just closes the dialog.
                            if (permissions == null) {
                                permissions = new RxPermissions(ShopSettingNameActivity.this);
                            }
                            permissions.request(android.Manifest.permission.CAMERA).subscribe(granted -> {
                                if (granted) {
                                    startCamera();
                                }
                            });
                        } else if (i == 1) {
                            openPhotoPicker();
                        } else {
                            ArrayList<String> images = new ArrayList<>();
                            images.add(storeFaceView.getTag(R.id.iv_storeFace).toString());
                            Intent intent = new Intent(ShopSettingNameActivity.this, MultiImagePreviewActivity.class);
                            intent.putExtra("images", images);
                            intent.putExtra("position", 0);
                            intent.putExtra("change_selected", false);
                            startActivity(intent);
                        }
                        dialogInterface.dismiss();
                    }
                }).create();
        dialog.show();
        // The window size is changed after show(), because the dialog's window attributes are
        // applied once it is displayed. For example, a 1080 px wide screen gives a 1026 px wide
        // dialog.
        Window dialogWindow = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    //打开相机获取图片
    private void startCamera() {
        EasyCameraActivity.start(this);
    }

    /**
     * Receives the path of the photo taken by EasyCameraActivity on the main thread, since
     * compressImage and its callbacks update the image view.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onPhotoCaptured(VideoCaptureEvent event) {
        File file = new File(event.path);
        compressImage(file);
    }

    /**
     * Luban's ignoreBy(100) leaves images under 100 KB uncompressed. On success the compressed
     * file is shown at 150dp and becomes the tag, so it is what gets uploaded. On error the
     * original is still shown but the tag is cleared, so a later save sends no new picture and the
     * preview option disappears.
     */
    private void compressImage(File originFile) {
        Log.e("zq", "压缩前图片路径:" + originFile.getPath() + "压缩前图片大小:" + (originFile.length() / 1024) + "KB");
        Luban.with(this)
                .load(originFile)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.e("zq", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        String resizeUrl = ImageUrlUtils.resizeToFit(compressFile.getPath(), DisplayUtil.dpToPx(context, 150), DisplayUtil.dpToPx(context, 150));
                        ImageLoader.displayImage(context, resizeUrl, R.drawable.pic_error, storeFaceView);
                        storeFaceView.setTag(R.id.iv_storeFace, compressFile.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        String resizeUrl = ImageUrlUtils.resizeToFit(originFile.getPath(), DisplayUtil.dpToPx(context, 150), DisplayUtil.dpToPx(context, 150));
                        ImageLoader.displayImage(context, resizeUrl, R.drawable.pic_error, storeFaceView);
                        storeFaceView.setTag(R.id.iv_storeFace, null);
                    }
                }).launch();
    }

    /**
     * Picker results arrive here; with the picker limited to one photo, the list normally holds a
     * single path. When the user ticked original, the first path is shown and tagged directly
     * without compression; otherwise the whole list goes through Luban.
     */
    private void handleSelectedPhotos(ArrayList<String> result, boolean i_original) {
        if (i_original) {//原图上传
            Log.e("zq", "原图上传，不压缩，选择原文件路径");
            for (int i = 0; i < result.size(); i++) {
                String resizeUrl = ImageUrlUtils.resizeToFit(result.get(0), DisplayUtil.dpToPx(context, 150), DisplayUtil.dpToPx(context, 150));
                ImageLoader.displayImage(context, resizeUrl, R.drawable.pic_error, storeFaceView);
                storeFaceView.setTag(R.id.iv_storeFace, result.get(0));
            }

        } else {//非原图上传,进行过滤和压缩
            List<String> fileList = new ArrayList<>();
            //过滤是否是图片格式
            for (int i = 0; i < result.size(); i++) {
                List<String> list = Arrays.asList("jpg","jpeg","png","webp");
                boolean isImage = false;
                for (int j = 0; j < list.size(); j++) {
                    if (result.get(i).endsWith(list.get(j))) {
                        isImage = true;
                        break;
                    }
                }
                if (!isImage) {
                    fileList.add(result.get(i));
                }
            }
            //压缩图片
            Luban.with(this)
                    .load(result)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onSuccess(File compressFile) {
                            String resizeUrl = ImageUrlUtils.resizeToFit(compressFile.getPath(), DisplayUtil.dpToPx(context, 150), DisplayUtil.dpToPx(context, 150));
                            ImageLoader.displayImage(context, resizeUrl, R.drawable.pic_error, storeFaceView);
                            storeFaceView.setTag(R.id.iv_storeFace, compressFile.getPath());
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onStart() {

                        }
                    }).launch();
        }
    }

    /**
     * Multi-select mode capped at one photo, with no camera tile and nothing preselected; the
     * result comes back in onActivityResult under REQUEST_PICK_PHOTO.
     */
    private void openPhotoPicker() {
        ArrayList<String> images = new ArrayList<>();
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        // 单选还是多选模式
        intent.setSelectModel(SelectModel.MULTI);
        // 是否显示拍照
        intent.setShowCamera(false);
        // 最多选择照片数量
        intent.setMaxTotal(1);
        // 已选中的照片地址， 用于回显选中状态
        intent.setSelectedPaths(images);
        //是否勾选原图
        intent.setSelectOriginal(false);
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled here, because camera photos arrive through the EventBus
        // subscriber instead. A cancelled pick (result not OK) is silently ignored.
        if (requestCode == REQUEST_PICK_PHOTO && resultCode == RESULT_OK) {
            if (data != null) {
                // 返回已选择的图片数据
                boolean i_original = data.getBooleanExtra("select_result_Original", false);
                ArrayList<String> result = data.getStringArrayListExtra("select_result");
                handleSelectedPhotos(result, i_original);
            } else {
                ToastUtil.showToast(this, R.string.c_photo_album_failed);
            }
        }
    }

    /**
     * Uploads the tagged file, then takes the original URL of the last returned image as the new
     * store picture and only then calls submitStore. If the server returns no images, or the
     * upload fails, a toast is shown and nothing is submitted.
     */
    private void uploadStoreFace() {
        ArrayList<String> path = new ArrayList<>();
        if (storeFaceView.getTag(R.id.iv_storeFace) != null) {
            path.add(storeFaceView.getTag(R.id.iv_storeFace).toString());
        }
        new UploadFileService(context, UploadFileService.FileType.PHOTO, path, new UploadFileService.UploadCallback() {
            @Override
            public void onSuccess(UploadFileResult result) {
                UploadFileResult.Data data = result.getData();
                if (data.getImages() != null && data.getImages().size() > 0) {
                    if (storeFaceView.getTag(R.id.iv_storeFace) != null) {
                        UploadFileResult.Sources avatarSources = data.getImages().remove(data.getImages().size() - 1);
                        shopStoreAfter.setStoreFace(avatarSources.getOriginalUrl());
                    }
                    submitStore();
                } else {
                    ToastUtil.showToast(context, getString(R.string.upload_failed));
                }
            }

            @Override
            public void onFailure() {
                ToastUtil.showToast(context, getString(R.string.upload_failed));
            }
        }).startUpload();
    }

    /**
     * Adds the store id from the session and posts shopStoreAfter to the store update URL. On
     * success the server's copy of the store is returned to the caller under "shopstore_after" and
     * the activity closes. The loading indicator is dismissed on every response, so a rejected
     * result leaves the user on the form to try again.
     */
    private void submitStore() {
        String id = UserSession.getInstance(context).getStoreId();
        shopStoreAfter.setId(id);
        LoadingHelper.show(this);
        HttpManager.newRequest().url(coreManager.getConfig().shopStoreUpdateUrl)
                .body(shopStoreAfter)
                .build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, R.string.update_sccuess);
                            Intent intent = new Intent();
                            intent.putExtra("shopstore_after", result.getData());
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.show("服务器异常");
                        LoadingHelper.dismiss();
                    }
                });
    }

    /**
     * The trimmed name must be non-empty. An upload happens only when a picture is tagged and it
     * differs, ignoring case, from the original store face, or when there is no original store.
     * Example: with no new pick the tag equals the original URL, so the update is sent with just
     * the name and id.
     */
    private void saveStoreName() {
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("名字不能为空");
            return;
        }
        shopStoreAfter.setStoreName(name);
        if (storeFaceView.getTag(R.id.iv_storeFace) != null && (shopStoreBefore == null || !storeFaceView.getTag(R.id.iv_storeFace).toString().equalsIgnoreCase(shopStoreBefore.getStoreFace()))) {
            uploadStoreFace();
        }else{
            submitStore();
        }
    }

    /**
     * Background alternative to uploadStoreFace. It posts the tagged file as multipart with the
     * access token, user id and validTime -1, then sets the store picture from the last returned
     * image. Result codes pass the outcome to onPostExecute on the main thread.
     */
    private class UploadTask extends AsyncTask<Void, Void, Integer> {
        private static final int CODE_NO_LOGIN = 1;
        private static final int CODE_UPLOAD_FAIL = 2;
        private static final int CODE_SUCCESS = 3;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingHelper.show(ShopSettingNameActivity.this.context);
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // Returns early when no user is logged in, so the session values read below are only
            // used for a logged-in user.
            if (!LoginHelper.isLoggedIn()) {
                return CODE_NO_LOGIN;
            }
            Map<String, String> params2 = new HashMap<>();
            params2.put("access_token", UserSession.getInstance(context).getAccessToken());
            params2.put("userId", coreManager.getSelf().getUserId() + "");
            params2.put("validTime", -1 + "");
            ArrayList<String> fileList = new ArrayList<>();
            if (storeFaceView.getTag(R.id.iv_storeFace) != null) {
                fileList.add(storeFaceView.getTag(R.id.iv_storeFace).toString());//需要上传到服务器的图片路径
            }
            //上传到服务器
            MultipartPoster multipart = new MultipartPoster();
            String result = multipart.postFiles(coreManager.getConfig().uploadUrl, params2, fileList);
            if (TextUtils.isEmpty(result)) {
                return CODE_UPLOAD_FAIL;
            }
            UploadFileResult uploadFileResult = JSON.parseObject(result, UploadFileResult.class);
            if (Result.checkSuccess(context, uploadFileResult, true)) {
                // Counts as success only when every file sent was accepted (success equals total)
                // and the response lists at least one image; any other outcome maps to
                // CODE_UPLOAD_FAIL.
                if (uploadFileResult.getSuccess() == uploadFileResult.getTotal()) {
                    if (uploadFileResult.getData() != null) {
                        UploadFileResult.Data data = uploadFileResult.getData();
                        if (data.getImages() != null && data.getImages().size() > 0) {
                            if (storeFaceView.getTag(R.id.iv_storeFace) != null) {
                                UploadFileResult.Sources avatarSources = data.getImages().remove(data.getImages().size() - 1);
                                shopStoreAfter.setStoreFace(avatarSources.getOriginalUrl());
                            }
                            return CODE_SUCCESS;
                        } else {
                            return CODE_UPLOAD_FAIL;
                        }
                    } else {
                        return CODE_UPLOAD_FAIL;
                    }
                } else {
                    return CODE_UPLOAD_FAIL;
                }
            } else {
                return CODE_UPLOAD_FAIL;
            }
        }

        @Override
        protected void onPostExecute(Integer code) {
            super.onPostExecute(code);
            // A missing login sends the user to the login history screen. On success the loading
            // indicator is left up, and submitStore dismisses it when its request ends.
            if (code == CODE_NO_LOGIN) {
                LoadingHelper.dismiss();
                startActivity(new Intent(context, LoginHistoryActivity.class));
            } else if (code == CODE_UPLOAD_FAIL) {
                LoadingHelper.dismiss();
                ToastUtil.showToast(context, getString(R.string.upload_failed));
            } else {
                submitStore();
            }
        }
    }
}
