/*
 * Lets the user change a shop's trade type, up to three levels, and its logo, then posts the
 * result to the store update endpoint. onCreate takes the original store from the
 * "shopstore_before" extra and starts an empty store for the changes. Picking a trade type in
 * TradeTypeSelectorActivity fills the trade fields of that change store. A camera shot (via
 * EventBus) or an album pick (via onActivityResult) is compressed, and its local path is kept as a
 * tag on logoView; that tag is the state the dialog, the upload and submit all read. submit either
 * goes straight to updateShopStore or uploads the logo first, and updateShopStore returns the
 * server's store as "shopstore_after".
 */
package com.sk.weichat.ui.shop;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.bean.UploadFileResult;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.bean.shop.ShopTradeType;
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
import com.sk.weichat.util.ActivityHelper;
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

public class ShopSettingModifyTradeTypeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created the first time the camera option is chosen and reused for later permission requests.
     */
    private RxPermissions rxPermissions;
    /**
     * Request code that routes onActivityResult to the branch parsing the three trade-type grades.
     */
    private static final int REQUEST_TRADE_TYPE = 770;
    /**
     * Request code that routes onActivityResult to handleSelectedImages.
     */
    private static final int REQUEST_PICK_PHOTO = 1;
    private TextView tradeTypeText;
    private ImageView logoView;
    private Button submitButton;
    /**
     * Equals R.id.iv_storeLogo, which showLogoSelectDialog uses directly, so both name one tag
     * slot. The tag holds the full remote logo URL from storeBefore or the local path of a newly
     * chosen image; submit compares it with storeBefore's logo to decide whether an upload is
     * needed.
     */
    private static final int logoTagKey = R.id.iv_storeLogo;
    private ShopStore storeBefore;  //原数据
    private ShopStore storeAfter;  //点击保存时，更新的数据（和原数据保存数据结构一致，只保存更改的数据，其它的为空）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_setting_tradetype);

        Intent intent = getIntent();
        if (intent != null) {
            // Stays null when the extra is missing; initViews and submit both check for null
            // before reading it.
            storeBefore = (ShopStore) intent.getSerializableExtra("shopstore_before");
        }
        // Starts with every field null, so only the fields set later in this screen carry values
        // in the posted body.
        storeAfter = new ShopStore();

        initTitleBar();
        // Must run after setContentView, because every findViewById below depends on the inflated
        // layout.
        initViews();
        ActivityHelper.initStatusBar(this);
        // Camera shots arrive through onCaptureEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so a destroyed activity stops receiving capture
        // events.
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        //经营类型
        tradeTypeText = (TextView) findViewById(R.id.trade_type_tv);

        //图片
        logoView = findViewById(R.id.iv_storeLogo);

        //经营类型选择
        findViewById(R.id.trade_type_select_rl).setOnClickListener(this);
        //相机、相册选择
        findViewById(R.id.shopsetting_logo_select_rl).setOnClickListener(this);

        //确定按钮
        submitButton = findViewById(R.id.submit_btn);
        ViewStyler.applyStyle(this, submitButton);
        submitButton.setOnClickListener(this);

        // Without an original store, the layout's defaults stay and the logo tag stays null. Empty
        // second and third names become "", but their spaces remain: names "Food", null, null give
        // "Food" followed by two spaces.
        if (storeBefore != null) {
            //经营类型
            tradeTypeText.setText((storeBefore.getTradeTypeName1() + " " + (TextUtils.isEmpty(storeBefore.getTradeTypeName2()) ? "" : storeBefore.getTradeTypeName2()) + " " + (TextUtils.isEmpty(storeBefore.getTradeTypeName3()) ? "" : storeBefore.getTradeTypeName3())));
            //图片
            if (!TextUtils.isEmpty(storeBefore.getStoreLogo())) {
                // The image is shown fitted to a 100dp box, while the tag keeps the unresized URL
                // so the preview shows the full image and submit can match it against
                // storeBefore.getStoreLogo().
                String large = ImageUrlUtils.resizeToFit(storeBefore.getStoreLogo(), DisplayUtil.dpToPx(context, 100.0F),
                        DisplayUtil.dpToPx(context, 100.0F));
                ImageLoader.displayImage(context,large, R.drawable.pic_error,logoView);
                logoView.setTag(logoTagKey, storeBefore.getStoreLogo());
            }
        }
    }

    private void initTitleBar() {
        // The screen uses its own title views, so the support action bar is hidden.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shop_setting_tradetype_title));
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the three views registered in initViews send clicks here.
        switch (v.getId()) {
            case R.id.trade_type_select_rl://经营类型
                Intent intent1 = new Intent(this, TradeTypeSelectorActivity.class);
                // The selection comes back in onActivityResult under REQUEST_TRADE_TYPE.
                startActivityForResult(intent1, REQUEST_TRADE_TYPE);
                break;
            case R.id.shopsetting_logo_select_rl://店铺图标
                showLogoSelectDialog();
                break;
            case R.id.submit_btn://确定按钮
                submit();
                break;
        }
    }

    private void showLogoSelectDialog() {
        final String[] items;
        // The third option, which previews the current logo, is offered only when the tag holds a
        // path or URL, because that branch calls toString on the tag.
        if (logoView.getTag(R.id.iv_storeLogo) == null) {
            items = new String[]{getString(R.string.photograph), getString(R.string.album)};
        } else {
            items = new String[]{getString(R.string.photograph), getString(R.string.album), getString(R.string.look_over)};
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes items: 0 is camera, 1 is album, and the last branch runs
                        // only when the three-item list was shown.
                        if (which == 0) {
                            // 拍照
                            if (rxPermissions == null) {
                                rxPermissions = new RxPermissions(ShopSettingModifyTradeTypeActivity.this);
                            }
                            // The camera opens only when permission is granted; a denial closes
                            // the dialog and does nothing more.
                            rxPermissions.request(Manifest.permission.CAMERA)
                                    .subscribe(this::grantCameraPermission);
                        } else if (which == 1) {
                            // 打开相册
                            openAlbum();

                        } else {
                            // 查看原图
                            ArrayList<String> images = new ArrayList<>();
                            images.add(logoView.getTag(R.id.iv_storeLogo).toString());
                            Intent intent = new Intent(context, MultiImagePreviewActivity.class);
                            intent.putExtra("images", images);
                            intent.putExtra("position", 0);
                            intent.putExtra("change_selected", false);
                            startActivity(intent);
                        }
                        // Runs after each choice, so one tap both starts the action and closes the
                        // dialog.
                        dialog.dismiss();
                    }

                    // Declared with throws Throwable to fit the RxJava subscriber callback it is
                    // passed as.
                    private void grantCameraPermission(Boolean granted) throws Throwable {
                        if (granted) {
                            openCamera();
                        }
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dialog width is 95% of the display width, for example (int)(1080 * 0.95) = 1026 pixels
        // on a 1080-pixel-wide screen.
        lp.width = (int) (display.getWidth() * 0.95);
        lp.gravity = Gravity.CENTER;//设置弹出框在中间
        window.setAttributes(lp);
    }

    private void openCamera() {
        // The captured file comes back through onCaptureEvent, not onActivityResult.
        EasyCameraActivity.start(this);
    }

    /**
     * Delivered on the main thread because the handler updates logoView.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onCaptureEvent(VideoCaptureEvent event) {
        // The captured file goes through the same compression and tagging as a camera-free pick.
        compressAndShowLogo(new File(event.path));
    }

    private void openAlbum() {
        ArrayList<String> list = new ArrayList<>();//已选择图片
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        // Multi-select mode with a total of one keeps the list-shaped "select_result" extra while
        // allowing a single image.
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCamera(false);//是否显示相机
        intent.setMaxTotal(1);
        // Passes an empty list, so the picker opens with nothing preselected.
        intent.setSelectedPaths(list);
        intent.setSelectOriginal(false);//是否选择原图
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    private void compressAndShowLogo(File file) {
        Log.e("zq", "压缩前图片路径:" + file.getPath() + "压缩前图片大小:" + file.length() / 1024 + "KB");
        // Luban skips compressing files under the ignoreBy size of 100 KB and hands back the file
        // itself.
        top.zibin.luban.Luban.with(this).load(file).ignoreBy(100).setCompressListener(new top.zibin.luban.OnCompressListener() {
            @Override
            public void onStart() {
                Log.e("zq", "开始压缩");
            }

            @Override
            public void onSuccess(File file) {
                String large = ImageUrlUtils.resizeToFit(file.getPath(), DisplayUtil.dpToPx(context, 150.0F),
                        DisplayUtil.dpToPx(context, 150.0F));
                ImageLoader.displayImage(context,large, R.drawable.pic_error,logoView);
                // The tag now holds a local path that differs from storeBefore's logo, so submit
                // will upload it.
                logoView.setTag(logoTagKey, file.getPath());
            }

            @Override
            public void onError(Throwable e) {
                // On failure, the original file is still shown, but the tag is cleared. submit
                // then skips the upload, and the dialog drops the preview option.
                String large = ImageUrlUtils.resizeToFit(file.getPath(), DisplayUtil.dpToPx(context, 150.0F),
                        DisplayUtil.dpToPx(context, 150.0F));
                ImageLoader.displayImage(context,large, R.drawable.pic_error,logoView);
                logoView.setTag(logoTagKey, null);
            }
        }).launch();
    }

    /**
     * isCheck comes from the picker's "select_result_Original" flag; when it is set, the chosen
     * file is shown and tagged without compression.
     */
    private void handleSelectedImages(ArrayList<String> list, boolean isCheck) {
        //原图上传，不压缩
        if (isCheck) {
            Log.e("zq", "原图上传，不压缩，选择原文件路径");
            for (int i = 0; i < list.size(); i++) {
                String large = ImageUrlUtils.resizeToFit(list.get(0), DisplayUtil.dpToPx(context, 150.0F),
                        DisplayUtil.dpToPx(context, 150.0F));
                ImageLoader.displayImage(context,large, R.drawable.pic_error,logoView);
                logoView.setTag(logoTagKey, list.get(0));
            }
            // Returns early so the original file is not also sent through Luban.
            return;
        }
        //收集不支持的格式
        List<String> wrong = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<String> items = Arrays.asList("jpg", "jpeg", "png", "webp");
            boolean isImage = false;
            for (int j = 0; j < items.size(); j++) {
                if (list.get(i).endsWith(items.get(j))) {
                    isImage = true;
                    break;
                }
            }
            if (!isImage) {
                wrong.add(list.get(i));
            }
        }
        // Compresses every chosen path. Each success overwrites the image and the tag, so with the
        // picker's one-image limit the single result is kept. An error leaves the previous image
        // and tag unchanged.
        top.zibin.luban.Luban.with(this).load(list).ignoreBy(100).setCompressListener(new top.zibin.luban.OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                String large = ImageUrlUtils.resizeToFit(file.getPath(), DisplayUtil.dpToPx(context, 150.0F),
                        DisplayUtil.dpToPx(context, 150.0F));
                ImageLoader.displayImage(context,large, R.drawable.pic_error,logoView);
                logoView.setTag(logoTagKey, file.getPath());
            }

            @Override
            public void onError(Throwable e) {
            }
        }).launch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from either screen are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICK_PHOTO) {
                // An OK result with no data means the picker returned nothing usable, so the user
                // is told the album failed.
                if (data != null) {
                    boolean isCheck = data.getBooleanExtra("select_result_Original", false);
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    handleSelectedImages(list, isCheck);
                } else {
                    ToastUtil.showToast(this, R.string.c_photo_album_failed);
                }
            } else if (requestCode == REQUEST_TRADE_TYPE) {//经营类型
                if (data != null) {
                    // The display text is built only from the grades that are present, joined by
                    // single spaces.
                    StringBuilder sb = new StringBuilder();
                    //第一级
                    if (data.getSerializableExtra("RESULT_GRADE1") instanceof ShopTradeType) {
                        ShopTradeType shopTradeType = (ShopTradeType) data.getSerializableExtra("RESULT_GRADE1");
                        storeAfter.setTradeType1(shopTradeType.getKey());
                        storeAfter.setTradeTypeName1(shopTradeType.getTitle());
                        sb.append(shopTradeType.getTitle());
                    } else {
                        // Absent grades are set to null, so a deeper level chosen earlier in this
                        // screen does not remain in the update.
                        storeAfter.setTradeType1(null);
                        storeAfter.setTradeTypeName1(null);
                    }
                    //第二级
                    if (data.getSerializableExtra("RESULT_GRADE2") instanceof ShopTradeType) {
                        ShopTradeType shopTradeType = (ShopTradeType) data.getSerializableExtra("RESULT_GRADE2");
                        storeAfter.setTradeType2(shopTradeType.getKey());
                        storeAfter.setTradeTypeName2(shopTradeType.getTitle());
                        sb.append(" ");
                        sb.append(shopTradeType.getTitle());
                    } else {
                        storeAfter.setTradeType2(null);
                        storeAfter.setTradeTypeName2(null);
                    }
                    //第三级
                    if (data.getSerializableExtra("RESULT_GRADE3") instanceof ShopTradeType) {
                        ShopTradeType shopTradeType = (ShopTradeType) data.getSerializableExtra("RESULT_GRADE3");
                        storeAfter.setTradeType3(shopTradeType.getKey());
                        storeAfter.setTradeTypeName3(shopTradeType.getTitle());
                        sb.append(" ");
                        sb.append(shopTradeType.getTitle());
                    } else {
                        storeAfter.setTradeType3(null);
                        storeAfter.setTradeTypeName3(null);
                    }
                    // Replaces the text built in initViews; a reply with no grade at all leaves
                    // the label empty.
                    tradeTypeText.setText(sb.toString());
                }
            }
        }
    }

    /**
     * Uploads the tagged logo with MultipartPoster on a background thread and reports a code: 1
     * when the user is no longer logged in, 2 for any upload failure, 3 on success. onPostExecute
     * acts on the code on the main thread.
     */
    private class UploadLogoTask extends AsyncTask<Void, Void, Integer> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingHelper.show(context);
        }

        @Override
        protected Integer doInBackground(Void... params) {
            // Checked before any network work, so a lost session never triggers a post.
            if (!LoginHelper.isLoggedIn()) {
                return 1;// 登录超时
            }
            Map<String, String> map = new HashMap<>();
            map.put("access_token", UserSession.getInstance(context).getAccessToken());
            map.put("userId", coreManager.getSelf().getUserId() + "");
            map.put("validTime", String.valueOf(-1));
            ArrayList<String> lists = new ArrayList<>();
            // The file list is empty when no logo is tagged.
            if (logoView.getTag(logoTagKey) != null) {
                lists.add(logoView.getTag(logoTagKey).toString());
            }
            MultipartPoster multipartPoster = new MultipartPoster();
            String result = multipartPoster.postFiles(coreManager.getConfig().uploadUrl, map, lists);
            // An empty response counts as a failure before any JSON parsing.
            if (TextUtils.isEmpty(result)) {
                return 2;// 上传失败
            } else {
                UploadFileResult uploadResult = com.alibaba.fastjson.JSON.parseObject(result, UploadFileResult.class);
                if (!com.xuan.xuanhttplibrary.okhttp.result.Result.checkSuccess(context, uploadResult, true)) {
                    return 2;// 上传失败
                } else if (uploadResult.getSuccess() != uploadResult.getTotal()) {
                    return 2;// 上传失败
                } else {
                    if (uploadResult.getData() != null) {
                        UploadFileResult.Data data = uploadResult.getData();
                        if (data.getImages() != null && data.getImages().size() > 0) {
                            if (logoView.getTag(logoTagKey) != null) {
                                // Takes the last returned image. With at most one file sent, that
                                // is the logo's entry, and its original URL becomes the new store
                                // logo.
                                UploadFileResult.Sources removeImage = data.getImages().remove(data.getImages().size() - 1);
                                storeAfter.setStoreLogo(removeImage.getOriginalUrl());
                            }
                            return 3;// 成功
                        } else {
                            return 2;// 上传失败
                        }
                    } else {
                        return 2;// 上传失败
                    }
                }
            }
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);

            // Codes 1 and 2 close the loading dialog here; code 3 leaves it to updateShopStore,
            // which dismisses it in its own callbacks.
            if (result == 1) {
                LoadingHelper.dismiss();
                startActivity(new Intent(context, LoginHistoryActivity.class));
            } else if (result == 2) {
                LoadingHelper.dismiss();
                ToastUtil.showToast(context, getString(R.string.upload_failed));
            } else {
                updateShopStore();
            }
        }
    }

    /**
     * Uploads the tagged logo as a photo through UploadFileService, then chains to updateShopStore
     * only when the reply includes at least one image.
     */
    private void uploadLogo() {
        ArrayList<String> lists = new ArrayList<>();
        if (logoView.getTag(logoTagKey) != null) {
            lists.add(logoView.getTag(logoTagKey).toString());
        }
        UploadFileService uploadFileService = new UploadFileService(context,
                UploadFileService.FileType.PHOTO, lists, new UploadFileService.UploadCallback() {
            @Override
            public void onSuccess(UploadFileResult uploadResult) {
                UploadFileResult.Data data = uploadResult.getData();
                if (data.getImages() != null && data.getImages().size() > 0) {
                    if (logoView.getTag(logoTagKey) != null) {
                        // The last image in the reply belongs to the single file sent; its
                        // original URL is stored as the new logo.
                        UploadFileResult.Sources removeImage = data.getImages().remove(data.getImages().size() - 1);
                        storeAfter.setStoreLogo(removeImage.getOriginalUrl());
                    }
                    //店铺信息修改
                    updateShopStore();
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

    private void submit() {
        // No upload is needed when the tag is null (no logo, or compression failed) or when it
        // equals the original logo URL, ignoring case. Any other tag is a local file path; for
        // example, with no original store and a newly picked photo, the tag is non-null and
        // uploadLogo runs.
        if (logoView.getTag(logoTagKey) == null
                || (storeBefore != null && logoView.getTag(logoTagKey).toString().equalsIgnoreCase(storeBefore.getStoreLogo()))) {
            //经营类型、图标
            updateShopStore();
        } else {
            //图标为本地图片需上传
            uploadLogo();
        }
    }

    /**
     * Posts storeAfter with the store id from the session. On a successful check, it returns the
     * server's store as "shopstore_after" with RESULT_OK and closes the screen; otherwise the
     * screen stays open after the loading dialog closes.
     */
    private void updateShopStore() {
        // The update is keyed by the store id taken from the session.
        storeAfter.setId(UserSession.getInstance(context).getStoreId());

        // Shown before the request; both callbacks dismiss it.
        LoadingHelper.show(this);
        HttpManager.post().url(coreManager.getConfig().shopStoreUpdateUrl).body(storeAfter).build().execute(new ObjectCallback<ShopStore>(ShopStore.class) {
            @Override
            public void onResponse(ObjectResult<ShopStore> result) {
                LoadingHelper.dismiss();
                if (com.xuan.xuanhttplibrary.okhttp.result.Result.checkSuccess(context, result)) {
                    ToastUtil.showToast(context, R.string.update_sccuess);
                    Intent intent = new Intent();
                    // The caller receives the store as the server returned it, not the partial
                    // storeAfter that was sent.
                    intent.putExtra("shopstore_after", result.getData());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // A network error or an unreadable response shows this fixed message, and the
                // screen stays open so the user can retry.
                ToastUtils.show("服务器异常");
                LoadingHelper.dismiss();
            }
        });
    }
}
