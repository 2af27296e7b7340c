/*
 * Collects three identity-card pictures for a rider and submits them for real-name verification.
 * The front and back sides come from a certificate camera, and the hand-held picture comes from a
 * camera screen or the album. Each chosen file path is kept as the tag of its ImageView, which is
 * the state checkAndUpload reads; each clear method sets that tag back to null. Results arrive
 * through onActivityResult or an EventBus event. Upload and then submit run in that order, and
 * success opens the review status screen and closes this one.
 */
package com.sk.weichat.ui.shop;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.binding.RiderVerificationIdcardBinding;
import com.sk.weichat.bean.DeliveryCompanyBean;
import com.sk.weichat.bean.SubmitRealNameVo;
import com.sk.weichat.bean.UploadFileResult;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.UploadFileService;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.video.VideoCaptureEvent;
import com.sk.weichat.video.EasyCameraActivity;
import com.sk.weichat.view.certificateCamera.CameraActivity;
import com.sk.weichat.view.photopicker.SelectModel;
import com.sk.weichat.view.photopicker.intent.PhotoPickerIntent;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RiderVerificationIdCardActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code matched in onActivityResult, where the picture is read from photoUri instead of
     * from the result intent.
     */
    private static final int REQUEST_TAKE_PHOTO = 0x01;

    /**
     * Request code passed to the album picker in openAlbum and matched in onActivityResult.
     */
    private static final int REQUEST_ALBUM = 0x02;

    /**
     * Rider read from the "bean" extra; its id is sent as riderId when submitting.
     */
    private DeliveryCompanyBean rider;

    private RiderVerificationIdcardBinding binding;

    /**
     * Created lazily the first time the camera option is picked in the choice dialog, then reused.
     */
    private com.tbruyelle.rxpermissions3.RxPermissions rxPermissions;

    /**
     * Read only in the REQUEST_TAKE_PHOTO branch; when it is null that branch shows the
     * take-picture-failed toast.
     */
    private Uri photoUri; // 拍照的临时路径

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing rider or empty rider id finishes the screen and returns before the content
        // view is set or the EventBus registration happens.
        if (getIntent() != null) {
            rider = (DeliveryCompanyBean) getIntent().getSerializableExtra("bean");
            if (rider == null || TextUtils.isEmpty(rider.getId())) {
                finish();
                return;
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rider_verification_idcard);

        // Needed for onVideoRecorded to receive VideoCaptureEvent; onDestroy removes the
        // registration.
        EventBus.getDefault().register(this);
        initTitleBar();
        initView();
    }

    private void initTitleBar() {
        // The layout has its own title bar, so the action bar is hidden and the layout's back icon
        // finishes the screen.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleCenterText.setText(StringUtils.valueOf(getString(R.string.shop_rider_verification)));
    }

    public void initView() {
        // Data binding routes the layout's clicks to onClick below.
        binding.setClickListener(this);
        binding.line2Text.setBackgroundTintList(ColorStateList.valueOf(ThemeHelper.getInstance(context).getThemeColor()));
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. The hand-held slot opens the choice dialog, the front and back
        // slots open the certificate camera with type 1 or 2, the delete buttons clear their slot,
        // and the upload button validates first.
        if (v.getId() == R.id.avatar_take_add) {
            showPickDialog();
        } else if (v.getId() == R.id.avatar_add) {
            openFrontCamera();
        } else if (v.getId() == R.id.emblem_add) {
            openBackCamera();
        } else if (v.getId() == R.id.avatar_delete) {
            clearFaceImage();
        } else if (v.getId() == R.id.emblem_delete) {
            clearBackImage();
        } else if (v.getId() == R.id.avatar_take_delete) {
            clearHoldingImage();
        } else if (v.getId() == R.id.btn_upload) {
            checkAndUpload();
        }
    }

    /**
     * 检查图片上传
     */
    public void checkAndUpload() {
        // Each slot is checked through its ImageView tag read as a string, with an empty result
        // counting as no picture. Checks run in the order front, back, hand-held, and the first
        // missing one stops with its own toast.
        if (TextUtils.isEmpty(StringUtils.valueOf(binding.avatarImage.getTag()))) {
            ToastUtil.showToast(getString(R.string.icr_upload_face_tip));
            return;
        }
        if (TextUtils.isEmpty(StringUtils.valueOf(binding.emblemImage.getTag()))) {
            ToastUtil.showToast(getString(R.string.icr_upload_back_tip));
            return;
        }
        if (TextUtils.isEmpty(StringUtils.valueOf(binding.avatarTakeImage.getTag()))) {
            ToastUtil.showToast(getString(R.string.icr_upload_take_face_tip));
            return;
        }
        uploadImages();
    }

    /**
     * 上传文件，类型为图片
     */
    private void uploadImages() {
        // Paths are listed as front (avatarImage), back (emblemImage), then hand-held
        // (avatarTakeImage).
        List<String> filePaths = new ArrayList<>();
        filePaths.add(StringUtils.valueOf(binding.avatarImage.getTag()));
        filePaths.add(StringUtils.valueOf(binding.emblemImage.getTag()));
        filePaths.add(StringUtils.valueOf(binding.avatarTakeImage.getTag()));
        // The loading dialog is dismissed at the start of both callbacks, before any further work
        // or toast.
        LoadingHelper.show(this);
        new UploadFileService(context, UploadFileService.FileType.PHOTO, filePaths, new UploadFileService.UploadCallback() {
            @Override
            public void onSuccess(UploadFileResult result) {
                LoadingHelper.dismiss();
                UploadFileResult.Data data = result.getData();
                // Fewer than three returned images counts as an upload failure. Otherwise the
                // images at indexes 0, 1 and 2 fill the back, front and hand-held fields in that
                // order.
                if (data.getImages() != null && data.getImages().size() >= 3) {
                    SubmitRealNameVo vo = new SubmitRealNameVo();
                    vo.setRiderId(StringUtils.valueOf(rider.getId()));
                    vo.setIdCardBackImage(data.getImages().get(0).getOriginalUrl());
                    vo.setIdCardFrontImage(data.getImages().get(1).getOriginalUrl());
                    vo.setIdCardHandImage(data.getImages().get(2).getOriginalUrl());
                    submitVerification(vo);
                } else {
                    ToastUtil.showToast(context, getString(R.string.upload_failed));
                }
            }

            @Override
            public void onFailure() {
                LoadingHelper.dismiss();
                ToastUtil.showToast(context, getString(R.string.upload_failed));
            }
        }).startUpload();
    }

    /**
     * 提交身份证
     */
    public void submitVerification(SubmitRealNameVo vo) {
        // Loading is shown again because the upload callback already dismissed it. The request
        // sends vo as parameters to the configured riderRealNameUrl.
        LoadingHelper.show(this);
        HttpManager.get().url(coreManager.getConfig().riderRealNameUrl).params(vo).build().execute(new ObjectCallback<DeliveryCompanyBean>(DeliveryCompanyBean.class) {

            @Override
            public void onResponse(ObjectResult<DeliveryCompanyBean> result) throws Exception {
                LoadingHelper.dismiss();
                // On success the returned rider is passed under "bean" to the review status
                // screen. This screen then finishes, so going back does not return to it.
                if (Result.checkSuccess(RiderVerificationIdCardActivity.this, result)) {
                    Intent intent = new Intent(RiderVerificationIdCardActivity.this, RiderReviewStatusActivity.class);
                    intent.putExtra("bean", result.getData());
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                // On a network error the screen stays open with all three tags intact, so tapping
                // upload again resends the same files.
                ToastUtil.showError(context, e);
            }
        });
    }

    public void openFrontCamera() {
        // Type 1 comes back in the camera result and makes onActivityResult fill the front slot;
        // type 2 fills the back slot.
        openCameraWithPermission(1);
    }

    public void openBackCamera() {
        openCameraWithPermission(2);
    }

    private void openCameraWithPermission(int type) {
        // Without camera permission this call only asks for it, and the camera opens from here
        // only when permission is already granted.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 18);
        } else {
            // The picture comes back in the branch of onActivityResult that checks request code 19
            // and result code 20.
            CameraActivity.openCamera(this, type);
        }
    }

    /**
     * The show methods only swap the sample for the picture and toggle the surrounding layouts.
     * Callers store the path tag afterwards.
     */
    public void showFaceImage(Bitmap bitmap) {
        binding.avatarImage.setVisibility(View.VISIBLE);
        binding.avatarImage.setImageBitmap(bitmap);
        binding.avatarSampleImage.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.GONE);
        binding.cardImage.setVisibility(View.VISIBLE);
    }

    public void showHoldingImage(Bitmap bitmap) {
        binding.avatarTakeImage.setVisibility(View.VISIBLE);
        binding.avatarTakeImage.setImageBitmap(bitmap);
        binding.avatarSampleTakeImage.setVisibility(View.GONE);
        binding.cardLayout.setVisibility(View.GONE);
        binding.cardImage2.setVisibility(View.VISIBLE);
    }

    public void showBackImage(Bitmap bitmap) {
        binding.emblemImage.setVisibility(View.VISIBLE);
        binding.emblemImage.setImageBitmap(bitmap);
        binding.emblemSampleImage.setVisibility(View.GONE);
        binding.faceLayout.setVisibility(View.GONE);
        binding.faceImage.setVisibility(View.VISIBLE);
    }

    /**
     * Each clear method undoes its show method and nulls the tag, so checkAndUpload reports that
     * slot as missing again.
     */
    public void clearBackImage() {
        binding.emblemImage.setTag(null);
        binding.emblemImage.setVisibility(View.GONE);
        binding.emblemSampleImage.setVisibility(View.VISIBLE);
        binding.faceLayout.setVisibility(View.VISIBLE);
        binding.faceImage.setVisibility(View.GONE);
    }

    public void clearFaceImage() {
        binding.avatarImage.setTag(null);
        binding.avatarImage.setVisibility(View.GONE);
        binding.avatarSampleImage.setVisibility(View.VISIBLE);
        binding.rootLayout.setVisibility(View.VISIBLE);
        binding.cardImage.setVisibility(View.GONE);
    }

    public void clearHoldingImage() {
        binding.avatarTakeImage.setTag(null);
        binding.avatarTakeImage.setVisibility(View.GONE);
        binding.avatarSampleTakeImage.setVisibility(View.VISIBLE);
        binding.cardLayout.setVisibility(View.VISIBLE);
        binding.cardImage2.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the certificate camera result pair is handled here. Its type picks the slot: 1 is
        // the front and 2 is the back. Any other type, or an empty path, leaves both slots
        // unchanged.
        if (requestCode == 19 && resultCode == 20) {
            String pathStr = CameraActivity.getImagePath(data);
            int type = CameraActivity.getType(data);
            if (!TextUtils.isEmpty(pathStr)) {
                if (type == 1) {
                    Bitmap bitmap = BitmapFactory.decodeFile(pathStr);
                    showFaceImage(bitmap);
                    // The tag holds the file path that uploadImages later sends.
                    binding.avatarImage.setTag(pathStr);
                } else if (type == 2) {
                    Bitmap bitmap = BitmapFactory.decodeFile(pathStr);
                    showBackImage(bitmap);
                    binding.emblemImage.setTag(pathStr);
                }
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            // A cancelled result leaves the hand-held slot as it was.
            if (resultCode == RESULT_OK) {
                if (photoUri != null) {
                    Bitmap bitmap = BitmapFactory.decodeFile(photoUri.getPath());
                    showHoldingImage(bitmap);
                    binding.avatarTakeImage.setTag(photoUri.getPath());
                } else {
                    ToastUtil.showToast(context, R.string.c_take_picture_failed);
                }
            }
        } else if (requestCode == REQUEST_ALBUM) {
            if (resultCode == RESULT_OK) {
                // RESULT_OK with no data shows the album failure toast. An empty or missing
                // selection list changes nothing.
                if (data != null) {
                    data.getBooleanExtra("select_result_Original", false);
                    List<String> paths = data.getStringArrayListExtra("select_result");
                    if (paths != null && paths.size() > 0) {
                        // Only the first path is used, matching the picker's limit of one image.
                        Bitmap bitmap = BitmapFactory.decodeFile(paths.get(0));
                        showHoldingImage(bitmap);
                        binding.avatarTakeImage.setTag(paths.get(0));
                    }
                } else {
                    ToastUtil.showToast(this, R.string.c_photo_album_failed);
                }
            }
        }
    }

    private void openVideoCamera() {
        EasyCameraActivity.start(this, 10);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onVideoRecorded(VideoCaptureEvent event) {
        // Runs on the main thread and fills the hand-held slot from event.path, the same way the
        // album branch does.
        Bitmap bitmap = BitmapFactory.decodeFile(event.path);
        showHoldingImage(bitmap);
        binding.avatarTakeImage.setTag(event.path);
    }

    private void showPickDialog() {
        // Index 0 is the camera and index 1 is the album; index 0 starts preselected.
        String[] items = {getString(R.string.photograph), getString(R.string.album)};
        AlertDialog dlg = new AlertDialog.Builder(this)
                .setSingleChoiceItems(items, 0,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                if (which == 0) {
                                    // 必须要拍照权限
                                    if (rxPermissions == null) {
                                        rxPermissions = new com.tbruyelle.rxpermissions3.RxPermissions(RiderVerificationIdCardActivity.this);
                                    }
                                    // The camera screen opens only when the emitted flag is true;
                                    // a denial does nothing.
                                    rxPermissions.request(android.Manifest.permission.CAMERA).subscribe(aBoolean -> {
                                        if (aBoolean) {
                                            openVideoCamera();
                                        }
                                    });
                                } else if (which == 1) {
                                    openAlbum();
                                }
                                // The dialog closes straight after a choice, while the permission
                                // result arrives later through the subscription.
                                dialog.dismiss();
                            }
                        }).create();
        dlg.show();
        // Attributes are changed after show. The width becomes 95% of the display width, so a
        // 1080-pixel display gives 1026 pixels.
        Window dialogWindow = dlg.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }


    /**
     * 选择照片
     */
    private void openAlbum() {
        //只取一张图片、不需要视频、不需要拍照
        ArrayList<String> originalData = new ArrayList<>();
        PhotoPickerIntent intent = new PhotoPickerIntent(RiderVerificationIdCardActivity.this);
        // Multi-select capped at a total of one, with an empty preselected list, yields at most
        // one image and nothing pre-ticked.
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCamera(false);
        intent.setMaxTotal(1);
        intent.setSelectedPaths(originalData);
        intent.setShowVideo(false);
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration made in onCreate so the bus stops delivering VideoCaptureEvent
        // to this finished screen.
        EventBus.getDefault().unregister(this);
    }
}
