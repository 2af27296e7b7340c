/*
 * Lets a customer top up a membership card that arrives in the launching intent. The screen loads
 * two things at start: the recharge rules, shown in a three-column grid, and the store's details.
 * The user either taps a rule, which fills the amount and bonus fields, or types an amount, which
 * drops any selected rule. On submit it posts the amount, plus the rule id if one is still
 * selected, to create a recharge order. It then opens the payment screen for that order, and a
 * successful payment result closes this screen with RESULT_OK.
 */
package com.sk.weichat.ui.me.member;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.MembershipCardRechargeBinding;
import com.sk.weichat.binding.RechargeBinding2;
import com.sk.weichat.bean.MemberRechargeBean;
import com.sk.weichat.bean.MemberRulerBean;
import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.shop.OrderPayActivity;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Keeps the card, the chosen rule and the store details in fields between the asynchronous
 * requests and the click handlers.
 */
public class MembershipCardRechargeActivity extends BaseActivity {

    /**
     * Matches the payment screen's result in onActivityResult.
     */
    private static final int REQUEST_CODE_PAY = 1;
    private MembershipCardRechargeBinding binding;
    private RechargeAdapter adapter;

    /**
     * Comes from the "bean" extra, and onCreate finishes when that extra is missing, so later code
     * reads it without null checks.
     */
    private MemberShipCardActivationBean memberCard;
    /**
     * Held in a field so the item click handler can detach and reattach it around setting text
     * from code.
     */
    private TextWatcher amountWatcher;

    /**
     * -1 means no tile is highlighted. The adapter compares this with each row's layout position.
     */
    private int selectedPosition = -1;
    /**
     * Its id is sent as activityId on submit. Set by a tile tap and cleared by any edit of the
     * amount.
     */
    private MemberRulerBean selectedRuler  ;
    /**
     * Filled asynchronously by loadStoreInfo. If the order response arrives first, it is still
     * null and the store payment check is skipped.
     */
    private ShopStore shopStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            memberCard = (MemberShipCardActivationBean) getIntent().getSerializableExtra("bean");
            // Finishes and returns before setContentView, so no views are bound for a missing
            // card.
            if (memberCard == null) {
                finish();
                return;
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_membershipcard_rechange);
        initTitleBar();
        initViews();
    }


    private void initTitleBar() {
        // The layout has its own title bar with a back icon and centered title.
        getSupportActionBar().hide();
        binding.ivTitleLeft.setOnClickListener(view -> onBackClick(view));
        binding.tvTitleCenter.setText(getString(R.string.membership_card_recharge));
    }

    private void onBackClick(View view) {
        finish();
    }

    public void initViews() {
        binding.setOnClickListener(this);
        adapter = new RechargeAdapter();
        binding.setAdapter(adapter);
        binding.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                selectedRuler = (MemberRulerBean) adapter.getData().get(position);
                // Detaching first stops afterTextChanged from firing on the setText below. That
                // callback would otherwise blank the bonus label and undo the selection just made.
                binding.edtRecharge.removeTextChangedListener(amountWatcher);
                binding.edtRecharge.setText(StringUtils.valueOf(PriceFormatter.formatPrice(selectedRuler.getRechargeAmt())));
                binding.tvGiveawayMoney.setText(StringUtils.valueOf(PriceFormatter.formatPrice(selectedRuler.getFreeAmt())));
                binding.edtRecharge.clearFocus();
                // Puts the cursor after the filled amount.
                binding.edtRecharge.setSelection(StringUtils.getText(binding.edtRecharge).length());
                binding.edtRecharge.addTextChangedListener(amountWatcher);
                // The position must be set before the refresh, because convert reads it to decide
                // which single tile to highlight.
                selectedPosition = position;
                adapter.notifyDataSetChanged();
            }
        });

        // Typing an amount by hand drops the selected recharge rule
        amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A hand-typed amount matches no rule, so the bonus label is blanked on every
                // edit.
                binding.tvGiveawayMoney.setText(StringUtils.valueOf(""));
                // Refreshes the grid only when a tile was highlighted, so ordinary typing does not
                // rebind every tile.
                if (selectedPosition != -1) {
                    selectedPosition = -1;
                    adapter.notifyDataSetChanged();
                }
                if (selectedRuler != null) {
                    selectedRuler = null;
                }
            }
        };
        binding.edtRecharge.addTextChangedListener(amountWatcher);
        // Falls back to the bundled logo drawable when the card has no store logo URL.
        if (!TextUtils.isEmpty(memberCard.getStoreLogo())) {
            ImageLoader.displayImage(context, memberCard.getStoreLogo(), binding.imgStoreLogo);
        } else {
            ImageLoader.displayImage(context, R.drawable.storelogo, binding.imgStoreLogo);
        }

        // get me name
        if (!TextUtils.isEmpty(memberCard.getName())) {
            binding.tvName.setText(StringUtils.valueOf(memberCard.getName()));
        } else if (!TextUtils.isEmpty(memberCard.getCustPhone())) {
            binding.tvName.setText(StringUtils.valueOf(memberCard.getCustPhone()));
        }
        if (!TextUtils.isEmpty(memberCard.getCustCode())) {
            binding.tvCardNo.setText(StringUtils.valueOf(memberCard.getCustCode()));
        }

        binding.llBack.setBackgroundTintList(ColorStateList.valueOf(ThemeHelper.getInstance(context).getThemeColor()));
        // Shows the card's ttlrecharge value, formatted and prefixed with the yuan sign, as the
        // balance.
        binding.tvBalance.setText(StringUtils.valueOf("￥" + PriceFormatter.formatAmount(StringUtils.valueOf(memberCard.getTtlrecharge()))));
        binding.edtRecharge.setTextColor(ThemeHelper.getInstance(this).getThemeColor());
        binding.tvRecharge.setTextColor(ThemeHelper.getInstance(this).getThemeColor());
        binding.tvGiveaway.setTextColor(ThemeHelper.getInstance(this).getThemeColor());
        binding.tvGiveawayMoney.setTextColor(ThemeHelper.getInstance(this).getThemeColor());
        // Both requests start together, and each shows and dismisses the loading dialog on its
        // own.
        loadStoreInfo();
        loadMemberRulers();
    }

    /**
     * Fetches the rules for the current user and the card's store. The grid is filled only on a
     * successful, non-empty reply, so an empty list leaves it blank.
     */
    public void loadMemberRulers() {
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("userId", StringUtils.valueOf(UserSession.getInstance(context).getUserId("")));
        params.put("storeUserId", StringUtils.valueOf(memberCard.getUserStoreId()));
        HttpManager.get().url(coreManager.getConfig().MEMBER_RECHARGE_RULES).params(params).build().execute(new ArrayCallback<MemberRulerBean>(MemberRulerBean.class) {
            @Override
            public void onResponse(ArrayResult<MemberRulerBean> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(MembershipCardRechargeActivity.this, result) && result.getData() != null && result.getData().size() > 0) {
                    adapter.setNewData(result.getData());
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Ignores rapid repeat taps, so one press does not create two orders.
                if (isFastClick()) {
                    return;
                }

                // Only emptiness is checked here. The amount text is sent as typed.
                if (TextUtils.isEmpty(StringUtils.getText(binding.edtRecharge))) {
                    ToastUtil.showToast(getString(R.string.membership_card_recharge_tip));
                    return;
                }
                submitRecharge();
                break;
        }
    }

    /**
     * Fetches the store by the card's store id so its payment settings can be attached to the
     * order. On a request error the screen shows the error and closes.
     */
    private void loadStoreInfo() {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().STORE_DETAIL).params("storeId", memberCard.getStoreId()).build().execute(new ObjectCallback<ShopStore>(ShopStore.class) {
            @Override
            public void onResponse(ObjectResult<ShopStore> objectResult) throws Exception {
                LoadingHelper.dismiss();
                // Stored without a success check, so shopStore may be null after a failed reply.
                shopStore = objectResult.getData();
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful payment passes RESULT_OK back and closes. Any other result leaves the
        // user on this screen.
        if (REQUEST_CODE_PAY == requestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 提交数据，创建订单
     */
    public void submitRecharge() {
        // memberId is always sent. rechargeAmt is the raw field text, so a tapped rule sends its
        // formatted price.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", StringUtils.valueOf(memberCard.getId()));
        if (!TextUtils.isEmpty(StringUtils.getText(binding.edtRecharge))) {
            params.put("rechargeAmt", StringUtils.getText(binding.edtRecharge));
        }
        // A rule id is sent only if no edit happened after the tile was tapped, because the
        // watcher nulls selectedRuler on change.
        if (selectedRuler != null && !TextUtils.isEmpty(selectedRuler.getId())) {
            params.put("activityId", StringUtils.valueOf(selectedRuler.getId()));
        }
        LoadingHelper.show(this);

        HttpManager.post().url(coreManager.getConfig().MEMBER_RECHARGE).params(params).build().execute(new ObjectCallback<MemberRechargeBean>(MemberRechargeBean.class) {
            @Override
            public void onResponse(ObjectResult<MemberRechargeBean> objectResult) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(MembershipCardRechargeActivity.this, objectResult)) {
                    // With store details loaded, it requires a pay config with a non-empty pay
                    // type and a pay method of 0 or 1. Otherwise it shows a tip and does not open
                    // the payment screen, although the order was already created.
                    if (shopStore != null) {
                        if (shopStore.getPayConfig() != null
                                && !TextUtils.isEmpty(shopStore.getPayConfig().getPayType())
                                && shopStore.getPayMethod() != null
                                && (shopStore.getPayMethod().intValue() == 0 || shopStore.getPayMethod().intValue() == 1)) {
                            objectResult.getData().setStore(shopStore);
                        } else {
                            ToastUtil.showToast(getString(R.string.membership_card_recharge_pay_tip));
                            return;
                        }
                    }

                    Intent intent = new Intent(MembershipCardRechargeActivity.this, OrderPayActivity.class);
                    intent.putExtra("member_recharge", objectResult.getData());
                    // Passes the server's current time along with the order to the payment screen.
                    intent.putExtra("currentTime", objectResult.getCurrentTime());
                    startActivityForResult(intent, REQUEST_CODE_PAY);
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
     * Renders one tile per rule and reads the outer selectedPosition to highlight at most one
     * tile.
     */
    class RechargeAdapter extends BaseQuickAdapter<MemberRulerBean, BaseViewHolder> {
        private RechargeBinding2 binding;

        public RechargeAdapter() {
            super(R.layout.adapter_item_recharge);
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberRulerBean item) {
            // Binds the recycled item view each time. The binding field is overwritten on every
            // call and used only within that call.
            binding = DataBindingUtil.bind(helper.itemView);
            binding.setMemberRuler(item);
            binding.executePendingBindings();

            // For example, after tapping the third tile selectedPosition is 2, so only the row at
            // layout position 2 turns white and selected.
            if (selectedPosition == helper.getLayoutPosition()) {
                binding.tvRechargeAmount.setSelected(true);
                binding.tvRechargeAmount.setTextColor(Color.WHITE);
                binding.tvGiveMoney.setTextColor(Color.WHITE);
                binding.llRoot.setSelected(true);
            } else {
                binding.tvRechargeAmount.setSelected(false);
                binding.tvRechargeAmount.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
                // Only the unselected branch writes the bonus text. A selected tile keeps the text
                // the item binding produced and is only recolored.
                binding.tvGiveMoney.setText(StringUtils.valueOf("赠送" + PriceFormatter.formatPrice(item.getFreeAmt()) + "元"));
                binding.tvGiveMoney.setTextColor(Color.BLACK);
                binding.llRoot.setSelected(false);
            }
        }
    }
}
