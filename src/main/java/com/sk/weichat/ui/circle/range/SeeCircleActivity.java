package com.sk.weichat.ui.circle.range;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.R;
import com.sk.weichat.bean.Label;
import com.sk.weichat.binding.SeeCircleActivityBinding;
import com.sk.weichat.binding.SelectSeeCircleRowBinding;
import com.sk.weichat.dao.LabelDao;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 谁可以看: who may see a life-circle post. Extras: THIS_CIRCLE_TYPE, the choice now counted from 0
 * (public, private, some labels, all but some labels, -, fans, friends), and
 * THIS_CIRCLE_PERSON_RECOVER1..4 as this screen last returned them. Returns with RESULT_OK the type
 * counted from 1 (THIS_CIRCLE_TYPE); for 3 and 4 the members of the checked labels
 * (THIS_CIRCLE_PERSON, ids by commas) and the labels' names (THIS_CIRCLE_PERSON_NAME); for 6 and 7
 * the number added to the intimacy asked of the fans or friends (THIS_CIRCLE_PERSON_RECOVER4).
 * RECOVER1 and RECOVER2 hold the labels checked for 3 and for 4, RECOVER3 comes back as it was
 * given.
 */
public class SeeCircleActivity extends BaseActivity {
    private static final int[] TYPES = {1, 2, 3, 4, 6, 7};

    private SeeCircleActivityBinding binding;
    private List<Label> labels;
    private final Set<String> checkedForSome = new LinkedHashSet<>();
    private final Set<String> checkedForNotSee = new LinkedHashSet<>();
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SeeCircleActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.partl_who_can_see);
        labels = LabelDao.getInstance().getAllLabels(coreManager.getSelf().getUserId());
        checkedForSome.addAll(split(getIntent().getStringExtra("THIS_CIRCLE_PERSON_RECOVER1")));
        checkedForNotSee.addAll(split(getIntent().getStringExtra("THIS_CIRCLE_PERSON_RECOVER2")));
        String number = getIntent().getStringExtra("THIS_CIRCLE_PERSON_RECOVER4");
        binding.et1.setText(number);
        binding.et2.setText(number);
        binding.et1.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.et2.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.seekBar1.setVisibility(View.GONE);
        binding.seekBar2.setVisibility(View.GONE);

        binding.tvPublic.setText(R.string.publics);
        binding.tvPrivate.setText(R.string.privates);
        binding.tvNotAll.setText(R.string.partl_see_some);
        binding.tvNotSee.setText(R.string.partl_see_not);
        binding.tvFans.setText(R.string.partl_see_fans);
        binding.tvFriend.setText(R.string.partl_see_friends);
        binding.lv1.setAdapter(new LabelAdapter(checkedForSome));
        binding.lv2.setAdapter(new LabelAdapter(checkedForNotSee));

        View[] rows = {binding.rlPublic, binding.rlPrivate, binding.rlNotAll, binding.rlNotSee, binding.rlFans, binding.rlFriend};
        for (int i = 0; i < rows.length; i++) {
            int chosen = TYPES[i];
            rows[i].setOnClickListener(v -> select(chosen));
        }
        select(getIntent().getIntExtra("THIS_CIRCLE_TYPE", 0) + 1);
    }

    private static List<String> split(String ids) {
        return TextUtils.isEmpty(ids) ? new ArrayList<>() : Arrays.asList(ids.split(","));
    }

    private void select(int type) {
        this.type = type;
        ImageView[] marks = {binding.ivSel1, binding.ivSel2, binding.ivSel3, binding.ivSel4, binding.ivSel6, binding.ivSel7};
        for (int i = 0; i < marks.length; i++) {
            marks[i].setVisibility(TYPES[i] == type ? View.VISIBLE : View.INVISIBLE);
        }
        binding.llOne.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        binding.llTwo.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
        binding.et1.setVisibility(type == 6 ? View.VISIBLE : View.GONE);
        binding.et2.setVisibility(type == 7 ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.partl_save, Menu.NONE, R.string.finish).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.partl_save) {
            done();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void done() {
        Intent data = new Intent();
        data.putExtra("THIS_CIRCLE_TYPE", type);
        if (type == 3 || type == 4) {
            Set<String> checked = type == 3 ? checkedForSome : checkedForNotSee;
            if (checked.isEmpty()) {
                ToastUtil.showToast(this, R.string.partl_see_select_label);
                return;
            }
            Set<String> userIds = new LinkedHashSet<>();
            List<String> names = new ArrayList<>();
            for (Label label : labels) {
                if (checked.contains(label.getGroupId())) {
                    names.add(label.getGroupName());
                    List<String> ids = JSON.parseArray(label.getUserIdList(), String.class);
                    if (ids != null) {
                        userIds.addAll(ids);
                    }
                }
            }
            data.putExtra("THIS_CIRCLE_PERSON", TextUtils.join(",", userIds));
            data.putExtra("THIS_CIRCLE_PERSON_NAME", TextUtils.join("、", names));
        } else if (type == 6 || type == 7) {
            String number = (type == 6 ? binding.et1 : binding.et2).getText().toString().trim();
            data.putExtra("THIS_CIRCLE_PERSON_RECOVER4", TextUtils.isDigitsOnly(number) && !number.isEmpty() ? number : "0");
        }
        data.putExtra("THIS_CIRCLE_PERSON_RECOVER1", TextUtils.join(",", checkedForSome));
        data.putExtra("THIS_CIRCLE_PERSON_RECOVER2", TextUtils.join(",", checkedForNotSee));
        data.putExtra("THIS_CIRCLE_PERSON_RECOVER3", getIntent().getStringExtra("THIS_CIRCLE_PERSON_RECOVER3"));
        setResult(RESULT_OK, data);
        finish();
    }

    private class LabelAdapter extends BaseAdapter {
        private final Set<String> checked;

        LabelAdapter(Set<String> checked) {
            this.checked = checked;
        }

        @Override
        public int getCount() {
            return labels.size();
        }

        @Override
        public Label getItem(int position) {
            return labels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SelectSeeCircleRowBinding row = convertView == null
                    ? SelectSeeCircleRowBinding.inflate(getLayoutInflater(), parent, false)
                    : SelectSeeCircleRowBinding.bind(convertView);
            Label label = getItem(position);
            row.labelName.setText(label.getGroupName());
            List<String> ids = JSON.parseArray(label.getUserIdList(), String.class);
            row.labelUserName.setText(getString(R.string.partl_label_member_count, ids == null ? 0 : ids.size()));
            row.editLabelIcon.setVisibility(View.GONE);
            row.checkBox.setOnCheckedChangeListener(null);
            row.checkBox.setChecked(checked.contains(label.getGroupId()));
            row.checkBox.setOnCheckedChangeListener((button, isChecked) -> {
                if (isChecked) {
                    checked.add(label.getGroupId());
                } else {
                    checked.remove(label.getGroupId());
                }
            });
            return row.getRoot();
        }
    }
}
