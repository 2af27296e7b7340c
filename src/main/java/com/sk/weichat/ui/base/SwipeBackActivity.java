/*
 * Activity base that adds swipe-to-close using the SwipeBackLayout library. It hides the soft
 * keyboard on finish and applies AutoSize's density adjustment whenever resources are fetched. The
 * helper is created in onCreate and attaches its layout in onPostCreate, so getSwipeBackLayout and
 * the swipe methods must only be used after onCreate. View lookup falls back to the helper's
 * layout for ids the content lacks.
 */
package com.sk.weichat.ui.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;
import me.jessyan.autosize.AutoSizeCompat;

public abstract class SwipeBackActivity extends AppCompatActivity implements SwipeBackActivityBase {
    private SwipeBackActivityHelper swipeHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate; until then swipeHelper is null and view lookups use only
        // the activity's own content.
        swipeHelper = new SwipeBackActivityHelper(this);
        swipeHelper.onActivityCreate();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The helper's layout is attached here, after the content has been set.
        swipeHelper.onPostCreate();
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // Routes every typed lookup through findViewCompat, so subclasses also see views that
        // belong to the swipe layout.
        return (T) findViewCompat(id);
    }

    public View findViewCompat(int id) {
        View view = super.findViewById(id);
        if (view == null && swipeHelper != null) {
            return swipeHelper.findViewById(id);
        }
        return view;
    }

    @Override
    public void finish() {
        // 关闭前隐藏软键盘
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Without a focused view the decor view's window token is used, so the keyboard is still
        // hidden.
        View currentFocus = getCurrentFocus();
        if (currentFocus == null) {
            currentFocus = getWindow().getDecorView();
        }
        manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        super.finish();
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enabled) {
        getSwipeBackLayout().setEnableGesture(enabled);
    }

    @Override
    public void scrollToFinishActivity() {
        // The activity is made translucent first so the screen beneath shows while it slides away.
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    @Override
    public Resources getResources(){
        // Density is reapplied on every call, so layouts inflated from these resources keep
        // AutoSize's scaled density even if the system has reset it.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }
}
