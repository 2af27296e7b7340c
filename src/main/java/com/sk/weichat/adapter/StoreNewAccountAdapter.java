/*
 * Lists new store accounts as ranked rows, type 2 using the new-account layout and type 1 a
 * no-data placeholder. After data binding sets the account, the row's layout position picks the
 * avatar tint and the rank number, and the follow time is formatted as a date.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemNewAccountBinding;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.bean.shop.StoreNewAccountBean;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.StringUtils;

import java.util.Date;
import java.util.List;

public class StoreNewAccountAdapter extends BaseMultiItemQuickAdapter {


    /**
     * Binding of the row bound last, replaced on each bindAccount call.
     */
    private ViewDataBinding binding;

    public StoreNewAccountAdapter(Context context, List data) {
        super(data);
        addItemType(2, R.layout.adapter_item_new_account);
        addItemType(1, R.layout.adapter_item_nodata);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item, placeholders too, must be a StoreNewAccountBean or this cast throws.
        bindAccount(helper, (StoreNewAccountBean) item);

    }

    protected void bindAccount(final BaseViewHolder helper, StoreNewAccountBean item) {
        binding = DataBindingUtil.bind(helper.itemView);
        // The rank shown is the layout position plus one, so position 0 reads 1 and position 4
        // reads 5; followTime is read as milliseconds since the epoch.
        if (binding instanceof AdapterItemNewAccountBinding) {
            ((AdapterItemNewAccountBinding) binding).setStoreNewAccount(item);
            ((AdapterItemNewAccountBinding) binding).executePendingBindings();

            // Layout positions 0, 1 and 2 each get their own tint color and every later position
            // shares a fourth, so the tint follows the row's place in the list rather than the
            // account itself.
            switch (helper.getLayoutPosition()) {
                case 0:
                    ((AdapterItemNewAccountBinding) binding).avatarView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#02c557")));
                    break;
                case 1:
                    ((AdapterItemNewAccountBinding) binding).avatarView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#fc9a18")));
                    break;
                case 2:
                    ((AdapterItemNewAccountBinding) binding).avatarView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#c75cfd")));
                    break;
                default:
                    ((AdapterItemNewAccountBinding) binding).avatarView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#afafaf")));
                    break;
            }


            ((AdapterItemNewAccountBinding) binding).statusTv.setText(StringUtils.valueOf(Integer.valueOf(helper.getLayoutPosition() + 1)));
            ((AdapterItemNewAccountBinding) binding).subtitleTv.setText(StringUtils.valueOf(DateFormatUtils.formatDate(new Date(item.getFollowTime()))));
        } else if (binding instanceof AdapterItemNoDataBinding) {
        }
    }


}
