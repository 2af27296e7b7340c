/*
 * Lets the signed-in user edit nickname, sex, birthday and signature, then saves them with one
 * server call. showUser copies the session user into the views and into the three pending fields.
 * The sex, birthday and signature pickers change only those fields. save reads the nickname
 * straight from its edit box, posts everything, and on success merges the same parameters into the
 * stored login data before broadcasting, answering and closing.
 */
package com.sk.weichat.ui.me;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.bean.User;
import com.sk.weichat.binding.ActivityBasicInfoEditBinding;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.InputDialog;
import com.sk.weichat.ui.other.QRcodeActivity;
import com.sk.weichat.ui.tool.SingleImagePreviewActivity;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 修改资料: the signed-in user's nickname, sex, birthday and signature, saved on the server and in
 * the session; the phone, account and invite code are shown, the QR card and the invite code open
 * their screens. Answers RESULT_OK once saved, and tells the other screens through the
 * self-data broadcast.
 */
public class BasicInfoEditActivity extends BaseActivity {
    /** The broadcast after which the "me" screens read the user again. */
    private static final String ACTION_SELF_DATA = "com.evvitor.imsync_self_data_notify";

    /**
     * The next three fields hold the pending edits between showUser and save. They are changed
     * only by the pickers, never written back to the user object.
     */
    private ActivityBasicInfoEditBinding binding;
    private int sex;
    private Long birthday;
    private String description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBasicInfoEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.hubs_basic_info);
        }
        // Avatar, city and a custom name are not changed here.
        binding.citySelectRl.setVisibility(View.GONE);
        binding.diyNameRl.setVisibility(View.GONE);
        showUser(coreManager.getSelf());
        binding.rlAvatar.setOnClickListener(v -> {
            Intent intent = new Intent(this, SingleImagePreviewActivity.class);
            intent.putExtra("image_uri", coreManager.getSelf().getUserId());
            startActivity(intent);
        });
        binding.sexSelectRl.setOnClickListener(v -> chooseSex());
        binding.birthdaySelectRl.setOnClickListener(v -> chooseBirthday());
        binding.rlDesc.setOnClickListener(v -> editDescription());
        binding.qrCodeRl.setOnClickListener(v -> {
            Intent intent = new Intent(this, QRcodeActivity.class);
            intent.putExtra("userid", coreManager.getSelf().getUserId());
            intent.putExtra("userAvatar", coreManager.getSelf().getUserId());
            intent.putExtra("nickName", coreManager.getSelf().getNickName());
            startActivity(intent);
        });
        binding.rlInviteCode.setOnClickListener(v -> startActivity(new Intent(this, MyInviteCodeActivity.class)));
        binding.nextStepBtn.setText(R.string.save);
        binding.nextStepBtn.setOnClickListener(v -> save());
    }

    private void showUser(User user) {
        AvatarLoader.getInstance().displayAvatar(user.getNickName(), user.getUserId(), binding.avatarImg, true);
        binding.nameEdit.setText(user.getNickName());
        sex = user.getSex();
        // Only 1 counts as male; every other value is shown as female.
        binding.sexTv.setText(sex == 1 ? R.string.sex_man : R.string.sex_woman);
        birthday = user.getBirthday();
        // A null birthday leaves the row blank, and save then leaves it out of the request.
        binding.birthdayTv.setText(birthday == null ? "" : TimeUtil.formatDate(birthday));
        description = user.getDescription();
        binding.descText.setText(description);
        binding.tvPhoneNumber.setText(user.getTelephoneNoAreaCode());
        // Falls back to the user id when no account name is set.
        binding.skAccountTv.setText(TextUtils.isEmpty(user.getAccount()) ? user.getUserId() : user.getAccount());
        binding.inviteCodeTv.setText(user.getMyInviteCode());
    }

    private void chooseSex() {
        String[] names = {getString(R.string.sex_woman), getString(R.string.sex_man)};
        // Item 0 is female (0), item 1 male (1), the values the server keeps.
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(names, sex == 1 ? 1 : 0, (dialog, which) -> {
                    sex = which;
                    binding.sexTv.setText(names[which]);
                    dialog.dismiss();
                })
                .show();
    }

    private void chooseBirthday() {
        // With no birthday yet, the dialog opens on today's date.
        Calendar calendar = Calendar.getInstance();
        if (birthday != null) {
            calendar.setTimeInMillis(birthday);
        }
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            Calendar chosen = Calendar.getInstance();
            // Clearing first zeroes the hour, minute, second and millisecond fields. Choosing 5
            // March 2000 therefore stores local midnight of that day.
            chosen.clear();
            chosen.set(year, month, dayOfMonth);
            birthday = chosen.getTimeInMillis();
            binding.birthdayTv.setText(TimeUtil.formatDate(birthday));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void editDescription() {
        new InputDialog(this, getString(R.string.hubs_description), getString(R.string.hubs_description_hint),
                InputType.TYPE_CLASS_TEXT, 3, v -> {
            // The trimmed text is kept even when empty, so the signature can be cleared.
            description = ((TextView) v).getText().toString().trim();
            binding.descText.setText(description);
        }).show();
    }

    private void save() {
        String nickName = binding.nameEdit.getText().toString().trim();
        // Only a blank nickname blocks saving; the other fields are sent as they are.
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.showToast(this, R.string.hubs_nickname_empty);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("nickName", nickName);
        params.put("sex", String.valueOf(sex));
        if (birthday != null) {
            params.put("birthday", String.valueOf(birthday));
        }
        // A null signature is sent as an empty string, so the field is always in the request.
        params.put("description", description == null ? "" : description);
        // The loading indicator is dismissed in both callbacks.
        LoadingHelper.show(context);
        HttpManager.post().url(coreManager.getConfig().userUpdateUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // The session keeps the user as the sign-in answered it; the changed
                            // fields are written into that answer.
                            JSONObject data = coreManager.getLoginData();
                            // Each value goes in as the string that was posted, e.g. sex "1" and
                            // birthday as its millisecond count in text.
                            data.putAll(params);
                            coreManager.saveLogin(data);
                            // Sent only after the session copy is saved, so screens that reread
                            // the user see the new values.
                            sendBroadcast(new Intent(ACTION_SELF_DATA));
                            ToastUtil.showToast(context, R.string.edit_success);
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        // On failure the screen stays open with the unsaved edits, so Save can be
                        // pressed again.
                        ToastUtil.showError(context, e);
                    }
                });
    }
}
