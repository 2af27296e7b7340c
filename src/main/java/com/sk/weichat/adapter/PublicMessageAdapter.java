/*
 * Binds life-circle or collection messages into RecyclerView rows built from view bindings. The
 * caller's list is the adapter's storage: setData copies new rows into it and redraws everything.
 * Each bind fills the poster, time, text and location, rebuilds the content slot with either the
 * first picture or the goods card, and wires the taps. The collection mode and the click listener
 * are read when a tap happens, not when the row is bound.
 */
package com.sk.weichat.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.bean.circle.PublicMessage;
import com.sk.weichat.binding.MessageItemMainBinding;
import com.sk.weichat.binding.MessageItemNormalItemBinding;
import com.sk.weichat.binding.MessageItemNormalSingleImgBinding;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.ui.tool.SingleImagePreviewActivity;
import com.sk.weichat.util.TimeUtil;

import java.util.List;

/**
 * Rows of life-circle messages (p_msg_item_main_body): the poster, the text, the first picture or
 * the goods card, the place and the time. In collection mode 2 (picking one to send) a tap on a
 * row goes to the item click listener; otherwise a tap on the picture opens it large and a tap on
 * the row goes to the listener.
 */
public class PublicMessageAdapter extends RecyclerView.Adapter<PublicMessageAdapter.MessageViewHolder> {
    private final Activity activity;
    private final UserSession coreManager;
    private final List<PublicMessage> messages;
    /** Rows of the user's collection rather than of a circle. */
    private final boolean isCollection;
    /**
     * Read inside the click handlers at tap time, so changing it takes effect on rows already
     * shown without rebinding them.
     */
    private int collectionMode = 1;
    private OnItemClickListener onItemClickListener;

    public PublicMessageAdapter(Activity activity, UserSession coreManager, List<PublicMessage> messages, boolean isCollection) {
        this.activity = activity;
        this.coreManager = coreManager;
        this.messages = messages;
        this.isCollection = isCollection;
    }

    public void setCollectionMode(int collectionMode) {
        this.collectionMode = collectionMode;
    }

    /**
     * Shows these messages (the adapter's own list, or one whose rows replace it).
     */
    public void setData(List<PublicMessage> data) {
        // Passing the adapter's own list would otherwise clear it before copying from it and leave
        // no rows; a different list empties and refills the constructor's list in place, so its
        // owner sees the new rows too.
        if (data != messages) {
            messages.clear();
            messages.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageViewHolder(MessageItemMainBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        PublicMessage message = messages.get(position);
        MessageItemMainBinding row = holder.binding;
        AvatarLoader.getInstance().displayAvatar(message.getNickName(), message.getUserId(), row.avatarImg, true);
        row.nickNameTv.setText(message.getNickName());
        row.timeTv.setText(TimeUtil.getFriendlyTimeDesc(activity, message.getTime()));
        // A collection is the user's own keeping: no likes, comments or reports on it.
        row.llOperator.setVisibility(isCollection ? View.GONE : View.VISIBLE);
        // One's own messages are not reported.
        row.llReport.setVisibility(TextUtils.equals(message.getUserId(), coreManager.getUserId()) ? View.GONE : View.VISIBLE);
        PublicMessage.Body body = message.getBody();
        // A missing body shows no text, rather than the text left over from a recycled row.
        row.bodyTv.setText(body == null ? null : body.getText());
        // A recycled row still holds the previous message's picture or card, so the slot is
        // emptied before either is added.
        row.contentFl.removeAllViews();
        // A picture wins over a goods card: when the body has both, only the first picture is
        // shown.
        if (body != null && body.getImages() != null && !body.getImages().isEmpty()) {
            String url = body.getImages().get(0).getOriginalUrl();
            MessageItemNormalSingleImgBinding image = MessageItemNormalSingleImgBinding.inflate(activity.getLayoutInflater(), row.contentFl, true);
            ImageLoader.displayImage(activity, url, image.imageView);
            image.imageView.setOnClickListener(v -> {
                // While picking from a collection, a tap on the picture counts as a tap on the row
                // and opens no preview.
                if (collectionMode == 2) {
                    onRowClick(holder);
                } else {
                    Intent intent = new Intent(activity, SingleImagePreviewActivity.class);
                    intent.putExtra("image_uri", url);
                    intent.putExtra("type", 1);
                    activity.startActivity(intent);
                }
            });
        } else if (body != null && body.getBizObj() != null) {
            PublicMessage.BizObj card = body.getBizObj();
            MessageItemNormalItemBinding item = MessageItemNormalItemBinding.inflate(activity.getLayoutInflater(), row.contentFl, true);
            // The description is shown when present; with none, the object's name is used.
            item.itemName.setText(TextUtils.isEmpty(card.getObjDesc()) ? card.getObjName() : card.getObjDesc());
            ImageLoader.displayImage(activity, card.getLogoPath(), item.sdvImage);
        }
        // The place comes from the goods object even when a picture was shown, and the view is
        // hidden when the place is null or empty.
        String location = body == null || body.getBizObj() == null ? null : body.getBizObj().getLocation();
        row.locationTv.setVisibility(TextUtils.isEmpty(location) ? View.GONE : View.VISIBLE);
        row.locationTv.setText(location);
        // The holder, not the position, is passed on, so the listener can read the row's current
        // position at tap time.
        holder.itemView.setOnClickListener(v -> onRowClick(holder));
    }

    /**
     * Taps made while no listener is set are ignored.
     */
    private void onRowClick(MessageViewHolder holder) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(holder);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public interface OnItemClickListener {
        void onItemClick(MessageViewHolder holder);
    }

    /**
     * Keeps the inflated binding so a bind reaches the row's views without lookups.
     */
    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        final MessageItemMainBinding binding;

        MessageViewHolder(MessageItemMainBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
