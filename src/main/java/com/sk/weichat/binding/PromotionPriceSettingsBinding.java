/*
 * Wraps the views of R.layout.promotion_price_settings in typed final fields. The inflate
 * overloads build the tree and call bind, which looks up six required children by ID in a fixed
 * order. bind throws a NullPointerException naming the first ID it cannot find. The root must be a
 * LinearLayout and is stored twice, as the private rootLayout and as the public containerLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * All public fields are non-null after construction, since bind is the only path to the private
 * constructor.
 */
public final class PromotionPriceSettingsBinding implements ViewBinding {
    
    private final LinearLayout rootLayout;
    
    public final EditText discountRateEditText;
    
    public final EditText moneyEditText;
    
    /**
     * Not looked up by ID: bind passes the root itself, so this is the same object as rootLayout.
     */
    public final LinearLayout containerLayout;
    
    /**
     * Typed as SwipeRecyclerView from the com.yanzhenjie.recyclerview library; the cast fails if
     * the view at R.id.recyclerView is a plain RecyclerView.
     */
    public final SwipeRecyclerView recyclerView;
    
    public final TextView closeTextView;
    
    public final TextView settingsTextView;
    
    public final TextView titleTextView;
    
    private PromotionPriceSettingsBinding(LinearLayout rootLayout, EditText discountRateEditText,
                                          EditText moneyEditText, LinearLayout containerLayout,
                                          SwipeRecyclerView recyclerView, TextView closeTextView,
                                          TextView settingsTextView, TextView titleTextView) {
        this.rootLayout = rootLayout;
        this.discountRateEditText = discountRateEditText;
        this.moneyEditText = moneyEditText;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.closeTextView = closeTextView;
        this.settingsTextView = settingsTextView;
        this.titleTextView = titleTextView;
    }
    
    public LinearLayout getRootLayout() {
        return rootLayout;
    }
    
    @Override
    public View getRoot() {
        return getRootLayout();
    }
    
    public static PromotionPriceSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * parent must be non-null whenever attachToParent is true; with attachToRoot false, parent
     * only supplies LayoutParams and the layout root is returned.
     */
    public static PromotionPriceSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.promotion_price_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * rootView must be non-null and a LinearLayout; the cast for containerLayout runs after the
     * first two lookups, so a wrong root type throws ClassCastException there.
     */
    public static PromotionPriceSettingsBinding bind(View rootView) {
        int id;
        // Nested null checks let the first miss skip the remaining lookups and leave this labeled
        // block with id holding the missing ID. Example: if R.id.tv_close is absent, id is
        // R.id.tv_close when control falls out, and the message names tv_close.
        missingId: {
            id = R.id.et_discount_rate;
            EditText discountRateEditText = rootView.findViewById(id);
            if (discountRateEditText != null) {
                id = R.id.et_money;
                EditText moneyEditText = rootView.findViewById(id);
                if (moneyEditText != null) {
                    // The root is cast here, between the R.id.et_money and R.id.recyclerView
                    // lookups.
                    LinearLayout containerLayout = (LinearLayout) rootView;
                    id = R.id.recyclerView;
                    SwipeRecyclerView recyclerView = rootView.findViewById(id);
                    if (recyclerView != null) {
                        id = R.id.tv_close;
                        TextView closeTextView = rootView.findViewById(id);
                        if (closeTextView != null) {
                            id = R.id.tv_settings;
                            TextView settingsTextView = rootView.findViewById(id);
                            if (settingsTextView != null) {
                                id = R.id.tv_title;
                                TextView titleTextView = rootView.findViewById(id);
                                if (titleTextView != null) {
                                    // Reached only when all six lookups succeeded; rootLayout and
                                    // containerLayout receive the same object.
                                    return new PromotionPriceSettingsBinding((LinearLayout) rootView, discountRateEditText, moneyEditText, containerLayout, recyclerView, closeTextView, settingsTextView, titleTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the failing ID's resource name for the message, and throws
        // Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
