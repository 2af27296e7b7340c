/*
 * Presents a bottom-anchored dialog listing options, where each option is a map whose "name" entry
 * labels a check box and whose Integer "value" entry is what gets selected. Tapping a row adds
 * that value to selectedValues or removes it, then redraws the list. Confirm dismisses and passes
 * selectedValues to a ChoiceSelectListener; Cancel just dismisses. onCreate binds the views,
 * builds the adapter and sizes the window, in that order. The adapter reads selectedValues on
 * every bind, so the check marks stay in step with it.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.config.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MultipleChoiceDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private UserSession owner;
    /**
     * Holds the chosen option values in tap order. The constructor keeps the caller's list itself,
     * so toggles change that list directly.
     */
    List<Integer> selectedValues;
    private ChoiceSelectListener listener;
    /**
     * Each map needs a non-null "name" entry, read through toString, and a "value" entry that is
     * an Integer, or the cast in convert fails.
     */
    private List<Map<String, Object>> items;
    private int textColor;
    private RecyclerView listView;
    private Button cancelButton, confirmButton;
    private LinearLayout rootLayout;
    private TextView titleView;
    private String title;
    private final int noneValue = -1;
    private int initialState = 0;

    public MultipleChoiceDialog(Context context, List<Map<String, Object>> items, List<Integer> selectedValues, UserSession owner, int textColor,String title) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.owner = owner;
        this.textColor = textColor;
        this.items = items;
        this.title = title;
        this.selectedValues = selectedValues;
        // A null list is replaced with an empty one, so the click handler can add to it.
        if (selectedValues==null) this.selectedValues = new ArrayList<>();
    }

    public void setListener(ChoiceSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_promotional_model);
        // bindViews must run before initAdapter, which uses titleView and listView.
        bindViews();

        initAdapter();
        setupWindow();
    }

    private void setupWindow() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams wl = window.getAttributes();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (wl != null) {
                wl.width = dm.widthPixels * 1;
            }
            window.setAttributes(wl);
        }
    }

    private void initAdapter() {
        // A null title and an empty title both show as an empty string.
        titleView.setText(TextUtils.isEmpty(title)? "":title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        listView.setLayoutManager(layoutManager);
        CommonAdapter<Map<String, Object>> commonAdapter = new CommonAdapter<Map<String, Object>>(context, R.layout.item_dialog_promotional_mode, items) {
            @Override
            public void convert(CommonViewHolder holder, Map<String, Object> source, int position) {
                CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_content);
                checkBox.setText(source.get("name").toString());
                // The CheckBox ignores taps itself, so the row's click listener is the only path
                // that changes the selection.
                checkBox.setClickable(false);
                if (selectedValues==null || selectedValues.size()<=0){
                    checkBox.setChecked(false);
                }else {
                    // Matches by value, not by position, so changing the order of items still
                    // checks the right boxes.
                    if (selectedValues.contains((Integer) source.get("value"))){
                        checkBox.setChecked(true);
                    }else {
                        checkBox.setChecked(false);
                    }
                }

                holder.itemView.setOnClickListener(v->onItemClick(source,v));
            }

            private void onItemClick(Map aMap, View view){
                if (selectedValues!=null) {
                    // aMap is a raw Map, so get returns Object and List.remove(Object) is called,
                    // removing the element equal to the value. With an int argument, remove would
                    // delete by index instead. For example, with [4, 1] selected, tapping the
                    // option with value 1 gives [4].
                    if (selectedValues.contains(aMap.get("value"))) {
                        selectedValues.remove(aMap.get("value"));
                    } else {
                        selectedValues.add((Integer)aMap.get("value"));
                    }
                }
                // A full redraw is needed because convert derives each box's state from
                // selectedValues.
                notifyDataSetChanged();
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {

            }
        };
        listView.setAdapter(commonAdapter);
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.ll_root);
        titleView = findViewById(R.id.tv_title);
        ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The root area is half the default display height.
        layoutParams.height = getWindow().getWindowManager().getDefaultDisplay().getHeight() / 2;
        rootLayout.setLayoutParams(layoutParams);
        cancelButton = findViewById(R.id.but_cancle);
        confirmButton = findViewById(R.id.but_confirm);
        confirmButton.setTextColor(textColor);
        listView = findViewById(R.id.rv_specs);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_cancle:
                dismiss();
                break;

            case R.id.but_confirm:
                // Dismisses before the listener check, so Confirm closes the dialog even when no
                // listener is set.
                dismiss();
                if (listener == null) return;
                // The list is delivered unsorted, in the order the values were tapped, and it is
                // the same list instance the dialog kept.
                listener.onChosen(selectedValues);
                break;
        }
    }

    public interface ChoiceSelectListener {
        void onChosen(List<Integer> selectedValues);
    }
}
