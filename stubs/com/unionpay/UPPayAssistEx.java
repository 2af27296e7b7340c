// Stand-in for the UnionPay (云闪付) payment control, com.unionpay.UPPayAssistEx (not served here).
// No payment can be made here: startPay opens the stand-in pay screen, which answers at once with
// pay_result "fail" through the calling activity's onActivityResult (request code 10, as the
// control uses), so the order stays unpaid.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public final class UPPayAssistEx {

    private static final int REQUEST_CODE = 10;

    private UPPayAssistEx() {
    }

    /**
     * The four string arguments are ignored; the real control pays with them.
     */
    public static void startPay(Context activity, String spId, String sysProvider, String orderInfo, String mode) {
        ((Activity) activity).startActivityForResult(new Intent(activity, PayActivity.class), REQUEST_CODE);
    }
}
