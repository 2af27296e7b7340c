/*
 * Shows a device-type picker. The title bar is set up first so the theme color is known. Then each
 * of the two option rows opens EquipmentLoginActivity with its EquipmentEnum type and passes the
 * incoming "tag" along. When tag is anything but 1, this screen closes itself right after
 * launching the login page; with tag 1 it stays underneath.
 */
package com.sk.weichat.ui.nearby;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sk.weichat.binding.ActivityAddEquipmentBinding;
import com.sk.weichat.bean.enums.EquipmentEnum;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ThemeHelper;

public class AddEquipmentActivity extends BaseActivity {

    private ActivityAddEquipmentBinding binding;
    private Intent intent;
    private int themeColor;
    /**
     * -1 when the launching intent carries no "tag". The value 1 changes how both this screen and
     * the login screen exit.
     */
    private int tag = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddEquipmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if(getIntent()!=null){
            tag = getIntent().getIntExtra("tag",-1);
        }
        // Must run before initButtons, which colors its texts with the themeColor set here.
        // Swapped, the texts would get the field's default of 0.
        initTitleBar();
        initButtons();
    }

    private void initButtons() {
        binding.addYmsText.setTextColor(themeColor);
        binding.addCsyText.setTextColor(themeColor);
        binding.ymsLayout.setOnClickListener(this::openMeishiyunLogin);
        binding.csyLayout.setOnClickListener(this::openChaoshiyunLogin);
    }

    private void openMeishiyunLogin(View view) {
        intent = new Intent(context, EquipmentLoginActivity.class);
        intent.putExtra("type", EquipmentEnum.MEISHIYUN.getType());
        intent.putExtra("tag",tag);
        startActivity(intent);
        if(tag !=1){
            finish();
        }
    }

    private void openChaoshiyunLogin(View view) {
        intent = new Intent(context, EquipmentLoginActivity.class);
        intent.putExtra("type", EquipmentEnum.CHAOSHIYUN.getType());
        intent.putExtra("tag",tag);
        startActivity(intent);
        if(tag !=1){
            finish();
        }
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        binding.includeLayout.tvTitleCenter.setText("添加设备");
        binding.includeLayout.ivTitleLeft.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

}
