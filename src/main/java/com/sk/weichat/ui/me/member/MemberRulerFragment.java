/*
 * Shows one page at a time of member rules fetched from SHOP_RULES_LIST, filtered by the status
 * string passed in as the "type" argument and by the logged-in user's id. The list uses pull to
 * refresh and load more, and tapping a rule opens MemberRulerEditActivity with that rule. The
 * field pageNum is shared by every load: onRefresh resets it to 1, onLoadMore raises it, and
 * failed requests for later pages lower it again. initData must bind the view and build the
 * adapter before any load runs. An EventBus message "updateMemberRules" reloads the list from page
 * 1.
 */
package com.sk.weichat.ui.me.member;

import android.content.Intent;
import android.os.Bundle;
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
import com.sk.weichat.binding.FragmentMemberRulerBinding;
import com.sk.weichat.binding.AdapterItemMemberRulerBinding;
import com.sk.weichat.bean.MemberRulerBean;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MemberRulerFragment extends CachedViewFragment implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Used both as the page size in the request and to decide whether more pages exist: a reply of
     * exactly 20 rows turns load more on, and a reply of 13 rows turns it off.
     */
    private static int PAGE_SIZE = 20;

    private FragmentMemberRulerBinding binding;
    /**
     * 1-based page number sent as "current"; a failed request for page 3 puts it back to 2, so the
     * next load more asks for page 3 again.
     */
    private int pageNum = 1;
    /**
     * Read from the "type" argument and sent as the "status" filter; it stays null when the
     * fragment has no arguments.
     */
    private String status;

    /**
     * The type is stored under the "type" key, which is where initData reads it back into status.
     */
    public static MemberRulerFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        MemberRulerFragment fragment = new MemberRulerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState, boolean isInitialized) {
        if (isInitialized) {
            binding = DataBindingUtil.bind(getRootView());
            if (getArguments() != null) {
                status = getArguments().getString("type");
            }
            initView();
            loadRulers();
            EventBus.getDefault().register(this);
        }
    }

    public void initView() {
        // The fragment is handed to the layout as both footer and header variables because it
        // implements the load-more and refresh listeners.
        binding.setFooter(this);
        binding.setHeader(this);
        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no rows; the first page arrives through loadRulers.
        adapter = new MemberRulerAdapter(null);
        binding.setAdapter(adapter);
        binding.setItemDecoration(new ListDividerDecoration(getContext(), LinearLayout.VERTICAL, DisplayUtil.dpToPx(getContext(), 8.0F), R.color.normal_bg));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The tapped row's bean goes to the edit screen under the "bean" key.
                MemberRulerBean memberRuler = (MemberRulerBean) baseQuickAdapter.getData().get(position);
                Intent intent = new Intent(getContext(), MemberRulerEditActivity.class);
                intent.putExtra("bean", memberRuler);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_ruler;
    }

    private MemberRulerAdapter adapter;

    class MemberRulerAdapter extends BaseMultiItemQuickAdapter {
        private ViewDataBinding binding;

        public MemberRulerAdapter(List<MemberRulerBean> list) {
            super(list);
            // 2: rule item, 1: empty placeholder item
            addItemType(2, R.layout.adapter_item_member_ruler);
            addItemType(1, R.layout.adapter_item_nodata);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object obj) {
            bindItem(baseViewHolder, (MemberRulerBean) obj);
        }

        /**
         * The row view is bound on every call, and the result is kept in the shared field; rows
         * whose binding is of another type are left as they were inflated.
         */
        protected void bindItem(BaseViewHolder helper, MemberRulerBean memberRuler) {
            binding = DataBindingUtil.bind(helper.itemView);
            if (binding instanceof AdapterItemMemberRulerBinding) {
                ((AdapterItemMemberRulerBinding) binding).setMemberRuler(memberRuler);
                ((AdapterItemMemberRulerBinding) binding).executePendingBindings();
                // A recharge count of 0 shows the unlimited label, 1 shows the once-only label,
                // and any other count keeps the text set by data binding.
                if (memberRuler.getRechargeNum() == 0)
                    ((AdapterItemMemberRulerBinding) binding).rechargeCountTv.setText("(不限次数)");
                else if (memberRuler.getRechargeNum() == 1)
                    ((AdapterItemMemberRulerBinding) binding).rechargeCountTv.setText("(只限一次)");
                ((AdapterItemMemberRulerBinding) binding).rechargeInfoTv.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
                ((AdapterItemMemberRulerBinding) binding).dateTv.setText(StringUtils.valueOf(DateUtil.formatDate(memberRuler.getStartTime(), false).concat(" 至 ").concat(DateUtil.formatDate(memberRuler.getEndTime(), false))));
            }
        }
    }

    /**
     * Sends the current page, the page size, the status and the store user id, then either
     * replaces or extends the list depending on pageNum.
     */
    public void loadRulers() {
        LoadingHelper.show(getActivity());
        Map<String, String> params = new HashMap<>();
        params.put("current", StringUtils.valueOf(pageNum));
        params.put("size", StringUtils.valueOf(PAGE_SIZE));
        params.put("status", StringUtils.valueOf(status));
        params.put("storeUserId", StringUtils.valueOf(UserSession.getInstance(getContext()).getUserId("")));
        HttpManager.newRequest().url(coreManager.getConfig().SHOP_RULES_LIST).params(params).build().execute(new ArrayCallback(MemberRulerBean.class) {
            public void handleResult(ArrayResult<MemberRulerBean> result) throws Exception {
                LoadingHelper.dismiss();
                // The spinners stop before the result is checked, so they stop whether or not the
                // reply succeeds.
                finishLoading();
                if (Result.checkSuccess(MemberRulerFragment.this.getContext(), result)) {
                    if (result.getData() != null && result.getData().size() > 0) {
                        // Page 1 replaces the list, for example after a refresh, and later pages
                        // append to it.
                        if (pageNum > 1)
                            adapter.addData(result.getData());
                        else
                            adapter.setNewData(result.getData());

                        if (result.getData().size() == PAGE_SIZE)
                            binding.refreshLayout.setEnableLoadMore(true);
                        else
                            binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        // An empty first page shows the placeholder row; an empty later page
                        // leaves both the list and pageNum unchanged.
                        if (pageNum == 1) {
                            showEmptyData();
                        }
                    }
                } else if (pageNum > 1) {
                    // Undoes the increment made by onLoadMore when the server rejects the reply.
                    pageNum--;
                }
            }

            @Override
            public void onResponse(Object o) throws Exception {
                // The callback delivers an untyped object, which is cast and passed on to
                // handleResult.
                handleResult((ArrayResult<MemberRulerBean>) o);
            }

            @Override
            public void onError(Call call, Exception e) {
                // The same rollback as in handleResult applies, so a network failure on page 2
                // returns pageNum to 1.
                LoadingHelper.dismiss();
                ToastUtil.showError(MemberRulerFragment.this.getContext(), e);
                if (pageNum > 1)
                    pageNum--;
                finishLoading();
            }
        });
    }

    private void finishLoading() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    /**
     * A single new bean is the only row of the list, in place of any earlier data.
     */
    public void showEmptyData() {
        List<MemberRulerBean> list = new ArrayList<>();
        MemberRulerBean memberRuler = new MemberRulerBean();
        list.add(memberRuler);
        adapter.setNewData(list);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number goes up before the request and is rolled back if it fails.
        pageNum++;
        loadRulers();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadRulers();
    }

    /**
     * Runs on the main thread; only the "updateMemberRules" message triggers a reload, and it
     * reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onRulerUpdate(fm.jiecao.jcvideoplayer_lib.MessageEvent event) {
        if (event.message.equals("updateMemberRules")) {
            onRefresh(null);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the registration made in initData, so later events don't reach this fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
