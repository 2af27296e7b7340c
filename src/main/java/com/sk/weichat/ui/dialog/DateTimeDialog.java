/*
 * Shows a date range and its sales time slots, taken from either a campaign topic or a plain list
 * of sales times. Each constructor sets one of the two sources and sizes the window to the full
 * screen width at once. onCreate then inflates the layout, looks up the three text views and fills
 * them. For a campaign, the start and end dates are formatted; for a sales-time list, both dates
 * read "无限制". The times are joined by ShopTimeUtil with commas turned into line breaks, and an
 * empty result shows "无限制". Any exception while filling is printed, and the views keep whatever
 * they held.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sk.weichat.R;
import com.sk.weichat.bean.ActivityAreaBean;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.ui.shop.util.ShopTimeUtil;
import com.sk.weichat.util.TimeUtil;

import java.util.List;

public class DateTimeDialog extends Dialog {

    /**
     * Set only by the campaign constructor; the list constructor leaves it null.
     */
    ActivityAreaBean.CampaignTopicBean campaignTopic;
    List<ShopItem.SalesTime> salesTimes;

    Context context;
    private TextView fromDateView;
    private TextView toDateView;
    private TextView fromTimeView;

    public DateTimeDialog(@NonNull Context context, ActivityAreaBean.CampaignTopicBean campaignTopic) {
        super(context);
        this.context = context;
        this.campaignTopic = campaignTopic;
        // Runs in the constructor, before onCreate, so the window size is set before content is
        // added.
        setupWindow();
    }

    public DateTimeDialog(@NonNull Context context, List<ShopItem.SalesTime> salesTimes) {
        super(context);
        this.context = context;
        this.salesTimes = salesTimes;
        setupWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_time);

        initViews();

        fillData();
    }

    private void fillData() {
        try {
            // The two branches are independent. With the constructors shown, only one source is
            // non-null.
            if (campaignTopic != null) {
                fromDateView.setText(TimeUtil.formatDate(campaignTopic.getStartDate()));
                toDateView.setText(TimeUtil.formatDate(campaignTopic.getEndDate()));

                // Joined text such as "A,B" is shown as A and B on separate lines.
                String fromTimeText = ShopTimeUtil.joinSalesTimes(campaignTopic.getSalesTimes(), null).replace(",", "\n");
                fromTimeText = TextUtils.isEmpty(fromTimeText) ? "无限制" : fromTimeText;
                fromTimeView.setText(fromTimeText);
            }
            if (salesTimes != null) {
                fromDateView.setText("无限制");
                toDateView.setText("无限制");
                String fromTimeText = ShopTimeUtil.joinSalesTimes(salesTimes, null).replace(",", "\n");
                fromTimeText = !TextUtils.isEmpty(fromTimeText) ? fromTimeText : "无限制";
                fromTimeView.setText(fromTimeText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        fromDateView = findViewById(R.id.tv_fromDate);
        toDateView = findViewById(R.id.tv_toDate);
        fromTimeView = findViewById(R.id.tv_fromTime);

        findViewById(R.id.iv_cancle).setOnClickListener(this::onCancel);
    }

    /**
     * 取消
     */
    private void onCancel(View view) {
        dismiss();
    }

    private void setupWindow() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (params != null) {
                // Full display width in pixels. The height keeps the window default.
                params.width = dm.widthPixels * 1;
            }
            window.setAttributes(params);
        }
    }


}
