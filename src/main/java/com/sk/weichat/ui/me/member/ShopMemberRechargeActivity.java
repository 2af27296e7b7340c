/*
 * Lets a staff user add to or deduct from a shop member's stored-value card. The member comes from
 * the "bean" extra, a search screen result or a scanned code. Each of these paths refreshes the
 * header through showMemberInfo and starts loadRulers and loadShopStore. The loaded recharge rules
 * fill a three-column grid, and two text watchers keep the amount field and the giveaway field in
 * step with the chosen rule. The watchers are detached while code writes into the fields. The
 * radio group picks the recharge or the deduct endpoint; a successful post broadcasts a
 * memberUpdate event and closes the screen.
 */
package com.sk.weichat.ui.me.member;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.sk.weichat.R;
import com.sk.weichat.binding.ShopMemberRechargeBinding;
import com.sk.weichat.binding.RechargeBinding2;
import com.sk.weichat.bean.MemberRulerBean;
import com.sk.weichat.bean.ShopMemberBean;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.EmployeePermHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.PriceFormatter;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import fm.jiecao.jcvideoplayer_lib.MessageEvent;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 会员充值
 */
public class ShopMemberRechargeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the HMS scanner started in onCameraPermissionResult; its result is read
     * back in onActivityResult.
     */
    private static final int REQUEST_SCAN = 1;
    /**
     * Request code checked in onActivityResult; on success it reloads the current member by id.
     */
    private static final int REQUEST_RECHARGE = 2;
    /**
     * Request code for the member search screen; its result carries the chosen member under
     * "bean".
     */
    private static final int REQUEST_SEARCH_MEMBER = 3;

    private ShopMemberRechargeBinding binding;
    /**
     * Rule whose id is sent as activityId on recharge; it is cleared when the user edits the
     * giveaway amount by hand, so a hand-edited giveaway never goes out tied to a rule.
     */
    private MemberRulerBean selectedRuler;
    /**
     * Filled by initToolbar before initViews runs, because buildTextColorList reads it; in the
     * other order the checked tint would be 0.
     */
    private int themeColor;

    private ShopStore shopStore;

    private RechargeRulerAdapter rulerAdapter;
    /**
     * Grid index of the highlighted rule, or -1 for none; the adapter compares it with each row's
     * layout position.
     */
    private int selectedPosition = -1;
    private RxPermissions permissionHelper;
    /**
     * Member being charged; null until a bean arrives, and onRechargeClick refuses to submit while
     * it is null.
     */
    private ShopMemberBean memberBean;

    /**
     * Typing an amount clears any highlighted rule and re-runs automatic rule matching.
     */
    private TextWatcher rechargeAmtWatcher;
    /**
     * Hand edits to the giveaway field drop both the highlight and selectedRuler, so the submit
     * carries no activityId.
     */
    private TextWatcher freeAmtWatcher;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            memberBean = (ShopMemberBean) getIntent().getSerializableExtra("bean");
        }
        // initToolbar must come after this line, since it reads views from the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_member_recharge);
        initToolbar();
        initViews();
    }

    public void initViews() {
        rulerAdapter = new RechargeRulerAdapter();
        binding.setAdapter(rulerAdapter);
        binding.setLayoutManager(new GridLayoutManager(this, 3));
        binding.setOnClickListener(this);
        rulerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // selectedRuler is set before selectRuler runs because selectRuler reads both
                // amounts from it.
                selectedRuler = ((MemberRulerBean) adapter.getData().get(position));
                selectRuler(position);
                // Redraws every row so the old highlight goes and the new one appears.
                adapter.notifyDataSetChanged();
            }
        });
        binding.rechargeEdit.setTextColor(ThemeHelper.getInstance(this).getThemeColor());
        binding.rechargeText.setTextColor(ThemeHelper.getInstance(this).getThemeColor());
        binding.giveawayText.setTextColor(ThemeHelper.getInstance(this).getThemeColor());
        binding.giveawayMoneyEdit.setTextColor(ThemeHelper.getInstance(this).getThemeColor());
        ImageLoader.displayImage(context,
                R.drawable.storelogo,
                binding.normalImage);

        binding.leftLayout.setBackgroundTintList(ColorStateList.valueOf(ThemeHelper.getInstance(context).getThemeColor()));
        binding.rightLayout.setBackgroundTintList(ColorStateList.valueOf(ThemeHelper.getInstance(context).getThemeColor()));
        binding.leftLayout.setVisibility(View.VISIBLE);
        binding.rightLayout.setVisibility(View.GONE);
        binding.activityLayout.setVisibility(View.GONE);

        rechargeAmtWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only notifies the adapter when a highlight actually existed, which avoids a
                // redraw on every keystroke.
                if (selectedPosition != -1) {
                    selectedPosition = -1;
                    rulerAdapter.notifyDataSetChanged();
                }
                selectMatchingRuler();
            }
        };

        freeAmtWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (selectedPosition != -1) {
                    selectedPosition = -1;
                    rulerAdapter.notifyDataSetChanged();
                }
                if (selectedRuler != null) {
                    selectedRuler = null;
                }
            }
        };

        //不支持赠送修改
        if (!EmployeePermHelper.hasPerm(context, EmployeePermHelper.PermEnum.perm_107014)) {
            binding.giveawayMoneyEdit.setEnabled(false);
        }

        binding.mainRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> onPayTypeChanged(radioGroup, i));
        // Checking the first tab fires onPayTypeChanged, so the recharge hints are set on first
        // display.
        binding.tabOneRadio.toggle();
        ColorStateList stateList = buildTextColorList();
        List<RadioButton> buttons = Arrays.asList(binding.tabOneRadio, binding.tabTwoRadio);
        // Wraps each tab background so it can take the theme tint; checked, pressed, selected or
        // focused tabs use the theme color, others black.
        for (RadioButton button : buttons) {
            Drawable background = button.getBackground();
            background = DrawableCompat.wrap(background);
            DrawableCompat.setTintList(background, stateList);
            button.setBackground(background);
        }
        // With no member passed in, the placeholder layout stays visible until one is added
        // through the search or scan dialog.
        if (memberBean != null) {
            loadShopStore();
            loadRulers();
            showMemberInfo();
        }
    }

    /**
     * Switches the field hints and rule area between recharge and deduction; rules only apply to
     * recharge, so the grid is hidden on the deduct tab.
     */
    private void onPayTypeChanged(RadioGroup radioGroup, int i) {
        if (i == binding.tabOneRadio.getId()) {// 储值
            binding.rechargeEdit.setHint(StringUtils.valueOf(getString(R.string.membership_card_recharge_hint)));
            binding.giveawayMoneyEdit.setHint(StringUtils.valueOf(getString(R.string.membership_card_giveaway_hint)));
            // The activity header only shows when rules have already been loaded; otherwise
            // switching back to recharge would show an empty section.
            if (rulerAdapter.getData() != null && rulerAdapter.getData().size() > 0) {
                binding.activityLayout.setVisibility(View.VISIBLE);
            } else {
                binding.activityLayout.setVisibility(View.GONE);
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else if (i == binding.tabTwoRadio.getId()) {// 扣费
            binding.rechargeEdit.setHint(StringUtils.valueOf("请输入扣款金额"));
            binding.giveawayMoneyEdit.setHint(StringUtils.valueOf("请输入赠送扣款金额"));
            //不支持赠送修改
            if (!EmployeePermHelper.hasPerm(context, EmployeePermHelper.PermEnum.perm_107014)) {
                if (binding.giveawayMoneyEdit.getTag() != null) {
                    binding.giveawayMoneyEdit.removeTextChangedListener(freeAmtWatcher);
                }
                binding.giveawayMoneyEdit.setText("");
            }
            binding.activityLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one tint list in which focused, pressed, selected and checked states all take
     * themeColor; Android uses the first matching state set, and the empty set at the end is the
     * black default.
     */
    public ColorStateList buildTextColorList() {
        int[][] colorStates = new int[][]{
                new int[]{android.R.attr.state_focused},
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_selected},
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };

        int[] colors = new int[]{
                themeColor,
                themeColor,
                themeColor,
                themeColor,
                getResources().getColor(R.color.black)
        };
        return new ColorStateList(colorStates, colors);
    }

    /**
     * Picks the largest rule the typed amount reaches and copies its giveaway into the giveaway
     * field. Example: rules 100, 200 and 500 with 250 typed; after sorting to 500, 200, 100, 250
     * fails at 500 and passes at 200. Index 1 is highlighted and that rule's giveaway is filled
     * in. Below 100 nothing matches and the giveaway field is emptied.
     */
    public void selectMatchingRuler() {
        //不支持扣费比价
        if (binding.tabTwoRadio.isChecked()) {
            return;
        }
        List<MemberRulerBean> list = rulerAdapter.getData();
        // 降序
        Collections.sort(list, new Comparator<MemberRulerBean>() {
            @Override
            public int compare(MemberRulerBean o1, MemberRulerBean o2) {
                // o2 is compared against o1 so larger recharge amounts come first, and the first
                // hit in the loop below is the best match.
                return new BigDecimal(o2.getRechargeAmt()).compareTo(new BigDecimal(o1.getRechargeAmt()));
            }
        });
        MemberRulerBean matchedRuler = null;
        for (int i = 0; i < list.size(); i++) {
            if (Double.parseDouble(StringUtils.getText(binding.rechargeEdit)) >= list.get(i).getRechargeAmt()) {
                matchedRuler = list.get(i);
                selectedPosition = i;
                break;
            }
        }
        selectedRuler = matchedRuler;
        // The tag marks whether freeAmtWatcher is attached; it is detached here so the setText
        // below does not look like a hand edit and clear selectedRuler.
        if (binding.giveawayMoneyEdit.getTag() != null) {
            binding.giveawayMoneyEdit.removeTextChangedListener(freeAmtWatcher);
            binding.giveawayMoneyEdit.setTag(null);
        }
        if (null != matchedRuler) {
            binding.giveawayMoneyEdit.setText(StringUtils.formatNumber(matchedRuler.getFreeAmt()));
            binding.giveawayMoneyEdit.setSelection(StringUtils.getText(binding.giveawayMoneyEdit).length());
        } else {
            binding.giveawayMoneyEdit.setText("");
        }
        // Reattached after the text is written, so only later user edits trigger it.
        binding.giveawayMoneyEdit.setTag(freeAmtWatcher);
        binding.giveawayMoneyEdit.addTextChangedListener(freeAmtWatcher);
        rulerAdapter.notifyDataSetChanged();
    }

    /**
     * Fills both fields from selectedRuler when a grid item is tapped. Both watchers are detached
     * during the writes; otherwise the amount watcher would undo the selection and the giveaway
     * watcher would null selectedRuler.
     */
    public void selectRuler(int position) {
        if (binding.rechargeEdit.getTag() != null) {
            binding.rechargeEdit.removeTextChangedListener(rechargeAmtWatcher);
            binding.rechargeEdit.setTag(null);
        }
        if (binding.giveawayMoneyEdit.getTag() != null) {
            binding.giveawayMoneyEdit.removeTextChangedListener(freeAmtWatcher);
            binding.giveawayMoneyEdit.setTag(null);
        }
        binding.rechargeEdit.setText(StringUtils.valueOf(PriceFormatter.format(selectedRuler.getRechargeAmt())));
        binding.giveawayMoneyEdit.setText(StringUtils.valueOf(PriceFormatter.format(selectedRuler.getFreeAmt())));
        binding.giveawayMoneyEdit.setSelection(StringUtils.getText(binding.giveawayMoneyEdit).length());
        binding.giveawayMoneyEdit.setTag(freeAmtWatcher);
        binding.giveawayMoneyEdit.addTextChangedListener(freeAmtWatcher);
        binding.rechargeEdit.clearFocus();
        binding.rechargeEdit.setSelection(StringUtils.getText(binding.rechargeEdit).length());
        binding.rechargeEdit.addTextChangedListener(rechargeAmtWatcher);
        binding.rechargeEdit.setTag(rechargeAmtWatcher);
        // Set last because the reattached watchers would reset it to -1 if any text change fired
        // after them.
        selectedPosition = position;
    }

    private void initToolbar() {
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        // The layout draws its own title bar with a back image and centered title, so the action
        // bar is hidden.
        getSupportActionBar().hide();
        binding.titleLeftImage.setOnClickListener(view -> onBackClick(view));
        binding.titleCenterText.setText(getString(R.string.membership_card_recharge));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Fetches the rules for this member and store; a non-empty list shows the activity section and
     * is matched at once against any amount already typed.
     */
    public void loadRulers() {
        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("userId", StringUtils.valueOf(memberBean.getUserId()));
        params.put("storeUserId", StringUtils.valueOf(memberBean.getUserStoreId()));
        HttpManager.get()
                .url(coreManager.getConfig().memberRechargeRuleUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<MemberRulerBean>(MemberRulerBean.class) {
                    @Override
                    public void onResponse(ArrayResult<MemberRulerBean> data) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(ShopMemberRechargeActivity.this, data)) {
                            if (data.getData() != null && data.getData().size() > 0) {
                                binding.activityLayout.setVisibility(View.VISIBLE);
                                rulerAdapter.setNewData(data.getData());
                                selectMatchingRuler();
                            } else {
                                binding.activityLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On failure the rule section is hidden, leaving free entry of both
                        // amounts.
                        LoadingHelper.dismiss();
                        binding.activityLayout.setVisibility(View.GONE);
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Switches from the placeholder to the member card view and attaches the amount watcher. It
     * removes the watcher first when the tag shows it is already attached, so repeated calls never
     * stack two copies.
     */
    public void showMemberInfo() {
        if (binding.rechargeEdit.getTag() != null) {
            binding.rechargeEdit.removeTextChangedListener(rechargeAmtWatcher);
            binding.rechargeEdit.setTag(null);
        }
        binding.leftLayout.setVisibility(View.GONE);
        binding.rightLayout.setVisibility(View.VISIBLE);
        binding.rechargeEdit.addTextChangedListener(rechargeAmtWatcher);
        binding.rechargeEdit.setTag(rechargeAmtWatcher);
        if (!TextUtils.isEmpty(memberBean.getStoreLogo())) {
            ImageLoader.displayImage(context, memberBean.getStoreLogo(), binding.storeLogoImage);
        } else {
            ImageLoader.displayImage(context,
                    R.drawable.storelogo,
                    binding.storeLogoImage);
        }
        // Falls back to the phone number when the member has no name; with neither, the name text
        // stays as it was.
        if (!TextUtils.isEmpty(memberBean.getCustName())) {
            binding.nameText.setText(StringUtils.valueOf(memberBean.getCustName()));
        } else if (!TextUtils.isEmpty(memberBean.getCustPhone())) {
            binding.nameText.setText(StringUtils.valueOf(memberBean.getCustPhone()));
        }
        if (!TextUtils.isEmpty(memberBean.getCustCode())) {
            binding.cardNoText.setText(StringUtils.valueOf(memberBean.getCustCode()));
        }
        // Type 0 shows cash and giveaway balances separately. Types 1 and 2 show one total
        // recharge figure in freeBalance1Text. Any other type leaves the balance views untouched.
        if (memberBean.getThirdType() == 0) {// 平台自身会员系统
            binding.balanceText.setText(StringUtils.valueOf("余额\uffe5" + PriceFormatter.formatPrice(StringUtils.formatNumber(memberBean.getBalance().getActBalance()))));
            binding.freeBalanceText.setText(StringUtils.valueOf("赠送余额" + PriceFormatter.formatPrice(StringUtils.formatNumber(memberBean.getBalance().getFreeBalance()))));
            binding.freeBalance1Text.setVisibility(View.GONE);
            binding.freeBalanceText.setVisibility(View.VISIBLE);
        } else if (memberBean.getThirdType() == 1 || memberBean.getThirdType() == 2) {// 第三方会员系统
            binding.balanceText.setText("余额");
            binding.freeBalance1Text.setText(StringUtils.valueOf("\uffe5" + PriceFormatter.formatPrice(StringUtils.formatNumber(memberBean.getTtlrecharge()))));
            binding.freeBalanceText.setVisibility(View.GONE);
            binding.freeBalance1Text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the store detail into shopStore; a failed request closes the screen rather than
     * leaving it half set up.
     */
    private void loadShopStore() {
        LoadingHelper.show(context);
        HttpManager.get()
                .url(coreManager.getConfig().storeDetailUrl)
                .params("storeId", memberBean.getStoreId())
                .build()
                .execute(new ObjectCallback<ShopStore>(ShopStore.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopStore> data) throws Exception {
                        LoadingHelper.dismiss();
                        shopStore = data.getData();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        finish();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_recharge) {
            onRechargeClick();
        } else if (view.getId() == R.id.ll_add || view.getId() == R.id.ll_back) {
            showAddMemberDialog();
        }
    }

    /**
     * Checks for a member and a non-empty amount, then the checked tab picks the recharge endpoint
     * with its rule or the deduct endpoint.
     */
    public void onRechargeClick() {
        if (memberBean == null) {
            ToastUtil.showToast(getString(R.string.membership_card_tip));
            return;
        }
        if (TextUtils.isEmpty(StringUtils.getText(binding.rechargeEdit))) {
            ToastUtil.showToast(getString(R.string.membership_card_recharge_tip));
            return;
        }
        if (binding.tabOneRadio.isChecked()) {
            submitRechargeWithActivity();
        } else {
            submitRecharge();
        }
    }

    /**
     * The permission helper is created on first use and kept for later scans.
     */
    public void requestCameraScan() {
        if (permissionHelper == null) {
            permissionHelper = new RxPermissions(this);
        }
        permissionHelper.request(Manifest.permission.CAMERA).subscribe(granted -> onCameraPermissionResult(granted));
    }

    private void onCameraPermissionResult(Boolean granted) throws Throwable {
        // The scan starts only after the camera permission is granted; the result comes back
        // through onActivityResult under REQUEST_SCAN.
        if (granted) {
            ScanUtil.startScan(this, REQUEST_SCAN,
                    new HmsScanAnalyzerOptions.Creator().create());
        } else {
            ToastUtil.showToast("获取相机权限失败！");
        }
    }

    private void showAddMemberDialog() {
        // Index 0 opens member search and index 1 scans a code; the dialog starts with index 0
        // selected.
        final String[] items = {getString(R.string.membership_search_add), getString(R.string.membership_scan_add)};
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            Intent intent = new Intent(context, ShopMemberSeachActivity.class);
                            // Passes 1 as "which" to the search screen, which returns the picked
                            // member under "bean".
                            intent.putExtra("which", 1);
                            startActivityForResult(intent, REQUEST_SEARCH_MEMBER);
                        } else {
                            requestCameraScan();
                        }
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();

        // Window attributes are changed after show(). The width becomes 95 percent of the display,
        // so a 1080-pixel-wide screen gives a 1026-pixel dialog.
        Window dialogWindow = dialog.getWindow();
        WindowManager window = getWindowManager();
        Display display = window.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (display.getWidth() * 0.95);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Posts the typed recharge and giveaway text as they are, along with member and store ids.
     * activityId is added only when a rule with a non-empty id is still selected.
     */
    public void submitRechargeWithActivity() {
        Map<String, String> params = new HashMap<>();
        params.put("rechargeAmt", StringUtils.getText(binding.rechargeEdit));
        params.put("freeAmt", StringUtils.getText(binding.giveawayMoneyEdit));
        params.put("userId", StringUtils.valueOf(memberBean.getUserId()));
        params.put("storeId", StringUtils.valueOf(memberBean.getStoreId()));
        if (selectedRuler != null && !TextUtils.isEmpty(selectedRuler.getId())) {
            params.put("activityId", StringUtils.valueOf(selectedRuler.getId()));
        }
        LoadingHelper.show(this);
        HttpManager.post()
                .url(coreManager.getConfig().memberRechargeUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> data) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, data)) {
                            ToastUtil.showToast(getString(R.string.recharge_success));
                            // Other screens listening for memberUpdate can refresh the member's
                            // balance after this screen closes.
                            EventBus.getDefault().post(new MessageEvent("memberUpdate"));
                            finish();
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
     * Same request shape as the recharge, minus activityId, sent to the deduct endpoint; the
     * success path is identical.
     */
    public void submitRecharge() {
        Map<String, String> params = new HashMap<>();
        params.put("rechargeAmt", StringUtils.getText(binding.rechargeEdit));
        params.put("freeAmt", StringUtils.getText(binding.giveawayMoneyEdit));
        params.put("userId", StringUtils.valueOf(memberBean.getUserId()));
        params.put("storeId", StringUtils.valueOf(memberBean.getStoreId()));
        LoadingHelper.show(this);
        HttpManager.post()
                .url(coreManager.getConfig().memberDeductUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> data) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, data)) {
                            ToastUtil.showToast(getString(R.string.recharge_success));
                            EventBus.getDefault().post(new MessageEvent("memberUpdate"));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a recharge result the member is fetched again by id so the balances shown match
        // the server.
        if (REQUEST_RECHARGE == requestCode && resultCode == RESULT_OK) {
            ToastUtil.showToast(getString(R.string.recharge_success));
            EventBus.getDefault().post(new MessageEvent("memberUpdate"));
            loadMemberByCode(memberBean.getId());
        } else if (REQUEST_SCAN == requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                // The HMS scanner returns its HmsScan under "SCAN_RESULT"; the raw decoded text is
                // used as the member code.
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null) {
                    String result = obj.getOriginalValue();
                    if (!TextUtils.isEmpty(result)) {
                        loadMemberByCode(result);
                    }
                }
            }
        } else if (REQUEST_SEARCH_MEMBER == requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                // A picked member replaces the current one and runs the same refresh as in
                // initViews.
                memberBean = (ShopMemberBean) data.getSerializableExtra("bean");
                if (memberBean != null) {
                    loadShopStore();
                    loadRulers();
                    showMemberInfo();
                }
            }
        }
    }

    /**
     * The code goes into the URL path between memberInfoUrl and the access token, as
     * base/code/token. On success it replaces memberBean and refreshes store, rules and header.
     */
    public void loadMemberByCode(String storeId) {
        LoadingHelper.show(this);
        HttpManager.get()
                .url(coreManager.getConfig().memberInfoUrl.concat("/").concat(storeId).concat("/").concat(UserSession.getInstance(context).getAccessToken()))
                .build()
                .execute(new ObjectCallback<ShopMemberBean>(ShopMemberBean.class) {
                    @Override
                    public void onResponse(ObjectResult<ShopMemberBean> data) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, data)) {
                            if (data.getData() != null) {
                                memberBean = data.getData();
                                loadShopStore();
                                loadRulers();
                                showMemberInfo();
                                // loadRulers is asynchronous, so this pass matches against the
                                // rules already in the adapter; the rules callback matches again
                                // once the new list arrives.
                                selectMatchingRuler();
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
     * Grid adapter for recharge rules; it reads selectedPosition from the activity to decide which
     * row is highlighted.
     */
    class RechargeRulerAdapter extends BaseQuickAdapter<MemberRulerBean, BaseViewHolder> {
        /**
         * Overwritten on every bind, so it only ever holds the binding of the row most recently
         * drawn.
         */
        private RechargeBinding2 itemBinding;

        public RechargeRulerAdapter() {
            super(R.layout.adapter_item_recharge);
        }

        @Override
        protected void convert(BaseViewHolder holder, MemberRulerBean ruler) {
            bindItem(holder, ruler);
        }

        protected void bindItem(BaseViewHolder holder, MemberRulerBean ruler) {
            // Binds the data binding to the recycled row view, then flushes it at once so the
            // colors set below are not overwritten.
            itemBinding = DataBindingUtil.bind(holder.itemView);
            itemBinding.setMemberRuler(ruler);
            itemBinding.executePendingBindings();
            // The highlighted row gets white text on a selected background. Other rows get
            // theme-colored amounts and an explicit giveaway label, for example a rule with 20
            // free becomes 赠送 plus the formatted 20 plus 元.
            if (selectedPosition == holder.getLayoutPosition()) {
                itemBinding.tvRechargeAmount.setSelected(true);
                itemBinding.tvRechargeAmount.setTextColor(Color.WHITE);
                itemBinding.tvGiveMoney.setTextColor(Color.WHITE);
                itemBinding.llBack.setSelected(true);
            } else {
                itemBinding.tvRechargeAmount.setSelected(false);
                itemBinding.tvRechargeAmount.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());
                itemBinding.tvGiveMoney.setText(StringUtils.valueOf("赠送" + PriceFormatter.format(ruler.getFreeAmt()) + "元"));
                itemBinding.tvGiveMoney.setTextColor(Color.BLACK);
                itemBinding.llBack.setSelected(false);
            }
        }
    }
}
