/*
 * Renders a multi-article card from a JSON array in the message body. The first element fills the
 * header title, image and click url. The remaining elements go to a TextImgAdapter on the embedded
 * ListView. A tap on the bubble opens only the header's url in WebViewActivity.
 */
package com.sk.weichat.view.chatHolder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.adapter.TextImgAdapter;
import com.sk.weichat.bean.TextImgBean;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.tool.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 多个图文消息
 */
class ChatTextImgManyHolder extends BaseChatHolder {
    TextView titleView;
    ImageView imageView;
    ListView contentList;

    /**
     * The header article's url. It is set only when the array has at least one element and is read
     * by onContentClicked.
     */
    String linkUrl;

    @Override
    public void initExtraViews(View convertView) {
        contentList = convertView.findViewById(R.id.chat_item_content);
        titleView = convertView.findViewById(R.id.chat_title);
        imageView = convertView.findViewById(R.id.chat_img);
        contentView = convertView.findViewById(R.id.chat_warp_view);
    }

    @Override
    public void bindExtra(ChatMessage message) {
        try {
            JSONArray array = new JSONArray(message.getContent());
            // An empty array leaves the header, link and list exactly as the previous bind left
            // them.
            if (array.length() > 0) {
                List<TextImgBean> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    TextImgBean textImgBean = new TextImgBean();
                    textImgBean.title = object.getString("title");
                    textImgBean.img = object.getString("img");
                    // Each element must have title, img and url. A missing key throws and ends the
                    // whole loop.
                    textImgBean.url = object.getString("url");

                    // 第一条作为头部展示，其余放入列表
                    if (i > 0) {
                        list.add(textImgBean);
                    } else {
                        titleView.setText(textImgBean.title);
                        AvatarLoader.getInstance().displayImage(textImgBean.img, imageView);
                        linkUrl = textImgBean.url;
                    }
                }
                // For a 3-element array, element 0 becomes the header and elements 1 and 2 make a
                // two-row list. A new adapter is built on every bind.
                TextImgAdapter adapter = new TextImgAdapter(context, list);
                contentList.setAdapter(adapter);
            }
        } catch (JSONException e) {
            // If a later element fails, the header may already show the new message while the list
            // still holds the old adapter.
            e.printStackTrace();
        }
    }

    @Override
    protected void onContentClicked(View v) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // Only the header url is opened here.
        intent.putExtra("url", linkUrl);
        context.startActivity(intent);
    }

    @Override
    public boolean supportsSendRead() {
        return true;
    }

    @Override
    public int getLayoutResId(boolean isSend) {
        return isSend ? R.layout.chat_from_item_text_img_many : R.layout.chat_to_item_text_img_many;
    }
}
