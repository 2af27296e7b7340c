/*
 * Shows a single-category search screen whose result adapter is chosen at runtime: start passes
 * the adapter's class name with a search key and a history key, and onCreate rebuilds an adapter
 * of that class by reflection. Text typed into the search box is passed to the adapter's filter.
 * The adapter's click callback records the current query in the history list loaded for that key
 * and saves it.
 */
package com.sk.weichat.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.Logger;
import com.sk.weichat.R;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.view.DividerItemDecoration2;

import java.lang.reflect.Constructor;
import java.util.List;

public class SearchSingleTypeActivity extends BaseActivity {
    private TextView searchEdit;
    private BaseSearchAdapter<?, ?> adapter;

    /**
     * Only the adapter's class name travels in the Intent, so the passed instance itself is not
     * reused. The class must declare a constructor taking (Context, String, int, ClickListener),
     * or the new screen closes itself.
     */
    public static void start(
            @NonNull Context ctx,
            @NonNull BaseSearchAdapter<?, ?> adapter,
            String searchKey,
            String historyKey) {
        Intent intent = new Intent(ctx, SearchSingleTypeActivity.class);

        intent.putExtra("adapterName", adapter.getClass().getName());
        intent.putExtra("searchKey", searchKey);
        intent.putExtra("historyKey", historyKey);

        ctx.startActivity(intent);
    }

    private String historyKey;
    private String searchKey;
    private List<String> historyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_single_type);

        historyKey = getIntent().getStringExtra("historyKey");
        // History is loaded before the adapter is built because the adapter's click callback calls
        // submitSearch, which prepends to this list.
        historyList = SearchAllActivity.loadHistory(this, historyKey);

        try {
            Class<?> clazz = Class.forName(getIntent().getStringExtra("adapterName"));
            // The constructor is matched by exact parameter types. The signed-in user's id, 0, and
            // a lambda routing clicks to submitSearch are passed in that order.
            Constructor<?> constructor = clazz.getDeclaredConstructor(Context.class, String.class, int.class, BaseSearchAdapter.ClickListener.class);
            adapter = (BaseSearchAdapter<?, ?>) constructor.newInstance(this, coreManager.getSelf().getUserId(), 0, (BaseSearchAdapter.ClickListener) () -> submitSearch());
        } catch (Exception e) {
            Logger.error(e);
            finish();
            return;
        }

        searchKey = getIntent().getStringExtra("searchKey");
        // A null or empty key ends the screen, since the initial filter below is seeded from it.
        if (TextUtils.isEmpty(searchKey)) {
            Logger.report();
            finish();
            return;
        }
        initTitleBar();
        searchEdit = findViewById(R.id.search_edit);
        searchEdit.setHint(adapter.getTitleResId());

        View view = findViewById(R.id.llSearchResultBlock);
        // The result block is handed to the adapter as its empty view, with no footer view.
        adapter.setEmptyAndFooterViews(view, null);
        TextView ivResultType = view.findViewById(R.id.ivResultType);
        ivResultType.setText(adapter.getTitleResId());

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        DividerItemDecoration2 itemDecoration = new DividerItemDecoration2(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_search_result_item));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.filter(s.toString());
            }
        });

        // Set after the watcher is attached, so afterTextChanged fires and the adapter is filtered
        // with the initial key straight away.
        searchEdit.setText(searchKey);
    }


    /**
     * Inserts the box's current text at index 0 of the history and persists the whole list under
     * historyKey. An entry already present is not removed, so a repeated query appears more than
     * once.
     */
    private void submitSearch() {
        historyList.add(0, searchEdit.getText().toString());
        SearchAllActivity.saveHistory(this, historyKey, historyList);
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }
}
