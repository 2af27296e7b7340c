/*
 * Single-field input dialog on the dialog_single_input layout whose sure button dismisses the
 * dialog and passes the input view to a View.OnClickListener. initView always sets a default title
 * and wires the button. The longer constructors then call configure or configureWithFilters to
 * override title, hint, input type, line count and filters, and both re-wire the button to a
 * handler that behaves the same way. The setters let callers of the short constructors adjust the
 * same properties afterwards.
 */
package com.sk.weichat.ui.dialog;

import android.app.Activity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.dialog.base.BaseActivityDialog;
import com.sk.weichat.ui.tool.ViewStyler;

public class InputDialog extends BaseActivityDialog {

    private Button sureButton;
    private TextView titleView;
    private AutoCompleteTextView contentView;

    private View.OnClickListener clickListener;

    /**
     * With this constructor or the two-argument one, the sure button dismisses and passes the input view.
     * setOnSureClickListener only stores the listener.
     */
    public InputDialog(Activity activity) {
        layoutId = R.layout.dialog_single_input;
        this.activity = activity;
        initView();
    }

    public InputDialog(Activity activity, View.OnClickListener listener) {
        layoutId = R.layout.dialog_single_input;
        this.activity = activity;
        initView();
        this.clickListener = listener;
    }

    public InputDialog(Activity activity,
                       String title,
                       String hint,
                       int inputType,
                       int lineCount,
                       View.OnClickListener listener) {
        layoutId = R.layout.dialog_single_input;
        this.activity = activity;
        initView();
        configure(title, hint, inputType, lineCount);
        this.clickListener = listener;
    }

    public InputDialog(Activity activity,
                       String title,
                       String hint,
                       int inputType,
                       int lineCount,
                       InputFilter[] filters,
                       View.OnClickListener listener) {
        layoutId = R.layout.dialog_single_input;
        this.activity = activity;
        initView();
        configureWithFilters(title, hint, inputType, lineCount, filters);
        this.clickListener = listener;
    }

    @Override
    protected void initView() {
        super.initView();
        titleView = rootView.findViewById(R.id.title);
        // Default title; configure and configureWithFilters replace it only when given a non-empty
        // title.
        titleView.setText(getString(R.string.new_room_creat_room));
        contentView = rootView.findViewById(R.id.content);
        sureButton = (Button) rootView.findViewById(R.id.sure_btn);
        ViewStyler.applyStyle(activity, sureButton);
        sureButton.setOnClickListener(this::onSureClick);
    }

    private void configure(String title, String hint, int inputType, int lineCount) {
        // Null or empty title and hint keep the current values, so passing "" leaves the default
        // title shown.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            contentView.setHint(hint);
        }
        contentView.setInputType(inputType);
        contentView.setLines(lineCount);
        // This path always installs the two LoadingHelper filters, replacing any filters already
        // on the view.
        contentView.setFilters(new InputFilter[]{LoadingHelper.primaryInputFilter, LoadingHelper.secondaryInputFilter});
        sureButton.setOnClickListener(this::onSureClick2);
    }

    /**
     * Dismisses before notifying, so the listener reads the text from the view it receives after
     * the dialog has closed; with no listener the button just closes.
     */
    private void onSureClick2(View v) {
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onClick(contentView);
        }
    }

    private void configureWithFilters(String title, String hint, int inputType, int lineCount, InputFilter[] filters) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            contentView.setHint(hint);
        }
        contentView.setInputType(inputType);
        contentView.setLines(lineCount);
        // A null filters array keeps whatever filters the view already has instead of clearing
        // them.
        if (filters != null) {
            contentView.setFilters(filters);
        }
        sureButton.setOnClickListener(this::onSureClick);
    }

    private void onSureClick(View view) {
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onClick(contentView);
        }
    }

    /**
     * Exposes the inflated layout so callers can reach views this class does not wrap.
     */
    public View getRootView() {
        return rootView;
    }

    public void setOnSureClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setHint(String hint) {
        contentView.setHint(hint);
    }

    /**
     * setLines fixes the field height in lines, while setMaxLines below only caps it.
     */
    public void setLines(int lines) {
        contentView.setLines(lines);
    }

    public void setMaxLines(int maxLines) {
        contentView.setMaxLines(maxLines);
    }

    public void setFilters(InputFilter[] filters) {
        contentView.setFilters(filters);
    }

    /**
     * Returns the raw text without trimming, so whitespace-only input comes back unchanged.
     */
    public String getInputText() {
        return contentView.getText().toString();
    }
}
