/*
 * Shows one picture full-screen. onCreate checks image_uri and turns it into an address to load,
 * and showImage starts a Glide request with an optional thumbnail and a listener that hides the
 * progress bar on success or failure.
 */
package com.sk.weichat.ui.tool;

import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sk.weichat.R;
import com.sk.weichat.binding.SingleImagePreviewBinding;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.base.BaseActivity;

/**
 * 单张图片预览
 * <p>
 * Extras: image_uri, the picture's address when type is 1, otherwise a user id whose full-size
 * avatar is shown; image_url_thumbnail, a smaller copy shown while the picture loads. A tap or a
 * drag down closes the screen.
 */
public class SingleImagePreviewActivity extends BaseActivity {
    private SingleImagePreviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SingleImagePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        String imageUri = getIntent().getStringExtra("image_uri");
        // A missing or empty value closes the screen before anything is loaded.
        if (TextUtils.isEmpty(imageUri)) {
            finish();
            return;
        }
        // Any type other than 1, including a missing one, is treated as a user id and resolved
        // through AvatarLoader.
        String url = getIntent().getIntExtra("type", 0) == 1 ? imageUri : AvatarLoader.getAvatarUrl(imageUri, false);
        binding.imageView.setOnClickListener(v -> finish());
        showImage(url, getIntent().getStringExtra("image_url_thumbnail"));
    }

    private void showImage(String url, String thumbnailUrl) {
        binding.progressBar.show();
        DrawableRequestBuilder<String> request = Glide.with(this).load(url)
                .error(R.drawable.image_download_fail_icon)
                .dontAnimate()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        binding.progressBar.hide();
                        // Returning false lets Glide still put the error drawable into the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        binding.progressBar.hide();
                        return false;
                    }
                });
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            // Glide loads the thumbnail alongside and shows it until the full picture is ready;
            // the builder is reassigned because thumbnail returns it.
            request = request.thumbnail(Glide.with(this).load(thumbnailUrl));
        }
        request.into(binding.imageView);
    }
}
