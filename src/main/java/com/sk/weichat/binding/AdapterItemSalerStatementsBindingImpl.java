/*
 * Binds a sales statement row from a SalesStatementReportBean. The constructor maps nine slots,
 * passes eight text views to SalesStatementItemBinding, clears the tags of the root and the seven
 * data views, and schedules a first pass. setSalesStatementReport, also reached through
 * setVariable(3, ...), stores the report, sets bit 0x1, notifies property 3 and requests a rebind.
 * executeBindings takes a snapshot of the flags and reads seven numbers. It turns each into text
 * with StringUtils.valueOf or PriceFormatter.format, prefixes every amount except the item count
 * with the yuan sign, and sets the seven texts.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;

/**
 * Fills seven text views from a SalesStatementReportBean. The item name view is only looked up and
 * is never set here.
 */
public class AdapterItemSalerStatementsBindingImpl extends SalesStatementItemBinding  {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tv_itemName is found by id, in slot 8. Slots 1 to 7 are found by tag because their text
     * comes from data.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_itemName, 8);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll assigns 0x2. executeBindings resets
     * it to 0.
     */
    private long dirtyFlags = -1;

    /**
     * Nine is one past the highest slot, 8.
     */
    public AdapterItemSalerStatementsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array from mapBindings. bindings[8], the item name view, goes to the base but
     * is never written here.
     */
    private AdapterItemSalerStatementsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: avg 1, discount 2, max 3, sales 4, retail 5,
        // min 6, item count 7, item name 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root must be a LinearLayout or this cast throws.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These seven views were found by tag. The tags are cleared once the references are held.
        this.avgSalesPriceText.setTag(null);
        this.discountPriceText.setTag(null);
        this.itemCountText.setTag(null);
        this.maxSalesPriceText.setTag(null);
        this.minSalesPriceText.setTag(null);
        this.retailAmtText.setTag(null);
        this.salesAmtText.setTag(null);
        // setRootTag attaches this binding to the root view before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full invalidation and bit 0x1 a new report. Either one passes the
                // 0x3 checks below.
                dirtyFlags = 0x2L;
        }
        // requestRebind asks the base to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. Only executeBindings resets the flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false. A value that is not a SalesStatementReportBean throws
        // ClassCastException.
        boolean variableSet = true;
        // 3 is the variable id of the sales statement report
        if (3 == variableId) {
            // A null value is accepted and stored, and the next pass then shows the zero-based
            // texts.
            setSalesStatementReport((com.sk.weichat.bean.SalesStatementReportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSalesStatementReport(com.sk.weichat.bean.SalesStatementReportBean SalesStatementReport) {
        // The field is written before the bit is set, so the pass this call schedules reads the
        // new report.
        this.mSalesStatementReport = SalesStatementReport;
        synchronized(this) {
            // OR keeps a pending invalidation bit.
            dirtyFlags |= 0x1L;
        }
        // Property 3 listeners are notified now. The texts change only when the scheduled pass
        // runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, which matches the 0 passed to the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during binding
            // queues its bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so all seven values in a pass come from the same report even if the setter
        // runs meanwhile.
        com.sk.weichat.bean.SalesStatementReportBean salesStatementReport = this.mSalesStatementReport;
        // With a null report these zeros are still formatted and prefixed, so the row shows zero
        // values, not blanks.
        double salesStatementReportMinSalesPrice = 0;
        // retailAmt, itemCount and discountPrice are read as int, and the other four values as
        // double.
        int salesStatementReportRetailAmt = 0;
        double salesStatementReportSalesAmt = 0;
        double salesStatementReportAvgSalesPrice = 0;
        int salesStatementReportItemCount = 0;
        double salesStatementReportMaxSalesPrice = 0;
        int salesStatementReportDiscountPrice = 0;
        // These stay null only when neither bit is pending, and in that case they are never used.
        java.lang.String minSalesPriceValueStr = null;
        java.lang.String retailAmtValueStr = null;
        java.lang.String salesAmtValueStr = null;
        java.lang.String avgSalesPriceValueStr = null;
        java.lang.String itemCountValueStr = null;
        java.lang.String maxSalesPriceValueStr = null;
        java.lang.String discountPriceValueStr = null;

        // When neither bit is set, the whole computation is skipped, and the second check below
        // skips the writes too.
        if ((dirtyFlags & 0x3L) != 0) {



                // For example, a report with minSalesPrice 3.5 and itemCount 12 gives the minimum
                // price as the yuan sign plus StringUtils.valueOf(3.5). The count becomes
                // StringUtils.valueOf of PriceFormatter.format(12), with no prefix.
                if (salesStatementReport != null) {
                    // read salesStatementReport.minSalesPrice
                    salesStatementReportMinSalesPrice = salesStatementReport.getMinSalesPrice();
                    // read salesStatementReport.retailAmt
                    salesStatementReportRetailAmt = salesStatementReport.getRetailAmt();
                    // read salesStatementReport.salesAmt
                    salesStatementReportSalesAmt = salesStatementReport.getSalesAmt();
                    // read salesStatementReport.avgSalesPrice
                    salesStatementReportAvgSalesPrice = salesStatementReport.getAvgSalesPrice();
                    // read salesStatementReport.itemCount
                    salesStatementReportItemCount = salesStatementReport.getItemCount();
                    // read salesStatementReport.maxSalesPrice
                    salesStatementReportMaxSalesPrice = salesStatementReport.getMaxSalesPrice();
                    // read salesStatementReport.discountPrice
                    salesStatementReportDiscountPrice = salesStatementReport.getDiscountPrice();
                }
                // read StringUtils.valueOf(salesStatementReport.minSalesPrice)
                minSalesPriceValueStr = com.sk.weichat.util.StringUtils.valueOf(salesStatementReportMinSalesPrice);
                // read PriceFormatter.format(salesStatementReport.retailAmt)
                retailAmtValueStr = com.sk.weichat.util.PriceFormatter.format(salesStatementReportRetailAmt);
                // read PriceFormatter.format(salesStatementReport.salesAmt)
                salesAmtValueStr = com.sk.weichat.util.PriceFormatter.format(salesStatementReportSalesAmt);
                // read StringUtils.valueOf(salesStatementReport.avgSalesPrice)
                avgSalesPriceValueStr = com.sk.weichat.util.StringUtils.valueOf(salesStatementReportAvgSalesPrice);
                // read PriceFormatter.format(salesStatementReport.itemCount)
                itemCountValueStr = com.sk.weichat.util.PriceFormatter.format(salesStatementReportItemCount);
                // read StringUtils.valueOf(salesStatementReport.maxSalesPrice)
                maxSalesPriceValueStr = com.sk.weichat.util.StringUtils.valueOf(salesStatementReportMaxSalesPrice);
                // read StringUtils.valueOf(salesStatementReport.discountPrice)
                discountPriceValueStr = com.sk.weichat.util.StringUtils.valueOf(salesStatementReportDiscountPrice);

                // prices get a yuan sign in front, the item count does not
                minSalesPriceValueStr = "\u00a5" + minSalesPriceValueStr;
                // The PriceFormatter results pass through StringUtils.valueOf a second time before
                // any prefix is added.
                retailAmtValueStr = com.sk.weichat.util.StringUtils.valueOf(retailAmtValueStr);
                salesAmtValueStr = com.sk.weichat.util.StringUtils.valueOf(salesAmtValueStr);
                // Average, maximum and discount use only StringUtils.valueOf before the prefix,
                // unlike retail and sales, which go through PriceFormatter.format first.
                avgSalesPriceValueStr = "\u00a5" + avgSalesPriceValueStr;
                itemCountValueStr = com.sk.weichat.util.StringUtils.valueOf(itemCountValueStr);
                maxSalesPriceValueStr = "\u00a5" + maxSalesPriceValueStr;
                discountPriceValueStr = "\u00a5" + discountPriceValueStr;
                // Retail and sales get the sign only after that second pass. With formatted text
                // "8.00" the view shows "¥8.00"; the item count stays unprefixed.
                retailAmtValueStr = "\u00a5" + retailAmtValueStr;
                salesAmtValueStr = "\u00a5" + salesAmtValueStr;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Texts are set only when a 0x1 or 0x2 bit was pending; itemNameText is left
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgSalesPriceText, avgSalesPriceValueStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountPriceText, discountPriceValueStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCountText, itemCountValueStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxSalesPriceText, maxSalesPriceValueStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minSalesPriceText, minSalesPriceValueStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.retailAmtText, retailAmtValueStr);
            // After these writes, every bound text reflects the report read at the start of this
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesAmtText, salesAmtValueStr);
        }
    }
}
