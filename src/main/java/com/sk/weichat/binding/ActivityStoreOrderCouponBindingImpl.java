/*
 * Binds the store order coupon screen. Six variables are wired onto its views: one click listener
 * on three views, an adapter, an item decoration and a layout manager on the recycler, and
 * load-more and refresh listeners on the refresh layout. Each setter stores its value, sets one
 * dirty bit and schedules a rebind. executeBindings later takes all pending bits at once and
 * pushes only the changed values to the views. The mDirtyFlags bits are the only state shared
 * between the setters and that pass, and every read or write of them holds the object's lock.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.MyLinearLayout;
import com.sk.weichat.view.SkinImageView;
import com.sk.weichat.view.SkinTextView;

/**
 * Data-binding implementation behind StoreOrderCouponBinding. It wires six variables onto the
 * header, recycler and refresh views: the click listener, adapter, item decoration, layout
 * manager, and the load-more and refresh listeners.
 */
public class ActivityStoreOrderCouponBindingImpl extends StoreOrderCouponBinding {

    /**
     * No included layouts, so mapBindings resolves no include tags for this screen.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed to their slot in the bindings array.
     * Slots 0 to 5 hold the tagged views bound below, so mapBindings must be given at least 22
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // If the inflated layout lacks one of these ids, its array slot stays null, and the super
        // constructor then receives null for that view.
        sViewsWithIds.put(R.id.mergerStatus, 6);
        sViewsWithIds.put(R.id.iv_title_left, 7);
        sViewsWithIds.put(R.id.tv_title_left, 8);
        sViewsWithIds.put(R.id.pb_title_center, 9);
        sViewsWithIds.put(R.id.tv_title_center, 10);
        sViewsWithIds.put(R.id.iv_title_center, 11);
        sViewsWithIds.put(R.id.iv_title_right, 12);
        sViewsWithIds.put(R.id.iv_title_right_right, 13);
        sViewsWithIds.put(R.id.tv_title_right, 14);
        sViewsWithIds.put(R.id.tv_title_right_right, 15);
        sViewsWithIds.put(R.id.secant, 16);
        sViewsWithIds.put(R.id.iv_calendar, 17);
        sViewsWithIds.put(R.id.tv_date, 18);
        sViewsWithIds.put(R.id.tv_type, 19);
        sViewsWithIds.put(R.id.iv_arrow, 20);
        sViewsWithIds.put(R.id.frameContent, 21);
    }
    // views
    private final MyLinearLayout container;
    /**
     * Held privately because the superclass constructor takes no recycler parameter. The adapter,
     * decoration and layout manager all bind to this view.
     */
    private final RecyclerView recyclerView;
    /**
     * Bits 0x1 to 0x20 each mark one changed variable, and 0x40 means rebind everything. Starting
     * at -1 keeps every bit set until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills a 22-slot array. Tagged views go in slots 0
     * to 5 and id views in the slots from sViewsWithIds. The private constructor then reads that
     * array.
     */
    public ActivityStoreOrderCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityStoreOrderCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the super constructor's parameter order. A slot that holds a
        // different view class fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[21]
                , (ImageView) bindings[20]
                , (ImageView) bindings[17]
                , (ImageView) bindings[11]
                , (SkinImageView) bindings[7]
                , (SkinImageView) bindings[12]
                , (SkinImageView) bindings[13]
                , (LinearLayout) bindings[3]
                , (MergerStatus) bindings[6]
                , (ProgressBar) bindings[9]
                , (RelativeLayout) bindings[1]
                , (View) bindings[16]
                , (SmartRefreshLayout) bindings[4]
                , (TextView) bindings[18]
                , (TextView) bindings[2]
                , (SkinTextView) bindings[10]
                , (SkinTextView) bindings[8]
                , (SkinTextView) bindings[14]
                , (SkinTextView) bindings[15]
                , (TextView) bindings[19]
        );
        // mapBindings leaves a binding tag on each tagged view. Clearing it frees the tag for
        // other code once the view is stored.
        this.contentLayout.setTag(null);
        // Slot 0 is the root view. It is kept only so its lookup tag can be cleared.
        this.container = (MyLinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.headerLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.subtitleText.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set, but every mask in executeBindings includes 0x40. So the next pass
            // applies all six variables, including those still null.
            mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it now. Several invalidations before the
        // pass collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so this stays true from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false so the caller can tell the variable does not belong to this layout.
     * A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids match the ids each setter passes to notifyPropertyChanged. For example,
        // setVariable(1, adapter) goes to setAdapter and returns true, while setVariable(2, x)
        // sets nothing and returns false.
        if (9 == variableId) {
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        } else if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (5 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (7 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (8 == variableId) {
            setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        } else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshListener) {
        // Each setter stores the value, marks its own bit under the lock, then schedules a rebind.
        // The views change only later, in executeBindings.
        this.refreshListener = RefreshListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so anything observing this binding learns which
        // variable changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.itemDecoration = ItemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.loadMoreListener = LoadMoreListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout binds no observable fields (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step. A setter called during this pass sets
        // its bit again and causes another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so every view in this pass gets the same value
        // even if a setter runs partway through.
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = this.refreshListener;
        android.view.View.OnClickListener clickListener = this.clickListener;
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener = this.loadMoreListener;
        RecyclerView.Adapter adapter = this.adapter;

        // Each mask is the variable's own bit plus 0x40. For example, after setAdapter alone
        // dirtyFlags is 0x20, so only 0x20 & 0x60 is nonzero and only the adapter is rebound.
        long refreshListenerJavaLangObjectNullBoolean = dirtyFlags & 0x41L;
        long clickListenerJavaLangObjectNullBoolean = dirtyFlags & 0x42L;
        long itemDecorationJavaLangObjectNullBoolean = dirtyFlags & 0x44L;
        long layoutManagerJavaLangObjectNullBoolean = dirtyFlags & 0x48L;
        long loadMoreListenerJavaLangObjectNullBoolean = dirtyFlags & 0x50L;
        long adapterJavaLangObjectNullBoolean = dirtyFlags & 0x60L;

        // After invalidateAll, dirtyFlags is 0x40, so all six masks are nonzero. All six values
        // are then applied in this order: click listener, adapter, item decoration, layout
        // manager, load-more listener, refresh listener.
        if ((clickListenerJavaLangObjectNullBoolean) != 0) {
            // One listener serves all three views, and a null value clears it on each.
            this.contentLayout.setOnClickListener(clickListener);
            this.headerLayout.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
        }
        if ((adapterJavaLangObjectNullBoolean) != 0) {
            // The adapter, decoration and layout manager go through RecyclerViewUtils on the
            // private recyclerView, and the value is passed as it is, null included.
            RecyclerViewUtils.bindAdapter(this.recyclerView, adapter);
        }
        if ((itemDecorationJavaLangObjectNullBoolean) != 0) {
            RecyclerViewUtils.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if ((layoutManagerJavaLangObjectNullBoolean) != 0) {
            RecyclerViewUtils.bindLayoutManager(this.recyclerView, layoutManager);
        }
        if ((loadMoreListenerJavaLangObjectNullBoolean) != 0) {
            // Both listeners target refreshLayout, slot 4 in the bindings array, and each has its
            // own bit, so one can change without the other being rebound.
            RecyclerViewUtils.bindLoadMoreListener(this.refreshLayout, loadMoreListener);
        }
        if ((refreshListenerJavaLangObjectNullBoolean) != 0) {
            RecyclerViewUtils.bindRefreshListener(this.refreshLayout, refreshListener);
        }
    }
}
