/*
 * Lists sales statement report rows, with type 2 items drawn from the statement layout and type 1
 * items from a no-data placeholder. Each row gets its bean through data binding, after which the
 * item name text is set directly, with a null or empty name shown as an empty string.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.SalesStatementItemBinding;
import com.sk.weichat.bean.SalesStatementReportBean;

import java.util.List;

public class SalerStatementsAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Binding of the row bound last, replaced on every bind.
     */
    private ViewDataBinding binding;

    public SalerStatementsAdapter(Context context, List data) {
        super(data);
        addItemType(2, R.layout.adapter_item_saler_statements);
        addItemType(1, R.layout.adapter_item_nodata);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every list item, placeholders too, must be a SalesStatementReportBean or this cast
        // throws.
        bindStatement(helper, (SalesStatementReportBean) item);

    }

    protected void bindStatement(BaseViewHolder helper, SalesStatementReportBean item) {
        binding = DataBindingUtil.bind(helper.itemView);
        // Only the statement layout gets content; the placeholder branch leaves its view as
        // inflated.
        if (binding instanceof SalesStatementItemBinding) {
            ((SalesStatementItemBinding) binding).setSalesStatementReport(item);
            ((SalesStatementItemBinding) binding).executePendingBindings();

            ((SalesStatementItemBinding) binding).itemNameText.setText(TextUtils.isEmpty(item.getItemName()) ? "" : item.getItemName());
            ((SalesStatementItemBinding) binding).itemNameText.setText(!TextUtils.isEmpty(item.getItemName()) ? item.getItemName() : "");

        } else if (binding instanceof AdapterItemNoDataBinding) {
        }
    }
}
