/*
 * Lets the user pick a trade category from a tree of up to three levels that is fetched in one
 * request, then returns the chosen path to the caller. Three tabs stand for the levels, and the
 * RecyclerView shows displayTypes, the children of whatever node is open. Tapping a node with
 * children records it in grade1 or grade2, relabels its tab and selects the next tab, whose
 * listener swaps in those children. Tapping a leaf records it, puts grade1, grade2 and grade3 into
 * the result intent with RESULT_OK, and finishes.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopTradeType;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ThemeHelper;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class TradeTypeSelectorActivity extends BaseActivity {

    /**
     * Result extra keys for the chosen node at levels one to three; a level that was never chosen
     * comes back as null.
     */
    public static final String KEY_GRADE1 = "RESULT_GRADE1";
    public static final String KEY_GRADE2 = "RESULT_GRADE2";
    public static final String KEY_GRADE3 = "RESULT_GRADE3";

    private TabLayout tabLayout;
    private RecyclerView recyclerView;
    private TradeTypeAdapter adapter;

    /**
     * rootTypes keeps the top level so tab 0 can restore it, and displayTypes is the list the
     * adapter binds, so it must be refilled rather than replaced.
     */
    private List<ShopTradeType> rootTypes = new ArrayList<>();
    private List<ShopTradeType> displayTypes = new ArrayList<>();

    /**
     * Index of the tab whose nodes are shown, used both to route a tap to the right grade and to
     * undo a blocked tab switch.
     */
    private int currentLevel;
    private ShopTradeType grade1;
    private ShopTradeType grade2;
    private ShopTradeType grade3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tradetype_selector);
        initTitleBar();
        initTabs();
        loadTradeTypes();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        // The title bar's left icon acts as back and closes without setting a result.
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.trade_select));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initTabs() {
        tabLayout = findViewById(R.id.tab1_layout);
        tabLayout.setVisibility(View.VISIBLE);

        // Unselected tabs use black text, and the selected tab and its indicator use the theme
        // colour.
        tabLayout.setTabTextColors(getResources().getColor(R.color.text_black), ThemeHelper.getInstance(context).getThemeColor());
        tabLayout.setSelectedTabIndicatorColor(ThemeHelper.getInstance(context).getThemeColor());
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reached both from user taps and from selectType's select() calls, so it must not
                // rely on who selected the tab.
                switch (tab.getPosition()) {
                    // Going back to the top level clears both upper choices and blanks tabs 1 and
                    // 2, so they stay blocked until a root node is chosen again.
                    case 0:
                        currentLevel = tab.getPosition();
                        displayTypes.clear();
                        displayTypes.addAll(rootTypes);
                        grade1 = null;
                        grade2 = null;
                        // tab等待重新选择
                        tabLayout.getTabAt(0).setText("一级分类");
                        tabLayout.getTabAt(1).setText("");
                        tabLayout.getTabAt(2).setText("");
                        break;
                    case 1:
                        // Without a level-one choice there is nothing to list, so the selection
                        // snaps back to the tab that was open.
                        if (grade1 == null) {
                            tabLayout.getTabAt(currentLevel).select();
                            return;
                        }
                        currentLevel = tab.getPosition();
                        displayTypes.clear();
                        // Shows the chosen level-one node's children and clears the level-two
                        // choice so tab 2 is blocked again.
                        displayTypes.addAll(grade1.getChildren());
                        grade2 = null;
                        // tab等待重新选择
                        tabLayout.getTabAt(2).setText("");
                        break;
                    case 2:
                        if (grade2 == null) {
                            tabLayout.getTabAt(currentLevel).select();
                            return;
                        }
                        currentLevel = tab.getPosition();
                        displayTypes.clear();
                        displayTypes.addAll(grade2.getChildren());
                        break;
                }
                // Runs only when the list was refilled; the blocked cases return before it.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The adapter is built after the listener is attached, but the listener only uses it once
        // tabs change later.
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new TradeTypeAdapter();
        recyclerView.setAdapter(adapter);
    }

    // 所有数据一次性加载
    private void loadTradeTypes() {
        // The params map stays empty; the whole tree, children included, comes back in one
        // response.
        LoadingHelper.show(context);
        Map<String, String> params = new HashMap<>();
        HttpManager.get().url(coreManager.getConfig().tradeTypeListUrl).params(params).build().execute(new ArrayCallback<ShopTradeType>(ShopTradeType.class) {
            @Override
            public void onResponse(ArrayResult<ShopTradeType> s) throws Exception {
                handleResult((ArrayResult<ShopTradeType>) s);
            }

            public void handleResult(ArrayResult<ShopTradeType> arrayResult) {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, arrayResult)) {
                    // Both lists are filled, so tab 0 can later rebuild the top level from
                    // rootTypes; a failed check leaves the list empty.
                    rootTypes.addAll(arrayResult.getData());
                    displayTypes.addAll(arrayResult.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            // A network error closes the screen without a result, so the caller sees
            // RESULT_CANCELED.
            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                finish();
            }
        });
    }

    // 选择树中的一个类目层，同时下一层级tab等待选择
    private void selectType(int currentLevel, ShopTradeType type, boolean hasChild) {
        // The tab for this level takes the chosen node's title.
        tabLayout.getTabAt(currentLevel).setText(type.getTitle());
        switch (currentLevel) {
            case 0:
                grade1 = type;
                if (hasChild) {
                    // The grade is set before select(), so the tab listener's null check passes
                    // and it loads this node's children and updates currentLevel; for example,
                    // tapping root "A" with children sets grade1 = A, selects tab 1 and lists A's
                    // children.
                    tabLayout.getTabAt(currentLevel + 1).setText("二级分类").select();
                }
                break;
            case 1:
                grade2 = type;
                if (hasChild) {
                    tabLayout.getTabAt(currentLevel + 1).setText("三级分类").select();
                }
                break;
            case 2:
                grade3 = type;
                break;
        }
    }

    /**
     * Holds the single text view of an item_textview row.
     */
    class TradeTypeViewHolder extends RecyclerView.ViewHolder {
        TextView contentText;

        public TradeTypeViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Binds displayTypes directly, so every change to that list must be followed by a notify call.
     */
    class TradeTypeAdapter extends RecyclerView.Adapter<TradeTypeViewHolder> {

        @Override
        public TradeTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }

        public TradeTypeViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview, parent, false);
            TradeTypeViewHolder holder = new TradeTypeViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(TradeTypeViewHolder holder, int position) {
            bindItem(holder, position);
        }

        public void bindItem(TradeTypeViewHolder holder, int position) {
            // Each bind attaches a new click listener that captures this row's node.
            ShopTradeType type = displayTypes.get(position);
            holder.contentText.setText(type.getTitle());
            holder.itemView.setOnClickListener(v -> {
                handleItemClick(type, v);
            });
        }

        private void handleItemClick(ShopTradeType type, View v) {
            // A node with a null or empty child list counts as a leaf, which ends the selection at
            // whatever level is open.
            if (type.getChildren() == null || type.getChildren().size() == 0) {
                // 已是叶子节点
                selectType(currentLevel, type, false);
                // Grades above the chosen leaf keep their earlier choices; for a leaf picked on
                // tab 1, grade1 is the root choice and grade3 keeps whatever value it already had.
                Intent intent = new Intent();
                intent.putExtra(KEY_GRADE1, grade1);
                intent.putExtra(KEY_GRADE2, grade2);
                intent.putExtra(KEY_GRADE3, grade3);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // The children are loaded here and again by the tab listener that selectType
                // triggers, leaving the same list.
                displayTypes.clear();
                displayTypes.addAll(type.getChildren());
                selectType(currentLevel, type, true);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            // Count follows displayTypes, so the list is empty until the tree has loaded.
            return displayTypes.size();
        }
    }
}
