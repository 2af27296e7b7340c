/*
 * Lets the user create a new shop category or edit an existing one. onCreate reads the intent
 * extras first, because the title and the pre-filled form both depend on whether an existing
 * category was passed. save() copies the form into a fresh ShopCategory and sends it with PUT when
 * editing or POST when creating. On success it posts an EventClassify on EventBus, returns the
 * server's category with an "isUpdate" flag and finishes; cancel and the back arrow just finish.
 */
package com.sk.weichat.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sk.weichat.R;
import com.sk.weichat.bean.event.EventClassify;
import com.sk.weichat.bean.shop.ShopCategory;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.ClickListener;
import com.sk.weichat.view.SwitchButton;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;

import java.util.List;

import okhttp3.Call;

/**
 * 新建/编辑 商品分类
 */
public class ShopCategoryAddActivity extends BaseActivity implements View.OnClickListener {

    private EditText mNameEdit;
    private EditText mDescribeEdit;
    private Button mCancleButton;
    private Button mSaveButton;
    private SwitchButton mClassificationSwitch;//是否必选switch
    private SwitchButton mClassSingleSwitch;// 是否单选switch
    private SwitchButton mShowSwitch;// 是否展示switch

    /**
     * Starts as "0" but is overwritten by the "parentId" extra whenever an intent exists;
     * Intent.getStringExtra returns null when that extra is absent. The value is sent unchanged as
     * the category's parent id on every save.
     */
    private String parentId = "0";


    /**
     * Read only by the duplicate-name check in save(), and only in edit mode.
     */
    private List<ShopCategory> allShopCategoryList;// 所有分类列表
    /**
     * Non-null means edit mode. It switches the title, the form pre-fill, PUT versus POST, the id
     * copied into the request and the "isUpdate" result flag.
     */
    private ShopCategory shopCategoryBefore;
    /**
     * Created once in onCreate and refilled by every save() call, so fields from an earlier failed
     * attempt are overwritten, never carried over blindly.
     */
    private ShopCategory shopCategoryToSave;


    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_category_add);
        Intent intent = getIntent();
        if (null != intent) {
            //shopcategory_before有值是修改，没值是新建
            parentId = getIntent().getStringExtra("parentId");
            shopCategoryBefore = (ShopCategory) intent.getSerializableExtra("shopcategory_before");
            // Both casts are unchecked, which the annotation on onCreate suppresses; a missing
            // extra leaves the field null.
            allShopCategoryList = (List<ShopCategory>) intent.getSerializableExtra("shopcategory_all");
        }
        // Must run after the extras are read, because the title text is chosen from
        // shopCategoryBefore.
        initTitleBar();
        initViews();

        shopCategoryToSave = new ShopCategory();
    }

    private void initViews() {
        mNameEdit = findViewById(R.id.name_edit);
        mDescribeEdit = findViewById(R.id.describe_edit);
        mCancleButton = findViewById(R.id.btn_cancle);
        mSaveButton = findViewById(R.id.btn_save);
        mClassificationSwitch = findViewById(R.id.sb_classification);
        mClassSingleSwitch = findViewById(R.id.sb_classSingle);
        mShowSwitch = findViewById(R.id.sb_show);

        // The save button goes through the app's ClickListener wrapper instead of this activity's
        // onClick, which handles only cancel.
        mSaveButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                save();
            }
        });
        mCancleButton.setOnClickListener(this);


        // Pre-fills the form only in edit mode; in create mode all switches keep their layout
        // defaults.
        if (null != shopCategoryBefore) {
            mNameEdit.setText(shopCategoryBefore.getCateName());
            // 光标放到最后
            mNameEdit.setSelection(mNameEdit.length());
            mDescribeEdit.setText(shopCategoryBefore.getCateDesc());

            // Flags are nullable Integers and only exactly 1 counts as on, so null, 0 or 2 all
            // leave the switch unchecked.
            boolean cate_must = shopCategoryBefore.getIsMust() != null && shopCategoryBefore.getIsMust() == 1;
            // 是否必选
            mClassificationSwitch.setChecked(cate_must);

            boolean cate_single = shopCategoryBefore.getIsOnly() != null && shopCategoryBefore.getIsOnly() == 1;
            // 是否单选
            mClassSingleSwitch.setChecked(cate_single);
            // 是否显示
            boolean cate_show = shopCategoryBefore.getShow() != null && shopCategoryBefore.getShow() == 1;
            mShowSwitch.setChecked(cate_show);

        }
    }

    private void initTitleBar() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        TextView centerTitle = findViewById(R.id.tv_title_center);
        // Chooses the "modify" title when editing and the "add" title when creating.
        centerTitle.setText(getString(shopCategoryBefore == null ? R.string.shop_category_add : R.string.shop_category_modify));
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle:
                finish();
                break;
        }
    }


    /**
     * 保存 修改 or 新增
     */
    private void save() {

        boolean mustMode = mClassificationSwitch.isChecked();
        boolean singleMode = mClassSingleSwitch.isChecked();
        boolean showMode = mShowSwitch.isChecked();
        // The store id always comes from the current session, not from the intent.
        shopCategoryToSave.setStoreId(UserSession.getInstance(context).getStoreId());

        String nameStr = mNameEdit.getText().toString().trim();
        shopCategoryToSave.setCateName(nameStr);
        // 判断分类名称不能重复
        if (allShopCategoryList != null && shopCategoryBefore != null) {// 修改
            for (ShopCategory shopCategory : allShopCategoryList) {// 比较时为了避免修改时名字没变时判断为重名
                // The second condition skips matches against the category's own old name. Renaming
                // "Drinks" to "Snacks" while "Snacks" exists shows a toast and returns; saving
                // "Drinks" unchanged matches its own entry and passes.
                if (nameStr.equals(shopCategory.getCateName()) && !shopCategoryBefore.getCateName().equals(shopCategory.getCateName())) {
                    ToastUtil.showToast(context, "\u5206\u7c7b\u540d\u79f0\u4e0d\u80fd\u91cd\u590d");
                    return;
                }
            }
        }


        // The name was trimmed above, so a whitespace-only name is rejected here before any
        // request is made.
        if (TextUtils.isEmpty(nameStr)) {
            ToastUtil.showToast(context, "\u5206\u7c7b\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }

        // Each callback below dismisses this loader, whether the request succeeds or fails.
        LoadingHelper.show(context);
        shopCategoryToSave.setCateDesc(mDescribeEdit.getText().toString().trim());
        shopCategoryToSave.setParentId(parentId);
        // Each switch maps to 1 when checked and 0 otherwise, the same encoding initViews reads
        // back.
        if (mustMode) {// 必选
            shopCategoryToSave.setIsMust(1);
        } else {
            shopCategoryToSave.setIsMust(0);
        }
        if (singleMode) {
            shopCategoryToSave.setIsOnly(1);
        } else {
            shopCategoryToSave.setIsOnly(0);
        }
        if (showMode) {
            shopCategoryToSave.setShow(1);
        } else {
            shopCategoryToSave.setShow(0);
        }
        if (shopCategoryBefore != null) {// 编辑
            // Copying the id makes the PUT address the existing record; the POST branch leaves the
            // id unset.
            shopCategoryToSave.setId(shopCategoryBefore.getId());
            HttpManager.put().url(coreManager.getConfig().shopCategoryUrl)
                    .body(shopCategoryToSave)
                    .build()
                    .execute(new ObjectCallback(ShopCategory.class) {
                        @Override
                        public void onResponse(Object o) throws Exception {
                            ObjectResult<ShopCategory> result = (ObjectResult<ShopCategory>) o;
                            handleResult(result);
                        }

                        public void handleResult(ObjectResult<ShopCategory> result) {
                            LoadingHelper.dismiss();
                            // If the check fails, the loader is already gone and the activity
                            // stays open with the form intact.
                            if (Result.checkSuccess(context, result)) {
                                ToastUtil.showToast(context, R.string.save_success);
                                // Broadcasts the shared EventClassify instance so any subscribed
                                // screens can reload their categories.
                                EventBus.getDefault().post(EventClassify.getInstance());
                                Intent intent = new Intent();
                                // Returns the server's copy rather than the local object, so any
                                // server-assigned values reach the caller.
                                intent.putExtra("shopcategory_after", result.getData());
                                intent.putExtra("isUpdate", true);// 修改完毕后 该参数为true
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            LoadingHelper.dismiss();
                            // On a network error the form is kept so the user can press save
                            // again.
                            ToastUtil.showError(context, e);
                        }
                    });
        } else {// 新建
            HttpManager.post().url(coreManager.getConfig().shopCategoryUrl)
                    .body(shopCategoryToSave)
                    .build()
                    .execute(new ObjectCallback(ShopCategory.class) {
                        @Override
                        public void onResponse(Object o) throws Exception {
                            ObjectResult<ShopCategory> result = (ObjectResult<ShopCategory>) o;
                            handleResult(result);
                        }

                        public void handleResult(ObjectResult<ShopCategory> result) {
                            LoadingHelper.dismiss();
                            if (Result.checkSuccess(context, result)) {
                                ToastUtil.showToast(context, R.string.save_success);
                                EventBus.getDefault().post(EventClassify.getInstance());
                                Intent intent = new Intent();
                                intent.putExtra("shopcategory_after", result.getData());
                                // False lets the caller tell a new category apart from an edited
                                // one, which uses the same result key.
                                intent.putExtra("isUpdate", false);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            LoadingHelper.dismiss();
                            ToastUtil.showError(context, e);
                        }
                    });
        }
    }
}
