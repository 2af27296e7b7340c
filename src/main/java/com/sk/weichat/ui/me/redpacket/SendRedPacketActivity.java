/*
 * Collects an amount and a message for a red packet, asks for the wallet payment password, and
 * posts the packet to the server before returning a chat message to the caller. onCreate reads the
 * optional target user id, builds the pager pages and, when no wallet id exists, sends the user to
 * OpenPayActivity and finishes. Pressing send runs onClick, which validates the amount and stores
 * the type and remark in fields. It then shows WalletPasswordVerifyDialog, whose result flows
 * through submitWithPassword into createRedPacket. The server's order number, or one carried by a
 * payment event, reaches finishWithRedPacket, which builds the chat message, sets it as the
 * activity result and finishes. The submitted flag makes sure only the first of these routes
 * produces a result.
 */
package com.sk.weichat.ui.me.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.sk.weichat.R;
import com.sk.weichat.bean.RedPacketStatus;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.bean.redpacket.RedPacketType;
import com.sk.weichat.bean.redpacket.RedPacketWallet;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.WalletHelper;
import com.sk.weichat.helper.YeepayAccountHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.me.wallet.WalletPasswordVerifyDialog;
import com.sk.weichat.ui.message.ChatActivity;
import com.sk.weichat.ui.smarttab.SmartTabLayout;
import com.sk.weichat.ui.unionpay.OpenPayActivity;
import com.sk.weichat.ui.yeepay.PayCallbackEvent;
import com.sk.weichat.ui.yeepay.YeepayResultEvent;
import com.sk.weichat.util.ActivityHelper;
import com.sk.weichat.util.AmountTextWatcher;
import com.sk.weichat.util.NumberFormatter;
import com.sk.weichat.util.PreferenceUtil;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.money.AmountConverter;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 红包
 */
public class SendRedPacketActivity extends BaseActivity implements View.OnClickListener {

    //页卡头标

    private List<String> pageTitles;
    /**
     * Views handed to the pager adapter, kept in the same order as pageTitles.
     */
    private List<View> pageViews;
    //布局转换器
    LayoutInflater inflater;
    //页卡
    private ViewPager viewPager;
    private SmartTabLayout tabLayout;
    // 普通红包的editView
    private EditText normalMoneyEdit;
    // 拼手气红包editView
    private EditText pinMoneyEdit;
    /**
     * Remark field on the first page; when it is empty, its hint text is sent instead.
     */
    private EditText blessingEdit;
    /**
     * Key field on the second page; leading and trailing spaces are stripped as the user types.
     */
    private EditText passwordEdit;

    // 发给特定人
    private String specUserId;

    //标识当前页面
    private int currentPageIndex;
    // 红包类型
    private String redPacketType;
    // 红包备注
    private String redPacketRemark;
    // 防止重复提交
    private boolean submitted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redpacket);

        specUserId = getIntent().getStringExtra("userId");


        inflater = LayoutInflater.from(this);
        initTitleBar();
        initPages();
        // When the wallet has no id, this shows a toast, opens OpenPayActivity and finishes, but
        // onCreate still continues to the next line.
        checkWalletOpened();
        ActivityHelper.register(this);
    }

    private void checkPayPasswordSet() {
        // 如果未设置支付密码，需要提示并跳转到重置界面
        boolean hasPayPswFlag = PreferenceUtil.getBoolean(this,
                "isPayPasswordSet" + coreManager.getSelf().getUserId(), true);
        if (!hasPayPswFlag) {  // 需要提示后引导到设置支付密码页面
            ToastUtil.showToast(this,R.string.tip_no_pay_password);
            startActivity(new Intent(this, ChangePayPasswordActivity.class));
            finish();
        }
    }

    private void checkWalletOpened() {
        // 如果未开通钱包，需要跳转到钱包的开通界面
        if (TextUtils.isEmpty(WalletHelper.getWallet(this).getWalletId())) {
            ToastUtil.showToast(this,R.string.pay_open);
            OpenPayActivity.launch(this);
            finish();
        }
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        // Asks for the soft keyboard to be shown when the window opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.chat_redpacket));
    }

    /**
     * 初始化两个界面
     * 两个页卡对应的布局文件
     * 给ViewPage设置适配器
     */
    private void initPages() {
        viewPager = (ViewPager) findViewById(R.id.viewpagert_redpacket);
        tabLayout = (SmartTabLayout) findViewById(R.id.smarttablayout_redpacket);

        View pt_redpacket, kl_redpacket;
        pageViews = new ArrayList<>();
        pageTitles = new ArrayList<>();

        //普通红包
        pageTitles.add(RedPacketType.TYPE_NORMAL.getDes());
        pt_redpacket = inflater.inflate(R.layout.redpacket_pager_pt, null);
        // 口令红包
        kl_redpacket = inflater.inflate(R.layout.redpacket_pager_kl, null);

        // Only pt_redpacket is added, so pageViews and pageTitles each hold one entry and
        // getCount() returns 1. The second page's views are still looked up and wired to listeners
        // below.
        pageViews.add(pt_redpacket);

        //获取实例pt
        normalMoneyEdit = pt_redpacket.findViewById(R.id.edit_money);
        blessingEdit = pt_redpacket.findViewById(R.id.edit_blessing);
        // 获取实例kl
        pinMoneyEdit = kl_redpacket.findViewById(R.id.edit_money);
        passwordEdit = kl_redpacket.findViewById(R.id.edit_password);
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strips leading and trailing whitespace. The replace call fires this watcher
                // again, but the lengths then match, so it stops after one extra pass; without the
                // length check it would recurse.
                String txt = s.toString().trim();
                if (s.length() != txt.length()) {
                    s.replace(0, s.length(), txt);
                }
            }

        });

        // 总金额
        TextView textViewMoney = pt_redpacket.findViewById(R.id.tv_amount_of_money);
        TextView textViewMoneykl = kl_redpacket.findViewById(R.id.tv_amount_of_money);
        TextView jinETv = pt_redpacket.findViewById(R.id.JinETv);
        TextView tishiTv = kl_redpacket.findViewById(R.id.textviewtishi);
        // 总大洋
        TextView sumMoneyTv = kl_redpacket.findViewById(R.id.sumMoneyTv);
        // 普通页面中的yuanTv
        TextView yuanTv = pt_redpacket.findViewById(R.id.yuanTv);
        // 口令页面中的yuan
        TextView yuan = kl_redpacket.findViewById(R.id.yuanTv);

        jinETv.setText(getString(R.string.hint_money));//金额
        tishiTv.setText(getString(R.string.hint_red_packet_key));//输入正确口令领红包，才可领取该红包
        sumMoneyTv.setText(getString(R.string.total_money));//总金额
        yuanTv.setText(getString(R.string.yuan));//元
        yuan.setText(getString(R.string.yuan));//元



        // 初始化EditView
        normalMoneyEdit.setHint(R.string.input_gift_count);//"输入礼物数量"
        blessingEdit.setHint(getString(R.string.auspicious));//"恭喜发财"
        pinMoneyEdit.setHint(R.string.input_gift_count);//"输入礼物数量"
        passwordEdit.setHint(getString(R.string.want_open_gift));//"想对大家说的话"
        // 口令红包页面口令
        TextView setKouLinTv = kl_redpacket.findViewById(R.id.setKouLinTv);
        setKouLinTv.setText(getString(R.string.message_red_new));//口令

        Button buttonPt = pt_redpacket.findViewById(R.id.btn_sendRed);
        // Both buttons start at 0.6 alpha. Each one is passed to its page's AmountTextWatcher
        // together with that page's amount field and total label.
        buttonPt.setAlpha(0.6f);
        buttonPt.setOnClickListener(this);
        Button buttonKl = kl_redpacket.findViewById(R.id.btn_sendRed);
        buttonKl.setAlpha(0.6f);
        buttonKl.setOnClickListener(this);

        buttonPt.requestFocus();
        buttonPt.setClickable(true);
        buttonKl.requestFocus();
        buttonKl.setClickable(true);
        //给输入框设置监听器
        // 普通红包
        AmountTextWatcher pt_watcher = new AmountTextWatcher(normalMoneyEdit, textViewMoney, buttonPt);
        // 口令红包
        AmountTextWatcher kl_watcher = new AmountTextWatcher(pinMoneyEdit, textViewMoneykl, buttonKl);

        normalMoneyEdit.addTextChangedListener(pt_watcher);
        pinMoneyEdit.addTextChangedListener(kl_watcher);
        // 金额键盘
        normalMoneyEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        pinMoneyEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);


        //为页卡传入数据,适配器,头标
        viewPager.setAdapter(new RedPacketPagerAdapter());

        inflater = LayoutInflater.from(this);
        tabLayout.setViewPager(viewPager);
        //ViewPager当前的页卡索引标记
        for (int i = 0; i < pageTitles.size(); i++) {
            View view = tabLayout.getTabAt(i);
            view.setTag(i + "");
            view.setOnClickListener(this);
        }
    }

    public void onClick(View v) {
        //发送红包
        if (v.getId() == R.id.btn_sendRed) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(this, ChatActivity.class);

            String money = null; // 获取输入的钱
            String content = null;
            // Which fields are read depends on the pager's current page: 0 is the normal page and
            // 1 is the key page.
            int position = viewPager.getCurrentItem();
            if (position == 0) {

                money = normalMoneyEdit.getText().toString();
                content = blessingEdit.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    // An empty remark falls back to the field's hint text.
                    content = blessingEdit.getHint().toString();
                }

            } else if (position == 1) { // 口令 有输入校验
                money = pinMoneyEdit.getText().toString();
                content = passwordEdit.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    content = passwordEdit.getHint().toString();
                    // An empty key falls back to the hint with its first character dropped; for
                    // example, a hint "xABC" gives "ABC".
                    content = content.substring(1, content.length());
                }
            }

            if (TextUtils.isEmpty(money)) { // 未输入金额
                ToastUtil.showToast(context, getString(R.string.input_gift_count));
                return;
            }
            // 大于200 或小于等于0 不能通过
            if (Double.parseDouble(money) > 200 || Double.parseDouble(money) <= 0) {
                ToastUtil.showToast(context, getString(R.string.recharge_money_count));
                return;
            }

            String convertedAmount = AmountConverter.format(money);
            // Page 0 maps to TYPE_NORMAL and every other page maps to TYPE_PIN.
            RedPacketType type = position == 0 ? RedPacketType.TYPE_NORMAL : RedPacketType.TYPE_PIN;
            String typeEndocde = type.getCode();

            // 点击完成后显示密码框
            this.redPacketType = typeEndocde;
            this.redPacketRemark = content;

            WalletPasswordVerifyDialog dialog = new WalletPasswordVerifyDialog(context);
            String remark = content;
            // The dialog hands back a random key and an encrypted password, and the amount and
            // remark captured here are forwarded along with them.
            dialog.setInputListener(
                    // 正确的支付密码成功后的逻辑
                    (plugRandomKey, encryptPwd) -> submitWithPassword(convertedAmount, remark, plugRandomKey, encryptPwd)
            );
            try {
                dialog.show();
            } catch (Exception e) {
            }

        } else { // 页面切换
            // Reached for any other clicked view, which is expected to be a tab whose tag holds
            // the page index.
            int pageIndex = Integer.parseInt(v.getTag().toString());
            //当前的页卡和将要跳转的页卡不是同一个页卡，进行跳转
            if (currentPageIndex != pageIndex) {
                currentPageIndex = pageIndex;
                // The keyboard is hidden only on an actual page change; tapping the current tab
                // just re-selects it without animation.
                hideKeyboard();
            }
            viewPager.setCurrentItem(pageIndex, false);
        }

    }

    private void submitWithPassword(String convertedAmount, String content, String plugRandomKey, String encryptPwd) {
          // Always sends a count of 1, and takes the type from the field set in onClick.
          createRedPacket(redPacketType, convertedAmount, String.valueOf(1), content, encryptPwd, plugRandomKey);
    }

    // 创建成功跳转聊天页面
    private void finishWithRedPacket(String redPacketOrderNo) {
        if (submitted) { // 防止重复提交
            return;
        }
        submitted = true;
        // Builds the message from the stored remark and type plus the server's order number, with
        // the current user as sender.
        ChatMessage chatMessage = new ChatMessage();
        //设置红包
        chatMessage.setType(28);
        chatMessage.setFromUserId(coreManager.getSelf().getUserId());
        chatMessage.setFromUserName(coreManager.getSelf().getNickName());
        chatMessage.setContent(redPacketRemark);
        //红包类型
        chatMessage.setFilePath(redPacketType);
        //交易状态
        chatMessage.setFileSize(RedPacketStatus.status_1.getCode());
        //红包单号
        chatMessage.setObjectId(redPacketOrderNo);

        Intent intent = new Intent();
        intent.putExtra("chatMessage", chatMessage.toJsonString());
        //对当前现实页面的position做出判断
        int position = viewPager.getCurrentItem();
        // Result code 10 is returned when the first page is current, and 11 otherwise.
        if (position == 0) {
            // 普通红包
            setResult(10, intent);
        } else {
            //口令
            setResult(11, intent);
        }
        finish();//关闭当前界面,跳转聊天界面
    }

    private void hideKeyboard() {
        View view;
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when a manager exists, it is active, some view has focus and
        // that view has a window token; otherwise nothing happens.
        if (imm != null && imm.isActive() && this.getCurrentFocus() != null && ((view = this.getCurrentFocus()).getWindowToken() != null)) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 调用接口发红包给某一个具体的人
     * redPacketType  类型
     * ，totalAmt 总金额,
     * redPacketCnt  个数,
     * singleAmt 单个红包
     * userId,
     * walletId
     * tradeWayCode支付方法: c_pass
     * encryptPwd 支付密码(加密)，
     * encryptType 加密方式
     * plugRandomKey随机数(加密用)
     */
    public void createRedPacket(String redPacketType, String amount, String redPacketCnt, String redPacketRemark,
                                String encryptPwd, String plugRandomKey) {
        // Without a login the call returns silently, before the loading indicator is shown.
        if (!coreManager.isLogin()) {
            return;
        }
        LoadingHelper.show(context);

        // The method is public and formats the amount itself, so callers may pass it unformatted.
        String convertedAmount = AmountConverter.format(amount);
        Map<String, String> params = new HashMap<>();
        params.put("redPacketType", redPacketType);
        // With a count of 1, the total and single amounts are the same value, both converted by
        // NumberFormatter.toCents.
        params.put("totalAmt", NumberFormatter.toCents(convertedAmount));
        params.put("redPacketCnt", redPacketCnt);
        params.put("singleAmt", NumberFormatter.toCents(convertedAmount));
        params.put("tradeWayCode", "c_pass");

        // 加密所需字段
        JSONObject obj = new JSONObject();
        obj.put("encryptPwd", encryptPwd);
        obj.put("encryptType", "2");
        obj.put("plugRandomKey", plugRandomKey);
        params.put("tradeWayFeilds", obj.toJSONString());

        params.put("userId", coreManager.getSelf().getUserId());
        params.put("walletId", WalletHelper.getWallet(this).getWalletId());
        params.put("redPacketRemark", redPacketRemark);

        params.put("specUserId", specUserId);

        HttpManager.post().url(coreManager.getConfig().sendRedPacketUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<RedPacketWallet>(RedPacketWallet.class) {
                    @Override
                    public void onResponse(ObjectResult<RedPacketWallet> result) {
                        LoadingHelper.dismiss();
                        // Only a successful result reaches finishWithRedPacket; any other result
                        // leaves the screen open.
                        if (Result.checkSuccess(context, result)) {
                            RedPacketWallet wallet = result.getData();
                            String redPacketNO = wallet.getRedPacketOrderNo();
                            finishWithRedPacket(redPacketNO);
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
     * Payment events are delivered on the main thread and finish with the event's order number.
     * The submitted flag keeps this from producing a second result.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onPayEvent(PayCallbackEvent payCallback) {
        finishWithRedPacket(payCallback.orderNo);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onYeepayEvent(YeepayResultEvent resultEvent) {
        // The finishing step is passed to YeepayAccountHelper.checkResult as a callback, which
        // runs onYeepayCallback with the event's orderId.
        YeepayAccountHelper.checkResult(context, coreManager, resultEvent.orderId,
                () -> onYeepayCallback(resultEvent));
    }

    private void onYeepayCallback(YeepayResultEvent resultEvent) {
        LoadingHelper.dismiss();
        finishWithRedPacket(resultEvent.orderId);
    }


    /**
     * 初始化红包界面适配器
     */
    private class RedPacketPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewGroup) container).addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Parcelable saveState() {
            // Returns null, so the adapter saves no state.
            return null;
        }

    }

}
