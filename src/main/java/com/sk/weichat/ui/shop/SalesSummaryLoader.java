/*
 * Fetches the store's sales totals and writes the total amount, prefixed with the ¥ sign, into the
 * given TextView. The URL comes from the passed UserSession's config. The response data arrives as
 * a JSON string, which fastjson parses into an object before totalAmt is read from it.
 */
package com.sk.weichat.ui.shop;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.config.UserSession;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import okhttp3.Call;

public class SalesSummaryLoader {
    /**
     * Returns at once; the TextView is updated later from the response callback.
     */
    public static void loadTotalAmount(UserSession picUserSession, TextView totalAmountView) {
        HttpManager.get()
                .url(picUserSession.getConfig().totalAmountUrl)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        JSONObject totalValues = JSON.parseObject(result.getData());
                        // When parsing yields null, the view keeps its previous text.
                        if (totalValues == null) {
                            return;
                        }
                        totalValues.getString("totalQty");
                        String totalAmt = totalValues.getString("totalAmt");
                        // Example: a totalAmt of "12.50" shows as "¥12.50", while a missing key
                        // shows as "¥null".
                        totalAmountView.setText("\u00A5"+totalAmt);
                    }

                    @Override
                    public void onError(Call call, Exception e) {

                    }
                });
    }
}
