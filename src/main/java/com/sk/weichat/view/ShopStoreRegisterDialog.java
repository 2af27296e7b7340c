/*
 * Centered dialog that opens a shop for the signed-in user under a typed name, or under the hint
 * when the field is blank. Tapping create builds a ShopStore with the user id, the name and the
 * user's telephone and posts it to the configured add URL. On success the returned id and store
 * details are copied into both the UserSession and the cached self User. The dialog then closes
 * and opens a SelectionFrame that offers to go to the template screen. The loading indicator is
 * shown before the request and dismissed on both the success and the error path.
 */
package com.sk.weichat.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.binding.ShopStoreRegisterDialogBinding;
import com.sk.weichat.bean.User;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.shop.ShopTemplateActivity;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  注册店铺页面
 */
public class ShopStoreRegisterDialog extends Dialog {
    private ShopStoreRegisterDialogBinding binding;
    private UserSession accountManager;
    /**
     * Used as the edit field's hint and as the fallback name when the field is left blank.
     */
    private String hintText;  // 店铺名

    public ShopStoreRegisterDialog(Context context, String hint) {
        super(context, R.style.center_dialog);
        hintText = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopStoreRegisterDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set here before any click can happen, because registerStore reads accountManager for the
        // phone number and the URL.
        accountManager = UserSession.getInstance(getContext());
        initViews();
    }

    private void initViews() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Ninety percent of the screen width, centered, like SelectionFrame.
        params.width = (int) (DensityUtil2.getScreenWidth(getContext()) * 0.9);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        binding.nameEdit.setHint(hintText);
        binding.createBtn.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        String name = binding.nameEdit.getText().toString().trim();
        // The check runs after trim, so input of only spaces also falls back to the hint.
        if (TextUtils.isEmpty(name)) {
            name = binding.nameEdit.getHint().toString().trim();
        }
        registerStore(name);
    }

    private void registerStore(String name) {
        LoadingHelper.show(getContext());
        ShopStore vo = new ShopStore();
        vo.setUserId(UserSession.getInstance(getContext()).getUserId(""));
        vo.setStoreName(name);
        vo.setContactPhone(accountManager.getSelf().getTelephone());
        HttpManager.newRequest()
                .url(accountManager.getConfig().shopStoreAddUrl)
                .body(vo).build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws JSONException {
                        // Dismissed before the success check, so a failed result also hides the
                        // loading indicator.
                        LoadingHelper.dismiss();

                        // On a failed result it returns early, leaving the session and user
                        // unchanged and the dialog open.
                        if (!Result.checkSuccess(getContext(), result, true)) {
                            return;
                        }
                        UserSession loginUser = UserSession.getInstance(getContext());
                        // The data is parsed as a JSON object; if it has no id field, getString
                        // throws before any session field is written and the dialog stays open.
                        JSONObject object = new JSONObject(result.getData());
                        loginUser.setStoreId(object.getString("id"));
                        loginUser.setStoreName(vo.getStoreName());
                        loginUser.setStoreUserId(vo.getUserId());

                        // The cached self User gets the same store id and user id, with the
                        // request object itself set as its store.
                        User user = accountManager.getSelf();
                        user.setStoreId(loginUser.getStoreId());
                        user.setStoreUserId(vo.getUserId());
                        user.setStore(vo);

                        ToastUtils.show("开通店铺成功");
                        // Closes this dialog before the follow-up one is shown; getContext still
                        // supplies the context to build it.
                        dismiss();

                        // Cancel does nothing, and confirm starts ShopTemplateActivity from this
                        // dialog's context.
                        SelectionFrame frame = new SelectionFrame(getContext());
                        frame.setContent("店铺模板", "前往设置店铺模板？",
                                new SelectionFrame.SelectionListener() {
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onConfirm() {
                                        getContext().startActivity(new Intent(getContext(), ShopTemplateActivity.class));
                                    }
                                });
                        frame.show();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On error the dialog stays open, so the user can tap create again.
                        ToastUtil.showError(getContext(), e);
                        LoadingHelper.dismiss();
                    }
                });
    }
}
