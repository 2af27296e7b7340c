/*
 * Self-drawn on/off switch: a click calls toggle, which goes through setChecked, the single place
 * that changes state, redraws and notifies the listener. onDraw reads only the checked flag and
 * the padded bounds, drawing a pill-shaped track and a white thumb at one end.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.sk.weichat.util.ThemeHelper;

/**
 * 开关按钮: 点击切换开/关, 开时轨道为主题色, 状态变化时通知监听
 */
public class SwitchButton extends View implements Checkable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Read from ThemeHelper once; a later theme change does not recolor a switch that already
     * exists.
     */
    private final int onColor;
    private final int offColor = Color.parseColor("#DDDDDD");
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onColor = ThemeHelper.getInstance(context).getThemeColor();
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Desired size is 50 x 30 dp plus padding, e.g. 100 x 60 px at density 2; resolveSize
        // yields to an exact parent size and caps at an AT_MOST limit.
        int width = resolveSize((int) (50 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (30 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), top = getPaddingTop();
        float right = getWidth() - getPaddingRight(), bottom = getHeight() - getPaddingBottom();
        // Half the height as corner radius makes the track a pill; with height 60 and no padding
        // the radius is 30, the thumb radius is 30 - 3.6 = 26.4, and the thumb's center sits 30
        // from the left or right end.
        float radius = (bottom - top) / 2;
        rect.set(left, top, right, bottom);
        paint.setColor(checked ? onColor : offColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float inset = radius * 0.12f;
        float cx = checked ? right - radius : left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + radius, radius - inset, paint);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value returns early, so the listener fires only on real changes,
        // whether they come from a click or from code.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
