/*
 * Despite its name, this is a FrameLayout overlay, not a Dialog. The constructor adds it over the
 * given root container at full size, hidden until expand is called. It inflates a mask and a
 * RecyclerView listing PopItems. expand shows the overlay, the list and the mask, fades the mask
 * in and points the arrow up. collapse hides the list and mask, plays the mask-out animation and
 * points the arrow down. The public expanded flag tracks which of the two states is current.
 * Picking an item records its position as selected and redraws the list so that row takes the
 * selected color; it then notifies the listener and collapses. Tapping the mask only collapses.
 */
package com.sk.weichat.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.view.PopupDownMenu.PopItem;

import java.util.List;

/**
 * 点击按钮显示的下拉菜单
 */
public class FilterDropDownDialog extends FrameLayout
        implements View.OnClickListener {
    private List<PopItem> items;
    private OnPopItemSelectListener itemSelectListener;
    private View maskView;
    private PopAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Adapter position of the highlighted row. It starts at 0, so the first item shows as selected
     * before any pick.
     */
    private int selectedPosition = 0;


    private ImageView arrowView;
    private Drawable arrowDownDrawable;
    private Drawable arrowUpDrawable;
    /**
     * 自定义选中的颜色
     */
    private Integer selectedColor;

    public interface OnPopItemSelectListener {
        void onItemSelect(PopItem item);
    }

    private Animation menuOutAnim;
    private Animation maskOutAnim;
    private Animation maskInAnim;
    private Animation menuInAnim;

    /**
     * Written by expand and collapse and read by isExpanded.
     */
    public boolean expanded;

    public FilterDropDownDialog(Context context, FrameLayout rootContainer, ImageView arrowView, List<PopItem> items, OnPopItemSelectListener listener) {
        super(context);
        this.items = items;
        this.itemSelectListener = listener;
        this.arrowView = arrowView;
        initView(context);
        // Added with MATCH_PARENT so the mask covers the whole root container.
        rootContainer.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public FilterDropDownDialog(Context context, FrameLayout rootContainer, ImageView arrowView, List<PopItem> items, Integer selectedColor, OnPopItemSelectListener listener) {
        super(context);
        this.items = items;
        this.itemSelectListener = listener;
        this.selectedColor = selectedColor;
        this.arrowView = arrowView;
        initView(context);
        rootContainer.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    private void initView(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);

        View content = inflater.inflate(R.layout.filter_drop_down_layout, null);

        maskView = content.findViewById(R.id.mask);
        maskView.setOnClickListener(this);

        this.addView(content);

        arrowUpDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_arrow_top_black);
        arrowDownDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_arrow_down_black);

        menuInAnim = AnimationUtils.loadAnimation(context, R.anim.dd_menu_in);
        menuOutAnim = AnimationUtils.loadAnimation(context, R.anim.dd_menu_out);
        maskInAnim = AnimationUtils.loadAnimation(context, R.anim.dd_mask_in);
        maskOutAnim = AnimationUtils.loadAnimation(context, R.anim.dd_mask_out);

        recyclerView = (RecyclerView) content.findViewById(R.id.recyclerView);
        adapter = new PopAdapter();

        // Starts hidden; only expand makes the overlay visible.
        setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(items);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PopItem item = (PopItem) adapter.getData().get(position);
                // Updated before notifyDataSetChanged, so the rebind colors the new row.
                selectedPosition = position;
                adapter.notifyDataSetChanged();
                // Without a listener the highlight still moves, but the menu stays open.
                if (null != itemSelectListener) {
                    itemSelectListener.onItemSelect(item);
                    collapse();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mask: {
                collapse();
            }
            break;
        }
    }


    public void collapse() {
        this.expanded = false;
        // The list and mask are hidden at once while the mask-out animation plays.
        maskView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        maskView.startAnimation(maskOutAnim);
        arrowView.setBackgroundResource(R.mipmap.ic_arrow_down_black);
    }

    public void expand() {
        this.expanded = true;
        setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        maskView.setVisibility(View.VISIBLE);
        maskView.startAnimation(maskInAnim);
        arrowView.setBackgroundResource(R.mipmap.ic_arrow_top_black);
    }

    public boolean isExpanded() {
        return expanded;
    }

    class PopAdapter extends BaseQuickAdapter {


        public PopAdapter() {
            super(R.layout.popup_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem(helper, (PopItem) item);
        }

        protected void bindItem(BaseViewHolder helper, PopItem item) {
            TextView tv = helper.getView(R.id.tv_item);

            // The row is highlighted only when its layout position equals selectedPosition.
            if (helper.getLayoutPosition() == selectedPosition) {
                if (selectedColor == null) {
                    //主题色
                    tv.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
                } else {
                    tv.setTextColor(selectedColor);
                }
            } else {
                // Rows that are not selected use a fixed grey.
                tv.setTextColor(mContext.getResources().getColor(R.color.Grey_800));

            }
            tv.setText(StringUtils.valueOf(item.getName()));
        }
    }
}
