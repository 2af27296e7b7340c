/*
 * Feeds a grid of square thumbnails for a post's image resources. Each cell is inflated once and
 * then reused through a holder kept in the view's tag. Each cell loads its resource's original
 * URL, using the GIF loader for GIFs and a size-limited loader otherwise.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.circle.PublicMessage;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.view.SquareCenterImageView;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {

    private Context context;

    private List<PublicMessage.Resource> resources;

    ImageGridAdapter(Context context, List<PublicMessage.Resource> resources) {
        this.context = context;
        this.resources = resources;
    }


    @Override
    public int getCount() {
        // Caps the grid at nine cells: with 12 resources this returns 9, so resources past index 8
        // are never shown.
        if (resources.size() >= 9) {
            return 9;
        } else {
            return resources.size();
        }
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the resource at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ImageHolder imageHolder;
        // A fresh cell gets its holder built once and stored as the tag, so later binds of a
        // recycled cell skip findViewById.
        if (view == null) {
            imageHolder = new ImageHolder();
            view = LayoutInflater.from(context).inflate(R.layout.row_mu_normal, viewGroup, false);
            imageHolder.imageView = view.findViewById(R.id.muc_normal);
            view.setTag(imageHolder);
        } else {

            imageHolder = (ImageHolder) view.getTag();
        }
        // The choice rests on the URL's extension alone: a URL ending in ".gif" goes to the GIF
        // loader, and anything else is decoded at 150 by 150.
        if (resources.get(i).getOriginalUrl().endsWith(".gif")) {
            ImageLoader.displayGif(context, resources.get(i).getOriginalUrl(), R.drawable.default_gray,
                    R.drawable.image_download_fail_icon, imageHolder.imageView);
        } else {
            ImageLoader.displayImageWithSize(context, resources.get(i).getOriginalUrl(), R.drawable.default_gray,
                    R.drawable.image_download_fail_icon, 150, 150, imageHolder.imageView);
        }
        return view;
    }

    static class ImageHolder {
        SquareCenterImageView imageView;
    }

}
