/*
 * Shows a bottom-sheet dialog listing the bank cards in a CardListBean, with one extra row at the
 * end that opens BankSignApplyActivity to sign a new card. The adapter and the dialog share
 * selectedPosition: tapping a card row stores its adapter position and redraws the list, and the
 * confirm button reads that same index to hand the chosen RowListBean to the ConfirmListener. The
 * window is sized in onCreate to the full screen width and half the screen height, and the list is
 * built from the bean passed to the constructor.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.bean.wallet.CardListBean;
import com.sk.weichat.ui.unionpay.BankSignApplyActivity;

import java.util.List;

public class SelectBankCardDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private LinearLayout rootLayout;
    private Button cancelButton;
    private Button confirmButton;
    private RecyclerView paymentList;
    /**
     * Index into cardList.getRowList() for the checked card; it starts at 0, so the first card is
     * checked before any tap.
     */
    private int selectedPosition = 0;
    private CardBindListAdapter cardAdapter;
    private CardListBean cardList;
    private final int noSelection = -1;
    private ConfirmListener confirmListener;
    /**
     * View type codes: cardItemType marks a card row and footerItemType marks the trailing
     * sign-a-card row.
     */
    private int cardItemType = 1, footerItemType = 2;

    public interface ConfirmListener {
        void confirm(CardListBean.RowListBean valueBean);
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public SelectBankCardDialog(Context context, CardListBean cardList) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.cardList = cardList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_bankcard);

        initState();
        initViews();

        setCanceledOnTouchOutside(true);
        Window win = this.getWindow();
        if (win != null) {
            win.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            win.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = win.getAttributes();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (lp != null) {
                // Stretches the window to the full display width in pixels, so the sheet spans
                // edge to edge at the bottom.
                lp.width = dm.widthPixels * 1;
            }
            win.setAttributes(lp);
        }
    }

    private void initViews() {
        rootLayout = (LinearLayout) findViewById(R.id.ll_root);
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        Display display = SelectBankCardDialog.this.getWindow().getWindowManager().getDefaultDisplay();
        // The root layout height is half the display height, for example 960 px on a 1920 px tall
        // screen.
        layoutParams.height = display.getHeight() / 2;
        rootLayout.setLayoutParams(layoutParams);// 设置相应参数

        cancelButton = (Button) findViewById(R.id.but_cancle);
        confirmButton = (Button) findViewById(R.id.but_confirm);
        paymentList = (RecyclerView) findViewById(R.id.rv_payment);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        paymentList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given the bean's row list itself, so positions in the list match indexes
        // in getRowList() for the confirm lookup.
        cardAdapter = new CardBindListAdapter(cardList.getRowList());
        paymentList.setAdapter(cardAdapter);
    }

    private void initState() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_cancle:
                dismiss();
                break;
            // Confirm hands the selected card to the listener but does not dismiss the dialog;
            // closing it is left to the listener's owner.
            case R.id.but_confirm:
                try {
                    // With no listener or an empty or null row list, nothing is passed on. Any
                    // exception from the lookup or the listener is printed and swallowed.
                    if (confirmListener != null &&
                            cardList.getRowList() != null
                            && cardList.getRowList().size() > 0) {
                        confirmListener.confirm(cardList.getRowList().get(selectedPosition));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 银行卡items
     **/
    public class CardBindListAdapter extends BaseQuickAdapter<CardListBean.RowListBean, BaseViewHolder> {

        public CardBindListAdapter(List<CardListBean.RowListBean> dataList) {
            super(dataList);
        }

        @Override
        public int getItemCount() {
            // Adds one row for the footer. For example, 3 cards give 4 rows, with positions 0 to 2
            // for cards and 3 for the footer.
            return super.getItemCount() + 1;// 多出来一个添加item
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            if (viewType == cardItemType) { // 银行卡
                BaseViewHolder holder = new BaseViewHolder(getItemView(R.layout.item_card_select, parent));
                return holder;

            } else if (viewType == footerItemType) { // 添加按钮
                return new BaseViewHolder(getItemView(R.layout.item_cardbind_footer, parent));
            } else {
                // Any unknown view type falls back to the card layout.
                return new BaseViewHolder(getItemView(R.layout.item_card_select, parent));
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Only the last position is the footer. With 3 cards, getItemCount() is 4, so position
            // 3 returns footerItemType.
            if (position == getItemCount() - 1) {
                return footerItemType;
            } else {
                return cardItemType;
            }
        }

        @Override
        protected void convert(BaseViewHolder holder, CardListBean.RowListBean item) {
            bindCard(holder, item);
        }

        protected void bindCard(BaseViewHolder holder, CardListBean.RowListBean bean) {
            if (holder.getItemViewType() == cardItemType) {
                holder.setText(R.id.tv_bankAcctName, bean.getBankAcctName());// 收款账户名
                String acctNo = bean.getBankAcctNo();
                int length = acctNo.length();
                // Masks all but the last four digits. For example, "6222021234567890" becomes
                // "**********7890". A number of four characters or fewer is shown as is.
                if (length > 4){ // 脱敏处理
                    acctNo = "**********"+acctNo.substring(acctNo.length()-4);
                }
                holder.setText(R.id.tv_bankAcctNo, acctNo);//卡号
                // Only the row whose adapter position equals selectedPosition is checked, and
                // every other row is unchecked explicitly, because recycled holders keep their old
                // state.
                if (selectedPosition == holder.getAdapterPosition()) {//是否选中银行卡
                    ((CheckBox) holder.getView(R.id.select_cb)).setChecked(true);
                } else {
                    ((CheckBox) holder.getView(R.id.select_cb)).setChecked(false);
                }

                //选中银行卡
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCardSelected(holder,v);
                    }
                });
            } else if (holder.getItemViewType() == footerItemType) {
                holder.setText(R.id.tv_bankAcctName, "签约银行卡吧");

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSignClick(v);
                    }
                });
            }
        }

        // 选中银行卡
        private void onCardSelected(BaseViewHolder holder, View view) {
            // Stores the tapped position and rebinds every row, so the previous checkbox clears
            // and the new one is checked.
            selectedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
        }

        // 去签约银行卡
        private void onSignClick(View view) {
            // Uses the adapter's context to open the signing screen; no result is read back into
            // this dialog.
            mContext.startActivity(new Intent(mContext, BankSignApplyActivity.class));
        }
    }
}
