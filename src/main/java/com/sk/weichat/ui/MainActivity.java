package com.sk.weichat.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityMainBinding;
import com.sk.weichat.ui.base.BaseActivity;

/**
 * The tab host. tab3 (the mall) and tab4 (the community) share one place in the foot bar: the
 * fragments flip between them through {@link #showTab(int)} and {@link #swapTabLayout}.
 */
public class MainActivity extends BaseActivity {
    /** Index of the shown tab, counted from 0 in the foot bar's order. */
    public static int currentTabIndex = -1;

    public RadioGroup mainRadioGroup;
    public RadioButton tab3Button;
    public RadioButton tab4Button;
    public boolean swapTabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mainRadioGroup = findViewById(R.id.main_rg);
        tab3Button = findViewById(R.id.rb_tab_3);
        tab4Button = findViewById(R.id.rb_tab_4);
        tab3Button.setVisibility(View.GONE);
        mainRadioGroup.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        tab4Button.setChecked(true);
    }

    public void showTab(int checkedId) {
        View button = mainRadioGroup.findViewById(checkedId);
        if (button == null) {
            return;
        }
        currentTabIndex = mainRadioGroup.indexOfChild(button);
    }
}
