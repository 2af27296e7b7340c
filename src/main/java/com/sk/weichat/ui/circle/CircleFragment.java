/*
 * Fetches one user's messages in a single GET with a userId parameter and shows them in a vertical
 * list through PublicMessageAdapter. loadMessages runs when the view is made and on each
 * pull-down; its callback stops the spinner, then either hands the adapter a sorted copy or shows
 * the error. Failed or empty responses leave the rows already shown.
 */
package com.sk.weichat.ui.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.adapter.PublicMessageAdapter;
import com.sk.weichat.bean.circle.PublicMessage;
import com.sk.weichat.ui.base.BaseFragment3;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 动态: the life-circle messages of one user (argument userId; the signed-in user's own when
 * none), newest first, loaded from publishMsgListUrl when shown and when pulled down.
 */
public class CircleFragment extends BaseFragment3 {
    private final List<PublicMessage> messages = new ArrayList<>();
    private PublicMessageAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    public static CircleFragment newInstance(Bundle arguments) {
        CircleFragment fragment = new CircleFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle, container, false);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // coreManager is set in onAttach, which runs before onCreateView, so it is ready here.
        adapter = new PublicMessageAdapter(requireActivity(), coreManager, messages, false);
        recyclerView.setAdapter(adapter);
        // Load-more is off: each request fetches the whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> loadMessages());
        loadMessages();
        return view;
    }

    private String getUserId() {
        String userId = getArguments() == null ? null : getArguments().getString("userId");
        // A missing argument bundle or a missing userId both fall back to the signed-in user.
        return userId == null ? coreManager.getUserId() : userId;
    }

    private void loadMessages() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", getUserId());
        HttpManager.get().url(coreManager.getConfig().publishMsgListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<PublicMessage>(PublicMessage.class) {
                    @Override
                    public void onResponse(ArrayResult<PublicMessage> result) {
                        // Called first on both paths so the spinner stops whatever the outcome.
                        refreshLayout.finishRefresh();
                        // A null activity means the fragment was detached before the answer came;
                        // the rows are then left alone.
                        if (getActivity() == null || !Result.checkSuccess(getActivity(), result) || result.getData() == null) {
                            return;
                        }
                        // Sorting a copy leaves the result's own list unchanged.
                        List<PublicMessage> newestFirst = new ArrayList<>(result.getData());
                        // Descending by time via Long.compare, which cannot overflow as a
                        // subtraction might; times 5, 9, 7 come out 9, 7, 5.
                        newestFirst.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
                        adapter.setData(newestFirst);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        refreshLayout.finishRefresh();
                        if (getActivity() != null) {
                            // The error is shown only while attached, since the toast needs the
                            // activity as context.
                            ToastUtil.showError(getActivity(), e);
                        }
                    }
                });
    }
}
