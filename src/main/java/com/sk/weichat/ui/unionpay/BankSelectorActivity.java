/*
 * Lets the user pick a bank from a server-supplied list and returns the chosen bank to the caller.
 * The list is sorted into letter sections with a side index bar, and a search box filters it.
 * fetchBankData fills bankList and then calls refreshBankList, which also runs when typing in the
 * search box pauses and when a pull-to-refresh clears the search. Each refresh filters and sorts
 * in the background through AsyncUtil.doAsync. It then swaps the adapter items, sectionList and
 * the side bar's letter map together on the UI thread.
 */
package com.sk.weichat.ui.unionpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.sk.weichat.Logger;
import com.sk.weichat.R;
import com.sk.weichat.adapter.BankSortAdapter;
import com.sk.weichat.bean.shop.BankBean;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.sortlist.ContactSorter;
import com.sk.weichat.sortlist.SideBar;
import com.sk.weichat.sortlist.SortModel;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.AsyncUtil;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

public class BankSelectorActivity extends BaseActivity {

    /**
     * Debounce window: a search runs only after the text has stayed unchanged for 300 ms, so
     * typing "abc" quickly causes one reload, not three.
     */
    private final int SEARCH_DELAY_MS = 300;


    private PullToRefreshListView listView;

    private TextView dialogText;
    private SideBar sideBar;

    private BankSortAdapter adapter;
    /**
     * The sections currently on screen. It is null until the first applyBankList, which replaces
     * it wholesale, and item clicks index into it.
     */
    private List<SortModel<BankBean>> sectionList;

    private EditText searchEdit;

    /**
     * Full list as parsed from the server. filterBanks hands this same list back, unfiltered, when
     * the search box is empty.
     */
    private List<BankBean> bankList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_selector);
        initTitleBar();
        initListView();
        fetchBankData();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title_center)).setText(R.string.hint_select_bank);
    }

    private void initListView() {
        listView = findViewById(R.id.pull_refresh_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter-supplied row id, cast to int, is the index into sectionList, the
                // list last passed to adapter.setItems.
                BankBean bankBean = sectionList.get((int) id).getBean();
                Intent data = new Intent();
                // BankSignApplyActivity reads this key back with getSerializableExtra, so the key
                // string must stay in sync with it.
                data.putExtra("extra_bank", bankBean);
                setResult(RESULT_OK, data);
                finish();
            }
        });

        sideBar = findViewById(R.id.sidebar);
        dialogText = findViewById(R.id.text_dialog);
        sideBar.setTextView(dialogText);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched letter is looked up. A result of -1
                // means no section starts with it, and the list stays where it is.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });
        // sectionList is still null at this point. The real items are set later by applyBankList
        // through setItems.
        adapter = new BankSortAdapter(this, sectionList, 0);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clearing the text feeds the debounced watcher below, which reloads the
                // unfiltered list. The spinner is closed right away through post and does not wait
                // for that reload.
                searchEdit.setText("");
                listView.post(listView::onRefreshComplete);
            }
        });

        searchEdit = findViewById(R.id.search_edit);
        // refilter the list once typing in the search box pauses; the list itself is first shown
        // when it arrives, in fetchBankData
        RxTextView.textChangeEvents(searchEdit)
                .skipInitialValue()
                .debounce(SEARCH_DELAY_MS, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent o) {
                        // Every debounced change reruns the whole filter-and-sort from bankList
                        // rather than narrowing the current sections.
                        refreshBankList();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                });
    }

    private void refreshBankList() {
        // loadBanks runs off the UI thread, and any exception it throws is passed to onLoadFailed.
        AsyncUtil.doAsync(this, this::onLoadFailed, this::loadBanks);
    }

    private void onLoadFailed(Throwable t) throws Exception {
        Logger.error("加载数据失败，", t);
        // The toast has to be shown on the UI thread, so it is routed back through AsyncUtil with
        // the activity as argument.
        AsyncUtil.runOnUiThread(this, BankSelectorActivity::showDataError);
    }

    private static void showDataError(BankSelectorActivity activity) throws Exception {
        ToastUtil.showToast(activity, R.string.data_exception);
    }

    private void loadBanks(AsyncUtil.AsyncCallback callback) throws Exception {
        // ContactSorter fills this map with the section letters that occur, and the side bar uses
        // it later to mark those letters.
        Map existMap = new HashMap<>();
        List<BankBean> bankBeans = filterBanks();
        // This local copy shadows the field. It is published only in applyBankList on the UI
        // thread, so the adapter and the click handler never see a half-built list.
        List<SortModel<BankBean>> sectionList = ContactSorter.sortItems(bankBeans, existMap, BankBean::getName);
        callback.uiThread((AsyncUtil.Function<BankSelectorActivity>) activity -> applyBankList(existMap, sectionList, bankBeans, activity));
    }

    /**
     * Runs on the UI thread and updates the side bar, the field and the adapter in one step, so a
     * tapped row indexes the same list that is drawn.
     */
    private void applyBankList(Map existMap, List<SortModel<BankBean>> sectionList, List<BankBean> bankBeans, BankSelectorActivity activity) throws Exception {
        sideBar.setExistMap(existMap);
        this.sectionList = sectionList;
        adapter.setItems(sectionList);
        // The empty view covers both an empty server list and a search that matched nothing.
        if (bankBeans.size() == 0) {
            findViewById(R.id.fl_empty).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.fl_empty).setVisibility(View.GONE);
        }
    }

    private List<BankBean> filterBanks() {
        List<BankBean> bankArray = new ArrayList<>();
        // Surrounding spaces are dropped, so "  Bank " searches for "Bank".
        String key = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            return bankList;
        }

        for (BankBean bank : bankList) {
            // Case-sensitive substring match on the bank name: "Ch" matches "China Bank" but not
            // "china bank".
            if (bank.getName().contains(key)) {
                bankArray.add(bank);
            }
        }
        return bankArray;
    }

    private void fetchBankData() {
        LoadingHelper.show(this);
        HttpManager.get()
                .url(coreManager.getConfig().BANK_LIST)
                .build()
                .execute(new com.xuan.xuanhttplibrary.okhttp.callback.StringCallback() {
                    @Override
                    public void onResponse(String json) throws Exception {
                        LoadingHelper.dismiss();
                        // Replaces any previous list. The refresh that follows applies the current
                        // search text to the new data.
                        bankList = com.alibaba.fastjson.JSON.parseArray(json, BankBean.class);
                        refreshBankList();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(BankSelectorActivity.this.context, e);
                        // A failed fetch closes the picker without calling setResult, so the
                        // caller receives RESULT_CANCELED.
                        finish();
                    }
                });
    }
}
