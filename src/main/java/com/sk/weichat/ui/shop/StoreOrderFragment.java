/*
 * Shows a paged, filterable list of one store's orders and runs the actions each order offers.
 * newInstance stores the filter arguments in a Bundle. initData reads them once and calls
 * loadOrdersByCondition, which fills the shared `orders` list that OrderAdapter draws through
 * OrderViewHolder.bind. Buttons chosen by OrderHelper go through handleOrderButton to server
 * calls, dialogs, or activities started for a result. Results come back through onActivityResult,
 * callbacks that replace or remove rows by position, or EventShopOrder events. EventBus
 * registration happens in initData on first creation and is undone in onDestroy.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitec.printer.PrinterInfo;
import com.ralvitec.printer.PrinterManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.adapter.ShopOrderItemAdapter;
import com.sk.weichat.bean.DeliveryCompanyBean;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.Location;
import com.sk.weichat.bean.PrinterDevice;
import com.sk.weichat.bean.enums.Self_deliveryTypeEnum;
import com.sk.weichat.bean.event.EventShopOrder;
import com.sk.weichat.bean.shop.Address;
import com.sk.weichat.bean.shop.CollectionProcessBean;
import com.sk.weichat.bean.shop.DistriType;
import com.sk.weichat.bean.shop.ExpressTypeEnum;
import com.sk.weichat.bean.shop.OrderPayCateEnum;
import com.sk.weichat.bean.shop.RiderStatusEnum;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.dao.PrinterDeviceDao;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.OrderHelper;
import com.sk.weichat.helper.ShopApi;
import com.sk.weichat.map.BaiduMapHelper;
import com.sk.weichat.map.MapHelper;
import com.sk.weichat.config.OrderPrefs;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.printer.CustomerOrderPrinter;
import com.sk.weichat.printer.KitchenOrderPrinter;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.ui.filter.DateFilterable;
import com.sk.weichat.ui.dialog.FilterDropDownDialog;
import com.sk.weichat.ui.dialog.MapDialog;
import com.sk.weichat.ui.dialog.OrderChangeRiderAmtDialog;
import com.sk.weichat.ui.dialog.PaymentProcessDialog;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.util.BarcodeUtil;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.DensityUtil;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.LocationUtils;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ThreadHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.view.PopupDownMenu.PopItem;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 门店订单列表Fragment，主要功能：
 * <ul>
 *   <li>按订单状态和配送方式筛选订单</li>
 *   <li>支持订单搜索、日期筛选和分拣状态筛选</li>
 *   <li>提供订单操作：发货、取消、退款、打印、配送等</li>
 * </ul>
 */
public class StoreOrderFragment extends CachedViewFragment implements DateFilterable, OnPageActionListener, DetailsListener {
	
	/**
	 * List backing the adapter and shared by every path. A refresh clears it, load-more appends to
	 * it, and action callbacks and EventBus events replace or remove entries by index.
	 */
	private List<ShopOrder> orders = new ArrayList<>();
	private SwipeRecyclerView recyclerView;
	/**
	 * Declared with the base adapter type; initViews assigns an OrderAdapter, which reads `orders`
	 * directly.
	 */
	private RecyclerView.Adapter adapter;
	private SmartRefreshLayout refreshLayout;
	/**
	 * One-based page number sent as "current". A refresh resets it to 1, load-more recomputes it
	 * from the list size, and a full page from the server increments it.
	 */
	private int page = 1;
	private String status;
	private String expressType;
	private String reminder;
	/**
	 * Empty means no date filter. Otherwise it holds a millisecond timestamp as text, taken from
	 * the arguments or from onDateChanged.
	 */
	private String time = "";
	/**
	 * Chooses the orderType parameter in loadOrdersByCondition and decides how onOrderEvent treats
	 * reminder and refund events. Value 3 also turns on the picking filter bar.
	 */
	private int pageType = 0;
	/**
	 * A value of -1 means the pickedFlag parameter is left out of the request entirely.
	 */
	private int pickedFlag = -1;  //0=未分拣，1=分拣完

	/**
	 * Sent as the "size" parameter. A response with exactly this many rows is taken to mean
	 * another page may exist.
	 */
	private static int PAGE_SIZE = 20;
	private View headerView;
	private TextView searchEdit;
	private Button searchBtn;
	/**
	 * Keyword of the most recent refresh. It is kept so that load-more requests the following
	 * pages of the same search.
	 */
	private String searchCondition = "";

	private int themeColor;
	private LinearLayout llSort1, llSort2, llSort3;
	private TextView tvSort1, tvSort2, tvSort3;

	private LinearLayout llSynthesize;
	private ImageView ivSynthesize;
	private TextView tvSynthesize;
	private FilterDropDownDialog filterDialog;
	private FrameLayout frameContent;

	private RelativeLayout rlTopTab;

	/**
	 * Delegates with an empty expressType and reminder, so neither of those filters is sent.
	 */
	public static StoreOrderFragment newInstance(String status, long time, int pageType) {
		return newInstance(status, "", "", time, pageType);
	}

	/**
	 * Same as above, with pageType 0, which sends no orderType parameter.
	 */
	public static StoreOrderFragment newInstance(String status, long time) {
		return newInstance(status, "", "", time, 0);
	}

	/**
	 * Filters by reminder but leaves expressType empty. As a result, the search header is never
	 * added.
	 */
	public static StoreOrderFragment newInstance(String status, String reminder, long time, int pageType) {
		return newInstance(status, "", reminder, time, pageType);
	}

	/**
	 * 创建StoreOrderFragment实例的工厂方法。
	 *
	 * @param status     订单状态筛选条件
	 * @param expressType 配送方式筛选条件
	 * @param reminder   催单筛选条件
	 * @param time       日期筛选条件
	 * @param pageType   页面类型
	 * @return StoreOrderFragment实例
	 */
	public static StoreOrderFragment newInstance(String status, String expressType, String reminder, long time, int pageType) {

		// These keys are read back in initData. Note that pageType is stored under "page", not
		// "pageType".
		Bundle args = new Bundle();
		args.putString("status", status);
		args.putString("reminder", reminder);
		args.putString("expressType", expressType);
		args.putLong("time", time);
		args.putInt("page", pageType);
		StoreOrderFragment fragment = new StoreOrderFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_store_order;
	}

	/**
	 * Runs its body only when isCreate is true, so a reused cached view does not add a second
	 * header, set listeners again, or register twice with EventBus. initViews must run first
	 * because the header code below needs recyclerView and refreshLayout.
	 */
	@Override
	protected void initData(Bundle savedInstanceState, boolean isCreate) {
		if (isCreate) {
			initViews();
			status = getArguments().getString("status", "");
			expressType = getArguments().getString("expressType", "");
			reminder = getArguments().getString("reminder", "");
			long time = getArguments().getLong("time");
			// A timestamp of 0 leaves `time` empty, so no date parameters are sent.
			if (time != 0) {
				this.time = "" + time;
			}
			pageType = getArguments().getInt("page");
			// The search header is added only when the expressType string contains the SELF or
			// TOSHOP type code. Because this is a substring test, a combined type string that
			// includes either code also gets the header.
			if (expressType.contains(String.valueOf(ExpressTypeEnum.SELF.getType()))
					|| expressType.contains(String.valueOf(ExpressTypeEnum.TOSHOP.getType()))) {
				headerView = LayoutInflater.from(getContext()).inflate(R.layout.head_for_orderfragment, refreshLayout, false);
				searchEdit = headerView.findViewById(R.id.search_edit);
				searchBtn = headerView.findViewById(R.id.search_btn);
				searchBtn.setOnClickListener(this::onSearchClick);
				recyclerView.addHeaderView(headerView);
			}
			// The first page is requested before the filter dropdown is built. This does not
			// matter, because pickedFlag starts at -1 and is not sent.
			loadOrders(true);
			// Only pageType 3 builds the pickedFlag dropdown and shows the sort bar. For other
			// page types the bar stays hidden and filterDialog stays null.
			if (pageType == 3) {
				showFilterDialog();
				findView(R.id.fl_sort).setVisibility(View.VISIBLE);
			} else {
				findView(R.id.fl_sort).setVisibility(View.GONE);
			}
			// Paired with the unregister call in onDestroy. Registering only inside the isCreate
			// branch prevents a duplicate subscription.
			EventBus.getDefault().register(this);
		}
	}

	/**
	 * 搜索按钮点击事件，根据搜索关键词筛选订单。
	 *
	 * @param view 搜索按钮视图
	 */
	private void onSearchClick(View view) {
		// The trimmed text becomes searchCondition through the refresh path, so later load-more
		// calls keep this keyword.
		String condition = searchEdit.getText().toString().trim();
		loadOrdersByCondition(true, condition);
	}

	/**
	 * 初始化所有UI控件，包括排序标签、综合筛选、RecyclerView和刷新控件。
	 */
	private void initViews() {
		llSort1 = (LinearLayout) findView(R.id.ll_sort_1);
		llSort2 = (LinearLayout) findView(R.id.ll_sort_2);
		llSort3 = (LinearLayout) findView(R.id.ll_sort_3);
		tvSort1 = (TextView) findView(R.id.tv_sort_1);
		tvSort2 = (TextView) findView(R.id.tv_sort_2);
		tvSort3 = (TextView) findView(R.id.tv_sort_3);

		// Must be read before getTintList and getTextColorList are called, because both build
		// their color lists from themeColor.
		themeColor = ThemeHelper.getInstance(getContext()).getThemeColor();
		// 设置 tab SelectorColor
		llSort1.setBackgroundTintList(getTintList());
		llSort2.setBackgroundTintList(getTintList());
		llSort3.setBackgroundTintList(getTintList());
		tvSort1.setTextColor(getTextColorList());
		tvSort2.setTextColor(getTextColorList());
		tvSort3.setTextColor(getTextColorList());

		// The first tab starts selected, which matches pickedFlag's default of -1 (no picking
		// filter).
		llSort1.setSelected(true);

		rlTopTab = (RelativeLayout) findView(R.id.rl_topTab);
		llSynthesize = (LinearLayout) findView(R.id.ll_synthesize);
		ivSynthesize = (ImageView) findView(R.id.iv_synthesize);
		tvSynthesize = (TextView) findView(R.id.tv_synthesize);
		frameContent = (FrameLayout) findView(R.id.frameContent);

		llSynthesize.setOnClickListener(this::onSynthesizeClick);

		if (headerView != null) {
			recyclerView.removeHeaderView(headerView);
			adapter.notifyDataSetChanged();
		}

		refreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
		// The casts pick SmartRefreshLayout's listener interfaces so that the private methods
		// below can be passed as method references.
		refreshLayout.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) this::onRefresh);
		refreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) this::onLoadMore);

		recyclerView = (SwipeRecyclerView) findView(R.id.rightRecyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		adapter = new OrderAdapter();
		recyclerView.setAdapter(adapter);

		// All three tabs share the fragment's onClick, which makes the tapped tab the only one
		// selected and maps it to a pickedFlag.
		llSort1.setOnClickListener(this);
		llSort2.setOnClickListener(this);
		llSort3.setOnClickListener(this);
	}

	/**
	 * 综合筛选按钮点击事件，展开或收起筛选面板。
	 *
	 * @param view 综合筛选按钮视图
	 */
	private void onSynthesizeClick(View view) {
		// filterDialog exists only on pageType 3. The frame is made visible before expanding so
		// the dropdown has a container to draw in.
		if (filterDialog != null) {
			if (!filterDialog.expanded) {
				frameContent.setVisibility(View.VISIBLE);
				filterDialog.expand();
			} else {
				filterDialog.collapse();
			}
		}
	}

	/**
	 * A pull-to-refresh goes through loadOrders, which passes an empty condition. The refresh
	 * therefore clears any remembered search keyword.
	 */
	private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
		loadOrders(true);
	}

	/**
	 * Load-more reuses searchCondition so that page 2 and later match the rows already shown.
	 */
	private void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
		loadOrdersByCondition(false, searchCondition);
	}

	/**
	 * 生成Tab选中/未选中的颜色状态列表。
	 *
	 * @return 颜色状态列表，选中时使用主题色
	 */
	public ColorStateList getTintList() {
		// ColorStateList returns the color of the first state set that matches. The empty set
		// therefore has to come last as the fallback. Focused, pressed or selected tabs get the
		// theme color; all others get white.
		int[][] states = new int[][]{
				new int[]{android.R.attr.state_focused}, // 获取焦点
				new int[]{android.R.attr.state_pressed}, // 按下
				new int[]{android.R.attr.state_selected}, // 选中
				new int[]{} // 默认
		};
		int[] colors = new int[]{
				themeColor, // 获取焦点或选中颜色
				themeColor,
				themeColor,
				getResources().getColor(R.color.white) // 默认颜色
		};
		ColorStateList colorStateList = new ColorStateList(states, colors);
		return colorStateList;
	}

	/**
	 * 生成Tab文字选中/未选中的颜色状态列表。
	 *
	 * @return 颜色状态列表，选中时使用主题色，未选中时使用黑色
	 */
	public ColorStateList getTextColorList() {
		// Same state order as getTintList, so selected tab text uses the theme color and
		// unselected text falls back to black.
		int[][] states = new int[][]{
				new int[]{android.R.attr.state_focused}, // 获取焦点
				new int[]{android.R.attr.state_pressed}, // 按下
				new int[]{android.R.attr.state_selected}, // 选中
				new int[]{} // 默认
		};
		int[] colors = new int[]{
				themeColor,
				themeColor,
				themeColor,
				getResources().getColor(R.color.black)
		};
		ColorStateList colorStateList = new ColorStateList(states, colors);
		return colorStateList;
	}

	@Override
	public void onClick(View v) {
		// The base handler runs first. Then all three tabs are deselected and only the clicked
		// view is marked selected, which keeps the tabs mutually exclusive.
		super.onClick(v);
		llSort1.setSelected(false);
		llSort2.setSelected(false);
		llSort3.setSelected(false);
		v.setSelected(true);
		// Tab 1 clears the picking filter (-1), tab 2 selects 0 and tab 3 selects 1. Each choice
		// then reloads from page 1.
		if (v.getId() == R.id.ll_sort_1) {
			pickedFlag = -1;
		} else if (v.getId() == R.id.ll_sort_2) {
			pickedFlag = 0;
		} else if (v.getId() == R.id.ll_sort_3) {
			pickedFlag = 1;
		}
		loadOrders(true);
	}

	/**
	 * 加载订单列表（无搜索条件）。
	 *
	 * @param refresh true表示刷新（重新加载第一页），false表示加载更多
	 */
	private void loadOrders(boolean refresh) {
		// An empty condition means no "condition" parameter, and on refresh it also resets
		// searchCondition.
		loadOrdersByCondition(refresh, "");
	}

	/**
	 * 根据条件加载订单列表，同时发送刷新等待统计的通知。
	 *
	 * @param refresh   true表示刷新（重新加载第一页），false表示加载更多
	 * @param condition 搜索关键词，为空时不过滤
	 */
	private void loadOrdersByCondition(final boolean refresh, String condition) {
		// The wait-statistics event is posted on every call, including load-more and calls that
		// return early at the no-more check.
		EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("updateWaitStatics"));
		// A refresh starts over. It sets hasMore to true, page to 1, and stores the keyword for
		// later load-more calls.
		if (refresh) {
			hasMore = true;
			page = 1;
			searchCondition = condition;
		}
		// After a short page, load-more makes no request. It just marks no more data and stops the
		// spinners.
		if (!hasMore) {
			// 没有更多了
			refreshLayout.setNoMoreData(true);
			finishRefresh();
			return;
		}
		// 处理页码
		if (!refresh) {
			// For load-more, the page is derived from rows already held. For example, 40 rows give
			// 40/20+1 = 3 and 45 rows also give 3. Fewer than 20 rows fall back to page 1.
			if (orders != null && orders.size() >= PAGE_SIZE) {
				page = (orders.size() / PAGE_SIZE) + 1;
			} else {
				page = 1;
			}
		}
		Map<String, String> params = new HashMap<>();
		params.put("size", String.valueOf(PAGE_SIZE));
		params.put("current", "" + page);

		params.put("", status);
		// Each optional filter is added only when non-empty, so an empty field sends no parameter
		// rather than an empty value.
		if (!TextUtils.isEmpty(expressType)) {
			params.put("extp", expressType);
		}
		if (!TextUtils.isEmpty(time)) {
			// "from" receives the raw millisecond timestamp held in `time`.
			params.put("from", time);
			params.put("", "" + (TimeUtil.parseDate(TimeUtil.formatDate(Long.valueOf(time)) + "")));
		}
		if (!TextUtils.isEmpty(reminder)) {
			params.put("rem", reminder);
		}
		if (!TextUtils.isEmpty(condition)) {
			params.put("condition", condition);
		}
		// pickedFlag is sent only on pageType 3, and only when a specific tab or dropdown value (0
		// or 1) is chosen.
		if (pageType == 3) {
			if (pickedFlag != -1) {
				params.put("pickedFlag", "" + pickedFlag);
			}
		}
		// pageType 1 sends orderType 4. Types 2, 3, 4, 5 and 6 send orderType 3. Type 0 and any
		// other value send no orderType.
		if (pageType == 1) {
			params.put("orderType", "4");
			params.put("", "2");
		} else if (pageType == 2 || pageType == 4 || pageType == 5 || pageType == 6) {
			params.put("orderType", "3");
			params.put("", "1");
		} else if (pageType == 3) {
			params.put("orderType", "3");
			params.put("", "2");
		}
		// The loading indicator is dismissed in both callbacks, so it closes on success, failure,
		// or a detached fragment.
		LoadingHelper.show(getContext());
		HttpManager.get().url(coreManager.getConfig().STORE_ORDER_LIST)
				.params(params)
				.build()
				.execute(new ArrayCallback<ShopOrder>(ShopOrder.class) {
					@Override
					public void onResponse(ArrayResult<ShopOrder> result) throws Exception {
						LoadingHelper.dismiss();
						// If the fragment was detached while the request was running, the response
						// is dropped without touching the list.
						if (getContext() == null) {
							return;
						}
						if (!Result.checkSuccess(getContext(), result)) {
							return;
						}
						List<ShopOrder> data = result.getData();
						// The list is cleared only when a successful response arrives, so a failed
						// refresh leaves the old rows on screen.
						if (refresh) {
							orders.clear();
						}
						if (data != null && data.size() > 0) {
							orders.addAll(data);
							// A full page of 20 keeps hasMore true, advances page and re-enables
							// load-more. A shorter or empty page sets hasMore false, so the next
							// load-more stops at the early-return check.
							if (data.size() == PAGE_SIZE) {
								hasMore = true;
								page += 1;
								refreshLayout.resetNoMoreData();
							} else {
								hasMore = false;
							}
						} else {
							hasMore = false;
						}
						adapter.notifyDataSetChanged();
						// Called on every successful response path, including empty results, so
						// the spinners never stay running.
						finishRefresh();
					}

					@Override
					public void onError(Call call, Exception e) {
						LoadingHelper.dismiss();
						ToastUtil.showError(getContext(), e);
						finishRefresh();
					}
				});
	}

	/**
	 * Starts false, but every first load is a refresh, and a refresh sets it to true before the
	 * request goes out.
	 */
	private boolean hasMore;

	private void finishRefresh() {
		// After a 200 ms delay, both the refresh and load-more animations are ended, whichever one
		// actually started the request.
		recyclerView.postDelayed(new Runnable() {
			@Override
			public void run() {
				refreshLayout.finishRefresh();
				refreshLayout.finishLoadMore();
			}
		}, 200);
	}

	@Override
	public void onDetailsChanged() {
		// Any change to an order's details reloads the list from page 1.
		loadOrders(true);
	}

	@Override
	public void onDateChanged(long date) {
		// Unlike initData, a date of 0 is stored here as the text "0", which is non-empty, so it
		// is sent as a filter.
		time = "" + date;
		loadOrders(true);
	}

	@Override
	public void onPageRefresh() {
		// A refresh requested by the parent page reloads from page 1 and clears the search
		// keyword.
		loadOrders(true);
	}

	@Override
	public void scrollToTop() {
		// Position 0 is the header row when the search header was added; otherwise it is the first
		// order.
		recyclerView.smoothScrollToPosition(0);
	}

	/**
	 * 打开收货人地址的地图对话框。检查定位服务是否开启，获取收货人地址经纬度后打开地图对话框。
	 *
	 * @param custInfo 收货人信息，包含姓名、地址和经纬度
	 */
	private void openCustomerMap(final ShopOrder.CustInfo custInfo) {
		// Nothing happens without location services: the user is prompted to enable them, a toast
		// is shown, and no map request is made.
		if (!LocationUtils.isLocationEnabled(getContext())) {
			LocationUtils.showOpenLocationDialog(getActivity());
			ToastUtil.showToast("需要打开定位服务！");
			return;
		}
		if (custInfo != null) {
			// A missing address is replaced with an empty Address, so building the destination
			// text below cannot dereference null.
			final Address address = custInfo.getAddress() == null ? new Address() : custInfo.getAddress();
			Location loc = custInfo.getLoc();
			if (loc != null) {
				final double lat = loc.getLat();
				final double lng = loc.getLng();
				// The origin is the device's current position from BaiduMapHelper. The destination
				// is the customer's stored coordinates together with the joined address text.
				BaiduMapHelper.getInstance(getContext()).requestLatLng(new MapHelper.LocationCallback<MapHelper.LatLng>() {
					@Override
					public void onSuccess(MapHelper.LatLng latLng) {
						// Joins province, city, district, address and street in that order,
						// skipping empty parts.
						String destination = (TextUtils.isEmpty(address.getProvince()) ? "" : address.getProvince()) +
								(TextUtils.isEmpty(address.getCity()) ? "" : address.getCity()) +
								(TextUtils.isEmpty(address.getDistrict()) ? "" : address.getDistrict()) +
								(TextUtils.isEmpty(address.getAddress()) ? "" : address.getAddress()) +
								(TextUtils.isEmpty(address.getStreet()) ? "" : address.getStreet());
						MapDialog dlg = new MapDialog(getContext(), latLng.getLatitude(), latLng.getLongitude(), "", lat, lng, destination);
						dlg.show();
					}
				}, new MapHelper.ErrorCallback() {
					@Override
					public void onError(Throwable e) {
						ToastUtil.showToast(e.getMessage());
					}
				});
			} else {
				ToastUtil.showToast("收货人地址异常！");
			}
		} else {
			ToastUtil.showToast("收货人地址异常！");
		}
	}

	/**
	 * Request codes dispatched in onActivityResult. The action that launches each screen decides
	 * which refresh behavior follows.
	 */
	private static final int REQUEST_EDIT = 1000;
	private static final int REQUEST_CANCEL = 1001;
	private static final int REQUEST_SEND = 1002;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 更新点位置正在修改的订单
		if (requestCode == REQUEST_EDIT) {
			if (resultCode == Activity.RESULT_OK) {
				ShopOrder order = (ShopOrder) data.getSerializableExtra("shoporder");
				if (order != null && clickedPosition >= 0 && clickedPosition < orders.size()) {
					orders.remove(clickedPosition);
					orders.add(clickedPosition, order);
					adapter.notifyDataSetChanged();
				}
				clickedPosition = -1;
			}
		} else if (requestCode == REQUEST_CANCEL) {
			if (resultCode == Activity.RESULT_OK) {
				EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("updateWaitStatics"));
			}
		} else if (requestCode == REQUEST_SEND) {
			// REQUEST_SEND results reload the whole list instead of patching a single row.
			if (resultCode == Activity.RESULT_OK) {
				loadOrders(true);
			}
		}
	}

	// 显示配送/方式
	private void showSendOptions(final ShopOrder order, final int clickedPosition) {
		// First fetches the order detail, because the store's delivery platform list comes from
		// the detail's store settings.
		LoadingHelper.show(getContext());
		ShopApi.getOrderDetail(getContext()
				, coreManager
				, order.getStoreUserId()
				, order.getId()
				, error -> showRequestError(error)
				, result -> chooseDeliveryPlatform(order, clickedPosition, result));
	}

	private void showRequestError(Throwable error) {
		LoadingHelper.dismiss();
		ToastUtil.showError(getContext(), error);
	}

	/**
	 * Splits the store's comma-separated platform types. A single FS type goes to
	 * assignStoreDelivery, a single other type goes to dispatchByType, and several types open a
	 * choice dialog. For example, "SL,FS" shows two choices.
	 */
	private void chooseDeliveryPlatform(ShopOrder order, int clickedPosition, ObjectResult result) {
		LoadingHelper.dismiss();
		if (Result.checkSuccess(getContext(), result)) {
			final ShopOrderDetail detail = (ShopOrderDetail) result.getData();
			// A missing store, missing delivery info, or empty type string all produce the same
			// toast, and no action is taken.
			if (detail.getStore() == null ||
					detail.getStore().getDistriInfo() == null
							|| TextUtils.isEmpty(detail.getStore().getDistriInfo().getType())) {
				ToastUtil.showToast(getContext(), "商家没有设置配送平台");
				return;
			}
			String[] serviceTypes = detail.getStore().getDistriInfo().getType().split(",");
			final List<String> needToChoiceTypes = new ArrayList<>();
			// A type string made only of commas, such as ",", splits into zero elements and ends
			// up here.
			if (serviceTypes.length == 0) {
				ToastUtil.showToast(getContext(), "商家没有设置配送平台");
				return;
			}
			if (serviceTypes.length != 0) {
				for (int i = 0; i < serviceTypes.length; i++) {
					needToChoiceTypes.add(serviceTypes[i]);
				}
				String[] deliveryTypes = needToChoiceTypes.toArray(new String[needToChoiceTypes.size()]);
				if (deliveryTypes.length == 0) {
					ToastUtil.showToast(getContext(), "商家没有设置配送平台");
				} else if (deliveryTypes.length == 1) {
					// FS is compared against Self_deliveryTypeEnum's value, not DistriType's name.
					// This is the same test the choice dialog uses.
					if (serviceTypes[0].equals(Self_deliveryTypeEnum.FS.getValue())) {
						assignStoreDelivery(detail);
					} else {
						dispatchByType(order.getId(), clickedPosition, serviceTypes[0]);
					}
				} else {
					showDeliveryChoice(clickedPosition, detail, deliveryTypes);
				}
			}
		}
	}

	/**
	 * 修改发货信息。
	 */
	private void modifySend(ShopOrder order) {
		LoadingHelper.show(getContext());
		// Fetches the detail first, because the modify screen needs the detail's logistics
		// records.
		ShopApi.getOrderDetail(getContext()
				, coreManager
				, order.getStoreUserId()
				, order.getId()
				, error -> showModifyError(error)
				, result -> startModifySend(result));
	}

	private void showModifyError(Throwable error) {
		LoadingHelper.dismiss();
		ToastUtil.showError(getContext(), error);
	}

	private void startModifySend(ObjectResult result) {
		LoadingHelper.dismiss();
		if (Result.checkSuccess(getContext(), result)) {
			final ShopOrderDetail detail = (ShopOrderDetail) result.getData();
			// An order with no logistics records only shows a toast. Otherwise the modify screen
			// opens with REQUEST_SEND, so a successful edit reloads the list.
			if (detail.getOrderLogisticsList() == null || detail.getOrderLogisticsList().size() == 0) {
			    ToastUtils.show("该单为无物流发货");
			}else {
				Intent intent = new Intent(getContext(), ShopOrderModifySendActivity.class);
				intent.putExtra("shoporder_detail", detail);
				startActivityForResult(intent, REQUEST_SEND);
			}
		}
	}

	/**
	 * 弹出配送平台选择对话框，让商家选择配送平台。
	 */
	private void showDeliveryChoice(int clickedPosition, ShopOrderDetail detail, String[] deliveryTypes) {
		// names is parallel to deliveryTypes, so the index of the tapped choice maps straight back
		// to the platform code.
		String[] names = new String[deliveryTypes.length];
		for (int i = 0; i < deliveryTypes.length; i++) {
			if (DistriType.SL.name().equals(deliveryTypes[i])) {
				names[i] = "";
			} else if (DistriType.DD.name().equals(deliveryTypes[i])) {
				names[i] = "";
			} else if (DistriType.FS.name().equals(deliveryTypes[i])) {
				names[i] = "粉丝达人配送";
			}
		}
		AlertDialog dialog =
				new AlertDialog.Builder(getContext()).setTitle("")
						.setSingleChoiceItems(names, 0, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int index) {
								if (deliveryTypes[index].equals(Self_deliveryTypeEnum.FS.getValue())) {
									assignStoreDelivery(detail);
								} else {
									dispatchByType(detail.getId(), clickedPosition, deliveryTypes[index]);
								}
								dialog.dismiss();
							}
						}).create();
		dialog.show();
		// 全局dialog大小
		Window window = dialog.getWindow();
		WindowManager m = window.getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams p = window.getAttributes();
		// The width is set after show() so that it takes effect. For example, a 1080 px wide
		// display gives a 1026 px dialog.
		p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
		p.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
		window.setAttributes(p);
	}

	/**
	 * 调用粉丝配送平台，根据返回结果选择商家和订单配送。
	 */
	public void assignStoreDelivery(ShopOrderDetail detail) {
		LoadingHelper.show(getContext());
		// Requests the first page of up to 10 candidate delivery stores for this order.
		ShopApi.getDeliveryCompanies(getContext()
				, coreManager
				, detail.getStoreUserId()
				, detail.getId()
				, 1
				, 10
				, error -> showAssignError(error)
				, result -> pickDeliveryStore(detail, result));
	}

	private void showAssignError(Throwable error) {
		LoadingHelper.dismiss();
		ToastUtil.showError(getContext(), error);
	}

	private void pickDeliveryStore(ShopOrderDetail detail, ArrayResult result) {
		LoadingHelper.dismiss();
		if (Result.checkSuccess(getContext(), result)) {
			if (result.getData() == null || result.getData().size() <= 0) {
				ToastUtils.show("没有可配送商家");
			}else {
				// With exactly one candidate, delivery is assigned to it directly. With more, the
				// list screen opens; it is not started for a result, so this list is not refreshed
				// on return.
				if (result.getData().size() == 1) {
					assignRiderStores(detail.getId(),
							Self_deliveryTypeEnum.FS.getValue(),
							((DeliveryCompanyBean)result.getData().get(0)).getId()
					);
				}else {
					// 选择配送商家
					Intent intent1 = new Intent(getContext(), ShopStoreDeliveryListActivity.class);
					intent1.putExtra("shopOrderDetail", detail);
					intent1.putExtra("type", Self_deliveryTypeEnum.FS.getValue());
				    startActivity(intent1);
				}
			}
		}
	}

	/**
	 * 修改骑手费用。
	 */
	public void changeRiderAmt(final ShopOrderDetail orderDetail, final String type) {
		// The dialog starts with the order's current service amount. The confirmed amount is
		// submitted together with the delivery type.
		OrderChangeRiderAmtDialog dialog = new OrderChangeRiderAmtDialog(getContext()
				, StringUtils.valueOf(orderDetail.getServiceAmt())
		);

		dialog.setListener(new OrderChangeRiderAmtDialog.AmountConfirmListener() {
			@Override
			public void onAmountConfirmed(String amt) {
				assignDelivery(orderDetail.getId(), type, amt);
			}
		});
		dialog.show();
	}

	/**
	 * 请求配送，使用骑手金额修改。
	 */
	public void assignDelivery(String orderId, String type, String amt) {
		// Fills only riderAmt; riderStoreIds is null and is therefore not sent.
		submitRiderOrder(orderId, type, amt, null);
	}

	/**
	 * 指定配送商家请求配送。
	 */
	public void assignRiderStores(String orderId, String type, String riderStoreIds) {
		// Fills only riderStoreIds; riderAmt is null and is therefore not sent.
		submitRiderOrder(orderId, type, null, riderStoreIds);
	}

	/**
	 * 提交骑手配送订单，将订单交由配送平台。
	 */
	public void submitRiderOrder(String orderId, String type, String riderAmt, String riderStoreIds) {
		LoadingHelper.show(getContext());
		Map<String, String> params = new HashMap<>();
		params.put("orderId", orderId);
		params.put("type", type);
		// Each optional field is added only when non-empty, so a wrapper's null argument is simply
		// left out.
		if(!TextUtils.isEmpty(riderAmt)) {
			params.put("riderAmt", riderAmt);
		}
		if(!TextUtils.isEmpty(riderStoreIds)) {
			params.put("riderStoreIds", riderStoreIds);
		}
		HttpManager.post()
				.url(coreManager.getConfig().ORDER_RIDER_DELIVERY)
				.params(params)
				.build().execute(new ObjectCallback<Void>(Void.class) {
			@Override
			public void onResponse(ObjectResult<Void> result) throws Exception {
				LoadingHelper.dismiss();
				if (Result.checkSuccess(getContext(), result)) {
					// A successful delivery request reloads from page 1, since the order's status
					// and buttons have changed.
					loadOrders(true);
				}
			}
			@Override
			public void onError(Call call, Exception e) {
				ToastUtil.showError(getContext(), e);
				LoadingHelper.dismiss();
			}
		});
	}

	private void dispatchByType(String orderId, int clickedPosition, String type) {
		LoadingHelper.show(getContext());
		// Asks the server to dispatch with the chosen platform type. The updated order it returns
		// replaces the row at clickedPosition.
		ShopApi.getOrderType(getContext()
				, coreManager
				, orderId
				, type
				, error -> showDispatchError(error)
				, result -> replaceOrderAt(clickedPosition, result));
	}

	private void showDispatchError(Throwable error) {
		LoadingHelper.dismiss();
		ToastUtil.showError(getContext(), error);
	}

	private void replaceOrderAt(int clickedPosition, ObjectResult result) {
		LoadingHelper.dismiss();
		if (Result.checkSuccess(getContext(), result)) {
			// remove followed by add at the same index keeps the row's position while swapping in
			// the server's copy.
			orders.remove(clickedPosition);
			orders.add(clickedPosition, (ShopOrder) result.getData());
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 开始收取订单金额。
	 */
	private void startCollection(ShopOrder order, int clickedPosition) {
		try {
			// When payType is 0, the store's collection methods are fetched first. Any other
			// payType completes payment directly with no tag or alias. Exceptions thrown while
			// starting are printed and swallowed.
			if (order.getPayType() == 0) {
				ShopApi.getCollectionProcesses(getContext()
						, coreManager
						, order.getStoreId()
						, error -> showPaymentError(error)
						, result -> showPaymentOptions(order, clickedPosition, result));
			} else {
				finishPayment(order, clickedPosition, null, null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void showPaymentError(Throwable error) {
		ToastUtil.showToast(error.getMessage());
	}

	private void showPaymentOptions(final ShopOrder order, final int clickedPosition, ArrayResult result) {
		if (Result.checkSuccess(getContext(), result)) {
			final List<CollectionProcessBean> data = result.getData();
			// Exactly one method is used without asking. Zero or several methods open the
			// selection dialog, which for an empty list shows no choices.
			if (data.size() == 1) {
				finishPayment(order, clickedPosition, "" + data.get(0).getValue()
						, data.get(0).getName());
			} else {
				final PaymentProcessDialog dialog = new PaymentProcessDialog(getContext(), coreManager, data);
				dialog.setListener(new PaymentProcessDialog.ProcessSelectListener() {
					@Override
					public void onProcessSelected(CollectionProcessBean item) {
						dialog.dismiss();
						int tag = item.getValue();
						finishPayment(order, clickedPosition, "" + tag
								, item.getName());
					}
				});
				dialog.show();
			}
		}
	}

	private void finishPayment(ShopOrder order, int clickedPosition, String payTag, String payAlias) {
		LoadingHelper.show(getContext());
		// Sends the chosen method's value as the tag and its name as the alias. On success, the
		// statistics event is posted and the row is removed.
		ShopApi.payOrder(getContext()
				, coreManager
				, order.getId()
				, payTag
				, payAlias
				, error -> showCompletePaymentError(error)
				, result -> onPaymentDone(clickedPosition, result));
	}

	private void showCompletePaymentError(Throwable error) {
		LoadingHelper.dismiss();
		ToastUtil.showError(getContext(), error);
	}

	private void onPaymentDone(int clickedPosition, ObjectResult result) {
		LoadingHelper.dismiss();
		if (Result.checkSuccess(getContext(), result)) {
			EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("updateWaitStatics"));
			removeOrderAt(clickedPosition);
		}
	}

	/**
	 * 根据支付类型选择收款方式后发货。
	 */
	private void onPayTypeClick(ShopOrder order, int clickedPosition) {
		// Follows the same collection-method selection as startCollection, but ends in
		// confirmPayment, which sends only the tag and no alias.
		if (order.getPayType() == 0) {
			ShopApi.getCollectionProcesses(getContext()
					, coreManager
					, order.getStoreId()
					, error -> showCollectionError(error)
					, result -> showPaymentChoice(order, clickedPosition, result));
		} else {
			sendOrderToRider(order, clickedPosition, null);
		}
	}

	private static void showCollectionError(Throwable error) {
		ToastUtil.showToast(error.getMessage());
	}

	private void showPaymentChoice(ShopOrder order, int clickedPosition, ArrayResult result) {
		if (Result.checkSuccess(getContext(), result)) {
			final List<CollectionProcessBean> processes = result.getData();
			// A single method is applied immediately. Otherwise the choice waits for the dialog.
			if (processes.size() == 1) {
				sendOrderToRider(order, clickedPosition, "" + processes.get(0).getValue());
			} else {
				final PaymentProcessDialog dialog = new PaymentProcessDialog(getContext(), coreManager, processes);
				dialog.setListener(new PaymentProcessDialog.ProcessSelectListener() {
					@Override
					public void onProcessSelected(CollectionProcessBean item) {
						dialog.dismiss();
						int intip = item.getValue();
						sendOrderToRider(order, clickedPosition, "" + intip);
					}
				});
				dialog.show();
			}
		}
	}

	private void confirmPicked(ShopOrder order) {
		SelectionFrame dialog = new SelectionFrame(getContext());
		// Nothing is sent until the prompt is confirmed.
		dialog.setContent(null, getString(R.string.shop_order_picked_prompt)
				, new SelectionFrame.SelectionListener() {
					@Override
					public void onConfirm() {
						LoadingHelper.show(getContext());
						ShopApi.getOrder(getContext()
								, coreManager
								, order.getId()
								, error -> showPickError(error)
								, result -> onPickResult(result));
					}

					private void showPickError(Throwable error) {
						LoadingHelper.dismiss();
						ToastUtil.showError(getContext(), error);
					}

					private void onPickResult(ObjectResult result) {
						LoadingHelper.dismiss();
						if (result != null) {
							// Success is tested as resultCode 1. The posted orderPicked event
							// replaces matching rows through onOrderEvent, and then the list
							// reloads.
							if (result.getResultCode() == 1) {
								EventBus.getDefault().post(new EventShopOrder("orderPicked", (ShopOrder) result.getData()));
								loadOrders(true);
							} else {
								ToastUtil.showToast(getContext(), result.getResultMsg());
							}
						} else {
							ToastUtil.showToast(getContext(), "");
						}
					}

					@Override
					public void onCancel() {
					}
				});
		dialog.show();
	}

	private void sendOrderToRider(ShopOrder order, int clickedPosition, String payTypeTag) {
		LoadingHelper.show(getContext());
		// Confirms payment with the selected tag, or with null for orders whose payType is not 0.
		// Success removes the row.
		ShopApi.confirmPayment(getContext()
				, coreManager
				, order.getId()
				, payTypeTag
				, error -> showConfirmError(error)
				, result -> onPaymentConfirmed(clickedPosition, result));
	}

	private void showConfirmError(Throwable error) {
		LoadingHelper.dismiss();
		ToastUtil.showError(getContext(), error);
	}

	private void onPaymentConfirmed(int clickedPosition, ObjectResult result) {
		LoadingHelper.dismiss();
		if (Result.checkSuccess(getContext(), result)) {
			EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("updateWaitStatics"));
			removeOrderAt(clickedPosition);
		}
	}

	private void printOrder(ShopOrder order, int clickedPosition) {
		PrinterDeviceDao dao = PrinterDeviceDao.getInstance();
		// With no printer in use, this returns silently. onPrintClick performs the same check and
		// offers the settings screen.
		PrinterDevice deviceInfo = dao.getUsedDevice();
		if (deviceInfo == null) {
			return;
		}
		final PrinterInfo printerInfo = deviceInfo.getPrinterInfo();
		// Printing runs through ThreadHelper, off the calling thread, because printCopies blocks
		// on device output and a 2 s sleep.
		ThreadHelper.execute(() -> printCopies(deviceInfo, printerInfo, order, clickedPosition));
	}

	private void printCopies(PrinterDevice deviceInfo, PrinterInfo printerInfo, ShopOrder order, int clickedPosition) {
		// Prints the customer copy as many times as the sales setting says. Each successful print
		// reports numCopies to the server. For example, 2 copies that both succeed send two
		// requests, each with times=2.
		int numCopies = OrderPrefs.getInstance(getContext()).getSalesNumber();
		for (int i = 0; i < numCopies; ++i) {
			if (PrinterManager.getInstance(getContext())
					.print(deviceInfo.getPrinterSize(), printerInfo, new CustomerOrderPrinter(order))) {
				refreshOrderAt(order, numCopies, clickedPosition);
			}
		}
		// The 2 s pause runs only when kitchen tickets will follow, separating them from the
		// customer copies.
		if (OrderPrefs.getInstance(getContext()).getKitchenNumber() > 0) {
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// Kitchen tickets are printed the configured number of times. Their print results are not
		// checked.
		for (int i = 0; i < OrderPrefs.getInstance(getContext()).getKitchenNumber(); ++i) {
			PrinterManager.getInstance(getContext())
					.print(deviceInfo.getPrinterSize(), printerInfo, new KitchenOrderPrinter(order));
		}
	}

	private void checkPrintModel(final ShopOrder order,final int clickedPosition, final boolean isNeedConfirm) {
		LoadingHelper.show(getContext());
		// Reads the print model from the current session store's settings. Model 0 prints. Model 1
		// with isNeedConfirm false only confirms the order. Any other case prints, including model
		// 1 with isNeedConfirm true, other values, and missing config.
		HttpManager.get().url(coreManager.getConfig().STORE_INFO)
				.params("storeId", UserSession.getInstance(getContext()).getStoreId())
				.build()
				.execute(new ObjectCallback<ShopStore>(ShopStore.class) {
					@Override
					public void onResponse(ObjectResult<ShopStore> result) throws Exception {
						LoadingHelper.dismiss();
						if (Result.checkSuccess(getContext(), result)) {
							if (result.getData().getPrintConfig() != null && result.getData().getPrintConfig().getPrintModel() != null) {
								if (result.getData().getPrintConfig().getPrintModel() == 0) {
									//直接打印
									onPrintClick(order,clickedPosition);
								} else if (result.getData().getPrintConfig().getPrintModel() == 1 && !isNeedConfirm) {
									//确认打印
									confirmOrder(order);
								} else {
									onPrintClick(order, clickedPosition);
								}
							} else {
								onPrintClick(order, clickedPosition);
							}
						}
					}

					@Override
					public void onError(Call call, Exception e) {
						LoadingHelper.dismiss();
						ToastUtil.showError(getContext(), e);
					}
				});
	}

	public void onPrintClick(ShopOrder order, int clickedPosition) {
		PrinterDeviceDao dao = PrinterDeviceDao.getInstance();
		PrinterDevice deviceInfo = dao.getUsedDevice();
		// Without a printer in use, the user is offered the printer settings screen instead of a
		// print.
		if (deviceInfo == null) {
			SelectionFrame dialog = new SelectionFrame(getContext());
			dialog.setContent("", "没有可用打印机，是否前往设置？", new SelectionFrame.SelectionListener() {
				@Override
				public void onCancel() {
				}

				@Override
				public void onConfirm() {
					startActivity(new Intent(getContext(), ShopPrinterSettingActivity.class));
				}
			});
			dialog.show();
			return;
		} else {
			printOrder(order, clickedPosition);
		}
	}

	public void confirmOrder(ShopOrder order) {
		LoadingHelper.show(getContext());
		// Confirms the order on the server. The result is only checked so that a failure message
		// can be shown; the list is not changed.
		HttpManager.get().url(coreManager.getConfig().ORDER_CONFIRM)
				.params("orderId", order.getId())
				.params("storeUserId", order.getStoreUserId())
				.build()
				.execute(new ObjectCallback<Void>(Void.class) {
					@Override
					public void onResponse(ObjectResult<Void> result) throws Exception {
						LoadingHelper.dismiss();
						Result.checkSuccess(getContext(), result);
					}

					@Override
					public void onError(Call call, Exception e) {
						LoadingHelper.dismiss();
						ToastUtil.showError(getContext(), e);
					}
				});
	}

	/**
	 * Set just before launching an activity for a result, so that onActivityResult knows which row
	 * to replace. It is reset to -1 after a REQUEST_EDIT success.
	 */
	private int clickedPosition;//点位置

	/**
	 * 刷新指定位置的订单；该位置已换成别的订单时（如接单后已移出列表）不动列表。
	 */
	private void refreshOrderAt(final ShopOrder order, int times, final int position) {
		// Reports the print count and receives the updated order. The row is replaced only if the
		// index is still in range and still holds the same order id.
		HttpManager.post().url(coreManager.getConfig().ORDER_PRINT_TIMES)
				.params("orderId", order.getId())
				.params("storeUserId", order.getStoreUserId())
				.params("times", times + "")
				.build().execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
			@Override
			public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
				if (Result.checkSuccess(getContext(), result, true) && orders != null && orders.size() > position
						&& TextUtils.equals(orders.get(position).getId(), order.getId())) {
					orders.set(position, result.getData());
					adapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onError(Call call, Exception e) {
				ToastUtil.showError(getContext(), e);
			}
		});
	}

	/**
	 * 删除指定位置的订单，并通知适配器刷新。
	 */
	private void removeOrderAt(int clickedPosition) {
		// After removal, the incremental notification is used only when the removed row was the
		// last one. For example, with 3 rows, removing index 2 leaves a count of 2. Any other
		// case, including an emptied list (count becomes 1 for the placeholder), triggers a full
		// refresh.
		orders.remove(clickedPosition);
		if (clickedPosition == adapter.getItemCount()) {
			adapter.notifyItemRemoved(clickedPosition);
		} else {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 设置当前窗口的透明度。
	 */
	public void setWindowAlpha(Float alpha) {
		// Called with 0.6 when the more-actions popup opens and with 1.0 when it is dismissed,
		// dimming the activity window meanwhile.
		WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
		params.alpha = alpha;
		getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getActivity().getWindow().setAttributes(params);
	}

	/**
	 * EventBus监听订单变化事件。
	 */
	@Subscribe(threadMode = ThreadMode.MainThread)
	public void onOrderEvent(EventShopOrder event) {
		// Runs on the main thread. Rows are matched to the event's order by id. Any exception, for
		// example from a null type or id, is printed and ignored.
		try {
			// Cancel, completion, acceptance and pickup remove the matching row on every page
			// type.
			if (event.getOrderType().equals("cancelOrder")
					|| event.getOrderType().equals("orderCompleted")
					|| event.getOrderType().equals("orderAcceptance")
					|| event.getOrderType().equals("orderPickup")) {
				// 订单取消，订单完成，接单，取件从集合删除订单
				if (orders != null && orders.size() > 0) {
					for (int i = 0; i < orders.size(); i++) {
						if (orders.get(i).getId().equals(event.getShopOrder().getId())) {
							removeOrderAt(i);
						}
					}
				}
			} else if (event.getOrderType().equals("orderReminder")) {
				// A reminder removes the row on pageType 4, but on pageType 3 it replaces the row
				// in place with the event's copy.
				if (pageType == 4) {
					if (orders != null && orders.size() > 0) {
						for (int i = 0; i < orders.size(); i++) {
							if (orders.get(i).getId().equals(event.getShopOrder().getId())) {
								removeOrderAt(i);
							}
						}
					}
				}
				if (pageType == 3) {
					// orderReminder 催单时数据更新
					if (orders != null && orders.size() > 0) {
						for (int i = 0; i < orders.size(); i++) {
							if (orders.get(i).getId().equals(event.getShopOrder().getId())) {
								orders.set(i, event.getShopOrder());
								break;
							}
						}
						adapter.notifyDataSetChanged();
					}
				}
			} else if (event.getOrderType().equals("orderRefund")) {
				// A refund removes the row only on pageType 5; other pages ignore it.
				if (pageType == 5) {
					// 退款，从集合删除订单
					if (orders != null && orders.size() > 0) {
						for (int i = 0; i < orders.size(); i++) {
							if (orders.get(i).getId().equals(event.getShopOrder().getId())) {
								removeOrderAt(i);
							}
						}
					}
				}
			} else if (event.getOrderType().equals("orderRefresh")
					|| event.getOrderType().equals("orderDelivery")
					|| event.getOrderType().equals("orderFree")
					|| event.getOrderType().equals("orderPicked")) {
				// 更新订单数据
				if (orders != null && orders.size() > 0) {
					// 覆盖
					for (int i = 0; i < orders.size(); i++) {
						// Refresh, delivery, free-order and picked events overwrite the first
						// matching row. The list is redrawn even when nothing matched.
						if (orders.get(i).getId().equals(event.getShopOrder().getId())) {
							orders.set(i, event.getShopOrder());
							break;
						}
					}
					adapter.notifyDataSetChanged();
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * 为筛选下拉对话框准备选项数据
	 */
	public void showFilterDialog() {
		DensityUtil.init(getContext());
		List<PopItem> list = new ArrayList<>();
		// Item values -1, 0 and 1 match pickedFlag's meanings, so a selection parses straight into
		// pickedFlag.
		list.add(new PopItem("-1", ""));
		list.add(new PopItem("0", ""));
		list.add(new PopItem("1", ""));
		filterDialog = new FilterDropDownDialog(getContext(), frameContent, ivSynthesize
				, list, getResources().getColor(R.color.shop_btn_bg)
				, new FilterDropDownDialog.OnPopItemSelectListener() {
			@Override
			public void onItemSelect(PopItem item) {
				if (item != null) {
					tvSynthesize.setText(StringUtils.valueOf(item.getName()));
					tvSynthesize.setTextColor(getResources().getColor(R.color.black));
					// The selected value becomes the picking filter, and the list reloads from
					// page 1 with it.
					pickedFlag = Integer.parseInt(item.getValue());
					loadOrders(true);
				}
			}

		});
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Balances the registration done in initData, so events stop reaching a destroyed
		// fragment.
		EventBus.getDefault().unregister(this);
	}
	/**
	 * Holds the views of one order row. bind is called again for each recycled row, so it resets
	 * text, visibility and click listeners from the order every time.
	 */
	class OrderViewHolder extends RecyclerView.ViewHolder {

		TextView expectTime;
		TextView positionText;
		TextView orderDesc;

		TextView nickname;//用户昵称
		TextView consignee;//收货人
		TextView phoneNumber;//手机号码
		TextView serviceAmt;//配送费
		TextView couponMoney;//优惠券
		TextView changeAmt;//找零
		TextView changeAmtLabel;//找零
        TextView totalAmt;//总金额
		TextView salesTime;//订单生成时间
		TextView orderNo;//订单号
		TextView deliveryName;//配送方姓名

		RelativeLayout openLayout;
		LinearLayout deliveryLayout;

		//点击张开
		TextView openText;
		ImageView arrowImage;

		ImageView phoneImage,//电话
				locationImage,//地址
				messageImage,//消息
				deliveryPhoneImage;//配送方电话

		TextView paymentMode;//支付方式

		TextView distributionName;//配送方
		LinearLayout distributionLayout;//配送方布局
		TextView takeDeliveryText;//收货地址
		LinearLayout takeDeliveryLayout;//收货地址布局
		//客户备注
		LinearLayout remarkLayout;
		TextView remarkText;//客户备注

		TextView packPrice;//打包费

		LinearLayout mealNoLayout;
		TextView mealNoText;//取餐号

		/**
		 * Overwritten on each bind when the order has customer info, and used only to fill the
		 * address text.
		 */
		private Address customerAddress;
		ImageView chopImage,pointImage;

		//打印
		TextView printTimes;
		Button firstButton;
		Button secondButton;
		Button thirdButton;
		ImageView moreImage;



		//优惠券布局
		RelativeLayout couponLayout,changeAmtLayout;
		//详情列表显示
		RecyclerView detailRecycler;

		//条形码
		ImageView codeImage,ziTiImage;

		/**
		 * Kept as a field so that onMoreButtonSelected can dismiss the popup that showMoreButtons
		 * opened.
		 */
		com.sk.weichat.view.MoreButtonPopup morePopup;

		public OrderViewHolder(View view) {
			super(view);

			expectTime = view.findViewById(R.id.tv_expectTime);
			positionText = itemView.findViewById(R.id.tv_position);
			orderDesc = itemView.findViewById(R.id.tv_orderDesc);

			nickname = view.findViewById(R.id.tv_nickname);
			consignee = view.findViewById(R.id.tv_consignee);
			phoneNumber = view.findViewById(R.id.phone_number_tv);
			serviceAmt = view.findViewById(R.id.serviceAmt_tv);
			couponMoney = view.findViewById(R.id.tv_coupon_money);
			changeAmt = view.findViewById(R.id.tv_changeAmt);
			changeAmtLabel = view.findViewById(R.id.changeAmt_text);
			totalAmt = view.findViewById(R.id.totalAmt_tv);
			salesTime = view.findViewById(R.id.tv_salesTime);
			orderNo = view.findViewById(R.id.tv_orderNo);
			deliveryName = view.findViewById(R.id.tv_delivery_name);

			openLayout = view.findViewById(R.id.rl_open);
			deliveryLayout = view.findViewById(R.id.rl_delivery);
			openText = view.findViewById(R.id.open_tv);
			arrowImage = view.findViewById(R.id.iv_arrow);

			phoneImage = view.findViewById(R.id.iv_phone);
			locationImage = view.findViewById(R.id.iv_location);
			messageImage = view.findViewById(R.id.iv_message);
			deliveryPhoneImage = view.findViewById(R.id.iv_delivery_phone);

			paymentMode = view.findViewById(R.id.tv_mode_of_payment);

			distributionName = view.findViewById(R.id.tv_distributionName);
			distributionLayout = view.findViewById(R.id.ll_distribution);

			takeDeliveryText = view.findViewById(R.id.tv_takeDelivery);
			takeDeliveryLayout = view.findViewById(R.id.ll_takeDelivery);

			remarkLayout = view.findViewById(R.id.ll_Remark);
			remarkText = view.findViewById(R.id.tv_orderRemark);
			packPrice = view.findViewById(R.id.packPrice_tv);

			mealNoLayout = view.findViewById(R.id.ll_mealNo);
			mealNoText = view.findViewById(R.id.tv_mealNo);

			changeAmtLayout = view.findViewById(R.id.rl_changeAmt);
			chopImage = view.findViewById(R.id.iv_chop);
			pointImage = view.findViewById(R.id.iv_point);

			printTimes = view.findViewById(R.id.tv_printTimes);
			firstButton = view.findViewById(R.id.btn1);
			secondButton = view.findViewById(R.id.btn2);
			thirdButton = view.findViewById(R.id.btn3);
			moreImage = view.findViewById(R.id.iv_more);

			couponLayout = view.findViewById(R.id.rl_coupon);

			detailRecycler = view.findViewById(R.id.recyclerView);
			codeImage = view.findViewById(R.id.iv_code);
			ziTiImage = view.findViewById(R.id.iv_zitiIcon);

		}

		void bind(final ShopOrder order, final int position) {
			// An empty meal number hides the row, so a recycled view does not keep another order's
			// number.
			if(TextUtils.isEmpty(order.getMealNo())) {
				mealNoLayout.setVisibility(View.GONE);
			}else {
				mealNoText.setText(""+order.getMealNo());
				mealNoLayout.setVisibility(View.VISIBLE);
			}

			String time = "";
			//自提，店内，显示取货时间，配送显示送达时间
			if (order.getExpressType() == ExpressTypeEnum.SELF.getType()
					|| order.getExpressType() == ExpressTypeEnum.TOSHOP.getType()) {
				if (order.getExpressType() == ExpressTypeEnum.SELF.getType()) {
					ziTiImage.setImageResource(R.drawable.ziti);
				} else if (order.getExpressType() == ExpressTypeEnum.TOSHOP.getType()) {
					ziTiImage.setImageResource(R.drawable.diannei);
				}
				ziTiImage.setVisibility(View.VISIBLE);
				time = ""
						+ DateFormatUtils.format(new Date(order.getExpectTime())
						, "");
			} else if (order.getExpressType() == ExpressTypeEnum.DELIVERY.getType()) {
				ziTiImage.setVisibility(View.GONE);
				if (order.getCustTakeTime() == 1) {
					time = "" + DateFormatUtils.format(new Date(order.getExpectTime())
							, "");
				} else {

					time = "" + DateFormatUtils.format(new Date(order.getExpectTime())
							, "");
				}
			} else if (order.getExpressType() == ExpressTypeEnum.EXPRESS.getType()) {
				ziTiImage.setVisibility(View.GONE);
				time = "";
			}
			nickname.setText(TextUtils.isEmpty(time) ? "" : StringUtils.valueOf(order.getNickname()));
			expectTime.setText(time);
			// Positions are shown one-based, so the first row reads 1.
			positionText.setText(String.valueOf(position + 1));
			orderDesc.setText(order.getOrderDesc());

			final ShopOrder.CustInfo customer = order.getCustInfo();
			paymentMode.setText(TextUtils.isEmpty(order.getPayTypeName()) ? "" : order.getPayTypeName());


			// Draws the order number as a Code 128 barcode 150×25 dp in size. The ImageView is
			// resized to the bitmap's pixel size so it is not scaled.
			Bitmap codeBitmap = BarcodeUtil.createCode128Bitmap(order.getOrderNo(),
					DisplayUtil.dpToPx(getContext(), 150),
					DisplayUtil.dpToPx(getContext(), 25));
			ViewGroup.LayoutParams params = codeImage.getLayoutParams();
			params.width = codeBitmap.getWidth();
			params.height = codeBitmap.getHeight();
			codeImage.setLayoutParams(params);
			codeImage.setImageBitmap(codeBitmap);


			if (order.getIsJoin()) {
				chopImage.setVisibility(View.VISIBLE);
			} else {
				chopImage.setVisibility(View.GONE);
			}
			// A null payCate is treated like any non-points order, and the points icon is hidden.
			if (order.getPayCate() != null && order.getPayCate()== OrderPayCateEnum.POINT.getType()) {
				pointImage.setVisibility(View.VISIBLE);
			}else {
				pointImage.setVisibility(View.GONE);
			}
			// Tapping the row opens the seller detail only for itemType 2 orders that have an
			// order number. The number is passed as "orderId".
			itemView.setOnClickListener(v->openOrderDetail(order, v));
			if (customer != null) {
				// With customer info, the consignee block, the address and the phone, map and chat
				// actions are filled. Without it, the whole block is hidden.
				itemView.findViewById(R.id.ll_consignee).setVisibility(View.VISIBLE);
				consignee.setText(TextUtils.isEmpty(customer.getCustName()) ? "" : customer.getCustName());
				phoneNumber.setText(customer.getPhone());
				customerAddress = customer.getAddress();
				if (customerAddress != null) {
					takeDeliveryLayout.setVisibility(View.VISIBLE);
					takeDeliveryText.setText(
						(TextUtils.isEmpty(customerAddress.getProvince()) ? "" : customerAddress.getProvince())+
						(TextUtils.isEmpty(customerAddress.getCity()) ? "" : customerAddress.getCity())+
						(TextUtils.isEmpty(customerAddress.getDistrict()) ? "" : customerAddress.getDistrict())+
						(TextUtils.isEmpty(customerAddress.getAddress()) ? "" : customerAddress.getAddress())+
						(TextUtils.isEmpty(customerAddress.getStreet()) ? "" : customerAddress.getStreet())
					);
				} else {
					takeDeliveryLayout.setVisibility(View.GONE);
				}
				phoneImage.setOnClickListener(v->dialCustomer(customer, v));
				locationImage.setOnClickListener(v->openCustomerLocation(customer, v));
				messageImage.setOnClickListener(v->chatWithCustomer(order, v));
			} else {
				itemView.findViewById(R.id.ll_consignee).setVisibility(View.GONE);
			}
			// This coupon text is set first, then replaced further down by the sum from the coupon
			// list, or by empty text when the list is empty.
			if (order.getCouponAmt() > 0) {
				couponMoney.setText(PriceFormatter.formatPrice(order.getCouponAmt()));
			}
			//显示找零信息
			if (order.getChangeAmt() != 0) {
				changeAmtLayout.setVisibility(View.VISIBLE);
				if (order.getChangeAmt() > 0) {
					changeAmtLabel.setText("");
					changeAmt.setText("" + PriceFormatter.formatPrice(Math.abs(order.getChangeAmt()))
							);
					changeAmt.setTextColor(getResources().getColor(R.color.color_red));
				} else {
					changeAmtLabel.setText("");
					changeAmt.setText("" + PriceFormatter.formatPrice(Math.abs(order.getChangeAmt()))
					);
					changeAmt.setTextColor(getResources().getColor(R.color.Grey_700));
				}
			} else {
				changeAmtLayout.setVisibility(View.GONE);
			}
			serviceAmt.setText("" + PriceFormatter.formatPrice(order.getServiceAmt())
			);
			totalAmt.setText("" + PriceFormatter.formatPrice(order.getTotalAmt())
			);
			// A null pack amount shows as 0 instead of being formatted.
			packPrice.setText("" + (order.getPackAmt() == null ? 0 : PriceFormatter.formatPrice(order.getPackAmt())
			));
			if (order.getOrderCouponList() == null || order.getOrderCouponList().size() == 0) {
				couponMoney.setText("");
			} else {
				// Sums the money of every coupon on the order. For example, coupons of 5.0 and 3.0
				// produce the text "8.0".
				double c = 0;
				for (int i = 0; i < order.getOrderCouponList().size(); i++) {
					c += order.getOrderCouponList().get(i).getMoney();
				}
				couponMoney.setText("" + c);
			}
			salesTime.setText(DateFormatUtils.formatDateTime(new Date(order.getSalesTime())));
			orderNo.setText(order.getOrderNo());
			if (!TextUtils.isEmpty(order.getCustRemark())) {
				remarkLayout.setVisibility(View.VISIBLE);
				remarkText.setText(order.getCustRemark());
			} else {
				remarkLayout.setVisibility(View.GONE);
				remarkText.setText("");
			}
			if (!TextUtils.isEmpty(order.getStaffUserName())) {
				distributionName.setText(order.getStaffUserName());
				distributionLayout.setVisibility(View.VISIBLE);
			} else {
				distributionName.setText("");
				distributionLayout.setVisibility(View.GONE);
			}
			printTimes.setText("" + order.getPrintTimes());
			//详情及按钮
			//设置详情是否可见
			detailRecycler.setVisibility(View.GONE);
			setDetailsVisible(order, order.getDetails(), detailRecycler.getVisibility() == View.GONE);

			openLayout.setOnClickListener(v->toggleDetails(order, v));
			arrowImage.setOnClickListener(v -> toggleDetails(order, v));
			// The first three buttons from OrderHelper become the three buttons, and any beyond
			// the third go into the more popup. For example, 5 buttons give three buttons plus a
			// popup with 2.
			List<OrderHelper.OrderButton> buttons = OrderHelper.getStoreOrderButtons(order);
			firstButton.setVisibility(View.GONE);
			secondButton.setVisibility(View.GONE);
			thirdButton.setVisibility(View.GONE);
			moreImage.setVisibility(View.GONE);

			if (buttons.size() >= 1) {
				firstButton.setVisibility(View.VISIBLE);
				firstButton.setText(OrderHelper.getButtonLabelRes(order, buttons.get(0)));
				firstButton.setOnClickListener(v->onFirstButtonClick(order, position, buttons, v));
			}
			if (buttons.size() >= 2) {
				secondButton.setVisibility(View.VISIBLE);
				secondButton.setText(OrderHelper.getButtonLabelRes(order, buttons.get(1)));
				secondButton.setOnClickListener(v->onSecondButtonClick(order, position, buttons, v));
			}
			if (buttons.size() >= 3) {
				thirdButton.setVisibility(View.VISIBLE);
				thirdButton.setText(OrderHelper.getButtonLabelRes(order, buttons.get(2)));
				thirdButton.setOnClickListener(v->onThirdButtonClick(order, position, buttons, v));
			}
			if (buttons.size() > 3) {
				moreImage.setVisibility(View.VISIBLE);
				moreImage.setOnClickListener(v->showMoreButtons(buttons, order, position, v));
			}
			// The rider's name is shown only in the confirmed, sent, failed or finished rider
			// states. An empty name shows "***".
			if(order.getDistriInfo() != null && 

					(order.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_CONFIRM.getSatuts()
							|| order.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_SEND.getSatuts()
							|| order.getDistriInfo().getStatus() == RiderStatusEnum.ALREADY_FAIL.getSatuts()
							|| order.getDistriInfo().getStatus() == RiderStatusEnum.RIDER_ALREADY_FINISH.getSatuts()))
			{
				deliveryName.setText(StringUtils.valueOf(TextUtils.isEmpty(order.getDistriInfo().getDeliveryName()) ? "***" 
						: order.getDistriInfo().getDeliveryName()));
			} else {
				deliveryName.setText("");
			}

			deliveryPhoneImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Dials the rider only when a delivery phone exists. A device without a dialer
					// raises an exception, which is caught and reported with a toast.
					if (order != null
							&& order.getDistriInfo() != null
							&& !TextUtils.isEmpty(order.getDistriInfo().getDeliveryPhone())) {
						try {
							Intent phoneIntent =  new Intent(
									"android.intent.action.DIAL", Uri.parse(""+order.getDistriInfo().getDeliveryPhone()));
							startActivity(phoneIntent);
						}catch (Exception e) {
							ToastUtil.showToast(getContext(), "使用设备不支持电话拨号");
							e.printStackTrace();
						}
					}else {
						ToastUtil.showToast(getContext(), "");
					}
				}
			});
		}

		private void openOrderDetail(ShopOrder order, View view) {
			if (order != null && order.getItemType()==2 && !TextUtils.isEmpty(order.getOrderNo())) {
				Intent intent = new Intent(getContext(),ShopOrderDetailSellerActivity.class);
				intent.putExtra("storeUserId",order.getStoreUserId());
				intent.putExtra("orderId",StringUtils.valueOf(order.getOrderNo()));
				startActivity(intent);
			}
		}

		private void dialCustomer(ShopOrder.CustInfo customer,View view) {
			// With a phone number, the dialer opens on the customer's number; without one, only a
			// toast is shown.
			if (TextUtils.isEmpty(customer.getPhone())) {
				ToastUtil.showToast(getContext(), "");
			} else {
				Intent phoneIntent =  new Intent(
						"android.intent.action.DIAL", Uri.parse(""+customer.getPhone()));
				startActivity(phoneIntent);
			}
		}

		private void openCustomerLocation(ShopOrder.CustInfo customer, View view) {
			openCustomerMap(customer);
		}

		private void chatWithCustomer(ShopOrder order,View view) {
			// Looks up the customer in the local friend records of the logged-in user. If no
			// record exists, a temporary Friend with the order's user id and nickname is used to
			// open the chat.
			Friend friend = FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(), order.getUserId());
			if (friend == null) {
				friend = new Friend();
				friend.setUserId(order.getUserId());
				friend.setNickName(order.getNickname());
			}
			ChatActivity.start(getContext(), friend);
		}

		private void toggleDetails(ShopOrder order, View view) {
			// Flips the current state: a hidden list expands and a visible list collapses.
			setDetailsVisible(order, order.getDetails(), detailRecycler.getVisibility() == View.GONE);
		}


		private void onFirstButtonClick(ShopOrder order, int position,List<OrderHelper.OrderButton> buttons, View view) {
			handleOrderButton(order, position, buttons.get(0));
		}

		private void onSecondButtonClick(ShopOrder order,int position,List<OrderHelper.OrderButton> buttons,View view) {
			handleOrderButton(order, position, buttons.get(1));
		}

		private void onThirdButtonClick(ShopOrder order,int position,List<OrderHelper.OrderButton> buttons , View view) {
			handleOrderButton(order, position, buttons.get(2));
		}

		private void showMoreButtons(List<OrderHelper.OrderButton> buttons, ShopOrder order, int position, View view) {
			// Collects the buttons from index 3 onward, the ones that did not fit in the three
			// fixed buttons.
			List<OrderHelper.OrderButton> moreButtons = new ArrayList<>(buttons.size() - 3);
			for (int i = 3; i < buttons.size(); ++i) {
				moreButtons.add(buttons.get(i));
			}
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View contentView = inflater.inflate(R.layout.popu_button_more, null);

			// The popup's position is calculated from the more icon and the inflated content, then
			// used as the absolute location passed to showAtLocation.
			int[] cache = DensityUtil2.calculatePopupPosition(moreImage, contentView);
			morePopup = new com.sk.weichat.view.MoreButtonPopup(getContext(), contentView, order, moreButtons, (popupAdapter, clicked, index)->onMoreButtonSelected(order, position, popupAdapter, clicked, index));
			// 在更多按钮位置显示弹窗

			morePopup.getContentView().measure(0, 0);
			morePopup.showAtLocation(moreImage, Gravity.TOP | Gravity.START, cache[0], cache[1]);
			setWindowAlpha(0.6f);
			morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					setWindowAlpha(1.0f);
				}
			});
		}

		private void onMoreButtonSelected(ShopOrder order, int position, BaseQuickAdapter popupAdapter, View clicked, int index) {
			// The index refers to the popup adapter's data, which is the moreButtons list, not the
			// full button list.
			morePopup.dismiss();
			handleOrderButton(order
					, position
					, (OrderHelper.OrderButton) popupAdapter.getData().get(index)
			);
		}

		private void handleOrderButton(final ShopOrder order
				, final int position
				, final OrderHelper.OrderButton button) {
			// Most branches run only after EmployeePermHelper.checkPerm succeeds. Modify, reprint,
			// set pay type, refund details and the batch refund branches have no check.
			if (button == OrderHelper.OrderButton.CANCEL_STORE) {
				if (EmployeePermHelper.checkPerm(getContext()
						, EmployeePermHelper.PermEnum.perm_103011)) {
					Intent intent = new Intent(getContext()
							, ShopOrderCancelActivity.class);
					intent.putExtra("orderId", order.getId());
					// The cancel screen returns with REQUEST_CANCEL, which only posts statistics.
					// The row is removed by a cancel event or a later refresh.
					clickedPosition = position;
					startActivityForResult(intent, REQUEST_CANCEL);
				}
			} else if (button == OrderHelper.OrderButton.RECEIPT) {
				if (EmployeePermHelper.checkPerm(getContext()
						, EmployeePermHelper.PermEnum.perm_103012)) {
					LoadingHelper.show(getContext());
					// Marks the order received on the server. onReceiptSuccess then removes the
					// row and may print.
					ShopApi.printOrder(getContext()
							, coreManager
							, order.getId()
							, error -> showPayError(error)
							, result -> onReceiptSuccess(position, result));
				}
			} else if (button == OrderHelper.OrderButton.SEND) {
				// 派送
				if (order.getExpressType() == ExpressTypeEnum.DELIVERY.getType()) {
					// Delivery orders pick a platform. Self-pickup and in-store orders go through
					// payment confirmation. Express orders open the send screen, and a result
					// reloads the list.
					if (EmployeePermHelper.checkPerm(getContext()
							, EmployeePermHelper.PermEnum.perm_103013)) {
						showSendOptions(order, position);
					}
				} else if ((order.getExpressType() == ExpressTypeEnum.SELF.getType())
						|| (order.getExpressType() == ExpressTypeEnum.TOSHOP.getType())) {
					if (EmployeePermHelper.checkPerm(getContext()
							, EmployeePermHelper.PermEnum.perm_103016)) {
						onPayTypeClick(order, position);
					}
				}  else if (order.getExpressType() == ExpressTypeEnum.EXPRESS.getType()) {
					if (EmployeePermHelper.checkPerm(getContext()
							, EmployeePermHelper.PermEnum.perm_103013)) {
						Intent intent = new Intent(getContext()
								, ShopOrderSendActivity.class);
						intent.putExtra("shoporder", order);
						clickedPosition = position;
						startActivityForResult(intent, REQUEST_SEND);
					}
				}
			}else if (button == OrderHelper.OrderButton.PICKED) {
				if (EmployeePermHelper.checkPerm(getContext()
						, EmployeePermHelper.PermEnum.perm_103031)) {
					confirmPicked(order);
				}
			} else if (button == OrderHelper.OrderButton.CANCELSEND) {
				if (EmployeePermHelper.checkPerm(getContext()
						, EmployeePermHelper.PermEnum.perm_103013)) {
					// The cancel-delivery screen gets the current platform type, or empty text
					// without delivery info. Its REQUEST_EDIT result replaces the row at
					// clickedPosition.
					Intent intent = new Intent(getContext(), ShopOrderCancelReasonActivity.class);
					intent.putExtra("orderId", order.getId());
					intent.putExtra("type", order.getDistriInfo() != null ? order.getDistriInfo().getType() : "");
					clickedPosition = position;
					startActivityForResult(intent, REQUEST_EDIT);
				}
			}else if (button == OrderHelper.OrderButton.MODIFYSEND) {
				if (EmployeePermHelper.checkPerm(getContext()
						, EmployeePermHelper.PermEnum.perm_103013)) {
					// Goes through modifySend, which only opens the edit screen when the order has
					// logistics records.
					modifySend(order);
				}
			} else if (button == OrderHelper.OrderButton.DELIVED) {
				if (EmployeePermHelper.checkPerm(getContext()
						, EmployeePermHelper.PermEnum.perm_103017)) {
					// Collects payment through startCollection, which removes the row on success.
					startCollection(order, position);
				}
			} else if (button == OrderHelper.OrderButton.PRESS_REPLY) {
				if (EmployeePermHelper.checkPerm(getContext()
						, EmployeePermHelper.PermEnum.perm_103015)) {
					ReplyReminderDialog dialog = new ReplyReminderDialog(getContext()
							, coreManager, order);
					dialog.setOnReplySentListener(new ReplyReminderDialog.OnReplySentListener() {
						@Override
						public void onReplySent() {
							// The row is removed as soon as the reminder reply is reported sent.
							removeOrderAt(position);
						}
					});
					dialog.show();
				}
			} else if (button == OrderHelper.OrderButton.REFUSE_REFUND) {
				if (EmployeePermHelper.checkPerm(getContext()
						, EmployeePermHelper.PermEnum.perm_103014)) {
					Intent intent = new Intent(getContext()
							, ShopOrderCancelActivity.class);
					intent.putExtra("orderId", order.getId());
					intent.putExtra("type", 1);
					clickedPosition = position;
					// Reuses the cancel screen with type 1 and REQUEST_CANCEL, so a result only
					// posts statistics.
					startActivityForResult(intent, REQUEST_CANCEL);
				}
			} else if (button == OrderHelper.OrderButton.REFUND_DETAILS_EXPRESS) {
				Intent intent = new Intent(getContext()
						, ShopStoreRefundDetailActivity.class);
				intent.putExtra("shoporder", order);
				// Launched with REQUEST_CANCEL but without setting clickedPosition, since that
				// branch does not use it.
				startActivityForResult(intent, REQUEST_CANCEL);
			} else if (button == OrderHelper.OrderButton.MODIFY) {
				Intent intent = new Intent(getContext()
						, ShopOrderModifyActivity.class);
				intent.putExtra("shoporder", order);
				clickedPosition = position;
				// The modify screen returns the edited order, and REQUEST_EDIT puts it back at
				// this position.
				startActivityForResult(intent, REQUEST_EDIT);
			} else if (button == OrderHelper.OrderButton.FREE_ORDER) {
				if (EmployeePermHelper.checkPerm(getContext()
						, EmployeePermHelper.PermEnum.perm_103030)) {
					SelectionFrame dialog = new SelectionFrame(getContext());
					dialog.setContent(null
							, getString(R.string.shop_order_free_order)
							, new SelectionFrame.SelectionListener() {
								@Override
								public void onConfirm() {
									LoadingHelper.show(getContext());
									ShopApi.getOrderStatus(getContext()
											, coreManager
											, order.getId()
											, error -> showFreeError(error)
											, result -> onFreeSuccess(result));
								}

								private void showFreeError(Throwable error) {
									LoadingHelper.dismiss();
									ToastUtil.showError(getContext(), error);
								}

								private void onFreeSuccess(ObjectResult result) {
									LoadingHelper.dismiss();
									if (Result.checkSuccess(getContext(), result)) {
										// A free-order success posts orderFree so that other lists
										// overwrite the row, then this list reloads.
										EventBus.getDefault().post(new EventShopOrder("orderFree", (ShopOrder) result.getData()));
										loadOrders(true);
									}
								}

								@Override
								public void onCancel() {
								}
							});
					dialog.show();
				}
			} else if (button == OrderHelper.OrderButton.AGREE_REFUND) {
				if (EmployeePermHelper.checkPerm(getContext()
						, EmployeePermHelper.PermEnum.perm_103014)) {
					SelectionFrame dialog = new SelectionFrame(getContext());
					dialog.setContent(null, getString(R.string.tip_shop_agree_refund) + ""
							, new SelectionFrame.SelectionListener() {
								@Override
								public void onConfirm() {
									LoadingHelper.show(getContext());
									HttpManager.post()
											.url(coreManager.getConfig().ORDER_AGREE_REFUND)
											.params("orderId", order.getId())
											.build().execute(new ObjectCallback<ShopOrder>(ShopOrder.class) {
										@Override
										public void onResponse(ObjectResult<ShopOrder> result) throws Exception {
											LoadingHelper.dismiss();
											if (result != null) {
												// Success is tested as resultCode 1. It posts
												// statistics and removes the row; otherwise the
												// server message is shown.
												if (result.getResultCode() == 1) {
													EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("updateWaitStatics"));
													removeOrderAt(position);
												} else {
													ToastUtil.showToast(getContext(), result.getResultMsg());
												}
											} else {
												ToastUtil.showToast(getContext(), "");
											}
										}

										@Override
										public void onError(Call call, Exception e) {
											LoadingHelper.dismiss();
											ToastUtil.showError(getContext(), e);
										}
									});
								}

								@Override
								public void onCancel() {
								}
							});
					dialog.show();
				}
			} else if (button == OrderHelper.OrderButton.REPRINT) {
				// Passing false lets a model-1 store confirm the order instead of printing.
				checkPrintModel(order, position, false);
			} else if (button == OrderHelper.OrderButton.SET_PAYTYPE) {
				// Fetches all collection methods. The dialog opens even when only one method
				// exists.
				ShopApi.getAllCollectionProcesses(getContext(), coreManager, order.getStoreId()
						, error -> showSetPayTypeError(error)
						, result -> showSetPayTypeDialog(order, position, result));
			}else if (button == OrderHelper.OrderButton.BATCH_REFUND) {
				// 跳转选择
				Intent intent = new Intent(getContext()
						, ShopStoreRefundItemSelectorActivity.class);
				intent.putExtra("shoporder", order);
				// Both batch refund screens return with REQUEST_SEND, which reloads the list.
				startActivityForResult(intent, REQUEST_SEND);
			}else if(button == OrderHelper.OrderButton.BATCH_APPLY_REFUND_STORE) {
				Intent intent = new Intent(getContext(), ShopRefundItemSelectorActivity.class);
				intent.putExtra("shoporder", order);
				// Passes the details as currently stored on the order, which onBindViewHolder has
				// already replaced with the merged list.
				intent.putExtra("details", (ArrayList) order.getDetails());
				intent.putExtra("storeRefund", true);
				startActivityForResult(intent, REQUEST_SEND);
			}
		}

		private void showPayError(Throwable error) {
			LoadingHelper.dismiss();
			ToastUtil.showError(getContext(), error);
		}

		private void onReceiptSuccess(int position, ObjectResult result) {
			LoadingHelper.dismiss();
			if (Result.checkSuccess(getContext(), result)) {
				EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("updateWaitStatics"));
				// The row is removed before printing. If manual printing is enabled, the server's
				// updated order is printed with isNeedConfirm true, so model 1 prints. The id
				// check in refreshOrderAt stops print counts from overwriting whichever row now
				// holds this index.
				removeOrderAt(position);
				if (OrderPrefs.getInstance(MyApplication.getInstance()).isPrintManual()) {
					checkPrintModel((ShopOrder) result.getData(), position,true);
				}

			}
		}

		private void showSetPayTypeError(Throwable error) {
			ToastUtil.showToast(error.getMessage());
		}

		private void showSetPayTypeDialog(final ShopOrder order
				, final int position, ArrayResult result) {
			if (Result.checkSuccess(getContext(), result)) {
				final List<CollectionProcessBean> data = result.getData();
				final PaymentProcessDialog d = new PaymentProcessDialog(getContext(), coreManager, data);
				d.setListener(new PaymentProcessDialog.ProcessSelectListener() {
					@Override
					public void onProcessSelected(CollectionProcessBean item) {
						d.dismiss();
						int intip = item.getValue();
						LoadingHelper.show(getContext());
						// Submits the chosen method's value and name. On success, statistics are
						// posted and the row is removed.
						ShopApi.submitPayment(getContext()
								, coreManager
								, order.getId()
								, "" + intip
								, item.getName()
								, error -> showSubmitError(error)
								, submitResult -> onPaySuccess(position, submitResult));
					}

					private void showSubmitError(Throwable error) {
						LoadingHelper.dismiss();
						ToastUtil.showError(getContext(), error);
					}

					private void onPaySuccess(int position, ObjectResult result) {
						LoadingHelper.dismiss();
						if (Result.checkSuccess(getContext(), result)) {
							EventBus.getDefault().post(new fm.jiecao.jcvideoplayer_lib.MessageEvent("updateWaitStatics"));
							removeOrderAt(position);
						}
					}
				});
				d.show();
			}
		}

		/**
		 * 设置是否显示详情
		 */
		private void setDetailsVisible(ShopOrder order ,List<ShopOrder.Detail> details, boolean visible) {
			// Expanding rotates the arrow to 180° and builds a new refundable item adapter from
			// the given details each time. Collapsing rotates the arrow back and only hides the
			// list.
			if (visible) {
				com.nineoldandroids.animation.ObjectAnimator.ofFloat(arrowImage, "rotation", new float[]{0F, 180F}).start();
				ShopOrderItemAdapter itemAdapter = new ShopOrderItemAdapter(getContext(), order, details);
				detailRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
				itemAdapter.setRefundable(true);
				detailRecycler.setHasFixedSize(true);
				detailRecycler.setAdapter(itemAdapter);

				detailRecycler.setVisibility(View.VISIBLE);
			} else {
				com.nineoldandroids.animation.ObjectAnimator.ofFloat(arrowImage, "rotation", new float[]{-180F, 0F}).start();
				detailRecycler.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * Shows one placeholder row when there are no orders, and otherwise one row per order.
	 */
	class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		/**
		 * A view type of -1 cannot clash with the default type 0 used for order rows.
		 */
		private final int emptyType = -1;

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			if (viewType == emptyType) {
				View view = LayoutInflater.from(parent.getContext())
						.inflate(R.layout.layout_list_empty_view, parent, false);
				return new RecyclerView.ViewHolder(view) {
				};
			}

			View contentView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.item_shop_store_order, parent, false);
			OrderViewHolder viewHolder = new OrderViewHolder(contentView);
			return viewHolder;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			// The placeholder row has no data to bind.
			if (holder.getItemViewType() == emptyType) {
				return;
			}
			ShopOrder order = orders.get(position);
			// Merges the order's detail lines and writes them back into the order. Later uses of
			// getDetails, such as the detail list and batch refund, therefore see the merged
			// lines.
			order.setDetails(ShopCartUtil.mergeOrderDetails(order.getDetails()));
			OrderViewHolder viewHolder = (OrderViewHolder) holder;
			viewHolder.bind(order, position);
		}

		@Override
		public int getItemViewType(int position) {
			// 空条目
			if (orders == null || orders.size() <= 0) {
				return emptyType;
			}
			// Order rows use the default view type 0.
			return super.getItemViewType(position);
		}

		@Override
		public int getItemCount() {
			// Reports one item for an empty list so that the placeholder row is drawn.
			if (orders.size() <= 0) {
				return 1;
			} else {
				return orders.size();
			}
		}

	}

}
