/*
 * Lists color strings as swatches and marks one as selected. Each bind tints the swatch with the
 * parsed color and shows the check mark only on the row whose layout position equals
 * selectedPosition.
 */
package com.sk.weichat.ui.shop.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.CardColorBinding;

/**
 * 名片颜色
 */
public class CardColorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private CardColorBinding colorBinding;

    /**
     * 选择的位置，默认第一个
     */
    public int selectedPosition = 0;

    public CardColorAdapter() {
        super(R.layout.adapter_item_card_color);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        bindColor(holder, s);
    }


    protected void bindColor(BaseViewHolder holder, String color) {
        colorBinding = DataBindingUtil.bind(holder.itemView);
        //颜色
        colorBinding.imgColor.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
        if (selectedPosition == holder.getLayoutPosition()) {
            colorBinding.imgSelectColor.setVisibility(View.VISIBLE);
        } else {
            colorBinding.imgSelectColor.setVisibility(View.GONE);
        }
    }

    /**
     * 选择的位置
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; the mark moves after the caller notifies the adapter to rebind.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
