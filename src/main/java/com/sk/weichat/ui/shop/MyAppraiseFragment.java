/*
 * Shows a vertical SwipeRecyclerView filled from a single empty BannerBean, with status and color
 * passed in through the fragment arguments.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.ui.shop.adapter.MyAppraiseAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;

public class MyAppraiseFragment extends CachedViewFragment {

    private SwipeRecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private String status;
    private int color;

    /**
     * Stores status and color in the arguments bundle, so that initData can read them back even
     * after the fragment is recreated.
     */
    public static MyAppraiseFragment newInstance(String status, int color) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putInt("color", color);
        MyAppraiseFragment fragment = new MyAppraiseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_appraise;
    }

    @Override
    protected void initData(Bundle savedInstanceState, boolean radioFragment) {
        // Nothing is bound or read unless radioFragment is true.
        if(radioFragment)
        {
            bindViews();
            // Missing arguments fall back to an empty status and to R.color.Grey_500.
            status = getArguments().getString("status", "");
            color = getArguments().getInt("color", R.color.Grey_500);

            initAdapter();
        }
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter's data is a one-element list holding a default-constructed BannerBean.
        ArrayList<BannerBean> list=new ArrayList<>();
        BannerBean bannerBean=new BannerBean();
        list.add(bannerBean);

        MyAppraiseAdapter adapter=new MyAppraiseAdapter(getContext(),list);
        recyclerView.setAdapter(adapter);
    }

    private void bindViews() {
        refreshLayout = (SmartRefreshLayout)findView(R.id.refreshLayout);
        recyclerView = (SwipeRecyclerView) findView(R.id.recyclerView);
    }

}
