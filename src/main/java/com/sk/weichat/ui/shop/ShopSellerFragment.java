/*
 * Shows a shop's public details, read-only: a horizontal strip of store photos, opening times and
 * days, the notice, delivery time and range, and the address. The ShopStore comes from the
 * arguments written by newInstance. On the first load initViews looks up every view, and only then
 * does bindData fill them. Tapping a photo opens the full photo list in MultiImagePreviewActivity
 * at that photo's position. Tapping the address row opens it on a map.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.ui.shop.util.ShopTimeUtil;
import com.sk.weichat.ui.tool.MultiImagePreviewActivity;
import com.sk.weichat.util.AddressMapOpener;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.ui.views.SpaceItemDecoration;

import java.io.Serializable;
import java.util.List;

public class ShopSellerFragment extends CachedViewFragment {

    /**
     * Read from the arguments in bindData; openMap also uses it later.
     */
    private ShopStore shopStore;
    private RecyclerView picRecyclerView;
    private TextView deliveryTimeView;
    private TextView afficheView;
    private TextView arriveTimeView;
    private TextView scopeView;
    private TextView addressView;
    private View scopeLayout;
    private View takeTimeLayout;
    private TextView deliveryDayView;
    private LinearLayout addressLayout;//地址栏

    /**
     * Stores the ShopStore in the arguments under "data", which is the key bindData reads, so this
     * fragment must be created through this factory.
     */
    public static ShopSellerFragment newInstance(ShopStore shopStore) {

        Bundle args = new Bundle();

        args.putSerializable("data",shopStore);
        ShopSellerFragment fragment = new ShopSellerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState, boolean isFirstLoad) {

        // Views are looked up and bound only on the first load. Later calls return at once, so the
        // item decoration, adapter and click listener are not added to the cached views a second
        // time.
        if(!isFirstLoad) {
            return;
        }

        // Must run before bindData, because bindData writes to every field that initViews sets.
        initViews();

        bindData();
    }

    private void bindData() {

        // getArguments() is null when the fragment was not built by newInstance.
        shopStore = (ShopStore)getArguments().get("data");

        picRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        picRecyclerView.addItemDecoration(new SpaceItemDecoration(5,getContext()));

        // Each photo URL in the store's list becomes one item of item_post_activity. The adapter
        // keeps the list itself, and the preview below uses the same list.
        CommonAdapter<String> adapter = new CommonAdapter<String>(getContext(),R.layout.item_post_activity,shopStore.getStorePics()) {
            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {

            }

            @Override
            public void convert(CommonViewHolder holder, String s, int position) {

                ImageView imageView = (ImageView) holder.getView(R.id.sdv);
                // The list shows a thumbnail URL built from each photo URL. The preview is given
                // the original URLs.
                String url = ImageUrlUtils.resizeThumbnail(this.context, s);

                ImageLoader.displayImage(ShopSellerFragment.this.getContext(), url, R.drawable.pic_error, imageView);
                // position is the adapter position of this item, so the preview opens on the photo
                // that was tapped.
                imageView.setOnClickListener(v -> onImageClick(position, v));
            }

            private void onImageClick(int position, View v) {
                Intent intent = new Intent(context, MultiImagePreviewActivity.class);
                // The cast exists only to pick putExtra(String, Serializable). At runtime the list
                // object must itself implement Serializable.
                intent.putExtra("images", (Serializable) shopStore.getStorePics());
                intent.putExtra("position", position);
                // false is sent for "change_selected", and the image list goes under "images".
                intent.putExtra("change_selected", false);
                startActivity(intent);
            }
        };

        // If any step throws, every step after it is skipped and the exception is only printed.
        // The remaining views keep their layout defaults, and the address row gets no click
        // listener.
        try {
            picRecyclerView.setAdapter(adapter);

            StringBuffer buffer = new StringBuffer();
            // The same buffer is passed to both formatters.
            deliveryTimeView.setText(ShopTimeUtil.formatOpenTimeText(shopStore,buffer));
            deliveryDayView.setText(ShopTimeUtil.formatOpenDaysText(shopStore,buffer));
            if(TextUtils.isEmpty(shopStore.getStoreNotice())) {
                afficheView.setText("暂无公告...");
            }else {
                afficheView.setText(shopStore.getStoreNotice());
            }

            // The pickup-time row is hidden when the express types contain 1 and shown otherwise.
            takeTimeLayout.setVisibility(shopStore.getExpressTypes().contains(Integer.valueOf(1))?View.GONE:View.VISIBLE);
            // Hidden when there is no distribution info or its config list is null or empty.
            scopeLayout.setVisibility(shopStore == null || shopStore.getDistriInfo()==null ||shopStore.getDistriInfo().getDistriConfig()==null ||
                    shopStore.getDistriInfo().getDistriConfig().size() ==0 ? View.GONE :View.VISIBLE);
            // A null or zero take time leaves the arrival text empty. Otherwise the minutes are
            // formatted by PriceFormatter.formatMinutes and wrapped in the "about … minutes" text.
            arriveTimeView.setText((shopStore.getDistriInfo()!=null && shopStore.getDistriInfo().getTakeTime()!=null && shopStore.getDistriInfo().getTakeTime() != 0)?"配送约"+ PriceFormatter.formatMinutes(shopStore.getDistriInfo().getTakeTime())+"分钟":"");

            // Shows the scope of the last entry returned by StringUtils.sortDistriConfigs, in kilometres.
            // With no config the row is already hidden above and the text is left as is.
            if(shopStore!=null && shopStore.getDistriInfo()!=null && shopStore.getDistriInfo().getDistriConfig()!=null && shopStore.getDistriInfo().getDistriConfig().size()!=0) {
                List<ShopStore.DistriConfig> distributionSorts = StringUtils.sortDistriConfigs(shopStore.getDistriInfo().getDistriConfig());
                scopeView.setText(distributionSorts.get(distributionSorts.size()-1).getScope()+"公里");
            }

            // With no address object a placeholder is shown. Otherwise province, city, district,
            // address and street are joined with no separators, in that order.
            addressView.setText(shopStore.getAddress()==null?"暂无地址！":shopStore.getAddress().getProvince()
                    +shopStore.getAddress().getCity()+shopStore.getAddress().getDistrict()+
                    shopStore.getAddress().getAddress()+shopStore.getAddress().getStreet());


            // Registered only when every earlier step succeeded.
            addressLayout.setOnClickListener(this::openMap);

        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void openMap(View view) {
       // Passes the store's location and address object to AddressMapOpener, which decides how the
       // map is shown.
       AddressMapOpener.showAddressOnMap(getActivity(),shopStore.getLoc(),shopStore.getAddress());
    }

    private void initViews() {

        // findView looks up views in the cached root inflated from getLayoutId.
        picRecyclerView = (RecyclerView)findView(R.id.recyclerView);
        deliveryTimeView = (TextView)findView(R.id.tv_delivery_time);
        afficheView = (TextView)findView(R.id.tv_affiche);
        arriveTimeView = (TextView)findView(R.id.tv_arrive_time);
        scopeView = (TextView)findView(R.id.tv_scope);
        addressView = (TextView)findView(R.id.tv_address);
        takeTimeLayout = findView(R.id.ll_taketime);
        scopeLayout = findView(R.id.ll_scope);
        deliveryDayView = (TextView)findView(R.id.tv_delivery_day);

        addressLayout = (LinearLayout)findView(R.id.ll_address);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_seller;
    }
}
