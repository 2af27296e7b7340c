/*
 * Maps the adapter_item_salesman_sales_report layout to twelve typed views and carries the
 * StaffReportBean shown in them. The views are a circular avatar, two RelativeLayouts and nine
 * text views for the user name, a number, paid, unpaid and refunded counts and amounts, and a
 * total. The static inflate and bindView methods create instances. Their short overloads add
 * DataBindingUtil's default component, and the deprecated overloads inflate or bind the fixed
 * layout and cast to this type.
 */
package com.sk.weichat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.bean.StaffReportBean;
import com.sk.weichat.view.likeView.CircleView;

public abstract class SalesmanSalesReportBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView tvNoPayAmount;
    @NonNull
    public final TextView tvNoPayNum;
    @NonNull
    public final TextView tvPayAmount;
    @NonNull
    public final TextView tvPayNum;
    @NonNull
    public final TextView tvRefundAmount;
    @NonNull
    public final TextView tvRefundNum;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView tvUserName;

    @Bindable
    protected StaffReportBean staffReport;
    @NonNull
    public final CircleView avatarImg;
    @NonNull
    public final RelativeLayout rlImg;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final TextView tvNo;

    /**
     * The argument order is not the field order: tvUserName comes before tvTotalAmount here, while
     * the fields declare tvTotalAmount before tvUserName. Callers must follow this list. Since
     * both are TextViews, a swap would compile and show the name and total in each other's places.
     */
    protected SalesmanSalesReportBinding2(
            @Nullable Object bindingComponent,
            @NonNull
                    View root,
            int localFieldCount
            , @NonNull CircleView avatarImg
            , @NonNull RelativeLayout rlImg
            , @NonNull RelativeLayout rlRoot
            , @NonNull TextView tvNo
            , @NonNull TextView tvNoPayAmount
            , @NonNull TextView tvNoPayNum
            , @NonNull TextView tvPayAmount
            , @NonNull TextView tvPayNum
            , @NonNull TextView tvRefundAmount
            , @NonNull TextView tvRefundNum
            , @NonNull TextView tvUserName
            , @NonNull TextView tvTotalAmount
    ) {
        // ViewDataBinding is initialised with the root and localFieldCount before any view field
        // is assigned.
        super(bindingComponent, root, localFieldCount);
        this.avatarImg = avatarImg;
        this.rlImg = rlImg;
        this.rlRoot = rlRoot;
        this.tvNo = tvNo;
        this.tvNoPayAmount = tvNoPayAmount;
        this.tvNoPayNum = tvNoPayNum;
        this.tvPayAmount = tvPayAmount;
        this.tvPayNum = tvPayNum;
        this.tvRefundAmount = tvRefundAmount;
        this.tvRefundNum = tvRefundNum;
        this.tvUserName = tvUserName;
        this.tvTotalAmount = tvTotalAmount;
    }

    /**
     * Subclasses implement this to push a report into the twelve views. A null report is
     * permitted.
     */
    public abstract void setStaffReport(@Nullable StaffReportBean staffReport);
    @Nullable
    public StaffReportBean getStaffReport() {
        return staffReport;
    }

    @NonNull
    public static SalesmanSalesReportBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SalesmanSalesReportBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent, so the returned root is unattached and gets no
        // parent layout params.
        return (SalesmanSalesReportBinding2) ViewDataBinding
                .inflateInternal(inflater, R.layout.adapter_item_salesman_sales_report,
                        null, false, bindingComponent);
    }

    @NonNull
    public static SalesmanSalesReportBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload takes a real parent so the row gets correct layout params. With
        // attachToRoot false, the row is inflated but not yet added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SalesmanSalesReportBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SalesmanSalesReportBinding2) ViewDataBinding
                .inflateInternal(inflater, R.layout.adapter_item_salesman_sales_report,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SalesmanSalesReportBinding2 bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SalesmanSalesReportBinding2 bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view from this layout rather than inflating one. Both bindView
        // overloads end here.
        return (SalesmanSalesReportBinding2) bind(bindingComponent, view, R.layout.adapter_item_salesman_sales_report);
    }
}
