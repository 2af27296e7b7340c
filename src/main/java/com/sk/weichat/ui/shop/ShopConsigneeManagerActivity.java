/*
 * Lists the user's consignee addresses, either regular ones or a store's return addresses as
 * chosen by the "type" extra, and lets the user add, edit, delete or pick one, returning the pick
 * to the caller. onCreate reads the launch extras, sets up the title, the create button and the
 * swipe-menu list, then loadConsignees fetches entries into the shared consignees list that
 * ConsigneeAdapter renders. Add and edit both open ShopConsigneeAddActivity under REQUEST_CODE,
 * and onActivityResult reloads the list on RESULT_OK. A pick is returned either by tapping a row
 * outside edit mode or by pressing back, which returns the entry matching the preselected id.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.shop.Address;
import com.sk.weichat.bean.shop.ConsigneeInfo;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.builder.RequestBuilder;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 地址管理
 */

public class ShopConsigneeManagerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shared by the create button, the swipe edit item, the edit icon and the edit-mode row tap,
     * so a successful save from any of these triggers one reload in onActivityResult.
     */
    private static final int REQUEST_CODE = 1001;
    private ConsigneeAdapter adapter;
    /**
     * Backing list for ConsigneeAdapter; loadConsignees refills it in place and deletes remove
     * from it by index, so the adapter, the click handlers and onBackPressed all read this same
     * instance.
     */
    private List<ConsigneeInfo> consignees;
    private SwipeRecyclerView recyclerView;
    private Button createButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        // Extras: "id" marks a preselected consignee, "type" picks regular (0, the default) or
        // return (1) addresses, "storeId" scopes return addresses to a store, and "edit" makes row
        // taps open the editor instead of returning the row.
        if (getIntent() != null) {
            this.consigneeId = getIntent().getStringExtra("id");
            this.addressType = getIntent().getIntExtra("type", 0);
            this.storeId = getIntent().getStringExtra("storeId");
            this.editMode = getIntent().getBooleanExtra("edit", false);
        }

        initTitleBar();
        initViews();
        loadConsignees();
    }

    private void initTitleBar() {
        getSupportActionBar().hide();// 隐藏Actionbar
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        TextView tvTitle = (TextView) findViewById(R.id.tv_title_center);
        // Type -1 matches neither branch, so the layout's own title text stays; the same holds for
        // the button text in initViews.
        if (addressType == 0) {
            tvTitle.setText(getString(R.string.shop_address));
        } else if (addressType == 1) {
            tvTitle.setText(getString(R.string.shop_address_return));
        }

    }

    private void onBackClick(View view) {
        finish();
    }

    private void initViews() {
        createButton = (Button) findViewById(R.id.create_btn);
        ViewStyler.applyStyle(this, createButton);
        createButton.setOnClickListener(this);

        if (addressType == 0) {
            createButton.setText(R.string.shop_address_add);
        } else if (addressType == 1) {
            createButton.setText(R.string.shop_store_address_add);
        }
        consignees = new ArrayList<>();
        adapter = new ConsigneeAdapter();
        recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // Every row gets the same right swipe menu of two 80dp items: edit first (index 0), then
        // delete; the menu click handler below relies on this order.
        recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                int width = DisplayUtil.dpToPx(context, 80.0F);
                SwipeMenuItem collect = new SwipeMenuItem(context)
                        .setBackground(R.color.color_read_unread_item)
                        .setText("修改")
                        .setTextColor(Color.WHITE)
                        .setTextSize(15)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // 删除
                SwipeMenuItem delete = new SwipeMenuItem(context)
                        .setBackground(R.color.redpacket_bg)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize(15)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(collect);
                swipeRightMenu.addMenuItem(delete);
            }
        });// 侧滑菜单
        recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge bridge, final int position) {
                // 先关闭菜单
                bridge.closeMenu();

                // bridge.getPosition() is the index of the tapped menu item, not of the row, which
                // comes in as position; index 0 opens the editor with that row's ConsigneeInfo,
                // and any other index asks to confirm deletion.
                if (bridge.getPosition() == 0) {
                    Intent intent = new Intent(context, ShopConsigneeAddActivity.class);
                    intent.putExtra("type", addressType);
                    if (!TextUtils.isEmpty(storeId)) {
                        intent.putExtra("storeId", storeId);
                    }
                    intent.putExtra("consigneeinfo", consignees.get(position));
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    SelectionFrame mSF = new SelectionFrame(context);
                    mSF.setContent("", "确定删除？", new SelectionFrame.SelectionListener() {
                        @Override
                        public void onConfirm() {
                            RequestBuilder builder = HttpManager.delete();
                            // Regular addresses (type 0 or -1) are deleted by appending the id to
                            // the URL, e.g. consigneeDeleteUrl + "/" + id; return addresses send
                            // id and storeId as parameters instead.
                            if (addressType == 0 || addressType == -1) {
                                builder.url(coreManager.getConfig().consigneeDeleteUrl + "/" + consignees.get(position).getId());
                            } else if (addressType == 1) {
                                builder.url(coreManager.getConfig().storeReturnAddressDeleteUrl);
                                builder.params("id", consignees.get(position).getId());
                                builder.params("storeId", storeId);
                            }
                            builder.build()
                                    .execute(new ObjectCallback<String>(String.class) {
                                        @Override
                                        public void onResponse(ObjectResult<String> result) {
                                            LoadingHelper.dismiss();
                                            if (Result.checkSuccess(context, result)) {
                                                LoadingHelper.dismiss();
                                                ToastUtil.showToast(context, "删除成功");
                                                // Removes by the row index captured when the menu
                                                // was tapped, so the local list drops the entry
                                                // without another fetch.
                                                consignees.remove(position);
                                                adapter.notifyDataSetChanged();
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
                        public void onCancel() {

                        }
                    });
                    mSF.show();
                }
            }
        });// Item的点击
        recyclerView.setAdapter(adapter);
    }

    /**
     * Always requests page 1 with size 100, so at most 100 addresses are shown and there is no
     * paging.
     */
    private void loadConsignees() {
        LoadingHelper.show(context);
        Map<String, String> params = new HashMap<>();
        params.put("size", "100");
        params.put("current", "1");
        String url = null;
        // Same type split as the delete: 0 and -1 use the consignee list, while 1 uses the store
        // return list and needs storeId.
        if (addressType == 0 || addressType == -1) {
            url = coreManager.getConfig().consigneeListUrl;
        } else if (addressType == 1) {
            url = coreManager.getConfig().storeReturnAddressListUrl;
            params.put("storeId", storeId);
        }
        HttpManager.get()
                .params(params)
                .url(url)
                .build()
                .execute(new ArrayCallback<ConsigneeInfo>(ConsigneeInfo.class) {
                    @Override
                    public void onResponse(ArrayResult<ConsigneeInfo> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // Clearing first makes a reload after an edit replace the list rather
                            // than append duplicates; when the success check fails, the previous
                            // entries remain.
                            consignees.clear();
                            consignees.addAll(result.getData());
                            adapter.notifyDataSetChanged();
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.create_btn:
                Intent intent = new Intent(context, ShopConsigneeAddActivity.class);
                intent.putExtra("type", addressType);
                if (!TextUtils.isEmpty(storeId)) {
                    intent.putExtra("storeId", storeId);
                }
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the add/edit screen reloads; a cancelled edit leaves the list
        // untouched.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            loadConsignees();
        }
    }

    /**
     * Preselected consignee id from the "id" extra; when set, it drives the checkbox state and the
     * result returned on back press.
     */
    private String consigneeId;
    /**
     * The value -1 is handled like 0 for the list and delete URLs.
     */
    private int addressType;// 收货地址类型0：常规地址，1:退货地址
    private String storeId;
    /**
     * When true, a row tap opens the editor; when false, the tapped row is returned as the
     * selection.
     */
    private boolean editMode;

    @Override
    public void onBackPressed() {
        // Looks up the preselected id in the current list and, if found, returns that entry so the
        // caller receives its latest fields after any edits; if it is not in the list, no result
        // is set before super finishes the screen.
        if (!TextUtils.isEmpty(consigneeId)) {// 当传递自收货地址时
            for (ConsigneeInfo info : consignees) {
                if (consigneeId.equals(info.getId())) {
                    Intent data = new Intent();
                    data.putExtra("consigneeinfo", info);
                    setResult(RESULT_OK, data);
                    break;
                }
            }
        }

        super.onBackPressed();
    }

    /**
     * Holds one address row; bind wires its views and click handlers against the activity's type,
     * preselected id and edit mode.
     */
    public class ConsigneeViewHolder extends RecyclerView.ViewHolder {
        CheckBox selectCheckBox;
        TextView nameText;
        TextView phoneText;
        TextView addressText;
        ImageView editImage;

        public ConsigneeViewHolder(View itemView) {
            super(itemView);
            selectCheckBox = (CheckBox) itemView.findViewById(R.id.select_cb);
            nameText = (TextView) itemView.findViewById(R.id.name_tv);
            phoneText = (TextView) itemView.findViewById(R.id.phone_tv);
            addressText = (TextView) itemView.findViewById(R.id.address_tv);
            editImage = (ImageView) itemView.findViewById(R.id.edit_image);
        }

        void bind(final ConsigneeInfo info, final int position) {
            // With no preselected id, the checkbox shows the server's default flag (isDefault for
            // regular, defaultReturn for return addresses); with one, only the row whose id equals
            // it is checked.
            if (TextUtils.isEmpty(consigneeId)) {
                if (addressType == 0) {
                    selectCheckBox.setChecked(info.getIsDefault() == 1);
                } else if (addressType == 1) {
                    selectCheckBox.setChecked(info.getDefaultReturn() == 1);
                }
            } else {
                selectCheckBox.setChecked(consigneeId.equals(info.getId()));
            }

            phoneText.setText(info.getPhone());
            nameText.setText(info.getConsignee());
            if (info.getAddress() != null) {
                Address address = info.getAddress();
                // Concatenates province, city, district, address and street with no separators; a
                // null Address leaves the text view unchanged.
                addressText.setText(address.getProvince() + address.getCity() + address.getDistrict() + address.getAddress() + address.getStreet());
            }

            // Both handlers capture the bind-time position, which is then used to read the entry
            // from consignees.
            editImage.setOnClickListener(v -> onEditClick(position, v));

            itemView.setOnClickListener(v -> onItemClick(position, info, v));
        }

        /**
         * Item编辑
         */
        private void onEditClick(final int position, View v) {
            Intent intent = new Intent(context, ShopConsigneeAddActivity.class);
            intent.putExtra("type", addressType);
            if (!TextUtils.isEmpty(storeId)) {
                intent.putExtra("storeId", storeId);
            }
            intent.putExtra("consigneeinfo", consignees.get(position));
            startActivityForResult(intent, REQUEST_CODE);
        }

        /**
         * Item点击 选中地址
         */
        private void onItemClick(final int position, final ConsigneeInfo info, View v) {
            if (editMode) {// 编辑模式 点击则是进入修改收货地址界面
                Intent intent = new Intent(context, ShopConsigneeAddActivity.class);
                intent.putExtra("type", addressType);
                if (!TextUtils.isEmpty(storeId)) {
                    intent.putExtra("storeId", storeId);
                }
                intent.putExtra("consigneeinfo", consignees.get(position));
                startActivityForResult(intent, REQUEST_CODE);
            } else {// 非编辑模式 点击是关闭当前界面选中常规地址
                // Returns the tapped row's info as the selection and closes right away, without
                // waiting for a back press.
                Intent intent = new Intent();
                intent.putExtra("consigneeinfo", info);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Renders consignees with a single row layout; getItemCount reads the shared list, so
     * notifyDataSetChanged after each change to that list is what refreshes the rows.
     */
    class ConsigneeAdapter extends RecyclerView.Adapter {

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindConsigneeHolder((ConsigneeViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createConsigneeHolder(parent, viewType);
        }


        public ConsigneeViewHolder createConsigneeHolder(ViewGroup parent, int viewType) {
            int layoutId = R.layout.item_shop_address;
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new ConsigneeViewHolder(view);
        }

        public void bindConsigneeHolder(ConsigneeViewHolder holder, int position) {
            holder.bind(consignees.get(position), position);
        }


        @Override
        public int getItemCount() {
            return consignees.size();
        }
    }
}
