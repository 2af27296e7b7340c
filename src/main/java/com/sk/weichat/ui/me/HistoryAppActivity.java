/*
 * Fetches the app's version history from appHistoryUrl once, when the page is created, and lists
 * it. The response string is parsed with fastjson into HistoryBean, and its records are appended
 * to the activity's records list. HistoryAdapter reads that same list directly, so calling
 * notifyDataSetChanged after addAll is what makes the rows appear. Each row shows the update time,
 * a labelled version number and the version description.
 */
package com.sk.weichat.ui.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.R;
import com.sk.weichat.bean.HistoryBean;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * app的历史版本
 */
public class HistoryAppActivity extends BaseActivity {

    /**
     * Owned by the activity and read by HistoryAdapter for both the item count and binding. It
     * starts empty, so no rows show until the response arrives.
     */
    private List<HistoryBean.RecordsBean> records = new ArrayList<>();
    private HistoryAdapter adapter;
    private RecyclerView recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_history);
        initTitleBar();
        initViews();
        loadHistory();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(view -> onBackClicked(view));
        TextView textView = (TextView) findViewById(R.id.tv_title_center);
        textView.setText(getString(R.string.app_history));
    }
    private void onBackClicked(View view) {
        finish();
    }
    private void initViews() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Lets RecyclerView skip re-measuring itself when the item contents change.
        recyclerView.setHasFixedSize(true);
        adapter = new HistoryAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void loadHistory() {
        LoadingHelper.show(context);
        // A single request with no paging parameters returns the whole history.
        HttpManager.get().url(coreManager.getConfig().appHistoryUrl).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) throws Exception {
                handleResponse(response);
            }
            public void handleResponse(String result) {
                LoadingHelper.dismiss();
                // Records are appended, not replaced. This matches loadHistory being called only
                // once, from onCreate.
                HistoryBean dto = JSON.parseObject(result, HistoryBean.class);
                records.addAll(dto.getRecords());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
            }
        });
    }

    /**
     * Caches the three TextViews of item_app_history so binding does not repeat the view lookups.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder {

        TextView timeText;
        TextView versionText;
        TextView historyText;


        public HistoryViewHolder(View view) {
            super(view);
            timeText = (TextView) itemView.findViewById(R.id.time_tv);
            versionText = (TextView) itemView.findViewById(R.id.version_text);
            historyText = (TextView) itemView.findViewById(R.id.history_text);
        }
    }

    /**
     * Uses the raw adapter type. The cast in onBindViewHolder holds because createItemHolder is
     * the only place holders are made.
     */
    class HistoryAdapter extends RecyclerView.Adapter {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((HistoryViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        public HistoryViewHolder createItemHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_history, parent, false);
            return new HistoryViewHolder(view);
        }

        public void bindItem(HistoryViewHolder itemHolder, final int position) {
            HistoryBean.RecordsBean info = records.get(position);
            itemHolder.timeText.setText(info.getSysUpdateTime());
            // The version number is shown after a fixed text label. The time and description are
            // shown exactly as received.
            itemHolder.versionText.setText("版本号："+info.getVersionNum());
            itemHolder.historyText.setText(info.getVerDesc());
        }

        @Override
        public int getItemCount() {
            // The item count follows records, so the count is 0 before the response arrives or
            // after a failed load.
            return records.size();
        }
    }
}
