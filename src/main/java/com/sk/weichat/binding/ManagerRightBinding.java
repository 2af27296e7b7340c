/*
 * Gives typed access to the nine child views of the item_manager_right layout: three buttons,
 * three indicator images, a name text, a sales price text and one more image. inflate builds the
 * tree from the layout without attaching and then hands the root to bind. bind finds each child
 * once and stores it in a final field. The root LinearLayout is kept privately and exposed through
 * both getRoot and getRootLayout.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sk.weichat.R;

public final class ManagerRightBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final Button availableButton;
    public final Button copyButton;
    public final Button stockButton;
    public final ImageView moreImage;
    public final ImageView setMealTabImage;
    public final ImageView nameArrowImage;
    public final TextView nameText;
    public final TextView salesPriceText;

    /**
     * Filled from the view with id sdv; the constructor receives it under the parameter name sdv.
     */
    public final ImageView imageView;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ManagerRightBinding(LinearLayout rootLayout,
                                Button availableButton,
                                Button copyButton,
                                Button stockButton,
                                ImageView moreImage,
                                ImageView setMealTabImage,
                                ImageView nameArrowImage,
                                TextView nameText,
                                TextView salesPriceText,
                                ImageView sdv) {
        this.rootLayout = rootLayout;
        this.availableButton = availableButton;
        this.copyButton = copyButton;
        this.stockButton = stockButton;
        this.moreImage = moreImage;
        this.setMealTabImage = setMealTabImage;
        this.nameArrowImage = nameArrowImage;
        this.nameText = nameText;
        this.salesPriceText = salesPriceText;
        this.imageView = sdv;
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    public static ManagerRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The tree is inflated unattached and added with addView only when attachToParent is true, so
     * parent must be non-null in that case.
     */
    public static ManagerRightBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_manager_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns id before calling findViewById, so when a lookup returns null and breaks
     * out of the labeled block, id holds the resource id of the first missing view. For example,
     * if btn_copy were absent, btn_available would resolve, btn_copy would return null, the block
     * would exit with id equal to R.id.btn_copy, and the message would report that name. The later
     * views would never be looked up.
     */
    public static ManagerRightBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_available;
            Button availableButton = rootView.findViewById(id);
            if (availableButton == null) {
                break missingId;
            }

            id = R.id.btn_copy;
            Button copyButton = rootView.findViewById(id);
            if (copyButton == null) {
                break missingId;
            }

            id = R.id.btn_stock;
            Button stockButton = rootView.findViewById(id);
            if (stockButton == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView moreImage = rootView.findViewById(id);
            if (moreImage == null) {
                break missingId;
            }

            id = R.id.iv_setMealTab;
            ImageView setMealTabImage = rootView.findViewById(id);
            if (setMealTabImage == null) {
                break missingId;
            }

            id = R.id.name_arrow_img;
            ImageView nameArrowImage = rootView.findViewById(id);
            if (nameArrowImage == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.salesPrice_tv;
            TextView salesPriceText = rootView.findViewById(id);
            if (salesPriceText == null) {
                break missingId;
            }

            id = R.id.sdv;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // This line is reached only when all nine lookups succeeded, and the cast requires the
            // root to be a LinearLayout.
            return new ManagerRightBinding((LinearLayout) rootView, availableButton, copyButton, stockButton, moreImage, setMealTabImage, nameArrowImage, nameText, salesPriceText, imageView);
        }
        // getResourceName converts the remembered id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
