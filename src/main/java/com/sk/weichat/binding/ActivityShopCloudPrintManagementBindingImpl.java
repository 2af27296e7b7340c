/*
 * Holds the views of a printer settings form and wires one click listener onto three of them.
 * mapBindings fills a 31-slot array: slots 0 to 3 come from layout tags and slots 4 to 30 from the
 * id table, and the private constructor casts each slot into a superclass field. setClickListener
 * stores the listener, sets bit 0 and requests a rebind. executeBindings then reads and clears the
 * mask under the lock on this and hands the listener to btnComplete, btnCancle and ivBottom. The
 * edit texts, radio buttons, switch and number inputs are only held here and are never bound.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.DivideRadioGroup;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.NumberInputView;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;
import com.sk.weichat.view.SwitchButton;

/**
 * Binds the cloud print setting layout. Its only variable is the click listener, which is shared
 * by the confirm button, the cancel button and the left icon.
 */
public class ActivityShopCloudPrintManagementBindingImpl extends ShopCloudPrintManagementBinding {

    /**
     * Null because no other binding layouts are included, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root view from slot 0. It is held in this class rather than in the superclass.
     */
    @NonNull
    private final MyLinearLayout mboundView0;

    // bit 0: click listener changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are tagged views found
        // without this table, so the ids start at slot 4.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must agree with the index cast in the private constructor. For example,
        // sb_enable is slot 29 and is cast to SwitchButton.
        sViewsWithIds.put(R.id.mergerStatus, 4);
        sViewsWithIds.put(R.id.iv_title_left, 5);
        sViewsWithIds.put(R.id.tv_title_left, 6);
        sViewsWithIds.put(R.id.pb_title_center, 7);
        sViewsWithIds.put(R.id.tv_title_center, 8);
        sViewsWithIds.put(R.id.iv_title_center, 9);
        sViewsWithIds.put(R.id.iv_title_right, 10);
        sViewsWithIds.put(R.id.iv_title_right_right, 11);
        sViewsWithIds.put(R.id.tv_title_right, 12);
        sViewsWithIds.put(R.id.tv_title_right_right, 13);
        sViewsWithIds.put(R.id.secant, 14);
        sViewsWithIds.put(R.id.name_text, 15);
        sViewsWithIds.put(R.id.name_edit, 16);
        sViewsWithIds.put(R.id.code_text, 17);
        sViewsWithIds.put(R.id.code_edit, 18);
        sViewsWithIds.put(R.id.sn_text, 19);
        sViewsWithIds.put(R.id.sn_edit, 20);
        sViewsWithIds.put(R.id.printer_order_select_rl, 21);
        sViewsWithIds.put(R.id.sales_view, 22);
        sViewsWithIds.put(R.id.kitchen_view, 23);
        sViewsWithIds.put(R.id.roll_view, 24);
        sViewsWithIds.put(R.id.tv_paper, 25);
        sViewsWithIds.put(R.id.rg_paper, 26);
        sViewsWithIds.put(R.id.rb_paper58, 27);
        sViewsWithIds.put(R.id.rb_paper80, 28);
        sViewsWithIds.put(R.id.sb_enable, 29);
        sViewsWithIds.put(R.id.ll_take, 30);
    }

    public ActivityShopCloudPrintManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size, one past the highest slot (30). A new id mapped above 30 needs
        // this count raised, or mapBindings has no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * The argument order follows the superclass constructor rather than slot order, so slots 2 and
     * 3 are passed first. A slot holding a different view class than its cast throws
     * ClassCastException here.
     */
    private ActivityShopCloudPrintManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (Button) bindings[3],
                (ClearEditText) bindings[18], (TextView) bindings[17], (ImageView) bindings[1],
                (ImageView) bindings[9], (SkinImageView) bindings[5], (SkinImageView) bindings[10],
                (SkinImageView) bindings[11], (NumberInputView) bindings[23], (LinearLayout) bindings[30],
                (MergerStatus) bindings[4], (ClearEditText) bindings[16], (TextView) bindings[15],
                (ProgressBar) bindings[7], (RelativeLayout) bindings[21], (AppCompatRadioButton) bindings[27],
                (AppCompatRadioButton) bindings[28], (DivideRadioGroup) bindings[26], (NumberInputView) bindings[24],
                (NumberInputView) bindings[22], (SwitchButton) bindings[29], (View) bindings[14],
                (ClearEditText) bindings[20], (TextView) bindings[19], (TextView) bindings[25],
                (SkinTextView) bindings[8], (SkinTextView) bindings[6], (SkinTextView) bindings[12],
                (SkinTextView) bindings[13]);
        // These views were found through their layout tags. The tags are cleared once the
        // references are held.
        this.btnComplete.setTag(null);
        this.btnCancle.setTag(null);
        this.ivBottom.setTag(null);
        // Slot 0 is the root. Clearing its tag, like the three above, leaves the tag free once the
        // reference is held.
        this.mboundView0 = (MyLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with the full-rebind bit set, so the listeners are applied even if
        // setClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending bit 0. That is harmless because bit 1
            // alone still passes the 0x3 mask in executeBindings.
            mDirtyFlags = 2;
        }
        // The rebind is requested outside the lock. executeBindings takes the same lock before
        // reading the mask.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, since invalidateAll leaves 2 in the mask, until the first
            // executeBindings clears it. It becomes true again after each setClickListener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the click listener's variable id, and setClickListener notifies the same id. Any
        // other id returns false. A value of the wrong type for id 6 fails the cast with
        // ClassCastException.
        if (6 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Written before bit 0 is set under the lock, so a pass that sees bit 0 reads this
        // listener.
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 6 matches the branch in setVariable, so observers of this binding are told the
        // listener changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observable fields, so no field change is ever routed
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setter that runs after this sets
            // its bit again and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the lock. The same instance goes to all three views, so one handler
        // receives their clicks and can tell them apart by the View argument.
        View.OnClickListener clickListener = mClickListener;
        // The 0x3 mask covers both a listener change and a full rebind. A null listener is still
        // passed on, which replaces any listener the three views held.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnComplete.setOnClickListener(clickListener);
            this.btnCancle.setOnClickListener(clickListener);
            this.ivBottom.setOnClickListener(clickListener);
        }
    }
}
