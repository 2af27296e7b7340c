/*
 * Shows a QR business card built from intent extras alone. The header shows a store logo when
 * there is one, and otherwise the user's avatar. getCodeText chooses the encoded text: the store
 * share link when storeId is set, otherwise the userid extra. The code is drawn square at two
 * thirds of the screen width.
 */
package com.sk.weichat.ui.other;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sk.weichat.AppConfig;
import com.sk.weichat.R;
import com.sk.weichat.binding.ImCodeImageBinding;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.barcode.BarcodeWriter;

/**
 * 二维码名片
 * <p>
 * Extras: userid, the account (or id) the code of a user stands for; userAvatar, whose avatar is
 * shown; nickName; for a store also logo, storeId and staffUserId, and then the code is the
 * store's share page with the staff member it is credited to.
 */
public class QRcodeActivity extends BaseActivity {
    private ImCodeImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImCodeImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The layout has its own title bar (ilBar), so the system action bar is hidden.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        binding.ilBar.ivTitleLeft.setOnClickListener(v -> finish());
        binding.ilBar.tvTitleCenter.setText(R.string.qrcode_card);
        binding.avatarGroup.setVisibility(View.GONE);

        String storeId = getIntent().getStringExtra("storeId");
        String logo = getIntent().getStringExtra("logo");
        // A non-empty logo takes the place of the user avatar.
        if (!TextUtils.isEmpty(logo)) {
            ImageLoader.displayImage(this, logo, binding.avatarImg);
        } else {
            AvatarLoader.getInstance().displayAvatar(getIntent().getStringExtra("userAvatar"), binding.avatarImg, true);
        }
        binding.tvName.setText(getIntent().getStringExtra("nickName"));
        // The hint under the code depends only on whether storeId is set.
        binding.tvToast.setText(TextUtils.isEmpty(storeId) ? R.string.qrcode_user_tip : R.string.qrcode_store_tip);

        // For example, a screen 1080 px wide gives a 720 × 720 px code.
        int size = getResources().getDisplayMetrics().widthPixels * 2 / 3;
        Bitmap code = BarcodeWriter.createQrCode(getCodeText(storeId), size, size);
        // When createQrCode returns null, the image view keeps whatever the layout gave it.
        if (code != null) {
            binding.qrcode.setImageBitmap(code);
        }
    }

    private String getCodeText(String storeId) {
        if (!TextUtils.isEmpty(storeId)) {
            String staffUserId = getIntent().getStringExtra("staffUserId");
            // A missing staffUserId still adds the parameter with an empty value, for example
            // ?id=42&staffUserId=.
            return AppConfig.SHOP_SHARE_URL + "?id=" + storeId + "&staffUserId=" + (staffUserId == null ? "" : staffUserId);
        }
        return getIntent().getStringExtra("userid");
    }
}
