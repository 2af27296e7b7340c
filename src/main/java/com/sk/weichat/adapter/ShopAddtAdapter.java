/*
 * Lists the add-on groups for a shop item, each showing its add-ons as a flow of checkable entries
 * with a count. Binding a group builds a nested adapter for its AddtItems and stores it in
 * adapterMap under the group's position. The entry click handlers change an item's salesCount,
 * refresh that group through adapterMap, and report to the AddtChangeListener a total recomputed
 * across every group by calculateTotalPrice. Counts live on the AddtItem objects themselves, so
 * the addts list is the state shared by the outer and nested adapters.
 */
package com.sk.weichat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.views.FlowLayoutManager;
import com.sk.weichat.ui.views.SpaceItemDecoration;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.KeyboardUtil;

import java.util.List;

/**
 * 加料Adapter
 */
public class ShopAddtAdapter extends CommonAdapter<ShopItem.Addt> {
    /**
     * Overwritten on every bind; the click handlers go through adapterMap to find their own
     * group's adapter.
     */
    private CommonAdapter<ShopItem.AddtItem> itemAdapter;
    /**
     * Maps each group position to its nested adapter; an entry here also marks the group as
     * already bound once, which stops its counts being reset again.
     */
    private SparseArray<CommonAdapter<ShopItem.AddtItem>> adapterMap;

    /**
     * A single decoration with spacing 10 is shared by every group's RecyclerView.
     */
    private SpaceItemDecoration itemDecoration;
    private List<ShopItem.Addt> addts;
    private AddtChangeListener listener;

    /**
     * Scratch total that calculateTotalPrice resets to zero on every call.
     */
    private double totalPrice = 0;

    public ShopAddtAdapter(Context context, int layoutId, List<ShopItem.Addt> addts) {
        super(context, layoutId, addts);
        this.addts = addts;
        itemDecoration = new SpaceItemDecoration(10);
        adapterMap = new SparseArray<>();
    }

    @Override
    public void convert(CommonViewHolder holder, ShopItem.Addt addt, final int position) {
        final TextView tvGroupName = (TextView) holder.getView(R.id.tv_groupName);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_addItems);
        tvGroupName.setText(TextUtils.isEmpty(addt.getName()) ? "" : addt.getName());
        recyclerView.setLayoutManager(new FlowLayoutManager(context, true));
        // The group's sales counts are reset to 0 only on its first bind, so rebinding a group
        // keeps whatever was selected in it.
        if (addt.getAddtItems() != null && adapterMap.get(position) == null) {
            for (ShopItem.AddtItem addtItem : addt.getAddtItems()) {
                addtItem.setSalesCount(0);
            }
        }
        // The nested adapter works on the group's own item list, so count changes made in it are
        // seen by calculateTotalPrice.
        itemAdapter = new CommonAdapter<ShopItem.AddtItem>(context, R.layout.item_burdening_additem, addt.getAddtItems()) {
            @Override
            public void convert(CommonViewHolder holder, final ShopItem.AddtItem item, final int itemPosition) {
                final CheckBox cbItemName = (CheckBox) holder.getView(R.id.cb_itemName);
                final ImageView ivSubtract = (ImageView) holder.getView(R.id.iv_subtract);
                final TextView mPrice = (TextView) holder.getView(R.id.num_tv);
                cbItemName.setText(TextUtils.isEmpty(item.getAddtName()) ? "" : item.getAddtName());
                // The count is shown as is; zero or less leaves the entry unchecked with the minus
                // hidden, and anything higher checks it and shows the minus.
                KeyboardUtil.setNumber(mPrice, item.getSalesCount());
                if (item.getSalesCount() <= 0) {
                    cbItemName.setChecked(false);
                    ivSubtract.setVisibility(View.GONE);
                } else {
                    cbItemName.setChecked(true);
                    ivSubtract.setVisibility(View.VISIBLE);
                }
                ivSubtract.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Floors at zero: a count of 1 becomes 0, and a count of 0 stays 0 rather
                        // than going to -1.
                        int salesCount = item.getSalesCount() - 1;
                        item.setSalesCount(salesCount > 0 ? salesCount : 0);
                        // The visuals reset here only when getItemQtyNoNull is zero or less; the
                        // refresh below rebinds the entry from salesCount in any case.
                        if (item.getItemQtyNoNull() <= 0) {
                            cbItemName.setChecked(false);
                            ivSubtract.setVisibility(View.GONE);
                        }
                        // 刷新所在分组的加料列表
                        CommonAdapter<ShopItem.AddtItem> addtItem = adapterMap.get(position);
                        addtItem.notifyDataSetChanged();
                        if (listener != null) {
                            // The listener gets the new total over all groups, this item's
                            // getIncPrice and its new count.
                            listener.onSubtract(calculateTotalPrice(addts), item.getIncPrice(), item.getSalesCount());
                        }
                    }
                });
                cbItemName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every tap adds one and forces the box checked, even though a CheckBox
                        // toggles itself on click.
                        item.setSalesCount(item.getSalesCount() + 1);
                        cbItemName.setChecked(true);
                        ivSubtract.setVisibility(View.VISIBLE);
                        CommonAdapter<ShopItem.AddtItem> addtItem = adapterMap.get(position);
                        addtItem.notifyDataSetChanged();
                        if (listener != null) {
                            listener.onAdd(calculateTotalPrice(addts), item.getIncPrice(), item.getSalesCount());
                        }
                    }
                });
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {
            }
        };
        adapterMap.put(position, itemAdapter);
        // Removing the decoration before adding it keeps a reused RecyclerView from stacking the
        // spacing twice.
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(itemAdapter);
    }

    /**
     * 计算总价
     */
    private double calculateTotalPrice(List<ShopItem.Addt> addts) {
        // Sums getIncPriceNoNull times salesCount over every item of every group, skipping null
        // item lists and null items. For example, 2.5 times 2 plus 1.0 times 1 gives 6.0.
        totalPrice = 0;
        if (addts != null) {
            for (ShopItem.Addt addt : addts) {
                List<ShopItem.AddtItem> addtItems = addt.getAddtItems();
                if (addt != null && addtItems != null) {
                    for (ShopItem.AddtItem item : addtItems) {
                        if (item != null) {
                            Double price = item.getIncPriceNoNull();
                            int salesCount = item.getSalesCount();
                            totalPrice = BigDecimalUtils.add(totalPrice, BigDecimalUtils.multiply(price, salesCount));
                        }
                    }
                }
            }
        }
        return totalPrice;
    }


    /**
     * 订单加料点击事件
     */
    public interface AddtChangeListener {
        /**
         * 加号
         */
        void onAdd(double totalPrice, double salesPrice, int count);

        /**
         * 减号
         */
        void onSubtract(double totalPrice, double salesPrice, int count);
    }

    /**
     * May be left null; both click handlers check before calling it.
     */
    public void setListener(AddtChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewHolderCreated(CommonViewHolder holder) {
    }
}
