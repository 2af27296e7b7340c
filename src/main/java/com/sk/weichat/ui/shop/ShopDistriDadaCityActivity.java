/*
 * Lets the user pick one delivery city from a list fetched from the configured Dada city list URL
 * and hands it back to the caller. onCreate builds the title bar, search box and list, then starts
 * the request. The response fills the full list, typing in the search box narrows what the adapter
 * shows, and tapping a row returns that city as a result extra and closes the screen. The adapter
 * keeps its own copy of whichever list it was last given, so the full and filtered lists can
 * change without touching the screen until setCities is called again.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.DadaCity;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShopDistriDadaCityActivity extends BaseActivity {

    private EditText searchEdit;
    private ListView listView;
    private CityAdapter adapter;
    /**
     * Full list from the last successful response; it is replaced wholesale rather than merged,
     * and every search starts from it.
     */
    private List<DadaCity> cities = new ArrayList<>();
    /**
     * Reused buffer for search matches, cleared on every edit before being refilled.
     */
    private List<DadaCity> filteredCities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_distri_dada_city_list);
        initTitleBar();
        initSearchAndList();
        // Runs last so the adapter already exists when the response arrives and calls setCities on
        // it.
        loadCities();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initSearchAndList() {
        searchEdit = (EditText) findViewById(R.id.search_edit);
        searchEdit.addTextChangedListener(new SearchTextWatcher());

        listView = (ListView) findViewById(R.id.lv);
        adapter = new CityAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Read from the adapter rather than from cities, because during a search the
                // adapter holds the filtered list, so this position matches the row the user
                // tapped.
                DadaCity city = (DadaCity) adapter.getItem(position);

                Intent intent = new Intent();
                // The caller reads the chosen city under this key together with RESULT_OK;
                // putExtra only accepts it because DadaCity is serializable or parcelable.
                intent.putExtra("distriInfo_dada_city", city);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void loadCities() {
        String url = coreManager.getConfig().dadaCityListUrl;
        LoadingHelper.show(this);
        HttpManager.get().url(url).build().execute(new ArrayCallback<DadaCity>(DadaCity.class) {
            @Override
            public void onResponse(ArrayResult<DadaCity> result) throws Exception {
                LoadingHelper.dismiss();
                // Only a successful result replaces the list; on failure the previous list,
                // initially empty, stays on screen.
                if (Result.checkSuccess(context, result)) {
                    cities = result.getData();
                    adapter.setCities(cities);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtil.showError(context, e);
                LoadingHelper.dismiss();
            }
        });
    }

    class SearchTextWatcher implements TextWatcher {
        /**
         * Latest text of the search box, captured in onTextChanged, which the platform calls
         * before afterTextChanged for the same edit.
         */
        public String keyword = "";

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            keyword = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            filteredCities.clear();
            // An empty box restores the full list instead of running the substring test against an
            // empty keyword.
            if (TextUtils.isEmpty(keyword))
                adapter.setCities(cities);
            else {
                for (int i = 0; i < cities.size(); i++) {
                    // Plain case-sensitive substring test, so the keyword "jing" matches any city
                    // name that contains exactly those characters anywhere in it.
                    if (cities.get(i).getCityName().contains(keyword)) {
                        filteredCities.add(cities.get(i));
                    }
                }
                adapter.setCities(filteredCities);
            }
        }
    }

    class CityViewHolder {
        TextView nameText;
        CheckBox checkBox;

    }

    class CityAdapter extends BaseAdapter {
        /**
         * The adapter's own list, separate from the activity's, so clearing filteredCities in the
         * watcher never empties what is displayed.
         */
        private List<DadaCity> cities = new ArrayList<>();

        @Override
        public int getCount() {
            if (cities != null)
                return cities.size();
            return 0;
        }

        @Override
        public Object getItem(int position) {
            if (cities != null)
                return cities.get(position);
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The row id is just the position in the current list.
            if (cities != null)
                return position;
            return 0;
        }

        /**
         * Copies the items instead of keeping the caller's list, then asks the ListView to redraw.
         */
        public void setCities(List<DadaCity> cities) {
            this.cities.clear();
            this.cities.addAll(cities);
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CityViewHolder viewHolder = null;
            // Recycled rows carry their holder in the view tag, so findViewById runs only when a
            // row is first inflated.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_dada_city_list, null);
                viewHolder = new CityViewHolder();
                viewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (CityViewHolder) convertView.getTag();
            }
            DadaCity city = cities.get(position);

            viewHolder.nameText.setText(city.getCityName());

            return convertView;
        }
    }
}
