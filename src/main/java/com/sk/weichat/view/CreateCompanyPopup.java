/*
 * Shows a wrap-content popup holding a single add button whose clicks go to the caller's listener.
 * Its content view closes the popup when a finger lifts above or below the pop_layout child. Every
 * touch event on the content view is consumed.
 */
package com.sk.weichat.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.sk.weichat.R;

public class CreateCompanyPopup extends PopupWindow {
    private Button addButton;

    private View contentView;


    public CreateCompanyPopup(FragmentActivity context, View.OnClickListener onClickListener) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popu_create, null);

        addButton = (Button) contentView.findViewById(R.id.btn_add_son_company);
        // The caller decides what the button does. The popup does not close itself on this click.
        addButton.setOnClickListener(onClickListener);

        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setAnimationStyle(R.style.Buttom_Popwindow);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0));

        // contentView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        contentView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Despite its name, height holds pop_layout's top edge and y holds its bottom
                // edge, both in content-view coordinates.
                int height = contentView.findViewById(R.id.pop_layout).getTop();
                int y = contentView.findViewById(R.id.pop_layout).getBottom();
                int newY = (int) event.getY();
                // Only finger-up is checked. For example, with top 200 and bottom 500, lifting at
                // y 150 or 600 dismisses, and lifting at 300 keeps the popup open.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (newY < height) {
                        dismiss();
                    } else if (newY > y) {
                        dismiss();
                    }
                }
                // Returns true so the content view keeps receiving every event of the gesture
                // through the final ACTION_UP.
                return true;
            }
        });

    }

}
