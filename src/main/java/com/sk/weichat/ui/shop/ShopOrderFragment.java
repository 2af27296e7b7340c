/*
 * Builds and submits one shop order from the cart lines, store and saved addresses it is given,
 * first through its arguments and later through updateData. onCreateView draws the form, and
 * showData fills it: it picks a consignee, sums the packing fee and computes the expected time as
 * now plus the store's take time. Picking an address or a remark goes through other screens, whose
 * answers come back in onActivityResult. submit checks the form and posts the order to the server.
 * It then sends the buyer to payment or, for a zero total, straight to the order detail, and after
 * that the host activity is closed.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.adapter.ShopCartSubmitAdapter;
import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.bean.User;
import com.sk.weichat.bean.event.EventShopCart;
import com.sk.weichat.bean.event.EventShopCartRefurbish;
import com.sk.weichat.bean.shop.Address;
import com.sk.weichat.bean.shop.ConsigneeInfo;
import com.sk.weichat.bean.shop.ExpressTypeEnum;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.binding.FragmentOrderSubmitBinding;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.shop.util.ShopTimeUtil;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import okhttp3.Call;

/**
 * One tab of ShopOrderSubmitActivity2: the order form for merchant delivery (type 0), self-take
 * (type 1) or dine-in (type 2). It shows the cart lines and the address (delivery) or the store
 * address and pick-up time (self-take, dine-in), takes a remark, and submits the order.
 */
public class ShopOrderFragment extends MemberCardAwareFragment {
    /**
     * These request codes tell apart the three screens whose results arrive in onActivityResult.
     */
    private static final int REQUEST_CONSIGNEE = 1;
    private static final int REQUEST_REMARK = 2;
    private static final int REQUEST_PAY = 3;

    /**
     * Null until onCreateView runs, which is why updateData checks it before drawing.
     */
    private FragmentOrderSubmitBinding binding;
    private ShopCartSubmitAdapter cartAdapter;
    /**
     * Starts empty so that showData and submit can loop over it even when no arguments were given.
     */
    private List<ShopCart> cartItems = new ArrayList<>();
    private ShopStore store;
    private List<ConsigneeInfo> consignees;
    /**
     * The chosen address. showData sets it by picking the default, and the address screen can
     * replace it later.
     */
    private ConsigneeInfo consignee;
    private String remark;
    /**
     * Kept after a successful submit so that coming back from the pay screen can still open this
     * order's detail.
     */
    private ShopOrderDetail createdOrder;
    /**
     * Decides which layout is visible, whether an address is required, and which express type is
     * sent.
     */
    private int type;

    /**
     * The lists are copied into ArrayList because Bundle.putSerializable needs a Serializable
     * value and a plain List does not promise that. A null consignees list is stored as null.
     */
    public static ShopOrderFragment newInstance(List<ShopCart> cartItems, ShopStore store, List<ConsigneeInfo> consignees, int type) {
        ShopOrderFragment fragment = new ShopOrderFragment();
        Bundle args = new Bundle();
        args.putSerializable("cartItems", new ArrayList<>(cartItems));
        args.putSerializable("store", store);
        args.putSerializable("consignees", consignees == null ? null : new ArrayList<>(consignees));
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults, so cartItems stays an empty list and
        // store stays null.
        Bundle args = getArguments();
        if (args != null) {
            cartItems = (List<ShopCart>) args.getSerializable("cartItems");
            store = (ShopStore) args.getSerializable("store");
            consignees = (List<ConsigneeInfo>) args.getSerializable("consignees");
            type = args.getInt("type");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOrderSubmitBinding.inflate(inflater, container, false);
        // The adapter is built over the current list, and showData hands it the lines again
        // together with the store's intimacy value.
        cartAdapter = new ShopCartSubmitAdapter(getContext(), cartItems, null, null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(cartAdapter);
        // Delivery shows the consignee block, while self-take and dine-in show the store address
        // and time block instead.
        binding.takeoutLayout.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.selfTakeLayout.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        // No coupon can be picked on this form.
        binding.couponLayout.setVisibility(View.GONE);
        // Both listeners open another screen, and the answers come back through onActivityResult.
        binding.shopAddressSelectLayout.setOnClickListener(this::onConsigneeClick);
        binding.renameLayout.setOnClickListener(this::onRemarkClick);
        // binding and cartAdapter are both set by this point, and showData relies on them.
        showData();
        return binding.getRoot();
    }

    @Override
    public void updateData(List<ShopCart> cartItems, ShopStore store, List<ConsigneeInfo> consignees, MemberShipCardActivationBean memberCard) {
        this.cartItems = cartItems;
        this.store = store;
        this.consignees = consignees;
        if (binding != null) {
            showData();
        }
    }

    private void showData() {
        // Needs binding and cartAdapter, so it only runs from onCreateView, or from updateData
        // once binding exists.
        cartAdapter.setCarts(cartItems, store == null ? null : store.getIntimacy());
        // The default address is taken first, else the first one, until one is picked.
        if (consignee == null && consignees != null) {
            for (ConsigneeInfo info : consignees) {
                // Any default entry replaces the current pick, so with several defaults the last
                // one wins. With no default the first entry stays.
                if (consignee == null || info.getIsDefault() == 1) {
                    consignee = info;
                }
            }
        }
        showConsignee();
        // The packing fee is price times quantity, summed over the lines, and a line with no pack
        // price adds nothing. For example, 1.5 × 2 plus 0.5 × 4 gives 5.0.
        double packPrice = 0;
        for (ShopCart cart : cartItems) {
            if (cart.getPackPrice() != null) {
                packPrice += cart.getPackPrice() * cart.getSalesQty();
            }
        }
        binding.packingPriceText.setText("¥" + PriceFormatter.format(packPrice));
        // With no store, the store address and time texts are left as they were.
        if (store != null) {
            binding.storeAddressText.setText(addressText(store.getAddress()));
            // The shown time is computed from the clock on each redraw, so it moves on each time
            // the data is updated.
            binding.timeText.setText(DateUtil.formatDate(expectTime(), true));
        }
        // The reserved phone is the logged-in user's number, not the consignee's.
        User self = UserSession.getInstance(getContext()).getSelf();
        if (self != null) {
            binding.reservedTelephoneText.setText(self.getTelephoneNoAreaCode());
        }
    }

    private void showConsignee() {
        if (consignee == null) {
            binding.consigneeText.setText("");
            binding.addressText.setText("");
        } else {
            binding.consigneeText.setText(consignee.getConsignee() + "  " + consignee.getPhone());
            binding.addressText.setText(addressText(consignee.getAddress()));
        }
    }

    /**
     * Joins province, city, district and street with no separator and skips null or empty parts.
     * For example, a null district gives province, city and street run together.
     */
    private static String addressText(Address address) {
        if (address == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{address.getProvince(), address.getCity(), address.getDistrict(), address.getAddress()}) {
            if (!TextUtils.isEmpty(part)) {
                text.append(part);
            }
        }
        return text.toString();
    }

    /**
     * Now plus the store's preparation time in minutes.
     */
    private long expectTime() {
        long time = System.currentTimeMillis();
        if (store != null && store.getDistriInfo() != null && store.getDistriInfo().getTakeTime() != null) {
            // A take time of 20 adds 20 × 60 × 1000 = 1,200,000 ms. A null store, null
            // distribution info or null take time leaves the time at now.
            time += store.getDistriInfo().getTakeTime() * 60 * 1000L;
        }
        return time;
    }

    private void onConsigneeClick(View v) {
        Intent intent = new Intent(getContext(), ShopConsigneeManagerActivity.class);
        // The current address id goes along when one is chosen. With none chosen, the extra is
        // left out.
        if (consignee != null) {
            intent.putExtra("id", consignee.getId());
        }
        intent.putExtra("type", 0);
        startActivityForResult(intent, REQUEST_CONSIGNEE);
    }

    private void onRemarkClick(View v) {
        Intent intent = new Intent(getContext(), ShopOrderSubmitRenameActivity.class);
        // The current remark is passed in, and it is null when none has been entered yet.
        intent.putExtra("data", remark);
        startActivityForResult(intent, REQUEST_REMARK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result keeps the current address and remark.
        if (requestCode == REQUEST_CONSIGNEE && resultCode == Activity.RESULT_OK && data != null) {
            consignee = (ConsigneeInfo) data.getSerializableExtra("consigneeinfo");
            showConsignee();
        } else if (requestCode == REQUEST_REMARK && resultCode == Activity.RESULT_OK && data != null) {
            remark = data.getStringExtra("data");
            binding.renameText.setText(remark);
        } else if (requestCode == REQUEST_PAY && createdOrder != null) {
            openOrderDetail(createdOrder);
        }
    }

    /**
     * Checks the form and creates the order. A paid order goes on to OrderPayActivity, a free one
     * straight to its detail.
     */
    public void submit() {
        // A missing store or an empty cart stops here, before any other check.
        if (store == null || cartItems == null || cartItems.isEmpty()) {
            ToastUtil.showToast(getContext(), "购物车无商品");
            return;
        }
        int expressType;
        if (type == 0) {
            if (consignee == null) {
                ToastUtil.showToast(getContext(), "请选择收货人信息");
                // Opens the address screen right away, and the buyer must press submit again after
                // choosing.
                onConsigneeClick(null);
                return;
            }
            if (ShopTimeUtil.isOpenForExpress(store)) {
                ToastUtil.showToast(getContext(), "该店现在时间段只支持自取！");
                return;
            }
            expressType = ExpressTypeEnum.DELIVERY.getType();
        } else {
            expressType = type == 1 ? ExpressTypeEnum.SELF.getType() : ExpressTypeEnum.TOSHOP.getType();
        }
        // When the checker returns false, submit stops without creating anything.
        if (!DistributionChecker.checkDistributionSupported(cartItems, expressType)) {
            return;
        }
        // The host must be ShopOrderSubmitActivity2, and its staffUserId is sent with the order.
        String staffUserId = ((ShopOrderSubmitActivity2) getActivity()).staffUserId;
        ShopOrderDetail order = new ShopOrderDetail();
        order.setUserId(UserSession.getInstance(getContext()).getUserId(""));
        order.setStoreUserId(store.getUserId());
        order.setStaffUserId(staffUserId);
        order.setStoreId(store.getId());
        order.setStoreName(store.getStoreName());
        order.setPayCate(-1);
        order.setPayType(-1);
        order.setExpressType(expressType);
        // Only delivery carries the consignee's details. custTakeTime is 0 for delivery and 1 for
        // the other two types.
        if (type == 0) {
            ShopOrder.CustInfo custInfo = new ShopOrder.CustInfo();
            custInfo.setAddress(consignee.getAddress());
            custInfo.setCustName(consignee.getConsignee());
            custInfo.setGender(consignee.getGender());
            custInfo.setLoc(consignee.getLoc());
            custInfo.setPhone(consignee.getPhone());
            custInfo.setType(consignee.getType());
            order.setCustInfo(custInfo);
            order.setCustTakeTime(0);
        } else {
            order.setCustTakeTime(1);
        }
        // The expected time is recomputed at submit, so it can differ from the time shown when the
        // form was drawn.
        order.setExpectTime(expectTime());
        order.setCarts(cartItems);
        order.setCustRemark(remark);

        LoadingHelper.show(getContext());
        HttpManager.post().url(UserSession.getInstance(getContext()).getConfig().orderCreateUrl).body(order)
                .build().execute(new ObjectCallback<ShopOrderDetail>(ShopOrderDetail.class) {
            @Override
            public void onResponse(ObjectResult<ShopOrderDetail> result) {
                LoadingHelper.dismiss();
                // The fragment may have been detached while the request ran, and then the reply is
                // dropped.
                if (getActivity() == null || !Result.checkSuccess(getContext(), result)) {
                    return;
                }
                createdOrder = result.getData();
                // Both events are posted only on success, after the server has created the order.
                EventBus.getDefault().post(new EventShopCart());
                EventBus.getDefault().post(new EventShopCartRefurbish());
                // A zero total needs no payment. Any other total is paid first, with the store
                // attached for the pay screen.
                if (createdOrder.getTotalAmt() == 0) {
                    openOrderDetail(createdOrder);
                } else {
                    createdOrder.setStore(store);
                    Intent intent = new Intent(getContext(), OrderPayActivity.class);
                    intent.putExtra("shoporder_detail", createdOrder);
                    startActivityForResult(intent, REQUEST_PAY);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // The loading dialog is also closed on failure, and createdOrder stays unchanged.
                LoadingHelper.dismiss();
                ToastUtil.showError(getContext(), e);
            }
        });
    }

    /**
     * Finishes the host activity after starting the detail, so going back does not return to the
     * submitted form.
     */
    private void openOrderDetail(ShopOrderDetail order) {
        Intent intent = new Intent(getContext(), ShopOrderDetailActivity.class);
        intent.putExtra("orderId", order.getId());
        intent.putExtra("userId", order.getStoreUserId());
        startActivity(intent);
        getActivity().finish();
    }
}
