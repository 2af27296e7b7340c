/*
 * Bottom-aligned, full-width dialog with store actions for an order: cancel, apply for a refund,
 * change the address, phone the store and chat with it. The two constructors set type to 2 when
 * given a ShopOrder and to 1 when given a ShopOrderDetail; type decides which object supplies the
 * store user id for the chat lookup. The refund and address actions are passed to the single
 * ShopActionListener and then close the dialog. The phone action uses the store taken from the
 * order detail, so the phone icons are hidden when the dialog was built from a ShopOrder.
 */
package com.sk.weichat.ui.shop;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.shop.ShopOrder;
import com.sk.weichat.bean.shop.ShopOrderDetail;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.util.ToastUtil;

/**
 * 店铺-拨打电话、订单消息弹窗
 * 已废弃
 */

@Deprecated
public class ApplyDrawbackDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private UserSession baseUi;
    private ShopOrderDetail orderDetail;
    private ShopStore store;
    /**
     * 1 means the dialog was built from orderDetail, 2 from order; it decides which one onClick
     * reads the store user id from.
     */
    private int type = 1;

    /**
     * Set only by the ShopOrder constructor; it is null when type is 1.
     */
    private ShopOrder order;

    /**
     * One field backs both setListener and setReviseListener, so the later call replaces the
     * earlier listener.
     */
    ShopActionListener listener;

    public ApplyDrawbackDialog(Context context, ShopOrder order, UserSession baseUi) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.order = order;
        this.baseUi = baseUi;
        this.type = 2;
    }

    public ApplyDrawbackDialog(Context context, ShopOrderDetail orderDetail, UserSession baseUi) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.orderDetail = orderDetail;
        this.baseUi = baseUi;
        this.type = 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_apply_drawback);
        LinearLayout llCancel = findViewById(R.id.ll_cancel);
        LinearLayout llApplicationDrawback = findViewById(R.id.ll_applicationDrawback);
        ImageView ivPhone = findViewById(R.id.iv_phone);
        ImageView ivMessage = findViewById(R.id.iv_message);
        ImageView ivPhone2 = findViewById(R.id.iv_phone2);
        ImageView ivMessage2 = findViewById(R.id.iv_message2);
        TextView tvRevise = findViewById(R.id.tv_revise);
        llCancel.setOnClickListener(this);
        ivPhone.setOnClickListener(this);
        ivMessage.setOnClickListener(this);
        ivPhone2.setOnClickListener(this);
        ivMessage2.setOnClickListener(this);
        llApplicationDrawback.setOnClickListener(this);
        tvRevise.setOnClickListener(this);
        // store is only available from an order detail; without one the phone icons are hidden,
        // since the phone branch reads store.
        if(orderDetail != null){
            store = orderDetail.getStore();
        }else {
            ivPhone.setVisibility(View.GONE);
            ivPhone2.setVisibility(View.GONE);
        }

        setCanceledOnTouchOutside(true);
        // Consuming the back key keeps Back from closing the dialog; cancel, a tap outside or an
        // action button close it instead.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        Window window = getWindow();

        WindowManager.LayoutParams lp;

        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setWindowAnimations(R.style.dialogWindowAnim);

            window.getDecorView().setPadding(0, 0, 0, 0);
            lp = window.getAttributes();

            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if (lp != null) {
                // Multiplying by 1 gives the full screen width in pixels.
                lp.width = (int) (dm.widthPixels * 1);// 宽度
            }
            window.setAttributes(lp);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cancel:
                dismiss();
                break;
            case R.id.ll_applicationDrawback:
                // Without a listener the click still closes the dialog, so the action is silently
                // dropped.
                if (listener != null) {
                    listener.onApplyRefund();
                }
                dismiss();
                break;
            case R.id.tv_revise:
                if (listener != null) {
                    listener.onModifyAddress();
                }
                dismiss();
                break;
            case R.id.iv_phone:
            case R.id.iv_phone2:
                // An empty or null contact number shows a toast and returns without dialing,
                // leaving the dialog open.
                if (TextUtils.isEmpty(store.getContactPhone())) {
                    ToastUtil.showToast(context, "");
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + store.getContactPhone()));
                context.startActivity(intent);
                break;
            case R.id.iv_message:
            case R.id.iv_message2:
                Friend friend = null;
                // Looks up the local friend record for the current user and the store's user,
                // taking the store user id from whichever object the constructor stored.
                if (type == 2) {
                    friend = FriendDao.getInstance().getFriend(baseUi.getSelf().getUserId(), order.getStoreUserId());
                } else if (type == 1) {
                    friend = FriendDao.getInstance().getFriend(baseUi.getSelf().getUserId(), orderDetail.getStoreUserId());
                }
                // If there is no local friend record for the store, nothing opens and the dialog
                // stays up.
                if (friend != null) {
                    ChatActivity.start(context, friend);
                }
                break;
            default:
                break;
        }
    }

    public void setListener(ShopActionListener listener) {
        this.listener = listener;
    }

    /**
     * Writes the same field as setListener; kept as a second entry point for callers that register
     * the address action.
     */
    public void setReviseListener(ShopActionListener listener) {
        this.listener = listener;
    }
}
