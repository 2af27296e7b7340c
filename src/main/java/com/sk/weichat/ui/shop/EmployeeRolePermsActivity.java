/*
 * Lets the user pick employee permissions from a two-level tree and hands the picked leaf entries
 * back to the caller. The permission tree is fetched, and the children of its first node become
 * the groups shown as RecyclerView rows, each with a GridView of its own children. checkedStates
 * maps each group's position to a map from each child's position to its checked flag, and both
 * adapters read and write that one structure. A group checkbox sets every child of its group,
 * tapping a child flips just that child, and the confirm button turns the true entries back into
 * EmployeePerms objects.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nukc.stateview.StateView;
import com.sk.weichat.R;
import com.sk.weichat.bean.EmployeePerms;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class EmployeeRolePermsActivity extends BaseActivity {

    private StateView stateView;
    /**
     * Group nodes shown as rows; the group index used as the key in checkedStates is a position in
     * this list, so the two must be rebuilt together.
     */
    private List<EmployeePerms> permsList;
    private RecyclerView recyclerView;
    private PermsGroupAdapter groupAdapter;
    /**
     * Ids of permissions that start checked, taken from the EXTRA_AUTHRES extra; when the extra is
     * absent this is an empty list, so nothing starts checked.
     */
    private List<String> authResIds;
    /**
     * Set by loadShopStore when the store request returns.
     */
    private ShopStore shopStore;

    /** {group index : {child index : check state}} */
    private Map<Integer, Map<Integer, Boolean>> checkedStates = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_role_perms);

        Intent intent = getIntent();
        if (intent != null) {
            // Unchecked cast: the extra is expected to be a serializable List of id strings, and a
            // missing extra leaves null.
            authResIds = (List<String>) intent.getSerializableExtra("EXTRA_AUTHRES");
        }
        if (authResIds == null) {
            authResIds = new ArrayList<>();
        }

        initTitleBar();
        initViews();
        // Runs after initViews because its callback refills permsList and notifies groupAdapter,
        // both of which are created there.
        loadPerms();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.employee_role_perms));
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void initViews() {
        TextView rightTv = findViewById(R.id.tv_title_right);
        rightTv.setText(getResources().getString(R.string.sure));
        rightTv.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        // Tints the grey circle background with the current theme colour, so the confirm button
        // follows the app theme.
        ViewCompat.setBackgroundTintList(rightTv, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        rightTv.setTextColor(getResources().getColor(R.color.white));
        rightTv.setOnClickListener(this::onSaveClick);

        stateView = findViewById(R.id.stateView);

        permsList = new ArrayList<>();
        groupAdapter = new PermsGroupAdapter();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(groupAdapter);

        // Starts alongside the permission request; if this one fails, the whole screen is closed.
        loadShopStore();
    }

    private void onSaveClick(View v) {
        Intent data = new Intent();
        // The selection is rebuilt from checkedStates at click time and returned under EXTRA_PERMS
        // with RESULT_OK.
        data.putExtra("EXTRA_PERMS", (Serializable) getSelectedPerms());
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     *  获取门店信息
     */
    private void loadShopStore() {
        LoadingHelper.show(context);
        HttpManager.newRequest()
                .url(coreManager.getConfig().SHOP_STORE_GET)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .build().execute(new ObjectCallback<ShopStore>(ShopStore.class) {

            @Override
            public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                LoadingHelper.dismiss();
                // Stored straight from the response, without a Result.checkSuccess check.
                shopStore = result.getData();
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
                finish();
            }
        });
    }

    private void loadPerms() {
        stateView.showLoading();
        LoadingHelper.show(this);
        HttpManager.newRequest()
                .url(coreManager.getConfig().EMPLOYEE_PERMS_LIST)
                .build().execute(new ArrayCallback<EmployeePerms>(EmployeePerms.class) {

            @Override
            public void onResponse(ArrayResult<EmployeePerms> result) throws Exception {
                LoadingHelper.dismiss();
                // A failed result or a missing context shows the retry state instead of content.
                if (context != null && Result.checkSuccess(context, result)) {
                    List<EmployeePerms> data = result.getData();
                    // The response is a tree whose first node acts as a root; only that root's
                    // children, the groups, are kept, and a missing or childless root shows the
                    // empty state.
                    if (data != null && data.size() > 0
                            && data.get(0) != null && data.get(0).getChildren() != null
                            && data.get(0).getChildren().size() > 0) {
                        permsList.clear();
                        permsList.addAll(data.get(0).getChildren());
                        // Must follow the refill of permsList and precede the notify, because
                        // binding reads checkedStates.get(groupIndex) for every row.
                        initCheckedStates();
                        groupAdapter.notifyDataSetChanged();
                        stateView.showContent();
                    } else {
                        stateView.showEmpty();
                    }
                } else {
                    stateView.showRetry();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
                stateView.showRetry();
            }
        });
    }

    /**
     * 初始化勾选状态为：选中的角色数据的选中状态为true，集合中没有的为none-checked
     */
    private void initCheckedStates() {
        // With no groups there is nothing to seed, and checkedStates is left as it was.
        if (permsList == null || permsList.size() == 0) {
            return;
        }
        for (int i = 0; i < permsList.size(); i++) {
            Map<Integer, Boolean> perms1CheckedState = new HashMap<>();
            for (int j = 0; j < permsList.get(i).getChildren().size(); j++) {
                // Example: authResIds ["a"] and group 0 with children ids a and b gives
                // checkedStates {0: {0: true, 1: false}}.
                if (authResIds.contains(permsList.get(i).getChildren().get(j).getId())) {
                    perms1CheckedState.put(j, true);
                } else {
                    perms1CheckedState.put(j, false);
                }
            }
            // Replaces any earlier map stored for the same group position.
            checkedStates.put(i, perms1CheckedState);
        }
    }

    /**
     * Binds one group row: its name, a checkbox for the whole group, and a grid of the group's
     * children.
     */
    public class PermsGroupHolder extends RecyclerView.ViewHolder {

        CheckBox selectCb;
        TextView nameTv;
        GridView gridView;

        public PermsGroupHolder(View itemView) {
            super(itemView);
            selectCb = itemView.findViewById(R.id.select_cb);
            nameTv = itemView.findViewById(R.id.name_tv);
            gridView = itemView.findViewById(R.id.grid_view);
        }

        void bind(EmployeePerms item, int groupIndex) {
            nameTv.setText(item.getText());

            // Detaches the old listener first; otherwise setChecked on a recycled holder would
            // fire it and overwrite every child of the group this row showed before.
            selectCb.setOnCheckedChangeListener(null);
            // The group box is ticked only when every child of the group is checked.
            selectCb.setChecked(isAllChecked(checkedStates.get(groupIndex))); // 大权限地按钮勾选属性初始化
            selectCb.setOnCheckedChangeListener((v, checked) -> {
                onGroupCheckedChange(item, groupIndex, v, checked);
            });

            // A new grid adapter on each bind shares the same state map, so the grid always shows
            // the current checkedStates.
            gridView.setAdapter(new PermsChildAdapter(groupIndex, item.getChildren()));
        }

        private void onGroupCheckedChange(EmployeePerms item, int groupIndex, CompoundButton v, boolean checked) {
            for (int i = 0; i < item.getChildren().size(); i++) {
                // Writes into the map object the child adapter also holds, so the grid picks up
                // the new states when the row is bound again.
                checkedStates.get(groupIndex).put(i, checked);
            }
            // Posting defers the full rebind until the checkbox has finished dispatching this
            // change, instead of rebinding the row from inside its own callback.
            new Handler().post(new Runnable() { // 延迟到当前回调结束后再刷新
                @Override
                public void run() {
                    groupAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * One row per entry in permsList; the row position is the group index.
     */
    class PermsGroupAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createGroupHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            bindGroupHolder((PermsGroupHolder) viewHolder, position);
        }

        public PermsGroupHolder createGroupHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_perms_level1, parent, false);
            return new PermsGroupHolder(view);
        }

        public void bindGroupHolder(PermsGroupHolder groupHolder, int groupIndex) {
            groupHolder.bind(permsList.get(groupIndex), groupIndex);
        }

        @Override
        public int getItemCount() {
            return permsList.size();
        }
    }

    /**
     * Grid adapter for the children of one group; groupIndex selects which state map in
     * checkedStates it reads and flips.
     */
    class PermsChildAdapter extends BaseAdapter {

        private int groupIndex;
        List<EmployeePerms> children;

        public PermsChildAdapter(int groupIndex, List<EmployeePerms> children) {
            this.groupIndex = groupIndex;
            this.children = children;
        }

        @Override
        public int getCount() {
            return children.size();
        }

        @Override
        public Object getItem(int position) {
            return getPerms(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public EmployeePerms getPerms(int position) {
            return children.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new item view on every call instead of reusing convertView.
            View view = LayoutInflater.from(context).inflate(R.layout.item_perms_level2, parent, false);

            TextView tv = view.findViewById(R.id.tv_content);
            Map<Integer, Boolean> permsChildChecked = checkedStates.get(groupIndex);
            // The selected state of the TextView carries the checked look; the value comes from
            // the child's entry in the group's state map.
            tv.setSelected(permsChildChecked.get(position));
            tv.setText(getPerms(position).getText());
            // The lambda captures this group's map and the child's position, so a tap flips
            // exactly that entry.
            tv.setOnClickListener(v -> onChildToggle(permsChildChecked, position, v));

            return view;
        }

        private void onChildToggle(Map<Integer, Boolean> permsChildChecked, int position, View v) {
            // Flips the stored flag: true becomes false and false becomes true.
            boolean isSelected = !permsChildChecked.get(position);
            permsChildChecked.put(position, isSelected);
            // Rebinds every group row so the group checkbox is recomputed with isAllChecked and
            // the grid is rebuilt with the new state.
            groupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true only for a non-empty map whose keys 0 to size-1 are all true; example: {0:
     * true, 1: false} stops at key 1 and returns false, and {} returns false.
     */
    public boolean isAllChecked(Map<Integer, Boolean> map) {
        boolean isEmpty = map.size() != 0;
        for (int i = 0; i < map.size(); i++) {
            if (!map.get(i)) {
                isEmpty = false;
                break;
            }
        }
        return isEmpty;
    }

    /**
     * Walks groups 0 to size-1 and, inside each, every child key whose flag is true, mapping it
     * back through permsList; example: {0: {0: true, 1: false}, 1: {0: true}} yields child 0 of
     * group 0 and child 0 of group 1.
     */
    public List<EmployeePerms> getSelectedPerms() {
        List<EmployeePerms> selectedPermsList = new ArrayList<>();
        for (int i = 0; i < checkedStates.size(); i++) {
            for (Integer key : checkedStates.get(i).keySet()) {
                if (checkedStates.get(i).get(key)) {
                    selectedPermsList.add(permsList.get(i).getChildren().get(key));
                }
            }
        }
        return selectedPermsList;
    }
}
