/*
 * Edits one line of text for the caller. The text arrives in the "data" extra, the character count
 * updates live while typing, and the right title button returns the edited text in the same "data"
 * extra with RESULT_OK. Back finishes without calling setResult, so the caller gets Android's
 * default canceled result.
 */
package com.sk.weichat.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sk.weichat.R;
import com.sk.weichat.binding.ShopOrderSubmitRenameBinding;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.view.ClearEditText;

/**
 * 重命名
 */
public class ShopOrderSubmitRenameActivity extends BaseActivity {

    /**
     * Null when the activity was started without a "data" extra; the field is then empty.
     */
    private String inputText; //输入框内容

    private int textColor;

    private ShopOrderSubmitRenameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopOrderSubmitRenameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() != null) {
            inputText = getIntent().getStringExtra("data");
        }
        // initTitleBar must run before initInput, because it sets textColor, which initInput
        // applies to the counter.
        initTitleBar();
        initInput();
    }

    private void initInput() {
        if (!TextUtils.isEmpty(inputText)) {
            binding.renameEdit.setText(inputText);
        }

        binding.tvEditCount.setTextColor(textColor);
        // The first count comes from the text already in the field; for example, an incoming "abc"
        // shows 3. After that the TextCountListener reports each change.
        String content = binding.renameEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            binding.tvEditCount.setText("0");
        } else {
            binding.tvEditCount.setText(content.length() + "");
        }
        binding.renameEdit.setTextCountListen(new ClearEditText.TextCountListener() {
            @Override
            public void onTextCountChanged(int count) {
                binding.tvEditCount.setText(count + "");
            }
        });
    }


    private void initTitleBar() {
        getSupportActionBar().hide();
        textColor = ThemeHelper.getInstance(context).getThemeColor();
        binding.include.tvTitleCenter.setText("添加备注");
        binding.include.ivTitleLeft.setOnClickListener(v -> onBackClick(v));
        binding.include.tvTitleRight.setText(getString(R.string.finish));
        binding.include.tvTitleRight.setOnClickListener(v -> onSubmitClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSubmitClick(View v) {
        // Reusing the launching intent sends its other extras back to the caller along with the
        // new "data" value.
        Intent intent = getIntent();
        intent.putExtra("data", binding.renameEdit.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
