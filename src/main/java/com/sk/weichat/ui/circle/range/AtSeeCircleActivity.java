package com.sk.weichat.ui.circle.range;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.binding.SelectRemindSeeCircleRowBinding;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 提醒谁看: the friends to remind of a life-circle post. Extras: REMIND_TYPE, the post's
 * visibility type; REMIND_PERSON, the user ids it is limited to (type 3: only those may see it, so
 * only they are offered) or kept from (type 4: they are not offered); REMIND_SELECT_PERSON, the
 * ids checked before. Returns with RESULT_OK the checked ids (THIS_CIRCLE_REMIND_PERSON, by commas)
 * and their names (THIS_CIRCLE_REMIND_PERSON_NAME).
 */
public class AtSeeCircleActivity extends BaseActivity {
    private final List<Friend> friends = new ArrayList<>();
    private final Set<String> checked = new LinkedHashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_at_see_circle);
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title_center)).setText(R.string.partl_remind_who);
        TextView doneView = findViewById(R.id.tv_title_right);
        doneView.setText(R.string.finish);
        doneView.setOnClickListener(v -> done());

        int type = getIntent().getIntExtra("REMIND_TYPE", 1);
        List<String> limited = split(getIntent().getStringExtra("REMIND_PERSON"));
        checked.addAll(split(getIntent().getStringExtra("REMIND_SELECT_PERSON")));
        for (Friend friend : FriendDao.getInstance().getFriends(coreManager.getSelf().getUserId())) {
            boolean listed = limited.contains(friend.getUserId());
            if ((type != 3 && type != 4) || (type == 3) == listed) {
                friends.add(friend);
            }
        }
        ((ListView) findViewById(R.id.list_view)).setAdapter(new FriendAdapter());
    }

    private static List<String> split(String ids) {
        return TextUtils.isEmpty(ids) ? new ArrayList<>() : Arrays.asList(ids.split(","));
    }

    void done() {
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Friend friend : friends) {
            if (checked.contains(friend.getUserId())) {
                ids.add(friend.getUserId());
                names.add(friend.getShowName());
            }
        }
        Intent data = new Intent();
        data.putExtra("THIS_CIRCLE_REMIND_PERSON", TextUtils.join(",", ids));
        data.putExtra("THIS_CIRCLE_REMIND_PERSON_NAME", TextUtils.join("、", names));
        setResult(RESULT_OK, data);
        finish();
    }

    private class FriendAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return friends.size();
        }

        @Override
        public Friend getItem(int position) {
            return friends.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SelectRemindSeeCircleRowBinding row = convertView == null
                    ? SelectRemindSeeCircleRowBinding.inflate(getLayoutInflater(), parent, false)
                    : SelectRemindSeeCircleRowBinding.bind(convertView);
            Friend friend = getItem(position);
            row.nameText.setText(friend.getShowName());
            AvatarLoader.getInstance().displayAvatar(friend.getShowName(), friend.getUserId(), row.avatar, true);
            row.checkBox.setOnCheckedChangeListener(null);
            row.checkBox.setChecked(checked.contains(friend.getUserId()));
            row.checkBox.setOnCheckedChangeListener((button, isChecked) -> {
                if (isChecked) {
                    checked.add(friend.getUserId());
                } else {
                    checked.remove(friend.getUserId());
                }
            });
            return row.getRoot();
        }
    }
}
