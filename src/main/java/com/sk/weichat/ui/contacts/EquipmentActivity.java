/*
 * Shows the signed-in user's devices in a swipeable list fetched from the device-list URL, and
 * lets the user add, rename or delete them. onCreate builds the title bar and list once.
 * loadDevices runs on every onResume, on pull-to-refresh, on an EventRefurbish event, after a
 * RESULT_OK activity result, and after each successful rename or delete. loadDevices swaps the
 * equipmentList field for the server's list and hands that same list to the adapter, so the row
 * renderer and the swipe-menu handlers read one shared list. A successful delete also clears the
 * device's local contact record and chat history.
 */
package com.sk.weichat.ui.contacts;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sk.weichat.R;
import com.sk.weichat.binding.EquipmentBinding;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.bean.EquipmentBean;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.event.EventRefurbish;
import com.sk.weichat.broadcast.BroadcastHelper;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.AccountHelper;
import com.sk.weichat.ui.adapter.CommonAdapter;
import com.sk.weichat.ui.adapter.CommonViewHolder;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.nearby.AddEquipmentActivity;
import com.sk.weichat.ui.nearby.EquipmentLoginActivity;
import com.sk.weichat.ui.notification.EquipmentNotificationActivity;
import com.sk.weichat.ui.tool.WebViewActivity2;
import com.sk.weichat.util.DateUtil;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.EditDialog;
import com.sk.weichat.view.RoundImageView;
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

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的设备
 */
public class EquipmentActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Renders item_equipment_list rows from equipmentList; a new server list is pushed in through
     * setData in loadDevices.
     */
    private CommonAdapter<EquipmentBean> adapter;
    /**
     * The swipe-menu callbacks read this list by adapter position, so it must be the same list
     * last given to the adapter.
     */
    private List<EquipmentBean> equipmentList;
    /**
     * Theme color read once from ThemeHelper and applied to the centered title text.
     */
    private int themeColor;
    private ArrayList<String> loginParams;
    private String requestUrl;
    private Intent intent;
    /**
     * Created in onCreate; every view access in this class goes through it.
     */
    private EquipmentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before initTitleBar and initList, because both reach views
        // only through it.
        binding = EquipmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleBar();
        initList();
    }

    @Override
    protected void onResume() {
        // Reloading here refreshes the list after the first show and again whenever the user
        // returns, for example from the add-device screen.
        super.onResume();
        loadDevices();
    }

    private void initTitleBar() {
        // The system action bar is hidden because the layout's included title bar takes its place.
        getSupportActionBar().hide();
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        binding.includeTitle.tvTitleCenter.setTextColor(themeColor);
        binding.includeTitle.tvTitleCenter.setText(R.string.my_device);
        binding.includeTitle.ivTitleRight.setImageResource(R.mipmap.more_icon);
        binding.includeTitle.ivTitleLeft.setOnClickListener(v -> onBackClick(v));
        binding.includeTitle.ivTitleRight.setOnClickListener(v -> onAddClick(v));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Opens the same add screen as the empty-state button handled in onClick.
     */
    private void onAddClick(View view) {
        startActivity(new Intent(context, AddEquipmentActivity.class));
    }

    private void initList() {
        // The adapter starts with this same empty instance; loadDevices later replaces both the
        // field and the adapter data.
        equipmentList = new ArrayList<>();
        binding.includeSearch.noDataTv.setText("暂无设备");
        binding.includeSearch.addBtn.setText("添加新设备");
        binding.includeSearch.addBtn.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Binds each device row and wires the row tap; rows are re-bound from whatever list
        // setData last received.
        adapter = new CommonAdapter<EquipmentBean>(context, R.layout.item_equipment_list, equipmentList) {
            @Override
            public void onViewHolderCreated(CommonViewHolder holder) {
            }

            @Override
            public void convert(CommonViewHolder holder, EquipmentBean entity, int position) {
                try {
                    holder.setText(R.id.tv_name, entity.getDeviceName());
                    holder.setText(R.id.tv_id, entity.getDeviceUserName());
                    // The time text is set only when a creation time exists; otherwise the row's
                    // time view is left untouched.
                    if (entity.getCreatedTime() != null) {
                        holder.setText(R.id.tv_time, DateUtil.formatDate(entity.getCreatedTime(), true));
                    }
                    RoundImageView imageView = (RoundImageView) holder.getView(R.id.avatar_img);
                    // Only types 2 and 3 get a logo here; for other types this method sets no
                    // image.
                    if (entity.getType() == 2) {
                        imageView.setImageResource(R.drawable.meishiyunlogo);
                    } else if (entity.getType() == 3) {
                        imageView.setImageResource(R.drawable.chaoshiyunlogo);
                    }
                    // The lambda captures this row's entity, so the tap opens the device bound at
                    // render time.
                    holder.setOnClickListener(R.id.ll_layout, view -> openDevice(entity, view));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void openDevice(EquipmentBean entity, View view) {
                // A null or empty id shows a toast instead of opening the screen, since that
                // screen receives the id under the "userId" extra.
                if (TextUtils.isEmpty(entity.getId())) {
                    ToastUtil.showToast(context, "设备ID异常");
                } else {
                    Intent intent = new Intent(context, EquipmentNotificationActivity.class);
                    intent.putExtra("userId", entity.getId());
                    intent.putExtra("name", entity.getDeviceName());
                    // Only type 1 adds the isYunKaoQin flag; other types start the screen without
                    // it.
                    if (entity.getType() == 1) {
                        intent.putExtra("isYunKaoQin", true);
                    }
                    startActivity(intent);
                }
            }
        };
        // Every row gets the same two right-hand items, rename first and delete second; the click
        // handler tells them apart only by this order.
        binding.recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
                // Both buttons are 80 dp wide, converted to pixels by DisplayUtil.dpToPx so the
                // width matches across screen densities.
                int width = DisplayUtil.dpToPx(context, 80);
                SwipeMenuItem open = new SwipeMenuItem(context)
                        .setBackground(R.color.color_read_unread_item)
                        .setText("修改")
                        .setTextColor(Color.WHITE)
                        .setTextSize(15)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(open);

                SwipeMenuItem close = new SwipeMenuItem(context)
                        .setBackground(R.color.redpacket_bg)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize(15)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(close);
            }
        });
        // Handles taps on the swipe buttons: rename opens an edit dialog, and anything else asks
        // for delete confirmation.
        binding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
                // The menu is closed first so the row slides back before the dialog appears.
                menuBridge.closeMenu();
                // getPosition here is the index of the tapped menu item (0 is the rename button
                // added first), while the position argument is the row index into equipmentList.
                if (menuBridge.getPosition() == 0) {
                    EditDialog editDialog = new EditDialog(context);
                    // The device id is read from equipmentList when the user confirms, not when
                    // the dialog opens.
                    editDialog.setContent("修改设备名称", equipmentList.get(position).getDeviceName(), new EditDialog.EditCallback() {
                        @Override
                        public void onConfirm(String content) {
                            renameDevice(equipmentList.get(position).getId(), content);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    editDialog.show();
                    // The text is set after show(), and the cursor is then moved to the end of the
                    // current name so it can be edited at once.
                    EditText editText = editDialog.getEditText();
                    editText.setText(equipmentList.get(position).getDeviceName());
                    editText.setSelection(editDialog.getEditText().length());
                } else {
                    // Deletion goes through a confirmation dialog; only onConfirm sends the
                    // request.
                    SelectionFrame selectionFrame = new SelectionFrame(context);
                    selectionFrame.setContent("", "确定删除？", new SelectionFrame.SelectionListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            deleteDevice(equipmentList.get(position).getId());
                        }
                    });
                    selectionFrame.show();
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh runs the same loadDevices; its callbacks call finishRefresh on both
        // success and error, so the spinner stops either way.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadDevices();
            }
        });
    }

    /**
     * Sends a DELETE to deviceUrl with the device id. On success it reloads the list and removes
     * the local contact data; on a failed result it shows the server message.
     */
    private void deleteDevice(String id) {
        HttpManager.delete().url(coreManager.getConfig().deviceUrl)
                .params("id", id)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, "删除成功");
                            // The reload is asynchronous, so the local cleanup below runs right
                            // away, using the signed-in user's id as owner.
                            loadDevices();
                            deleteFriend(coreManager.getSelf().getUserId(), id);
                        } else {
                            ToastUtil.showToast(context, result.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Looks up the local contact record for this owner and device id; when there is no record,
     * nothing is changed.
     */
    private void deleteFriend(String ownerId, String id) {
        // 删除设备的友情
        Friend friend = FriendDao.getInstance().getFriend(ownerId, id);
        if (friend != null) {
            if (friend.getRoomFlag() == 0) {
                AccountHelper.getPrivacySettings(context).getIsSkidRemoveHistoryMsg();
            }
            // The contact's status is set to 0 and all its stored messages are deleted.
            FriendDao.getInstance().updateFriendStatus(ownerId, id, 0);
            ChatMessageDao.getInstance().deleteMessages(ownerId, id);

            // The unread count comes from the record fetched before the status update, so a
            // contact with 3 unread messages lowers the badge by 3.
            if (friend.getUnReadNum() > 0) {
                BroadcastHelper.updateUnreadCount(context, false, friend.getUnReadNum());
            }
        }
    }

    /**
     * Sends a PUT to deviceUrl with the id and new name; on success it broadcasts a name-change
     * action and reloads the list.
     */
    private void renameDevice(String id, String name) {
        HttpManager.put().url(coreManager.getConfig().deviceUrl)
                .params("id", id)
                .params("deviceName", name)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, "修改成功");
                            // The concatenation gives the action "com.evvitor.imNAME_CHANGE" with no
                            // separator. Receivers must register that exact string.
                            sendBroadcast(new Intent("com.evvitor.im" + "NAME_CHANGE"));
                            // The reload shows the new name, because the adapter only shows what
                            // the server returns.
                            loadDevices();
                        } else {
                            ToastUtil.showToast(context, result.getResultMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showError(context, e);
                    }
                });
    }

    private void openDeviceService(String id, String deviceName, int type, String name) {
        LoadingHelper.show(context);
        if (type == 2) {
            requestUrl = coreManager.getConfig().deviceLoginUrlType2;
        } else if (type == 3) {
            requestUrl = coreManager.getConfig().deviceLoginUrlType3;
        } else if (type == 4) {
            requestUrl = coreManager.getConfig().deviceLoginUrlType4;
        }
        HttpManager.post().url(requestUrl)
                .params("id", id)
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            ArrayList<Object> params = new ArrayList<>();
                            params.add(id);
                            params.add(result.getData());
                            String baseStr = JSON.toJSONString(params);
                            WebViewActivity2.start(context, name, baseStr, "", "");
                        } else {
                            if (result.getResultCode() == 27013) {
                                loginParams.clear();
                                loginParams.add(id);
                                loginParams.add(deviceName);
                                Intent intent = new Intent(context, EquipmentLoginActivity.class);
                                intent.putExtra("json", JSON.toJSONString(loginParams));
                                startActivity(intent);
                            } else {
                                ToastUtil.showToast(context, result.getResultMsg());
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
     * Fetches the device list with a GET to deviceListUrl, showing a loading dialog until the
     * response or error arrives.
     */
    private void loadDevices() {
        loginParams = new ArrayList<>();
        LoadingHelper.show(context);
        HttpManager.get().url(coreManager.getConfig().deviceListUrl)
                .build()
                .execute(new ArrayCallback<EquipmentBean>(EquipmentBean.class) {
                    @Override
                    public void onResponse(ArrayResult<EquipmentBean> result) throws Exception {
                        // The dialog and refresh spinner are stopped before the result is checked,
                        // so a failed result stops them too and leaves the old list on screen.
                        LoadingHelper.dismiss();
                        binding.refreshLayout.finishRefresh();
                        if (Result.checkSuccess(context, result, true)) {
                            // The field is replaced and the same list goes to the adapter, so
                            // swipe handlers indexing equipmentList see the rows being shown.
                            equipmentList = result.getData();
                            // A null or empty list makes the empty-state container with its add
                            // button visible; a non-empty list hides it.
                            if (equipmentList != null && equipmentList.size() > 0) {
                                binding.includeSearch.container.setVisibility(View.GONE);
                            } else {
                                binding.includeSearch.container.setVisibility(View.VISIBLE);
                            }
                            adapter.setData(equipmentList);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        binding.refreshLayout.finishRefresh();
                        ToastUtil.showError(context, e);
                    }
                });
    }

    /**
     * Runs on the main thread because of ThreadMode.MainThread, so the reload's view updates
     * happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onRefurbish(EventRefurbish event) {
        loadDevices();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result triggers a reload here; other result codes are ignored.
        if (resultCode == RESULT_OK) {
            loadDevices();
        }
    }

    @Override
    public void onClick(View v) {
        // The empty-state add button opens the same add screen as the title's right icon.
        if (v.getId() == R.id.add_btn) {
            startActivity(new Intent(context, AddEquipmentActivity.class));
        }
    }
}
