/*
 * Runs the screen that creates, edits or copies a shop item, either a normal item or a combo, and
 * sends it to the server. onCreate starts the store and item requests and builds the form; the
 * item request's callback fills the form from the loaded editingItem. The user then edits fields,
 * sub-screens whose results arrive in onActivityResult, and dialogs and EventBus events (scan
 * code, logistics template, fan prices, camera capture), all writing into the outgoing item.
 * submit validates the form, copies it into item and uploads any new images; saveItem then strips
 * local paths and sends a PUT for an edit or a POST for a new item or copy. imagePaths and
 * descImagePaths are shared by the grid adapters, the drag callbacks, the pickers and the upload
 * code.
 */
package com.sk.weichat.ui.shop;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.bean.UploadFileResult;
import com.sk.weichat.bean.enums.DistributionModeEnum;
import com.sk.weichat.bean.enums.ValuationTypeEnum;
import com.sk.weichat.bean.event.EventFanPrices;
import com.sk.weichat.bean.event.EventLogistics;
import com.sk.weichat.bean.event.EventScanCode;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.UploadFileService;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.InventoryControlSettingsDialog;
import com.sk.weichat.ui.dialog.MultipleChoiceDialog;
import com.sk.weichat.ui.dialog.PromotionalModelDialog;
import com.sk.weichat.ui.dialog.SelectTimesDialog;
import com.sk.weichat.ui.tool.MultiImagePreviewActivity;
import com.sk.weichat.ui.tool.ScanJsActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.DecimalInputWatcher;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.video.EasyCameraActivity;
import com.sk.weichat.video.VideoCaptureEvent;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.SquareCenterImageView;
import com.sk.weichat.view.SwitchButton;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;
import com.sk.weichat.view.photopicker.SelectModel;
import com.sk.weichat.view.photopicker.intent.PhotoPickerIntent;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import pl.droidsonroids.gif.GifDrawable;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 商品新增、编辑、复制
 */
public class ShopItemAddActivity extends BaseActivity implements View.OnClickListener,
        SwitchButton.OnCheckedChangeListener {
    /**
     * Set to true by ItemDragCallback.onMove on every reported move; it is static because the
     * callback class is static and has no reference to the activity.
     */
    private static boolean itemMoved;
    private static final int REQUEST_TAKE_PICTURE = 1; // 拍照
    private static final int REQUEST_PICK_ALBUM = 2; // 相册
    /**
     * Each request code routes one sub-screen's result to its branch in onActivityResult, so every
     * code here and below (1004–1006) must differ from the others and from 1 and 2.
     */
    private static final int REQUEST_CATEGORY = 1001;
    private static final int REQUEST_SPECS = 1002;// 商品规格
    private static final int REQUEST_ATTRIBUTE = 1003;// 商品属性
    /**
     * Selects the target list: TYPE_IMAGE for imagePaths (item gallery, up to 9) and
     * TYPE_DESC_IMAGE for descImagePaths (detail images, up to 30); the same values go to
     * showImageOptions, removeImage and uploadImages.
     */
    private static final int TYPE_IMAGE = 101;
    private static final int TYPE_DESC_IMAGE = 102;
    /**
     * Both adapters wrap the activity's own lists, so any add, remove or swap on imagePaths or
     * descImagePaths must be followed by a notify call on the matching adapter.
     */
    ImageGridAdapter imageAdapter;
    ImageGridAdapter detailAdapter;
    ItemTouchHelper imageTouchHelper;
    private RecyclerView imageRecycler;// 商品图片
    private RecyclerView detailRecycler;// 详情图片
    /**
     * A BaseAdapter over imagePaths with a fixed cap of 9; the code notifies it next to
     * imageAdapter whenever a list changes.
     */
    private GridImageAdapter gridAdapter;
    /**
     * Holds both stored remote URLs and local file paths; later code treats an entry as uploaded
     * only if it contains "http".
     */
    ArrayList<String> imagePaths;
    ArrayList<String> descImagePaths;
    private Uri photoUri;
    // 拖拽删除
    private TextView deleteText;
    private Button createButton;
    /**
     * The object that is sent to the server; fillForm, the dialogs, the sub-screen results and
     * submit all write into it before saveItem.
     */
    private ShopItem item;
    private ShopCategory category;
    /**
     * The item as loaded by loadItem, null for a new item; submit and uploadImages compare current
     * image lists against its stored image lists to find newly added pictures.
     */
    private ShopItem editingItem;
    /**
     * skus and specs come from loadItem or from the specs screen; while specs is non-empty the
     * valuation type cannot be changed.
     */
    private List<ShopItem.Sku> skus;
    private List<ShopItem.ItemSpecs> specs;
    private LinearLayout specsLayout;
    private int themeColor;
    private TextView inventoryControlText;// 库存控制
    private TextView attributeText;// 选择属性
    private List<ShopItem.ItemAttr> attrs;
    private SwitchButton inventorySwitch;
    private LinearLayout promptLayout;
    private ShopStore store;
    private SelectionFrame selectionFrame;
    private RelativeLayout specsSelectRow;
    private RelativeLayout burdeningRow;
    private TextView burdeningText;
    private RxPermissions permissions;
    private RelativeLayout valuationRow;//计价方式
    private TextView valuationText;// 计价方式
    private ClearEditText itemCodeEdit;//商品条形码
    private TextView makeCodeText;//生成唯一条形码
    private ImageView makeCodeIcon;
    private RelativeLayout moreRow;
    private RelativeLayout sellTimeRow;//售卖时间
    private TextView sellTimeText;// 售卖时间段
    /**
     * Shared by showExpressTypes and updateSellTimeText; each clears it before building its text,
     * so neither may rely on what the other left in it.
     */
    private StringBuffer textBuffer;
    private ClearEditText startingSalesEdit;//起售数量
    private RelativeLayout distributionRow;//配送方式
    private TextView distributionText;// 配送方式
    private RelativeLayout logisticsTemplateRow;// 物流模板
    private RelativeLayout qtyRow;
    private TextView logisticsText;// 物流属性
    /**
     * Filled from the loaded item or from an EventLogistics event; submit sends it only while the
     * logistics template row is visible.
     */
    private String logisticsTemplateId;// 物流模板Id
    private LinearLayout logisticsLayout;
    private TextView logisticsCountLabel;// 物流属性文字说明
    private ClearEditText logisticsCountEdit;
    private RelativeLayout logisticsCountRow;// 物流数量
    private TextView stockText;// 库存量
    private TextView fansPriceText;// 粉丝价
    private TextView fansPriceHint;// 粉丝价提示框
    /**
     * Taken from the first SKU of the loaded item or from EventFanPrices, and copied into the
     * single SKU on submit's no-spec path.
     */
    private List<ShopItem.Sku.FansPrice> fansPrices;// 粉丝价
    ItemTouchHelper descTouchHelper;
    private String logisticsTemplateName;// 物流模板名称
    private boolean postageFree;// 包邮
    private String shopId;
    private String userId;
    /**
     * Copy mode: loadItem still loads the source item, but fillForm then clears name, description
     * and images, and saveItem sends a POST instead of a PUT.
     */
    private boolean isCopy;// 复制
    private Button keepCreateButton;
    /**
     * Chosen by which create button was pressed; read only in the POST response to decide between
     * offering another entry and finishing.
     */
    private boolean keepAfterSave;
    private ClearEditText packPriceEdit;
    /**
     * 1 for a normal item ("N") and 2 for a combo ("G"); other values leave the title unset and
     * are treated like 1 for the row layout.
     */
    private int pageType;//1普通商品，2套餐商品
    private TextView comboText;// 套餐文字
    private RelativeLayout setMealRow;// 套餐
    private ClearEditText nameEdit;// 名称
    private TextView nameCountText;
    private TextView descCountText;// 描述数量
    private ClearEditText descEdit;// 描述
    private TextView categoryText;// 选择分类
    private TextView specsText;// 选择规格
    private EditText stockEdit;// 库存量
    private EditText groupPriceEdit;
    private EditText salesPriceEdit;
    private EditText marketPriceEdit;
    private SwitchButton availableSwitch;// 上架switch
    /**
     * Cap for the gallery list; the detail list uses 30, written directly in onCreate and
     * openAlbumPicker.
     */
    private final int maxImageCount = 9;
    private final int REQUEST_SHOP_SETTING = 1004;
    private final int REQUEST_SET_MEAL = 1005;
    private final int REQUEST_BURDENING = 1006;
    /**
     * Set by the tap handler of whichever grid was touched, before the picker opens, so that
     * camera, album and compression callbacks add to the right list; those callbacks read it when
     * they run, not when they were started.
     */
    int imageType = TYPE_IMAGE;
    /**
     * Becomes true only in the loadItem callback when the server returns an item, including in
     * copy mode.
     */
    private boolean isEdit = false;// 是否编辑
    /**
     * Guards the save that uploadImages triggers when both image lists are being uploaded; submit
     * resets it to true and each saveItem sets it to false.
     */
    private boolean canSave = true;
    /**
     * Set only when this screen starts the scanner, so onScanCodeEvent ignores scan events it did
     * not ask for.
     */
    private boolean awaitingScan = false;

    /**
     * Starts both network requests first, then builds lists, adapters and views; the loadItem
     * callback fills the form later through fillForm and reads the image lists that are created
     * below it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_item_add);
        // Store info decides whether the logistics template rows are shown; it loads in parallel
        // with the item.
        loadStoreInfo();
        Intent intent = getIntent();
        if (intent != null) {
            shopId = getIntent().getStringExtra("SHOP_ID");
            userId = getIntent().getStringExtra("userId");
            isCopy = getIntent().getBooleanExtra("copy", false);
            // The "SHOP_ID" extra is passed to loadItem as the item id; with either extra missing
            // the screen stays in create mode.
            if (!TextUtils.isEmpty(shopId) && !TextUtils.isEmpty(userId)) {
                loadItem(shopId, userId);
            }
            pageType = getIntent().getIntExtra("type", 1);
            // A category passed in by the caller is applied by fillForm unless this is a copy.
            category = (ShopCategory) intent.getSerializableExtra("shopcategory_before");
        }
        // These lists must exist before the adapters, which keep references to them instead of
        // copies.
        imagePaths = new ArrayList<>();
        descImagePaths = new ArrayList<>();
        imageAdapter = new ImageGridAdapter(this, imagePaths, maxImageCount);
        detailAdapter = new ImageGridAdapter(this, descImagePaths, 30);
        gridAdapter = new GridImageAdapter();

        // A fresh outgoing item; in edit mode fillForm copies the loaded values into it field by
        // field.
        item = new ShopItem();

        initTitleBar();
        // bindViews ends by calling fillForm; unless the item response has already arrived,
        // editingItem is still null here, so this pass lays out create mode.
        bindViews();

        // Registers the @Subscribe handlers for scan, capture, logistics and fan price events;
        // onDestroy unregisters them.
        EventBus.getDefault().register(this);
    }

    /**
     * Hides the default action bar and uses the custom title bar; the theme colour loaded here is
     * used later by bindViews and the dialogs.
     */
    private void initTitleBar() {
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        findViewById(R.id.iv_title_left).setOnClickListener(this::onTitleLeftClick);
        TextView titleTv = (TextView) findViewById(R.id.tv_title_center);
        // Copy takes priority over pageType; otherwise an empty shopId means create and a
        // non-empty one means edit, so the title reflects the extras, not whether loading
        // succeeded.
        if (isCopy) {
            titleTv.setText(getString(R.string.shop_category_copy));
        } else {
            if (pageType == 1) {
                titleTv.setText(getString(TextUtils.isEmpty(shopId) ? R.string.shop_item_add : R.string.shop_item_modify));
            } else if (pageType == 2) {
                titleTv.setText(TextUtils.isEmpty(shopId) ? "新建套餐" : "编辑套餐");
            }
        }
    }

    private void onTitleLeftClick(View v) {
        finish();
    }

    /**
     * Looks up every form view, attaches click, count and decimal listeners, sets up both image
     * grids and finally calls fillForm, which needs all these views.
     */
    private void bindViews() {
        nameEdit = (ClearEditText) findViewById(R.id.name_edit);
        nameCountText = (TextView) findViewById(R.id.tv_name_count);
        descEdit = (ClearEditText) findViewById(R.id.description_edit);
        descCountText = (TextView) findViewById(R.id.tv_description_count);
        nameCountText.setTextColor(themeColor);
        descCountText.setTextColor(themeColor);

        categoryText = (TextView) findViewById(R.id.category_tv);
        specsText = (TextView) findViewById(R.id.specs_tv);
        stockEdit = (EditText) findViewById(R.id.stock_edit);
        stockText = (TextView) findViewById(R.id.stock_text);
        groupPriceEdit = (EditText) findViewById(R.id.groupPrice_edit);
        salesPriceEdit = (EditText) findViewById(R.id.salesPrice_edit);
        marketPriceEdit = (EditText) findViewById(R.id.marketPrice_edit);
        packPriceEdit = (ClearEditText) findViewById(R.id.packPrice_edit);
        specsLayout = (LinearLayout) findViewById(R.id.ll_spec);
        qtyRow = (RelativeLayout) findViewById(R.id.rl_qty);
        inventoryControlText = (TextView) findViewById(R.id.tv_inventory_control);
        inventoryControlText.setTextColor(themeColor);
        inventoryControlText.setOnClickListener(this);
        // isEdit is set true only in the loadItem callback, so the inventory control link starts
        // hidden and that callback shows it later.
        if (isEdit) {
            inventoryControlText.setVisibility(View.VISIBLE);// 编辑时才可控制库存
        } else {
            inventoryControlText.setVisibility(View.GONE);
        }
        inventorySwitch = (SwitchButton) findViewById(R.id.sb_OpenInventory);
        inventorySwitch.setOnCheckedChangeListener(this);

        promptLayout = (LinearLayout) findViewById(R.id.ll_prompt);
        promptLayout.setOnClickListener(this);

        logisticsLayout = (LinearLayout) findViewById(R.id.ll_logistics);
        logisticsTemplateRow = (RelativeLayout) findViewById(R.id.logistics_template_rl);
        logisticsCountRow = (RelativeLayout) findViewById(R.id.rl_logisticsCount);
        logisticsText = (TextView) findViewById(R.id.logistics_tv);
        logisticsTemplateRow.setOnClickListener(this);

        logisticsCountLabel = (TextView) findViewById(R.id.logistics_count_text);
        logisticsCountEdit = (ClearEditText) findViewById(R.id.logistics_count_edit);

        specsSelectRow = (RelativeLayout) findViewById(R.id.specs_select_rl);
        findViewById(R.id.rl_fansPrice).setOnClickListener(this);

        fansPriceText = (TextView) findViewById(R.id.fansPrice_text);
        fansPriceHint = (TextView) findViewById(R.id.fansPrice_hint_tv);

        setMealRow = (RelativeLayout) findViewById(R.id.set_meal_rl);
        comboText = (TextView) findViewById(R.id.set_meal_tv);
        setMealRow.setOnClickListener(this);
        //加料
        burdeningRow = (RelativeLayout) findViewById(R.id.burdening_rl);
        burdeningText = (TextView) findViewById(R.id.burdening_tv);
        burdeningRow.setOnClickListener(this);
        //计价方式
        valuationRow = (RelativeLayout) findViewById(R.id.valuation_rl);
        valuationText = (TextView) findViewById(R.id.valuation_tv);

        itemCodeEdit = (ClearEditText) findViewById(R.id.itemCode_edit);
        makeCodeText = (TextView) findViewById(R.id.tv_makeItemCode);
        makeCodeIcon = (ImageView) findViewById(R.id.iv_makeItemCode);

        moreRow = (RelativeLayout) findViewById(R.id.more_rl);

        sellTimeRow = (RelativeLayout) findViewById(R.id.rl_sellTime);
        sellTimeText = (TextView) findViewById(R.id.sellTime_tv);

        startingSalesEdit = (ClearEditText) findViewById(R.id.istartingSales_edit);
        distributionRow = (RelativeLayout) findViewById(R.id.rl_distributionMode);
        distributionText = (TextView) findViewById(R.id.distributionMode_tv);
        distributionRow.setOnClickListener(this);

        // Each ClearEditText reports its current length, shown next to the field in the theme
        // colour.
        nameEdit.setTextCountListen(new ClearEditText.TextCountListener() {
            @Override
            public void onTextCountChanged(int currentLength) {
                nameCountText.setText(currentLength + "");
            }
        });
        descEdit.setTextCountListen(new ClearEditText.TextCountListener() {
            @Override
            public void onTextCountChanged(int currentLength) {
                descCountText.setText(currentLength + "");
            }
        });

        // Each price field gets its own DecimalInputWatcher; submit later parses these strings
        // with Double.parseDouble.
        groupPriceEdit.addTextChangedListener(new DecimalInputWatcher());
        salesPriceEdit.addTextChangedListener(new DecimalInputWatcher());
        marketPriceEdit.addTextChangedListener(new DecimalInputWatcher());
        packPriceEdit.addTextChangedListener(new DecimalInputWatcher());

        imageRecycler = (RecyclerView) findViewById(R.id.rcv_img_image);
        detailRecycler = (RecyclerView) findViewById(R.id.rcv_img_detail);
        deleteText = (TextView) findViewById(R.id.tv);
        availableSwitch = (SwitchButton) findViewById(R.id.mSbAvailable);

        attributeText = (TextView) findViewById(R.id.attribute_tv);

        createButton = (Button) findViewById(R.id.create_btn);
        keepCreateButton = (Button) findViewById(R.id.create_keep_btn);
        ViewStyler.applyStyle(this, createButton);
        ViewStyler.applyStyle(this, keepCreateButton);

        createButton.setOnClickListener(this);
        keepCreateButton.setOnClickListener(this);
        findViewById(R.id.category_select_rl).setOnClickListener(this);
        specsSelectRow.setOnClickListener(this);
        findViewById(R.id.rl_attribute).setOnClickListener(this);
        valuationRow.setOnClickListener(this);
        makeCodeText.setOnClickListener(this);
        makeCodeIcon.setOnClickListener(this);
        sellTimeRow.setOnClickListener(this);

        // Both grids need deleteText and the adapters, so they are set up only after the lookups
        // above.
        initImageRecycler();
        initDetailRecycler();

        fillForm();

        logisticsCountEdit.addTextChangedListener(new DecimalInputWatcher());
    }

    /**
     * Maps the caller's category and, if loaded, editingItem onto the views and the outgoing item;
     * it runs once from bindViews and again from the loadItem callback.
     */
    private void fillForm() {
        if (category != null) {
            // In copy mode the category from the intent is not applied; the loaded item's category
            // is used instead in the branch below.
            if (!isCopy) {
                categoryText.setText(category.getCateName());
                item.setCateId(category.getId());
                item.setCateName(category.getCateName());
            }

        }
        // Edit path: the loaded values overwrite the form, and the "save and continue" button is
        // hidden.
        if (editingItem != null) {//编辑
            keepCreateButton.setVisibility(View.GONE);
            categoryText.setText(editingItem.getCateName());
            item.setCateId(editingItem.getCateId());
            item.setCateName(editingItem.getCateName());

            nameEdit.setText(editingItem.getItemName());
            item.setItemName(editingItem.getItemName());
            descEdit.setText(editingItem.getDescription());
            item.setDescription(editingItem.getDescription());
            // 编辑时显示首个规格的库存与价格
            stockEdit.setEnabled(false);
            stockText.setText(getString(R.string.shop_item_stock));
            // Only the first SKU feeds the single-price fields; multi-spec items show their range
            // through updateSpecsText instead.
            if (editingItem.getSkus() != null && editingItem.getSkus().size() != 0) {
                stockEdit.setText(PriceFormatter.formatInteger(editingItem.getSkus().get(0).getQty().intValue()));
                groupPriceEdit.setText(PriceFormatter.format(editingItem.getSkus().get(0).getGroupPrice().doubleValue()));
                salesPriceEdit.setText(PriceFormatter.format(editingItem.getSkus().get(0).getSalesPrice().doubleValue()));
                marketPriceEdit.setText(PriceFormatter.format(editingItem.getSkus().get(0).getRetailPrice().doubleValue()));
                fansPrices = editingItem.getSkus().get(0).getFansPrices();
                if (fansPrices != null && fansPrices.size() > 0) {
                    fansPriceHint.setText("已设置粉丝价");
                }
                // A null pack price is shown as 0.0, so submit always finds a parseable value.
                packPriceEdit.setText((editingItem.getSkus().get(0).getPackPrice() == null ? 0.0 : editingItem.getSkus().get(0).getPackPrice().doubleValue()) + "");
            }
            // Both flags count as on only when the stored Integer is exactly 1; null or 0 leave
            // the switch off.
            availableSwitch.setChecked(editingItem.getAvailable() != null && editingItem.getAvailable() == 1);
            inventorySwitch.setChecked(editingItem.getIsStock() != null && editingItem.getIsStock() == 1);

            // Stored image URLs go into the shared lists; loadItem notifies the adapters right
            // after this call.
            if (editingItem.getImagePaths() != null && editingItem.getImagePaths().size() != 0) {
                imagePaths.addAll(editingItem.getImagePaths());
            }
            if (editingItem.getDescImages() != null && editingItem.getDescImages().size() != 0) {
                descImagePaths.addAll(editingItem.getDescImages());
            }
            if (editingItem.getAttrs() != null && editingItem.getAttrs().size() > 0) {
                attrs = editingItem.getAttrs();
                showAttrs(attrs);
            }

            logisticsTemplateName = editingItem.getLogisticsTemplateName();
            logisticsTemplateId = editingItem.getLogisticsTemplateId();
            logisticsText.setText(TextUtils.isEmpty(logisticsTemplateName) ? "" : logisticsTemplateName);

            if (editingItem.getPostageFree() != null) {
                updateLogisticsLabel(editingItem.getPostageFree(), editingItem.getValuationType());
            }

            // This checks the count field's own visibility, not the row's; the row is shown by
            // updateLogisticsLabel just above when postageFree is set.
            if (logisticsCountEdit.getVisibility() == View.VISIBLE) {
                if (editingItem.getLogisticsQty() != null) {
                    // A stored quantity of 0 is shown as an empty field, which submit turns back
                    // into 0.0.
                    logisticsCountEdit.setText(editingItem.getLogisticsQty() == 0 ? "" : editingItem.getLogisticsQty() + "");
                } else {
                    logisticsCountEdit.setText("");
                }
            }
            List<ShopItem.Combo> combos = editingItem.getCombos();
            // An item counts as a combo when it has combos or its type is "G"; combos replace the
            // specs row, and the valuation row is hidden.
            if (combos != null && combos.size() > 0 || editingItem.getItemType().equals("G")) {
                item.setCombos(combos);
                specsSelectRow.setVisibility(View.GONE);
                setMealRow.setVisibility(View.VISIBLE);
                valuationRow.setVisibility(View.GONE);
                showCombos(combos);
            } else {
                specsSelectRow.setVisibility(View.VISIBLE);
                setMealRow.setVisibility(View.GONE);
                valuationRow.setVisibility(View.VISIBLE);
            }
            List<ShopItem.Addt> addts = editingItem.getAddts();
            if (addts != null && addts.size() > 0) {
                item.setAddts(addts);
                showAddts(addts);
            }
            keepCreateButton.setVisibility(View.GONE);
            item.setMeasureFlag(editingItem.getMeasureFlag());
            item.setItemCode(editingItem.getItemCode());
            itemCodeEdit.setText(TextUtils.isEmpty(item.getItemCode()) ? "" : item.getItemCode());

            item.setSalesTimes(editingItem.getSalesTimes());
            updateSellTimeText();

            item.setBaseQty(editingItem.getBaseQty());
            // A negative stored base quantity is shown as "1", the same default submit uses for an
            // empty field.
            startingSalesEdit.setText(item.getBaseQty() < 0 ? "1" : "" + PriceFormatter.format(item.getBaseQty()));

            item.setExpressTypes(editingItem.getExpressTypes());
            showExpressTypes(item.getExpressTypes());
        } else {
            stockText.setText(getString(R.string.shop_item_initialise_stock));
            if (pageType == 2) {
                specsSelectRow.setVisibility(View.GONE);
                setMealRow.setVisibility(View.VISIBLE);
                valuationRow.setVisibility(View.GONE);
            } else {
                specsSelectRow.setVisibility(View.VISIBLE);
                setMealRow.setVisibility(View.GONE);
                valuationRow.setVisibility(View.VISIBLE);
            }
            keepCreateButton.setVisibility(View.VISIBLE);
            item.setMeasureFlag(ValuationTypeEnum.NORMAL.getValue());
        }

        // Only NORMAL (or an empty flag) and WEIGHT have texts here; any other flag leaves the
        // valuation text unchanged.
        if (TextUtils.isEmpty(item.getMeasureFlag()) || item.getMeasureFlag().equals(ValuationTypeEnum.NORMAL.getValue())) {
            valuationText.setText(ValuationTypeEnum.NORMAL.getDesc());
        } else if (item.getMeasureFlag().equals(ValuationTypeEnum.WEIGHT.getValue())) {
            valuationText.setText(ValuationTypeEnum.WEIGHT.getDesc());
        }

        // Sets the barcode length limit and generate/scan controls for the current valuation type.
        applyMeasureFilter(item.getMeasureFlag(), false);

        // Copy mode keeps category, prices, specs and other settings but clears name, description
        // and both image lists so new ones must be given.
        if (isCopy) {
            clearForm();
        }
    }

    /**
     * NORMAL or empty: barcode up to 20 characters, with both generate and scan controls. WEIGHT:
     * up to 5 characters with no scan icon, matching the exactly-5-characters check in submit.
     * Other values leave filters and controls unchanged.
     */
    private void applyMeasureFilter(String measure, boolean clearField) {
        if (TextUtils.isEmpty(measure) || measure.equals(ValuationTypeEnum.NORMAL.getValue())) {
            makeCodeText.setVisibility(View.VISIBLE);
            makeCodeIcon.setVisibility(View.VISIBLE);
            itemCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        } else if (measure.equals(ValuationTypeEnum.WEIGHT.getValue())) {
            makeCodeText.setVisibility(View.VISIBLE);
            makeCodeIcon.setVisibility(View.GONE);
            itemCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        }
    }

    /**
     * Three-column staggered grid for detail images; dragging and drop-to-delete go through an
     * ItemDragCallback bound to descImagePaths.
     */
    private void initDetailRecycler() {
        detailRecycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        detailRecycler.setAdapter(detailAdapter);
        ItemDragCallback callback = new ItemDragCallback(deleteText, detailAdapter, descImagePaths, null);
        descTouchHelper = new ItemTouchHelper(callback);
        descTouchHelper.attachToRecyclerView(detailRecycler);
        // Taps and long presses are detected by GestureItemTouchListener, because the callback's
        // isLongPressDragEnabled returns false.
        detailRecycler.addOnItemTouchListener(new GestureItemTouchListener(detailRecycler) {
            @Override
            public void onSingleTap(RecyclerView.ViewHolder viewHolder) {
                // imageType must be set before the picker opens so that its results land in
                // descImagePaths.
                imageType = TYPE_DESC_IMAGE;
                int position = viewHolder.getAdapterPosition();
                // View type 1 is the trailing "+" cell, which opens the photo source dialog; type
                // 0 is an image, which opens preview/delete.
                if (detailAdapter.getItemViewType(position) == 1) {
                    showPhotoPickDialog();
                } else {
                    showImageOptions(position, TYPE_DESC_IMAGE);
                }
            }

            @Override
            public void onItemLongPress(RecyclerView.ViewHolder viewHolder) {
                // Only image cells start a drag; the "+" cell is never dragged.
                if (detailAdapter.getItemViewType(viewHolder.getAdapterPosition()) == 0) {
                    descTouchHelper.startDrag(viewHolder);
                }
            }
        });
        // Turns drag state into visuals on deleteText: dark red with one text while an item hovers
        // over it, light red with another otherwise, and hidden when no drag is in progress.
        callback.setDragListener(new DragStateListener() {
            @Override
            public void onHoverDeleteChanged(boolean isHover) {
                if (isHover) {
                    deleteText.setBackgroundResource(R.color.holo_red_dark);
                    deleteText.setText(getResources().getString(R.string.post_delete_tv_s));
                } else {
                    deleteText.setText(getResources().getString(R.string.post_delete_tv_d));
                    deleteText.setBackgroundResource(R.color.holo_red_light);
                }
            }

            @Override
            public void onDeleteVisibilityChanged(boolean show) {
                if (deleteText != null) {
                    if (show) {
                        deleteText.setVisibility(View.VISIBLE);
                    } else {
                        deleteText.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onDragReachedDelete() {
                ShopItemAddActivity.this.onImagesChanged();
            }
        });
    }

    /**
     * Same setup as initDetailRecycler, but bound to imagePaths with imageType TYPE_IMAGE.
     */
    private void initImageRecycler() {
        imageRecycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        imageRecycler.setAdapter(imageAdapter);
        ItemDragCallback callback = new ItemDragCallback(deleteText, imageAdapter, imagePaths, null);
        imageTouchHelper = new ItemTouchHelper(callback);
        imageTouchHelper.attachToRecyclerView(imageRecycler);
        imageRecycler.addOnItemTouchListener(new GestureItemTouchListener(imageRecycler) {
            @Override
            public void onSingleTap(RecyclerView.ViewHolder viewHolder) {
                imageType = TYPE_IMAGE;
                int position = viewHolder.getAdapterPosition();
                if (imageAdapter.getItemViewType(position) == 1) {
                    showPhotoPickDialog();
                } else {
                    showImageOptions(position, TYPE_IMAGE);
                }
            }

            @Override
            public void onItemLongPress(RecyclerView.ViewHolder viewHolder) {
                if (imageAdapter.getItemViewType(viewHolder.getAdapterPosition()) == 0) {
                    imageTouchHelper.startDrag(viewHolder);
                }
            }
        });
        callback.setDragListener(new DragStateListener() {
            @Override
            public void onHoverDeleteChanged(boolean isHover) {
                if (isHover) {
                    deleteText.setBackgroundResource(R.color.holo_red_dark);
                    deleteText.setText(getResources().getString(R.string.post_delete_tv_s));
                } else {
                    deleteText.setText(getResources().getString(R.string.post_delete_tv_d));
                    deleteText.setBackgroundResource(R.color.holo_red_light);
                }
            }

            @Override
            public void onDeleteVisibilityChanged(boolean show) {
                if (show) {
                    deleteText.setVisibility(View.VISIBLE);
                } else {
                    deleteText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDragReachedDelete() {
                ShopItemAddActivity.this.onImagesChanged();
            }

        });
    }

    /**
     * Routes every row and button click; sub-screens opened with startActivityForResult return to
     * onActivityResult, while the fan price and logistics screens return through EventBus events.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.category_select_rl:
                Intent intent = new Intent(this, CategorySelectorActivity.class);
                startActivityForResult(intent, REQUEST_CATEGORY);
                break;
            case R.id.specs_select_rl:
                // Weighed items may have only one SKU, so the specs screen is blocked for them.
                if (item.getMeasureFlag() != null && item.getMeasureFlag().equals(ValuationTypeEnum.WEIGHT.getValue())) {
                    ToastUtil.showToast("称重商品不支持多规格");
                    return;
                }
                intent = new Intent(getApplicationContext(), ShopSpecsActivity.class);
                // Existing specs and SKUs are passed only when specs is set, so the specs screen
                // starts empty for items without specs.
                if (specs != null) {
                    intent.putExtra("datasClassify", (Serializable) specs);
                    intent.putExtra("skusData", (Serializable) skus);
                }
                if (editingItem != null) {
                    intent.putExtra("itemId", editingItem.getId());
                }
                // The specs screen also gets the valuation type and edit flag; an item id is added
                // only in edit mode.
                intent.putExtra("measureFlag", item.getMeasureFlag());
                intent.putExtra("isEdit", isEdit);
                startActivityForResult(intent, REQUEST_SPECS);
                break;
            case R.id.rl_attribute:
                intent = new Intent(context, AddAttributeActivity.class);
                if (attrs != null) {
                    intent.putExtra("data", (Serializable) attrs);
                }
                startActivityForResult(intent, REQUEST_ATTRIBUTE);
                break;
            // Any exception thrown in submit, such as a number format error from parsing a price
            // or the stock, is printed and the save is abandoned without a message to the user.
            case R.id.create_btn:
                keepAfterSave = false;
                try {
                    submit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Same save as create_btn, but keepAfterSave makes the POST response offer to keep
            // going instead of finishing.
            case R.id.create_keep_btn:
                keepAfterSave = true;
                try {
                    submit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_inventory_control:
                // The dialog edits stock for editingItem directly; it is reachable only when the
                // link is visible, which happens only after loadItem has loaded an item outside
                // copy mode.
                InventoryControlSettingsDialog inventoryControlDialog = new InventoryControlSettingsDialog(
                        context, coreManager, themeColor, editingItem);
                inventoryControlDialog.setListener(new InventoryControlSettingsDialog.OnSavedListener() {
                    @Override
                    public void onSaved(ShopItem tempItem) {
                        // 无规格商品同步显示首个规格库存
                        if (editingItem != null && (editingItem.getSpecs() == null || editingItem.getSpecs().size() <= 0)) {
                            // For items without specs, the quantity field shows the first SKU's
                            // new quantity returned by the dialog.
                            stockEdit.setText(tempItem.getSkus().get(0).getQty() + "");
                        }
                    }
                });
                inventoryControlDialog.show();
                break;
            case R.id.rl_fansPrice:
                // Started without a request code; the chosen prices come back through
                // onFanPricesEvent.
                intent = new Intent(context, FansPriceActivity.class);
                intent.putExtra("data", (Serializable) fansPrices);
                startActivity(intent);
                break;
            case R.id.set_meal_rl:
                //套餐
                intent = new Intent(context, ShopSetMealAddActivity.class);
                // The current combos (which may be null) are passed in so the combo screen can
                // prefill itself; its result replaces them.
                if (item != null) {
                    intent.putExtra("data", (Serializable) item.getCombos());
                }
                startActivityForResult(intent, REQUEST_SET_MEAL);
                break;
            case R.id.burdening_rl:
                // Add-ons work like combos: the current list goes out, and the result in
                // REQUEST_BURDENING replaces item's add-ons.
                intent = new Intent(context, ShopBurdeningAddActivity.class);
                if (item != null) {
                    intent.putExtra("data", (Serializable) item.getAddts());
                }
                startActivityForResult(intent, REQUEST_BURDENING);
                break;
            case R.id.valuation_rl:
                // Uses the spec dimensions, not the SKUs: any spec means multiple SKUs, so
                // switching to weighed pricing is refused.
                List<ShopItem.ItemSpecs> specs = this.specs;
                if (specs != null && specs.size() != 0) {
                    ToastUtils.show("多规格商品不支持切换计价类型");
                } else {
                    PromotionalModelDialog measureDialog = new PromotionalModelDialog(context,
                            ValuationTypeEnum.toList(), item.getMeasureFlag(), coreManager, themeColor,
                            "请选择计价类型");
                    measureDialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                        @Override
                        public void onSelected(Map<String, Object> selectedItem) {
                            // The chosen map supplies display text under "name" and the flag under
                            // "value"; clearing the selection sets a null flag, which
                            // applyMeasureFilter treats like NORMAL.
                            if (selectedItem != null) {
                                valuationText.setText(selectedItem.get("name").toString());
                                item.setMeasureFlag(selectedItem.get("value").toString());
                            } else {
                                valuationText.setText("");
                                item.setMeasureFlag(null);
                            }
                            // Barcode limits follow the new type right away; the barcode already
                            // typed is not shortened here.
                            applyMeasureFilter(item.getMeasureFlag(), true);
                        }
                    });
                    measureDialog.show();
                }
                break;
            case R.id.tv_makeItemCode:
                requestItemCode();
                break;
            case R.id.iv_makeItemCode:
                // The scanner result comes back as an EventScanCode, which is accepted only while
                // this flag is set.
                awaitingScan = true;
                ScanJsActivity.start(context);
                break;
            case R.id.rl_sellTime:
                // The dialog starts from the current times and, on confirm, replaces them and
                // rebuilds the summary text.
                SelectTimesDialog selectTimesDialog = new SelectTimesDialog(context, item.getSalesTimes(),
                        coreManager, themeColor);
                selectTimesDialog.setListener(new SelectTimesDialog.OnTimesConfirmListener() {
                    @Override
                    public void onConfirm(List<ShopItem.SalesTime> salesTimes) {
                        item.setSalesTimes(salesTimes);
                        updateSellTimeText();
                    }
                });
                selectTimesDialog.show();
                break;
            case R.id.rl_distributionMode:
                // Multi-select of delivery modes; the chosen Integer codes are stored on item and
                // shown as names by showExpressTypes.
                MultipleChoiceDialog expressTypeDialog = new MultipleChoiceDialog(context,
                        DistributionModeEnum.toList(), item.getExpressTypes(), coreManager, themeColor,
                        getString(R.string.shop_item_promotion_model_hint));
                expressTypeDialog.setListener(new MultipleChoiceDialog.ChoiceSelectListener() {
                    @Override
                    public void onChosen(List<Integer> chosenTypes) {
                        item.setExpressTypes(chosenTypes);
                        showExpressTypes(chosenTypes);
                    }
                });
                expressTypeDialog.show();
                break;
            case R.id.ll_prompt:
                // Whatever the result, returning from the shop settings screen reloads the store
                // info.
                startActivityForResult(new Intent(context, ShopSettingActivity.class), REQUEST_SHOP_SETTING);
                break;
            case R.id.logistics_template_rl:
                // Uses the loaded store's id and user id; the chosen template comes back as an
                // EventLogistics.
                intent = new Intent(context, LogisticsSettingsActivity.class);
                intent.putExtra("storeId", store.getId());
                intent.putExtra("userId", store.getUserId());
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a "、"-joined list of delivery mode names; codes with no name are skipped, and a null
     * or empty list clears the text.
     */
    private void showExpressTypes(List<Integer> chosenTypes) {
        try {
            if (chosenTypes != null && chosenTypes.size() > 0) {
                if (textBuffer == null) {
                    textBuffer = new StringBuffer();
                } else {
                    textBuffer.delete(0, textBuffer.length());
                }
                for (int i = 0; i < chosenTypes.size(); i++) {
                    // Codes are looked up as strings, e.g. 1 becomes "1" before
                    // DistributionModeEnum maps it to a name.
                    String method = DistributionModeEnum.getValue2Name(chosenTypes.get(i) + "");
                    if (!TextUtils.isEmpty(method)) {
                        textBuffer.append(method);
                        if (i != chosenTypes.size() - 1) {
                            textBuffer.append("、");
                        }
                    }
                }
                distributionText.setText(textBuffer.toString());
            } else {
                distributionText.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows sales windows as "from-to" pairs joined by commas, for example two windows give
     * "A-B,C-D"; a window missing either end adds no pair.
     */
    private void updateSellTimeText() {
        if (textBuffer == null) {
            textBuffer = new StringBuffer();
        } else {
            textBuffer.delete(0, textBuffer.length());
        }
        if (item != null && item.getSalesTimes() != null && item.getSalesTimes().size() > 0) {
            for (int i = 0; i < item.getSalesTimes().size(); i++) {
                ShopItem.SalesTime time = item.getSalesTimes().get(i);
                if (time != null) {
                    String start = time.getFrom(true);
                    String end = time.getTo(true);
                    if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                        textBuffer.append(start + "-" + end);
                    }
                    // Null windows add nothing, not even a comma; non-null windows add a comma
                    // after themselves unless they are last.
                    if (i != item.getSalesTimes().size() - 1) {
                        textBuffer.append(",");
                    }
                }
            }
        }
        sellTimeText.setText(textBuffer.toString());
    }

    /**
     * Delivered on the main thread; the scan value is used as it is, and an empty value clears the
     * barcode field.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onScanCodeEvent(EventScanCode event) {
        if (awaitingScan) {
            awaitingScan = false;
            Logger.d("商品条形码扫码结果：", event.vaule);
            itemCodeEdit.setText(TextUtils.isEmpty(event.vaule) ? "" : event.vaule);
        }
    }

    /**
     * Asks the server for a new barcode for this store and valuation type; the store id comes from
     * the loaded store or, if that is missing, from the current user.
     */
    private void requestItemCode() {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().shopItemCodeUrl)
                .params("storeId", (store != null ? store.getId() : coreManager.getSelf().getStoreId()))
                .params("measureFlag", item != null && !TextUtils.isEmpty(item.getMeasureFlag()) ? item.getMeasureFlag() : ValuationTypeEnum.NORMAL.getValue())
                .build().execute(new ObjectCallback<String>(String.class) {
            @Override
            public void onResponse(ObjectResult<String> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result, true)) {
                    String code = result.getData();
                    itemCodeEdit.setText(TextUtils.isEmpty(code) ? "" : code);
                }
            }

            @Override
            public void onError(Call okHttpRequest, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    /**
     * Fetches the user's store and decides whether logistics template fields are shown. They end
     * up visible only when the store's delivery types include 1 and freightType is set and not 2.
     * Example: types [2, 1] with freightType 1 hides on 2, then shows on 1 and stops. When the
     * store or its type list is null, the layout's own visibility is kept.
     */
    private void loadStoreInfo() {
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().shopStoreUrl)
                .build().execute(new ObjectCallback<ShopStore>(ShopStore.class) {
            @Override
            public void onResponse(ObjectResult<ShopStore> result) throws Exception {
                LoadingHelper.dismiss();
                store = result.getData();
                if (store != null && store.getExpressTypes() != null) {
                    for (int i = 0; i < store.getExpressTypes().size(); i++) {
                        if (store.getExpressTypes().get(i) == 1) {
                            if (store.getFreightType() != null && store.getFreightType() != 2) {
                                logisticsTemplateRow.setVisibility(View.VISIBLE);
                                logisticsLayout.setVisibility(View.VISIBLE);
                                break;
                            } else {
                                logisticsTemplateRow.setVisibility(View.GONE);
                                logisticsLayout.setVisibility(View.GONE);
                            }
                        } else {
                            logisticsTemplateRow.setVisibility(View.GONE);
                            logisticsLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(Call okHttpRequest, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    /**
     * Shows the "set up your shop" prompt and returns true when no store has been loaded;
     * otherwise hides it and returns false.
     */
    private boolean checkStoreMissing() {
        if (store == null) {
            promptLayout.setVisibility(View.VISIBLE);
            return true;
        } else {
            promptLayout.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Loads the item to edit or copy. On success it adopts its SKUs and specs, marks edit mode and
     * fills the form; a failed result or a network error closes the screen.
     */
    private void loadItem(String id, String userId) {
        LoadingHelper.show(this);
        HttpManager.get().url(coreManager.getConfig().shopItemUrl).params("id", id)
                .params("userId", userId).build().execute(new ObjectCallback<ShopItem>(ShopItem.class) {
            @Override
            public void onResponse(ObjectResult<ShopItem> result) throws Exception {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result, true)) {
                    editingItem = result.getData();
                    if (editingItem != null) {
                        skus = editingItem.getSkus();
                        specs = editingItem.getSpecs();
                        isEdit = true;
                        if (!isCopy) {
                            inventoryControlText.setVisibility(View.VISIBLE);// 编辑时才可控制库存
                        }
                        // updateSpecsText runs first so specsLayout's visibility is settled before
                        // fillForm and any later submit read it.
                        updateSpecsText();
                        fillForm();
                        // fillForm has added the stored images to the shared lists, so all three
                        // adapters are refreshed.
                        gridAdapter.notifyDataSetChanged();
                        imageAdapter.notifyDataSetChanged();
                        detailAdapter.notifyDataSetChanged();
                    } else {
                        isEdit = false;
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onError(Call okHttpRequest, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
                finish();
            }
        });
    }

    /**
     * Validates the form, copies it into item, then either saves at once or uploads new images
     * first so that uploadImages can trigger the save. The checks run in this order: name,
     * category, barcode, then the 5-character barcode for weighed items; the first one to fail
     * shows a toast, focuses its field and returns.
     */
    private void submit() {
        // 验证
        String name = nameEdit.getText().toString().trim();
        String desc = descEdit.getText().toString().trim();
        String category = categoryText.getText().toString().trim();
        specsText.getText().toString().trim();
        String stock = stockEdit.getText().toString().trim();
        groupPriceEdit.getText().toString().trim();
        String salesPrice = salesPriceEdit.getText().toString().trim();
        String marketPrice = marketPriceEdit.getText().toString().trim();
        String packPrice = packPriceEdit.getText().toString().trim();
        String itemCode = itemCodeEdit.getText().toString().trim();
        String startingSales = startingSalesEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(context, R.string.shop_item_name_Toast);
            nameEdit.requestFocus();
            return;
        }
        // The category is checked through its label text, which is set only when a category was
        // applied to item.
        if (TextUtils.isEmpty(category)) {
            ToastUtil.showToast(context, R.string.shop_category_select_hint);
            categoryText.requestFocus();
            return;
        }


        if (TextUtils.isEmpty(itemCode)) {
            ToastUtil.showToast(context, R.string.shop_item_code_hint);
            itemCodeEdit.requestFocus();
            return;
        }
        // Weighed items need exactly 5 characters, e.g. "12345" passes while "1234" or "123456"
        // stops the save.
        if ((item.getMeasureFlag()) != null && (item.getMeasureFlag().equals(ValuationTypeEnum.WEIGHT.getValue()))) {
            if (itemCode.trim().length() != 5) {
                ToastUtil.showToast(context, "称重商品条形码必须为5位");
                itemCodeEdit.requestFocus();
                return;
            }
        }
        item.setIsStock(inventorySwitch.isChecked() ? 1 : 0);
        item.setItemCode(itemCode);
        // An empty start-sale quantity becomes 1.0; a non-numeric one throws, and onClick catches
        // the exception.
        if (TextUtils.isEmpty(startingSales)) {
            item.setBaseQty(1.0);
        } else {
            item.setBaseQty(Double.parseDouble(startingSales));
        }
        // 检验库存
        if (specsLayout.getVisibility() == View.VISIBLE || skus == null) {
            if (inventorySwitch.isChecked()) {
                if (TextUtils.isEmpty(stock)) {
                    ToastUtil.showToast(context, R.string.shop_item_stock_hint);
                    stockEdit.requestFocus();
                    return;
                }
            }
            if (TextUtils.isEmpty(salesPrice)) {
                ToastUtil.showToast(context, R.string.shop_item_salesPrices_hint);
                salesPriceEdit.requestFocus();
                return;
            }
            ShopItem.Sku sku;
            // In edit mode the loaded first SKU object is reused and changed in place, so fields
            // not set here keep their stored values.
            if (isEdit && (editingItem != null && editingItem.getSkus().size() > 0)) {
                sku = editingItem.getSkus().get(0);
            } else {
                sku = new ShopItem.Sku();
            }
            // With inventory control off, the quantity is sent as 0 whatever the field holds.
            if (inventorySwitch.isChecked()) {
                sku.setQty(Integer.parseInt(stock));
            } else {
                sku.setQty(0);
            }
            sku.setSalesPrice(Double.parseDouble(salesPrice));
            sku.setRetailPrice(TextUtils.isEmpty(marketPrice) ? 0.0 : Double.parseDouble(marketPrice));
            sku.setFansPrices(fansPrices);
            if (TextUtils.isEmpty(packPrice)) {
                sku.setPackPrice(0.0);
            } else {
                sku.setPackPrice(Double.parseDouble(packPrice));
            }
            // Replaces any earlier SKU list with a list holding just this SKU.
            List<ShopItem.Sku> skusList = new ArrayList<>();
            skusList.add(sku);
            item.setSkus(skusList);
            item.setAvailable(availableSwitch.isChecked() ? 1 : 0);
            // Clears the shared specs list in place, or creates one, so the server receives an
            // empty spec list for a single-SKU item.
            if (this.specs != null) {
                this.specs.clear();
            } else {
                this.specs = new ArrayList<>();
            }
            item.setSpecs(this.specs);
        } else {
            // Multi-spec path: the item is available if at least one SKU has available == 1, e.g.
            // SKUs with [0, null, 1] give 1 and [0, null] give 0.
            if (skus.size() > 0) {
                item.setSkus(skus);
                item.setAvailable(0);
                for (int i = 0; i < skus.size(); i++) {
                    Integer available = skus.get(i).getAvailable();
                    if (available != null && available == 1) {
                        item.setAvailable(available);
                        break;
                    }
                }
                // Saving is refused when no SKU is available.
                if (item.getAvailable() == null || item.getAvailable() == 0) {
                    ToastUtil.showToast(context, "必须要有一个规格上架！");
                    return;
                }
            }
            if (this.specs != null) {
                item.setSpecs(this.specs);
            }
        }

        // 商品类型、名称、描述
        if (isEdit) {
            // Edit keeps the stored type (or "N" if nothing was loaded); create uses "N" for
            // pageType 1 and "G" for 2.
            item.setItemType(editingItem != null ? editingItem.getItemType() : "N");
        } else {
            if (pageType == 1) {
                item.setItemType("N");
            } else if (pageType == 2) {
                item.setItemType("G");
            }
        }
        item.setItemName(name);
        // An empty description is replaced by the name.
        item.setDescription(TextUtils.isEmpty(desc) ? name : desc);

        if (attrs != null) {
            item.setAttrs(attrs);
        }

        // 物流模板
        String logisticsTemplate = logisticsText.getText().toString().trim();
        if (logisticsTemplateRow.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(logisticsTemplate) && (TextUtils.isEmpty(logisticsTemplateId))) {
                item.setLogisticsTemplateId("");
                item.setLogisticsQty(0.0);
            } else {
                item.setLogisticsTemplateId(logisticsTemplateId);
                item.setLogisticsTemplateName(TextUtils.isEmpty(logisticsTemplateName) ? "" : logisticsTemplateName);
                if (logisticsCountRow.getVisibility() == View.VISIBLE) {
                    String logisticNum = logisticsCountEdit.getText().toString();
                    if (TextUtils.isEmpty(logisticNum)) {
                        item.setLogisticsQty(0.0);
                    } else {
                        item.setLogisticsQty(Double.parseDouble(logisticNum));
                    }
                }
            }
        }
        // These paths are new since loading: every path for a new item, and for an edit only paths
        // not among the stored URLs. uploadImages repeats the same filter.
        ArrayList<String> finalImagePaths = new ArrayList<>();
        for (String path : imagePaths) {
            if (editingItem == null || editingItem.getImagePaths() == null || editingItem.getImagePaths().size() == 0) {
                finalImagePaths.add(path);
            } else {
                if (!editingItem.getImagePaths().contains(path)) {// 新添加的图片
                    finalImagePaths.add(path);
                }
            }
        }

        ArrayList<String> finalDescImagePaths = new ArrayList<>();
        for (String path : descImagePaths) {
            if (editingItem == null || editingItem.getDescImages() == null || editingItem.getDescImages().size() == 0) {
                finalDescImagePaths.add(path);
            } else {
                if (!editingItem.getDescImages().contains(path)) {// 新添加的图片
                    finalDescImagePaths.add(path);
                }
            }
        }
        // Lets the next upload-triggered save go through; a finished save sets it back to false.
        canSave = true;
        // Nulling a list that has new uploads makes uploadImages' "both lists done" check wait
        // until the upload has filled it.
        if (finalImagePaths.size() > 0) {
            item.setImagePaths(null);
        }
        if (finalDescImagePaths.size() > 0) {
            item.setDescImages(null);
        }
        // Edit: a list with nothing new is filled from getKeptImagePaths or getKeptDescImagePaths,
        // and a list with new paths is uploaded; only when neither needs an upload does the save
        // happen here.
        if (isEdit) {
            if (finalImagePaths.size() <= 0) {//没有新添加的图片
                item.setImagePaths(getKeptImagePaths());
            } else {
                uploadImages(TYPE_IMAGE);
            }

            if (finalDescImagePaths.size() <= 0) {//没有新添加的图片
                item.setDescImages(getKeptDescImagePaths());
            } else {
                uploadImages(TYPE_DESC_IMAGE);
            }
            // With uploads pending, saveItem is called from uploadImages instead.
            if (finalImagePaths.size() <= 0 && finalDescImagePaths.size() <= 0) {
                saveItem();
            }
        } else {
            // Create or copy: with no local images the item saves right away; otherwise each list
            // that has images is uploaded and uploadImages saves when done.
            if (finalImagePaths.size() <= 0 && finalDescImagePaths.size() <= 0) {
                if (editingItem != null && editingItem.getDescImages().size() > 0 && editingItem.getImagePaths().size() > 0) {
                    item.setImagePaths(getKeptImagePaths());
                    item.setDescImages(getKeptDescImagePaths());
                    saveItem();
                } else {
                    saveItem();
                }
            } else {
                if (finalImagePaths.size() > 0) {
                    uploadImages(TYPE_IMAGE);
                }
                if (finalDescImagePaths.size() > 0) {
                    uploadImages(TYPE_DESC_IMAGE);
                }
            }
        }
    }

    /**
     * 拍照或相册
     */
    final void showPhotoPickDialog() {
        // Index 0 is the camera and index 1 the album; both paths add images to the list that
        // imageType selects.
        String[] choices = new String[]{getString(R.string.photograph), getString(R.string.album)};
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setSingleChoiceItems(choices, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            if (permissions == null) {
                                permissions = new RxPermissions(ShopItemAddActivity.this);
                            }
                            // The camera opens only after the permission is granted; a refusal
                            // does nothing, and the capture comes back as a VideoCaptureEvent.
                            permissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                                onCameraPermission(granted);
                            });
                        } else if (which == 1) {
                            openAlbumPicker();
                        }
                        dialog.dismiss();
                    }

                    private void onCameraPermission(Boolean granted) throws Throwable {
                        if (granted) {
                            openCamera();
                        }
                    }
                }).create();
        // The dialog must be shown before its window attributes change, so the 95% width is
        // applied after show().
        dialog.show();
        Window window = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (display.getWidth() * 0.95);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    /**
     * Offers preview or delete for the tapped image; position is the adapter position, which
     * equals the list index because the "+" cell is always last.
     */
    private void showImageOptions(final int position, final int type) {
        String[] choices = new String[]{getString(R.string.look_over), getString(R.string.delete)};
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.image))
                .setSingleChoiceItems(choices, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            Intent intent = new Intent(ShopItemAddActivity.this, MultiImagePreviewActivity.class);
                            // The preview gets the whole list and opens at the tapped image.
                            if (type == TYPE_IMAGE) {
                                intent.putExtra("images", imagePaths);
                            } else if (type == TYPE_DESC_IMAGE) {
                                intent.putExtra("images", descImagePaths);
                            }
                            intent.putExtra("position", position);
                            intent.putExtra("change_selected", false);
                            startActivity(intent);
                        } else {
                            // Any choice other than index 0, preview, deletes the image.
                            removeImage(position, type);
                        }
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
        Window window = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (display.getWidth() * 0.95);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    /**
     * Removes by list index from the list selected by type; stored URLs removed here are simply
     * left out of the next save.
     */
    private void removeImage(int position, int type) {
        if (type == TYPE_IMAGE) {
            imagePaths.remove(position);
            gridAdapter.notifyDataSetInvalidated();
            imageAdapter.notifyDataSetChanged();
        } else if (type == TYPE_DESC_IMAGE) {
            descImagePaths.remove(position);
            gridAdapter.notifyDataSetInvalidated();
            detailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The capture screen reports back through onVideoRecorded, not onActivityResult.
     */
    private void openCamera() {
        EasyCameraActivity.start(context);
    }

    /**
     * Each captured file is compressed and added to the list that imageType selects.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onVideoRecorded(VideoCaptureEvent captureEvent) {
        compressAndAddImage(new File(captureEvent.path));
    }

    /**
     * Opens the multi-select album picker with no camera or video and with no paths preselected.
     */
    private void openAlbumPicker() {
        ArrayList<String> images = new ArrayList<>();
        PhotoPickerIntent intent = new PhotoPickerIntent(ShopItemAddActivity.this);
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCamera(false);
        if (imageType == TYPE_IMAGE) {
            // Limits the picker to the slots left, e.g. 4 gallery images allow 9 - 4 = 5 more and
            // 10 detail images allow 30 - 10 = 20.
            intent.setMaxTotal(9 - imagePaths.size());
        } else if (imageType == TYPE_DESC_IMAGE) {
            intent.setMaxTotal(30 - descImagePaths.size());
        }
        intent.setSelectedPaths(images);
        intent.setShowVideo(false);
        startActivityForResult(intent, REQUEST_PICK_ALBUM);
    }

    /**
     * Applies each sub-screen's result to the form and item; most branches act only on RESULT_OK,
     * but the shop settings branch reloads the store for any result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PICTURE) {
            if (resultCode == RESULT_OK) {
                // The file at the path held by photoUri is compressed; with no uri, a failure
                // toast is shown.
                if (photoUri != null) {
                    compressAndAddImage(new File(photoUri.getPath()));
                } else {
                    ToastUtil.showToast(context, R.string.c_take_picture_failed);
                }
            }
        } else if (requestCode == REQUEST_PICK_ALBUM) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The picker returns the chosen paths and whether "original" was ticked, which
                    // turns compression off.
                    boolean isOriginal = data.getBooleanExtra("select_result_Original", false);
                    ArrayList<String> images = data.getStringArrayListExtra("select_result");
                    addPickedImages(images, isOriginal);
                } else {
                    ToastUtil.showToast(this, R.string.c_photo_album_failed);
                }
            }
        } else if (requestCode == REQUEST_CATEGORY) {
            if (resultCode == RESULT_OK) {
                // Replaces both the category label and item's category id and name.
                ShopCategory c = (ShopCategory) data.getSerializableExtra("shopcategory_after");
                categoryText.setText(c.getCateName());
                item.setCateId(c.getId());
                item.setCateName(c.getCateName());
            }
        } else if (requestCode == REQUEST_SPECS) {
            if (resultCode == RESULT_OK) {
                // Adopts the SKUs and specs from the specs screen; updateSpecsText then shows or
                // hides the single-price block, which decides submit's path.
                skus = (List<ShopItem.Sku>) data.getSerializableExtra("data");
                specs = (List<ShopItem.ItemSpecs>) data.getSerializableExtra("datasClassify");
                updateSpecsText();
            }
        } else if (requestCode == REQUEST_ATTRIBUTE) {
            if (resultCode == RESULT_OK) {
                // An empty returned list leaves the previous attribute text on screen, while attrs
                // itself is replaced.
                attrs = (List<ShopItem.ItemAttr>) data.getSerializableExtra("data");
                if (attrs != null && attrs.size() > 0) {
                    showAttrs(attrs);
                }
            }
        } else if (requestCode == REQUEST_SHOP_SETTING) {
            loadStoreInfo();
        } else if (requestCode == REQUEST_SET_MEAL) {//添加套餐
            if (resultCode == RESULT_OK) {
                if (item != null) {
                    // Combos from the combo screen replace item's combos and the summary text.
                    List<ShopItem.Combo> data1 = (List<ShopItem.Combo>) data.getSerializableExtra("data");
                    item.setCombos(data1);
                    showCombos(data1);
                }
            }
        } else if (requestCode == REQUEST_BURDENING) {//添加加料
            if (resultCode == RESULT_OK) {
                if (item != null) {
                    List<ShopItem.Addt> data1 = (List<ShopItem.Addt>) data.getSerializableExtra("data");
                    item.setAddts(data1);
                    showAddts(data1);
                }
            }
        }
    }

    /**
     * Joins add-on names with "、", e.g. ["A", "B"] gives "A、B"; an empty list clears the text and
     * null leaves it unchanged.
     */
    private void showAddts(List<ShopItem.Addt> datas) {
        if (datas != null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < datas.size(); i++) {
                stringBuffer.append(datas.get(i).getName());
                if (i != datas.size() - 1) {
                    stringBuffer.append("、");
                }
            }
            burdeningText.setText(stringBuffer);
        }
    }

    /**
     * Same joining as showAddts, for combo names.
     */
    private void showCombos(List<ShopItem.Combo> data) {
        if (data != null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < data.size(); i++) {
                stringBuffer.append(data.get(i).getName());
                if (i != data.size() - 1) {
                    stringBuffer.append("、");
                }
            }
            comboText.setText(stringBuffer);
        }
    }

    /**
     * Joins each attribute's values (their toString()) with "、"; null or empty input leaves the
     * old text.
     */
    private void showAttrs(List<ShopItem.ItemAttr> attrs) {
        StringBuffer str = new StringBuffer();
        if (attrs != null && attrs.size() > 0) {
            for (int i = 0; i < attrs.size(); i++) {
                if (attrs.size() == i + 1) {
                    str.append("" + attrs.get(i).getAttrs().toString());
                } else {
                    str.append(attrs.get(i).getAttrs().toString() + "、");
                }
            }
            attributeText.setText(str);
        }
    }

    /**
     * With spec-based SKUs, shows the sales price range in red followed by each SKU's specs, and
     * hides the single stock/price block. Otherwise it shows that block and clears the text.
     */
    private void updateSpecsText() {
        if (skus != null && skus.size() > 0 && skus.get(0).getSpecs() != null && skus.get(0).getSpecs().size() > 0) {
            StringBuffer str = new StringBuffer();
            // min starts at the first price and max at 0; e.g. prices 12, 8 and 15 give "¥8 - 15"
            // (as formatted by PriceFormatter), while equal prices show just one value.
            double min = skus.get(0).getSalesPrice();
            double max = 0;
            for (int i = 0; i < skus.size(); i++) {
                str.append("  " + skus.get(i).getSpecs());
                min = Math.min(min, skus.get(i).getSalesPrice());
                max = Math.max(max, skus.get(i).getSalesPrice());
            }
            String price = "¥" + ((min == max) ? PriceFormatter.format(min) : PriceFormatter.format(min) + " - " + PriceFormatter
                    .format(max));
            SpannableStringBuilder ssb = new SpannableStringBuilder(price + str.toString());
            ForegroundColorSpan styleSpan = new ForegroundColorSpan(getResources().getColor(R.color.app_skin_red));
            // The red span covers only the price part, from index 0 to the end of the price
            // string.
            ssb.setSpan(styleSpan, 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            specsText.setText(ssb);

            if (skus != null && skus.size() > 0) {
                // 多规格隐藏库存及价格
                specsLayout.setVisibility(View.GONE);
            }
        } else {
            specsLayout.setVisibility(View.VISIBLE);
            specsText.setText("");
        }
    }

    /**
     * 压缩单张图片后加入当前图片列表，压缩失败时加入原图
     */
    private void compressAndAddImage(File mFile) {
        Log.e("zq", "压缩前图片路径:" + mFile.getPath() + "压缩前图片大小:" + mFile.length() / 1024 + "KB");
        // Compresses one image with Luban and adds the result to the list imageType selects;
        // ignoreBy(100) leaves images of 100 KB or less uncompressed.
        Luban.with(this)
                .load(mFile)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.e("zq", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("zq", "压缩成功，压缩后图片位置:" + file.getPath() + "压缩后图片大小:" + file.length() / 1024 + "KB");
                        if (imageType == TYPE_IMAGE) {
                            imagePaths.add(file.getPath());
                            gridAdapter.notifyDataSetInvalidated();
                            imageAdapter.notifyDataSetChanged();
                        } else if (imageType == TYPE_DESC_IMAGE) {
                            descImagePaths.add(file.getPath());
                            gridAdapter.notifyDataSetInvalidated();
                            detailAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If compression fails, the original file path is added instead, so the
                        // image is not lost.
                        Log.e("zq", "压缩失败,原图上传");
                        if (imageType == TYPE_IMAGE) {
                            imagePaths.add(mFile.getPath());
                            gridAdapter.notifyDataSetInvalidated();
                            imageAdapter.notifyDataSetChanged();
                        } else if (imageType == TYPE_DESC_IMAGE) {
                            descImagePaths.add(mFile.getPath());
                            gridAdapter.notifyDataSetInvalidated();
                            detailAdapter.notifyDataSetChanged();
                        }
                    }
                }).launch();
    }

    /**
     * 加入相册选中的图片，选了原图时不压缩
     *
     * @param pics          图片路径
     * @param isOriginalPic 是否选中了原图
     */
    private void addPickedImages(ArrayList<String> pics, boolean isOriginalPic) {
        // Adds album picks to the list imageType selects. Originals are added unchanged; otherwise
        // files without a listed extension go in directly and the rest are compressed.
        if (isOriginalPic) {
            Log.e("zq", "原图上传，不压缩，选择原文件路径");
            // 原图
            for (int i = 0; i < pics.size(); i++) {
                if (imageType == TYPE_IMAGE) {
                    imagePaths.add(pics.get(i));
                    gridAdapter.notifyDataSetInvalidated();
                    imageAdapter.notifyDataSetChanged();
                } else if (imageType == TYPE_DESC_IMAGE) {
                    descImagePaths.add(pics.get(i));
                    gridAdapter.notifyDataSetInvalidated();
                    detailAdapter.notifyDataSetChanged();
                }
            }
            return;
        }
        // 非原图
        List<String> arrayList = new ArrayList<>();
        // The extension test uses endsWith and is case-sensitive, so "photo.JPG" or a ".gif"
        // counts as not an image and is added without compression.
        String[] contentNames = new String[]{"jpg", "jpeg", "png", "webp"};
        // 不能识别的格式（如GIF）不压缩，直接加入
        for (int i = 0; i < pics.size(); i++) {
            boolean isImage = false;
            List<String> content = Arrays.asList(contentNames);
            for (int j = 0; j < content.size(); j++) {
                if (pics.get(i).endsWith(content.get(j))) {
                    isImage = true;
                    break;
                }
            }
            if (!isImage) {
                arrayList.add(pics.get(i));
            }
        }
        // Files that are not compressed are added first and in picked order, so they come before
        // the compressed ones.
        if (arrayList.size() > 0) {
            for (String path : arrayList) {
                if (imageType == TYPE_IMAGE) {
                    imagePaths.add(path);
                    gridAdapter.notifyDataSetInvalidated();
                    imageAdapter.notifyDataSetChanged();
                } else if (imageType == TYPE_DESC_IMAGE) {
                    descImagePaths.add(path);
                    gridAdapter.notifyDataSetInvalidated();
                    detailAdapter.notifyDataSetChanged();
                }
            }
        }
        // 已加入列表的不再压缩
        if (imageType == TYPE_IMAGE) {
            // Removes from the pick list every path already in the target list, including the
            // directly added ones, so only the rest go to Luban.
            pics.removeAll(imagePaths);
        } else if (imageType == TYPE_DESC_IMAGE) {
            pics.removeAll(descImagePaths);
        }

        // Batch compression: each finished file is added as it completes, and a failed file is not
        // added.
        Luban.with(this)
                .load(pics)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onSuccess(File file) {
                        if (imageType == TYPE_IMAGE) {
                            imagePaths.add(file.getPath());
                            gridAdapter.notifyDataSetInvalidated();
                            imageAdapter.notifyDataSetChanged();
                        } else if (imageType == TYPE_DESC_IMAGE) {
                            descImagePaths.add(file.getPath());
                            gridAdapter.notifyDataSetInvalidated();
                            detailAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    /**
     * Only the inventory switch has a listener here; turning it on shows the quantity row, and
     * submit then requires a stock value.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (view.getId() == R.id.sb_OpenInventory) {
            if (isChecked) {
                qtyRow.setVisibility(View.VISIBLE);
            } else {
                qtyRow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uploads only the paths that are not among the loaded item's stored images: every path for a
     * new item, only newly added local files when editing. The type is TYPE_IMAGE for item images
     * and TYPE_DESC_IMAGE for detail images.
     */
    private void uploadImages(final int type) {
        ArrayList<String> finalImagePaths = new ArrayList<>();
        if (type == TYPE_IMAGE) {
            for (String path : imagePaths) {
                if (editingItem == null || editingItem.getImagePaths() == null || editingItem.getImagePaths().size() == 0) {
                    finalImagePaths.add(path);
                } else {
                    if (!editingItem.getImagePaths().contains(path)) {// 新添加的图片
                        finalImagePaths.add(path);
                    }
                }
            }
        } else if (type == TYPE_DESC_IMAGE) {
            for (String path : descImagePaths) {
                if (editingItem == null || editingItem.getDescImages() == null || editingItem.getDescImages().size() == 0) {
                    finalImagePaths.add(path);
                } else {
                    if (!editingItem.getDescImages().contains(path)) {// 新添加的图片
                        finalImagePaths.add(path);
                    }
                }
            }
        }

        // Uploads the filtered paths as photos; the service's result carries one URL per uploaded
        // image.
        new UploadFileService(context, UploadFileService.FileType.PHOTO, finalImagePaths, new UploadFileService.UploadCallback() {
            @Override
            public void onSuccess(UploadFileResult result) {
                UploadFileResult.Data imageSources = result.getData();
                // An upload with no images in its result counts as failed: the toast is shown and
                // no save is attempted.
                if (imageSources.getImages() != null && imageSources.getImages().size() > 0) {
                    if (imageSources.getImages().size() > 0) {// 填充图片列表
                        ArrayList<String> images = new ArrayList<>();
                        if (type == TYPE_IMAGE) {
                            // Starts from the kept list, which in edit mode is the whole current
                            // list in its on-screen order, local paths included.
                            images.addAll(getKeptImagePaths());// 先放入保留的图片，再写入上传后的url
                            for (int i = 0; i < imageSources.getImages().size(); i++) {
                                UploadFileResult.Sources camera = imageSources.getImages().get(i);
                                if (isEdit) {//编辑
                                    if (getKeptImagePaths().size() > 0) {
                                        // Each uploaded URL replaces the first entry without
                                        // "http", which puts URLs back in the same places as their
                                        // local files. Example: [http a, /x, http b, /y] with
                                        // uploads U1, U2 becomes [http a, U1, http b, U2].
                                        for (int j = 0; j < images.size(); j++) {// 用上传后的url替换首个本地路径
                                            if (!images.get(j).contains("http")) {
                                                images.set(j, camera.getOriginalUrl());
                                                break;
                                            }
                                        }
                                    } else {
                                        // When the loaded item had no images of this kind, the
                                        // kept list is empty, so the URLs are just appended in
                                        // upload order.
                                        images.add(camera.getOriginalUrl());
                                    }

                                } else {//非编辑
                                    images.add(camera.getOriginalUrl());
                                }
                            }
                            item.setImagePaths(images);
                        } else if (type == TYPE_DESC_IMAGE) {
                            images.addAll(getKeptDescImagePaths());
                            for (int i = 0; i < imageSources.getImages().size(); i++) {
                                UploadFileResult.Sources camera = imageSources.getImages().get(i);
                                if (isEdit) {//编辑
                                    if (getKeptDescImagePaths().size() > 0) {
                                        for (int j = 0; j < images.size(); j++) {
                                            if (!images.get(j).contains("http")) {
                                                images.set(j, camera.getOriginalUrl());
                                                break;
                                            }
                                        }
                                    } else {
                                        images.add(camera.getOriginalUrl());
                                    }

                                } else {//非编辑
                                    images.add(camera.getOriginalUrl());
                                }
                            }
                            item.setDescImages(images);
                        }
                    }
                    // If both lists have images, only the upload that finds both item lists filled
                    // (and canSave still true) saves, which stops a second save. With one list
                    // empty, each finished upload saves straight away.
                    if (imagePaths != null && imagePaths.size() > 0 && (descImagePaths != null && descImagePaths.size() > 0)) {// 同时有商品图及详情图，两类都上传完才保存
                        if (item.getDescImages() != null && item.getImagePaths() != null && canSave) {
                            canSave = false;
                            saveItem();
                        }
                    } else {
                        saveItem();
                    }
                } else {
                    ToastUtil.showToast(context, getString(R.string.upload_failed));
                }
            }

            @Override
            public void onFailure() {
                // Upload failure shows a toast and skips the save, so the user can submit again.
                ToastUtil.showToast(context, getString(R.string.upload_failed));
            }
        }).startUpload();
    }

    /**
     * With stored gallery images on the loaded item, returns a copy of the current imagePaths: the
     * loop walks that list and checks each entry against the same list. Without stored images, or
     * with no loaded item, it returns an empty list.
     */
    private ArrayList<String> getKeptImagePaths() {
        ArrayList<String> keptImagePaths = new ArrayList<>();
        if (editingItem != null && editingItem.getImagePaths() != null && editingItem.getImagePaths().size() != 0) {
            List<String> paths = imagePaths == null ? editingItem.getImagePaths() : imagePaths;
            for (String path : paths) {
                if (imagePaths.contains(path)) {
                    keptImagePaths.add(path);
                }
            }
        }
        return keptImagePaths;
    }

    /**
     * Same as getKeptImagePaths, for descImagePaths and the loaded item's detail images.
     */
    private ArrayList<String> getKeptDescImagePaths() {
        ArrayList<String> keptImagePaths = new ArrayList<>();
        if (editingItem != null && editingItem.getDescImages() != null && editingItem.getDescImages().size() != 0) {
            List<String> paths = descImagePaths == null ? editingItem.getDescImages() : descImagePaths;
            for (String path : paths) {
                if (descImagePaths.contains(path)) {
                    keptImagePaths.add(path);
                }
            }
        }
        return keptImagePaths;
    }

    /**
     * Sends item to the server: a PUT with the loaded id when editing (not copying), and a POST
     * otherwise. Both image lists are stripped of local paths first.
     */
    public void saveItem() {
        canSave = false;
        if (item.getImagePaths() != null) {
            Iterator<String> iterator = item.getImagePaths().iterator();
            while (iterator.hasNext()) {
                // Any entry without "http" counts as a local path, for example a file whose upload
                // did not replace it, and is dropped.
                if (!iterator.next().contains("http")) {// 清除本地图片路径
                    iterator.remove();
                }
            }
        }
        if (item.getDescImages() != null) {
            Iterator<String> iterator = item.getDescImages().iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().contains("http")) {
                    iterator.remove();
                }
            }
        }
        // The store id is taken from the user session, not from the store that loadStoreInfo
        // loaded.
        String storeId = UserSession.getInstance(context).getStoreId();
        item.setStoreId(storeId);
        LoadingHelper.show(this);
        if (editingItem != null && isEdit && !isCopy) {
            item.setId(editingItem.getId());
            HttpManager.put().url(coreManager.getConfig().shopItemUrl).body(item)
                    .build().execute(new ObjectCallback<ShopItem>(ShopItem.class) {
                @Override
                public void onResponse(ObjectResult<ShopItem> result) {
                    LoadingHelper.dismiss();
                    // On success the edited item is returned under "shopitem" with RESULT_OK, and
                    // the screen closes.
                    if (Result.checkSuccess(context, result)) {
                        canSave = false;
                        LoadingHelper.dismiss();
                        ToastUtil.showToast(context, R.string.save_success);
                        Intent data = new Intent();
                        data.putExtra("shopitem", result.getData());
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        ToastUtil.showToast(result.getResultMsg());
                    }
                    // Runs after both outcomes, so a failed PUT can be retried.
                    canSave = true;// 保存结束，才能响应下一次保存
                }

                @Override
                public void onError(Call call, Exception e) {
                    canSave = true;
                    LoadingHelper.dismiss();
                    ToastUtil.showError(context, e);
                }
            });
        } else {
            // 新建
            HttpManager.post().url(coreManager.getConfig().shopItemUrl).body(item)
                    .build().execute(new ObjectCallback<String>(String.class) {
                @Override
                public void onResponse(ObjectResult<String> result) {
                    LoadingHelper.dismiss();
                    // canSave becomes true first and goes back to false only on success, so after
                    // a successful POST it stays false until the next submit resets it.
                    canSave = true;
                    if (Result.checkSuccess(context, result)) {
                        canSave = false;
                        LoadingHelper.dismiss();
                        ToastUtil.showToast(context, R.string.save_success);
                        // "Save and continue": the frame's texts mean "please choose", "keep
                        // attributes, specs and prices", "don't keep" and "keep".
                        if (keepAfterSave) {
                            SelectionFrame frame = new SelectionFrame(context);
                            frame.setContentWithButtons("请选择", "保留属性、规格与价格", "不保留", "保留", new SelectionFrame.SelectionListener() {
                                @Override
                                public void onCancel() {
                                    // "Don't keep": closes this screen and opens a fresh one with
                                    // item's id, user id and the same pageType.
                                    finish();
                                    Intent intent = new Intent(context, ShopItemAddActivity.class);
                                    intent.putExtra("SHOP_ID", item.getId());
                                    intent.putExtra("type", pageType);
                                    intent.putExtra("userId", item.getUserId());
                                    startActivity(intent);
                                }

                                @Override
                                public void onConfirm() {
                                    // "Keep": stays on this screen and clears only images, name
                                    // and description, so the next item starts from the same
                                    // category, SKUs, prices and settings.
                                    clearForm();
                                }
                            });
                            frame.show();
                        } else {
                            setResult(RESULT_OK);
                            finish();
                        }
                    } else {
                        ToastUtil.showToast(result.getResultMsg());
                    }
                }

                @Override
                public void onError(Call call, Exception e) {
                    canSave = true;
                    LoadingHelper.dismiss();
                    ToastUtil.showError(context, e);
                }
            });
        }
    }

    /**
     * Clears the image lists held by item and on screen, plus name and description, and refreshes
     * both grids. Category, SKUs, specs, prices and the other settings are left as they are.
     */
    private void clearForm() {
        if (item != null) {
            if (item.getImagePaths() != null) {
                item.getImagePaths().clear();
            }
            if (item.getDescImages() != null) {
                item.getDescImages().clear();
            }
            if (imagePaths != null) {
                imagePaths.clear();
                if (imageAdapter != null) {
                    imageAdapter.notifyDataSetChanged();
                }
            }
            if (descImagePaths != null) {
                descImagePaths.clear();
                if (detailAdapter != null) {
                    detailAdapter.notifyDataSetChanged();
                }
            }
            nameEdit.setText("");
            item.setItemName("");
            descEdit.setText("");
            item.setDescription("");
        }
    }

    /**
     * Result of the logistics screen: id, name and postage flag are stored, and the count label is
     * set from the template's valuation type. An empty name leaves the old label text.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onLogisticsEvent(EventLogistics event) {
        logisticsTemplateName = event.logisticsAddedBean.getName();
        logisticsTemplateId = event.logisticsAddedBean.getId();
        if (!TextUtils.isEmpty(logisticsTemplateName)) {
            logisticsText.setText(logisticsTemplateName);
        }
        postageFree = event.logisticsAddedBean.isPostageFree();
        String valuationType = event.logisticsAddedBean.getValuationType();
        updateLogisticsLabel(postageFree, valuationType);
    }

    /**
     * Always shows the count row; valuation type "1" asks for a piece count, "3" for volume in m³,
     * and "2", empty or any other value for weight in kg.
     */
    private void updateLogisticsLabel(boolean freeMailCheck, String selectType) {
        logisticsCountRow.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(selectType)) {
            logisticsCountLabel.setText("物流重量kg");
        } else if (selectType.equals("1")) {
            logisticsCountLabel.setText("物流件数");
        } else if (selectType.equals("2")) {
            logisticsCountLabel.setText("物流重量kg");
        } else if (selectType.equals("3")) {
            logisticsCountLabel.setText("物流体积m³");
        } else {
            logisticsCountLabel.setText("物流重量kg");
        }
    }

    /**
     * Result of the fan price screen; an empty or null list clears the "fan price set" hint.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onFanPricesEvent(EventFanPrices event) {
        fansPrices = event.fansPrices;
        if (fansPrices != null && fansPrices.size() > 0) {
            fansPriceHint.setText("已设置粉丝价");
        } else {
            fansPriceHint.setText("");
        }
    }

    /**
     * Unregisters from EventBus, balancing the register in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void onImagesChanged() {

    }

    /**
     * Turns raw touches on a RecyclerView into single-tap and long-press callbacks with the
     * touched ViewHolder; subclasses decide what each gesture does.
     */
    public abstract class GestureItemTouchListener implements RecyclerView.OnItemTouchListener {
        private RecyclerView recyclerView;
        private GestureDetectorCompat gestureDetector;

        public GestureItemTouchListener(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureTapListener());
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Returns true only when the detector consumes the event, i.e. a single tap on a
            // child. Later events of that gesture then go to onTouchEvent, which does nothing.
            if (gestureDetector.onTouchEvent(e)) {
                return true;
            }
            return false;
        }

        public abstract void onSingleTap(RecyclerView.ViewHolder viewHolder);

        public abstract void onItemLongPress(RecyclerView.ViewHolder viewHolder);

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        /**
         * Finds the child under the touch point; touches on empty grid space produce no callback.
         */
        private class GestureTapListener extends GestureDetector.SimpleOnGestureListener {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
                    onSingleTap(viewHolder);
                    // Returning true consumes the tap, so it does not reach the cell itself.
                    return true;
                }
                return false;
            }

            /**
             * A long press does not intercept the touch; the subclass calls
             * ItemTouchHelper.startDrag, which takes over the gesture.
             */
            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
                    onItemLongPress(viewHolder);
                }
            }
        }
    }

    /**
     * RecyclerView adapter over a shared path list with a trailing "+" cell until maxCount is
     * reached. It owns no copy: the activity and ItemDragCallback change the same list.
     */
    public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {

        private List<String> imagePaths;
        private final Context context;
        private final LayoutInflater inflater;
        private int maxCount;

        public ImageGridAdapter(Context context, List<String> imagePaths, int maxCount) {
            super();
            this.imagePaths = imagePaths;
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.maxCount = maxCount;
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return createImageHolder(viewGroup, i);
        }

        @Override
        public void onBindViewHolder(ImageViewHolder imageViewHolder, int position) {
            bindImageHolder(imageViewHolder, position);
        }

        public ImageViewHolder createImageHolder(ViewGroup parent, int viewType) {
            return new ImageViewHolder(inflater.inflate(R.layout.item_post_activity, parent, false));
        }

        /**
         * Image cells load a resized thumbnail, showing pic_error if loading fails; the "+" cell
         * shows the add icon.
         */
        public void bindImageHolder(ImageViewHolder holder, int position) {
            if (getItemViewType(position) == 0) {// 图片
                String url = imagePaths.get(position);
                url = ImageUrlUtils.resizeThumbnail(context, url);
                ImageLoader.displayImage(context, url, R.drawable.pic_error, holder.imageView);
            } else {// +号
                holder.imageView.setImageResource(R.drawable.send_image);
            }
            // onImagesChanged is posted to the Handler of the thread that binds, i.e. it runs
            // after the current bind pass.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    onImagesChanged();
                }
            });
        }

        /**
         * Count is size + 1 for the "+" cell, capped at maxCount; e.g. with max 9, 3 images give 4
         * cells and 9 images give 9 cells with no "+".
         */
        @Override
        public int getItemCount() {
            if (imagePaths.size() >= maxCount) {
                return maxCount;
            }
            return imagePaths.size() + 1;
        }

        /**
         * Type 0 is an image and type 1 the "+" cell; below maxCount only the position equal to
         * size is the "+" cell, and at maxCount every cell is an image.
         */
        @Override
        public int getItemViewType(int position) {
            if (imagePaths.size() == 0) {
                return 1;
            } else if (imagePaths.size() < maxCount) {
                if (position < imagePaths.size()) {
                    return 0;
                } else {
                    return 1;
                }
            } else {
                return 0;
            }
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public ImageViewHolder(View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.sdv);
            }
        }
    }

    /**
     * ListView-style adapter over imagePaths with the same "+" rule and a fixed cap of 9; getView
     * inflates a new cell on every call and ignores convertView.
     */
    private class GridImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (imagePaths.size() >= 9) {
                return 9;
            }
            return imagePaths.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            if (imagePaths.size() == 0) {
                return 1;
            } else if (imagePaths.size() < 9) {
                if (position < imagePaths.size()) {
                    return 0;
                } else {
                    return 1;
                }
            } else {
                return 0;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = LayoutInflater.from(ShopItemAddActivity.this)
                    .inflate(R.layout.layout_circle_add_more_item_temp, parent, false);
            SquareCenterImageView imageView = (SquareCenterImageView) itemView.findViewById(R.id.iv);
            if (getItemViewType(position) == 0) {// 图片
                // A ".gif" path is decoded from the local file as an animated drawable; other
                // paths are resized to a 150 dp square and loaded.
                if (imagePaths.get(position).endsWith(".gif")) {
                    try {
                        imageView.setImageDrawable(new GifDrawable(new File(imagePaths.get(position))));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    String url = ImageUrlUtils.resizeToFit(imagePaths.get(position), DisplayUtil.dpToPx(context, 150.0F),
                            DisplayUtil.dpToPx(context, 150.0F));
                    ImageLoader.displayImage(ShopItemAddActivity.this, url, R.drawable.pic_error, imageView);
                }
            } else {// +号
                imageView.setImageResource(R.drawable.send_image);
            }

            return itemView;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }
    }

    /**
     * ItemTouchHelper callback that reorders a path list by dragging and deletes an item released
     * over the delete view. The list is shared with the adapter and the activity.
     */
    public static class ItemDragCallback extends ItemTouchHelper.Callback {
        private int dragFlags;
        private int swipeFlags;
        /**
         * Set true in getAnimationDuration, which ItemTouchHelper calls once a drag is released,
         * so onChildDraw deletes only after release, never mid-drag.
         */
        private boolean dragging;
        private DragStateListener dragStateListener;
        private View deleteView;
        private ImageGridAdapter adapter;
        private List<String> items;
        private List<String> extraItems;

        public ItemDragCallback(View deleteView, ImageGridAdapter adapter, List<String> items, List<String> extraItems) {
            this.deleteView = deleteView;
            this.adapter = adapter;
            this.items = items;
            this.extraItems = extraItems;
        }

        /**
         * In a staggered grid items may be dragged in all four directions with no swipe; with any
         * other layout manager the flags stay 0 and nothing moves.
         */
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = 0;
            }
            return makeMovementFlags(dragFlags, swipeFlags);

        }

        /**
         * Moves the dragged path to the target index by swapping neighbours one by one and tells
         * the adapter; the return is always true, so ItemTouchHelper keeps tracking the drag.
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            Logger.d("测试", fromPosition + " == " + toPosition);
            ShopItemAddActivity.itemMoved = true;
            // 涉及末尾“+”号位置时不交换
            if (toPosition == items.size() || items.size() == fromPosition) {
                return true;
            } else if (fromPosition < toPosition) {
                // Swapping neighbours moves one item and shifts the rest, e.g. [A,B,C] from 0 to 2
                // becomes [B,A,C] and then [B,C,A].
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(items, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(items, i, i - 1);
                }
            }

            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        /**
         * Runs when each drag ends, deleted or not: the grid is fully refreshed, the drop zone
         * hidden, and onDragReachedDelete is called.
         */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            adapter.notifyDataSetChanged();
            resetDragState();
            if (dragStateListener != null) {
                dragStateListener.onDragReachedDelete();
            }
        }

        private void resetDragState() {
            if (dragStateListener != null) {
                dragStateListener.onHoverDeleteChanged(false);
                dragStateListener.onDeleteVisibilityChanged(false);
            }
            dragging = false;
        }

        /**
         * Without a listener, nothing is drawn by this override and the superclass draw is skipped
         * too.
         */
        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
                                float dY, int actionState, boolean isCurrentlyActive) {
            if (dragStateListener == null) return;
            int[] location = new int[2];
            viewHolder.itemView.getLocationInWindow(location);
            // Compares the item's bottom in window coordinates with the delete view's top. With no
            // delete view the limit is 0, so any item whose bottom is below the window top counts
            // as over it.
            if ((location[1] + viewHolder.itemView.getHeight()) > (deleteView == null ? 0 : deleteView.getTop())) {
                // 拖到删除区域
                dragStateListener.onHoverDeleteChanged(true);
                // Only after release: the item is hidden, removed from the list and reported
                // removed, and drawing stops for this frame.
                if (dragging) {
                    viewHolder.itemView.setVisibility(View.INVISIBLE);
                    items.remove(viewHolder.getAdapterPosition());
                    adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                    resetDragState();
                    return;
                }
            } else {
                // Away from the drop zone, an item hidden by an earlier deletion also hides the
                // delete view.
                if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                    dragStateListener.onDeleteVisibilityChanged(false);
                }
                dragStateListener.onHoverDeleteChanged(false);
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        /**
         * The delete view appears as soon as a drag starts, before any hover.
         */
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                if (dragStateListener != null) {
                    dragStateListener.onDeleteVisibilityChanged(true);
                }
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        /**
         * Overridden only to set dragging; the animation duration itself is unchanged.
         */
        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx,
                                         float animateDy) {
            dragging = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        void setDragListener(DragStateListener dragStateListener) {
            this.dragStateListener = dragStateListener;
        }

        /**
         * Long-press dragging is off; GestureItemTouchListener starts drags itself so that only
         * image cells can be dragged.
         */
        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }

    /**
     * Drag events sent from ItemDragCallback to the screen: hover over the drop zone, showing or
     * hiding it, and the end of each drag.
     */
    interface DragStateListener {
        void onDragReachedDelete();

        void onHoverDeleteChanged(boolean isHover);

        void onDeleteVisibilityChanged(boolean show);
    }
}
