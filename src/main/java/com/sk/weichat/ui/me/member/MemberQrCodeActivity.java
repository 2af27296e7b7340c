/*
 * Shows one membership card's QR code along with its store logo and balance figures. The card
 * arrives as the serializable "bean" extra, and the screen closes at once if the card is missing
 * or has no customer code. onCreate inflates the layout and then runs bindData, which builds
 * qrBitmap. The save and share buttons both reuse that bitmap: they add a watermark and write it
 * through FileUtil.saveBitmap, and share then hands the file to a system chooser.
 */
package com.sk.weichat.ui.me.member;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityMemberQrcodeBinding;
import com.sk.weichat.bean.MemberShipCardActivationBean;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.FileUtil;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.barcode.BarcodeWriter;
import com.watermark.androidwm_light.WatermarkBuilder;

import java.io.File;

/**
 * 会员卡二维码
 */
public class MemberQrCodeActivity extends BaseActivity {

    private ActivityMemberQrcodeBinding binding;
    /**
     * Built in bindData. saveQrCode and shareQrCode read it, so they depend on bindData having
     * run.
     */
    private Bitmap qrBitmap;
    private MemberShipCardActivationBean card;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            card = (MemberShipCardActivationBean) getIntent().getSerializableExtra("bean");
            // Returning before setContentView leaves binding unset, so nothing later in onCreate
            // runs for a rejected card.
            if (card == null || TextUtils.isEmpty(card.getCustCode())) {
                finish();
                return;
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_qrcode);
        initViews();
        bindData();
    }

    private void initViews() {
        getSupportActionBar().hide();
        binding.titleLeftIcon.setOnClickListener(v -> onCloseClick(v));
        binding.titleCenterText.setText(getString(R.string.membership_card_qrcode));
    }

    private void onCloseClick(View v) {
        finish();
    }

    public void bindData() {
        // Routes the layout's click attributes to onClick below.
        binding.setClickListener(this);
        binding.setCardActivation(card);
        binding.executePendingBindings();
        if (!TextUtils.isEmpty(card.getStoreLogo())) {
            ImageLoader.displayImage(context, card.getStoreLogo(), binding.storeLogo);
        } else {
            ImageLoader.displayImage(context, R.drawable.storelogo, binding.storeLogo);
        }
        binding.backLayout.setBackgroundTintList(ColorStateList.valueOf(ThemeHelper.getInstance(context).getThemeColor()));
        // Square QR side is the screen width minus 200 px, so a 1080 px screen gives 880 x 880.
        // The code encodes the card id, not the customer code.
        int widthImage = DensityUtil2.getScreenWidth(context) - 200;
        qrBitmap = BarcodeWriter.createQrCode(card.getId(), widthImage, widthImage);
        binding.qrCode.setImageBitmap(qrBitmap);
        // thirdType 0 shows the actual balance and the free gift balance from the balance object.
        // Types 1 and 2 show only the total recharge. Any other value leaves these views as bound
        // from the layout.
        if (card.getThirdType() == 0) {
            binding.balanceTitle.setText(StringUtils.valueOf("余额:￥" + PriceFormatter.format(card.getBalance().getActBalance())));
            binding.balanceText.setText(StringUtils.valueOf("赠送余额:￥" + PriceFormatter.format(card.getBalance().getFreeBalance())));
        } else if (card.getThirdType() == 1 || card.getThirdType() == 2) {
            binding.balanceTitle.setText(StringUtils.valueOf("余额"));
            binding.balanceText.setText(StringUtils.valueOf("￥" + PriceFormatter.format(card.getTtlrecharge())));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save) {
            saveQrCode();
        } else if (v.getId() == R.id.btn_share) {
            shareQrCode();
        }
    }

    public void shareQrCode() {
        // Shares a watermarked copy written to a file, not the on-screen bitmap.
        String path = FileUtil.saveBitmap(context,
                WatermarkBuilder.create(this, qrBitmap).getWatermark().getOutputImage(), false);
        Uri imageUri = null;
        // If path is null, new File throws NullPointerException, which is caught here. The chooser
        // still opens, with a null stream.
        try {
            File file = new File(path);
            imageUri = Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
        }


        final Intent it = new Intent();
        it.setAction(Intent.ACTION_SEND);
        it.putExtra(Intent.EXTRA_STREAM, imageUri);
        // The current user id rides along as an extra for receiving apps.
        it.putExtra("userId", UserSession.getInstance(context).getUserId(""));
        it.setType("image/*");
        startActivity(Intent.createChooser(it, getString(R.string.toShare)));
    }

    public void saveQrCode() {
        // Same watermark-and-write as sharing, but passes true as the last flag and opens nothing
        // afterwards.
        FileUtil.saveBitmap(context,
                WatermarkBuilder.create(this, qrBitmap).getWatermark().getOutputImage(), true);
    }
}
