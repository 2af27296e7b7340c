/*
 * Displays the current user's invite code as a square QR code under a custom title bar. onCreate
 * sets the bitmap size from the screen width, then builds the title bar and draws the code.
 */
package com.sk.weichat.ui.me;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.barcode.BarcodeWriter;

public class MyInviteCodeActivity extends BaseActivity {

    private ImageView qrCodeView;
    private int qrCodeSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_code);
        // The side length in pixels is the screen width minus 200; for example, 1080 gives 880 ×
        // 880.
        qrCodeSize = DensityUtil2.getScreenWidth(context)-200;
        initTitleBar();
        showQrCode();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();

        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView titleText = findViewById(R.id.tv_title_center);
        titleText.setText(getString(R.string.invite_code));
    }

    private void showQrCode() {
        qrCodeView = findViewById(R.id.qrcode);
        String myInviteCode = coreManager.getSelf().getMyInviteCode();
        // The same size is passed for width and height, so the QR bitmap is square.
        Bitmap bitmap = BarcodeWriter.createQrCode(myInviteCode, qrCodeSize, qrCodeSize);
        qrCodeView.setImageBitmap(bitmap);
    }
}
