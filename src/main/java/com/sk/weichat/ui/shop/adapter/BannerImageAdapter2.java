/*
 * Shows a list of image URLs as banner pages. onCreateHolder inflates item_image_banner into a
 * holder, and onBindView loads a resized image into it and sets a tap handler that toasts the page
 * position. The context used for loading is taken from the parent view when a holder is created,
 * so it is already set before any bind runs.
 */
package com.sk.weichat.ui.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.util.ToastUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter2 extends BannerAdapter<String, BannerImageAdapter2.BannerImageViewHolder> {

    private Context context;

    @Override
    public void onBindView(BannerImageViewHolder holder, String s, int position, int size) {
        bindImage(holder, s, position, size);
    }

    @Override
    public BannerImageViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        return createImageHolder(viewGroup, i);
    }

    public BannerImageAdapter2(List<String> mData) {
        super(mData);
    }

    public BannerImageViewHolder createImageHolder(ViewGroup parent, int viewType) {
        // Kept in a field because bindImage needs it; RecyclerView creates a holder before binding
        // it, so this always runs first.
        context = parent.getContext();
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_image_banner, parent, false);
        return new BannerImageViewHolder(itemView);
    }

    public void bindImage(BannerImageViewHolder holder, String path, int position, int size) {
        // Appends an image-processing query that asks for a copy resized to height 200, so the
        // banner loads a smaller image than the original.
        ImageLoader.displayImage(context, path + "?x-oss-process=image/resize,h_200,m_lfit,limit_0", holder.imageView);
        //点击事件
        holder.itemView.setOnClickListener(v -> onImageClick(position, v));
    }

    private static void onImageClick(int position, View v) {
        ToastUtil.showToast(position + "");
    }

    class BannerImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerImageViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.iv_image);
        }
    }
}
