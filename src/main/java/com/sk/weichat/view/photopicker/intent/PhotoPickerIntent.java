package com.sk.weichat.view.photopicker.intent;

import android.content.Context;
import android.content.Intent;

import com.sk.weichat.view.photopicker.PhotoPickerActivity;
import com.sk.weichat.view.photopicker.SelectModel;

import java.util.ArrayList;

/**
 * 打开相册选择图片的Intent; 结果在"select_result"(路径列表)和"select_result_Original"(是否原图)中返回
 */
public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context context) {
        super(context, PhotoPickerActivity.class);
    }

    public void setSelectModel(SelectModel model) {
        putExtra(PhotoPickerActivity.EXTRA_SELECT_MODE, model.name());
    }

    public void setShowCamera(boolean showCamera) {
        putExtra(PhotoPickerActivity.EXTRA_SHOW_CAMERA, showCamera);
    }

    /**
     * The most pictures that may be picked this time.
     */
    public void setMaxTotal(int max) {
        putExtra(PhotoPickerActivity.EXTRA_MAX_TOTAL, max);
    }

    /**
     * Pictures the caller already holds.
     */
    public void setSelectedPaths(ArrayList<String> paths) {
        putStringArrayListExtra(PhotoPickerActivity.EXTRA_SELECTED_PATHS, paths);
    }

    /**
     * Whether the "original picture" option is offered.
     */
    public void setShowOriginal(boolean show) {
        putExtra(PhotoPickerActivity.EXTRA_SHOW_ORIGINAL, show);
    }

    /**
     * Whether the "original picture" option starts checked; handed back as select_result_Original.
     */
    public void setSelectOriginal(boolean original) {
        putExtra(PhotoPickerActivity.EXTRA_SELECT_ORIGINAL, original);
    }

    public void setPreviewEnabled(boolean enabled) {
        putExtra(PhotoPickerActivity.EXTRA_PREVIEW_ENABLED, enabled);
    }

    /**
     * Whether videos can be picked as well as pictures.
     */
    public void setShowVideo(boolean showVideo) {
        putExtra(PhotoPickerActivity.EXTRA_SHOW_VIDEO, showVideo);
    }
}
