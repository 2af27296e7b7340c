/*
 * Shows a bottom-anchored, full-width dialog that lists eleven fixed delivery time labels in a
 * RecyclerView. Tapping a label posts a MessageEvent carrying that label on the default EventBus
 * and closes the dialog, so the choice reaches whatever subscriber is registered rather than a
 * direct callback. The cancel row and touches outside the dialog also close it.
 */
package com.sk.weichat.ui.shop;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.ListDividerDecoration;

import de.greenrobot.event.EventBus;

public class DeliveryTimeOptionDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private UserSession callback;
    /**
     * Row order follows this array: each adapter position maps straight to the label at that
     * index, and getItemCount takes its length from here.
     */
    private String[] timeOptions = {"2小时内", "4小时内", "8小时内", "12小时内", "16小时内", "20小时内",
            "1天内", "2天内", "3天内", "7天内", "30天内"};
    /**
     * Colour applied to the close text in initViews.
     */
    private int titleColor;
    private RecyclerView recyclerView;

    public DeliveryTimeOptionDialog(Context context, UserSession callback, int titleColor) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.callback = callback;
        this.titleColor = titleColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delivery_time_option);

        initViews();

    }

    private void initViews() {
        TextView mTvCancel = (TextView) findViewById(R.id.tv_close);
        mTvCancel.setTextColor(titleColor);

        recyclerView=findViewById(R.id.rc_startInfo);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new ListDividerDecoration(context, OrientationHelper.VERTICAL));
        OptionAdapter adapter = new OptionAdapter();
        recyclerView.setAdapter(adapter);

        findViewById(R.id.ll_cancel).setOnClickListener(this);

        setCanceledOnTouchOutside(true); // 外部点击取消
        // Returning true for the back key consumes both its down and up events, so back does not
        // close the dialog.
        setOnKeyListener(new DialogInterface.OnKeyListener() { // 监听返回键处理
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        // 设置window属性
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL); // 此处可以设置dialog显示的位置
            window.setWindowAnimations(R.style.dialogWindowAnim); // 添加动画
            // Clearing the decor view padding lets the content reach the screen edges, which the
            // full-width size set below depends on.
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (lp != null) {
                // Factor 1 means the full display width; for example, on a screen 1080 pixels wide
                // the dialog is 1080 pixels wide.
                lp.width = (int) (1 * dm.widthPixels); // 宽度为屏幕宽度
            }
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.ll_cancel){
            dismiss();
        }
    }

    /**
     * This is a raw adapter type, so onBindViewHolder casts the holder back. The cast holds
     * because createItemView only ever creates OptionViewHolder.
     */
    private class OptionAdapter extends RecyclerView.Adapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((OptionViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemView(parent, viewType);
        }

        public OptionViewHolder createItemView(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deliver_time_option_dialog, parent, false);
            return new OptionViewHolder(view);
        }

        public void bindItem(OptionViewHolder holder, int position) {
            holder.contentText.setText(timeOptions[position]);

            // The lambda captures the position it was bound with. timeOptions is not reassigned,
            // so that index keeps pointing at the same label.
            holder.contentText.setOnClickListener(view -> onOptionClick(position,view));
        }

        private void onOptionClick(int position, View view) {
            // Subscribers receive the label text itself, not its index; tapping the first row
            // sends the first string of timeOptions.
            EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent(timeOptions[position]));
            dismiss();
        }

        @Override
        public int getItemCount() {
            return timeOptions == null ? 0 : timeOptions.length;
        }


        public class OptionViewHolder extends RecyclerView.ViewHolder {

            private TextView contentText;

            public OptionViewHolder(View itemView) {
                super(itemView);
                contentText = (TextView) itemView.findViewById(R.id.tv_content);

            }
        }
    }
}
