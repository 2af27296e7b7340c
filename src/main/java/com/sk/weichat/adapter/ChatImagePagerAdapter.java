/*
 * Pages through chat image messages with one zoomable image view per position. Views are built on
 * first request and kept in viewCache by position, so instantiateItem, destroyItem and loadImage
 * all reach the same view for a page. Each page shows the message's local file when one exists,
 * and otherwise loads the message content as the image source.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.util.FileUtil;
import com.sk.weichat.view.ZoomImageView;

import java.io.File;
import java.util.List;

public class ChatImagePagerAdapter extends PagerAdapter {

    private Context context;
    private List<ChatMessage> messages;
    /**
     * Entries are added but never removed here, so a page's view outlives destroyItem and is
     * reused when the page comes back.
     */
    private SparseArray<View> viewCache = new SparseArray<>();

    public ChatImagePagerAdapter(Context context, List<ChatMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    /**
     * Replaces the image on the cached view for this position through AvatarLoader, so the page
     * must have been instantiated first.
     */
    public void loadImage(String url, int position) {
        AvatarLoader.getInstance().displayImage(url, (ZoomImageView) viewCache.get(position));
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewCache.get(position);
        if (view == null) {
            view = new ZoomImageView(context);

            viewCache.put(position, view);
        }

        ChatMessage message = messages.get(position);

        // 本地文件存在时优先加载本地图片
        if (!TextUtils.isEmpty(message.getFilePath()) && FileUtil.exists(message.getFilePath())) {
            ImageLoader.displayImage(context, new File(message.getFilePath()), (ZoomImageView) view);
        } else {
            // Without a usable local file, the message content is passed to the loader as the
            // image source.
            ImageLoader.displayImage(context, message.getContent(), (ZoomImageView) view);
        }

        // The view is attached on every instantiation, and destroyItem detaches it, so the cached
        // view has no parent when it is added again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = viewCache.get(position);
        if (view == null) {
            super.destroyItem(container, position, object);
        } else {
            container.removeView(view);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the view itself as the page
        // key.
        return view == object;
    }

}
