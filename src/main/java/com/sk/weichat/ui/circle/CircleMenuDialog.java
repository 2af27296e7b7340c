/*
 * Wraps an inflated menu layout in a PopupWindow sized to its content.
 */
package com.sk.weichat.ui.circle;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sk.weichat.binding.DiscoverPopupBinding;

/**
 * Drop-down of the "me" tab's add button: post pictures, voice, video or a file to the life
 * circle, or read the new likes. Each entry hands its view to the caller's listener, which tells
 * them apart by id and dismisses the menu.
 */
public class CircleMenuDialog extends PopupWindow {

    /**
     * The activity is needed for its layout inflater.
     */
    public CircleMenuDialog(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        DiscoverPopupBinding binding = DiscoverPopupBinding.inflate(context.getLayoutInflater());
        // All five entries share the one listener passed in; no other view gets a click listener
        // here.
        binding.sendPictureText.setOnClickListener(itemsOnClick);
        binding.sendVoiceText.setOnClickListener(itemsOnClick);
        binding.sendVideoText.setOnClickListener(itemsOnClick);
        binding.sendFileText.setOnClickListener(itemsOnClick);
        binding.newCommentText.setOnClickListener(itemsOnClick);
        setContentView(binding.getRoot());
        // Wrap-content size makes the menu as large as its entries; showing and placing it is left
        // to the caller.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A tap outside closes the menu; a transparent background is what lets it do so.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
