// Stand-in for Huawei Scan Kit (com.huawei.hms.hmsscankit.OnLightVisibleCallBack, not served
// here): told whether the torch button should show, from the light the camera sees.
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
