/*
 * Input dialog that reuses the dialog_single_input layout, hides the public_rl row, sets a default
 * title and hint, and opens the soft keyboard on the field. The sure button trims the text; if
 * nothing is left it shows a toast and stays open, otherwise it closes and passes the trimmed text
 * to the SingleInputListener. show makes the field focusable before calling the base show.
 */
package com.sk.weichat.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.ui.dialog.base.BaseActivityDialog;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.ToastUtil;

public class SingleInputDialog extends BaseActivityDialog {

    private Button sureButton;
    private TextView titleView;
    private EditText contentView;
    private SingleInputListener listener;

    public SingleInputDialog(Activity activity, SingleInputListener listener) {
        layoutId = R.layout.dialog_single_input;
        this.activity = activity;
        initView();
        this.listener = listener;
    }

    @Override
    protected void initView() {
        super.initView();
        titleView = (TextView) rootView.findViewById(R.id.title);
        contentView = (EditText) rootView.findViewById(R.id.content);
        // The Handler is bound to the looper of the constructing thread, and a zero delay runs the
        // focus and keyboard request on a later pass of that loop, after initView has returned.
        final Handler inputHandler = new Handler();
        Runnable queueInputRunnable = new Runnable() {
            @Override
            public void run() {
                contentView.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            }
        };
        inputHandler.postDelayed(queueInputRunnable, 0);
        rootView.findViewById(R.id.public_rl).setVisibility(View.GONE);
        sureButton = (Button) rootView.findViewById(R.id.sure_btn);
        ViewStyler.applyStyle(activity, sureButton);
        sureButton.setText(activity.getString(R.string.sure));
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the button does nothing, not even dismiss.
                if (listener != null) {
                    // Because of the trim, input such as "   " counts as empty and triggers the
                    // error toast.
                    String inputStr = contentView.getText().toString().trim();
                    if (TextUtils.isEmpty(inputStr)) {
                        ToastUtil.showToast(activity, activity.getString(R.string.name_course_error));
                    } else {
                        dialog.dismiss();
                        listener.onSubmit(inputStr);
                    }
                }
            }
        });
        // These defaults can be replaced with setTitle and setHint after construction.
        titleView.setText(activity.getString(R.string.coursename));
        contentView.setHint(activity.getString(R.string.input_course_name));
    }

    @Override
    public BaseActivityDialog show() {
        // 设置文本输入框为可以输入
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        return super.show();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setHint(String hint) {
        contentView.setHint(hint);
    }

    public void setMaxLines(int lines) {
        contentView.setMaxLines(lines);
    }

    /**
     * Returns the untrimmed text, unlike the value given to onSubmit.
     */
    public String getInputText() {
        return contentView.getText().toString();
    }

    public EditText getContentView() {
        return contentView;
    }

    public interface SingleInputListener {
        void onSubmit(String input);
    }
}
