/*
 * Lets the user build a product's specification groups, each a named list of values, and edit the
 * SKU rows derived from every combination of those values. Groups and SKUs arrive in the launching
 * intent. After each change to a group or value, the code rebuilds specValueLists, expands it with
 * combineSpecs into combinedSpecLists, and hands the result to regenerateSkus or updateSkuSpecs so
 * that skuList matches it again. The upper RecyclerView shows the groups, each with its own
 * SpecValueAdapter and drag helper. The lower one shows the SKUs, whose fields write back into
 * skuList through the shared focusedPosition. Saving checks the required SKU fields and returns
 * both lists through setResult.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.enums.ValuationTypeEnum;
import com.sk.weichat.bean.event.EventFanPrices;
import com.sk.weichat.bean.event.EventScanCode;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.BatchSettingsDialog;
import com.sk.weichat.ui.dialog.ShopSpecsDialog;
import com.sk.weichat.ui.popup.ItemActionPopup;
import com.sk.weichat.ui.tool.ScanJsActivity;
import com.sk.weichat.ui.views.FlowLayoutManager;
import com.sk.weichat.ui.views.SpaceItemDecoration;
import com.sk.weichat.util.ActivityHelper;
import com.sk.weichat.util.DecimalInputWatcher;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.TipPopup;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.EditDialog;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.SwitchButton;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * 编辑规格
 */
public class ShopSpecsActivity extends BaseActivity implements View.OnClickListener {
    private TextView addSpecsView;
    private RecyclerView classifyRecycler;
    private RecyclerView skuRecycler;
    /**
     * Group list behind the upper RecyclerView. initViews sets it to an empty list, and onCreate
     * may then replace it with the intent's list before the adapters and the drag callback capture
     * it.
     */
    private List<ShopItem.ItemSpecs> specsClassifyList;
    private CommonAdapter<ShopItem.ItemSpecs> classifyAdapter;

    private ShopSpecsDialog specsDialog;
    /**
     * Filled in place by loadItemSpecs. ShopSpecsDialog gets this same list object, so a dialog
     * created before the request finishes can still see the groups once they arrive.
     */
    private List<ShopItem.ItemSpecs> fetchedSpecsList = new ArrayList<>();
    private int themeColor;

    private CommonAdapter<ShopItem.Sku> skuAdapter;
    private SelectionFrame exitDialog;
    private ItemTouchHelper classifyTouchHelper;
    private ItemTouchHelper valueTouchHelper;
    private ClassifyDragCallback classifyDragCallback;
    private final int spanCount = 1000;
    private ItemActionPopup actionPopup;
    private TextView batchSettingsView;
    private BatchSettingsDialog batchSettingsDialog;
    private LinearLayout batchSettingsLayout;
    /**
     * From the "isEdit" extra. When true, a SKU row whose stock field already has a value shows it
     * read-only under a different label.
     */
    boolean isEditMode;
    /**
     * Starting prefix passed to every combineSpecs call. Value edit and delete clear it before
     * recombining.
     */
    private List<String> specNames = new ArrayList<>();
    /**
     * Scratch list holding one value list per group, in group order. Each rebuild clears it and
     * refills it just before combineSpecs runs.
     */
    private List<List<String>> specValueLists = new ArrayList<>();
    /**
     * Output of combineSpecs, one list of values per combination. Its order sets the order of
     * skuList after a rebuild.
     */
    private List<List<String>> combinedSpecLists = new ArrayList<>();
    /**
     * One SKU per combination, kept at the same index as its combination. The SKU adapter and all
     * the text watchers index into this list.
     */
    List<ShopItem.Sku> skuList = new ArrayList<>();
    /**
     * Value adapters keyed by group position. An entry is written each time a group row is bound,
     * so the key follows the row's current position.
     */
    ArrayMap<Integer, SpecValueAdapter> valueAdapters = new ArrayMap<>();
    /**
     * Per-group drag helpers under the same keys as valueAdapters. A value chip's long press
     * starts its drag through this map.
     */
    ArrayMap<Integer, ItemTouchHelper> valueTouchHelpers = new ArrayMap<>();
    /**
     * Scratch copy of the previous SKUs that regenerateSkus draws from when it reuses old objects.
     * It is cleared at the start of each rebuild.
     */
    private List<ShopItem.Sku> oldSkuList = new ArrayList<>();
    /**
     * Items picked in ShopManagerAllActivity. Only the first one is used.
     */
    private List<ShopItem> selectedShopItems = new ArrayList<>();
    /**
     * Row index of the SKU that opened the related-item picker or the scanner. The answer comes
     * back later through onActivityResult or onScanCodeEvent, and these fields say which SKU it
     * belongs to.
     */
    int relatedSkuPosition, scanSkuPosition;
    /**
     * Sent with the SKU code request. When empty, ValuationTypeEnum.NORMAL's value is sent
     * instead.
     */
    private String measureFlag;
    /**
     * Id of the item being edited. onActivityResult uses it to stop an item from being linked to
     * itself.
     */
    private String itemId;

    /**
     * Order matters here. initActionBar sets themeColor, which initViews reads. initViews creates
     * the empty group list, which the intent may replace. initRecyclerViews runs last so its
     * adapters wrap whichever lists ended up in the fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_specs);
        // Keeps the soft keyboard closed when the screen opens, even though it is full of edit
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initActionBar();
        initViews();

        if (getIntent() != null) {
            // The SKU list, measureFlag and itemId are read only when the group list extra is
            // present. Otherwise the fields keep their defaults.
            if (getIntent().getSerializableExtra("datasClassify") != null) {
                specsClassifyList = (List<ShopItem.ItemSpecs>) getIntent().getSerializableExtra("datasClassify");
                skuList = (List<ShopItem.Sku>) getIntent().getSerializableExtra("skusData");
                measureFlag = getIntent().getStringExtra("measureFlag");
                itemId = getIntent().getStringExtra("itemId");
            }
            isEditMode = getIntent().getBooleanExtra("isEdit", false);
        }
        // The adapters and ClassifyDragCallback keep references to specsClassifyList and skuList
        // as they are at this moment.
        initRecyclerViews();
        // With no groups, the lists are not refreshed again and the batch-settings bar keeps its
        // layout default.
        if (specsClassifyList != null && specsClassifyList.size() > 0) {
            refreshAll(specsClassifyList);
        }

        ActivityHelper.register(this);
    }

    /**
     * 更新所有数据
     */
    private void refreshAll(List<ShopItem.ItemSpecs> specsList) {
        // Pushes the current groups and SKUs into both adapters, then shows or hides the
        // batch-settings bar depending on whether any group exists.
        classifyAdapter.setData(specsList);
        skuAdapter.setData(skuList);
        updateClassifyVisibility(specsList);
    }


    /**
     * 清空旧的specs， 从specsList里获取新的数据
     * 对skuList重新赋值specs
     * 主要作用：重新划分了每个规格的排列组合
     */

    private void regenerateSkus(List<List<String>> specsList, boolean isValueDrag) {
        // Same count and no drag: each SKU is simply given the combination at its index and keeps
        // its prices. A drag always takes the rebuild path, because reordering changes the order
        // of combinations, and matching by index would then put prices on the wrong combination.
        if (specsList.size() == skuList.size() && !isValueDrag) {
            updateSkuSpecs(specsList);
        } else {
            // Clearing first keeps leftovers from an earlier call from being matched again.
            oldSkuList.clear();
            if (skuList == null) {
                skuList = new ArrayList<>();
            }
            // skuList is cleared in place on the next step, so its SKUs are copied out first to
            // stay available for matching.
            for (ShopItem.Sku skuItem : skuList) {
                oldSkuList.add(skuItem);
            }
            skuList.clear();
            // Builds exactly one SKU per combination, in combination order, so afterwards
            // skuList.size() equals specsList.size().
            for (int i = 0; i < specsList.size(); i++) {
                List<String> spec = specsList.get(i);
                ShopItem.Sku rChild = new ShopItem.Sku();
                rChild.setSpecs(spec);
                // Takes the first old SKU whose specs pass isSameList. If the new combination also
                // contains all of that SKU's values, the old object is reused once, with all its
                // prices and the new specs.
                // Any other combination is a fresh SKU with only the new specs.
                for (ShopItem.Sku child : oldSkuList) {
                    Logger.d("测试", child.getSpecs() + " == " + spec.toString() + " ==== " + KeyboardUtil.isSameList(spec, child.getSpecs()));
                    if (child.getSpecs() != null && KeyboardUtil.isSameList(spec, child.getSpecs())) {
                        //包含所有值时沿用旧的sku
                        boolean all = spec.containsAll(child.getSpecs());
                        if (all) {
                            rChild = child;
                            rChild.setSpecs(spec);
                            // Removing the reused SKU means no later combination can take the same
                            // object. The break right after it ends the for-each before the
                            // removal can upset its iterator.
                            oldSkuList.remove(child);
                            break;
                        } else {
                            rChild.setSpecs(spec);
                            break;
                        }
                    } else {
                        //重置规格
                        rChild.setSpecs(spec);
                    }
                }
                // Added whether reused or new, so the indices in skuList line up with
                // combinedSpecLists.
                skuList.add(rChild);
            }
            skuAdapter.setData(skuList);
        }
    }

    /**
     * Assigns combination i to SKU i without creating or removing SKUs. Prices, stock and codes
     * stay with their positions. Example: renaming value red to green in groups [red, blue] x [S]
     * gives [green, S] and [blue, S], and each SKU keeps its own prices.
     */
    private void updateSkuSpecs(List<List<String>> specsList) {
        for (int i = 0; i < skuList.size(); i++) {
            ShopItem.Sku data = skuList.get(i);
            // If there are fewer combinations than SKUs, the surplus SKUs keep their old specs.
            if (specsList != null && specsList.size() > i) {
                List<String> newSpec = specsList.get(i);
                data.setSpecs(newSpec);
            }
        }
        // The adapter is refreshed only when the first SKU carries a specs list.
        if (skuList != null && skuList.size() > 0 && skuList.get(0).getSpecs() != null && !TextUtils.isEmpty(skuList.get(0).getSpecs().toString())) {
            skuAdapter.setData(skuList);
        }
    }

    /**
     * Loads the group list for the add-group dialog. On success fetchedSpecsList is filled with
     * the result, so a dialog opened before the answer shows the groups too.
     */
    private void loadItemSpecs() {
        // The loading indicator is dismissed in both callbacks. On a failed result check,
        // fetchedSpecsList keeps its earlier contents.
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().itemSpecsUrl)
                .build()
                .execute(new ArrayCallback<ShopItem.ItemSpecs>(ShopItem.ItemSpecs.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopItem.ItemSpecs> result) {
                        LoadingHelper.dismiss();
                        // The list is cleared and refilled rather than replaced, because the
                        // dialog holds a reference to this same object.
                        if (Result.checkSuccess(context, result)) {
                            fetchedSpecsList.clear();
                            fetchedSpecsList.addAll(result.getData());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerViews() {
        // A single decoration instance is shared by every group's value list. This is why it can
        // be removed and added again on each bind without piling up spacing.
        SpaceItemDecoration decoration = new SpaceItemDecoration(10);

        // Starts the group request at setup, so the add dialog usually has data by the time the
        // user opens it.
        loadItemSpecs();
        classifyRecycler.setLayoutManager(new LinearLayoutManager(context));
        classifyAdapter = new CommonAdapter<ShopItem.ItemSpecs>(context, R.layout.item_shop_specs_classify, specsClassifyList) {

            // Holds the adapter created by the latest bind. Each group's own adapter is stored in
            // valueAdapters.
            private SpecValueAdapter valueAdapter;

            @Override
            public void convert(CommonViewHolder holder, final ShopItem.ItemSpecs item, int position) {
                // Concatenating with an empty string means a null group name is shown as the text
                // "null".
                holder.setText(R.id.tv_value, item.getGroupName() + "");
                //编辑
                final TextView editTextView = (TextView) holder.getView(R.id.tv_edit);
                final TextView deleteTextView = (TextView) holder.getView(R.id.tv_delete);
                final RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_value);
                final ImageView moveIcon = (ImageView) holder.getView(R.id.iv_handle);
                // The group's own list object. SpecValueAdapter and ValueDragCallback both receive
                // it, so dragging, adding or deleting values changes the group's specs directly.
                final List<String> values = item.getSpecs();

                // The label follows the group's isEdit flag, so a rebound row shows the right edit
                // or cancel text.
                if (item.getIsEdit()) {
                    editTextView.setText("取消编辑");
                } else {
                    editTextView.setText("编辑");
                }
                editTextView.setOnClickListener(v -> toggleEdit(item, editTextView, position, values, v));
                // Long-press drag is turned off in ClassifyDragCallback, so the handle icon is the
                // only way to start a vertical drag of a group.
                moveIcon.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (classifyTouchHelper != null) {
                            classifyTouchHelper.startDrag(holder);
                        }
                        return false;
                    }
                });
                moveIcon.setOnClickListener(v -> showDragTip(v));
                deleteTextView.setOnClickListener(v -> showDeleteSpecsDialog(item, v));

                recyclerView.setLayoutManager(new FlowLayoutManager(context, false));
                // A new value adapter is made on every bind and stored under the row's current
                // position. It replaces whatever adapter was stored there for another group
                // before.
                valueAdapter = new SpecValueAdapter(values, item, position);
                valueAdapters.put(position, valueAdapter);
                //分割线
                recyclerView.removeItemDecoration(decoration);
                recyclerView.addItemDecoration(decoration);
                //横向拖动规格值
                ValueDragCallback callback = new ValueDragCallback(valueAdapters.get(position), values, null);
                // The valueTouchHelper field is overwritten on every bind. The per-group helper
                // that SpecValueAdapter's long press uses is the one kept in valueTouchHelpers.
                valueTouchHelper = new ItemTouchHelper(callback);
                valueTouchHelpers.put(position, valueTouchHelper);
                valueTouchHelper.attachToRecyclerView(recyclerView);
                //adapter
                recyclerView.setAdapter(valueAdapter);
                //滑动最后一个item
                recyclerView.scrollToPosition(valueAdapter.getItemCount() - 1);

                // The methods are empty, but a listener must be set: ValueDragCallback.onChildDraw
                // returns before drawing when its listener is null, so without one a dragged chip
                // would not follow the finger.
                callback.setListener(new ItemActionListener() {
                    @Override
                    public void onDragStart() {

                    }

                    @Override
                    public void onEditToggled(boolean editable) {

                    }

                    @Override
                    public void onDragHighlight(boolean isHighlighted) {

                    }
                });

            }

            // Flips the group's isEdit flag and rebinds its value adapter with the new editable
            // state. That rebind is what shows or hides the delete icons and turns the chip tap
            // that edits a value on or off.
            private void toggleEdit(ShopItem.ItemSpecs specsItem, TextView editTextView, int position, List<String> values, View v) {
                //切换编辑状态
                specsItem.setEdit(!specsItem.getIsEdit());
                if (specsItem.getIsEdit()) {
                    editTextView.setText("取消编辑");
                    // Looks the adapter up by the row position captured at bind time.
                    valueAdapters.get(position).setValues(values, true);
                } else {
                    editTextView.setText("编辑");
                    valueAdapters.get(position).setValues(values, false);
                }
            }

            private void showDragTip(View v) {
                ToastUtil.showToast("长按上下拖动排序");
            }

            // After the user confirms, the group is removed, the combinations are recomputed from
            // the remaining groups, and the SKUs are rebuilt. Whether old SKUs are reused is left
            // to regenerateSkus.
            private void showDeleteSpecsDialog(ShopItem.ItemSpecs specsItem, View v) {
                SelectionFrame selectionFrame = new SelectionFrame(context);
                selectionFrame.setContent("", "确定要删除规格？", new SelectionFrame.SelectionListener() {
                    @Override
                    public void onConfirm() {
                        specsClassifyList.remove(specsItem);
                        classifyAdapter.setData(specsClassifyList);
                        //规格排列组合
                        specValueLists.clear();
                        combinedSpecLists.clear();
                        // Read from specsClassifyList after the removal, so the deleted group's
                        // values take no part in the combinations.
                        for (int i = 0; i < specsClassifyList.size(); i++) {
                            specValueLists.add(specsClassifyList.get(i).getSpecs());
                        }
                        combineSpecs(specValueLists, combinedSpecLists, 0, specNames);
                        //重新设置skuList
                        regenerateSkus(combinedSpecLists, false);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                selectionFrame.show();
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {

            }

        };
        classifyRecycler.setAdapter(classifyAdapter);

        // Captures specsClassifyList by reference. The swaps in onMove therefore reorder the same
        // list that the adapter and the rebuild code read.
        classifyDragCallback = new ClassifyDragCallback(classifyAdapter, specsClassifyList, null);
        classifyTouchHelper = new ItemTouchHelper(classifyDragCallback);
        // Attached to the group list. Drags start only through the handle's long press in the
        // group row.
        classifyTouchHelper.attachToRecyclerView(classifyRecycler);
        // The empty listener set on classifyDragCallback next is needed for the same reason as
        // with the value drags: onChildDraw draws nothing while listener is null.
        classifyRecycler.scrollToPosition(classifyAdapter.getItemCount() - 1);

        //纵向拖动规格item
        classifyDragCallback.setListener(new ItemActionListener() {
            @Override
            public void onDragStart() {

            }

            @Override
            public void onEditToggled(boolean editable) {

            }

            @Override
            public void onDragHighlight(boolean isHighlighted) {

            }
        });

        skuRecycler.setLayoutManager(new LinearLayoutManager(context));
        // SKU rows are bound against skuList. Each edit field writes into
        // skuList.get(focusedPosition) instead of into the bound item, and a field's watcher is
        // attached only while that field has focus.
        skuAdapter = new CommonAdapter<ShopItem.Sku>(context, R.layout.item_shop_specs_sku, skuList) {
            // One field shared by all rows. It is set when any field gains focus, so every watcher
            // writes into the SKU of the row that last took focus.
            int focusedPosition;

            @Override
            public void convert(final CommonViewHolder holder, final ShopItem.Sku item, final int position) {
                // The whole bind is inside a try. An exception is only logged, and the row may
                // stay partly filled.
                try {
                    final TextView kuNameView = (TextView) holder.getView(R.id.tv_kuName);
                    TextView skuSpecs = (TextView) holder.getView(R.id.tv_specs);
                    final ClearEditText priceEdit = (ClearEditText) holder.getView(R.id.et_price);
                    final ClearEditText marketPriceEdit = (ClearEditText) holder.getView(R.id.et_market_price);
                    final ClearEditText numberEdit = (ClearEditText) holder.getView(R.id.et_number);
                    final ClearEditText packPrices = (ClearEditText) holder.getView(R.id.et_packPrice);
                    final SwitchButton switchBtn = (SwitchButton) holder.getView(R.id.mSbAvailable);
                    final RelativeLayout fansPriceL = (RelativeLayout) holder.getView(R.id.rl_fansPrice);
                    final RelativeLayout selectShopL = (RelativeLayout) holder.getView(R.id.rl_selectShop);
                    TextView selectShop = (TextView) holder.getView(R.id.selectShop_hint_tv);
                    TextView fansPrice = (TextView) holder.getView(R.id.fansPrice_hint_tv);
                    final ClearEditText itemCode = (ClearEditText) holder.getView(R.id.itemCode_edit);
                    TextView makeItemCode = (TextView) holder.getView(R.id.tv_makeItemCode);
                    ImageView scanItemcode = (ImageView) holder.getView(R.id.iv_makeItemCode);
                    View coverView = holder.getView(R.id.view_cover);

                    // A null value gives an empty field rather than the text "null".
                    if (item.getSalesPriceNull() == null) {
                        priceEdit.setText("");
                    } else {
                        priceEdit.setText(item.getSalesPriceNull() + "");
                    }
                    if (item.getRetailPriceNull() == null) {
                        marketPriceEdit.setText("");
                    } else {
                        marketPriceEdit.setText(item.getRetailPriceNull() + "");
                    }
                    if (item.getQtyNull() == null) {
                        numberEdit.setText("");
                    } else {
                        numberEdit.setText(item.getQtyNull() + "");
                    }
                    if (item.getSpecs() != null && item.getSpecs().size() > 0) {
                        skuSpecs.setText(item.getSpecs().toString());
                    } else {
                        skuSpecs.setText("");
                    }
                    if (item.getPackPrice() == null) {
                        packPrices.setText("");
                    } else {
                        packPrices.setText(item.getPackPrice() + "");
                    }
                    // A missing available flag counts as on.
                    if (item.getAvailable() == null || item.getAvailable() == 1) {
                        switchBtn.setChecked(true);
                    } else {
                        switchBtn.setChecked(false);
                    }
                    // Writes the switch state back, so binding a SKU whose flag is null stores 1
                    // in the model.
                    item.setAvailable(switchBtn.isChecked() ? 1 : 0);
                    // Example: with isEditMode true and qty 5, the field shows 5 read-only under
                    // the current-stock label. With an empty qty it stays editable under the
                    // initial-stock label.
                    if (isEditMode && !TextUtils.isEmpty(numberEdit.getText().toString())) {
                        numberEdit.setEnabled(false);
                        kuNameView.setText("当前库存");
                    } else {
                        numberEdit.setEnabled(true);
                        kuNameView.setText("初始库存");
                    }

                    // Shows only whether fans prices exist. The prices themselves are edited in
                    // FansPriceActivity.
                    if (item.getFansPrices() != null && item.getFansPrices().size() > 0) {
                        fansPrice.setText("已设置粉丝价");
                    } else {
                        fansPrice.setText("");
                    }
                    itemCode.setText(TextUtils.isEmpty(item.getSkuCode()) ? "" : item.getSkuCode());
                    // Shows the linked item's name followed by its spec list, for example a name
                    // plus "[red, S]". It is empty when nothing is linked.
                    selectShop.setText(TextUtils.isEmpty(item.getRelItemName()) ? "" : item.getRelItemName() + (item.getRelSkuSpecs() != null && item.getRelSkuSpecs().size() > 0 ? item.getRelSkuSpecs().toString() : ""));
                    // The cover view appears only while the SKU is linked to another item. Tapping
                    // it shows the toast from showRelatedTip.
                    if (TextUtils.isEmpty(item.getRelItemName())) {
                        coverView.setVisibility(View.GONE);
                    } else {
                        coverView.setVisibility(View.VISIBLE);
                    }
                    coverView.setOnClickListener(v -> showRelatedTip(item, v));
                    // Writes into the item captured for this bind, not the one at focusedPosition,
                    // so the switch updates the SKU this row shows.
                    switchBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                            item.setAvailable(isChecked ? 1 : 0);
                        }
                    });
                    priceEdit.addTextChangedListener(new DecimalInputWatcher());
                    marketPriceEdit.addTextChangedListener(new DecimalInputWatcher());
                    packPrices.addTextChangedListener(new DecimalInputWatcher());
                    // 价格
                    final TextWatcher priceTextWatcher = new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            try {
                                // Empty text stores null. Text that cannot be parsed is logged and
                                // leaves the earlier value in place.
                                Double money = TextUtils.isEmpty(editable) ? null : Double.parseDouble(editable.toString());
                                skuList.get(focusedPosition).setSalesPrice(money);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    // Adding the watcher on focus and removing it on blur means text set during
                    // binding, or typing into another row, never reaches this watcher.
                    priceEdit.setOnFocusChangeCallback(new ClearEditText.OnFocusChangeCallback() {
                        @Override
                        public void onFocusListener(boolean hasFocus) {
                            if (hasFocus) {
                                // Records this row's position, so every watcher writes into this
                                // row's SKU until another field takes focus.
                                focusedPosition = holder.getAdapterPosition();
                                priceEdit.addTextChangedListener(priceTextWatcher);
                                if (focusedPosition == holder.getAdapterPosition()) {
                                    priceEdit.setSelection(priceEdit.getText().length());
                                }
                            } else {
                                // On blur the watcher is removed and the keyboard is hidden.
                                priceEdit.removeTextChangedListener(priceTextWatcher);
                                if (focusedPosition == holder.getAdapterPosition()) {
                                    KeyboardUtil.hideKeyboard(ShopSpecsActivity.this);
                                }
                            }
                        }
                    });
                    //原价
                    final TextWatcher marketPriceTextWatcher = new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            try {
                                // Retail price follows the same rules as the sales price: empty
                                // gives null, and text that cannot be parsed keeps the old value.
                                Double donationNum = TextUtils.isEmpty(editable) ? null : Double.parseDouble(editable.toString());
                                skuList.get(focusedPosition).setRetailPrice(donationNum);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    // Same focus pattern as the sales price field, applied to the retail price.
                    marketPriceEdit.setOnFocusChangeCallback(new ClearEditText.OnFocusChangeCallback() {
                        @Override
                        public void onFocusListener(boolean hasFocus) {
                            if (hasFocus) {
                                focusedPosition = holder.getAdapterPosition();
                                marketPriceEdit.addTextChangedListener(marketPriceTextWatcher);
                                if (focusedPosition == holder.getAdapterPosition()) {
                                    marketPriceEdit.setSelection(marketPriceEdit.getText().length());
                                }
                            } else {
                                marketPriceEdit.removeTextChangedListener(marketPriceTextWatcher);
                                if (focusedPosition == holder.getAdapterPosition()) {
                                    KeyboardUtil.hideKeyboard(ShopSpecsActivity.this);
                                }
                            }
                        }
                    });

                    // 数量
                    final TextWatcher numberTextWatcher = new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            try {
                                if (!TextUtils.isEmpty(editable)) {
                                    // Parsed as an integer, so text like "1.5" throws, is caught,
                                    // and leaves the stock unchanged.
                                    skuList.get(focusedPosition).setQty(Integer.parseInt(editable.toString()));
                                } else {
                                    skuList.get(focusedPosition).setQty(null);
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    // Same focus pattern, applied to the stock quantity.
                    numberEdit.setOnFocusChangeCallback(new ClearEditText.OnFocusChangeCallback() {
                        @Override
                        public void onFocusListener(boolean hasFocus) {
                            if (hasFocus) {
                                focusedPosition = holder.getAdapterPosition();
                                numberEdit.addTextChangedListener(numberTextWatcher);
                                if (focusedPosition == holder.getAdapterPosition()) {
                                    numberEdit.setSelection(numberEdit.getText().length());
                                }
                            } else {
                                numberEdit.removeTextChangedListener(numberTextWatcher);
                                if (focusedPosition == holder.getAdapterPosition()) {
                                    KeyboardUtil.hideKeyboard(ShopSpecsActivity.this);
                                }
                            }
                        }
                    });

                    final TextWatcher packPriceTextWatcher = new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            try {
                                // Empty text clears the pack price to null. The batch settings
                                // instead store 0 for an empty pack price.
                                if (!TextUtils.isEmpty(editable)) {
                                    skuList.get(focusedPosition).setPackPrice(Double.parseDouble(editable.toString()));
                                } else {
                                    skuList.get(focusedPosition).setPackPrice(null);
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    // Same focus pattern, applied to the pack price.
                    packPrices.setOnFocusChangeCallback(new ClearEditText.OnFocusChangeCallback() {
                        @Override
                        public void onFocusListener(boolean hasFocus) {
                            if (hasFocus) {
                                focusedPosition = holder.getAdapterPosition();
                                packPrices.addTextChangedListener(packPriceTextWatcher);
                                if (focusedPosition == holder.getAdapterPosition()) {
                                    packPrices.setSelection(packPrices.getText().length());
                                }
                            } else {
                                packPrices.removeTextChangedListener(packPriceTextWatcher);
                                if (focusedPosition == holder.getAdapterPosition()) {
                                    KeyboardUtil.hideKeyboard(ShopSpecsActivity.this);
                                }
                            }
                        }
                    });
                    // Sends the SKU's position along with its fans prices. onFanPricesEvent later
                    // looks up the SKU by msg.position, where -1 means the batch dialog.
                    fansPriceL.setOnClickListener(v -> openFansPrice(item, position, v));
                    // The position is stored in relatedSkuPosition before the picker opens,
                    // because the choice comes back through onActivityResult.
                    selectShopL.setOnClickListener(v -> selectRelatedItem(position, v));
                    // Asks the server for a new code and writes it into both this row's field and
                    // the bound SKU.
                    makeItemCode.setOnClickListener(v -> makeSkuCode(item, itemCode, v));
                    // Remembers the row in scanSkuPosition. The scanned value comes back through
                    // onScanCodeEvent.
                    scanItemcode.setOnClickListener(v -> scanSkuCode(position, v));

                    final TextWatcher itemCodeWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            try {
                                // Empty text stores a null SKU code, not an empty string.
                                if (!TextUtils.isEmpty(editable)) {
                                    skuList.get(focusedPosition).setSkuCode(editable.toString());
                                } else {
                                    skuList.get(focusedPosition).setSkuCode(null);
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    // Same focus pattern, applied to the SKU code.
                    itemCode.setOnFocusChangeCallback(new ClearEditText.OnFocusChangeCallback() {
                        @Override
                        public void onFocusListener(boolean hasFocus) {
                            if (hasFocus) {
                                focusedPosition = holder.getAdapterPosition();
                                itemCode.addTextChangedListener(itemCodeWatcher);
                                if (focusedPosition == holder.getAdapterPosition()) {
                                    itemCode.setSelection(itemCode.getText().length());
                                }
                            } else {
                                itemCode.removeTextChangedListener(itemCodeWatcher);
                                if (focusedPosition == holder.getAdapterPosition()) {
                                    KeyboardUtil.hideKeyboard(ShopSpecsActivity.this);
                                }
                            }
                        }
                    });
                } catch (
                        Exception e) {
                    e.printStackTrace();
                }
            }

            private void showRelatedTip(ShopItem.Sku item, View v) {
                ToastUtil.showToast("请去修改消耗(" + item.getRelItemName() + ")商品");
            }

            private void openFansPrice(ShopItem.Sku item, int position, View v) {
                Intent intent = new Intent(context, FansPriceActivity.class);
                intent.putExtra("data", (Serializable) item.getFansPrices());
                intent.putExtra("position", position);
                // Editing in FansPriceActivity is allowed only when this SKU is not linked to
                // another item.
                intent.putExtra("isEdit", TextUtils.isEmpty(item.getRelItemId()));
                startActivity(intent);
            }

            private void selectRelatedItem(int position, View v) {
                // Request code 1000 is the one onActivityResult checks.
                relatedSkuPosition = position;
                Intent intent = new Intent(context, ShopManagerAllActivity.class);
                intent.putExtra("count", 1);
                intent.putExtra("layOpen", true);
                startActivityForResult(intent, 1000);
            }

            private void makeSkuCode(final ShopItem.Sku item, final ClearEditText itemCode, View v) {
                fetchSkuCode(item, itemCode);
            }

            private void scanSkuCode(int position, View v) {
                // The scanner is started without a result code. The result is handled by the
                // onScanCodeEvent subscriber.
                scanSkuPosition = position;
                ScanJsActivity.start(context);
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {

            }
        };
        skuRecycler.setAdapter(skuAdapter);
    }


    /**
     * Finds the views and hooks up the click handlers. It needs themeColor, so initActionBar must
     * run before it.
     */
    private void initViews() {
        addSpecsView = (TextView) findViewById(R.id.tv_add_specifications);
        // The background is assumed to be a GradientDrawable, so that it can be tinted with the
        // theme color.
        GradientDrawable background = (GradientDrawable) addSpecsView.getBackground();
        background.setColor(themeColor);
        addSpecsView.setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);

        classifyRecycler = (RecyclerView) findViewById(R.id.rv_classify);
        skuRecycler = (RecyclerView) findViewById(R.id.rv_whole);

        // The list starts empty. onCreate may replace it with the intent's list before the
        // adapters are built.
        specsClassifyList = new ArrayList<>();
        batchSettingsLayout = findViewById(R.id.ll_batchSettings);
        batchSettingsView = findViewById(R.id.tv_batchSettings);
        batchSettingsView.setTextColor(themeColor);
        batchSettingsView.setOnClickListener(this);
    }

    /**
     * Hides the support action bar in favor of the layout's own title bar, and reads the theme
     * color that initViews uses.
     */
    private void initActionBar() {
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        findViewById(R.id.ima_specsleft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout's back icon goes through the same unsaved-data confirmation as the
                // hardware back key.
                confirmExit();
            }
        });
        TextView titleTextView = (TextView) findViewById(R.id.tv_specscenter);
        titleTextView.setText("选择商品规格");

    }

    /**
     * Handles three buttons: add groups, batch settings and save.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_specifications:
                // 添加规格分类
                if (specsDialog == null) {
                    // Created once and reused, so items checked earlier in the dialog can still be
                    // checked on the next opening. The listener is set again on every tap.
                    specsDialog = new ShopSpecsDialog(context, coreManager, fetchedSpecsList);
                }
                specsDialog.setSelectListener(new ShopSpecsDialog.SpecsSelectListener() {
                    @Override
                    public void onSelected(List<ShopItem.ItemSpecs> specsList) {
                        if (specsList != null) {
                            for (int i = 0; i < specsList.size(); i++) {
                                // Groups that have no values get an empty list, so that combining
                                // and binding have a list to work with.
                                if (specsList.get(i).getSpecs() == null) {
                                    List<String> specs = new ArrayList<>();
                                    specsList.get(i).setSpecs(specs);
                                }
                            }
                            // Only checked groups whose names are not present yet are added.
                            addSelectedSpecs(specsList);
                        }
                    }
                });
                specsDialog.show();

                break;
            case R.id.tv_batchSettings:

                try {
                    // Built fresh on every tap with the current groups, and kept in a field so
                    // onFanPricesEvent can pass fans prices to it.
                    batchSettingsDialog = new BatchSettingsDialog(context, specsClassifyList, coreManager, themeColor);
                    batchSettingsDialog.setConfirmListener(new BatchSettingsDialog.OnSettingsConfirmListener() {
                        // Applies the dialog's values to every SKU whose specs string equals one
                        // of the combinations of the dialog's groups. Example: a SKU with specs
                        // [red, S] has the string "[red, S]", so it matches the combination [red,
                        // S] and gets the values.
                        @Override
                        public void onSettingsConfirm(String costPriceStr, String priceStr, String numberStr, int availableInt, String packPriceStr, List<ShopItem.Sku.FansPrice> fansPrices, List<ShopItem.ItemSpecs> specsList) {
                            // 在这里处理设置结果
                            specValueLists.clear();
                            combinedSpecLists.clear();
                            try {
                                // The combinations are computed from the groups the dialog
                                // returns, not from specsClassifyList.
                                if (skuList != null && specsList != null) {
                                    for (int i = 0; i < specsList.size(); i++) {
                                        specValueLists.add(specsList.get(i).getSpecs());
                                    }
                                    combineSpecs(specValueLists, combinedSpecLists, 0, specNames);
                                    for (ShopItem.Sku data : skuList) {
                                        // A SKU without specs stops the loop with a toast. SKUs
                                        // earlier in the list keep the values already applied.
                                        if (data.getSpecs() == null) {
                                            ToastUtil.showToast("设置失败！");
                                            return;
                                        }
                                        for (int i = 0; i < combinedSpecLists.size(); i++) {
                                            List<String> orderSpec = combinedSpecLists.get(i);
                                            if (data.getSpecs().toString().equals(orderSpec.toString())) {

                                                // Empty price or stock strings leave that field
                                                // unchanged. The cost string fills the sales price
                                                // and the price string fills the retail price.
                                                if (!TextUtils.isEmpty(costPriceStr)) {
                                                    data.setSalesPrice(Double.parseDouble(costPriceStr));
                                                }
                                                if (!TextUtils.isEmpty(priceStr)) {
                                                    data.setRetailPrice(Double.parseDouble(priceStr));
                                                }
                                                if (!TextUtils.isEmpty(numberStr)) {
                                                    data.setQty(Integer.parseInt(numberStr));
                                                }
                                                data.setAvailable(availableInt);
                                                // The availability and fans prices are always
                                                // replaced for a matched SKU, even when the dialog
                                                // left them unset.
                                                data.setFansPrices(fansPrices);
                                                // An empty pack price becomes 0 here, not null.
                                                data.setPackPrice(TextUtils.isEmpty(packPriceStr) ? 0 : Double.parseDouble(packPriceStr));
                                            }
                                        }
                                    }
                                    skuAdapter.setData(skuList);
                                    TipPopup.create(context, batchSettingsView, "设置成功").show();
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    batchSettingsDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_save:
                // Hides the keyboard before checking the fields.
                KeyboardUtil.hideKeyboard(ShopSpecsActivity.this);
                //如果售价或其它有空值，不能保存
                if (skuList != null && skuList.size() > 0) {
                    // A save is blocked if any SKU lacks a sales price, retail price or stock. The
                    // pack price and SKU code are optional. An empty or null SKU list passes the
                    // check.
                    for (int i = 0; i < skuList.size(); i++) {
                        if (skuList.get(i).getSalesPriceNull() == null || skuList.get(i).getRetailPriceNull() == null || skuList.get(i).getQtyNull() == null) {
                            TipPopup.create(context, addSpecsView, "价格或库存数不能为为空").show();
                            return;
                        }
                    }

                }
                Intent intent = new Intent();
                // Returns the SKUs and groups as Serializable extras, so the calling screen
                // receives both lists.
                intent.putExtra("data", (Serializable) skuList);
                intent.putExtra("datasClassify", (Serializable) specsClassifyList);
                setResult(RESULT_OK, intent);
                finish();

                break;

        }
    }

    /**
     * Stores a scan result in the SKU that opened the scanner. An empty result is stored as an
     * empty string, and a stale position beyond the list is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onScanCodeEvent(EventScanCode msg) {
        Logger.d("商品条形码扫码结果：", msg.vaule);
        if (skuList != null && skuList.size() > scanSkuPosition) {
            skuList.get(scanSkuPosition).setSkuCode(TextUtils.isEmpty(msg.vaule) ? "" : msg.vaule);

            skuAdapter.setData(skuList);
        }
    }

    /**
     * Requests a generated SKU code for the current store and measureFlag. On success it writes
     * the code into the row's field and into the SKU. The loading indicator is cleared in both
     * outcomes.
     */
    private void fetchSkuCode(final ShopItem.Sku item, final ClearEditText itemCode) {
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().skuCodeUrl)
                .params("storeId", UserSession.getInstance(context).getStoreId(""))
                .params("measureFlag", TextUtils.isEmpty(measureFlag) ? ValuationTypeEnum.NORMAL.getValue() : measureFlag)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result, true)) {
                            String code = result.getData();
                            if (itemCode != null) {
                                itemCode.setText(TextUtils.isEmpty(code) ? "" : code);
                                // An empty code gives an empty field and a null SKU code.
                                item.setSkuCode(TextUtils.isEmpty(code) ? null : code);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * 添加所选择的规格
     */
    private void addSelectedSpecs(List<ShopItem.ItemSpecs> datas) {
        // Any exception here is only logged, so a failure partway leaves the groups added so far
        // without recomputed SKUs.
        try {
            // Declared outside the loop. Because the search breaks on a match, it ends true only
            // if an existing group has the same name. Example: checking a group named Color twice
            // in one selection adds it once, since the second pass finds the first.
            boolean isCheck = false;
            for (int j = 0; j < datas.size(); j++) {
                if (datas.get(j).getIsCheck()) {
                    // Newly added groups start out of edit mode.
                    datas.get(j).setEdit(false);
                    for (ShopItem.ItemSpecs child : specsClassifyList) {
                        if (child.getGroupName().equals(datas.get(j).getGroupName())) {
                            isCheck = true;
                            break;
                        } else {
                            isCheck = false;
                        }
                    }
                    if (!isCheck) {
                        specsClassifyList.add(datas.get(j));
                    }
                }
            }
            classifyAdapter.setData(specsClassifyList);
            updateClassifyVisibility(specsClassifyList);
            // The dialog is closed only after the groups have been merged into the list.
            specsDialog.dismiss();

            specValueLists.clear();
            combinedSpecLists.clear();
            for (int i = 0; i < specsClassifyList.size(); i++) {
                // A null value list is replaced by an empty one only in specValueLists. The
                // group's own specs stay null.
                if (specsClassifyList.get(i).getSpecs() != null) {
                    specValueLists.add(specsClassifyList.get(i).getSpecs());
                } else {
                    List<String> specs = new ArrayList<>();
                    specValueLists.add(specs);
                }
            }
            // Combines all groups, both old and new, so the SKUs cover every value combination.
            combineSpecs(specValueLists, combinedSpecLists, 0, specNames);
            //根据combinedSpecLists重新生成skuList
            regenerateSkus(combinedSpecLists, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 规格排列组合
     *
     * @param spec1        已选择的各规格值集合
     * @param spec2        选择好规格排列组合后的结果集
     * @param listIndex    当前处理的规格索引
     * @param specNameList 当前已组合的规格值
     */
    private <T> void combineSpecs(List<List<T>> spec1, List<List<T>> spec2, int listIndex, List<T> specNameList) {
        // Recursively builds every combination of values, taking one value from each non-empty
        // group in group order, with the first group varying slowest. Example: [[red, blue], [],
        // [S, M]] gives [red, S], [red, M], [blue, S], [blue, M]. If every group is empty, or
        // there are no groups, nothing is added. A null group list throws and is caught here,
        // leaving only the combinations added so far.
        try {
            // Not the last group yet, so each value is appended to the prefix and the next group
            // is handled.
            if (listIndex < spec1.size() - 1) {
                // An empty group adds nothing and passes the prefix on unchanged, so it has no
                // effect on the result.
                if (spec1.get(listIndex).size() == 0) {
                    combineSpecs(spec1, spec2, listIndex + 1, specNameList);
                } else {
                    for (int i = 0; i < spec1.get(listIndex).size(); i++) {
                        // Each branch copies the prefix, so sibling combinations never share a
                        // list.
                        List<T> tempList2 = new ArrayList<>(specNameList);
                        tempList2.add(spec1.get(listIndex).get(i));
                        combineSpecs(spec1, spec2, listIndex + 1, tempList2);
                    }
                }
            } else if (listIndex == spec1.size() - 1) {
                // Last group. With values, each combination is finished here and stored. With
                // none, the prefix collected so far becomes the combination, unless it is empty.
                // That list object is stored itself, not a copy.
                if (spec1.get(listIndex).size() == 0) {
                    // Keeps an empty prefix from becoming an empty combination.
                    if (specNameList.size() > 0) {
                        spec2.add(specNameList);
                    }
                } else {
                    for (int i = 0; i < spec1.get(listIndex).size(); i++) {
                        List<T> tempList3 = new ArrayList<>(specNameList);
                        tempList3.add(spec1.get(listIndex).get(i));
                        spec2.add(tempList3);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Intercepts the back key to show the unsaved-data confirmation. Returning true stops the
     * system from closing the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 判断是否是“返回键"
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        // 否则交给系统处理
        return super.onKeyDown(keyCode, event);
    }

    private void confirmExit() {
        // A single dialog is reused. Its content and listener are set again on every call.
        if (exitDialog == null) {
            exitDialog = new SelectionFrame(context);
        }
        exitDialog.setContent("", "数据未保存,确定要返回？", new SelectionFrame.SelectionListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
        exitDialog.show();
    }

    /**
     * 更新批量设置的展示隐藏
     */
    private void updateClassifyVisibility(List<ShopItem.ItemSpecs> specsList) {
        // The batch-settings bar is visible only while at least one group exists.
        if (specsList.size() > 0) {
            batchSettingsLayout.setVisibility(View.VISIBLE);
        } else {
            batchSettingsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            selectedShopItems = (List<ShopItem>) data.getSerializableExtra("data");
            // The stored position is checked against the current list, which may have been rebuilt
            // since the picker opened.
            if (skuList.size() > relatedSkuPosition) {
                ShopItem.Sku item = skuList.get(relatedSkuPosition);
                if (selectedShopItems != null && selectedShopItems.size() > 0) {
                    // Picking the item being edited is refused and nothing changes.
                    if (!TextUtils.isEmpty(itemId) && TextUtils.equals(itemId, selectedShopItems.get(0).getId())) {
                        ToastUtil.showToast("不能选择本身商品");
                        return;
                    } else if (selectedShopItems.get(0).getSkus() != null && selectedShopItems.get(0).getSkus().size() > 0) {
                        // Only the first picked item and its first SKU are used.
                        ShopItem.Sku sku = selectedShopItems.get(0).getSkus().get(0);
                        // If the picked SKU is not itself linked, this SKU links to it. Otherwise
                        // this SKU takes the picked SKU's own link target, so the link points at
                        // the end item rather than forming a chain. In both cases prices, stock,
                        // code and fans prices are copied.
                        if (TextUtils.isEmpty(sku.getRelItemId())) {
                            item.setRelItemId(selectedShopItems.get(0).getId());
                            item.setRelItemName(selectedShopItems.get(0).getItemName());
                            item.setRelSkuId(sku.getId());
                            // The linked SKU's specs are recorded only when the picked item has a
                            // group list. Otherwise they stay null.
                            item.setRelSkuSpecs(selectedShopItems.get(0).getSpecs() != null && selectedShopItems.get(0).getSkus().size() > 0 ? sku.getSpecs() : null);
                            item.setSalesPrice(sku.getSalesPrice());
                            item.setQty(sku.getQty());
                            item.setSkuCode(sku.getSkuCode());
                            item.setRetailPrice(sku.getRetailPrice());
                            item.setPackPrice(sku.getPackPrice());
                            item.setFansPrices(sku.getFansPrices());
                        } else {
                            item.setRelItemId(sku.getRelItemId());
                            item.setRelItemName(sku.getRelItemName());
                            item.setRelSkuId(sku.getRelSkuId());
                            item.setRelSkuSpecs(sku.getRelSkuSpecs());
                            item.setSalesPrice(sku.getSalesPrice());
                            item.setQty(sku.getQty());
                            item.setSkuCode(sku.getSkuCode());
                            item.setRetailPrice(sku.getRetailPrice());
                            item.setPackPrice(sku.getPackPrice());
                            item.setFansPrices(sku.getFansPrices());
                        }
                    }
                } else {
                    // An empty pick removes the link, but keeps the prices and stock that were
                    // copied before.
                    item.setRelItemId(null);
                    item.setRelItemName(null);
                    item.setRelSkuId(null);
                    item.setRelSkuSpecs(null);
                }
                // The whole list is redrawn so the linked name and the cover view appear or
                // disappear.
                skuAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reorders groups by vertical drag with no swipe. Each move swaps entries in the shared group
     * list, and the combinations and SKUs are rebuilt when the item is released.
     */
    private class ClassifyDragCallback extends ItemTouchHelper.Callback {

        private ItemActionListener listener;
        private boolean isDragging;
        private CommonAdapter<ShopItem.ItemSpecs> adapter;
        private List<ShopItem.ItemSpecs> specsList;
        private List<ShopItem.ItemSpecs> unusedList;
        private int dragFlags;
        private int swipeFlags;

        /**
         * specsList is the live group list, not a copy.
         */
        public ClassifyDragCallback(CommonAdapter<ShopItem.ItemSpecs> adapter, List<ShopItem.ItemSpecs> specsList, List<ShopItem.ItemSpecs> unusedList) {
            this.adapter = adapter;
            this.specsList = specsList;
            this.unusedList = unusedList;
        }

        public void setSpecsList(List<ShopItem.ItemSpecs> specsList) {
            this.specsList = specsList;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The flags are set only for a LinearLayoutManager. With any other manager they stay
            // at their last values, which start at 0, meaning no movement.
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = 0;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Rows of different view types are never swapped.
            if (viewHolder.getItemViewType() != target.getItemViewType()) {
                return false;
            }
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // No swap takes place when either position equals the list size.
            Logger.d("测试", fromPosition + " == " + toPosition + " == " + specsList.toString());
            // 不允许拖到最后一个位置
            // 被拖拽的item为最后一个时，不允许移动
            if (toPosition == specsList.size() || specsList.size() == fromPosition) {
                return true;
            }
            // Swapping the data and notifying the move at the same time keeps the list and the
            // adapter in step during the drag.
            Collections.swap(specsList, fromPosition, toPosition);//数据交换
            adapter.notifyItemMoved(fromPosition, toPosition);

            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Rebinds every row after the drop. Value adapters, drag helpers and captured
            // positions are recreated under each group's new index.
            adapter.notifyDataSetChanged();
        }

        private void resetDragState() {
            if (null != listener) {
                listener.onEditToggled(false);
                listener.onDragHighlight(false);
            }
            isDragging = false;
        }

        /**
         * Drags start only from the handle's long press in the group row.
         */
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        /**
         * Returns without calling super when no listener is set, so the row is not drawn following
         * the drag.
         */
        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (listener == null) {
                return;
            }
            int[] location = new int[2];
            viewHolder.itemView.getLocationInWindow(location);
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Action state 2 is ItemTouchHelper.ACTION_STATE_DRAG. The listener is told to
            // highlight only when a drag starts.
            if (2 == actionState && listener != null) {
                listener.onDragHighlight(true);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        /**
         * ItemTouchHelper asks for this duration when it animates a released item into place, so
         * this is where the new group order is read back. It passes true, so the SKUs are always
         * rebuilt and matched again by their values.
         */
        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            isDragging = true;
            specValueLists.clear();
            combinedSpecLists.clear();
            // Reads the activity's specsClassifyList directly, and onMove has already reordered
            // that list.
            for (int i = 0; i < specsClassifyList.size(); i++) {
                specValueLists.add(specsClassifyList.get(i).getSpecs());
            }
            combineSpecs(specValueLists, combinedSpecLists, 0, specNames);
            //拖动结束后 规格的顺序变化了，所以更新这个顺序
            regenerateSkus(combinedSpecLists, true);
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        void setListener(ItemActionListener listener) {
            this.listener = listener;
        }
    }

    /**
     * 值
     * 拖动规格值
     * 实现规格值的排列组合
     */
    private class ValueDragCallback extends ItemTouchHelper.Callback {

        private ItemActionListener listener;
        private boolean isDragging;
        private SpecValueAdapter specValueAdapter;
        private List<String> values;
        private List<String> unusedList;
        private int dragFlags;
        private int swipeFlags;

        /**
         * Reorders a group's values by dragging in any direction in the flow layout. values is the
         * group's own list, so each swap changes the group's specs. The SKUs are rebuilt when the
         * item is released.
         */
        public ValueDragCallback(SpecValueAdapter specValueAdapter, List<String> values, List<String> unusedList) {
            this.specValueAdapter = specValueAdapter;
            this.values = values;
            this.unusedList = unusedList;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Drag flags are set only for a FlowLayoutManager. With any other manager, no movement
            // is allowed.
            if (recyclerView.getLayoutManager() instanceof FlowLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = 0;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // The trailing add entry sits at position values.size(), so dragging onto it or from
            // it swaps nothing.
            Logger.d("测试", fromPosition + " == " + toPosition);
            // 不允许拖到最后一个位置
            // 被拖拽的item为最后一个时，不允许移动
            if (toPosition == values.size() || values.size() == fromPosition) {
                return true;
            }

            //逐个交换实现排序，支持子item横向移动
            if (fromPosition < toPosition) {
                // Moves the value one step at a time, so the values in between shift along.
                // Example: [a, b, c, d] dragged from 0 to 2 becomes [b, c, a, d], which matches
                // what notifyItemMoved shows.
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(values, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(values, i, i - 1);
                }
            }

            specValueAdapter.notifyItemMoved(fromPosition, toPosition);

            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Rebinds the chips after the drop, clears any highlight, then calls onDragStart on
            // the listener.
            specValueAdapter.notifyDataSetChanged();
            resetDragState();
            if (listener != null) {
                listener.onDragStart();
            }
        }

        private void resetDragState() {
            if (null != listener) {
                listener.onEditToggled(false);
                listener.onDragHighlight(false);
            }
            isDragging = false;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (listener == null) {
                return;
            }
            int[] location = new int[2];
            viewHolder.itemView.getLocationInWindow(location);
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (2 == actionState && listener != null) {
                listener.onDragHighlight(true);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            isDragging = true;
            specValueLists.clear();
            combinedSpecLists.clear();
            // The group's specs already hold the new value order, so the rebuilt combinations use
            // it. The true argument makes regenerateSkus rebuild rather than reassign by index.
            for (int i = 0; i < specsClassifyList.size(); i++) {
                specValueLists.add(specsClassifyList.get(i).getSpecs());
            }
            combineSpecs(specValueLists, combinedSpecLists, 0, specNames);
            //拖动结束后 规格值的顺序变化了，所以更新这个顺序
            regenerateSkus(combinedSpecLists, true);
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        void setListener(ItemActionListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Shows one group's values as chips plus a trailing add entry. Editing, adding and deleting
     * values change the group's list, and the SKUs are recomputed afterwards.
     */
    private class SpecValueAdapter extends RecyclerView.Adapter {
        /**
         * View type of the trailing add entry. Any other position uses the default type.
         */
        private final int addViewType = -1;
        private List<String> values;
        private boolean editable = false;
        private ShopItem.ItemSpecs specsItem;
        private int classifyPosition;

        public SpecValueAdapter(List<String> values, ShopItem.ItemSpecs specsItem, int classifyPosition) {
            this.values = values;
            this.specsItem = specsItem;
            this.classifyPosition = classifyPosition;
        }

        /**
         * Replaces the list and the editable flag, then redraws so the delete icons and tap
         * handlers follow the new state.
         */
        public void setValues(List<String> values, boolean editable) {
            this.values = values;
            this.editable = editable;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Both view types inflate the same layout. Only binding tells the add entry apart from
            // a value chip.
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_classify, viewGroup, false);
            RecyclerView.ViewHolder holder = new ValueViewHolder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            // The add entry is the position after the last value. It gets its own text and color,
            // never a delete icon, and tapping it opens the add dialog.
            if (holder.getItemViewType() == addViewType) {
                ValueViewHolder viewHolder = (ValueViewHolder) holder;
                viewHolder.textView.setText("+添加");
                viewHolder.textView.setTextColor(getResources().getColor(R.color.selecet_checkbox_text));
                GradientDrawable background = (GradientDrawable) viewHolder.textView.getBackground();
                background.setColor(Color.alpha(R.color.white));
                viewHolder.deleteIcon.setVisibility(View.GONE);
                viewHolder.textView.setOnClickListener(v -> showAddValueDialog(v));
            } else {
                ValueViewHolder viewHolder = ((ValueViewHolder) holder);
                viewHolder.textView.setText(values.get(i) + "");
                viewHolder.textView.setTextColor(Color.WHITE);
                GradientDrawable textBack = (GradientDrawable) viewHolder.textView.getBackground();
                textBack.setColor(themeColor);
                // A long press on a chip starts the drag through this group's helper from
                // valueTouchHelpers.
                viewHolder.textView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (valueTouchHelpers != null && valueTouchHelpers.size() > classifyPosition) {
                            ItemTouchHelper touchHelper = valueTouchHelpers.get(classifyPosition);
                            touchHelper.startDrag(holder);
                        }
                        return false;
                    }
                });
                // Delete icons and tap-to-edit work only while the group is in edit mode.
                if (editable) {
                    viewHolder.deleteIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.deleteIcon.setVisibility(View.GONE);
                }
                if (editable) {
                    // The position i is captured at bind time. The edit and delete dialogs use it
                    // to find the value.
                    viewHolder.textView.setOnClickListener(v -> showEditValueDialog(holder, i, v));
                    viewHolder.deleteIcon.setOnClickListener(v -> showDeleteValueDialog(i, v));
                } else {
                    viewHolder.textView.setClickable(false);
                    viewHolder.deleteIcon.setClickable(false);
                }
            }
        }

        /**
         * Adds a value to this group unless an equal string is already in it, then recomputes the
         * combinations and rebuilds the SKUs. Example: [red, blue] x [S] with green added gives 3
         * combinations against 2 SKUs, so regenerateSkus takes its rebuild path.
         */
        private void showAddValueDialog(View v) {
            EditDialog editDialog = new EditDialog(context);
            editDialog.setContent("添加规格属性", "", new EditDialog.EditCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm(String toStr) {
                    try {
                        // The duplicate check uses exact equals, so "Red" and "red" count as
                        // different values.
                        if (values != null) {
                            for (String value : values) {
                                if (value.equals(toStr)) {
                                    ToastUtil.showToast(context, "添加失败，属性不能重复！");
                                    return;
                                }
                            }
                        } else {
                            values = new ArrayList<>();
                        }

                        values.add(toStr);
                        // Sets the list on the group object and on the list entry at
                        // classifyPosition, so the groups read by the rebuild contain the new
                        // value.
                        specsItem.setSpecs(values);
                        specsClassifyList.get(classifyPosition).setSpecs(values);
                        specValueLists.clear();
                        combinedSpecLists.clear();
                        //规格值里添加
                        for (int i = 0; i < specsClassifyList.size(); i++) {
                            specValueLists.add(specsClassifyList.get(i).getSpecs());
                        }
                        combineSpecs(specValueLists, combinedSpecLists, 0, specNames);
                        // Rebinds with the group's current edit state, so adding a value does not
                        // switch edit mode off.
                        valueAdapters.get(classifyPosition).setValues(values, specsItem.getIsEdit());
                        //根据combinedSpecLists重新生成sku
                        regenerateSkus(combinedSpecLists, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            editDialog.show();
        }

        /**
         * Renames one value in place. The number of combinations stays the same, so updateSkuSpecs
         * keeps every SKU's prices and only renames its specs. No duplicate check is done here.
         */
        private void showEditValueDialog(RecyclerView.ViewHolder holder, int i, View v) {
            EditDialog editDialog = new EditDialog(context);
            ValueViewHolder viewHolder = ((ValueViewHolder) holder);
            editDialog.setContent("修改规格属性", viewHolder.textView.getText().toString(), new EditDialog.EditCallback() {
                @Override
                public void onCancel() {

                }


                @Override
                public void onConfirm(String toStr) {
                    SpecValueAdapter.this.values.set(i, toStr);

                    specValueLists.clear();
                    combinedSpecLists.clear();
                    // specNames is cleared so combineSpecs starts from an empty prefix.
                    specNames.clear();
                    //更新规格排列组合
                    for (int k = 0; k < specsClassifyList.size(); k++) {
                        specValueLists.add(specsClassifyList.get(k).getSpecs());
                    }
                    valueAdapters.get(classifyPosition).setValues(SpecValueAdapter.this.values, true);

                    combineSpecs(specValueLists, combinedSpecLists, 0, specNames);
                    //重新赋值sku内容
                    updateSkuSpecs(combinedSpecLists);
                }
            });
            editDialog.show();
            EditText editText = (EditText) editDialog.getEditText();
            if (editText != null) {
                // The length filter is set after the dialog is shown. The text and cursor are then
                // set again on the same field.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                editText.setText(viewHolder.textView.getText().toString());
                editText.setSelection(viewHolder.textView.getText().length());
            }
        }

        /**
         * Deletes the value at position i and rebuilds. Example: deleting S from [red, blue] x [S]
         * leaves that group empty, which combineSpecs skips. This gives [red] and [blue], still 2
         * combinations for 2 SKUs, so regenerateSkus reassigns specs by index and keeps the
         * prices.
         */
        private void showDeleteValueDialog(int i, View v) {
            SelectionFrame selectionFrame = new SelectionFrame(context);
            selectionFrame.setContent("", "确定要删除？", new SelectionFrame.SelectionListener() {
                @Override
                public void onConfirm() {
                    SpecValueAdapter.this.values.remove(i);
                    valueAdapters.get(classifyPosition).setValues(values, true);

                    specValueLists.clear();
                    combinedSpecLists.clear();
                    specNames.clear();
                    //更新规格排列组合
                    for (int k = 0; k < specsClassifyList.size(); k++) {
                        specValueLists.add(specsClassifyList.get(k).getSpecs());
                    }
                    valueAdapters.get(classifyPosition).setValues(SpecValueAdapter.this.values, true);

                    combineSpecs(specValueLists, combinedSpecLists, 0, specNames);

                    //根据combinedSpecLists重新生成skuList
                    regenerateSkus(combinedSpecLists, false);
                }

                @Override
                public void onCancel() {

                }
            });
            selectionFrame.show();
        }


        @Override
        public int getItemCount() {
            // One more than the number of values, for the add entry. A null list shows only the
            // add entry.
            return values != null ? (values.size() + 1) : 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The position just after the last value, or every position when the list is null, is
            // the add entry.
            if (values == null || values.size() == position) {
                return addViewType;
            } else {
                return super.getItemViewType(position);
            }
        }

        /**
         * Holds the chip text and its delete icon from the item_classify layout.
         */
        private class ValueViewHolder extends RecyclerView.ViewHolder {

            private final TextView textView;
            private final ImageView deleteIcon;

            public ValueViewHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.cb_content);
                deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delele);
            }
        }
    }

    /**
     * Hooks through which the drag callbacks report drag start, edit-mode reset and highlight.
     * Setting a listener is also what lets onChildDraw draw the drag.
     */
    interface ItemActionListener {

        void onDragStart();

        void onEditToggled(boolean isEdit);

        void onDragHighlight(boolean isHighlighted);

    }

    /**
     * Receives fans prices from FansPriceActivity. Position -1 routes them to the open batch
     * dialog. Any other position updates that SKU and redraws the list.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onFanPricesEvent(EventFanPrices msg) {
        if (msg.fansPrices != null) {
            if (msg.position == -1) {
                if (batchSettingsDialog != null) {
                    batchSettingsDialog.setFansPrices(msg.fansPrices);
                }
            } else {
                skuList.get(msg.position).setFansPrices(msg.fansPrices);
                skuAdapter.setData(skuList);
            }
        }
    }

    /**
     * Abstract touch listener that sends RecyclerView gestures through a GestureDetectorCompat. On
     * a long press it finds the row under the finger and passes its holder to onLongPressEnd.
     */
    public abstract class LongPressTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetectorCompat gestureDetector;
        private RecyclerView recyclerView;

        public LongPressTouchListener(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureListener());
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Intercepts the event only when the gesture detector reports it as handled, which
            // keeps it from the row's children.
            if (gestureDetector.onTouchEvent(e)) {
                return true;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        public abstract void onLongPressStart(RecyclerView.ViewHolder viewHolder);

        public abstract void onLongPressEnd(RecyclerView.ViewHolder viewHolder);

        private class GestureListener extends GestureDetector.SimpleOnGestureListener {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                recyclerView.findChildViewUnder(e.getX(), e.getY());
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // A long press over empty space, with no child under it, does nothing.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
                    onLongPressEnd(viewHolder);
                }
            }
        }
    }

    /**
     * Adds nothing beyond the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
