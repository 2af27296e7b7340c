/*
 * A quantity stepper built from a minus icon, a number label and a plus icon. Touch position, not
 * per-child click handlers, decides whether a tap adds one, subtracts one or, in dialog mode,
 * opens a quantity entry dialog. Each change writes the num field first and then the label text.
 * The label's TextWatcher then updates the visibility of the minus icon and label, and reports
 * num, the item position and the last direction to the NumberListener. Step taps are clamped
 * between min and max; max defaults to Integer.MAX_VALUE.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.ui.dialog.ShopQuantityDialog;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;

/**
 * 数量选择
 *
 */
public class NumberInputView extends LinearLayout {

    private LinearLayout container;
    private ImageView increaseView, decreaseView;
    private TextView numberText;

    private NumberListener listener;
    private int position;// item中的位置

    private Integer isStock;
    private int max = Integer.MAX_VALUE, min = 0;
    private double num = 0;
    private final int increaseIconRes, decreaseIconRes;
    /**
     * Direction of the most recent tap: true for plus, false for minus. It is passed to the
     * listener as the increase flag.
     */
    private boolean increasing = false;
    private boolean weigh;// 标识是否是商品称重
    private boolean buttonsVisible, visible = false;//按钮是否显示

    private boolean quantityDialogMode; // 点击中间数字时弹出数量输入框

    /**
     * True lets the next label change reach the listener. Setting it to false silences exactly one
     * change, after which the watcher resets it to true.
     */
    public boolean skipNotify = true;

    public NumberInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberInputViewStyle);
        // The attribute index is position-based: 3 is buttonsVisible, 1 and 0 are the plus and
        // minus icons, and 2 is dialog mode. With buttons hidden the floor is 0, so the stepper
        // can collapse to only the plus icon; with buttons shown the floor is 1.
        this.buttonsVisible = typedArray.getBoolean(3, true);
        if (isVisible()) {
            buttonsVisible = true;
        }
        this.min = buttonsVisible ? 1 : 0;
        this.increaseIconRes = typedArray.getResourceId(1, -1);
        this.decreaseIconRes = typedArray.getResourceId(0, -1);
        this.quantityDialogMode = typedArray.getBoolean(2, false);

        typedArray.recycle();

        initView(context);
    }


    public void setListener(NumberListener listener) {
        this.listener = listener;
    }

    public NumberListener getmListener() {
        return this.listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * 初始化控件
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        container = (LinearLayout) inflater.inflate(R.layout.number_input_et, null);
        increaseView = (ImageView) container.findViewById(R.id.increase_count);
        decreaseView = (ImageView) container.findViewById(R.id.decrease_count);
        if (-1 != decreaseIconRes) {
            decreaseView.setImageResource(decreaseIconRes);
        }
        if (-1 != increaseIconRes) {
            increaseView.setImageResource(increaseIconRes);
        }
        numberText = (TextView) container.findViewById(R.id.number_et);
        numberText.addTextChangedListener(new NumberTextWatcher());

        // The three views still belong to the inflated container, and adding a view that already
        // has a parent throws. Detaching them here lets them be re-added directly to this layout
        // in minus, number, plus order.
        container.removeAllViews();

        this.addView(decreaseView);
        this.addView(numberText);
        this.addView(increaseView);

        // In hidden-button mode the stepper starts as a lone plus icon. updateButtons reveals the
        // rest once the value rises above min.
        if (!buttonsVisible) {
            decreaseView.setVisibility(GONE);
            numberText.setVisibility(GONE);
        }
    }

    public void setIsStock(Integer isStock) {
        this.isStock = isStock;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setWeigh(boolean weigh) {
        this.weigh = weigh;
    }

    /**
     * The label change triggers the watcher, so setNum notifies the listener unless skipNotify was
     * set to false beforehand.
     */
    public void setNum(double num) {
        this.num = num;
        numberText.setText(PriceFormatter.format(this.num));
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public double getCurrentNum() {
        return this.num;
    }

    /**
     * 更新按钮状态
     */
    private void updateButtons(double num) {
        // In hidden-button mode the minus icon and label show only while num exceeds min. For
        // example, with min 0, a value of 1 shows them and 0 hides them again. The early return
        // skips redundant visibility changes.
        if (!buttonsVisible) {
            int visibility = num > min ? VISIBLE : GONE;
            if (decreaseView.getVisibility() == visibility) {
                return;
            }
            decreaseView.setVisibility(visibility);
            numberText.setVisibility(visibility);
        } else {
            if (decreaseView.getVisibility() == VISIBLE) {
                return;
            }
            decreaseView.setVisibility(VISIBLE);
            numberText.setVisibility(VISIBLE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every ACTION_DOWN is consumed here, so child views never see touches. The whole stepper
        // acts as one hit area split by x position.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            boolean waitingToShow = decreaseView.getVisibility() == GONE;//是否隐藏状态
            if (waitingToShow) {
                decreaseView.setVisibility(VISIBLE);
                numberText.setVisibility(VISIBLE);
            }
            String currentText = numberText.getText().toString();
            // An empty label is first set to min without stepping, so the next tap has a number to
            // work from.
            if (TextUtils.isEmpty(currentText)) {
                this.numberText.setText(PriceFormatter.format(min));
                return true;
            }
            double newNumber ;
            int centerX = getWidth() / 2;
            double currentValue = Double.valueOf(currentText);
            // In dialog mode, x at or beyond the minus and number widths combined means plus, x
            // inside the minus width means minus, and the middle opens ShopQuantityDialog. A tap
            // while collapsed always counts as plus.
            if (quantityDialogMode) {
                float lastX = numberText.getWidth() + decreaseView.getWidth();
                float firstX = decreaseView.getWidth();
                if (waitingToShow || event.getX() >= lastX) {//当前是隐藏状态，点击+号
                    increasing = true;
                    newNumber = BigDecimalUtils.add(currentValue, 1.0);
                } else if (event.getX() < firstX) {//点击-号
                    increasing = false;
                    newNumber = BigDecimalUtils.subtract(currentValue, 1.0);
                }else {
                    ShopQuantityDialog shopQuantityDialog = new ShopQuantityDialog(getContext(), currentText, max, isStock);
                    shopQuantityDialog.setListener(new ShopQuantityDialog.QuantityConfirmListener() {
                        @Override
                        public void onConfirm(String number) {
                            // The confirmed value is not clamped here; the dialog is given max and
                            // isStock to check the entry itself.
                            num = Double.valueOf(number);
                            skipNotify = true;
                            numberText.setText(PriceFormatter.format(num));
                        }
                    });
                    shopQuantityDialog.setInputType(weigh?8194:2);
                    shopQuantityDialog.show();
                        return true;
                }
            } else {
                if (waitingToShow || event.getX() >= centerX) {//右边部分
                    increasing = true;
                    newNumber = BigDecimalUtils.add(currentValue, 1.0);
                } else {
                    increasing = false;
                    newNumber = BigDecimalUtils.subtract(currentValue, 1.0);
                }
            }
            // Below min snaps to min. For example, with min 1 and label 1, minus gives 0, which
            // becomes 1. Above max, a minus tap pulls the value down to max (label 15 with max 10
            // becomes 10), while a plus tap only shows a toast and leaves the value unchanged.
            if (newNumber < min) {
                newNumber = min;
            } else if (newNumber > max) {
                if (!increasing) {
                    num = max;
                    skipNotify = true;
                    this.numberText.setText(PriceFormatter.format(num));
                } else {
                    ToastUtil.showToast(getContext(), "最大值为" + max);
                }
                return true;
            }
            num = newNumber;
            skipNotify = true;
            this.numberText.setText(PriceFormatter.format(num));
            return true;
        }
        return false;
    }

    /**
     * 输入框的内容变化
     */
    public class NumberTextWatcher implements TextWatcher {

        String text = "";

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            text = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher reports the num field, not the text. That is why every path sets num
            // before calling setText.
            updateButtons(Double.valueOf(text));
            if (!skipNotify) {
                skipNotify = true;
                return;
            }
            if (listener != null) {
                listener.onNumberChanged(num, position, increasing);
            }
        }

    }

    /**
     * 数量变化
     */
    public interface NumberListener {
        /**
         * 值变化是，参数的改变
         */
        void onNumberChanged(double number, int position, boolean increase);
    }

}
