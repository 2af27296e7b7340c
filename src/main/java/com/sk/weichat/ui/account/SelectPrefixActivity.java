/*
 * Builds a plain list of area codes from two resource arrays and returns the tapped code to the
 * caller, closing itself.
 */
package com.sk.weichat.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.BaseActivity;

/**
 * Picks the area code of a phone number; answers with result code 110 and the code as the int
 * extra "MOBILE_PREFIX".
 */
public class SelectPrefixActivity extends BaseActivity {
    public static final int RESULT_PREFIX = 110;
    public static final String EXTRA_PREFIX = "MOBILE_PREFIX";

    public SelectPrefixActivity() {
        noLoginRequired();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.select_prefix_title);
        String[] names = getResources().getStringArray(R.array.mobile_prefix_names);
        // The arrays pair by index: row i shows names[i] and returns codes[i], so codes needs at
        // least as many entries as names.
        int[] codes = getResources().getIntArray(R.array.mobile_prefix_codes);
        String[] rows = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            // Two spaces separate name and code; for code 44 a row ends in "  +44".
            rows[i] = names[i] + "  +" + codes[i];
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra(EXTRA_PREFIX, codes[position]);
            // Callers must test for 110 rather than RESULT_OK.
            setResult(RESULT_PREFIX, data);
            finish();
        });
        setContentView(listView);
    }
}
