/*
 * Shares one attached object (a shop item, a shop store or a card) as a circle post, with optional
 * text, location, visibility and reminder settings. The attachment is read from intent extras
 * during creation, and updateTitle chooses the title from the same fields. The location,
 * visibility and reminder rows open picker screens with startActivityForResult, and
 * onActivityResult stores their answers in shared fields such as circleType, atPerson,
 * remindPerson and personRecover1-4. publish turns those fields into request parameters and posts
 * them. On success it returns the new message id to the caller and notifies MessageShareHelper.
 */
package com.sk.weichat.ui.circle.range;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.bean.Area;
import com.sk.weichat.bean.circle.PublicMessage;
import com.sk.weichat.bean.shop.ShopItem;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.AvatarLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.MessageShareHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.circle.util.CircleTextHelper;
import com.sk.weichat.ui.map.MapPickerActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.DeviceUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.sk.weichat.view.TipDialog;
import com.sk.weichat.view.ClickListener;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 发布商品、店铺或名片的页面.
 */
public class SendItemActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes that onActivityResult uses to tell the location, visibility and reminder
     * picker results apart.
     */
    private static final int REQUEST_LOCATION = 3;
    private static final int REQUEST_CIRCLE = 4;
    private static final int REQUEST_REMIND = 5;
    /**
     * Set by both the check box and its row; publish sends isAllowComment as "1" when this is true
     * and "0" otherwise.
     */
    private boolean commentBanned; // 是否允许评论
    private String imagesJson;  // 图片
    private EditText contentEdit;//内容
    private TextView locationText, visibleText, atText;
    private TextView titleText;
    private SelectionFrame exitDialog;
    /**
     * At most one of shopItem, shopStore and cardBizObj is non-null, because initContentViews
     * stops reading extras at the first attachment it finds.
     */
    private ShopItem shopItem;
    ShopStore shopStore;
    /**
     * personRecover1-3 are only carried to and from SeeCircleActivity. atPerson holds the user
     * list for visibility types 3 and 4, and remindPerson holds the ids chosen on the reminder
     * screen.
     */
    private String personRecover1, personRecover2, personRecover3, atPerson, remindPerson;
    /**
     * Starts at "0" because publish parses it with Long.parseLong for visibility types 6 and 7, so
     * it must always hold a numeric string.
     */
    private String personRecover4 = "0";
    /**
     * Visibility type, starting at 1. publish and onActivityResult handle 1 (public), 2 (private),
     * 3 (userLook list), 4 (userNotLook list), 6 (fan visible) and 7 (friend visible).
     */
    private int circleType = 1;
    private CheckBox banCheckBox;
    /**
     * Filled from the map picker; publish sends them only when address is non-empty.
     */
    private double latitude, longitude;
    private String address;

    private ImageView cardImage;
    private TextView itemNameText, headlineText;
    private PublicMessage.BizObj cardBizObj;
    /**
     * Optional "staff_userId" extra. It becomes the staff user id, and later the notified user,
     * when the current user does not own the item or store and the value is non-empty.
     */
    private String staffUserId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_item);
        // staffUserId is read before the views are set up. initContentViews must run before
        // updateTitle, because updateTitle reads the attachment fields that initContentViews
        // fills.
        if (getIntent() != null) {
            staffUserId = getIntent().getStringExtra("staff_userId");
        }
        initTitleBar();
        initContentViews();
        updateTitle();
    }

    /**
     * Hides the action bar and wires the custom title bar. The left icon goes through the same
     * exit confirmation as the back key.
     */
    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });
        titleText = (TextView) findViewById(R.id.tv_title_center);
        titleText.setText(getString(R.string.send_audio));
        TextView sendTv = (TextView) findViewById(R.id.tv_title_right);
        sendTv.setText(getResources().getString(R.string.circle_release));
        sendTv.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(sendTv, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        sendTv.setTextColor(getResources().getColor(R.color.white));
        sendTv.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Publishing needs an attachment. A post with only text is refused with a toast.
                if (cardBizObj == null && shopItem == null && shopStore == null) {
                    ToastUtils.show(getString(R.string.add_item));
                    return;
                }
                publish();
            }
        });
    }

    private void initContentViews() {
        banCheckBox = (CheckBox) findViewById(R.id.cb_ban);
        // Keeps commentBanned in step with the box and swaps between the themed style and the
        // prohibit icon.
        banCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                commentBanned = isChecked;
                banCheckBox.setChecked(commentBanned);
                if (commentBanned) {
                    ViewStyler.applyStyle(context, banCheckBox);
                } else {
                    banCheckBox.setButtonDrawable(getResources().getDrawable(R.mipmap.prohibit_icon));
                }
            }
        });
        findViewById(R.id.rl_ban).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row tap flips the flag itself. The setChecked call then fires the
                // checked-change listener above when the state changes, so the styling runs a
                // second time with the same value.
                commentBanned = !commentBanned;
                Log.e("zx", "onClick: rl_ban " + " " + commentBanned);
                banCheckBox.setChecked(commentBanned);
                if (commentBanned) {
                    ViewStyler.applyStyle(context, banCheckBox);
                } else {
                    banCheckBox.setButtonDrawable(getResources().getDrawable(R.mipmap.prohibit_icon));
                }
            }
        });

        contentEdit = (EditText) findViewById(R.id.text_edit);
        // 防止父布局拦截输入框的滑动事件
        contentEdit.setOnTouchListener((view, event) -> {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns once the trimmed text reaches 10000 characters; this code does not
                // block or cut the input.
                if (contentEdit.getText().toString().trim().length() >= 10000) {
                    ToastUtils.show(getString(R.string.tip_edit_max_input_length, 10000));
                }
            }
        });
        contentEdit.setHint(getString(R.string.add_msg_mind));
        // 底部
        locationText = (TextView) findViewById(R.id.tv_location);
        visibleText = (TextView) findViewById(R.id.tv_see);
        atText = (TextView) findViewById(R.id.tv_at);

        cardImage = (ImageView) findViewById(R.id.sdv);
        itemNameText = (TextView) findViewById(R.id.item_name);
        headlineText = (TextView) findViewById(R.id.tv_headline);
        // Extras are checked in a fixed order: "card", then "shopitem", then "shopstore_name". A
        // card wins even if other extras are present.
        if (getIntent() != null) {
            cardBizObj = (PublicMessage.BizObj) getIntent().getSerializableExtra("card");
            if (cardBizObj != null) {
                String url = AvatarLoader.getAvatarUrl(cardBizObj.getUserId(), true);
                ImageLoader.displayImage(context, url, R.mipmap.default_error, cardImage);
                itemNameText.setText(cardBizObj.getObjName());
                headlineText.setText(getString(R.string.chat_card_pri));
            } else {
                shopItem = (ShopItem) getIntent().getSerializableExtra("shopitem");
                if (shopItem != null) {
                    // Only the first image path is used, resized to fit a 100dp square. With no
                    // usable path, the image view keeps what the layout gives it.
                    if (shopItem != null && shopItem.getImagePaths() != null && shopItem.getImagePaths().size() != 0 && !TextUtils.isEmpty(shopItem.getImagePaths().get(0))) {
                        final String resizeImageUrl = ImageUrlUtils.resizeToFit(shopItem.getImagePaths().get(0),
                                DisplayUtil.dpToPx(context, 100), DisplayUtil.dpToPx(context, 100));
                        ImageLoader.displayImage(context, resizeImageUrl, R.mipmap.default_item, cardImage);
                    }
                    itemNameText.setText(shopItem.getItemName());
                } else {
                    shopStore = (ShopStore) getIntent().getSerializableExtra("shopstore_name");
                    if (shopStore != null) {
                        // The store logo gets the same 100dp resize. An empty or null logo skips
                        // loading.
                        if (shopStore.getStoreLogo() != null && !TextUtils.isEmpty(shopStore.getStoreLogo())) {
                            final String resizeImageUrl = ImageUrlUtils.resizeToFit(shopStore.getStoreLogo(),
                                    DisplayUtil.dpToPx(context, 100), DisplayUtil.dpToPx(context, 100));
                            ImageLoader.displayImage(context, resizeImageUrl, R.mipmap.default_error, cardImage);
                        }
                        itemNameText.setText(shopStore.getStoreName());
                    }
                }
            }
        }
    }

    /**
     * Chooses the title in the order store, item, card, and falls back to the audio title. It also
     * registers this activity as click handler for the bottom rows.
     */
    private void updateTitle() {
        if (shopStore != null) {
            titleText.setText(getString(R.string.send_shop));
        } else {
            if (shopItem != null) {
                titleText.setText(getString(R.string.send_item));
            } else {
                if (cardBizObj != null) {
                    titleText.setText(getString(R.string.send_card));
                } else {
                    titleText.setText(getString(R.string.send_audio));
                }

            }
        }


        // When the server config disables location, the location row is hidden and never gets a
        // listener, so address stays null and publish sends no coordinates.
        if (coreManager.getConfig().disableLocation) {
            findViewById(R.id.rl_location).setVisibility(View.GONE);
        } else {
            findViewById(R.id.rl_location).setOnClickListener(this);
        }
        findViewById(R.id.rl_see).setOnClickListener(this);
        findViewById(R.id.rl_at).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_location:
                Intent gpsIntent = new Intent(this, MapPickerActivity.class);
                startActivityForResult(gpsIntent, REQUEST_LOCATION);
                break;
            case R.id.rl_see:
                Intent intent = new Intent(this, SeeCircleActivity.class);
                // The visibility screen receives circleType minus one (type 1 is sent as 0), while
                // its result is read back unadjusted in onActivityResult.
                intent.putExtra("THIS_CIRCLE_TYPE", circleType - 1);
                intent.putExtra("THIS_CIRCLE_PERSON_RECOVER1", personRecover1);
                intent.putExtra("THIS_CIRCLE_PERSON_RECOVER2", personRecover2);
                intent.putExtra("THIS_CIRCLE_PERSON_RECOVER3", personRecover3);
                intent.putExtra("THIS_CIRCLE_PERSON_RECOVER4", personRecover4);
                startActivityForResult(intent, REQUEST_CIRCLE);
                break;
            case R.id.rl_at:
                // Private posts (type 2) cannot remind anyone, so the reminder picker is not
                // opened.
                if (circleType == 2) {
                    ToastUtil.showToast(context, R.string.tip_private_cannot_use_this);
                    break;
                }

                Intent intent1 = new Intent(this, AtSeeCircleActivity.class);
                intent1.putExtra("REMIND_TYPE", circleType);
                // Passes the current visibility list and earlier reminder picks so the reminder
                // screen can show them.
                intent1.putExtra("REMIND_PERSON", atPerson);
                intent1.putExtra("REMIND_SELECT_PERSON", remindPerson);
                startActivityForResult(intent1, REQUEST_REMIND);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Only shop item posts ask for confirmation before leaving. Store and card posts close at
     * once.
     */
    private void confirmExit() {
        if (shopItem != null) {
            exitDialog = new SelectionFrame(context);
            exitDialog.setContent(getString(R.string.app_name), "确认不发布吗?", new SelectionFrame.SelectionListener() {
                @Override
                public void onConfirm() {
                    finish();
                }
                @Override
                public void onCancel() {
                }
            });
            exitDialog.show();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked location is shown only if both coordinates are non-zero and the address is
        // non-empty; otherwise a notice is shown. The fields keep whatever the picker returned
        // either way.
        if (resultCode == RESULT_OK && requestCode == REQUEST_LOCATION) {
            latitude = data.getDoubleExtra("latitude", 0);
            longitude = data.getDoubleExtra("longitude", 0);
            address = data.getStringExtra("address");
            if (latitude != 0 && longitude != 0 && !TextUtils.isEmpty(address)) {
                Log.e("zq", "纬度:" + latitude + "   经度：" + longitude + "   位置：" + address);
                locationText.setText(address);
            } else {
                ToastUtil.showToast(context, getString(R.string.loc_startlocnotice));
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CIRCLE) {
            //是否更改了类型，如果更改了类型，至少要清除@功能
            int tintCircleType = circleType;
            //当前选择的circle类型
            circleType = data.getIntExtra("THIS_CIRCLE_TYPE", 1);
            // Reminders are cleared when the type changes, and also every time type 3 or 4 is
            // picked again, because those carry a fresh user list.
            if (tintCircleType != circleType || circleType == 3 || circleType == 4) {
                remindPerson = "";
                atText.setText("");
            }

            if (circleType == 1) {
                visibleText.setText(R.string.publics);
            } else if (circleType == 2) {
                visibleText.setText(R.string.privates);
                // Because a type change clears remindPerson above, this tip only appears when the
                // type was already private before this pick and reminders were kept.
                if (!TextUtils.isEmpty(remindPerson)) {
                    TipDialog tipDialog = new TipDialog(this);
                    tipDialog.setTip(getString(R.string.tip_private_cannot_notify), new TipDialog.ConfirmListener() {
                        @Override
                        public void confirm() {
                            tipDialog.dismiss();
                        }
                    });
                    tipDialog.show();
                }
            } else if (circleType == 3) {
                // For types 3 and 4, atPerson takes the returned user list and the row shows the
                // returned names. For type 4 the names are wrapped in the not_allow text.
                atPerson = data.getStringExtra("THIS_CIRCLE_PERSON");
                String userName = data.getStringExtra("THIS_CIRCLE_PERSON_NAME");
                visibleText.setText(userName);
            } else if (circleType == 4) {
                String atPersonList = data.getStringExtra("THIS_CIRCLE_PERSON");
                atPerson = atPersonList;
                String userName = data.getStringExtra("THIS_CIRCLE_PERSON_NAME");
                visibleText.setText(getString(R.string.not_allow, userName));
            } else if (circleType == 6) {
                // For types 6 and 7, personRecover4 carries the number shown in the label, and
                // publish later adds it to the intimacy threshold.
                personRecover4 = data.getStringExtra("THIS_CIRCLE_PERSON_RECOVER4");
                visibleText.setText(getString(R.string.fan_visible, personRecover4));
            } else if (circleType == 7) {
                personRecover4 = data.getStringExtra("THIS_CIRCLE_PERSON_RECOVER4");
                visibleText.setText(getString(R.string.friend_visible, personRecover4));
            }

            // These three are stored after every visibility result so the next visit to the picker
            // can restore its state.
            personRecover1 = data.getStringExtra("THIS_CIRCLE_PERSON_RECOVER1");
            personRecover2 = data.getStringExtra("THIS_CIRCLE_PERSON_RECOVER2");
            personRecover3 = data.getStringExtra("THIS_CIRCLE_PERSON_RECOVER3");
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_REMIND) {
            // The ids go into the request as userRemindLook, and the names are only shown in the
            // row.
            remindPerson = data.getStringExtra("THIS_CIRCLE_REMIND_PERSON");
            String remindPersonList = data.getStringExtra("THIS_CIRCLE_REMIND_PERSON_NAME");
            atText.setText(remindPersonList);
        }
    }

    /**
     * Builds the form for publishMsgUrl from the attachment, the visibility fields, the location,
     * the comment flag and the device info, then posts it.
     */
    public void publish() {
        Map<String, String> params = new HashMap<>();
        // Attachment type codes: 7 for item, 8 for store, 9 for card. The flag is always "3".
        if (shopItem != null) {
            params.put("type", "7");
        } else if (shopStore != null) {
            params.put("type", "8");
        } else {
            if (cardBizObj != null) {
                params.put("type", "9");
            }
        }
        params.put("flag", "3");


        // 默认公开显示
        params.put("visible", String.valueOf((circleType == 1 || circleType == 2 || circleType
                == 6 || circleType == 7) ? 1 : circleType));
        if (circleType == 3) {
            params.put("userLook", atPerson);
        } else if (circleType == 4) {
            params.put("userNotLook", atPerson);
        }
        if (!TextUtils.isEmpty(remindPerson)) {
            params.put("userRemindLook", remindPerson);
        }
        params.put("text", CircleTextHelper.formatText(contentEdit.getText().toString()));
        if (!TextUtils.isEmpty(imagesJson)) {
            params.put("images", imagesJson);
        }
        params.put("text", CircleTextHelper.formatText(contentEdit.getText().toString()));

        // Describes the attachment and is sent as JSON in the "bizObj" field. Its user id is the
        // current user for items and stores, and the card owner for cards.
        PublicMessage.BizObj bizObj = new PublicMessage.BizObj();
        if (shopItem != null) {
            bizObj.setObjId(shopItem.getId());
            bizObj.setStoreUserId(shopItem.getUserId());
            bizObj.setUserId(UserSession.getInstance(context).getUserId(""));
            if (shopItem.getImagePaths() != null && shopItem.getImagePaths().size() != 0) {
                bizObj.setLogoPath(shopItem.getImagePaths().get(0));
            }
            bizObj.setObjName(shopItem.getItemName());
            if (shopItem.getSkus() != null && shopItem.getSkus().size() != 0) {
                // The price shown is the sales price of the first SKU, if any.
                bizObj.setObjAmt(shopItem.getSkus().get(0).getSalesPrice());
            }
            // Staff user rule: if the current user owns the item, use their id; otherwise use the
            // staff_userId extra if non-empty, else the owner. The same rule is used for stores
            // below and again for lastLookUser after success.
            if (shopItem.getUserId().equals(UserSession.getInstance(context).getUserId(""))) {
                bizObj.setStaffUserId(UserSession.getInstance(context).getUserId(""));
            } else {
                if (!TextUtils.isEmpty(staffUserId)) {
                    bizObj.setStaffUserId(staffUserId);
                } else {
                    bizObj.setStaffUserId(shopItem.getUserId());
                }
            }
        } else {
            if (shopStore != null) {
                bizObj.setObjId(shopStore.getId());
                bizObj.setStoreUserId(shopStore.getUserId());
                bizObj.setUserId(UserSession.getInstance(context).getUserId(""));
                bizObj.setLogoPath(shopStore.getStoreLogo());
                bizObj.setObjName(shopStore.getStoreName());
                if (shopStore.getUserId().equals(UserSession.getInstance(context).getUserId(""))) {
                    bizObj.setStaffUserId(UserSession.getInstance(context).getUserId(""));
                } else {
                    if (!TextUtils.isEmpty(staffUserId)) {
                        bizObj.setStaffUserId(staffUserId);
                    } else {
                        bizObj.setStaffUserId(shopStore.getUserId());
                    }
                }
            } else {
                if (cardBizObj != null) {
                    // A card post takes its user id, name and staff id from the card itself; the
                    // logo path and object id are fixed literals.
                    bizObj.setUserId(cardBizObj.getUserId());
                    bizObj.setObjName(cardBizObj.getObjName());
                    bizObj.setStaffUserId(cardBizObj.getUserId());
                    bizObj.setLogoPath("sdsdfasfsdfsdfsdfsd");
                    bizObj.setObjId("12");
                }
            }
        }
        params.put("bizObj", JSON.toJSONString(bizObj));

        // Images are added only when the JSON is non-empty and is not "{}" or "[{}]".
        if (!TextUtils.isEmpty(imagesJson) && !imagesJson.equals("{}") && !imagesJson.equals("[{}]")) {
            params.put("images", imagesJson);
        }

        // 有位置信息时附带位置
        if (!TextUtils.isEmpty(address)) {
            params.put("latitude", String.valueOf(latitude));
            params.put("longitude", String.valueOf(longitude));
            params.put("location", address);
        }

        // 是否允许评论
        params.put("isAllowComment", commentBanned ? String.valueOf(1) : String.valueOf(0));
        // Uses the default city's id, or "0" when no default city is available.
        Area defaultCity = Area.getDefaultCity();
        if (defaultCity != null) {
            params.put("cityId", String.valueOf(defaultCity.getId()));
        } else {
            params.put("cityId", "0");
        }

        params.put("model", DeviceUtil.getModel());
        params.put("osVersion", DeviceUtil.getOsVersion());
        // serialNumber is left out when the device id is empty.
        if (!TextUtils.isEmpty(DeviceUtil.getDeviceId(context))) {
            params.put("serialNumber", DeviceUtil.getDeviceId(context));
        }
        // Intimacy threshold per visibility type. For example, with fanVisibleIntimacy 10 and
        // personRecover4 "5", type 6 sends "15". Types 3 and 4 send no intimacy.
        if (circleType == 1) {
            params.put("intimacy", "0");
        } else if (circleType == 6) {
            params.put("intimacy", (coreManager.getConfig().fanVisibleIntimacy + Long.parseLong(personRecover4)) + "");
        } else if (circleType == 7) {
            params.put("intimacy", (coreManager.getConfig().friendVisibleIntimacy + Long.parseLong(personRecover4)) + "");
        } else if (circleType == 2) {
            params.put("intimacy", coreManager.getConfig().privateIntimacy + "");
        }

        // The loading dialog is dismissed in both the success and error callbacks.
        LoadingHelper.show(context);
        HttpManager.newRequest()
                .url(coreManager.getConfig().publishMsgUrl)
                .params(params)
                .build().execute(new ObjectCallback<String>(String.class) {

            @Override
            public void onResponse(ObjectResult<String> result) {
                LoadingHelper.dismiss();
                // On success the new message id is returned as "msg_id" and the screen finishes.
                // Then the user to notify is worked out with the same owner, staff and extra rule
                // used for the staff user id; it stays null for card posts.
                if (Result.checkSuccess(context, result)) {
                    Intent intent = new Intent();
                    intent.putExtra("msg_id", result.getData());
                    setResult(RESULT_OK, intent);
                    ToastUtil.showToast(getString(R.string.tip_public_success));
                    finish();


                    String lastLookUser = null;
                    if (shopItem != null) {
                        if (shopItem.getUserId().equals(UserSession.getInstance(context).getUserId(""))) {
                            lastLookUser = UserSession.getInstance(context).getUserId("");
                        } else {
                            if (!TextUtils.isEmpty(staffUserId)) {
                                lastLookUser = staffUserId;
                            } else {
                                lastLookUser = shopItem.getUserId();
                            }
                        }
                    } else {
                        if (shopStore != null) {
                            if (shopStore.getUserId().equals(UserSession.getInstance(context).getUserId(""))) {
                                lastLookUser = UserSession.getInstance(context).getUserId("");
                            } else {
                                if (!TextUtils.isEmpty(staffUserId)) {
                                    lastLookUser = staffUserId;
                                } else {
                                    lastLookUser = shopStore.getUserId();
                                }
                            }
                        }
                    }
                    // Sharing listeners are notified only after a successful publish, with
                    // lastLookUser possibly null.
                    MessageShareHelper.notifyPublished(context, lastLookUser);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // On a network or parse failure the screen stays open, so the user can retry with
                // the same inputs.
                LoadingHelper.dismiss();
                ToastUtil.showError(context, e);
            }
        });
    }
}
