/*
 * ImageView whose icon tint is chosen from the current skin in every constructor, right after the
 * superclass has set the view up.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.sk.weichat.R;
import com.sk.weichat.util.ThemeHelper;

/**
 *  ImageView换肤的实现
 */
public class SkinImageView extends AppCompatImageView {

    public SkinImageView(Context context) {
        super(context);
        applySkinTint();
    }

    public SkinImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applySkinTint();
    }

    public SkinImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applySkinTint();
    }

    /*
        应用皮肤图标颜色, 与SkinTextView的文字颜色一致
    */
    private void applySkinTint() {
        // The tint is read once at construction; a skin change afterwards does not update views
        // that already exist.
        ThemeHelper themeHelper = ThemeHelper.getInstance(getContext());
        ColorStateList tint;
        if (themeHelper.isLightSkin()) {
            // Light skins get the select_skin_textview color state list; any other skin gets
            // white.
            tint = getContext().getResources().getColorStateList(R.color.select_skin_textview);
        } else {
            tint = getContext().getResources().getColorStateList(R.color.white);
        }
        setImageTintList(tint);
    }
}
