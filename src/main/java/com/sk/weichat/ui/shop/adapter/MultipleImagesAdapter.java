/*
 * Shows picked image paths in a grid and, while fewer than maxCount are present, one trailing add
 * tile. getItemCount and getItemViewType agree on this layout: type 0 cells load the path's
 * thumbnail, and type 1 shows the add icon. The paths list is held by reference, so changes the
 * caller makes show up after the adapter is notified.
 */
package com.sk.weichat.ui.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.util.ImageUrlUtils;

import java.util.List;

public class MultipleImagesAdapter extends RecyclerView.Adapter {
    private List<String> paths;
    private final LayoutInflater inflater;
    private final Context context;
    private int maxCount;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImage((ImageGridViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImageHolder(parent, viewType);
    }

    public MultipleImagesAdapter(Context context, List<String> paths, int maxCount) {
        this.paths = paths;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.maxCount = maxCount;
    }

    public ImageGridViewHolder createImageHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_multipleimages, parent, false);
        return new ImageGridViewHolder(view);
    }

    public void bindImage(ImageGridViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            String path = paths.get(position);
            path = ImageUrlUtils.resizeThumbnail(context, path);
            ImageLoader.displayImage(context, path, R.drawable.pic_error, holder.imageView);
        } else {
            holder.imageView.setImageResource(R.drawable.paimaijiaxiu);
        }
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 9: three paths give four cells, nine or more give exactly nine,
        // and paths beyond the limit are not shown.
        return paths.size() >= maxCount ? maxCount : paths.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (paths.size() == 0) {
            return 1;
        }
        // 最后一张显示添加图片图标
        if (paths.size() < maxCount) {
            // Example with maxCount 9 and three paths: positions 0 to 2 are images and position 3
            // is the add tile.
            return position < paths.size() ? 0 : 1;
        }
        // 达到上限的话，不显示添加图标
        return 0;
    }
}
