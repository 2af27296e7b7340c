/*
 * Shows the store's employee roles one page at a time and returns the roles the user ticks. roles
 * holds every loaded page in order, and the adapter's selectionMap is keyed by position in roles,
 * so loading, ticking rows, the select-all control and confirming all work through those
 * positions. A pull to refresh or a retry restarts at page 1 and clears roles, while a load-more
 * appends the next page as long as hasMore holds. Roles whose ids came in through EXTRA_ROLEIDS
 * are marked as their page arrives, and the confirm button returns the marked roles under
 * EXTRA_ROLES.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.adapter.SelectableAdapter;
import com.sk.weichat.bean.EmployeeRole;
import com.sk.weichat.config.UserSession;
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

public class EmployeeRoleSelectorActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Requested page length; a page that comes back shorter than this marks the end of the list.
     */
    private static int PAGE_SIZE = 20;

    private StateView stateView;
    private SmartRefreshLayout refreshLayout;

    private SwipeRecyclerView recyclerView;
    private RoleAdapter roleAdapter;
    private CheckBox selectAllCb;
    /**
     * Ids of roles to pre-select, from the EXTRA_ROLEIDS extra, or an empty list when the extra is
     * absent.
     */
    private List<String> roleIds;
    /**
     * False once a short or empty page has arrived; a refresh sets it back to true.
     */
    private boolean hasMore;
    private List<EmployeeRole> roles = new ArrayList<>();
    /**
     * Next page number to request, starting at 1 and advanced only after a full page.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_role_selector);

        Intent intent = getIntent();
        if (intent != null) {
            roleIds = (List<String>) intent.getSerializableExtra("EXTRA_ROLEIDS");
        }
        if (roleIds == null) {
            roleIds = new ArrayList<>();
        }

        initTitleBar();
        initViews();
        loadRoles(true);
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.employee_role));
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void initViews() {
        stateView = findViewById(R.id.stateView);
        stateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                loadRoles(true);
            }
        });

        refreshLayout = findViewById(R.id.refreshLayout);
        // The casts pick which listener interface the lambda implements.
        refreshLayout.setOnRefreshListener((OnRefreshListener)(v) -> {
            onRefresh(v);
        });
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener)(v) -> {
            onLoadMore(v);
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        roleAdapter = new RoleAdapter();
        recyclerView.setAdapter(roleAdapter);

        selectAllCb = findViewById(R.id.check);
        findViewById(R.id.check_select).setOnClickListener(this);
        findViewById(R.id.sure_btn).setOnClickListener(this);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadRoles(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadRoles(false);
    }

    private void loadRoles(boolean isRefresh) {
        // A refresh resets paging before the hasMore check below, so a refresh always sends a
        // request.
        if (isRefresh) {
            stateView.showLoading();
            hasMore = true;
            page = 1;
        }
        // A load-more after the last page sends no request; it only shows the no-more-data footer
        // and stops the loading animation.
        if (!hasMore) {
            refreshLayout.setNoMoreData(true);
            finishRefreshing();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(PAGE_SIZE));
        params.put("current", String.valueOf(page));
        // Roles are scoped to the store id held in the user session.
        params.put("storeId", UserSession.getInstance(context).getStoreId());
        LoadingHelper.show(this);
        HttpManager.newRequest()
                .url(coreManager.getConfig().EMPLOYEE_ROLE_LIST)
                .params(params)
                .build().execute(new ArrayCallback<EmployeeRole>(EmployeeRole.class) {

            @Override
            public void onResponse(ArrayResult<EmployeeRole> result) throws Exception {
                LoadingHelper.dismiss();
                if (context != null && Result.checkSuccess(context, result)) {
                    List<EmployeeRole> data = result.getData();
                    if (isRefresh) {
                        roles.clear();
                    }
                    if (data != null && data.size() > 0) {
                        roles.addAll(data);
                        // Example with 45 roles: page 1 and page 2 each return 20, so page moves
                        // on to 3; page 3 returns 5, hasMore turns false, and the next load-more
                        // stops at the guard above.
                        if (data.size() == PAGE_SIZE) {
                            hasMore = true;
                            page++;
                            // Clears a no-more-data flag left by an earlier end of the list.
                            refreshLayout.resetNoMoreData();
                        } else {
                            hasMore = false;
                        }
                    } else {
                        hasMore = false;
                    }
                    roleAdapter.clearSelectionState();
                    if (data != null) {
                        // 选中状态以 roles 中的位置为键，本页数据位于列表末尾
                        int offset = roles.size() - data.size();
                        for (int i = 0; i < data.size(); i++) {
                            if (roleIds.contains(data.get(i).getRoleId())) {
                                roleAdapter.getSelectionMap().put(offset + i, true);
                            }
                        }
                    }
                    roleAdapter.notifyDataSetChanged();
                    // The select-all box is unticked after every load.
                    selectAllCb.setChecked(false);
                    // The state view changes only on a refresh; a failed load-more keeps the list
                    // already shown and just stops the animation.
                    if (isRefresh) {
                        if (data != null && data.size() > 0) {
                            stateView.showContent();
                        } else {
                            stateView.showEmpty();
                        }
                    }
                } else if (isRefresh){
                    stateView.showRetry();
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

    private void finishRefreshing() {
        // Waits 200 ms, then ends both the refresh and the load-more animation, whichever of the
        // two is running.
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
        switch (v.getId()) {
            case R.id.check_select:
                // Toggles everything at once and keeps the select-all box in step with the
                // adapter's selection.
                if (roleAdapter.isAllSelected()) {
                    roleAdapter.clearSelection();
                    selectAllCb.setChecked(false);
                } else {
                    roleAdapter.selectAll();
                    selectAllCb.setChecked(true);
                }
                break;
            case R.id.sure_btn:
                // Builds the list of marked roles; when it is empty the user is prompted and the
                // screen stays open.
                if (roleAdapter.initSelectionMap().size() == 0) {
                    ToastUtil.showToast(context, "请选择角色");
                } else {
                    Intent data = new Intent();
                    // The list is built a second time here and returned as the result.
                    data.putExtra("EXTRA_ROLES", (Serializable) roleAdapter.initSelectionMap());
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    /**
     * Role list adapter whose selection state comes from SelectableAdapter and is keyed by
     * position in roles.
     */
    class RoleAdapter extends SelectableAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            bindHolder((RoleHolder) viewHolder, position);
        }

        public RoleHolder createHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_role, parent, false);
            return new RoleHolder(view);
        }

        public void bindHolder(@NonNull RoleHolder holder, int position) {
            try {
                EmployeeRole role = roles.get(position);

                holder.nameTv.setText(role.getRoleName());
                // Shows the owner label followed by the role's user name, or by nothing when that
                // name is empty.
                holder.parentNameTv.setText("归属：" + (TextUtils.isEmpty(role.getUserName()) ? "" : role.getUserName()));

                holder.selectCb.setChecked(isSelected(position));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the entry for this position, then ticks the select-all box only if
                        // every role is now selected.
                        boolean isSelected = !isSelected(position);
                        selectionMap.put(position, isSelected);
                        if (isAllSelected()) {
                            selectAllCb.setChecked(true);
                        } else {
                            selectAllCb.setChecked(false);
                        }
                        // Only this row is rebound, after the click handling has returned.
                        new Handler().post(new Runnable() { // 延迟到当前点击处理结束后再刷新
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

        // 返回当前选中的角色
        public List<EmployeeRole> initSelectionMap(){
            Set<Integer> keySet = getSelectionMap().keySet();
            List<EmployeeRole> selectRolesList = new ArrayList<>();
            try {
                for (Integer key : keySet) {
                    if ((Boolean) getSelectionMap().get(key)) {
                        selectRolesList.add(roles.get(key));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return selectRolesList;
        }

        @Override
        public int getItemCount() {
            return roles.size();
        }
    }

    /**
     * Holds the checkbox, role name and owner name views of one role row.
     */
    class RoleHolder extends RecyclerView.ViewHolder {

        CheckBox selectCb;
        TextView nameTv;
        TextView parentNameTv;

        public RoleHolder(@NonNull View itemView) {
            super(itemView);
            selectCb = itemView.findViewById(R.id.select_cb);
            nameTv = itemView.findViewById(R.id.tv_name);
            parentNameTv = itemView.findViewById(R.id.tv_parent_name);
        }
    }
}
