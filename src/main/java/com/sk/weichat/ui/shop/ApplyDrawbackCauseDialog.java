/*
 * Bottom-aligned, full-width dialog that lists refund reasons and reports the tapped one through
 * CauseSelectListener before closing. The reasons come either from the built-in causes array or
 * from the caller through the three-argument constructor, which also sets the title. onCreate
 * calls initView, which inflates the layout, sizes the window and attaches an inline adapter with
 * one row per entry of causes. setListener has to be called before the user can tap a row, because
 * each row click calls the listener directly.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;

/**
 * 用于退款选择原因取消订单的弹出
 */
public class ApplyDrawbackCauseDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView tvTitle;
    private RecyclerView rvCause;
    private UserSession baseUi;
    private ShopOrderDetail orderDetail;
    private ShopStore store;
    /**
     * Shown in tv_title; it stays as initialised unless the three-argument constructor supplies
     * one.
     */
    private String title = "";
    private CauseSelectListener listener;
    /**
     * Row source for the list: row count is its length and row n shows entry n.
     */
    private String[] causes = new String[]{"", "",
            "", "", "",
            "", "", ""};


    public ApplyDrawbackCauseDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    /**
     * Replaces both the title and the whole cause list, so the rows shown are exactly the strings
     * in type, in order.
     */
    public ApplyDrawbackCauseDialog(Context context, String title, String[] type) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.causes = type;
    }

    public void setListener(CauseSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void initView() {
        setContentView(R.layout.dialog_apply_drawback_cause);
        tvTitle = findViewById(R.id.tv_title);
        LinearLayout llCancel = findViewById(R.id.ll_cancel);
        rvCause = findViewById(R.id.rv_cause);
        llCancel.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvCause.setLayoutManager(linearLayoutManager);
        setCanceledOnTouchOutside(true);
        // Returning true for the back key consumes it, so Back does not close the dialog; only the
        // cancel row, a tap outside or picking a reason closes it.
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        Window window = getWindow();

        WindowManager.LayoutParams lp;

        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setWindowAnimations(R.style.dialogWindowAnim);

            // Removing the decor padding lets the content reach the screen edges, together with
            // the full-width setting below.
            window.getDecorView().setPadding(0, 0, 0, 0);
            lp = window.getAttributes();

            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (lp != null) {
                // Multiplying by 1 makes the window as wide as the screen in pixels, e.g. 1080 on
                // a 1080-pixel-wide display.
                lp.width = (int) (dm.widthPixels * 1);// 宽度
            }
            window.setAttributes(lp);
        }
        tvTitle.setText(title);
        rvCause.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return createHolder(parent, viewType);
            }

            public CauseViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row inflates item_textview and only its tv_content view is used.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview, parent, false);
                return new CauseViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                CauseViewHolder holder = (CauseViewHolder) viewHolder;
                holder.tvContent.setText(causes[position]);
                holder.tvContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the row's index at bind time, so the listener gets
                        // causes[position] for that row before the dialog dismisses itself.
                        listener.onCauseSelected(causes[position]);
                        dismiss();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return causes.length;
            }

            class CauseViewHolder extends RecyclerView.ViewHolder {
                private final TextView tvContent;

                public CauseViewHolder(@NonNull View itemView) {
                    super(itemView);
                    tvContent = itemView.findViewById(R.id.tv_content);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The cancel row only dismisses; the listener is not called, so the caller's remark
            // stays as it was.
            case R.id.ll_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Implemented by the caller to receive the chosen reason string; it is called at most once per
     * dialog because the dialog dismisses right after.
     */
    public interface CauseSelectListener {
        void onCauseSelected(String cause);
    }
}
