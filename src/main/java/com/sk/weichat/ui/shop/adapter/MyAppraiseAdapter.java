/*
 * Lists BannerBean items in a multi-type adapter in which item type 2 and the no-data type both
 * use the item_my_appraise row. Binding only attaches the data binding to the row and sets no
 * fields, so every row shows the layout's own content.
 */
package com.sk.weichat.ui.shop.adapter;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.binding.MyAppraiseItemBinding;

import java.util.List;

public class MyAppraiseAdapter extends BaseMultiItemQuickAdapter<BannerBean, BaseViewHolder> {
    private MyAppraiseItemBinding appraiseBinding;
    private Context context;

    @Override
    protected void convert(BaseViewHolder holder, BannerBean bannerBean) {
        bindAppraise(holder, bannerBean);
    }

    public MyAppraiseAdapter(Context context, List<BannerBean> data) {
        super(data);
        addItemType(2, R.layout.item_my_appraise);
        // The fragment's dummy bean has no id, so it comes as the no-data type; it shows the same row.
        addItemType(BannerBean.NO_DATA, R.layout.item_my_appraise);
    }

    protected void bindAppraise(BaseViewHolder holder, BannerBean bannerBean) {
        // Kept in a field and reassigned on each bind, so it refers to the last bound row.
        appraiseBinding = DataBindingUtil.bind(holder.itemView);
    }
}
