package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for donkingliang's LabelsView: a view that lays out a list of labels as wrapping
 * text tags, keeps which of them are selected under its select type (single, single that cannot
 * be undone, multi with a maximum, compulsory ones that stay selected) and reports clicks and
 * selection changes.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    private static final int SELECTED_COLOR = Color.parseColor("#FF6633");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    private final List<Object> labelData = new ArrayList<>();
    private final List<Integer> selectLabels = new ArrayList<>();
    private final List<Integer> compulsorys = new ArrayList<>();
    private SelectType selectType = SelectType.NONE;
    private int maxSelect;
    private final int wordMargin;
    private final int lineMargin;
    private OnLabelClickListener labelClickListener;
    private OnLabelSelectChangeListener labelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to ViewGroup here, so margins, colors, text size and select type are
     * fixed or set in code, unlike donkingliang's LabelsView, which reads them from XML attributes
     * such as wordMargin, lineMargin, selectType and maxSelect.
     */
    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wordMargin = dp(8);
        lineMargin = dp(8);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data.trim());
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        innerClearAllSelect();
        removeAllViews();
        labelData.clear();
        if (labels != null) {
            for (int i = 0; i < labels.size(); i++) {
                T data = labels.get(i);
                labelData.add(data);
                TextView label = createLabel(i);
                label.setText(provider.getLabelText(label, i, data));
                addView(label);
            }
        }
        if (selectType == SelectType.SINGLE_IRREVOCABLY && getChildCount() > 0) {
            setLabelSelect((TextView) getChildAt(0), true);
        }
    }

    /**
     * Every label gets the same fixed orange and grey look here, while the library lets
     * labelTextColor, labelTextSize and labelBackground set it.
     */
    private TextView createLabel(int position) {
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setPadding(dp(10), dp(5), dp(10), dp(5));
        label.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{SELECTED_COLOR, NORMAL_COLOR}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, labelBackground(SELECTED_COLOR));
        background.addState(new int[]{}, labelBackground(NORMAL_COLOR));
        label.setBackground(background);
        label.setTag(position);
        label.setOnClickListener(this);
        return label;
    }

    private GradientDrawable labelBackground(int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(dp(4));
        drawable.setStroke(dp(1), strokeColor);
        return drawable;
    }

    public void setSelectType(SelectType selectType) {
        if (this.selectType != selectType) {
            this.selectType = selectType;
            innerClearAllSelect();
            if (selectType == SelectType.SINGLE_IRREVOCABLY && getChildCount() > 0) {
                setLabelSelect((TextView) getChildAt(0), true);
            }
        }
    }

    public void setMaxSelect(int maxSelect) {
        if (this.maxSelect != maxSelect) {
            this.maxSelect = maxSelect;
            if (selectType == SelectType.MULTI) {
                innerClearAllSelect();
            }
        }
    }

    public void setSelects(List<Integer> positions) {
        if (positions != null) {
            int[] array = new int[positions.size()];
            for (int i = 0; i < positions.size(); i++) {
                array[i] = positions.get(i);
            }
            setSelects(array);
        }
    }

    public void setSelects(int... positions) {
        if (selectType == SelectType.NONE) {
            return;
        }
        List<TextView> selected = new ArrayList<>();
        int count = getChildCount();
        int limit = selectType == SelectType.SINGLE || selectType == SelectType.SINGLE_IRREVOCABLY
                ? 1 : maxSelect;
        for (int position : positions) {
            if (position >= 0 && position < count) {
                TextView label = (TextView) getChildAt(position);
                if (!selected.contains(label)) {
                    selected.add(label);
                }
                if (limit > 0 && selected.size() == limit) {
                    break;
                }
            }
        }
        innerClearAllSelect();
        for (TextView label : selected) {
            setLabelSelect(label, true);
        }
    }

    public void setCompulsorys(List<Integer> positions) {
        if (selectType != SelectType.MULTI || positions == null) {
            return;
        }
        compulsorys.clear();
        compulsorys.addAll(positions);
        innerClearAllSelect();
        setSelects(positions);
    }

    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selectLabels);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        labelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        labelSelectChangeListener = listener;
    }

    @Override
    public void onClick(View v) {
        TextView label = (TextView) v;
        int position = (Integer) label.getTag();
        if (selectType != SelectType.NONE) {
            if (label.isSelected()) {
                if (selectType != SelectType.SINGLE_IRREVOCABLY && !compulsorys.contains(position)) {
                    setLabelSelect(label, false);
                }
            } else if (selectType == SelectType.SINGLE || selectType == SelectType.SINGLE_IRREVOCABLY) {
                innerClearAllSelect();
                setLabelSelect(label, true);
            } else if (maxSelect <= 0 || maxSelect > selectLabels.size()) {
                setLabelSelect(label, true);
            }
        }
        if (labelClickListener != null) {
            labelClickListener.onLabelClick(label, labelData.get(position), position);
        }
    }

    private void setLabelSelect(TextView label, boolean isSelect) {
        if (label.isSelected() == isSelect) {
            return;
        }
        int position = (Integer) label.getTag();
        label.setSelected(isSelect);
        if (isSelect) {
            selectLabels.add(position);
        } else {
            selectLabels.remove(Integer.valueOf(position));
        }
        if (labelSelectChangeListener != null) {
            labelSelectChangeListener.onLabelSelectChange(label, labelData.get(position), isSelect, position);
        }
    }

    private void innerClearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!compulsorys.contains(i)) {
                setLabelSelect((TextView) getChildAt(i), false);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && bounded && lineWidth + wordMargin + w > maxWidth) {
                contentHeight += lineHeight + lineMargin;
                contentWidth = Math.max(contentWidth, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? wordMargin : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        contentHeight += lineHeight;
        contentWidth = Math.max(contentWidth, lineWidth);
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public enum SelectType {
        NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
