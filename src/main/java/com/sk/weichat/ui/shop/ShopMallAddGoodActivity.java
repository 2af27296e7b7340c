/*
 * Lets a store pick products to put into the mall and save them. Products are chosen in
 * ShopManagerAllActivity, which is launched for a result with the current selection. Returned
 * items are added both to the items list and to the adapter, and a delete tap removes them from
 * both. Saving joins the adapter's item ids with commas and posts them with the session's store
 * id, then returns RESULT_OK and closes. updateEmptyView swaps between the list and the empty
 * layout after each change.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.ShopmallAddGoodBinding;
import com.sk.weichat.binding.ShopMallGoodsItemBinding;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ShopMallAddGoodActivity extends BaseActivity implements View.OnClickListener {
    private ShopmallAddGoodBinding binding;
    private ShopItemAdapter adapter;
    /**
     * Mirror of the adapter data, kept in step on every add and delete, and handed to the picker
     * as the current selection.
     */
    private List<ShopItem> items = new ArrayList<>();
    private ShopStore shopStore;
    /**
     * Matched in onActivityResult; the field shares its name with that method's parameter, hence
     * this.requestCode there.
     */
    private final int requestCode = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopmall_add_good);
      if(getIntent()!=null){
          // Optional here: when absent the screen still opens and the picker just receives no
          // "count".
          shopStore = (ShopStore)getIntent().getSerializableExtra("shopstore_before");
      }
        initTitleBar();
        initRecyclerView();
        // Runs once at start so the empty layout shows before anything is picked.
        updateEmptyView();
    }


    public void initRecyclerView() {
        binding.setClickListener(this);
        adapter = new ShopItemAdapter();
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(adapter);
        binding.setItemDecoration(new ListDividerDecoration(this, ListDividerDecoration.VERTICAL, DisplayUtil.dpToPx(this, 8), R.color.normal_bg));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.drop_tv) {
                    // The item is removed from items by object before the adapter entry is removed
                    // by position; in the other order, get(position) would read a shifted list and
                    // return the wrong entry.
                    items.remove(adapter.getData().get(position));
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                    updateEmptyView();
                }
            }
        });
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        binding.titleLeftImage.setOnClickListener(v -> finish());
        binding.titleCenterText.setText(R.string.activity_shopmall_add);
    }

    public void updateEmptyView() {
        // The list shows only when the adapter holds at least one item; otherwise rootLayout takes
        // its place.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            // Runs only for this screen's request code with RESULT_OK; the returned list is
            // appended as it is, without checking against items already listed.
            List<ShopItem> shopItems = (List<ShopItem>) data.getSerializableExtra("data");
            items.addAll(shopItems);
            adapter.addData(shopItems);
            updateEmptyView();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_save) {
            saveItems();
        } else if (id == R.id.btn_select_product) {
            selectProducts();
        }
    }

    public void selectProducts() {
        Intent intent = new Intent(context, ShopManagerAllActivity.class);
        intent.putExtra("data", (Serializable) items);
        // The store's apply item count is passed as "count" when the store extra is present.
        if (shopStore != null) {
            intent.putExtra("count", shopStore.getApplyItemCount());
        }
        // Flags passed to the picker as given: layOpen false and isAvi true.
        intent.putExtra("layOpen", false);
        intent.putExtra("isAvi", true);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Joins the adapter's item ids in list order with commas and no trailing comma; ids 5, 8 and 9
     * give "5,8,9", and an empty list gives "".
     */
    public String buildItemIds() {
        StringBuffer stringBuffer = new StringBuffer();
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                stringBuffer.append(adapter.getData().get(i).getId());
                if (i != adapter.getData().size() - 1) {
                    stringBuffer.append(",");
                }
            }
        } else {
            stringBuffer.append("");
        }
        return stringBuffer.toString();
    }

    public void saveItems() {
        String ids = buildItemIds();
        // An empty id string means nothing was picked, so no request is sent.
        if (TextUtils.isEmpty(ids) || ids.length() <= 0) {
            ToastUtil.showToast("请添加需要加入商城的商品！");
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("itemIds", ids);
        // The store id comes from the user session, not from the shopStore extra.
        params.put("storeId", UserSession.getInstance(context).getStoreId());
        LoadingHelper.show(context);
        HttpManager.post().url(coreManager.getConfig().shopSaveItems)
                .params(params).build().execute(new ObjectCallback<Void>(Void.class) {
            @Override
            public void onResponse(ObjectResult<Void> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    ToastUtil.showToast(getString(R.string.save_success));
                    // Reports success to the calling screen before closing.
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    class ShopItemAdapter extends BaseQuickAdapter<ShopItem, BaseViewHolder> {
        /**
         * Reassigned on every bind, so it only refers to the most recently bound row.
         */
        private ShopMallGoodsItemBinding binding;

        public ShopItemAdapter() {
            super(R.layout.adapter_item_shopmall_goods);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopItem item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, ShopItem item) {
            binding = DataBindingUtil.bind(helper.itemView);
            binding.setItem(item);
            binding.executePendingBindings();
            // Registers the delete button so its taps reach the activity's child click listener.
            helper.addOnClickListener(R.id.drop_tv);
            binding.dropTv.setText("删除");
            // Shows the first image path; with no paths the default_item image is set directly.
            if (item.getImagePaths() != null && item.getImagePaths().size() > 0) {
                ImageLoader.displayImage(mContext, item.getImagePaths().get(0), R.mipmap.default_item, binding.sdvImage);
            } else {
                binding.sdvImage.setImageResource(R.mipmap.default_item);
            }
            // The sales figure is shown only when the item has count data; otherwise the label is
            // hidden.
            if (item.getCount() != null) {
                binding.tvQty.setText("销量"+item.getCount().getSales());
                binding.tvQty.setVisibility(View.VISIBLE);
            } else {
                binding.tvQty.setVisibility(View.GONE);
            }
            // With more than one SKU, the list returned by getSkus is sorted by comparing the
            // StringUtils.valueOf text of each sales price, and the first SKU after sorting
            // supplies the shown price.
            if (item.getSkus() != null && item.getSkus().size() > 1) {
                List<ShopItem.Sku> list = item.getSkus();
                Collections.sort(list, new Comparator<ShopItem.Sku>() {
                    @Override
                    public int compare(ShopItem.Sku o1, ShopItem.Sku o2) {
                        return StringUtils.valueOf(o1.getSalesPrice()).compareTo(StringUtils.valueOf(o2.getSalesPrice()));
                    }
                });
                binding.salesPriceTv.setText(StringUtils.valueOf("¥" + PriceFormatter.format(list.get(0).getSalesPrice())));
            } else if (item.getSkus() != null && item.getSkus().size() > 0) {
                binding.salesPriceTv.setText(StringUtils.valueOf("¥" + PriceFormatter.format(item.getSkus().get(0).getSalesPrice())));
            }
        }
    }
}
