/*
 * Shows text-and-image entries in a ListView. Each row binds a TextImgBean's title and image, and
 * tapping the row opens WebViewActivity with that bean's url. New rows are inflated once and their
 * child views are cached in a ViewHolder stored as the view's tag. Recycled rows reuse that
 * ViewHolder.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.TextImgBean;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.tool.WebViewActivity;

import java.util.List;

public class TextImgAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    List<TextImgBean> items;

    public TextImgAdapter(Context context, List<TextImgBean> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows, so getView is never asked to read a null list.
        return (items != null && items.size() > 0) ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when the list is null or empty instead of throwing.
        return (items != null && items.size() > 0) ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with no parent means the item layout's root layout parameters are not
            // applied.
            convertView = inflater.inflate(R.layout.item_text_img_many, null);
            holder = new ViewHolder();

            holder.titleView = (TextView) convertView.findViewById(R.id.textimg_title_tv);
            holder.imageView = (ImageView) convertView.findViewById(R.id.textimg_img_iv);
            holder.rootView = (LinearLayout) convertView.findViewById(R.id.textimg_rootview);
            // Storing the holder as the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final TextImgBean bean = items.get(position);

        holder.titleView.setText(bean.title);
        AvatarLoader.getInstance().displayImage(bean.img, holder.imageView);
        // A new listener is set on each bind, so the click always opens the url of the bean now
        // shown and not the row's earlier one.
        holder.rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // The page address is passed under the extra key "url", which the opened screen
                // must read.
                intent.putExtra("url", bean.url);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        LinearLayout rootView;
        TextView titleView;
        ImageView imageView;
    }
}
