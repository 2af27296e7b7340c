/*
 * Shows the signed-in user's profile header (avatar, nickname, phone), a list of rows that each
 * open another screen, and a pop-up menu for posting content. initData applies the theme color,
 * sets up the header, registers a broadcast receiver and binds click listeners, but only on the
 * first call. The header is refreshed from coreManager.getSelf() on each onResume, on each
 * self-data sync broadcast, and after activity results. The receiver registered on the host
 * activity in initUserInfo is unregistered from that activity in onDestroy, so the two calls stay
 * paired.
 */
package com.sk.weichat.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.event.MessageEventHongdian;
import com.sk.weichat.course.LocalCourseActivity;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.ui.base.CachedViewFragment;
import com.sk.weichat.ui.circle.BusinessCircleActivity;
import com.sk.weichat.ui.circle.CircleMenuDialog;
import com.sk.weichat.ui.circle.range.NewZanActivity;
import com.sk.weichat.ui.circle.range.SendAudioActivity;
import com.sk.weichat.ui.circle.range.SendFileActivity;
import com.sk.weichat.ui.circle.range.SendShuoshuoActivity;
import com.sk.weichat.ui.circle.range.SendVideoActivity;
import com.sk.weichat.ui.me.BasicInfoEditActivity;
import com.sk.weichat.ui.me.MyCollection;
import com.sk.weichat.ui.me.SettingActivity;
import com.sk.weichat.ui.me.redpacket.MyWalletActivity;
import com.sk.weichat.ui.shop.MyShopActivity;
import com.sk.weichat.ui.shop.ShopStoreRegisterActivity;
import com.sk.weichat.ui.tool.SingleImagePreviewActivity;
import com.sk.weichat.util.KeyboardUtil;
import com.sk.weichat.util.ThemeHelper;

import de.greenrobot.event.EventBus;

public class PersonalFragment extends CachedViewFragment implements View.OnClickListener {

    private CircleMenuDialog popupMenu;
    private ImageView avatarImage;
    private TextView nickNameText;
    private TextView phoneText;

    /**
     * Responds only to the self-data sync action. The same string is registered in initUserInfo,
     * so the two must change together.
     */
    private BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), "com.evvitor.imsync_self_data_notify")) {
                refreshUserInfo();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    /**
     * The isFirst guard makes the theme, receiver registration and listener binding happen once,
     * even when the cached view is reused.
     */
    @Override
    protected void initData(Bundle savedInstanceState, boolean isFirst) {
        if (isFirst) {
            applyThemeColor();
            initUserInfo();
            bindClickListeners();
        }
    }

    /**
     * Reloads the header fields on every resume, picking up profile edits made in other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    /**
     * Unregisters from the same host activity used for registration in initUserInfo.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(syncReceiver);
    }

    private void applyThemeColor() {
        ThemeHelper.ThemeConfig themeConfig = ThemeHelper.getThemeConfig(requireContext());
        findView(R.id.tool_bar).setBackgroundColor(themeConfig.getPrimaryColor());
        findView(R.id.rlInfoBackground).setBackgroundColor(themeConfig.getPrimaryColor());
    }

    /**
     * Hides the wallet row when the config disables the wallet, then finds the header views and
     * loads the avatar from the nickname and user id. The phone text is left for refreshUserInfo
     * to fill.
     */
    private void initUserInfo() {
        if (!coreManager.getConfig().enableWallet) {//不显示消费金额
            findView(R.id.my_monry).setVisibility(View.GONE);
        }
        avatarImage = (ImageView) findView(R.id.avatar_img);
        nickNameText = (TextView) findView(R.id.nick_name_tv);
        phoneText = (TextView) findView(R.id.phone_number_tv);

        AvatarLoader.getInstance().displayAvatar(coreManager.getSelf().getNickName(), coreManager.getSelf().getUserId(),
                avatarImage, false);
        nickNameText.setText(coreManager.getSelf().getNickName());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.evvitor.imsync_self_data_notify");
        getActivity().registerReceiver(syncReceiver, intentFilter);
    }

    /**
     * Two entries use method references to dedicated handlers; the remaining rows share onClick.
     */
    private void bindClickListeners() {
        findView(R.id.iv_title_add).setOnClickListener(this::showAddMenu);
        avatarImage.setOnClickListener(this::openAvatarPreview);
        findView(R.id.info_rl).setOnClickListener(this);
        findView(R.id.local_myshop_rl).setOnClickListener(this);
        findView(R.id.my_monry).setOnClickListener(this);
        findView(R.id.my_space_rl).setOnClickListener(this);
        findView(R.id.my_collection_rl).setOnClickListener(this);
        findView(R.id.local_course_rl).setOnClickListener(this);
        findView(R.id.setting_rl).setOnClickListener(this);
    }

    /**
     * Measures the pop-up's content with unspecified specs so its width is known before it is
     * shown. The x offset is chosen so the menu's right edge lands 40px right of the anchor's
     * centre. For a 400px menu on a 100px icon the offset is -(400 - 50 - 40) = -310, which puts
     * the right edge at 90px, 40px past the centre at 50.
     */
    private void showAddMenu(View view) {
        popupMenu = new CircleMenuDialog(getActivity(), menuClickListener);
        // 获取自身的长宽高
        popupMenu.getContentView().measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        // 显示位置
        popupMenu.showAsDropDown(view,
                -(popupMenu.getContentView().getMeasuredWidth() - view.getWidth() / 2 - 40), 0);
    }

    /**
     * Sends the current user's id under the "image_uri" extra.
     */
    private void openAvatarPreview(View view) {
        Intent intent = new Intent(getActivity(), SingleImagePreviewActivity.class);
        intent.putExtra("image_uri", coreManager.getSelf().getUserId());
        startActivity(intent);
    }

    /**
     * Each row click first passes through KeyboardUtil.isClickAllowed and is dropped when that
     * returns false.
     */
    @Override
    public void onClick(View v) {
        if (!KeyboardUtil.isClickAllowed(v)) {
            return;
        }
        Intent intent;
        switch (v.getId()) {
            case R.id.info_rl:
                intent = new Intent(getActivity(), BasicInfoEditActivity.class);
                // Request code 1 is matched in onActivityResult to refresh the header after
                // editing.
                startActivityForResult(intent, 1);
                break;
            case R.id.my_space_rl:
                intent = new Intent(getActivity(), BusinessCircleActivity.class);
                intent.putExtra("circle_type", 1);
                startActivity(intent);
                break;
            case R.id.my_collection_rl:
                intent = new Intent(getActivity(), MyCollection.class);
                startActivity(intent);
                break;
            case R.id.local_myshop_rl://我的小店
                // A user with no stored store id is sent to store registration; otherwise their
                // shop opens.
                if (TextUtils.isEmpty(UserSession.getInstance(getContext()).getStoreId())) {
                    intent = new Intent(getActivity(), ShopStoreRegisterActivity.class);
                } else {
                    intent = new Intent(getActivity(), MyShopActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.local_course_rl://我的课程
                intent = new Intent(getActivity(), LocalCourseActivity.class);
                startActivity(intent);
                break;
            case R.id.my_monry:
                MyWalletActivity.start(requireContext());
                break;
            case R.id.setting_rl:
                intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes when the request code is 1 or when any request returns RESULT_OK, so returning
        // from the edit screen refreshes the header whatever its result code.
        if (requestCode == 1 || resultCode == Activity.RESULT_OK) {
            refreshUserInfo();
        }
    }

    /**
     * The null checks cover calls made before initUserInfo has found the views. The phone field
     * shows the number without its area code.
     */
    private void refreshUserInfo() {
        if (avatarImage != null) {
            AvatarLoader.getInstance().displayAvatar(coreManager.getSelf().getUserId(), avatarImage, true);
        }
        if (nickNameText != null) {
            nickNameText.setText(coreManager.getSelf().getNickName());
        }
        if (phoneText != null) {
            String telephone = coreManager.getSelf().getTelephoneNoAreaCode();
            phoneText.setText(telephone);
        }
    }

    /**
     * Dismisses the pop-up first, then opens the posting screen for the tapped button. The
     * new-likes entry opens NewZanActivity with OpenALL set to true and posts
     * MessageEventHongdian(0) on the default EventBus.
     */
    private View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (popupMenu != null) {
                popupMenu.dismiss();
            }
            Intent intent = new Intent();
            switch (v.getId()) {
                case R.id.btn_send_picture:// 图片
                    intent.setClass(getActivity(), SendShuoshuoActivity.class);
                    startActivity(intent);
                    break;
                case R.id.btn_send_voice:// 语音
                    intent.setClass(getActivity(), SendAudioActivity.class);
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
                case R.id.new_comment:// 新的赞

                    Intent intent2 = new Intent(getActivity(), NewZanActivity.class);
                    intent2.putExtra("OpenALL", true);
                    startActivity(intent2);

                    EventBus.getDefault().post(new MessageEventHongdian(0));
                    break;
            }
        }
    };
}
