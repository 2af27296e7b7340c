/*
 * Shows an order's operation logs as a vertical timeline in a dialog anchored to the bottom of the
 * screen at full width. The constructor stores the context, logs and theme color. onCreate
 * inflates the layout, and initViews attaches an adapter that reads optLogs directly, then sizes
 * and places the window. The last log is highlighted with the theme color. Tapping the cancel row
 * or outside the dialog closes it.
 */
package com.sk.weichat.ui.shop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.DateUtil;

import java.util.List;

/**
 * 订单操作记录弹窗
 */
public class OrderTrackingDialog extends Dialog implements View.OnClickListener {

    private UserSession callback;
    private Context context;
    private RecyclerView recyclerView;
    private int themeColor;

    /**
     * Kept by reference and read by the adapter on each bind; null is allowed and shows an empty
     * list.
     */
    List<ShopOrder.OptLog> optLogs;

    /**
     * themeColor colors the close text and the highlighted dot of the last log.
     */
    public OrderTrackingDialog(@NonNull Context context, UserSession callback, List<ShopOrder.OptLog> optLogs, int themeColor) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.callback = callback;
        this.optLogs = optLogs;
        this.themeColor = themeColor;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_traching);
        initViews();
    }

    private void initViews() {
        ((TextView) findViewById(R.id.tv_close)).setTextColor(themeColor);

        recyclerView = findViewById(R.id.rc_startInfo);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        OptLogAdapter optLogAdapter = new OptLogAdapter();
        recyclerView.setAdapter(optLogAdapter);
        // Asks for a scroll toward the end of the list, where the newest entry is highlighted;
        // with null logs the target is 0.
        recyclerView.smoothScrollToPosition(optLogs == null ? 0 : optLogs.size());

        // Sends the click through onClick, which dismisses only for the ll_cancel id.
        findViewById(R.id.ll_cancel).setOnClickListener(v -> onClick(v));
        this.setCanceledOnTouchOutside(true);
        Window win = this.getWindow();
        if (null != win) {
            win.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            win.setWindowAnimations(R.style.dialogWindowAnim);
            View view = win.getDecorView();
            // Removing the decor padding lets the width set below really span the screen edge to
            // edge.
            view.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (null != lp) {
                // The width is the full screen width in pixels; the factor of 1 keeps it at 100%.
                lp.width = dm.widthPixels * 1;
            }
            win.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_cancel) {
            dismiss();
        }
    }

    private class OptLogAdapter extends RecyclerView.Adapter {

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem(((OptLogViewHolder) holder), position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItem(parent, viewType);
        }

        public OptLogViewHolder createItem(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_dialog_order_traching, parent, false);
            return new OptLogViewHolder(view);
        }

        public void bindItem(OptLogViewHolder holder, int position) {
            holder.contentText.setText(optLogs.get(position).getOptDesc());
            holder.timeText.setText(DateUtil.formatDate(optLogs.get(position).getOptTime(), true));

            // The cast needs the status icon background in the item layout to be a
            // GradientDrawable.
            GradientDrawable bg = (GradientDrawable) holder.icon.getBackground();
            // Only the final entry gets dark text, a theme-coloured dot and no trailing connector.
            // Earlier entries are grey and keep the line that links them to the next one.
            if (position == optLogs.size() - 1) {
                holder.lineView.setVisibility(View.GONE);
                holder.contentText.setTextColor(context.getResources().getColor(R.color.Grey_333));
                holder.timeText.setTextColor(context.getResources().getColor(R.color.Grey_333));
                bg.setColor(themeColor);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
                holder.contentText.setTextColor(context.getResources().getColor(R.color.Grey_500));
                holder.timeText.setTextColor(context.getResources().getColor(R.color.Grey_500));
                bg.setColor(context.getResources().getColor(R.color.Grey_500));
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 for null logs, so binding never runs on a null list.
            return optLogs == null ? 0 : optLogs.size();
        }

        /**
         * Caches the four views of item_dialog_order_traching, the layout also used for refund
         * logs.
         */
        public class OptLogViewHolder extends RecyclerView.ViewHolder {

            private ImageView icon;
            private TextView contentText;
            private TextView timeText;
            private View lineView;

            public OptLogViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.iv_status);
                contentText = itemView.findViewById(R.id.tv_status_content);
                timeText = itemView.findViewById(R.id.tv_time);
                lineView = itemView.findViewById(R.id.view_line);
            }
        }

    }

}
