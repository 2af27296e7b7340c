/*
 * Lets the user pick a font size level on the ControlFontSize bar, previews it on two TextViews,
 * and saves it only when the right title button is tapped. At start the level is read from the
 * "font_size" preference, with a default of 1. Both the start-up preview and the listener use 13 +
 * level sp, so levels 0 to 5 map to 13 to 18 sp. The back button closes the page without saving,
 * so any unsaved selection is dropped.
 */
package com.sk.weichat.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.view.ControlFontSize;

/**
 * 字体大小调节页面
 */
public class FontSizeActivity extends BaseActivity {

    private ControlFontSize fontSizeControl;
    private TextView previewText1;
    private TextView previewText2;
    /**
     * Pending selection that the finish button saves. The initial value of 1 is replaced in
     * initViews by the stored level.
     */
    private int fontSizeLevel = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_size);
        initTitleBar();
        initViews();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView centerText = (TextView) findViewById(R.id.tv_title_center);
        centerText.setText(getString(R.string.font_size));
        TextView rightText = (TextView) findViewById(R.id.tv_title_right);
        rightText.setText(getString(R.string.finish));
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes under the same "font_size" key that initViews reads back. This is the
                // only place the chosen level is saved.
                PreferenceUtil.putInt(FontSizeActivity.this, "font_size", fontSizeLevel);
                finish();
            }
        });
    }

    private void initViews() {
        previewText1 = (TextView) findViewById(R.id.tv1);
        previewText2 = (TextView) findViewById(R.id.tv2);
        fontSizeControl = (ControlFontSize) findViewById(R.id.control_font);
        // A level that was never saved falls back to 1, which previews at 14 sp.
        int saveFontSize = PreferenceUtil.getInt(this, "font_size", 1);
        fontSizeLevel = saveFontSize;
        // Same mapping as the switch below. For example, a stored level 2 gives 13 + 2 = 15 sp.
        previewText1.setTextSize(13 + saveFontSize);
        previewText2.setTextSize(13 + saveFontSize);
        // Places the bar on the stored level so the slider and the preview agree before any touch.
        fontSizeControl.setCurrentProgress(saveFontSize);
        fontSizeControl.setOnPointResultListener(new ControlFontSize.FontSizeChangeListener() {
            @Override
            public void onSizeSelected(int index) {
                // Each index n stores level n and previews 13 + n sp. An index outside 0 to 5
                // matches no case, so neither the level nor the preview changes.
                switch (index) {
                    case 0:
                        fontSizeLevel = 0;
                        applyTextSize(13);
                        break;
                    case 1:
                        fontSizeLevel = 1;
                        applyTextSize(14);
                        break;
                    case 2:
                        fontSizeLevel = 2;
                        applyTextSize(15);
                        break;
                    case 3:
                        fontSizeLevel = 3;
                        applyTextSize(16);
                        break;
                    case 4:
                        fontSizeLevel = 4;
                        applyTextSize(17);
                        break;
                    case 5:
                        fontSizeLevel = 5;
                        applyTextSize(18);
                        break;
                }
            }
        });
    }

    /**
     * The single-argument setTextSize treats the value as sp, so the preview scales with the
     * system font setting.
     */
    private void applyTextSize(int sp) {
        previewText1.setTextSize(sp);
        previewText2.setTextSize(sp);
    }
}
