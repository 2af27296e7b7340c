/*
 * One list view serves every level. showLevel loads the children of a parent at one level into
 * areas and the adapter, and onAreaPicked records the pick and either loads the next level or
 * returns. Before the first list, pickAncestors fills in the chain above the start, so the result
 * holds the whole path. areas and the adapter must stay in step, because a click indexes into
 * areas by list position.
 */
package com.sk.weichat.ui.tool;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.Area;
import com.sk.weichat.dao.AreaDao;
import com.sk.weichat.ui.base.BaseActivity;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择地区：逐级选择省、市、区县
 * <p>
 * Lists the areas of level "area_type" inside the area "area_parent_id" (levels: 1 country,
 * 2 province, 3 city, 4 county), and after each pick the areas inside the picked one, down to
 * level "area_deep". Returns RESULT_OK with the id and name of every level picked, and of the
 * areas above the first list, as country_id/country_name, province_id/province_name,
 * city_id/city_name and county_id/county_name. A pick without areas inside it ends the choice.
 */
public class SelectAreaActivity extends BaseActivity {
    public static final String AREA_TYPE = "area_type";
    public static final String AREA_PARENT_ID = "area_parent_id";
    public static final String AREA_DEEP = "area_deep";
    /**
     * Extra-name prefixes by level: index i belongs to level i + 1.
     */
    private static final String[] LEVEL_KEYS = {"country", "province", "city", "county"};

    private int areaType;
    private int areaDeep;
    /**
     * The picked area of each level, index = level - 1.
     */
    private final Area[] picked = new Area[LEVEL_KEYS.length];
    /**
     * Parallel to the adapter's rows, holding the Area behind each shown name.
     */
    private final List<Area> areas = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_area);
        int parentId = getIntent().getIntExtra(AREA_PARENT_ID, 0);
        areaType = getIntent().getIntExtra(AREA_TYPE, 1);
        areaDeep = getIntent().getIntExtra(AREA_DEEP, 0);
        // Same bounds as ShopSelectAreaActivity: type 1..4, depth type..4.
        if (areaType < 1 || areaType > 4) {
            areaType = 1;
        }
        if (areaDeep < areaType || areaDeep > 4) {
            areaDeep = areaType;
        }

        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.select_provincevc_selprovince));

        ListView listView = findViewById(R.id.list_view);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onAreaPicked(areas.get(position)));

        pickAncestors(parentId);
        showLevel(areaType, parentId);
    }

    /**
     * The areas above the first list (e.g. the country when provinces are listed) count as
     * picked.
     */
    private void pickAncestors(int parentId) {
        // Walks up parent by parent until a parent id of 0 or less, e.g. from a province to its
        // country, storing each at its level's slot.
        while (parentId > 0) {
            Area parent;
            try {
                parent = AreaDao.getInstance().dao.queryForId(parentId);
            } catch (SQLException e) {
                e.printStackTrace();
                return;
            }
            // An unknown id or an out-of-range level stops the walk and keeps what was found so
            // far.
            if (parent == null || parent.getType() < 1 || parent.getType() > LEVEL_KEYS.length) {
                return;
            }
            picked[parent.getType() - 1] = parent;
            parentId = parent.getParent_id();
        }
    }

    private void showLevel(int type, int parentId) {
        areas.clear();
        areas.addAll(AreaDao.getInstance().getAreasByParent(type, parentId));
        adapter.clear();
        for (Area area : areas) {
            adapter.add(area.getName());
        }
    }

    private void onAreaPicked(Area area) {
        // An out-of-range type falls back to the starting level, so the index always stays inside
        // picked.
        int level = area.getType() >= 1 && area.getType() <= LEVEL_KEYS.length ? area.getType() : areaType;
        picked[level - 1] = area;
        // With type 2 and depth 4, a province shows its cities, a city its counties, and a county
        // returns; a city without counties returns at once with the levels picked so far.
        if (level < areaDeep) {
            showLevel(level + 1, area.getId());
            if (!areas.isEmpty()) {
                return;
            }
        }
        Intent data = new Intent();
        for (int i = 0; i < LEVEL_KEYS.length; i++) {
            // Levels never picked get no extras at all, so the caller sees those keys as absent.
            if (picked[i] != null) {
                data.putExtra(LEVEL_KEYS[i] + "_id", picked[i].getId());
                data.putExtra(LEVEL_KEYS[i] + "_name", picked[i].getName());
            }
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
