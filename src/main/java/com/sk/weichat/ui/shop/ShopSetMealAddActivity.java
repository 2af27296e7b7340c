/*
 * Edits a list of set-meal combo groups, each holding its own combo items, and hands the edited
 * list back to the caller. onCreate reads the list from the intent extra "data", or starts an
 * empty one. The outer adapter binds one row per group and builds a nested adapter for that
 * group's items. Text watchers and switches write edits straight into the Combo and ComboItem
 * objects. Items come in blank or from ShopManagerAllActivity, whose result is appended to the
 * group recorded in selectedComboIndex. Adding a group and saving both run validate first, and
 * saving returns the same list as "data" with RESULT_OK.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.binding.ShopSetMealAddBinding;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DecimalInputWatcher;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.SwitchButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 店铺 添加套餐
 */
public class ShopSetMealAddActivity extends BaseActivity {
    private ShopSetMealAddBinding binding;
    /**
     * Request code for the item picker started in openItemPicker; onActivityResult only acts on
     * results carrying this code.
     */
    private final int REQUEST_CODE_ITEMS = 1000;
    /**
     * Theme color from initTitleBar, used to tint the group buttons and item inputs; onCreate sets
     * it before any row is bound.
     */
    int mealTextColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopSetMealAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before initRecyclerView so mealTextColor is set when the first rows bind.
        initTitleBar();

        Intent intent = getIntent();
        if (intent != null) {
            // The list is edited in place and returned as the result, so the caller gets back the
            // objects it sent, changed.
            combos = (List<ShopItem.Combo>) intent.getSerializableExtra("data");
        }
        // Covers a missing extra or a missing intent; initAdapter then adds one blank group to the
        // empty list.
        if (combos == null) {
            combos = new ArrayList<>();
        }

        // Needs combos to be non-null, which the two steps above ensure.
        initRecyclerView();
    }

    private void initRecyclerView() {
        binding.mealRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // initAdapter assigns mealAdapter, so it has to run before setAdapter on the next lines.
        initAdapter();
        binding.mealRecyclerView.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, DisplayUtil.dpToPx(context, 10.0F), R.color.Grey_100));
        binding.mealRecyclerView.setAdapter(mealAdapter);

        binding.addMealButton.setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(this);
            addMeal();
        });

        binding.saveButton.setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(this);
            saveMeals();
        });

    }

    /**
     * Refuses to add a group while any existing group fails validate, which has already shown a
     * toast. It then appends a blank group and scrolls to it; with 3 groups the count becomes 4
     * and the list scrolls to index 3.
     */
    private void addMeal() {
        if (validate()) {
            return;
        }
        addEmptyCombo();
        mealAdapter.setData(combos);
        binding.mealRecyclerView.scrollToPosition(mealAdapter.getItemCount() - 1);
    }


    /**
     * Saves only when validate finds nothing missing. The result is the launching intent, whose
     * "data" extra is replaced by the shared combos list, followed by finish.
     */
    private void saveMeals() {
        if (validate()) {
            return;
        }
        setResult(RESULT_OK, getIntent().putExtra("data", (Serializable) combos));
        finish();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        mealTextColor = ThemeHelper.getInstance(context).getThemeColor();
        binding.includeMeal.tvTitleCenter.setText(getString(R.string.shop_set_meal));
        // Back finishes without setResult, so the caller receives RESULT_CANCELED and no edits.
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Outer adapter over combos, built in initAdapter; many edits call notifyDataSetChanged on it
     * so every row rebinds and its summary and count rules run again.
     */
    CommonAdapter<ShopItem.Combo> mealAdapter;

    /**
     * The one shared list read and changed by both adapters, validate, addItemsToCombo and
     * saveMeals.
     */
    List<ShopItem.Combo> combos;

    /**
     * Nested item adapters looked up by group position, so removeItem, the delete dialog and
     * addItemsToCombo can refresh one group's item list.
     */
    List<CommonAdapter<ShopItem.ComboItem>> comboItemAdapters = new ArrayList<>();

    /**
     * Group position saved by openItemPicker and read by addItemsToCombo when the picker returns.
     */
    int selectedComboIndex;

    /**
     * Makes sure the screen shows at least one group before the adapter is built.
     */
    private void initAdapter() {
        // 初始化一个套餐组
        if (combos.size() <= 0) {
            addEmptyCombo();
        }

        // The adapter binds combos itself, not a copy, so field edits reach the list that
        // saveMeals returns.
        mealAdapter = new CommonAdapter<ShopItem.Combo>(context, R.layout.item_shop_set_meal, combos) {
            // Adapter position of the row whose field last gained focus, shared by every field in
            // every group and item row.
            int selectedPosition;

            @Override
            public void convert(CommonViewHolder holder, ShopItem.Combo combo, int position) {
                // 套餐组
                ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delele);
                TextView tvMealNo = (TextView) holder.getView(R.id.tv_mealNo);
                TextView tvSeleteCount = (TextView) holder.getView(R.id.tv_seleteCount);
                EditText etName = (EditText) holder.getView(R.id.et_name);
                SwitchButton sbFixed = (SwitchButton) holder.getView(R.id.sb_fixed);
                SwitchButton sbSelection = (SwitchButton) holder.getView(R.id.sb_selection);
                EditText etCount = (EditText) holder.getView(R.id.et_count);
                Button butAdd = (Button) holder.getView(R.id.but_add);
                Button butSelete = (Button) holder.getView(R.id.but_selete);
                RecyclerView rvShop = (RecyclerView) holder.getView(R.id.rv_shop);

                LinearLayout llFixed = (LinearLayout) holder.getView(R.id.ll_fixed);
                LinearLayout llSelection = (LinearLayout) holder.getView(R.id.ll_selection);
                LinearLayout llCount = (LinearLayout) holder.getView(R.id.ll_count);

                butAdd.setTextColor(mealTextColor);
                butSelete.setTextColor(mealTextColor);

                // Label numbers start at 1: position 0 shows group 1.
                tvMealNo.setText("套餐组" + (position + 1));
                etName.setText(TextUtils.isEmpty(combo.getName()) ? "" : combo.getName());
                // A must-pick count is dropped when it is unset or larger than the item count. For
                // example, with 2 items and mustNum 3 it becomes null, so the summary shows "？"
                // and the count field is empty.
                if (combo.getComboItems() == null || combo.getMustNum() == null || combo.getComboItems().size() < combo.getMustNum()) {
                    combo.setMustNum(null);
                }
                // Summary in the form "<item count>选<must-pick count>", with "？" when no count is
                // set.
                tvSeleteCount.setText(Html.fromHtml(combo.getComboItems().size() + "选<font color='#07c260'>" + (combo.getMustNum() == null ? "？" : combo.getMustNum()) + "</font>"));
                etCount.setText(combo.getMustNum() == null ? "" : "" + combo.getMustNum());
                // The flags are stored as Integer 1 or 0, and null counts as off.
                sbFixed.setChecked(combo.getIsFixed() != null && combo.getIsFixed() == 1);
                sbSelection.setChecked(combo.getCanDup() != null && combo.getCanDup() == 1);
                // A fixed group hides the must-pick count row.
                if (sbFixed.isChecked()) {
                    llCount.setVisibility(View.GONE);
                } else {
                    llCount.setVisibility(View.VISIBLE);
                }
                List<ShopItem.ComboItem> comboItems = combo.getComboItems();
                rvShop.setLayoutManager(new LinearLayoutManager(context));
                // Built again on every bind, over the group's own item list, so adding to or
                // removing from that list changes what this adapter shows.
                CommonAdapter<ShopItem.ComboItem> comboItemAdapter = new CommonAdapter<ShopItem.ComboItem>(context, R.layout.item_set_meal_item, comboItems) {
                    @Override
                    public void convert(CommonViewHolder holder, ShopItem.ComboItem comboItem, int position1) {
                        // 套餐item
                        EditText etShopName = (EditText) holder.getView(R.id.et_shopName);
                        // This etCount is the item quantity field; it hides the group's count
                        // field of the same name in the outer convert.
                        EditText etCount = (EditText) holder.getView(R.id.et_seleteCount);
                        EditText etPriceMarkup = (EditText) holder.getView(R.id.et_priceMarkup);
                        ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);

                        etCount.setTextColor(mealTextColor);
                        etPriceMarkup.setTextColor(mealTextColor);

                        // Shows the item name followed by the SKU name in brackets when there is
                        // one, e.g. "Tea" and "Large" become "Tea [Large]".
                        etShopName.setText(new StringBuilder().append(TextUtils.isEmpty(comboItem.getItemName()) ? "" : comboItem.getItemName())
                                .append(TextUtils.isEmpty(comboItem.getSkuName()) ? "" : " [" + comboItem.getSkuName() + "]").toString());
                        // A quantity of 0 is raised to 1 on bind, so untouched rows show 1 and
                        // pass validate's zero check.
                        if (comboItem.getItemQty() == 0) {
                            comboItem.setItemQty(1d);
                        }
                        etCount.setText(PriceFormatter.format(comboItem.getItemQty()));
                        etPriceMarkup.setText(comboItem.getIncPrice() == null ? "" : "" + comboItem.getIncPrice());

                        // Writes the whole field text back as the item name, including any
                        // bracketed SKU suffix shown in it; empty text becomes null, which
                        // validate reports.
                        TextWatcher m = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                comboItem.setItemName(TextUtils.isEmpty(s) ? null : s.toString());
                            }
                        };
                        // Watchers are attached only while a field has focus, so the setText calls
                        // made during binding never write back into the model.
                        etShopName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus) {
                                    selectedPosition = holder.getAdapterPosition();
                                    etShopName.addTextChangedListener(m);
                                    if (selectedPosition == holder.getAdapterPosition()) {
                                        etShopName.setSelection(etShopName.getText().length());
                                    }
                                } else {
                                    etShopName.removeTextChangedListener(m);
                                    // The keyboard is hidden on focus loss only when the row
                                    // losing focus is the last row recorded in selectedPosition.
                                    if (selectedPosition == holder.getAdapterPosition()) {
                                        KeyboardUtil.hideKeyboard(ShopSetMealAddActivity.this);
                                    }
                                }
                            }
                        });

                        // Updates the quantity on each change: empty text sets 1. Text that does
                        // not parse as a double is logged and leaves the previous quantity.
                        TextWatcher n = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                try {
                                    comboItem.setItemQty(TextUtils.isEmpty(s) ? 1 : Double.parseDouble(s.toString()));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                        };

                        etCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus) {
                                    selectedPosition = holder.getAdapterPosition();
                                    etCount.addTextChangedListener(n);
                                    if (selectedPosition == holder.getAdapterPosition()) {
                                        etCount.setSelection(etCount.getText().length());
                                    }
                                } else {
                                    etCount.removeTextChangedListener(n);
                                    if (selectedPosition == holder.getAdapterPosition()) {
                                        KeyboardUtil.hideKeyboard(ShopSetMealAddActivity.this);
                                    }
                                }
                            }
                        });

                        // Empty text sets the markup to null, which validate reports; text that
                        // does not parse is logged and keeps the old value.
                        TextWatcher markupWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                                try {
                                    comboItem.setIncPrice(TextUtils.isEmpty(s) ? null : Double.valueOf(Double.parseDouble(s.toString())));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        };
                        // This watcher stays attached for the life of the row, unlike markupWatcher, which is
                        // attached only while the field has focus.
                        etPriceMarkup.addTextChangedListener(new DecimalInputWatcher());

                        etPriceMarkup.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus) {
                                    selectedPosition = holder.getAdapterPosition();
                                    etPriceMarkup.addTextChangedListener(markupWatcher);
                                    if (selectedPosition == holder.getAdapterPosition()) {
                                        etPriceMarkup.setSelection(etPriceMarkup.getText().length());
                                    }
                                } else {
                                    etPriceMarkup.removeTextChangedListener(markupWatcher);
                                    if (selectedPosition == holder.getAdapterPosition()) {
                                        KeyboardUtil.hideKeyboard(ShopSetMealAddActivity.this);
                                    }
                                }
                            }
                        });

                        // Passes the group position and item position captured when this row was
                        // bound.
                        ivDelete.setOnClickListener(v -> {
                            removeItem(combo, comboItem, position, position1, v);
                        });
                    }

                    // Removes the item object from its group's list, refreshes the nested adapter
                    // stored at the group position, then rebinds all groups so the summary and the
                    // must-pick count rule use the new item count.
                    private void removeItem(ShopItem.Combo combo, ShopItem.ComboItem comboItem, int position, int position1, View v) {

                        KeyboardUtil.hideKeyboard(ShopSetMealAddActivity.this);
                        combo.getComboItems().remove(comboItem);
                        comboItemAdapters.get(position).notifyItemRemoved(position1);
                        comboItemAdapters.get(position).notifyItemRangeChanged(position, (combo.getComboItems().size() - position1));
                        // Rebinding re-runs the check in convert; with 3 items and mustNum 3,
                        // removing one item clears mustNum.
                        mealAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onViewHolderCreated(CommonViewHolder holder) {
                    }
                };
                // An existing entry for this position is replaced, so position lookups reach the
                // adapter of the latest bind; the append below runs on every bind.
                if (comboItemAdapters.size() > position) {
                    comboItemAdapters.set(position, comboItemAdapter);
                }

                comboItemAdapters.add(comboItemAdapter);
                rvShop.setAdapter(comboItemAdapter);

                ivDelete.setOnClickListener(v -> {
                    showDeleteDialog(tvMealNo, position, v);
                });

                butAdd.setOnClickListener(v -> {
                    addComboItem(combo, comboItemAdapter, rvShop, v);
                });

                butSelete.setOnClickListener(v -> {
                    openItemPicker(position, combo, v);
                });

                // Group name watcher: empty text stores "", which validate's isEmpty check treats
                // as missing.
                TextWatcher b = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable)) {
                            combo.setName("");
                        } else {
                            combo.setName(editable.toString());
                        }
                    }
                };

                etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            selectedPosition = holder.getAdapterPosition();
                            etName.addTextChangedListener(b);
                            if (selectedPosition == holder.getAdapterPosition()) {
                                etName.setSelection(etName.getText().length());
                            }
                        } else {
                            etName.removeTextChangedListener(b);
                            if (selectedPosition == holder.getAdapterPosition()) {
                                KeyboardUtil.hideKeyboard(ShopSetMealAddActivity.this);
                            }
                        }
                    }
                });

                // Must-pick watcher with an upper limit. With 3 items, typing 5 sets the text to
                // "3", stores 3, moves the cursor to the end and shows a toast. That setText calls
                // this watcher again with "3", which is within the limit, so the calls end there.
                TextWatcher c = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable)) {
                            combo.setMustNum(null);
                        } else {
                            if (Integer.parseInt(editable.toString()) > combo.getComboItems().size()) {
                                etCount.setText("" + combo.getComboItems().size());
                                combo.setMustNum(combo.getComboItems().size());
                                etCount.setSelection(etCount.getText().length());
                                ToastUtil.showToast("不能大于商品数！");
                            } else {
                                combo.setMustNum(Integer.parseInt(editable.toString()));
                            }
                        }
                    }
                };
                // This listener belongs to the group's count field, not to the item quantity field
                // inside the nested adapter.
                etCount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            selectedPosition = holder.getAdapterPosition();
                            etCount.addTextChangedListener(c);
                            if (selectedPosition == holder.getAdapterPosition()) {
                                etCount.setSelection(etCount.getText().length());
                            }
                        } else {
                            etCount.removeTextChangedListener(c);
                            if (selectedPosition == holder.getAdapterPosition()) {
                                KeyboardUtil.hideKeyboard(ShopSetMealAddActivity.this);
                            }
                        }
                        // The summary is redrawn on every focus change, so a count typed into the
                        // field shows once focus moves.
                        tvSeleteCount.setText(Html.fromHtml(combo.getComboItems().size() + "选<font color='#07c260'>" + (combo.getMustNum() == null ? "？" : combo.getMustNum()) + "</font>"));
                    }
                });
                // Stores 1 or 0 and rebinds, so the count row is hidden or shown again by the
                // check in convert.
                sbFixed.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        if (isChecked) {
                            combo.setIsFixed(1);
                        } else {
                            combo.setIsFixed(0);
                        }
                        mealAdapter.notifyDataSetChanged();
                    }
                });
                // Stores the duplicate-selection flag as 1 or 0 and rebinds all rows.
                sbSelection.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                        if (isChecked) {
                            combo.setCanDup(1);
                        } else {
                            combo.setCanDup(0);
                        }
                        mealAdapter.notifyDataSetChanged();
                    }
                });
            }

            // Asks for confirmation, then removes the group at its bound position from combos and
            // comboItemAdapters together, so later positions still line up between the two lists.
            private void showDeleteDialog(TextView tvMealNo, int position, View v) {
                KeyboardUtil.hideKeyboard(ShopSetMealAddActivity.this);
                SelectionFrame selectionFrame = new SelectionFrame(context);
                selectionFrame.setContent(getString(R.string.copy_group_tip1), "确定删除（" + tvMealNo.getText().toString() + "）吗？", new SelectionFrame.SelectionListener() {
                    @Override
                    public void onConfirm() {
                        combos.remove(position);
                        comboItemAdapters.remove(position);
                        mealAdapter.notifyItemRemoved(position);
                        // Rebinds the rows after the removed one so their labels renumber;
                        // deleting index 1 of 4 leaves 3 groups and rebinds 2 rows starting at 1.
                        notifyItemRangeChanged(position, (combos.size() - position));
                    }
                    @Override
                    public void onCancel() {
                    }
                });
                selectionFrame.show();
            }

            // Appends a blank item. Binding raises its quantity to 1, and its markup stays null
            // until entered, so validate blocks saving until the row is filled in.
            private void addComboItem(ShopItem.Combo combo, CommonAdapter<ShopItem.ComboItem> comboItemAdapter, RecyclerView rvShop, View v) {
                KeyboardUtil.hideKeyboard(ShopSetMealAddActivity.this);
                List<ShopItem.ComboItem> comboItems = combo.getComboItems();
                comboItems.add(new ShopItem.ComboItem());
                comboItemAdapter.setData(comboItems);
                rvShop.scrollToPosition(comboItemAdapter.getItemCount() - 1);
                mealAdapter.notifyDataSetChanged();
            }

            // Records which group the picker is for and sends the group's current items as
            // ShopItem objects. Each has one Sku carrying the SKU id, the markup as sales price
            // (via getIncPriceNoNull) and the item's mustNum as qty. onActivityResult handles the
            // reply.
            private void openItemPicker(int position, ShopItem.Combo combo, View v) {
                KeyboardUtil.hideKeyboard(ShopSetMealAddActivity.this);
                selectedComboIndex = position;
                Intent intent = new Intent(context, ShopManagerAllActivity.class);
                List<ShopItem> items = new ArrayList<>();
                if (combo.getComboItems() != null) {
                    for (int i = 0; i < combo.getComboItems().size(); i++) {
                        ShopItem.ComboItem comboItem = combo.getComboItems().get(i);
                        ShopItem item = new ShopItem();
                        item.setId(comboItem.getItemId());
                        item.setItemName(comboItem.getItemName());
                        List<ShopItem.Sku> skus = new ArrayList<>();
                        ShopItem.Sku sku = new ShopItem.Sku();
                        sku.setId(comboItem.getSkuId());
                        sku.setSalesPrice(comboItem.getIncPriceNoNull());
                        sku.setQty(comboItem.getMustNum());
                        skus.add(sku);
                        item.setSkus(skus);
                        items.add(item);
                    }
                }
                intent.putExtra("data", (Serializable) items);
                // The picker must return RESULT_OK with a ShopItem list in "data" for
                // addItemsToCombo to run.
                startActivityForResult(intent, REQUEST_CODE_ITEMS);
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {
            }
        };

    }


    /**
     * Gives the group an empty, non-null item list, so convert and validate can read its size
     * straight away.
     */
    private void addEmptyCombo() {
        ShopItem.Combo combo = new ShopItem.Combo();
        combo.setComboItems(new ArrayList<ShopItem.ComboItem>());
        combos.add(combo);
    }


    /**
     * Appends one ComboItem per returned ShopItem to the group chosen in openItemPicker, keeping
     * the items already there. Only the first SKU is read; an item without SKUs gets just its name
     * and id, so its quantity becomes 1 on bind and its markup must still be typed in.
     */
    private void addItemsToCombo(List<ShopItem> data) {
        if (data != null) {
            List<ShopItem.ComboItem> comboItems = combos.get(selectedComboIndex).getComboItems();
            for (int i = 0; i < data.size(); i++) {
                ShopItem item = data.get(i);
                ShopItem.ComboItem comboItem = new ShopItem.ComboItem();
                comboItem.setItemName(item.getItemName());
                comboItem.setItemId(item.getId());
                if (item.getSkus() != null && item.getSkus().size() > 0) {
                    ShopItem.Sku sku = item.getSkus().get(0);
                    comboItem.setSkuId(sku.getId());
                    comboItem.setMustNum(sku.getQty());
                    comboItem.setItemQty(1d);
                    // Picked items start with quantity 1 and markup 0, so they pass validate
                    // without further input.
                    comboItem.setIncPrice(0d);
                    // SKU specs are joined with commas, e.g. ["Large","Hot"] gives "Large,Hot";
                    // with no specs the SKU name is "".
                    comboItem.setSkuName(sku.getSpecs() != null && sku.getSpecs().size() > 0 ? org.jsoup.helper.StringUtil.join(sku.getSpecs(), ",") : "");
                }
                comboItems.add(comboItem);
            }
            // Refreshes the group's nested list, then resets the outer data so that group's
            // summary shows the new item count.
            comboItemAdapters.get(selectedComboIndex).notifyDataSetChanged();
            mealAdapter.setData(combos);
        }
    }


    /**
     * Returns true as soon as one rule fails, after showing its toast; returns false when every
     * group passes. Per group the checks run in this order: a name, at least one item, then for
     * each item a name, a non-zero quantity and a non-null markup. An exception is logged and the
     * method returns false.
     */
    private boolean validate() {
        try {
            for (ShopItem.Combo combo : combos) {
                if (TextUtils.isEmpty(combo.getName())) {
                    ToastUtil.showToast("套餐组名不能为空！");
                    return true;
                }
                if (combo.getComboItems() == null || combo.getComboItems().size() <= 0) {
                    ToastUtil.showToast("请选择商品！");
                    return true;
                }
                List<ShopItem.ComboItem> comboItems = combo.getComboItems();
                for (ShopItem.ComboItem comboItem : comboItems) {
                    if (TextUtils.isEmpty(comboItem.getItemName())) {
                        ToastUtil.showToast("商品名称不能为空！");
                        return true;
                    }
                    if (comboItem.getItemQty() == 0) {
                        ToastUtil.showToast("消耗商品数量不能为空！");
                        return true;
                    }
                    if (comboItem.getIncPrice() == null) {
                        ToastUtil.showToast("商品加价不能为空！");
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only a picker result with RESULT_OK changes the groups; a cancelled pick leaves them as they
     * were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ITEMS) {
                // The extra is cast to a ShopItem list without a type check.
                addItemsToCombo((List<ShopItem>) data.getSerializableExtra("data"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
