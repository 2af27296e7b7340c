/*
 * Tells whether a user is signed in and runs the sign-in request for the sign-in screens. login
 * shows the wait dialog, posts the parameters to the configured sign-in address, and closes the
 * dialog before anything else when the answer arrives. A successful answer is saved into
 * UserSession, where the rest of the app reads the signed-in user. checkLoginState returns one of
 * the two state constants.
 */
package com.sk.weichat.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.MyApplication;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.MainActivity;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.Map;

import okhttp3.Call;

/**
 * Sign-in state and the sign-in request shared by the sign-in screens.
 */
public class LoginHelper {
    /** Nobody is signed in. */
    public static final int STATE_NO_USER = 1;
    /** A user is signed in with a token. */
    public static final int STATE_LOGGED_IN = 2;

    private LoginHelper() {
    }

    public static int checkLoginState(Context context, UserSession session) {
        return session.isLogin() ? STATE_LOGGED_IN : STATE_NO_USER;
    }

    public static boolean isLoggedIn() {
        return UserSession.getInstance(MyApplication.getContext()).isLogin();
    }

    /**
     * Posts the sign-in; on success keeps the server's answer in the session (and a staff member's
     * permission codes), remembers the area code and opens the main screen. A refusal shows the
     * server's message.
     */
    public static void login(Activity activity, Map<String, String> params, int areaCode) {
        UserSession session = UserSession.getInstance(activity);
        LoadingHelper.show(activity);
        // The parameters are sent exactly as given, so the caller must already have put the
        // credentials in params.
        HttpManager.post().url(session.getConfig().userLoginUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) {
                        // The dialog is closed first on both paths, so it never outlives the
                        // request, whatever the answer.
                        LoadingHelper.dismiss();
                        // On a refusal nothing below runs, so the sign-in screen stays open for
                        // another try.
                        if (Result.checkSuccess(activity, result)) {
                            JSONObject data = JSON.parseObject(result.getData());
                            // Saved before the staff check, because getUserId and getStoreUserId
                            // read the sign-in that has just been saved.
                            session.saveLogin(data);
                            // A staff member, signed in for another's store, keeps the permission
                            // codes of its roles, which the guarded entries check.
                            if (!session.getUserId().equals(session.getStoreUserId())) {
                                EmployeePermHelper.savePerms(activity, JSON.parseArray(data.getString("authRes"), String.class));
                            }
                            PreferenceUtil.putInt(activity, "areCode", areaCode);
                            activity.startActivity(new Intent(activity, MainActivity.class));
                            // Finishing the sign-in screen removes it from the back stack, so
                            // pressing back on the main screen does not return to it.
                            activity.finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        // Network and parsing failures only show a toast; nothing is saved.
                        ToastUtil.showError(activity, e);
                    }
                });
    }
}
