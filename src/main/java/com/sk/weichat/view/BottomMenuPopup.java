/*
 * Shows a small wrap-content popup with a vertical list of text menu entries inside a view the
 * caller supplies. The caller's view must contain a RecyclerView with id pop_list. Each string in
 * items becomes one row, and clicks go straight to the caller's BaseQuickAdapter listener.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemMoreButtonBinding;
import com.sk.weichat.util.ListDividerDecoration;

import java.util.List;

public class BottomMenuPopup extends PopupWindow{
    private RecyclerView recyclerView;
    private MenuItemAdapter adapter;

    private View contentView;

    /**
     * view becomes the popup content and must already contain pop_list. The items are shown in the
     * order given.
     */
    public BottomMenuPopup(Context context, View view, List<String> items, BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        super(context);

        contentView = view;

        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // With a background drawable set, touches outside the popup dismiss it.
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.Buttom_Popwindow);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0));

        // 附加View

        recyclerView = (RecyclerView) contentView.findViewById(R.id.pop_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new MenuItemAdapter();
        recyclerView.setAdapter(adapter);
        // Draws a 1-pixel divider between rows in the normal_bg color.
        recyclerView.addItemDecoration(new ListDividerDecoration(context, ListDividerDecoration.VERTICAL, 1, R.color.normal_bg));

        // The listener receives the adapter and position, so the caller maps the position back to
        // its own items list.
        adapter.setOnItemClickListener(onItemClickListener);

        adapter.setNewData(items);
        adapter.notifyDataSetChanged();

    }

    class MenuItemAdapter extends BaseQuickAdapter {

        private AdapterItemMoreButtonBinding binding;

        public MenuItemAdapter() {
            super(R.layout.adapter_item_more_button);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindText(helper, (String) item);
        }

        protected void bindText(BaseViewHolder holder, String item) {
            // Binds data binding to the recycled row view on every convert. Pending bindings are
            // flushed before the text is set directly on contentTv.
            binding = DataBindingUtil.bind(holder.itemView);
            binding.executePendingBindings();

            binding.contentTv.setText(item);
        }
    }
}
