/*
 * Declares an adapter base that splits binding a list item into two abstract steps, a top part and
 * a bottom part. Subclasses fill both using the same holder, item and layout position.
 */
package com.sk.weichat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class CommentAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommentAdapter(int res, List<T> data) {
        super(res, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Both steps get the holder's current layout position and always run in this order: top
        // first, then bottom.
        convertTop(helper, item, helper.getLayoutPosition());
        convertBottom(helper, item, helper.getLayoutPosition());
    }

    public abstract void convertTop(BaseViewHolder helper, T item, int pos);

    public abstract void convertBottom(BaseViewHolder helper, T item, int pos);

}
