/*
 * Pushes six bound values into the views of fragment_sales_statistics. Every setter records its
 * value, ORs a single bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * zeroes the flags under the lock and applies each value whose bit, or the invalidate-all bit, is
 * set. The click listener reaches the type, date, time and sort layouts and the sort text.
 * RecyclerViewUtils feeds the RecyclerView its adapter, decoration and layout manager, and feeds
 * the SmartRefreshLayout its two handlers. The constructor fills a slot array from the layout and
 * finishes with invalidateAll, so the first pass covers every value.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;

public class FragmentSalesStatisticsBindingImpl extends FragmentSalesStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 13 go to views that carry an id but no binding expression. Slots 0 to 7 hold
        // the views with expressions, which mapBindings locates by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_calendar, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_sort_type, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
        sViewsWithIds.put(R.id.main_darkview, 12);
        sViewsWithIds.put(R.id.frameContent, 13);
    }
    // views
    @NonNull
    private final com.sk.weichat.view.MyLinearLayout layoutMain;
    /**
     * Held privately since only executeBindings uses it, as the target for the adapter, decoration
     * and layout manager.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentSalesStatisticsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indexes 0 to 13, the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSalesStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are watched. Views then come out of
        // their slots; for example, sortLayout comes from slot 1 and the RecyclerView from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Tags on the mapped views are cleared once each view is held in a field, since they
        // served only to locate it.
        this.typeLayout.setTag(null);
        this.dateLayout.setTag(null);
        this.timeLayout.setTag(null);
        this.layoutMain = (com.sk.weichat.view.MyLinearLayout) bindings[0];
        this.layoutMain.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        this.sortLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.sortText.setTag(null);
        // Ties this binding to the root so it can later be fetched from that view.
        setRootTag(root);
        // Sets just 0x40, which every mask in executeBindings includes, so the first pass applies
        // all six values even if none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them; no change is lost because 0x40 alone
                // selects every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setRefreshHandler((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else if (7 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (8 == variableId) {
            setLoadMoreHandler((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshHandler(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshHandler) {
        // Stores the value, then flags it. Repeated calls before the rebind collapse into one pass
        // that applies the latest value. Bits from different setters add up; for example,
        // setRefreshHandler then setClickListener give 0x9.
        this.mRefreshHandler = RefreshHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setLoadMoreHandler(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreHandler) {
        this.mLoadMoreHandler = LoadMoreHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a setter running during this pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, after the flags are taken, so every block below works on one
        // snapshot.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHandler = mRefreshHandler;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreHandler = mLoadMoreHandler;
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;

        // Each mask pairs one value's bit with 0x40, so 0x48 fires on a clickListener change or on
        // invalidate-all. A null listener is set too, clearing the click listener on these five
        // views.
        if ((dirtyFlags & 0x48L) != 0) {
            this.typeLayout.setOnClickListener(clickListener);
            this.dateLayout.setOnClickListener(clickListener);
            this.timeLayout.setOnClickListener(clickListener);
            this.sortLayout.setOnClickListener(clickListener);
            this.sortText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        // When all three are dirty in one pass, the layout manager is bound after the adapter and
        // decoration.
        if ((dirtyFlags & 0x42L) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Both handlers go to the same SmartRefreshLayout, load-more first.
            RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, loadMoreHandler);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshHandler
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): loadMoreHandler
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): adapter
        flag 5 (0x20L): itemDecoration
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
