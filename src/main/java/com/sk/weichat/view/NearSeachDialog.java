/*
 * A bottom sheet with four tappable text options, each tied to one method of the OptionListener
 * given to the constructor. onCreate inflates the layout, and initViews registers this dialog as
 * the click handler for all four options. initViews also stretches the window to the full screen
 * width and anchors it to the bottom with the slide animation style. A tap closes the dialog first
 * and then calls the matching listener method.
 */
package com.sk.weichat.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.util.DensityUtil2;

public class NearSeachDialog extends Dialog implements View.OnClickListener {
    private TextView option1View, option2View, option3View, option4View;
    private OptionListener listener;

    /**
     * The listener is required. onClick calls it without a null check, so passing null fails on
     * the first tap.
     */
    public NearSeachDialog(Context context, OptionListener listener) {
        super(context, R.style.BottomDialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_near_seach);
        setCanceledOnTouchOutside(true);

        initViews();
    }

    private void initViews() {
        option1View = (TextView) findViewById(R.id.tv1);
        option2View = (TextView) findViewById(R.id.tv2);
        option3View = (TextView) findViewById(R.id.tv3);
        option4View = (TextView) findViewById(R.id.tv4);

        option1View.setOnClickListener(this);
        option2View.setOnClickListener(this);
        option3View.setOnClickListener(this);
        option4View.setOnClickListener(this);


        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full screen width, together with bottom gravity and the bottom animation style, makes
        // the dialog sit as a sheet along the lower edge.
        lp.width = DensityUtil2.getScreenWidth(getContext());
        dialogWindow.setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the switch means the dialog closes whichever option is tapped, and the
        // listener runs after closing has begun. A listener that opens another dialog therefore
        // does not have to close this one.
        dismiss();
        switch (v.getId()) {
            case R.id.tv1:
                listener.onOption1();
                break;
            case R.id.tv2:
                listener.onOption2();
                break;
            case R.id.tv3:
                listener.onOption3();
                break;
            case R.id.tv4:
                listener.onOption4();
                break;
        }
    }
    public interface OptionListener {
        void onOption1();

        void onOption2();

        void onOption3();

        void onOption4();
    }
}
