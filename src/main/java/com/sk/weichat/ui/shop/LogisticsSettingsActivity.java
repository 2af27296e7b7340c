/*
 * Shows the store's freight templates as a paged list and lets the user add, edit, delete or,
 * depending on the type extra, pick one. Pages are fetched by loadPage, which appends into the
 * shared items list and tracks page and hasMore. The initial load, the refresh and load-more
 * gestures, and returns from the editor all go through loadPage. Editing and adding both open
 * LogisticsSettingsAddActivity with request code 100, and a RESULT_OK from it reloads from page
 * one. In selection mode a tapped template is posted on EventBus and the screen closes; a deletion
 * removes the row locally after the server confirms it.
 */
package com.sk.weichat.ui.shop;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sk.weichat.R;
import com.sk.weichat.binding.LogisticsSettingsBinding;
import com.sk.weichat.bean.event.EventLogistics;
import com.sk.weichat.bean.shop.LogisticsAddedBean;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.Call;

//物流设置
public class LogisticsSettingsActivity extends BaseActivity {

    private LogisticsSettingsBinding binding;
    /**
     * 1-based number of the last requested page, reset to 1 on every refresh.
     */
    private int page = 1;
    /**
     * A response with fewer rows than this marks the last page.
     */
    private int pageSize = 20;

    /**
     * Rows shown by the adapter. loadPage appends to it and deleteItem removes from it, so adapter
     * and menu positions index straight into it.
     */
    private ArrayList<LogisticsAddedBean> items = new ArrayList<>();
    private CommonAdapter<LogisticsAddedBean> adapter;
    private String storeId, userId;
    /**
     * Defaults to 1 when the extra is absent. The row click handler treats any value other than 1
     * as selection mode.
     */
    private int type;//1是编辑，2是选择

    private Intent intent;
    /**
     * Set to false once a short or null page arrives. After that, load-more requests stop without
     * contacting the server until a refresh resets the flag.
     */
    private boolean hasMore;//是否还有更多

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LogisticsSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent() != null) {
            storeId = getIntent().getStringExtra("storeId");
            userId = getIntent().getStringExtra("userId");
            type = getIntent().getIntExtra("type", 1);
        }

        initViews();
        initRecycler();
        // Initial load of page one.
        loadPage(true);
    }

    private void initRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {

                // Both swipe buttons share this 80 dp width.
                int width = DisplayUtil.dpToPx(context, 80.0F);

                // The first right-hand button, index 0 in the menu click handler, opens the editor
                // despite its variable name.
                SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                        .setBackground(R.color.color_read_unread_item) // 背景色。
                        .setText("修改") // 标题。
                        .setTextColor(Color.WHITE) // 文字颜色。
                        .setTextSize(15) // 文字大小。
                        .setWidth(width) // 宽度。
                        .setHeight(MATCH_PARENT); // 高度。
                swipeRightMenu.addMenuItem(deleteItem);// 添加到右侧菜单。

                // The second button, index 1, asks whether to delete the row.
                SwipeMenuItem deleteItem2 = new SwipeMenuItem(context)
                        .setBackground(R.color.redpacket_bg) // 背景色。
                        .setText("删除") // 标题。
                        .setTextColor(Color.WHITE) // 文字颜色。
                        .setTextSize(15) // 文字大小。
                        .setWidth(width) // 宽度。
                        .setHeight(MATCH_PARENT); // 高度。
                swipeRightMenu.addMenuItem(deleteItem2);// 添加到右侧菜单。

            }
        });

        binding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // 先关闭菜单
                menuBridge.closeMenu();

                // getPosition is the index of the tapped menu button, while position is the row.
                // Index 0 edits the row, and every other index deletes it after confirmation.
                switch (menuBridge.getPosition()) {
                    case 0:
                        intent = new Intent(context, LogisticsSettingsAddActivity.class);
                        // The whole row is passed so the editor can prefill it; storeId and userId
                        // go along for the save.
                        intent.putExtra("data", (Serializable) items.get(position));
                        intent.putExtra("storeId", storeId);
                        intent.putExtra("userId", userId);
                        startActivityForResult(intent, 100);
                        break;
                    default:
                        SelectionFrame dialog = new SelectionFrame(context);
                        dialog.setContent("", "确定删除？", new SelectionFrame.SelectionListener() {
                            @Override
                            public void onConfirm() {
                                // The id and position are read when the user confirms, from the
                                // row the menu was opened on.
                                deleteItem(items.get(position).getId(), position);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        dialog.show();
                        break;
                }
            }
        });

        adapter = new CommonAdapter<LogisticsAddedBean>(context, R.layout.item_logistics_list, items) {
            @Override
            public void convert(CommonViewHolder holder, LogisticsAddedBean itemData, int position) {
                holder.setText(R.id.tv_name, itemData.getName());
                // TimeUtil formats the template's creation time, and appending an empty string
                // turns the result into text.
                holder.setText(R.id.tv_time, TimeUtil.formatTime(itemData.getCreatedTime()) + "");

                holder.getView(R.id.ll_content).setOnClickListener(v -> {
                    // Type 1 opens the template for editing; any other type returns it as the
                    // selection.
                    if (type == 1) {
                        intent = new Intent(context, LogisticsSettingsAddActivity.class);
                        intent.putExtra("data", (Serializable) items.get(position));
                        intent.putExtra("storeId", storeId);
                        intent.putExtra("userId", userId);
                        startActivityForResult(intent, 100);
                    } else {
                        // The chosen template travels through EventBus rather than a result
                        // intent, so only a subscriber to EventLogistics receives it.
                        EventBus.getDefault().post(EventLogistics.getInstance(items.get(position)));
                        finish();
                    }
                });
            }

            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {
            }
        };
        binding.recyclerView.setAdapter(adapter);

        // Pulling down restarts from page one; pulling up asks for the next page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadPage(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadPage(true);
            }
        });

    }

    /**
     * 执行删除操作
     */
    private void deleteItem(String id, final int position) {
        // On success the row at the position captured from the menu is removed instead of
        // reloading the list. The empty placeholder appears if that row was the last one.
        HttpManager.post().url(coreManager.getConfig().LOGISTICS_TEMPLATE_DELETE).params("id", id).build().execute(new ObjectCallback<String>(String.class) {
            @Override
            public void onResponse(ObjectResult<String> result) {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    LoadingHelper.dismiss();
                    ToastUtil.showToast(context, "删除成功");
                    items.remove(position);
                    // searchBar holds the empty-state text and the add button, so it is visible
                    // only when there are no templates.
                    if (items != null && items.size() > 0) {
                        binding.searchBar.getRoot().setVisibility(View.GONE);
                    } else {
                        binding.searchBar.getRoot().setVisibility(View.VISIBLE);
                    }
                    adapter.setData(items);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }

    private void initViews() {
        getSupportActionBar().hide();

        binding.titleBar.ivTitleLeft.setOnClickListener(this::onBackClick);
        binding.titleBar.tvTitleCenter.setText(getString(R.string.my_freight_template));
        binding.searchBar.noDataTv.setText("暂无物流模板");
        binding.searchBar.addBtn.setText(getString(R.string.add_freight_template));
        binding.searchBar.addBtn.setOnClickListener(this::onAddClick);
        // The right title icon opens the same add screen as the add button.
        binding.titleBar.ivTitleRight.setImageResource(R.mipmap.more_icon);
        binding.titleBar.ivTitleRight.setOnClickListener(this::onMoreClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onAddClick(View v) {
        intent = new Intent(context, LogisticsSettingsAddActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("userId", userId);
        startActivityForResult(intent, 100);
    }

    private void onMoreClick(View v) {
        // Same flow as onAddClick: a blank editor whose RESULT_OK triggers a reload.
        intent = new Intent(context, LogisticsSettingsAddActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("userId", userId);
        startActivityForResult(intent, 100);
    }


    //分页加载
    private void loadPage(boolean isRefresh) {
        // A refresh starts over with page 1, a cleared list and hasMore reset to true, so the
        // request below is always sent.
        if (isRefresh) {
            page = 1;
            items.clear();
            hasMore = true;
        } else {
            // Load-more advances the page first. With 20 per page, page 2 asks for rows 21 to 40.
            page++;
        }
        // Once the last page is known, load-more only ends the gesture and marks that there is no
        // more data.
        if (!hasMore) {
            binding.refreshLayout.setNoMoreData(true);
            finishRefresh();
            return;
        }
        HttpManager.get().url(coreManager.getConfig().LOGISTICS_TEMPLATE_LIST)
                .params("current", page + "")
                .params("size", pageSize + "")
                .params("sid", storeId)
                .build()
                .execute(new ArrayCallback<LogisticsAddedBean>(LogisticsAddedBean.class) {
                    @Override
                    public void onResponse(ArrayResult<LogisticsAddedBean> result) throws Exception {
                        // Both indicators are ended whether the gesture was a refresh or a
                        // load-more.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (Result.checkSuccess(context, result, true)) {
                            // A null data list is treated as the end of the data, and whatever
                            // items already holds is shown.
                            if (result.getData() == null) {
                                finishRefresh();
                                hasMore = false;
                                binding.searchBar.getRoot().setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
                                adapter.setData(items);
                                return;
                            }
                            items.addAll(result.getData());
                            if (items != null && items.size() > 0) {
                                binding.searchBar.getRoot().setVisibility(View.GONE);
                            } else {
                                binding.searchBar.getRoot().setVisibility(View.VISIBLE);
                            }

                            // Example: with 45 templates, pages 1 and 2 return 20 rows each and
                            // page 3 returns 5. Since 5 is below 20, hasMore becomes false.
                            if (result.getData().size() < pageSize) {
                                binding.refreshLayout.setNoMoreData(true);
                                hasMore = false;
                            } else {
                                hasMore = true;
                            }
                        }
                        // This also runs when checkSuccess rejects the response, so the adapter
                        // shows whatever items holds at that point, which is empty right after a
                        // refresh.
                        adapter.setData(items);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Ends both indicators 200 ms later, posted on the recycler view.
     */
    private void finishRefresh() {
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        }, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the editor launched with code 100 that report RESULT_OK trigger a
        // reload from page one.
        if (requestCode == 100 && RESULT_OK == resultCode) {
            loadPage(true);
        }
    }
}
