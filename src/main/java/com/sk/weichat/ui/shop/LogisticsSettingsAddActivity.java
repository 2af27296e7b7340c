/*
 * Builds the screen for creating or editing a shipping-fee template and sends the result to the
 * server. The intent's "data" extra selects the mode: when present, initContent points editingBean
 * at that template and prefills the form; when absent, editingBean starts empty. Picker results
 * come back through onActivityResult, matched by request code, and each custom postage row's four
 * number fields write into postageSettings through text watchers that are attached only while the
 * field has focus. saveTemplate validates the form in a fixed order, copies it into editingBean,
 * and then POSTs a new template or PUTs an edited one to the same URL, setting RESULT_OK and
 * finishing on success.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.binding.LogisticsSettingsAddBinding;
import com.sk.weichat.bean.Area;
import com.sk.weichat.bean.shop.LogisticsAddedBean;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.SelectAreaActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.ActivityHelper;
import com.sk.weichat.util.DecimalInputWatcher;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.TextViewMarquee;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 物流设置 - 新增物流模板
 */
public class LogisticsSettingsAddActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Adapter over postageSettings, one row per custom postage rule with its own area list and
     * four numeric fields; created in initContent after fillForm has run.
     */
    private CommonAdapter<LogisticsAddedBean.PostageSettingListBean> adapter;

    /**
     * Request code for the ship-from address picker, matched first in onActivityResult.
     */
    private static final int REQUEST_SELECT_AREA = 1003;
    /**
     * Request code for the not-delivered area picker, matched second in onActivityResult.
     */
    private static final int REQUEST_SHOP_AREA = 1004;

    /**
     * Ship-from location returned by SelectAreaActivity; ids stay 0 and names null until a pick,
     * and saveTemplate copies them only when country, province and city names are all non-empty.
     */
    private int countryId;
    private int provinceId;
    private int cityId;
    private int countyId;
    private String countryName;
    private String provinceName;
    private String cityName;
    /**
     * Read in initHeader, so initContent, which colors the freight heading with it, must run
     * afterwards; it is also handed to the delivery-time dialog.
     */
    private int themeColor;
    /**
     * Taken from the intent; saveTemplate shows a toast and finishes if either is empty, and
     * parses userId with Integer.parseInt for storeUserId.
     */
    private String storeId;
    private String userId;
    /**
     * Excluded areas in the pickers' Area form; null until the picker returns or, when editing,
     * until the picker is first opened, and saveTemplate writes them to the bean only when
     * non-null.
     */
    private List<Area> notDeliveredAreas;

    private LogisticsSettingsAddBinding binding;

    /**
     * Non-null means edit mode: it changes the title, triggers fillForm, reuses its postage list
     * and location beans, and makes saveTemplate send PUT instead of POST.
     */
    private LogisticsAddedBean templateBean;

    /**
     * Backing list of the adapter; when editing it is the template's own list, so row edits,
     * additions and deletions change that list directly.
     */
    List<LogisticsAddedBean.PostageSettingListBean> postageSettings;
    /**
     * Area list for the row whose picker is open, built from the row before launch and replaced by
     * the picker's result.
     */
    List<Area> selectedAreas;

    /**
     * Row whose area picker is open; it doubles as the request code, so onActivityResult reads the
     * result back into postageSettings at this index.
     */
    int selectedPosition = 0;
    /**
     * Object that saveTemplate fills and sends; it is replaced by templateBean itself in edit
     * mode, so both names refer to one object from then on.
     */
    private LogisticsAddedBean editingBean = new LogisticsAddedBean();
    /**
     * Unit label shown beside quantity fields in the default section and every row; fillForm and
     * the valuation radios change it.
     */
    String unitText = "kG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding supplies every view used here; it must exist before initHeader and
        // initContent touch the layout.
        binding = LogisticsSettingsAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent() != null) {
            // Read before initHeader, because the title and initContent both branch on whether a
            // template arrived.
            templateBean = (LogisticsAddedBean) getIntent().getSerializableExtra("data");
            storeId = getIntent().getStringExtra("storeId");
            userId = getIntent().getStringExtra("userId");
        }

        // initHeader sets themeColor, which initContent then uses, so these two calls must stay in
        // this order.
        initHeader();
        initContent();
        ActivityHelper.initStatusBar(this);
        // The delivery time picked in DeliveryTimeOptionDialog arrives through onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so the bus drops this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void initHeader() {
        // The included title layout replaces the action bar as the header.
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(this.context).getThemeColor();

        // Back leaves without saving and without setting a result.
        binding.includedTitle.ivTitleLeft.setOnClickListener(this::onBackClick);
        // Title shows edit mode when a template was passed in, otherwise the add-template string.
        binding.includedTitle.tvTitleCenter.setText(null != templateBean ? "编辑物流模板" : getString(R.string.add_logistics_template));
        binding.includedTitle.tvTitleRight.setText("保存");
        // The right title button acts as the save button, styled as a grey rounded button with
        // white text.
        binding.includedTitle.tvTitleRight.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewStyler.applyStyle(this.context, binding.includedTitle.tvTitleRight);
        binding.includedTitle.tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        binding.includedTitle.tvTitleRight.setOnClickListener(this::onSaveClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveTemplate();
    }

    private void initContent() {

        // fillForm runs before the radio listeners are attached and before the adapter exists, so
        // its setChecked calls do not reach onCheckedChanged, which would call
        // notifyDataSetChanged on a null adapter; fillForm sets visibility and unit labels itself
        // instead.
        if (null != templateBean) {
            this.editingBean = this.templateBean;
            this.fillForm();
        }

        binding.freightSetText.setTextColor(this.themeColor);
        binding.shipAddressText.setOnClickListener(this::onSelectAreaClick);
        binding.deliveryTimeText.setOnClickListener(this::onDeliveryTimeClick);
        binding.distributionAreaText.setOnClickListener(this::onNotDeliveredAreaClick);
        // One listener serves both radio groups; onCheckedChanged tells them apart by group id.
        binding.postageGroup.setOnCheckedChangeListener(this);
        binding.valuationGroup.setOnCheckedChangeListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Rows are separated by a 5 dp divider in the Grey_300 color.
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(
                context, ListDividerDecoration.VERTICAL,
                DisplayUtil.dpToPx(context, 5.0F), R.color.Grey_300));
        // Editing shows the template's existing rules; otherwise the list starts empty and grows
        // through the add button.
        if (null != templateBean && null != templateBean.getPostageSettingList()) {
            postageSettings = templateBean.getPostageSettingList();
        } else {
            // 自定义邮费 数据集
            postageSettings = new ArrayList<>();
        }
        adapter = new CommonAdapter<LogisticsAddedBean.PostageSettingListBean>(context, R.layout.item_logistics_template_add, postageSettings) {

            // 当前获得焦点的输入框所在的行
            int editingPosition;

            // Runs on each bind: it shows the row's areas and numbers, then wires watchers and
            // click handlers for that row. The four model-writing watchers are attached only while
            // their field has focus, so the setText calls here do not write back into the model.
            @Override
            public void convert(CommonViewHolder holder, LogisticsAddedBean.PostageSettingListBean data, int position) {
                TextViewMarquee tv_Custom_freight = (TextViewMarquee) holder.getView(R.id.tv_Custom_freight);
                EditText et_firstNumber = (EditText) holder.getView(R.id.et_firstNumber);
                EditText et_firstMoney = (EditText) holder.getView(R.id.et_firstMoney);
                EditText et_continueNumber = (EditText) holder.getView(R.id.et_continueNumber);
                EditText et_continueMoney = (EditText) holder.getView(R.id.et_continueMoney);
                TextView tv_unit1 = (TextView) holder.getView(R.id.tv_unit1);
                TextView tv_unit2 = (TextView) holder.getView(R.id.tv_unit2);
                // Rows read unitText at bind time; onCheckedChanged calls notifyDataSetChanged so
                // every row relabels after a valuation change.
                tv_unit2.setText(unitText);
                tv_unit1.setText(unitText);

                // Names are joined with "、" and no trailing separator, for example areas A, B, C
                // give "A、B、C"; an empty list gives "" and a null list clears the text.
                if (data.getAreaList() != null) {

                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < data.getAreaList().size(); i++) {
                        if (i == data.getAreaList().size() - 1) {
                            sb.append(data.getAreaList().get(i).getName());
                        } else {
                            sb.append(data.getAreaList().get(i).getName() + "、");
                        }
                    }
                    tv_Custom_freight.setText(sb.toString());
                } else {
                    tv_Custom_freight.setText("");
                }

                // A null value shows an empty field; otherwise it is shown by string
                // concatenation, so a first price of 5.0 shows as "5.0".
                et_firstNumber.setText(data.getFirstQuantity() == null ? "" : data.getFirstQuantity() + "");
                et_firstMoney.setText(data.getFirstPrice() == null ? "" : data.getFirstPrice() + "");
                et_continueNumber.setText(data.getSubsequentQuantity() == null ? "" : data.getSubsequentQuantity() + "");
                et_continueMoney.setText(data.getSubsequentPrice() == null ? "" : data.getSubsequentPrice() + "");

                // 避免多个edittext公用一个textwathcher时，点击一个editext后，其他的editext也经过了scrollto监听
                // 虽然显示没有问题，但是获取editetext的内容时，只跟随最后一个editext获得焦点的输入相关的,也就是说只有最后一个获得焦点的editetext有效。
                TextWatcher watcher1 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // Writes to the row recorded in editingPosition when this field gained focus,
                    // not to the position captured at bind time.
                    @Override
                    public void afterTextChanged(Editable s) {
                        // An empty field clears the stored quantity, so the save check sees the
                        // missing value.
                        if (!TextUtils.isEmpty(s)) {
                            postageSettings.get(editingPosition).setFirstQuantity(Integer.parseInt(s.toString()));
                        } else {
                            postageSettings.get(editingPosition).setFirstQuantity(null);
                        }
                    }
                };
                // Watcher for the first price, attached only while that field has focus.
                TextWatcher watcher2 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // Text Double.parseDouble rejects, such as a lone ".", is caught, and the
                    // stored price keeps its previous value.
                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            if (!TextUtils.isEmpty(s)) {
                                postageSettings.get(editingPosition).setFirstPrice(Double.parseDouble(s.toString()));
                            } else {
                                postageSettings.get(editingPosition).setFirstPrice(null);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                };
                // Watcher for the subsequent quantity; like watcher1, an empty field stores null
                // so saveTemplate rejects the row.
                TextWatcher watcher3 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // Writes to the row at editingPosition, which is set when this field gains
                    // focus.
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!TextUtils.isEmpty(s)) {
                            postageSettings.get(editingPosition).setSubsequentQuantity(Integer.parseInt(s.toString()));
                        } else {
                            postageSettings.get(editingPosition).setSubsequentQuantity(null);
                        }
                    }
                };
                // Watcher for the subsequent price, handled the same way as watcher2.
                TextWatcher watcher4 = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // Unparseable text is caught, leaving the previous subsequent price on the
                    // row.
                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            if (!TextUtils.isEmpty(s)) {
                                postageSettings.get(editingPosition).setSubsequentPrice(Double.parseDouble(s.toString()));
                            } else {
                                postageSettings.get(editingPosition).setSubsequentPrice(null);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                };
                // Each field also gets a DecimalInputWatcher, which is not removed on focus loss,
                // unlike the four model-writing watchers.
                et_firstNumber.addTextChangedListener(new DecimalInputWatcher());
                et_firstMoney.addTextChangedListener(new DecimalInputWatcher());
                et_continueNumber.addTextChangedListener(new DecimalInputWatcher());
                et_continueMoney.addTextChangedListener(new DecimalInputWatcher());

                // On focus, records this row as editingPosition and attaches watcher1; on focus
                // loss, detaches it and hides the keyboard only when editingPosition still equals
                // this holder's adapter position.
                et_firstNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            editingPosition = holder.getAdapterPosition();
                            et_firstNumber.addTextChangedListener(watcher1);
                        } else {
                            et_firstNumber.removeTextChangedListener(watcher1);
                            if (editingPosition == holder.getAdapterPosition()) {
                                KeyboardUtil.hideKeyboard(LogisticsSettingsAddActivity.this);
                            }
                        }
                    }
                });

                // Same focus gating for the first price field with watcher2.
                et_firstMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            editingPosition = holder.getAdapterPosition();
                            et_firstMoney.addTextChangedListener(watcher2);
                        } else {
                            et_firstMoney.removeTextChangedListener(watcher2);
                            if (editingPosition == holder.getAdapterPosition()) {
                                KeyboardUtil.hideKeyboard(LogisticsSettingsAddActivity.this);
                            }
                        }
                    }
                });

                // Same focus gating for the subsequent quantity field with watcher3.
                et_continueNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            editingPosition = holder.getAdapterPosition();
                            et_continueNumber.addTextChangedListener(watcher3);
                        } else {
                            et_continueNumber.removeTextChangedListener(watcher3);
                            if (editingPosition == holder.getAdapterPosition()) {
                                KeyboardUtil.hideKeyboard(LogisticsSettingsAddActivity.this);
                            }
                        }
                    }
                });

                // Same focus gating for the subsequent price field with watcher4.
                et_continueMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            editingPosition = holder.getAdapterPosition();
                            et_continueMoney.addTextChangedListener(watcher4);
                        } else {
                            et_continueMoney.removeTextChangedListener(watcher4);
                            if (editingPosition == holder.getAdapterPosition()) {
                                KeyboardUtil.hideKeyboard(LogisticsSettingsAddActivity.this);
                            }
                        }
                    }
                });

                // Both handlers capture the position from this bind, so they act on the row as it
                // was when last bound.
                holder.setOnClickListener(R.id.iv_delele, v -> onDeleteClick(position, v));
                holder.setOnClickListener(R.id.tv_Custom_freight, v -> onCustomAreaClick(position, data, v));
            }

            // Holders need no setup at creation; all wiring happens in convert.
            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {
            }

            // Asks for confirmation first; cancelling leaves the list unchanged.
            private void onDeleteClick(int position, View v) {
                //弹出对话框
                SelectionFrame selectionFrame = new SelectionFrame(context);
                selectionFrame.setContent("", "确定要删除？", new SelectionFrame.SelectionListener() {
                    @Override
                    public void onConfirm() {
                        // Removes from the shared postageSettings list, which in edit mode is the
                        // template's list, and then rebinds every row so the captured positions
                        // are refreshed.
                        postageSettings.remove(position);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                selectionFrame.show();
            }

            // Opens the area picker for one row, sending the row's current areas as the
            // preselection; a row with no areas sends no "data" extra.
            private void onCustomAreaClick(int position, LogisticsAddedBean.PostageSettingListBean data, View v) {
                //点击自定义运费 选择地区
                selectedPosition = position;

                // The same three area extras as the other pickers are passed, but this picker
                // returns a list of Area objects in "data".
                Intent intent = new Intent(context, ShopSelectAreaActivity.class);
                intent.putExtra("area_type", 2);
                intent.putExtra("area_parent_id", 1);
                intent.putExtra("area_deep", 3);
                List<LogisticsAddedBean.PostageSettingListBean.AreaListBeanX> areaList = data.getAreaList();
                // The row's codes become Area ids and its names become Area names;
                // onActivityResult maps them back the other way.
                if (areaList != null && areaList.size() > 0) {
                    if (selectedAreas == null) {
                        selectedAreas = new ArrayList<>();
                    } else {
                        selectedAreas.clear();
                    }
                    for (LogisticsAddedBean.PostageSettingListBean.AreaListBeanX areaListBeanX : areaList) {
                        Area area = new Area();
                        area.setId(areaListBeanX.getCode());
                        area.setName(areaListBeanX.getName());
                        selectedAreas.add(area);
                    }
                    intent.putExtra("data", (Serializable) selectedAreas);
                }

                // 以行号作为请求码，在 onActivityResult 中据此找回对应的行
                startActivityForResult(intent, selectedPosition);

            }
        };
        // Attaching the adapter here means onCheckedChanged can rely on it once the radio
        // listeners fire.
        binding.recyclerView.setAdapter(adapter);

        // Adds a blank row; the default postage fields below get only DecimalInputWatcher, since
        // saveTemplate reads them directly.
        binding.createBtn.setOnClickListener(this::onAddPostageClick);
        binding.defaultContinueMoneyEdit.addTextChangedListener(new DecimalInputWatcher());
        binding.defaultContinueEdit.addTextChangedListener(new DecimalInputWatcher());
        binding.defaultMoneyEdit.addTextChangedListener(new DecimalInputWatcher());
        binding.defaultHeadEdit.addTextChangedListener(new DecimalInputWatcher());
    }

    /**
     * Opens SelectAreaActivity; its ids and names come back under REQUEST_SELECT_AREA.
     */
    private void onSelectAreaClick(View view) {
        Intent intent = new Intent(this.context, SelectAreaActivity.class);
        intent.putExtra("area_type", 2);
        intent.putExtra("area_parent_id", 1);
        intent.putExtra("area_deep", 3);
        startActivityForResult(intent, REQUEST_SELECT_AREA);

    }

    /**
     * The dialog receives coreManager and the theme color and returns no value here.
     */
    private void onDeliveryTimeClick(View view) {
        new DeliveryTimeOptionDialog(context, coreManager, themeColor).show();
    }

    /**
     * When editing, notDeliveredAreas is filled once from the template's not-delivered areas and
     * sent to the picker as its preselection.
     */
    private void onNotDeliveredAreaClick(View view) {
        // For a new template, notDeliveredAreas is sent as it stands, null before any pick, so the
        // picker opens without a preselection.
        Intent intent = new Intent(this.context, ShopSelectAreaActivity.class);
        if (this.templateBean != null) {
            List<LogisticsAddedBean.NotDeliveredAreaBean> notDeliveredArea = editingBean.getNotDeliveredArea();
            // The null check means a pick made earlier in this session is sent again instead of
            // being reset to the template's list.
            if (notDeliveredArea != null && notDeliveredAreas == null) {
                notDeliveredAreas = new ArrayList<>();
                for (int i = 0; i < notDeliveredArea.size(); i++) {
                    LogisticsAddedBean.NotDeliveredAreaBean areaBean = notDeliveredArea.get(i);
                    Area area = new Area();
                    area.setId(areaBean.getCode());
                    area.setName(areaBean.getName());
                    notDeliveredAreas.add(area);
                }
            }

        }
        intent.putExtra("area_type", 2);
        intent.putExtra("area_parent_id", 1);
        intent.putExtra("area_deep", 3);
        // The picker receives the current exclusion list and returns its full new selection under
        // the same "data" key.
        intent.putExtra("data", (Serializable) notDeliveredAreas);
        startActivityForResult(intent, REQUEST_SHOP_AREA);
    }

    /**
     * The blank row has null areas and null values, so saveTemplate rejects it until the user
     * fills it in.
     */
    private void onAddPostageClick(View view) {
        if (null != this.postageSettings) {
            this.postageSettings.add(new LogisticsAddedBean.PostageSettingListBean());
            adapter.setData(postageSettings);
        }
    }

    /**
     * Delivered on the main thread, so the delivery time text can be set directly; saveTemplate
     * later reads it from this view.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(fm.jiecao.jcvideoplayer_lib.MessageEvent event) {
        binding.deliveryTimeText.setText(event.message);
    }

    /**
     * Copies editingBean into the form; called only in edit mode. The address is written as
     * "province-city", the same format onActivityResult uses, so saveTemplate's non-empty address
     * check passes without a new pick.
     */
    private void fillForm() {
        // 填充名字
        binding.nameEdit.setText(this.editingBean.getName());
        //填充 地址
        binding.shipAddressText.setText(this.editingBean.getProvince().getName() + "-" + this.editingBean.getCity().getName());

        // 填充配送时间
        binding.deliveryTimeText.setText(this.editingBean.getDeliverTime());

        // Free postage checks the free radio and hides both the default-fee form and the custom
        // rules.
        if (this.editingBean.isPostageFree()) {
            // 包邮 隐藏计费表单
            binding.yesPostageRadio.setChecked(true);
            binding.expensesLayout.setVisibility(View.GONE);
            binding.accountFormLayout.setVisibility(View.GONE);


        } else {

            binding.noPostageRadio.setChecked(true);
            // 不包邮 显示 计费 表单
            binding.expensesLayout.setVisibility(View.VISIBLE);
            binding.accountFormLayout.setVisibility(View.VISIBLE);


            // Valuation codes map to radios and units as "2" weight/KG, "3" volume/m³ and "1"
            // count/件, the same mapping used by onCheckedChanged and saveTemplate.
            String valuationType = this.editingBean.getValuationType();
            if (valuationType.equals("2")) {
                binding.valuationWeightRadio.setChecked(true);
                unitText = "KG";
            } else if (valuationType.equals("3")) {
                binding.valuationVolumeRadio.setChecked(true);
                unitText = "m³";
            } else if (valuationType.equals("1")) {
                binding.valuationNumberRadio.setChecked(true);
                unitText = "件";
            }

            // Only the default section's labels are set here; rows pick up unitText when the
            // adapter binds them later.
            binding.unit1Text.setText(unitText);
            binding.unit2Text.setText(unitText);

            LogisticsAddedBean.DefaultPostageBean defaultPostageBean = this.editingBean.getDefaultPostage();

            // Numbers are shown by string concatenation, so a first price of 10.0 appears as
            // "10.0" and a quantity of 2 as "2".
            binding.defaultHeadEdit.setText(defaultPostageBean.getFirstQuantity() + "");
            binding.defaultMoneyEdit.setText(defaultPostageBean.getFirstPrice() + "");

            binding.defaultContinueEdit.setText(defaultPostageBean.getSubsequentQuantity() + "");
            binding.defaultContinueMoneyEdit.setText(defaultPostageBean.getSubsequentPrice() + "");
        }

        // Joined with "、" the same way as row areas; a null list leaves the field as the layout
        // set it.
        List<LogisticsAddedBean.NotDeliveredAreaBean> notDeliveredArea = editingBean.getNotDeliveredArea();
        if (notDeliveredArea != null) {

            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < notDeliveredArea.size(); i++) {
                if ((notDeliveredArea.size() - 1) == i) {
                    sb.append(notDeliveredArea.get(i).getName());
                } else {
                    sb.append(notDeliveredArea.get(i).getName() + "、");
                }
            }
            binding.distributionAreaText.setText(sb.toString());
        }

    }

    /**
     * Dispatches on the request code: ship-from address, then not-delivered areas, then the row
     * picker matched through selectedPosition. Cancelled results and other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_AREA && null != data) {
            // Missing extras default to 0; the names are kept for saveTemplate, which writes them
            // only if all three are present.
            countryId = data.getIntExtra("country_id", 0);
            provinceId = data.getIntExtra("province_id", 0);
            cityId = data.getIntExtra("city_id", 0);
            countyId = data.getIntExtra("county_id", 0);
            countryName = data.getStringExtra("country_name");
            provinceName = data.getStringExtra("province_name");
            cityName = data.getStringExtra("city_name");
            // Shown as "province-city"; the country name is stored but not displayed.
            binding.shipAddressText.setText(provinceName + "-" + cityName);
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_SHOP_AREA) {

            // Replaces the whole exclusion list; an empty result clears the text but leaves an
            // empty list, so saveTemplate then sends an empty notDeliveredArea list.
            notDeliveredAreas = (List<Area>) data.getSerializableExtra("data");

            if (null != notDeliveredAreas && notDeliveredAreas.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int selectedAreaIndex = 0; selectedAreaIndex < notDeliveredAreas.size(); selectedAreaIndex++) {
                    if (selectedAreaIndex == notDeliveredAreas.size() - 1) {
                        sb.append(notDeliveredAreas.get(selectedAreaIndex).getName());
                    } else {
                        sb.append(notDeliveredAreas.get(selectedAreaIndex).getName() + "、");
                    }
                    // Debug log of each chosen area's name, parent id and id.
                    com.sk.weichat.view.cjt2325.cameralibrary.util.Logger.d("测试", notDeliveredAreas.get(selectedAreaIndex).getName() + "  --  " + notDeliveredAreas.get(selectedAreaIndex).getParent_id() + " - " + notDeliveredAreas.get(selectedAreaIndex).getId());
                }
                binding.distributionAreaText.setText(sb.toString());
            } else {
                binding.distributionAreaText.setText("");
            }

        } else if (resultCode == RESULT_OK && requestCode == selectedPosition) {
            // The result belongs to the row recorded in selectedPosition when its picker was
            // opened.
            selectedAreas = (List<Area>) data.getSerializableExtra("data");
            LogisticsAddedBean.PostageSettingListBean settingListBean = postageSettings.get(selectedPosition);
            if (settingListBean == null) {
                settingListBean = new LogisticsAddedBean.PostageSettingListBean();
            }
            // The row's existing list is cleared and refilled in place, so its areas equal the
            // picker's selection; a null or empty selection leaves an empty, non-null list.
            List<LogisticsAddedBean.PostageSettingListBean.AreaListBeanX> areaList = settingListBean.getAreaList();
            if (areaList == null) {
                areaList = new ArrayList<>();
            } else {
                areaList.clear();
            }

            if (selectedAreas != null && selectedAreas.size() > 0) {
                for (int i = 0; i < selectedAreas.size(); i++) {
                    LogisticsAddedBean.PostageSettingListBean.AreaListBeanX areaListBeanX = new LogisticsAddedBean.PostageSettingListBean.AreaListBeanX();
                    // Area ids map back to codes and names to names, the reverse of
                    // onCustomAreaClick.
                    areaListBeanX.setCode(selectedAreas.get(i).getId());
                    areaListBeanX.setName(selectedAreas.get(i).getName());
                    areaList.add(areaListBeanX);
                }
            }
            settingListBean.setAreaList(areaList);

            // Rebinds the rows so the new area names appear.
            adapter.setData(postageSettings);
        }
    }

    /**
     * 执行保存对 物流模板
     */
    private void saveTemplate() {
        // Checks run in a fixed order and each failure shows a toast and returns before any
        // request; only missing store data also closes the screen.
        if (TextUtils.isEmpty(this.storeId) || TextUtils.isEmpty(this.userId)) {
            ToastUtil.showToast(this.context, "店铺数据异常");
            this.finish();
            return;
        }
        this.editingBean.setStoreId(this.storeId);
        // Integer.parseInt expects userId to hold a decimal integer.
        this.editingBean.setStoreUserId(Integer.parseInt(this.userId));

        String name = binding.nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(this.context, this.getString(R.string.template_Name_hint));
            binding.nameEdit.requestFocus();
            return;
        } else {
            this.editingBean.setName(name);
        }

        // Only the displayed text is checked; in edit mode fillForm has already filled it, so no
        // new pick is required.
        String deliveryAddress = binding.shipAddressText.getText().toString().trim();
        if (TextUtils.isEmpty(deliveryAddress)) {
            ToastUtil.showToast(this.context, this.getString(R.string.ship_address_hint));
            return;
        }
        LogisticsAddedBean.CountryBean countryBean;
        LogisticsAddedBean.ProvinceBean provinceBean;
        LogisticsAddedBean.CityBean cityBean;
        // Editing updates the template's own location beans; a new template starts with empty
        // ones.
        if (null != this.templateBean) {
            countryBean = this.editingBean.getCountry();
            provinceBean = this.editingBean.getProvince();
            cityBean = this.editingBean.getCity();
        } else {
            countryBean = new LogisticsAddedBean.CountryBean();
            provinceBean = new LogisticsAddedBean.ProvinceBean();
            cityBean = new LogisticsAddedBean.CityBean();
        }

        // Location fields are overwritten only after a pick in this session; otherwise an edited
        // template keeps its stored location.
        if (!TextUtils.isEmpty(countryName) && !TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)) {
            countryBean.setCode(countryId);
            countryBean.setName(countryName);
            provinceBean.setCode(provinceId);
            provinceBean.setName(provinceName);
            cityBean.setCode(cityId);
            cityBean.setName(cityName);
        }
        this.editingBean.setCountry(countryBean);
        this.editingBean.setProvince(provinceBean);
        this.editingBean.setCity(cityBean);

        // The text set by the delivery-time event or by fillForm is stored as the deliver time.
        String deliverTime = binding.deliveryTimeText.getText().toString().trim();
        if (TextUtils.isEmpty(deliverTime)) {
            ToastUtil.showToast(this.context, this.getString(R.string.ship_time_hint));
            return;
        } else {
            this.editingBean.setDeliverTime(deliverTime);
        }

        // Converts picker Areas back to beans, id to code; a non-null empty list sends an empty
        // exclusion list.
        if (null != this.notDeliveredAreas) {
            List<LogisticsAddedBean.NotDeliveredAreaBean> notDeliveredAreaBeans = new ArrayList<>();

            for (int selectedAreaIndex = 0; selectedAreaIndex < this.notDeliveredAreas.size(); selectedAreaIndex++) {
                LogisticsAddedBean.NotDeliveredAreaBean notDeliveredAreaBean = new LogisticsAddedBean.NotDeliveredAreaBean();
                notDeliveredAreaBean.setCode(notDeliveredAreas.get(selectedAreaIndex).getId());
                notDeliveredAreaBean.setName(notDeliveredAreas.get(selectedAreaIndex).getName());
                notDeliveredAreaBeans.add(notDeliveredAreaBean);
            }

            this.editingBean.setNotDeliveredArea(notDeliveredAreaBeans);
        }


        // Transport type is always sent as "1" (express).
        this.editingBean.setTransportType("1");// 快递 1


        // Edit mode updates the template's default postage object; otherwise a new one is created.
        LogisticsAddedBean.DefaultPostageBean defaultPostage = this.editingBean.getDefaultPostage();
        if (defaultPostage == null) {
            defaultPostage = new LogisticsAddedBean.DefaultPostageBean();
        }

        // checked means not free; it also decides below whether custom rows are validated and
        // attached.
        boolean checked = binding.noPostageRadio.isChecked();
        if (checked) {
            this.editingBean.setPostageFree(false);

            String firstQuantity = binding.defaultHeadEdit.getText().toString().trim();
            String firstPrice = binding.defaultMoneyEdit.getText().toString().trim();
            String subsequentQuantity = binding.defaultContinueEdit.getText().toString().trim();
            String subsequentPrice = binding.defaultContinueMoneyEdit.getText().toString().trim();
            // Each empty field gets the focus so the user sees which value is missing.
            if (TextUtils.isEmpty(firstQuantity)) {
                ToastUtil.showToast(this.context, "不能为空！");
                binding.defaultHeadEdit.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(firstPrice)) {
                ToastUtil.showToast(this.context, "不能为空！");
                binding.defaultMoneyEdit.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(subsequentQuantity)) {
                ToastUtil.showToast(this.context, "不能为空！");
                binding.defaultContinueEdit.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(subsequentPrice)) {
                ToastUtil.showToast(this.context, "不能为空！");
                binding.defaultContinueMoneyEdit.requestFocus();
                return;
            }

            defaultPostage.setFirstQuantity(Integer.parseInt(firstQuantity));
            defaultPostage.setFirstPrice(Double.parseDouble(firstPrice));
            defaultPostage.setSubsequentPrice(Double.parseDouble(subsequentPrice));
            defaultPostage.setSubsequentQuantity(Integer.parseInt(subsequentQuantity));
        } else {
            // Free postage sends zero for all four defaults; the radio check below still decides
            // the final valuation type.
            this.editingBean.setPostageFree(true);
            defaultPostage.setFirstPrice(0.0);
            defaultPostage.setFirstQuantity(0);
            defaultPostage.setSubsequentPrice(0.0);
            defaultPostage.setSubsequentQuantity(0);
            this.editingBean.setValuationType("2");
        }
        this.editingBean.setDefaultPostage(defaultPostage);
        // If neither the weight nor the volume radio is checked, including when no radio is
        // checked, the type becomes "1".
        if (binding.valuationWeightRadio.isChecked()) {
            this.editingBean.setValuationType("2");
        } else if (binding.valuationVolumeRadio.isChecked()) {
            this.editingBean.setValuationType("3");
        } else {
            this.editingBean.setValuationType("1");
        }

        // Rows are checked in order and the first failure stops the save: a null area list or any
        // null number rejects the row. For free postage this block is skipped, so an edited
        // template keeps whatever list it already had.
        if (null != this.postageSettings && this.postageSettings.size() > 0 && checked) {
            for (int i = 0; i < this.postageSettings.size(); i++) {
                if (this.postageSettings.get(i).getAreaList() == null) {
                    ToastUtil.showToast(this.context, this.getString(R.string.template_Custom_freight_area));
                    return;
                }
                Integer firstQuantity1 = this.postageSettings.get(i).getFirstQuantity();
                Double firstPrice1 = this.postageSettings.get(i).getFirstPrice();
                Integer subsequentQuantity1 = this.postageSettings.get(i).getSubsequentQuantity();
                Double subsequentPrice1 = this.postageSettings.get(i).getSubsequentPrice();
                if (firstQuantity1 == null || firstPrice1 == null || subsequentQuantity1 == null || subsequentPrice1 == null) {
                    ToastUtils.show("自定义运费的信息不能为空");
                    return;
                }
            }
            this.editingBean.setPostageSettingList(this.postageSettings);
        }
        // The loading indicator is dismissed in both the success and the error callbacks.
        LoadingHelper.show(this.context);
        // A new template is POSTed and an edited one is PUT, with the same URL and the same body
        // object.
        if (this.templateBean == null) {
            HttpManager.post()
                    .url(coreManager.getConfig().logisticsTemplateUrl)
                    .body(this.editingBean)
                    .build()
                    .execute(new ObjectCallback(LogisticsAddedBean.class) {
                        @Override
                        public void onResponse(Object response) throws Exception {
                            handleResult((ObjectResult) response);
                        }

                        // Only a result that passes Result.checkSuccess shows the toast, sets
                        // RESULT_OK and closes the screen; otherwise the form stays open for
                        // another attempt.
                        public void handleResult(ObjectResult<LogisticsAddedBean> objectResult) throws Exception {
                            LoadingHelper.dismiss();
                            if (Result.checkSuccess(LogisticsSettingsAddActivity.this.context, objectResult, true)) {
                                ToastUtils.show("保存成功");
                                LogisticsSettingsAddActivity.this.setResult(RESULT_OK);
                                LogisticsSettingsAddActivity.this.finish();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            // On a network or parse failure the error is shown and the form stays
                            // open.
                            LoadingHelper.dismiss();
                            ToastUtil.showError(LogisticsSettingsAddActivity.this.context, e);
                        }
                    });
        } else {
            // Update path for an existing template, handled the same way as the create path.
            HttpManager.put()
                    .url(coreManager.getConfig().logisticsTemplateUrl)
                    .body(this.editingBean)
                    .build()
                    .execute(new ObjectCallback(LogisticsAddedBean.class) {
                        @Override
                        public void onResponse(Object response) throws Exception {
                            handleResult((ObjectResult) response);
                        }

                        // Success closes the screen with RESULT_OK; any other result leaves the
                        // form open.
                        public void handleResult(ObjectResult<LogisticsAddedBean> objectResult) throws Exception {
                            LoadingHelper.dismiss();
                            if (Result.checkSuccess(LogisticsSettingsAddActivity.this.context, objectResult, true)) {
                                ToastUtils.show("保存成功");
                                LogisticsSettingsAddActivity.this.setResult(RESULT_OK);
                                LogisticsSettingsAddActivity.this.finish();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            LoadingHelper.dismiss();
                            ToastUtil.showError(LogisticsSettingsAddActivity.this.context, e);
                        }
                    });
        }
    }

    /**
     * Attached only after fillForm and the adapter exist, so it handles user changes only.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Groups are told apart by view id, since both share this listener.
        int id = group.getId();
        if (id == R.id.rg_postage) {
            if (checkedId == binding.noPostageRadio.getId()) {
                // 不包邮
                binding.expensesLayout.setVisibility(View.VISIBLE);
                binding.accountFormLayout.setVisibility(View.VISIBLE);
            } else if (checkedId == binding.yesPostageRadio.getId()) {
                // 包邮
                binding.expensesLayout.setVisibility(View.GONE);
                binding.accountFormLayout.setVisibility(View.GONE);
            }
        } else if (id == R.id.rg_valuation) {
            // The valuation type is written into editingBean right away; saveTemplate later sets
            // it again from the radio state.
            if (checkedId == binding.valuationWeightRadio.getId()) {
                this.editingBean.setValuationType("2");
                unitText = "KG";
            } else if (checkedId == binding.valuationVolumeRadio.getId()) {
                this.editingBean.setValuationType("3");
                unitText = "m³";
            } else if (checkedId == binding.valuationNumberRadio.getId()) {
                this.editingBean.setValuationType("1");
                unitText = "件";
            }
            // The default section's labels are updated here, and notifyDataSetChanged rebinds
            // every row so each one shows the new unitText.
            binding.unit1Text.setText(unitText);
            binding.unit2Text.setText(unitText);
            adapter.notifyDataSetChanged();
        }
    }
}
