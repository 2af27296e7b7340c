/*
 * Builds a refund application for one shop order. It reads the order, its detail lines, a
 * selector, an optional existing refund order and a fee flag from the launching Intent, lists the
 * lines with editable refund amounts, and caps each line, the pack fee and the service fee at the
 * amounts actually paid. Each amount edit writes into a detail's refundAmount or into the packFee
 * and serviceFee fields, then calls updateRefundAmount to redraw the total. Voucher images come
 * from the album or the camera, may be compressed with Luban, and are shown in a drag-sortable
 * grid of at most six tiles that shares the imagePaths list. On submit the images are uploaded
 * first, then submitRefund posts one RequestRefundDto per line to an apply or reapply URL,
 * broadcasts an order-status change and finishes.
 */
package com.sk.weichat.ui.shop;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.binding.ShopRefundApplyBinding;
import com.sk.weichat.bean.UploadFileResult;
import com.sk.weichat.bean.shop.ExpressTypeEnum;
import com.sk.weichat.bean.shop.OrderPayCateEnum;
import com.sk.weichat.bean.shop.OrderStatusEnum;
import com.sk.weichat.bean.shop.RefundOrder;
import com.sk.weichat.bean.shop.RefundOrderStatus;
import com.sk.weichat.bean.shop.RequestRefundDto;
import com.sk.weichat.bean.shop.RequestRefundsBean;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.UploadFileService;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.MultiImagePreviewActivity;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.DensityUtil;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.DecimalInputWatcher;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.video.EasyCameraActivity;
import com.sk.weichat.video.VideoCaptureEvent;
import com.sk.weichat.view.SquareCenterImageView;
import com.sk.weichat.view.photopicker.SelectModel;
import com.sk.weichat.view.photopicker.intent.PhotoPickerIntent;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.builder.RequestBuilder;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import pl.droidsonroids.gif.GifDrawable;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 申请退款
 */

public class ShopRefundApplyActivity2 extends BaseActivity implements View.OnClickListener {
    /**
     * Lists the merged order lines. It is created only when details is non-empty, so it may stay
     * null.
     */
    private CartAdapter cartAdapter;
    private ShopOrder shopOrder;
    /**
     * Lines taken from the Intent. updateRefundAmount and submitRefund both sum the refundAmount
     * of these objects, and initViews seeds that field with each line's paid amount.
     */
    private List<ShopOrder.Detail> details;
    /**
     * Route switch for submitRefund: 0 picks the refund-only URLs and any other value picks the
     * return-and-refund URLs. With an active refund, onCreate overwrites the Intent value.
     */
    private int selector;
    /**
     * Existing refund for this order. When it is non-null and its status is not REFUND_CLOSE,
     * hasActiveRefund is true and the screen submits as a reapply.
     */
    private RefundOrder refundOrder;
    private boolean refundServiceFee;// 是否同时退服务费和打包费
    /**
     * Starts at 0 and is set to the order's service amount only when refundServiceFee is on and
     * that amount is non-zero. After that it follows the edit box.
     */
    private double serviceFee;// 服务费
    /**
     * Pack fee to refund, handled the same way as serviceFee: 0 unless refundServiceFee is on and
     * the order has a non-zero pack amount.
     */
    private double packFee;
    private ShopRefundApplyBinding binding;
    /**
     * Request code that onActivityResult uses to recognise the album picker's result.
     */
    private static final int photoRequestCode = 2;
    GridImageAdapter gridAdapter;
    PostImageAdapter imageAdapter;
    /**
     * Local paths of the chosen voucher images in display order. The same list object is passed to
     * PostImageAdapter and DragSortCallback, so every add, remove or swap here is what those
     * classes see and what gets uploaded.
     */
    ArrayList<String> imagePaths;
    /**
     * Tile limit for both image adapters. openAlbum also uses it to size the picker's remaining
     * quota.
     */
    private final int maxImages = 6;
    ItemTouchHelper itemTouchHelper;
    /**
     * Remote URLs returned by the upload. Every RequestRefundDto in submitRefund receives this
     * list.
     */
    private List<String> refundVoucher = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must be inflated and set as content before any binding field is touched
        // below.
        super.onCreate(savedInstanceState);
        binding = ShopRefundApplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Extras are read before the views are set up because initViews depends on shopOrder,
        // details, selector and refundServiceFee being present.
        if (getIntent() != null) {
            shopOrder = (ShopOrder) getIntent().getSerializableExtra("shoporder");
            details = (List<ShopOrder.Detail>) getIntent().getSerializableExtra("details");
            selector = getIntent().getIntExtra("selector", 0);
            refundOrder = (RefundOrder) getIntent().getSerializableExtra("refundOrder");
            refundServiceFee = getIntent().getBooleanExtra("refundServiceFee", false);
            // A reapply keeps the earlier refund's route: a merchant-refused refund goes back
            // through the refund-only URLs (selector 0), and any other open state uses the return
            // URLs (selector 1).
            if (hasActiveRefund()) {
                if (refundOrder.getRefundStatus() == RefundOrderStatus.MERCHANT_REFUSES_REFUND.getValue().intValue()) {
                    selector = 0;
                } else {
                    selector = 1;
                }
                // 退货状态显示：2未收到货，3已收到货
                String goodsStatus = (refundOrder.getGoodsStatus() == 2 ? "未收到货"
                        : refundOrder.getGoodsStatus() == 3 ? "已收到货" : "");
                binding.returnGoodsStatusTv.setText(goodsStatus);
                // Pre-fills the reason, so onSubmitClick's empty-reason check passes unless the
                // old refund had no reason.
                binding.refundReasonTv.setText(refundOrder.getRefundReason());
            }
        }
        // The image list and its adapter must exist before initViews, because initImageList
        // attaches imageAdapter and hands imagePaths to the drag callback.
        imagePaths = new ArrayList<>();
        imageAdapter = new PostImageAdapter(this, imagePaths);
        gridAdapter = new GridImageAdapter();
        initTitleBar();
        initViews();
    }


    private void initTitleBar() {
        // The system action bar is hidden; the layout's own title bar with a back arrow is used
        // instead.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.apply_drawback));
    }

    private void onBackClick(View v) {
        // Leaves without submitting; nothing typed or picked here is kept.
        finish();
    }

    private void initViews() {
        // Must run before the DensityUtil.dp2px calls below and in ItemViewHolder.bind.
        DensityUtil.init(this);
        // details must be non-null here, because size() is called on it directly. An empty list
        // simply leaves the RecyclerView without an adapter.
        if (details.size() != 0) {
            cartAdapter = new CartAdapter(context, shopOrder, ShopCartUtil.mergeOrderDetails(details));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(cartAdapter);
        }

        // 已发货或已送达的订单显示退货状态
        if ((shopOrder.getStatus() == OrderStatusEnum.SENT.getSatuts() || shopOrder.getStatus() == OrderStatusEnum.DELIVERED.getSatuts()) && selector == 0)
            binding.returnGoodsStatus.setVisibility(View.VISIBLE);

        // 默认退款金额为商品实付金额
        for (ShopOrder.Detail d : details) {
            // Each line's refund defaults to its full paid amount. The line's edit box can only
            // lower this value, never raise it.
            d.setRefundAmount(d.getActuralAmt());
        }

        // Sum of the paid amounts of all lines, accumulated with BigDecimalUtils so repeated
        // double addition does not drift.
        double itemTotal = 0;

        for (ShopOrder.Detail detail : details) {
            itemTotal = BigDecimalUtils.add(itemTotal, detail.getActuralAmt());
        }
        /*
         * TAKED 状态或积分支付的订单不可编辑金额
         */
        if (shopOrder.getStatus() == OrderStatusEnum.TAKED.getSatuts() || (shopOrder.getPayCate() != null && shopOrder.getPayCate() == OrderPayCateEnum.POINT.getType())) {
            // Amounts are locked for orders in TAKED status or paid with points, so the fee boxes
            // keep their full values.
            binding.packPriceEdit.setEnabled(false);
            binding.serviceAmtEdit.setEnabled(false);
        } else {
            binding.packPriceEdit.setEnabled(true);
            binding.serviceAmtEdit.setEnabled(true);
            // Editable boxes get a 60 dp minimum width so short values are easy to tap.
            binding.packPriceEdit.setMinWidth(DensityUtil.dp2px(60));
            binding.serviceAmtEdit.setMinWidth(DensityUtil.dp2px(60));
        }
        // When fees are refunded too, the description shows the grand total broken into service
        // and pack parts. Example: items 20.00, service 3.00 and pack 1.50 give a total of 24.50.
        if (refundServiceFee) {
            // A null pack amount counts as 0, which also keeps the pack-fee row hidden.
            double packAmt = shopOrder.getPackAmt() != null ? shopOrder.getPackAmt() : 0;
            double totalAmount = BigDecimalUtils.add(BigDecimalUtils.add(itemTotal, shopOrder.getServiceAmt()), packAmt);
            binding.tvRefundAmountDesc.setText(getString(R.string.refund_amount_explain,
                    PriceFormatter.format(totalAmount),
                    PriceFormatter.format(shopOrder.getServiceAmt()),
                    PriceFormatter.format(packAmt)));

            // 显示打包费
            if (packAmt != 0) {
                // The pack fee starts at the full amount charged. The watcher below can only lower
                // it.
                packFee = shopOrder.getPackAmt();
                binding.llPackPrice.setVisibility(View.VISIBLE);
                binding.packPriceEdit.setText(PriceFormatter.format(shopOrder.getPackAmt()));
                // DecimalInputWatcher is added first, so it sees each change before the
                // cap-and-recalculate watcher.
                binding.packPriceEdit.addTextChangedListener(new DecimalInputWatcher());
                binding.packPriceEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            if (!TextUtils.isEmpty(s)) {
                                // A value above the charged pack fee is replaced with the
                                // formatted full fee. That setText fires this watcher again with
                                // an equal value, which falls into the empty branch, so the
                                // recursion stops after one pass.
                                if (Double.valueOf(s.toString()) <= shopOrder.getPackAmt()) {

                                } else {
                                    binding.packPriceEdit.setText(PriceFormatter.format(shopOrder.getPackAmt()));
                                    binding.packPriceEdit.setSelection(binding.packPriceEdit.getText().length());
                                }
                            } else {
                                // An empty box is left empty, but the line below then treats the
                                // pack fee as the full charged amount rather than 0.
                                binding.packPriceEdit.setSelection(binding.packPriceEdit.getText().length());
                            }
                            // Example: with a pack amount of 1.50, typing 1 gives packFee 1.0, and
                            // clearing the box gives packFee 1.50.
                            packFee = TextUtils.isEmpty(binding.packPriceEdit.getText()) ? shopOrder.getPackAmt() : Double.parseDouble(binding.packPriceEdit.getText().toString());
                            updateRefundAmount();
                        } catch (NumberFormatException e) {
                            // Text that does not parse as a number, such as a lone ".", is
                            // ignored. packFee keeps its previous value and the total is not
                            // redrawn.
                            e.printStackTrace();
                        }
                    }
                });
            }

            //显示服务费
            if (shopOrder.getServiceAmt() != 0) {
                // The service fee mirrors the pack-fee handling: it starts at the full service
                // amount and can only be lowered.
                serviceFee = shopOrder.getServiceAmt();
                binding.llServiceAmt.setVisibility(View.VISIBLE);
                binding.serviceAmtEdit.setText(PriceFormatter.format(shopOrder.getServiceAmt()));
                binding.serviceAmtEdit.addTextChangedListener(new DecimalInputWatcher());
                binding.serviceAmtEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            if (!TextUtils.isEmpty(s)) {
                                // A value above the charged service fee is reset to it. The nested
                                // afterTextChanged call then sees an equal value and does not
                                // reset again.
                                if (Double.valueOf(s.toString()) <= shopOrder.getServiceAmt()) {

                                } else {
                                    binding.serviceAmtEdit.setText(PriceFormatter.format(shopOrder.getServiceAmt()));
                                    binding.serviceAmtEdit.setSelection(binding.serviceAmtEdit.getText().length());
                                }
                            } else {
                                binding.serviceAmtEdit.setSelection(binding.serviceAmtEdit.getText().length());
                            }
                            // An empty box means the full service amount is refunded, not zero.
                            serviceFee = TextUtils.isEmpty(binding.serviceAmtEdit.getText()) ? shopOrder.getServiceAmt() : Double.parseDouble(binding.serviceAmtEdit.getText().toString());
                            updateRefundAmount();
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else {
            // Without fee refunds, the description shows only the item total.
            binding.tvRefundAmountDesc.setText(getString(R.string.refund_amount_explain_1, PriceFormatter.format(itemTotal)));
        }
        // Draws the initial total from the defaults set above: every line at its paid amount plus,
        // when enabled, both full fees.
        updateRefundAmount();
        binding.refundExplainEdit.requestFocus();
        binding.refundAmountSelectRl.setOnClickListener(this);
        binding.returnGoodsStatus.setOnClickListener(this);
        binding.refundReasonSelectRl.setOnClickListener(this);
        // Submission goes through onSubmitClick, which validates the reason before any network
        // work.
        binding.submitBtn.setOnClickListener(v -> onSubmitClick(v));
        initImageList();
    }

    private void onSubmitClick(View v) {
        // A refund reason is mandatory. It is read from the TextView, which holds either the
        // chosen cause or the reason pre-filled from an earlier refund.
        if (TextUtils.isEmpty(binding.refundReasonTv.getText().toString())) {
            ToastUtils.show(R.string.hint_select_refund_reason);
            return;
        }

        // Without images the request is sent at once. Otherwise submitRefund runs only from the
        // upload callback, after refundVoucher has been filled.
        if (imagePaths.size() <= 0) {
            submitRefund();
        } else {
            //上传图片
            uploadImagesThenSubmit();
        }
    }

    private void initImageList() {
        // Three equal columns. DragSortCallback only grants drag flags when the layout manager is
        // a StaggeredGridLayoutManager.
        binding.rcvImg.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.rcvImg.setAdapter(imageAdapter);
        // binding.tv serves as the delete area for dragged images.
        DragSortCallback dragSortCallback = new DragSortCallback(binding.tv, imageAdapter, imagePaths, null);
        // Long-press dragging is turned off in DragSortCallback, so a drag only begins through
        // startDrag in onItemLongPress below.
        itemTouchHelper = new ItemTouchHelper(dragSortCallback);
        itemTouchHelper.attachToRecyclerView(binding.rcvImg);
        binding.rcvImg.addOnItemTouchListener(new RecyclerTouchListener(binding.rcvImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // View type 1 is the trailing add tile, which opens the source chooser. Any other
                // tile opens the view/delete options for that image.
                if (imageAdapter.getItemViewType(holder.getAdapterPosition()) == 1) {
                    showPhotoChoiceDialog();
                } else {
                    showImageOptionsDialog(holder.getAdapterPosition());
                }
            }

            @Override
            public void onItemLongPress(RecyclerView.ViewHolder holder) {
                // Position equal to imagePaths.size() is the add tile, which must not be dragged.
                // When six images are present there is no such tile.
                if (holder.getLayoutPosition() == imagePaths.size()) {
                    return;
                }
                itemTouchHelper.startDrag(holder);
            }

        });
        // Drives the delete strip: it turns dark red with one label while a dragged image is over
        // it and light red with another label otherwise, and it is shown only during a drag.
        dragSortCallback.setListener(new DragStateListener() {
            @Override
            public void onDeleteAreaChanged(boolean intoArea) {
                if (intoArea) {
                    binding.tv.setBackgroundResource(R.color.holo_red_dark);
                    binding.tv.setText(getResources().getString(R.string.post_delete_tv_s));
                } else {
                    binding.tv.setText(getResources().getString(R.string.post_delete_tv_d));
                    binding.tv.setBackgroundResource(R.color.holo_red_light);
                }
            }

            @Override
            public void onDeleteVisibilityChanged(boolean visible) {
                if (visible) {
                    binding.tv.setVisibility(View.VISIBLE);
                } else {
                    binding.tv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDragEnd() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles the two selector rows; submit is wired separately through onSubmitClick.
        switch (v.getId()) {
            case R.id.refund_reason_select_rl: {
                String[] causes = new String[]{"计划有变，不想要了", "买错了，买多了，买少了", "地址、电话填写有误",
                        "送达时间选错了", "商家通知我卖完了", "商家已打烊", "商家沟通态度差", "其他"};
                // Express-delivery orders get a shorter, shipping-oriented list of causes in place
                // of the local-delivery list.
                if (shopOrder.getExpressType() == ExpressTypeEnum.EXPRESS.getType()) {
                    causes = new String[]{"拍错/多拍/不想要", "协商一致退款", "缺货", "未按约定时间发货", "其他"};
                }
                ApplyDrawbackCauseDialog causeDialog = new ApplyDrawbackCauseDialog(context, "退款原因",
                        causes);
                causeDialog.setListener(new ApplyDrawbackCauseDialog.CauseSelectListener() {
                    @Override
                    public void onCauseSelected(String cause) {
                        // The cause is stored in refundReason and shown in the TextView.
                        // submitRefund reads the TextView, not this field.
                        refundReason = cause;
                        binding.refundReasonTv.setText(refundReason);
                    }
                });
                causeDialog.show();
                break;
            }
            case R.id.return_goods_status: {
                // The two labels offered here are the exact strings that submitRefund maps back to
                // goods status 2 and 3.
                ApplyDrawbackCauseDialog causeDialog = new ApplyDrawbackCauseDialog(context,
                        getString(R.string.return_goods_status), new String[]{"未收到货", "已收到货"});
                causeDialog.setListener(new ApplyDrawbackCauseDialog.CauseSelectListener() {
                    @Override
                    public void onCauseSelected(String cause) {
                        binding.returnGoodsStatusTv.setText(cause);
                    }
                });
                causeDialog.show();
                break;
            }
        }
    }


    /**
     * Last cause chosen in the dialog. Only onCauseSelected writes it.
     */
    private String refundReason;

    /**
     * 拍照or从相册导入
     */
    final void showPhotoChoiceDialog() {
        // Index 0 is the camera and index 1 the album. The dialog opens with the first choice
        // pre-checked.
        final String[] get = {getString(R.string.photograph), getString(R.string.album)};
        final AlertDialog dlg = new AlertDialog.Builder(this).setSingleChoiceItems(get, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (which == 0) {
                    openCamera();
                } else {
                    openAlbum();
                }
                // The dialog is dismissed after starting the chosen source, so one tap both picks
                // and closes.
                dialog.dismiss();
            }
        }).create();
        // Width and gravity are applied once show() has run.
        dlg.show();

        Window window = dlg.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // The dialog is sized to 95% of the screen width. For example, a 1080 px wide display
        // gives a 1026 px dialog.
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;
        window.setAttributes(p); // 设置生效


    }

    /**
     * Called only for image tiles (view type 0), so position always indexes an existing entry of
     * imagePaths.
     */
    private void showImageOptionsDialog(int position) {

        final String[] get = {getString(R.string.look_over), getString(R.string.delete)};

        final AlertDialog dlg = new AlertDialog.Builder(this).setTitle(getString(R.string.image))
                .setSingleChoiceItems(get, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            // 查看
                            Intent intent = new Intent(context, MultiImagePreviewActivity.class);
                            // Passes the whole path list and the tapped index so the preview can
                            // page through every chosen image, with selection changes turned off.
                            intent.putExtra("images", imagePaths);
                            intent.putExtra("position", position);
                            intent.putExtra("change_selected", false);
                            startActivity(intent);
                        } else {
                            // 删除
                            removeImage(position);
                        }
                        dialog.dismiss();
                    }
                })
                .create();
        dlg.show();

        Window window = dlg.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;
        window.setAttributes(p); // 设置生效


    }

    private void removeImage(int position) {
        // Because imageAdapter holds this same list, the removal takes effect in the grid once it
        // is notified.
        imagePaths.remove(position);
        gridAdapter.notifyDataSetInvalidated();
        imageAdapter.notifyDataSetChanged();
    }

    // 拍照
    private void openCamera() {
        // Launched without a result code. The captured file comes back through onVideoCaptured as
        // a VideoCaptureEvent.
        Intent intent = new Intent(ShopRefundApplyActivity2.this, EasyCameraActivity.class);
        startActivity(intent);
    }

    /**
     * EventBus handler, delivered on the main thread per the annotation, so touching the list and
     * adapters here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MainThread) // 说明：在主线程执行
    public void onVideoCaptured(VideoCaptureEvent event) {
        File file = new File(event.path);
        // Camera images go through compression like album images that are not picked as originals.
        compressAndAddImage(file);
    }

    // 相册获取本地图片
    private void openAlbum() {
        // An empty pre-selection, so the picker starts with nothing checked.
        ArrayList<String> images = new ArrayList<>();
        PhotoPickerIntent photoPickerIntent = new PhotoPickerIntent(this);
        photoPickerIntent
                .setSelectModel(SelectModel.MULTI); // 多选
        photoPickerIntent.setShowCamera(false);
        // The picker is limited to the free slots. For example, with 4 images already chosen the
        // user can pick at most 2 more.
        photoPickerIntent.setMaxTotal(maxImages - imagePaths.size()); // 最多选择照片数量
        photoPickerIntent.setSelectedPaths(images); // 已选中的照片地址
        photoPickerIntent.setShowOriginal(false);
        startActivityForResult(photoPickerIntent, photoRequestCode); // 接收图片

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 相册
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful album pick is handled here; other request codes or a cancel fall
        // through.
        if (requestCode == photoRequestCode && resultCode == RESULT_OK) {

            if (data != null) {
                // The picker reports whether "original" was ticked. addSelectedImages then decides
                // whether to compress.
                boolean isOrigin = data.getBooleanExtra("select_result_Original", false);
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                addSelectedImages(images, isOrigin);
            } else {
                ToastUtil.showToast(this, R.string.c_photo_album_failed);
            }
        }
    }

    // 压缩图片
    private void compressAndAddImage(File file) {
        // File sizes are logged in whole kilobytes, so anything under 1024 bytes logs as 0KB.
        Log.e("zq", "压缩前图片路径:" + file.getPath() + "压缩前图片大小:" + file.length() / 1024 + "KB");
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() { // 设置回调
                    @Override
                    public void onStart() {
                        Log.e("zq", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("zq", "压缩成功，压缩后图片位置:" + file.getPath() + "压缩后图片大小:" + file.length() / 1024 + "KB");
                        // The compressed copy's path is added, not the source path.
                        imagePaths.add(file.getPath());
                        gridAdapter.notifyDataSetInvalidated();
                        imageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("zq", "压缩失败,原图上传");
                        // 压缩失败,原图上传
                        imagePaths.add(file.getPath());
                        gridAdapter.notifyDataSetInvalidated();
                        imageAdapter.notifyDataSetChanged();

                    }
                }).launch();// 启动压缩
    }

    private void addSelectedImages(ArrayList<String> images, boolean isOrigin) {
        // 是否选择原图
        if (isOrigin) {
            Log.e("zq", "原图上传，不压缩，选择原文件路径");
            for (int i = 0; i < images.size(); i++) {
                // 原图上传,不压缩
                imagePaths.add(images.get(i));
                gridAdapter.notifyDataSetInvalidated();
                imageAdapter.notifyDataSetChanged();
            }
        } else {
            List<String> tmpImages = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                // Only these extensions are compressed. The match is a case-sensitive endsWith, so
                // "a.gif" and "b.JPG" are both kept as they are.
                List<String> suffixs = Arrays.asList(new String[]{"jpg", "jpeg", "png", "webp"});
                boolean b = false;
                for (int j = 0; j < suffixs.size(); j++) {
                    if (images.get(i).endsWith(suffixs.get(j))) {
                        b = true;
                        break;
                    }
                }
                // 保持原样，不压缩
                if (!b) {
                    // Collected for direct adding because Luban is only given the compressible
                    // formats.
                    tmpImages.add(images.get(i));
                }
            }
            // 将要保持原样的图片（不被压缩）
            if (tmpImages.size() > 0) {
                for (String imgPath : tmpImages) {
                    imagePaths.add(imgPath);
                    gridAdapter.notifyDataSetInvalidated();
                    imageAdapter.notifyDataSetChanged();
                }
            }

            // tmpImages包含的图片不参与压缩
            images.removeAll(imagePaths);

            // 将要被压缩的图片
            //选择压缩图上传
            Luban.with(this)
                    .load(images)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() { // 设置回调
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Each compressed file is appended as it finishes, so completion order
                            // decides grid order.
                            imagePaths.add(file.getPath());
                            gridAdapter.notifyDataSetInvalidated();
                            imageAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                    }).launch();// 启动压缩
        }
    }

    private boolean hasActiveRefund() {
        // An active refund is one that exists and is not closed. A closed refund counts as none,
        // so a new application is made.
        return refundOrder != null && refundOrder.getRefundStatus() != RefundOrderStatus.REFUND_CLOSE.getValue().intValue();
    }

    /**
     * 提交退款申请
     */
    public void submitRefund() {
        RequestRefundsBean requestRefundsBean = new RequestRefundsBean();
        List<RequestRefundDto> requestRefundDtoList = new ArrayList<>();
        RequestRefundDto requestRefundDto = null;
        // Running sum that mirrors updateRefundAmount, including the fees when refundServiceFee is
        // set.
        double totalAmount = 0d;
        for (ShopOrder.Detail detail : details) {
            requestRefundDto = new RequestRefundDto();
            // Default goods status 1 is kept when the return-goods label is empty.
            requestRefundDto.setGoodsStatus(1);
            requestRefundDto.setOrderId(shopOrder.getId());
            requestRefundDto.setRefundAmount(detail.getRefundAmount());
            totalAmount = BigDecimalUtils.add(totalAmount, detail.getRefundAmount());
            // 退货状态：未收到货为2，已收到货为3
            if (!TextUtils.isEmpty(binding.returnGoodsStatusTv.getText().toString())) {
                // The label is compared with the exact "未收到货" string, which gives 2. Any other
                // non-empty label gives 3.
                requestRefundDto.setGoodsStatus("未收到货".equals(binding.returnGoodsStatusTv.getText().toString()) ? 2 : 3);
            }
            requestRefundDto.setRefundReason(binding.refundReasonTv.getText().toString());
            requestRefundDto.setRefundDesc(binding.refundExplainEdit.getText().toString());
            // Every line carries the same list of uploaded voucher URLs.
            requestRefundDto.setRefundVoucher(refundVoucher);
            requestRefundDto.setUserId(UserSession.getInstance(context).getUserId(""));
            requestRefundDto.setStoreId(shopOrder.getStoreId());
            requestRefundDto.setItemId(detail.getItemId());
            requestRefundDto.setSkuId(detail.getSkuId());
            // Carries the line's existing refund order id, which ties a reapply to the earlier
            // refund.
            requestRefundDto.setRefundOrderId(detail.getRefundOrderId());
            requestRefundDto.setDetailId(detail.getId());
            requestRefundDtoList.add(requestRefundDto);
        }
        // The fees are put on the last line only. For example, a last line refunding 10.00 with
        // service fee 3.00 and pack fee 1.50 is sent with refundAmount 14.50, packFee 1.50 and
        // logisticsFee 3.00.
        if (refundServiceFee) {
            requestRefundDtoList.get(requestRefundDtoList.size() - 1).setRefundAmount(BigDecimalUtils.add(BigDecimalUtils.add(requestRefundDtoList.get(requestRefundDtoList.size() - 1).getRefundAmount(), serviceFee), packFee));
            requestRefundDtoList.get(requestRefundDtoList.size() - 1).setPackFee(packFee);
            requestRefundDtoList.get(requestRefundDtoList.size() - 1).setLogisticsFee(serviceFee);
            //最后一个items加上服务费退款额
            totalAmount = BigDecimalUtils.add(BigDecimalUtils.add(totalAmount, serviceFee), packFee);
        }
        requestRefundsBean.setRequestRefunds(requestRefundDtoList);
        LoadingHelper.show(this);
        String url;
        if (hasActiveRefund()) { // 已有申请
            // Reapply uses the reapply URLs and a first application uses the apply URLs. Within
            // each pair, selector 0 picks plain refund and any other value picks
            // return-and-refund.
            url = selector == 0 ? coreManager.getConfig().reapplyRefundUrl : coreManager.getConfig().reapplyReturnRefundUrl;
        } else {
            url = selector == 0 ? coreManager.getConfig().applyRefundUrl : coreManager.getConfig().applyReturnRefundUrl;
        }
        RequestBuilder request =
                HttpManager.newRequest().url(url);
        // A reapply sends a single DTO, the one left in requestRefundDto by the loop, which is the
        // last line's. A first application sends the bean holding every line.
        if (hasActiveRefund()) {
            request.body(requestRefundDto);
        } else {
            request.body(requestRefundsBean);
        }
        // The response is parsed as a ShopOrder. The loading dialog shown above is dismissed on
        // both the success and the error path.
        request.build().execute(new ObjectCallback(ShopOrder.class) {
            @Override
            public void onResponse(Object o) throws Exception {
                handleResult((ObjectResult) o);
            }

            public void handleResult(ObjectResult<ShopOrder> result) {
                LoadingHelper.dismiss();
                // Only a result that checkSuccess accepts broadcasts the order-status-change
                // action and closes the screen. Otherwise the user stays on the form.
                if (Result.checkSuccess(context, result)) {
                    sendBroadcast(new Intent("com.evvitor.im.action.order_status_change_notify"));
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
     * 退款金额
     */
    private void updateRefundAmount() {
        // Recomputes the total from scratch on every call, so the edit watchers can call it as
        // often as they like.
        double totalAmount = 0;
        for (ShopOrder.Detail detail : details) {
            totalAmount = BigDecimalUtils.add(totalAmount, detail.getRefundAmount());
        }
        // 添加服务费
        if (refundServiceFee) {
            // Example: lines refunding 8.00 and 12.00 with service 3.00 and pack 1.50 give 24.50.
            totalAmount = BigDecimalUtils.add(BigDecimalUtils.add(totalAmount, serviceFee), packFee);
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.refund_amount, PriceFormatter.format(totalAmount)));
        ForegroundColorSpan textColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_red));
        // Red is applied from the sixth character to the end, so the refund_amount string's
        // leading text before that stays in the default color.
        ssb.setSpan(textColorSpan, 5, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvRefundAmount.setText(ssb);
    }

    /**
     * 上传图片
     */
    private void uploadImagesThenSubmit() {
        // All images in imagePaths are uploaded in one PHOTO upload; the paths are local files.
        UploadFileService uploadFileService = new UploadFileService(context, UploadFileService.FileType.PHOTO, imagePaths, new UploadFileService.UploadCallback() {
            @Override
            public void onSuccess(UploadFileResult result) {
                UploadFileResult.Data data = result.getData();
                // The URLs are appended in the order the server returns them, then the request is
                // sent. A response with no images is treated as a failure and nothing is
                // submitted.
                if (data.getImages() != null && data.getImages().size() > 0) {
                    for (int i = 0; i < data.getImages().size(); i++) {
                        UploadFileResult.Sources sources = data.getImages().get(i);
                        refundVoucher.add(sources.getOriginalUrl());
                    }
                    submitRefund();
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

    /**
     * BaseAdapter over the same imagePaths with the same tile rule as PostImageAdapter. The
     * image-change code notifies it alongside imageAdapter.
     */
    private class GridImageAdapter extends BaseAdapter {

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getCount() {
            // Tile count is size + 1 while there is room and 6 when full. For example, 3 images
            // give 4 tiles with the add tile at position 3, and 6 images give 6 tiles with no add
            // tile.
            if (imagePaths.size() >= maxImages) {
                return maxImages;
            }
            return imagePaths.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 1 is the add tile: it is the only tile when the list is empty, and the tile
            // after the last image while there is room.
            if (imagePaths.size() == 0) {
                return 1;
            }
            if (imagePaths.size() < maxImages) {
                if (position < imagePaths.size()) {
                    return 0;
                } else {
                    return 1;
                }
            }
            return 0; //如果满了，就显示原始图
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh view is inflated for every call; convertView is not reused.
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_circle_add_more_item_temp, parent, false);
            SquareCenterImageView iv = inflate.findViewById(R.id.iv);
            if (getItemViewType(position) == 0) {// 图片
                // GIFs are decoded into a GifDrawable from the local file so they animate. If
                // reading fails the tile stays blank.
                if (imagePaths.get(position).endsWith(".gif")) {
                    try {
                        iv.setImageDrawable(new GifDrawable(new File(imagePaths.get(position))));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Other images are loaded through ImageLoader at a 150 dp target size, with
                    // pic_error as the fallback drawable.
                    String url = ImageUrlUtils.resizeToFit(imagePaths.get(position), DisplayUtil.dpToPx(context, 150), DisplayUtil.dpToPx(context, 150));
                    ImageLoader.displayImage(context, url, R.drawable.pic_error, iv);
                }
            } else {
                iv.setImageResource(R.drawable.send_image);//发送图样
            }
            return inflate;
        }
    }

    /**
     * Turns raw touches on a RecyclerView into tap and long-press callbacks for the child under
     * the finger. Subclasses decide what to do with them.
     */
    public abstract class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetectorCompat gestureDetector;
        private RecyclerView recyclerView;

        public RecyclerTouchListener(RecyclerView rv) {
            this.recyclerView = rv;
            // The gesture detector uses the RecyclerView's context and the inner listener, which
            // resolves touch points to view holders.
            this.gestureDetector = new GestureDetectorCompat(rv.getContext(), new TouchGestureListener());
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Returns true only when the detector consumes the event, which in practice is a
            // single tap on a child. RecyclerView then routes the rest of that gesture to
            // onTouchEvent.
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

        private class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Taps on empty space between tiles find no child and are not consumed.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
                    onItemClick(viewHolder);
                    return true;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Long presses are reported without consuming the event, so ItemTouchHelper can
                // take over once startDrag is called.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
                    onItemLongPress(viewHolder);
                }
            }
        }

        public abstract void onItemClick(RecyclerView.ViewHolder viewHolder);

        public abstract void onItemLongPress(RecyclerView.ViewHolder viewHolder);
    }

    /**
     * Adapter for the order lines. It uses one view type, and every row is an ItemViewHolder.
     */
    class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;

        private List<ShopOrder.Detail> items;
        private ShopOrder order;
        /**
         * Set only by the four-argument constructor and not read anywhere in this adapter.
         */
        private Integer priority;

        public CartAdapter(Context context, ShopOrder order, List<ShopOrder.Detail> items) {
            this.order = order;
            this.context = context;
            this.items = items;
        }

        /**
         * Replaces the order and lines wholesale and redraws every row.
         */
        public void updateData(ShopOrder order, List<ShopOrder.Detail> items) {
            this.order = order;
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The cast holds because createItemHolder only ever builds ItemViewHolder.
            bindItem((ItemViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }


        public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
            // Rows are inflated against the parent without attaching, so RecyclerView controls
            // their layout params.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_cart, parent, false);
            ItemViewHolder itemViewHolder = new ItemViewHolder(parent.getContext(), v);

            return itemViewHolder;
        }

        public CartAdapter(Context context, ShopOrder order, List<ShopOrder.Detail> details, Integer priority) {
            this.context = context;
            this.order = order;
            this.items = details;
            this.priority = priority;
        }

        public void bindItem(ItemViewHolder holder, final int position) {
            ShopOrder.Detail detail = items.get(position);
            // The adapter's order is passed in so each row can check the order's status and
            // payment category.
            holder.bind(order, detail, position);
        }


    }

    /**
     * One order-line row. It shows the product and lets the user lower that line's refund, which
     * is written back onto the bound Detail.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbImage; // 商品图片
        TextView nameText; // 商品名称
        TextView qtyText; // 商品数量
        TextView vipPriceText; // 商品原价
        EditText priceEdit; // 商品最终价格 售价
        LinearLayout specsLayout; // 规格布局
        TextView specsText; // 规格
        LinearLayout attrLayout; // 默认属性布局
        TextView attrText; // 默认属性
        LinearLayout addtsLayout; // 额外加价属性布局
        TextView addtsText; // 额外加价属性
        RelativeLayout itemLayout;
        private Context context;

        private StringBuffer stringBuffer;
        private TextWatcher decimalWatcher;
        private TextWatcher amountWatcher;

        public ItemViewHolder(Context c, View v) {
            super(v);
            thumbImage = v.findViewById(R.id.sdv);
            nameText = v.findViewById(R.id.name_tv);
            qtyText = v.findViewById(R.id.tv_qty);
            vipPriceText = v.findViewById(R.id.vipPrice_tv);
            priceEdit = v.findViewById(R.id.salesPrice_et);
            specsLayout = v.findViewById(R.id.ll_specs);
            specsText = v.findViewById(R.id.tv_specs);
            attrLayout = v.findViewById(R.id.ll_attribute);
            attrText = v.findViewById(R.id.tv_attribute);
            addtsLayout = v.findViewById(R.id.ll_addts);
            addtsText = v.findViewById(R.id.tv_addts);
            itemLayout = v.findViewById(R.id.rl_item);
            context = c;
            // Adds the strike-through flag to the existing paint flags of the original-price text.
            vipPriceText.getPaint().setFlags(vipPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 加中划线
        }

        void bind(ShopOrder order, ShopOrder.Detail detail, int position) {
            String url = ImageUrlUtils.resizeToFit(detail.getLogoPath(), DisplayUtil.dpToPx(context, 150), DisplayUtil.dpToPx(context, 150));
            ImageLoader.displayImage(context, url, R.mipmap.default_item, thumbImage);
            nameText.setText(detail.getItemName());
            qtyText.setText(PriceFormatter.format(detail.getSalesQty()));
            // The old watchers are removed before setText. Otherwise a recycled row would push the
            // new text into the previous line's Detail and recompute with it.
            priceEdit.removeTextChangedListener(decimalWatcher);
            priceEdit.removeTextChangedListener(amountWatcher);
            // The box always starts at the paid amount on bind, even if an earlier edit lowered
            // refundAmount.
            priceEdit.setText(PriceFormatter.format(detail.getActuralAmt()));
            decimalWatcher = new DecimalInputWatcher();
            priceEdit.addTextChangedListener(decimalWatcher);
            amountWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        if (!TextUtils.isEmpty(s)) {
                            // As with the fee boxes, a value above the line's paid amount is reset
                            // to it, and the nested watcher call sees an equal value and stops.
                            if (Double.valueOf(s.toString()) <= detail.getActuralAmt()) {

                            } else {
                                priceEdit.setText(PriceFormatter.format(detail.getActuralAmt()));
                                priceEdit.setSelection(priceEdit.getText().length());
                            }
                        } else {
                            priceEdit.setSelection(priceEdit.getText().length());
                        }

                        // An empty box refunds the full paid amount. For example, paid 12.00,
                        // typing 5 gives 5.0 and clearing the box gives 12.00.
                        double actualAmount = TextUtils.isEmpty(priceEdit.getText()) ? detail.getActuralAmt() : Double.parseDouble(priceEdit.getText().toString());
                        detail.setRefundAmount(actualAmount);
                        updateRefundAmount();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            };
            priceEdit.addTextChangedListener(amountWatcher);
            // The same lock rule as the fee boxes: TAKED or point-paid orders cannot edit line
            // amounts.
            if (order.getStatus() == OrderStatusEnum.TAKED.getSatuts()
                    || (order.getPayCate() != null && order.getPayCate() == OrderPayCateEnum.POINT.getType())) {
                priceEdit.setEnabled(false);
            } else {
                priceEdit.setEnabled(true);
                priceEdit.setMinWidth(DensityUtil.dp2px(60));
            }
            if (detail.getSpecs() != null && detail.getSpecs().size() > 0) {
                List<?> specs = detail.getSpecs();
                // The specs list is shown via its toString. An empty or null list hides the row
                // and clears its text.
                specsText.setText(specs.toString() + "");
                specsLayout.setVisibility(View.VISIBLE);
            } else {
                specsText.setText("");
                specsLayout.setVisibility(View.GONE);
            }

            if (detail.getItemAttr() != null && detail.getItemAttr().size() > 0) {
                List<?> attrs = detail.getItemAttr();
                attrText.setText(attrs.toString());
                attrLayout.setVisibility(View.VISIBLE);
            } else {
                attrLayout.setVisibility(View.GONE);
            }

            if (detail.getAddItems() != null && detail.getAddItems().size() > 0) {
                addtsText.setText(detail.getAddItems().toString());
                addtsLayout.setVisibility(View.VISIBLE);
            } else {
                addtsLayout.setVisibility(View.GONE);
            }
            // 商品详情
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the item detail page, sending the order's staffUserId under both
                    // userId and staff_userId.
                    if (order != null) {
                        Intent intent = new Intent(context, ShopItemDetailActivity.class);
                        intent.putExtra("id", StringUtils.valueOf(detail.getItemId()));
                        intent.putExtra("userId", StringUtils.valueOf(order.getStaffUserId()));
                        intent.putExtra("staff_userId", StringUtils.valueOf(order.getStaffUserId()));
                        intent.putExtra("storeId", StringUtils.valueOf(order.getStoreId()));
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Callbacks from DragSortCallback that let the activity style and show the delete strip during
     * a drag.
     */
    interface DragStateListener {

        void onDeleteAreaChanged(boolean intoArea);

        void onDeleteVisibilityChanged(boolean show);

        void onDragEnd();

    }

    /**
     * RecyclerView adapter for the voucher grid. It shares its path list with the activity, so it
     * always reflects imagePaths.
     */
    public class PostImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final LayoutInflater inflater;
        private List<String> paths; // 发布的图片的本地地址

        private final Context context;

        public PostImageAdapter(Context context, List<String> mImages) {
            this.paths = mImages;
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createImageHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            bindImageHolder((ImageViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            // Same rule as GridImageAdapter: one trailing add tile while fewer than six images are
            // present.
            if (paths.size() >= maxImages) {
                return maxImages;
            }
            return paths.size() + 1; // 未满时最后一项显示为添加图片按钮
        }

        @Override
        public int getItemViewType(int position) {
            if (paths.size() == 0) {
                return 1;
            }
            if (paths.size() < maxImages) {
                if (position < paths.size()) {
                    return 0;
                } else {
                    return 1;
                }
            }
            return 0;
        }

        public ImageViewHolder createImageHolder(ViewGroup parent, int viewType) {
            View v = inflater.inflate(R.layout.item_post_activity, parent, false);

            return new ImageViewHolder(v);
        }

        public void bindImageHolder(ImageViewHolder holder, final int position) {
            // Type-0 tiles load the image at a 150 dp target size; the add tile shows the
            // send_image drawable.
            if (getItemViewType(position) == 0) {// 图片
                String url = ImageUrlUtils.resizeToFit(paths.get(position), DisplayUtil.dpToPx(context, 150), DisplayUtil.dpToPx(context, 150));
                ImageLoader.displayImage(context, url, R.drawable.pic_error, holder.imageView);
            } else {
                holder.imageView.setImageResource(R.drawable.send_image);//发送图样
            }
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public ImageViewHolder(View itemView) {
                super(itemView);

                imageView = itemView.findViewById(R.id.sdv);
            }
        }
    }

    /**
     * Drag-to-reorder and drag-to-delete for the image grid. Dropping an image over deleteArea
     * removes it from sourceList.
     */
    public static class DragSortCallback extends ItemTouchHelper.Callback {
        private int dragFlags;
        private int swipeFlags;
        private View deleteArea;
        private PostImageAdapter adapter;
        private List<String> sourceList;
        /**
         * Stored by the constructor but not read by this class; the activity passes null.
         */
        private List<String> extraList;

        public DragSortCallback(View deleteArea, PostImageAdapter adapter, List<String> sourceList, List<String> extraList) {
            this.deleteArea = deleteArea;
            this.adapter = adapter;
            this.sourceList = sourceList;
            this.extraList = extraList;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            // Drag in all four directions and no swipe, granted only for a staggered grid. Any
            // other layout manager gets the current flag values, which start at 0 and so allow no
            // movement.
            if (lm instanceof StaggeredGridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT;
                swipeFlags = 0;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // The add tile sits at index sourceList.size(). Moves to or from it are reported as
            // handled without changing anything, so it stays last.
            if (toPosition == sourceList.size() || sourceList.size() == fromPosition) { //最后一个不动
                return true;
            }
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    // Adjacent swaps shift every item in between by one. For example, moving index
                    // 0 to 2 in [A, B, C] gives [B, C, A].
                    Collections.swap(sourceList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(sourceList, i, i - 1);
                }
            }
            // Only the moved item is animated here; clearView does a full refresh when the drag
            // ends.
            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Long press is handled by RecyclerTouchListener, which refuses to drag the add tile
            // before calling startDrag.
            return false;
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // A full refresh after a drag so view types (image versus add tile) match the
            // reordered or shortened list.
            adapter.notifyDataSetChanged();
            resetDragState();
            if (null != listener) {
                listener.onDragEnd();
            }
        }

        private void resetDragState() {
            if (null != listener) {
                listener.onDeleteAreaChanged(false);
                listener.onDeleteVisibilityChanged(false);
            }
            // Clearing the flag stops onChildDraw from deleting again until the next release.
            dragging = false;
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (null == listener) {
                return;
            }
            int[] location = new int[2];
            viewHolder.itemView.getLocationInWindow(location);
            // The item counts as over the delete area when its bottom edge, taken in window
            // coordinates, passes the top of deleteArea.
            if (location[1] + viewHolder.itemView.getHeight() > deleteArea.getTop()) {
                listener.onDeleteAreaChanged(true);
                // Removal happens only after the drag is released (see getAnimationDuration).
                // Merely passing over the strip while still dragging only highlights it.
                if (dragging) {
                    viewHolder.itemView.setVisibility(View.INVISIBLE);
                    sourceList.remove(viewHolder.getAdapterPosition());
                    adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                    resetDragState();
                    return;
                }
            } else {
                // An invisible item means it was just deleted, so the strip is hidden as the item
                // settles.
                if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                    listener.onDeleteVisibilityChanged(false);
                }
                listener.onDeleteAreaChanged(false);
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Entering the drag state shows the delete strip before any movement is drawn.
            if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                if (null != listener) {
                    listener.onDeleteVisibilityChanged(true);
                }
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        /**
         * True from the moment ItemTouchHelper asks for an animation duration, which happens as a
         * released item starts to settle. Cleared by resetDragState.
         */
        private boolean dragging;

        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            // Marks the drag as released, so the next onChildDraw over the strip deletes the item.
            dragging = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        private DragStateListener listener;

        /**
         * Optional: with no listener, onChildDraw skips the delete logic entirely and items cannot
         * be dropped to delete.
         */
        void setListener(DragStateListener listener) {
            this.listener = listener;
        }

    }
}
