/*
 * Lets the user view and change two life-circle blocking settings toward one friend. start passes
 * only the friend's userId, and onCreate looks the Friend up again in FriendDao under the
 * logged-in user's id before loadPrivacySettings runs, since both requests read friend.
 * loadPrivacySettings fetches that user's profile, sets both switches from notSeeHim and
 * notLetSeeHim, and attaches their listeners only 200 ms later. Each later toggle goes through
 * setBanFromFriend or setBanToFriend into updatePrivacy, which sends type and shieldType to the
 * filter URL and shows a toast with the outcome.
 */
package com.sk.weichat.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.User;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SwitchButton;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class LifeCircleSettingsActivity extends BaseActivity {

    /**
     * Mirrors the profile's notLetSeeHim flag and sends shieldType 1 when toggled.
     */
    private SwitchButton banToFriendSwitch;
    /**
     * Mirrors the profile's notSeeHim flag and sends shieldType -1 when toggled.
     */
    private SwitchButton banFromFriendSwitch;

    /**
     * Labels for the two switches; both switch to the female wording when the fetched sex is 0.
     */
    private TextView banToFriendText;
    private TextView banFromFriendText;

    /**
     * Only its userId is used, as the profile query key and as toUserId in updates.
     */
    private Friend friend;

    /**
     * The Intent carries just the userId string, not the Friend object, so onCreate must look it
     * up again.
     */
    public static void start(Context context, Friend friend) {
        Intent intent = new Intent(context, LifeCircleSettingsActivity.class);
        intent.putExtra("userId", friend.getUserId());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_life_circle_settings);
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LifeCircleSettingsActivity.this.finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.live_circle_privacy_settings));

        String userId = getIntent().getStringExtra("userId");
        // The lookup is keyed by both the current account and the friend's id.
        friend = FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(), userId);

        banToFriendSwitch = findViewById(R.id.sbBanToFriend);
        banFromFriendSwitch = findViewById(R.id.sbBanFromFriend);
        banToFriendText = findViewById(R.id.tvBanToFriend);
        banFromFriendText = findViewById(R.id.tvBanFromFriend);
        // Called last because its callback writes into the switches and labels bound just above.
        loadPrivacySettings();
    }

    private void loadPrivacySettings() {
        LoadingHelper.show(LifeCircleSettingsActivity.this);
        Map<String, String> params = new HashMap<>();
        params.put("userId", friend.getUserId());
        // Fetches the friend's User profile, whose flags give the switches their starting state.
        HttpManager.get().url(coreManager.getConfig().userGetUrl).params(params).build().execute(new ObjectCallback<User>(User.class) {
            @Override
            public void onResponse(ObjectResult<User> result) {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    // 对方性别为0时改用对应文案
                    if (result.getData().getSex() == 0) {
                        // For any other sex value the labels keep the text from the layout.
                        banToFriendText.setText(R.string.ban_to_female);
                        banFromFriendText.setText(R.string.ban_from_female);
                    }

                    // 设置屏蔽选项
                    banFromFriendSwitch.setChecked(result.getData().getNotSeeHim() == 1);
                    // A flag value of 1 checks the switch; any other value leaves it unchecked.
                    banToFriendSwitch.setChecked(result.getData().getNotLetSeeHim() == 1);
                    // 延迟200ms后再设置开关监听
                    banToFriendSwitch.postDelayed(()->{
                        banFromFriendSwitch.setOnCheckedChangeListener((v, isChecked) -> {
                            setBanFromFriend(isChecked);
                        });
                        banToFriendSwitch.setOnCheckedChangeListener((v, isChecked) -> {
                            setBanToFriend(isChecked);
                        });
                    }, 200);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // On an error, as on a failed result check, no listeners are attached, so toggling
                // the switches sends nothing.
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    private void setBanFromFriend(boolean isChecked) {
        // Checked maps to type 1 and unchecked to -1; unchecking this switch sends type=-1,
        // shieldType=-1.
        updatePrivacy(isChecked ? 1 : -1, -1);
    }

    private void setBanToFriend(boolean isChecked) {
        // Same type mapping with shieldType 1; checking this switch sends type=1, shieldType=1.
        updatePrivacy(isChecked ? 1 : -1, 1);
    }

    /**
     * Sends one request per toggle; the switch keeps its new position whether or not the request
     * succeeds.
     */
    private void updatePrivacy(int type, int shieldType) {

        LoadingHelper.show(this);

        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("shieldType", String.valueOf(shieldType));
        params.put("toUserId", friend.getUserId());

        HttpManager.get().url(coreManager.getConfig().filterUserCircleUrl).params(params).build().execute(new ObjectCallback<Void>(Void.class) {
            @Override
            public void onResponse(ObjectResult<Void> result) {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) { // 更新屏蔽设置成功
                    ToastUtil.showToast(context, R.string.update_success);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

}
