/*
 * Reorders and deletes the categories passed in through "shopcategory_all". The list is the one
 * model that everything shares: the adapter reads it, ItemMoveCallback swaps entries during drags,
 * the up arrow moves an entry to index 0, and a confirmed delete removes it after the server
 * accepts. Tapping the title's right text sends the current order as comma-joined ids with PUT.
 * finish is overridden to set RESULT_OK, so every exit, including back, reports OK. Delete, drag
 * and move-to-top each check an employee permission first.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.LogUtil;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * 商品分类排序、删除
 */
public class ShopCategorySortActivity extends BaseActivity {

    /**
     * The same list object is handed to ItemMoveCallback, so its swaps change the order that
     * saveSort later sends.
     */
    private List<ShopCategory> categories;
    private RecyclerView recyclerView;
    private SortAdapter adapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Read by each row's bind; it starts true, so every bound row shows its delete icon.
     */
    private boolean showDeleteButtons = true;
    private TextView titleRightText;
    /**
     * Created on the first delete request and reused by later ones.
     */
    private SelectionFrame selectionFrame;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_category_sort);
        Intent intent = getIntent();
        if (null != intent) {
            categories = (List<ShopCategory>) intent.getSerializableExtra("shopcategory_all");
            // The adapter is created here, so initRecyclerView relies on an intent being present.
            adapter = new SortAdapter();
        }
        initTitleBar();
        initActions();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        TextView centerText = findViewById(R.id.tv_title_center);
        centerText.setText(getString(R.string.shop_category_manager));
    }

    private void onBackClick(View v) {
        finish();
    }


    private void initActions() {
        titleRightText = findViewById(R.id.tv_title_right);
        titleRightText.setText(getResources().getString(R.string.sure));
        // Styles the title's right text as a pill button tinted with the theme colour.
        titleRightText.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(titleRightText, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        titleRightText.setTextColor(getResources().getColor(R.color.white));
        titleRightText.setOnClickListener(v -> saveSort(v));

        initRecyclerView();
    }

    private void saveSort(View v) {
        LoadingHelper.show(this);
        // Joins the ids in list order. For ids a, b and c the builder holds "a,b,c," and the
        // trailing comma is removed to give "a,b,c"; an empty list skips the removal and sends "".
        StringBuilder idsBuilder = new StringBuilder();
        for (ShopCategory category : categories) {
            idsBuilder.append(category.getId());
            idsBuilder.append(",");
        }
        if (idsBuilder.length() != 0) {
            idsBuilder.deleteCharAt(idsBuilder.length() - 1);
        }
        String ids = idsBuilder.toString();
        String storeId = UserSession.getInstance(context).getStoreId();

        // Sends the order and the session store id as parameters of a PUT request.
        HttpManager.put().url(coreManager.getConfig().shopCategorySortUrl)
                .params("ids", ids)
                .params("storeId", storeId)
                .build()
                .execute(new ObjectCallback(String.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        ObjectResult<String> result = (ObjectResult<String>) o;
                        handleResult(result);
                    }

                    public void handleResult(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // Finishes only after the server accepts; on failure the screen stays
                            // open with the local order intact.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                    }
                });
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Passes the same adapter and list references, so drags edit the list that the adapter
        // displays.
        ItemTouchHelper.Callback callback =
                new ItemMoveCallback(adapter, categories);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    private void deleteCategory(int position) {
        // Deletes one category per request, sending its single id as the "ids" parameter.
        String ids = categories.get(position).getId();
        String storeId = UserSession.getInstance(context).getStoreId();
        HttpManager.delete().url(coreManager.getConfig().shopCategoryUrl)
                .params("ids", ids)
                .params("storeId", storeId)
                .build()
                .execute(new ObjectCallback(String.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        ObjectResult<String> result = (ObjectResult<String>) o;
                        handleResult(result);
                    }

                    public void handleResult(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // The list is changed only after the server confirms. The range notify
                            // rebinds the rows that shifted up, so their listeners capture their
                            // new positions; deleting position 1 of 4 rebinds positions 1 and 2.
                            categories.remove(position);
                            adapter.notifyItemRemoved(position);
                            adapter.notifyItemRangeChanged(position,categories.size() - position);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                    }
                });
    }

    /**
     * Runs for every exit path, including after a successful save, so callers always get
     * RESULT_OK.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }


    /**
     * Uses a single view type, and each row is bound from categories at its adapter position.
     */
    class SortAdapter extends RecyclerView.Adapter {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemHolder((SortItemHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        public SortItemHolder createItemHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_sort, parent, false);
            return new SortItemHolder(view);
        }

        public void bindItemHolder(SortItemHolder holder, int position) {
            holder.bind(categories.get(position), position);

        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }

    class SortItemHolder extends RecyclerView.ViewHolder {
        ImageView deleteButton;
        ImageView upButton;
        ImageView handleButton;
        TextView nameText;

        public SortItemHolder(View itemView) {
            super(itemView);
            deleteButton = (ImageView) itemView.findViewById(R.id.iv_delete);
            upButton = (ImageView) itemView.findViewById(R.id.iv_up);
            handleButton = (ImageView) itemView.findViewById(R.id.iv_handle);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
        }

        /**
         * The listeners capture the bind-time position, which is why every list change here is
         * followed by a notify call that rebinds the affected rows.
         */
        void bind(final ShopCategory category, final int position) {
            nameText.setText(category.getCateName());
            deleteButton.setVisibility(showDeleteButtons ? View.VISIBLE : View.GONE);

            deleteButton.setOnClickListener(v -> confirmDelete(position, v));

            handleButton.setOnTouchListener((v, event) -> onHandleTouch(v, event));

            upButton.setOnClickListener(v -> moveToTop(position, v));
        }


        // 确认是否删除分类
        private void confirmDelete(final int position, View view) {
            // Without permission 102013 nothing is shown here.
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102013)) {
                if (null == selectionFrame) {
                    selectionFrame = new SelectionFrame(context);
                }
                // Confirm calls deleteCategory with the captured position; cancel leaves
                // everything unchanged.
                selectionFrame.setContent("", "\u786e\u5b9a\u8981\u5220\u9664\u6b64\u5206\u7c7b\uff1f", new SelectionFrame.SelectionListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        deleteCategory(position);
                    }
                });
                selectionFrame.show();
            }
        }


        private boolean onHandleTouch(View view, MotionEvent event) {
            // A drag starts on touch-down on the handle, and only with permission 102014.
            // Returning false leaves the touch event unconsumed.
            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN
                    && EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102014)) {
                itemTouchHelper.startDrag(SortItemHolder.this);
            }
            return false;
        }

        private void moveToTop(int position, View view) {
            if (EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_102014)) {
                // Moves the entry to the front locally; for [A,B,C,D] at position 3 the result is
                // [D,A,B,C]. Every position shifts, so the whole list is rebound. Nothing is sent
                // until the order is saved.
                ShopCategory category = categories.remove(position);
                categories.add(0, category);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 拖动排序回调
     */
    public static class ItemMoveCallback extends ItemTouchHelper.Callback {
        /**
         * Holds references to the activity's adapter and list, not copies, so moves here affect
         * what the screen shows and saves.
         */
        private SortAdapter adapter;
        private List<ShopCategory> categories;

        public ItemMoveCallback(SortAdapter adapter, List<ShopCategory> categories) {
            this.adapter = adapter;
            this.categories = categories;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Long-press dragging is off, so drags start only from the handle's touch listener.
            return false;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            // Swiping is turned off, so dragging is the only gesture this helper acts on.
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder) {
            // Grids may drag in four directions; this screen uses a LinearLayoutManager, so only
            // up and down dragging applies.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView,
                              RecyclerView.ViewHolder source,
                              RecyclerView.ViewHolder target) {
            // A move between different view types is refused and the row does not move.
            if (source.getItemViewType() != target.getItemViewType()) {
                return false;
            }

            final int fromPosition = source.getAdapterPosition();
            final int toPosition = target.getAdapterPosition();

            // A long drag arrives as neighbouring steps. Dragging A from 0 to 2 in [A,B,C] calls
            // onMove(0,1), giving [B,A,C], then onMove(1,2), giving [B,C,A].
            Collections.swap(categories, fromPosition, toPosition);
            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // After the drop, a full rebind refreshes the positions captured by every row's
            // listeners, which notifyItemMoved alone leaves stale.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }
    }

    /**
     * Logs the current order through printCategories.
     */
    public void print(View view) {
        printCategories();
    }

    private void printCategories(){
        StringBuilder stringBuilder = new StringBuilder();
        // Builds entries of the form index, dot, name, semicolon, so [A,B] logs as "0.A;1.B;".
        for (int i = 0; i < categories.size(); i++){
            stringBuilder.append(i + ".");
            stringBuilder.append(categories.get(i).getCateName());
            stringBuilder.append(";");
        }

        LogUtil.log(stringBuilder);

    }
}
