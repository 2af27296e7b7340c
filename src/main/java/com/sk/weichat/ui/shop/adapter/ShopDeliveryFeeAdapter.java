/*
 * Edits a list of ShopStore.DistriConfig rows, each with four input fields for scope, minAmt, fee
 * and freeAmt. Each bind first removes any watchers a recycled row left on its fields. It then
 * fills the fields from the config and attaches new watchers that parse what the user types and
 * write it straight into that config object. The caller reads the edited values back from the same
 * objects it supplied. Delete taps are passed on as item-child clicks.
 */
package com.sk.weichat.ui.shop.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.binding.DeliveryFeeItemBinding;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.util.StringUtils;

/**
 * 设置店铺运费适配器
 */
public class ShopDeliveryFeeAdapter extends BaseQuickAdapter<ShopStore.DistriConfig, BaseViewHolder> {
    /**
     * Reassigned on every bind; the watchers capture the config, not this field, so later binds do
     * not redirect earlier watchers.
     */
    private DeliveryFeeItemBinding itemBinding;

    public ShopDeliveryFeeAdapter() {
        super(R.layout.adapter_item_delivery_fee);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopStore.DistriConfig item) {
        bindDeliveryFee(helper, item);
    }


    protected void bindDeliveryFee(BaseViewHolder holder, ShopStore.DistriConfig config) {
        itemBinding = DataBindingUtil.bind(holder.itemView);
        // The first row hides its delete icon; every later row shows it.
        if (holder.getLayoutPosition() == 0) {
            itemBinding.deleteIcon.setVisibility(View.GONE);
        } else {
            itemBinding.deleteIcon.setVisibility(View.VISIBLE);
        }

        //更换数据反复清除之前的监听器否则数据更改多次
        if (itemBinding.feeEdit.getTag() != null) {
            TextWatcher textWatcher = (TextWatcher) itemBinding.feeEdit.getTag();
            itemBinding.feeEdit.removeTextChangedListener(textWatcher);
        }

        if (itemBinding.fullReductionFeeEdit.getTag() != null) {
            TextWatcher textWatcher = (TextWatcher) itemBinding.fullReductionFeeEdit.getTag();
            itemBinding.fullReductionFeeEdit.removeTextChangedListener(textWatcher);
        }

        if (itemBinding.minAmtEdit.getTag() != null) {
            TextWatcher textWatcher = (TextWatcher) itemBinding.minAmtEdit.getTag();
            itemBinding.minAmtEdit.removeTextChangedListener(textWatcher);
        }

        if (itemBinding.scopeEdit.getTag() != null) {
            TextWatcher textWatcher = (TextWatcher) itemBinding.scopeEdit.getTag();
            itemBinding.scopeEdit.removeTextChangedListener(textWatcher);
        }


        //设置数据，防止复用多出现的数据未清除
        if (config.getFee() == 0) {
            // A zero value shows as an empty field rather than "0", and an empty field maps back
            // to 0 in the watchers for fee, minAmt and scope.
            itemBinding.feeEdit.setText("");
        } else {
            itemBinding.feeEdit.setText(StringUtils.formatNumber(config.getFee()));
        }

        if (config.getMinAmt() == 0) {
            itemBinding.minAmtEdit.setText("");
        } else {
            itemBinding.minAmtEdit.setText(StringUtils.formatNumber(config.getMinAmt()));
        }

        if (config.getScope() == 0) {
            itemBinding.scopeEdit.setText("");
        } else {
            itemBinding.scopeEdit.setText(StringUtils.formatNumber(config.getScope()));
        }

        // freeAmt treats both -1 and 0 as none; both show as empty, and the watcher stores -1 for
        // empty or non-positive input.
        if (config.getFreeAmt() == 0 || config.getFreeAmt() == -1) {
            itemBinding.fullReductionFeeEdit.setText("");
        } else {
            itemBinding.fullReductionFeeEdit.setText(StringUtils.formatNumber(config.getFreeAmt()));
        }

        TextWatcher distributionRadiusTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Input that does not parse as a double is caught below and leaves scope at its
                // previous value.
                try {
                    if (!TextUtils.isEmpty(editable)) {
                        // A scope of zero or less is refused with a toast. Clearing the field runs
                        // this watcher again with empty text, which stores 0.
                        if (Double.parseDouble(StringUtils.valueOf(editable)) <= 0) {
                            ToastUtils.show("配送范围必须大于0");
                            editable.clear();
                        } else {
                            config.setScope(Double.parseDouble(StringUtils.valueOf(editable)));
                        }

                    } else {
                        config.setScope(0);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        };

        TextWatcher lowestDistributionFeeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (!TextUtils.isEmpty(s)) {
                        // minAmt takes any parsed value without a range check; for example, "15.5"
                        // stores 15.5.
                        config.setMinAmt(Double.parseDouble(StringUtils.valueOf(s)));
                    } else {
                        config.setMinAmt(0);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        };

        TextWatcher onceOrNoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (!TextUtils.isEmpty(s)) {
                        // fee follows the same rules as minAmt: parsed text is stored as-is, and
                        // empty text stores 0.
                        config.setFee(Double.parseDouble(StringUtils.valueOf(s)));
                    } else {
                        config.setFee(0);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        };

        TextWatcher onlyOnOrNoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (!TextUtils.isEmpty(s)) {
                        // Example: "0" or "-3" stores -1, the same as an empty field, while "50"
                        // stores 50.
                        if (Double.parseDouble(StringUtils.valueOf(s)) <= 0) {
                            config.setFreeAmt(-1);
                        } else {
                            config.setFreeAmt(Double.parseDouble(StringUtils.valueOf(s)));
                        }
                    } else {
                        config.setFreeAmt(-1);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        };

        // Each watcher is stored in its field's tag so the next bind of this view can find and
        // remove it. It is attached only after the setText calls above, so those calls do not
        // write back into the config.
        itemBinding.scopeEdit.setTag(distributionRadiusTextWatcher);
        itemBinding.scopeEdit.addTextChangedListener(distributionRadiusTextWatcher);
        itemBinding.minAmtEdit.setTag(lowestDistributionFeeTextWatcher);
        itemBinding.minAmtEdit.addTextChangedListener(lowestDistributionFeeTextWatcher);
        itemBinding.feeEdit.setTag(onceOrNoneTextWatcher);
        itemBinding.feeEdit.addTextChangedListener(onceOrNoneTextWatcher);
        itemBinding.fullReductionFeeEdit.setTag(onlyOnOrNoneTextWatcher);
        itemBinding.fullReductionFeeEdit.addTextChangedListener(onlyOnOrNoneTextWatcher);

        // Registers the iv_delete view with BaseQuickAdapter so its taps reach the adapter's
        // item-child click listener along with this row's position.
        holder.addOnClickListener(R.id.iv_delete);
    }
}
