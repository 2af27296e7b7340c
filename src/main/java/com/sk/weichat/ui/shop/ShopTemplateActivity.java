/*
 * Lets the user pick a shop template from a three-column grid and opens the item manager for it.
 * onCreate sets up the custom title bar, starts an HTTP request for the template list, then builds
 * the grid adapter over templateList. A successful response replaces the list and hands it to the
 * adapter. Tapping a cell records that template's user id, name, id and position, redraws the grid
 * so only that cell is ticked, and calls goToItemManager. The create button calls the same method,
 * which needs both ids, passes them as extras and closes this screen.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sk.weichat.R;
import com.sk.weichat.binding.ShopTemplateBinding2;
import com.sk.weichat.bean.shop.ShopTemplateBean;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.GridSpacingDecoration;
import com.sk.weichat.view.RoundView;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShopTemplateActivity extends BaseActivity {

    private ShopTemplateBinding2 binding;
    private List<ShopTemplateBean> templateList = new ArrayList<>();
    /**
     * Number of grid columns; also the divisor for the cell width in setupList.
     */
    private int spanCount = 3;
    /**
     * Cell width in pixels, computed once in setupList and read on every bind.
     */
    private int size;
    private int rh;
    private CommonAdapter<ShopTemplateBean> adapter;
    private String userId;
    private String userName;
    /**
     * Selection state written by the cell click listener and read by goToItemManager.
     */
    private String templateId;
    /**
     * Adapter index of the ticked cell; -1 matches no position, so nothing is ticked at first.
     */
    private int checkPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopTemplateBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();

        loadTemplates();

        setupList();

    }

    private void setupList() {
        binding.createBtn.setOnClickListener(this::onSubmitClick);
        // Four paddings are taken off the screen width before dividing by the column count.
        // Example: a 1080 px screen at 3x density gives padding 30, width 1080 - 120 = 960, size
        // 960 / 3 = 320.
        int padding = DisplayUtil.dpToPx(context, 10.0F);
        rh = DisplayUtil.dpToPx(context, 50.0F);
        int width = DensityUtil2.getScreenWidth(context) - padding * 4;
        size = width / spanCount;
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(padding, padding));
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CommonAdapter<ShopTemplateBean>(context, R.layout.item_shop_template, templateList) {
            @Override
            public void convert(CommonViewHolder holder, ShopTemplateBean bean, int position) {
                CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_ok);
                RoundView roundView = (RoundView) holder.getView(R.id.iv_logo);
                TextView nameTv = (TextView) holder.getView(R.id.tv_content);
                // Each cell is at least 1.5 times its width tall (480 px in the 320 px example),
                // leaving room under the logo for the name.
                holder.itemView.setMinimumHeight((int) (1.5 * size));
                roundView.setMinimumHeight(size);
                ImageLoader.displayImage(context, ImageUrlUtils.resizeThumbnail(context, bean.getStoreLogo()), R.drawable.pic_error, roundView);
                nameTv.setText(bean.getStoreName());
                // The checkbox is set on every bind because recycled views keep the state of
                // whatever item they showed before.
                if (position == checkPosition) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                // The listener captures the bean and the position of this bind, so it is rebuilt
                // each time the cell is bound.
                holder.itemView.setOnClickListener((v) -> {
                    userId = bean.getUserId();
                    userName = bean.getStoreName();
                    templateId = bean.getId();
                    checkPosition = position;
                    // Rebinding every cell clears the tick from the previously chosen one.
                    this.notifyDataSetChanged();
                    goToItemManager();
                });
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {

            }
        };

        binding.recyclerView.setAdapter(adapter);
    }

    private void onSubmitClick(View view) {
        goToItemManager();
    }

    private void goToItemManager() {
        // Blocks navigation until a template with both a user id and a template id has been
        // chosen; otherwise it only shows a toast.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(templateId)) {
            ToastUtil.showToast( "请选择店铺模板");
            return;
        }

        Intent intent = new Intent(context, ShopTemplateItemManagerActivity.class);
        // A blank store name falls back to a fixed title string.
        intent.putExtra("name", TextUtils.isEmpty(userName) ? "店铺模板" : userName);
        intent.putExtra("userId", userId);
        intent.putExtra("storeId", templateId);
        startActivity(intent);

        // Closing this screen means back from the item manager skips the template picker.
        finish();
    }

    private void initToolbar() {
        getSupportActionBar().hide();
        binding.include.ivTitleLeft.setOnClickListener(this::onBackClick);
        binding.include.tvTitleCenter.setText(getString(R.string.shop_template));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void loadTemplates() {
        LoadingHelper.show(context);

        HttpManager.newRequest()
                .url(coreManager.getConfig().shopTemplateListUrl)
                .build()
                .execute(new ArrayCallback<ShopTemplateBean>(ShopTemplateBean.class) {
                    @Override
                    public void onResponse(ArrayResult<ShopTemplateBean> result) {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result, true)) {
                            // The field now points at the response list, and the adapter is given
                            // the same list.
                            templateList = result.getData();
                            adapter.setData(templateList);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // The loading dialog is dismissed on both success and error so it cannot
                        // stay on screen.
                        LoadingHelper.dismiss();
                        ToastUtil.showNetError( context);
                    }
                });
    }
}
