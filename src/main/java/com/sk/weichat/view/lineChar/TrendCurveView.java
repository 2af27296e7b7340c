package com.sk.weichat.view.lineChar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.sk.weichat.util.ThemeHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 趋势折线图: 按顺序连接各点, 点上标出数值(带单位), 下方标出日期; 纵向按最大值缩放
 */
public class TrendCurveView extends View {
    private final List<LineChartEntry> entries = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String unit = "";

    public TrendCurveView(Context context) {
        this(context, null);
    }

    public TrendCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int color = ThemeHelper.getInstance(context).getThemeColor();
        linePaint.setColor(color);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        pointPaint.setColor(color);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param unit appended to each value label, e.g. "元"
     */
    public void setData(List<LineChartEntry> data, String unit) {
        entries.clear();
        if (data != null) {
            entries.addAll(data);
        }
        this.unit = unit == null ? "" : unit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (entries.isEmpty()) {
            return;
        }
        float textHeight = textPaint.getTextSize() * 1.5f;
        float left = getPaddingLeft() + textHeight;
        float right = getWidth() - getPaddingRight() - textHeight;
        float top = getPaddingTop() + textHeight;
        float bottom = getHeight() - getPaddingBottom() - textHeight;
        double max = 0;
        for (LineChartEntry entry : entries) {
            max = Math.max(max, entry.getValue());
        }
        path.reset();
        float radius = linePaint.getStrokeWidth() * 1.5f;
        for (int i = 0; i < entries.size(); i++) {
            LineChartEntry entry = entries.get(i);
            float x = entries.size() == 1 ? (left + right) / 2 : left + (right - left) * i / (entries.size() - 1);
            float y = max <= 0 ? bottom : (float) (bottom - (bottom - top) * entry.getValue() / max);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            canvas.drawCircle(x, y, radius, pointPaint);
            canvas.drawText(BigDecimal.valueOf(entry.getValue()).stripTrailingZeros().toPlainString() + unit,
                    x, y - radius * 2, textPaint);
            canvas.drawText(entry.getLabel() == null ? "" : entry.getLabel(), x, bottom + textHeight, textPaint);
        }
        canvas.drawPath(path, linePaint);
    }
}
