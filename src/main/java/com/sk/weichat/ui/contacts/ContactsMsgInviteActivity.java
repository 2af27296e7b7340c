package com.sk.weichat.ui.contacts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sk.weichat.R;
import com.sk.weichat.bean.Contacts;
import com.sk.weichat.binding.ActivityContactsMsgInviteBinding;
import com.sk.weichat.binding.ContactInviteRowBinding;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ContactUtil;
import com.sk.weichat.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 短信邀请: the phone's contacts with check boxes; the checked ones get an invitation by SMS (the
 * phone's messaging app, with the text filled in). The invitation can also be shared elsewhere.
 */
public class ContactsMsgInviteActivity extends BaseActivity {
    private final List<Contacts> contacts = new ArrayList<>();
    private final Set<String> checked = new LinkedHashSet<>();
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContactsMsgInviteBinding binding = ActivityContactsMsgInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.partl_invite_title);
        binding.invitedFriendLl.setVisibility(View.GONE);
        binding.sidebar.setVisibility(View.GONE);
        binding.textDialog.setVisibility(View.GONE);
        try {
            contacts.addAll(ContactUtil.getPhoneContacts(this).values());
        } catch (SecurityException e) {
            ToastUtil.showToast(this, "获取通讯录权限失败！");
        }
        adapter = new InviteAdapter();
        binding.pullRefreshList.getRefreshableView().setAdapter(adapter);
        binding.sureAddTv.setText(R.string.partl_invite_send);
        binding.sureAddTv.setOnClickListener(v -> sendInvitation());
        binding.shareAppTv.setText(R.string.partl_invite_share);
        binding.shareAppTv.setOnClickListener(v -> shareInvitation());
    }

    private String invitationText() {
        return getString(R.string.partl_invite_text, getString(R.string.app_name));
    }

    private void sendInvitation() {
        if (checked.isEmpty()) {
            ToastUtil.showToast(this, R.string.partl_invite_select);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + TextUtils.join(";", checked)));
        intent.putExtra("sms_body", invitationText());
        startActivity(intent);
    }

    private void shareInvitation() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, invitationText());
        startActivity(Intent.createChooser(intent, getString(R.string.partl_invite_share)));
    }

    private class InviteAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return contacts.size();
        }

        @Override
        public Contacts getItem(int position) {
            return contacts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ContactInviteRowBinding row = convertView == null
                    ? ContactInviteRowBinding.inflate(getLayoutInflater(), parent, false)
                    : ContactInviteRowBinding.bind(convertView);
            Contacts contact = getItem(position);
            row.categoryTitle.setVisibility(View.GONE);
            row.contactNameText.setText(contact.getName());
            row.userNameText.setText(contact.getTelephone());
            AvatarLoader.getInstance().displayAvatar(contact.getName(), contact.getTelephone(), row.avatarImage, true);
            row.checkBox.setOnCheckedChangeListener(null);
            row.checkBox.setChecked(checked.contains(contact.getTelephone()));
            row.checkBox.setOnCheckedChangeListener((button, isChecked) -> {
                if (isChecked) {
                    checked.add(contact.getTelephone());
                } else {
                    checked.remove(contact.getTelephone());
                }
            });
            return row.getRoot();
        }
    }
}
