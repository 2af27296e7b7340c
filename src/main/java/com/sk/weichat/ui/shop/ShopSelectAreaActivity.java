/*
 * Shows one level of the area table as a checkbox list and returns the checked areas to the
 * caller. The intent supplies the level (area_type), a parent id and the previous selection under
 * "data". Areas under that parent are read from AreaDao, and each is wrapped in an AreaItem whose
 * checked flag starts true when its id appears in the incoming selection. Row taps flip that flag
 * in the shared items list. The confirm button in the title bar collects the flagged areas into
 * the result. The adapter is created before the areas load, because loadAreas hands the filled
 * list to it.
 */
package com.sk.weichat.ui.shop;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.Area;
import com.sk.weichat.dao.AreaDao;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.ActionBackActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.PermissionUtils;
import com.sk.weichat.util.ViewHolderUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 国家、省、市、县列表加载
 */
public class ShopSelectAreaActivity extends ActionBackActivity {


    /**
     * Of these intent keys, only AREA_TYPE, AREA_DEEP and AREA_PARENT_ID are read here. The
     * selected areas travel in and out under the "data" key.
     */
    public static final String AREA_TYPE = "area_type";
    public static final String AREA_DEEP = "area_deep";
    public static final String AREA_PARENT_ID = "area_parent_id";
    public static final String COUNTRY_ID = "country_id";
    public static final String PROVINCE_ID = "province_id";
    public static final String CITY_ID = "city_id";
    public static final String COUNTY_ID = "county_id";
    public static final String COUNTRY_NAME = "country_name";
    public static final String PROVINCE_NAME = "province_name";
    public static final String CITY_NAME = "city_name";
    public static final String COUNTY_NAME = "county_name";
    private static final int DEEP_ZERO = 0;
    private static final int DEEP_ONE = 1;
    private static final int DEEP_TWO = 2;
    private RecyclerView recyclerView;
    private CommonAdapter<AreaItem> adapter;
    private int parentId;
    private int areaType;
    private int areaDeep;
    private List<Area> areas;
    /**
     * Serves as both input and output: it arrives holding the incoming selection, and
     * confirmSelection clears and refills it with the checked areas.
     */
    private List<Area> selectedAreas;
    private int position = 0;
    /**
     * The same list instance is given to the adapter at construction and again by loadAreas, and
     * row taps write into it. It is therefore the one place the checked state lives.
     */
    private List<AreaItem> items = new ArrayList<>();
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // The parent id defaults to 0 when the extra is absent.
            parentId = getIntent().getIntExtra(AREA_PARENT_ID, 0);
            areaType = getIntent().getIntExtra(AREA_TYPE, 0);
            areaDeep = getIntent().getIntExtra(AREA_DEEP, 0);
            selectedAreas = (List<Area>) getIntent().getSerializableExtra("data");
        }

        // Any type outside 1 to 4 falls back to 1.
        if (areaType != 1 && areaType != 2 && areaType != 3 && areaType != 4) {
            areaType = 1;
        }
        // The depth is kept only when it lies in 1 to 4 and is not below the type; otherwise it is
        // set equal to the type. Example: type 3 with depth 2 becomes depth 3, while type 2 with
        // depth 4 keeps 4.
        if (!((areaDeep == 1 || areaDeep == 2 || areaDeep == 3 || areaDeep == 4) && areaDeep >= areaType)) {
            areaDeep = areaType;
        }
        setContentView(R.layout.activity_shop_select_area);

        PermissionUtils.checkPermission(this, 1);

        // initViews must run first, because loadAreas calls setData on the adapter it creates.
        initViews();
        loadAreas();
    }

    private void loadAreas() {
        // Areas are queried by type and parent. A null result leaves the list empty and skips
        // setData.
        areas = AreaDao.getInstance().getAreasByParent(areaType, parentId);
        if (areas != null) {
            for (Area area : areas) {
                AreaItem item = new AreaItem(area);
                if (selectedAreas != null) {
                    // The flag is reset to false for each non-matching entry and the loop breaks
                    // on the first id match. An item therefore ends checked exactly when its id
                    // appears in selectedAreas. With a null or empty selection it keeps the
                    // default false.
                    for (Area selected : selectedAreas) {
                        if (selected.getId() == item.getArea().getId()) {
                            item.setChecked(true);
                            break;
                        }
                        item.setChecked(false);
                    }
                }
                items.add(item);
            }
            adapter.setData(items);
        }

    }

    private boolean isCityType() {
        return areaType == 2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered only for the city type and only when it is non-null.
        if (isCityType()) {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }
    }

    private void initViews() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.select_provincevc_selprovince));
        TextView tvTitleRight = (TextView) findViewById(R.id.tv_title_right);
        tvTitleRight.setText("确定");
        tvTitleRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewStyler.applyStyle(context, tvTitleRight);
        tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        // Tapping the right-hand title text confirms the selection.
        tvTitleRight.setOnClickListener(this::confirmSelection);
        recyclerView = findViewById(R.id.list_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonAdapter<AreaItem>(context, R.layout.row_constant_multiple_choice, items) {
            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {
            }

            @Override
            public void convert(CommonViewHolder holder, AreaItem item, int position) {
                TextView textView = (TextView) holder.getView(R.id.textview);
                CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_ok);
                textView.setText(item.getArea().getName());
                checkBox.setChecked(item.checked);
                // The lambda captures the bound position and checkbox, so a tap updates the item
                // at that position.
                holder.setOnClickListener(R.id.rl_content, view -> onItemClick(position, checkBox, view));
            }

            private void onItemClick(int position, CheckBox checkBox, View v) {
                // The model is set to the opposite of the checkbox's current state before the
                // checkbox is toggled, which keeps the two equal. Swapping these two lines would
                // store the old state and leave the model out of step.
                items.get(position).setChecked(!checkBox.isChecked());
                checkBox.setChecked(!checkBox.isChecked());
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void confirmSelection(View view) {
        if (selectedAreas == null) {
            selectedAreas = new ArrayList<>();
        }
        // Earlier selections are cleared, so an area selected before but absent from this level's
        // list is dropped. Example: incoming ids 5 and 9, the list shows 5 and 7, and the user
        // leaves only 5 checked, so the result holds only area 5.
        selectedAreas.clear();
        if (items != null) {
            for (AreaItem ai : items) {
                if (ai.checked) {
                    selectedAreas.add(ai.getArea());
                }
            }
        }
        Intent intent = new Intent();
        // The cast is needed because putExtra takes a Serializable, while the field is declared as
        // List.
        intent.putExtra("data", (Serializable) selectedAreas);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Wraps either an Area or a plain text label with a type tag and a checked flag. Only area
     * items are built in this activity.
     */
    private class AreaItem {
        public static final int TYPE_AREA = 0;
        public static final int TYPE_TEXT = 1;
        public boolean checked = false;
        public int type;
        public Area area;
        public String text;

        public AreaItem(Area area) {
            this.type = TYPE_AREA;
            this.area = area;
        }

        public AreaItem(String text) {
            this.type = TYPE_TEXT;
            this.text = text;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean aChecked) {
            checked = aChecked;
        }

        public int getType() {
            return type;
        }

        public Area getArea() {
            return area;
        }

        public void setArea(Area area) {
            this.area = area;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * A ListView-style BaseAdapter over the same items list. It binds the name and checked state
     * like the RecyclerView adapter but installs no click handling.
     */
    private class AreaAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Null items yield zero rows.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // A row is inflated only when no recycled view is passed in. ViewHolderUtil.get
            // fetches the child views from the row.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.row_constant_multiple_choice, viewGroup, false);
            }
            TextView textView = (TextView) ViewHolderUtil.get(convertView, R.id.textview);
            ViewHolderUtil.get(convertView, R.id.view);
            CheckBox checkBox = (CheckBox) ViewHolderUtil.get(convertView, R.id.cb_ok);

            AreaItem item = items.get(i);
            textView.setText(item.getArea().getName());
            checkBox.setChecked(item.checked);
            return convertView;
        }


    }

}
