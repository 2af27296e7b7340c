/*
 * Reports whether the chat with a given peer has a custom background by reading two preference
 * strings, each keyed by a prefix, the peer id and then the user id.
 */
package com.sk.weichat.util;

import android.text.TextUtils;

import com.sk.weichat.MyApplication;

public class ChatBackgroundUtils {

    /**
     * 检查用户是否存在聊天背景。
     *
     * @param userId       用户的ID
     * @param chatPeerId   聊天对方的ID
     * @return 是否存在聊天背景
     */
    public static boolean hasChatBackground(String userId, String chatPeerId) {
        // 从首选项中获取聊天背景路径和背景是否被重置的信息
        String chatBackgroundPath = PreferenceUtil.getString(MyApplication.getInstance(), "chat_background_path" + chatPeerId + userId, "reset");
        // Both reads default to "reset", so a missing path still counts as non-empty. The result
        // therefore depends on the second key holding something other than "reset".
        String chatBackgroundIsReset = PreferenceUtil.getString(MyApplication.getInstance(), "chat_background" + chatPeerId + userId, "reset");
        // 检查聊天背景是否存在
        return !TextUtils.isEmpty(chatBackgroundPath) && !chatBackgroundIsReset.equals("reset");
    }
}
