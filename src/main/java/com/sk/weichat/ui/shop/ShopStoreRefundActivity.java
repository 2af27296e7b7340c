/*
 * Lets a buyer request a refund for shop order lines. Each line is shown with an editable refund
 * amount, along with optional editable service and packing fees, a running total in red, a reason
 * picker and up to six voucher images. The order, its lines, the selector and the fee flag arrive
 * as intent extras in onCreate. initContent then seeds every line's refund amount with its paid
 * amount and wires text watchers that clamp input and call updateRefundTotal. Images live in the
 * single imagePaths list, which the grid adapters, the drag callback, the album picker result and
 * the compressor all read or change. On submit, any images are uploaded first and their URLs
 * collected into uploadedUrls, then submitRefund posts one entry per line to the apply-refund URL.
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
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.sk.weichat.binding.ShopStoreRefundBinding;
import com.sk.weichat.bean.UploadFileResult;
import com.sk.weichat.bean.shop.ExpressTypeEnum;
import com.sk.weichat.bean.shop.OrderStatusEnum;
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
import com.sk.weichat.util.DecimalInputWatcher;
import com.sk.weichat.util.DensityUtil;
import com.sk.weichat.util.DisplayUtil;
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
 * Holds the order being refunded and the live fee values that both updateRefundTotal and
 * submitRefund read, so the shown total and the submitted amounts come from the same fields.
 */
public class ShopStoreRefundActivity extends BaseActivity implements View.OnClickListener {

    private ShopStoreRefundBinding binding;
    private ShopOrder order;
    /**
     * Lines to refund, as passed in the intent. Refund amounts are written onto these objects and
     * summed from this list. The on-screen list is built from ShopCartUtil.mergeOrderDetails of
     * it.
     */
    private List<ShopOrder.Detail> details;
    private DetailAdapter detailAdapter;
    /**
     * Set when a reason is picked in the dialog. submitRefund reads the reason from refundReasonTv
     * rather than from this field.
     */
    private String refundReason;
    /**
     * When true, the service and packing fees are shown, can be edited, are added to the displayed
     * total and are folded into the last submitted entry.
     */
    private boolean refundServiceFee;
    /**
     * Service fee to refund. It stays 0 unless refundServiceFee is set and the order's service
     * amount is non-zero, so in that case updateRefundTotal adds nothing for it.
     */
    private double serviceFee;
    /**
     * Packing fee to refund. It is seeded only when the order has a non-null, non-zero pack
     * amount; otherwise it stays 0 and adds nothing to the total.
     */
    private double packFee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopStoreRefundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        // The details extra is cast without checking. initContent calls details.size(), so callers
        // must pass a non-null list under "details". A missing selector defaults to 0 and a
        // missing refundServiceFee defaults to false.
        if (getIntent() != null) {
            order = (ShopOrder) getIntent().getSerializableExtra("shoporder");
            details = (List<ShopOrder.Detail>) getIntent().getSerializableExtra("details");
            selector = getIntent().getIntExtra("selector", 0);
            refundServiceFee = getIntent().getBooleanExtra("refundServiceFee", false);
        }
        // imagePaths must exist before PhotoAdapter is built, because the adapter keeps this same
        // list object. Every later add or remove on imagePaths is what the grid shows once it is
        // notified.
        imagePaths = new ArrayList<>();
        photoAdapter = new PhotoAdapter(this, imagePaths);
        imageAdapter = new ImageGridAdapter();
        initTitleBar();
        initContent();
    }

    private void initTitleBar() {
        // The action bar is hidden; the layout's own title views, looked up just below, act as the
        // title bar.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.apply_drawback));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initContent() {
        // DensityUtil must be initialised before the dp2px calls further down in this method and
        // in the row binding.
        DensityUtil.init(this);
        // With an empty list no adapter is attached, so the product list stays blank. The
        // remaining setup still runs.
        if (details.size() != 0) {
            detailAdapter = new DetailAdapter(context, order, ShopCartUtil.mergeOrderDetails(details));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(detailAdapter);
        }

        // The received/not-received picker is shown only for orders that are sent or delivered,
        // and only when selector is 0, which is also the default when the extra is missing.
        if ((order.getStatus() == OrderStatusEnum.SENT.getSatuts() || order.getStatus() == OrderStatusEnum.DELIVERED.getSatuts()) && selector == 0) {
            binding.returnGoodsStatus.setVisibility(View.VISIBLE);
        }
        // Every line's refund amount starts at its paid amount, so the first total equals the full
        // paid sum. Later edits in the row watchers can only lower it.
        for (ShopOrder.Detail detail : details) {
            detail.setRefundAmount(detail.getActuralAmt());
        }

        // Summed with BigDecimalUtils.add, as in updateRefundTotal, so the description matches
        // the first total shown.
        double actualAmt = 0;
        for (ShopOrder.Detail detail : details) {
            actualAmt = BigDecimalUtils.add(actualAmt, detail.getActuralAmt());
        }
        // Taken orders get read-only fee fields. Otherwise the fields are editable and get a 60dp
        // minimum width so they stay tappable even when their text is short.
        if (order.getStatus() == OrderStatusEnum.TAKED.getSatuts()) {
            binding.packPriceEdit.setEnabled(false);
            binding.serviceAmtEdit.setEnabled(false);
        } else {
            binding.packPriceEdit.setEnabled(true);
            binding.serviceAmtEdit.setEnabled(true);
            // 可修改时添加最小宽度
            binding.packPriceEdit.setMinWidth(DensityUtil.dp2px(60));
            binding.serviceAmtEdit.setMinWidth(DensityUtil.dp2px(60));
        }
        // Example: lines paid 10.00 and 5.00, service amount 2.00 and pack amount null. The sum is
        // 15.00 + 2.00 + 0 = 17.00, because a null pack amount counts as 0 here.
        if (refundServiceFee) {
            double refundAmount = BigDecimalUtils.add(BigDecimalUtils.add(actualAmt, order.getServiceAmt()), order.getPackAmt() != null ? order.getPackAmt() : 0.00);
            binding.tvRefundAmountDesc.setText(getString(R.string.refund_amount_explain, PriceFormatter.format(refundAmount), PriceFormatter.format(order.getServiceAmt()), PriceFormatter.format(order.getPackAmt())));
            // The packing field appears only for a real, non-zero pack amount. packFee is seeded
            // with it so the first total already includes it.
            if (order.getPackAmt() != null && order.getPackAmt() != 0.00) {
                packFee = order.getPackAmt();
                binding.llPackPrice.setVisibility(View.VISIBLE);
                binding.packPriceEdit.setText(PriceFormatter.format(order.getPackAmt()));
                // DecimalInputWatcher is registered before the clamping watcher, so it sees each
                // edit first.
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
                            double current;
                            if (!TextUtils.isEmpty(s)) {
                                // Values above the order's pack amount are replaced with that
                                // amount. Example: with 3.00 allowed, typing 5 sets the text to
                                // 3.00. That setText re-enters this method, where 3.00 passes the
                                // check.
                                if (!(Double.valueOf(s.toString()) <= order.getPackAmt())) {
                                    binding.packPriceEdit.setText(PriceFormatter.format(order.getPackAmt()));
                                    binding.packPriceEdit.setSelection(binding.packPriceEdit.getText().length());
                                }
                            } else {
                                // An emptied field is left empty, but the line below then treats
                                // it as the full pack amount rather than zero.
                                binding.packPriceEdit.setSelection(binding.packPriceEdit.getText().length());
                            }
                            // Example: with a pack amount of 3.00, clearing the field gives
                            // packFee 3.00, and entering 1.5 gives packFee 1.5.
                            current = TextUtils.isEmpty(binding.packPriceEdit.getText()) ? order.getPackAmt() : Double.parseDouble(binding.packPriceEdit.getText().toString());
                            packFee = current;
                            updateRefundTotal();
                        } catch (NumberFormatException nfe) {
                            nfe.printStackTrace();
                        }
                    }
                });
            }
            // The service fee field uses the same show, seed, clamp and empty-means-full rules as
            // the packing fee, bounded by the order's service amount.
            if (order.getServiceAmt() != 0.00) {
                serviceFee = order.getServiceAmt();
                binding.llServiceAmt.setVisibility(View.VISIBLE);
                binding.serviceAmtEdit.setText(PriceFormatter.format(order.getServiceAmt()));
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
                            double current;
                            if (!TextUtils.isEmpty(s)) {
                                // Example: with a service amount of 2.00, typing 4 resets the text
                                // to 2.00. Re-entering with 2.00 passes, and serviceFee becomes
                                // 2.00.
                                if (!(Double.valueOf(s.toString()) <= order.getServiceAmt())) {
                                    binding.serviceAmtEdit.setText(PriceFormatter.format(order.getServiceAmt()));
                                    binding.serviceAmtEdit.setSelection(binding.serviceAmtEdit.getText().length());
                                }
                            } else {
                                binding.serviceAmtEdit.setSelection(binding.serviceAmtEdit.getText().length());
                            }
                            current = TextUtils.isEmpty(binding.serviceAmtEdit.getText()) ? order.getServiceAmt() : Double.parseDouble(binding.serviceAmtEdit.getText().toString());
                            serviceFee = current;
                            updateRefundTotal();
                        } catch (NumberFormatException nfe) {
                            nfe.printStackTrace();
                        }
                    }
                });
            }
        } else {
            // Without fee refunds, the description shows only the sum of the lines' paid amounts.
            binding.tvRefundAmountDesc.setText(getString(R.string.refund_amount_explain_1, PriceFormatter.format(actualAmt)));
        }
        // Runs once after the seeding above, so the label shows the starting total before any
        // edit.
        updateRefundTotal();
        binding.refundExplainEdit.requestFocus();
        binding.refundAmountSelectRl.setOnClickListener(this);
        binding.returnGoodsStatus.setOnClickListener(this);
        binding.refundReasonSelectRl.setOnClickListener(this);
        binding.submitBtn.setOnClickListener(this::onSubmitClick);

        initImageList();
    }

    /**
     * A reason must be picked first. With images, uploadImages runs and calls submitRefund from
     * its success callback; with none, the request goes out at once without vouchers.
     */
    private void onSubmitClick(View view) {
        if (TextUtils.isEmpty(binding.refundReasonTv.getText().toString())) {
            ToastUtils.show(R.string.hint_select_refund_reason);
            return;
        }
        if (imagePaths.size() <= 0) {
            submitRefund();
        } else {
            uploadImages();
        }
    }

    /** Image **/
    PhotoAdapter photoAdapter;
    private ImageGridAdapter imageAdapter;
    ArrayList<String> imagePaths;
    /**
     * Kept as a field so the long-press handler can start a drag by hand, since automatic
     * long-press dragging is turned off in PhotoDragCallback.
     */
    ItemTouchHelper touchHelper;
    private final static int REQUEST_CODE_PHOTO = 2;
    /**
     * Copied from the intent in onCreate. A value of 0 lets sent or delivered orders show the
     * goods-status picker.
     */
    private int selector;

    private void initImageList() {
        // Three-column staggered grid. PhotoDragCallback sets its four-way drag flags only for
        // this layout manager.
        binding.rcvImg.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.rcvImg.setAdapter(photoAdapter);

        // 拖拽和滑动
        PhotoDragCallback dragCallback = new PhotoDragCallback(binding.tvNote, photoAdapter, imagePaths, null);
        // tvNote doubles as the delete strip. onChildDraw compares the dragged tile's bottom edge
        // against its top.
        touchHelper = new ItemTouchHelper(dragCallback);
        touchHelper.attachToRecyclerView(binding.rcvImg);

        // 添加监听
        binding.rcvImg.addOnItemTouchListener(new ItemClickTouchListener(binding.rcvImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // View type 1 is the trailing add slot: tapping it opens the camera/album choice.
                // Tapping a real image opens the view/delete choice for that position.
                if (photoAdapter.getItemViewType(holder.getAdapterPosition()) == 1) {
                    showImageSourceDialog();
                } else {
                    showImageOptionsDialog(holder.getAdapterPosition());
                }

            }

            @Override
            public void onItemLongPress(RecyclerView.ViewHolder holder) {
                // While fewer than six images exist, the add slot sits at index imagePaths.size()
                // and is never dragged. With six images there is no tile at that index, so every
                // tile can be dragged.
                if (holder.getLayoutPosition() != imagePaths.size()) {
                    touchHelper.startDrag(holder);
                }
            }
        });

        dragCallback.setDragListener(new DragStateListener() {
            @Override
            public void setDeleteHighlight(boolean isHighLight) {
                // Dark red with the first text while the tile is over the strip; light red with
                // the other text when it leaves.
                if (isHighLight) {
                    binding.tvNote.setBackgroundResource(R.color.holo_red_dark);
                    binding.tvNote.setText(getResources().getString(R.string.post_delete_tv_s));
                } else {
                    binding.tvNote.setText(getResources().getString(R.string.post_delete_tv_d));
                    binding.tvNote.setBackgroundResource(R.color.holo_red_light);
                }
            }

            @Override
            public void setDeleteVisible(boolean isVisible) {
                if (isVisible) {
                    binding.tvNote.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNote.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDragFinished() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both pickers are ApplyDrawbackCauseDialog lists. The chosen text goes into a TextView,
        // and submitRefund later reads those TextViews, not dialog state.
        switch (v.getId()) {
            case R.id.return_goods_status:
                ApplyDrawbackCauseDialog dialog4 = new ApplyDrawbackCauseDialog(context,
                        getString(R.string.return_goods_status),
                        new String[]{"未收到货", "已收到货"});
                dialog4.setListener(new ApplyDrawbackCauseDialog.CauseSelectListener() {
                    @Override
                    public void onCauseSelected(String cause) {
                        // submitRefund compares this text with "未收到货" to choose goods status 2, or
                        // 3 for the other option.
                        binding.returnGoodsStatusTv.setText(cause);
                    }
                });
                dialog4.show();
                break;
            case R.id.refund_reason_select_rl:
                String[] causes = {
                        "计划有变，不想要了",
                        "买错了，买多了，买少了",
                        "地址、电话填写有误",
                        "送达时间选错了",
                        "商家通知我卖完了",
                        "商家已打烊",
                        "商家沟通态度差",
                        "其他"
                };

                // Express-delivery orders get a shorter reason list suited to shipped goods in
                // place of the default list.
                if (order.getExpressType() == ExpressTypeEnum.EXPRESS.getType()){
                    causes = new String[]{
                        "拍错/多拍/不想要",
                        "协商一致退款",
                            "缺货",
                            "未按约定时间发货",
                            "其他"
                    };
                }

                ApplyDrawbackCauseDialog dialog3 = new ApplyDrawbackCauseDialog(context, "退款原因", causes);
                dialog3.setListener(new ApplyDrawbackCauseDialog.CauseSelectListener() {
                    @Override
                    public void onCauseSelected(String cause) {
                        refundReason = cause;
                        binding.refundReasonTv.setText(refundReason);
                    }
                });
                dialog3.show();
                break;
        }
    }

    /**
     * Uses the same count and view-type rules as PhotoAdapter over imagePaths, and is notified
     * together with it whenever the list changes.
     */
    private class ImageGridAdapter extends BaseAdapter {

        public ImageGridAdapter() {
        }

        @Override
        public int getCount() {
            // Capped at six tiles. Below six, one extra tile is the add slot: two images give a
            // count of 3, and six images give 6 with no add slot.
            if (imagePaths.size() >= 6) {
                return 6;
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
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 1 marks the add slot, which is the only tile when the list is empty and the
            // last tile while under six; type 0 marks an image.
            if (imagePaths.size() == 0) {
                return 1;
            }
            if (imagePaths.size() < 6) {
                if (position < imagePaths.size()) {
                    return 0;
                } else {
                    return 1;
                }
            }
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new item view is inflated on every call; convertView is not reused.
            View itemView = LayoutInflater.from(context).inflate(R.layout.layout_circle_add_more_item_temp, parent, false);

            SquareCenterImageView ivImage = (SquareCenterImageView) itemView.findViewById(R.id.iv);
            if (getItemViewType(position) == 0) {
                // GIFs are decoded from the local file into a GifDrawable. If decoding throws
                // IOException, the tile is left without an image.
                if (imagePaths.get(position).endsWith(".gif")) {// gif
                    try {
                        GifDrawable gifFromUri = new GifDrawable(new File(imagePaths.get(position)));
                        ivImage.setImageDrawable(gifFromUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {// 图片
                    // Other paths go through resizeToFit with a 150dp square before loading, with
                    // pic_error shown on failure.
                    String imageUrl = ImageUrlUtils.resizeToFit(imagePaths.get(position),
                            DisplayUtil.dpToPx(context, 150.0F),
                            DisplayUtil.dpToPx(context, 150.0F));
                    ImageLoader.displayImage(context, imageUrl, R.drawable.pic_error, ivImage);
                }
            } else {
                ivImage.setImageResource(R.drawable.send_image);
            }
            return itemView;
        }
    }

    /**
     * Backs the visible image grid. images is the same list object as imagePaths, so drag moves,
     * deletes and added pictures show here after a notify call.
     */
    public class PhotoAdapter extends RecyclerView.Adapter {
        private final Context context;
        private final LayoutInflater inflater;
        private List<String> images;

        public PhotoAdapter(Context context, List<String> images) {
            this.images = images;
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PhotoViewHolder(inflater.inflate(R.layout.item_post_activity, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            // Image tiles load the resized path; the add slot shows the send_image drawable.
            if (getItemViewType(position) == 0) {
                String imageUrl = ImageUrlUtils.resizeToFit(images.get(position),
                        DisplayUtil.dpToPx(context, 150.0F),
                        DisplayUtil.dpToPx(context, 150.0F));
                ImageLoader.displayImage(context, imageUrl, R.drawable.pic_error, photoViewHolder.image);
            } else {
                photoViewHolder.image.setImageResource(R.drawable.send_image);
            }
        }

        @Override
        public int getItemCount() {
            // Example: with 0 images the count is 1 (only the add slot); with 5 it is 6; with 6 or
            // more it stays 6.
            if (images.size() >= 6) {
                return 6;
            }
            return images.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Example: with two images, positions 0 and 1 return 0 and position 2 returns 1. With
            // six images, every position returns 0.
            if (images.size() == 0) {
                return 1;
            }
            if (images.size() < 6) {
                if (position < images.size()) {
                    return 0;
                } else {
                    return 1;
                }
            }
            return 0;
        }

        public class PhotoViewHolder extends RecyclerView.ViewHolder {
            ImageView image;

            public PhotoViewHolder(View itemView) {
                super(itemView);
                image = (ImageView) itemView.findViewById(R.id.sdv);
            }
        }
    }

    // 隐藏的删除line，显示拖动时的红条
    interface DragStateListener {

        /**
         * true when the dragged tile is over the delete strip, false when it leaves.
         */
        void setDeleteHighlight(boolean goDelete);

        void setDeleteVisible(boolean isVisible);

        void onDragFinished();
    }

    /**
     * Handles drag-to-reorder and drag-to-delete for the image grid. Moves swap entries inside the
     * shared list. A tile released over the delete strip is removed from that list during the
     * settle animation.
     */
    public static class PhotoDragCallback extends ItemTouchHelper.Callback {
        private int dragFlags;
        private int swipeFlags;
        private View deleteZone;
        private boolean swipeAnimating;
        private PhotoAdapter photoAdapter;
        private List<String> images;
        private List<String> videos;
        private DragStateListener dragListener;

        public PhotoDragCallback(View deleteZone, PhotoAdapter photoAdapter, List<String> images, List<String> videos) {
            this.deleteZone = deleteZone;
            this.photoAdapter = photoAdapter;
            this.images = images;
            this.videos = videos;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // 我们选择手动控制拖动，而不是由控件自己实现。
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

            // Flags are set only for a staggered grid, with four drag directions and no swipe.
            // Other layout managers reuse the values from an earlier call, which start at 0.
            if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                swipeFlags = 0;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // 末尾的添加按钮不参与移动
            if (toPosition == images.size() || images.size() == fromPosition) return true;

            // Adjacent swaps shift the run by one. Example: moving from 0 to 2 swaps (0,1) then
            // (1,2), so [a,b,c] becomes [b,c,a].
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(images, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(images, i, i - 1);
                }
            }

            // Called after the list is reordered so the adapter animates the same move.
            photoAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // A full refresh after the drop lets positions and view types match the list again.
            // The strip is then hidden and the removal flag cleared.
            photoAdapter.notifyDataSetChanged();
            resetDragState();

            if (dragListener != null) dragListener.onDragFinished();
        }

        /**
         * 重置删除红条状态
         */
        private void resetDragState() {
            // Clearing swipeAnimating here stops onChildDraw from deleting another tile on a later
            // frame.
            if (dragListener != null) {
                dragListener.setDeleteHighlight(false);
                dragListener.setDeleteVisible(false);
            }
            swipeAnimating = false;
        }

        // 通过接口调用，通知观察者的行为
        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Without a listener, the method returns before super.onChildDraw.
            if (dragListener == null) {
                return;
            }
            // 拖动到一定的位置判断，以便隐藏或显示下方的删除"红条"
            int[] pos = new int[2];
            // The tile's top is read in window coordinates; its height is added to get the bottom
            // edge.
            viewHolder.itemView.getLocationInWindow(pos);
            // 拖动到删除"红条"的位置则进行操作
            if (pos[1] + viewHolder.itemView.getHeight() > deleteZone.getTop()) {
                // The tile's bottom has passed the strip's top edge, so the strip is highlighted.
                dragListener.setDeleteHighlight(true);
                // swipeAnimating becomes true once ItemTouchHelper asks for an animation duration,
                // as it does when the tile is released. So a tile is deleted only if it is still
                // over the strip at release.
                if (swipeAnimating) {
                    viewHolder.itemView.setVisibility(View.INVISIBLE);
                    images.remove(viewHolder.getAdapterPosition());
                    photoAdapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                    resetDragState();
                    return;
                }
            } else {
                // Once the tile is hidden after removal, the strip is hidden too.
                if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                    dragListener.setDeleteVisible(false);
                }
                dragListener.setDeleteHighlight(false);
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        // 当Item被拖拽的时候被回调。
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // The strip appears as soon as a drag begins, before the tile reaches it.
            if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                if (dragListener != null) dragListener.setDeleteVisible(true);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            // Marks that the release animation has started; onChildDraw uses this flag to decide
            // whether to delete.
            swipeAnimating = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        // Listener
        void setDragListener(DragStateListener dragListener) {
            this.dragListener = dragListener;
        }
    }

    /**
     * 抽象类：监听Item点击，长按事件
     */
    public abstract class ItemClickTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetectorCompat gestureDetector;
        private RecyclerView recyclerView;

        /**
         * The gesture detector feeds taps and long presses into the two abstract callbacks for
         * whichever child is under the finger.
         */
        public ItemClickTouchListener(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemGestureListener());
        }

        @Override
        public void onTouchEvent(RecyclerView rView, MotionEvent event) {

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rView, MotionEvent e) {
            // Returns true when the detector reports a handled gesture, such as a tap over a
            // child. RecyclerView then takes that event and the children do not receive it.
            if (gestureDetector.onTouchEvent(e)) {
                return true;
            }
            return false;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        public abstract void onItemClick(RecyclerView.ViewHolder viewHolder);

        public abstract void onItemLongPress(RecyclerView.ViewHolder viewHolder);

        /**
         * 手势类，处理点击和长按。
         */
        private class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                // Taps over empty grid space find no child and are not consumed.
                View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
                if (child != null) {
                    onItemClick(recyclerView.getChildViewHolder(child));
                    return true;
                }
                return false;
            }

            /**
             * 长按时回调被按下的控件，以便手动控制拖动。
             */
            @Override
            public void onLongPress(MotionEvent event) {
                // A long press over a child reports its holder. The activity then starts the drag
                // by hand unless the holder is the add slot.
                View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
                if (child != null) {
                    onItemLongPress(recyclerView.getChildViewHolder(child));
                }
            }
        }
    }


    /**
     * 从相机及相册获取图片
     */
    final void showImageSourceDialog() {
        // Item 0 opens the camera and item 1 opens the album. The dialog is dismissed after either
        // choice.
        String[] items = {getString(R.string.photograph), getString(R.string.album)};
        AlertDialog d = new AlertDialog.Builder(this).setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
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
        d.show();
        Window window = d.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is set after show(), once the dialog's window is in place: 95% of the display
        // width, so a 1080 px display gives 1026 px, centred.
        params.width = (int) (display.getWidth() * 0.95);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void showImageOptionsDialog(int position) {
        String[] items = {getString(R.string.look_over), getString(R.string.delete)};
        AlertDialog d = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.image))
                .setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // View passes the whole path list and the tapped index, with selection
                        // changes turned off. Delete removes that index from imagePaths.
                        if (which == 0) {
                            Intent intent = new Intent(context, MultiImagePreviewActivity.class);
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
        d.show();
        Window window = d.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (display.getWidth() * 0.95);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void removeImage(int position) {
        // Both adapters are notified because both read imagePaths for their counts and tiles.
        imagePaths.remove(position);
        imageAdapter.notifyDataSetInvalidated();
        photoAdapter.notifyDataSetChanged();
    }

    private void openCamera() {
        // No result code is used; the captured file arrives later as a VideoCaptureEvent through
        // onVideoRecorded.
        startActivity(new Intent(this, EasyCameraActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onVideoRecorded(VideoCaptureEvent videoCaptureEvent) {
        // Delivered by EventBus on the main thread. The captured file is compressed before being
        // added to imagePaths.
        compressImage(new File(videoCaptureEvent.path));
    }

    /**
     * 获取相册图片,多选
     */
    private void openAlbum() {

        final ArrayList<String> selectedPaths = new ArrayList<>();

        // Multi-select without a camera tile. The limit is six minus the images already held, so
        // four images leave room for two more. Nothing starts preselected.
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCamera(false);
        // 最多6张图
        intent.setMaxTotal(6 - imagePaths.size());
        intent.setSelectedPaths(selectedPaths);
        intent.setPreviewEnabled(false);

        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    /**
     * 获取返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for the album request are handled. An OK result without data shows a
        // failure toast.
        if (requestCode == REQUEST_CODE_PHOTO && resultCode == RESULT_OK) {
            if (data != null) {
                // The original-picture flag from the picker decides whether addSelectedImages
                // compresses the files.
                boolean selectedOriginal = data.getBooleanExtra("select_result_Original", false);
                addSelectedImages(data.getStringArrayListExtra("select_result"), selectedOriginal);
            } else {
                ToastUtil.showToast(this, R.string.c_photo_album_failed);
            }
        }
    }

    /**
     * Luban skips compressing files up to 100 KB. The resulting path, or the original file's path
     * on error, is appended to imagePaths.
     */
    private void compressImage(File file) {
        Log.e("RefundImage", "压缩前图片路径:" + file.getPath() +
                "压缩前图片大小:" + file.length() / 1024L + "KB");
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                        Log.e("RefundImage", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("RefundImage", "压缩成功，压缩后图片位置:" + file.getPath() +
                                "压缩后图片大小:" + file.length() / 1024L + "KB");
                        // Runs after compression and appends the compressed copy's path.
                        imagePaths.add(file.getPath());
                        imageAdapter.notifyDataSetInvalidated();
                        photoAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩失败时上传原图
                        Log.e("RefundImage", "压缩失败,原图上传");
                        // On failure the original file, the method's own parameter, is added so
                        // the picture is not lost.
                        imagePaths.add(file.getPath());
                        imageAdapter.notifyDataSetInvalidated();
                        photoAdapter.notifyDataSetChanged();
                    }
                }).launch();

    }

    /**
     * 添加选择图片到列表
     */
    private void addSelectedImages(ArrayList<String> filePaths, boolean selectedOriginal) {
        // Original pictures are added as picked, with no compression, and both adapters are
        // notified after each add.
        if (selectedOriginal) {
            Log.e("RefundImage", "原图上传，不压缩，选择原文件路径");
            for (int i = 0; i < filePaths.size(); i++) {
                imagePaths.add(filePaths.get(i));
                imageAdapter.notifyDataSetInvalidated();
                photoAdapter.notifyDataSetChanged();
            }
        } else {
            // 非常规图片格式（如gif）不压缩，直接添加
            List<String> gifPathLists = new ArrayList<>();
            for (int i = 0; i < filePaths.size(); i++) {
                // The extension check is case-sensitive, so "a.JPG" does not match. It is treated
                // like a GIF and added uncompressed.
                String[] ALLOW_FILE_TYPE = new String[]{"jpg", "jpeg", "png", "webp"};
                List<String> strings = Arrays.asList(ALLOW_FILE_TYPE);
                boolean isImage = false;
                for (int i1 = 0; i1 < strings.size(); i1++) {
                    if (filePaths.get(i).endsWith(strings.get(i1))) {
                        isImage = true;
                        break;
                    }
                }
                if (!isImage) {
                    gifPathLists.add(filePaths.get(i));
                }
            }
            if (gifPathLists.size() > 0) {
                for (String s : gifPathLists) {
                    imagePaths.add(s);
                    imageAdapter.notifyDataSetInvalidated();
                    photoAdapter.notifyDataSetChanged();
                }
            }
            // Drops the paths just added, and any path already in imagePaths, so only
            // jpg/jpeg/png/webp files go to Luban. Example: ["a.jpg","b.gif"] leaves ["a.jpg"].
            filePaths.removeAll(imagePaths);
            // Each compressed result is appended as it arrives. A file that fails to compress is
            // skipped without a message.
            Luban.with(this)
                    .load(filePaths)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            imagePaths.add(file.getPath());
                            imageAdapter.notifyDataSetInvalidated();
                            photoAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();
        }
    }

    /**
     * Builds one RequestRefundDto per line of details. All entries share the order id, store,
     * user, reason, description and voucher URLs; each carries its own line ids and refund amount.
     */
    public void submitRefund() {
        RequestRefundsBean refundsBean = new RequestRefundsBean();
        List<RequestRefundDto> requestRefunds = new ArrayList<>();
        double total = 0.0;
        for (ShopOrder.Detail detail : details) {
            RequestRefundDto requestRefund = new RequestRefundDto();
            // Goods status defaults to 1. When the goods-status picker was used, it becomes 2 for
            // "未收到货" and 3 for the other option.
            requestRefund.setGoodsStatus(1);
            requestRefund.setOrderId(order.getId());
            requestRefund.setRefundAmount(detail.getRefundAmount());
            total = BigDecimalUtils.add(total, detail.getRefundAmount());
            if (!TextUtils.isEmpty(binding.returnGoodsStatusTv.getText().toString())) {
                requestRefund.setGoodsStatus("未收到货".equals(binding.returnGoodsStatusTv.getText().toString()) ? 2 : 3);
            }
            requestRefund.setRefundReason(binding.refundReasonTv.getText().toString());
            requestRefund.setRefundDesc(binding.refundExplainEdit.getText().toString());
            // Every entry refers to the same uploadedUrls list, which holds the URLs gathered by
            // uploadImages and is empty when no images were uploaded.
            requestRefund.setRefundVoucher(uploadedUrls);
            requestRefund.setUserId(UserSession.getInstance(context).getUserId(""));
            requestRefund.setStoreId(order.getStoreId());
            requestRefund.setItemId(detail.getItemId());
            requestRefund.setSkuId(detail.getSkuId());
            requestRefund.setRefundOrderId(detail.getRefundOrderId());
            requestRefund.setDetailId(detail.getId());
            requestRefunds.add(requestRefund);
        }


        // Fees go only into the last entry, so this needs at least one line. Example: lines at
        // 10.00 and 5.00, service 2.00, pack 1.00: the last entry becomes 8.00, with packFee 1.00
        // and logisticsFee 2.00 set on it.
        if (refundServiceFee) {
            // 服务费和打包费计入最后一条退款
            requestRefunds.get(requestRefunds.size() - 1).setRefundAmount(BigDecimalUtils.add(BigDecimalUtils.add(requestRefunds.get(requestRefunds.size() - 1).getRefundAmount(), serviceFee), packFee));
            requestRefunds.get(requestRefunds.size() - 1).setPackFee(packFee);
            requestRefunds.get(requestRefunds.size() - 1).setLogisticsFee(serviceFee);
            double amount = BigDecimalUtils.add(BigDecimalUtils.add(total, serviceFee), packFee);
        }

        refundsBean.setRequestRefunds(requestRefunds);

        LoadingHelper.show(this);
        // The loading indicator is shown before the call, and both the response and error paths
        // dismiss it.
        RequestBuilder request = HttpManager.newRequest().url(coreManager.getConfig().applyRefundUrl);
        request.body(refundsBean);
        request.build().execute(new ObjectCallback(ShopOrder.class) {
            @Override
            public void onResponse(Object o) throws Exception {
                handleResult((ObjectResult<ShopOrder>) o);
            }

            public void handleResult(ObjectResult<ShopOrder> result) {
                LoadingHelper.dismiss();
                // On success, an order-status broadcast tells other screens the order changed,
                // then this screen closes.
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
     * Binds the order's lines into item_shop_cart rows. Each row edits the refund amount of the
     * detail object it shows.
     */
    class DetailAdapter extends RecyclerView.Adapter<DetailViewHolder> {
        private ShopOrder order;
        private Context context;
        private List<ShopOrder.Detail> details;
        private Integer extraValue;

        public DetailAdapter(Context context, ShopOrder order, List<ShopOrder.Detail> details, Integer extraValue) {
            this.context = context;
            this.order = order;
            this.details = details;
            this.extraValue = extraValue;
        }

        /**
         * This constructor leaves extraValue null.
         */
        public DetailAdapter(Context context, ShopOrder order, List<ShopOrder.Detail> details) {
            this.order = order;
            this.context = context;
            this.details = details;
        }

        /**
         * Replaces the order and the lines, then redraws every row.
         */
        public void setData(ShopOrder order, List<ShopOrder.Detail> details) {
            this.order = order;
            this.details = details;
            notifyDataSetChanged();
        }

        @Override
        public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_cart, parent, false);
            return new DetailViewHolder(parent.getContext(), view);
        }

        @Override
        public void onBindViewHolder(DetailViewHolder holder, int position) {
            ShopOrder.Detail detail = details.get(position);
            holder.bind(order, detail, position);
        }

        @Override
        public int getItemCount() {
            return details == null ? 0 : details.size();
        }
    }

    /**
     * One row per line with an editable refund amount field. Text watchers are swapped on every
     * bind because holders are reused across positions.
     */
    class DetailViewHolder extends RecyclerView.ViewHolder {
        private StringBuffer stringBuffer;
        ImageView image;
        TextView nameText, qtyText, vipPriceText;
        EditText priceEdit;
        private TextWatcher decimalWatcher, amountWatcher;
        LinearLayout specsLayout, attrLayout, addLayout;
        TextView specsText, attrText, addText;
        private Context context;
        RelativeLayout itemLayout;

        public DetailViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            image = (ImageView) itemView.findViewById(R.id.sdv);
            nameText = (TextView) itemView.findViewById(R.id.name_tv);
            qtyText = (TextView) itemView.findViewById(R.id.tv_qty);
            vipPriceText = (TextView) itemView.findViewById(R.id.vipPrice_tv);
            priceEdit = (EditText) itemView.findViewById(R.id.salesPrice_et); //修改商品退款金额editText

            specsLayout = (LinearLayout) itemView.findViewById(R.id.ll_specs);
            specsText = (TextView) itemView.findViewById(R.id.tv_specs);
            attrLayout = (LinearLayout) itemView.findViewById(R.id.ll_attribute);
            attrText = (TextView) itemView.findViewById(R.id.tv_attribute);
            addLayout = (LinearLayout) itemView.findViewById(R.id.ll_addts);
            addText = (TextView) itemView.findViewById(R.id.tv_addts);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            // The VIP price is drawn with a strike-through line.
            vipPriceText.getPaint().setFlags(vipPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        void bind(ShopOrder order, ShopOrder.Detail detail, int position) {
            String imageUrl = ImageUrlUtils.resizeToFit(detail.getLogoPath(),
                    DisplayUtil.dpToPx(context, 150.0F), DisplayUtil.dpToPx(context, 150.0F));
            ImageLoader.displayImage(context, imageUrl, R.mipmap.default_item, image);
            nameText.setText(detail.getItemName());
            qtyText.setText(PriceFormatter.format(detail.getSalesQty()));
            // The old watchers are removed before setText. Otherwise rebinding a reused holder
            // would run the previous line's watcher and overwrite that line's refund amount with
            // this line's paid amount.
            priceEdit.removeTextChangedListener(decimalWatcher);
            priceEdit.removeTextChangedListener(amountWatcher);
            // The field shows the line's paid amount; the watcher below is attached after this, so
            // this setText does not trigger it.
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
                        double current;
                        if (!TextUtils.isEmpty(s)) {
                            // Amounts above the line's paid amount are reset to it. Example: paid
                            // 8.00 and typed 9 resets the text to 8.00, which then passes on
                            // re-entry.
                            if (!(Double.valueOf(s.toString()) <= detail.getActuralAmt())) {
                                priceEdit.setText(PriceFormatter.format(detail.getActuralAmt()));
                                priceEdit.setSelection(priceEdit.getText().length());
                            }
                        } else {
                            priceEdit.setSelection(priceEdit.getText().length());
                        }
                        // An emptied field counts as the full paid amount. Unparseable text lands
                        // in the catch below and leaves the line's refund amount unchanged.
                        current = TextUtils.isEmpty(priceEdit.getText()) ? detail.getActuralAmt() : Double.parseDouble(priceEdit.getText().toString());
                        detail.setRefundAmount(current);
                        updateRefundTotal();
                    } catch (NumberFormatException nfe) {
                        nfe.printStackTrace();
                    }
                }
            };
            priceEdit.addTextChangedListener(amountWatcher);

            // Taken orders get read-only amounts. Otherwise the field is editable and gets a 60dp
            // minimum width.
            if (order.getStatus() == OrderStatusEnum.TAKED.getSatuts()) {
                priceEdit.setEnabled(false);
            } else {
                priceEdit.setEnabled(true);
                //商品可修改，添加最小宽度
                priceEdit.setMinWidth(DensityUtil.dp2px(60));
            }
            // Specs, attributes and add-ons are shown via toString when present; each empty or
            // null list hides its row.
            if (detail.getSpecs() != null && detail.getSpecs().size() > 0) {
                List specList = detail.getSpecs();
                specsText.setText("" + specList.toString());
                specsLayout.setVisibility(View.VISIBLE);
            } else {
                specsText.setText("");
                specsLayout.setVisibility(View.GONE);
            }
            if (detail.getItemAttr() != null && detail.getItemAttr().size() > 0) {
                attrText.setText(detail.getItemAttr().toString());
                attrLayout.setVisibility(View.VISIBLE);
            } else {
                attrLayout.setVisibility(View.GONE);
            }
            if (detail.getAddItems() != null && detail.getAddItems().size() > 0) {
                addText.setText(detail.getAddItems().toString());
                addLayout.setVisibility(View.VISIBLE);
            } else {
                addLayout.setVisibility(View.GONE);
            }
            // Opens the item's detail page. The order's staffUserId is sent as both userId and
            // staff_userId.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
     * Sums every line's refund amount with BigDecimalUtils, adding serviceFee and packFee when
     * fees are refunded. Example: 8.00 + 5.00 with fees 2.00 and 1.00 gives 16.00.
     */
    private void updateRefundTotal() {
        double total = 0.0;
        for (ShopOrder.Detail d : details) {
            total = BigDecimalUtils.add(total, d.getRefundAmount());
        }

        if (refundServiceFee) {
            total = BigDecimalUtils.add(BigDecimalUtils.add(total, serviceFee), packFee);
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                getString(R.string.refund_amount, PriceFormatter.format(total)));
        // Characters from index 5 to the end turn red. The formatted string must be at least five
        // characters long, or setSpan throws.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red)),
                5,
                spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvRefundAmount.setText(spannableStringBuilder);
    }

    /**
     * Filled by uploadImages and shared by reference with every entry that submitRefund builds.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    private final int maxImages = 6;

    /**
     * Uploads every path in imagePaths as photos. Only a success that returns at least one image
     * leads on to submitRefund.
     */
    private void uploadImages() {
        new UploadFileService(context, UploadFileService.FileType.PHOTO, imagePaths, new UploadFileService.UploadCallback() {
            @Override
            public void onSuccess(UploadFileResult result) {
                UploadFileResult.Data data = result.getData();
                // A success response with no images counts as a failed upload: a toast is shown
                // and nothing is submitted.
                if (data.getImages() != null && data.getImages().size() > 0) {
                    for (int i = 0; i < data.getImages().size(); i++) {
                        UploadFileResult.Sources item = (UploadFileResult.Sources) data.getImages().get(i);
                        // Each image's original URL is appended in the order the response lists
                        // them.
                        uploadedUrls.add(item.getOriginalUrl());
                    }
                    submitRefund();
                } else {
                    ToastUtil.showToast(context, getString(R.string.upload_failed));
                }
            }

            @Override
            public void onFailure() {
                // After a failed upload nothing is submitted; the user can tap submit again.
                ToastUtil.showToast(context, getString(R.string.upload_failed));
            }
        }).startUpload();
    }
}
