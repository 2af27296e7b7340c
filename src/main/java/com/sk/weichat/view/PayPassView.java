/*
 * Payment-password pad: a three-column grid of twelve keys feeds onKey, which edits a private
 * buffer and mirrors it as dots in six boxes; at six digits the buffer is cleared and the password
 * is passed to the listener. The close icon calls onClose and tv_forget calls onCancel. The
 * setters return this so they can be chained after construction.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sk.weichat.R;

/**
 * 支付密码输入: 自带数字键盘, 输入满6位时回调密码; 右上角关闭, 底部取消
 */
public class PayPassView extends LinearLayout {
    private static final int LENGTH = 6;
    // Keypad order: 1-9, an empty key, 0 and delete.
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};

    private final TextView hintView;
    private final TextView[] passViews;
    /**
     * Holds the digits typed so far, never more than LENGTH; only onKey changes it.
     */
    private final StringBuilder password = new StringBuilder();
    /**
     * May be null; every call site checks it before calling.
     */
    private PayPassListener listener;

    public interface PayPassListener {
        // 6位密码输入完成
        void onPasswordEntered(String password);

        // 取消支付
        void onCancel();

        // 关闭
        void onClose();
    }

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_paypass_layout, this, true);
        hintView = findViewById(R.id.tv_passText);
        // Order matters: box i shows whether digit i has been entered.
        passViews = new TextView[]{findViewById(R.id.tv_pass1), findViewById(R.id.tv_pass2), findViewById(R.id.tv_pass3),
                findViewById(R.id.tv_pass4), findViewById(R.id.tv_pass5), findViewById(R.id.tv_pass6)};
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
        });
        findViewById(R.id.tv_forget).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        GridView keypad = findViewById(R.id.gv_pass);
        keypad.setNumColumns(3);
        keypad.setAdapter(new KeyAdapter());
    }

    private void onKey(int index) {
        // The last key deletes, and deleting from an empty buffer does nothing; otherwise the
        // empty key adds nothing and digits after the sixth are ignored.
        if (index == KEYS.length - 1) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (KEYS[index].length() > 0 && password.length() < LENGTH) {
            password.append(KEYS[index]);
        }
        for (int i = 0; i < LENGTH; i++) {
            passViews[i].setText(i < password.length() ? "●" : "");
        }
        // For example, with five digits entered, pressing key index 6 appends "7" and fills all
        // six boxes, then this branch clears them and passes the six-digit string. Without a
        // listener the six digits stay in the boxes and further digits are ignored until one is
        // deleted.
        if (password.length() == LENGTH && listener != null) {
            String entered = password.toString();
            // Cleared at once, so a wrong password can be typed again without deleting.
            password.setLength(0);
            for (TextView passView : passViews) {
                passView.setText("");
            }
            listener.onPasswordEntered(entered);
        }
    }

    public PayPassView setHintText(String text) {
        hintView.setText(text);
        return this;
    }

    public PayPassView setHintTextSize(float sizeSp) {
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return this;
    }

    public PayPassView setPayClickListener(PayPassListener listener) {
        this.listener = listener;
        return this;
    }

    private class KeyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return KEYS.length;
        }

        @Override
        public Object getItem(int position) {
            return KEYS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Views are recycled, so the label, enabled state and click handler are set on
                // every call, not only when a view is inflated.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_paypass_gridview_item, parent, false);
            }
            Button key = convertView.findViewById(R.id.btNumber);
            key.setText(KEYS[position]);
            // The disabled empty key cannot be clicked, so onKey never receives its index from a
            // tap.
            key.setEnabled(KEYS[position].length() > 0);
            key.setOnClickListener(v -> onKey(position));
            return convertView;
        }
    }
}
