/*
 * Lists the members of the logged-in user's store from SHOP_MEMBER_LIST, one page at a time. The
 * list can be narrowed by a card code typed into the search field, and each edit resets to page 1.
 * Tapping an activated member either hands it back to the calling screen or opens
 * ShopMemberRechargeActivity, depending on the "which" extra. Unactivated members only show a
 * toast. The list shares pageNum with the refresh and load-more callbacks, in the same way as the
 * rules fragment. An EventBus message "memberUpdate" reloads the list from page 1.
 */
package com.sk.weichat.ui.me.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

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
import com.sk.weichat.binding.ShopMemberSearchBinding;
import com.sk.weichat.binding.ShopMemberCardBinding;
import com.sk.weichat.bean.ShopMemberBean;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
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

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

public class ShopMemberSeachActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    private ShopMemberSearchBinding binding;
    /**
     * A reply of exactly 20 members turns load more on, and a reply of 7 members turns it off.
     */
    private static int PAGE_SIZE = 20;
    private int pageNum = 1;
    /**
     * Built in initSearch; each value pushed into it reaches a refresh only after 800 ms with no
     * newer value.
     */
    private PublishSubject<String> searchSubject;
    private final int SEARCH_DELAY_MS = 800;
    /**
     * Read from the "which" extra; 1 returns the picked member to the caller, and any other value,
     * with 0 as the default, opens the recharge screen.
     */
    private int pickMode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initView, because the listeners, the adapter and the
        // refresh layout are all reached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_member_search);
        pickMode = getIntent().getIntExtra("which", 0);
        getSupportActionBar().hide();
        initView();

        initSearch();
        loadMembers();
        // Registering is what lets onMemberUpdate receive messages until onDestroy.
        EventBus.getDefault().register(this);
    }
    public void initView() {
        // The activity passes itself because it implements both refresh layout listeners.
        binding.setOnLoadMoreListener(this);
        binding.setOnRefreshListener(this);
        adapter = new ShopMemberSearchAdapter(this, null);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setItemDecoration(new ListDividerDecoration(context, LinearLayout.VERTICAL, DisplayUtil.dpToPx(context, 4.0F), R.color.normal_bg));
        binding.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ShopMemberBean shopMemberBean = (ShopMemberBean) baseQuickAdapter.getData().get(position);
                if(shopMemberBean!=null){
                    // An isActivate value of 0 stops the click here, so inactive members are never
                    // returned or recharged.
                    if(shopMemberBean.getIsActivate() == 0){
                        ToastUtil.showToast(getString(R.string.shop_membership_recharge_tip));
                        return ;
                    }
                    if (pickMode == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("bean", shopMemberBean);
                        // The caller receives RESULT_OK with the member under "bean", and this
                        // screen closes.
                        ShopMemberSeachActivity.this.setResult(RESULT_OK, intent);
                        ShopMemberSeachActivity.this.finish();
                    }else {
                        // The recharge screen gets the member under the same "bean" key.
                        Intent intent = new Intent(ShopMemberSeachActivity.this, ShopMemberRechargeActivity.class);
                        intent.putExtra("bean", shopMemberBean);
                        startActivity(intent);
                    }
                }
            }
        });
        binding.titleLeftImage.setOnClickListener(this::onBackClick);
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears custCode, so the next request drops the filter and lists all
                // members.
                if(!TextUtils.isEmpty(s)){
                    custCode = s.toString();
                }else {
                    custCode = null;
                }
                // Every edit, including clearing the field, starts a page-1 request at once; this
                // path does not use the debounce in initSearch.
                onRefresh(null);
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    class ShopMemberSearchAdapter extends BaseMultiItemQuickAdapter {
        private ViewDataBinding binding;

        public ShopMemberSearchAdapter(Context context, List<ShopMemberBean> list) {
            super(list);
            mContext = context;
            // 2: member card item, 1: empty placeholder item
            addItemType(2, R.layout.adapter_item_shop_member_card);
            addItemType(1, R.layout.adapter_item_nodata);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object obj) {
            bindItem(baseViewHolder, (ShopMemberBean) obj);
        }

        protected void bindItem(BaseViewHolder helper, ShopMemberBean shopMember) {
            // The row is bound on every call, and rows whose binding is of another type are left
            // as inflated.
            binding = DataBindingUtil.bind(helper.itemView);
            if (binding instanceof ShopMemberCardBinding) {
                ((ShopMemberCardBinding) binding).setShopMember(shopMember);
                ((ShopMemberCardBinding) binding).executePendingBindings();
                ((ShopMemberCardBinding) binding).executePendingBindings();
                ImageLoader.displayImage(mContext, shopMember.getStoreLogo(), ((ShopMemberCardBinding) binding).storeLogoImage);
                // A member with a card code shows "卡号:" and the code plus both amount lines, while
                // a member without a code shows "未激活" and hides both lines.
                if(!TextUtils.isEmpty(shopMember.getCustCode())){
                    ((ShopMemberCardBinding) binding).cardNoText.setText("卡号:"+shopMember.getCustCode());
                    ((ShopMemberCardBinding) binding).integralText.setVisibility(View.VISIBLE);
                    ((ShopMemberCardBinding) binding).moneyText.setVisibility(View.VISIBLE);
                }else {
                    ((ShopMemberCardBinding) binding).cardNoText.setText(StringUtils.valueOf("未激活"));
                    ((ShopMemberCardBinding) binding).integralText.setVisibility(View.GONE);
                    ((ShopMemberCardBinding) binding).moneyText.setVisibility(View.GONE);
                }
                // For third type 0, the two lines show the free and actual balances from
                // getBalance(); for types 1 and 2 they show the total recharge and total points;
                // other types keep the text set by data binding.
                if(shopMember.getThirdType()==0){
                    ((ShopMemberCardBinding) binding).integralText.setText(StringUtils.valueOf("赠送余额:"+ PriceFormatter.formatPrice(StringUtils.valueOf(shopMember.getBalance().getFreeBalance()))));
                    ((ShopMemberCardBinding) binding).moneyText.setText(StringUtils.valueOf("余额:"+ PriceFormatter.formatPrice(StringUtils.valueOf(shopMember.getBalance().getActBalance()))));}
                else if(shopMember.getThirdType() == 1 || shopMember.getThirdType() == 2){
                    ((ShopMemberCardBinding) binding).moneyText.setText(StringUtils.valueOf("余额:"+PriceFormatter.formatPrice(StringUtils.valueOf(Double.valueOf(shopMember.getTtlrecharge())))));
                    ((ShopMemberCardBinding) binding).integralText.setText(StringUtils.valueOf("积分:"+PriceFormatter.formatPrice(StringUtils.valueOf(Double.valueOf(shopMember.getTtlpoints())))));
                }
            }
        }
    }

    private ShopMemberSearchAdapter adapter;

    private void initSearch() {
        // The debounce waits 800 ms after the last value, and observeOn moves delivery to the main
        // thread, where the adapter and the refresh layout can be touched.
        searchSubject = PublishSubject.create();
        searchSubject.debounce(SEARCH_DELAY_MS, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // The pushed text is not used; any value simply triggers a page-1 refresh
                        // that reads custCode.
                        onSearchText((String) o);
                    }

                    public void onSearchText(String s) {
                        ShopMemberSeachActivity.this.onRefresh(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
    /**
     * Search filter set by the text watcher; null or empty means no filter.
     */
    private String custCode;
    /**
     * Unlike the rules fragment, this method shows no loading dialog; feedback comes only from the
     * refresh layout spinners.
     */
    public void loadMembers() {
        Map<String, String> params = new HashMap<>();
        params.put("current", StringUtils.valueOf(pageNum));
        params.put("size", StringUtils.valueOf(PAGE_SIZE));
        params.put("storeUserId", StringUtils.valueOf(UserSession.getInstance(context).getUserId("")));
        // The "custCode" parameter is sent only when a code was typed, so an empty field requests
        // every member.
        if(!TextUtils.isEmpty(custCode)){
            params.put("custCode", StringUtils.valueOf(custCode));
        }
        HttpManager.newRequest().url(coreManager.getConfig().SHOP_MEMBER_LIST).params(params).build().execute(new ArrayCallback(ShopMemberBean.class) {
            public void handleResult(ArrayResult<ShopMemberBean> result) throws Exception {
                // The spinners stop before the result is checked, whatever the outcome.
                finishLoading();
                if (Result.checkSuccess(ShopMemberSeachActivity.this, result)) {
                    if (result.getData() != null && result.getData().size() > 0) {
                        // Page 1 replaces the list, and later pages append to it.
                        if (pageNum > 1)
                            adapter.addData(result.getData());
                        else
                            adapter.setNewData(result.getData());

                        if (result.getData().size() == PAGE_SIZE)
                            binding.refreshLayout.setEnableLoadMore(true);
                        else
                            binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        // An empty first page shows the placeholder; an empty later page leaves
                        // the list unchanged.
                        if (pageNum == 1) {
                            showEmptyData();
                        }
                    }
                } else if (pageNum > 1) {
                    // Rolls back the onLoadMore increment, so the next load more retries the same
                    // page.
                    pageNum--;
                }
            }

            @Override
            public void onResponse(Object o) throws Exception {
                // The untyped response is cast and handled in handleResult.
                handleResult((ArrayResult<ShopMemberBean>) o);
            }

            @Override
            public void onError(Call call, Exception e) {
                finishLoading();
                // A network error on page 2 returns pageNum to 1 before the toast shows.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtil.showError(ShopMemberSeachActivity.this.context, e);
            }
        });
    }

    private void finishLoading() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }


    public void showEmptyData() {
        // A blank member bean becomes the list's only row, in place of earlier results.
        List<ShopMemberBean> list = new ArrayList<>();
        ShopMemberBean shopMember = new ShopMemberBean();
        list.add(shopMember);
        adapter.setNewData(list);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number goes up before the request and is not rolled back if the request comes
        // back empty.
        pageNum++;
        loadMembers();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to the first page, so the next reply replaces the whole list.
        pageNum = 1;
        loadMembers();
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMemberUpdate(fm.jiecao.jcvideoplayer_lib.MessageEvent event) {
        if (event.message.equals("memberUpdate")) {
            onRefresh(null);
        }
    }
    @Override
    protected void onDestroy() {
        // Undoes the registration from onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
