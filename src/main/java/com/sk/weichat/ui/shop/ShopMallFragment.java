/*
 * Shows one store's catalogue as a vertical list of first-level categories, a horizontal strip of
 * second-level filters and a paged item list whose rows carry cart quantity controls. Loading runs
 * as a chain: initData calls loadCampaigns, which puts campaign categories at the front of the
 * shared categories list and then calls loadCategories. loadCategories appends the server
 * categories and starts the first item load through loadItems or loadCampaignItems. Selection and
 * paging live in fields that the click handlers and the load methods all read: selectedCategory,
 * selectedCategoryIndex, selectedFilters, currentPage and hasMore. The host pushes the cart in
 * through onCartChanged and receives quantity and spec choices through the ShopItemActionListener
 * it sets, and a banner offers a store member card when the user has none.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.hjq.toast.ToastUtils;
import com.lzk.statelayout.view.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.ActivityAreaBean;
import com.sk.weichat.bean.CampaignBean;
import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.bean.enums.CampaignTypeEnum;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.ui.dialog.DateTimeDialog;
import com.sk.weichat.ui.me.member.MembershipCardActivationActivity;
import com.sk.weichat.ui.popup.CategoryFilterPopup;
import com.sk.weichat.ui.popup.GoodsRulePopup;
import com.sk.weichat.ui.popup.SetMealPopup;
import com.sk.weichat.ui.shop.LinearLayoutManagers.CenterLayoutManager;
import com.sk.weichat.ui.shop.adapter.CategoryFilterAdapter;
import com.sk.weichat.util.CustomDigitalClock;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ShopPriceUtils;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.NumberInputView;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 商城
 */
public class ShopMallFragment extends CachedViewFragment implements StateLayout.OnStateListener, CartListener {

    private static final int REQUEST_CODE = 1001;

    private StateLayout stateLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView itemRecycler;
    private RecyclerView categoryRecycler;
    private RecyclerView subCategoryRecycler;
    private ImageView moreImage;

    /**
     * Sent as the "uid" query parameter of every ordinary item-list request.
     */
    private String userId;
    /**
     * Only forwarded to the item detail screen as the "staff_userId" extra.
     */
    private String staffUserId;

    /**
     * Supplies the storeId for every request, the intimacy value used for fan pricing, and the
     * member card settings checked for the banner.
     */
    private ShopStore store;

    // 数据
    private List<ShopCategory> categories;
    private CommonAdapter<ShopCategory> categoryAdapter;
    private List<ShopItem> items;
    private ShopItemAdapter itemAdapter;
    private CategoryFilterPopup classifyPopup;
    public CategoryFilterAdapter subCategoryAdapter;

    /**
     * One-based page index, advanced only after a full page arrives, and reset to 1 by every
     * refreshing load.
     */
    private int currentPage = 1;
    /**
     * Also used to detect the last page: a response with fewer than pageSize rows ends paging.
     */
    private static int pageSize = 20;
    /**
     * Set to true by each refresh; once false, a load-more call stops at the guard in
     * loadItemsPage without issuing a request.
     */
    private boolean hasMore;
    /**
     * Adapter position of the row the user last changed; updateItemNum writes the host's confirmed
     * quantity back into that row.
     */
    private int selectedPosition;
    private TextView goodsNumView;
    private RelativeLayout membershipLayout;
    private TextView receiveView;
    public ArrayList<ShopCategory> mustCategories;// isMust 为 1 的分类
    public ArrayList<String> onlyCategoryIds;// isOnly 为 1 的分类id
    private View emptyView;
    private ShopCategory selectedCategory;
    /**
     * Position of the selected first-level category in the category list, and the key under which
     * selectedFilters remembers that category's chosen sub-filter.
     */
    private int selectedCategoryIndex = 0;
    private RelativeLayout twoStageLayout;
    /**
     * Copied from selectedFilters on each item load; an empty or null value makes the request use
     * the first-level category id instead.
     */
    private String selectedSubCategoryId = null;
    /**
     * Quantity callbacks are forwarded to the host only while this is SCROLL_STATE_IDLE, so
     * callbacks raised while the list is moving are ignored.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * Maps first-level index to chosen child id, for example 2 to "57" sends ctid=57 while
     * category 2 is selected; an empty string means no sub-filter.
     */
    private ArrayMap<Integer, String> selectedFilters = new ArrayMap<>();
    /**
     * Set by category taps so that the next refreshing load scrolls the item list back to its
     * first row; each successful load clears it.
     */
    private boolean needScrollTop = false;
    private ShopItemActionListener actionListener;
    /**
     * Replaced as a whole by onCartChanged; bind sums the salesQty of these lines for each row and
     * the popups receive the list to show existing choices.
     */
    private ArrayList<ShopCart> cartItems;
    private List<ShopCategory> childCategories;
    private CommonAdapter<String> tagAdapter;
    /**
     * Passed to the item detail screen as the "which" extra.
     */
    private int source = 1;

    /**
     * The argument keys written here must match the ones read back in initData.
     */
    public static ShopMallFragment newInstance(String userId, String staff_userId, ShopStore store) {
        ShopMallFragment fragment = new ShopMallFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("staff_userId", staff_userId);
        bundle.putSerializable("store", store);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_mall;
    }

    @Override
    protected void initData(Bundle savedInstanceState, boolean isCreate) {
        // The base fragment keeps its view, so views are bound and loads started only on first
        // creation; later calls reuse the existing state.
        if (isCreate) {
            items = new ArrayList<>();
            categories = new ArrayList<>();
            cartItems = new ArrayList<>();

            Bundle bundle = getArguments();
            userId = bundle.getString("userId");
            staffUserId = bundle.getString("staff_userId");
            store = (ShopStore) bundle.getSerializable("store");

            // Views and adapters must exist before any load, because the load callbacks update
            // them.
            bindViews();
            loadCampaigns();//优先加载活动相关的
            // On this first call selectedCategory is still null, so loadItemsPage only resets
            // paging and returns; the real first item load comes from loadCategories.
            loadItems(true);
        }
    }

    private void bindViews() {
        stateLayout = (StateLayout) findView(R.id.state_layout);
        refreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        itemRecycler = (RecyclerView) findView(R.id.rv);
        categoryRecycler = (RecyclerView) findView(R.id.rv1);
        subCategoryRecycler = (RecyclerView) findView(R.id.rv2);
        moreImage = (ImageView) findView(R.id.iv_more2);
        twoStageLayout = (RelativeLayout) findView(R.id.rl_twoStage);
        // 激活会员卡的布局
        membershipLayout = (RelativeLayout) findView(R.id.rl_membership_card_receive);
        // 领取会员卡
        receiveView = (TextView) findView(R.id.tv_receive);
        // Handled by onClick below, which filters repeated taps before requesting a card.
        receiveView.setOnClickListener(this);


        stateLayout.setOnStateListener(this);

        itemRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        // 一级分类
        final CenterLayoutManager manager = new CenterLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        categoryRecycler.setLayoutManager(manager);

        final CenterLayoutManager manager1 = new CenterLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        subCategoryRecycler.setLayoutManager(manager1);

        // The adapter starts with the categories list object itself, so entries added to it appear
        // after the adapter is notified.
        categoryAdapter = new CommonAdapter<ShopCategory>(getContext(), R.layout.item_shop_classify1, categories) {

            @Override
            public void convert(final CommonViewHolder holder, final ShopCategory category, final int position) {
                final TextView txtView = (TextView) holder.getView(R.id.tv_content);
                final TextView tv_num = (TextView) holder.getView(R.id.num_tv);
                // The first bind of row 0 picks the default selection, which the id comparison
                // just below relies on.
                if (selectedCategory == null && position == 0) {
                    selectedCategory = category;
                }
                if (category.getId().equals(selectedCategory.getId())) {
                    txtView.setBackgroundColor(getResources().getColor(R.color.white));
                    txtView.setTextColor(getResources().getColor(R.color.shop_btn_bg));
                } else {
                    txtView.setBackgroundColor(getResources().getColor(R.color.Grey_100));
                    txtView.setTextColor(getResources().getColor(R.color.Grey_700));
                }
                // With an icon, the label is prefixed with a four-character placeholder that an
                // ImageSpan covers once Glide delivers the drawable, drawn at 40 by 40 pixels on
                // the text baseline.
                if (!TextUtils.isEmpty(category.getTypeImage())) {
                    Glide.with(context).load(category.getTypeImage()).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(new SimpleTarget<GlideDrawable>() {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                    String s = "icon" + category.getCateName();
                                    SpannableString spannableString = new SpannableString(s);
                                    //得到要显示图片的资源
                                    Drawable d = resource;
                                    //设置大小
                                    d.setBounds(0, 0, 40, 40);
                                    //跨度底部应与周围文本的基线对齐
                                    ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
                                    //附加图片
                                    spannableString.setSpan(span, 0, "icon".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    txtView.setText(spannableString);
                                }
                            });
                } else {
                    txtView.setText(category.getCateName());
                }
                // Shows the cart count that ShopCartUtil.updateCategoryCounts placed on the
                // category.
                KeyboardUtil.setNumber(tv_num, category.getNumber());
                txtView.setOnClickListener(view -> {
                    // Tapping the category that is already selected does nothing, which avoids a
                    // needless reload.
                    if (category.getId().equals(selectedCategory.getId())) {
                        return;
                    }
                    // Both branches switch the selection, refresh the sub-filter strip and reload
                    // page 1; only the second also smooth-scrolls the tapped row.
                    if (category.getId().equals(StringUtils.valueOf(CampaignTypeEnum.ACTIVITY_LIMIT.getValue()))
                            || category.getId().equals(StringUtils.valueOf(CampaignTypeEnum.PURCHASE_LIMIT.getValue()))
                            || category.getId().equals(StringUtils.valueOf(CampaignTypeEnum.DISCOUNT.getValue()))) {
                        selectedCategoryIndex = position;
                        selectedCategory = category;
                        notifyDataSetChanged();
                        childCategories = category.getChildren();
                        updateTwoStageVisibility(childCategories);
                        // The adapter gets the filter map and index so it can mark whatever filter
                        // was remembered for this category.
                        subCategoryAdapter.updateData(category.getChildren(), selectedFilters, selectedCategoryIndex);
                        needScrollTop = true;
                        loadItems(true);
                    } else {
                        selectedCategoryIndex = position;
                        selectedCategory = category;
                        notifyDataSetChanged();
                        childCategories = category.getChildren();
                        updateTwoStageVisibility(childCategories);
                        subCategoryAdapter.updateData(category.getChildren(), selectedFilters, selectedCategoryIndex);
                        needScrollTop = true;
                        loadItems(true);
                        manager.smoothScrollToPosition(categoryRecycler, new RecyclerView.State(), position);
                    }
                });
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {
            }
        };
        categoryRecycler.setAdapter(categoryAdapter);

        //二级分类
        subCategoryAdapter = new CategoryFilterAdapter(childCategories, selectedFilters, selectedCategoryIndex);
        subCategoryRecycler.setAdapter(subCategoryAdapter);
        moreImage.setOnClickListener(v -> showClassifyPopup(v));
        subCategoryAdapter.setListener(new CategoryFilterAdapter.OnCategorySelectListener() {
            @Override
            public void onCategorySelected(int position, String categoryId) {
                // Position 0 stores an empty string, which makes loadItemsPage query by the
                // first-level id; any other position stores the child id.
                if (position == 0) {
                    selectedFilters.put(selectedCategoryIndex, "");
                } else {
                    selectedFilters.put(selectedCategoryIndex, categoryId);
                }
                // The same adapter also drives the popup's list, so a choice made there lands here
                // and closes the popup.
                if (classifyPopup != null && classifyPopup.isShowing()) {
                    classifyPopup.dismiss();
                }
                subCategoryAdapter.updateData(childCategories, selectedFilters, selectedCategoryIndex);
                loadItems(true);
                manager1.smoothScrollToPosition(subCategoryRecycler, new RecyclerView.State(), position);
            }
        });

        // 商品列表
        itemAdapter = new ShopItemAdapter(items);
        itemRecycler.setAdapter(itemAdapter);
        itemRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }
        });

        // Load-more keeps the current page counter, while pull-to-refresh resets it through
        // loadItems(true).
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadItems(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadItems(true);
            }
        });


        // 检查是否需要领取会员卡
        if (store.getUserId().equals(coreManager.getSelf().getUserId())) {
            // 自己的商店，无需领取
            membershipLayout.setVisibility(View.GONE);
        } else {
            checkMembershipCard();
        }
    }

    //是否显示二级分类
    private void updateTwoStageVisibility(List<ShopCategory> categories) {
        // The strip is hidden when the category has no children, whether the list is null or
        // empty.
        if (categories != null && categories.size() > 0) {
            twoStageLayout.setVisibility(View.VISIBLE);
        } else {
            twoStageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示分类弹窗
     */
    private void showClassifyPopup(View anchor) {
        // Hides the strip while the popup shows the same adapter; the dismiss listener makes it
        // visible again and turns the arrow back.
        subCategoryRecycler.setVisibility(View.INVISIBLE);
        moreImage.animate().rotationBy(180).setDuration(200).start();
        // The popup is sized to the strip's current width and built anew on each tap.
        classifyPopup = new CategoryFilterPopup(getActivity(), subCategoryRecycler.getWidth(), childCategories);
        if (classifyPopup.isShowing()) {
            classifyPopup.dismiss();

        } else {
            // Measuring with unspecified specs gives the icon's size, and the negative offsets
            // then move the popup up and left by that size, for example 48 pixels each for a
            // 48-pixel icon.
            moreImage.measure(0,0);

            classifyPopup.showAsDropDown(moreImage,-moreImage.getMeasuredWidth(), - moreImage.getMeasuredHeight());
        }
        classifyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                moreImage.animate().setDuration(200).rotation(0f).start();
                subCategoryRecycler.setVisibility(View.VISIBLE);
            }
        });
        // Binding the shared adapter into the popup's list means popup selections go through
        // onCategorySelected; a null list leaves the popup without it.
        RecyclerView rv = (RecyclerView) classifyPopup.getListView();
        if (rv != null) {
            rv.setAdapter(subCategoryAdapter);
        }
    }

    /**
     * 检查会员卡是否能够被领取
     */
    public void checkMembershipCard() {
        // Asks the server about existing cards only when the store has a member card whose isOpen
        // is 0; in every other case the banner is hidden.
        if (store.getMemberCard() != null && store.getMemberCard().getIsOpen() == 0) {
            queryMembershipCards();
        } else {
            membershipLayout.setVisibility(View.GONE);
        }
    }

    //显示蒙版
    private void setWindowAlpha(Float bgAlpha) {
        // Called with 0.4 while a spec or set-meal popup is open and with 1 from that popup's
        // dismiss listener.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onCartChanged(ArrayList<ShopCart> shopCart) {
        // The host calls this after each cart change; rebinding the rows recomputes quantities
        // from the new list, and the category badges are recounted.
        cartItems = shopCart;
        if (items != null) {
            itemAdapter.setItems(items);
        }
        if (categoryAdapter != null) {
            List<ShopCategory> categoryTempList = ShopCartUtil.updateCategoryCounts(categories, cartItems);
            categoryAdapter.setData(categoryTempList);
        }
    }

    public void loadCampaigns() {
        // First step of the load chain; both the success and the error callbacks go on to
        // loadCategories, so categories still load when campaigns fail.
        LoadingHelper.show(getContext());
        HttpManager.get()
                .url(coreManager.getConfig().campaignListUrl)
                .params("storeId", store.getId())
                .build()
                .execute(new ArrayCallback<CampaignBean>(CampaignBean.class) {
                    @Override
                    public void onResponse(ArrayResult<CampaignBean> bean) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(getContext(), bean)) {
                            if (bean.getData() != null && bean.getData().size() > 0) {// 活动按类型排序
                                // Sorting by ascending type and then inserting each entry at index
                                // 0 reverses the order: types 1, 2 and 3 end up as 3, 2 and 1 at
                                // the top of the list.
                                if (bean.getData().size() > 1) {
                                    Collections.sort(bean.getData(), new Comparator<CampaignBean>() {
                                        @Override
                                        public int compare(CampaignBean o1, CampaignBean o2) {
                                            return o1.getCampaignType().compareTo(o2.getCampaignType());
                                        }
                                    });
                                }
                                for (CampaignBean campaignBean : bean.getData()) {
                                    ShopCategory shopCategory = new ShopCategory();
                                    // The id comes from the campaign id and the key from the
                                    // campaign type; the key is what loadCategories and
                                    // loadItemsPage test to pick the campaign item endpoint.
                                    shopCategory.setId(StringUtils.valueOf(campaignBean.getCampaignId()));
                                    shopCategory.setKey(StringUtils.valueOf(campaignBean.getCampaignType()));
                                    shopCategory.setActivity(true);
                                    shopCategory.setCateName(campaignBean.getCampaignName());
                                    // A missing image becomes an empty string, which makes the
                                    // category row show its plain name.
                                    shopCategory.setTypeImage((TextUtils.isEmpty(campaignBean.getCampaignImage())) ? "" : campaignBean.getCampaignImage());
                                    categories.add(0, shopCategory);
                                }
                            }
                        }
                        loadCategories();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                        loadCategories();
                    }
                });
    }

    /**
     * Pages campaign items with the same currentPage, pageSize and hasMore fields as ordinary
     * items, and identifies the campaign by both its id and its type.
     */
    public void loadCampaignItems(ShopCategory shopCategory, boolean isRefresh) {
        LoadingHelper.show(getContext());
        HttpManager.get()
                .url(coreManager.getConfig().campaignItemListUrl)
                .params("campaignId", shopCategory.getId())
                .params("campaignType", shopCategory.getKey())
                .params("storeId", store.getId())
                .params("size", String.valueOf(pageSize))
                .params("current", String.valueOf(currentPage))
                .build()
                .execute(new ArrayCallback<ShopItem>(ShopItem.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopItem> bean) throws Exception {
                        finishRefresh();
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(getContext(), bean)) {
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                // Old rows are cleared only when data arrives; an empty first page
                                // instead clears the list and shows the single empty row.
                                if (isRefresh) {
                                    items.clear();
                                }
                                // A full page of 20 rows moves currentPage to 2 and re-enables
                                // load-more; a page of 7 rows ends paging.
                                if (bean.getData().size() == pageSize) {
                                    hasMore = true;
                                    currentPage++;
                                    refreshLayout.resetNoMoreData();
                                } else {
                                    hasMore = false;
                                }
                                items.addAll(bean.getData());
                                itemAdapter.setItems(items);
                            } else {
                                if (currentPage == 1) {
                                    items.clear();
                                    itemAdapter.setItems(null);
                                    hasMore = false;
                                }
                            }
                        } else {
                            // A failed result also shows the empty row.
                            itemAdapter.setItems(null);
                        }
                        // Each campaign page load ends by rebinding the category list with fresh
                        // cart counts.
                        refreshCategories();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        finishRefresh();
                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                        refreshCategories();
                    }
                });
    }

    /**
     * 重置一级分类列表
     */
    public void refreshCategories() {
        // Resets the index used for sub-filters to 0, then rebinds the list with counts computed
        // from cartItems.
        if (categoryAdapter.getData() != null && categoryAdapter.getData().size() > 0) {
            selectedCategoryIndex = 0;
            categoryAdapter.setData(categories);
            categoryAdapter.notifyDataSetChanged();
        }
        if (categoryAdapter != null) {
            List<ShopCategory> categoryTempList = ShopCartUtil.updateCategoryCounts(categories, cartItems);
            categoryAdapter.setData(categoryTempList);
        }

    }

    /**
     * findViewHolderForAdapterPosition gives null when that row is not laid out, and then nothing
     * changes; the next bind reads the quantity from cartItems anyway.
     */
    @Override
    public void updateItemNum(double num) {
        // 更新选中Item的数量
        ShopItemViewHolder boundHolder = (ShopItemViewHolder) itemRecycler.
                findViewHolderForAdapterPosition(selectedPosition);
        if (boundHolder != null) {
            boundHolder.numberInput.skipNotify = false;
            boundHolder.numberInput.setNum(num);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the receive button is handled; isFastClick from the base class filters repeated
        // taps.
        switch (v.getId()) {
            case R.id.tv_receive:
                // 领取会员卡
                if (isFastClick())
                    return;
                receiveMembershipCard();
                break;
        }
    }

    /**
     * 领取会员卡
     */
    public void receiveMembershipCard() {
        // The store id and the session user id form the request that claims the card.
        Map<String, String> params = new HashMap<>();
        params.put("storeId", store.getId());
        params.put("userId", UserSession.getInstance(MyApplication.getInstance()).getUserId("0"));
        LoadingHelper.show(getContext());
        HttpManager.post()
                .url(coreManager.getConfig().memberCardReceiveUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<MemberShipCardActivationBean>(MemberShipCardActivationBean.class) {
                    @Override
                    public void onResponse(ObjectResult<MemberShipCardActivationBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        // On success the banner is hidden and the returned card is offered for
                        // activation.
                        if (Result.checkSuccess(getContext(), result)) {
                            // 领取成功，隐藏
                            membershipLayout.setVisibility(View.GONE);
                            showActivationDialog(result.getData());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(MyApplication.getInstance(), e);
                    }
                });
    }

    /**
     * 弹窗提示
     */
    public void showActivationDialog(MemberShipCardActivationBean result) {
        // Confirming opens the activation screen with the returned card under the "bean" extra;
        // cancelling does nothing.
        SelectionFrame frame = new SelectionFrame(getContext());
        frame.setContent("激活会员卡", "领取成功,前往会员卡激活？", new SelectionFrame.SelectionListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(getContext(), MembershipCardActivationActivity.class);
                intent.putExtra("bean", result);
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
        frame.show();
    }

    /**
     * 检查用户是否领取了会员卡
     */
    public void queryMembershipCards() {
        LoadingHelper.show(getContext());
        HttpManager.get()
                .url(coreManager.getConfig().memberCardListUrl.concat("/")
                        .concat(UserSession.getInstance(getContext()).getUserId(""))
                        .concat("/")
                        .concat(store.getId()))
                .build()
                .execute(new ArrayCallback<MemberShipCardActivationBean>(MemberShipCardActivationBean.class) {
                    @Override
                    public void onResponse(ArrayResult<MemberShipCardActivationBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Only a result code of 1 changes the banner, and it is shown only when no
                        // card record comes back.
                        if (result != null && result.getResultCode() == 1) {
                            List<MemberShipCardActivationBean> data = result.getData();
                            if (data != null && data.size() > 0) {
                                // 存在会员卡领取记录，隐藏
                                membershipLayout.setVisibility(View.GONE);
                            } else {
                                // 没有领取记录，显示
                                membershipLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // 出错时隐藏
                        membershipLayout.setVisibility(View.GONE);
                        LoadingHelper.dismiss();
                    }
                });
    }

    @Override
    public void refreshItemList() {
        if (itemAdapter != null)
            itemAdapter.notifyDataSetChanged();
    }

    /**
     * Second step of the load chain: appends the server categories behind the campaign ones,
     * prepares the sub-filter strip for the first entry and then starts the first item load.
     */
    private void loadCategories() {
        String url = coreManager.getConfig().shopCategoryListUrl;
        LoadingHelper.show(getContext());
        Map<String, String> params = new HashMap<>();
        params.put("checkMust", "1");
        // Falls back to the signed-in user's own store id when no store was passed.
        params.put("storeId", store != null ? store.getId() : coreManager.getSelf().getStoreId());
        HttpManager.get()
                .url(url)
                .params(params)
                .build()
                .execute(new ArrayCallback<ShopCategory>(ShopCategory.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopCategory> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(getContext(), result)) {
                            // Appends rather than replaces, so the campaign categories added by
                            // loadCampaigns stay at the front; the retry handlers clear the list
                            // first to avoid doubles.
                            categories.addAll(filterCategories(result.getData()));
                            if (categories != null && categories.size() > 0) {
                                // When campaigns exist, the first entry is a campaign category
                                // whose children are never set here, so the strip then shows
                                // whatever getChildren returns for it.
                                childCategories = categories.get(0).getChildren();
                                subCategoryAdapter.updateData(childCategories, selectedFilters, selectedCategoryIndex);
                                updateTwoStageVisibility(childCategories);
                            }
                            // selectedCategory may already be set by the adapter's first bind of
                            // row 0 or by a tap made while this request was running.
                            if (selectedCategory != null) {
                                // A campaign key sends the load to the campaign endpoint, and any
                                // other category uses the ordinary item list.
                                if (selectedCategory.getKey().equals(StringUtils.valueOf(CampaignTypeEnum.ACTIVITY_LIMIT.getValue()))
                                        || selectedCategory.getKey().equals(StringUtils.valueOf(CampaignTypeEnum.PURCHASE_LIMIT.getValue()))
                                        || selectedCategory.getKey().equals(StringUtils.valueOf(CampaignTypeEnum.DISCOUNT.getValue()))) {
                                    loadCampaignItems(selectedCategory, true);
                                } else {
                                    loadItems(true);
                                }

                            } else {
                                if (categories.size() != 0) {
                                    selectedCategory = categories.get(0);
                                    // Badge counts are recomputed here only when the cart already
                                    // has lines.
                                    if (categoryAdapter != null && cartItems != null && cartItems.size() > 0) {
                                        List<ShopCategory> categoryTempList = ShopCartUtil
                                                .updateCategoryCounts(categories, cartItems);
                                        categoryAdapter.setData(categoryTempList);
                                    }
                                    loadItems(true);
                                }
                            }
                            // The empty view appears when neither campaigns nor available server
                            // categories exist, and the content view otherwise.
                            if (categories == null || categories.size() <= 0) {
                                stateLayout.showEmptyView();
                            } else {
                                stateLayout.showContentView();
                            }
                        } else {
                            // A failed result shows the error view, whose retry restarts the whole
                            // chain from loadCampaigns.
                            stateLayout.showErrorView();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(getContext(), e);
                        LoadingHelper.dismiss();
                        stateLayout.showNoNetworkView();
                    }
                });
    }

    /**
     * Keeps only categories whose available is 1, moves isMust ones to the front and records them
     * in mustCategories; isOnly ids are collected for every kept category.
     */
    private List<ShopCategory> filterCategories(List<ShopCategory> data) {
        List<ShopCategory> list = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                ShopCategory category = data.get(i);
                Integer available = category.getAvailable();
                if (available != null && available == 1) {
                    Integer isMust = category.getIsMust();
                    if (isMust != null && isMust == 1) {
                        // Each must category is inserted at index 0, so must categories A and C
                        // with a plain B in between come out as C, A, B, while mustCategories
                        // keeps A, C.
                        list.add(0, category);
                        if (mustCategories == null) {
                            mustCategories = new ArrayList<>();
                        }
                        mustCategories.add(category);
                    } else {
                        list.add(category);
                    }
                    Integer isOnly = category.getIsOnly();
                    if (isOnly != null && isOnly == 1) {
                        if (onlyCategoryIds == null) {
                            onlyCategoryIds = new ArrayList<>();
                        }
                        onlyCategoryIds.add(category.getId());
                    }
                }
            }
        }
        return list;
    }

    /**
     * 加载商品
     */
    private void loadItems(boolean isRefresh) {
        loadItemsPage(isRefresh, true);
    }

    private void loadItemsPage(boolean isRefresh, boolean isPullRefresh) {
        // A refresh restarts at page 1 and re-allows paging before the guard below is checked.
        if (isRefresh) {
            hasMore = true;
            currentPage = 1;
        }
        // After the last page, load-more only shows the no-more-data footer and stops the
        // indicator.
        if (!hasMore) {//是否多页数据
            refreshLayout.setNoMoreData(true);
            finishRefresh();
            return;
        }
        // Nothing loads before categories exist, which is what happens on the initial call from
        // initData.
        if (selectedCategory == null) {
            return;
        }
        // 分类列表不为空且当前是活动分类时，走活动商品接口
        if (categoryAdapter.getData() != null
                && categoryAdapter.getData().size() > 0
                && (selectedCategory.getKey().equals(StringUtils.valueOf(CampaignTypeEnum.ACTIVITY_LIMIT.getValue()))
                || selectedCategory.getKey().equals(StringUtils.valueOf(CampaignTypeEnum.PURCHASE_LIMIT.getValue()))
                || selectedCategory.getKey().equals(StringUtils.valueOf(CampaignTypeEnum.DISCOUNT.getValue())))) {
            loadCampaignItems(selectedCategory, isRefresh);
            return;
        }

        // A category whose filter was never chosen gives null here, which is then treated like the
        // empty "all" value.
        selectedSubCategoryId = selectedFilters.get(selectedCategoryIndex);

        Map<String, String> map = new HashMap<>();
        map.put("uid", userId);
        map.put("size", String.valueOf(pageSize));
        map.put("current", String.valueOf(currentPage));

        if (selectedCategory != null) {
            if (TextUtils.isEmpty(selectedSubCategoryId)) {
                map.put("ctid", selectedCategory.getId());
            } else {
                map.put("ctid", selectedSubCategoryId);
            }
        }

        if (isPullRefresh) {
            LoadingHelper.show(getContext());
        }

        HttpManager.get().url(coreManager.getConfig().shopItemListUrl)
                .params(map)
                .build()
                .execute(new ArrayCallback<ShopItem>(ShopItem.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopItem> result) throws Exception {
                        if (isPullRefresh) {
                            LoadingHelper.dismiss();
                        }
                        if (Result.checkSuccess(getContext(), result)) {
                            // The local list shadows the field, so the field is always reached
                            // through ShopMallFragment.this.
                            List<ShopItem> items = result.getData();
                            // A refresh clears the field even when the response is empty, so an
                            // empty result leaves the adapter with no rows and it shows the empty
                            // row.
                            if (isRefresh) {
                                ShopMallFragment.this.items.clear();
                            }
                            if (items != null && items.size() > 0) {
                                ShopMallFragment.this.items.addAll(items);
                                // Exactly 20 rows means more may follow, so currentPage advances;
                                // 12 rows ends paging.
                                if (items.size() == pageSize) {
                                    hasMore = true;
                                    currentPage++;
                                    refreshLayout.resetNoMoreData();
                                } else {
                                    hasMore = false;
                                }
                            } else {
                                hasMore = false;
                            }
                            // 更新Item列表数据
                            itemAdapter.setItems(ShopMallFragment.this.items);
                            // Scrolls to the top only after a refresh triggered by a category tap,
                            // not after a pull-to-refresh or load-more.
                            if (isRefresh && needScrollTop) {
                                // 滚动到顶部
                                itemRecycler.smoothScrollToPosition(0);
                            }
                            needScrollTop = false;
                        }
                        finishRefresh();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (isPullRefresh) {
                            LoadingHelper.dismiss();
                        }
                        ToastUtil.showError(getContext(), e);
                        finishRefresh();
                    }
                });
    }

    /**
     * Ends both the refresh and the load-more indicator after 200 ms, whichever of the two is
     * active.
     */
    private void finishRefresh() {
        itemRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, 200);
    }

    /**
     * 商品的所有sku是否都已被设置为售完
     */
    private boolean allSkuSoldOut(List<ShopItem.Sku> skuList) {
        if (skuList != null) {
            for (ShopItem.Sku sku : skuList) {
                if (sku.getThirdSoldOut() == null || sku.getThirdSoldOut() != 1) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * All three retry handlers clear the categories first, because loadCampaigns and
     * loadCategories only append, and then restart the load chain.
     */
    @Override
    public void onErrorRetry() {
        stateLayout.showLoadingView();
        if (categories != null) {
            categories.clear();
        }
        loadCampaigns();
    }

    @Override
    public void onEmptyRetry() {
        stateLayout.showLoadingView();
        if (categories != null) {
            categories.clear();
        }
        loadCampaigns();
    }

    @Override
    public void onNetworkRetry() {
        stateLayout.showLoadingView();
        if (categories != null) {
            categories.clear();
        }
        loadCampaigns();
    }

    /**
     * With a null or empty list the adapter reports one row of emptyViewType, so the empty layout
     * takes the list's place.
     */
    private class ShopItemAdapter extends RecyclerView.Adapter {
        private List<ShopItem> items;
        /**
         * Differs from the default type 0 that super.getItemViewType returns for real item rows.
         */
        private final int emptyViewType = 11;

        public ShopItemAdapter(List<ShopItem> items) {
            this.items = items;
        }

        public void setItems(List<ShopItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public ShopItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemViewHolder((ShopItemViewHolder) holder, position);
        }

        public ShopItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (emptyViewType == viewType) {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_list_empty_view, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_mall_item2, parent, false);
            }
            // The empty layout is wrapped in the same holder; its lookups for missing ids give
            // null, which is harmless because bind is skipped for that type.
            return new ShopItemViewHolder(view);
        }

        public void bindItemViewHolder(ShopItemViewHolder holder, int position) {
            if (emptyViewType != holder.getItemViewType()) {
                holder.bind(items.get(position), position);
            }
        }

        @Override
        public int getItemCount() {
            return items != null && items.size() > 0 ? items.size() : 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (items != null && items.size() > 0) {
                return super.getItemViewType(position);
            } else {
                return emptyViewType;
            }
        }
    }

    /**
     * One row of the item list: bind fills in the image, name and prices, chooses which purchase
     * control to show, wires the quantity control to the cart and the host, and runs the sales
     * countdown.
     */
    private class ShopItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout rightLayout;
        CustomDigitalClock tv_salesTime;
        LinearLayout ll_salesCount;
        TextView tv_salesCount;
        TextView limitView;
        TextView campaignTagView;

        ImageView productImage;
        TextView nameView;
        TextView salesPriceView;
        TextView salesPriceRiseView;
        TextView marketPriceView;

        RelativeLayout addLayout;
        TextView addView;
        TextView numView;

        NumberInputView numberInput;
        TextView starringSalesView;
        LinearLayout ll_qty;
        TextView tv_qtyNum;
        TextView notAvailableView;
        ImageView iv_times;

        /**
         * Reused across binds and cleared on each bind that has SKUs, to hold per-SKU fan prices,
         * retail prices and campaign prices.
         */
        private List<Double> prices;
        private List<Double> retailPrices;
        private List<Double> campaignPrices;

        public ShopItemViewHolder(View v) {
            super(v);
            productImage = itemView.findViewById(R.id.sdv);
            campaignTagView = itemView.findViewById(R.id.tv_campaign_tag);
            nameView = itemView.findViewById(R.id.name_tv);
            salesPriceView = itemView.findViewById(R.id.salesPrice_tv);
            salesPriceRiseView = itemView.findViewById(R.id.salesPriceRise_tv);
            marketPriceView = itemView.findViewById(R.id.marketPrice_tv);
            rightLayout = itemView.findViewById(R.id.ll_rigth);
            starringSalesView = itemView.findViewById(R.id.tv_starting_sales);
            numberInput = itemView.findViewById(R.id.numinputView);
            addView = itemView.findViewById(R.id.iv_add);
            addLayout = itemView.findViewById(R.id.rl_add);
            limitView = itemView.findViewById(R.id.tv_limit);
            ll_qty = itemView.findViewById(R.id.ll_qty);
            tv_qtyNum = itemView.findViewById(R.id.tv_qtyNum);
            tv_salesTime = itemView.findViewById(R.id.tv_salesTime);
            ll_salesCount = itemView.findViewById(R.id.ll_salesCount);
            tv_salesCount = itemView.findViewById(R.id.tv_salesCount);
            numView = itemView.findViewById(R.id.num_tv);
            notAvailableView = itemView.findViewById(R.id.iv_notAvailable);
            iv_times = itemView.findViewById(R.id.iv_times);

        }

        void bind(ShopItem item, int position) {
            String imageUrl = null;
            // Only the first image path is used, resized to a thumbnail; without one, the default
            // item image is loaded.
            if (item.getImagePaths() != null && item.getImagePaths().size() != 0 && !TextUtils.isEmpty(item.getImagePaths().get(0))) {
                imageUrl = ImageUrlUtils.resizeThumbnail(ShopMallFragment.this.getContext(), item.getImagePaths().get(0));
            }
            ImageLoader.displayImage(ShopMallFragment.this.getContext(), imageUrl, R.mipmap.default_item, productImage);
            nameView.setText(item.getItemName());

            if (item.getSkus() != null && item.getSkus().size() != 0) {
                if (prices == null) {
                    prices = new ArrayList<>();
                } else {
                    prices.clear();
                }
                if (retailPrices == null) {
                    retailPrices = new ArrayList<>();
                } else {
                    retailPrices.clear();
                }
                if (campaignPrices == null) {
                    campaignPrices = new ArrayList<>();
                } else {
                    campaignPrices.clear();
                }
                // With several SKUs each one adds its fan price, worked out from its fan prices,
                // the store's intimacy and its sales price, and the single market price is hidden.
                if (item.getSkus().size() > 1) {
                    for (ShopItem.Sku sku : item.getSkus()) {
                        Double fansPrice = ShopPriceUtils.resolveFanPrice(sku.getFansPrices(), store.getIntimacy(), sku.getSalesPrice());
                        prices.add(fansPrice);
                        retailPrices.add(sku.getRetailPrice());
                        if (item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue()
                                || item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue()
                                || item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue()) {
                            // Campaign prices are collected only for the three campaign types and
                            // only from SKUs that have one.
                            if (sku.getCampaignPrice() != null) {
                                campaignPrices.add(sku.getCampaignPrice());
                            }
                        }
                    }
                    marketPriceView.setVisibility(View.GONE);
                } else {
                    prices.add(ShopPriceUtils.computeFanPriceBySku(item.getSkus(), store.getIntimacy()));
                    retailPrices.add(item.getSkus().get(0).getRetailPrice());
                    if (item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue()
                            || item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue()
                            || item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue()) {
                        if (item.getSkus() != null && item.getSkus().size() != 0 && item.getSkus().get(0).getCampaignPrice() != null) {
                            campaignPrices.add(item.getSkus().get(0).getCampaignPrice());
                        }
                    }
                    // With a single SKU, its retail price becomes the crossed-out market price,
                    // shown when it is above zero.
                    marketPriceView.setText("¥" + PriceFormatter.format(item.getSkus().get(0).getRetailPrice().doubleValue()));
                    if (item.getSkus().get(0).getRetailPrice() > 0) {
                        marketPriceView.setVisibility(View.VISIBLE);
                    }
                }
                // Every branch above adds at least one price, so min and max have data.
                Double min = Collections.min(prices);
                Double max = Collections.max(prices);
                Logger.d("最小和最大", min + "  ==  " + max);

                // The rise marker appears when SKU prices differ or the item is a set meal (type
                // "G"): prices 9.9 and 12 show "¥9.9" with the marker.
                if (min.equals(max) && (TextUtils.isEmpty(item.getItemType()) || !item.getItemType().equals("G"))) {
                    salesPriceRiseView.setVisibility(View.GONE);
                } else {
                    salesPriceRiseView.setVisibility(View.VISIBLE);
                }

                // The Double is concatenated as is, so a price of 10 shows as "¥10.0".
                salesPriceView.setText("¥" + min);
                // For each of the three campaign types with campaign prices, the lowest retail
                // price becomes the market price, the lowest campaign price becomes the sale
                // price, and a one-character tag is shown.
                if (item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue() && campaignPrices.size() != 0) {
                    marketPriceView.setVisibility(View.VISIBLE);
                    campaignTagView.setVisibility(View.VISIBLE);
                    marketPriceView.setText("¥" + Collections.min(retailPrices));
                    salesPriceView.setText("¥" + Collections.min(campaignPrices));
                    campaignTagView.setText("特");
                } else if (item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue() && campaignPrices.size() != 0) {
                    marketPriceView.setVisibility(View.VISIBLE);
                    campaignTagView.setVisibility(View.VISIBLE);
                    campaignTagView.setText("活");
                    marketPriceView.setText("¥" + Collections.min(retailPrices));
                    salesPriceView.setText("¥" + Collections.min(campaignPrices));
                } else if (item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue() && campaignPrices.size() != 0) {
                    marketPriceView.setVisibility(View.VISIBLE);
                    campaignTagView.setVisibility(View.VISIBLE);
                    marketPriceView.setText("¥" + Collections.min(retailPrices));
                    salesPriceView.setText("¥" + Collections.min(campaignPrices));
                    campaignTagView.setText("折");
                } else {
                    campaignTagView.setVisibility(View.GONE);
                }
            }

            // True when the item's campaign topic lists sales time slots.
            boolean isTime = false;
            if (item.getCampaignTopic() != null
                    && item.getCampaignTopic().getSalesTimes() != null
                    && item.getCampaignTopic().getSalesTimes().size() > 0) {
                isTime = true;
            }
            // 业务方设置商品售完
            if (item.getSkus() != null && item.getSkus().size() > 0 && allSkuSoldOut(item.getSkus())) {
                applyItemState(item, -1);//已售完
            } else if (isTime && ShopCartUtil.isInSalesTime(item.getCampaignTopic().getSalesTimes())) {//销售时间
                // For a type other than "N", only "G" selects a state here.
                if (item.getItemType() != null && !item.getItemType().equals("N")) {
                    if (item.getItemType().equals("G")) {
                        applyItemState(item, 3);
                    }
                } else if (item.getSpecs() != null && item.getSpecs().size() > 0) {
                    applyItemState(item, 2);//选择规格
                } else if (item.getSkus() != null && item.getSkus().size() > 0
                        && item.getSkus().get(0).getQty() > 0
                        || item.getIsStock() == null
                        || item.getIsStock() == 0) {
                    // 初步判定，展示“+”
                    if (item.getAttrs() != null && item.getAttrs().size() > 0) {//商品属性
                        applyItemState(item, 4);
                    } else if (item.getAddts() != null && item.getAddts().size() > 0) {//商品规格属性
                        applyItemState(item, 5);
                    } else if (item.getBaseQty() > 1 && cartItems != null
                            && ShopCartUtil.hasConflictingCart(cartItems, item.getSkus().get(0), item, null, null)) {//起售量
                        applyItemState(item, -2);
                    } else {
                        applyItemState(item, 1);
                    }
                } else {
                    applyItemState(item, -1);
                }
            } else if (!isTime && !ShopCartUtil.isSalesAvailable(item)) {
                applyItemState(item, -3);
            } else if (item != null && item.getTotalStock() <= 0 && item.getIsStock() != null && item.getIsStock() != 0) {//无库存
                applyItemState(item, -1);
            } else if (item.getItemType() != null && !item.getItemType().equals("N")) {
                if (item.getItemType().equals("G")) {
                    //套餐
                    applyItemState(item, 3);
                }
            } else if (item.getSpecs() != null && item.getSpecs().size() > 0) {
                applyItemState(item, 2);
            } else if (item.getSkus() != null && item.getSkus().size() > 0
                    && item.getSkus().get(0).getQty() > 0
                    || item.getIsStock() == null
                    || item.getIsStock() == 0) {//库存充足 或者 不理库 则初步判定，展示“+”
                if (item.getAttrs() != null && item.getAttrs().size() > 0) {//商品属性
                    applyItemState(item, 4);
                } else if (item.getAddts() != null && item.getAddts().size() > 0) {//商品规格属性
                    applyItemState(item, 5);
                } else if (item.getBaseQty() > 1 && cartItems != null
                        && ShopCartUtil.hasConflictingCart(cartItems, item.getSkus().get(0), item, null, null)) {//起售量
                    applyItemState(item, -2);
                } else {
                    applyItemState(item, 1);
                }
            } else {
                applyItemState(item, -1);
            }

            itemView.setOnClickListener(v -> onItemClick(item, v));
            numberInput.setListener(new NumberInputView.NumberListener() {
                @Override
                public void onNumberChanged(double number, int tag, boolean
                        increased) {
                    // selectedPosition is set before forwarding so that the host's later
                    // updateItemNum call reaches this row.
                    if (scrollState == RecyclerView.SCROLL_STATE_IDLE && actionListener != null) {
                        selectedPosition = tag;
                        actionListener.onNumberChanged(numberInput, number, tag, item, increased);
                    }
                }
            });
            // The position becomes the tag reported back in onNumberChanged.
            numberInput.setPosition(position);
            numberInput.skipNotify = false;
            // Sums every cart line for this item across SKUs: lines of 2 and 1.5 give 3.5.
            double quantity = 0;
            for (ShopCart cartItem : cartItems) {
                if (cartItem.getItemId().equals(item.getId())) {
                    quantity += cartItem.getSalesQty();
                }
            }
            numberInput.setNum(quantity);
            numberInput.setMin(0);
            numberInput.setIsStock(item.getIsStock());
            numberInput.setWeigh(item.isWeigh());
            KeyboardUtil.setNumber(numView, quantity);
            addView.setOnClickListener(v -> onSpecClick(position, item, v));
            tv_qtyNum.setText("" + item.getSkus().get(0).getQty());
            // Reads as stock tracked with isStock 1, or no specs; then a tracked item caps input
            // at the first SKU's qty, and the others cap it at 999999.
            if (item.getIsStock() != null && item.getIsStock() == 1 || item.getSpecs() == null || item.getSpecs().size() <= 0) {
                ll_qty.setVisibility(View.GONE);
                if (item.getIsStock() != null && item.getIsStock() != 0) {
                    numberInput.setMax(item.getSkus().get(0).getQty());
                } else {
                    numberInput.setMax(999999);
                }
            } else {
                ll_qty.setVisibility(View.GONE);
                numberInput.setMax(999999);
            }

            // Tapping the starting-quantity button asks the host to set the item to its baseQty as
            // an increase.
            starringSalesView.setOnClickListener(v -> onStartingQtyClick(position, item, v));
            rightLayout.setOnClickListener(v -> onRightLayoutClick(v));
            ShopItem.Count count = item.getCount();
            if (count != null && count.getSales() > 0) {
                tv_salesCount.setText("" + count.getSales());
                ll_salesCount.setVisibility(View.VISIBLE);
            } else {
                ll_salesCount.setVisibility(View.GONE);
            }
            // The countdown is hidden when the topic says it has no date or either campaign time
            // is missing.
            if ((item.getCampaignTopic() != null
                    && item.getCampaignTopic().getHasNoDate() != null
                    && item.getCampaignTopic().getHasNoDate())
                    || (item.getCampaignStartTime() == null || item.getCampaignEndTime() == null)) {
                tv_salesTime.setVisibility(View.GONE);
            } else {
                ActivityAreaBean.CampaignTopicBean campaignTopic = item.getCampaignTopic();
                String endTitle = "结束时间：";
                String startTitle = "开售时间：";
                if (campaignTopic != null
                        && item.getCampaignTopic().getSalesTimes() != null
                        && item.getCampaignTopic().getSalesTimes().size() > 0) {
                    //有时间就显示
                    tv_salesTime.setVisibility(View.VISIBLE);
                    //如果是还没有结束的时间 拿到当前数据进行反显剩余时间
                    ShopItem.SalesTime mSalesTime = null;
                    boolean isNoFinish = false;
                    // isNoFinish becomes true when at least one slot's end time has not yet
                    // passed.
                    for (ShopItem.SalesTime salesTime : item.getCampaignTopic().getSalesTimes()) {
                        if (TimeUtil.now() <= TimeUtil.toMillis(null, salesTime.getTo())) {
                            isNoFinish = true;
                        }
                    }
                    if (isNoFinish) {
                        //有没有结束的 找到当前时间在from和to之间的那一个
                        for (ShopItem.SalesTime salesTime : item.getCampaignTopic().getSalesTimes()) {
                            if (TimeUtil.now() > TimeUtil.toMillis(null, salesTime.getFrom())
                                    && TimeUtil.now() < TimeUtil.toMillis(null, salesTime.getTo())) {
                                //当前时间在开售时间和结束时间之间
                                mSalesTime = salesTime;
                                //做标识
                                salesTime.isBegin = true;
                                break;
                            } else if (TimeUtil.now() <= TimeUtil.toMillis(null, salesTime.getFrom())) {
                                //当前时间没有到这个开售时间 选这个做下一个倒计时时间
                                mSalesTime = salesTime;
                                //做标识
                                salesTime.isBegin = false;
                                break;
                            }
                        }
                        if (mSalesTime != null) {
                            // isBegin, stored on the slot, picks the end time with the end title
                            // for a current slot and the start time with the start title for an
                            // upcoming one.
                            long time = TimeUtil.toMillis(null, mSalesTime.isBegin ? mSalesTime.getTo() : mSalesTime.getFrom());
                            tv_salesTime.setEndTime(time, (mSalesTime.isBegin) ? endTitle : startTitle);
                        }
                    } else {
                        //全部已结束，取第一个时间段作为下次开售时间
                        ShopItem.SalesTime salesTime = item.getCampaignTopic().getSalesTimes().get(0);
                        if (salesTime != null) {
                            long time = TimeUtil.toMillis(TimeUtil.today(), salesTime.getFrom());
                            tv_salesTime.setEndTime(time, startTitle);
                        }
                    }
                } else if (item.getCampaignTopic() != null && item.getCampaignTopic().getEndDate() != 0) {
                    //没有多个时间的 判断是否有时间显示
                    tv_salesTime.setVisibility(View.VISIBLE);
                    tv_salesTime.setEndTime(item.getCampaignTopic().getEndDate(), endTitle);
                } else {
                    tv_salesTime.reset();
                }
            }

            // Hidden first so that a reused row does not keep an old label; rules 1 to 4 give
            // unlimited, daily, campaign-period and per-order limits.
            limitView.setVisibility(View.GONE);
            if ((item.getCampaignType() == CampaignTypeEnum.PURCHASE_LIMIT.getValue()
                    || item.getCampaignType() == CampaignTypeEnum.ACTIVITY_LIMIT.getValue()
                    || item.getCampaignType() == CampaignTypeEnum.DISCOUNT.getValue())
                    && campaignPrices.size() != 0 && item.getCampaignLimitRule() != null) {
                if (item.getCampaignLimitRule() == 1) {
                    limitView.setVisibility(View.VISIBLE);
                    limitView.setText("无限量");
                } else if (item.getCampaignLimitRule() == 2) {
                    limitView.setVisibility(View.VISIBLE);
                    limitView.setText("每日限量" + item.getCampaignLimit());
                } else if (item.getCampaignLimitRule() == 3) {
                    limitView.setVisibility(View.VISIBLE);
                    limitView.setText("活动期间限量" + item.getCampaignLimit());
                } else if (item.getCampaignLimitRule() == 4) {
                    limitView.setVisibility(View.VISIBLE);
                    limitView.setText("每单限量" + item.getCampaignLimit());
                }
            }
            tv_salesTime.setClockListener(new CustomDigitalClock.ClockListener() {
                @Override
                public void onFinish() {
                    Logger.d("测试进来了");
                    // When a countdown ends, page 1 reloads without the loading dialog so that the
                    // rows pick up the new sales state.
                    loadItemsPage(true, false);
                }

                @Override
                public void onTick() {

                }
            });

            // The clock icon shows when either the item or its campaign topic has sales slots, and
            // tapping it opens the slot dialog.
            if ((item.getSalesTimes() == null || item.getSalesTimes().size() <= 0)
                    && (item.getCampaignTopic() == null
                    || item.getCampaignTopic().getSalesTimes() == null
                    || item.getCampaignTopic().getSalesTimes().size() <= 0)) {
                iv_times.setVisibility(View.GONE);
            } else {
                iv_times.setVisibility(View.VISIBLE);
            }
            iv_times.setOnClickListener(v -> onSalesTimeIconClick(item, v));

        }

        private void onItemClick(ShopItem item, View v) {
            // Opening details needs the store, which is also passed on to the detail screen.
            if (store == null) {
                ToastUtil.showToast(getContext(), "获取店铺信息中，请稍后 ");
                return;
            }
            Intent intent = new Intent(getContext(), ShopItemDetailActivity.class);
            intent.putExtra("id", item.getId());
            intent.putExtra("userId", item.getUserId());
            intent.putExtra("staff_userId", staffUserId);
            intent.putExtra("shopstore_before", store);
            intent.putExtra("which",source);
            startActivity(intent);
        }

        private void onSpecClick(int position, ShopItem item, View v) {
            selectedPosition = position;
            showSpecPopup(v, item);
        }

        private void onStartingQtyClick(int position, ShopItem item, View v) {
            if (actionListener != null) {
                selectedPosition = position;
                // Reports baseQty as the new number with add set to true, for example 3 for a
                // "3份起购" item.
                actionListener.onNumberChanged(numberInput, item.getBaseQty(), position, item, true);
            }
        }

        private void onRightLayoutClick(View v) {

        }

        private void onSalesTimeIconClick(ShopItem item, View v) {
            showSalesTimeDialog(item);
        }

        private void showSalesTimeDialog(ShopItem item) {
            DateTimeDialog dialog = null;
            try {
                // The campaign topic's slots are preferred over the item's own; any exception
                // while building or showing the dialog is only printed.
                if (item.getCampaignTopic() != null) {
                    dialog = new DateTimeDialog(getContext(), item.getCampaignTopic());
                } else if (item.getSalesTimes() != null && item.getSalesTimes().size() > 0) {
                    dialog = new DateTimeDialog(getContext(), item.getSalesTimes());
                }
                if (dialog != null) {
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Each known state makes exactly one of the quantity input, the add button, the
         * starting-quantity button and the unavailable label visible; states 2 to 5 differ only in
         * the add button's hint.
         */
        private void applyItemState(ShopItem item, int state) {
            try {
                if (state == 1) {
                    numberInput.setVisibility(View.VISIBLE);
                    addLayout.setVisibility(View.GONE);
                    notAvailableView.setVisibility(View.GONE);
                    starringSalesView.setVisibility(View.GONE);
                } else if (state == 2) {
                    numberInput.setVisibility(View.GONE);
                    addLayout.setVisibility(View.VISIBLE);
                    notAvailableView.setVisibility(View.GONE);
                    starringSalesView.setVisibility(View.GONE);
                    addView.setText(getString(R.string.shop_item_specs_hint));
                } else if (state == 3) {
                    numberInput.setVisibility(View.GONE);
                    addLayout.setVisibility(View.VISIBLE);
                    notAvailableView.setVisibility(View.GONE);
                    starringSalesView.setVisibility(View.GONE);
                    addView.setText(getString(R.string.shop_item_set_meal_hint));
                } else if (state == 4) {
                    numberInput.setVisibility(View.GONE);
                    notAvailableView.setVisibility(View.GONE);
                    starringSalesView.setVisibility(View.GONE);
                    addLayout.setVisibility(View.VISIBLE);
                    addView.setText(getString(R.string.shop_item_attribute_hint));
                } else if (state == 5) {//规格属性+
                    numberInput.setVisibility(View.GONE);
                    notAvailableView.setVisibility(View.GONE);
                    starringSalesView.setVisibility(View.GONE);
                    addLayout.setVisibility(View.VISIBLE);
                    addView.setText(getString(R.string.shop_item_addts_hint));
                } else if (state == -1) {
                    numberInput.setVisibility(View.GONE);
                    addLayout.setVisibility(View.GONE);
                    starringSalesView.setVisibility(View.GONE);
                    notAvailableView.setVisibility(View.VISIBLE);
                    notAvailableView.setText("已售完");
                } else if (state == -2) {//起售量
                    numberInput.setVisibility(View.GONE);
                    notAvailableView.setVisibility(View.GONE);
                    addLayout.setVisibility(View.GONE);
                    starringSalesView.setVisibility(View.VISIBLE);
                    starringSalesView.setText(PriceFormatter.format(item.getBaseQty()) + "份起购");
                } else if (state == -3) {//商品限时购买
                    numberInput.setVisibility(View.GONE);
                    addLayout.setVisibility(View.GONE);
                    starringSalesView.setVisibility(View.GONE);
                    notAvailableView.setVisibility(View.VISIBLE);

                    notAvailableView.setText("商品限时购买");
                    // Only the time-limited state makes the label clickable, opening the same
                    // sales time dialog as the clock icon.
                    notAvailableView.setOnClickListener(v -> onSalesTimeClick(item, v));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void onSalesTimeClick(ShopItem item, View v) {
            showSalesTimeDialog(item);
        }

        /**
         * A type that is empty or "N" opens the single-spec popup, "G" opens the set-meal popup,
         * and any other type opens nothing; both popups dim the window to 0.4 until dismissed.
         */
        private void showSpecPopup(View anchorView, ShopItem data) {
            Float f = 0.4f;
            Boolean isEdit = false;
            if (TextUtils.isEmpty(data.getItemType()) || data.getItemType().equals("N")) {
                GoodsRulePopup goodsRulePopup = new GoodsRulePopup(getActivity(), data, cartItems, store.getIntimacy(), new GoodsRulePopup.OnRuleActionListener() {
                    @Override
                    public void onAddToCart() {
                        // Parses the popup's count text and adds one, for example "3" becomes "4";
                        // the minus handlers stop at 1 with a toast.
                        int num = Integer.valueOf((String) goodsNumView.getText()) + 1;
                        goodsNumView.setText(num + "");

                    }

                    @Override
                    public void onMinus() {
                        int num = Integer.valueOf((String) goodsNumView.getText());
                        if (num == 1) {
                            ToastUtils.show("不能再减了哦");
                            return;
                        }
                        num = num - 1;
                        goodsNumView.setText(num + "");
                    }

                    @Override
                    public void onConfirm(ShopItem.Sku sku, String titlenoob, double price, List<String> specs, List<ShopItem.Addt> addts) {
                        if (actionListener != null) {
                            // The chosen SKU, title, price, specs and spec attributes go to the
                            // host, which owns the cart update.
                            actionListener.onSingleSpecSelected(anchorView, data, sku, titlenoob, price, specs, addts);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }, isEdit);
                View menuView = goodsRulePopup.getContentView();
                // goodsNumView must point at the count inside the current popup before the plus
                // and minus callbacks run.
                goodsNumView = menuView.findViewById(R.id.goodsRule_numTv);

                goodsRulePopup.showAtLocation(addView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                setWindowAlpha(f);
                goodsRulePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setWindowAlpha(1f);
                    }
                });
            } else if (data.getItemType().equals("G")) {
                SetMealPopup setMealPopup = new SetMealPopup(getActivity(), data, cartItems, store.getIntimacy(), new SetMealPopup.OnSetMealListener() {
                    @Override
                    public void onAdd() {
                        int num = Integer.valueOf((String) goodsNumView.getText()) + 1;
                        goodsNumView.setText(num + "");
                    }

                    @Override
                    public void onMinus() {
                        int num = Integer.valueOf((String) goodsNumView.getText());
                        if (num == 1) {
                            ToastUtils.show("不能再减了哦");
                            return;
                        }
                        num = num - 1;
                        goodsNumView.setText(num + "");
                    }

                    @Override
                    public void onConfirm(ShopItem item, List<ShopItem.Combo> combos, List<ShopItem.Addt> addts,int quntity) {
                        if (actionListener != null) {
                            // The host receives the store together with the chosen combos, spec
                            // attributes and quantity.
                            actionListener.onComboSelected(anchorView, item, store,combos, addts,quntity);
                        }
                    }

                    @Override
                    public void onClose() {

                    }
                }, isEdit);
                View menuView = setMealPopup.getContentView();
                if (menuView!=null){
                    // The count view is taken only when the popup has content, so goodsNumView
                    // keeps the earlier reference otherwise.
                    goodsNumView = menuView.findViewById(R.id.goodsRule_numTv);

                }

                setMealPopup.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                setWindowAlpha(f);
                setMealPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setWindowAlpha(1f);
                    }
                });
            }
        }
    }

    /**
     * Without a listener, quantity changes, starting-quantity taps and popup confirmations reach
     * no cart.
     */
    public void setActionListener(ShopItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Implemented by the host to turn row actions into cart changes: plain quantity changes,
     * single-spec choices and set-meal choices.
     */
    interface ShopItemActionListener {

        void onNumberChanged(View view, double number, int position,
                             ShopItem item, boolean add);

        void onSingleSpecSelected(View anchorView, ShopItem data, ShopItem.Sku sku, String titlenoob, double price, List<String> checkAttrs, List<ShopItem.Addt> addts);//addts 商品规格属性

        void onComboSelected(View view, ShopItem data, ShopStore store,List<ShopItem.Combo> combos, List<ShopItem.Addt> addts,int quntity);
    }

    /**
     * Selects a category from outside as a tap would, but without setting needScrollTop or
     * scrolling the list; it needs selectedCategory to be set already and does nothing for the
     * current category.
     */
    public void selectCategory(ShopCategory categoryBean, int position) {
        if (categoryBean.getId().equals(selectedCategory.getId())) {
            return;
        }
        selectedCategoryIndex = position;
        selectedCategory = categoryBean;
        categoryAdapter.notifyDataSetChanged();
        childCategories = categoryBean.getChildren();
        updateTwoStageVisibility(childCategories);
        subCategoryAdapter.updateData(categoryBean.getChildren(), selectedFilters, selectedCategoryIndex);
        loadItems(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
