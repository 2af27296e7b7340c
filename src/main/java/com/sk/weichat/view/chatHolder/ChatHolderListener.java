package com.sk.weichat.view.chatHolder;

import android.view.MotionEvent;
import android.view.View;

import com.sk.weichat.bean.message.ChatMessage;

/**
 * 聊天消息行的回调, 由聊天列表设置给每个BaseChatHolder
 */
public interface ChatHolderListener {
    // 点击消息行
    void onItemClick(View view, BaseChatHolder holder, ChatMessage message);

    // 点击消息内容(气泡)
    void onContentClick(View view, BaseChatHolder holder, ChatMessage message);

    // 长按消息行
    void onItemLongClick(View view, BaseChatHolder holder, ChatMessage message);

    // 长按文字消息, event是按下时的触摸事件(用于在按下处弹出菜单)
    void onItemLongClickAt(View view, MotionEvent event, BaseChatHolder holder, ChatMessage message);

    // 点击回复消息里被引用的原消息
    void onReplayClick(View view, BaseChatHolder holder, ChatMessage message);

    // 红包消息要以文字发出的内容
    void sendContent(String content);

    // 消息的文件(如语音)下载完成
    void onDownloadComplete(ChatMessage message);
}
