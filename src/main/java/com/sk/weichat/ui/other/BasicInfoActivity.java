/*
 * Loads one user by id from the server and fills the profile fields. It then picks the button's
 * action from the local friend table: chat with a friend, or open the friend request screen. start
 * supplies userId and fromType. A missing userId closes the screen before anything is inflated.
 * The button gets its text and click handler only inside showUser, so until the load succeeds this
 * code sets no action for it.
 */
package com.sk.weichat.ui.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.User;
import com.sk.weichat.binding.ActivityBasicInfoBinding;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.circle.ApplicationPlusFriendsActivity;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 基本资料: a user's (or public account's) profile as the server has it (userGetUrl). A friend can
 * be sent a message; anyone else can be sent a friend request, which carries fromType (how the
 * user was found) as its fromAddType.
 */
public class BasicInfoActivity extends BaseActivity {
    private ActivityBasicInfoBinding binding;
    /**
     * Read from the intent in onCreate and used both for the server request and for the local
     * friend lookup.
     */
    private String userId;

    /**
     * fromType is always put as an int here, so a launch through start always has the extra that
     * the add-friend branch checks for.
     */
    public static void start(Context context, String userId, int fromType) {
        Intent intent = new Intent(context, BasicInfoActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getStringExtra("userId");
        // Without an id there is nothing to load, so no request is sent.
        if (TextUtils.isEmpty(userId)) {
            finish();
            return;
        }
        setTitle(R.string.partl_basic_info);
        binding = ActivityBasicInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadUser();
    }

    private void loadUser() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        LoadingHelper.show(this);
        HttpManager.get().url(coreManager.getConfig().userGetUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<User>(User.class) {
                    @Override
                    public void onResponse(ObjectResult<User> result) {
                        LoadingHelper.dismiss();
                        // On failure or with no data, the fields and button stay as the layout
                        // left them.
                        if (Result.checkSuccess(context, result) && result.getData() != null) {
                            showUser(result.getData());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    private void showUser(User user) {
        AvatarLoader.getInstance().displayAvatar(user.getNickName(), user.getUserId(), binding.avatarImg, false);
        binding.nameTv.setText(user.getNickName());
        // Sex 1 shows the male text. Every other value, 0 included, shows the female text.
        binding.sexTv.setText(user.getSex() == 1 ? R.string.partl_sex_male : R.string.partl_sex_female);
        binding.birthdayTv.setText(TimeUtil.formatDate(user.getBirthday()));
        binding.accountTv.setText(user.getAccount());
        binding.phoneTv.setText(user.getTelephoneNoAreaCode());
        binding.tvDescribe.setText(user.getDescription());
        // A last-login time of 0 or less sets null, which leaves the online line empty.
        binding.onlineTv.setText(user.getShowLastLoginTime() > 0 ? TimeUtil.getFriendlyTimeDesc(this, user.getShowLastLoginTime()) : null);

        // The friend is looked up in the signed-in user's local table. With no row, or with a
        // status other than 2, the add-friend branch is taken.
        Friend friend = FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(), userId);
        if (friend != null && friend.getStatus() == 2) {
            binding.nextStepBtn.setText(R.string.partl_send_message);
            binding.nextStepBtn.setOnClickListener(v -> ChatActivity.start(this, friend));
        } else {
            binding.nextStepBtn.setText(R.string.partl_add_friend);
            binding.nextStepBtn.setOnClickListener(v -> {
                Intent intent = new Intent(this, ApplicationPlusFriendsActivity.class);
                intent.putExtra("userId", userId);
                // The int becomes a string under a new key; for example, fromType 3 is sent as
                // fromAddType "3". Without the extra, fromAddType is left out.
                if (getIntent().hasExtra("fromType")) {
                    intent.putExtra("fromAddType", String.valueOf(getIntent().getIntExtra("fromType", 0)));
                }
                startActivity(intent);
            });
        }
    }
}
