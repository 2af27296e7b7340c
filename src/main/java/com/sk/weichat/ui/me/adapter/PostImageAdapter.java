/*
 * Shows picked image paths in a list followed by one "add" tile, until maxCount images are
 * present. getItemCount and getItemViewType agree on this: type 0 is an image at the same index in
 * imagePaths, and type 1 is the trailing add tile. Both types use one layout, and bindImage
 * chooses the content by recomputing the view type.
 */
package com.sk.weichat.ui.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.util.ImageUrlUtils;

import java.util.List;

public class PostImageAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Held by reference, so the caller changes this list and then notifies the adapter.
     */
    private List<String> imagePaths;
    private int maxCount;


    public PostImageAdapter(Context context, List<String> imagePaths,int maxCount) {
        this.imagePaths = imagePaths;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // With maxCount 9: 3 paths give 4 items (3 images plus the add tile), while 9 or more
        // paths give exactly 9 images and no add tile. Paths past maxCount are never shown.
        if (imagePaths.size() >= maxCount) {
            return maxCount;
        } else {
            return imagePaths.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list yields a single item, the add tile at position 0.
        if (imagePaths.size() == 0) {
            return 1;
        } else {
            if (imagePaths.size() < maxCount) {
                if (position < imagePaths.size()) {
                    return 0;
                } else {
                    return 1;
                }
            } else {
                return 0;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImageViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImage((ImageViewHolder) holder, position);
    }

    public ImageViewHolder createImageViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because both types share item_post_activity.
        ImageViewHolder viewHolder = new ImageViewHolder(inflater.inflate(R.layout.item_post_activity, parent, false));
        return viewHolder;
    }


    public void bindImage(ImageViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            // Loads a resized thumbnail of the path, showing pic_error if loading fails.
            String mFile = ImageUrlUtils.resizeThumbnail(context, imagePaths.get(position));
            ImageLoader.displayImage(context,mFile,R.drawable.pic_error,holder.imageView);
        } else {
            // Add-tile icon.
            holder.imageView.setImageResource(R.drawable.send_image);
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.sdv);
        }
    }
}
