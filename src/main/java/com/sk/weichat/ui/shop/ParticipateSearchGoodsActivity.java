/*
 * Lets the user pick shop goods for a promotion topic taken from the launching intent, then posts
 * the picks back through EventBus. The list is loaded a page at a time from the shop item
 * endpoint, filtered by the typed keyword, and shown by the inner adapter. Two lists drive
 * everything: goodsList holds the fetched rows, and selectedList holds the picks shared between
 * the rows, the sku screen and the confirm button. Each row bind re-reads selectedList to restore
 * its checkbox or spec count. A refresh, a keystroke or a successful shelf change resets pageNum
 * to 1, and load-more advances it.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.binding.ParticipateSearchGoodsBinding;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.event.EventSelectActivityGoods;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.InventoryControlSettingsDialog;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.BaseCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

public class ParticipateSearchGoodsActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Request code for SelectShopItemSkusActivity; onActivityResult only handles results that
     * carry this code and RESULT_OK.
     */
    private static final int REQUEST_CODE_SKUS = 1004;
    private String userId; // 解析Activity数据的时候，作为自己的userId 和 查询的UserId
    private String staffUserId;
    private ParticipateSearchGoodsBinding binding;
    /**
     * Kept as a field so that loadGoods and onSkuSelected can call notifyDataSetChanged after
     * changing goodsList or selectedList.
     */
    private RecyclerView.Adapter adapter;
    /**
     * One-based page index sent as "current". It is reset to 1 by onRefresh and incremented by
     * onLoadMore.
     */
    private int pageNum = 1;
    /**
     * Page length sent as "size". loadGoods also compares the returned count against it to decide
     * whether more pages exist.
     */
    private static int PAGE_SIZE = 20; // 查询的数据大小
    /**
     * Null when the search box is empty. loadGoods then sends an empty "itnm" value.
     */
    private String keyword;
    /**
     * Sent as "showShop" only when the intent supplied a non-empty value.
     */
    private String showShop;
    /**
     * 选择最多商品数
     */
    private int maxCount;
    private String storeId;
    private PublishSubject<String> searchSubject;
    /**
     * Quiet period in milliseconds that values pushed into searchSubject must wait before they
     * trigger a load.
     */
    private final int debounceMillis = 800;
    /**
     * Replaced in onCreate by the intent's "data" extra, which can be null. For that reason every
     * reader checks for null, and updateSelection and onSkuSelected recreate the list.
     */
    private List<ShopItem> selectedList = new ArrayList<>();
    private BannerBean banner;
    /**
     * Rows currently shown. A first page replaces it and later pages append to it.
     */
    private List<ShopItem> goodsList = new ArrayList<>();
    private List<ShopItem> allItems;

    /**
     * Reads the launch extras before the layout is bound. maxCount defaults to 99999 when no
     * "count" extra is given. initListeners has to run before any load, because loadGoods touches
     * binding.smartRefreshLayout and the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            selectedList = (List<ShopItem>) getIntent().getSerializableExtra("data");
            userId = getIntent().getStringExtra("userId");
            staffUserId = getIntent().getStringExtra("staff_userId");
            storeId = getIntent().getStringExtra("storeId");
            maxCount = getIntent().getIntExtra("count", 99999);
            showShop = getIntent().getStringExtra("showShop");
            banner = (BannerBean) getIntent().getSerializableExtra("bean");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_participate_search_goods);
        initTitleBar();
        initListeners();
        initSearch();
    }

    /**
     * Connects the refresh layout callbacks and the adapter through data binding, then makes each
     * text change restart the search from page 1.
     */
    public void initListeners() {
        binding.setLoadMoreListener(this);
        binding.setRefreshListener(this);
        binding.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GoodsAdapter();
        binding.setAdapter(adapter);
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Runs on every edit, including clearing the box. An empty box sets keyword to null,
            // so the next load lists all goods for the topic.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    keyword = editable.toString();
                } else {
                    keyword = null;
                }
                onRefresh(null);
            }
        });
        binding.butSearch.setOnClickListener(this::onConfirmClick);
    }

    /**
     * 确定
     * @param view
     */
    private void onConfirmClick(View view) {
        // Sends the whole selectedList, which may be null if none was passed in, and closes the
        // screen. Whoever listens for EventSelectActivityGoods receives the final picks.
        EventBus.getDefault().post(new EventSelectActivityGoods(selectedList));
        finish();
    }

    /**
     * The default action bar is hidden because the layout draws its own title bar; its left icon
     * closes the screen without posting a selection.
     */
    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Any value pushed into searchSubject waits until 800 ms pass with no newer value, then runs
     * loadGoods on the main thread. Errors and completion are ignored.
     */
    private void initSearch() {
        searchSubject = PublishSubject.create();
        searchSubject.debounce(debounceMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) { /* ignore */ }

                    @Override
                    public void onNext(String query) {
                        loadGoods();
                    }

                    @Override
                    public void onError(Throwable throwable) { /* ignore */ }

                    @Override
                    public void onComplete() { /* ignore */ }
                });
    }

    /**
     * Builds the query: user id, page size and number, a name filter on "itnm" (named in
     * regexParams), the optional showShop, the banner's id as topicId, and avi=1. On success a
     * pageNum of 1 replaces goodsList and any other page appends to it. Load-more stays enabled
     * only when a full page came back: 20 items keep it on, while 13 turn it off.
     */
    private void loadGoods() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", userId);
        params.put("size", String.valueOf(PAGE_SIZE));
        params.put("current", String.valueOf(pageNum));
        params.put("itnm", TextUtils.isEmpty(keyword) ? "" : keyword);
        params.put("regexParams", "itnm");
        if (!TextUtils.isEmpty(showShop))
            params.put("showShop", showShop);
        params.put("topicId", banner.getId());
        params.put("avi","1");

        HttpManager.get().url(coreManager.getConfig().shopItemListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<ShopItem>(ShopItem.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopItem> result) throws Exception {
                        // Both indicators are stopped before the result is checked, so a failed or
                        // rejected response does not leave a spinner running.
                        finishRefresh();
                        if (context != null && Result.checkSuccess(context, result)) {
                            if (pageNum == 1) {
                                goodsList = new ArrayList<>();
                                goodsList.addAll(result.getData());
                            } else {
                                goodsList.addAll(result.getData());
                            }
                            if (result.getData().size() == PAGE_SIZE) {
                                binding.smartRefreshLayout.setEnableLoadMore(true);
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        finishRefresh();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * A single load path serves both pull-to-refresh and load-more, so both indicators are
     * finished no matter which one started it.
     */
    private void finishRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    /**
     * Advances to the next page. The response is appended, because pageNum is no longer 1.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        loadGoods();
    }

    /**
     * Also called with null from the text watcher and after a shelf change. The argument is never
     * read.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadGoods();
    }

    /**
     * Shows one row per fetched item. When goodsList is null or empty it shows a single
     * placeholder row instead.
     */
    class GoodsAdapter extends RecyclerView.Adapter {
        private final int viewTypeEmpty = 11;

        /**
         * The cast holds because inflateViewHolder wraps both the empty view and the goods row in
         * a GoodsViewHolder.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem(((GoodsViewHolder) holder), position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }

        public GoodsViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView;
            if (viewType == viewTypeEmpty) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_empty_view, parent, false);
            } else {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_template_manager_right, parent, false);
            }
            return new GoodsViewHolder(itemView);
        }

        /**
         * Placeholder rows are not bound, so the lookup into goodsList only happens when real rows
         * exist. Any exception raised while binding is printed and the row is left as it was.
         */
        public void bindItem(GoodsViewHolder holder, int position) {
            try {
                if (viewTypeEmpty != holder.getItemViewType()) {
                    holder.bind(goodsList.get(position), position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * An empty result reports 1 rather than 0, so the placeholder row is shown. For example, 0
         * items give a count of 1 with type 11, and 5 items give a count of 5 with the default
         * type.
         */
        @Override
        public int getItemCount() {
            return (goodsList != null && goodsList.size() > 0) ? goodsList.size() : 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (goodsList != null && goodsList.size() > 0) {
                return super.getItemViewType(position);
            } else {
                return viewTypeEmpty;
            }
        }
    }


    /**
     * Wraps one goods row. The empty layout inflates into the same class, and its lookups are only
     * used when a real row is bound.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbView;
        TextView nameTv;
        TextView priceTv;
        TextView salesTv;
        Button stockBtn;
        Button availableBtn;
        CheckBox checkBox;
        TextView selectTv;
        TextView numTv;
        RelativeLayout selectLayout;
        /**
         * Set during bind from the first sku's specs via toString, or to an empty string when
         * there are no skus or no specs.
         */
        private String specsText;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.sdv);
            nameTv = itemView.findViewById(R.id.name_tv);
            priceTv = itemView.findViewById(R.id.salesPrice_tv);
            salesTv = itemView.findViewById(R.id.tv_salesVolume);
            stockBtn = itemView.findViewById(R.id.btn_stock);
            availableBtn = itemView.findViewById(R.id.btn_available);
            checkBox = itemView.findViewById(R.id.cb_ok);
            selectTv = itemView.findViewById(R.id.tv_select);
            numTv = itemView.findViewById(R.id.num_tv);
            selectLayout = itemView.findViewById(R.id.rl_select);
        }

        /**
         * Every listener and background is set again on each bind, because recycled views keep the
         * state of the previous row. Price, stock and specs come from the first sku only. The
         * stock button opens the inventory dialog only when the item tracks stock (isStock not
         * null or 0); otherwise it shows infinity.
         */
        void bind(final ShopItem item, int position) {
            stockBtn.setBackgroundResource(R.drawable.bg_white_5);
            availableBtn.setBackgroundResource(R.drawable.bg_white_5);
            stockBtn.setOnClickListener(null);
            String url = null;
            if (item.getImagePaths() != null && item.getImagePaths().size() != 0 && !TextUtils.isEmpty(item.getImagePaths().get(0))) {
                url = item.getImagePaths().get(0);
            }
            String thumbUrl = ImageUrlUtils.resizeThumbnail(context, url);
            ImageLoader.displayImage(context, thumbUrl, R.mipmap.default_item, thumbView);
            if (item.getCount() != null) {
                salesTv.setText("销量" + PriceFormatter.format(item.getCount().getSales()));
                salesTv.setVisibility(View.VISIBLE);
            } else {
                salesTv.setVisibility(View.GONE);
            }
            if (item.getSkus() != null && item.getSkus().size() != 0) {
                priceTv.setText("¥" + PriceFormatter.format(item.getSkus().get(0).getSalesPrice().doubleValue()));
                stockBtn.setText("库存" + PriceFormatter.format(item.getSkus().get(0).getQty().intValue()));
                if (item.getIsStock() == null || item.getIsStock() == 0) {
                    stockBtn.setText("库存∞");
                } else {
                    stockBtn.setText("库存" + PriceFormatter.format(item.getSkus().get(0).getQty().intValue()));
                    stockBtn.setOnClickListener(view -> showInventoryDialog(item, view));
                }
                if (item.getSkus().get(0).getSpecs() != null && item.getSkus().get(0).getSpecs().size() > 0) {
                    specsText = item.getSkus().get(0).getSpecs().toString();
                } else {
                    specsText = "";
                }
            } else {
                priceTv.setText("");
                stockBtn.setText("");
                specsText = "";
            }
            nameTv.setText(item.getItemName());
            if (item.getAvailable() != null && item.getAvailable() == 1) {
                availableBtn.setText(R.string.shop_lower);
            } else {
                availableBtn.setText(R.string.shop_upper);
            }
            // A non-empty topicId marks an item already in an activity: it is greyed, forced to
            // selected, and onItemClick refuses it. Other items get their state from selectedList.
            // A matching entry with a chosen spec sets the spec flag; otherwise plain membership
            // by id sets the select flag.
            if (!TextUtils.isEmpty(item.getTopicId())) {
                itemView.setBackgroundColor(getResources().getColor(R.color.Grey_200));
                item.setSelect(true);
            } else {
                itemView.setBackgroundColor(getResources().getColor(R.color.color_white));
                boolean hasSpecChosen = hasSpecChosen(item, selectedList);
                if (hasSpecChosen) {
                    item.setChooseSpecification(hasSpecChosen);
                } else {
                    item.setSelect(containsItem(item, selectedList));
                }
            }
            // There are three layouts. A plain selection shows only the checkbox. An item with
            // more than one sku, or one with a spec already chosen, shows the spec picker. Java
            // evaluates the else-if as (skus present and more than one) or chooseSpecification.
            // Everything else shows a bare checkbox.
            if (item.isSelect() && !item.isChooseSpecification()) {
                checkBox.setChecked(item.isSelect());
                checkBox.setVisibility(View.VISIBLE);
                selectTv.setVisibility(View.GONE);
                selectLayout.setVisibility(View.GONE);
            } else if (item.getSkus() != null && item.getSkus().size() > 1 || item.isChooseSpecification()) {
                selectTv.setVisibility(View.VISIBLE);
                selectLayout.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
                final ShopItem itemCount = findSpecChosen(item, selectedList);
                // The badge counts the skus of the matching selected entry. For example, an entry
                // holding 3 skus shows 3.
                if (item.isChooseSpecification() && itemCount != null && itemCount.getSkus() != null) {
                    numTv.setVisibility(View.VISIBLE);
                    numTv.setText(StringUtils.valueOf(itemCount.getSkus().size()));
                } else {
                    numTv.setVisibility(View.GONE);
                }
            } else {
                selectTv.setVisibility(View.GONE);
                selectLayout.setVisibility(View.GONE);
                checkBox.setVisibility(View.VISIBLE);
            }
            checkBox.setChecked(item.isSelect());
            itemView.setOnClickListener(view -> onItemClick(item, view));
            selectTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cap is only checked when no spec entry for this item exists yet, so an
                    // item that already has chosen specs can be reopened to edit them even at the
                    // limit.
                    if (!hasSpecChosen(item, selectedList)) {
                        if (selectedList != null && selectedList.size() >= maxCount && !item.isSelect()) {
                            ToastUtil.showToast("最多只能选择" + maxCount + "件");
                            return;
                        }
                    }
                    Intent intent = new Intent(context, SelectShopItemSkusActivity.class);
                    intent.putExtra("bean", item);
                    startActivityForResult(intent, REQUEST_CODE_SKUS);
                }
            });
            availableBtn.setOnClickListener(view -> onAvailableClick(item, view));
        }

        /**
         * 修改库存信息
         *
         * @param item
         * @param view
         */
        private void showInventoryDialog(ShopItem item, View view) {
            // After the dialog saves, loadGoods runs with whatever pageNum is current; page 1
            // replaces the list and later pages append.
            InventoryControlSettingsDialog dialog = new InventoryControlSettingsDialog(context, coreManager, ThemeHelper.getInstance(context).getThemeColor(), item);
            dialog.setListener(new InventoryControlSettingsDialog.OnSavedListener() {
                @Override
                public void onSaved(ShopItem data) {
                    loadGoods();
                }
            });
            dialog.show();
        }

        /**
         * Checks run in order: items in an activity are refused, then the cap, then duplicates. A
         * new item beyond maxCount is refused, but an item that is already selected can still be
         * toggled off, which frees a slot. Only after all three pass does the flag flip and
         * selectedList get updated.
         */
        private void onItemClick(ShopItem item, View view) {
            if (!TextUtils.isEmpty(item.getTopicId())) {
                ToastUtil.showToast("商品正在参与活动");
                return;
            }
            //选择个数受限后，先判断当前商品是否已经在列表中，在列表中的商品可以随时取消选择，如果取消的话则可以在添加一个商品
            if (selectedList != null && selectedList.size() >= maxCount && !item.isSelect()) {
                ToastUtil.showToast("最多只能选择" + maxCount + "件");
                return;
            }
            //判断列表存不存在相同没数量的商品，有的话不添加
            if (hasItemWithoutSkus(item, selectedList)) {
                ToastUtil.showToast("不能选择重复商品！");
                return;
            }
            item.setSelect(!item.isSelect());
            checkBox.setChecked(item.isSelect());
            updateSelection(item, item.isSelect());
        }


        /**
         * True when selectedList has an entry with the same id and no skus. It compares
         * item.getId() with equals, so the row item needs a non-null id.
         */
        private boolean hasItemWithoutSkus(ShopItem item, List<ShopItem> selectedList) {
            if (selectedList != null && selectedList.size() > 0) {
                for (int j = 0; j < selectedList.size(); j++) {
                    ShopItem scheckItem = selectedList.get(j);
                    if (item.getId().equals(scheckItem.getId())) {
                        if (scheckItem.getSkus() == null || scheckItem.getSkus().size() == 0) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        /**
         * The shelf toggle runs only if EmployeePermHelper.checkPerm approves perm_102025 for the
         * current employee.
         */
        private void onAvailableClick(ShopItem item, View view) {
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102025)) {
                updateAvailable(item);
            }
        }
    }

    /**
     * Matches by id alone and skips selected entries with an empty id. Sku differences are ignored
     * here.
     */
    private boolean containsItem(ShopItem item, List<ShopItem> selectedList) {
        if (selectedList != null && selectedList.size() > 0) {
            for (int i = 0; i < selectedList.size(); i++) {
                ShopItem checkItem = selectedList.get(i);
                if (!TextUtils.isEmpty(checkItem.getId())) {
                    if (checkItem.getId().equals(item.getId())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 通过默认规格商品上下架操作
     *
     * @param item
     */
    private void updateAvailable(final ShopItem item) {
        Map<String, String> params = new HashMap<>();
        params.put("storeId", UserSession.getInstance(context).getStoreId());
        params.put("ids", item.getId());

        //1：上架  0：下架
        int available = 1;
        // Sends the opposite of the current state: available 1 sends 0, and 0 or null sends 1. The
        // store id comes from UserSession, not from the intent extra. A successful change reloads
        // from page 1, so the row shows the new state.
        if (item.getAvailable() != null && item.getAvailable() == 1) {
            available = 0;
        }
        params.put("available", available + "");

        LoadingHelper.show(this);
        HttpManager.post().url(coreManager.getConfig().updateItemAvailableUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            onRefresh(null);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                    }
                });
    }

    /**
     * True if any selected entry with the same, non-empty id has the spec flag set. findSpecChosen
     * walks the list the same way but returns that first entry.
     */
    private boolean hasSpecChosen(ShopItem target, List<ShopItem> items) {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                ShopItem item = items.get(i);
                if (!TextUtils.isEmpty(item.getId()) && item.getId().equals(target.getId())) {
                    if (item.isChooseSpecification()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 根据item的id来查找全部已选商品中是否有该商品的多规格的
     *
     * @param target
     * @param items
     * @return
     */
    private ShopItem findSpecChosen(ShopItem target, List<ShopItem> items) {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                ShopItem item = items.get(i);
                if (!TextUtils.isEmpty(item.getId()) && item.getId().equals(target.getId())) {
                    if (item.isChooseSpecification()) {

                        return item;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 处理选中的商品列表
     *
     * @param newItem
     * @param isAdd
     */
    public void updateSelection(ShopItem newItem, boolean isAdd) {
        // Entries are matched by item id plus the id of their first sku; when either has no skus,
        // the item id alone decides.
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }

        // Seeding an empty list is harmless. The loop below then finds the newly added item as its
        // own match (same id, and sameFirstSku is true for an object compared with itself), so
        // shouldAdd turns false and it is not added twice.
        if (selectedList.size() <= 0 && isAdd) {
            selectedList.add(newItem);
        }

        boolean shouldAdd = true;

        // On removal, every matching entry is removed as the loop reaches it. On add, any match
        // means the item is already present, so nothing is appended.
        for (int i = 0; i < selectedList.size(); i++) {
            ShopItem scheckItem = selectedList.get(i);
            if (scheckItem.getId().equals(newItem.getId())) {
                if (sameFirstSku(newItem, scheckItem)) {
                    if (!isAdd) {
                        selectedList.remove(i);
                    }
                    shouldAdd = false;
                }
            }
        }
        if (isAdd && shouldAdd) {
            selectedList.add(newItem);
        }
    }

    /**
     * When either side has no skus it returns true, so the item id alone counts as a match.
     * Otherwise the first sku ids are compared: sku "a" against "a" matches, and "a" against "b"
     * does not.
     */
    private boolean sameFirstSku(ShopItem a, ShopItem b) {
        if (a.getSkus() == null || a.getSkus().size() == 0 || b.getSkus() == null || b.getSkus().size() == 0) {
            return true;
        }
        return a.getSkus().get(0).getId().equals(b.getSkus().get(0).getId());
    }

    /**
     * The "data" extra is cast to ShopItem and passed on. The data intent is read only when the
     * request code and RESULT_OK both match.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SKUS && resultCode == RESULT_OK) {
            onSkuSelected((ShopItem) data.getSerializableExtra("data"));

        }
    }

    public void onSkuSelected(ShopItem selectedSku) {
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }
        // An entry equal to the returned item is dropped first, so the result from the sku
        // screen replaces it at the end of the list. A null selectedList is created first.
        if (selectedList.contains(selectedSku)) {
            selectedList.remove(selectedSku);
        }
        selectedList.add(selectedSku);
        // Rebinding every row makes bind re-read selectedList, which refreshes spec badges and
        // checkboxes for the returned item.
        adapter.notifyDataSetChanged();
    }
}
