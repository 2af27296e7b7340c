/*
 * Lets the user tick shop categories in a two-level expandable list and hands the ticked tree back
 * to the caller. start packs the already chosen ids and a store user id into the intent, and
 * onCreate reads them back. onCreate then builds the title bar, attaches the list adapter and
 * fetches the category tree for the session's store. The fetch marks each group and child whose id
 * is among the chosen ids before giving the tree to the adapter. Save returns that same category
 * list, so the caller reads the choices from the select flags it carries.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityClassifySelectBinding;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.shop.adapter.CategoryExpandableAdapter;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

public class ClassifySelectActivity extends BaseActivity {

    private String storeUserId;
    /**
     * Ids that arrived in the intent; a category counts as selected when List.contains finds its
     * id here, which compares with String.equals.
     */
    private List<String> selectedIds;
    private List<ShopCategory> categories;
    private CategoryExpandableAdapter categoryAdapter;
    private ActivityClassifySelectBinding binding;

    public static void start(Activity activity, List<String> selectedIds, String userId, int requestCode) {
        Intent intent = new Intent(activity, ClassifySelectActivity.class);
        // The list is cast to Serializable so it travels as one extra; onCreate casts it back to a
        // list of strings.
        intent.putExtra("data", (Serializable) selectedIds);
        intent.putExtra("storeUserId", userId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassifySelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        if (getIntent() != null) {
            selectedIds = (List<String>) getIntent().getSerializableExtra("data");
            storeUserId = getIntent().getStringExtra("storeUserId");
        }

        // initList has to run before loadCategories, because the response callback writes into
        // categoryAdapter.
        initViews();
        initList();
        loadCategories();
    }

    private void loadCategories() {
        String url = coreManager.getConfig().shopCategoryListUrl;
        LoadingHelper.show(this);
        // Requests the categories of the session's store with hasAll set to true.
        HttpManager.get().url(url)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .params("hasAll", "true")
                .build().execute(new ArrayCallback<ShopCategory>(ShopCategory.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopCategory> result) throws Exception {
                        LoadingHelper.dismiss();
                        // On a failed result nothing is handed to the adapter, so the list keeps
                        // the state it was created with.
                        if (Result.checkSuccess(context, result, true)) {
                            categories = result.getData();
                            // mark the categories that were already selected
                            if (selectedIds != null && selectedIds.size() > 0) {
                                for (int i = 0; i < categories.size(); i++) {
                                    ShopCategory category = categories.get(i);
                                    String id = category.getId();
                                    // Each flag is overwritten from the chosen ids, whatever the
                                    // server sent; e.g. with chosen ids ["3","7"] a group with id
                                    // "3" becomes selected and one with id "4" is cleared. When no
                                    // ids were passed in, the flags stay as the server returned
                                    // them.
                                    category.setSelect(selectedIds.contains(id));
                                    List<ShopCategory> list = category.getChildren();

                                    if (list != null && list.size() > 0) {
                                        for (ShopCategory sc : list) {
                                            // Children are matched against the same id list
                                            // independently of their parent, so a child can be
                                            // selected under an unselected group; only one level
                                            // below the groups is visited.
                                            sc.setSelect(selectedIds.contains(sc.getId()));
                                        }
                                    }
                                }
                            }
                            categoryAdapter.setCategories(categories);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // The loading dialog is closed here as well, so a network failure does not
                        // leave it over the screen.
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                    }
                });
    }

    private void initList() {
        // categories is still unset when this runs; the fetched data reaches the adapter later
        // through setCategories in the load callback.
        categoryAdapter = new CategoryExpandableAdapter(categories);
        binding.expandableListView.setAdapter(categoryAdapter);
        binding.expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves the tap unhandled, so the list keeps its default
                // behaviour; for group taps that means expanding and collapsing.
                return false;
            }
        });
        binding.expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return false;
            }
        });
        categoryAdapter.setOnCheckListener(new CategoryExpandableAdapter.OnCategoryCheckListener() {
            @Override
            public void onGroupChecked(int groupPosition, boolean isChecked) {
                // Ticking a whole group collapses it, and unticking it expands the group again to
                // show its children.
                if (isChecked) {
                    binding.expandableListView.collapseGroup(groupPosition);
                } else {
                    binding.expandableListView.expandGroup(groupPosition);
                }
            }

            @Override
            public void onChildChecked(int groupPosition, int childPosition, boolean isChecked) {
            }
        });
    }

    private void initViews() {
        getSupportActionBar().hide();

        binding.includeLayout.ivTitleLeft.setOnClickListener(this::onBackClicked);
        binding.includeLayout.tvTitleCenter.setText("选择分类");
        binding.includeLayout.tvTitleRight.setText(getString(R.string.save));
        binding.includeLayout.tvTitleRight.setOnClickListener(this::onSaveClicked);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onSaveClicked(View v) {
        Intent intent = new Intent();
        // The whole category list is returned rather than a list of ids; the caller has to read
        // which entries are selected from their flags.
        intent.putExtra("selectCategory", (Serializable) categories);
        setResult(RESULT_OK, intent);
        finish();
    }

}
