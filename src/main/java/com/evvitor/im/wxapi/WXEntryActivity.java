/*
 * Receives callbacks from the WeChat SDK and routes each one by its type and result. The static
 * senders start an authorization with a state tag of "login" or "band", and when WeChat answers,
 * onResp reads that tag to choose login, account binding or the withdrawal flow. Share results
 * only show a toast, and mini-program launch results are passed to the payment plugin before the
 * activity closes. Messages sent in from a mini program are parsed as JSON: when the user is
 * logged in they open the shop home, an item detail, a map location or an activity area, and
 * otherwise they are stored for later. Nearly every path ends in finish(), so the activity
 * normally lives only for one callback and the requests that follow from it.
 */
package com.evvitor.im.wxapi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.evvitor.im.R;
import com.hjq.toast.ToastUtils;
import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.AppletsBean;
import com.sk.weichat.bean.BannerBean;
import com.sk.weichat.bean.User;
import com.sk.weichat.bean.WXUploadResult;
import com.sk.weichat.bean.event.EventNotifyByTag;
import com.sk.weichat.bean.event.EventPaySuccess;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.PayDialogHelper;
import com.sk.weichat.map.MapHelper;
import com.sk.weichat.ui.MainActivity;
import com.sk.weichat.ui.account.LoginActivity;
import com.sk.weichat.ui.me.redpacket.QuXianActivity;
import com.sk.weichat.ui.shop.ActivityAreaGoodsActivity;
import com.sk.weichat.ui.shop.ShopItemDetailActivity;
import com.sk.weichat.ui.shop.ShopMallActivity2;
import com.sk.weichat.util.AppUtil;
import com.sk.weichat.util.LogUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private String TAG = "WXEntryActivity";

    /**
     * Starts a WeChat authorization. WeChat returns the state "login" in SendAuth.Resp.state, and
     * that state makes onResp pass the returned code to loginWithCode.
     */
    public static void sendLoginRequest(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);

    }

    /**
     * Sends the same authorization request as sendLoginRequest, but with the state "band", which
     * makes onResp pass the returned code to bindWithCode instead.
     */
    public static void sendBindRequest(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "band";
        api.sendReq(req);
    }

    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent depends on onCreate having run
     * first.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window lay out beyond the usual screen limits while this callback activity is
        // briefly shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_vx_result);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // Hands the launching intent to the SDK, which calls back onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent before handling it, so getIntent() matches the callback now
        // being processed when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("zx", "onRep: " + baseReq);
        // Only messages sent from WeChat are handled; other request types are ignored here.
        if (baseReq instanceof ShowMessageFromWX.Req) {
            handleAppMessage((ShowMessageFromWX.Req) baseReq);
        }
        //小程序跳转
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.log(TAG, baseResp);
        Log.e("zx", "onResp: " + baseResp);

        // Denied and cancelled results show a toast only when they answer a share. Any error code
        // other than the three listed closes the activity without a message.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    ToastUtils.show(R.string.share_failed);
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    ToastUtils.show(R.string.share_cancel);

                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // An auth response is routed by the state set in the original request. "login"
                // goes to login and "band" goes to binding; any other state, including null
                // (Objects.equals handles null), is treated as withdrawal authorization.
                if (baseResp instanceof SendAuth.Resp) {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    if (Objects.equals(resp.state, "login")) {
                        loginWithCode(resp.code);
                    } else if (Objects.equals(resp.state, "band")) {
                        bindWithCode(resp.code);
                    } else {
                        //提现
                        showWithdrawDialog(resp.code);
                    }
                } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    ToastUtils.show(R.string.share_succes);
                    finish();
                } else if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {/**
                 * 跳转小程序回调
                 */
                    WXLaunchMiniProgram.Resp res = (WXLaunchMiniProgram.Resp) baseResp;
                    String extStr = res.extMsg;
                    Log.d(TAG, "onResp   ---   " + extStr);

                    String tip = "onResp   ---   " + "errStr：" + baseResp.errStr
                            + " --- errCode： " + baseResp.errCode + " --- transaction： "
                            + baseResp.transaction + " --- openId：" + baseResp.openId
                            + " --- extMsg：" + res.extMsg;
                    Log.d(TAG, tip);
                    // 微信小程序支付
                    UnifyPayPlugin.getInstance(this).getWXListener().onResponse(this, baseResp);
                    // Every successful mini-program launch result posts EventPaySuccess after the
                    // response has been handed to the UnifyPayPlugin WeChat listener, whatever
                    // extMsg contains.
                    EventBus.getDefault().post(new EventPaySuccess());
                    finish();
                } else if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {/**
                 *  跳转小程序回调
                 */
                    WXLaunchMiniProgram.Resp res = (WXLaunchMiniProgram.Resp) baseResp;
                    String extStr = res.extMsg;


                } else {
                    // Any other successful response type only closes the activity.
                    finish();
                }
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Exchanges the authorization code for WeChat account data at the configured wxOauthUrl. A
     * non-empty openid passes the result on to LoginActivity, and the activity closes on every
     * outcome, including network errors.
     */
    private void loginWithCode(String code) {
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("code", code);//wxapi 返回的"code"
        HttpManager.get().url(UserSession.getInstance(MyApplication.getInstance()).getConfig().wxOauthUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<WXUploadResult>(WXUploadResult.class) {

                    @Override
                    public void onResponse(ObjectResult<WXUploadResult> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Only a result that passes checkSuccess is inspected; otherwise nothing
                        // is started and the activity just closes.
                        if (Result.checkSuccess(getApplicationContext(), result)) {
                            if (TextUtils.isEmpty(result.getData().getOpenid())) {
                                ToastUtil.showToast(getApplicationContext(), R.string.tip_server_error);
                            } else {
                                LoginActivity.startForWxLogin(WXEntryActivity.this, result.getData());
                            }
                        }
                        finish();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        finish();
                    }
                });
    }

    /**
     * Uses the same code exchange as loginWithCode but needs the unionid instead of the openid. On
     * success it goes on to bindServerWithUnionId, and a failed check or an empty unionid posts a
     * WxResultEvent with the value "err".
     */
    private void bindWithCode(String code) {
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("code", code);//wxapi 返回的"code"
        HttpManager.get().url(UserSession.getInstance(MyApplication.getInstance()).getConfig().wxOauthUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<WXUploadResult>(WXUploadResult.class) {

                    @Override
                    public void onResponse(ObjectResult<WXUploadResult> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(getApplicationContext(), result)) {
                            String unionId = result.getData().getUnionid();
                            if (TextUtils.isEmpty(unionId)) {
                                ToastUtils.show(getString(R.string.tip_bind_server_failed));
                                EventBus.getDefault().post(new WxResultEvent("result", "err"));
                                finish();
                            } else {
                                bindServerWithUnionId(unionId);
                            }
                        } else {
                            ToastUtils.show(getString(R.string.tip_bind_server_failed));
                            EventBus.getDefault().post(new WxResultEvent("result", "err"));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        // A network error here posts no WxResultEvent; the activity only closes.
                        finish();
                    }
                });
    }

    /**
     * Links the unionid to the signed-in account through bindAccountUrl with type "2". getSelf()
     * must return a user, because its telephone and password are read before the request is built.
     */
    private void bindServerWithUnionId(String unionId) {
        User user = UserSession.getInstance(MyApplication.getInstance()).getSelf();
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("telephone", user.getTelephone());
        params.put("type", "2");
        params.put("loginInfo", unionId);
        params.put("password", user.getPassword());
        HttpManager.post().url(UserSession.getInstance(MyApplication.getInstance()).getConfig().bindAccountUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {

                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        LoadingHelper.dismiss();
                        // A result code of 1 means success. The outcome is reported both by a
                        // toast and by a WxResultEvent keyed "result" with the value "ok" or
                        // "err".
                        if (result.getResultCode() == 1) {
                            ToastUtils.show("绑定服务器成功");
                            EventBus.getDefault().post(new WxResultEvent("result", "ok"));
                            finish();
                        } else {
                            ToastUtils.show("绑定服务器失败");
                            EventBus.getDefault().post(new WxResultEvent("result", "err"));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        finish();
                    }
                });
    }


    /**
     * First step of the withdrawal flow: shows a password dialog for the amount held in the static
     * QuXianActivity.pendingAmount, so that field must be set before the authorization that leads
     * here.
     */
    private void showWithdrawDialog(String code) {
        LoadingHelper.show(this);
        String amount = QuXianActivity.pendingAmount;
        // The entered password and the WeChat code are passed to startSecurePay.
        Dialog dialog = PayDialogHelper.showPasswordDialog(this, getString(R.string.withdraw), amount, password -> startSecurePay(code, password));
        // Any dismissal of the dialog finishes the activity through onDialogDismissed.
        dialog.setOnDismissListener(dialog1 -> onDialogDismissed(dialog1));
    }

    /**
     * Second step: runs PayDialogHelper.securePay over a map holding the code. The parameter named
     * title receives the password entered in the dialog. Errors go to onPayError, and the
     * resulting map and bytes go to submitPayPassword.
     */
    private void startSecurePay(String code, String title) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        PayDialogHelper.securePay(this,
                title,
                map,
                "" + code,
                throwable -> onPayError(throwable),
                (jsonObject, bytes) -> submitPayPassword(title, jsonObject, bytes));
    }

    /**
     * Clears the loading indicator shown by showWithdrawDialog and puts the throwable's message
     * into the secure-pay error text.
     */
    private void onPayError(Throwable throwable) {
        LoadingHelper.dismiss();
        ToastUtil.showToast(this, getString(R.string.tip_pay_secure_place_holder, throwable.getMessage()));
    }

    /**
     * Third step: sends the map produced by securePay to wxWithdrawAuthUrl. On success it calls
     * startWithdraw with its code argument, which holds the value startSecurePay passed as title.
     */
    private void submitPayPassword(String code, Map jsonObject, byte[] bytes) {
        HttpManager.get().url(UserSession.getInstance(MyApplication.getInstance()).getConfig().wxWithdrawAuthUrl)
                .params(jsonObject)
                .build()
                .execute(new ObjectCallback<WXUploadResult>(WXUploadResult.class) {
                    @Override
                    public void onResponse(ObjectResult<WXUploadResult> result) {
                        LoadingHelper.dismiss();
                        // Both a result code of 1 and non-null data are required to continue;
                        // anything else ends the flow with a toast and closes the activity.
                        if (result.getResultCode() == 1
                                && result.getData() != null) {
                            WXUploadResult data = result.getData();
                            startWithdraw(code);
                        } else {
                            ToastUtils.show("绑定服务器失败");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        finish();
                    }
                });
    }

    /**
     * Closes the activity whenever the withdrawal password dialog goes away.
     */
    private void onDialogDismissed(DialogInterface dialog) {
        finish();
    }

    /**
     * Fourth step: runs securePay again, this time over the pending amount, with the received
     * value as the beizhu argument. The resulting map goes to submitWithdraw.
     */
    private void startWithdraw(String code) {
        String beizhu = code;
        // Read again from the static field instead of being passed along from showWithdrawDialog.
        String amount = QuXianActivity.pendingAmount;

        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("amount", amount);
        PayDialogHelper.securePay(this,
                beizhu,
                params,
                "" + amount,
                throwable -> onWithdrawError(throwable),
                (jsonObject, bytes) -> submitWithdraw(jsonObject, bytes));
    }

    private void onWithdrawError(Throwable throwable) {
        LoadingHelper.dismiss();
        ToastUtil.showToast(this, getString(R.string.tip_pay_secure_place_holder, throwable.getMessage()));
    }

    /**
     * Final step: posts the map to wxWithdrawUrl. A result code of 1 with data posts
     * EventNotifyByTag("Withdraw_Success") and a success toast; otherwise the server's result
     * message is shown.
     */
    private void submitWithdraw(Map jsonObject, byte[] bytes) {
        HttpManager.post().url(UserSession.getInstance(MyApplication.getInstance()).getConfig().wxWithdrawUrl)
                .params(jsonObject).build()
                .execute(new ObjectCallback<WXUploadResult>(WXUploadResult.class) {
                    @Override
                    public void onResponse(ObjectResult<WXUploadResult> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (result.getResultCode() == 1
                                && result.getData() != null) {
                            EventBus.getDefault().post(new EventNotifyByTag("Withdraw_Success"));
                            ToastUtil.showToast(WXEntryActivity.this, R.string.tip_withdraw_success);
                        } else {
                            ToastUtil.showToast(WXEntryActivity.this, result.getResultMsg());
                        }
                        finish();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        finish();
                        // Still runs after finish(), because finish() only schedules the
                        // activity's destruction.
                        ToastUtil.showNetError(WXEntryActivity.this);
                    }
                });
    }

    /**
     * 获取小程序回调，传过来的参数
     */
    public void handleAppMessage(ShowMessageFromWX.Req req) {
        // Any exception, such as a media object that is not a WXAppExtendObject or JSON that fails
        // to parse, is caught and only printed.
        try {
            WXAppExtendObject obj = (WXAppExtendObject) req.message.mediaObject;
            if (!TextUtils.isEmpty(obj.extInfo)) {
                // The JSON type field picks the destination: 1 opens the shop home, 2 an item
                // detail, 3 a map location, 4 an activity area. Any other type does nothing.
                AppletsBean bean = new com.google.gson.Gson()
                        .fromJson(obj.extInfo, AppletsBean.class);
                if (bean == null) {
                    return;
                }
                LogUtil.log(bean.toString());
                boolean isLogin = false;
                if (AppUtil.isLoggedIn(this)) {
                    isLogin = true;
                }
                if (isLogin) {
                    if (bean.getType() == 1) {//进入首页-推广的用户id/业务员id/店铺id
                        Intent intent = new Intent(this, ShopMallActivity2.class);
                        // An empty userId in the message falls back to the current user's id, and
                        // an empty staff id is sent as an empty string.
                        intent.putExtra("userId", TextUtils.isEmpty(bean.getUserId()) ? UserSession.getInstance(this).getUserId("") : bean.getUserId());
                        intent.putExtra("storeId", bean.getStoreId());
                        intent.putExtra("staff_userId", !TextUtils.isEmpty(bean.getStaffUserId()) ? bean.getStaffUserId() : "");
                        startActivity(intent);
                        finish();
                    } else if (bean.getType() == 2) {//进入商品详情
                        openShopItem(bean);
                    } else if (bean.getType() == 3) {//跳到地图定位
                        // Without a location, type 3 opens nothing and does not close the
                        // activity.
                        if (bean.getLocation() != null) {
                            Intent intent = new Intent(this, MainActivity.class);
                            intent.putExtra("latitude", bean.getLocation().getLat());
                            intent.putExtra("longitude", bean.getLocation().getLng());
                            intent.putExtra("address", bean.getLocation().getAddress());
                            startActivity(intent);
                            finish();
                        }
                    } else if (bean.getType() == 4) {//进入商家活动列表
                        openActivityArea(bean);
                    }
                } else {//保存数据
                    // When not logged in, the raw extInfo JSON is saved in UserSession and no
                    // screen is opened.
                    UserSession.getInstance(this).saveAppletData(obj.extInfo);
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the topic by appending the topic id to activityTopicUrl. It then opens
     * ActivityAreaGoodsActivity with the BannerBean, the store type id and, if present, the
     * location as a MapHelper.LatLng. The activity closes only when that screen opens; a network
     * error shows a toast and leaves it open.
     */
    public void openActivityArea(AppletsBean bean) {
        LoadingHelper.show(this);
        HttpManager.get().url(UserSession.getInstance(MyApplication.getInstance()).getConfig().activityTopicUrl.concat(bean.getTopicId()))
                .build()
                .execute(new ObjectCallback<BannerBean>(BannerBean.class) {

                    @Override
                    public void onResponse(ObjectResult<BannerBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(WXEntryActivity.this, result)) {
                            if (result.getData() != null) {
                                Intent intent = new Intent(WXEntryActivity.this, ActivityAreaGoodsActivity.class);
                                intent.putExtra("bean", result.getData());
                                intent.putExtra("mShopCategoryId", bean.getStoreTypeId());
                                if (bean.getLocation() != null) {
                                    intent.putExtra("latLng", new MapHelper.LatLng(bean.getLocation().getLat(), bean.getLocation().getLng()));
                                }
                                startActivity(intent);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(WXEntryActivity.this, e);
                    }
                });
    }

    /**
     * Loads the store, sending the message's userId as staffUserId together with its storeId. It
     * then opens ShopItemDetailActivity with the goods id, the user id, the staff id if there is
     * one, and the loaded ShopStore under "shopstore_before".
     */
    public void openShopItem(AppletsBean bean) {
        LoadingHelper.show(this);
        HttpManager.get().url(UserSession.getInstance(MyApplication.getInstance()).getConfig().shopStoreUrl)
                .params("staffUserId", bean.getUserId())
                .params("storeId", bean.getStoreId())
                .build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {

                    @Override
                    public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                        LoadingHelper.dismiss();
                        // A failed check leaves the activity open; only a network error closes it
                        // here.
                        if (Result.checkSuccess(WXEntryActivity.this, result)) {
                            Intent intent = new Intent(WXEntryActivity.this, ShopItemDetailActivity.class);
                            intent.putExtra("id", StringUtils.valueOf(bean.getGoodsId()));
                            intent.putExtra("userId", StringUtils.valueOf(bean.getUserId()));
                            if (!TextUtils.isEmpty(bean.getStaffUserId())) {
                                intent.putExtra("staff_userId", StringUtils.valueOf(bean.getStaffUserId()));
                            }
                            intent.putExtra("shopstore_before", result.getData());
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(WXEntryActivity.this, e);
                        finish();
                    }
                });

    }
}
