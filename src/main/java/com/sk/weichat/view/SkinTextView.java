/*
 * Text view whose text color is picked from the current skin when it is built: a color state list
 * for light skins, white for the others. Each constructor calls applySkinTextColor after super,
 * which overrides any textColor given in XML.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.sk.weichat.R;
import com.sk.weichat.util.ThemeHelper;

/**
 *  TextView换肤的实现
 */
public class SkinTextView extends AppCompatTextView {

    public SkinTextView(Context context) {
        super(context);

        applySkinTextColor();
    }

    public SkinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applySkinTextColor();
    }

    public SkinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applySkinTextColor();
    }

    /*
        应用皮肤文字颜色
    */
    private void applySkinTextColor() {
        ThemeHelper themeHelper = ThemeHelper.getInstance(getContext());
        // Light skins get the select_skin_textview list, whose color can vary with view state;
        // other skins get the white resource loaded as a list.
        if (themeHelper.isLightSkin()) {
            setTextColor(getContext().getResources().getColorStateList(R.color.select_skin_textview));
        } else {
            setTextColor(getContext().getResources().getColorStateList(R.color.white));
        }
    }

}
