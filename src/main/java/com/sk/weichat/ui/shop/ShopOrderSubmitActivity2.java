/*
 * Hosts three tabbed order fragments and loads, in a chain, the data they need before an order can
 * be submitted. onCreate builds the tabs first, with an empty cart, no store and no addresses, and
 * then starts loadCart. The requests run in order: cart, store, consignee addresses, then member
 * card. The cart and store steps move on only on a successful result, while the address step moves
 * on after any response. Only the member-card step pushes the collected data into the fragments,
 * and onPageSelected pushes it again whenever a tab is shown. currentPage records the visible tab
 * so that the submit button calls submit on that tab's fragment.
 */
package com.sk.weichat.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityShopOrderSubmit2Binding;
import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.bean.shop.ConsigneeInfo;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.smarttab.utils.TabPagerAdapter;
import com.sk.weichat.util.ToastHelper;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 提交店铺订单，分三种：商家配送、到店自取、到店消费
 */
public class ShopOrderSubmitActivity2 extends BaseActivity
        implements View.OnClickListener, ViewPager.OnPageChangeListener
{
    public ActivityShopOrderSubmit2Binding binding;
    public String storeId;
    public String userId;
    /**
     * Sent as the staffUserId parameter when loading the store; when it is empty, userId is sent
     * instead.
     */
    public String staffUserId;
    private ShopStore store;
    /**
     * Stays null unless the address request returns at least one entry.
     */
    private List<ConsigneeInfo> consignees;
    /**
     * Set only in loadMemberCard; it is null when no card applies and is passed as-is to the
     * fragments.
     */
    private MemberShipCardActivationBean memberCard;

    private List<Fragment> fragments;
    private boolean isSelfIntroduction;
    /**
     * Titles are in the same order as the fragments built in initTabs: index 0 is delivery, 1 is
     * self pickup and 2 is in-store.
     */
    private String[] tabTitles = new String[]{"商家配送", "到店自取", "到店消费"};
    /**
     * One list instance is created here and passed to every fragment; loadCart refills it in place
     * with clear and addAll rather than replacing it.
     */
    private List<ShopCart> cartItems = new ArrayList<>();
    /**
     * Tracks the selected tab for onClick and starts at 0, the first tab.
     */
    private int currentPage = 0;
    private ShopOrderFragment deliveryFragment;
    private ShopOrderFragment selfPickupFragment;
    private ShopOrderFragment inStoreFragment;

    /**
     * The extra keys here must match the ones read in onCreate.
     */
    public static void start(Context ctx, String storeId, String userId, String mStaff_userId, boolean isSelfIntroduction)
    {
        Intent intent = new Intent(ctx, ShopOrderSubmitActivity2.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("userId", userId);
        intent.putExtra("staff_userId", mStaff_userId);
        intent.putExtra("IS_SELF_INTRODUCTION", isSelfIntroduction);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityShopOrderSubmit2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        // Intent extras are read after initView but before initTabs and loadCart, which use
        // storeId, userId and staffUserId.
        if (getIntent() != null)
        {
            storeId = getIntent().getStringExtra("storeId");
            userId = getIntent().getStringExtra("userId");
            staffUserId = getIntent().getStringExtra("staff_userId");
            isSelfIntroduction = getIntent().getBooleanExtra("IS_SELF_INTRODUCTION", false);
        }
        // Tabs are built before any data arrives, so the fragments first get a null store and null
        // consignees; real values reach them later through updateData.
        initTabs();
        loadCart();
    }

    private void initView()
    {
        getSupportActionBar().hide();
        binding.titleBar.ivTitleLeft.setOnClickListener(v -> onBackClick(v));
        binding.titleBar.tvTitleCenter.setText(getString(R.string.shop_order_submit));
    }

    private void onBackClick(View v)
    {
        finish();
    }

    private void initTabs()
    {
        fragments = new ArrayList<>();
        // The last argument is the tab index, matching the position in fragments and tabTitles.
        deliveryFragment = ShopOrderFragment.newInstance(cartItems, store, consignees, 0);
        fragments.add(deliveryFragment);
        selfPickupFragment = ShopOrderFragment.newInstance(cartItems, store, consignees, 1);
        fragments.add(selfPickupFragment);
        inStoreFragment = ShopOrderFragment.newInstance(cartItems, store, consignees, 2);
        fragments.add(inStoreFragment);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * 加载购物车
     */
    private void loadCart()
    {
        LoadingHelper.show(context);

        HttpManager.get().url(coreManager.getConfig().shopCartListUrl + "/" + storeId).build().execute(new ArrayCallback<ShopCart>(ShopCart.class)
        {
            @Override
            public void onResponse(ArrayResult<ShopCart> result) throws Exception
            {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result))
                {
                    // On success the cart is replaced and the store request follows. A failed
                    // result stops the chain without closing the screen, while a network error
                    // finishes the activity.
                    cartItems.clear();
                    cartItems.addAll(result.getData());
                    loadStore();
                }
            }

            @Override
            public void onError(Call call, Exception e)
            {
                LoadingHelper.dismiss();
                ToastHelper.showNetError(context);
                finish();
            }
        });
    }

    /**
     * 加载店铺
     */
    private void loadStore()
    {
        LoadingHelper.show(context);

        // staffUserId falls back to userId: with staffUserId "" and userId "42", the request sends
        // staffUserId=42.
        HttpManager.get().url(coreManager.getConfig().shopStoreUrl + "/" + storeId).params(
                "staffUserId", TextUtils.isEmpty(staffUserId) ? userId : staffUserId).
                build().execute(new ObjectCallback<ShopStore>(ShopStore.class) {
            @Override
            public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                LoadingHelper.dismiss();
                // If the store result is not successful, the chain stops here like the cart step.
                if (Result.checkSuccess(context, result)) {
                    store = result.getData();
                    loadConsignees();
                }
            }

            @Override
            public void onError(Call call, Exception e1) {
                LoadingHelper.dismiss();
                ToastHelper.showNetError(context);
                finish();
            }
        });
    }

    /**
     * 加载用户收货地址
     */
    private void loadConsignees()
    {
        LoadingHelper.show(context);

        // Requests the first page of up to 100 addresses.
        HttpManager.get().params("size", "100").params("current", "1").url(coreManager.getConfig().consigneeListUrl).build().execute(new ArrayCallback<ConsigneeInfo>(ConsigneeInfo.class)
        {
            @Override
            public void onResponse(ArrayResult<ConsigneeInfo> result) throws Exception
            {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result))
                {
                    if (result.getData() != null && result.getData().size() > 0)
                    {
                        consignees = result.getData();
                    }
                }
                // Runs after any response, successful or not, so a failed result still leads to
                // the member-card step with consignees left as before; only a network error in
                // onError stops the chain here, without finishing the activity.
                loadMemberCard();
            }

            @Override
            public void onError(Call call, Exception e1)
            {
                LoadingHelper.dismiss();
                ToastHelper.showNetError(context);
            }
        });
    }

    /**
     * 加载用户是否有某个店铺的会员卡
     */
    private void loadMemberCard() {
        // The URL is built from the current user's id and the loaded store's id, so this step
        // relies on store having been set by loadStore.
        HttpManager.get().url(
                coreManager.getConfig().memberCardActivationUrl
                        .concat("/").concat(UserSession.getInstance(this).getUserId(""))
                        .concat("/")
                        .concat(store.getId())).build().execute(
                new ArrayCallback<MemberShipCardActivationBean>(MemberShipCardActivationBean.class) {
                    @Override
                    public void onResponse(ArrayResult<MemberShipCardActivationBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Only result code 1 is accepted. The first returned card is kept, and
                        // only when the store's member card exists and its getIsOpen() is 0.
                        if (result.getResultCode() == 1) {
                            List<MemberShipCardActivationBean> data = result.getData();
                            if (data != null && data.size() > 0) {
                                // 判断商家是否已经开通会员卡
                                if (store.getMemberCard() != null && store.getMemberCard().getIsOpen() == 0) {
                                    memberCard = data.get(0);
                                }
                            }
                        }
                        // Fragments are updated whenever onResponse runs, whatever the result
                        // code; onError leaves them without the loaded data.
                        if (deliveryFragment != null && deliveryFragment instanceof MemberCardAwareFragment) {
                            deliveryFragment.updateData(cartItems, store, consignees, memberCard);
                        }
                        if (selfPickupFragment != null && selfPickupFragment instanceof MemberCardAwareFragment) {
                            selfPickupFragment.updateData(cartItems, store, consignees, memberCard);
                        }
                        if (inStoreFragment != null && inStoreFragment instanceof MemberCardAwareFragment) {
                            inStoreFragment.updateData(cartItems, store, consignees, memberCard);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastHelper.showLoadError(context);
                    }
                });
    }

    @Override
    public void onPageScrolled(int i, float v, int i1)
    {

    }

    @Override
    public void onPageSelected(int currentPosition)
    {
        currentPage = currentPosition;
        // The size check keeps the position inside the fragment list before casting to
        // ShopOrderFragment.
        if(fragments != null && fragments.size() > currentPosition)
        {
            ShopOrderFragment fragment = (ShopOrderFragment) fragments.get(currentPosition);
            if (fragment != null && fragment instanceof MemberCardAwareFragment)
            {
                // Repeats the push of current data each time a tab is selected, so a tab reflects
                // whatever has loaded so far.
                fragment.updateData(cartItems, store, consignees, memberCard);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i)
    {

    }

    @Override
    public void onClick(View view)
    {
        // BaseActivity's handler runs first; after it, only btn_submit is handled here.
        super.onClick(view);
        if(view.getId() == R.id.btn_submit)
        {
            if(fragments != null && fragments.size() > currentPage)
            {
                ShopOrderFragment fragment = (ShopOrderFragment) fragments.get(currentPage);
                if(fragment != null && fragment instanceof MemberCardAwareFragment){
                    // Only the visible tab's fragment submits, chosen through currentPage as set
                    // by onPageSelected.
                    fragment.submit();
                }
            }
        }
    }
}
