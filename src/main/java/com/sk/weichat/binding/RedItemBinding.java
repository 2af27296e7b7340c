/*
 * Wraps the views of R.layout.red_item in typed final fields. The inflate overloads build the tree
 * and pass its root to bind. bind looks up four required children by ID in a fixed order and
 * throws a NullPointerException naming the first one missing. The root must be a LinearLayout, and
 * the object holds only these references.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class RedItemBinding implements ViewBinding {
    
    private final LinearLayout rootLayout;
    
    public final TextView moneyTextView;
    
    public final TextView timeTextView;
    
    /**
     * Comes from R.id.toply; a LinearLayout nested under the root, not the root itself.
     */
    public final LinearLayout topLayout;
    
    public final TextView usernameTextView;
    
    private RedItemBinding(LinearLayout rootLayout, TextView moneyTextView, TextView timeTextView,
                           LinearLayout topLayout, TextView usernameTextView) {
        this.rootLayout = rootLayout;
        this.moneyTextView = moneyTextView;
        this.timeTextView = timeTextView;
        this.topLayout = topLayout;
        this.usernameTextView = usernameTextView;
    }
    
    public LinearLayout getRootLayout() {
        return rootLayout;
    }
    
    @Override
    public View getRoot() {
        return getRootLayout();
    }
    
    public static RedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * parent must be non-null whenever attachToParent is true; with attachToRoot false, parent
     * only supplies LayoutParams.
     */
    public static RedItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.red_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Nested null checks let the first missing view skip the rest and leave the labeled block with
     * id set to it. Example: if R.id.time_tv is absent, money_tv is found first, id becomes
     * R.id.time_tv, and the message names time_tv.
     */
    public static RedItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.money_tv;
            TextView moneyTextView = rootView.findViewById(id);
            if (moneyTextView != null) {
                id = R.id.time_tv;
                TextView timeTextView = rootView.findViewById(id);
                if (timeTextView != null) {
                    id = R.id.toply;
                    LinearLayout topLayout = rootView.findViewById(id);
                    if (topLayout != null) {
                        id = R.id.username_tv;
                        TextView usernameTextView = rootView.findViewById(id);
                        if (usernameTextView != null) {
                            // Reached only after all four lookups succeed; the cast throws
                            // ClassCastException if the root is not a LinearLayout.
                            return new RedItemBinding((LinearLayout) rootView, moneyTextView, timeTextView, topLayout, usernameTextView);
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing ID to its resource name, and throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
