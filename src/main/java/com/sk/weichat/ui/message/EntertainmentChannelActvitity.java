/*
 * Lists entertainment items for one of four channels chosen by the userId extra and opens an
 * item's URL in WebViewActivity. The channel id sets the title, the type parameter of the list
 * request and the channel tag passed to the web view, so all three branch sets must change
 * together when a channel is added. Items come from the configured entertainmentListUrl; an empty
 * list or a request error shows a single placeholder item instead.
 */
package com.sk.weichat.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.weichat.R;
import com.sk.weichat.adapter.EntertainmentChannelAdapter;
import com.sk.weichat.bean.EntertainmentBean;
import com.sk.weichat.binding.EntertainmentChannelBinding;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.WebViewActivity;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.StringUtils;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class EntertainmentChannelActvitity extends BaseActivity {


    private EntertainmentChannelBinding binding;
    private EntertainmentChannelAdapter adapter;
    private String channelId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_entertainment_channel);
        // The channel id arrives under the userId key; an empty one finishes the activity.
        channelId = getIntent().getStringExtra("userId");
        if (TextUtils.isEmpty(channelId)) {
            finish();
        }
        initViews();
        initRecyclerView();
        loadChannelData();
    }

    private void initViews() {
        getSupportActionBar().hide();
        binding.channelIcon.setOnClickListener(this::onBackClicked);
        // Each of the four channel ids has a fixed title; any other id leaves the layout's own
        // title.
        if (TextUtils.equals(channelId, "10011")) {
            binding.titleText.setText("新闻频道");
        }else if (TextUtils.equals(channelId,"10013")){
            binding.titleText.setText("小说频道");
        }else if (TextUtils.equals(channelId,"10012")){
            binding.titleText.setText("影视频道");
        } else if (TextUtils.equals(channelId,"10014")){
            binding.titleText.setText("音乐频道");
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    public void initRecyclerView() {
        // Created with null data; rows are filled later by loadChannelData or showEmptyState.
        adapter = new EntertainmentChannelAdapter(this,null);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(adapter);
        binding.setItemDecoration(new ListDividerDecoration(context, ListDividerDecoration.VERTICAL));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EntertainmentBean entertainmentBean = (EntertainmentBean) adapter.getData().get(position);
                // Only items whose type is 2 open a page; the channel id is passed on unchanged,
                // e.g. channel 10013 opens the URL with tag 10013, and an id outside the four
                // opens nothing.
                if (entertainmentBean.getItemType()==2){
                    if (TextUtils.equals(channelId, "10012")) {
                        WebViewActivity.start(EntertainmentChannelActvitity.this,
                                StringUtils.valueOf(entertainmentBean.getUrl()),"10012");
                    }else if (TextUtils.equals(channelId,"10011")){
                        WebViewActivity.start(EntertainmentChannelActvitity.this,
                                StringUtils.valueOf(entertainmentBean.getUrl()),"10011");
                    }else if (TextUtils.equals(channelId,"10013")){
                        WebViewActivity.start(EntertainmentChannelActvitity.this,
                                StringUtils.valueOf(entertainmentBean.getUrl()),"10013");
                    }else if (TextUtils.equals(channelId,"10014")){
                        WebViewActivity.start(EntertainmentChannelActvitity.this,
                                StringUtils.valueOf(entertainmentBean.getUrl()),"10014");
                    }
                }
            }
        });
    }

    private void loadChannelData() {
        Map<String, String> params = new HashMap<>();
        // Channel ids map to request types: 10011 to 1, 10013 to 2, 10012 to 3, 10014 to 4; any
        // other id sends no type parameter.
        if (TextUtils.equals(channelId,"10011")){
            params.put("type", "1");
        }else if (TextUtils.equals(channelId,"10013")){
            params.put("type", "2");
        } else if (TextUtils.equals(channelId,"10012")){
            params.put("type", "3");
        }else if (TextUtils.equals(channelId,"10014")){
            params.put("type", "4");
        }

        HttpManager.newRequest().url(coreManager.getConfig().entertainmentListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback(EntertainmentBean.class) {
                    @Override
                    public void onResponse(Object response) throws Exception {
                        ArrayResult<EntertainmentBean> result = (ArrayResult<EntertainmentBean>) response;
                        handleResult(result);
                    }

                    public void handleResult(ArrayResult<EntertainmentBean> result) {
                        // When the success check fails, neither new data nor the empty state is
                        // set, so the list keeps what it had.
                        if (Result.checkSuccess(context, result)) {
                            List<EntertainmentBean> entertainmentBeanList = result.getData();
                            if (entertainmentBeanList != null && entertainmentBeanList.size() > 0) {

                                // The new list replaces the adapter data, then the view is told to
                                // redraw.
                                adapter.setNewData(entertainmentBeanList);
                                adapter.notifyDataSetChanged();
                            } else {
                                showEmptyState();
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A network error shows the same placeholder as an empty result.
                        showEmptyState();
                    }
                });
    }

    /**
     * Replaces the list with one default-constructed bean that serves as the placeholder row.
     */
    public void showEmptyState() {
        List<EntertainmentBean> entertainmentBeans = new ArrayList<>();
        EntertainmentBean entertainmentBean = new EntertainmentBean();
        entertainmentBeans.add(entertainmentBean);
        adapter.setNewData(entertainmentBeans);
        adapter.notifyDataSetChanged();

    }


}
