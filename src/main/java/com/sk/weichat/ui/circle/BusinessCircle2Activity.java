/*
 * Shows one user's profile page and lets the viewer act on their relationship with that user. The
 * page loads the user from the server, fills the header and the bottom buttons from that record,
 * and builds a tab pager once: a store tab when the user has a store, then a moments tab. Friend
 * actions (add, blacklist, unblacklist, delete) first call an HTTP endpoint, then send a
 * NewFriendMessage over XMPP and store its packet id in a field. When XmppManager reports that
 * packet as delivered or failed, onFriendMessage matches the id and updates the local database and
 * the notices. Much shared state (user, store, friend, the packet ids) is replaced by each reload,
 * so the order of these callbacks matters.
 */
package com.sk.weichat.ui.circle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.lzk.statelayout.view.StateLayout;
import com.sk.weichat.R;
import com.sk.weichat.bean.AddAttentionResult;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.Report;
import com.sk.weichat.bean.User;
import com.sk.weichat.bean.event.EventCancelPowder;
import com.sk.weichat.bean.event.EventDeletePowder;
import com.sk.weichat.bean.event.EventSyncFriendOperating;
import com.sk.weichat.bean.event.EventThroughFriends;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.message.NewFriendMessage;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.broadcast.CardBroadcastFilter;
import com.sk.weichat.dao.ChatMessageDao;
import com.sk.weichat.dao.ContactDao2;
import com.sk.weichat.dao.FriendDao;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.FriendHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.circle.behavior.ScalableIndicator;
import com.sk.weichat.ui.me.ComplaintActivity;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.ui.message.single.SetRemarkActivity;
import com.sk.weichat.ui.other.LifeCircleSettingsActivity;
import com.sk.weichat.ui.other.QRcodeActivity;
import com.sk.weichat.ui.popup.FollowPopupWindow;
import com.sk.weichat.ui.shop.DetailsListener;
import com.sk.weichat.ui.shop.ShopMallActivity2;
import com.sk.weichat.ui.shop.StoreAware;
import com.sk.weichat.ui.smarttab.utils.TabPagerAdapter;
import com.sk.weichat.ui.tool.SingleImagePreviewActivity;
import com.sk.weichat.util.ActivityHelper;
import com.sk.weichat.util.AppUtil;
import com.sk.weichat.util.DensityUtil2;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.TipPopup;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.CirclePopupMenu;
import com.sk.weichat.view.ClickListener;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.xmpp.XmppManager;
import com.sk.weichat.xmpp.listener.NewFriendListener;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Profile screen that handles its own button clicks, the retry callbacks of its StateLayout, and
 * the XMPP new-friend results it registers for in onCreate.
 */
@Deprecated
public class BusinessCircle2Activity extends BaseActivity implements View.OnClickListener, StateLayout.OnStateListener, NewFriendListener {

    /**
     * Used as fromAddType in addFriend when no other value has been set, so the server receives
     * "6" in that case.
     */
    public static final int DEFAULT_ADD_TYPE = 6;
    /**
     * Request code passed to SetRemarkActivity.startForResult when the remark screen is opened
     * from the menu.
     */
    private static final int REQUEST_CODE_REMARK = 475;
    private StateLayout stateLayout;
    private ViewPager viewPager;
    private ImageView coverImage;
    private ImageView avatarImage;
    private AppCompatImageView qrCodeButton;
    private Button buyButton;
    /**
     * Read from the "circle_type" extra with a default of 0, forwarded to CircleFragment, and
     * tested by isDefaultCircleType.
     */
    private int circleType;
    /**
     * Id of the user whose page this is. initViews calls equals on it, so it must be non-null
     * before initViews runs.
     */
    private String targetUserId;
    private String targetNickName;
    private String myUserId;
    private String myNickName;
    private List<Fragment> fragments;
    /**
     * Copy of the launch extras, built in onCreate and handed unchanged to
     * CircleFragment.newInstance.
     */
    private Bundle arguments;
    private ScalableIndicator tabIndicator;
    /**
     * Reused for every activity launch from this screen, so it only holds the most recently built
     * Intent.
     */
    private Intent intent;
    private List<String> tabTitles;
    private int themeColor;
    private View emptyLayout;
    private FrameLayout headerLayout;
    private boolean autoRefresh = true;

    /**
     * Taken from user.getStore() on every successful loadUserInfo. When non-null, the header shows
     * the store name and logo, the buy button appears, and the store tab is placed first in the
     * pager.
     */
    private ShopStore store;
    /**
     * Created by TransferPopupAction. Handlers that open another screen or dialog dismiss it first
     * when it exists.
     */
    private FollowPopupWindow bottomPopup;
    /**
     * Rebuilt each time the title add button or the more button is pressed, so it always reflects
     * the friend and user values read at that moment.
     */
    private CirclePopupMenu moreMenu;

    private TextView titleView;
    private ImageView titleImage;
    private RelativeLayout titleLayout;
    private ImageView addButton;
    private TextView nameView;
    private TextView onlineTimeView;
    private TextView fanNoView;
    private TextView signatureView;
    private LinearLayout headLayout;
    private LinearLayout bottomLayout;
    private TextView followCountView;
    private TextView fansCountView;
    private TextView praiseCountView;
    private TextView followListText;
    private TextView chatButton;
    private TextView transferButton;
    private ImageView moreButton;
    //更改加粉按钮状态
    private boolean isFollowing = false;
    /**
     * Keeps setupViewPager to a single run, because later reloads must not attach a second adapter
     * and set of fragments.
     */
    private boolean firstLoad = true;

    // 是不是从动态点击进来的
    private boolean isMoment;
    // 如果是从动态点击进来的参数
    private String commentText;
    private String likeText;
    private String messageId;
    private User user;
    /**
     * Local friend record for the target user. It may be null and is re-read from FriendDao before
     * most actions, because other flows can change it.
     */
    private Friend friend;
    /**
     * Friend record used to open the chat. It is also passed to the blacklist dialog from the
     * bottom popup, where null is handled by falling back to user's id.
     */
    private Friend chatFriend;

    /**
     * Sent as fromAddType by addFriend. It is set only there, so the first call turns an empty
     * value into DEFAULT_ADD_TYPE.
     */
    private String fromAddType;
    /**
     * Set to 0 or 1 from the add-attention result type. handleFriendMessageResult reads it when
     * the hello packet is confirmed. The int starts at 0, so an unset value takes the say-hello
     * branch.
     */
    private int addType;
    /**
     * Handles the items of moreMenu. It closes the menu first, then falls back to the local friend
     * record when the field is still null, so each item works on the latest stored relationship.
     */
    private View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            moreMenu.dismiss();
            if (friend == null) {
                friend = FriendDao.getInstance().getFriend(myUserId, targetUserId);
            }
            switch (v.getId()) {
                case R.id.set_remark_nameS://设置备注
                    openRemarkSettings();
                    break;
                case R.id.delete_tv:
                    showDeleteFriendDialog(friend, false);
                    break;
                case R.id.authority_tv:
                    if (bottomPopup != null) {
                        bottomPopup.dismiss();
                    }
                    if (friend != null) {
                        LifeCircleSettingsActivity.start(context, friend);
                    }
                    break;
                case R.id.remove_blacklist://移除黑名单
                    showRemoveBlacklistDialog();
                    break;
                case R.id.add_blacklist://加入黑名单
                    showAddBlacklistDialog(friend);
                    break;
                case R.id.report_tv:
                    // model 1 selects reporting a user in ComplaintActivity, together with the
                    // target's userId.
                    Intent intent = new Intent(context, ComplaintActivity.class);
                    intent.putExtra("userId", targetUserId);
                    // 举报用户
                    intent.putExtra("model", 1);
                    startActivity(intent);
                    break;
            }
        }
    };
    /**
     * Answers the "ACTION_INFO_START_LOADING" local broadcast. initViews registers it and
     * onDestroy unregisters it. It does not wait for any load result: after checking the pager
     * state it schedules "ACTION_INFO_STOP_LOADING" for two seconds later.
     */
    private final BroadcastReceiver loadingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int currentPosition = viewPager.getCurrentItem();
            // Before setupViewPager has run, the pager has no adapter, so a start request at that
            // point is only logged and gets no stop broadcast.
            if (viewPager.getAdapter() == null) {
                com.sk.weichat.view.cjt2325.cameralibrary.util.Logger.d("加载", "ViewPager doesn't have Adapter");
                return;
            }
            com.sk.weichat.view.cjt2325.cameralibrary.util.Logger.i("加载", "start to loading top in position = " + currentPosition);
            if (currentPosition < 0 || currentPosition > viewPager.getAdapter().getCount()) {
                com.sk.weichat.view.cjt2325.cameralibrary.util.Logger.i("加载", "current position = %s is invalid" + currentPosition);
                return;
            }

            // Posted on the pager's handler. Example: a start broadcast at time t produces the
            // stop broadcast at about t + 2000 ms, whatever the fragment is doing.
            viewPager.postDelayed(this::sendStopLoading, 2_000);
        }

        private void sendStopLoading() {
            LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(new Intent("ACTION_INFO_STOP_LOADING"));
        }


    };
    /**
     * Each of these four fields holds the packet id of the last XMPP message sent for one action.
     * null means no such message has been sent yet. handleFriendMessageResult and
     * handleSendFailure compare incoming ids against them to tell which action was confirmed or
     * failed.
     */
    private String helloPacketId = null;
    private String addBlacklistPacketId = null;
    private String removeBlacklistPacketId = null;
    private String deleteFriendPacketId = null;

    /**
     * The order of steps matters. The self ids and the target id are read first, initTitleBar runs
     * before initViews because initViews uses the themeColor it loads, and loadUserInfo starts
     * only after every view exists. The XMPP listener added here is removed in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_circle2);

        myUserId = coreManager.getSelf().getUserId();
        myNickName = coreManager.getSelf().getNickName();

        if (getIntent() != null) {
            circleType = getIntent().getIntExtra("circle_type", 0);
            targetUserId = getIntent().getStringExtra("userId");
            targetNickName = getIntent().getStringExtra("nickName");
            // May be null when the target is not stored locally. bindUserInfo then shows the
            // nickname from the intent instead of a remark name.
            friend = FriendDao.getInstance().getFriend(myUserId, targetUserId);
            commentText = getIntent().getStringExtra("pinglun");
            likeText = getIntent().getStringExtra("dianzan");
            isMoment = getIntent().getBooleanExtra("isdongtai", false);
            messageId = getIntent().getStringExtra("messageid");

            // The same extras are copied into a Bundle so that CircleFragment receives them under
            // identical keys.
            arguments = new Bundle();
            arguments.putInt("circle_type", circleType);
            // 哪一位用户的朋友圈
            arguments.putString("userId", targetUserId);
            // 标题显示
            arguments.putString("nickName", targetNickName);
            // 如果是从动态点击进来的参数
            arguments.putString("pinglun", commentText);
            arguments.putString("dianzan", likeText);
            // 是不是从动态点击进来的
            arguments.putBoolean("isdongtai", isMoment);
            arguments.putString("messageid", messageId);
        }

        initTitleBar();
        initViews();
        loadUserInfo();
        ActivityHelper.register(this);
        // 注册好友消息监听
        XmppManager.getInstance().addNewFriendListener(this);
    }

    /**
     * Requires user to be loaded. It runs only once, from the first successful loadUserInfo.
     * chatFriend is first assigned here, and the chat button reloads it before opening the chat.
     */
    private void setupViewPager() {
        // Runs once. Afterwards, only bindUserInfo reflects relationship changes, not the tab set.
        chatFriend = FriendDao.getInstance().getFriend(coreManager.getSelf().getUserId(), user.getUserId());

        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();

        // 店铺空间
        if (store != null) {
            fragments.add(StoreItemFragment.newInstance(user.getUserId(), null));
            tabTitles.add(getString(R.string.space_baby));
        }

        // 动态
        CircleFragment circleFragment = CircleFragment.newInstance(arguments);

        fragments.add(circleFragment);
        tabTitles.add(getString(R.string.space_trends));

        // fragments and tabTitles are parallel lists. Index i of one must match index i of the
        // other, which the paired adds above keep.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabIndicator.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Shows the loading dialog and posts userId to userGetUrl. A result code of 1 with data
     * updates user, store and isFollowing, rebinds the header, builds the pager on the first
     * success only, and shows the content. Other codes show the error view, and a network failure
     * shows the no-network view. The retry callbacks of both views call this method again. It also
     * reruns after every add, blacklist or delete response.
     */
    private void loadUserInfo() {
        LoadingHelper.show(context);
        Map<String, String> params = new HashMap<>();
        params.put("userId", targetUserId);
        HttpManager.post().url(coreManager.getConfig().userGetUrl).params(params).build().execute(new ObjectCallback(User.class) {
            @Override
            public void onResponse(Object response) throws Exception {
                onResult((ObjectResult<User>) response);
            }

            public void onResult(ObjectResult<User> result) {
                LoadingHelper.dismiss();
                if (result.getResultCode() == 1 && result.getData() != null) {
                    user = result.getData();
                    store = user.getStore();

                    // A null getFriends() means no relationship record, so following counts as
                    // false. Example: getFriends() non-null with getIsFollow() 0 also gives false.
                    if (user.getFriends() != null && user.getFriends().getIsFollow() == 1) {
                        isFollowing = true;
                    } else {
                        isFollowing = false;
                    }

                    bindUserInfo(user);

                    // 获取fragment信息
                    if (firstLoad) {
                        setupViewPager();
                        firstLoad = false;
                    }

                    emptyLayout.setVisibility(View.GONE);
                    headerLayout.setVisibility(View.VISIBLE);

                    stateLayout.showContentView();

                    // Runs on every successful load, so the store tab receives the newest store
                    // object and is told to refresh its details each time.
                    if (store != null) {
                        ((StoreAware) fragments.get(0)).setStore(store);
                        ((DetailsListener) fragments.get(0)).onDetailsChanged();
                    }
                } else {
                    stateLayout.showErrorView();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
                stateLayout.showNoNetworkView();
            }
        });
    }

    /**
     * Fills the header and picks the bottom buttons from the relationship record. No record: only
     * "加好友", which opens the apply screen. getBlacklist() == 1: only the remove-blacklist button.
     * getIsBeenBlack() == 1: only the to-blacklist label. Otherwise, status 2 or 4 shows the chat
     * button, and any other status shows "加好友".
     */
    private void bindUserInfo(User user) {
        // 数量显示
        followCountView.setText("" + user.getFollowCount());// 关注
        fansCountView.setText("" + user.getFansCount());// 粉丝
        praiseCountView.setText("" + user.getPraiseCount());// 获赞
        // 粉丝号
        fanNoView.setText("" + targetUserId);

        // A last-login time of 0 or less hides the line. A positive time is shown as a friendly
        // relative description followed by "来过" and the app name.
        if (user.getShowLastLoginTime() > 0) {
            onlineTimeView.setText(TimeUtil.getFriendlyTimeDesc(context, user.getShowLastLoginTime()) + "来过" + getString(R.string.app_name));
            onlineTimeView.setVisibility(View.VISIBLE);
        } else {
            onlineTimeView.setVisibility(View.GONE);
        }
        followListText.setText(isFollowing ? "已加粉" : "加粉");

        chatButton.setText(getString(R.string.chat_space));
        if (user.getFriends() == null) {
            transferButton.setText("加好友");
            transferButton.setOnClickListener(new PlusFriendsAction());

            chatButton.setVisibility(View.GONE);
            transferButton.setVisibility(View.VISIBLE);
        } else if (user.getFriends().getBlacklist() == 1) {
            transferButton.setText(getString(R.string.remove_blacklist));
            transferButton.setOnClickListener(new RemoveBlacklistAction());

            chatButton.setVisibility(View.GONE);
            transferButton.setVisibility(View.VISIBLE);
        } else if (user.getFriends().getIsBeenBlack() == 1) {
            // This branch changes only the label. The button keeps whatever click listener an
            // earlier binding attached.
            transferButton.setText(getString(R.string.to_blacklist));

            chatButton.setVisibility(View.GONE);
            transferButton.setVisibility(View.VISIBLE);
        } else {
            if (user.getFriends().getStatus() == 2 || user.getFriends().getStatus() == 4) {
                transferButton.setText("已为好友");
                // The listener is set even though the button is hidden in this branch. Later
                // rebinds that show the button replace the listener anyway.
                transferButton.setOnClickListener(new TransferPopupAction());

                chatButton.setVisibility(View.VISIBLE);
                transferButton.setVisibility(View.GONE);
            } else {
                transferButton.setText("加好友");
                transferButton.setOnClickListener(new PlusFriendsAction());

                chatButton.setVisibility(View.GONE);
                transferButton.setVisibility(View.VISIBLE);
            }
        }

        // Without a store, the title and name prefer the local friend's non-empty remark name over
        // targetNickName from the intent. With a store, both show the store name.
        if (store == null) {
            buyButton.setVisibility(View.GONE);
            if (friend != null && !TextUtils.isEmpty(friend.getRemarkName())) {
                titleView.setText(friend.getRemarkName());
                nameView.setText(friend.getRemarkName());
            } else {
                titleView.setText(targetNickName);
                nameView.setText(targetNickName);
            }

            // The signature is only written when the text is non-empty, so an empty description
            // leaves the text the view already held.
            if (!TextUtils.isEmpty(user.getDescription())) {
                signatureView.setText("" + user.getDescription());
            }

            AvatarLoader.getInstance().displayAvatar(targetNickName, targetUserId, avatarImage, true);
            AvatarLoader.getInstance().displayAvatarCover(targetNickName, targetUserId, coverImage, false);
            // The personal cover is drawn at half opacity. The store cover is a blurred logo
            // instead, so no alpha is set in that branch.
            coverImage.setAlpha(0.5F);
        } else {
            buyButton.setVisibility(View.VISIBLE);
            titleView.setText("" + store.getStoreName());
            nameView.setText("" + store.getStoreName());

            if (!TextUtils.isEmpty(store.getStoreDesc())) {
                signatureView.setText("" + store.getStoreDesc());
            }

            // The logo URL is resized for a 100 dp square at the device density, which keeps the
            // avatar download small. The cover below loads the full logo and blurs it with radius
            // 25.
            String url = ImageUrlUtils.resizeToFit(store.getStoreLogo(), DisplayUtil.dpToPx(context, 100.0F), DisplayUtil.dpToPx(context, 100.0F));

            ImageLoader.displayImage(context, url, R.drawable.storelogo, avatarImage);

            Glide.with(context).load(store.getStoreLogo()).bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(context, 25)).into(coverImage);
        }
        // The listener is set again on every bind, so the preview always uses the user object from
        // the latest load.
        avatarImage.setOnClickListener(v ->
                openAvatarPreview(user, v));
    }

    /**
     * With a store, the logo URL is passed with type 1. Without one, the user id itself goes into
     * "image_uri" and no type is set.
     */
    private void openAvatarPreview(User user, View v) {
        intent = new Intent(context, SingleImagePreviewActivity.class);
        if (store != null) {
            intent.putExtra("image_uri", store.getStoreLogo());
            intent.putExtra("type", 1);
        } else {
            intent.putExtra("image_uri", user.getUserId());
        }
        startActivity(intent);
    }

    // 举报
    private void reportUser(String toUserId, Report mReport) {
        Map<String, String> params = new HashMap<>();
        params.put("toUserId", toUserId);
        params.put("reason", String.valueOf(mReport.getReportId()));

        LoadingHelper.show(this);
        HttpManager.post().url(coreManager.getConfig().reportUserUrl).params(params).build().execute(new ObjectCallback(Void.class) {
            @Override
            public void onResponse(Object response) throws Exception {
                onResult((ObjectResult<Void>) response);
            }

            public void onResult(ObjectResult<Void> result) {
                LoadingHelper.dismiss();
                if (result.getResultCode() == 1) {
                    ToastUtil.showToast(context, R.string.report_success);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
            }
        });
    }

    /**
     * The custom title bar replaces the action bar. Back simply finishes. The add button opens the
     * same CirclePopupMenu as the more button, but as a dropdown under the icon.
     */
    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        addButton = (ImageView) findViewById(R.id.iv_title_add);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                friend = FriendDao.getInstance().getFriend(myUserId, targetUserId);
                moreMenu = new CirclePopupMenu(BusinessCircle2Activity.this, menuClickListener, friend, user);
                //必须先measure一下宽度才不会为0
                moreMenu.getContentView().measure(0, 0);
                // The x offset pulls the menu left so that it ends 40 px past the icon's centre.
                // Example: a menu 300 px wide under a 100 px icon gives -(300 - 50 - 40) = -210
                // px.
                moreMenu.showAsDropDown(v, -(moreMenu.getContentView().getMeasuredWidth() - v.getWidth() / 2 - 40), 0);
                // The window is dimmed while the menu is open, and the dismiss listener below
                // restores full opacity.
                setWindowAlpha(0.6f);
                moreMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setWindowAlpha(1f);
                    }
                });
            }
        });

        // Must be loaded here, before initViews colours the buy button with it.
        themeColor = ThemeHelper.getInstance(context).getThemeColor();
        titleView = (TextView) findViewById(R.id.title);
    }


    /**
     * Finds every header, pager and bottom-bar view, wires the click handlers, and registers
     * loadingReceiver.
     */
    private void initViews() {
        stateLayout = (StateLayout) findViewById(R.id.main_state_layout);
        viewPager = (ViewPager) findViewById(R.id.vp_space);
        titleLayout = (RelativeLayout) findViewById(R.id.rl_title);
        nameView = (TextView) findViewById(R.id.tv_name);
        // A limit of 2 keeps up to two pages on each side alive, so both tabs stay created while
        // the user switches between them.
        viewPager.setOffscreenPageLimit(2);

        coverImage = (ImageView) findViewById(R.id.cover_img);
        avatarImage = (ImageView) findViewById(R.id.avatar_img);
        fanNoView = (TextView) findViewById(R.id.tv_fanNo);
        followCountView = (TextView) findViewById(R.id.tv_follow);
        fansCountView = (TextView) findViewById(R.id.tv_fans);
        praiseCountView = (TextView) findViewById(R.id.tv_great);
        onlineTimeView = (TextView) findViewById(R.id.tv_onLine_time);
        signatureView = (TextView) findViewById(R.id.tv_underwrite);
        qrCodeButton = (AppCompatImageView) findViewById(R.id.iv_QRCode);
        qrCodeButton.setOnClickListener(this);
        buyButton = (Button) findViewById(R.id.but_buy);
        AppUtil.setButtonColor(buyButton, themeColor, 0);
        buyButton.setOnClickListener(this);
        headLayout = (LinearLayout) findViewById(R.id.ll_head);
        tabIndicator = (ScalableIndicator) findViewById(R.id.tab_indicator);
        emptyLayout = findViewById(R.id.emptyLayout);
        headerLayout = (FrameLayout) findViewById(R.id.header_layout);

        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        followListText = (TextView) findViewById(R.id.tv_follow_list);
        chatButton = (TextView) findViewById(R.id.tv_chat);
        transferButton = (TextView) findViewById(R.id.tv_transfer_accounts);
        moreButton = (ImageView) findViewById(R.id.iv_more);

        followListText.setOnClickListener(this);
        chatButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);

        LocalBroadcastManager.getInstance(this).registerReceiver(loadingReceiver,
                new IntentFilter("ACTION_INFO_START_LOADING"));
        // On the viewer's own page, the bottom action bar and the add menu are hidden, because
        // none of the friend actions apply to oneself.
        if (targetUserId.equals(coreManager.getSelf().getUserId())) {
            bottomLayout.setVisibility(View.GONE);
            addButton.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            addButton.setVisibility(View.VISIBLE);
        }
        stateLayout.setOnStateListener(this);
    }

    private boolean isDefaultCircleType() {
        return circleType == 0;
    }

    private boolean isSelf() {
        return myUserId.equals(targetUserId);
    }

    /**
     * Click handler for the header, the bottom bar and the popups.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The buy button is visible only when store is non-null, so store.getId() has a value
            // whenever this button can be tapped.
            case R.id.but_buy://Buy For Baby
                intent = new Intent(this, ShopMallActivity2.class);
                intent.putExtra("userId", targetUserId);
                intent.putExtra("storeId", store.getId());
                startActivity(intent);
                break;
            case R.id.tv_remarks://备注
                // These cases, and the tv_authority and tv_cabcel_follow cases below, first close
                // bottomPopup so it does not stay over the next screen or dialog.
                if (bottomPopup != null) {
                    bottomPopup.dismiss();
                }
                if (friend != null) {
                    LifeCircleSettingsActivity.start(context, friend);
                }
                break;
            case R.id.tv_authority://权限
                if (bottomPopup != null) {
                    bottomPopup.dismiss();
                }
                // chatFriend can be null here. addToBlacklist then uses the loaded user's id and
                // shows its own success toast.
                showAddBlacklistDialog(chatFriend);
                break;
            case R.id.tv_cabcel_follow://取消关注
                if (bottomPopup != null) {
                    bottomPopup.dismiss();
                }
                showDeleteFriendDialog(friend, false);
                break;
            case R.id.tv_follow_list://关注
                // The current flag is passed in. toggleFollow writes the result back to the field
                // only after the server reports success.
                toggleFollow(isFollowing);
                break;
            case R.id.tv_chat:// 聊天
                if (user == null) {
                    return;
                }
                // chatFriend is reloaded so it reflects the current relationship.
                chatFriend = FriendDao.getInstance().getFriend(myUserId, user.getUserId());
                ChatActivity.start(context, chatFriend);
                break;
            case R.id.iv_QRCode://QRCode
                if (user != null) {
                    intent = new Intent(context, QRcodeActivity.class);
                    intent.putExtra("isgroup", false);
                    intent.putExtra("userid", user.getUserId());
                    intent.putExtra("userAvatar", user.getUserId());
                    intent.putExtra("nickName", user.getNickName());
                    intent.putExtra("sex", user != null ? user.getSex() : 3);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(context, "信息异常");
                }
                break;
            case R.id.iv_more:// 更多
                if (user != null) {
                    friend = FriendDao.getInstance().getFriend(myUserId, targetUserId);
                    moreMenu = new CirclePopupMenu(BusinessCircle2Activity.this, menuClickListener, friend, user);
                    //必须先measure一下宽度才不会为0
                    moreMenu.getContentView().measure(0, 0);
                    // The menu is measured beforehand so that showPopup can position it using a
                    // real width.
                    moreMenu.showPopup(v);
                    setWindowAlpha(0.6f);
                    moreMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setWindowAlpha(1f);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Not following: a GET to addFansUrl, then on code 1 the label and flag change and message 516
     * is sent to the target. Following: a confirmation dialog comes first, then cancelFansUrl,
     * message 517 and an EventCancelPowder post. The parameter shadows the field, so the callbacks
     * write the field through BusinessCircle2Activity.this. Codes other than 1 change nothing.
     */
    private void toggleFollow(boolean isFollowing) {
        if (!isFollowing) {
            HttpManager.get().url(coreManager.getConfig().addFansUrl).params("toUserId", targetUserId)
                    .params("followCount", "1")
                    .build()
                    .execute(new ObjectCallback(String.class) {
                        @Override
                        public void onResponse(Object response) throws Exception {
                            onResult((ObjectResult<String>) response);
                        }

                        public void onResult(ObjectResult<String> result) throws Exception {
                            if (result.getResultCode() == 1) {
                                TipPopup.create(context, followListText, "加粉成功").show();
                                followListText.setText("已加粉");
                                BusinessCircle2Activity.this.isFollowing = true;
                                NewFriendMessage message = NewFriendMessage.createWillSendMessage(coreManager.getSelf(),
                                        516, "新添加的粉丝", user);
                                coreManager.sendNewFriendMessage(user.getUserId(), message);
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            LoadingHelper.dismiss();
                        }
                    });
        } else {
            SelectionFrame frame = new SelectionFrame(context);
            frame.setContent("", "确定取消粉丝吗？", new SelectionFrame.SelectionListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {

                    HttpManager.get().url(coreManager.getConfig().cancelFansUrl).params("toUserId", targetUserId)
                            .params("followCount", "1")
                            .build()
                            .execute(new ObjectCallback(String.class) {
                                @Override
                                public void onResponse(Object response) throws Exception {
                                    onResult((ObjectResult<String>) response);
                                }

                                public void onResult(ObjectResult<String> result) throws Exception {
                                    if (result.getResultCode() == 1) {
                                        TipPopup.create(context, followListText, "取消粉丝").show();
                                        followListText.setText("加粉");
                                        BusinessCircle2Activity.this.isFollowing = false;
                                        NewFriendMessage message = NewFriendMessage.createWillSendMessage(coreManager.getSelf(),
                                                517, "被取消粉丝", user);
                                        coreManager.sendNewFriendMessage(user.getUserId(), message);
                                        EventBus.getDefault().post(EventCancelPowder.getInstance(targetUserId, 1));
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e) {
                                    LoadingHelper.dismiss();
                                }
                            });
                }


            });
            frame.show();
        }
    }

    /**
     * Connects a fling gesture on the cover animator to the pager, and switches the animator's
     * child with a direction-dependent animation whenever a page is selected.
     */
    private void initImageAnimator() {
        View animatorView = findViewById(R.id.image_view_animator);
        GestureDetector gestureDetector = new GestureDetector(getApplicationContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        if (viewPager.getAdapter() == null) {
                            return super.onFling(e1, e2, velocityX, velocityY);
                        }
                        int currentItem = viewPager.getCurrentItem();
                        // A positive velocityX means a fling to the right, which moves to the
                        // previous page. Example: on page 0, --currentItem gives -1, so the page
                        // does not change. On the last page, a left fling goes past getCount() and
                        // is ignored in the same way.
                        if (velocityX > 0.0F) {
                            if (--currentItem >= 0) {
                                viewPager.setCurrentItem(currentItem);
                            }
                        } else {
                            currentItem++;
                            if (currentItem < viewPager.getAdapter().getCount()) {
                                viewPager.setCurrentItem(currentItem);
                            }
                        }
                        return super.onFling(e1, e2, velocityX, velocityY);
                    }

                    @Override
                    public boolean onDown(MotionEvent e) {
                        // Returning true for the down event makes the touch listener report it as
                        // consumed, so the rest of the gesture reaches the detector and onFling
                        // can fire.
                        return true;
                    }
                });
        animatorView.setOnTouchListener((touchedView, event) -> dispatchTouch(gestureDetector, touchedView, event));
        ViewAnimator viewAnimator = (ViewAnimator) animatorView;
        viewAnimator.setDisplayedChild(0);
        viewAnimator.setInAnimation(getApplication(), R.anim.alpha_background_in);
        viewAnimator.setOutAnimation(getApplication(), R.anim.alpha_background_out);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Both values start at -1, meaning no page has been selected yet.
            private int lastPosition = -1;
            private int currentPosition = -1;

            @Override
            public void onPageSelected(int position) {
                // Shifts the values: the old current position becomes both the last and the
                // previous position. Example: the first selection of page 1 gives previous -1.
                // getChildAt(-1) returns null, and startCoverAnimation skips it.
                int previousPosition = lastPosition = currentPosition;
                currentPosition = position;
                View previousView = viewAnimator.getChildAt(previousPosition);
                View currentView = viewAnimator.getChildAt(currentPosition);
                int inAnimation;
                int outAnimation;
                // 根据翻页方向选择封面动画
                if (lastPosition < currentPosition) {
                    inAnimation = R.anim.left_in;
                    outAnimation = R.anim.left_out;
                } else {
                    inAnimation = R.anim.right_in;
                    outAnimation = R.anim.right_out;
                }
                viewAnimator.setDisplayedChild(position);
                startCoverAnimation(currentView, inAnimation);
                startCoverAnimation(previousView, outAnimation);
            }
        });
        ((ScalableIndicator) findViewById(R.id.tab_indicator)).setViewPager(viewPager);
    }

    /**
     * Only forwards the event to the detector. The view argument is not used.
     */
    private static boolean dispatchTouch(GestureDetector gestureDetector, View chooseView, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Animates the cover_img inside the given animator child. A null child, or a child without
     * that view, is skipped.
     */
    private void startCoverAnimation(View chooseView, int resId) {
        if (chooseView == null) {
            return;
        }
        View coverImageView = chooseView.findViewById(R.id.cover_img);
        if (coverImageView != null) {
            Animation animation = AnimationUtils.loadAnimation(this, resId);
            coverImageView.startAnimation(animation);
        }
    }

    /**
     * Opens the apply-for-friend screen with the target id, plus the store name when there is one.
     * Taps made before the user has loaded do nothing.
     */
    private class PlusFriendsAction extends ClickListener {
        @Override
        public void onViewClick(View v) {
            if (user != null) {
                intent = new Intent(context, ApplicationPlusFriendsActivity.class);
                intent.putExtra("userId", user.getUserId());
                if (store != null) {
                    intent.putExtra("storeName", store.getStoreName());
                }
                startActivity(intent);
            }
        }
    }

    private class TransferPopupAction extends ClickListener {
        @Override
        public void onViewClick(View v) {
            // The popup is one third of the screen width and is anchored above the transfer
            // button.
            bottomPopup = new FollowPopupWindow(BusinessCircle2Activity.this, BusinessCircle2Activity.this, DensityUtil2.getScreenWidth(context) / 3);
            bottomPopup.showAboveView(transferButton);
        }
    }

    private class RemoveBlacklistAction extends ClickListener {
        @Override
        public void onViewClick(View view) {
            showRemoveBlacklistDialog();
        }
    }

    /**
     * Posts toUserId and fromAddType to addAttentionUrl. Result types 1 and 3 send a hello
     * (addType 0). Types 2 and 4 send message 508, save it locally and record its packet id
     * (addType 1). Type 5 only shows a failure toast. Every response, including a failure code,
     * reloads the user info. The success toast is skipped for type 5 and for failure codes.
     */
    private void addFriend() {
        if (user == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("toUserId", user.getUserId());
        if (TextUtils.isEmpty(fromAddType)) {
            fromAddType = String.valueOf(DEFAULT_ADD_TYPE);
        }
        params.put("fromAddType", fromAddType);

        LoadingHelper.show(this);
        HttpManager.post().url(coreManager.getConfig().addAttentionUrl).params(params).build().execute(new ObjectCallback(AddAttentionResult.class) {
            @Override
            public void onResponse(Object response) throws Exception {
                onResult((ObjectResult<AddAttentionResult>) response);
            }

            public void onResult(ObjectResult<AddAttentionResult> result) {
                LoadingHelper.dismiss();
                if (result.getResultCode() == 1 && result.getData() != null) {
                    if (result.getData().getType() == 1 || result.getData().getType() == 3) {//sayHello
                        addType = 0;
                        sendHelloMessage(getString(R.string.hello));
                    } else if (result.getData().getType() == 2 || result.getData().getType() == 4) {
                        addType = 1;
                        NewFriendMessage message = NewFriendMessage.createWillSendMessage(coreManager.getSelf(),
                                508, null, user);

                        //保存到本地
                        ContactDao2.getInstance().saveMessage(message);
                        coreManager.sendNewFriendMessage(user.getUserId(), message);
                        helloPacketId = message.getPacketId();
                    } else if (result.getData().getType() == 5) {
                        ToastUtil.showToast(context, R.string.add_attention_failed);
                    }
                } else {
                    // Also reached when the code is 1 but the data is null, so the server's
                    // message is shown in that case too.
                    ToastUtils.show("" + result.getResultMsg());
                }
                loadUserInfo();
                if (result.getResultCode() == 1 && result.getData() != null && result.getData().getType() != 5) {
                    ToastUtil.showToast(context, "成功申请加为好友");
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtils.show(R.string.tip_hello_failed);
                ToastUtil.showError(context, e);
            }
        });
    }

    /**
     * Sends and saves message 500 with the tip text, falling back to hey_hello when the tip is
     * empty, and records helloPacketId. It then writes a sent and read text chat entry under the
     * same packet id, so the conversation shows the greeting at once. That entry's content is
     * always hey_hello.
     */
    private void sendHelloMessage(String tip) {
        if (TextUtils.isEmpty(tip)) {
            tip = getString(R.string.hey_hello);
        }
        NewFriendMessage message = NewFriendMessage.createWillSendMessage(coreManager.getSelf(),
                500, tip, user);

        //保存到本地
        ContactDao2.getInstance().saveMessage(message);
        coreManager.sendNewFriendMessage(user.getUserId(), message);
        helloPacketId = message.getPacketId();

        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setFromUserId(coreManager.getSelf().getUserId());
        chatMessage.setFromUserName(coreManager.getSelf().getNickName());
        chatMessage.setContent(getString(R.string.hey_hello));
        chatMessage.setType(1);
        chatMessage.setMySend(true);
        chatMessage.setSendRead(true);
        chatMessage.setMessageState(1);
        chatMessage.setPacketId(message.getPacketId());
        chatMessage.setTimeSend(TimeUtil.now());
        ChatMessageDao.getInstance().saveMessage(message.getOwnerId(), message.getUserId(), chatMessage);
    }


    /**
     * Type 1 means the packet was handled and type 2 means sending failed. Any other type is
     * ignored.
     */
    @Override
    public void onFriendMessage(String from, NewFriendMessage message, int type) {
        if (type == 1) {
            handleFriendMessageResult(message, message.getPacketId());
        } else if (type == 2) {
            handleSendFailure(message.getPacketId());
        }
    }

    /**
     * On the viewer's own page, or for a message about another user, only type 501 triggers a
     * refresh. A message about the displayed user always refreshes. In every case the method
     * returns false.
     */
    @Override
    public boolean onFriendMessageReceived(NewFriendMessage message) {
        if (TextUtils.equals(targetUserId, myUserId) || !TextUtils.equals(message.getUserId(), targetUserId)) {
            if (message.getType() == 501) {
                refreshUserInfo();
            }
        } else {
            refreshUserInfo();
        }
        return false;
    }

    /**
     * Needs user to be loaded, because the confirm step reads the local friend record by user's
     * id.
     */
    private void showRemoveBlacklistDialog() {
        SelectionFrame frame = new SelectionFrame(context);
        frame.setContent("", "确定" + getString(R.string.remove_blacklist) + "?", new SelectionFrame.SelectionListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // 要移除的黑名单好友
                Friend friend = FriendDao.getInstance().getFriend(myUserId, user.getUserId());
                removeBlacklist(friend);
            }
        });
        frame.show();
    }

    /**
     * On success with a local friend, sends message 509 and records its packet id, leaving the
     * success toast to handleFriendMessageResult. Without a local record, the toast is shown
     * immediately. Failure codes show the server message or a generic error. Every response,
     * successful or not, ends with a reload.
     */
    private void removeBlacklist(final Friend friend) {
        Map<String, String> params = new HashMap<>();
        params.put("toUserId", user.getUserId());

        LoadingHelper.show(this);
        HttpManager.post().url(coreManager.getConfig().removeBlacklistUrl).params(params).build().execute(new ObjectCallback(Void.class) {
            @Override
            public void onResponse(Object response) throws Exception {
                onResult((ObjectResult<Void>) response);
            }

            public void onResult(ObjectResult<Void> result) {
                LoadingHelper.dismiss();

                if (result.getResultCode() == 1) {
                    if (friend != null) {
                        NewFriendMessage message = NewFriendMessage.createWillSendMessage(coreManager.getSelf(),
                                509, null, friend);
                        coreManager.sendNewFriendMessage(friend.getUserId(), message);
                        removeBlacklistPacketId = message.getPacketId();
                    } else {
                        ToastUtil.showToast(context, getString(R.string.remove_blacklist_succ));
                    }
                } else {
                    if (!TextUtils.isEmpty(result.getResultMsg())) {
                        ToastUtil.showToast(context, result.getResultMsg());
                    } else {
                        ToastUtil.showToast(context, R.string.tip_server_error);
                    }
                }

                loadUserInfo();
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtils.show(R.string.tip_remove_black_failed);
            }
        });
    }

    /**
     * A friend with status 0 is ignored silently, and the ids "10000" and "1100" get a refusal
     * toast. Both callers here pass isDeleteContact false, so the friend texts are used. The
     * checkbox is made visible after show(), and only when it exists.
     */
    private void showDeleteFriendDialog(final Friend friend, final boolean isDeleteContact) {
        if (friend.getStatus() == 0) return;

        if (friend.getUserId().equals("10000") || friend.getUserId().equals("1100")) {// 禁止删除10000、1100
            ToastUtils.show(getString(R.string.tip_not_allow_delete));
            return;
        }

        String title = !isDeleteContact ? getString(R.string.delete_friend) : getString(R.string.delete_public_number);
        String message = !isDeleteContact ? getString(R.string.delete_friend) + "(同时取消粉丝)" : getString(R.string.cancel_attention_prompt);
        final SelectionFrame dialog = new SelectionFrame(this);
        dialog.setContent(title, message, new SelectionFrame.SelectionListener() {
            @Override
            public void onConfirm() {
                // Checked sends isFollow 0 and unchecked sends 1. Example: leaving the box
                // unchecked posts "isFollow"="1".
                int isChecked = dialog.onlineCheckBox.isChecked() ? 0 : 1;
                deleteFriend(friend, 1, isChecked);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
        if (dialog.onlineCheckBox != null)
            dialog.onlineCheckBox.setVisibility(View.VISIBLE);
    }

    /**
     * Posts toUserId and isFollow. When Result.checkSuccess accepts the result, it sends message
     * 505 carrying the isFollow value as text, posts EventDeletePowder, records
     * deleteFriendPacketId and reloads. The type argument is not read.
     */
    private void deleteFriend(final Friend friend, final int type, final int isFollow) {
        Map<String, String> params = new HashMap<>();
        params.put("toUserId", friend.getUserId());
        params.put("isFollow", "" + isFollow);

        LoadingHelper.show(this);
        HttpManager.post().url(coreManager.getConfig().deleteFriendUrl).params(params).build().execute(new ObjectCallback(Void.class) {
            @Override
            public void onResponse(Object response) throws Exception {
                onResult((ObjectResult<Void>) response);
            }

            public void onResult(ObjectResult<Void> result) {
                LoadingHelper.dismiss();

                if (Result.checkSuccess(context, result)) {
                    NewFriendMessage message = NewFriendMessage.createWillSendMessage(coreManager.getSelf(),
                            505, "" + isFollow, friend);
                    coreManager.sendNewFriendMessage(user.getUserId(), message);
                    EventBus.getDefault().post(EventDeletePowder.getInstance(user.getUserId(), 1, isFollow));
                    deleteFriendPacketId = message.getPacketId();
                    loadUserInfo();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                // The error text depends on the loaded user's type, so user must be non-null when
                // this callback runs.
                ToastUtils.show(user.getUserType() == 2 ? R.string.cancel_friend_failed : R.string.tip_remove_friend_failed);
            }
        });
    }

    /**
     * Asks for confirmation before addToBlacklist. Cancel does nothing.
     */
    private void showAddBlacklistDialog(final Friend friend) {
        SelectionFrame frame = new SelectionFrame(this);
        frame.setContent(getString(R.string.add_black_list), getString(R.string.sure_add_friend_blacklist), new SelectionFrame.SelectionListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                addToBlacklist(friend);
            }
        });
        frame.show();
    }

    private void addToBlacklist(final Friend friend) {
        Map<String, String> params = new HashMap<>();
        // A null friend falls back to the loaded user's id, so this also works for users with no
        // local record.
        params.put("toUserId", friend == null ? user.getUserId() : friend.getUserId());

        LoadingHelper.show(this);
        HttpManager.post().url(coreManager.getConfig().addBlacklistUrl).params(params).build().execute(new ObjectCallback(Void.class) {
            @Override
            public void onResponse(Object response) throws Exception {
                onResult((ObjectResult<Void>) response);
            }

            public void onResult(ObjectResult<Void> result) {
                LoadingHelper.dismiss();
                if (result.getResultCode() == 1) {
                    if (friend != null) {
                        // Only statuses 2 and 8 send message 507 and wait for the XMPP
                        // confirmation. Example: a local friend with status 19 gets no message and
                        // no toast, only the reload. A null friend gets the toast at once.
                        if (friend.getStatus() == 2 || friend.getStatus() == 8) {
                            NewFriendMessage message = NewFriendMessage.createWillSendMessage(coreManager.getSelf(),
                                    507, null, friend);
                            coreManager.sendNewFriendMessage(friend.getUserId(), message);
                            addBlacklistPacketId = message.getPacketId();
                        }
                    } else {
                        ToastUtil.showToast(context, getString(R.string.add_blacklist_succ));
                    }
                    loadUserInfo();
                } else {
                    if (!TextUtils.isEmpty(result.getResultMsg())) {
                        ToastUtil.showToast(context, result.getResultMsg());
                    } else {
                        ToastUtil.showToast(context, R.string.tip_server_error);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                LoadingHelper.dismiss();
                ToastUtils.show(getString(R.string.add_blacklist_fail));
            }
        });
    }

    /**
     * Passes empty strings when no relationship record is loaded. Otherwise it passes the record's
     * remark name and description as they are.
     */
    private void openRemarkSettings() {
        String remarkName = "";
        String describe = "";
        if (user != null && user.getFriends() != null) {
            remarkName = user.getFriends().getRemarkName();
            describe = user.getFriends().getDescribe();
        }

        SetRemarkActivity.startForResult(this, targetUserId, remarkName, describe, REQUEST_CODE_REMARK);
    }


    /**
     * 0.6 is used while a popup is open and 1 after it closes. FLAG_DIM_BEHIND is added on every
     * call and never cleared here.
     */
    public void setWindowAlpha(Float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Adopts the packet id carried by the event as helloPacketId, so a later confirmation of that
     * packet takes the hello branch of handleFriendMessageResult with the current addType. It then
     * reloads.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventThroughFriends(EventThroughFriends throughFriends) {
        helloPacketId = throughFriends.addhaoyouid;
        loadUserInfo();
    }

    /**
     * A lighter reload that shows no loading dialog, leaves the state layout alone and skips pager
     * setup. It also leaves store and isFollowing unchanged, so bindUserInfo reuses their previous
     * values. For users whose type is not 2, it syncs the local friend state and sends a card
     * update broadcast if anything changed.
     */
    private void refreshUserInfo() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", targetUserId);

        HttpManager.post().url(coreManager.getConfig().userGetUrl).params(params).build().execute(new ObjectCallback(User.class) {
            @Override
            public void onResponse(Object response) throws Exception {
                onResult((ObjectResult<User>) response);
            }

            public void onResult(ObjectResult<User> result) {
                if (Result.checkSuccess(context, result)) {
                    user = result.getData();

                    if (user.getUserType() != 2 && FriendHelper.syncFriendState(myUserId, user)) {
                        CardBroadcastFilter.sendUpdate(context);
                    }
                    bindUserInfo(user);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtil.showError(context, e);
            }
        });
    }

    /**
     * Checks the packet id against the hello, add-blacklist, remove-blacklist and delete ids in
     * that order, and handles the first match. Each branch writes a notice message under "10001",
     * updates the contact state, notifies listeners through XmppManager and usually broadcasts a
     * card update. An id that matches none of them changes nothing.
     */
    public void handleFriendMessageResult(NewFriendMessage message, String packetId) {
        // 添加好友|申请添加好友
        if (helloPacketId != null && helloPacketId.equals(packetId)) {
            // addType 0 marks the contact as state 10. addType 1 marks it 22, adds the friend
            // locally for users whose type is not 2, and sets a last message so the chat list
            // shows the new friend.
            if (addType == 0) {// say hello
                ToastUtils.show(getString(R.string.say_hi_ok));
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setContent(getString(R.string.wait_pass));
                chatMessage.setTimeSend(TimeUtil.now());
                FriendDao.getInstance().saveNoticeMessage(myUserId, "10001", chatMessage);
                ContactDao2.getInstance().updateUserState(user.getUserId(), 10);
                XmppManager.getInstance().notifyNewFriend(myUserId, message, true);
            } else if (addType == 1) {// add friend
                ToastUtils.show(getString(user.getUserType() == 2 ? R.string.add_attention_succ : R.string.addsuccess));

                ContactDao2.getInstance().updateMessageState(message, 2);

                if (user.getUserType() != 2) {
                    FriendHelper.onFriendAdded(myUserId, user.getUserId());
                }

                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setContent(getString(R.string.add_friends) + ":" + user.getNickName());
                chatMessage.setTimeSend(TimeUtil.now());
                FriendDao.getInstance().saveNoticeMessage(myUserId, "10001", chatMessage);
                ContactDao2.getInstance().updateUserState(user.getUserId(), 22);

                if (user.getUserType() != 2) {
                    FriendDao.getInstance().updateLastMessage(myUserId, user.getUserId(), getString(R.string.be_friendand_chat), 1, TimeUtil.now());
                }

                XmppManager.getInstance().notifyNewFriend(myUserId, message, true);

                refreshUserInfo();
                CardBroadcastFilter.sendUpdate(context);
            }
            // The friend is re-read after the updates above. Example: addType 1 with user type 2
            // opens ChatActivity with this fresh record and closes the profile.
            friend = FriendDao.getInstance().getFriend(myUserId, targetUserId);
            // 添加公众号成功之后 跳转到公众号的聊天界面
            if (addType == 1 && user.getUserType() == 2) {
                intent = new Intent(context, ChatActivity.class);
                intent.putExtra("friend", friend);
                startActivity(intent);
                finish();
            }
        }
        // 加入黑名单
        else if (addBlacklistPacketId != null && addBlacklistPacketId.equals(packetId)) {
            ToastUtils.show(getString(R.string.add_blacklist_succ));
            // Status -1 is set on the in-memory friend and written to FriendDao before the
            // blacklist hook runs, so both agree. The contact state becomes 18.
            friend.setStatus(-1);
            FriendDao.getInstance().updateFriendStatus(message.getOwnerId(), message.getUserId(), friend.getStatus());
            FriendHelper.onBlacklistAdded(message.getOwnerId(), message.getUserId());

            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setContent(getString(R.string.added_black_list) + " " + user.getNickName());
            chatMessage.setTimeSend(TimeUtil.now());
            FriendDao.getInstance().saveNoticeMessage(myUserId, "10001", chatMessage);

            ContactDao2.getInstance().saveMessage(message);
            ContactDao2.getInstance().updateUserState(user.getUserId(), 18);
            XmppManager.getInstance().notifyNewFriend(myUserId, message, true);

            CardBroadcastFilter.sendUpdate(context);
        }
        // 移除黑名单
        else if (removeBlacklistPacketId != null && removeBlacklistPacketId.equals(packetId)) {
            ToastUtils.show(getString(R.string.remove_blacklist_succ));

            // If the other side still has the viewer blacklisted (getIsBeenBlack() == 1), the
            // status becomes 19 instead of 2. Example: status 19 skips marking the message and
            // re-adding the friend. In this branch the status is changed on the in-memory object
            // only.
            if (friend != null) {
                // 是否是被对方加入黑名单（1为是）
                if (user.getFriends() != null &&
                        user.getFriends().getIsBeenBlack() == 1) {
                    friend.setStatus(19);
                } else {
                    friend.setStatus(2);
                }
            }

            if (friend == null || friend.getStatus() != 19) {
                ContactDao2.getInstance().updateMessageState(message, 2);
                FriendHelper.onFriendAdded(message.getOwnerId(), message.getUserId());
            }

            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setContent(coreManager.getSelf().getNickName() + getString(R.string.remove_black_list));
            chatMessage.setTimeSend(TimeUtil.now());
            FriendDao.getInstance().saveNoticeMessage(myUserId, "10001", chatMessage);

            ContactDao2.getInstance().saveMessage(message);
            // Contact state 24 is keyed by the message's user id here, whereas the other branches
            // use the loaded user's id.
            ContactDao2.getInstance().updateUserState(message.getUserId(), 24);
            XmppManager.getInstance().notifyNewFriend(myUserId, message, true);

            CardBroadcastFilter.sendUpdate(context);
            refreshUserInfo();
        }
        // 删除好友
        else if (deleteFriendPacketId != null && deleteFriendPacketId.equals(packetId)) {
            // The toast and notice texts depend on whether the user's type is 2. The notice text
            // is copied into the 505 message before it is saved, so the contact list shows the
            // same line.
            Toast.makeText(getApplicationContext(), getString(user.getUserType() == 2
                    ? R.string.cancel_success : R.string.delete_ok), Toast.LENGTH_SHORT).show();
            FriendHelper.onFriendRemoved(myUserId, message.getUserId());

            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setContent((user.getUserType() == 2
                    ? getString(R.string.delete_firend_public) : getString(R.string.delete_firend)) + user.getNickName());
            chatMessage.setTimeSend(TimeUtil.now());
            FriendDao.getInstance().saveNoticeMessage(myUserId, "10001", chatMessage);

            message.setContent(chatMessage.getContent());
            ContactDao2.getInstance().saveMessage(message);
            ContactDao2.getInstance().updateUserState(user.getUserId(), 16);

            XmppManager.getInstance().notifyNewFriend(myUserId, message, true);

            CardBroadcastFilter.sendUpdate(context);
            // Tells other screens, through EventBus, that operation 505 finished for the target
            // user.
            EventBus.getDefault().post(new EventSyncFriendOperating(targetUserId, 505));
        }
    }

    /**
     * Always closes the loading dialog, then shows the error for whichever pending action owns the
     * packet id. An unknown id only closes the dialog.
     */
    public void handleSendFailure(String packetId) {
        LoadingHelper.dismiss();

        if (packetId.equals(helloPacketId)) {
            ToastUtils.show(R.string.tip_hello_failed);
        } else if (packetId.equals(addBlacklistPacketId)) {
            ToastUtils.show(R.string.tip_put_black_failed);
        } else if (packetId.equals(removeBlacklistPacketId)) {
            ToastUtils.show(R.string.tip_remove_black_failed);
        } else if (packetId.equals(deleteFriendPacketId)) {
            Toast.makeText(this, user.getUserType() == 2
                    ? R.string.delete_public_number_error : R.string.tip_remove_friend_failed, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    /**
     * Removes the two registrations made during start-up, so XmppManager and LocalBroadcastManager
     * stop calling this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(loadingReceiver);

        XmppManager.getInstance().removeNewFriendListener(this);
    }

    /**
     * An empty state has no retry, so the screen just closes. The error and no-network retries
     * below show the loading view and run loadUserInfo again.
     */
    @Override
    public void onEmptyRetry() {
        finish();
    }

    @Override
    public void onErrorRetry() {
        stateLayout.showLoadingView();
        loadUserInfo();
    }

    @Override
    public void onNetworkRetry() {
        stateLayout.showLoadingView();
        loadUserInfo();
    }
}
