/*
 * Lets the user pick one customer-service contact from a list of DeliveryBean entries supplied by
 * the caller. onCreate reads the list from the "list" extra, then sets up the title bar and a
 * vertical list with dividers. A tap returns the chosen bean to the caller under "bean" with
 * RESULT_OK. Each row is bound through data binding and shows the store employee name or, when
 * that is empty, the nickname.
 */
package com.sk.weichat.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityComplainTypeBinding;
import com.sk.weichat.binding.AdapterItemNoDataBinding;
import com.sk.weichat.binding.CustSvcItemBinding;
import com.sk.weichat.bean.DeliveryBean;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CustSvcSelectorActivity extends BaseActivity {

    private ActivityComplainTypeBinding binding;
    private List<DeliveryBean> deliveryList;
    private CustSvcAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initRecyclerView runs, so the adapter built there receives the caller's
        // list.
        deliveryList = (List<DeliveryBean>) getIntent().getSerializableExtra("list");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complain_type);

        initViews();
        initRecyclerView();
    }

    private void initViews() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClicked);
        binding.titleCenterText.setText(getString(R.string.custsvc_selector));
    }

    private void onBackClicked(View view) {
        finish();
    }

    public void initRecyclerView() {
        adapter = new CustSvcAdapter(this, deliveryList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context,
                LinearLayoutManager.VERTICAL, DisplayUtil.dpToPx(context, 1.0F), R.color.Grey_100));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read from the adapter's current data by position, so it matches the
                // row the user tapped.
                DeliveryBean bean = (DeliveryBean) adapter.getData().get(position);
                Intent data = new Intent();
                data.putExtra("bean", bean);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * Replaces the adapter's data with one freshly constructed DeliveryBean; its row layout
     * follows the item type that such a bean reports.
     */
    public void loadData() {
        List<DeliveryBean> list = new ArrayList<>();
        list.add(new DeliveryBean());
        adapter.setNewData(list);
    }

    class CustSvcAdapter extends BaseMultiItemQuickAdapter {

        private ViewDataBinding binding;

        public CustSvcAdapter(Context mContext, List<DeliveryBean> list) {
            super(list);
            // Sets the context field inherited from the library adapter.
            this.mContext = mContext;
            // Each row's layout is chosen by the item type its DeliveryBean reports: type 2 uses
            // the contact row and type 1 the empty-state row.
            addItemType(2, R.layout.adapter_item_custsvc);
            addItemType(1, R.layout.adapter_item_nodata);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem(helper, (DeliveryBean) item);
        }

        protected void bindItem(BaseViewHolder helper, DeliveryBean item) {
            // bind returns the binding class generated for the layout the row was inflated from,
            // which is how the two row types are told apart below; the field holds only the most
            // recently bound row's binding.
            binding = DataBindingUtil.bind(helper.itemView);

            // executePendingBindings applies the bean to the views at once, before nameText is
            // overwritten. The name prefers storeEmployeeName and falls back to the nickname, so a
            // row with an empty employee name shows its nickname.
            if (binding instanceof CustSvcItemBinding) {
                ((CustSvcItemBinding) binding).setDeliveryBean(item);
                ((CustSvcItemBinding) binding).executePendingBindings();
                ((CustSvcItemBinding) binding).nameText.setText(
                        StringUtils.valueOf(TextUtils.isEmpty(item.getStoreEmployeeName()) ? item.getNickname() : item.getStoreEmployeeName()));
            } else if (binding instanceof AdapterItemNoDataBinding) {

            }
        }

    }

}
