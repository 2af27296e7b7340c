// Stand-in for Huawei Scan Kit (com.huawei.hms.hmsscankit.OnResultCallback, not served here): gets
// the codes a RemoteView decodes.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
