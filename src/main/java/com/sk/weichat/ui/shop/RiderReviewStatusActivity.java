/*
 * Shows the review status of a rider application for the DeliveryCompanyBean passed in as the
 * "bean" extra. The review button opens RiderVerificationIdCardActivity with that same bean, and
 * this screen stays on the back stack.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.binding.RiderReviewStatusBinding;
import com.sk.weichat.bean.DeliveryCompanyBean;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.StringUtils;

public class RiderReviewStatusActivity extends BaseActivity implements View.OnClickListener {
    private RiderReviewStatusBinding binding;
    private DeliveryCompanyBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            bean = (DeliveryCompanyBean) getIntent().getSerializableExtra("bean");
            // A missing bean or empty id finishes the screen before the layout is inflated, and
            // the return stops any further setup.
            if (bean == null || TextUtils.isEmpty(bean.getId())) {
                finish();
                return;
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rider_review_status);
        binding.setClickListener(this);
        initView();
        applyButtonTint();
    }

    private void initView() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleCenterText.setText(StringUtils.valueOf(getString(R.string.shop_rider_review)));
    }

    private void applyButtonTint() {
        binding.line3Text.setBackgroundTintList(ColorStateList.valueOf(ThemeHelper.getInstance(context).getThemeColor()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_review) {
            Intent intent = new Intent(this, RiderVerificationIdCardActivity.class);
            // Passes the same bean on unchanged, and because finish is not called, Back returns to
            // this screen.
            intent.putExtra("bean", bean);
            startActivity(intent);
        }
    }
}
