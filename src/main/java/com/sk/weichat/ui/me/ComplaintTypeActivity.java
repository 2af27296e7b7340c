/*
 * Fetches the suggestion types for the "model" number passed in the launching intent, lists them,
 * and returns the one the user taps to the calling screen. onCreate reads the model, builds the
 * title bar and list, then starts the request. A successful non-empty reply fills the adapter; a
 * network error or a successful empty reply shows one blank placeholder bean instead. Tapping any
 * row puts its SuggestionBean under "bean" in a RESULT_OK intent and closes the screen. The
 * adapter chooses between two row layouts by item type and fills them through data binding.
 */
package com.sk.weichat.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.sk.weichat.binding.SuggestionTypeBinding;
import com.sk.weichat.bean.SuggestionBean;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.ToastUtil;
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

public class ComplaintTypeActivity extends BaseActivity {


    private ActivityComplainTypeBinding binding;
    /**
     * Defaults to 1 when the intent has no "model" extra; it is sent as the "model" query
     * parameter.
     */
    private int modelType = 1;
    private SuggestionTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelType = getIntent().getIntExtra("model", 1);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complain_type);
        initTitleBar();
        initRecyclerView();
        loadSuggestions(modelType);
    }

    private void initTitleBar() {
        // The action bar is hidden so the layout's own title views act as the header.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        binding.titleCenterText.setText(getString(R.string.suggestions_type));
    }

    //返回
    private void onBackClick(View view) {
        finish();
    }

    public void initRecyclerView() {
        // Built with no data, so the list is empty until loadSuggestions replaces its contents.
        adapter = new SuggestionTypeAdapter(this, null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, DisplayUtil.dpToPx(context, 1), R.color.Grey_100));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current data, so tapping the placeholder row
                // returns that blank bean too.
                SuggestionBean bean = (SuggestionBean) adapter.getData().get(position);
                Intent data = new Intent();
                data.putExtra("bean", bean);
                // The caller reads the chosen type from the "bean" extra of the result intent.
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    public void loadSuggestions(int modelType) {
        LoadingHelper.show(context);
        Map<String, String> params = new HashMap<>();
        // Only the model filters the list; "code" is always sent empty.
        params.put("code", "");
        params.put("model", StringUtils.valueOf(modelType));
        HttpManager.get().url(coreManager.getConfig().suggestionTypeUrl).params(params).build().execute(new ArrayCallback(SuggestionBean.class) {
            @Override
            public void onResponse(Object result) throws Exception {
                handleResult((ArrayResult) result);
            }

            public void handleResult(ArrayResult<SuggestionBean> result) throws Exception {
                // Dismissed before the success check so the loading dialog closes whatever the
                // reply says.
                LoadingHelper.dismiss();
                if (Result.checkSuccess(ComplaintTypeActivity.this, result)) {
                    if (result != null && result.getData().size() > 0) {
                        adapter.replaceData(result.getData());
                    } else {
                        showDefaultData();
                    }
                }

            }

            @Override
            public void onError(Call call, Exception e) {
                // On a network failure the list still shows one row rather than staying blank.
                showDefaultData();
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    /**
     * Swaps the whole data set for a single default-constructed SuggestionBean; which of the two
     * layouts it uses depends on the item type that bean reports.
     */
    public void showDefaultData() {
        List<SuggestionBean> data = new ArrayList<>();
        data.add(new SuggestionBean());
        adapter.setNewData(data);
    }

    /**
     * Multi-type adapter: item type 2 uses the suggestion row layout and type 1 the no-data
     * layout.
     */
    class SuggestionTypeAdapter extends BaseMultiItemQuickAdapter {

        private ViewDataBinding binding;

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem(helper, (SuggestionBean) item);
        }

        public SuggestionTypeAdapter(Context context, List<SuggestionBean> data) {
            super(data);
            mContext = context;
            addItemType(2, R.layout.adapter_item_suggestion_type);
            addItemType(1, R.layout.adapter_item_nodata);
        }


        protected void bindItem(BaseViewHolder holder, SuggestionBean item) {
            // Binds the generated binding class of whichever layout this holder inflated; only a
            // suggestion row receives a bean, and executePendingBindings applies it at once.
            binding = DataBindingUtil.bind(holder.itemView);
            if (binding instanceof SuggestionTypeBinding) {
                ((SuggestionTypeBinding) binding).setSuggestion(item);
                ((SuggestionTypeBinding) binding).executePendingBindings();
            } else if (binding instanceof AdapterItemNoDataBinding) {
                // the empty view has nothing to bind
            }
        }

    }
}
