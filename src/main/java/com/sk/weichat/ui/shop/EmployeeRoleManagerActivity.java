/*
 * Lists the current store's employee roles page by page and lets the user add, edit or delete
 * them. loadRoles drives paging through currentPage and hasMore: a refresh resets both and
 * replaces the list once the first page arrives, while load-more requests the next page. Add and
 * edit open EmployeeRoleAddActivity with REQUEST_CODE_ROLE, and a RESULT_OK return reloads from
 * page 1, as does a successful delete. Each of the three actions first passes an
 * EmployeePermHelper.checkPerm test for its own permission. The inner Adapter reads the shared
 * roles list directly, and loadRoles calls notifyDataSetChanged after changing it.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.EmployeeRole;
import com.sk.weichat.config.UserSession;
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
 * 员工角色分类管理
 */
public class EmployeeRoleManagerActivity extends BaseActivity implements View.OnClickListener {

    private StateView stateView;
    private SmartRefreshLayout refreshLayout;
    private SwipeRecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Hidden until the first refresh succeeds, then made visible.
     */
    private LinearLayout bottomLayout;

    private static final int REQUEST_CODE_ROLE = 1; // 添加修改角色分类的返回码

    /**
     * Shared with the Adapter, which indexes into it on each bind.
     */
    private List<EmployeeRole> roles = new ArrayList<>();
    /**
     * Doubles as the full-page test: a response of exactly this size means another page may exist.
     */
    private static int PAGE_SIZE = 20;
    /**
     * Next page number to request; it advances only after a full page arrives.
     */
    private int currentPage = 1;
    /**
     * Becomes false after a short or empty page, which turns later load-more calls into a no-op.
     */
    private boolean hasMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_role_manager);

        initTitleBar();
        initViews();
        // The first load counts as a refresh, so it shows the loading state and starts from page
        // 1.
        loadRoles(true);
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.employee_classify));

    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void initViews() {
        stateView = (StateView) findViewById(R.id.stateView);
        findViewById(R.id.btn_role_add).setOnClickListener(this);
        stateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry restarts from page 1, as after a failed first load there is nothing to
                // append to.
                loadRoles(true);
            }
        });
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // The casts pick the single-method listener interfaces so the lambdas compile against the
        // overloaded setters.
        refreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) layout -> refreshData(layout));
        refreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) layout -> loadMoreData(layout));

        recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, DisplayUtil.dpToPx(context, 1.0F), R.color.Grey_100));
        adapter = new Adapter();
        recyclerView.setAdapter(adapter);

        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
    }

    private void refreshData(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        loadRoles(true);
    }

    private void loadMoreData(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        loadRoles(false);
    }

    private void loadRoles(boolean isRefreshData) {
        // A refresh must reset hasMore, or a list that once reached its end could never reload.
        if (isRefreshData) {
            stateView.showLoading();
            hasMore = true;
            currentPage = 1;
        }

        // With nothing left, no request is sent; the footer is marked as finished and the spinners
        // are stopped.
        if (!hasMore) {
            refreshLayout.setNoMoreData(true);
            finishRefreshing();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("size", String.valueOf(PAGE_SIZE));
            params.put("current", String.valueOf(currentPage));
            // The store id scopes the list to the user's current store.
            params.put("storeId", UserSession.getInstance(context).getStoreId());
            LoadingHelper.show(this);
            HttpManager.get()
                    .url(coreManager.getConfig().employeeRoleListUrl)
                    .params(params)
                    .build()
                    .execute(new ArrayCallback<EmployeeRole>(EmployeeRole.class) {
                        @Override
                        public void onResponse(ArrayResult<EmployeeRole> result) throws Exception {
                            LoadingHelper.dismiss();
                            // The context check skips the update if the activity's context is
                            // already gone when the response arrives.
                            if (context != null && Result.checkSuccess(context, result)) {
                                List<EmployeeRole> data = result.getData();
                                // Clearing waits for a successful response, so a failed refresh
                                // keeps the old rows on screen.
                                if (isRefreshData) {
                                    roles.clear();
                                }

                                if (data != null && data.size() > 0) {
                                    roles.addAll(data);
                                    // a full page means more roles may follow
                                    if (data.size() == PAGE_SIZE) {
                                        hasMore = true;
                                        currentPage++;
                                        // Undoes an earlier setNoMoreData so the footer accepts
                                        // load-more again after a refresh.
                                        refreshLayout.resetNoMoreData();
                                    } else {
                                        hasMore = false;
                                    }
                                } else {
                                    hasMore = false;
                                }

                                adapter.notifyDataSetChanged();

                                // The state view changes only on refresh; a load-more result never
                                // swaps the list for the empty or loading view.
                                if (isRefreshData) {
                                    bottomLayout.setVisibility(View.VISIBLE);
                                    if (data != null && data.size() > 0) {
                                        stateView.showContent();
                                    } else {
                                        stateView.showEmpty();
                                    }
                                }
                            } else {
                                // A failed load-more shows nothing here, leaving the existing rows
                                // and the retry state untouched.
                                if (isRefreshData) {
                                    stateView.showRetry();
                                }
                            }
                            finishRefreshing();
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            LoadingHelper.dismiss();
                            ToastUtil.showError(context, e);
                            finishRefreshing();
                            if (isRefreshData) {
                                stateView.showRetry();
                            }
                        }
                    });
        }

    }

    private void finishRefreshing() {
        // One helper serves both gestures, so it closes both the refresh and the load-more
        // indicator, after a 200 ms delay.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, 200);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_role_add) {
            // Adding a role requires perm_101011; if the check fails, no screen opens.
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_101011)) {
                Intent intent = new Intent(this, EmployeeRoleAddActivity.class);
                startActivityForResult(intent, REQUEST_CODE_ROLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a saved add or edit triggers a reload; backing out of the editor leaves the list as
        // it is.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ROLE) {
            loadRoles(true);
        }
    }

    class Adapter extends RecyclerView.Adapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((RoleViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RoleViewHolder holder = createItemHolder(parent, viewType);
            return holder;
        }

        public RoleViewHolder createItemHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee_role_manager, parent, false);
            return new RoleViewHolder(view);
        }

        public void bindItem(RoleViewHolder holder, final int positon) {
            // Listeners below capture this role object rather than the position, so a click acts
            // on the role bound at that time.
            final EmployeeRole role = roles.get(positon);

            holder.nameText.setText(role.getRoleName());
            // Shows the role's user name as its owner, or an empty owner when none is set.
            holder.parentNameText.setText("归属：" + (TextUtils.isEmpty(role.getUserName()) ? "" : role.getUserName()));

            holder.editBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing requires perm_101012, and deleting requires perm_101013.
                    if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_101012)) {
                        Intent intent = new Intent(EmployeeRoleManagerActivity.this, EmployeeRoleAddActivity.class);
                        // Passing the role under this key is what switches EmployeeRoleAddActivity
                        // into modify mode.
                        intent.putExtra("EMPLOYEE_ROLE_BEFORE", role);
                        startActivityForResult(intent, REQUEST_CODE_ROLE);
                    }
                }
            });

            holder.deleteBtn.setOnClickListener(v -> deleteRole(role, v));
        }

        private void deleteRole(EmployeeRole role, View v) {
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_101013)) {
                SelectionFrame frame = new SelectionFrame(context);
                // Nothing is sent until the user confirms in the dialog; cancelling does nothing.
                frame.setContent("", "确定删除？", new SelectionFrame.SelectionListener() {
                    @Override
                    public void onConfirm() {
                        LoadingHelper.show(context);
                        // The role is identified to the server only by its roleId parameter.
                        HttpManager.delete().url(coreManager.getConfig().employeeRoleDeleteUrl)
                                .params("roleId", role.getRoleId())
                                .build()
                                .execute(new ObjectCallback<Void>(Void.class) {
                                    @Override
                                    public void onResponse(ObjectResult<Void> result) {
                                        LoadingHelper.dismiss();
                                        if (context != null && Result.checkSuccess(context, result)) {
                                            ToastUtil.showToast(context, "删除成功");
                                            // Reloading from page 1 drops the deleted row and
                                            // re-pages the list, instead of removing the item
                                            // locally.
                                            loadRoles(true);
                                        }
                                    }

                                    @Override
                                    public void onError(Call call, Exception e) {
                                        LoadingHelper.dismiss();
                                        ToastUtil.showError(context, e);
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                frame.show();
            }
        }

        @Override
        public int getItemCount() {
            return roles.size();
        }
    }

    /**
     * Caches the four row views once per inflated item so bindItem need not look them up again.
     */
    class RoleViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView parentNameText;
        Button editBtn;
        Button deleteBtn;

        public RoleViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            parentNameText = itemView.findViewById(R.id.tv_parent_name);
            editBtn = itemView.findViewById(R.id.btn_edit);
            deleteBtn = itemView.findViewById(R.id.btn_delete);
        }
    }
}
