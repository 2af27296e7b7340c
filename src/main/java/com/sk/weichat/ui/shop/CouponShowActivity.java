/*
 * Shows the coupons a user has just received, which arrive as a JSON array string. onCreate parses
 * that string into UserCouponDo objects, and CouponAdapter renders one row per coupon with its
 * amount, description and expiry date. A coupon limited to a single store gets a use button, which
 * opens that store's mall and closes this screen.
 */
package com.sk.weichat.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.R;
import com.sk.weichat.bean.UserCouponDo;
import com.sk.weichat.ui.base.ActionBackActivity;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.TimeUtil;

import java.util.List;

/**
 * 显示获得的优惠券
 */
public class CouponShowActivity extends ActionBackActivity {

    private List<UserCouponDo> coupons;
    private TextView countView;
    private TextView closeView;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;

    public static void start(Context context, String content) {
        Intent starter = new Intent(context, CouponShowActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the screen be started from a context that is not an
        // activity.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("content", content);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_show);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Touching outside the window does not close it.
            setFinishOnTouchOutside(false);
        }

        String content = getIntent().getStringExtra("content");
        // The extra must be a JSON array of UserCouponDo objects; the size of the parsed list sets
        // both the header count and the row count.
        coupons = JSON.parseArray(content, UserCouponDo.class);

        initViews();
    }

    private void initViews() {
        countView = findViewById(R.id.tv_count);
        // With three coupons this reads 3张优惠券.
        countView.setText(coupons.size() + "张优惠券");
        closeView = findViewById(R.id.tv_close);
        closeView.setOnClickListener(this::onCloseClicked);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CouponAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void onCloseClicked(View view) {
        finish();
    }

    class CouponAdapter extends RecyclerView.Adapter {

        /**
         * Called from onCreateViewHolder, so every holder passed to bindHolder is a
         * CouponViewHolder.
         */
        public CouponViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_coupon_show, parent, false);
            CouponViewHolder viewHolder = new CouponViewHolder(itemView);
            return viewHolder;
        }

        public void bindHolder(@NonNull CouponViewHolder holder, int position) {
            UserCouponDo ucd = coupons.get(position);
            holder.tvMoney.setText(PriceFormatter.formatPrice(ucd.getMoney()));

            // Organizer 1 with type 2 is shown as a no-threshold new-user red packet with no use
            // button. Type 1 is a spend-threshold coupon, and any other coupon gets empty name and
            // threshold texts.
            if (ucd.getOrganizer() == 1 && ucd.getType() == 2) {
                holder.tvAbove.setText(StringUtils.valueOf("无门槛"));
                holder.tvName.setText(StringUtils.valueOf("新人红包"));
                holder.tvUse.setVisibility(View.GONE);
            } else if (ucd.getType() == 1) {
                // The threshold and the discount both go through PriceFormatter, giving text of
                // the form 满 threshold 减 money.
                holder.tvAbove.setText(StringUtils.valueOf("满" + PriceFormatter.formatPrice(ucd.getAbove()) + "减" + PriceFormatter.formatPrice(ucd.getMoney())));
                // The use button appears only when exactly one store is attached, because
                // onUseClicked always opens the first store.
                if (ucd.getStores() != null && ucd.getStores().size() == 1) {
                    holder.tvUse.setVisibility(View.VISIBLE);
                    holder.tvName.setText(StringUtils.valueOf("满减券，仅" + ucd.getStores().get(0).getStoreName() + "使用"));
                    // The listener is set on every bind, so a recycled row opens the store of the
                    // coupon it currently shows.
                    holder.tvUse.setOnClickListener(v -> onUseClicked(ucd, v));
                } else {
                    holder.tvUse.setVisibility(View.GONE);
                    holder.tvName.setText(StringUtils.valueOf("满减券"));
                }
            } else {
                holder.tvName.setText(StringUtils.valueOf(""));
                holder.tvAbove.setText(StringUtils.valueOf(""));
                holder.tvUse.setVisibility(View.GONE);
            }

            // The expiry text is written only for a nonzero valid date, formatted by TimeUtil with
            // 到期 appended.
            if (ucd.getValidDate() != 0) {
                long startTime = ucd.getEnableDate() == null ? ucd.getCreatedTime() : ucd.getEnableDate();
                holder.tvDate.setText(StringUtils.valueOf(TimeUtil.formatDate(ucd.getValidDate())) + " 到期");
            }
        }

        private void onUseClicked(UserCouponDo ucd, View v) {
            // Opens the mall of the coupon's single store, passing that store's user id in both
            // user id positions and the store id in between, then closes this screen.
            ShopMallActivity2.start(context, ucd.getStores().get(0).getUserId(), ucd.getStores().get(0).getId(), ucd.getStores().get(0).getUserId());
            finish();
        }

        @Override
        public int getItemCount() {
            return coupons.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because every holder comes from createHolder.
            bindHolder((CouponViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

    }

    class CouponViewHolder extends RecyclerView.ViewHolder {
        /**
         * Row views are looked up once per holder, so binding a row does not search its layout
         * again.
         */
        TextView tvMoney, tvName, tvAbove, tvDate, tvUse;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAbove = itemView.findViewById(R.id.tv_above);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvUse = itemView.findViewById(R.id.tv_use);
        }
    }
}
