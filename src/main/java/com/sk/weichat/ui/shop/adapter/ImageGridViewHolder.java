/*
 * Holds the image view with id sdv for one grid cell; MultipleImagesAdapter creates and binds
 * these holders.
 */
package com.sk.weichat.ui.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

public class ImageGridViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;

    public ImageGridViewHolder(View itemView) {
        super(itemView);
        this.imageView = itemView.findViewById(R.id.sdv);
    }
}
