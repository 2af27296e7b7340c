/*
 * Gives typed access to six child views of the item_fans_price layout and to its LinearLayout
 * root. inflate creates the view tree, and bind resolves et1, iv_delele, ll_fansPrices,
 * salesPrice_edit, seek_bar and tv_name in that order before calling the private constructor. Any
 * missing ID aborts binding with an exception, so every public field of a returned binding is
 * non-null.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.xw.repo.BubbleSeekBar;

public final class FansPriceItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText firstEdit;

    public final ImageView deleteIcon;

    public final LinearLayout fansPricesLayout;

    public final EditText salesPriceEdit;

    public final BubbleSeekBar seekBar;

    public final TextView nameText;

    private FansPriceItemBinding(final LinearLayout rootView, final EditText firstEdit, final ImageView deleteIcon,
                                 final LinearLayout fansPricesLayout, final EditText salesPriceEdit,
                                 final BubbleSeekBar seekBar, final TextView nameText) {
        this.rootView = rootView;
        this.firstEdit = firstEdit;
        this.deleteIcon = deleteIcon;
        this.fansPricesLayout = fansPricesLayout;
        this.salesPriceEdit = salesPriceEdit;
        this.seekBar = seekBar;
        this.nameText = nameText;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public static FansPriceItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FansPriceItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                final boolean attachToParent) {
        // parent only shapes the root's layout parameters here. Attaching is a separate addView
        // call, which requires parent to be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.item_fans_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FansPriceItemBinding bind(final View rootView) {
        // i records the ID being looked up at each step, so the failure path can name it.
        int i = R.id.et1;
        final EditText firstEdit = rootView.findViewById(i);
        if (firstEdit != null) {
            i = R.id.iv_delele;
            final ImageView deleteIcon = rootView.findViewById(i);
            if (deleteIcon != null) {
                i = R.id.ll_fansPrices;
                final LinearLayout fansPricesLayout = rootView.findViewById(i);
                if (fansPricesLayout != null) {
                    i = R.id.salesPrice_edit;
                    final EditText salesPriceEdit = rootView.findViewById(i);
                    if (salesPriceEdit != null) {
                        i = R.id.seek_bar;
                        final BubbleSeekBar seekBar = rootView.findViewById(i);
                        if (seekBar != null) {
                            i = R.id.tv_name;
                            final TextView nameText = rootView.findViewById(i);
                            if (nameText != null) {
                                // Reached only after all six lookups return non-null views. The
                                // root cast rejects a layout whose root is not a LinearLayout.
                                return new FansPriceItemBinding((LinearLayout) rootView, firstEdit,
                                        deleteIcon, fansPricesLayout, salesPriceEdit, seekBar, nameText);
                            }
                        }
                    }
                }
            }
        }
        // Example: if et1 and iv_delele resolve but ll_fansPrices does not, the nest exits with i
        // equal to R.id.ll_fansPrices. Its resource name fills the exception message, and
        // salesPrice_edit, seek_bar and tv_name are never searched for.
        final String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
