/*
 * Shows a shopping cart as a list inside a LinearLayout and keeps the server in step with edits
 * made there. The host passes items and a price type through setData, a listener through
 * setShopCarListener, and optionally a store id and a CartAnimator. CartAdapter binds each
 * ShopCart to a CartViewHolder, whose NumberInputView reports quantity changes back to
 * onNumberChanged. A new quantity becomes a PUT to shopCartItemUrl, a zero quantity a DELETE, and
 * the clear button a DELETE to shopCartClearUrl; on success the listener gets the quantity
 * difference and the packaging fee label is recomputed. Selection lives on each ShopCart and is
 * mirrored per user in ShopCartPrefs as a list of cart ids.
 */
package com.sk.weichat.ui.shop;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.enums.ValuationTypeEnum;
import com.sk.weichat.bean.event.EventShopCart;
import com.sk.weichat.bean.event.EventShopCartClose;
import com.sk.weichat.bean.shop.ShopCart;
import com.sk.weichat.config.ShopCartPrefs;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ShopPriceUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.CartAnimator;
import com.sk.weichat.view.NumberInputView;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShopCartView extends LinearLayout implements View.OnClickListener, NumberInputView.NumberListener {
    private Context context;
    private RecyclerView recyclerView;
    private String[] tabTitles = {"商城", "同城"};
    /**
     * Replaced by reference in setData, so the view reads the caller's own list; the adapter, fee
     * total and network callbacks all index into it by adapter position.
     */
    private ArrayList<ShopCart> cartItems = new ArrayList<>();
    private View rootView;
    private CartAdapter adapter;
    private TextView clearButton, packPriceView;
    private RadioGroup radioGroup;
    private RadioButton mallRadio, cityWideRadio;
    private CartAnimator animManager;
    /**
     * Reused across binds to build sub-item text, so one buffer serves every row instead of
     * allocating per bind.
     */
    private StringBuffer specsBuffer = new StringBuffer();
    private OnCartChangeListener cartListener;
    /**
     * Used only by clearCart; item-level requests take the store id from each ShopCart instead.
     */
    private String storeUserId;

    private CheckBox selectAllBox;

    private RelativeLayout selectAllLayout;

    /**
     * Updated by the scroll listener; onNumberChanged ignores quantity changes unless this is
     * SCROLL_STATE_IDLE.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    /**
     * Never null after setData, which turns a null argument into 0; passed to ShopPriceUtils when
     * pricing each row.
     */
    private Long priceType;


    public ShopCartView(Context context) {
        this(context, null);
    }

    public ShopCartView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    private void initViews(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this view makes the inflated layout its children, so every later
        // findViewById runs against this view's own hierarchy.
        rootView = inflater.inflate(R.layout.shop_cart_pop, ShopCartView.this, true);
        clearButton = rootView.findViewById(R.id.clearShopCar);
        clearButton.setOnClickListener(this);
        packPriceView = rootView.findViewById(R.id.tv_packPrice);
        radioGroup = rootView.findViewById(R.id.radioGroup);
        mallRadio = rootView.findViewById(R.id.rb_mall);
        cityWideRadio = rootView.findViewById(R.id.rb_city_wide);
        selectAllLayout = rootView.findViewById(R.id.rl_selectAll);
        selectAllLayout.setOnClickListener(this);
        selectAllBox = rootView.findViewById(R.id.select_cb);

        recyclerView = rootView.findViewById(R.id.shopCarRecycle);
        adapter = new CartAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // Any exception thrown during a layout pass is printed and swallowed, so a bad
                // layout pass leaves the list as it was instead of crashing the host screen.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }
        });
    }

    /**
     * 0 checks the mall radio button; any other value checks the city-wide one.
     */
    public void setChecked(int i) {
        if (i == 0) {
            mallRadio.setChecked(true);
        } else {
            cityWideRadio.setChecked(true);
        }
    }

    public void setStoreUserId(String storeUserId) {
        this.storeUserId = storeUserId;
    }

    /**
     * Updates current cart item collection and triggers UI component draw event
     */
    public void setData(ArrayList<ShopCart> items, Long priceType) {
        // The adapter is refreshed before the fee so both reflect the new list and price type
        // together.
        cartItems = items;
        if (priceType == null) {
            this.priceType = 0l;
        } else {
            this.priceType = priceType;
        }
        adapter.notifyDataSetChanged();
        updatePackPrice();
    }

    private void updatePackPrice() {
        double totalPackPrice = calcTotalPackPrice(cartItems);
        // A zero total, for example when nothing is selected, clears the label rather than showing
        // a zero fee.
        if (totalPackPrice != 0) {
            packPriceView.setText("包装费¥" + PriceFormatter.formatPrice(totalPackPrice));
        } else {
            packPriceView.setText("");
        }
    }

    /**
     * Sums packaging fees of selected items only; items with a null fee add nothing. Weighed items
     * count the fee once, others multiply by quantity: fee 1.5 and quantity 3 gives 4.5 for a
     * normal item but 1.5 for a weighed one. BigDecimalUtils does each step to avoid double
     * rounding drift.
     */
    private double calcTotalPackPrice(ArrayList<ShopCart> cartItems) {
        double packPrice = 0;
        for (ShopCart item : cartItems) {
            if (item.isSelected()) {
                if (item.getPackPrice() != null) {
                    if (item.getMeasureFlag() != null && item.getMeasureFlag().equals(ValuationTypeEnum.WEIGHT.getValue())) {
                        packPrice = BigDecimalUtils.add(packPrice, BigDecimalUtils.multiply(item.getPackPrice().doubleValue(), 1.0));//计价类型为称重计算
                    } else {
                        packPrice = BigDecimalUtils.add(packPrice, BigDecimalUtils.multiply(item.getPackPrice().doubleValue(), item.getSalesQty()));
                    }
                }
            }
        }
        return packPrice;
    }


    /**
     * Sets listener for shop cart updates
     */
    public void setShopCarListener(OnCartChangeListener cartListener) {
        this.cartListener = cartListener;
    }

    /**
     * Creates cart item view holder
     */
    class CartViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private final TextView specsText;
        private TextView addsText;
        private TextView attributeText;
        private TextView priceText;
        public NumberInputView numberInput;
        private CheckBox selectBox;

        public CartViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_tv);
            specsText = itemView.findViewById(R.id.tv_specs);
            attributeText = itemView.findViewById(R.id.tv_attribute);
            addsText = itemView.findViewById(R.id.tv_addts);
            priceText = itemView.findViewById(R.id.tv_itemPrice);

            selectBox = itemView.findViewById(R.id.select_cb);
            numberInput = itemView.findViewById(R.id.numinputView);
            numberInput.setListener(ShopCartView.this);
        }

        /**
         * Chooses which detail lines to show by item type: "G" shows only the sub-item
         * description, "Z" and "Y" hide all three detail lines, and every other type shows specs,
         * attributes and sub-items each when non-empty. The position captured here goes into the
         * click listener and the number input, so rows must be rebound after removals for these to
         * stay correct.
         */
        void bind(ShopCart cart, final int position) {
            if (!TextUtils.isEmpty(cart.getItemType()) && cart.getItemType().equals("G")) { //套餐显示
                if (cart.getSubItems() == null || cart.getSubItems().size() <= 0) {
                    specsText.setText("");
                    specsText.setVisibility(View.GONE);
                    attributeText.setVisibility(View.GONE);
                    addsText.setVisibility(View.GONE);
                } else {
                    if (specsBuffer == null) {
                        specsBuffer = new StringBuffer();
                    } else {
                        // Emptied before reuse so text from the previously bound row does not
                        // carry over into this one.
                        specsBuffer.delete(0, specsBuffer.length());
                    }
                    specsText.setText(ShopCartUtil.describeCart(cart, specsBuffer));
                    specsText.setVisibility(View.VISIBLE);
                    attributeText.setVisibility(View.GONE);
                    addsText.setVisibility(View.GONE);
                }
            } else if (!TextUtils.isEmpty(cart.getItemType()) && cart.getItemType().equals("Z") || !TextUtils.isEmpty(cart.getItemType()) && cart.getItemType().equals("Y")) {
                specsText.setText("");
                specsText.setVisibility(View.GONE);
                attributeText.setVisibility(View.GONE);
                addsText.setVisibility(View.GONE);
            } else {
                if (cart.getSpecs() != null && cart.getSpecs().size() > 0) {
                    specsText.setText("" + cart.getSpecs().toString());
                    specsText.setVisibility(View.VISIBLE);
                } else {
                    specsText.setText("");
                    specsText.setVisibility(View.GONE);
                }

                if (cart.getItemAttr() != null && cart.getItemAttr().size() > 0) {
                    attributeText.setText(cart.getItemAttr().toString());
                    attributeText.setVisibility(View.VISIBLE);
                } else {
                    attributeText.setVisibility(View.GONE);
                }

                if (cart.getSubItems() == null || cart.getSubItems().size() <= 0) {
                    addsText.setVisibility(View.GONE);
                } else {
                    addsText.setText(ShopCartUtil.describeCart(cart, specsBuffer));
                    addsText.setVisibility(View.VISIBLE);
                }
            }

            selectBox.setChecked(cart.isSelected());

            // Reads the box state after the click toggles it, stores it on the item, refreshes the
            // fee, tells the listener with a null list, and adds or removes this cart id in the
            // user's saved selection.
            selectBox.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    cart.setSelected(selectBox.isChecked());
                    updatePackPrice();
                    cartListener.onCartItemSelected(null, cart, position);
                    if (cart.isSelected()) {
                        ShopCartPrefs.getInstance(context).addToList(UserSession.getInstance(context).getUserId(), cart.getId());
                    } else {
                        ShopCartPrefs.getInstance(context).removeFromList(UserSession.getInstance(context).getUserId(), cart.getId());
                    }
                }
            });

            nameText.setText(cart.getItemName());
            double price = ShopPriceUtils.computeCartPrice(cart, priceType).doubleValue();
            double addsPrice = ShopPriceUtils.computeAddOnTotal(cart).doubleValue();
            // Row price is the item price under the current price type plus the add-on total, for
            // example 12.0 plus 3.5 shows 15.5.
            priceText.setText("¥" + PriceFormatter.formatPrice(BigDecimalUtils.add(price, addsPrice)));

            numberInput.setPosition(position);
            // Reset to false before each setNum, as in every rollback path below.
            numberInput.skipNotify = false;
            numberInput.setNum(cart.getSalesQty());
            numberInput.setMin(0);
            numberInput.setIsStock(cart.getIsStock());
            numberInput.setWeigh(cart.getModify());
            // Stocked items (isStock 1) cannot be raised above current stock; others get a ceiling
            // of 999999. The floor of 0 lets the user reach the delete path in onNumberChanged.
            if (cart != null && cart.getIsStock() == 1) {
                numberInput.setMax(cart.getCurrStock());
            } else {
                numberInput.setMax(999999);
            }
        }
    }


    /**
     * -1 means rebind every row. Any other value announces that row as removed and then rebinds
     * all rows, which refreshes the positions each holder captured in bind.
     */
    public void refreshList(int currentItem) {
        Logger.d("测试刷新", currentItem + "");
        if (currentItem == -1) {
            adapter.notifyItemRangeChanged(0, cartItems.size());
        } else {
            adapter.notifyItemRemoved(currentItem); //刷新被删除的地方
            adapter.notifyItemRangeChanged(0, cartItems.size()); //刷新列表全部items
        }
    }


    /**
     * @param doubleVal 商品数量
     * @param position  商品位置
     * @param b         为 true 时播放加购动画
     */
    @Override
    public void onNumberChanged(double doubleVal, int position, boolean b) {
        // Acts only when the row is on screen and the list is idle; otherwise the change is
        // dropped. A quantity of 0 deletes the item, any other sends an update, and when b is true
        // and an animator is set the add-to-cart animation starts from this row's number input.
        // Any exception is printed and swallowed.
        try {
            RecyclerView.LayoutManager cartLayoutManager = recyclerView.getLayoutManager();
            View itemView = cartLayoutManager.findViewByPosition(position);
            if (itemView == null) {
                return;
            }
            CartViewHolder isVisibleView = (CartViewHolder) recyclerView.getChildViewHolder(itemView);
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                // Guards against a position that no longer exists in the list, for example after a
                // clear.
                if (cartItems.size() <= position) {
                    return;
                }
                if (doubleVal == 0) {
                    removeItem(position);
                } else {
                    if (b && animManager != null) {
                        if (isVisibleView != null) {
                            animManager.setImageUrl(cartItems.get(position).getLogoPath());
                            animManager.setStartView(isVisibleView.numberInput);
                        }
                        animManager.start();
                    }
                    updateQuantity(doubleVal, position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.clearShopCar) {
            clearCart();
        } else if (view.getId() == R.id.rl_selectAll) {
            // Passes the box state from before the click. selectAll inverts it, so a checked box
            // deselects everything and an unchecked one selects everything; the box is then
            // flipped to match.
            selectAll(selectAllBox.isChecked());
            selectAllBox.setChecked(!selectAllBox.isChecked());
        }
    }


    /**
     * isCheck is the old state: true clears every item's selection and the saved id list, false
     * selects every item and saves all their ids. The listener gets the whole list with a null
     * item and position 0. An empty or null list changes nothing but the fee label.
     */
    public void selectAll(boolean isCheck) {
        List<String> idList = new ArrayList<>();
        if (cartItems != null && cartItems.size() > 0) {
            for (ShopCart cart :
                    cartItems) {
                cart.setSelected(!isCheck);
                idList.add(cart.getId());
            }
            adapter.notifyDataSetChanged();
            cartListener.onCartItemSelected(cartItems, null, 0);
            if (isCheck){
                ShopCartPrefs.getInstance(context).clearList(UserSession.getInstance(context).getUserId());
            }else {
                ShopCartPrefs.getInstance(context).saveList(UserSession.getInstance(context).getUserId(),idList);
            }
        }
        updatePackPrice();
    }

    /**
     * Sends the new quantity for one item. A value at or below 0 goes to removeItem; a value below
     * the item's base quantity is raised to it (base 2, request 1 sends 2), and the row's number
     * and a toast show the change before sending.
     */
    private void updateQuantity(double qty, final int position) {
        final ShopCart modQty = cartItems.get(position);
        LoadingHelper.show(context);

        UserSession configManager = UserSession.getInstance(context);
        if (modQty != null) {
            if (qty <= 0) {
                removeItem(position);
                return;
            }
            if (qty < modQty.getBaseQty()) {
                qty = modQty.getBaseQty();
                CartViewHolder holder = ((CartViewHolder) recyclerView.findViewHolderForAdapterPosition(position));
                if (holder != null) {
                    holder.numberInput.skipNotify = false;
                    holder.numberInput.setNum(qty);
                }
                ToastUtil.showToast("最低起售份数为" + modQty.getBaseQty());

            }
        }
        // Kept in a final copy because the anonymous callback below can only read effectively
        // final locals.
        final double salesQty = qty;
        HttpManager.put().params("storeUserId", modQty.getStoreUserId()).params("shopCartId", modQty.getId())
                .params("salesQty", String.valueOf(salesQty)).url(configManager.getConfig().shopCartItemUrl).build()
                .execute(new ObjectCallback<ShopCart>(ShopCart.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopCart> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            if (!TextUtils.isEmpty(result.getResultMsg())) {
                                ToastUtil.showToast(context, result.getResultMsg());
                            }
                            // The stored quantity is not changed in this class, so this is new
                            // minus the value before the request: going from 1 to 3 gives 2, which
                            // also marks the item selected.
                            double quantityDiff = salesQty - modQty.getSalesQty();
                            if (quantityDiff > 0) {
                                // 商品数量增加时自动选中
                                modQty.setSelected(true);
                                adapter.notifyItemChanged(position);
                                // Uses the id returned by the server for the saved selection,
                                // while the request was keyed on the local cart id.
                                ShopCartPrefs.getInstance(context).addToList(UserSession.getInstance(context).getUserId(), result.getData().getId());
                                cartListener.onCartItemSelected(null, modQty, position);
                            }
                            // Called for increases and decreases alike; the listener owns updating
                            // the item's quantity and the list.
                            cartListener.onCartUpdated(quantityDiff, salesQty, modQty.getItemId(), position);
                            updatePackPrice();
                        } else {
                            // On a rejected update the row's number goes back to the stored
                            // quantity, so the screen does not show an unsaved value.
                            CartViewHolder holder = ((CartViewHolder) recyclerView.findViewHolderForAdapterPosition(position));
                            if (holder != null) {
                                holder.numberInput.skipNotify = false;
                                holder.numberInput.setNum(modQty.getSalesQty());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // Same rollback as a rejected response, after showing the error.
                        CartViewHolder holder = ((CartViewHolder) recyclerView.findViewHolderForAdapterPosition(position));
                        if (holder != null) {
                            holder.numberInput.skipNotify = false;
                            holder.numberInput.setNum(modQty.getSalesQty());
                        }
                    }
                });
    }


    /**
     * Deletes one item on the server. On success the local list is left as is; the listener gets
     * the negated old quantity and a new quantity of 0, for example 3 becomes a difference of -3,
     * and is expected to remove the row.
     */
    private void removeItem(final int position) {
        final ShopCart remove = cartItems.get(position);
        LoadingHelper.show(context);
        UserSession configManager = UserSession.getInstance(context);
        HttpManager.delete().params("storeUserId", remove.getStoreUserId()).params("shopCartId", remove.getId())
                .url(configManager.getConfig().shopCartItemUrl).build()
                .execute(new ObjectCallback<ShopCart>(ShopCart.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopCart> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, "移除购物车成功");
                            double quantityDiff = -remove.getSalesQty();
                            cartListener.onCartUpdated(quantityDiff, 0, remove.getItemId(), position);
                            updatePackPrice();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        // On failure the row's number is set back to the stored quantity, undoing
                        // the 0 the user entered.
                        CartViewHolder holder = ((CartViewHolder) recyclerView.findViewHolderForAdapterPosition(position));
                        if (holder != null) {
                            holder.numberInput.skipNotify = false;
                            holder.numberInput.setNum(remove.getSalesQty());
                        }
                    }
                });
    }

    /**
     * Clears every item for storeUserId in one request; setStoreUserId must be called first for
     * the request to name a store.
     */
    private void clearCart() {
        LoadingHelper.show(context);
        UserSession configManager = UserSession.getInstance(context);
        HttpManager.delete().params("storeUserId", storeUserId).url(configManager.getConfig().shopCartClearUrl).build().execute(new ObjectCallback<String>(String.class) {
            @Override
            public void onResponse(ObjectResult<String> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    ToastUtil.showToast(context, "清除购物车成功");
                    // The removal is announced before clearing, because the range count comes from
                    // the list size, which is 0 after clear.
                    if (cartItems.size() != 0) {
                        adapter.notifyItemRangeRemoved(0, cartItems.size()); //刷新被删除的地方
                        cartItems.clear();
                    }
                    //通知购物车更新狀態
                    EventBus.getDefault().post(new EventShopCart());
                    //清除选择状态
                    ShopCartPrefs.getInstance(context).clearList(UserSession.getInstance(context).getUserId());
                    // With the list empty the total is 0, so the fee label is blanked.
                    updatePackPrice();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    /**
     * Product add-to-cart animation manager
     */
    public void setAnimManager(CartAnimator animManager) {
        // A null argument is ignored and keeps any animator set earlier.
        if (animManager != null) {
            this.animManager = animManager;
        }
    }

    private void unusedHook(int position) {
    }

    /**
     * Defines cart item collection adapter
     */
    class CartAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return createItemHolder(parent, i);
        }

        public CartViewHolder createItemHolder(ViewGroup parent, int position) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_cart_pop, parent, false);
            return new CartViewHolder(view);
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            bindItemHolder(((CartViewHolder) viewHolder), position);
        }

        public void bindItemHolder(CartViewHolder holder, int position) {
            holder.bind(cartItems.get(position), position);
        }

        @Override
        public int getItemCount() {
            // Each call with a null or empty list posts EventShopCartClose, and RecyclerView may
            // ask for the count many times, so subscribers can receive that event more than once.
            if (cartItems != null && cartItems.size() > 0) {
                return cartItems.size();
            } else {
                if (cartItems == null || cartItems.size() <= 0) {
                    EventBus.getDefault().post(new EventShopCartClose());
                }
                return 0;
            }
        }
    }


    /**
     * Cart view update listener
     */
    public interface OnCartChangeListener {
        /**
         * quantityDiff is the new quantity minus the stored one and qty the new quantity, which is
         * 0 after a delete; position is the adapter index at the time of the request.
         */
        void onCartUpdated(double quantityDiff, double qty, String itemId, int position);

        /**
         * 监听当前商品是否被选中
         */
        void onCartItemSelected(ArrayList<ShopCart> shopCarts, ShopCart cart, int position);
    }
}
