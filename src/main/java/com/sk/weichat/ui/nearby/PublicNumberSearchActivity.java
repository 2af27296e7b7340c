/*
 * Reads a search keyword and hands it to PublicNumberListActivity, which runs the query. Nothing
 * here talks to the network; this screen only sets up its title bar, input box and search button.
 */
package com.sk.weichat.ui.nearby;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.ViewStyler;

/**
 * 公众号搜索界面
 */
public class PublicNumberSearchActivity extends BaseActivity {

    /**
     * Opens the search screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PublicNumberSearchActivity.class);
        context.startActivity(intent);
    }

    private EditText keywordEdit;
    private Button searchButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_number_search);
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitle = (TextView) findViewById(R.id.tv_title_center);
        tvTitle.setText(R.string.search_public_number);
        initViews();
    }

    private void initViews() {
        keywordEdit = (EditText) findViewById(R.id.keyword_edit);
        // Focus goes to the keyword box on open so typing can start at once.
        keywordEdit.requestFocus();

        searchButton = (Button) findViewById(R.id.search_btn);
        ViewStyler.applyStyle(this, searchButton);
        searchButton.setOnClickListener(this::onSearchClick);
    }

    /**
     * Blank or whitespace-only input, such as three spaces, is ignored without feedback. Otherwise
     * the list screen is started and this one stays open, so pressing back returns here with the
     * keyword still in the box.
     */
    private void onSearchClick(View view) {
        String keyWord = keywordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            return;
        }
        PublicNumberListActivity.start(context,keywordEdit.getText().toString());
    }
}
