/*
 * Implements the bindable setters of DialogFriendsPayBinding with a dirty bit mask. Each setter
 * stores its value, sets one bit, notifies property observers and requests a rebind, and
 * executeBindings later pushes only the changed values onto the views. Bits 0x1, 0x2, 0x4 and 0x8
 * belong to layoutManager, clickListener, adapter and itemDecoration, and 0x10 marks a full
 * rebind, which is what invalidateAll sets. The mask is read and written only while synchronized
 * on this, so a bit set from one thread is not lost while another thread runs the binding pass.
 */
package com.sk.weichat.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sk.weichat.R;
import com.sk.weichat.util.RecyclerViewUtils;

public class DialogFriendsPayBindingImpl extends DialogFriendsPayBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Views found by resource id go into fixed slots of the bindings array: tv_help_me_pay
		// into slot 4 and tv_pay_money into slot 5, matching the casts in the private constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_help_me_pay, 4);
		sViewsWithIds.put(R.id.tv_pay_money, 5);
	}

	private final com.sk.weichat.view.MyLinearLayout rootLayout;

	/**
	 * Starts with every bit set; the constructor's call to invalidateAll replaces this with the
	 * full-rebind bit 0x10.
	 */
	private long dirtyFlags = -1;


	public DialogFriendsPayBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings returns an array of 6 views from root; slots 0 to 3 feed rootLayout,
		// closeImage, payRecycler and confirmButton, and slots 4 and 5 the two text views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private DialogFriendsPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3], (android.widget.ImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);

		// Tags are cleared only on the views taken from slots 0 to 3; the two text views found by
		// id are not touched here.
		this.confirmButton.setTag(null);
		this.closeImage.setTag(null);
		this.rootLayout = (com.sk.weichat.view.MyLinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.payRecycler.setTag(null);

		setRootTag(root);
		// Queues the first binding pass so that all four values, still null at this point, are
		// applied to the views.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns instead of ORing, because 0x10 alone passes every mask test in
			// executeBindings and the individual bits would add nothing.
			dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
		boolean variableSet = true;
		if (7 == variableId) {
			setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
		} else if (6 == variableId) {
			setClickListener((android.view.View.OnClickListener) variable);
		} else if (1 == variableId) {
			setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
		} else if (5 == variableId) {
			setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLayoutManager(@androidx.annotation.Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
		this.layoutManager = layoutManager;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// The id notified here is the same one that setVariable maps to this setter.
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	public void setAdapter(@androidx.annotation.Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
		this.adapter = adapter;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public void setItemDecoration(@androidx.annotation.Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration) {
		this.itemDecoration = itemDecoration;
		synchronized (this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, since the local field count passed up is 0, so no
		// field change ever triggers a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The mask is copied and cleared under the lock, so a setter that runs while the views are
		// being updated sets its bit for the next pass instead of having it wiped.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
		android.view.View.OnClickListener clickListener = this.clickListener;
		androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
		androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;

		// Each block runs when its own bit or 0x10 is set. For example, after only setAdapter the
		// mask is 0x4, so only the 0x14 test passes and only bindAdapter runs; after invalidateAll
		// the mask is 0x10 and all four blocks run.
		if ((dirtyFlags & 0x12L) != 0) {
			// The confirm button and the close image get the same listener, so a single listener
			// receives clicks from both views.
			this.confirmButton.setOnClickListener(clickListener);
			this.closeImage.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0x14L) != 0) {
			RecyclerViewUtils.bindAdapter(this.payRecycler, adapter);
		}
		if ((dirtyFlags & 0x18L) != 0) {
			RecyclerViewUtils.bindItemDecoration(this.payRecycler, itemDecoration);
		}
		// Within one pass the layout manager is applied last, after the adapter and the item
		// decoration.
		if ((dirtyFlags & 0x11L) != 0) {
			RecyclerViewUtils.bindLayoutManager(this.payRecycler, layoutManager);
		}
	}
}
