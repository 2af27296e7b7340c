/*
 * Shows inventory search results in a scrolling list inside a centred dialog that takes 90% of the
 * screen width and 80% of its height. Each row shows the item's image, name, code, optional self
 * number and stock quantity. A check box and an "unusual" label report whether the item already
 * has an entry in the stocking details of dataBean, and whether its counted quantity differs from
 * its stock quantity. Tapping a row opens InventoryOneDialog in direct-entry mode. On confirm,
 * that row in items is replaced, a details entry is appended to dataBean, and the adapter is given
 * the list again so every row rebinds and recomputes its check state. Both items and dataBean
 * belong to the caller and are changed in place.
 */
package com.sk.weichat.ui.dialog.yms;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.bean.jsbean.CSY_AdvancedInventoryDataBean;
import com.sk.weichat.bean.jsbean.CSY_AdvancedInventorySearchBean;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.config.UserSession;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;
import java.util.Objects;

public class JsAdvancedInventoryDialog extends Dialog {
    private SwipeRecyclerView recyclerView;
    private TextView okText;
    private TextView unusualText;
    private Context context;
    private List<CSY_AdvancedInventorySearchBean> items;
    /**
     * Supplies the config value filterVisible, which is placed in front of each relative image
     * path.
     */
    private UserSession userSession;
    /**
     * May be null, in which case every row shows as unchecked; otherwise its stocking details
     * decide each row's check state and receive new entries on confirm.
     */
    private CSY_AdvancedInventoryDataBean dataBean;
    private CommonAdapter<CSY_AdvancedInventorySearchBean> adapter;

    public JsAdvancedInventoryDialog(Context context, List<CSY_AdvancedInventorySearchBean> items, CSY_AdvancedInventoryDataBean dataBean, UserSession userSession) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.items = items;
        this.dataBean = dataBean;
        this.userSession = userSession;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_js_advanced_inventory);
        setupWindow();
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        okText = findViewById(R.id.tv_ok);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayout.VERTICAL));
        adapter = new CommonAdapter<CSY_AdvancedInventorySearchBean>(context, R.layout.item_js_advanced_inventory, items) {
            @Override
            public void convert(CommonViewHolder holder, CSY_AdvancedInventorySearchBean bean, int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.iv_avg);
                TextView nameText = (TextView) holder.getView(R.id.tv_name);
                TextView barCodeText = (TextView) holder.getView(R.id.tv_bar_code);
                LinearLayout huohaoLayout = (LinearLayout) holder.getView(R.id.ll_huohao);
                TextView huohaoText = (TextView) holder.getView(R.id.tv_huohao);
                TextView qtyText = (TextView) holder.getView(R.id.tv_qty);
                LinearLayout itemLayout = (LinearLayout) holder.getView(R.id.ll_item);
                CheckBox checkBox = (CheckBox) holder.getView(R.id.online_cb);
                unusualText = (TextView) holder.getView(R.id.tv_unusual);

                // Rows without an image path show the no_img drawable instead of loading anything.
                if (!TextUtils.isEmpty(bean.getImagePath())) {
                    ImageLoader.displayImage(context, userSession.getConfig().filterVisible + bean.getImagePath(), imageView);
                } else {
                    imageView.setImageResource(R.drawable.no_img);
                }
                nameText.setText(TextUtils.isEmpty(bean.getCateName()) ? "为空" : bean.getCateName());
                barCodeText.setText("" + bean.getItemCode());

                // The self-number row is hidden entirely when there is no value, rather than shown
                // blank.
                if (!TextUtils.isEmpty(bean.getSelfNum())) {
                    huohaoText.setText("" + bean.getSelfNum());
                    huohaoLayout.setVisibility(View.VISIBLE);
                } else {
                    huohaoLayout.setVisibility(View.GONE);
                }
                qtyText.setText("" + bean.getStockQty());

                // Runs on every bind because row views are recycled, so each row's icon, enabled
                // flag and label must be set again from its own item.
                updateCheckState(dataBean, bean, checkBox, unusualText);

                // The bind-time position is captured here and used in onConfirm to replace the
                // matching element of items.
                itemLayout.setOnClickListener(view -> showInventoryDialog(bean, position, view));

                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean isChecked = checkBox.isChecked();
                        checkBox.setChecked(isChecked);
                    }
                });
            }

            private void showInventoryDialog(CSY_AdvancedInventorySearchBean bean, int position, View view) {
                // Mode 1 makes the child dialog write the typed count into bean before calling
                // onConfirm.
                InventoryOneDialog inventoryOneDialog = new InventoryOneDialog(context, bean, 1, position);
                inventoryOneDialog.setListener(new InventoryOneDialog.InventoryListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm(CSY_AdvancedInventorySearchBean searchBean, int index) {
                        // index equals position here, because the child dialog was built with this
                        // position and returns it unchanged.
                        items.set(position, searchBean);
                        CSY_AdvancedInventoryDataBean.StockingListBean.PosStkdetailsBean posStkdetailsBean = new CSY_AdvancedInventoryDataBean.StockingListBean.PosStkdetailsBean();
                        posStkdetailsBean.setItemId(searchBean.getId());
                        posStkdetailsBean.setStkQty(searchBean.getStkQty());
                        // Each confirm appends one details entry with the item's id and counted
                        // quantity, so confirming the same row twice adds two.
                        dataBean.getStockingList().getPosStkdetails().add(posStkdetailsBean);
                        // Passing the same list triggers a rebind, which is what makes
                        // updateCheckState pick up the new details entry.
                        adapter.setData(items);
                    }
                });
                inventoryOneDialog.show();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Walks the stocking details for an entry whose itemId equals the item's id, using
     * Objects.equals so null ids compare without error. On the first match, a count that differs
     * from stock shows the warning icon, disables the box and shows the counted quantity; a
     * matching count shows the normal icon, enabled and checked. Example: stock 10 and counted 8
     * gives the warning with 8, while stock 10 and counted 10 gives a checked box.
     */
    private void updateCheckState(CSY_AdvancedInventoryDataBean dataBean, CSY_AdvancedInventorySearchBean bean, CheckBox checkBox, TextView unusualText) {
        if (null != dataBean) {
            List<CSY_AdvancedInventoryDataBean.StockingListBean.PosStkdetailsBean> posStkdetails = dataBean.getStockingList().getPosStkdetails();
            for (int i = 0; i < posStkdetails.size(); i++) {
                if (Objects.equals(posStkdetails.get(i).getItemId(), bean.getId())) {
                    if (bean.getStockQty() != bean.getStkQty()) {
                        checkBox.setButtonDrawable(R.drawable.yms_tishi);
                        checkBox.setEnabled(false);
                        unusualText.setVisibility(View.VISIBLE);
                        unusualText.setText(context.getString(R.string.yms_change, "" + bean.getStkQty()));
                    } else {
                        checkBox.setButtonDrawable(R.drawable.yms_circle_group_see);
                        checkBox.setEnabled(true);
                        unusualText.setVisibility(View.GONE);
                        checkBox.setChecked(true);
                    }
                    // Stops at the first match so that later, non-matching entries cannot reset
                    // the state it just set.
                    break;
                } else {
                    // Each non-matching entry resets the row to the unchecked default; if nothing
                    // matches, that default is what remains.
                    checkBox.setButtonDrawable(R.drawable.yms_circle_group_see);
                    checkBox.setEnabled(true);
                    checkBox.setChecked(false);
                    unusualText.setVisibility(View.GONE);
                }
            }
        } else {
            checkBox.setButtonDrawable(R.drawable.yms_circle_group_see);
            checkBox.setEnabled(true);
            checkBox.setChecked(false);
            unusualText.setVisibility(View.GONE);
        }
    }

    private void setupWindow() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            if (null != layoutParams) {
                // Example: a 1080×2400 screen gives a 972×1920 window.
                layoutParams.width = (int) (metrics.widthPixels * 0.9);
                layoutParams.height = (int) (metrics.heightPixels * 0.8);
            }
            // The changed attributes only take effect once they are set back on the window.
            window.setAttributes(layoutParams);
        }
    }
}
