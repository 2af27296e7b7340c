package com.sk.weichat.view.verificationCode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sk.weichat.R;

/**
 * 验证码输入框: 一排方格(个数由icv_et_number指定, 默认4个)各显示一位数字,
 * 输入由隐藏的输入框接收, 填满时通知输入完成, 删除时通知
 */
public class VerificationCodeView extends RelativeLayout {
    private final PwdEditText editText;
    private final TextView[] boxes;
    private InputCompleteListener inputCompleteListener;

    public interface InputCompleteListener {
        // 所有方格都已填满
        void onInputComplete();

        // 删除了一位
        void onInputCleared();
    }

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView);
        int number = typedArray.getInteger(R.styleable.VerificationCodeView_icv_et_number, 4);
        typedArray.recycle();

        LayoutInflater.from(context).inflate(R.layout.layout_identifying_code, this, true);
        LinearLayout container = findViewById(R.id.container_et);
        editText = findViewById(R.id.et);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The field lies over the boxes: it takes the taps and the typing, the boxes show the digits.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackground(null);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});

        float density = getResources().getDisplayMetrics().density;
        boxes = new TextView[number];
        for (int i = 0; i < number; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) density, Color.parseColor("#CCCCCC"));
            border.setCornerRadius(4 * density);
            box.setBackground(border);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density));
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            container.addView(box, lp);
            boxes[i] = box;
        }
        // Tapping any box brings up the keyboard for the hidden field.
        container.setOnClickListener(v -> editText.requestFocus());
        editText.addTextChangedListener(new TextWatcher() {
            private int lengthBefore;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lengthBefore = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (int i = 0; i < boxes.length; i++) {
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputCompleteListener == null) {
                    return;
                }
                if (s.length() == boxes.length) {
                    inputCompleteListener.onInputComplete();
                } else if (s.length() < lengthBefore) {
                    inputCompleteListener.onInputCleared();
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    /**
     * The digits typed so far.
     */
    public String getInputContent() {
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    public void clearInputContent() {
        editText.setText("");
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }
}
