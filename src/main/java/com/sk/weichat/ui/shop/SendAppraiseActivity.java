/*
 * Loads one shop order, then shows a screen where the user rates the store and writes a comment, a
 * score and an anonymity choice for each item. onCreate wires the title bar and the three store
 * rating bars, then calls loadOrderDetail. On success that call stores the order and calls
 * setupItemList, which builds one comment entry per merged order line and binds each row to the
 * entry at the same index. The row listeners, the store ratings and the release button all share
 * the appraise bean, and submitAppraise posts that bean as-is. The nested RecyclerClickListener
 * and ItemDragCallback handle taps and drags on each row's image strip.
 */
package com.sk.weichat.ui.shop;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.binding.ActivitySendAppraiseBinding;
import com.sk.weichat.bean.shop.SendAppraiseBean;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.shop.adapter.MultipleImagesAdapter;
import com.sk.weichat.ui.tool.MultiImagePreviewActivity;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.video.EasyCameraActivity;
import com.sk.weichat.video.VideoCaptureEvent;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.RoundImageView;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;
import com.sk.weichat.view.photopicker.SelectModel;
import com.sk.weichat.view.photopicker.intent.PhotoPickerIntent;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 发布评价
 */
public class SendAppraiseActivity extends BaseActivity implements RatingBar.OnRatingBarChangeListener {
    /**
     * Data-binding handle for activity_send_appraise; every view access in this class goes through
     * it after onCreate sets the content view.
     */
    ActivitySendAppraiseBinding binding;
    /**
     * Request body shared by every listener: the store ratings, each row's text, score and
     * anonymity flag write here, and submitAppraise sends it unchanged.
     */
    SendAppraiseBean appraise = new SendAppraiseBean();
    private CommonAdapter<ShopOrder.Detail> adapter;
    /**
     * Merged order lines shown as rows; row i is bound to appraise.getItemComment().get(i), so
     * both lists must stay the same length and order.
     */
    private List<ShopOrder.Detail> items;
    /**
     * Starts as an empty placeholder from onCreate and is replaced by the server's order once
     * loadOrderDetail succeeds.
     */
    private ShopOrder order;
    /**
     * Static, so it is shared by every instance; ItemDragCallback.onMove sets it to true on any
     * drag move.
     */
    private static boolean hasReordered;
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PICK_IMAGE = 2;

    /**
     * Created lazily on the first camera choice and reused for later requests.
     */
    private RxPermissions permissions;

    /**
     * Launches this screen for a result; orderNo is stored under the "orderId" extra, which is the
     * key onCreate reads back.
     */
    public static void start(Activity activity, String storeUserId, String orderNo, int requestCode) {
        Intent intent = new Intent(activity, SendAppraiseActivity.class);
        intent.putExtra("storeUserId", storeUserId);
        intent.putExtra("orderId", orderNo);
        activity.startActivityForResult(intent, requestCode);
    }

    private String storeUserId, orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_appraise);
        // Both ids come only from the launching intent and are used as query parameters by
        // loadOrderDetail.
        storeUserId = getIntent().getStringExtra("storeUserId");
        orderId = getIntent().getStringExtra("orderId");
        // The field is always null at this point, so a blank order is in place until the network
        // result arrives.
        if (order == null) {
            order = new ShopOrder();
        }

        // Order matters: views and listeners are set up before the request, because the request's
        // callback fills the list through binding.
        initViews();
        bindListeners();
        loadOrderDetail();

    }


    /**
     * Routes all three store rating bars to this activity's onRatingChanged, which picks the score
     * field by view id.
     */
    private void bindListeners() {
        binding.describeRating.setOnRatingBarChangeListener(this);
        binding.logisticsRating.setOnRatingBarChangeListener(this);
        binding.serverRating.setOnRatingBarChangeListener(this);
        // Any scroll sets the focus layout's descendant focusability to FOCUS_AFTER_DESCENDANTS,
        // so the comment fields inside it can take focus once the user has scrolled.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                binding.focusLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            }
        });

    }

    /**
     * Builds the row data and the adapter; runs once per successful order load and needs order to
     * already hold the server data.
     */
    private void setupItemList() {
        items = ShopCartUtil.mergeOrderDetails(order.getDetails());
        // The null check keeps a second call from appending a second set of comments; appraise is
        // never null here because the field is initialised on declaration.
        if (appraise != null && appraise.getItemComment() == null) {//保证数据源不会重复添加
            appraise.setStoreId(order.getStoreId());
            appraise.setStoreUserId(order.getStoreUserId());
            appraise.setOrderId(order.getId());
            // One comment per merged line, in the same order as items; with null items the comment
            // list is empty and the adapter shows no rows.
            List<SendAppraiseBean.ItemCommentBean> itemCommentBeans = new ArrayList<>();
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    //评论item
                    SendAppraiseBean.ItemCommentBean comment = new SendAppraiseBean.ItemCommentBean();
                    //动态ID
                    comment.setTopicId(order.getUserId());
                    //评论的动态所属ID
                    comment.setTopicUserId(order.getUserId());
                    //评论人
                    comment.setToUserId(coreManager.getSelf().getUserId());
                    //评论类型
                    comment.setMsgType(1);
                    //是否匿名  0是匿名
                    comment.setAnonymous(0);
                    //取出对象，判空
                    SendAppraiseBean.ItemCommentBean.ItmeInfoBean itme = comment.getItmeInfo();
                    // A freshly built comment may lack an item-info object, so one is made here
                    // and set back on the comment after it is filled.
                    if (itme == null) {
                        itme = new SendAppraiseBean.ItemCommentBean.ItmeInfoBean();
                    }
                    //商品logo
                    itme.setImageUrl(items.get(i).getLogoPath());
                    itme.setItemId(items.get(i).getItemId());//商品ID
                    itme.setItemName(items.get(i).getItemName());//商品名称
                    itme.setPrice(items.get(i).getSalesAmt());//商品单价
                    itme.setSkuId(items.get(i).getSkuId());//货号id
                    itme.setSpesc(items.get(i).getSpecs());//货号的具体规格
                    itme.setStoreId(order.getStoreId());//商品所属店铺id
                    itme.setOrderId(order.getId());
                    itme.setStoreUserId(order.getStoreUserId());
                    comment.setItmeInfo(itme);//再塞回去
                    itemCommentBeans.add(comment);
                }
            }
            appraise.setItemComment(itemCommentBeans);
        }


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each bind looks up the comment at the row's position and attaches listeners that write
        // straight into that comment object.
        adapter = new CommonAdapter<ShopOrder.Detail>(context, R.layout.item_send_appraise, items) {
            //当前获得焦点的输入框所在位置
            int focusedPosition;

            // Recycled row views are rebound here, so every listener is replaced or guarded so
            // that it does not write into the previous row's comment.
            @Override
            public void convert(CommonViewHolder holder, ShopOrder.Detail item, int position) {
                //评论item
                SendAppraiseBean.ItemCommentBean comment = appraise.getItemComment().get(position);
                //商品logo
                RoundImageView iv_shopImg = holder.getView(R.id.iv_shopImg);
                //商品信息
                TextView tv_shopName = holder.getView(R.id.tv_shopName);
                //描述星级
                AppCompatRatingBar star_describeSimilarities = holder.getView(R.id.star_describeSimilarities);
                //描述星级评分级别
                TextView tv_describeSimilarities = holder.getView(R.id.tv_describeSimilarities);
                //评论内容
                ClearEditText content_edit = holder.getView(R.id.content_edit);
                //评论照片or视频
                SwipeRecyclerView videoRecyclerView = holder.getView(R.id.videoRecyclerView);

                //匿名checkBox
                CheckBox overt = holder.getView(R.id.cb_overt);
                //匿名线性布局
                LinearLayout ll_overt = holder.getView(R.id.ll_overt);
                tv_shopName.setText(TextUtils.isEmpty(item.getItemName()) ? "" : item.getItemName());
                String productLogo = ImageUrlUtils.resizeThumbnail(context, item.getLogoPath());
                ImageLoader.displayImage(context, productLogo, R.drawable.defaultpic, iv_shopImg);
                //给输入框设置监听
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        comment.setText(TextUtils.isEmpty(s) ? "" : s.toString());
                    }
                };
                // The text watcher is attached only while this field has focus and removed when it
                // loses focus, so the setText below during binding cannot copy text into another
                // row's comment.
                content_edit.setOnFocusChangeCallback(new ClearEditText.OnFocusChangeCallback() {
                    @Override
                    public void onFocusListener(boolean hasFocus) {
                        if (hasFocus) {
                            //holder.getAdapterPosition() 拿到item 的位置
                            focusedPosition = holder.getAdapterPosition();
                            content_edit.addTextChangedListener(textWatcher);
                            // focusedPosition was just set from this holder, so on focus gain the
                            // cursor always moves to the end of the existing text.
                            if (focusedPosition == holder.getAdapterPosition()) {
                                //光标移到文本末尾
                                content_edit.setSelection(content_edit.getText().length());
                            }
                        } else {
                            content_edit.removeTextChangedListener(textWatcher);
                            // On focus loss the keyboard is hidden only when this row is the one
                            // that most recently took focus.
                            if (focusedPosition == holder.getAdapterPosition()) {
                                KeyboardUtil.hideKeyboard(SendAppraiseActivity.this);
                            }
                        }
                    }
                });
                // Restores the saved text; the watcher is not attached unless the field is
                // focused, so this does not write back into the comment.
                content_edit.setText(comment.getText());
                // Comments start with anonymous 0, which shows as a checked box; 1 shows it
                // unchecked.
                overt.setChecked(comment.getAnonymous() == 0);
                // Clearing the old listener before setRating stops the restored score from firing
                // a listener left over from the row this view showed before.
                star_describeSimilarities.setOnRatingBarChangeListener(null);
                star_describeSimilarities.setRating(comment.getScore());
                star_describeSimilarities.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        showScoreLabel(tv_describeSimilarities, rating);
                        comment.setScore(rating);
                    }
                });


                // The whole row area toggles the box; after the toggle, checked stores 0
                // (anonymous) and unchecked stores 1 (public).
                ll_overt.setOnClickListener(v -> {//匿名按钮的点击监听
                    overt.setChecked(!overt.isChecked());
                    //选中为0 匿名，未选中为1 公开
                    comment.setAnonymous(overt.isChecked() ? 0 : 1);
                });

                //（图片，视频）
                videoRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                // A new, empty image list and adapter with a limit argument of 6 are made on every
                // bind; the drag callback holds the same list object, so its swaps and removals
                // change what the adapter shows.
                List<String> imageList = new ArrayList<>();
                MultipleImagesAdapter imageAdapter = new MultipleImagesAdapter(context, imageList, 6);
                // The title view serves as the drop target; with a null path list only the image
                // list is reordered.
                ItemDragCallback itemDragCallback = new ItemDragCallback(binding.centerTitle, imageAdapter, imageList, null);
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragCallback);
                itemTouchHelper.attachToRecyclerView(videoRecyclerView);
                // Taps come from the gesture-based listener below rather than from item views, and
                // long presses do nothing here.
                videoRecyclerView.addOnItemTouchListener(new RecyclerClickListener(videoRecyclerView) {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                        // View type 1 opens the photo-source dialog; any other type opens the
                        // view/delete menu for that position.
                        if (imageAdapter.getItemViewType(viewHolder.getAdapterPosition()) == 1) {
                            showPhotoChoiceDialog();
                        } else {
                            showImageMenu(viewHolder.getAdapterPosition());
                        }

                    }

                    @Override
                    public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
                    }
                });
                videoRecyclerView.setAdapter(imageAdapter);
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {
            }
        };

        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Hides the platform action bar and uses the layout's own title row: the left icon closes the
     * screen and the right text submits.
     */
    private void initViews() {
        getSupportActionBar().hide();
        binding.centerTitle.setText("发布评论");
        binding.leftIcon.setOnClickListener(view -> onBackClicked(view));
        binding.rightTitle.setText(getString(R.string.circle_release));
        binding.rightTitle.setTextColor(getResources().getColor(R.color.shop_btn_bg));

        binding.rightTitle.setOnClickListener(view -> onSubmitClicked(view));
    }


    private void onBackClicked(View v) {

        finish();
    }

    private void onSubmitClicked(View v) {
        submitAppraise();
    }

    /**
     * Chooses the target by view id: each of the three store rating ids updates its label and its
     * score field in appraise, and any other id is ignored.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        switch (ratingBar.getId()) {
            case R.id.star_describe:
                showScoreLabel(binding.describeText, rating);
                appraise.setDescriptionScore(rating);
                break;
            case R.id.star_logistics:
                showScoreLabel(binding.logisticsText, rating);
                appraise.setLogisticsScore(rating);
                break;
            case R.id.star_server:
                showScoreLabel(binding.serverText, rating);
                appraise.setServiceScore(rating);
                break;
            default:
                break;
        }
    }

    /**
     * Maps a 0–5 score to a text label by upper bound, e.g. 0 or 1 gives "非常差" and 2.5 gives "一般";
     * a score above 5 leaves the label unchanged.
     */
    private void showScoreLabel(TextView label, float score) {
        if (score <= 1) {
            label.setText("非常差");
        } else if (score <= 2) {
            label.setText("差");
        } else if (score <= 3) {
            label.setText("一般");
        } else if (score <= 4) {
            label.setText("好");
        } else if (score <= 5) {
            label.setText("非常好");
        }
    }

    /**
     * 弹出选择dialog
     */
    final void showPhotoChoiceDialog() {
        // Item 0 is the camera and item 1 the album; the dialog opens with item 0 preselected.
        final String[] stringItems = {getString(R.string.photograph), getString(R.string.album)};
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setSingleChoiceItems(stringItems, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {

                        if (which == 0) {// 拍照
                            // The camera opens only if the CAMERA permission request emits true; a
                            // denial does nothing.
                            if (permissions == null) {
                                permissions = new RxPermissions(SendAppraiseActivity.this);
                            }
                            permissions.request(Manifest.permission.CAMERA)
                                    .subscribe(this::onCameraPermission);

                        } else if (which == 1) {
                            openAlbum();//从手机选取图片

                        }
                        // The dialog is dismissed straight away, without waiting for the
                        // permission result, which arrives later through the subscription.
                        d.dismiss();
                    }

                    private void onCameraPermission(Boolean hasCameraPermission) throws Throwable {
                        if (hasCameraPermission) {
                            openCamera();
                        }
                    }
                }).create();
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog is stretched to 95% of the display width, e.g. 1080 px gives 1026 px, and
        // centred.
        p.width = (int) (d.getWidth() * 0.95);

        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    /**
     * 显示图片操作menu（查看大图、删除）
     *
     * @param position 被点击的图片序号
     */
    private void showImageMenu(final int position) {
        // Offers view (0) or delete (1) for the tapped image; view opens the preview screen with
        // that position and change_selected set to false.
        final String[] stringItems = {getString(R.string.look_over), getString(R.string.delete)};
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.image))
                .setSingleChoiceItems(stringItems, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            Intent intent = new Intent(SendAppraiseActivity.this, MultiImagePreviewActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("change_selected", false);
                            startActivity(intent);
                        } else {
                            removeImage(position);
                        }
                        dialog.dismiss();
                    }
                }).create();
        alertDialog.show();

        Window dialogWindow = alertDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.95);

        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    private void removeImage(final int position) {

    }

    /**
     * 启动拍照
     */
    private void openCamera() {
        // The capture result does not come back here; onVideoRecorded receives the recorded file's
        // path.
        EasyCameraActivity.start(context);
    }


    /**
     * 打开相册
     */
    private void openAlbum() {
        // Opens the multi-select picker with nothing preselected, no camera tile and no preview,
        // under REQUEST_PICK_IMAGE.
        final ArrayList<String> selected = new ArrayList<>();
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCamera(false);
        intent.setSelectedPaths(selected);
        intent.setPreviewEnabled(false);
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * 压缩拍照后的图片
     *
     * @param file 拍照得到的图片
     */
    private void compressImage(File file) {
        // Sizes are logged in KB by integer division, e.g. 250000 bytes logs as 244.
        Log.e("zq", "压缩前图片路径:" + file.getPath() + "压缩前图片大小:" + file.length() / 1024 + "KB");
        // Luban skips files below the ignoreBy threshold of 100 KB; the callbacks here only log
        // the start, the result or the failure.
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.e("zq", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("zq", "压缩成功，压缩后图片位置:" + file.getPath() + "压缩后图片大小:" + file.length() / 1024 + "KB");

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("zq", "压缩失败,原图上传");
                    }
                }).launch();
    }

    /**
     * 压缩选的的图片
     *
     * @param images        选择的图片集合
     * @param isOriginImage 是否是原图上传  （false 不是）
     */
    private void compressImages(ArrayList<String> images, boolean isOriginImage) {
        if (isOriginImage) {
            Log.e("zq", "原图上传，不压缩，选择原文件路径");
            for (int i = 0; i < images.size(); i++) {
            }
        } else {
            //收集非图片格式文件
            List<String> imageList = new ArrayList<>();
            // Collects the paths that do not end in jpg, jpeg, png or webp; the match is
            // case-sensitive, so "IMG.JPG" is counted as a non-image.
            for (int i = 0; i < images.size(); i++) {
                List<String> imageFormatList = Arrays.asList("jpg", "jpeg", "png", "webp");
                boolean isImageFormat = false;
                for (int j = 0; j < imageFormatList.size(); j++) {
                    if (images.get(i).endsWith(imageFormatList.get(j))) {
                        isImageFormat = true;
                        break;
                    }
                }
                if (!isImageFormat) {
                    imageList.add(images.get(i));
                }
            }
            if (imageList.size() > 0) {
                for (String str : imageList) {
                }
            }
            // Every selected path, including those that failed the extension check, is passed to
            // Luban with the same 100 KB threshold.
            Luban.with(this)
                    .load(images)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();
        }
    }


    /**
     * Runs on the main thread for each capture event and sends the captured file to compressImage.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onVideoRecorded(VideoCaptureEvent event) {
        compressImage(new File(event.path));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the whole appraise bean as parameters; on success it returns RESULT_OK and closes, and
     * on a network error the screen stays open so the user can retry.
     */
    private void submitAppraise() {
        LoadingHelper.show(context);
        HttpManager.post()
                .url(coreManager.getConfig().sendAppraiseUrl)
                .params(appraise)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> parse) throws Exception {
                        handleResult(parse);
                    }

                    public void handleResult(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        // The loading indicator is dismissed before the check, so it closes on
                        // both success and server-side failure.
                        if (Result.checkSuccess(context, result, true)) {
                            ToastUtil.showToast(getString(R.string.tip_public_success));
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Fetches the order by store user id and order id; this is the only path that fills the list.
     */
    private void loadOrderDetail() {
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().orderDetailUrl)
                .params("storeUserId", storeUserId)
                .params("orderId", orderId)
                .build()
                .execute(new ObjectCallback<ShopOrderDetail>(ShopOrderDetail.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopOrderDetail> parse) throws Exception {
                        handleDetail(parse);
                    }

                    public void handleDetail(ObjectResult<ShopOrderDetail> result) throws Exception {
                        LoadingHelper.dismiss();
                        // A failed result leaves the placeholder order in place, so no rows are
                        // built and the screen stays open.
                        if (!Result.checkSuccess(context, result, true)) {
                            return;
                        }
                        order = result.getData();
                        setupItemList();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A network error closes the screen, because nothing can be rated without
                        // the order.
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        finish();
                    }
                });
    }

    //单击与长按事件
    abstract class RecyclerClickListener implements RecyclerView.OnItemTouchListener {
        /**
         * Reads raw touches through a gesture detector and turns a single tap or a long press on a
         * child into a ViewHolder callback.
         */
        private GestureDetectorCompat gestureDetector;
        private RecyclerView recyclerView;

        public RecyclerClickListener(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureTapListener());
        }

        /**
         * Returns true only when the detector reports a handled gesture, that is a single tap that
         * lands on a child, so that tap is intercepted and goes to onItemClick.
         */
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            if (gestureDetector.onTouchEvent(e)) {
                return true;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

        public abstract void onItemClick(RecyclerView.ViewHolder itemHolder);

        public abstract void onItemLongClick(RecyclerView.ViewHolder itemHolder);

        /**
         * Finds the child under the touch point; taps or long presses on empty space between
         * children are ignored.
         */
        private class GestureTapListener extends GestureDetector.SimpleOnGestureListener {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null) {
                    RecyclerView.ViewHolder itemHolder = recyclerView.getChildViewHolder(childView);
                    onItemClick(itemHolder);
                    return true;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null) {
                    RecyclerView.ViewHolder itemHolder = recyclerView.getChildViewHolder(childView);
                    onItemLongClick(itemHolder);
                }
            }
        }
    }

    //拖动排序
    public static class ItemDragCallback extends ItemTouchHelper.Callback {
        /**
         * Drag and swipe flags are written only in getMovementFlags and start at 0.
         */
        private int dragFlags;
        private int swipeFlags;
        private ShopItemAddActivity.DragStateListener listener;
        private List<String> items;
        private List<String> imgPaths;
        private MultipleImagesAdapter adapter;
        private View hoverView;
        //是否正在拖动
        private boolean idDrag;

        public ItemDragCallback(View hoverView, MultipleImagesAdapter adapter, List<String> its, List<String> ps) {
            this.adapter = adapter;
            this.hoverView = hoverView;
            this.items = its;
            this.imgPaths = ps;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Only a staggered grid gets drag in all four directions; under any other layout
            // manager the flags keep their previous value, which is 0 at first and allows no
            // movement.
            if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = 0;
            }

            return makeMovementFlags(dragFlags, swipeFlags);
        }

        /**
         * Long-press drag is switched off, so a drag starts only if something calls startDrag on
         * the ItemTouchHelper.
         */
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,
                              RecyclerView.ViewHolder target) {

            // Positions are read before the swaps, because notifyItemMoved needs the original from
            // and to positions.
            int fromPos = source.getAdapterPosition();
            int toPos = target.getAdapterPosition();
            Logger.d("测试", fromPos + " == " + toPos);
            hasReordered = true;
            // A position equal to items.size() lies one past the last list entry, so such a move
            // changes no data. Otherwise adjacent swaps shift the item, e.g. from 0 to 2 swaps
            // (0,1) then (1,2).
            if (toPos != items.size() && items.size() != fromPos) {//不移动数据源
                if (fromPos < toPos) {
                    //向右、向下拖
                    for (int i = fromPos; i < toPos; i++) {
                        Collections.swap(items, i, i + 1);
                    }
                } else {
                    //向左、向上拖
                    for (int i = fromPos; i > toPos; i--) {
                        Collections.swap(items, i, i - 1);
                    }
                }

                adapter.notifyItemMoved(fromPos, toPos);
            }

            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }


        /**
         * Runs when the drag ends: it redraws every item to match the possibly reordered or
         * shortened list, clears the drag state and notifies the listener.
         */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            adapter.notifyDataSetChanged();
            resetDrag();
            if (listener != null) {
                listener.onDragReachedDelete();
            }
        }

        private void resetDrag() {
            if (listener != null) {
                listener.onHoverDeleteChanged(false);
                listener.onDeleteVisibilityChanged(false);
            }
            idDrag = false;
        }

        /**
         * Without a listener it returns before the default drawing step. With one, it compares the
         * dragged item's bottom in window coordinates with the hover view's top (0 if there is no
         * hover view).
         */
        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (listener == null) {
                return;
            }

            int[] location = new int[2];
            //viewHolder.itemView是被拖曳/滑动的ItemView
            //返回当前Item的坐标
            viewHolder.itemView.getLocationInWindow(location);
            //获取Item底部距离window顶部的距离
            int bottom = location[1] + viewHolder.itemView.getHeight();


            // When the item's bottom is not past the hover view's top, the hover highlight is
            // cleared, and the delete area is hidden only if the item view has already been made
            // invisible.
            if (!(bottom > (hoverView == null ? 0 : hoverView.getTop()))) {
                if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                    listener.onDeleteVisibilityChanged(false);
                }

                listener.onHoverDeleteChanged(false);

            } else {
                listener.onHoverDeleteChanged(true);
                // idDrag becomes true once ItemTouchHelper asks for an animation duration; if the
                // item is over the drop area then, it is hidden, removed from items and from the
                // adapter, and the drag state is reset.
                if (idDrag) {
                    //达到条件，删除这个item
                    viewHolder.itemView.setVisibility(View.INVISIBLE);
                    items.remove(viewHolder.getAdapterPosition());

                    adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                    resetDrag();
                    return;
                }
            }

            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        /**
         * Used only as a signal: ItemTouchHelper calls this when it starts an animation, such as
         * moving a released item back, and this sets the flag that onChildDraw checks.
         */
        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            idDrag = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        /**
         * When a drag starts, the listener, if any, is told to show the delete area before the
         * default handling runs.
         */
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                if (listener != null) {
                    listener.onDeleteVisibilityChanged(true);
                }
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        void setListener(ShopItemAddActivity.DragStateListener listener) {
            this.listener = listener;
        }
    }

}
