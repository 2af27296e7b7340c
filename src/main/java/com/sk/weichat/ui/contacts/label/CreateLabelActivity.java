package com.sk.weichat.ui.contacts.label;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.Label;
import com.sk.weichat.binding.CreateLabelBinding;
import com.sk.weichat.binding.CreateLabelRowBinding;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.dao.LabelDao;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 新建/编辑标签
 * <p>
 * Extras isEditLabel and, when editing, labelId (the label's groupId). The label is a name and the
 * friends picked for it; saving sends them to labelAddUrl or labelUpdateUrl, the label list
 * reads them back from the server.
 */
public class CreateLabelActivity extends BaseActivity {
    private CreateLabelBinding binding;
    private final List<Friend> members = new ArrayList<>();
    private List<Friend> friends;
    private BaseAdapter adapter;
    private Label label;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CreateLabelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String ownerId = coreManager.getSelf().getUserId();
        friends = FriendDao.getInstance().getFriends(ownerId);
        if (getIntent().getBooleanExtra("isEditLabel", false)) {
            String groupId = getIntent().getStringExtra("labelId");
            for (Label kept : LabelDao.getInstance().getAllLabels(ownerId)) {
                if (TextUtils.equals(kept.getGroupId(), groupId)) {
                    label = kept;
                }
            }
        }
        setTitle(label == null ? R.string.partl_create_label : R.string.partl_edit_label);
        if (label != null) {
            binding.labelNameEt.setText(label.getGroupName());
            List<String> ids = JSON.parseArray(label.getUserIdList(), String.class);
            for (Friend friend : friends) {
                if (ids != null && ids.contains(friend.getUserId())) {
                    members.add(friend);
                }
            }
        }
        adapter = new MemberAdapter();
        binding.pullRefreshList.getRefreshableView().setAdapter(adapter);
        binding.addLabelUser.setOnClickListener(v -> pickMembers());
        showMemberCount();
    }

    private void showMemberCount() {
        binding.labelUserSize.setText(getString(R.string.partl_label_member_count, members.size()));
        adapter.notifyDataSetChanged();
    }

    /**
     * The friends to put under the label, checked as they are now.
     */
    private void pickMembers() {
        String[] names = new String[friends.size()];
        boolean[] checked = new boolean[friends.size()];
        for (int i = 0; i < friends.size(); i++) {
            names[i] = friends.get(i).getShowName();
            checked[i] = members.contains(friends.get(i));
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.partl_add_label_member)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.sure, (dialog, which) -> {
                    members.clear();
                    for (int i = 0; i < friends.size(); i++) {
                        if (checked[i]) {
                            members.add(friends.get(i));
                        }
                    }
                    showMemberCount();
                })
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
        String name = binding.labelNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(this, R.string.partl_label_name_empty);
            return;
        }
        List<String> ids = new ArrayList<>();
        for (Friend friend : members) {
            ids.add(friend.getUserId());
        }
        Map<String, String> params = new HashMap<>();
        params.put("groupName", name);
        params.put("userIdList", JSON.toJSONString(ids));
        if (label != null) {
            params.put("groupId", label.getGroupId());
        }
        LoadingHelper.show(this);
        HttpManager.post().url(label == null ? coreManager.getConfig().labelAddUrl : coreManager.getConfig().labelUpdateUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<Label>(Label.class) {
                    @Override
                    public void onResponse(ObjectResult<Label> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    private class MemberAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return members.size();
        }

        @Override
        public Friend getItem(int position) {
            return members.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CreateLabelRowBinding row = convertView == null
                    ? CreateLabelRowBinding.inflate(getLayoutInflater(), parent, false)
                    : CreateLabelRowBinding.bind(convertView);
            Friend friend = getItem(position);
            row.labelUserName.setText(friend.getShowName());
            AvatarLoader.getInstance().displayAvatar(friend.getShowName(), friend.getUserId(), row.labelAvatar, true);
            return row.getRoot();
        }
    }
}
