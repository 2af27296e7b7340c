/*
 * Lists the membership card levels for the current session user and hands the tapped level back to
 * the caller. onCreate wires the list first and then loads the levels from memberLevelUrl plus the
 * user id. A tap puts that level under the "bean" extra with RESULT_OK and finishes, so the screen
 * is meant to be started for a result. Leaving through the back icon calls finish without
 * setResult, so the caller sees Android's default RESULT_CANCELED.
 */
package com.sk.weichat.ui.me.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemMembershipCardLevelBinding;
import com.sk.weichat.binding.MembershipCardLevelBinding;
import com.sk.weichat.bean.MemberShipCardLevelBean;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.List;

import okhttp3.Call;

public class MembershipCardLevelActivity extends BaseActivity {

    private MembershipCardLevelBinding binding;
    private LevelAdapter levelAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_membership_card_level);

        initTitleBar();
        initRecyclerView();
        loadLevels();
    }

    public void initRecyclerView() {
        levelAdapter = new LevelAdapter();
        binding.setLayoutManager(new LinearLayoutManager(this));
        // Draws a 1 dp divider in Grey_100 between rows.
        binding.setItemDecoration(
                new ListDividerDecoration(context, ListDividerDecoration.VERTICAL, DisplayUtil.dpToPx(context, 1.0F), R.color.Grey_100));
        binding.setAdapter(levelAdapter);
        levelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The level is read from the adapter data at the tapped position. That data is
                // whatever the last successful load supplied.
                MemberShipCardLevelBean bean = (MemberShipCardLevelBean) baseQuickAdapter.getData().get(i);
                Intent intent = new Intent();
                intent.putExtra("bean", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        binding.titleLeftIcon.setOnClickListener(v -> onBackClick(v));
        binding.titleLeftText.setText(getString(R.string.membership_card_level));
    }
    private void onBackClick(View v) {
        finish();
    }

    public void loadLevels() {
        LoadingHelper.show(MembershipCardLevelActivity.this);
        HttpManager.newRequest()
                .url(coreManager.getConfig().memberLevelUrl.concat("/" + UserSession.getInstance(this).getUserId()))
                .build().execute(new ArrayCallback(MemberShipCardLevelBean.class) {
            @Override
            public void onResponse(Object o) throws Exception {
                handleResult((ArrayResult<MemberShipCardLevelBean>) o);
            }

            public void handleResult(ArrayResult<MemberShipCardLevelBean> result) throws Exception {
                LoadingHelper.dismiss();

                if (Result.checkSuccess(MembershipCardLevelActivity.this, result)) {
                    List<MemberShipCardLevelBean> lists = result.getData();
                    // A null or empty list leaves the adapter untouched, so the screen simply
                    // shows no rows.
                    if (lists != null && lists.size() > 0) {
                        levelAdapter.setNewData(lists);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(MembershipCardLevelActivity.this.context, e);
            }
        });
    }

    class LevelAdapter extends BaseQuickAdapter {

        /**
         * Reassigned on every bind, so it always refers to the row bound most recently.
         */
        private AdapterItemMembershipCardLevelBinding itemBinding;

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object t) {
            bindItem(baseViewHolder, (MemberShipCardLevelBean) t);
        }

        public LevelAdapter() {
            super(R.layout.adapter_item_membership_card_level);
        }

        protected void bindItem(BaseViewHolder helper, MemberShipCardLevelBean item) {
            // Binds the recycled row view on each convert. executePendingBindings applies the
            // level immediately, so a reused row never shows the previous item's values.
            itemBinding = DataBindingUtil.bind(helper.itemView);
            itemBinding.setMemberShipCardLevel(item);
            itemBinding.executePendingBindings();
        }
    }
}
