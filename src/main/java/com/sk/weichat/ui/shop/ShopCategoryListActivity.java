/*
 * Deprecated picker that lists the current store's categories and returns the one the user taps.
 * onCreate builds the title bar and list, then starts a GET request. On success the response list
 * replaces the shared categories field and the adapter redraws. Tapping a row puts that category
 * under "shopcategory_after" with RESULT_OK and finishes.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.List;

import okhttp3.Call;

/**
 * 商品分类选择列表
 */
@Deprecated
public class ShopCategoryListActivity extends BaseActivity {

    private ListView listView;
    private CategoryAdapter adapter;
    /**
     * Null until the first successful load; the adapter then reports zero rows, so nothing can be
     * tapped before data arrives.
     */
    private List<ShopCategory> categories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_category_list);
        initTitleBar();
        initList();
        loadCategories();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        TextView centerText = findViewById(R.id.tv_title_center);
        centerText.setText(getString(R.string.shop_category_select_hint));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initList() {
        listView = findViewById(R.id.lv);
        adapter = new CategoryAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index straight into categories, which is safe because rows exist only
                // once the list is loaded.
                ShopCategory category = categories.get(position);
                Intent intent = new Intent();
                intent.putExtra("shopcategory_after", category);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void loadCategories() {
        String url = coreManager.getConfig().shopCategoryListUrl;
        LoadingHelper.show(this);
        // Sends the session's store id and hasAll=true as query parameters.
        HttpManager.get()
                .url(url)
                .params("storeId", UserSession.getInstance(context).getStoreId())
                .params("hasAll", "true")
                .build()
                .execute(new ArrayCallback(ShopCategory.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        ArrayResult<ShopCategory> result = (ArrayResult<ShopCategory>) o;
                        handleResult(result);
                    }

                    public void handleResult(ArrayResult<ShopCategory> result) throws Exception {
                        // The loader is dismissed before the success check, so a failed result
                        // also clears it.
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // Replaces the list reference with the response's list, and the
                            // adapter reads that field on its next pass.
                            categories = result.getData();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                    }
                });
    }

    class CategoryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list yields zero rows, which keeps getView from being called before loading
            // finishes.
            if (categories != null) {
                return categories.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            if (categories != null) {
                return categories.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            if (categories != null) {
                // The item id is simply the row position.
                return position;
            }
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CategoryViewHolder holder;
            // Inflates and looks up the name view only for new rows; recycled rows reuse the
            // holder stored in the tag.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_category_list, null);
                holder = new CategoryViewHolder();
                holder.nameText = convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            } else {
                holder = (CategoryViewHolder) convertView.getTag();
            }
            ShopCategory category = categories.get(position);
            holder.nameText.setText(category.getCateName());

            return convertView;
        }
    }

    /**
     * Caches the row's views so recycled rows skip findViewById.
     */
    class CategoryViewHolder {
        CheckBox checkBox;
        TextView nameText;
    }
}
