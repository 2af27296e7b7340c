/*
 * Edits two tiers of price rows for one product item, fan prices and friend prices, where each row
 * pairs a price with an intimacy threshold, and posts the combined list back over EventBus.
 * Incoming rows from the "data" extra are split by comparing their stored intimacy with
 * friendIntimacyBase, so the config bases must be loaded before the lists are built. Each row
 * shows its intimacy as an offset from its tier's base. An EditText and a seek bar keep that
 * offset in step, and the bar's 0–100 scale spans friendIntimacyBase minus fansIntimacyBase. Edits
 * write base plus offset back into the row objects. On save, enabled tiers are checked for missing
 * prices, fans rows then friend rows are posted with the editing position, and the screen closes.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.bean.event.EventFanPrices;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.binding.FansPriceBinding;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.BigDecimalUtils;
import com.sk.weichat.util.DecimalInputWatcher;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;
import com.xw.repo.BubbleSeekBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品 - 粉丝价与亲友价
 */
public class FansPriceActivity extends BaseActivity implements View.OnClickListener {
    private FansPriceBinding binding;

    /**
     * Built from the lists returned by fansSku and friendSku; row edits write through
     * sku.getFansPrices().get(position) rather than through the adapter.
     */
    CommonAdapter<ShopItem.Sku.FansPrice> fansPriceAdapter;
    CommonAdapter<ShopItem.Sku.FansPrice> friendPriceAdapter;

    private ArrayList<ShopItem.Sku.FansPrice> fansPriceList;
    private ArrayList<ShopItem.Sku.FansPrice> friendPriceList;
    /**
     * Rows received from the launching screen; null when no "data" extra was given, in which case
     * each tier starts with one blank row.
     */
    private List<ShopItem.Sku.FansPrice> priceList;
    private ShopItem.Sku fansSku;
    private ShopItem.Sku friendSku;
    /**
     * Passed back unchanged in the posted event; defaults to 0 when the extra is absent.
     */
    private int editPosition;
    /**
     * When false, a cover view sits over the lists and blocks edits; defaults to true when the
     * extra is absent.
     */
    private boolean isEdit;
    private Intent intent;
    /**
     * Only a scratch reference, reused for both buttons' backgrounds.
     */
    private GradientDrawable strokeDrawable;
    private int themeColor;
    //最终处理的粉丝与亲友价
    private List<ShopItem.Sku.FansPrice> resultPriceList;

    //亲密度设置相关
    private long fansIntimacyBase;//粉丝
    /**
     * Rows whose stored intimacy is at or above this value count as friend prices; it is also the
     * upper edge of the fans range.
     */
    private long friendIntimacyBase;//亲友
    private long intimacyLimit;
    /**
     * Set by the intimacy text watcher just before it moves the seek bar, so the bar's listener
     * skips writing text back; the listener clears it at the end of each callback.
     */
    boolean isPriceSyncing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FansPriceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The extras are read before initRecyclerViews, which splits priceList by tier.
        if (getIntent() != null) {
            priceList = (List<ShopItem.Sku.FansPrice>) getIntent().getSerializableExtra("data");
            editPosition = getIntent().getIntExtra("position", 0);
            isEdit = getIntent().getBooleanExtra("isEdit", true);
        }
        initViews();
        // Must run before initRecyclerViews: the tier split compares against friendIntimacyBase,
        // which would still be 0 otherwise and send every row with a non-negative intimacy to the
        // friend list.
        initIntimacyConfig();
        initRecyclerViews();
    }


    private void initIntimacyConfig() {
        fansIntimacyBase = coreManager.getConfig().fansIntimacyBase;
        friendIntimacyBase = coreManager.getConfig().friendIntimacyBase;
        intimacyLimit = coreManager.getConfig().intimacyLimit;
    }

    private void initViews() {
        // A custom title bar replaces the hidden action bar; its right-hand text runs save().
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        binding.includeBinding.ivTitleLeft.setOnClickListener(v -> onBackClick(v));
        binding.includeBinding.tvTitleCenter.setText(getString(R.string.shop_item_fansPriceSetting));
        binding.includeBinding.tvTitleRight.setText(getString(R.string.done));
        binding.includeBinding.tvTitleRight.setTextColor(themeColor);
        binding.includeBinding.tvTitleRight.setOnClickListener(v -> onSaveClick(v));
    }

    private void onBackClick(View view) {
        this.finish();
    }

    private void onSaveClick(View view) {
        save();
    }

    private void initRecyclerViews() {
        // The cast assumes each button background is a GradientDrawable and would throw otherwise;
        // both get a 1dp stroke and text in the theme color.
        strokeDrawable = (GradientDrawable) binding.fansButton.getBackground();
        strokeDrawable.setStroke(DisplayUtil.dpToPx(context, 1.0F), themeColor);
        binding.fansButton.setTextColor(themeColor);

        strokeDrawable = (GradientDrawable) binding.friendButton.getBackground();
        strokeDrawable.setStroke(DisplayUtil.dpToPx(context, 1.0F), themeColor);
        binding.friendButton.setTextColor(themeColor);

        binding.fansButton.setOnClickListener(this);
        binding.friendButton.setOnClickListener(this);
        // Touching the content area pulls focus onto the layout, which makes any focused EditText
        // lose focus, detach its watcher and hide the keyboard.
        binding.contentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.contentLayout.setFocusable(true);
                binding.contentLayout.setFocusableInTouchMode(true);
                binding.contentLayout.requestFocus();
                // Returning false leaves the touch event for further handling.
                return false;
            }
        });

        fansSku = new ShopItem.Sku();
        fansPriceList = new ArrayList<ShopItem.Sku.FansPrice>();
        friendSku = new ShopItem.Sku();
        friendPriceList = new ArrayList<ShopItem.Sku.FansPrice>();
        // With friendIntimacyBase 1000, a row stored at 1200 goes to friends, while rows at 300 or
        // with no intimacy go to fans; rows keep their order from priceList.
        if (null != priceList) {
            for (int i = 0; i < priceList.size(); i++) {
                //是否为亲友价
                Long intimacyNull = priceList.get(i).getIntimacyNull();
                if (null != intimacyNull && intimacyNull >= friendIntimacyBase) {
                    friendPriceList.add(priceList.get(i));
                } else {
                    fansPriceList.add(priceList.get(i));
                }
            }
        } else {
            // Without input data each tier starts with one blank row, and the first-row rule keeps
            // it from being deleted.
            fansPriceList.add(new ShopItem.Sku.FansPrice());
            friendPriceList.add(new ShopItem.Sku.FansPrice());
        }
        fansSku.setFansPrices(fansPriceList);
        friendSku.setFansPrices(friendPriceList);

        // Type 1 means fans and 2 means friends, matching the priceState values of validatePrices.
        fansPriceAdapter = createAdapter(fansSku.getFansPrices(), fansSku, 1);
        binding.rvFans.setLayoutManager(new LinearLayoutManager(context));
        binding.rvFans.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL));
        binding.rvFans.setAdapter(fansPriceAdapter);

        friendPriceAdapter = createAdapter(friendSku.getFansPrices(), friendSku, 2);
        binding.rvFriend.setLayoutManager(new LinearLayoutManager(context));
        binding.rvFriend.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL));
        binding.rvFriend.setAdapter(friendPriceAdapter);

        if (isEdit) {
            binding.viewCover.setVisibility(View.GONE);
        } else {
            binding.viewCover.setVisibility(View.VISIBLE);
        }
        binding.viewCover.setOnClickListener(v -> showNotEditable(v));
    }

    private static void showNotEditable(View v) {
        ToastUtil.showToast("不可以编辑");
    }

    /** Largest offset for a row; a fans row stays below friendIntimacyBase. */
    private long maxOffset(int type) {
        // With fansIntimacyBase 100 and friendIntimacyBase 1000 the span is 900, so a fans offset
        // may reach 899 (stored 999, still under the friend base) and a friend offset 900.
        long span = friendIntimacyBase - fansIntimacyBase;
        return type == 1 ? span - 1 : span;
    }

    private CommonAdapter<ShopItem.Sku.FansPrice> createAdapter(List<ShopItem.Sku.FansPrice> list, ShopItem.Sku sku,
                                                                final int type) {
        return new CommonAdapter<ShopItem.Sku.FansPrice>(context, R.layout.item_fans_price, list) {
            // Adapter position of the row whose EditText last gained focus; this adapter's rows
            // all share it, and the price watcher uses it to pick which row to update.
            int focusedPosition;

            @Override
            public void convert(final CommonViewHolder holder, ShopItem.Sku.FansPrice fansPrice, final int position) {
                // Keeps RecyclerView from handing these views, whose listeners are bound to this
                // position, to another row.
                holder.setIsRecyclable(false);

                TextView textView = (TextView) holder.getView(R.id.tv_name);
                EditText salesEditText = (EditText) holder.getView(R.id.salesPrice_edit);
                ImageView deleteImage = (ImageView) holder.getView(R.id.iv_delele);
                EditText intimacyEditText = (EditText) holder.getView(R.id.et1);
                BubbleSeekBar seekBar = (BubbleSeekBar) holder.getView(R.id.seek_bar);
                GradientDrawable editDrawable = (GradientDrawable) intimacyEditText.getBackground();
                editDrawable.setColor(Color.WHITE);

                if (type == 1) {
                    // Labels are numbered from 1, so position 0 shows the tier name followed by 1.
                    textView.setText(getString(R.string.shop_item_fansPrice) + (position + 1));
                } else {
                    textView.setText(getString(R.string.shop_item_friendPrice) + (position + 1));
                }
                // A row with no intimacy shows offset 0 and an empty bar.
                if (fansPrice.getIntimacyNull() == null) {
                    intimacyEditText.setText("0");
                    seekBar.setProgress(0);
                } else {
                    // Stored values are absolute; subtracting the tier base gives the offset
                    // shown, and a value below the base is shown unchanged.
                    Long intimacy = fansPrice.getIntimacyNull();
                    //处理后台数值与进度条关系
                    if (type == 1) {
                        if (intimacy >= fansIntimacyBase) {
                            intimacy -= fansIntimacyBase;
                        }
                    } else {
                        if (intimacy >= friendIntimacyBase) {
                            intimacy -= friendIntimacyBase;
                        }
                    }
                    // Both tiers use the same scale: with span 900 each percent is 9, so offset
                    // 450 gives progress 450 / 9 = 50.
                    float progress = (float) BigDecimalUtils.divideDefault(intimacy.longValue(), BigDecimalUtils.divideDefault(BigDecimalUtils.subtract(friendIntimacyBase, fansIntimacyBase), 100.0));
                    Logger.d("测试","亲密度:"+ intimacy + " == " + progress);
                    seekBar.setProgress(progress);
                    intimacyEditText.setText(intimacy + "");
                }
                // A missing price shows an empty field rather than 0.
                if (fansPrice.getPriceNull() == null) {

                    salesEditText.setText("");
                } else {
                    salesEditText.setText(fansPrice.getPriceNull() + "");
                }
                // Validates typed offsets, moves the seek bar to match, and stores base plus
                // offset in the row.
                TextWatcher intimacyWatcher = new TextWatcher() {
                    String lastText;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // Captures the text before the edit so an out-of-range entry can be rolled
                        // back to it.
                        lastText = s.toString();
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        try {
                            String nowText;
                            // An empty field counts as 0, so clearing it stores the bare tier
                            // base.
                            if (editable.length() == 0) {
                                nowText = "0";
                            } else {
                                nowText = editable.toString();
                            }
                            // The offset may not exceed maxOffset(type). An empty
                            // field counts as 0. The setText below re-enters this watcher with
                            // lastText, the last accepted value, so that pass succeeds and does
                            // not repeat the toast.
                            if (Long.parseLong(nowText) > maxOffset(type)) {
                                ToastUtil.showToast(context, "输入数值不能超过：" + maxOffset(type));
                                intimacyEditText.setText(lastText);
                                intimacyEditText.setSelection(intimacyEditText.length());
                                return;
                            }
                            // Records the accepted value for the next rollback.
                            lastText = nowText;
                            long nowProgress = Long.parseLong(nowText);
                            float progress = (float) BigDecimalUtils.divideDefault(nowProgress, BigDecimalUtils.divideDefault(BigDecimalUtils.subtract(friendIntimacyBase, fansIntimacyBase), 100.0));
                            //输入后滑杆同步联动 必须拿上一把锁,避免死循环
                            isPriceSyncing = true;
                            // Because the flag is set, the seek bar listener skips its write-back
                            // if this setProgress calls it, which prevents a text–bar loop.
                            seekBar.setProgress(progress);
                            //处理后台存储值与进度条数值的关系
                            Long weChatInitmacy;
                            // The stored value is base plus offset: offset 450 stores 550 on a
                            // fans row with base 100, and 1450 on a friend row with base 1000.
                            if (type == 1) {
                                weChatInitmacy = nowProgress + fansIntimacyBase;
                            } else {
                                weChatInitmacy = nowProgress + friendIntimacyBase;
                            }
                            sku.getFansPrices().get(position).setIntimacy(weChatInitmacy);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                };
                // The watcher is attached only while the field has focus, so the setText calls
                // made during binding never reach it.
                intimacyEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            focusedPosition = holder.getAdapterPosition();
                            intimacyEditText.addTextChangedListener(intimacyWatcher);
                            if (focusedPosition == holder.getAdapterPosition()) {
                                intimacyEditText.setSelection(intimacyEditText.getText().length());
                            }
                        } else {
                            intimacyEditText.removeTextChangedListener(intimacyWatcher);

                            // Losing focus hides the keyboard only when this row was the one last
                            // focused.
                            if (focusedPosition == holder.getAdapterPosition()) {
                                KeyboardUtil.hideKeyboard(FansPriceActivity.this);
                            }
                        }
                    }
                });

                // DecimalInputWatcher stays attached for the field's lifetime, while priceWatcher
                // is attached only while the field has focus.
                salesEditText.addTextChangedListener(new DecimalInputWatcher());
                TextWatcher priceWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        try {
                            // An empty field leaves the previous price in place, so clearing the
                            // text does not clear the stored price.
                            if (!TextUtils.isEmpty(editable)) {
                                sku.getFansPrices().get(focusedPosition)
                                        .setPrice(Double.parseDouble("" + editable.toString()));
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                };

                salesEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            focusedPosition = holder.getAdapterPosition();
                            salesEditText.addTextChangedListener(priceWatcher);
                            if (focusedPosition == holder.getAdapterPosition()) {
                                salesEditText.setSelection(salesEditText.getText().length());
                            }
                        } else {
                            salesEditText.removeTextChangedListener(priceWatcher);

                            if (focusedPosition == holder.getAdapterPosition()) {
                                KeyboardUtil.hideKeyboard(FansPriceActivity.this);
                            }
                        }
                    }
                });

                // The first row has no delete button, so the UI always keeps at least one row per
                // tier.
                if (position == 0) {
                    deleteImage.setVisibility(View.GONE);
                } else {
                    deleteImage.setVisibility(View.VISIBLE);
                }

                // The position is captured at bind time and is the index removed from list.
                deleteImage.setOnClickListener(v -> removeFansPrice(list, position, type, sku, v));

                // 亲密度滑块
                seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
                    // Turns the bar's integer progress back into an offset: progress 50 with span
                    // 900 gives 900 * 50 / 100 = 450.
                    @Override
                    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat,
                                      boolean fromUser) {
                        //从seekbar滑动后 如果已拿锁 直接释放锁
                        if (!isPriceSyncing) {
                            //避免死循环
                            intimacyEditText.removeTextChangedListener(intimacyWatcher);
                            //处理亲密度显示进度与后台实际数值
                            long intimacy = (long) BigDecimalUtils.divideDefault(BigDecimalUtils.multiply(BigDecimalUtils.subtract(friendIntimacyBase, fansIntimacyBase), progress), 100.0);
                            // For fans, progress 100 would give 900 and is clamped to 899, so the
                            // stored 999 stays below friendIntimacyBase and the row is still
                            // sorted as fans on the next load.
                            intimacy = Math.min(intimacy, maxOffset(type));
                            intimacyEditText.setText(intimacy + "");
                            intimacyEditText.setSelection(intimacyEditText.length());
                            intimacyEditText.addTextChangedListener(intimacyWatcher);
                            //处理后台存储值与进度条数值的关系
                            Long weChatInitmacy;
                            if (type == 1) {
                                weChatInitmacy = intimacy + fansIntimacyBase;
                            } else {
                                weChatInitmacy = intimacy + friendIntimacyBase;
                            }
                            sku.getFansPrices().get(position).setIntimacy(weChatInitmacy);
                        }
                        // The flag is cleared here whether or not this call was skipped.
                        isPriceSyncing = false;
                    }
                });
            }

            /**
             * 删除粉丝价列表当前项
             * @param list 粉丝价列表
             * @param position 当前项
             * @param type 粉丝价类型
             * @param sku 保存粉丝价数据类
             */
            private void removeFansPrice(List<ShopItem.Sku.FansPrice> list, int position, int type,
                                         ShopItem.Sku sku, View view) {
                // Removes from the list this adapter was built with, then resets the adapter's
                // data from the sku so the rows rebind with new labels and positions.
                list.remove(position);
                if (type == 1) {
                    fansPriceAdapter.setData(sku.getFansPrices());
                } else {
                    friendPriceAdapter.setData(sku.getFansPrices());
                }
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {

            }
        };
    }

    /**
     * Collects the enabled tiers into resultPriceList, posts them, and closes the screen; any
     * failed check shows a toast and returns without posting.
     */
    private void save() {
        KeyboardUtil.hideKeyboard(this);
        // The list is reused across save attempts and cleared first, so a failed attempt leaves
        // nothing behind.
        if (resultPriceList == null) {
            resultPriceList = new ArrayList<>();
        }
        resultPriceList.clear();
        //数据校验
        boolean isCheckedFans = binding.sbFansPrice.isChecked();
        boolean isCheckedFriend = binding.sbFriendPrice.isChecked();
        if (!isCheckedFans && !isCheckedFriend) {
            ToastUtil.showToast("粉丝价与亲友价最少得开启一个");
            return;
        }

        List<ShopItem.Sku.FansPrice> fansPriceList = null;
        List<ShopItem.Sku.FansPrice> friendPriceList = null;
        if (isCheckedFans) {
            // validatePrices returns true on a problem, and it also fills the default intimacy on
            // rows with none.
            if (validatePrices(fansSku.getFansPrices(), 1)) {
                ToastUtil.showToast("粉丝价不能为空");
                return;
            }
            fansPriceList = fansSku.getFansPrices();
        }
        if (isCheckedFriend) {
            if (validatePrices(friendSku.getFansPrices(), 2)) {
                ToastUtil.showToast("亲友价不能为空");
                return;
            }
            friendPriceList = friendSku.getFansPrices();
        }
        //对启用的列表进行整合
        if (null != fansPriceList) {
            resultPriceList.addAll(fansPriceList);
        }
        if (null != friendPriceList) {
            resultPriceList.addAll(friendPriceList);
        }

        // Carries editPosition back so the receiver knows which item these prices belong to.
        EventBus.getDefault().post(EventFanPrices.getInstance(resultPriceList, editPosition));
        ToastUtil.showToast("保存成功");
        finish();
    }

    @Override
    public void onClick(View v) {
        // Each button adds a blank row to its tier, but only when every current row already has a
        // price.
        switch (v.getId()) {
            case R.id.but_fans:
                KeyboardUtil.hideKeyboard(this);
                List<ShopItem.Sku.FansPrice> fansPrices = fansSku.getFansPrices();
                // This check also sets default intimacy on rows that lack one before the new row
                // is added.
                if (validatePrices(fansPrices, 1)) {
                    ToastUtil.showToast("请输入金额");
                    return;
                }

                fansPrices.add(new ShopItem.Sku.FansPrice());
                fansPriceAdapter.setData(fansSku.getFansPrices());
                break;
            case R.id.but_friend:
                KeyboardUtil.hideKeyboard(this);
                List<ShopItem.Sku.FansPrice> friendPrices = friendSku.getFansPrices();
                if (validatePrices(friendPrices, 2)) {
                    ToastUtil.showToast("请输入金额");
                    return;
                }

                friendPrices.add(new ShopItem.Sku.FansPrice());
                friendPriceAdapter.setData(friendSku.getFansPrices());
                break;
        }
    }

    /**
     * 检测粉丝价与亲友价 数据是否有有效值
     *
     * @param priceList  粉丝价或亲友价数据列表
     * @param priceState 当前所检测价格的类型  1:粉丝价  2:亲友价
     */
    private boolean validatePrices(List<ShopItem.Sku.FansPrice> priceList, int priceState) {
        // Returns true when the list is null, a row is null, or a row has no price, and false only
        // when every row has a price. It stops at the first failing row, so rows after it get no
        // defaults.
        if (null != priceList) {
            for (int i = 0; i < priceList.size(); i++) {
                if (null == priceList.get(i)) {
                    return true;
                } else {
                    Double price = priceList.get(i).getPriceNull();
                    Long intimacy = priceList.get(i).getIntimacy();
                    if (price == null) {
                        return true;
                    }
                    // A missing intimacy becomes 0, so a fans row gets exactly fansIntimacyBase,
                    // for example 100, and a friend row gets friendIntimacyBase.
                    if (intimacy == null) {
                        intimacy = 0L;
                    }
                    //亲密度如果为0者改成默认值
                    if (intimacy <= 0) {
                        // A negative value is added to the base rather than replaced, so -5 on a
                        // fans row with base 100 stores 95.
                        if (priceState == 1) {
                            priceList.get(i).setIntimacy(intimacy + fansIntimacyBase);
                        } else if (priceState == 2) {
                            priceList.get(i).setIntimacy(intimacy + friendIntimacyBase);
                        }
                    }
                }
            }
        } else {
            return true;
        }
        // Every row had a price.
        return false;
    }

}
