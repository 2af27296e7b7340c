/*
 * Gives typed access to fifteen views of the item_fans_price_batch layout and to its LinearLayout
 * root. inflate builds the view tree from the layout and hands it to bind. bind looks up each view
 * by its resource ID in a fixed order and passes them all to the private constructor. The fields
 * are final, so a binding keeps referring to the views found at bind time. A layout lacking any
 * looked-up ID makes bind throw instead of returning a partly filled binding.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;
import com.sk.weichat.view.SwitchButton;
import com.xw.repo.BubbleSeekBar;

public final class FansPriceBatchBinding implements ViewBinding {
    /**
     * Held privately and exposed two ways: as a LinearLayout through getRootView, and as a plain
     * View through getRoot, which the ViewBinding interface requires.
     */
    private final LinearLayout rootView;

    public final EditText firstEdit;

    public final EditText discountPriceEdit;

    public final EditText discountRateEdit;

    public final ImageView deleteIcon;

    public final LinearLayout batchSettingLayout;

    public final LinearLayout fansPricesLayout;

    public final SwitchButton discountSwitch;

    public final SwitchButton increaseSwitch;

    public final RelativeLayout discountLayout;

    public final RelativeLayout establishmentLayout;

    public final EditText salesPriceEdit;

    public final BubbleSeekBar seekBar;

    public final TextView discountText;

    public final TextView establishmentText;

    public final TextView nameText;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a non-null view,
     * so each public field of an instance is non-null.
     */
    private FansPriceBatchBinding(final LinearLayout rootView, final EditText firstEdit,
                                  final EditText discountPriceEdit, final EditText discountRateEdit, final ImageView deleteIcon,
                                  final LinearLayout batchSettingLayout, final LinearLayout fansPricesLayout,
                                  final SwitchButton discountSwitch, final SwitchButton increaseSwitch, final RelativeLayout discountLayout,
                                  final RelativeLayout establishmentLayout, final EditText salesPriceEdit, final BubbleSeekBar seekBar,
                                  final TextView discountText, final TextView establishmentText, final TextView nameText) {
        this.rootView = rootView;
        this.firstEdit = firstEdit;
        this.discountPriceEdit = discountPriceEdit;
        this.discountRateEdit = discountRateEdit;
        this.deleteIcon = deleteIcon;
        this.batchSettingLayout = batchSettingLayout;
        this.fansPricesLayout = fansPricesLayout;
        this.discountSwitch = discountSwitch;
        this.increaseSwitch = increaseSwitch;
        this.discountLayout = discountLayout;
        this.establishmentLayout = establishmentLayout;
        this.salesPriceEdit = salesPriceEdit;
        this.seekBar = seekBar;
        this.discountText = discountText;
        this.establishmentText = establishmentText;
        this.nameText = nameText;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * With a null parent, the root gets no layout parameters from a container and is not attached
     * anywhere; callers add it to a view group themselves.
     */
    public static FansPriceBatchBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FansPriceBatchBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                final boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters.
        // Attaching is done by the explicit addView below, which needs a non-null parent whenever
        // attachToParent is true.
        final View root = inflater.inflate(R.layout.item_fans_price_batch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FansPriceBatchBinding bind(final View rootView) {
        // i is reassigned before every lookup and so always holds the ID of the most recent one.
        // When a null check fails, the code after the nest therefore knows which view was missing.
        int i = R.id.et1;
        // findViewById searches rootView and its descendants and yields null when no view carries
        // the ID; each following if tests for exactly that.
        final EditText firstEdit = rootView.findViewById(i);
        if (firstEdit != null) {
            i = R.id.et_discount_price;
            final EditText discountPriceEdit = rootView.findViewById(i);
            if (discountPriceEdit != null) {
                i = R.id.et_discount_rate;
                final EditText discountRateEdit = rootView.findViewById(i);
                if (discountRateEdit != null) {
                    i = R.id.iv_delele;
                    final ImageView deleteIcon = rootView.findViewById(i);
                    if (deleteIcon != null) {
                        i = R.id.ll_batchSetting;
                        final LinearLayout batchSettingLayout = rootView.findViewById(i);
                        if (batchSettingLayout != null) {
                            i = R.id.ll_fansPrices;
                            final LinearLayout fansPricesLayout = rootView.findViewById(i);
                            if (fansPricesLayout != null) {
                                // The SwitchButton views are found the same way as the stock
                                // widgets. Assigning the result to the declared type casts it, so
                                // a view of another class under this ID would throw
                                // ClassCastException here rather than return null.
                                i = R.id.mSb_discount;
                                final SwitchButton discountSwitch = rootView.findViewById(i);
                                if (discountSwitch != null) {
                                    i = R.id.mSb_increase;
                                    final SwitchButton increaseSwitch = rootView.findViewById(i);
                                    if (increaseSwitch != null) {
                                        i = R.id.rl_discount;
                                        final RelativeLayout discountLayout = rootView.findViewById(i);
                                        if (discountLayout != null) {
                                            i = R.id.rl_establishment;
                                            final RelativeLayout establishmentLayout = rootView.findViewById(i);
                                            if (establishmentLayout != null) {
                                                i = R.id.salesPrice_edit;
                                                final EditText salesPriceEdit = rootView.findViewById(i);
                                                if (salesPriceEdit != null) {
                                                    i = R.id.seek_bar;
                                                    final BubbleSeekBar seekBar = rootView.findViewById(i);
                                                    if (seekBar != null) {
                                                        i = R.id.tv_discount;
                                                        final TextView discountText = rootView.findViewById(i);
                                                        if (discountText != null) {
                                                            i = R.id.tv_establishment;
                                                            final TextView establishmentText = rootView.findViewById(i);
                                                            if (establishmentText != null) {
                                                                i = R.id.tv_name;
                                                                final TextView nameText = rootView.findViewById(i);
                                                                if (nameText != null) {
                                                                    // Reached only when all fifteen lookups succeed. The
                                                                    // cast of rootView throws ClassCastException if the
                                                                    // layout root is not a LinearLayout.
                                                                    return new FansPriceBatchBinding(
                                                                            (LinearLayout) rootView, firstEdit, discountPriceEdit, discountRateEdit,
                                                                            deleteIcon, batchSettingLayout, fansPricesLayout, discountSwitch,
                                                                            increaseSwitch, discountLayout, establishmentLayout, salesPriceEdit, seekBar,
                                                                            discountText, establishmentText, nameText);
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
            }
        }
        // Execution falls through to here at the first null lookup, and later views are never
        // looked up. For example, if et1 and et_discount_price are found but et_discount_rate is
        // not, i still equals R.id.et_discount_rate, and its full resource name is what goes into
        // the message.
        final String missingId = rootView.getResources().getResourceName(i);
        // Throwing here means a missing view fails immediately at bind time rather than later,
        // when a field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
