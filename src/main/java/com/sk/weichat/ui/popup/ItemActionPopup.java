/*
 * Shows a full-width popup with revise and delete actions inflated from popup_delete, and reports
 * the tapped action to an optional OnActionListener. The constructor inflates the views and wires
 * both texts to this class's onClick before it configures the window, which needs contentView to
 * exist already. Either action calls the listener, if one is set, and then dismisses the popup.
 */
package com.sk.weichat.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sk.weichat.R;

public class ItemActionPopup extends PopupWindow implements View.OnClickListener {

    private View contentView;

    private TextView reviseText;

    private TextView deleteText;

    private OnActionListener listener;

    public interface OnActionListener {

        void onRevise();

        void onDelete();
    }

    /**
     * The listener may be set at any time after construction. With no listener, a tap only
     * dismisses the popup.
     */
    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * initViews must come before initPopup, which installs contentView as the window content and
     * attaches its touch handler.
     */
    public ItemActionPopup(Context context) {
        super(context);

        initViews(context);
        initPopup(context);
    }

    private void initPopup(Context context) {
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.jc_popup_toast_anim);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOutsideTouchable(true);
        this.setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
            }
        });
        // An ACTION_UP whose y is above the top of id_pop_layout dismisses the popup. Returning
        // true consumes every touch on the content view.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent e) {
                int height = contentView.findViewById(R.id.id_pop_layout)
                        .getTop();
                int y = (int) e.getY();
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    private void initViews(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_delete, null);
        reviseText = contentView.findViewById(R.id.tv_revise);
        deleteText = contentView.findViewById(R.id.tv_delete);
        deleteText.setOnClickListener(this);
        reviseText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both actions notify first and dismiss afterwards, so the listener runs while the popup
        // is still showing. Clicks from any other view id are ignored.
        int id = v.getId();
        if (id == R.id.tv_delete) {
            if (listener != null) {
                listener.onDelete();
            }
            dismiss();
        } else if (id == R.id.tv_revise) {
            if (listener != null) {
                listener.onRevise();
            }
            dismiss();
        }
    }
}
