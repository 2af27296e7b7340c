/*
 * Bottom-anchored dialog that applies one price, market price, stock number, pack price, on-sale
 * flag and set of fan prices to many item variants at once, and lets the user prune spec values.
 * The constructor keeps the list returned by AppUtil.deepCopy, and every removal acts on that
 * list. onCreate builds the views, a vertical list of spec groups each holding a horizontal list
 * of removable values, then sizes the window. Fan prices arrive from outside through
 * setFansPrices. The settings button passes the raw field strings, switch state, fan prices and
 * edited specs to OnSettingsConfirmListener.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.shop.FansPriceActivity;
import com.sk.weichat.util.AppUtil;
import com.sk.weichat.util.DecimalInputWatcher;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.SwitchButton;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BatchSettingsDialog extends Dialog implements View.OnClickListener {

    private TextView closeButton;
    private TextView settingsButton;
    private RecyclerView specsRecycler;

    private UserSession callback;
    private ClearEditText priceEdit;
    private ClearEditText marketPriceEdit;
    private ClearEditText numberEdit;
    private ClearEditText packPriceEdit;
    private SwitchButton availableSwitch;
    /**
     * Spec groups being edited; index p here matches row p of the outer RecyclerView and index p
     * in specsAdapters.
     */
    private List<ShopItem.ItemSpecs> itemSpecs;

    /**
     * Inner adapter for each outer row, indexed by row position so removeSpec can refresh the row
     * its chip came from.
     */
    private ArrayList<CommonAdapter<String>> specsAdapters;
    /**
     * Holds only the most recently built inner adapter; per-row lookups go through specsAdapters.
     */
    private CommonAdapter<String> specsAdapter;
    private List<ShopItem.Sku.FansPrice> fansPrices;
    private int themeColor;
    private RelativeLayout fansPriceLayout;
    private TextView fansPriceHint;

    /**
     * fansPriceHint is assigned in initViews, so this must be called after the dialog is created;
     * a null or empty list leaves the hint text unchanged.
     */
    public void setFansPrices(List<ShopItem.Sku.FansPrice> fansPrices) {
        this.fansPrices = fansPrices;
        if (fansPrices != null && fansPrices.size() > 0) {
            fansPriceHint.setText("已设置粉丝价");
        }
    }

    private OnSettingsConfirmListener listener;

    public void setConfirmListener(OnSettingsConfirmListener listener) {
        this.listener = listener;
    }

    private Context context;

    public BatchSettingsDialog(Context context, List<ShopItem.ItemSpecs> itemSpecs, UserSession callback, int themeColor) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.callback = callback;
        this.themeColor = themeColor;

        if (itemSpecs != null) {
            this.itemSpecs = new ArrayList<>();
            // The dialog edits the list returned by AppUtil.deepCopy and passes that list to
            // onSettingsConfirm; when the copy fails it edits an empty list. When itemSpecs is
            // null, the field stays null.
            try {
                this.itemSpecs = (List) AppUtil.deepCopy(itemSpecs);
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_batch_settings);
        initViews();
        configureWindow();
    }

    private void initViews() {
        specsRecycler = (RecyclerView) findViewById(R.id.recylerView);
        settingsButton = (TextView) findViewById(R.id.tv_settings);
        closeButton = (TextView) findViewById(R.id.tv_close);

        closeButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        settingsButton.setTextColor(themeColor);


        priceEdit = (ClearEditText) findViewById(R.id.et_price);
        marketPriceEdit = (ClearEditText) findViewById(R.id.et_market_price);
        numberEdit = (ClearEditText) findViewById(R.id.et_number);
        packPriceEdit = (ClearEditText) findViewById(R.id.et_packPrice);
        availableSwitch = findViewById(R.id.mSbAvailable);
        fansPriceLayout = findViewById(R.id.rl_fansPrice);
        fansPriceHint = findViewById(R.id.fansPrice_hint_tv);

        // The three money fields get a DecimalInputWatcher; the stock number field does not.
        priceEdit.addTextChangedListener(new DecimalInputWatcher());
        marketPriceEdit.addTextChangedListener(new DecimalInputWatcher());
        packPriceEdit.addTextChangedListener(new DecimalInputWatcher());

        fansPriceLayout.setOnClickListener(this);

        // Must exist before initSpecsList, because the inner adapters are stored into it while
        // rows bind.
        specsAdapters = new ArrayList<>();
        initSpecsList();
    }

    private void initSpecsList() {
        specsRecycler.setLayoutManager(new LinearLayoutManager(context));
        CommonAdapter<ShopItem.ItemSpecs> itemAdapter = new CommonAdapter<ShopItem.ItemSpecs>(context, R.layout.item_batch_settings_dialog, itemSpecs) {
            @Override
            public void convert(CommonViewHolder holder, ShopItem.ItemSpecs itemSpecs, int p) {
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
                tvName.setText(itemSpecs.getGroupName() + "：");

                // A new inner adapter is built each time the row binds, over the group's own specs
                // list, so removals from that list show in the row.
                specsAdapter = new CommonAdapter<String>(BatchSettingsDialog.this.context, R.layout.item_classify, itemSpecs.getSpecs()) {
                    @Override
                    public void convert(CommonViewHolder holder, String c, int position) {
                        TextView cbContent = (TextView) holder.getView(R.id.cb_content);
                        ImageView deleteView = (ImageView) holder.getView(R.id.iv_delele);

                        cbContent.setText(c);
                        deleteView.setVisibility(View.VISIBLE);
                        ((GradientDrawable) cbContent.getBackground()).setColor(themeColor);
                        cbContent.setTextColor(0xffffffff);

                        // The lambda captures the outer row index p and the value c, not the inner
                        // position.
                        deleteView.setOnClickListener(v -> removeSpec(p, c, v));
                    }

                    // Removes the first value equal to c from group p, then reloads that row's
                    // adapter from the same list; duplicate values go one per tap.
                    private void removeSpec(int p, String c, View v) {
                        ShopItem.ItemSpecs itemSpecs = BatchSettingsDialog.this.itemSpecs.get(p);
                        itemSpecs.getSpecs().remove(c);
                        specsAdapters.get(p).setData(BatchSettingsDialog.this.itemSpecs.get(p).getSpecs());
                    }

                    @Override
                    public void onViewHolderCreated(CommonViewHolder holder) {

                    }
                };

                // Pads with nulls so set(p) is in range: with size 0 and p of 2, three nulls are
                // added, then index 2 receives the adapter.
                while (specsAdapters.size() <= p) {
                    specsAdapters.add(null);
                }
                specsAdapters.set(p, specsAdapter);
                // the adapter's own context
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(specsAdapter);
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {

            }
        };
        specsRecycler.setAdapter(itemAdapter);
    }

    private void configureWindow() {
        this.setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        if (window != null) {
            // 设置显示动画
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams wl = window.getAttributes();
            DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
            if (wl != null) {
                wl.width = (int) (d.widthPixels * 1);
            }
            window.setAttributes(wl);
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_settings:
                String priceStr = priceEdit.getText().toString().trim();
                String marketPriceStr = marketPriceEdit.getText().toString().trim();
                String numberStr = numberEdit.getText().toString().trim();
                String packPriceStr = packPriceEdit.getText().toString().trim();
                // The switch gives saleType 1 when checked and 0 otherwise.
                int saleType = availableSwitch.isChecked() ? 1 : 0;
                // At least one of the four text fields must be filled; blank fields reach the
                // listener as empty strings.
                if (TextUtils.isEmpty(marketPriceStr) && TextUtils.isEmpty(priceStr) && TextUtils.isEmpty(numberStr) && TextUtils.isEmpty(packPriceStr)) {
                    ToastUtil.showToast(context, "请填写需要批量设置的信息");
                    return;
                }

                if (listener != null) {
                    // Values go out unparsed; without a listener the dialog stays open.
                    listener.onSettingsConfirm(priceStr, marketPriceStr, numberStr, saleType, packPriceStr, fansPrices, itemSpecs);
                    dismiss();
                }

                break;
            case R.id.rl_fansPrice:
                // Opens the fan price screen with the current list and position -1; startActivity
                // sends no result back to this dialog.
                intent = new Intent(context, FansPriceActivity.class);
                // fansPrices is still null here if setFansPrices was never called.
                intent.putExtra("data", (Serializable) fansPrices);
                intent.putExtra("position", -1);
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Receives the trimmed text fields as typed, the sale flag, fan prices and the edited spec
     * groups.
     */
    public interface OnSettingsConfirmListener {
        void onSettingsConfirm(String price, String marketPrice, String number, int saleType, String packPrice, List<ShopItem.Sku.FansPrice> fansPrices, List<ShopItem.ItemSpecs> itemSpecs);
    }
}
