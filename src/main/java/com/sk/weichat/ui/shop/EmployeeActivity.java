/*
 * Shows a paged, pull-to-refresh list of store employees fetched from the server, and lets the
 * user open role management, add, edit or delete employees, each step first passing a permission
 * check. loadEmployees is the one fetch path: a refresh resets page and hasMore and replaces the
 * shared employees list, while a load more appends the next page to it; the adapter reads that
 * same list. Add and edit both start EmployeeAddActivity with REQUEST_ADD, and an OK result, like
 * a successful delete, triggers a refresh from page one. The StateView switches between loading,
 * content, empty and retry only for refreshes.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.CreateEmployeeBean;
import com.sk.weichat.bean.Employee;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 店员管理主界面
 */
public class EmployeeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code shared by the add and edit launches, so onActivityResult reloads the list after
     * either one returns RESULT_OK.
     */
    private static final int REQUEST_ADD = 1;
    private StateView stateView;
    private SmartRefreshLayout refreshLayout;
    private SwipeRecyclerView recyclerView;
    /**
     * Sent as the "size" parameter; a page that comes back with exactly this many items is taken
     * as a sign that another page may exist.
     */
    private static int PAGE_SIZE = 20;
    private RecyclerView.Adapter adapter;
    /**
     * Backing list for the adapter: cleared on a successful refresh, appended on load more, and
     * changed only inside the response callback right before notifyDataSetChanged.
     */
    private List<Employee> employees = new ArrayList<>();
    /**
     * Whether another page should be requested; set true on each refresh and false once a page
     * returns fewer than PAGE_SIZE items or none.
     */
    private boolean hasMore;
    /**
     * One-based page index sent as "current"; reset to 1 on refresh and advanced only after a full
     * page arrives.
     */
    private int page = 1;
    /**
     * Hidden until a refresh succeeds, then shown.
     */
    private LinearLayout bottomLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_manager);
        initTitleBar();
        initViews();
        // Must run after initViews, because loadEmployees uses stateView, refreshLayout and the
        // adapter; loading as a refresh starts at page 1 and shows the loading state.
        loadEmployees(true);
    }

    private void initTitleBar() {
        // The layout supplies its own title bar, so the action bar is hidden.
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        TextView centerText = findViewById(R.id.tv_title_center);
        centerText.setText(getString(R.string.employee_manager));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initViews() {
        //顶部
        stateView = (StateView) findViewById(R.id.stateView);
        findViewById(R.id.btn_employee_role_manager).setOnClickListener(this);
        findViewById(R.id.btn_employee_add).setOnClickListener(this);
        // Retry always restarts from page one rather than resuming the failed page.
        stateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                loadEmployees(true);
            }
        });
        //列表
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // The casts choose the SmartRefreshLayout listener interfaces that the method references
        // must implement.
        refreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) this::onRefresh);
        refreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) this::onLoadMore);
        recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, DisplayUtil.dpToPx(context, 1.0F), R.color.Grey_100));
        adapter = new EmployeeAdapter();
        recyclerView.setAdapter(adapter);
        //底部
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
    }

    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        loadEmployees(true);
    }

    private void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        loadEmployees(false);
    }

    /**
     * isRefresh true starts over at page 1 and replaces the list; false requests the page held in
     * page and appends it.
     */
    private void loadEmployees(boolean isRefresh) {
        if (isRefresh) {
            stateView.showLoading();
            hasMore = true;
            page = 1;
        }
        // Once the last page is known, load more sends no request: the footer switches to its
        // no-more state and the spinners are stopped.
        if (!hasMore) {
            //没有更多
            refreshLayout.setNoMoreData(true);
            finishRefreshing();
            return;
        }
        Map<String, String> params = new HashMap<>();
        // For example, the second load sends size=20 and current=2.
        params.put("size", String.valueOf(PAGE_SIZE));
        params.put("current", String.valueOf(page));

        // The loading dialog is dismissed on each callback path, success, failed result or error.
        LoadingHelper.show(this);
        HttpManager.get()
                .url(coreManager.getConfig().employeeListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback(Employee.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        ArrayResult<Employee> result = (ArrayResult<Employee>) o;
                        handleResult(result);
                    }

                    public void handleResult(ArrayResult<Employee> result) throws Exception {
                        LoadingHelper.dismiss();
                        // On a failed result or a missing context, only a refresh switches to the
                        // retry view; a failed load more just stops the spinner and leaves the
                        // rows and page unchanged.
                        if (context == null || !Result.checkSuccess(context, result)) {
                            if (isRefresh) {
                                stateView.showRetry();
                            }
                            finishRefreshing();
                            return;
                        }
                        List<Employee> data = result.getData();
                        // The list is cleared only after a successful refresh response, so rows
                        // are never dropped before new data arrives.
                        if (isRefresh) {
                            employees.clear();
                        }
                        if (data != null && data.size() > 0) {
                            employees.addAll(data);
                            // Example: page 1 returns 20 items, so hasMore stays true, page
                            // becomes 2 and the footer is re-enabled; if page 2 returns 7 items,
                            // hasMore becomes false and the next load more stops at the hasMore
                            // check.
                            if (data.size() == PAGE_SIZE) {
                                hasMore = true;
                                page++;
                                // Undoes an earlier setNoMoreData(true), so after a refresh the
                                // footer can load pages again.
                                refreshLayout.resetNoMoreData();
                            } else {
                                hasMore = false;
                            }
                        } else {
                            hasMore = false;
                        }
                        adapter.notifyDataSetChanged();
                        // Only a refresh updates the StateView; an empty first page shows the
                        // empty state.
                        if (isRefresh) {
                            bottomLayout.setVisibility(View.VISIBLE);
                            if (data != null && data.size() > 0) {
                                stateView.showContent();
                            } else {
                                stateView.showEmpty();
                            }
                        }
                        finishRefreshing();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        finishRefreshing();
                        if (isRefresh) {
                            stateView.showRetry();
                        }
                    }
                });
    }

    /**
     * Stops both the header and the footer animation whichever gesture started the load, after a
     * 200 ms delay posted on the list view.
     */
    private void finishRefreshing() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, 200);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_employee_role_manager:
                // Each button opens its screen only when checkPerm returns true for its own
                // permission code.
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_101010)) {
                    Intent manager = new Intent(context, EmployeeRoleManagerActivity.class);
                    startActivity(manager);
                }
                break;
            case R.id.btn_employee_add:
                if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_101021)) {
                    Intent add = new Intent(context, EmployeeAddActivity.class);
                    // Started for a result so a successful add can reload the list.
                    startActivityForResult(add, REQUEST_ADD);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from add or edit reloads; a cancel keeps the current rows and page.
        if (requestCode == REQUEST_ADD && resultCode == Activity.RESULT_OK) {
            loadEmployees(true);
        }
    }

    /**
     * Reads the activity's employees list directly, so it always shows whatever the last load put
     * there.
     */
    class EmployeeAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return createHolder(viewGroup, i);
        }

        public EmployeeViewHolder createHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.row_employee, viewGroup, false);
            return new EmployeeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindHolder((EmployeeViewHolder) viewHolder, i);
        }

        public void bindHolder(EmployeeViewHolder viewHolder, int i) {
            // The adapter position indexes straight into employees, which getItemCount also uses.
            final Employee employee = employees.get(i);
            AvatarLoader.getInstance().displayAvatar(employee.getNickName(), employee.getUserId(), viewHolder.avatarImg, true);
            // The phone number is added in full-width parentheses only when it is not empty;
            // otherwise only the name is shown.
            viewHolder.nameText.setText(employee.getStoreEmployeeName() + (TextUtils.isEmpty(employee.getPhone()) ? "" : "（" + employee.getPhone() + "）"));
            // Always shows the "归属：" label, followed by the parent user name or nothing.
            viewHolder.parentNameText.setText("归属：" + (!TextUtils.isEmpty(employee.getParentUserName()) ? employee.getParentUserName() : ""));
            // The listeners are set again on each bind so that a recycled holder acts on the
            // employee now shown in it, not the one it held before.
            viewHolder.itemView.setOnClickListener(view -> EmployeeAdapter.this.onEditClick(employee, view));
            viewHolder.deleteBtn.setOnClickListener(view -> EmployeeAdapter.this.onDeleteClick(employee, view));
        }

        /**
         * Needs perm_101022, then a confirmation dialog; the request is sent only after the user
         * confirms.
         */
        private void onDeleteClick(Employee employee, View v) {
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_101022)) {
                SelectionFrame selectionFrame = new SelectionFrame(context);
                selectionFrame.setContent("", "确定删除？", new SelectionFrame.SelectionListener() {
                    @Override
                    public void onConfirm() {
                        LoadingHelper.show(context);
                        // Sends a DELETE with the row's userId; on success a toast is shown and
                        // the list reloads from page one, so the removed row drops out.
                        HttpManager.delete()
                                .url(coreManager.getConfig().employeeDeleteUrl)
                                .params("userId", employee.getUserId())
                                .build()
                                .execute(new ObjectCallback(Void.class) {
                                    @Override
                                    public void onResponse(Object o) throws Exception {
                                        ObjectResult<Void> result = (ObjectResult<Void>) o;
                                        handleResult(result);
                                    }

                                    public void handleResult(ObjectResult<Void> result) {
                                        LoadingHelper.dismiss();
                                        // If the context is gone, nothing more happens after the
                                        // dialog is dismissed.
                                        if (context == null) {
                                            return;
                                        }
                                        if (!Result.checkSuccess(context, result)) {
                                            return;
                                        }
                                        ToastUtil.showToast(context, "删除成功");
                                        loadEmployees(true);
                                    }

                                    @Override
                                    public void onError(Call call, Exception e) {
                                        LoadingHelper.dismiss();
                                        // Errors only dismiss the dialog and show a toast; the
                                        // list is not reloaded.
                                        ToastUtil.showError(context, e);
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                selectionFrame.show();
            }
        }

        /**
         * Needs perm_101023; copies the editable fields into a CreateEmployeeBean and passes it
         * with the userId. EmployeeAddActivity switches to edit mode because this extra is
         * present.
         */
        private void onEditClick(Employee employee, View v) {
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_101023)) {
                CreateEmployeeBean editBean = new CreateEmployeeBean();
                editBean.setStoreRoleIds(employee.getStoreRoleIds());
                editBean.setPhone(employee.getPhone());
                editBean.setStoreEmployeeName(employee.getStoreEmployeeName());
                editBean.setAuthUserIds(employee.getAuthUserIds());
                Intent edit = new Intent(context, EmployeeAddActivity.class);
                edit.putExtra("EXTRA_EMPLOYEE", editBean);
                edit.putExtra("EXTRA_USERID", employee.getUserId());
                // Uses the same request code as add, so a saved edit also triggers a refresh.
                startActivityForResult(edit, REQUEST_ADD);
            }
        }

        @Override
        public int getItemCount() {
            return employees.size();
        }
    }

    /**
     * Looks up each row's child views once, when the holder is built, so bindHolder does not
     * search for them again.
     */
    class EmployeeViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarImg;
        TextView nameText, parentNameText;
        Button deleteBtn;

        public EmployeeViewHolder(View itemView) {
            super(itemView);
            avatarImg = itemView.findViewById(R.id.avatar_img);
            nameText = itemView.findViewById(R.id.tv_name);
            parentNameText = itemView.findViewById(R.id.tv_parent_name);
            deleteBtn = itemView.findViewById(R.id.btn_delete);
        }
    }
}
