/*
 * Bundles a circle id, a comment, its position, a reply target and the ListView showing it, so
 * they travel together as one value.
 */
package com.sk.weichat.ui.circle;

import android.widget.ListView;

import com.sk.weichat.bean.circle.Comment;

// 包装类用于传递数据
public class CommentArgs {
    public final String circleId;
    public final Comment comment;
    public final int position;
    public final String replyTo;

    /**
     * Unlike the other fields, listView is not final and can be reassigned after construction.
     */
    public ListView listView;

    public CommentArgs(String circleId, Comment comment, int position, String replyTo,
                       ListView listView) {
        this.circleId = circleId;
        this.comment = comment;
        this.position = position;
        this.replyTo = replyTo;
        this.listView = listView;
    }
}
