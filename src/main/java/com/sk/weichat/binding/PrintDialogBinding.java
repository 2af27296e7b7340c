/*
 * Wraps the views of R.layout.print_dialog in typed final fields. The inflate overloads build the
 * tree and call bind, which looks up twelve required children by ID in a fixed order. bind builds
 * the object only when every lookup succeeds; otherwise it throws a NullPointerException naming
 * the first missing ID. The root must be a LinearLayout, and the finished object only holds these
 * references.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.DivideRadioGroup;
import com.sk.weichat.view.NumberInputView;

/**
 * Public fields are all non-null once built, because only bind calls the private constructor and
 * it checks each lookup first.
 */
public final class PrintDialogBinding implements ViewBinding {
    
    private final LinearLayout rootLayout;
    
    public final Button testButton;
    
    /**
     * Comes from R.id.kitchen_view and is typed as the project's NumberInputView; rollView and
     * salesView use the same type.
     */
    public final NumberInputView kitchenView;
    
    /**
     * Comes from R.id.printer_order_select_rl.
     */
    public final RelativeLayout printerOrderSelectLayout;
    
    /**
     * Found by searching the whole tree for R.id.rb_paper58, not through paperRadioGroup; it is
     * stored alongside the group, not obtained from it.
     */
    public final AppCompatRadioButton paper58Radio;
    
    public final AppCompatRadioButton paper80Radio;
    
    /**
     * Comes from R.id.rg_paper and is typed as the project's DivideRadioGroup.
     */
    public final DivideRadioGroup paperRadioGroup;
    
    public final NumberInputView rollView;
    
    public final NumberInputView salesView;
    
    /**
     * Comes from R.id.save_tv; cancelTextView comes from R.id.tv_cancel.
     */
    public final TextView saveTextView;
    
    public final TextView cancelTextView;
    
    public final TextView nameTextView;
    
    public final TextView paperTextView;
    
    /**
     * Only stores its arguments; bind does all checking beforehand.
     */
    private PrintDialogBinding(LinearLayout rootLayout, Button testButton, NumberInputView kitchenView,
                               RelativeLayout printerOrderSelectLayout, AppCompatRadioButton paper58Radio,
                               AppCompatRadioButton paper80Radio, DivideRadioGroup paperRadioGroup,
                               NumberInputView rollView, NumberInputView salesView, TextView saveTextView,
                               TextView cancelTextView, TextView nameTextView, TextView paperTextView) {
        this.rootLayout = rootLayout;
        this.testButton = testButton;
        this.kitchenView = kitchenView;
        this.printerOrderSelectLayout = printerOrderSelectLayout;
        this.paper58Radio = paper58Radio;
        this.paper80Radio = paper80Radio;
        this.paperRadioGroup = paperRadioGroup;
        this.rollView = rollView;
        this.salesView = salesView;
        this.saveTextView = saveTextView;
        this.cancelTextView = cancelTextView;
        this.nameTextView = nameTextView;
        this.paperTextView = paperTextView;
    }
    
    public LinearLayout getRootLayout() {
        return rootLayout;
    }
    
    /**
     * Returns the same object as getRootLayout, widened to View for the ViewBinding interface.
     */
    @Override
    public View getRoot() {
        return getRootLayout();
    }
    
    /**
     * Passes no parent, so the root is neither given container LayoutParams nor attached.
     */
    public static PrintDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * parent must be non-null whenever attachToParent is true, since parent.addView is then
     * called.
     */
    public static PrintDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only for LayoutParams and returns the
        // layout root itself.
        View root = inflater.inflate(R.layout.print_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout missing any required ID throws here, via bind.
        return bind(root);
    }
    
    /**
     * rootView must be non-null, contain all twelve IDs and be a LinearLayout; the cast only
     * happens once every lookup has succeeded.
     */
    public static PrintDialogBinding bind(View rootView) {
        int id;
        // Nested null checks mean the first missing view skips the remaining lookups and falls out
        // of this labeled block with id set to that view's ID. Example: if R.id.rg_paper is
        // missing, the five lookups before it succeed, id becomes R.id.rg_paper, and the message
        // names rg_paper.
        missingId: {
            id = R.id.btn_test;
            Button testButton = rootView.findViewById(id);
            if (testButton != null) {
                id = R.id.kitchen_view;
                NumberInputView kitchenView = rootView.findViewById(id);
                if (kitchenView != null) {
                    id = R.id.printer_order_select_rl;
                    RelativeLayout printerOrderSelectLayout = rootView.findViewById(id);
                    if (printerOrderSelectLayout != null) {
                        id = R.id.rb_paper58;
                        AppCompatRadioButton paper58Radio = rootView.findViewById(id);
                        if (paper58Radio != null) {
                            id = R.id.rb_paper80;
                            AppCompatRadioButton paper80Radio = rootView.findViewById(id);
                            if (paper80Radio != null) {
                                id = R.id.rg_paper;
                                DivideRadioGroup paperRadioGroup = rootView.findViewById(id);
                                if (paperRadioGroup != null) {
                                    id = R.id.roll_view;
                                    NumberInputView rollView = rootView.findViewById(id);
                                    if (rollView != null) {
                                        id = R.id.sales_view;
                                        NumberInputView salesView = rootView.findViewById(id);
                                        if (salesView != null) {
                                            id = R.id.save_tv;
                                            TextView saveTextView = rootView.findViewById(id);
                                            if (saveTextView != null) {
                                                id = R.id.tv_cancel;
                                                TextView cancelTextView = rootView.findViewById(id);
                                                if (cancelTextView != null) {
                                                    id = R.id.tv_name;
                                                    TextView nameTextView = rootView.findViewById(id);
                                                    if (nameTextView != null) {
                                                        id = R.id.tv_paper;
                                                        TextView paperTextView = rootView.findViewById(id);
                                                        if (paperTextView != null) {
                                                            // Reached only after all twelve lookups returned
                                                            // non-null, from btn_test through tv_paper.
                                                            return new PrintDialogBinding((LinearLayout) rootView, testButton, kitchenView, printerOrderSelectLayout, paper58Radio, paper80Radio, paperRadioGroup, rollView, salesView, saveTextView, cancelTextView, nameTextView, paperTextView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing numeric ID to its resource name; getResourceName throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
