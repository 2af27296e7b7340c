/*
 * Lists refund history entries, each showing the user's avatar and a grid of refund voucher
 * images, while type-1 items use a no-data placeholder layout. bindHistory binds the entry through
 * data binding, then builds an ImageAdapter over the voucher URLs and attaches a
 * RecyclerClickListener to the grid. The listener turns taps into onItemClick calls, which open
 * MultiImagePreviewActivity on the tapped image. Because rows are recycled, the listener is kept
 * in the grid's view tag so the next bind of that row can remove it before adding a fresh one.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.GestureDetectorCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.ShopHistoryItemBinding;
import com.sk.weichat.bean.shop.RefundOrder;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.ui.tool.MultiImagePreviewActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;

import java.util.ArrayList;
import java.util.List;

public class RefundHistoryAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Binding of the most recently bound row, replaced on each call to bindHistory.
     */
    private ViewDataBinding binding;

    public RefundHistoryAdapter(Context context, List data) {
        super(data);
        addItemType(2, R.layout.item_shop_history);
        addItemType(1, R.layout.adapter_item_nodata);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindHistory(helper, (RefundOrder.History) item);

    }

    protected void bindHistory(BaseViewHolder helper, RefundOrder.History history) {
        // DataBindingUtil.bind returns the binding for the row view, and its class shows which
        // layout the row was inflated from, so the instanceof checks choose the rendering path.
        binding = DataBindingUtil.bind(helper.itemView);
        if (binding instanceof ShopHistoryItemBinding) {
            ((ShopHistoryItemBinding) binding).setHistory(history);
            ((ShopHistoryItemBinding) binding).executePendingBindings();
            // The avatar is looked up by the entry's user id; the grid is then given 5 spans in
            // orientation 1, which is StaggeredGridLayoutManager.VERTICAL, so vouchers wrap five
            // per row.
            AvatarLoader.getInstance().displayAvatar(history.getUserId(), ((ShopHistoryItemBinding) binding).imageView);
            ((ShopHistoryItemBinding) binding).recyclerView.setLayoutManager(new StaggeredGridLayoutManager(5, 1));
            // A null or empty voucher list sets no new adapter or listener on the grid.
            if (history.getRefundVoucher() == null || history.getRefundVoucher().size() == 0) {

            } else {
                ImageAdapter imageAdapter = new ImageAdapter(mContext, history.getRefundVoucher());
                ((ShopHistoryItemBinding) binding).recyclerView.setAdapter(imageAdapter);
                RecyclerView voucherList = ((ShopHistoryItemBinding) binding).recyclerView;
                // A recycled row still carries the listener from its earlier bind in its tag;
                // removing it first keeps exactly one listener, otherwise each rebind would add
                // another and one tap would open the preview several times.
                if (voucherList.getTag() instanceof RecyclerView.OnItemTouchListener) {
                    voucherList.removeOnItemTouchListener((RecyclerView.OnItemTouchListener) voucherList.getTag());
                }
                RecyclerClickListener clickListener = new RecyclerClickListener(voucherList) {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                        Intent intent = new Intent(mContext, MultiImagePreviewActivity.class);
                        // The extra is put as a Serializable ArrayList, so the voucher list must
                        // really be an ArrayList or this cast throws.
                        intent.putExtra("images", (ArrayList) history.getRefundVoucher());
                        // The adapter position of the tapped thumbnail tells the preview which
                        // voucher to show first.
                        intent.putExtra("position", viewHolder.getAdapterPosition());
                        intent.putExtra("change_selected", false);
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void onItemLongPress(RecyclerView.ViewHolder viewHolder) {

                    }
                };
                voucherList.addOnItemTouchListener(clickListener);
                // Stored in the tag so the next bind of this row can find and remove it.
                voucherList.setTag(clickListener);
            }

        } else if (binding instanceof AdapterItemNoDataBinding) {
        }
    }

    /**
     * Touch listener that maps single taps and long presses on a RecyclerView child to the view
     * holder under the finger; subclasses decide what each gesture does.
     */
    public abstract class RecyclerClickListener implements RecyclerView.OnItemTouchListener {
        private RecyclerView recyclerView;
        private GestureDetectorCompat gestureDetector;

        public RecyclerClickListener(RecyclerView rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetectorCompat(rv.getContext(), new GestureListener());
        }

        public abstract void onItemClick(RecyclerView.ViewHolder holder);

        public abstract void onItemLongPress(RecyclerView.ViewHolder holder);

        /**
         * Every event goes through the gesture detector; returning true when it reports a handled
         * tap makes RecyclerView hand the rest of the gesture to this listener, whose onTouchEvent
         * does nothing.
         */
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
            if (gestureDetector.onTouchEvent(event)) {
                return true;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent event) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        private class GestureListener extends GestureDetector.SimpleOnGestureListener {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // findChildViewUnder returns null when the tap falls outside every child, and then
                // the tap is reported as not handled.
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null) {
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childView);
                    onItemClick(holder);
                    return true;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Long presses find the holder the same way, but onLongPress returns nothing, so
                // it never changes what onInterceptTouchEvent returns.
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null) {
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childView);
                    onItemLongPress(holder);
                }
            }
        }
    }

    /**
     * Adapter for the voucher grid, one thumbnail per URL in the list it was given.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
        private final int maxImages = 9;
        private final Context context;
        private final LayoutInflater inflater;

        private List<String> images;

        public ImageAdapter(Context context, List<String> images) {
            this.images = images;
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        public ImageViewHolder createImageHolder(ViewGroup parent, int viewType) {
            return new ImageViewHolder(inflater.inflate(R.layout.item_refund_image, parent, false));
        }

        @Override
        public int getItemCount() {
            // The list must be non-null; bindHistory only creates this adapter for a non-empty
            // list.
            return images.size();
        }

        public void bindImage(ImageViewHolder holder, int position) {
            // Both bounds use the same 150dp value converted by dpToPx, so the requested image fits
            // a square.
            String url = ImageUrlUtils.resizeToFit(images.get(position), DisplayUtil.dpToPx(context, 150.0F), DisplayUtil.dpToPx(context, 150.0F));
            ImageLoader.displayImage(context, url, R.drawable.pic_error, holder.imageView);
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public ImageViewHolder(View itemView) {
                super(itemView);
                // The thumbnail view is looked up by the id sdv inside item_refund_image.
                imageView = itemView.findViewById(R.id.sdv);
            }
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View creation and binding are delegated to createImageHolder and bindImage.
            return this.createImageHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {
            this.bindImage(holder, position);
        }
    }
}
