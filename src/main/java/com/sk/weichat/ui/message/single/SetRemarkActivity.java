/*
 * Lets the user edit one friend's remark name and description, send them to the server and hand
 * them back to the caller. startForResult fills the two fields through extras. The menu's save
 * item calls save, which posts the trimmed values. The result and the local friend row change only
 * after the server reports success. On any failure the screen stays open with the typed text, so
 * the user can try again.
 */
package com.sk.weichat.ui.message.single;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.binding.SetRemarkBinding;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 设置备注
 * <p>
 * Extras userId, remarkName, describe (the values now). Saving sends the new remark name and
 * description to the server (friendsRemarkUrl), keeps them on the local friend row and returns
 * them, under the same extra names, with RESULT_OK.
 */
public class SetRemarkActivity extends BaseActivity {
    private SetRemarkBinding binding;
    /**
     * The friend being edited, read once in onCreate and sent to the server as toUserId.
     */
    private String userId;

    /**
     * The caller gets the answer in onActivityResult under requestCode. A null remarkName or
     * describe leaves the matching field empty, because TextView shows null as empty text.
     */
    public static void startForResult(Activity activity, String userId, String remarkName, String describe, int requestCode) {
        Intent intent = new Intent(activity, SetRemarkActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("remarkName", remarkName);
        intent.putExtra("describe", describe);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getIntent().getStringExtra("userId");
        binding = SetRemarkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.partl_set_remark);
        binding.departmentName.setText(R.string.partl_remark_name);
        binding.describeText.setText(R.string.partl_describe);
        // The label row of the layout is not used on this screen.
        binding.labelRl.setVisibility(View.GONE);
        binding.departmentEdit.setText(getIntent().getStringExtra("remarkName"));
        binding.describeEdit.setText(getIntent().getStringExtra("describe"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item id is the one that onOptionsItemSelected checks. SHOW_AS_ACTION_ALWAYS keeps
        // the save button in the bar instead of the overflow menu.
        menu.add(Menu.NONE, R.id.partl_save, Menu.NONE, R.string.finish).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.partl_save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void save() {
        // Both values are trimmed. An empty field is still sent as an empty string, not left out
        // of the request.
        String remarkName = binding.departmentEdit.getText().toString().trim();
        String describe = binding.describeEdit.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        params.put("toUserId", userId);
        params.put("remarkName", remarkName);
        params.put("describe", describe);
        // Both callbacks dismiss this loading view, on success and on error.
        LoadingHelper.show(this);
        HttpManager.post().url(coreManager.getConfig().friendsRemarkUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) {
                        LoadingHelper.dismiss();
                        // If the server reports a failure, nothing local changes and no result is
                        // set.
                        if (!Result.checkSuccess(context, result)) {
                            return;
                        }
                        // The row is found by the signed-in user's id and this friend's id. If
                        // there is no local row, only the server copy changes, but the result is
                        // still returned.
                        Friend friend = FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(), userId);
                        if (friend != null) {
                            friend.setRemarkName(remarkName);
                            friend.setDescription(describe);
                            FriendDao.getInstance().createOrUpdateFriend(friend);
                        }
                        // The result uses the same keys as the incoming extras, so the caller
                        // reads the new values just as it passed in the old ones.
                        Intent data = new Intent();
                        data.putExtra("remarkName", remarkName);
                        data.putExtra("describe", describe);
                        setResult(RESULT_OK, data);
                        finish();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }
}
