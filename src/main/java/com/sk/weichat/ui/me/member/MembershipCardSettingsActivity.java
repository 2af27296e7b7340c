/*
 * Edits a store's membership card. The activity reads a ShopStore passed in by the caller and
 * fills the card preview and the form from its MemberCard. The user can pick a preset colour or a
 * photo as the card background, and can set the free-order ratio, the validation mode and, for
 * third-party types 2 and 3, a membership level. Photos come from the camera, the album or an
 * EventBus event, and are cropped and compressed with Luban before they become the background. A
 * chosen colour and a chosen image replace each other. Saving builds a fresh MemberCard, uploads
 * any pending image first, posts the card to the server and hands the updated ShopStore back to
 * the caller.
 */
package com.sk.weichat.ui.me.member;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.binding.MembershipCardSettingsBinding;
import com.sk.weichat.bean.MemberShipCardLevelBean;
import com.sk.weichat.bean.UploadFileResult;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.UploadFileService;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.shop.adapter.CardColorAdapter;
import com.sk.weichat.util.FileUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.CameraUtil;
import com.sk.weichat.video.VideoCaptureEvent;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements OnClickListener because initData passes this activity to binding.setClickListener, so
 * taps on save, the background picker and the level row in the layout all arrive at onClick.
 */
public class MembershipCardSettingsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Recorded by the ratio watcher in beforeTextChanged, together with lastText, just before
     * every edit of the ratio field.
     */
    int lastLength = 0;
    int lastCursor = 0;
    /**
     * 背景图路径的Tag键
     */
    private static final int BACKGROUND_TAG_KEY = R.id.img_shop_background;
    /**
     * View tag key on storeLogoLayout. The tag holds the local path of a picked background image,
     * so a non-null tag means an image is waiting to be uploaded on save.
     */
    private MembershipCardSettingsBinding binding;
    /**
     * Store passed in by the caller under "shopstore_before". It stays null if the extra is
     * absent, and then saving does nothing.
     */
    private ShopStore shopStore;
    private CardColorAdapter colorAdapter;
    // 拍照相关
    private Uri cameraUri;
    private File tempFile;
    /**
     * Colour picked in this session. It is cleared whenever an image is set, and tapping a colour
     * clears the image tag, so at most one of the two is pending.
     */
    private String selectedBgColor;
    /**
     * Level to save. It is preset from the existing card in initData and replaced by the result of
     * the level picker.
     */
    private MemberShipCardLevelBean selectedLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_membership_card_settings);

        // initData must run before initColorPicker and bindMemberCard, because both read
        // shopStore, which initData loads from the intent.
        initViews();
        initData();
        initColorPicker();
        bindMemberCard();
        // Registered for VideoCaptureEvent delivery and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    public void initData() {
        binding.setClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            shopStore = (ShopStore) intent.getSerializableExtra("shopstore_before");
            if (shopStore != null) {

                //初始化界面数据
                //第三方类型为2或3时才有等级选择
                if (!TextUtils.isEmpty(shopStore.getThirdType()) && (TextUtils.equals(shopStore.getThirdType(), "2") || TextUtils.equals(shopStore.getThirdType(), "3"))) {
                    binding.membershipLevelLayout.setVisibility(View.VISIBLE);
                    binding.levelView.setVisibility(View.VISIBLE);
                } else {
                    binding.membershipLevelLayout.setVisibility(View.GONE);
                    binding.levelView.setVisibility(View.GONE);
                }


                if (!TextUtils.isEmpty(shopStore.getStoreLogo())) {
                    ImageLoader.displayImage(context, shopStore.getStoreLogo(), binding.storeLogo);
                } else {
                    ImageLoader.displayImage(context, R.drawable.storelogo, binding.storeLogo);
                }

                //根据第三方类型切换验证方式和免单比例等布局的显示
                if (TextUtils.equals(shopStore.getThirdType(), "2") || TextUtils.equals(shopStore.getThirdType(), "3")) {
                    binding.cardLayout.setVisibility(View.GONE);
                    binding.freeMoneyView.setVisibility(View.GONE);
                } else {
                    binding.validationLayout.setVisibility(View.GONE);
                    binding.cardLayout.setVisibility(View.VISIBLE);
                    binding.freeMoneyView.setVisibility(View.VISIBLE);
                }

                binding.nameText.setText(StringUtils.valueOf(shopStore.getStoreName()));
                binding.cardNumberText.setText(StringUtils.valueOf("0002302305"));

                if (shopStore.getMemberCard() != null) {
                    //免单比例
                    binding.deductionRatioEdit.setText(PriceFormatter.format(StringUtils.valueOf(shopStore.getMemberCard().getFreePercent())));

                    //会员卡背景色
                    if (!TextUtils.isEmpty(shopStore.getMemberCard().getBgColor())) {
                        binding.vipCardImage.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(shopStore.getMemberCard().getBgColor())));
                    } else if (!TextUtils.isEmpty(shopStore.getMemberCard().getBgImage())) {
                        ImageLoader.displayImage(this, ImageUrlUtils.resizeByHeight(shopStore.getMemberCard().getBgImage(), DisplayUtil.dpToPx(context, 90f)), R.drawable.no_img, binding.vipCardImage);
                    } else {
                        //默认背景色
                        binding.vipCardImage.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#63b359")));
                    }

                    // The level is restored only when both its name and its id are present, so the
                    // level check in onSaveClicked passes without reopening the picker.
                    if (!TextUtils.isEmpty(shopStore.getMemberCard().getThirdGradeName()) && !TextUtils.isEmpty(shopStore.getMemberCard().getThirdGradeId())) {
                        binding.membershipLevelValue.setText(StringUtils.valueOf(shopStore.getMemberCard().getThirdGradeName()));
                        selectedLevel = new MemberShipCardLevelBean();
                        selectedLevel.setGradeId(shopStore.getMemberCard().getThirdGradeId());
                        selectedLevel.setGradeName(shopStore.getMemberCard().getThirdGradeName());
                    }

                    //密码验证方式
                    if (shopStore.getMemberCard().getCheckModel() != null) {
                        if (shopStore.getMemberCard().getCheckModel() == 1) {
                            binding.passwordRadio.setChecked(true);
                            binding.validationCodeRadio.setChecked(false);
                        } else if (shopStore.getMemberCard().getCheckModel() == 2) {
                            binding.passwordRadio.setChecked(false);
                            binding.validationCodeRadio.setChecked(true);
                        }
                    }

                    //启用开关
                    binding.enableSwitch.setChecked(shopStore.getMemberCard().getIsOpen() == 1 ? false : true);
                } else {
                    //默认背景色
                    binding.vipCardImage.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#63b359")));
                }
            }
        }

        // 设置验证方式单选框监听器
        binding.validationGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_password) {
                    binding.passwordRadio.setChecked(true);
                    binding.validationCodeRadio.setChecked(false);
                } else if (checkedId == R.id.rb_validation_code) {
                    binding.validationCodeRadio.setChecked(true);
                    binding.passwordRadio.setChecked(false);
                }
            }
        });

        // 输入框限制
        percentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastLength = s.length();
                lastCursor = binding.deductionRatioEdit.getSelectionStart();
                lastText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!Pattern.compile("^(100|[1-9]\\d|\\d)$").matcher(s.toString()).find() && !"".equals(s.toString())) {
                    ToastUtil.showToast(context, "比例范围0-100");
                    if (binding.deductionRatioEdit.getTag() != null) {
                        // The watcher removes itself and clears the tag before calling setText.
                        // Otherwise the setText would fire onTextChanged again, inside the current
                        // call.
                        binding.deductionRatioEdit.removeTextChangedListener(percentWatcher);
                        binding.deductionRatioEdit.setTag(null);
                        binding.deductionRatioEdit.setText(StringUtils.valueOf(lastText));
                    }
                } else {
                    if (binding.deductionRatioEdit.getTag() != null) {
                        binding.deductionRatioEdit.removeTextChangedListener(percentWatcher);
                        binding.deductionRatioEdit.setTag(null);
                        // Valid text is also written back through setText while the watcher is
                        // detached.
                        binding.deductionRatioEdit.setText(StringUtils.valueOf(s));
                    }
                }
                if (!TextUtils.isEmpty(StringUtils.valueOf(binding.deductionRatioEdit))) {
                    // Moves the cursor to the end of the field's current text, so the rewrite
                    // above does not leave it at the start.
                    binding.deductionRatioEdit.setSelection(StringUtils.valueOf(binding.deductionRatioEdit).length());
                }
                // Re-attaches the watcher and sets the tag again. The tag is what the next call
                // checks to know the watcher is attached.
                binding.deductionRatioEdit.addTextChangedListener(percentWatcher);
                binding.deductionRatioEdit.setTag(percentWatcher);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // The field's tag holds the watcher while it is attached, and is null while it is removed.
        binding.deductionRatioEdit.addTextChangedListener(percentWatcher);
        binding.deductionRatioEdit.setTag(percentWatcher);
    }

    private void initViews() {
        getSupportActionBar().hide();
        // The layout's title bar replaces the hidden action bar, and its back icon simply finishes
        // without saving.
        binding.titleLeftIcon.setOnClickListener(this::onBackClicked);
        binding.titleCenterText.setText(getString(R.string.membership_card_settings));
    }

    private void onBackClicked(View view) {
        finish();
    }

    public void bindMemberCard() {
        if (shopStore != null) {
            // Hands the MemberCard to data binding, so the layout's bound fields are filled.
            // executePendingBindings applies them now instead of on the next frame.
            binding.setMemberCard(shopStore.getMemberCard());
            binding.executePendingBindings();//立即执行绑定
        }
    }

    public void initColorPicker() {
        colorAdapter = new CardColorAdapter();
        // Preset colours are laid out five per row.
        binding.setLayoutManager(new GridLayoutManager(this, 5));
        binding.setAdapter(colorAdapter);

        if (shopStore != null && shopStore.getMemberCard() != null && !TextUtils.isEmpty(shopStore.getMemberCard().getBgColor())) {
            // indexOf returns -1 when the saved colour is not one of the presets, which is the
            // same as having no swatch highlighted.
            int selectPos = StringUtils.getCardColors().indexOf(shopStore.getMemberCard().getBgColor());
            colorAdapter.setSelectedPosition(selectPos);
        } else {
            colorAdapter.setSelectedPosition(-1);
        }

        // The selected position is set before the data is supplied, so the first draw already
        // highlights the saved colour.
        colorAdapter.setNewData(StringUtils.getCardColors());

        colorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The image is cleared first so the storeLogoLayout tag is dropped. Otherwise
                // onSaveClicked would still see a pending image, although it would pick the colour
                // first.
                clearBackgroundImage();
                selectedBgColor = (String) adapter.getData().get(position);
                binding.vipCardImage.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(selectedBgColor)));

                colorAdapter.setSelectedPosition(position);
                // Redraws the whole grid so the old highlight disappears and the new one shows.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Resets the background thumbnail to its placeholder, removes the image and restores the
     * default tint on the preview, and drops the pending path and camera URI. After this, only a
     * selected colour or the stored card can supply a background on save.
     */
    public void clearBackgroundImage() {
        ImageLoader.displayImage(this, ImageUrlUtils.resizeByHeight("", DisplayUtil.dpToPx(context, 90f)), R.drawable.send_image, binding.storeLogoLayout);
        binding.vipCardImage.setImageResource(0);
        binding.vipCardImage.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#63b359")));
        binding.storeLogoLayout.setTag(BACKGROUND_TAG_KEY, null);
        cameraUri = null;
    }

    public void setBackgroundFile(File file) {
        // Clears the colour even when file is null, so a null file leaves no colour and no new
        // image pending.
        selectedBgColor = null;

        if (file != null) {
            // No swatch is highlighted while an image is the background.
            colorAdapter.setSelectedPosition(-1);
            colorAdapter.notifyDataSetChanged();
            ImageLoader.displayImage(this, file, R.drawable.no_img, binding.vipCardImage);
            ImageLoader.displayImage(this, file, R.drawable.no_img, binding.storeLogoLayout);
            // Storing the path in the tag is what makes onSaveClicked take the upload branch.
            binding.storeLogoLayout.setTag(BACKGROUND_TAG_KEY, file.getPath());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Text as it was before the latest edit. It is captured in beforeTextChanged and restored when
     * the new text fails the range check.
     */
    String lastText;
    // 拍照和相册常量
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    private static final int REQUEST_CROP = 3;
    private static final int REQUEST_MEMBERSHIP_LEVEL = 4;
    private TextWatcher percentWatcher;

    /**
     * Calls are routed by view id. Other ids that arrive here are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save) {
            onSaveClicked();
        } else if (v.getId() == R.id.img_shop_background) {
            showImageSourceDialog();
        } else if (v.getId() == R.id.membership_level_rl) {
            Intent intent = new Intent(this, MembershipCardLevelActivity.class);
            startActivityForResult(intent, REQUEST_MEMBERSHIP_LEVEL);
        }
    }

    public void onSaveClicked() {
        // Without the store passed in by the caller there is nothing to save.
        if (shopStore == null) return;

        // 检查会员等级选择
        if (!TextUtils.isEmpty(shopStore.getThirdType()) && (TextUtils.equals(shopStore.getThirdType(), "2") || TextUtils.equals(shopStore.getThirdType(), "3"))) {
            if (selectedLevel == null || TextUtils.isEmpty(selectedLevel.getGradeId()) || TextUtils.isEmpty(selectedLevel.getGradeName())) {
                ToastUtil.showToast(getString(R.string.membership_level_hint));
                return;
            }
        }

        // 检查背景色或背景图是否设置
        if (TextUtils.isEmpty(selectedBgColor) && binding.storeLogoLayout.getTag(BACKGROUND_TAG_KEY) == null && shopStore.getMemberCard() == null) {
            ToastUtil.showToast(getString(R.string.membership_background_hint));
            return;
        }

        ShopStore newShopInfo = new ShopStore();
        // The store id and user id sent to the server come from the user session, not from
        // shopStore.
        newShopInfo.setUserId(UserSession.getInstance(context).getUserId(""));
        newShopInfo.setId(UserSession.getInstance(context).getStoreId());
        newShopInfo.setMemberCard(new ShopStore.MemberCard());
        newShopInfo.getMemberCard().setIsOpen(binding.enableSwitch.isChecked() ? 0 : 1);
        newShopInfo.getMemberCard().setUseRemark(StringUtils.valueOf(binding.speakRemarkInput));
        newShopInfo.getMemberCard().setSpeacRemark(StringUtils.valueOf(binding.useRemarkInput));
        // The raw text of the ratio field is sent as entered. An empty field passes the watcher's
        // check.
        newShopInfo.getMemberCard().setFreePercent(StringUtils.getText(binding.deductionRatioEdit));

        //第三方类型为2或3时才有验证方式
        if (TextUtils.equals(shopStore.getThirdType(), "2") || TextUtils.equals(shopStore.getThirdType(), "3")) {
            newShopInfo.getMemberCard().setCheckModel(binding.passwordRadio.isChecked() ? 1 : 2);
        } else {
            // Types other than 2 and 3 have no validation choice, so they are always saved with
            // checkModel 1.
            newShopInfo.getMemberCard().setCheckModel(1);
        }
        // 设置会员等级
        if (selectedLevel != null) {
            newShopInfo.getMemberCard().setThirdGradeId(selectedLevel.getGradeId());
            newShopInfo.getMemberCard().setThirdGradeName(selectedLevel.getGradeName());
        } else if (shopStore != null && shopStore.getMemberCard() != null && !TextUtils.isEmpty(shopStore.getMemberCard().getThirdGradeName()) && !TextUtils.isEmpty(shopStore.getMemberCard().getThirdGradeId())) {
            newShopInfo.getMemberCard().setThirdGradeName(shopStore.getMemberCard().getThirdGradeName());
            newShopInfo.getMemberCard().setThirdGradeId(shopStore.getMemberCard().getThirdGradeId());
        }

        // 检查是否需要上传背景图
        if (!TextUtils.isEmpty(selectedBgColor)) {
            newShopInfo.getMemberCard().setBgColor(selectedBgColor);
            saveMemberCard(newShopInfo);
        } else if (binding.storeLogoLayout.getTag(BACKGROUND_TAG_KEY) != null) {
            uploadBackgroundThenSave(newShopInfo);
        } else if (shopStore != null && shopStore.getMemberCard() != null && !TextUtils.isEmpty(shopStore.getMemberCard().getBgColor())) {
            newShopInfo.getMemberCard().setBgColor(shopStore.getMemberCard().getBgColor());
            newShopInfo.getMemberCard().setBgImage(null);
            saveMemberCard(newShopInfo);
        } else if (shopStore != null && shopStore.getMemberCard() != null && !TextUtils.isEmpty(shopStore.getMemberCard().getBgImage())) {
            newShopInfo.getMemberCard().setBgImage(shopStore.getMemberCard().getBgImage());
            newShopInfo.getMemberCard().setBgColor(null);
            saveMemberCard(newShopInfo);
        } else {
            // 如果什么都没选，使用默认颜色
            newShopInfo.getMemberCard().setBgColor("#63b359");
            saveMemberCard(newShopInfo);
        }
    }

    /**
     * The loading dialog shown here is dismissed before saveMemberCard shows its own. The card is
     * saved only after the upload reports at least one image.
     */
    private void uploadBackgroundThenSave(ShopStore newShopInfo) {
        LoadingHelper.show(this);
        ArrayList<String> filePaths = new ArrayList<>();
        if (binding.storeLogoLayout.getTag(BACKGROUND_TAG_KEY) != null) {
            filePaths.add(binding.storeLogoLayout.getTag(BACKGROUND_TAG_KEY).toString());
        }
        UploadFileService uploadFileService = new UploadFileService(context, UploadFileService.FileType.PHOTO, filePaths, new UploadFileService.UploadCallback() {
            @Override
            public void onSuccess(UploadFileResult uploadFileResult) {
                LoadingHelper.dismiss();
                UploadFileResult.Data data = uploadFileResult.getData();
                if (data.getImages() == null || data.getImages().size() <= 0) {
                    ToastUtil.showToast(context, getString(R.string.upload_failed));
                    return;
                }
                // The tag is checked again when the upload finishes. If it has been cleared by
                // then, the card is saved without the uploaded URL.
                if (binding.storeLogoLayout.getTag(BACKGROUND_TAG_KEY) != null) {
                    // Only one path is uploaded, so the last entry of the returned list is that
                    // image. Its original URL becomes bgImage, and the colour is cleared so that
                    // only one background is stored.
                    UploadFileResult.Sources uploadMultipleFileResult = data.getImages().remove(data.getImages().size() - 1);
                    newShopInfo.getMemberCard().setBgImage(uploadMultipleFileResult.getOriginalUrl());
                    newShopInfo.getMemberCard().setBgColor(null);
                }
                saveMemberCard(newShopInfo);
            }

            @Override
            public void onFailure() {
                LoadingHelper.dismiss();
                ToastUtil.showToast(context, getString(R.string.upload_failed));
            }
        });
        uploadFileService.startUpload();
    }

    /**
     * Posts the id, the user id and the whole MemberCard object to the card update endpoint.
     */
    public void saveMemberCard(ShopStore newStore) {
        LoadingHelper.show(this);
        Map<String, Object> params = new HashMap<>();
        params.put("id", newStore.getId());
        params.put("userId", newStore.getUserId());
        params.put("memberCard", newStore.getMemberCard());

        HttpManager.post().url(coreManager.getConfig().memberCardUpdateUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> response) throws Exception {
                        LoadingHelper.dismiss();
                        // Only a response accepted by Result.checkSuccess updates the local copy
                        // and closes the screen. Otherwise the loading dialog is dismissed and the
                        // activity stays open.
                        if (Result.checkSuccess(context, response, true)) {
                            ToastUtils.show("保存成功");
                            // Only the card is replaced. The other fields of shopStore stay as the
                            // caller sent them, and the whole object goes back as
                            // "shopstore_after" with RESULT_OK.
                            shopStore.setMemberCard(newStore.getMemberCard());

                            // 更新Activity结果
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("shopstore_after", shopStore);
                            setResult(RESULT_OK, resultIntent);
                            
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        // A network error leaves the form as it is, so the user can save again.
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * 显示图片来源选择对话框
     */
    private void showImageSourceDialog() {
        String[] options = {getString(R.string.photograph), getString(R.string.album)};
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setSingleChoiceItems(options, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // 拍照
                            openCamera();
                        } else if (which == 1) {
                            // 从相册选择
                            openGallery();
                        }
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();

        // The width is changed after show(), once the dialog window exists. On a 1080-pixel-wide
        // display the dialog becomes 1026 pixels wide.
        Window dialogWindow = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (display.getWidth() * 0.95);    //设置对话框宽度为屏幕宽度的95%
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // The capture target file and its URI are kept in fields so that onActivityResult can find
        // the photo. The FileProvider authority is the package name plus ".fileProvider".
        tempFile = new File(FileUtil.createImagePath());
        cameraUri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileProvider", tempFile);
        CameraUtil.takePhoto(this, cameraUri, REQUEST_CAMERA);
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        CameraUtil.pickPhoto(this, REQUEST_ALBUM);
    }

    /**
     * Receives a media path posted on the EventBus, on the main thread, and sends it through the
     * same compression step as cropped photos.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMediaSelected(VideoCaptureEvent event) {
        File file = new File(event.path);
        compressImage(file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CAMERA) {
            // 拍照返回
            if (resultCode == RESULT_OK) {
                if (cameraUri != null) {
                    // 拍照的图片需要裁剪
                    Uri sourceUri = cameraUri;
                    File tempFile = new File(FileUtil.createImagePath());
                    this.tempFile = tempFile;
                    Uri aspectUri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileProvider", tempFile);
                    cameraUri = aspectUri;
                    // Camera photos are cropped to a 16:9 aspect with a 950 by 530 output.
                    CameraUtil.cropImage(this, sourceUri, aspectUri, REQUEST_CROP, 16, 9, 950, 530);
                } else {
                    ToastUtil.showToast(this, R.string.c_photo_album_failed);
                }
            }
        } else if (requestCode == REQUEST_ALBUM) {
            // 相册返回
            if (resultCode == RESULT_OK) {
                if (data != null && data.getData() != null) {
                    Uri selectedImageUri = data.getData();
                    // 从相册同样需要裁剪
                    File tempFile = new File(FileUtil.createImagePath());

                    this.tempFile = tempFile;
                    Uri aspectUri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileProvider", tempFile);
                    // 相册选择后直接裁剪
                    cameraUri = aspectUri;
                    // Album images use the same 16:9 aspect but a 950 by 950 output.
                    CameraUtil.cropImage(this, selectedImageUri, aspectUri, REQUEST_CROP, 16, 9, 950, 950);
                } else {
                    ToastUtil.showToast(this, R.string.c_photo_album_failed);
                }
            }
        } else if (requestCode == REQUEST_CROP) {
            // 裁剪返回
            if (resultCode == RESULT_OK) {
                // A non-null cameraUri means a crop target was set up above. tempFile is that crop
                // output, which is then compressed and applied.
                if (cameraUri != null) {
                    //裁剪完直接压缩
                    compressImage(tempFile);
                } else {
                    ToastUtil.showToast(this, R.string.c_crop_failed);
                }
            }
        } else if (requestCode == REQUEST_MEMBERSHIP_LEVEL) {
            if (resultCode == RESULT_OK) {
                // The level picker returns its choice under "bean". The label is updated so it
                // matches what will be saved.
                selectedLevel = (MemberShipCardLevelBean) data.getSerializableExtra("bean");
                binding.membershipLevelValue.setText(selectedLevel.getGradeName());
            }
        }
    }

    /**
     * 处理选中的文件列表
     *
     * @param result        选中的文件路径列表
     * @param originalImage 图片是否原图
     */
    private void processSelectedFiles(ArrayList<String> result, boolean originalImage) {
        // Every path is compressed in turn, and each success calls setBackgroundFile, so whichever
        // compression finishes last becomes the background. The originalImage flag does not change
        // this path.
        Log.e("MembershipCard", "原图上传，不压缩，选择原文件路径");
        for (int i = 0; i < result.size(); i++) {
            compressImage(new File(result.get(i)));
        }
    }

    /**
     * 使用luban库进行图片压缩
     *
     * @param file 需要压缩的图片文件
     */
    private void compressImage(File file) {
        // Sizes are logged in whole kilobytes by integer division, so a file of 250000 bytes is
        // logged as 244 KB.
        Log.e("MembershipCard", "压缩前图片路径:" + file.getPath() + "压缩前图片大小:" + file.length() / 1024 + "KB");

        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 开始压缩回调
                        Log.e("MembershipCard", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File compressedFile) {
                        // 压缩成功回调
                        Log.e("MembershipCard", "压缩成功，压缩后图片位置:" + compressedFile.getPath() + "压缩后图片大小:" + compressedFile.length() / 1024 + "KB");
                        // The compressed file becomes the preview and the pending upload path.
                        setBackgroundFile(compressedFile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩失败回调
                        Log.e("MembershipCard", "压缩失败,原图上传");
                    }
                }).launch();
    }

}
