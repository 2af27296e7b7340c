/*
 * A bottom sheet 60% of the screen tall that lists the logged-in user's friends so one can be
 * picked to pay an order. onCreate binds the layout and sizes the window. initView then sets up
 * the adapter, the row click and the order total, and starts loading. Loading goes through
 * AsyncUtil. loadData reads the current user's friends from FriendDao, sorts them by show name and
 * hands the list back to the UI thread. There the loading indicator is dismissed and the list is
 * filled; failures are logged and shown as a toast. Tapping a row stores it as selectedFriend and
 * redraws the list, so only that row's checkbox is ticked. The save button passes the friend to
 * the listener and dismisses, but only when both the friend and the listener are set.
 */
package com.sk.weichat.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sk.weichat.Logger;
import com.sk.weichat.R;
import com.sk.weichat.binding.AdapterItemFriendPayBinding;
import com.sk.weichat.binding.DialogFriendsPayBinding;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.sortlist.ContactSorter;
import com.sk.weichat.util.AsyncUtil;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ListDividerDecoration;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 好友代付：显示好友列表，选择一位好友
 */
public class FriendsPayDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private DialogFriendsPayBinding binding;
    private FriendAdapter adapter;

    private OnFriendSelectListener selectListener;

    public void setSelectListener(OnFriendSelectListener l) {
        this.selectListener = l;
    }

    /**
     * 选择的好友
     */
    private Friend selectedFriend;
    /**
     * 订单详情
     */
    private ShopOrderDetail orderDetail;

    /**
     * orderDetail must be non-null, because initView reads its amounts.
     */
    public FriendsPayDialog(@NonNull Context context, ShopOrderDetail orderDetail) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.orderDetail = orderDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_friends_pay, null, false);
        setContentView(binding.getRoot());
        setupWindow();
        initView();
    }

    public void initView() {
        binding.setClickListener(this);

        adapter = new FriendAdapter();
        adapter.setHasStableIds(true);

        binding.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.setAdapter(adapter);
        binding.setItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, DisplayUtil.dpToPx(context, 1), R.color.Grey_100));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedFriend = (Friend) adapter.getData().get(position);
                FriendsPayDialog.this.adapter.notifyDataSetChanged();
                // Once a friend is picked, the confirm button text switches to the "done" string.
                binding.confirmButton.setText(getContext().getString(R.string.done));
            }
        });

        // The total is the sales amount plus the service amount. For example, 20.5 and 2.0 give
        // 22.5, formatted by StringUtils.valueOf after the prefix.
        binding.payMoneyText.setText(StringUtils.valueOf("合计:   ¥"
                + StringUtils.valueOf(Double.valueOf(orderDetail.getSalesAmt() + orderDetail.getServiceAmt()))));

        loadFriends();
    }


    public void loadFriends() {
        // Avoids stacking a second loading indicator when one is already showing.
        if (!LoadingHelper.isShowing()) {
            LoadingHelper.show(getContext());
        }
        // Runs loadData in the background with this dialog as the reference; errors go to
        // onLoadError.
        AsyncUtil.doAsync(this, this::onLoadError, this::loadData);
    }

    private void onLoadError(Throwable e) throws Exception {
        Logger.error("加载数据失败，", e);
        // Posted to the UI thread, since dismissing the loader and showing a toast are UI work.
        AsyncUtil.runOnUiThread(getContext(), this::showDataException);
    }

    private void showDataException(Context context) throws Exception {
        LoadingHelper.dismiss();
        ToastUtil.showToast(getContext(), R.string.data_exception);
    }

    private void loadData(AsyncUtil.AsyncCallback response) throws Exception {
        // Falls back to an empty user id when none is stored.
        String loginUserId = UserSession.getInstance(getContext()).getUserId("");
        List<Friend> friends = FriendDao.getInstance().getFriends(loginUserId);
        // Sorts friends by show name before handing them back. The HashMap argument is a new empty
        // map and is not kept afterwards.
        ContactSorter.sortItems(friends, new HashMap<>(), Friend::getShowName);
        // The sorted list is applied on the UI thread, through the dialog reference passed to
        // doAsync.
        response.uiThread((AsyncUtil.Function<FriendsPayDialog>) dialog -> onFriendsLoaded(friends, dialog));
    }

    private void onFriendsLoaded(List<Friend> data, FriendsPayDialog phoneContactsDialog) throws Exception {
        LoadingHelper.dismiss();
        adapter.setNewData(data);
    }


    class FriendAdapter extends BaseQuickAdapter {
        private AdapterItemFriendPayBinding itemBinding;

        public FriendAdapter() {
            super(R.layout.adapter_item_friend_pay);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object o) {
            bindItem(baseViewHolder, (Friend) o);
        }

        protected void bindItem(BaseViewHolder holder, Friend item) {
            itemBinding = DataBindingUtil.bind(holder.itemView);

            itemBinding.nickNameTv.setText(item.getNickName());
            itemBinding.nickNameTv.setTextColor(ThemeHelper.getInstance(mContext).getThemeColor());

            // The avatar view's tag holds the user id whose avatar it shows. A recycled row
            // already showing this user's avatar is not reloaded.
            if (!item.getUserId().equals(itemBinding.avatarImg.getTag())) {
                itemBinding.avatarImg.setTag(StringUtils.valueOf(item.getUserId()));
                AvatarLoader.getInstance().displayAvatar(item.getUserId(), itemBinding.avatarImg, true);
            }

            // The checkbox is ticked only for the row whose user id matches the selected friend.
            if (null != selectedFriend && TextUtils.equals(selectedFriend.getUserId(), item.getUserId())) {
                itemBinding.selectCb.setChecked(true);
            } else {
                itemBinding.selectCb.setChecked(false);
            }
        }
    }


    private void setupWindow() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (params != null) {
                params.width = dm.widthPixels * 1;
                // For example, a 2000 px tall display gives a 1200 px sheet.
                params.height = (int) (dm.heightPixels * 0.6);
            }
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.btn_save) {
            // Save does nothing until a friend is picked and a listener is set.
            if (selectedFriend != null && selectListener != null) {
                selectListener.onFriendSelected(selectedFriend);
                dismiss();
            }
        }
    }

    public interface OnFriendSelectListener {
        void onFriendSelected(Friend friend);
    }
}
