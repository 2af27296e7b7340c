package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView: on show() it lays a panel over the bottom
 * of its decor view with a cancel button, the title, a confirm button and the list of options;
 * tapping an option marks it, confirming hands its index to the OnOptionsSelectListener and
 * closes the panel, cancelling or tapping outside closes it.
 */
public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private final List<T> options = new ArrayList<>();
    private int selected;
    private FrameLayout overlay;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        this.selected = builder.selectOption;
    }

    public void setPicker(List<T> optionsItems) {
        options.clear();
        if (optionsItems != null) {
            options.addAll(optionsItems);
        }
        if (selected >= options.size()) {
            selected = 0;
        }
    }

    public void show() {
        if (overlay != null && overlay.getParent() != null) {
            return;
        }
        overlay = createOverlay(builder.context);
        builder.decorView.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    private FrameLayout createOverlay(Context context) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(0x60000000);
        frame.setOnClickListener(v -> dismiss());

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, builder.cancelText, builder.cancelColor, 16);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(context, builder.titleText, builder.titleColor, builder.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, builder.submitText, builder.submitColor, 16);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        panel.addView(bar);

        ListView list = new ListView(context);
        list.setDivider(new ColorDrawable(builder.dividerColor));
        list.setDividerHeight(1);
        ArrayAdapter<T> adapter = new ArrayAdapter<T>(context, android.R.layout.simple_list_item_1, options) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setGravity(Gravity.CENTER);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
                int pad = (int) (row.getTextSize() * (builder.lineSpacingMultiplier - 1) / 2);
                row.setPadding(0, pad, 0, pad);
                row.setTextColor(position == selected ? builder.textColorCenter : Color.GRAY);
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setSelection(selected);
        list.setOnItemClickListener((parent, view, position, id) -> {
            selected = position;
            adapter.notifyDataSetChanged();
        });
        panel.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        submit.setOnClickListener(v -> {
            dismiss();
            if (builder.optionsSelectListener != null && selected < options.size()) {
                // options2 and options3 are always 0 here; Android-PickerView passes the second
                // and third wheel positions, which are also 0 when a single list is set.
                builder.optionsSelectListener.onOptionsSelect(selected, 0, 0, v);
            }
        });
        frame.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return frame;
    }

    private static TextView barText(Context context, String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
