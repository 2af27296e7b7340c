/*
 * Wraps the view tree of the activity_shop_sound_setting layout, whose root is a RelativeLayout.
 * Its two switches, seek bar, text views and row layouts are exposed as typed final fields. The
 * inflate overloads build the tree and pass it to bind. bind casts the root first, then looks up
 * twenty-three children by id in a fixed order, and creates the binding only when all of them are
 * found. A failed lookup stops the sequence at that id and raises a NullPointerException naming
 * it, so every public field of a returned binding is non-null.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.SwitchButton;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class SoundSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout autoSelectLayout;

    @NonNull
    public final TextView autoText;

    @NonNull
    public final TextView autoValue;

    @NonNull
    public final RelativeLayout cancelSelectLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView cancelValue;

    @NonNull
    public final TextView facePhotoText;

    @NonNull
    public final RelativeLayout newSelectLayout;

    @NonNull
    public final TextView newText;

    @NonNull
    public final TextView newValue;

    @NonNull
    public final RelativeLayout refundSelectLayout;

    @NonNull
    public final TextView refundText;

    @NonNull
    public final TextView refundValue;

    @NonNull
    public final RelativeLayout reminderSelectLayout;

    @NonNull
    public final TextView reminderText;

    @NonNull
    public final TextView reminderValue;

    /**
     * Found through the id mSb; voiceSwitch below is found through mSbVoice.
     */
    @NonNull
    public final SwitchButton soundSwitch;

    /**
     * bind passes the root view in this slot as well, so rootLayout is the same object as root
     * rather than a child looked up by id.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout timesSelectLayout;

    @NonNull
    public final TextView timesText;

    @NonNull
    public final TextView timesValue;

    @NonNull
    public final SwitchButton voiceSwitch;

    /**
     * The only SeekBar in the binding, found through voice_seekbar and checked last in bind.
     */
    @NonNull
    public final SeekBar voiceSeekBar;

    @NonNull
    public final RelativeLayout volumeLayout;

    /**
     * Parameter order follows bind's lookup order, with root and rootLayout first, not the order
     * of the field declarations. Many arguments share a type and can be swapped without a compile
     * error, so any change here must be matched in bind.
     */
    private SoundSettingBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootLayout, @NonNull TextView facePhotoText,
                                @NonNull SwitchButton soundSwitch, @NonNull SwitchButton voiceSwitch, @NonNull RelativeLayout autoSelectLayout, @NonNull TextView autoText, @NonNull TextView autoValue,
                                @NonNull RelativeLayout cancelSelectLayout, @NonNull TextView cancelText, @NonNull TextView cancelValue, @NonNull RelativeLayout newSelectLayout,
                                @NonNull TextView newText, @NonNull TextView newValue, @NonNull RelativeLayout refundSelectLayout, @NonNull TextView refundText,
                                @NonNull TextView refundValue, @NonNull RelativeLayout reminderSelectLayout, @NonNull TextView reminderText, @NonNull TextView reminderValue,
                                @NonNull RelativeLayout volumeLayout, @NonNull RelativeLayout timesSelectLayout, @NonNull TextView timesText, @NonNull TextView timesValue,
                                @NonNull SeekBar voiceSeekBar) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.facePhotoText = facePhotoText;
        this.soundSwitch = soundSwitch;
        this.voiceSwitch = voiceSwitch;
        this.autoSelectLayout = autoSelectLayout;
        this.autoText = autoText;
        this.autoValue = autoValue;
        this.cancelSelectLayout = cancelSelectLayout;
        this.cancelText = cancelText;
        this.cancelValue = cancelValue;
        this.newSelectLayout = newSelectLayout;
        this.newText = newText;
        this.newValue = newValue;
        this.refundSelectLayout = refundSelectLayout;
        this.refundText = refundText;
        this.refundValue = refundValue;
        this.reminderSelectLayout = reminderSelectLayout;
        this.reminderText = reminderText;
        this.reminderValue = reminderValue;
        this.volumeLayout = volumeLayout;
        this.timesSelectLayout = timesSelectLayout;
        this.timesText = timesText;
        this.timesValue = timesValue;
        this.voiceSeekBar = voiceSeekBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same RelativeLayout as getRootLayout, widened to View for the ViewBinding
        // interface.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return root;
    }

    @NonNull
    public static SoundSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is not attached and its root layout parameters are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoundSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the inflated root, not the parent, comes back; the
        // parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_shop_sound_setting, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoundSettingBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException before any id is checked.
        RelativeLayout root = (RelativeLayout) rootView;
        // Tracks the id of the lookup in progress, so the error message after the block can name
        // the missing view.
        int id;
        // Labeled block: each null lookup breaks out to the error path, while complete success
        // returns from inside the block.
        missingId:
        {
            id = R.id.facephoto_text;
            // The explicit casts make a found view of the wrong type throw ClassCastException
            // instead of reaching the missing-id path.
            TextView facePhotoText = (TextView) rootView.findViewById(id);
            if (facePhotoText == null) {
                break missingId;
            }

            id = R.id.mSb;
            SwitchButton soundSwitch = (SwitchButton) rootView.findViewById(id);
            if (soundSwitch == null) {
                break missingId;
            }

            id = R.id.mSbVoice;
            SwitchButton voiceSwitch = (SwitchButton) rootView.findViewById(id);
            if (voiceSwitch == null) {
                break missingId;
            }

            // From here the lookups repeat a pattern: a RelativeLayout with an _rl id, a TextView
            // with a _text id and a TextView with a _tv id, for auto, cancel, new, refund and
            // reminder, and later for times.
            id = R.id.order_auto_select_rl;
            RelativeLayout autoSelectLayout = (RelativeLayout) rootView.findViewById(id);
            if (autoSelectLayout == null) {
                break missingId;
            }

            id = R.id.order_auto_text;
            TextView autoText = (TextView) rootView.findViewById(id);
            if (autoText == null) {
                break missingId;
            }

            id = R.id.order_auto_tv;
            TextView autoValue = (TextView) rootView.findViewById(id);
            if (autoValue == null) {
                break missingId;
            }

            id = R.id.order_cancel_select_rl;
            RelativeLayout cancelSelectLayout = (RelativeLayout) rootView.findViewById(id);
            if (cancelSelectLayout == null) {
                break missingId;
            }

            id = R.id.order_cancel_text;
            TextView cancelText = (TextView) rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.order_cancel_tv;
            TextView cancelValue = (TextView) rootView.findViewById(id);
            if (cancelValue == null) {
                break missingId;
            }

            id = R.id.order_new_select_rl;
            RelativeLayout newSelectLayout = (RelativeLayout) rootView.findViewById(id);
            if (newSelectLayout == null) {
                break missingId;
            }

            id = R.id.order_new_text;
            TextView newText = (TextView) rootView.findViewById(id);
            if (newText == null) {
                break missingId;
            }

            id = R.id.order_new_tv;
            TextView newValue = (TextView) rootView.findViewById(id);
            if (newValue == null) {
                break missingId;
            }

            id = R.id.order_refund_select_rl;
            RelativeLayout refundSelectLayout = (RelativeLayout) rootView.findViewById(id);
            if (refundSelectLayout == null) {
                break missingId;
            }

            id = R.id.order_refund_text;
            TextView refundText = (TextView) rootView.findViewById(id);
            if (refundText == null) {
                break missingId;
            }

            id = R.id.order_refund_tv;
            TextView refundValue = (TextView) rootView.findViewById(id);
            if (refundValue == null) {
                break missingId;
            }

            id = R.id.order_reminder_select_rl;
            RelativeLayout reminderSelectLayout = (RelativeLayout) rootView.findViewById(id);
            if (reminderSelectLayout == null) {
                break missingId;
            }

            id = R.id.order_reminder_text;
            TextView reminderText = (TextView) rootView.findViewById(id);
            if (reminderText == null) {
                break missingId;
            }

            id = R.id.order_reminder_tv;
            TextView reminderValue = (TextView) rootView.findViewById(id);
            if (reminderValue == null) {
                break missingId;
            }

            // rl_volume is looked up between the reminder row and the times row; if it is missing,
            // none of the times views are looked up.
            id = R.id.rl_volume;
            RelativeLayout volumeLayout = (RelativeLayout) rootView.findViewById(id);
            if (volumeLayout == null) {
                break missingId;
            }

            id = R.id.times_select_rl;
            RelativeLayout timesSelectLayout = (RelativeLayout) rootView.findViewById(id);
            if (timesSelectLayout == null) {
                break missingId;
            }

            id = R.id.times_text;
            TextView timesText = (TextView) rootView.findViewById(id);
            if (timesText == null) {
                break missingId;
            }

            id = R.id.times_tv;
            TextView timesValue = (TextView) rootView.findViewById(id);
            if (timesValue == null) {
                break missingId;
            }

            id = R.id.voice_seekbar;
            SeekBar voiceSeekBar = (SeekBar) rootView.findViewById(id);
            if (voiceSeekBar == null) {
                break missingId;
            }

            // The root is passed twice, once cast again and once as the local root, which fills
            // both root and rootLayout with the same view.
            return new SoundSettingBinding((RelativeLayout) rootView, root, facePhotoText, soundSwitch,
                    voiceSwitch, autoSelectLayout, autoText, autoValue, cancelSelectLayout,
                    cancelText, cancelValue, newSelectLayout, newText, newValue, refundSelectLayout,
                    refundText, refundValue, reminderSelectLayout, reminderText, reminderValue,
                    volumeLayout, timesSelectLayout, timesText, timesValue, voiceSeekBar);
        }
        // Reached only through a break; for example, a layout lacking times_tv produces a message
        // ending in id/times_tv after all earlier lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
