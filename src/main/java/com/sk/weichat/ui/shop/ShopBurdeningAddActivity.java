/*
 * Edits a list of add-on groups (ShopItem.Addt), each holding its own list of add-on items
 * (ShopItem.AddtItem), received and returned under the "data" intent extra. The outer RecyclerView
 * shows one card per group, and each card builds a nested adapter for that group's items, stored
 * in itemAdapters by group index. Text and switch listeners write every edit straight into the
 * model objects, so addts always holds the current state and saving just sends it back. Choosing a
 * related product opens ShopManagerAllActivity; the group and item indexes are remembered in
 * fields so onActivityResult can write the choice into the right item.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.sk.weichat.binding.ShopBurdeningAddBinding;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DecimalInputWatcher;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.SwitchButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑加料组详情
 */
public class ShopBurdeningAddActivity extends BaseActivity {

    private ShopBurdeningAddBinding binding;

    /**
     * 要编辑的加料组数据
     */
    List<ShopItem.Addt> addts;
    /**
     * 加料组适配器
     */
    CommonAdapter<ShopItem.Addt> addtAdapter;
    /**
     * 加料项适配器
     */
    List<CommonAdapter<ShopItem.AddtItem>> itemAdapters = new ArrayList<>();

    /**
     * 当前选择了第几个加料组
     */
    int currentGroupIndex;

    /**
     * 当前选择了第几个加料项
     */
    int currentItemIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before initTitleBar and initViews run,
        // because both read views from it.
        binding = ShopBurdeningAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleBar();
        if (getIntent() != null) {
            // Unchecked cast; this list is the one the adapters and listeners mutate and the one
            // returnResult sends back under the same "data" key.
            addts = (List<ShopItem.Addt>) getIntent().getSerializableExtra("data");
        }
        // With no list passed in, start empty; initAdapter then adds one blank group so the screen
        // never opens without a card.
        if (addts == null) {
            addts = new ArrayList<>();
        }
        // Runs only after addts is non-null, since initAdapter hands addts to the outer adapter
        // and may add to it.
        initViews();
    }

    /**
     * 初始化页面
     */
    private void initViews() {
        binding.mealList.setLayoutManager(new LinearLayoutManager(context));
        // 初始化适配器
        initAdapter();
        // Separates group cards with 10dp of Grey_100 spacing, converted to pixels for the current
        // screen density.
        binding.mealList.addItemDecoration(new ListDividerDecoration(context, RecyclerView.VERTICAL, DisplayUtil.dpToPx(context, 10.0F), R.color.Grey_100));
        binding.mealList.setAdapter(addtAdapter);
        // 添加加料组按钮
        binding.addMealButton.setOnClickListener(this::onAddGroupClick);
        // 确认按钮
        binding.saveButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * 添加加料组
     */
    private void onAddGroupClick(View view) {
        KeyboardUtil.hideKeyboard(this);
        addGroup();
    }

    /**
     * 点击确认按钮
     */
    private void onConfirmClick(View view) {
        KeyboardUtil.hideKeyboard(this);
        returnResult();
    }

    /**
     * 添加加料组
     */
    private void addGroup() {
        // validateInput returns true when input is invalid, so a new group is only added when
        // every existing group passes; the first failure's toast explains why nothing happened.
        if (validateInput()) return;

        // The new group starts with one blank item, so it fails validation until its name, item
        // name and price are filled in.
        addEmptyGroup();
        // 更新列表
        addtAdapter.setData(addts);
        // 滚动到底部
        binding.mealList.scrollToPosition(addtAdapter.getItemCount() - 1);
    }

    /**
     * 返回结果
     */
    private void returnResult() {
        // Same gate as addGroup: the result is returned only when every group has a name and at
        // least one item, and every item has a name and a price.
        if (validateInput()) return;

        // The launching intent is reused as the result, with "data" overwritten by the edited
        // list; the cast relies on the concrete list being Serializable, as ArrayList is.
        setResult(RESULT_OK, getIntent().putExtra("data", (Serializable) addts));
        finish();
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        // Called without a null check, so the activity theme must provide an action bar for this
        // to work.
        getSupportActionBar().hide();
        // themeColor must be set here, before initViews binds any rows, because the row binders
        // paint the add button, related-product text and price field with it.
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        binding.includeLayout.tvTitleCenter.setText(getString(R.string.shop_burdening_add));
        // The back arrow comes from the included title layout and is looked up by id rather than
        // through the binding.
        View view = findViewById(R.id.iv_title_left);
        view.setOnClickListener(this::onBackClick);
    }

    /**
     * 返回按钮
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Theme color read once in initTitleBar and reused by every row bind in both adapters.
     */
    int themeColor;

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Guarantees at least one group card exists before the adapter is created.
        if (addts.size() <= 0) {
            addEmptyGroup();
        }
        // The adapter is backed by addts itself, so adding or removing groups in addts shows up
        // after the matching notify or setData call.
        addtAdapter = new CommonAdapter<ShopItem.Addt>(context, R.layout.item_shop_burdening, addts) {

            /**
             * 显示输入框的焦点在第几个
             */
            private int focusedPosition;

            /**
             * 绑定加料组
             */
            @Override
            public void convert(CommonViewHolder holder_group, ShopItem.Addt addt, int groupPosition) {
                ImageView delete = holder_group.getView(R.id.iv_delele);
                TextView mealNo = holder_group.getView(R.id.tv_mealNo);
                EditText name = holder_group.getView(R.id.et_name);
                SwitchButton fixed = holder_group.getView(R.id.sb_fixed);
                SwitchButton selection = holder_group.getView(R.id.sb_selection);
                EditText count = holder_group.getView(R.id.et_count);
                Button add = holder_group.getView(R.id.but_add);
                RecyclerView shopRecycler = holder_group.getView(R.id.rv_shop);
                LinearLayout fixedLayout = holder_group.getView(R.id.ll_fixed);
                LinearLayout selectionLayout = holder_group.getView(R.id.ll_selection);

                // The add-item button uses the theme color, repainted on every bind because views
                // are recycled.
                add.setTextColor(themeColor);
                // 设置加料组序号
                mealNo.setText("加料组" + (groupPosition + 1));
                // 设置加料组名
                name.setText(TextUtils.isEmpty(addt.getName()) ? "" : addt.getName());
                // ---------固定价-----
                // 设置加料组固定比例开关
                if (addt.getDiscount() == null) {
                    // A null discount is written back to the model as true, so a group whose flag
                    // was never set is saved with the fixed-price switch on.
                    addt.setDiscount(true);
                }
                // The listener is cleared before setChecked because the view is recycled;
                // otherwise the previous listener, tied to another group's addt, would receive
                // this programmatic change.
                fixed.setOnCheckedChangeListener(null);
                fixed.setChecked(addt.getDiscount());
                // 加料项列表
                shopRecycler.setLayoutManager(new LinearLayoutManager(context));
                // 设置加料组固定价开关监听
                fixed.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton switchButton, boolean b) {
                        addt.setDiscount(b);
                    }
                });
                // 初始化加料项适配器
                CommonAdapter<ShopItem.AddtItem> adapter = new CommonAdapter<ShopItem.AddtItem>(context, R.layout.item_burdening_item, addt.getAddtItems()) {
                    @Override
                    public void convert(CommonViewHolder holder, ShopItem.AddtItem addtItem, int itemPosition) {
                        // This name field shadows the group name field of the enclosing convert.
                        EditText name = holder.getView(R.id.et_shopName);
                        TextView relevance = holder.getView(R.id.tv_relevance);
                        EditText incPrice = holder.getView(R.id.et_priceMarkup);
                        EditText skuQuantity = holder.getView(R.id.et_shopQuantity);
                        ImageView delete = holder.getView(R.id.iv_delete);

                        // Related-product text and price are tinted with the theme color on each
                        // bind.
                        relevance.setTextColor(themeColor);
                        incPrice.setTextColor(themeColor);
                        // 相关商品
                        relevance.setText(TextUtils.isEmpty(addtItem.getItemName()) ? "" : addtItem.getItemName());
                        // 选项名称
                        name.setText(TextUtils.isEmpty(addtItem.getAddtName()) ? "" : addtItem.getAddtName());
                        // 价格
                        incPrice.setText(addtItem.getIncPrice() == null ? "" : addtItem.getIncPrice() + "");
                        // 选项名称监听
                        TextWatcher nTextWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            // /当输入框里面的值发生更改的时候回调
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            /**
                             * 设置监听事件
                             * @param s
                             */
                            @Override
                            public void afterTextChanged(Editable s) {
                                // Empty text is stored as null, which validateInput rejects as a
                                // missing item name.
                                addtItem.setAddtName(TextUtils.isEmpty(s) ? null : s.toString());
                            }
                        };
                        // The name watcher is attached only while the field has focus and removed
                        // on blur, so the setText calls made during binding do not write into the
                        // model.
                        name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View view, boolean hasFocus) {
                                if (hasFocus) {
                                    // focusedPosition lives in the outer adapter, so it is shared
                                    // by group rows and item rows and records whichever row gained
                                    // focus last.
                                    focusedPosition = holder.getAdapterPosition();
                                    name.addTextChangedListener(nTextWatcher);
                                    // focusedPosition was just set from the same holder, so this
                                    // check passes and the cursor moves to the end of the text.
                                    if (focusedPosition == holder.getAdapterPosition()) {
                                        name.setSelection(name.getText().length());
                                    }
                                } else {
                                    name.removeTextChangedListener(nTextWatcher);
                                    // On blur the keyboard is hidden only when this row's position
                                    // equals the last recorded focus position.
                                    if (focusedPosition == holder.getAdapterPosition()) {
                                        KeyboardUtil.hideKeyboard(ShopBurdeningAddActivity.this);
                                    }
                                }
                            }
                        });
                        // 价格监听
                        TextWatcher pTextWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            // /当输入框里面的值发生更改的时候回调
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            /**
                             * 设置监听事件
                             * @param s
                             */
                            @Override
                            public void afterTextChanged(Editable s) {
                                try {
                                    // Text that Double.parseDouble cannot read throws, is printed,
                                    // and leaves the item's previous price unchanged; empty text
                                    // stores null, which validation rejects.
                                    addtItem.setIncPrice(TextUtils.isEmpty(s) ? null : Double.parseDouble(s.toString()));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        };
                        incPrice.addTextChangedListener(new DecimalInputWatcher());
                        incPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View view, boolean hasFocus) {
                                if (hasFocus) {
                                    focusedPosition = holder.getAdapterPosition();
                                    // Same focus-gated pattern as the name field: the price
                                    // watcher writes to the model only while this field is
                                    // focused.
                                    incPrice.addTextChangedListener(pTextWatcher);
                                    if (focusedPosition == holder.getAdapterPosition()) {
                                        incPrice.setSelection(incPrice.getText().length());
                                    }
                                } else {
                                    incPrice.removeTextChangedListener(pTextWatcher);
                                    if (focusedPosition == holder.getAdapterPosition()) {
                                        KeyboardUtil.hideKeyboard(ShopBurdeningAddActivity.this);
                                    }
                                }
                            }
                        });
                        // 相关商品点击
                        relevance.setOnClickListener(v -> selectShop(groupPosition, itemPosition, v));
                        // 删除加料项
                        delete.setOnClickListener(v -> deleteItem(groupPosition, addt, addtItem, itemPosition, v));
                    }

                    /**
                     * 点击相关商品
                     */
                    private void selectShop(int groupPosition, int itemPosition, View v) {
                        // Hides the keyboard before opening the picker for this row.
                        KeyboardUtil.hideKeyboard(ShopBurdeningAddActivity.this);
                        // startActivityForResult returns no row context, so the group and item
                        // positions captured at bind time are stored here for onActivityResult to
                        // read.
                        currentGroupIndex = groupPosition;
                        currentItemIndex = itemPosition;
                        Intent intent = new Intent(context, ShopManagerAllActivity.class);
                        // The picker is started with count 1 and an empty "data" list, meaning
                        // nothing is preselected.
                        intent.putExtra("count", 1);
                        intent.putExtra("data", (Serializable) new ArrayList<>());
                        // Uses the requestCode field (1000), the value onActivityResult checks
                        // before handling the reply.
                        startActivityForResult(intent, requestCode);
                    }

                    /**
                     * 删除加料项
                     */
                    private void deleteItem(int groupPosition, ShopItem.Addt addt, ShopItem.AddtItem addtItem, int itemPosition, View v) {
                        KeyboardUtil.hideKeyboard(ShopBurdeningAddActivity.this);
                        // Each group keeps at least one item; validateInput also rejects a group
                        // with an empty item list.
                        if (itemAdapters.get(groupPosition).getItemCount() == 1) {
                            ToastUtil.showToast("至少要有一个加料项！");
                            return;
                        }
                        // Removes by object, so the item removed is this row's model even if
                        // positions changed since binding.
                        addt.getAddtItems().remove(addtItem);
                        itemAdapters.get(groupPosition).notifyItemRemoved(itemPosition);
                        itemAdapters.get(groupPosition).notifyItemRangeChanged(groupPosition, addt.getAddtItems().size() - itemPosition);
                        // Rebinding the outer list rebuilds every group card and therefore every
                        // nested item adapter.
                        addtAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onViewHolderCreated(CommonViewHolder holder) {

                    }
                };
                if (itemAdapters.size() > groupPosition) {
                    itemAdapters.set(groupPosition, adapter);
                }
                itemAdapters.add(adapter);
                // Attaches the freshly built item adapter to this card's nested list.
                shopRecycler.setAdapter(adapter);
                // 删除加料组
                delete.setOnClickListener(v -> showDeleteDialog(mealNo, groupPosition, v));
                // 添加加料项
                add.setOnClickListener(v -> addItem(addt, adapter, shopRecycler, v));
                // 加料组名称监听
                TextWatcher nTextWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // An empty group name is stored as "" rather than null; validateInput's
                        // TextUtils.isEmpty treats both as missing.
                        if (TextUtils.isEmpty(s)) {
                            addt.setName("");
                        } else {
                            addt.setName(s.toString());
                        }
                    }
                };
                // Same focus-gated pattern as the item fields, using the group holder's position.
                name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        if (hasFocus) {
                            focusedPosition = holder_group.getAdapterPosition();
                            name.addTextChangedListener(nTextWatcher);
                            if (focusedPosition == holder_group.getAdapterPosition()) {
                                name.setSelection(name.getText().length());
                            }
                        } else {
                            name.removeTextChangedListener(nTextWatcher);
                            if (focusedPosition == holder_group.getAdapterPosition()) {
                                KeyboardUtil.hideKeyboard(ShopBurdeningAddActivity.this);
                            }
                        }
                    }
                });
                // 可重复选择开关
                selection.setOnCheckedChangeListener(null);
                // Only canDup equal to 1 shows as on; null or any other value shows off, and
                // equals avoids unboxing a null.
                selection.setChecked(Integer.valueOf(1).equals(addt.getCanDup()));
                selection.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SwitchButton switchButton, boolean b) {
                        if (b) {
                            // On is stored as 1 and off as 0, the encoding the switch is read back
                            // with on the next bind.
                            addt.setCanDup(1);
                        } else {
                            addt.setCanDup(0);
                        }
                        // Rebinds every group card after the toggle.
                        addtAdapter.notifyDataSetChanged();
                    }
                });
            }

            /**
             * 显示删除确认窗口
             */
            private void showDeleteDialog(TextView mealNo, int groupPosition, View v) {
                KeyboardUtil.hideKeyboard(ShopBurdeningAddActivity.this);
                // Confirmation dialog; the group is only removed if the user confirms.
                SelectionFrame mSF = new SelectionFrame(context);
                // The message includes the card's current label, for example 加料组2 for the group at
                // position 1.
                mSF.setContent(getString(R.string.copy_group_tip1), "确定删除（" + mealNo.getText().toString() + "）吗？", new SelectionFrame.SelectionListener() {
                    @Override
                    public void onConfirm() {
                        // Removes the group and its item adapter at the same index so itemAdapters
                        // stays aligned with addts.
                        addts.remove(groupPosition);
                        itemAdapters.remove(groupPosition);
                        addtAdapter.notifyItemRemoved(groupPosition);
                        // Rebinds the cards after the removed one so their labels renumber;
                        // deleting position 1 of 4 leaves 3 groups, so the range starts at 1 with
                        // count 2.
                        notifyItemRangeChanged(groupPosition, addts.size() - groupPosition);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                // Shows the dialog; deletion happens asynchronously in onConfirm.
                mSF.show();
            }

            /**
             * 添加加料项
             */
            private void addItem(ShopItem.Addt addt, CommonAdapter<ShopItem.AddtItem> adapter, RecyclerView shopRecycler, View v) {
                // Unlike addGroup, adding an item runs no validation.
                KeyboardUtil.hideKeyboard(ShopBurdeningAddActivity.this);
                List<ShopItem.AddtItem> items = addt.getAddtItems();
                // Appends a blank item to the group's own list, which backs the nested adapter.
                items.add(new ShopItem.AddtItem());
                adapter.setData(items);
                // Scrolls the nested list to the new last item.
                shopRecycler.scrollToPosition(adapter.getItemCount() - 1);
                // Rebinds the outer list so the group card can grow to fit the extra item.
                addtAdapter.notifyDataSetChanged();
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {

            }
        };// end adapter
    }

    /**
     * requestCode
     */
    private final int requestCode = 1000;

    /**
     * 新建一个空加料组
     */
    private void addEmptyGroup() {
        // Requires addts to be non-null; the new group gets exactly one blank item so it starts
        // with the single item deleteItem insists on.
        ShopItem.Addt addt = new ShopItem.Addt();
        List<ShopItem.AddtItem> addtItems = new ArrayList<>();
        addtItems.add(new ShopItem.AddtItem());
        addt.setAddtItems(addtItems);
        addts.add(addt);
    }

    /**
     * 填入加料项
     */
    private void fillItems(List<ShopItem> shopList) {
        // Appends one new item per picked product to the currently selected group, so
        // currentGroupIndex must be a valid index into addts.
        if (shopList != null) {
            List<ShopItem.AddtItem> addtItems = addts.get(currentGroupIndex).getAddtItems();
            for (int i = 0; i < shopList.size(); i++) {
                ShopItem shopItem = shopList.get(i);
                ShopItem.AddtItem addtItem = new ShopItem.AddtItem();
                addtItem.setItemName(shopItem.getItemName());
                addtItem.setItemId(shopItem.getId());
                // Only a product with at least one sku gets a skuId and price, both from its first
                // sku; for two products, one without skus, two items are added and only one has a
                // price.
                if (shopItem.getSkus() != null && shopItem.getSkus().size() > 0) {
                    ShopItem.Sku sku = shopItem.getSkus().get(0);
                    addtItem.setSkuId(sku.getId());
                    addtItem.setIncPrice(sku.getSalesPrice());
                }
                addtItems.add(addtItem);
            }
            // Refreshes this group's nested list, then rebinds all group cards.
            itemAdapters.get(currentGroupIndex).notifyDataSetChanged();
            addtAdapter.setData(addts);
        }
    }

    /**
     * 校验输入内容是否合法
     *
     * @return true 非法 false 合法
     */
    private boolean validateInput() {
        // Any exception thrown while checking is printed and the method falls through to return
        // false.
        try {
            for (ShopItem.Addt addt : addts) {
                // Checks run in order: group name, presence of items, then each item's name and
                // price; the first failure shows its toast and returns true.
                if (TextUtils.isEmpty(addt.getName())) {
                    ToastUtil.showToast("加料组名不能为空！");
                    return true;
                }
                if (addt.getAddtItems() != null && addt.getAddtItems().size() > 0) {
                    for (ShopItem.AddtItem addtItem : addt.getAddtItems()) {
                        if (TextUtils.isEmpty(addtItem.getAddtName())) {
                            ToastUtil.showToast("加料选项名称不能为空！");
                            return true;
                        }
                        if (addtItem.getIncPrice() == null) {
                            ToastUtil.showToast("价格不能为空！");
                            return true;
                        }
                    }
                } else {
                    // A null or empty item list counts as invalid just like a missing name.
                    ToastUtil.showToast("请添加加料项！");
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The requestCode parameter shadows the field, so this.requestCode is needed to compare
        // against 1000.
        if (RESULT_OK == resultCode && requestCode == this.requestCode) {
            List<ShopItem> shopList;
            try {
                // A missing "data" extra gives null and leaves the items unchanged; a null data
                // intent throws and is caught below.
                shopList = (List<ShopItem>) data.getSerializableExtra("data");
                if (shopList != null) {
                    // currentGroupIndex was set by the last selectShop call.
                    ShopItem.Addt addt = addts.get(currentGroupIndex);
                    if (addt != null) {
                        List<ShopItem.AddtItem> addtItems = addt.getAddtItems();
                        // The stored item index is used only if it is still inside the group's
                        // item list.
                        if (addtItems != null && addtItems.size() > currentItemIndex) {
                            // An empty picker result clears the item's product link but keeps its
                            // name and price.
                            if (shopList.size() <= 0) {
                                // 此处是为了清除当前加料项关联的商品
                                addtItems.get(currentItemIndex).setItemName(null);
                                addtItems.get(currentItemIndex).setItemId(null);
                                addtItems.get(currentItemIndex).setSkuId(null);
                            } else {
                                // 赋值加料项关联的商品
                                addtItems.get(currentItemIndex).setItemName(shopList.get(0).getItemName());
                                // Only the first returned product and its first sku are used.
                                addtItems.get(currentItemIndex).setItemId(shopList.get(0).getId());
                                addtItems.get(currentItemIndex).setSkuId(shopList.get(0).getSkus().get(0).getId());
                            }
                        }
                    }
                }
                // Rebinds all cards so the related-product names show.
                addtAdapter.setData(addts);
            } catch (Exception e) {
                // Any failure while applying the result is printed and the screen stays as it was.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Only delegates to the base class; no extra cleanup is done here.
        super.onDestroy();
    }
}
