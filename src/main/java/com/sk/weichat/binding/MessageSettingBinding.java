/*
 * Binds the activity_message_setting layout, exposing its two SwitchButton views, found as
 * mSbVoice and mSbzhendong, alongside the root LinearLayout. bind requires both switches to be
 * present and the root to be a LinearLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.SwitchButton;

/**
 * 消息设置
 */
public final class MessageSettingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SwitchButton voiceSwitch;
    @NonNull
    public final SwitchButton vibrationSwitch;

    private MessageSettingBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton voiceSwitch,
                                  @NonNull SwitchButton vibrationSwitch) {
        this.rootView = rootView;
        this.voiceSwitch = voiceSwitch;
        this.vibrationSwitch = vibrationSwitch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static MessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout params are not derived from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_message_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // voiceSwitch is checked first, so if both switches are missing the exception names
            // mSbVoice and never reaches mSbzhendong.
            id = R.id.mSbVoice;
            SwitchButton voiceSwitch = rootView.findViewById(id);
            if (voiceSwitch != null) {
                id = R.id.mSbzhendong;
                SwitchButton vibrationSwitch = rootView.findViewById(id);
                if (vibrationSwitch != null) {
                    // The cast fails with a ClassCastException if the layout's root is not a
                    // LinearLayout.
                    return new MessageSettingBinding((LinearLayout) rootView, voiceSwitch, vibrationSwitch);
                }
            }
        }
        // id still holds the id of the switch that was not found, and it is turned into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
