/*
 * Groups a circle id, text content, a type code, a list position, a user name, a message, the
 * ListView and an image URL so they can be passed as a single argument.
 */
package com.sk.weichat.ui.circle;

import android.widget.ListView;

import com.sk.weichat.bean.circle.PublicMessage;

// 包装类用于传递数据
public class PublicMessageArgs {
    public final String circleId;
    public final String content;
    public final int position;
    public final String userName;
    public final PublicMessage message;
    public final ListView listView;
    public final int type;

    public final String imageUrl; // 图片url

    /**
     * The parameter order differs from the field order: type is the third argument and comes
     * before position, so swapping the two ints at a call site would compile without complaint.
     */
    public PublicMessageArgs(String circleId, String content, int type, int position, String userName,
                             PublicMessage message, ListView listView, String imageUrl) {
        this.circleId = circleId;
        this.content = content;
        this.position = position;
        this.userName = userName;
        this.message = message;
        this.listView = listView;
        this.type = type;
        this.imageUrl = imageUrl;
    }
}
