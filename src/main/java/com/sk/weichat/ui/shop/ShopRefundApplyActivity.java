/*
 * Runs the form for applying, or reapplying, for a refund on a shop order. onCreate reads the
 * order, the refund mode and any existing refund record from the intent, and prefills the form.
 * bindOrderDetails then fills in the item list and the amount and wires the clicks. initImageList
 * sets up a three-column evidence-image grid where images are added from the camera or the album,
 * reordered by dragging, or deleted by dropping them on a bottom strip. Every image path lives in
 * the single imagePaths list, which the activity, RefundImageAdapter and ImageDragCallback all
 * change in place. On submit, any images are uploaded first, their URLs are collected into
 * uploadedUrls, and submitRefund then posts a RequestRefundDto to one of four configured URLs.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.adapter.ShopOrderItemAdapter;
import com.sk.weichat.binding.RefundApplyBinding;
import com.sk.weichat.bean.UploadFileResult;
import com.sk.weichat.bean.shop.OrderStatusEnum;
import com.sk.weichat.bean.shop.RefundOrder;
import com.sk.weichat.bean.shop.RefundOrderStatus;
import com.sk.weichat.bean.shop.RequestRefundDto;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.UploadFileService;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.MultiImagePreviewActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.video.EasyCameraActivity;
import com.sk.weichat.video.VideoCaptureEvent;
import com.sk.weichat.view.SquareCenterImageView;
import com.sk.weichat.view.photopicker.SelectModel;
import com.sk.weichat.view.photopicker.intent.PhotoPickerIntent;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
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
 * Refund application screen; its click handling is split between onClick for the two picker rows
 * and method references for the back and submit buttons.
 */
@Deprecated
public class ShopRefundApplyActivity extends BaseActivity implements View.OnClickListener {
    private static final int REQUEST_PICK_PHOTO = 0x02;
    /**
     * 0 selects the refund-only URLs and allows the goods-status row; any other value selects the
     * return-and-refund URLs. onCreate overrides the intent value when an existing refund is still
     * open.
     */
    private int refundMode; //退款方式
    private ShopOrder order;
    private RefundApplyBinding binding;
    private ShopOrderItemAdapter orderDetailAdapter;
    /**
     * Taken as-is from the order total; it is both displayed and sent as the refund amount, and
     * nothing on this screen edits it.
     */
    private double totalAmount;
    /**
     * Non-null when a refund was already applied for; isRefundRequest decides whether that record
     * still counts as open.
     */
    private RefundOrder refundOrder;
    ItemTouchHelper itemTouchHelper;
    private String refundReason;


    //适配器
    private ImageGridAdapter imageGridAdapter; // 图片grid适配器

    /**
     * Caps how many images the album picker may return; the adapters below apply the same limit of
     * 6 as a literal.
     */
    private final int maxImages = 6; // 最大图片数量
    /**
     * Server URLs of uploaded images, filled by uploadImages and sent as the refund voucher list.
     */
    private List<String> uploadedUrls = new ArrayList<>(); // 已上传图片的URL
    /**
     * Local file paths of the chosen images. The same instance is handed to RefundImageAdapter and
     * ImageDragCallback, so it must be mutated in place rather than reassigned.
     */
    ArrayList<String> imagePaths;
    /**
     * Adapter of the image grid; its items are imagePaths plus a trailing add tile while fewer
     * than 6 images exist.
     */
    RefundImageAdapter imageAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding for the whole form; every widget below is reached through it.
        binding = RefundApplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        if (null != getIntent()) {
            // The order must be present, because bindOrderDetails and submitRefund read it without
            // a null check.
            order = (ShopOrder) getIntent().getSerializableExtra("shoporder");
            refundMode = getIntent().getIntExtra("selector", 0);
            //表示已经申请了退款
            refundOrder = (RefundOrder) getIntent().getSerializableExtra("refundOrder");
            // For an open refund, a merchant refusal sends the user back to plain refund (mode 0);
            // every other status forces mode 1.
            if (isRefundRequest()) {
                if (refundOrder.getRefundStatus() == RefundOrderStatus.MERCHANT_REFUSES_REFUND.getValue().intValue()) {
                    refundMode = 0;
                } else {
                    refundMode = 1;
                }
                // Maps the stored goods status back to its label: 2 is not received, 3 is
                // received, anything else leaves the field blank. submitRefund maps these labels
                // back to the same numbers.
                binding.returnGoodsStatusTv.setText(refundOrder.getGoodsStatus() == 2 ? "未收到货" : refundOrder.getGoodsStatus() == 3 ? "已收到货" : "");
                binding.refundReasonTv.setText(refundOrder.getRefundReason());
            }
        }
        // Both lists and adapters must exist before bindOrderDetails, because it calls
        // initImageList, which attaches imageAdapter to the grid.
        imagePaths = new ArrayList<>();
        imageAdapter = new RefundImageAdapter(this, imagePaths);
        imageGridAdapter = new ImageGridAdapter();

        initTitleBar();
        bindOrderDetails();


    }


    private void initTitleBar() {
        // The system action bar is hidden so the layout's own title bar, wired below, takes its
        // place.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        TextView titleTitle = findViewById(R.id.tv_title_center);
        titleTitle.setText(getString(R.string.apply_drawback));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void bindOrderDetails() {
        // Identical order lines are merged by ShopCartUtil before display; with no details, the
        // list keeps no adapter and shows nothing.
        if (order.getDetails() != null && order.getDetails().size() != 0) {
            // 创建对应订单列表适配器
            orderDetailAdapter = new ShopOrderItemAdapter(context, order, ShopCartUtil.mergeOrderDetails(order.getDetails()));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(orderDetailAdapter);
        }
        //如果已发货或已收货，那么就要展示收货状态选择
        if (order.getStatus() == (OrderStatusEnum.SENT.getSatuts()) || order.getStatus() == (OrderStatusEnum.DELIVERED.getSatuts())) {
            if (refundMode == 0) {
                binding.returnGoodsStatus.setVisibility(View.VISIBLE);
            }
        }
        totalAmount = order.getTotalAmt();
        // The span colours the text from index 5 to the end, so the formatted resource must place
        // exactly five characters before the amount for only the price to turn red.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(R.string.refund_amount, PriceFormatter.format(totalAmount)));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_red));
        spannableString.setSpan(colorSpan, 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvRefundAmount.setText(spannableString);

        // 退款金额说明
        binding.tvRefundAmountDesc.setText(getString(R.string.refund_amount_explain, PriceFormatter.format(totalAmount), PriceFormatter.format(order.getServiceAmt())));
        binding.refundExplainEdit.requestFocus();
        binding.refundAmountSelectRl.setOnClickListener(this);
        binding.returnGoodsStatus.setOnClickListener(this);
        binding.refundReasonSelectRl.setOnClickListener(this);
        // Submit goes through onSubmitClick, while the three rows above go through onClick.
        binding.submitBtn.setOnClickListener(this::onSubmitClick);

        initImageList();
    }


    /**
     * Checks the shown reason text rather than the refundReason field, so a reason prefilled from
     * an existing refund also passes. With images, the upload runs first and its callback calls
     * submitRefund.
     */
    private void onSubmitClick(View view) {
        //不能为空
        if (TextUtils.isEmpty(binding.refundReasonTv.getText().toString())) {
            ToastUtils.show(R.string.hint_select_refund_reason);
            return;
        }
        // 如果没有图片需要上传直接提交
        if (imagePaths.size() <= 0) {
            submitRefund();
        } else {
            uploadImages();
        }
    }

    private void initImageList() {
        // A staggered grid is required: ImageDragCallback only sets drag directions for
        // StaggeredGridLayoutManager.
        binding.rcvImg.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.rcvImg.setAdapter(imageAdapter);
        // binding.tv is the strip that deletes an image dropped onto it; no extra path list is
        // used.
        ImageDragCallback callback = new ImageDragCallback(binding.tv, imageAdapter, imagePaths, null);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.rcvImg);
        // 添加触摸事件监听器
        binding.rcvImg.addOnItemTouchListener(new RecyclerTapListener(binding.rcvImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // View type 1 is the trailing add tile, so a tap there adds an image and a tap on
                // any other cell opens the view/delete choice for that index.
                if (imageAdapter.getItemViewType(holder.getAdapterPosition()) == 1) {
                    showPhotoSourceDialog(); // 显示选择图片来源的对话框
                } else {
                    showImageActionDialog(holder.getAdapterPosition()); // 显示图片操作选项的对话框
                }
            }

            @Override
            public void onItemLongPress(RecyclerView.ViewHolder holder) {
                // Position imagePaths.size() is the add tile, which must not be dragged.
                // ImageDragCallback disables long-press dragging, so this is the only way a drag
                // starts.
                if (holder.getLayoutPosition() != imagePaths.size()) {
                    itemTouchHelper.startDrag(holder); // 开始拖拽操作
                }
            }
        });


        // Only changes the delete strip's look: a darker red and one text while the item is over
        // it, a lighter red and another text otherwise, and hidden when no drag runs.
        callback.setDragListener(new DragStateListener() {
            @Override
            public void setDeleteHighlighted(boolean highlighted) {
                if (highlighted) { //如果 highlighted 为true，则执行以下代码块。否则执行else代码块
                    binding.tv.setBackgroundResource(R.color.holo_red_dark); //将binding.tv的背景资源设置为深红色背景资源
                    binding.tv.setText(getResources().getString(R.string.post_delete_tv_s));

                } else {
                    binding.tv.setText(getResources().getString(R.string.post_delete_tv_d));
                    //将binding.tv的背景资源设置为浅红色背景资源
                    binding.tv.setBackgroundResource(R.color.holo_red_light);
                }
            }

            @Override
            public void setDeleteVisible(boolean visible) {
                if (visible) {
                    //如果visible为真值（true），则执行这段代码
                    binding.tv.setVisibility(View.VISIBLE);
                } else {
                    //如果visible为假值（false），则执行这段代码
                    binding.tv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDragFinished() {
            }
        });


    }


    @Override
    public void onClick(View v) {
        // Only the reason row and the goods-status row are handled; any other registered view
        // falls through and does nothing.
        switch (v.getId()) {
            case R.id.refund_reason_select_rl:
                // The reason choices are fixed strings; the choice is kept in refundReason and
                // shown in refundReasonTv, which is what submitRefund actually sends.
                ApplyDrawbackCauseDialog applyDrawbackCauseDialog = new ApplyDrawbackCauseDialog(context, "退款原因",
                        new String[]{"拍错/多拍/不想要","协商一致退款","缺货","未按约定时间发货", "其他"});
                applyDrawbackCauseDialog.setListener(new ApplyDrawbackCauseDialog.CauseSelectListener() {
                    @Override
                    public void onCauseSelected(String text) {
                        refundReason = text;
                        binding.refundReasonTv.setText(refundReason);
                    }
                });
                applyDrawbackCauseDialog.show();
                break;
            case R.id.return_goods_status:
                // These two labels must match the literal compared in submitRefund: the first maps
                // to status 2 and any other non-empty text to 3.
                ApplyDrawbackCauseDialog drawbackCauseDialog = new ApplyDrawbackCauseDialog(context, getString(R.string.return_goods_status), new String[]{"未收到货", "已收到货"});
                drawbackCauseDialog.setListener(new ApplyDrawbackCauseDialog.CauseSelectListener() {
                    @Override
                    public void onCauseSelected(String text) {
                        binding.returnGoodsStatusTv.setText(text);
                    }
                });
                drawbackCauseDialog.show();
                break;
        }

    }

    /**
     * 显示选择图片来源的对话框
     */
    final void showPhotoSourceDialog() {
        // Item 0 opens the camera and item 1 the album; the dialog closes after either choice.
        final String[] items = new String[]{
                getString(R.string.photograph),
                getString(R.string.album)
        };
        AlertDialog alertDialog = new AlertDialog.Builder(this).setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    openCamera();
                } else {
                    openAlbum();
                }
                dialog.dismiss();
            }
        }).create();
        alertDialog.show();
        Window dialogWindow = alertDialog.getWindow();
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog is widened to 95% of the display width after show(); for example, a 1080 px
        // wide screen gives 1026 px.
        p.width = (int) (display.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    /**
     * 显示图片操作（查看/删除）的对话框
     */
    private void showImageActionDialog(final int position) {
        // Item 0 previews every image starting at the tapped one; item 1 removes it.
        final String[] items = new String[]{
                getString(R.string.look_over),
                getString(R.string.delete)
        };
        AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle(getString(R.string.image)).setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    Intent intent = new Intent(context, MultiImagePreviewActivity.class);
                    // The full path list is passed, and change_selected false is sent with it for
                    // the preview screen.
                    intent.putExtra("images", imagePaths);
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
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (display.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    /**
     * 删除图片
     *
     * @param position 图片位置
     */
    private void removeImage(final int position) {
        // The adapter position equals the list index because the add tile always comes after the
        // images.
        imagePaths.remove(position);
        imageGridAdapter.notifyDataSetInvalidated();
        imageAdapter.notifyDataSetChanged();
    }


    /**
     * 打开摄像头
     */
    private void openCamera() {
        // 打开相机
        Intent intent = new Intent(this, EasyCameraActivity.class);
        // Started without a request code; the captured file comes back through
        // onCameraFileReceived rather than onActivityResult.
        startActivity(intent);
    }


    /**
     * Receives the camera result on the main thread, so the list and adapters can be changed
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onCameraFileReceived(VideoCaptureEvent event) {
        compressAndAddImage(new File(event.path));
    }


    private void openAlbum() {
        // Starts with no preselected paths; the limit is the remaining room, for example 4 images
        // already chosen lets the picker return 2.
        ArrayList<String> paths = new ArrayList<>();
        PhotoPickerIntent intent = new PhotoPickerIntent(ShopRefundApplyActivity.this);
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCamera(false);
        intent.setMaxTotal(maxImages - imagePaths.size());
        intent.setSelectedPaths(paths);
        intent.setSelectOriginal(false); // 默认不是原图
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the album request is handled here; a cancelled pick (not RESULT_OK) is ignored
        // without a message.
        if (requestCode == REQUEST_PICK_PHOTO) {
            // 选择图片返回
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    boolean isOriginal = data.getBooleanExtra("select_result_Original", false);
                    // The picker returns the selected paths plus a flag telling whether the user
                    // chose original, uncompressed images.
                    ArrayList<String> pathList = data.getStringArrayListExtra("select_result");
                    addSelectedImages(pathList, isOriginal);
                } else {
                    ToastUtil.showToast(ShopRefundApplyActivity.this, R.string.c_photo_album_failed);
                }
            }
        }
    }


    private void compressAndAddImage(File inputFile) {
        // Sizes are logged in whole kilobytes by integer division.
        Log.e("zq", "压缩前图片路径:" + inputFile.getPath() + "压缩前图片大小:" + inputFile.length() / 1024 + "KB");
        Luban.with(this)
                .load(inputFile)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.e("zq", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("zq", "压缩成功，压缩后图片位置:" + file.getPath() + "压缩后图片大小:" + file.length() / 1024 + "KB");
                        // The compressed file, not the original, is what gets uploaded later.
                        imagePaths.add(file.getPath());
                        imageGridAdapter.notifyDataSetInvalidated();
                        imageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a compression failure, the original file is added so the image still
                        // appears and can be uploaded.
                        Log.e("zq", "压缩失败,原图上传");
                        imagePaths.add(inputFile.getPath());
                        imageGridAdapter.notifyDataSetInvalidated();
                        imageAdapter.notifyDataSetChanged();
                    }
                }).launch();
    }

    /**
     * Original-size picks are added unchanged. Otherwise, paths without a jpg/jpeg/png/webp suffix
     * (such as gifs) are added directly, and the rest are compressed and added one by one as Luban
     * finishes each.
     */
    private void addSelectedImages(ArrayList<String> paths, boolean isOriginal) {
        // paths存储为原图路径
        if (isOriginal) {
            Log.e("zq", "原图上传，不压缩，选择原文件路径");
            for (int i = 0; i < paths.size(); i++) {
                imagePaths.add((paths.get(i)));
                imageGridAdapter.notifyDataSetInvalidated();
                imageAdapter.notifyDataSetChanged();
            }
            return;
        }

        List<String> gifs = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            // The suffix match is case-sensitive, so for example photo.JPG also lands in the
            // direct-add group.
            List<String> list = Arrays.asList("jpg", "jpeg", "png", "webp");
            boolean is = false;
            for (int j = 0; j < list.size(); j++) {
                if (paths.get(i).endsWith(list.get(j))) {
                    is = true;
                    break;
                }
            }
            if (!is) {
                gifs.add((paths.get(i)));
            }
        }

        if (gifs.size() > 0) {
            for (String gif : gifs) {
                imagePaths.add((gif));
                imageGridAdapter.notifyDataSetInvalidated();
                imageAdapter.notifyDataSetChanged();
            }
        }


        // Strips the paths just added (and any already in the list) from the picker's list,
        // leaving only compressible files. For example, [a.jpg, b.gif] leaves [a.jpg] after b.gif
        // is added.
        paths.removeAll(imagePaths);
        // Each compressed output is appended as it arrives, so the final order follows completion
        // order.
        Luban.with(this).load(paths).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onSuccess(File file) {
                imagePaths.add((file.getPath()));
                imageGridAdapter.notifyDataSetInvalidated();
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onError(Throwable e) {
            }
        }).launch();
    }




    /**
     * Handles dragging for the image grid: moving an item reorders the shared path list, and
     * releasing it over deleteArea removes it. Drags start only through startDrag from the
     * long-press handler.
     */
    public static class ImageDragCallback extends ItemTouchHelper.Callback {
        private RefundImageAdapter adapter;
        private List<String> paths;
        private DragStateListener dragListener;
        private View deleteArea;
        private List<String> extraPaths;
        /**
         * Set when ItemTouchHelper asks for the release animation duration; onChildDraw then
         * treats a drop over the delete area as a delete.
         */
        private boolean animating;
        private int dragFlags;
        private int swipeFlags;

        public ImageDragCallback(View dragEnableArea, RefundImageAdapter adapter, List<String> paths, List<String> extraPaths) {
            this.deleteArea = dragEnableArea;
            this.adapter = adapter;
            this.paths = paths;
            this.extraPaths = extraPaths;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // All four drag directions and no swipe for the staggered grid; with any other layout
            // manager, the previous flags (initially 0) are kept, which allows no movement.
            if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = 0;
            }

            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int fromPosition = source.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // Moving from or onto position paths.size(), the add tile, is accepted without
            // changing anything, so the tile stays last.
            if (toPosition == paths.size() || paths.size() == fromPosition) {// 末位的添加按钮是不可移动的
                return true;
            }
            // Adjacent swaps shift the items in between by one. For example, moving 0 to 2 on
            // [A,B,C] gives [B,A,C] and then [B,C,A].
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(paths, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(paths, i, i - 1);
                }
            }
            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // A full rebind after the drop brings view types and bindings back in line with the
            // reordered list.
            adapter.notifyDataSetChanged();
            reset();
            if (dragListener != null) {
                dragListener.onDragFinished();
            }
        }

        /**
         * Hides and un-highlights the delete strip and clears the release flag, so the next drag
         * starts fresh.
         */
        private void reset() {
            if (dragListener != null) {
                dragListener.setDeleteHighlighted(false);
                dragListener.setDeleteVisible(false);
            }
            animating = false;
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (dragListener == null) {
                return;
            }
            int[] pos = new int[2];
            viewHolder.itemView.getLocationInWindow(pos);
            // The item counts as over the strip once its bottom edge, measured from its window
            // position, passes the strip's top.
            if (pos[1] + viewHolder.itemView.getHeight() > this.deleteArea.getTop()) {
                dragListener.setDeleteHighlighted(true);
                // During the release animation over the strip, the item is hidden, removed from
                // paths and the adapter, and not drawn further.
                if (animating) {
                    viewHolder.itemView.setVisibility(View.INVISIBLE);
                    paths.remove(viewHolder.getAdapterPosition());
                    adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                    reset();
                    return;
                }
            } else {
                // Hides the strip when the hidden item is outside its area, then un-highlights it.
                if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                    dragListener.setDeleteVisible(false);
                }
                dragListener.setDeleteHighlighted(false);
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // The strip appears as soon as a drag starts.
            if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                if (dragListener != null) {
                    dragListener.setDeleteVisible(true);
                }
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            // This is called when the dragged view is released, which is why it marks the deletion
            // point.
            animating = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        /**
         * Must be set for any strip feedback or deletion, because onChildDraw returns early
         * without a listener.
         */
        void setDragListener(DragStateListener dragListener) {
            this.dragListener = dragListener;
        }


    }

    /**
     * Lets the drag callback drive the delete strip without holding the activity's views.
     */
    interface DragStateListener {

        void setDeleteVisible(boolean visible);

        void setDeleteHighlighted(boolean highlighted);

        void onDragFinished();
    }

    /**
     * Turns raw touches into item taps and long presses through a gesture detector; subclasses say
     * what each gesture does to the touched ViewHolder.
     */
    public abstract class RecyclerTapListener implements RecyclerView.OnItemTouchListener {
        private RecyclerView recyclerView;
        private GestureDetectorCompat gestureDetector;

        public RecyclerTapListener(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new TapGestureListener());
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Returning true on a detected single tap claims that event from the RecyclerView;
            // every other event passes through, which leaves dragging to ItemTouchHelper.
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

        public abstract void onItemClick(RecyclerView.ViewHolder vh);

        public abstract void onItemLongPress(RecyclerView.ViewHolder vh);

        private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Finds the cell under the touch point; a tap on empty grid space is not consumed.
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null) {
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(childView);
                    onItemClick(vh);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // A long press outside any cell is ignored.
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null) {
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(childView);
                    onItemLongPress(vh);
                }
            }
        }
    }

    /**
     * ListView-style counterpart of RefundImageAdapter that reads imagePaths with the same count
     * and view-type rules.
     */
    private class ImageGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Up to five images show an add tile after them; for example, 3 images give 4 cells.
            // At six or more, only the first six images show and there is no tile.
            if (imagePaths.size() >= 6) {
                return 6;
            }
            return (imagePaths.size() + 1);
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
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * Type 0 is an image cell and type 1 the add tile, which only exists while fewer than six
         * images are chosen.
         */
        @Override
        public int getItemViewType(int position) {
            // 当size为0时，则认为这是最后一个位置的Item
            if (imagePaths.size() == 0) {
                return 1;
            } else if (imagePaths.size() < 6) {
                if (position < imagePaths.size()) {
                    return 0;
                } else {
                    return 1;
                }
            } else {
                return 0;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = LayoutInflater.from(context).inflate(R.layout.layout_circle_add_more_item_temp, parent, false);
            SquareCenterImageView iv = (SquareCenterImageView) v.findViewById(R.id.iv);
            if (getItemViewType(position) == 0) {
                // Gifs are decoded into an animated drawable; if reading fails, the cell stays
                // blank.
                if (imagePaths.get(position).endsWith(".gif")) {
                    try {
                        iv.setImageDrawable(new GifDrawable(new File(imagePaths.get(position))));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Other images load at up to 150 dp square, falling back to an error picture.
                    ImageLoader.displayImage(context, ImageUrlUtils.resizeToFit(imagePaths.get(position), DisplayUtil.dpToPx(context, 150.0F), DisplayUtil.dpToPx(context, 150.0F)), R.drawable.pic_error, iv);
                }
            } else {
                iv.setImageResource(R.drawable.send_image);
            }
            return v;
        }
    }


    /**
     * An existing refund counts as open unless its status is closed. A closed refund therefore
     * goes back through the first-time apply URLs.
     */
    private boolean isRefundRequest() {
        return refundOrder != null && refundOrder.getRefundStatus() != RefundOrderStatus.REFUND_CLOSE.getValue().intValue();
    }

    public void submitRefund() {
        RequestRefundDto requestRefundDto = new RequestRefundDto();
        // Goods status 1 is the default when the status label is empty; otherwise the not-received
        // label gives 2 and any other text gives 3.
        requestRefundDto.setGoodsStatus(1);
        requestRefundDto.setOrderId(order.getId());
        requestRefundDto.setRefundAmount(totalAmount);
        if (!TextUtils.isEmpty(binding.returnGoodsStatusTv.getText().toString())) {
            requestRefundDto.setGoodsStatus(("未收到货".equals(binding.returnGoodsStatusTv.getText().toString()) ? 2 : 3));
        }
        requestRefundDto.setRefundReason(binding.refundReasonTv.getText().toString());
        requestRefundDto.setRefundDesc(binding.refundExplainEdit.getText().toString());
        requestRefundDto.setRefundVoucher(uploadedUrls);
        // The user id comes from the current session, with an empty string as its default
        // argument.
        requestRefundDto.setUserId(UserSession.getInstance(context).getUserId(""));
        requestRefundDto.setStoreId(order.getStoreId());
        LoadingHelper.show(this);
        String url;
        // Four endpoints: reapply or apply, each in a refund-only (mode 0) or return-and-refund
        // variant.
        if (isRefundRequest()) {
            url = refundMode == 0 ? coreManager.getConfig().refundReapplyUrl : coreManager.getConfig().returnRefundReapplyUrl;
        } else {
            url = (refundMode == 0 ? coreManager.getConfig().refundApplyUrl : coreManager.getConfig().returnRefundApplyUrl);
        }
        HttpManager.post()
                .url(url)
                .body(requestRefundDto)
                .build()
                .execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopOrder> result) {
                        // The loading indicator opened above is closed on both the response and
                        // the error path.
                        LoadingHelper.dismiss();
                        // On success, the activity finishes with RESULT_OK and an intent carrying
                        // the returned order.
                        if (Result.checkSuccess(ShopRefundApplyActivity.this.context, result)) {
                            Intent intent = new Intent();
                            intent.putExtra("msg_id", result.getData());
                            Intent intentSucc = new Intent();
                            intentSucc.putExtra("shoporder", result.getData());
                            setResult(Activity.RESULT_OK, intentSucc);
                            setResult(Activity.RESULT_OK, intent);
                            finish();

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(ShopRefundApplyActivity.this.context, e);
                    }
                });
    }

    private void uploadImages() {
        // Uploads every local path as a photo; submitRefund runs only after a successful response
        // that contains images.
        UploadFileService uploadFileService = new UploadFileService(context, UploadFileService.FileType.PHOTO, imagePaths, new UploadFileService.UploadCallback() {
            @Override
            public void onSuccess(UploadFileResult result) {
                UploadFileResult.Data data = result.getData();
                if (data.getImages() != null && data.getImages().size() > 0) {
                    for (int i = 0; i < data.getImages().size(); i++) {
                        UploadFileResult.Sources sources = data.getImages().get(i);
                        // Adds each image's original URL in the order the server returned them.
                        uploadedUrls.add(sources.getOriginalUrl());
                    }
                    submitRefund();
                } else {
                    // A success response with no images counts as a failure, so nothing is
                    // submitted.
                    ToastUtil.showToast(ShopRefundApplyActivity.this.context, getString(R.string.upload_failed));
                }
            }

            @Override
            public void onFailure() {
                ToastUtil.showToast(ShopRefundApplyActivity.this.context, getString(R.string.upload_failed));
            }
        });
        uploadFileService.startUpload();
    }

    /**
     * Draws the image grid from the shared path list, with the add tile appended while fewer than
     * six images exist.
     */
    public class RefundImageAdapter extends RecyclerView.Adapter {

        private final Context context;
        private final LayoutInflater inflater;
        private List<String> images;

        public RefundImageAdapter(Context context, List<String> images) {
            this.images = images;
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return createItemView(viewGroup, i);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            bindItemView((ImageViewHolder) viewHolder, i);
        }

        @Override
        public int getItemCount() {
            // 只显示6张图片
            if (images.size() >= 6) {
                return 6;
            }
            return (images.size() + 1);
        }

        /**
         * Type 0 is an image cell and type 1 the add tile; the click and drag handlers rely on
         * these values.
         */
        @Override
        public int getItemViewType(int position) {
            // 当size为0时，则认为这是最后一个位置的Item
            if (images.size() == 0) {
                return 1;
            } else {
                if (images.size() < 6) {
                    if (position < images.size()) {
                        return 0;
                    } else {
                        return 1;
                    }
                } else {
                    return 0;
                }
            }
        }

        public ImageViewHolder createItemView(ViewGroup parent, int viewType) {
            // Every cell uses the same layout; the view type only changes what bindItemView puts
            // in it.
            return new ImageViewHolder(inflater.inflate(R.layout.item_post_activity, parent, false));
        }

        public void bindItemView(ImageViewHolder holder, final int position) {
            if (getItemViewType(position) == 0) {
                // The local path is passed through ImageUrlUtils with a 150 dp bound on each side,
                // for example 450 px on a density-3 screen.
                String mUrl = ImageUrlUtils.resizeToFit(images.get(position), DisplayUtil.dpToPx(context, 150.0F), DisplayUtil.dpToPx(context, 150.0F));
                ImageLoader.displayImage(context, mUrl, R.drawable.pic_error, holder.imageView);
            } else {
                holder.imageView.setImageResource(R.drawable.send_image);
            }
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {

            /**
             * The single image view of the cell, showing either the picked image or the add icon.
             */
            ImageView imageView;

            public ImageViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.sdv);
            }
        }
    }

}
