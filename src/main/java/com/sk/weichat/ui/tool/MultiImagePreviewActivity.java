/*
 * Full-screen pager of pictures. onCreate checks the list, clamps the start index, then installs
 * ImagesAdapter and a listener that keeps the count label in step. ImagesAdapter inflates a page
 * per position, loads its picture with Glide, and shows a progress bar until the load ends either
 * way; destroyItem removes the page again. The images list feeds both the adapter and the label
 * and is not changed after onCreate.
 */
package com.sk.weichat.ui.tool;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sk.weichat.R;
import com.sk.weichat.binding.ImagesPreviewBinding;
import com.sk.weichat.binding.ItemImagePreviewBinding;
import com.sk.weichat.ui.base.BaseActivity;

import java.util.List;

/**
 * 多张图片预览
 * <p>
 * Extras: images, the pictures (local paths or addresses); position, the one shown first. The
 * pages swipe sideways under an "n/total" count; a tap or a drag down closes the screen. Every
 * caller opens it to look only (change_selected false), so the selection box stays hidden.
 */
public class MultiImagePreviewActivity extends BaseActivity {
    private ImagesPreviewBinding binding;
    private List<String> images;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImagesPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        images = (List<String>) getIntent().getSerializableExtra("images");
        // With nothing to show the screen closes at once, so the adapter and label never see an
        // empty list.
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        // Clamps the start index into range: with 5 images, 9 becomes 4 and -1 becomes 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), images.size() - 1));
        binding.checkBox.setVisibility(View.GONE);
        binding.viewPager.setAdapter(new ImagesAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // ViewPager fires no page-selected event when the item is already current, as with
        // position 0, so the label is set directly afterwards.
        binding.viewPager.setCurrentItem(position, false);
        showIndex(position);
    }

    private void showIndex(int position) {
        // Shows the zero-based position one-based: page 2 of 5 reads "3/5".
        binding.indexCountTv.setText((position + 1) + "/" + images.size());
    }

    private class ImagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The object returned by instantiateItem is the page's root view itself, so identity
            // is the match.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Attaching to the container here is required, because instantiateItem must add its
            // own page view.
            ItemImagePreviewBinding page = ItemImagePreviewBinding.inflate(getLayoutInflater(), container, true);
            page.imageView.setOnClickListener(v -> finish());
            page.progressBar.show();
            Glide.with(MultiImagePreviewActivity.this).load(images.get(position))
                    .error(R.drawable.image_download_fail_icon)
                    .dontAnimate()
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            page.progressBar.hide();
                            // Returning false lets Glide go on and set the error drawable into the
                            // view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            page.progressBar.hide();
                            return false;
                        }
                    })
                    .into(page.imageView);
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // object is the root view returned from instantiateItem.
            container.removeView((View) object);
        }
    }
}
