/*
 * Shows the wallet's bank cards in a list and lets the user make a card the default, remove a
 * card, or start signing a new one. loadCards fetches the cards for the current wallet ID into
 * rowList, which is the same list object the adapter renders, so a refresh changes that list in
 * place and then notifies the adapter. Row taps open a WalletPasswordVerifyDialog, and the key and
 * encrypted password it returns go to submitCardOperation or unbindCard, which reload the list
 * when the server answers. The footer row opens BankSignApplyActivity for a result, and a
 * RESULT_OK return triggers another reload.
 */
package com.sk.weichat.ui.unionpay;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityCardbindListBinding;
import com.sk.weichat.bean.wallet.BankApply;
import com.sk.weichat.bean.wallet.CardListBean;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.WalletHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.me.wallet.WalletPasswordVerifyDialog;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CardBindListActivity extends BaseActivity {

    private ActivityCardbindListBinding binding;

    private CardBindListAdapter adapter;
    /**
     * The adapter holds this list from initRecycler onward. loadCards clears and refills this same
     * instance rather than replacing it, so the adapter always sees the current rows.
     */
    private List<CardListBean.RowListBean> rowList;

    /**
     * Starts the screen with no extras. Everything it shows comes from the server through
     * loadCards.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CardBindListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCardbindListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        initRecycler();
    }

    private void initToolbar() {
        // The system action bar is hidden because the layout has its own title bar, whose back
        // icon and center title are wired below.
        getSupportActionBar().hide();

        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClicked(v));
        TextView title = findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.bank_card));
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void initRecycler() {
        rowList = new ArrayList<>();
        adapter = new CardBindListAdapter(rowList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        // The first fetch runs only after the adapter is attached, so the notify in loadCards has
        // a list to redraw.
        loadCards();
    }

    /**
     * Fetches the card list for the wallet ID from WalletHelper and shows a loading indicator
     * until one of the callbacks dismisses it. It is called on create, after a successful add, and
     * after each operation or unbind response.
     */
    private void loadCards() {
        Map<String, String> params = new HashMap<>();
        params.put("walletId", WalletHelper.getWallet(this).getWalletId());

        LoadingHelper.show(this);
        HttpManager.get()
                .url(coreManager.getConfig().cardListUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback(CardListBean.class) {
                    @Override
                    public void onResponse(Object result) throws Exception {
                        handleResult((ObjectResult<CardListBean>) result);
                    }

                    public void handleResult(ObjectResult<CardListBean> result) {
                        LoadingHelper.dismiss();
                        // Only a successful result replaces the rows. On failure, the previous
                        // rows stay on screen.
                        if (Result.checkSuccess(context, result)) {
                            // Clearing and then adding into the adapter's own list works like
                            // this: with 3 old cards and 2 returned, the list shows 2 card rows
                            // plus the footer, and getItemCount returns 3.
                            rowList.clear();
                            rowList.addAll(result.getData().getRowList());
                            adapter.notifyDataSetChanged();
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
     * Request code that links the footer's startActivityForResult to the reload in
     * onActivityResult.
     */
    private static final int REQUEST_ADD_CARD = 1001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as backing out of the sign flow, leaves the list as it is.
        if (requestCode == REQUEST_ADD_CARD && resultCode == RESULT_OK) {
            loadCards();
        }
    }

    /**
     * Sends oprtType "4". The adapter calls it after a password check on a card that is not yet
     * the default.
     */
    private void cardOperationType4(CardListBean.RowListBean card, String payPwd, String plugRandomKey) {
        submitCardOperation(card, payPwd, plugRandomKey, "4");
    }

    /**
     * Sends oprtType "3". The unlock flow uses it for cards whose signBindType is "0".
     */
    private void cardOperationType3(CardListBean.RowListBean card, String payPwd, String plugRandomKey) {
        submitCardOperation(card, payPwd, plugRandomKey, "3");
    }

    /**
     * Builds one form POST from the card's name and number, the verified password pair and the
     * wallet ID. Callers differ only in oprtType. payPwd goes out as encryptPwd together with the
     * plugRandomKey from the same dialog, and bankAcctType and encryptType are sent as fixed
     * values.
     */
    private void submitCardOperation(CardListBean.RowListBean card, String payPwd, String plugRandomKey, String oprtType) {
        Map<String, String> params = new HashMap<>();
        params.put("oprtType", oprtType);
        // StringUtils.valueOf keeps a missing name or number from putting null into the request
        // parameters.
        params.put("bankAcctName", StringUtils.valueOf(card.getBankAcctName()));
        params.put("bankAcctNo", StringUtils.valueOf(card.getBankAcctNo()));
        params.put("bankAcctType", "1");
        params.put("plugRandomKey", plugRandomKey);
        params.put("encryptPwd", payPwd);
        params.put("encryptType", "2");
        params.put("walletId", WalletHelper.getWallet(this).getWalletId());

        // Posts to the card operation URL that binding a card uses too (oprtType 1 and 2 there).
        HttpManager.post()
                .url(coreManager.getConfig().bindCardUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback(Void.class) {
                    @Override
                    public void onResponse(Object result) throws Exception {
                        handleResult((ObjectResult<Void>) result);
                    }

                    public void handleResult(ObjectResult<Void> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtils.show("操作成功");
                        }
                        // The list is reloaded whether or not the server reported success, so the
                        // default mark always matches the server. A network error goes to onError
                        // instead and does not reload.
                        loadCards();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Removes a card. The number is sent as accountNo rather than bankAcctNo, with the same
     * password pair and wallet ID as submitCardOperation. The response is parsed as BankApply, but
     * only its success check is used.
     */
    private void unbindCard(CardListBean.RowListBean card, String payPwd, String plugRandomKey) {
        Map<String, String> params = new HashMap<>();
        params.put("accountNo", StringUtils.valueOf(card.getBankAcctNo()));
        params.put("plugRandomKey", plugRandomKey);
        params.put("encryptPwd", payPwd);
        params.put("encryptType", "2");
        params.put("walletId", WalletHelper.getWallet(this).getWalletId());

        LoadingHelper.show(this);
        HttpManager.post()
                .url(coreManager.getConfig().unbindCardUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback(BankApply.class) {
                    @Override
                    public void onResponse(Object result) throws Exception {
                        handleResult((ObjectResult<BankApply>) result);
                    }

                    public void handleResult(ObjectResult<BankApply> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ToastUtils.show("解绑成功");
                        }

                        // Reloads after any server answer, so a removed card drops out of the
                        // list.
                        loadCards();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Renders each RowListBean as a card row and adds one footer row after them. It reaches the
     * activity's methods and REQUEST_ADD_CARD directly because it is an inner class.
     */
    public class CardBindListAdapter extends BaseQuickAdapter {

        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            // Every position, the footer included, reaches bindItem, which switches on the
            // holder's view type rather than on the item.
            bindItem(holder, (CardListBean.RowListBean) item);
        }

        public CardBindListAdapter(List<CardListBean.RowListBean> list) {
            super(list);
        }

        // one extra row for the footer
        @Override
        public int getItemCount() {
            return super.getItemCount() + 1;
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // Maps the two types from getItemViewType to their layouts. Any other type falls back
            // to the card layout.
            if (viewType == TYPE_ITEM) {
                return new BaseViewHolder(getItemView(R.layout.item_cardbind, parent));
            } else if (viewType == TYPE_FOOTER) {
                return new BaseViewHolder(getItemView(R.layout.item_cardbind_footer, parent));
            } else {
                return new BaseViewHolder(getItemView(R.layout.item_cardbind, parent));
            }
        }

        private int TYPE_ITEM = 1;
        private int TYPE_FOOTER = 2;

        @Override
        public int getItemViewType(int position) {
            // The last position is always the footer because getItemCount adds one. With an empty
            // list, the only row, position 0, is the footer.
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        }

        protected void bindItem(BaseViewHolder holder, CardListBean.RowListBean card) {
            if (holder.getItemViewType() == TYPE_ITEM) {
                // A card whose isDefault is "1" gets the checked drawable tinted with the theme
                // color. DrawableCompat.wrap comes before setTintList so the tint also applies on
                // platform versions without native drawable tinting.
                if ("1".equals(card.getIsDefault())) {
                    int themeResId = ThemeHelper.getInstance(mContext).getThemeColor();
                    ColorStateList colorStateList = ColorStateList.valueOf(themeResId);
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.sel_check_wx2);
                    drawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTintList(drawable, colorStateList);
                    holder.<ImageView>getView(R.id.img_check).setImageDrawable(drawable);
                } else {
                    holder.<ImageView>getView(R.id.img_check).setImageResource(R.drawable.sel_nor_wx2);
                }
                holder.setText(R.id.tv_bankAcctName, card.getBankAcctName());
                // Masks all but the last four characters behind ten asterisks, so
                // "6222021234567890" becomes "**********7890". A number of four characters or
                // fewer is shown whole.
                holder.setText(R.id.tv_bankAcctNo, card.getBankAcctNo().length() > 4
                        ? "**********" + card.getBankAcctNo().substring(card.getBankAcctNo().length() - 4)
                        : card.getBankAcctNo());
                holder.<ImageView>getView(R.id.img_check).setOnClickListener(v -> onDefaultCheckClick(card, v));

                // A signBindType of "1" or "2" labels the row 签约, and any other value labels it
                // 绑定. The same test chooses the removal path in onUnlockPasswordVerified.
                holder.setText(R.id.tv_type, "2".equals(card.getSignBindType()) || "1".equals(card.getSignBindType()) ? "签约" : "绑定");
                holder.<ImageView>getView(R.id.img_unlock).setOnClickListener(v -> onUnlockClick(card, v));

            } else if (holder.getItemViewType() == TYPE_FOOTER) {
                // The footer reuses the tv_bankAcctName id for its prompt and makes the whole row
                // clickable.
                holder.setText(R.id.tv_bankAcctName, "签约银行卡吧");
                holder.itemView.setOnClickListener(v -> onFooterClick(v));
            }
        }

        private void onDefaultCheckClick(CardListBean.RowListBean card, View v) {
            // Tapping the card that is already the default does nothing. Only another card opens
            // the password dialog, whose result leads to cardOperationType4.
            if (!"1".equals(card.getIsDefault())) {
                WalletPasswordVerifyDialog dialog = new WalletPasswordVerifyDialog(mContext);
                dialog.setInputListener((plugRandomKey, payPwd) -> {
                    onPasswordVerified(card, plugRandomKey, payPwd);
                });
                // Any exception from show() is swallowed, so a dialog that fails to show leaves
                // the tap with no effect.
                try {
                    dialog.show();
                } catch (Exception e) {
                    // ignored
                }
            }
        }

        private void onPasswordVerified(CardListBean.RowListBean card, String plugRandomKey, String payPwd) {
            cardOperationType4(card, payPwd, plugRandomKey);
        }

        private void onUnlockClick(CardListBean.RowListBean card, View v) {
            SelectionFrame selectionFrame = new SelectionFrame(mContext);
            // The confirmation text depends on signBindType and ends with the full, unmasked card
            // number.
            selectionFrame.setContent("", ("2".equals(card.getSignBindType()) || "1".equals(card.getSignBindType())
                    ? "请确认是否解约这张银行卡" : "请确认是否解绑这张银行卡") + card.getBankAcctNo() + " ? ", new SelectionFrame.SelectionListener() {
                @Override
                public void onConfirm() {
                    WalletPasswordVerifyDialog dialog = new WalletPasswordVerifyDialog(mContext);
                    dialog.setInputListener((plugRandomKey, payPwd) -> {
                        onUnlockPasswordVerified(card, plugRandomKey, payPwd);
                    });
                    try {
                        dialog.show();
                    } catch (Exception e) {
                        // ignored
                    }
                }

                private void onUnlockPasswordVerified(CardListBean.RowListBean card, String plugRandomKey, String payPwd) {
                    // Routes the confirmed removal by signBindType: "1" or "2" goes to unbindCard,
                    // "0" goes to cardOperationType3, and any other value only shows a toast
                    // naming it, with no request sent.
                    if ("2".equals(card.getSignBindType()) || "1".equals(card.getSignBindType())) {
                        unbindCard(card, payPwd, plugRandomKey);
                    } else if ("0".equals(card.getSignBindType())) {
                        cardOperationType3(card, payPwd, plugRandomKey);
                    } else {
                        ToastUtil.showToast("未知类型：" + card.getSignBindType());
                    }
                }

                @Override
                public void onCancel() {
                }
            });
            selectionFrame.show();
        }

        private void onFooterClick(View v) {
            // Runs the sign flow for a result so onActivityResult can reload the list when it ends
            // with RESULT_OK.
            startActivityForResult(new Intent(mContext, BankSignApplyActivity.class), REQUEST_ADD_CARD);
        }
    }

    /**
     * Generic one-method callback that carries a result of type T.
     */
    public interface ResultCallback<T> {

        void onResult(T result);

    }

}
