/*
 * Shows a drop-down PopupWindow that holds a RecyclerView laid out with FlowLayoutManager. The
 * caller gives the width, and the height wraps the content. The constructor inflates the binding
 * first and configures the window second, because the touch handler attached there reads the
 * binding. Callers get the RecyclerView through getListView to attach their own adapter.
 */
package com.sk.weichat.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sk.weichat.R;
import com.sk.weichat.binding.SecondaryClassificationPopupBinding;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.ui.views.FlowLayoutManager;

import java.util.List;

public class CategoryFilterPopup extends PopupWindow {

    private Context context;
    private List<ShopCategory> categories;
    private int width;

    private SecondaryClassificationPopupBinding binding;

    /**
     * initContent must run before initPopup, because initPopup reads binding, which stays null
     * until initContent inflates it.
     */
    public CategoryFilterPopup(Activity context, int width, List<ShopCategory> categories) {
        this.context = context;
        this.width = width;
        this.categories = categories;
        initContent();
        initPopup();
    }

    private void initPopup() {
        setWidth(this.width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.jc_popup_toast_anim);
        // A fully transparent background, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);

        setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
            }
        });

        // An ACTION_UP whose y lies above the top of id_pop_layout (the area over the panel)
        // dismisses the popup. Returning true consumes every touch that reaches the root.
        binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent e) {
                int height = binding.getRoot().findViewById(R.id.id_pop_layout)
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

    private void initContent() {
        binding = SecondaryClassificationPopupBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        FlowLayoutManager layoutManager = new FlowLayoutManager(context, false);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    public View getListView() {
        return binding.recyclerView;
    }
}
