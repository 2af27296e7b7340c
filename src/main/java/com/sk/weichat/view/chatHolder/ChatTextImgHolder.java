/*
 * Renders a single link card from a JSON message body holding title, sub, img and url.
 * initExtraViews caches the views, bindExtra fills them and remembers the url, and
 * onContentClicked opens that url in WebViewActivity.
 */
package com.sk.weichat.view.chatHolder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.tool.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

class ChatTextImgHolder extends BaseChatHolder {
    ImageView imageView;
    TextView titleView;
    TextView textView;

    /**
     * Set by bindExtra and read on click. If parsing fails it keeps the value from the previous
     * bind.
     */
    String linkUrl;

    @Override
    public void initExtraViews(View convertView) {
        titleView = convertView.findViewById(R.id.chat_title);
        textView = convertView.findViewById(R.id.chat_text);
        imageView = convertView.findViewById(R.id.chat_img);
        contentView = convertView.findViewById(R.id.chat_warp_view);
    }

    @Override
    public void bindExtra(ChatMessage message) {
        // All four keys are read before any view is touched. A missing key makes getString throw,
        // which leaves the views showing the previously bound message.
        try {
            JSONObject object = new JSONObject(message.getContent());
            String title = object.getString("title");
            String sub = object.getString("sub");
            String img = object.getString("img");
            linkUrl = object.getString("url");

            titleView.setText(title);
            textView.setText(sub);
            AvatarLoader.getInstance().displayImage(img, imageView);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onContentClicked(View v) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", linkUrl);
        context.startActivity(intent);
    }

    @Override
    public boolean supportsSendRead() {
        return true;
    }

    @Override
    public int getLayoutResId(boolean isSend) {
        return isSend ? R.layout.chat_from_item_text_img : R.layout.chat_to_item_text_img;
    }
}
