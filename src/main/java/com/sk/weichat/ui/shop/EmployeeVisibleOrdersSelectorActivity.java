/*
 * Shows a paged list of employees fetched from the employee list endpoint and lets the user tick
 * which of them may see orders. The user ids passed in under "EXTRA_ROLEIDS" pre-tick matching
 * rows as each page arrives. The confirm button returns the ticked ids under "EXTRA_ROLES" with
 * RESULT_OK. loadData and its callback share employees, pageIndex and hasMore. A refresh restarts
 * at page 1, and a load-more sends a request only while hasMore is true.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nukc.stateview.StateView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.adapter.SelectableAdapter;
import com.sk.weichat.bean.Employee;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

/**
 * 选择可见订单的员工，返回所选员工的 userId 列表
 */
public class EmployeeVisibleOrdersSelectorActivity extends BaseActivity implements View.OnClickListener {
    private StateView stateView;
    private SmartRefreshLayout refreshLayout;
    private SwipeRecyclerView recyclerView;
    private EmployeeSelectAdapter adapter;
    private CheckBox selectAllBox;
    /**
     * Rows in the order they were loaded. Adapter positions index into this list, and the
     * selection map keys are those same positions.
     */
    private List<Employee> employees = new ArrayList<>();
    /**
     * Holds the incoming user ids until confirm, then is overwritten with the result. It is
     * non-null after onCreate.
     */
    private List<String> roleIds;
    private boolean hasMore;
    /**
     * Next page to request, 1-based. It only advances after a full page arrives.
     */
    private int pageIndex = 1;
    /**
     * A response with exactly this many rows is taken to mean more pages may follow.
     */
    private static int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_visible_orders_selector);
        Intent intent = getIntent();
        if (intent != null) {
            // Unchecked cast: the extra is expected to be a serialized list of user id strings.
            roleIds = (List<String>) intent.getSerializableExtra("EXTRA_ROLEIDS");
        }
        // Falls back to an empty list so the later contains() and clear() calls need no null
        // check.
        if (roleIds == null) {
            roleIds = new ArrayList<>();
        }

        initTitleBar();
        initViews();
        loadData(true);
    }

    private void initTitleBar() {
        // The default action bar is hidden because the layout's own title bar views are wired up
        // below.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        TextView title = findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.employee_order_title_visible));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }


    private void initViews() {
        stateView = findViewById(R.id.stateView);
        stateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                loadData(true);
            }
        });

        refreshLayout = findViewById(R.id.refreshLayout);
        // The casts choose which listener interface the method references are adapted to.
        refreshLayout.setOnRefreshListener((OnRefreshListener) this::onRefresh);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this::onLoadMore);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new EmployeeSelectAdapter();
        recyclerView.setAdapter(adapter);

        selectAllBox = findViewById(R.id.check);
        findViewById(R.id.check_select).setOnClickListener(this);
        findViewById(R.id.sure_btn).setOnClickListener(this);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    /**
     * isRefresh true resets paging to page 1 and shows the loading state. It also replaces the
     * list when the response arrives. false appends the next page.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            stateView.showLoading();
            hasMore = true;
            pageIndex = 1;
        }

        // With no further pages, no request is sent; the footer is switched to no-more-data and
        // the spinners are stopped.
        if (!hasMore) {
            refreshLayout.setNoMoreData(true);
            finishRefreshing();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("size", String.valueOf(pageSize));
            params.put("current", String.valueOf(pageIndex));
            params.put("self", "1");
            // The blocking dialog is dismissed in both the response and the error path.
            LoadingHelper.show(EmployeeVisibleOrdersSelectorActivity.this);
            HttpManager.get().url(coreManager.getConfig().employeeListUrl)
                    .params(params)
                    .build()
                    .execute(new ArrayCallback(Employee.class) {


                        @Override
                        public void onResponse(Object obj) throws Exception {
                            ArrayResult<Employee> result1 = (ArrayResult<Employee>) obj;
                            handleResponse(result1);
                        }

                        public void handleResponse(ArrayResult<Employee> result) throws Exception {
                            LoadingHelper.dismiss();
                            // Proceeds only while the activity context exists and the result
                            // reports success; otherwise a refresh shows the retry state.
                            if (null != context && Result.checkSuccess(context, result)) {
                                List<Employee> data = result.getData();
                                if (isRefresh) {
                                    employees.clear();
                                }
                                if (data != null && data.size() > 0) {
                                    employees.addAll(data);
                                    // Example: with pageSize 20, a page of 20 rows moves pageIndex
                                    // from 1 to 2. A page of 13 sets hasMore false, so the next
                                    // load-more ends without a request.
                                    if (data.size() == pageSize) {
                                        hasMore = true;
                                        pageIndex++;
                                        refreshLayout.resetNoMoreData();
                                    } else {
                                        hasMore = false;
                                    }
                                } else {
                                    hasMore = false;
                                }
                                adapter.clearSelectionState();
                                if (data != null) {
                                    // 本页数据在列表中的起始位置
                                    int offset = employees.size() - data.size();
                                    for (int i = 0; i < data.size(); i++) {
                                        // Pre-ticks a row when its user id was in the list passed
                                        // to this screen.
                                        if (roleIds.contains(data.get(i).getUserId())) {
                                            adapter.getSelectionMap().put(offset + i, true);
                                        }
                                    }
                                }
                                // Only a refresh changes the state view; a load-more keeps the
                                // rows already shown.
                                if (isRefresh) {
                                    if (data != null && data.size() > 0) {
                                        stateView.showContent();
                                    } else {
                                        stateView.showEmpty();
                                    }
                                }
                            } else {
                                if (isRefresh) {
                                    stateView.showRetry();
                                }
                            }
                            // Stops the refresh and load-more spinners whether or not the response
                            // succeeded.
                            finishRefreshing();
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            LoadingHelper.dismiss();
                            ToastUtil.showError(context, e);
                            finishRefreshing();
                            // After a network error, only a refresh replaces the content with a
                            // retry view; a failed load-more leaves the list as it was.
                            if (isRefresh) {
                                stateView.showRetry();
                            }
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_select:
                // Acts as a toggle: when every row is already ticked it unticks all, otherwise it
                // ticks all. The header checkbox is updated to match.
                if (adapter.isAllSelected()) {
                    adapter.clearSelection();
                    selectAllBox.setChecked(false);
                } else {
                    adapter.selectAll();
                    selectAllBox.setChecked(true);
                }
                break;
            case R.id.sure_btn:
                if (roleIds == null) {
                    roleIds = new ArrayList<>();
                }
                // The incoming ids are discarded, so the result contains only rows ticked now.
                roleIds.clear();
                if (adapter.initSelectionMap() != null) {
                    for (Employee employee : adapter.initSelectionMap()) {
                        roleIds.add(employee.getUserId());
                    }
                }
                Intent intent = new Intent();
                // Cast so the list is stored with the Serializable overload of putExtra.
                intent.putExtra("EXTRA_ROLES", (Serializable) roleIds);
                setResult(RESULT_OK, intent);
                finish();
                break;

        }

    }


    /**
     * Caches the four views of one row so binding does not look them up again.
     */
    class EmployeeViewHolder extends RecyclerView.ViewHolder {
        CheckBox selectBox;
        TextView nameText;
        TextView parentText;
        RoundedImageView avatarImg;

        public EmployeeViewHolder(View itemView) {
            super(itemView);
            selectBox = itemView.findViewById(R.id.select_cb);
            nameText = itemView.findViewById(R.id.tv_name);
            parentText = itemView.findViewById(R.id.tv_parent_name);
            avatarImg = itemView.findViewById(R.id.avatar_img);
        }
    }


    /**
     * The selection state lives in the inherited selection map, keyed by adapter position.
     */
    class EmployeeSelectAdapter extends SelectableAdapter {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((EmployeeViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }

        public EmployeeViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orders_selector, parent, false);
            return new EmployeeViewHolder(itemView);
        }


        public void bindItem(EmployeeViewHolder holder, int position) {
            try {
                // Uses the store employee name, followed by the phone in full-width parentheses
                // when a phone is present. If the store name is empty it uses the nickname alone.
                // Example: store name "A" with phone "123" shows "A（123）".
                String stationName = TextUtils.isEmpty(employees.get(position).getStoreEmployeeName()) ? employees.get(position).getNickName() : employees.get(position).getStoreEmployeeName() + (TextUtils.isEmpty(employees.get(position).getPhone()) ? "" : "（" + employees.get(position).getPhone() + "）");
                holder.nameText.setText(stationName);
                AvatarLoader.getInstance().displayAvatar(employees.get(position).getNickName(), employees.get(position).getUserId(), holder.avatarImg, true);
                // Always shows the "归属：" label; the text after it is empty when the employee has
                // no parent user name.
                String parentStationName = "归属：" + (!TextUtils.isEmpty(employees.get(position).getParentUserName()) ? employees.get(position).getParentUserName() : "");
                holder.parentText.setText(parentStationName);
                holder.selectBox.setChecked(isSelected(position));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips this row's state. The click handler captures the position it was
                        // bound with.
                        boolean newValue = !isSelected(position);
                        selectionMap.put(position, newValue);

                        // Keeps the header select-all checkbox in line with the row states after
                        // each single toggle.
                        if (isAllSelected()) {
                            selectAllBox.setChecked(true);
                        } else {
                            selectAllBox.setChecked(false);
                        }

                        // The row refresh is posted to run after the click has been handled, not
                        // during it.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                notifyItemChanged(position);
                            }
                        });
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // The list size alone sets the row count, so positions are valid indices into
            // employees.
            return employees.size();
        }

        /**
         * Returns the employees at every position marked true in the selection map. Their order
         * follows the map's key set, not the list order. If an exception occurs, the rows gathered
         * so far are still returned.
         */
        public List<Employee> initSelectionMap() {
            Set<Integer> integers = getSelectionMap().keySet();
            List<Employee> employees = new ArrayList<>();
            try {
                for (Integer ele : integers) {
                    // Unboxes the stored flag; only entries set to true are collected.
                    if ((Boolean) getSelectionMap().get(ele)) {
                        employees.add(EmployeeVisibleOrdersSelectorActivity.this.employees.get(ele));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return employees;
        }
    }

    private void finishRefreshing() {
        // Waits 200 ms and then ends both refresh and load-more, so the callers need not track
        // which one is active.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, 200);
    }
}
