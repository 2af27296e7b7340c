/*
 * Shows entertainment channel rows in a list that mixes two item types: type 2 uses the channel
 * layout and type 1 a no-data placeholder layout. Each row is bound through data binding, which
 * hands the bean to the layout, and then the bean's icon is loaded into the avatar view.
 */
package com.sk.weichat.adapter;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.EntertainmentChannelItemBinding;
import com.sk.weichat.bean.EntertainmentBean;
import com.sk.weichat.helper.ImageLoader;

import java.util.List;

/**
 * 娱乐
 */
public class EntertainmentChannelAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Holds the binding of whichever row was bound last; each bind overwrites it.
     */
    private ViewDataBinding binding;

    public EntertainmentChannelAdapter(Context context, List data) {
        super(data);
        addItemType(2, R.layout.adapter_item_entertainment_channel);
        addItemType(1, R.layout.adapter_item_nodata);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item, placeholders included, must be an EntertainmentBean or this cast throws.
        bindItem(helper, (EntertainmentBean) item);

    }

    protected void bindItem(BaseViewHolder helper, EntertainmentBean item) {
        binding = DataBindingUtil.bind(helper.itemView);
        if (binding instanceof EntertainmentChannelItemBinding) {
            ((EntertainmentChannelItemBinding) binding).setEntertainment(item);
            ImageLoader.displayImage(mContext, item.getIcon(), ((EntertainmentChannelItemBinding) binding).avatar);
        } else if (binding instanceof AdapterItemNoDataBinding) {
        }
    }
}
