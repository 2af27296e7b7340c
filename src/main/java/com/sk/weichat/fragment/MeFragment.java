/*
 * Drives the "me" tab. It shows the signed-in user's avatar, nickname, phone number and
 * praise/follow/fan counts, and sends taps on its rows to the profile, wallet, moments,
 * collection, settings and shop screens. Setup runs once through initData: it themes the toolbar,
 * fills the header from coreManager's cached self, registers a broadcast receiver and binds the
 * click listeners. onResume then repaints from that cache and fetches the user again from the
 * server, and the reply feeds showCounts. Shop rows go through checkShopOpened, which offers store
 * registration when the session has no store id; a successful registration comes back through
 * onActivityResult and leads to the pay-account check in openPayAccount.
 */
package com.sk.weichat.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.bean.User;
import com.sk.weichat.bean.event.MessageEventHongdian;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.course.LocalCourseActivity;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.MainActivity;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.ui.circle.BusinessCircle3Activity;
import com.sk.weichat.ui.circle.CircleMenuDialog;
import com.sk.weichat.ui.circle.range.NewZanActivity;
import com.sk.weichat.ui.circle.range.SendAudioActivity;
import com.sk.weichat.ui.circle.range.SendFileActivity;
import com.sk.weichat.ui.circle.range.SendShuoshuoActivity;
import com.sk.weichat.ui.circle.range.SendVideoActivity;
import com.sk.weichat.ui.contacts.FansActivity;
import com.sk.weichat.ui.contacts.FollowActivity;
import com.sk.weichat.ui.me.BasicInfoEditActivity;
import com.sk.weichat.ui.me.GreatListActivity;
import com.sk.weichat.ui.me.MyCollection;
import com.sk.weichat.ui.me.SettingActivity;
import com.sk.weichat.ui.me.redpacket.MyWalletActivity;
import com.sk.weichat.ui.me.redpacket.RedListActivity;
import com.sk.weichat.ui.me.wallet.WalletActivity;
import com.sk.weichat.ui.shop.MyShopActivity;
import com.sk.weichat.ui.shop.ShopItemAddActivity;
import com.sk.weichat.ui.shop.ShopItemManagerActivity;
import com.sk.weichat.ui.shop.ShopOrderActivity;
import com.sk.weichat.ui.shop.ShopOrderSettingAutoActivity;
import com.sk.weichat.ui.shop.ShopPrinterSettingActivity;
import com.sk.weichat.ui.shop.ShopSettingActivity;
import com.sk.weichat.ui.shop.ShopSoundSettingActivity;
import com.sk.weichat.ui.shop.ShopStoreOrderActivity;
import com.sk.weichat.ui.shop.ShopStoreRegisterActivity;
import com.sk.weichat.ui.tool.WebViewActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.PreferenceKeys;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.DancingNumberView;
import com.sk.weichat.view.MergerStatus;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.TipDialog;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import okhttp3.Call;

/**
 * The fragment is the click listener for every row bound in bindClickListeners and dispatches on
 * view id in onClick; its layout comes from getLayoutId.
 */
public class MeFragment extends CachedViewFragment implements View.OnClickListener {

    /**
     * Request code for the store registration screen; onActivityResult matches it to refresh the
     * shop entry and offer opening a pay account. The profile editor uses the literal 1 instead.
     */
    private static final int REQUEST_OPEN_PAY = 1001;

    private SwipeRefreshLayout refreshLayout;//下拉刷新
    private NestedScrollView scrollView;//滚动布局
    private RelativeLayout titleLayout;// 标题布局
    private ImageView avatarImg;// 头像
    private ImageView avatarImg2;// 头像
    private TextView nickNameTv;// 昵称
    private TextView nickNameTv2;// 昵称
    private TextView phoneNumberTv;// 手机号码
    private TextView phoneNumberTv2;// 手机号码
    private ImageView settingImg2;// 设置
    private TextView badgeTv;
    private DancingNumberView praiseNumView;//赞
    private DancingNumberView followNumView;//关注
    private DancingNumberView fansNumView;//粉丝
    /**
     * Last user fetched by loadUserInfo; it stays null until the first successful reply, and until
     * then showCounts draws nothing.
     */
    private User user;
    /**
     * One dialog reused by checkShopOpened, created on the first tap that finds no store and given
     * new content on each later tap.
     */
    private SelectionFrame selectionFrame;
    private Intent unusedIntent;
    /**
     * Set in initToolbar and read by initHeader, refreshShopEntry and bindClickListeners to color
     * views, so initToolbar must run before them.
     */
    private ThemeHelper.ThemeConfig theme;
    /**
     * Last pending-order count read from preferences; zero or less hides the badge.
     */
    private int unreadCount;
    /**
     * Lets the counter animation play only once, on the first successful load; showCounts clears
     * it after the first run.
     */
    private boolean firstLoad = true;
    private CircleMenuDialog circleMenu;
    /**
     * Registered in initHeader for two actions and unregistered in onDestroy: the self-data sync
     * action repaints the header, and the pending-orders action re-reads the badge count.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals(action, "com.evvitor.imsync_self_data_notify")) {
                refreshUserInfo();
            }
            if (TextUtils.equals(action, "com.evvitor.im.action.orders_pending_processing")) {
                refreshBadge();
            }
        }
    };

    private View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (circleMenu != null) {
                circleMenu.dismiss();
            }
            Intent intent = new Intent();
            switch (v.getId()) {
                case R.id.new_comment:// 新消息
                    intent.setClass(getActivity(), NewZanActivity.class);
                    intent.putExtra("OpenALL", true);
                    startActivity(intent);
                    EventBus.getDefault().post(new MessageEventHongdian(0));
                    break;
                case R.id.btn_send_voice:// 录音
                    intent.setClass(getActivity(), SendAudioActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_send_picture:// 图片
                    intent.setClass(getActivity(), SendShuoshuoActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_send_video:// 视频
                    intent.setClass(getActivity(), SendVideoActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_send_file:// 文件
                    intent.setClass(getActivity(), SendFileActivity.class);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reads the per-user pending-order count stored under PENDING_ORDER_COUNT plus the user id,
     * defaulting to 0. A count of 3 shows "3"; 0 clears the text and makes the badge INVISIBLE,
     * which unlike GONE keeps its space in the layout.
     */
    private void refreshBadge() {
        try {
            unreadCount = PreferenceUtil.getInt(getContext(),
                    PreferenceKeys.PENDING_ORDER_COUNT + coreManager.getSelf().getUserId(), 0);
            if (unreadCount > 0) {
                badgeTv.setText("" + unreadCount);
                badgeTv.setVisibility(View.VISIBLE);
            } else {
                badgeTv.setText("");
                badgeTv.setVisibility(View.INVISIBLE);
            }
            ((MainActivity) getActivity()).onLayoutReady();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState, boolean createView) {
        // Setup runs only when createView is true; initToolbar comes first because it sets theme,
        // which the other two read.
        if (createView) {
            initToolbar();
            initHeader();
            bindClickListeners();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repaints from the locally cached self first so the header updates at once, then asks the
        // server for fresh counts.
        refreshUserInfo();
        loadUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initHeader, which registered on the same host
        // activity.
        getActivity().unregisterReceiver(receiver);
    }

    private void initToolbar() {
        theme = ThemeHelper.getThemeConfig(requireContext());
        MergerStatus toolbar = (MergerStatus) findView(R.id.tool_bar);
        GradientDrawable mGroupDrawable = new GradientDrawable();
        mGroupDrawable.setShape(GradientDrawable.RECTANGLE);
        // GradientDrawable takes x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so the top corners stay square and each bottom corner gets an elliptical
        // curve 100dp wide and 15dp tall.
        mGroupDrawable.setCornerRadii(new float[]{
                0, 0,//top left
                0, 0,//top right
                DisplayUtil.dpToPx(getContext(), 100),
                DisplayUtil.dpToPx(getContext(), 15),//bottom right
                DisplayUtil.dpToPx(getContext(), 100),
                DisplayUtil.dpToPx(getContext(), 15),//bottom left
        });
        mGroupDrawable.setColor(theme.getPrimaryColor());
        toolbar.setBackgroundDrawable(mGroupDrawable);
    }

    private void initHeader() {
        // Hides the wallet row when the server config disables wallets; the row's click listener
        // is still bound later.
        if (!coreManager.getConfig().enableWallet) {
            View wallet = findView(R.id.wallet_rl);
            wallet.setVisibility(View.GONE);
        }

        avatarImg = (ImageView) findView(R.id.avatar_img);
        avatarImg.setOnClickListener(this);
        nickNameTv = (TextView) findView(R.id.nick_name_tv);
        phoneNumberTv = (TextView) findView(R.id.phone_number_tv);
        // The first fill comes from coreManager's cached self; refreshUserInfo later redraws these
        // same views.
        AvatarLoader.getInstance().displayAvatar(coreManager.getSelf().getNickName(), coreManager.getSelf().getUserId(), avatarImg, false);
        nickNameTv.setText(coreManager.getSelf().getNickName());


        refreshLayout = (SwipeRefreshLayout) findView(R.id.srl_refresh);
        scrollView = (NestedScrollView) findView(R.id.scrollView);
        titleLayout = (RelativeLayout) findView(R.id.rl_title);
        avatarImg2 = (ImageView) findView(R.id.avatar_img2);
        avatarImg2.setOnClickListener(this);
        nickNameTv2 = (TextView) findView(R.id.nick_name_tv2);
        phoneNumberTv2 = (TextView) findView(R.id.phone_number_tv2);

        settingImg2 = (ImageView) findView(R.id.iv_title_setting2);
        // This view holds the pending-order count that refreshBadge writes.
        badgeTv = (TextView) findView(R.id.num_tv9);
        settingImg2.setOnClickListener(this);

        AvatarLoader.getInstance().displayAvatar(coreManager.getSelf().getNickName(), coreManager.getSelf().getUserId(), avatarImg2,
                false);
        nickNameTv2.setText(coreManager.getSelf().getNickName());
        // The collapsed title bar starts fully transparent and only appears once the scroll view
        // moves.
        titleLayout.setBackgroundColor(theme.getPrimaryColor());
        titleLayout.setAlpha(0);
        // On each scroll the title bar's alpha is the previous vertical offset divided by 500, so
        // an old offset of 250 px gives 0.5.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //这里设置头部背景颜色透明度跟随滑动
                titleLayout.setAlpha(Float.valueOf(oldScrollY) / 500);
                // Below 10 px of scroll the bar is reset to transparent and made GONE, so near the
                // top it neither shows nor receives touches.
                if (scrollY < 10) {
                    titleLayout.setAlpha(0);
                    titleLayout.setVisibility(View.GONE);
                } else {
                    titleLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        refreshLayout.setColorSchemeColors(theme.getPrimaryColor());
        // A pull-to-refresh only fetches from the server again; loadUserInfo's callbacks stop the
        // spinner on success and on error.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadUserInfo();
            }
        });

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.evvitor.imsync_self_data_notify");
        filter.addAction("com.evvitor.im.action.orders_pending_processing");
        // Registered on the host activity rather than the fragment's context, matching the
        // unregister call in onDestroy.
        getActivity().registerReceiver(receiver, filter);
        // Whether the shop entry shows depends on the session store id, so it is decided here and
        // again after a store is registered.
        refreshShopEntry();
    }

    /**
     * Shows the open-a-shop banner only when the session has no store id. The banner's background
     * must be a GradientDrawable for the cast to work; it is tinted black with 0x75 alpha, and its
     * two texts take the theme color.
     */
    private void refreshShopEntry() {
        RelativeLayout shopManagerLayout = (RelativeLayout) findView(R.id.shop_manager_rl);
        if (TextUtils.isEmpty(UserSession.getInstance(getContext()).getStoreId())) {
            shopManagerLayout.setVisibility(View.VISIBLE);
            ((GradientDrawable) shopManagerLayout.getBackground())
                    .setColor(Color.parseColor("#75000000"));
            ((TextView) findView(R.id.tv_buyContent)).setTextColor(theme.getPrimaryColor());
            ((TextView) findView(R.id.tv_startBuy)).setTextColor(theme.getPrimaryColor());
        } else {
            shopManagerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Every row listed here sends taps to onClick. The praise, follow and fan counters are also
     * looked up here, so showCounts depends on this having run.
     */
    private void bindClickListeners() {
        findView(R.id.info_rl).setOnClickListener(this);
        findView(R.id.shop_manager_rl).setOnClickListener(this);
        findView(R.id.wallet_rl).setOnClickListener(this);
        findView(R.id.moments_rl).setOnClickListener(this);
        findView(R.id.collection_rl).setOnClickListener(this);
        findView(R.id.iv_title_setting).setOnClickListener(this);
        findView(R.id.item_add_rl).setOnClickListener(this);
        findView(R.id.item_manager_rl).setOnClickListener(this);
        findView(R.id.order_rl).setOnClickListener(this);
        findView(R.id.order_manager_rl).setOnClickListener(this);
        findView(R.id.order_setting_rl).setOnClickListener(this);
        findView(R.id.printer_setting_rl).setOnClickListener(this);
        findView(R.id.shop_setting_rl).setOnClickListener(this);
        findView(R.id.sound_setting_rl).setOnClickListener(this);
        findView(R.id.operational_data_rl).setOnClickListener(this);
        findView(R.id.account_rl).setOnClickListener(this);
        findView(R.id.redwrap_rl).setOnClickListener(this);
        findView(R.id.transfer_accounts_rl).setOnClickListener(this);
        // 赞，关注，粉丝
        praiseNumView = (DancingNumberView) findView(R.id.tv_great);
        followNumView = (DancingNumberView) findView(R.id.tv_follow);
        fansNumView = (DancingNumberView) findView(R.id.tv_fans);
        praiseNumView.setTextColor(theme.getPrimaryColor());
        followNumView.setTextColor(theme.getPrimaryColor());
        fansNumView.setTextColor(theme.getPrimaryColor());
        findView(R.id.ll_great).setOnClickListener(this);
        findView(R.id.ll_follow).setOnClickListener(this);
        findView(R.id.ll_fans).setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_grid;
    }

    @Override
    public void onClick(View v) {
        // Returns without acting when KeyboardUtil.isClickAllowed rejects the click.
        if (!KeyboardUtil.isClickAllowed(v)) {// 双击
            return;
        }

        switch (v.getId()) {
            // Both avatars open the user's own circle page with circle_type 1 plus the self id and
            // nickname, the same target as the moments row.
            case R.id.avatar_img:// 用户头像
            case R.id.avatar_img2:// 用户头像
                Intent intent6 = new Intent(getContext(), BusinessCircle3Activity.class);
                intent6.putExtra("circle_type", 1);
                intent6.putExtra("userId", coreManager.getSelf().getUserId());
                intent6.putExtra("nickName", coreManager.getSelf().getNickName());
                getContext().startActivity(intent6);
                return;
            case R.id.moments_rl://朋友圈
                Intent intent5 = new Intent(getContext(), BusinessCircle3Activity.class);
                intent5.putExtra("circle_type", 1);
                intent5.putExtra("userId", coreManager.getSelf().getUserId());
                intent5.putExtra("nickName", coreManager.getSelf().getNickName());
                getContext().startActivity(intent5);
                return;
            case R.id.info_rl:// 修改资料
                // Request code 1 lets onActivityResult repaint the header after the editor returns
                // RESULT_OK.
                startActivityForResult(new Intent(getActivity(), BasicInfoEditActivity.class), 1);
                return;
            case R.id.shop_manager_rl:
                // With no store id this opens registration for a result; otherwise it goes
                // straight to the shop screen.
                if (TextUtils.isEmpty(UserSession.getInstance(getContext()).getStoreId())) {
                    startActivityForResult(new Intent(getActivity(), ShopStoreRegisterActivity.class),
                            REQUEST_OPEN_PAY);
                } else {
                    startActivity(new Intent(getActivity(), MyShopActivity.class));
                }
                return;
            case R.id.wallet_rl:// 我的钱包
                MyWalletActivity.start(requireContext());
                return;
            case R.id.tv_meAccount:
                WebViewActivity.start(getContext(), "file:///android_asset/www/index.html");
                return;
            case R.id.collection_rl:// 管理收藏
                startActivity(new Intent(getActivity(), MyCollection.class));
                return;
            case R.id.iv_title_setting:// 设置
            case R.id.iv_title_setting2:// 设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                return;
            case R.id.ll_great:// 赞
                startActivity(new Intent(getActivity(), GreatListActivity.class));
                return;
            case R.id.ll_follow:// 关注
                startActivity(new Intent(getActivity(), FollowActivity.class));
                return;
            case R.id.ll_fans:// 粉丝
                startActivity(new Intent(getActivity(), FansActivity.class));
                return;
            case R.id.local_course_rl:
                startActivity(new Intent(getActivity(), LocalCourseActivity.class));
                return;
            case R.id.item_add_rl:
                // Each shop-management row checks for an opened store first; when there is none,
                // checkShopOpened shows its own prompt and returns false, so nothing opens here.
                if (checkShopOpened()) {
                    startActivity(new Intent(getActivity(), ShopItemAddActivity.class));
                }
                return;
            case R.id.item_manager_rl:
                if (checkShopOpened()) {
                    startActivity(new Intent(getActivity(), ShopItemManagerActivity.class));
                }
                return;
            case R.id.order_rl:
                // The order list opens without the store check, unlike the rows around it.
                startActivity(new Intent(getActivity(), ShopOrderActivity.class));
                return;
            case R.id.order_manager_rl:
                if (checkShopOpened()) {
                    startActivity(new Intent(getActivity(), ShopStoreOrderActivity.class));
                }
                return;
            case R.id.order_setting_rl:
                if (checkShopOpened()) {
                    startActivity(new Intent(getActivity(), ShopOrderSettingAutoActivity.class));
                }
                return;
            case R.id.printer_setting_rl:
                if (checkShopOpened()) {
                    startActivity(new Intent(getActivity(), ShopPrinterSettingActivity.class));
                }
                return;
            case R.id.shop_setting_rl:
                if (checkShopOpened()) {
                    startActivity(new Intent(getActivity(), ShopSettingActivity.class));
                }
                return;
            case R.id.sound_setting_rl:
                if (checkShopOpened()) {
                    startActivity(new Intent(getActivity(), ShopSoundSettingActivity.class));
                }
                return;
            case R.id.operational_data_rl:
                if (checkShopOpened()) {
                    startActivity(new Intent(getActivity(), MyShopActivity.class));
                }
                return;
            case R.id.account_rl:
                if (checkShopOpened()) {
                    // This call comes only after the store check passed, so the request it sends
                    // carries a non-empty store id.
                    openPayAccount();//打开支付平台账户
                }
                return;
            case R.id.redwrap_rl://我的红包
                Intent intent = new Intent(getActivity(), RedListActivity.class);
                startActivity(intent);
                return;
            //转账
            case R.id.transfer_accounts_rl: {
                // Java switch cases share one scope, so this assigns the intent variable declared
                // in the red-packet case; it opens the same list screen with "转账" (transfer) as
                // the type extra.
                intent = new Intent(getContext(), RedListActivity.class);
                intent.putExtra("type", "转账");
                startActivity(intent);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Shows a loading dialog and sends a GET to payAccountCheckUrl with the store id. On success,
     * data equal to SUCCESS in any letter case opens the wallet, and data starting with http shows
     * a toast saying applications for the channel are closed; other data does nothing visible.
     * Every response and every error dismisses the loading dialog first.
     */
    private void openPayAccount() {
        LoadingHelper.show(getContext());
        HttpManager.get().url(coreManager.getConfig().payAccountCheckUrl)
                .params("storeId", UserSession.getInstance(getContext()).getStoreId())
                .build()
                .execute(new ObjectCallback<String>(String.class) {
                    @Override
                    public void onResponse(ObjectResult<String> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(getActivity(), result)) {
                            if (result.getData().equalsIgnoreCase("SUCCESS")) {
                                WalletActivity.start(requireContext());
                            } else if (result.getData().startsWith("http")) {
                                ToastUtils.show("该支付通道已关闭申请");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(getContext(), e);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 comes from the profile editor and REQUEST_OPEN_PAY from store registration;
        // results other than RESULT_OK are ignored for both.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            refreshUserInfo();
        } else if (requestCode == REQUEST_OPEN_PAY && resultCode == Activity.RESULT_OK) {
            // The new store id hides the open-shop banner first. The user is then asked about
            // opening a pay account: confirming runs openPayAccount, and cancelling shows the
            // setup path instead.
            refreshShopEntry();
            SelectionFrame selectionFrame = new SelectionFrame(getContext());
            selectionFrame.setContent(null,
                    getContext().getString(R.string.tip_open_pay), new SelectionFrame.SelectionListener() {
                        @Override
                        public void onCancel() {
                            showPayGuide();
                        }

                        @Override
                        public void onConfirm() {
                            openPayAccount();
                        }
                    });
            selectionFrame.show();
        }
    }

    /**
     * Shows a tip naming the menu path (me, shop settings, payment config) so the user can open
     * payment later.
     */
    private void showPayGuide() {
        TipDialog tipDialog = new TipDialog(getContext());
        tipDialog.setTip("开通流程：我->店铺设置->支付配置");
        tipDialog.show();
    }

    /**
     * 刷新界面
     */
    private void refreshUserInfo() {
        // The null checks cover calls made before initHeader created the views, such as an early
        // broadcast. Each pair of views is assigned together, so checking one view guards both.
        if (avatarImg != null) {
            AvatarLoader.getInstance().refreshAvatar(coreManager.getSelf().getUserId(), avatarImg, true);
            AvatarLoader.getInstance().refreshAvatar(coreManager.getSelf().getUserId(), avatarImg2, true);
        }
        if (nickNameTv != null) {
            nickNameTv.setText(coreManager.getSelf().getNickName());
            nickNameTv2.setText(coreManager.getSelf().getNickName());
        }

        if (phoneNumberTv != null) {
            // The phone number is shown without its area code, in both headers.
            String phoneNumber = coreManager.getSelf().getTelephoneNoAreaCode();
            phoneNumberTv.setText(phoneNumber);
            phoneNumberTv2.setText(phoneNumber);
        }
        // The badge is re-read on every repaint, which includes each onResume.
        refreshBadge();
    }

    /**
     * Returns true when the session has a store id. Otherwise it shows the reused prompt and
     * returns false, so callers skip their screen.
     */
    private boolean checkShopOpened() {
        if (TextUtils.isEmpty(UserSession.getInstance(getContext()).getStoreId())) {
            if (selectionFrame == null) {
                selectionFrame = new SelectionFrame(getContext());
            }
            selectionFrame.setContent("", "立即开通店铺？", new SelectionFrame.SelectionListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    // The store id is read again at confirm time because it may have changed while
                    // the dialog was shown; either way the user lands on a shop screen.
                    if (TextUtils.isEmpty(UserSession.getInstance(getContext()).getStoreId())) {
                        startActivityForResult(new Intent(getActivity(), ShopStoreRegisterActivity.class),
                                REQUEST_OPEN_PAY);
                    } else {
                        startActivity(new Intent(getActivity(), MyShopActivity.class));
                    }
                }
            });
            selectionFrame.show();
            return false;
        }

        return true;
    }

    /**
     * 加载用户信息(从服务器重新获取)
     */
    private void loadUserInfo() {
        // Fetches the current user from the server. Both callbacks stop the pull-to-refresh
        // spinner, including when onResume started the load rather than a pull.
        HttpManager.get().url(coreManager.getConfig().userInfoUrl)
                .build()
                .execute(new ObjectCallback<User>(User.class) {

                    @Override
                    public void onResponse(ObjectResult<User> result) throws Exception {
                        refreshLayout.setRefreshing(false);// 取消刷新控件
                        if (Result.checkSuccess(getContext(), result, true)) {
                            // The user is kept for showCounts only; the header's name and avatar
                            // are not redrawn from it here.
                            user = result.getData();
                            showCounts();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        refreshLayout.setRefreshing(false);
                        ToastUtil.showError(getContext(), e);
                    }
                });
    }

    /**
     * 显示 赞，关注，粉丝
     */
    private void showCounts() {
        // Each count below 10000 shows as is. Larger ones are divided by 10000 with integer
        // division and followed by 万 (ten thousand), so 25300 shows "2万".
        if (user != null) {
            // 赞
            int praise = user.getPraiseCount();
            if (praise < 10000) {
                praiseNumView.setText("" + praise);
            } else {
                praiseNumView.setText((praise / 10000) + "万");
            }
            // 关注
            int follow = user.getFollowCount();
            if (follow < 10000) {
                followNumView.setText("" + follow);
            } else {
                followNumView.setText((follow / 10000) + "万");
            }
            // 粉丝
            int fans = user.getFansCount();
            if (fans < 10000) {
                fansNumView.setText("" + fans);
            } else {
                fansNumView.setText((fans / 10000) + "万");
            }
            // The counters animate only on the first successful load; later refreshes just set the
            // text.
            if (firstLoad) {
                praiseNumView.dance();
                followNumView.dance();
                fansNumView.dance();
                firstLoad = false;
            }
        }
    }
}
