/*
 * Shows and changes the voice type of one cloud printer, which arrives as a serializable "bean"
 * extra. onCreate finishes at once if that extra is absent. Otherwise it binds the layout and
 * shows the current voice name, mapped from the raw voice type through CloudPrintSoundEnum.
 * Tapping the sound row opens a PromotionalModelDialog of the enum's options with the current one
 * preselected. A choice posts printerId and voiceType to the server, and on success it broadcasts
 * "cloudPrintUpdate" so the setting list reloads, then shows the voice name from the server's
 * reply.
 */
package com.sk.weichat.ui.shop;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityShopCloudPrintSoundBinding;
import com.sk.weichat.bean.CloudPrintBean;
import com.sk.weichat.bean.enums.CloudPrintSoundEnum;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.dialog.PromotionalModelDialog;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import fm.jiecao.jcvideoplayer_lib.MessageEvent;

import java.util.Map;

import okhttp3.Call;

/**
 * 语音设置
 */
public class ShopCloudPrintSoundActivity extends BaseActivity {
    private ActivityShopCloudPrintSoundBinding binding;
    /**
     * The printer taken from the intent, read for its id and voiceType. This screen does not
     * reassign it after an update.
     */
    private CloudPrintBean printer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            printer = (CloudPrintBean) getIntent().getSerializableExtra("bean");
            // Finishing before setContentView means no layout or toolbar is set up without a
            // printer to show.
            if (printer == null) {
                finish();
                return;
            }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_cloud_print_sound);
        initToolbar();
        showCurrentVoice();
    }

    public void showCurrentVoice() {
        // Registers this activity as the layout's click handler, so the sound row's clicks reach
        // onClick.
        binding.setClickListener(this);
        // The numeric voice type is turned into a string and then into its display name.
        String currentValue = CloudPrintSoundEnum.getValue2Name(StringUtils.valueOf(printer.getVoiceType()));
        binding.soundValueText.setText(currentValue);
    }

    private void initToolbar() {
        getSupportActionBar().hide();
        binding.titleLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.titleCenterText.setText(R.string.shop_cloud_print_sound_setting);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the sound row reacts; other clicks passed here are ignored.
        if (i == R.id.sound_rl) {
            PromotionalModelDialog dialog = new PromotionalModelDialog(
                    context, CloudPrintSoundEnum.toList(),
                    CloudPrintSoundEnum.getValue2Name(StringUtils.valueOf(printer.getVoiceType())),
                    coreManager, ThemeHelper.getInstance(context).getThemeColor(), getString(R.string.shop_cloud_print_sound_setting_hint));

            dialog.setSelectionListener(new PromotionalModelDialog.OnModelSelectedListener() {
                @Override
                public void onSelected(Map<String, Object> model) {
                    if (model != null) {
                        // The map's "value" entry is the raw voice type sent to the server; a null
                        // selection sends nothing.
                        updateVoiceType(model.get("value").toString());
                    }
                }
            });

            dialog.show();
        }
    }

    public void updateVoiceType(String voiceType) {
        LoadingHelper.show(context);
        HttpManager.post().url(coreManager.getConfig().CLOUD_PRINT_VOICE_UPDATE)
                .params("printerId", printer.getId())
                .params("voiceType", voiceType)
                .build()
                .execute(new ObjectCallback<CloudPrintBean>(CloudPrintBean.class) {
                    @Override
                    public void onResponse(ObjectResult<CloudPrintBean> result) throws Exception {
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {
                            // ShopCloudPrintSettingActivity listens for this message and reloads
                            // its list from page one.
                            EventBus.getDefault().post(new MessageEvent("cloudPrintUpdate"));
                            // The label comes from the server's returned bean rather than the
                            // value that was picked.
                            String currentValue = CloudPrintSoundEnum.getValue2Name(StringUtils.valueOf(result.getData().getVoiceType()));
                            binding.soundValueText.setText(currentValue);
                            ToastUtil.showToast(getString(R.string.edit_success));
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
