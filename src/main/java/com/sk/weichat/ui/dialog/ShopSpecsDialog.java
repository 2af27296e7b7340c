/*
 * Shows a bottom sheet grid of spec groups as check boxes, three per row, plus one trailing cell
 * that adds a new group by name. The list handed to the constructor is edited in place: check taps
 * set each item's check flag, and new groups are appended to it. At most maxSelectable groups can
 * be checked at once. Confirm passes that same list, checked and unchecked items alike, to the
 * listener and leaves the dialog open, while cancel closes it.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.EditDialog;

import java.util.ArrayList;
import java.util.List;

public class ShopSpecsDialog extends Dialog implements View.OnClickListener {

    //下边的按钮
    private Button cancelButton, confirmButton;

    //内容主体
    private RecyclerView specsList;

    //根布局：主要用于调整大小
    private LinearLayout rootLayout;

    //页面上下文
    private Context context;

    //未配置值
    private final int unsetValue = -1;

    //最多可选标签
    private int maxSelectable = 3;

    private SpecsSelectListener selectListener;

    public void setSelectListener(SpecsSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    //回调事件：为了方便使用dialog，增加接口
    public interface SpecsSelectListener {
        //选择
        void onSelected(List<ShopItem.ItemSpecs> specsList);
    }

    private UserSession loader;
    private List<ShopItem.ItemSpecs> specsData;

    public ShopSpecsDialog(Context context, UserSession loader, List<ShopItem.ItemSpecs> specsData) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.loader = loader;
        this.specsData = specsData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shopspecs);
        initOptional();
        initViews();
        setupWindow();
    }

    private void setupWindow() {
        this.setCanceledOnTouchOutside(true);
        Window w = this.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            w.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp1 = w.getAttributes();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (lp1 != null) {
                // Multiplying by one leaves the width equal to the full screen width in pixels.
                lp1.width = (dm.widthPixels) * 1;
            }
            w.setAttributes(lp1);
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        rootLayout = findViewById(R.id.ll_root);
        ViewGroup.LayoutParams lp = rootLayout.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;  //对话框宽度
        // The sheet's content area is half the default display height, e.g. 960 px on a 1920 px
        // tall display.
        lp.height = this.getWindow().getWindowManager().getDefaultDisplay().getHeight() / 2;   //高度
        rootLayout.setLayoutParams(lp);

        cancelButton = this.findViewById(R.id.but_cancle);
        confirmButton = this.findViewById(R.id.but_confirm);

        specsList = this.findViewById(R.id.rv_specs);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // The span count of 3 must match the modulo 3 in GridSpacingDecoration, which uses it to
        // find first-column cells.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        specsList.setLayoutManager(layoutManager);

        // Add item decoration for spacing
        int spacing = DisplayUtil.dpToPx(context, 8);
        specsList.addItemDecoration(new GridSpacingDecoration(spacing));

        SpecsAdapter adapter = new SpecsAdapter();
        specsList.setAdapter(adapter);
    }

    /**
     * [绑定事件]<br/>
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_cancle:
                ShopSpecsDialog.this.dismiss();
                break;
            case R.id.but_confirm:
                if (selectListener != null) {
                    // The whole list is passed, so receivers must read each item's check flag to
                    // know which groups were picked; the dialog is not dismissed here.
                    selectListener.onSelected(specsData);
                }
                break;
        }
    }

    private void initOptional() {
    }

    /**
     * 设置RecyclerView的Grid布局间距
     */
    private class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        private final int spacing;

        public GridSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Set spacing for each item
            outRect.left = spacing;
            outRect.bottom = spacing;

            // Remove left spacing for items in the first column
            if (parent.getChildLayoutPosition(view) % 3 == 0) {
                outRect.left = 0;
            }
        }
    }

    // RecyclerView Adapter
    private class SpecsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_shop_specs, parent, false);
            return new SpecsViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            int type = getItemViewType(position);
            // The add cell shows no text and opens a name dialog instead of toggling a selection.
            if (type == unsetValue) {
                ((SpecsViewHolder) holder).checkBox.setText("");
                ((SpecsViewHolder) holder).checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 创建并显示自定义对话框
                        ((SpecsViewHolder) holder).checkBox.setChecked(false);
                        EditDialog dialog = new EditDialog(context);
                        dialog.setContent("", "", new EditDialog.EditCallback() {
                            @Override
                            public void onConfirm(String content) {
                                // Names are compared with equals, so only an exact match, case
                                // included, is rejected as a duplicate.
                                for (int i = 0; i < specsData.size(); i++) {
                                    if (content.equals(specsData.get(i).getGroupName())) {
                                        //重复
                                        ToastUtil.showToast(context, "添加失败，规格名不能重复");
                                        return;
                                    }
                                }

                                ShopItem.ItemSpecs newSpec = new ShopItem.ItemSpecs();
                                // A new group starts with an empty specs list and an unset check
                                // flag.
                                newSpec.setSpecs(new ArrayList<>());

                                newSpec.setGroupName(content);

// 将新创建的 ItemSpecs 实例添加到列表末尾
                                specsData.add(newSpec);
// 刷新适配器
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        dialog.show();
                        EditText contentEditText = dialog.getEditText();
                        if (contentEditText != null) {
                            // New group names are limited to 14 characters; the filter is applied
                            // after show and only when the edit field is available.
                            contentEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                        }
                    }
                });
            } else {
                ((SpecsViewHolder) holder).checkBox.setChecked(specsData.get(position).getIsCheck());
                ((SpecsViewHolder) holder).checkBox.setText(specsData.get(position).getGroupName()); // Set the data to the CheckBox
                ((SpecsViewHolder) holder).checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Counts flags already stored in the list; the tapped item's flag is not
                        // yet updated, while its box already shows the new state.
                        int selectCount = 0;
                        for (int i = 0; i < specsData.size(); i++) {
                            if (specsData.get(i).getIsCheck()) {
                                selectCount++;
                            }
                        }
                        // Example with three groups already checked: tapping a fourth gives a
                        // count of 3, so the box is forced off and a toast shows. Tapping one of
                        // the three also hits this branch and clears it, so unchecking still works
                        // at the limit.
                        if (selectCount < maxSelectable) {
                            specsData.get(position).setCheck(((SpecsViewHolder) holder).checkBox.isChecked());
                            // Rebinding all cells makes every box mirror the stored flags again.
                            notifyDataSetChanged();
                        } else {
                            ((SpecsViewHolder) holder).checkBox.setChecked(false);
                            specsData.get(position).setCheck(false);
                            ToastUtil.showToast("最多只能选择" + maxSelectable + "");
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // One extra cell for the add button, which is the only cell when there is no list.
            return specsData != null ? specsData.size() + 1 : 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (specsData == null) {
                return unsetValue;
            }

            // Only the index one past the last group is the add cell; every real group gets the
            // default type from the superclass.
            return position == specsData.size() ? unsetValue : super.getItemViewType(position);
        }

        // ViewHolder for RecyclerView items
        private class SpecsViewHolder extends RecyclerView.ViewHolder {
            private final CheckBox checkBox;

            public SpecsViewHolder(View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.cb_content);
            }
        }
    }
}
