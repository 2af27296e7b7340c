/*
 * Binds each message to one row of item_sk_pay, showing its send time through TimeUtil.formatTime
 * and its content. The adapter reads the caller's list directly for every bind and every count.
 * The list must therefore be changed only on the main thread and followed by a notify call, or
 * RecyclerView sees a count that does not match its rows.
 */
package com.sk.weichat.pay.sk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.util.TimeUtil;

import java.util.List;

/**
 * 收付款通知列表：每条通知显示发送时间和内容。列表就是传入的那个 List，调用方往里添加后再通知刷新。
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.MessageHolder> {
    private final List<ChatMessage> messages;

    public ChatMessageAdapter(List<ChatMessage> messages) {
        this.messages = messages;
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sk_pay, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        // Position comes from RecyclerView and is always below getItemCount, which is the list's
        // current size.
        ChatMessage message = messages.get(position);
        holder.timeText.setText(TimeUtil.formatTime(message.getTimeSend()));
        holder.contentText.setText(message.getContent());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        final TextView timeText;
        final TextView contentText;

        /**
         * Looks up the two text views once for each inflated row, so binding only has to set text.
         */
        MessageHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_time);
            contentText = itemView.findViewById(R.id.tv_content);
        }
    }
}
