/*
 * Serves as both the search form and its results page, chosen by the key_word extra. Without it,
 * the form is shown, with rows that open the contacts, device and nearby screens. A search starts
 * a new instance of this activity carrying key_word, so the form stays underneath the results on
 * the back stack. The results instance places a NearbyUserFragment into a container built in code.
 */
package com.sk.weichat.ui.nearby;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.sk.weichat.R;
import com.sk.weichat.binding.UserSearchBinding;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.contacts.ContactListActivity;
import com.sk.weichat.ui.contacts.EquipmentActivity;
import com.sk.weichat.ui.me.NearPersonActivity;
import com.sk.weichat.util.ToastUtil;

/**
 * 添加朋友: a search for people by nickname, with the other ways of finding people (phone
 * contacts, devices, people nearby). A search opens this screen again with the extra key_word,
 * which then lists the users found (NearbyUserFragment reads key_word, sex, min_age, max_age and
 * show_time from this screen's intent).
 */
public class UserSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String keyword = getIntent().getStringExtra("key_word");
        // Results mode. search never starts it with an empty keyword.
        if (keyword != null) {
            setTitle(keyword);
            FrameLayout container = new FrameLayout(this);
            // The id lets the fragment transaction find the container built in code.
            container.setId(R.id.partl_fragment_container);
            setContentView(container);
            // The fragment is added only on first creation. After the activity is recreated, the
            // fragment manager restores the existing fragment, so a second copy is never stacked
            // on top.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.partl_fragment_container, new NearbyUserFragment())
                        .commit();
            }
            return;
        }
        setTitle(R.string.partl_add_friend);
        UserSearchBinding binding = UserSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.keywordText.setText(R.string.partl_search_nickname);
        binding.searchBtn.setText(R.string.search);
        binding.searchBtn.setOnClickListener(v -> search(binding.keywordEdit.getText().toString().trim()));
        binding.contactsRl.setOnClickListener(v -> startActivity(new Intent(this, ContactListActivity.class)));
        binding.equipmentRl.setOnClickListener(v -> startActivity(new Intent(this, EquipmentActivity.class)));
        binding.nearbyRl.setOnClickListener(v -> startActivity(new Intent(this, NearPersonActivity.class)));
        // The scanningRl, f2fRl and llQrcode rows of the layout are not used here.
        binding.scanningRl.setVisibility(View.GONE);
        binding.f2fRl.setVisibility(View.GONE);
        binding.llQrcode.setVisibility(View.GONE);
    }

    private void search(String keyword) {
        // The text is already trimmed, so input of only spaces also gets the toast and opens
        // nothing.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast(this, R.string.partl_search_empty);
            return;
        }
        Intent intent = new Intent(this, UserSearchActivity.class);
        intent.putExtra("key_word", keyword);
        startActivity(intent);
    }
}
