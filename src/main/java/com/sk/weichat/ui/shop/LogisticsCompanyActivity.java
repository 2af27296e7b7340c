/*
 * Lets the user pick a logistics company from a server-side list and returns it to the caller as
 * the activity result. Text typed in the search box is debounced and sent as the name filter. A
 * successful response replaces the company list, which is then sorted off the UI thread into
 * letter-grouped entries that feed both the list adapter and the alphabet side bar. Tapping an
 * entry puts the chosen company in the result intent under extra_logistics_company and closes the
 * screen. Pull-to-refresh clears the search text, so the same search path reloads the unfiltered
 * list.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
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
import com.sk.weichat.adapter.LogisticsCompanyAdapter;
import com.sk.weichat.bean.shop.LogisticsCompany;
import com.sk.weichat.sortlist.ContactSorter;
import com.sk.weichat.sortlist.SideBar;
import com.sk.weichat.sortlist.SortModel;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.AsyncUtil;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import okhttp3.Call;

public class LogisticsCompanyActivity extends BaseActivity {

    /**
     * Quiet period after the last keystroke before a search request goes out, so typing five
     * letters quickly sends one request rather than five.
     */
    final private int searchDebounceMs = 300;

    private PullToRefreshListView logisticsList;
    private EditText searchEdit;

    private LogisticsCompanyAdapter adapter;
    private SideBar sideBar;
    private TextView dialogText;
    /**
     * Raw server result of the latest successful search; loadCompanies reads it and replaces the
     * sorted list only once sorting finishes.
     */
    private List<LogisticsCompany> companies;
    /**
     * Sorted, letter-grouped form of companies. Item clicks index into it, so it must match what
     * the adapter currently shows.
     */
    private List<SortModel<LogisticsCompany>> sortedCompanies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_company);

        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();

        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView tvTitle = findViewById(R.id.tv_title_center);
        tvTitle.setText(R.string.hint_select_Logistics);

    }

    private void initViews() {
        logisticsList = findViewById(R.id.pull_refresh_list);
        logisticsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row id, not the click position, selects the entry in sortedCompanies.
                LogisticsCompany company = sortedCompanies.get((int) l).getBean();
                Intent intent = new Intent();
                intent.putExtra("extra_logistics_company", company);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        sideBar = findViewById(R.id.sidebar);
        dialogText = findViewById(R.id.text_dialog);
        sideBar.setTextView(dialogText);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    logisticsList.setSelection(position);
                }
            }
        });

        adapter = new LogisticsCompanyAdapter(this, sortedCompanies, 0);
        logisticsList.setAdapter(adapter);

        logisticsList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clearing the search text raises a text change event. After the debounce, that
                // event calls searchCompanies with an empty name, so a refresh reloads the full
                // list.
                searchEdit.setText("");
            }
        });

        searchEdit = findViewById(R.id.search_edit);
        // RxTextView emits the current text as soon as it is subscribed, so this subscription also
        // performs the first load. onNext is moved to the main thread because searchCompanies
        // reads searchEdit.
        RxTextView.textChangeEvents(searchEdit).debounce(searchDebounceMs, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<TextViewTextChangeEvent>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(TextViewTextChangeEvent o) {
                searchCompanies();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void loadCompanies() {
        // Sorts the current companies in the background and publishes the result on the UI thread.
        // Failures are logged and reported with a toast, and the previously shown list stays in
        // place.
        AsyncUtil.doAsync(this, e -> {
            Logger.error("加载数据失败，", e);
            AsyncUtil.runOnUiThread(this, (context) -> {
                ToastUtil.showToast(context, R.string.data_exception);
            });
        }, (result) -> {
            // The sorter fills this map with the letters that have entries, and the side bar uses
            // it for its index.
            Map<String, Integer> existMap = new HashMap<>();
            List<SortModel<LogisticsCompany>> sortedCompanies = ContactSorter.sortItems(companies, existMap, LogisticsCompany::getName);
            result.uiThread(context -> {
                sideBar.setExistMap(existMap);
                // The field and the adapter are updated together on the UI thread, so click
                // lookups and the displayed rows stay aligned.
                LogisticsCompanyActivity.this.sortedCompanies = sortedCompanies;
                adapter.setItems(sortedCompanies);

                // Shows the empty placeholder when the search returned no companies.
                if (companies.size() == 0) {
                    findViewById(R.id.fl_empty).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.fl_empty).setVisibility(View.GONE);
                }

            });
        });
    }

    private void searchCompanies() {
        HttpManager.get()
                .url(coreManager.getConfig().LOGISTICS_COMPANY_LIST)
                .params("name", searchEdit.getText().toString())
                .build()
                .execute(new ArrayCallback<LogisticsCompany>(LogisticsCompany.class) {

                    @Override
                    public void onResponse(ArrayResult<LogisticsCompany> result) {
                        // The refresh indicator finishes 500 ms later, whatever the result code
                        // is.
                        logisticsList.post(() -> finishRefreshDelayed());
                        // Only result code 1 counts as success. Any other code shows the server
                        // message and keeps the current list.
                        if (result.getResultCode() == 1) {
                            companies = result.getData();
                            loadCompanies();
                        } else {
                            ToastUtil.showToast(context, result.getResultMsg());
                        }
                    }

                    private void finishRefreshDelayed() {
                        logisticsList.onRefreshComplete(500);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network error the indicator stops at once, without the delay used
                        // after a response.
                        logisticsList.post(() -> completeRefresh());
                        ToastUtil.showError(context, e);
                    }

                    private void completeRefresh() {
                        logisticsList.onRefreshComplete();
                    }
                });
    }
}
