/*
 * Shows a paged list of the store's member cards fetched from the server, with pull-to-refresh and
 * load-more. onCreate sets up the views and adapter, loads page 1, then registers with EventBus so
 * that a "memberUpdate" message reloads from page 1. The shared pageIndex is bumped by onLoadMore
 * or reset by onRefresh before loadMemberCards reads it. The response callback uses it to choose
 * between appending and replacing, and steps it back on failure. Tapping a card opens the recharge
 * screen only when the permission check passes and the card is activated.
 */
package com.sk.weichat.ui.me.member;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.binding.ShopMembercardListBinding;
import com.sk.weichat.binding.ShopMemberCardBinding;
import com.sk.weichat.bean.ShopMemberBean;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fm.jiecao.jcvideoplayer_lib.MessageEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 店铺-会员卡列表
 */
public class ShopMemberCardListActivity extends BaseActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    private ShopMembercardListBinding binding;
    /**
     * Page size sent to the server and also the load-more test: a page that returns exactly 20
     * rows keeps load-more enabled, and a shorter page disables it.
     */
    private static int pageSize = 20;
    private MemberCardAdapter adapter;
    /**
     * One-based page number sent as "current"; it must be set before loadMemberCards runs, because
     * the callback reads it again to decide between append and replace.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_membercard_list);
        initViews();
        setupRecyclerView();
        loadMemberCards();
        // Registration happens after the first load starts and is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initViews() {
        getSupportActionBar().hide();
        // The avatar image serves as the back button and simply closes the screen.
        binding.avatarImage.setOnClickListener(v -> onBackClick(v));
        binding.titleText.setText(getString(R.string.membership_card_list));
        // The share slot in the title bar is reused as a search button.
        binding.shareImage.setImageResource(R.mipmap.search_icon);
        binding.shareImage.setOnClickListener(this);
    }


    private void onBackClick(View v) {
        finish();
    }

    public void setupRecyclerView() {
        binding.setOnLoadMoreListener(this);
        binding.setOnRefreshListener(this);
        // Starts with no data; rows arrive only through setNewData or addData in the load
        // callback.
        adapter = new MemberCardAdapter(this, null);
        binding.setLayoutManager(new LinearLayoutManager(this));
        // Vertical list with a 4dp divider in the normal background colour.
        binding.setItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, DisplayUtil.dpToPx(context, 4f), R.color.normal_bg));
        binding.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopMemberBean shopMemberBean = (ShopMemberBean) adapter.getData().get(position);

                if (shopMemberBean != null) {
                    // Without this employee permission the tap does nothing further here.
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_107013)) {
                        // A card with isActivate 0 is not activated and cannot be recharged, so
                        // only a tip is shown.
                        if (shopMemberBean.getIsActivate() == 0) {
                            ToastUtil.showToast(getString(R.string.shop_membership_recharge_tip));
                            return;
                        }
                        Intent intent = new Intent(ShopMemberCardListActivity.this, ShopMemberRechargeActivity.class);
                        // The recharge screen receives the tapped card under the extra key "bean".
                        intent.putExtra("bean", shopMemberBean);
                        startActivity(intent);
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the iv_title_right id opens search; clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.iv_title_right:
                startActivity(new Intent(this, ShopMemberSeachActivity.class));
                break;
            default:
                break;

        }
    }

    /**
     * Runs on the main thread because it reloads the list; onRefresh ignores its argument, so
     * passing null is fine.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMemberUpdateEvent(MessageEvent messageEvent) {
        if (messageEvent.message.equals("memberUpdate")) {
            onRefresh(null);
        }
    }

    /**
     * Shows a loading dialog, then requests page pageIndex of size pageSize for the current store
     * user.
     */
    public void loadMemberCards() {
        LoadingHelper.show(ShopMemberCardListActivity.this);

        Map<String, String> params = new HashMap<>();
        params.put("current", StringUtils.valueOf(pageIndex));
        params.put("size", StringUtils.valueOf(pageSize));
        // The store user id comes from the session, with an empty string as the default.
        params.put("storeUserId", StringUtils.valueOf(UserSession.getInstance(context).getStoreUserId("")));

        HttpManager.get().url(coreManager.getConfig().memberCardListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<ShopMemberBean>(ShopMemberBean.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopMemberBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Both indicators are stopped whatever the outcome, since either a refresh
                        // or a load-more may have triggered this request.
                        finishRefreshing();
                        if (Result.checkSuccess(ShopMemberCardListActivity.this, result)) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                // Later pages are appended, and page 1 replaces everything, which
                                // also clears any placeholder row.
                                if (pageIndex > 1) {
                                    adapter.addData(result.getData());
                                } else {
                                    adapter.setNewData(result.getData());
                                }
                                // For example, 20 rows returned leaves load-more on, while 7 rows
                                // means this was the last page and turns it off.
                                if (result.getData().size() == pageSize) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                            } else if (pageIndex == 1) {
                                // An empty later page leaves the current rows and the load-more
                                // state as they are.
                                showEmptyPlaceholder();
                            }
                        } else if (pageIndex > 1) {
                            // Rolling back on a failed later page means that, for example, a
                            // failure on page 3 returns pageIndex to 2, so the next load-more asks
                            // for page 3 again.
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        finishRefreshing();
                        LoadingHelper.dismiss();
                        // Same rollback as a rejected result, so a network error does not skip a
                        // page.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        ToastUtil.showError(context, e);
                    }
                });
    }

    private void finishRefreshing() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    /**
     * 显示占位视图
     */
    public void showEmptyPlaceholder() {
        // Replaces all rows with one blank bean so the list shows a single no-data row instead of
        // staying blank.
        List<ShopMemberBean> list = new ArrayList<>();
        list.add(new ShopMemberBean());
        adapter.setNewData(list);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Incremented before loading; the callback undoes this if the request fails.
        pageIndex++;
        loadMemberCards();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes the response replace the whole list.
        pageIndex = 1;
        loadMemberCards();
    }


    /**
     * Two row types: 2 uses the member card layout and 1 uses the no-data layout; each bean's item
     * type selects which one is used.
     */
    class MemberCardAdapter extends BaseMultiItemQuickAdapter<ShopMemberBean, BaseViewHolder> {
        private ViewDataBinding binding;

        public MemberCardAdapter(Context context, List<ShopMemberBean> data) {
            super(data);
            mContext = context;
            addItemType(2, R.layout.adapter_item_shop_member_card);
            addItemType(1, R.layout.adapter_item_nodata);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopMemberBean item) {
            bindCard(helper, item);
        }

        protected void bindCard(BaseViewHolder helper, ShopMemberBean item) {
            // This field shadows the activity's own binding and holds the binding of whichever row
            // was bound last.
            binding = DataBindingUtil.bind(helper.itemView);
            // the empty placeholder row has a different binding and is left as is
            if (binding instanceof ShopMemberCardBinding) {
                ((ShopMemberCardBinding) binding).setShopMember(item);
                ((ShopMemberCardBinding) binding).executePendingBindings();

                // Falls back to the bundled store logo when the card has no logo URL.
                if (!TextUtils.isEmpty(item.getStoreLogo())) {
                    ImageLoader.displayImage(mContext, item.getStoreLogo(), ((ShopMemberCardBinding) binding).storeLogoImage);
                } else {
                    ImageLoader.displayImage(mContext, R.drawable.storelogo, ((ShopMemberCardBinding) binding).storeLogoImage);
                }
                // A customer code marks an activated card: the number and both balance texts are
                // shown; otherwise the row reads "未激活" and both texts are hidden.
                if (!TextUtils.isEmpty(item.getCustCode())) {
                    ((ShopMemberCardBinding) binding).cardNoText.setText("卡号:" + item.getCustCode());
                    ((ShopMemberCardBinding) binding).integralText.setVisibility(View.VISIBLE);
                    ((ShopMemberCardBinding) binding).moneyText.setVisibility(View.VISIBLE);
                } else {
                    ((ShopMemberCardBinding) binding).cardNoText.setText(StringUtils.valueOf("未激活"));
                    ((ShopMemberCardBinding) binding).integralText.setVisibility(View.GONE);
                    ((ShopMemberCardBinding) binding).moneyText.setVisibility(View.GONE);
                }

                // thirdType 0 shows the free and actual balances from the balance object; types 1
                // and 2 show the total recharge and points; any other value leaves these texts as
                // they were last bound.
                if (item.getThirdType() == 0) {
                    ((ShopMemberCardBinding) binding).integralText.setText(StringUtils.valueOf("赠送余额:" + PriceFormatter.format(StringUtils.valueOf(item.getBalance().getFreeBalance()))));
                    ((ShopMemberCardBinding) binding).moneyText.setText(StringUtils.valueOf("余额:" + PriceFormatter.format(StringUtils.valueOf(item.getBalance().getActBalance()))));
                } else if (item.getThirdType() == 1 || item.getThirdType() == 2) {
                    ((ShopMemberCardBinding) binding).moneyText.setText(StringUtils.valueOf("余额:" + PriceFormatter.format(StringUtils.valueOf(item.getTtlrecharge()))));
                    ((ShopMemberCardBinding) binding).integralText.setText(StringUtils.valueOf("积分:" + PriceFormatter.format(StringUtils.valueOf(item.getTtlpoints()))));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops member update events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
