/*
 * Holds the envelope fields shared by ArrayResult and ObjectResult, which fill them through
 * readEnvelope before reading their own data. checkSuccess gives screens one test for the success
 * code that also shows the failure message, and TotalVo carries the optional totals block.
 */
package com.xuan.xuanhttplibrary.okhttp.result;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;

/**
 * The envelope every answer of the server comes in: resultCode 1 is success, any other code
 * comes with resultMsg telling why.
 */
public class Result {
    /**
     * The only code that counts as success. Every other value, 0 included, is a failure.
     */
    public static final int CODE_SUCCESS = 1;

    private int resultCode;
    private String resultMsg;
    private String detailMsg;
    private long currentTime;
    private TotalVo totalVo;

    /**
     * True on success; otherwise shows the server's message (or a general one) and returns false.
     */
    public static boolean checkSuccess(Context context, Result result) {
        // Shows the toast by default. Use the three-argument form to fail quietly.
        return checkSuccess(context, result, true);
    }

    public static boolean checkSuccess(Context context, Result result, boolean showToast) {
        // A null result is a failure. With a toast it shows the general message.
        if (result != null && result.getResultCode() == CODE_SUCCESS) {
            return true;
        }
        // A null context skips the toast, but the result is still false.
        if (showToast && context != null) {
            // An empty or missing resultMsg falls back to the general retry message.
            String msg = result == null || TextUtils.isEmpty(result.getResultMsg()) ? "请求失败，请稍后重试" : result.getResultMsg();
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    static void readEnvelope(Result result, JSONObject json) {
        // getIntValue gives 0 for a missing resultCode, which is not CODE_SUCCESS, so such an
        // answer counts as a failure.
        result.setResultCode(json.getIntValue("resultCode"));
        // Missing text fields stay null.
        result.setResultMsg(json.getString("resultMsg"));
        result.setDetailMsg(json.getString("detailMsg"));
        // getLongValue gives 0 when currentTime is absent.
        result.setCurrentTime(json.getLongValue("currentTime"));
        // totalVo stays null unless the key is present. A key with a null value still goes through
        // getObject.
        if (json.containsKey("totalVo")) {
            result.setTotalVo(json.getObject("totalVo", TotalVo.class));
        }
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getDetailMsg() {
        return detailMsg;
    }

    public void setDetailMsg(String detailMsg) {
        this.detailMsg = detailMsg;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public TotalVo getTotalVo() {
        return totalVo;
    }

    public void setTotalVo(TotalVo totalVo) {
        this.totalVo = totalVo;
    }

    /**
     * Sums the server adds to list answers (sales and order reports, cart totals).
     */
    public static class TotalVo {
        /**
         * fastjson fills these by name through the setters. Any field the server leaves out stays
         * 0.
         */
        private int count;
        private double totalQty;
        private double totalAmt;
        private double faceAmt;
        private double memberAmt;
        private double onlineAmt;
        private int totalOrderCount;
        private double totalOrderAmt;
        private int cancelOrderCount;
        private double cancelOrderAmt;
        private int finishOrderCount;
        private double finishOrderAmt;
        private int sendOrderCount;
        private double sendOrderAmt;
        private int takedOrderCount;
        private double takedOrderAmt;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public double getTotalQty() {
            return totalQty;
        }

        public void setTotalQty(double totalQty) {
            this.totalQty = totalQty;
        }

        public double getTotalAmt() {
            return totalAmt;
        }

        public void setTotalAmt(double totalAmt) {
            this.totalAmt = totalAmt;
        }

        public double getFaceAmt() {
            return faceAmt;
        }

        public void setFaceAmt(double faceAmt) {
            this.faceAmt = faceAmt;
        }

        public double getMemberAmt() {
            return memberAmt;
        }

        public void setMemberAmt(double memberAmt) {
            this.memberAmt = memberAmt;
        }

        public double getOnlineAmt() {
            return onlineAmt;
        }

        public void setOnlineAmt(double onlineAmt) {
            this.onlineAmt = onlineAmt;
        }

        public int getTotalOrderCount() {
            return totalOrderCount;
        }

        public void setTotalOrderCount(int totalOrderCount) {
            this.totalOrderCount = totalOrderCount;
        }

        public double getTotalOrderAmt() {
            return totalOrderAmt;
        }

        public void setTotalOrderAmt(double totalOrderAmt) {
            this.totalOrderAmt = totalOrderAmt;
        }

        public int getCancelOrderCount() {
            return cancelOrderCount;
        }

        public void setCancelOrderCount(int cancelOrderCount) {
            this.cancelOrderCount = cancelOrderCount;
        }

        public double getCancelOrderAmt() {
            return cancelOrderAmt;
        }

        public void setCancelOrderAmt(double cancelOrderAmt) {
            this.cancelOrderAmt = cancelOrderAmt;
        }

        public int getFinishOrderCount() {
            return finishOrderCount;
        }

        public void setFinishOrderCount(int finishOrderCount) {
            this.finishOrderCount = finishOrderCount;
        }

        public double getFinishOrderAmt() {
            return finishOrderAmt;
        }

        public void setFinishOrderAmt(double finishOrderAmt) {
            this.finishOrderAmt = finishOrderAmt;
        }

        public int getSendOrderCount() {
            return sendOrderCount;
        }

        public void setSendOrderCount(int sendOrderCount) {
            this.sendOrderCount = sendOrderCount;
        }

        public double getSendOrderAmt() {
            return sendOrderAmt;
        }

        public void setSendOrderAmt(double sendOrderAmt) {
            this.sendOrderAmt = sendOrderAmt;
        }

        public int getTakedOrderCount() {
            return takedOrderCount;
        }

        public void setTakedOrderCount(int takedOrderCount) {
            this.takedOrderCount = takedOrderCount;
        }

        public double getTakedOrderAmt() {
            return takedOrderAmt;
        }

        public void setTakedOrderAmt(double takedOrderAmt) {
            this.takedOrderAmt = takedOrderAmt;
        }
    }
}
