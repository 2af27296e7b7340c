/*
 * Builds a two-field input dialog from the dialog_double_input layout, optionally with a
 * secret-group switch, and hands both fields and six integer options to a DoubleInputListener when
 * the sure button is pressed. Each constructor sets the layout and activity, runs initView to find
 * and style the views, configures title, hints and optional prefilled text, then stores the
 * listener. The switch writes secretFlag, the only option this class ever changes. The listener
 * gets the EditText views themselves, so it reads the text and decides when to call dismissDialog.
 */
package com.sk.weichat.ui.dialog;

import android.app.Activity;
import android.text.InputFilter;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.dialog.base.BaseActivityDialog;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.view.SwitchButton;

public class DoubleInputDialog extends BaseActivityDialog {

    private Button sureButton;
    private SwitchButton secretSwitch;
    private TextView titleView;
    private AutoCompleteTextView contentView;
    private AutoCompleteTextView secondContentView;
    private DoubleInputListener listener;

    // 是否私密群聊
    private int secretFlag = 0;

    /**
     * Options one to five go to the listener in declaration order; no code here assigns them, so
     * every click delivers 0, 1, 0, 1, 1 for them.
     */
    private int optionOne = 0;

    private int optionTwo = 1;

    private int optionThree = 0;

    private int optionFour = 1;

    private int optionFive = 1;

    public DoubleInputDialog(Activity activity,
                             String title,
                             String hint,
                             String secondHint,
                             DoubleInputListener listener) {
        // layoutId and activity must be set before initView, which looks views up in rootView
        // after the base setup and passes activity to the stylers.
        layoutId = R.layout.dialog_double_input;
        this.activity = activity;
        initView();
        configure(title, hint, secondHint);
        this.listener = listener;
    }

    public DoubleInputDialog(Activity activity,
                             String title,
                             String hint,
                             String secondHint,
                             String content,
                             String secondContent,
                             DoubleInputListener listener) {
        layoutId = R.layout.dialog_double_input;
        this.activity = activity;
        initView();
        // Unlike the other constructor this one prefills both fields; the listener is attached
        // last, which works because it is only read when the button is clicked.
        configureWithText(title, hint, secondHint, content, secondContent);
        this.listener = listener;
    }

    @Override
    protected void initView() {
        super.initView();
        titleView = rootView.findViewById(R.id.title);
        contentView = rootView.findViewById(R.id.content);
        // Both fields get the same two LoadingHelper filters, in this order.
        contentView.setFilters(new InputFilter[]{LoadingHelper.primaryInputFilter, LoadingHelper.secondaryInputFilter});
        secondContentView = rootView.findViewById(R.id.second_et);
        secondContentView.setFilters(new InputFilter[]{LoadingHelper.primaryInputFilter, LoadingHelper.secondaryInputFilter});
        sureButton = (Button) rootView.findViewById(R.id.sure_btn);
        ViewStyler.styleTextView(activity, (TextView) rootView.findViewById(R.id.tv_input_room_name));
        ViewStyler.styleTextView(activity, (TextView) rootView.findViewById(R.id.tv_input_room_desc));
        ViewStyler.applyStyle(activity, sureButton);
        // The secret row is shown and wired only when secret chat is enabled app-wide; otherwise
        // secretSwitch stays null and secretFlag stays 0.
        if (MyApplication.secretChatEnabled) {
            rootView.findViewById(R.id.secret_group_rl).setVisibility(View.VISIBLE);
            secretSwitch = rootView.findViewById(R.id.switch_secret_group);
            secretSwitch.setOnCheckedChangeListener(this::onSecretChanged);
        }
    }

    /**
     * Maps the switch to the integer flag sent to the listener: checked gives 1, unchecked gives
     * 0.
     */
    private void onSecretChanged(SwitchButton button, boolean checked) {
        if (checked) {
            secretFlag = 1;
        } else {
            secretFlag = 0;
        }
    }

    private void configure(String title, String hint, String secondHint) {

        titleView.setText(title);
        contentView.setHint(hint);
        secondContentView.setVisibility(View.VISIBLE);
        secondContentView.setHint(secondHint);
        sureButton.setOnClickListener(this::onSureClick2);
    }

    /**
     * Does not dismiss the dialog, and with a null listener the click does nothing.
     */
    private void onSureClick2(View v) {
        if (listener != null) {
            listener.onClick(contentView,
                    secondContentView,
                    optionOne,
                    optionTwo,
                    optionThree,
                    optionFour,
                    optionFive,
                    secretFlag);
        }
    }

    private void configureWithText(String title,
                                   String hint,
                                   String secondHint,
                                   String content,
                                   String secondContent) {
        titleView.setText(title);
        contentView.setHint(hint);
        contentView.setText(content);
        secondContentView.setVisibility(View.VISIBLE);
        secondContentView.setHint(secondHint);
        secondContentView.setText(secondContent);
        sureButton.setOnClickListener(this::onSureClick);
    }

    private void onSureClick(View v) {
        if (listener != null) {
            listener.onClick(contentView,
                    secondContentView,
                    optionOne,
                    optionTwo,
                    optionThree,
                    optionFour,
                    optionFive,
                    secretFlag);
        }
    }

    /**
     * Neither sure handler closes the dialog, so callers close it here; a null dialog is ignored.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The EditText parameters are the live views, so implementations call getText() themselves;
     * secretFlag is 1 only when the switch was checked.
     */
    public interface DoubleInputListener {
        void onClick(EditText contentView,
                     EditText secondContentView,
                     int optionOne,
                     int optionTwo,
                     int optionThree,
                     int optionFour,
                     int optionFive,
                     int secretFlag);
    }
}
