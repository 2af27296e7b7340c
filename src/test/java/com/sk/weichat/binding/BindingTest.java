/*
 * Inflates generated binding classes under Robolectric and checks what they hold: a view binding
 * whose root is its container, a data binding whose layout manager and adapter setters reach the
 * RecyclerView once the main looper runs, a themed layout whose tab items become two tabs, a bound
 * empty view, and a bind onto the wrong layout's root that must throw. The tests share only the
 * inflater field, and no state passes between them.
 */
package com.sk.weichat.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * Built from the application context with no theme; only the tab test wraps the application in
     * AppTheme.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void viewBindingHoldsTheViewsOfItsLayout() {
        AccountNumberPopupBinding binding = AccountNumberPopupBinding.inflate(inflater);
        assertSame(binding.getRoot(), binding.container);
        assertEquals(R.id.recyclerView, binding.recyclerView.getId());
    }

    @Test
    public void dataBindingFromTheMapperPutsItsAdapterOnTheList() {
        // Inflated through DataBindingUtil with no parent and not attached, so the root stands
        // alone and getBinding can find this binding from it.
        DialogActivityPriceBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.dialog_activity_price, null, false);
        // An empty adapter with zero items; only its identity is compared below.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 0;
            }
        };
        binding.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        binding.setAdapter(adapter);
        // The change is applied by the rebind posted to the main thread.
        ShadowLooper.idleMainLooper();
        assertSame(adapter, binding.recyclerView.getAdapter());
        // The binding found from the root through DataBindingUtil must be the very instance
        // inflate returned.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void categoryManagerBindsTheTabsItsTabItemsBecome() {
        ActivityCategoryManagerBinding binding = ActivityCategoryManagerBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)));
        // The tab count comes only from the layout's own tab items, since nothing is added in code
        // here.
        assertEquals(2, binding.tabLayout.getTabCount());
    }

    @Test
    public void commodityReportBindsItsEmptyView() {
        FragmentDatacenterCommodityBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_datacenter_commodity, null, false);
        assertEquals(R.id.empty_view, binding.emptyView.getId());
    }

    @Test(expected = IllegalArgumentException.class)
    public void rootOfOneLayoutIsNotBoundAsAnother() {
        View root = inflater.inflate(R.layout.dialog_activity_price, null, false);
        // The test passes only if binding a root inflated from dialog_activity_price as
        // DialogSalesStaticsBinding throws IllegalArgumentException.
        DialogSalesStaticsBinding.bind(root);
    }
}
