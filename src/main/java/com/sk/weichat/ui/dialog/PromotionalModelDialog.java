/*
 * Shows a bottom sheet list of choices with a single selection, each choice a map whose "name"
 * entry labels a check box. The initial selection is the entry whose "value" matches a given
 * string, or the first entry otherwise. Tapping a row moves the selection and redraws the list.
 * Confirm dismisses and passes the selected map to the listener; cancel only dismisses.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.config.UserSession;

import java.util.List;
import java.util.Map;

/**
 * 模式类型弹窗
 */
public class PromotionalModelDialog extends Dialog implements View.OnClickListener {
    private UserSession sessionManager;
    private Context context;
    private RecyclerView recyclerView;
    private Button cancelButton;
    private Button confirmButton;
    private LinearLayout rootLayout;
    private TextView titleView;

    private List<Map<String, Object>> items;
    private OnModelSelectedListener selectionListener;
    /**
     * Index into items; it starts at 0, so the first entry is preselected when no value matches.
     */
    private int selectedIndex = 0;
    private String title;
    private final int noSelection = -1;
    private int textColor;

    /**
     * Sets no title, so the title view shows an empty string.
     */
    public PromotionalModelDialog(Context context,
                                  List<Map<String, Object>> items, UserSession userSession, int textColor) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.sessionManager = userSession;
        this.textColor = textColor;
        this.items = items;
    }

    public PromotionalModelDialog(Context context, List<Map<String, Object>> items,
                                  String nameValue, UserSession userSession, int textColor, String title) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.sessionManager = userSession;
        this.textColor = textColor;
        this.items = items;
        this.title = title;
        // 根据 value 找到默认选中的下标
        if (!(null == items || TextUtils.isEmpty(nameValue))) {
            for (int i = 0; i < items.size(); ++i) {
                Object value = items.get(i).get("value");
                if (value != null) {
                    if (value.toString().equals(nameValue)) {
                        selectedIndex = i;
                    }
                }
            }
        }
    }


    public void setSelectionListener(OnModelSelectedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_promotional_model);
        initViews();
        initList();
        setupWindow();
    }

    private void setupWindow() {
        setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        if (null != dialogWindow) {
            // 调整位置
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // 显示动画
            dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Full screen width at the bottom, closing on outside touch.
            DisplayMetrics d = context.getResources().getDisplayMetrics();
            if (lp != null) {
                //设置dialog宽度为屏幕宽度
                lp.width = (int) (d.widthPixels * 1);
            }
            dialogWindow.setAttributes(lp);
        }
    }

    private void initList() {
        titleView.setText(TextUtils.isEmpty(title) ? "" : title);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommonAdapter adapter = new CommonAdapter<Map<String, Object>>
                (context, R.layout.item_dialog_promotional_mode, items) {
            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {
            }

            @Override
            public void convert(CommonViewHolder holder, Map<String, Object> data, final int position) {
                // 规格名称展示
                CheckBox cbContent = (CheckBox) holder.getView(R.id.cb_content);
                // Each item map must hold a non-null "name", because its toString is called
                // directly.
                cbContent.setText(data.get("name").toString());
                if (selectedIndex == position) {
                    cbContent.setChecked(true);
                } else {
                    cbContent.setChecked(false);
                }
                // Each bind sets a new click listener that captures this row's position.
                holder.itemView.setOnClickListener(view -> onItemClick(position, view));
            }

            private void onItemClick(int position, View view) {
                if (selectedIndex != position) {
                    selectedIndex = position;
                }
                // Redraws every row, even when the tapped row was already selected, so exactly one
                // check box stays checked.
                this.notifyDataSetChanged();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void initViews() {
        rootLayout = this.findViewById(R.id.ll_root);
        titleView = findViewById(R.id.tv_title);
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The list area is fixed at half the display height, whatever the number of items.
        layoutParams.height = this.getWindow().getWindowManager().getDefaultDisplay().getHeight() / 2;
        rootLayout.setLayoutParams(layoutParams);
        cancelButton = this.findViewById(R.id.but_cancle);
        confirmButton = this.findViewById(R.id.but_confirm);
        confirmButton.setTextColor(textColor);
        recyclerView = this.findViewById(R.id.rv_specs);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_cancle:
                dismiss();
                break;
            // The sheet closes before the listener runs; items must be non-empty, since
            // selectedIndex defaults to 0 and is used as a list index.
            case R.id.but_confirm:
                dismiss();
                if (selectionListener != null) {
                    // 回调,告知选择了哪一项
                    selectionListener.onSelected(items.get(selectedIndex));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the selected map itself from the items list passed to the constructor.
     */
    public interface OnModelSelectedListener {
        void onSelected(Map<String, Object> item);
    }
}
