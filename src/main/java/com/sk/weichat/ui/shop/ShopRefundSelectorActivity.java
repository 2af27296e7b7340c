/*
 * Shows the lines being refunded above two option rows whose texts are set in code, and passes the
 * buyer's choice on as the selector extra. The screen then closes, so going back from the form
 * skips this choice.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.adapter.ShopOrderItemAdapter;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.binding.ShopRefundSelecterBinding;
import com.sk.weichat.ui.base.BaseActivity;

import java.util.ArrayList;

/**
 * For an express order already sent or delivered: the buyer chooses between a refund only
 * (selector 0) and returning the goods for a refund (selector 1), then fills in
 * ShopRefundApplyActivity2. Extras: shoporder, details, refundServiceFee, handed on as they are.
 */
public class ShopRefundSelectorActivity extends BaseActivity {
    private ShopRefundSelecterBinding binding;
    private ShopOrder shopOrder;
    private ArrayList<ShopOrder.Detail> details;
    /**
     * Only carried through to the next screen; false when the extra is absent.
     */
    private boolean refundServiceFee;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopRefundSelecterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.apply_drawback));
        shopOrder = (ShopOrder) getIntent().getSerializableExtra("shoporder");
        // May be null; the list then gets an empty list, but the null itself is forwarded
        // unchanged to the next screen.
        details = (ArrayList<ShopOrder.Detail>) getIntent().getSerializableExtra("details");
        refundServiceFee = getIntent().getBooleanExtra("refundServiceFee", false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new ShopOrderItemAdapter(this, shopOrder, details == null ? new ArrayList<>() : details));
        // The row texts are set here rather than taken from the layout, so the two visible rows
        // read as refund only and refund with return.
        binding.tvRefundMoney.setText(R.string.refund_only);
        binding.tvRefundMoneyDesc.setText(R.string.refund_only_desc);
        binding.tvRefundMoneyGoods.setText(R.string.refund_return);
        binding.tvRefundMoneyGoodsDesc.setText(R.string.refund_return_desc);
        // ShopRefundApplyActivity2 knows only these two kinds, so there is no exchange.
        binding.rlRefundExchangeGoods.setVisibility(View.GONE);
        binding.rlRefundMoney.setOnClickListener(v -> openApply(0));
        binding.rlRefundMoneyGoods.setOnClickListener(v -> openApply(1));
    }

    private void openApply(int selector) {
        Intent intent = new Intent(this, ShopRefundApplyActivity2.class);
        intent.putExtra("shoporder", shopOrder);
        intent.putExtra("details", details);
        intent.putExtra("refundServiceFee", refundServiceFee);
        intent.putExtra("selector", selector);
        startActivity(intent);
        // Closing right after starting the form means back from the form returns to the screen
        // before this one.
        finish();
    }
}
