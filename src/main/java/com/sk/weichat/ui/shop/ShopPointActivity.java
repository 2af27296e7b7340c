/*
 * Shows the current user's point balance and links to the point record, change pay password and
 * reset pay password screens. onCreate binds the layout, sets the title bar, registers the three
 * rows with this activity as their click listener, and then requests the balance from userPointUrl
 * using the user id. The server's string result is shown as-is; a rejected request shows a
 * network-error toast.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityShopPointBinding;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.me.redpacket.ChangePayPasswordActivity;
import com.sk.weichat.ui.me.redpacket.ResetPayPasswordActivity;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import okhttp3.Call;

public class ShopPointActivity extends BaseActivity {

    ActivityShopPointBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShopPointBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleBar();
        initClickListeners();
        loadPoints();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.my_point));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initClickListeners(){
        // Passing this compiles only because BaseActivity implements View.OnClickListener; the
        // rows are routed through the onClick override below.
        binding.llBill.setOnClickListener(this);
        binding.llChangePayPassword.setOnClickListener(this);
        binding.llResetPayPassword.setOnClickListener(this);
    }
    /**
     * Sends the request without calling LoadingHelper.show; both result paths still call dismiss.
     */
    private void loadPoints(){
        String url = coreManager.getConfig().userPointUrl;
        HttpManager.get().url(url).params("userId", UserSession.getInstance(context).getUserId(""))
                .build()
                .execute(new ObjectCallback(String.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult) o);
                    }

                    public void handleResult(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // The balance string from the server is shown unchanged, with no
                            // number formatting.
                            binding.mypoint.setText(result.getData());
                        } else {
                            ToastUtil.showNetError(context);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // BaseActivity's handler runs first, and then the row ids are matched to open the target
        // screen.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_bill:
                startActivity(new Intent(context, MyPointRecordActivity.class));
                break;
            case R.id.ll_change_pay_password:
                startActivity(new Intent(context, ChangePayPasswordActivity.class));
                break;
            case R.id.ll_reset_pay_password:
                startActivity(new Intent(context, ResetPayPasswordActivity.class));
                break;
            }
    }
}
