// Stand-in for the ChinaUMS unified pay plug-in, com.chinaums.pppay.unify.UnifyPayPlugin (not
// served here). No payment app can be reached here, so a pay request is answered unpaid: the user
// is told the payment was not made. The WeChat listener takes the mini-program's answer and logs
// it, as there is no plug-in to hand it on to.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

public class UnifyPayPlugin {

    private static final String TAG = "UnifyPayPlugin";

    public interface WXListener {
        void onResponse(Context context, BaseResp resp);
    }

    private final Context context;

    private UnifyPayPlugin(Context context) {
        this.context = context;
    }

    public static UnifyPayPlugin getInstance(Context context) {
        return new UnifyPayPlugin(context);
    }

    public void sendPayRequest(UnifyPayRequest request) {
        Log.i(TAG, "pay request on channel " + request.payChannel + " not paid: no pay service");
        Toast.makeText(context, "支付未完成", Toast.LENGTH_SHORT).show();
    }

    public WXListener getWXListener() {
        return (context, resp) -> Log.i(TAG, "WeChat answer " + resp.errCode + ": "
                + (resp instanceof WXLaunchMiniProgram.Resp ? ((WXLaunchMiniProgram.Resp) resp).extMsg : resp.errStr));
    }
}
