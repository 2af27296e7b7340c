/*
 * Hosts one CircleFragment in a FrameLayout built in code.
 */
package com.sk.weichat.ui.circle;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.sk.weichat.R;
import com.sk.weichat.ui.base.BaseActivity;

/**
 * 我的空间: a user's life circle (CircleFragment) on a screen of its own; extras circle_type and
 * userId (the signed-in user when absent) are handed to the fragment.
 */
public class BusinessCircleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.partl_my_space);
        FrameLayout container = new FrameLayout(this);
        // The container needs an id for the fragment transaction to target.
        container.setId(R.id.partl_fragment_container);
        setContentView(container);
        // On recreation the fragment manager restores the fragment itself; adding again would
        // stack a second copy.
        if (savedInstanceState == null) {
            // A copy of the extras, or an empty bundle when there are none.
            Bundle arguments = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.partl_fragment_container, CircleFragment.newInstance(arguments))
                    .commit();
        }
    }
}
