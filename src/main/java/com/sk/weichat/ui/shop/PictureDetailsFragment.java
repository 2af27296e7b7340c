/*
 * Shows a shop item's description text followed by its description images in one vertical list,
 * with a footer row at the end. The item comes from the "data" argument when the view is created
 * and can be replaced later through onItemSelected, which redraws the list. The adapter maps row
 * positions onto the images list, and tapping an image opens a full-screen preview of all images
 * at that index. Glide requests are paused while the list scrolls and resumed when it stops.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lzk.statelayout.view.StateLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.ui.tool.MultiImagePreviewActivity;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.ImageUrlUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 商品图片介绍
 */
public class PictureDetailsFragment extends CachedViewFragment implements StateLayout.OnStateListener, OnShopItemSelectedListener, DetailsListener {
    /**
     * Description image paths of the current item; may be null when the item has none, which
     * getItemCount handles.
     */
    private List<String> images;
    private PictureAdapter adapter;
    private StateLayout stateLayout;
    private TextView headContent = findView(R.id.recyclerView);
    private RecyclerView recyclerView;
    private ShopItem item;
    /**
     * View types for the adapter: row 0 is the header, the last row the footer, and every row in
     * between an image.
     */
    private final int TYPE_HEADER = -1;
    private final int TYPE_IMAGE = 1;
    private final int TYPE_FOOTER = 2;

    public static PictureDetailsFragment newInstance(ShopItem item) {

        Bundle args = new Bundle();
        args.putSerializable("data", item);
        PictureDetailsFragment fragment = new PictureDetailsFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    protected void initData(Bundle savedInstanceState, boolean isViewCreated) {
        // Views are looked up before the adapter is built, because initAdapter uses stateLayout
        // and recyclerView.
        if (isViewCreated) {
            initViews();
            initAdapter();
            stateLayout.showContentView();
        }
    }

    private void initViews() {
        stateLayout = findView(R.id.state_layout);
        headContent = findView(R.id.tv_headContent);
        recyclerView = findView(R.id.recyclerView);
        // Turns off nested scrolling so the list can be scrolled together with an outer scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void initAdapter() {
        stateLayout.setOnStateListener(this);
        item = (ShopItem) getArguments().getSerializable("data");
        // Without an item there are no images, so the list shows only the header and footer rows.
        if (item == null) {
            images = new ArrayList<>();
        } else {
            images = item.getDescImages();
        }

        adapter = new PictureAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Image loads are held while the user scrolls and resumed once the list comes to
                // rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getContext()).resumeRequests();
                } else {
                    Glide.with(getContext()).pauseRequests();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_picture_deatails;
    }

    @Override
    public void onContentShown() {
    }

    @Override
    public void onContentHidden() {

    }

    @Override
    public void onEmptyRetry() {

    }

    // The images come with the item, so a retry only shows them again.
    @Override
    public void onErrorRetry() {
        stateLayout.showContentView();
    }

    /**
     * Same handling as an error retry: the content is shown again.
     */
    @Override
    public void onNetworkRetry() {
        stateLayout.showContentView();
    }


    private class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Returns a holder for each of the three view types; any other type returns null.
            if (viewType == TYPE_HEADER) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview_category, parent, false);
                return new TextViewHolder(view);
            } else if (viewType == TYPE_IMAGE) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imageview, parent, false);
                return new ImageViewHolder(view);
            } else if (viewType == TYPE_FOOTER) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false);
                return new FooterViewHolder(view);
            } else {
                return null;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder.getItemViewType() == TYPE_HEADER) {
                // Without an item the header keeps the text from its layout.
                if (item != null) {
                    ((TextViewHolder) holder).textView.setText(item.getDescription() + "");
                }
            } else if (holder.getItemViewType() == TYPE_IMAGE) {
                // Row n shows image n-1 because the header takes row 0; the URL is resized to the
                // screen width, while the gif check uses the path as stored.
                String url = ImageUrlUtils.resizeByLongEdge(images.get(position - 1), DensityUtil2.getScreenWidth(getContext()));
                if (images.get(position - 1).endsWith(".gif")) {
                    ImageLoader.displayGif(getContext(), url, R.drawable.image_download_fail_icon, ((ImageViewHolder) holder).imageView);
                } else {

                    ImageLoader.displayImage(getContext(), url, R.drawable.image_download_fail_icon, ((ImageViewHolder) holder).imageView);
                }
                ((ImageViewHolder) holder).imageView.setOnClickListener(view -> onImageClick(position, view));
            } else if (holder.getItemViewType() == TYPE_FOOTER) {
            }

        }

        /**
         * Opens the preview with the whole image list and the index of the tapped image, position
         * minus 1 for the header.
         */
        private void onImageClick(int position, View view) {
            Intent intent = new Intent(getContext(), MultiImagePreviewActivity.class);
            intent.putExtra("images", (Serializable) images);
            intent.putExtra("position", position - 1);
            intent.putExtra("change_selected", false);
            startActivity(intent);
        }

        @Override
        public int getItemCount() {
            // Adds 2 for the header and footer: 3 images give 5 rows, rows 1 to 3 being images 0
            // to 2. With null images there is one row, which is row 0 and so the header.
            return images == null ? 1 : images.size() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 is checked first, so when the list has one row that row is the header,
            // not the footer.
            if (position == 0) {
                return TYPE_HEADER; // 头部
            } else if (position == getItemCount() - 1) {
                return TYPE_FOOTER; // 底部
            } else {
                return TYPE_IMAGE; // 正常项目
            }
        }


        private class TextViewHolder extends RecyclerView.ViewHolder {
            private final TextView textView;

            public TextViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_content);
            }
        }

        private class ImageViewHolder extends RecyclerView.ViewHolder {
            private final ImageView imageView;

            public ImageViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.iv_content);
            }
        }

        private class FooterViewHolder extends RecyclerView.ViewHolder {


            public FooterViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }

    }

    @Override
    public void onItemSelected(ShopItem item) {
        this.item = item;
        images = item.getDescImages();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDetailsChanged() {

    }
}
