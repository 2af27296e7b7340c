/*
 * Text span that draws a drawable resource at 18 by 18 dp. getDrawable loads and sizes the
 * resource each time it is called and returns null when loading fails.
 */
package com.sk.weichat.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.util.Log;

public class ResourceImageSpan extends DynamicDrawableSpan {
    private Context context;
    private int resId;
    private Drawable drawable;

    public ResourceImageSpan(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @Override
    public Drawable getDrawable() {
        Drawable drawable = this.drawable;
        if (drawable == null) {
            drawable = null;
            try {
                // Bounds must be set before the span measures or draws the drawable; both sides
                // become 18 dp in pixels, whatever the image's own size.
                drawable =  context.getResources().getDrawable(resId);
                // 对drawable进行大小设置
                drawable.setBounds( 0 , 0 , DisplayUtil.dpToPx(context,18) , DisplayUtil.dpToPx(context,18));
            } catch (Exception e) {
                // A missing resource or other failure is logged under the "sms" tag, and null is
                // returned.
                Log.e("sms", "Unable to find resource: " + resId);
            }

        }

        return drawable;
    }
}
