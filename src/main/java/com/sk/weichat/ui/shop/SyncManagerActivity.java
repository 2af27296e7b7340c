/*
 * Screen for copying store product data (or, in clear mode, deleting it) and sending one request
 * to the server. onCreate reads the clear flag, checks the employee permission, and builds the
 * option grids. The operation-type grid picks copy-new or copy-modify. The data-source grid picks
 * all products, categories, barcodes or specific products, and its choice shows the matching
 * picker row. Picker screens return their selections through onActivityResult. The submit button
 * then builds an ItemUpdateMessage from the two adapters' selected positions and the stored
 * selections, and POSTs it (update) or sends it as a DELETE (clear).
 */
package com.sk.weichat.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.binding.SyncManagerBinding;
import com.sk.weichat.bean.shop.ItemUpdateMessage;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.CodeDialog;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

public class SyncManagerActivity extends BaseActivity {

    private SyncManagerBinding binding;

    /**
     * Request codes used to tell apart the three picker results in onActivityResult.
     */
    private final int REQUEST_ITEM_SELECT = 1000;
    private final int REQUEST_CATEGORY_SELECT = 1001;
    private final int REQUEST_BARCODE_SELECT = 1010;
    /**
     * Operation types, sent to the server as optType; they match the MenuOption types in the
     * operation grid.
     */
    private final int OPT_COPY_NEW = 1;//复制新增
    private final int OPT_COPY_MODIFY = 2;//复制修改
    /**
     * Data-source types, sent as dataType; onDataTypeSelected and checkAndSubmit branch on them.
     */
    private final int DATA_ALL = 1;//全部商品数据
    private final int DATA_ITEMS = 2;//指定数据
    private final int DATA_CATEGORY = 3;//指定分类
    private final int DATA_BARCODE = 4;//指定条码

    private List<MenuOption> updateOptions;//数据同步选项
    /**
     * Holds the two operation-type options for gridViewOptType, while updateOptions holds the
     * data-source options for gridViewDateType.
     */
    private List<MenuOption> dataOptions;
    private OptionAdapter optTypeAdapter;
    private OptionAdapter dataTypeAdapter;

    private List<FieldOption> fieldOptions;
    private FieldAdapter fieldAdapter;
    /**
     * Checked state per field, keyed by index into fieldOptions (0..7); the same map instance is
     * shared with FieldAdapter, so changes made here or in the adapter are seen by both.
     */
    private Map<Integer, Boolean> fieldChecked;

    /**
     * Selections returned by the picker screens; selectedCategoryIds is rebuilt from
     * selectedCategories and also passed back to the category picker as the current choice.
     */
    private List<ShopCategory> selectedCategories = new ArrayList<>();
    private List<ShopItem> selectedItems = new ArrayList<>();
    private List<String> selectedCategoryIds = new ArrayList<>();
    private List<String> selectedBarCodes = new ArrayList<>();
    /**
     * Set from the launching intent; true switches the screen to delete mode and skips the code
     * check in favour of a confirm dialog.
     */
    private boolean clearMode = false;
    private boolean hasPermission = false;

    /**
     * Launches the screen; clear chooses delete mode instead of copy mode.
     */
    public static void start(Context context, boolean clear) {
        Intent intent = new Intent(context, SyncManagerActivity.class);
        intent.putExtra("isClear", clear);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SyncManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        clearMode = getIntent().getBooleanExtra("isClear", false);
        initTitle();
        // initButtons must run before initLists, because it sets hasPermission and loadDataOptions
        // reads that flag to decide which data sources to offer.
        initButtons();
        initLists();
    }

    private void initTitle() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        TextView title=findViewById(R.id.tv_title_center);
        if (clearMode) {
            title.setText("清除商品");
            binding.nameTvDateType.setText("选择删除数据来源");
        } else {
            title.setText(getString(R.string.shop_sync_manager));
            binding.nameTvDateType.setText("选择复制数据来源");
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 初始化按钮的点击事件
     */
    private void initButtons() {
        binding.submitBtn.setOnClickListener(this);
        binding.itemSelectRl.setOnClickListener(this);
        binding.categorySelectRl.setOnClickListener(this);
        binding.barCodeSelectRl.setOnClickListener(this);
        if (clearMode) {
            binding.submitBtn.setText(getString(R.string.shop_sync_manager_delete));
            binding.llOperationType.setVisibility(View.GONE);
        } else {
            binding.submitBtn.setText(getString(R.string.shop_sync_manager));
            binding.llOperationType.setVisibility(View.VISIBLE);
        }
        // Stores the permission result for later use. Without it, data source index 0 is the
        // barcode option, so the barcode row is shown straight away to match the default
        // selection.
        if (!(hasPermission = EmployeePermHelper.checkPerm(context, EmployeePermHelper.PermEnum.perm_111010))) {
            binding.barCodeSelectRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化各种列表
     */
    private void initLists() {
        fieldOptions = new ArrayList<>();
        fieldOptions.add(new FieldOption("商品名称", "itemName"));
        fieldOptions.add(new FieldOption("商品图片", "itemImage"));
        fieldOptions.add(new FieldOption("商品描述", "itemDesc"));
        fieldOptions.add(new FieldOption("商品价格", "itemPrice"));
        fieldOptions.add(new FieldOption("上下架", "itemAvi"));
        fieldOptions.add(new FieldOption("商品删除", "itemDel"));
        fieldOptions.add(new FieldOption("商品属性", "itemAttr"));
        fieldOptions.add(new FieldOption("计价方式", "measureFlag"));
        fieldChecked = new HashMap<>();
        fieldAdapter = new FieldAdapter(fieldOptions, fieldChecked);
        binding.gridViewField.setAdapter(fieldAdapter);
        // Syncs the select-all box with the freshly initialised map (all false, so unchecked) and
        // attaches its listener.
        refreshSelectAll();

        dataOptions = new ArrayList<>();
        dataOptions.add(new MenuOption("复制新增", OPT_COPY_NEW));
        dataOptions.add(new MenuOption("复制修改", OPT_COPY_MODIFY));
        optTypeAdapter = new OptionAdapter(dataOptions, option -> onOptTypeSelected(option));
        binding.gridViewOptType.setAdapter(optTypeAdapter);

        updateOptions = new ArrayList();
        // Fills the data-source list for the default copy-new operation, before the adapter that
        // shares this list is created.
        loadDataOptions(false);
        dataTypeAdapter = new OptionAdapter(updateOptions, option -> onDataTypeSelected(option));
        binding.gridViewDateType.setAdapter(dataTypeAdapter);
    }

    /**
     * 运算类型选择事件
     *
     * @param option 选择的项
     */
    private void onOptTypeSelected(MenuOption option) {
        if (option.getType() == OPT_COPY_NEW) {
            binding.llField.setVisibility(View.GONE);
            loadDataOptions(false);
            // The list was just rebuilt and may be shorter, so the selection goes back to index 0,
            // which always exists because the barcode option is always added. All picker rows are
            // hidden to match.
            dataTypeAdapter.selectedPosition = 0;
            binding.itemSelectRl.setVisibility(View.GONE);
            binding.categorySelectRl.setVisibility(View.GONE);
            binding.barCodeSelectRl.setVisibility(View.GONE);
            dataTypeAdapter.notifyDataSetChanged();
        } else if (option.getType() == OPT_COPY_MODIFY) {
            binding.llField.setVisibility(View.VISIBLE);
            loadDataOptions(true);
            dataTypeAdapter.selectedPosition = 0;
            binding.itemSelectRl.setVisibility(View.GONE);
            binding.categorySelectRl.setVisibility(View.GONE);
            binding.barCodeSelectRl.setVisibility(View.GONE);
            dataTypeAdapter.notifyDataSetChanged();
        }
        // Without permission, index 0 is the barcode option, so its row must be visible. With
        // permission, index 0 is "all products", which needs no picker row.
        if (!hasPermission) {
            binding.barCodeSelectRl.setVisibility(View.VISIBLE);//用户只可以指定条码
        }
    }

    /**
     * Shows only the picker row that fits the chosen data source; DATA_ALL needs no extra input,
     * so all three rows are hidden.
     */
    private void onDataTypeSelected(MenuOption option) {
        if (option.getType() == DATA_ALL) {
            binding.itemSelectRl.setVisibility(View.GONE);
            binding.categorySelectRl.setVisibility(View.GONE);
            binding.barCodeSelectRl.setVisibility(View.GONE);
        } else if (option.getType() == DATA_ITEMS) {
            binding.itemSelectRl.setVisibility(View.VISIBLE);
            binding.categorySelectRl.setVisibility(View.GONE);
            binding.barCodeSelectRl.setVisibility(View.GONE);
        } else if (option.getType() == DATA_CATEGORY) {
            binding.itemSelectRl.setVisibility(View.GONE);
            binding.categorySelectRl.setVisibility(View.VISIBLE);
            binding.barCodeSelectRl.setVisibility(View.GONE);
        } else if (option.getType() == DATA_BARCODE) {
            binding.itemSelectRl.setVisibility(View.GONE);
            binding.categorySelectRl.setVisibility(View.GONE);
            binding.barCodeSelectRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the shared list in place so dataTypeAdapter sees it. With permission and copyModify
     * the order is all, category, barcode, items (4 entries). Without permission and copy-new,
     * only barcode remains.
     */
    private void loadDataOptions(boolean copyModify) {
        updateOptions.clear();
        if (hasPermission) {//门店主无视权限限制
            updateOptions.add(new MenuOption("全部商品", DATA_ALL));
            updateOptions.add(new MenuOption("指定分类", DATA_CATEGORY));
        }
        updateOptions.add(new MenuOption("指定条码", DATA_BARCODE));//用户只可以指定条码
        if (copyModify) {//只有复制更新(修改)才能选择指定商品
            updateOptions.add(new MenuOption("指定商品", DATA_ITEMS));
        }
    }

    /**
     * 刷新全选按钮状态
     */
    private void refreshSelectAll() {
        // The listener is removed while the state is set, so this programmatic change does not
        // reach onSelectAllChanged and overwrite every field's state; then it is reattached.
        binding.selectCbField.setOnCheckedChangeListener(null);
        binding.selectCbField.setChecked(isAllSelected(fieldChecked));
        binding.selectCbField.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectAllChanged(buttonView, isChecked));
    }

    /**
     * 全选按钮事件
     */
    private void onSelectAllChanged(CompoundButton buttonView, boolean isChecked) {//false 未选中， true 选中
        // Sets every field index to the box's new state, e.g. checking it marks all 8 fields true.
        for (int i = 0; i < fieldOptions.size(); i++) {
            fieldChecked.put(i, isChecked);
        }
        // The grid refresh is posted to the main thread's queue, so it runs after this checkbox
        // callback returns rather than inside it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                fieldAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns true only if the map is non-empty and holds true for every key from 0 to size-1. An
     * empty map gives false, so the box starts unchecked. Keys must be contiguous from 0, or get
     * returns null and unboxing fails.
     */
    public boolean isAllSelected(Map<Integer, Boolean> map) {
        boolean isAll = true;
        if (map.size() == 0) {
            isAll = false;
        } else {
            for (int i = 0; i < map.size(); i++) {
                if (!map.get(i)) {
                    isAll = false;
                    break;
                }
            }
        }
        return isAll;
    }

    /**
     * 选中的字段信息
     */
    class FieldAdapter extends BaseAdapter {

        List<FieldOption> fieldOptions;
        Map<Integer, Boolean> fieldChecked;

        @Override
        public Object getItem(int position) {
            return getFieldOption(position);
        }

        /**
         * Fills the shared map with false for every field index, so later get calls in getView and
         * toggleField always find a value.
         */
        public FieldAdapter(List<FieldOption> fieldOptions, Map<Integer, Boolean> fieldChecked) {
            this.fieldOptions = fieldOptions;
            this.fieldChecked = fieldChecked;
            initSelection();
        }

        private void initSelection() {
            if (fieldOptions.size() != 0) {
                for (int i = 0; i < fieldOptions.size(); i++) {
                    fieldChecked.put(i, false);
                }
            }
        }

        @Override
        public int getCount() {
            return fieldOptions.size();
        }

        public FieldOption getFieldOption(int position) {
            return fieldOptions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on each call; its selected state comes from the shared map, so
            // it always reflects the current checks.
            View convertView1 = LayoutInflater.from(context).inflate(R.layout.item_perms_level2, parent, false);
            TextView tv_field = convertView1.findViewById(R.id.tv_content);
            tv_field.setSelected(fieldChecked.get(position));
            tv_field.setText(getFieldOption(position).getLabel());
            tv_field.setOnClickListener(v -> toggleField(position, v));
            return convertView1;
        }

        /**
         * 转换选中状态
         */
        private void toggleField(int position, View v) {
            // Flips one field and redraws the grid. refreshSelectAll then updates the select-all
            // box, e.g. checking the last unchecked field of 8 turns it on.
            final boolean selected = !fieldChecked.get(position);
            fieldChecked.put(position, selected);
            notifyDataSetChanged();
            refreshSelectAll();
        }
    }

    /**
     * 菜单选项
     */
    class MenuOption {
        private String name;
        private int type;

        public MenuOption(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    interface OnOptionSelectedListener {
        void onClick(MenuOption option);
    }

    class OptionAdapter extends BaseAdapter {
        List<MenuOption> options;
        OnOptionSelectedListener listener;
        /**
         * Index into options of the single chosen entry; it starts at 0, and onOptTypeSelected
         * resets it after the list is rebuilt.
         */
        int selectedPosition;

        @Override
        public Object getItem(int position) {
            return getOption(position);
        }

        public OptionAdapter(List<MenuOption> options, OnOptionSelectedListener listener) {
            this.options = options;
            this.listener = listener;
            selectedPosition = 0;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public int getCount() {
            return options.size();
        }

        public MenuOption getOption(int position) {
            return options.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View convertView1 = LayoutInflater.from(context).inflate(R.layout.item_perms_level2, parent, false);
            TextView tv_field = convertView1.findViewById(R.id.tv_content);
            tv_field.setSelected(selectedPosition == position);
            tv_field.setText(getOption(position).getName());
            tv_field.setOnClickListener(v -> selectPosition(position, v));
            return convertView1;
        }

        /**
         * 转换选中状态
         */
        private void selectPosition(int position, View v) {
            // Stores the choice and redraws so only this row shows as selected, then reports the
            // chosen option to the owning screen.
            selectedPosition = position;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onClick(getOption(position));
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.submit_btn:
                if (!clearMode) {
                    checkAndSubmit();
                } else {
                    // In clear mode the delete is sent only after the user confirms this dialog;
                    // cancelling does nothing.
                    SelectionFrame SF = new SelectionFrame(context);
                    SF.setContent("清除同步数据", "清除后无法恢复，继续清除？", new SelectionFrame.SelectionListener() {
                        @Override
                        public void onConfirm() {
                            submitClear();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    SF.show();
                }
                break;
            case R.id.item_select_rl:
                Intent intent = new Intent(context, ShopManagerAllActivity.class);
                // The current selection is passed in so the picker opens with it. Users without
                // permission may pick at most 1 product.
                intent.putExtra("data", (Serializable) selectedItems);
                intent.putExtra("count", hasPermission ? Integer.MAX_VALUE : 1);
                intent.putExtra("layOpen", false);
                intent.putExtra("canCancel", true);
                startActivityForResult(intent, REQUEST_ITEM_SELECT);
                break;
            case R.id.category_select_rl:
                // The current category ids and the store user id go to the category picker, which
                // returns the full category list under "selectCategory".
                ClassifySelectActivity.start(SyncManagerActivity.this, selectedCategoryIds, coreManager.getSelf().getStoreUserId(), REQUEST_CATEGORY_SELECT);
                break;
            case R.id.barCode_select_rl:
                AddBarCodeActivity.start(SyncManagerActivity.this, hasPermission, selectedBarCodes, REQUEST_BARCODE_SELECT);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as the user backing out, keeps the earlier selection
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_ITEM_SELECT) {
                selectedItems = (List<ShopItem>) data.getSerializableExtra("data");
                binding.itemTv.setText("已选商品个数：" + selectedItems.size());
            } else if (requestCode == REQUEST_CATEGORY_SELECT) {
                selectedCategories = (List<ShopCategory>) data.getSerializableExtra("selectCategory");
                // Ids are derived from the returned tree's isSelect flags, not from the list size,
                // so the shown count is the number of ticked parents plus ticked children.
                selectedCategoryIds = collectCategoryIds();
                binding.categoryTv.setText("已选分类个数：" + selectedCategoryIds.size());
            } else if (requestCode == REQUEST_BARCODE_SELECT) {
                selectedBarCodes = (List<String>) data.getSerializableExtra("data");
                // A null or empty barcode list clears the label instead of showing a count of 0.
                binding.barCodeTv.setText((selectedBarCodes == null || selectedBarCodes.size() <= 0) ? "" : "已添条形码个数：" + selectedBarCodes.size());
            }
        }
    }

    private void checkAndSubmit() {
        // Broad sources (all products or a category) always need a verification code. Specific
        // items or barcodes need one only from 2 entries up: 1 item is sent directly, while 2 open
        // the code dialog.
        boolean needConfirm = false;

        if (dataTypeAdapter.getOption(dataTypeAdapter.getSelectedPosition()).getType() == DATA_ALL) {
            needConfirm = true;//全部商品需要验证码
        } else if (dataTypeAdapter.getOption(dataTypeAdapter.getSelectedPosition()).getType() == DATA_CATEGORY) {
            needConfirm = true;//指定分类需要验证码
        } else if (dataTypeAdapter.getOption(dataTypeAdapter.getSelectedPosition()).getType() == DATA_ITEMS) {
            if (getSelectedItemIds().size() >= 2) {//指定2个以上商品需要验证码
                needConfirm = true;
            }
        } else if (dataTypeAdapter.getOption(dataTypeAdapter.getSelectedPosition()).getType() == DATA_BARCODE
                && selectedBarCodes != null && selectedBarCodes.size() >= 2) {//指定条码并且添加2个以上条形码时需要验证码
            needConfirm = true;
        }

        // The dialog's success listener goes through confirmSubmit, so the update is sent only
        // after the code is accepted.
        if (needConfirm) {//验证码验证
            CodeDialog dialog = new CodeDialog(context);
            dialog.setOnSuccessListener(() -> confirmSubmit());
            dialog.show();
        } else {
            submitUpdate();
        }
    }

    private void confirmSubmit() {
        submitUpdate();
    }

    /**
     * 提交同步数据
     */
    private void submitUpdate() {
        // Fills the message from the two adapters' current selections plus the stored picker
        // results; only the list that matches the data source is set.
        ItemUpdateMessage updateMessage = new ItemUpdateMessage();
        updateMessage.setStoreId(coreManager.getSelf().getStoreId());
        updateMessage.setOptType(optTypeAdapter.getOption(optTypeAdapter.getSelectedPosition()).getType());
        updateMessage.setDataType(dataTypeAdapter.getOption(dataTypeAdapter.getSelectedPosition()).getType());
        // Only copy-modify sends a field list, taken from the ticked field keys, e.g. ticking
        // price alone sends ["itemPrice"].
        if (optTypeAdapter.getOption(optTypeAdapter.getSelectedPosition()).getType() == OPT_COPY_MODIFY) {//复制更新才需要fieldList
            updateMessage.setFieldList(getSelectedFields());
        }
        if (dataTypeAdapter.getOption(dataTypeAdapter.getSelectedPosition()).getType() == DATA_ITEMS) {//DataType=2 指定数据(id集合)
            updateMessage.setItemList(getSelectedItemIds());
        } else if (dataTypeAdapter.getOption(dataTypeAdapter.getSelectedPosition()).getType() == DATA_CATEGORY) {//DataType=3 指定分类(分类id集合)
            updateMessage.setItemTypeList(selectedCategoryIds);
        } else if (dataTypeAdapter.getOption(dataTypeAdapter.getSelectedPosition()).getType() == DATA_BARCODE) {
            updateMessage.setItemCodeList(selectedBarCodes);//条码
        }
        LoadingHelper.show(context);
        // POSTs to the update URL while the loading dialog is shown; both the success and error
        // paths dismiss it.
        HttpManager.post().url(coreManager.getConfig().updateUrl).body(updateMessage).build().execute(new ObjectCallback<String>(String.class) {
            @Override
            public void onResponse(ObjectResult<String> o) throws Exception {
                handleResult((ObjectResult) o);
            }

            public void handleResult(ObjectResult<String> result) throws Exception {
                LoadingHelper.dismiss();
                // On success the server's data string is shown as a toast. Failures are handled by
                // Result.checkSuccess with its true flag.
                if (Result.checkSuccess(SyncManagerActivity.this.context, result, true)) {
                    ToastUtil.showToast(result.getData());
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
     * 提交清除数据
     */
    private void submitClear() {
        // Builds the same message layout as submitUpdate from the same adapter state, but sends it
        // as a DELETE to the clear URL.
        ItemUpdateMessage clearMessage = new ItemUpdateMessage();
        clearMessage.setStoreId(coreManager.getSelf().getStoreId());
        clearMessage.setOptType(optTypeAdapter.getOption(optTypeAdapter.getSelectedPosition()).getType());
        clearMessage.setDataType(dataTypeAdapter.getOption(dataTypeAdapter.getSelectedPosition()).getType());
        if (optTypeAdapter.getOption(optTypeAdapter.getSelectedPosition()).getType() == OPT_COPY_MODIFY) {//复制更新才需要fieldList
            clearMessage.setFieldList(getSelectedFields());
        }
        if (dataTypeAdapter.getOption(dataTypeAdapter.getSelectedPosition()).getType() == DATA_ITEMS) {//DataType=2 指定数据(id集合)
            clearMessage.setItemList(getSelectedItemIds());
        } else if (dataTypeAdapter.getOption(dataTypeAdapter.getSelectedPosition()).getType() == DATA_CATEGORY) {//DataType=3 指定分类(分类id集合)
            clearMessage.setItemTypeList(selectedCategoryIds);
        } else if (dataTypeAdapter.getOption(dataTypeAdapter.getSelectedPosition()).getType() == DATA_BARCODE) {
            clearMessage.setItemCodeList(selectedBarCodes);//条码
        }
        LoadingHelper.show(context);
        HttpManager.delete().url(coreManager.getConfig().clearUrl).body(clearMessage).build().execute(new ObjectCallback<String>(String.class) {

            @Override
            public void onResponse(ObjectResult<String> o) throws Exception {
                handleResult((ObjectResult) o);
            }

            public void handleResult(ObjectResult<String> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(SyncManagerActivity.this.context, result, true)) {
                    ToastUtil.showToast(result.getData());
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
     * 选择字段
     */
    class FieldOption {
        private String label;
        private String key;

        public FieldOption(String label, String key) {
            this.label = label;
            this.key = key;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * Maps each checked index back to its FieldOption key, e.g. index 3 true gives "itemPrice".
     * Output order follows the HashMap's key iteration, and unchecked fields are left out.
     */
    public List<String> getSelectedFields() {
        Set<Integer> keys = fieldChecked.keySet();
        List<String> selectedFields = new ArrayList<>();
        for (Integer key : keys) {
            boolean selected = fieldChecked.get(key);
            if (selected) {
                selectedFields.add(fieldOptions.get(key).getKey());
            }
        }
        return selectedFields;
    }

    /**
     * Extracts the ids of the products returned by the item picker, in the same order; an empty
     * selection gives an empty list.
     */
    public List<String> getSelectedItemIds() {
        List<String> selectedItemIds = new ArrayList<>();
        for (ShopItem item : selectedItems) {
            selectedItemIds.add(item.getId());
        }
        return selectedItemIds;
    }

    /**
     * 获取分类id
     */
    public List<String> collectCategoryIds() {
        // The existing list object is cleared and refilled rather than replaced, so the returned
        // list and selectedCategoryIds are the same instance.
        if (selectedCategoryIds == null) {
            selectedCategoryIds = new ArrayList<>();
        } else {
            selectedCategoryIds.clear();
        }
        List<ShopCategory> shopCategories = selectedCategories;
        // Walks only two levels: a ticked parent and each ticked direct child are added
        // separately, so a ticked parent with 2 ticked children adds 3 ids. Deeper levels are not
        // visited, and selectedCategories must be non-null.
        for (ShopCategory category : shopCategories) {
            List<ShopCategory> children = category.getChildren();
            if (category.isSelect()) {
                selectedCategoryIds.add(category.getId());
            }

            if (children != null && children.size() > 0) {
                for (ShopCategory child : children) {
                    if (child.isSelect()) {
                        selectedCategoryIds.add(child.getId());
                    }
                }
            }
        }
        return selectedCategoryIds;
    }
}
