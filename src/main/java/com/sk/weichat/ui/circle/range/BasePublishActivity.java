package com.sk.weichat.ui.circle.range;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.R;
import com.sk.weichat.bean.Area;
import com.sk.weichat.bean.UploadFileResult;
import com.sk.weichat.binding.TitleBarBinding;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.MessageShareHelper;
import com.sk.weichat.helper.UploadFileService;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.circle.util.CircleTextHelper;
import com.sk.weichat.ui.map.MapPickerActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.DeviceUtil;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.ClickListener;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * What the four life-circle posts (pictures, voice, video, file) share: the title bar with its
 * publish button, the text, the comment switch, the location, who may see the post and whom it
 * reminds, and the request to publishMsgUrl. A post's type follows the body's lists: 1 text only,
 * 2 pictures, 3 voice, 4 video, 5 file. The screen returns the new message id as "msg_id".
 */
public abstract class BasePublishActivity extends BaseActivity {
    private static final int REQUEST_LOCATION = 3;
    private static final int REQUEST_CIRCLE = 4;
    private static final int REQUEST_REMIND = 5;
    private static final int REQUEST_ATTACHMENT = 6;

    protected EditText contentEdit;
    private TextView locationText, visibleText, atText;
    private CheckBox banCheckBox;
    private boolean commentBanned;
    private int circleType = 1;
    private String personRecover1, personRecover2, personRecover3, atPerson, remindPerson;
    private String personRecover4 = "0";
    private double latitude, longitude;
    private String address;
    /** The voice, video or file to post, copied into the cache. */
    protected String attachmentPath;
    private TextView attachmentView;

    /**
     * Called when publish is tapped: checks the attachment, uploads it if any, then calls publish.
     */
    protected abstract void onPublishClick();

    protected void initTitleBar(TitleBarBinding titleBar, int titleRes) {
        getSupportActionBar().hide();
        titleBar.ivTitleLeft.setOnClickListener(v -> finish());
        titleBar.tvTitleCenter.setText(titleRes);
        titleBar.tvTitleRight.setText(R.string.circle_release);
        titleBar.tvTitleRight.setBackground(getResources().getDrawable(R.drawable.bg_btn_grey_circle));
        ViewCompat.setBackgroundTintList(titleBar.tvTitleRight, ColorStateList.valueOf(ThemeHelper.getInstance(this).getThemeColor()));
        titleBar.tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        titleBar.tvTitleRight.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                onPublishClick();
            }
        });
    }

    protected void initOptionRows(EditText textEdit, View rlBan, CheckBox cbBan, View rlLocation, TextView tvLocation,
                                  View rlSee, TextView tvSee, View rlAt, TextView tvAt) {
        contentEdit = textEdit;
        contentEdit.setHint(R.string.add_msg_mind);
        banCheckBox = cbBan;
        locationText = tvLocation;
        visibleText = tvSee;
        atText = tvAt;
        banCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> showCommentBanned(isChecked));
        rlBan.setOnClickListener(v -> banCheckBox.setChecked(!commentBanned));
        // With location disabled the row is hidden and no location is published.
        if (coreManager.getConfig().disableLocation) {
            rlLocation.setVisibility(View.GONE);
        } else {
            rlLocation.setOnClickListener(v -> startActivityForResult(new Intent(this, MapPickerActivity.class), REQUEST_LOCATION));
        }
        rlSee.setOnClickListener(v -> openVisibleRange());
        rlAt.setOnClickListener(v -> openRemind());
    }

    private void showCommentBanned(boolean banned) {
        commentBanned = banned;
        if (commentBanned) {
            ViewStyler.applyStyle(context, banCheckBox);
        } else {
            banCheckBox.setButtonDrawable(getResources().getDrawable(R.mipmap.prohibit_icon));
        }
    }

    private void openVisibleRange() {
        Intent intent = new Intent(this, SeeCircleActivity.class);
        // The picker counts the types from 0, its answer from 1, as SendItemActivity hands them.
        intent.putExtra("THIS_CIRCLE_TYPE", circleType - 1);
        intent.putExtra("THIS_CIRCLE_PERSON_RECOVER1", personRecover1);
        intent.putExtra("THIS_CIRCLE_PERSON_RECOVER2", personRecover2);
        intent.putExtra("THIS_CIRCLE_PERSON_RECOVER3", personRecover3);
        intent.putExtra("THIS_CIRCLE_PERSON_RECOVER4", personRecover4);
        startActivityForResult(intent, REQUEST_CIRCLE);
    }

    private void openRemind() {
        // Private posts (type 2) cannot remind anyone.
        if (circleType == 2) {
            ToastUtil.showToast(context, R.string.tip_private_cannot_use_this);
            return;
        }
        Intent intent = new Intent(this, AtSeeCircleActivity.class);
        intent.putExtra("REMIND_TYPE", circleType);
        intent.putExtra("REMIND_PERSON", atPerson);
        intent.putExtra("REMIND_SELECT_PERSON", remindPerson);
        startActivityForResult(intent, REQUEST_REMIND);
    }

    /**
     * Opens the recorder or picker the intent names; its answer becomes the attachment, whose file
     * name nameView then shows.
     */
    protected void pickAttachment(Intent intent, TextView nameView) {
        attachmentView = nameView;
        try {
            startActivityForResult(intent, REQUEST_ATTACHMENT);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(context, R.string.hubs_no_picker);
        }
    }

    /**
     * Copies what a picker answered (a content address) into the cache, as the upload reads files
     * by path; null when it cannot be read.
     */
    private String copyToCache(Uri uri) {
        String name = "attachment";
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                // Only the last part of the name counts, so the copy stays in its own folder.
                String candidate = new File(cursor.getString(0)).getName();
                if (!candidate.isEmpty() && !".".equals(candidate) && !"..".equals(candidate)) {
                    name = candidate;
                }
            }
        } catch (RuntimeException e) {
            // No name to be had: the file keeps the plain one.
        }
        // A folder of its own keeps the file's name, which the row then shows.
        File folder = new File(getCacheDir(), "publish" + System.currentTimeMillis());
        folder.mkdirs();
        File file = new File(folder, name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Uploads the attachment, then posts it under resourceKey (audios, videos or files).
     */
    protected void uploadAndPublish(UploadFileService.FileType fileType, int type, String resourceKey) {
        if (attachmentPath == null) {
            ToastUtil.showToast(context, R.string.hubs_attachment_empty);
            return;
        }
        new UploadFileService(this, fileType, Collections.singletonList(attachmentPath), new UploadFileService.UploadCallback() {
            @Override
            public void onSuccess(UploadFileResult result) {
                UploadFileResult.Data data = result.getData();
                List<UploadFileResult.Sources> sources = "audios".equals(resourceKey) ? data.getAudios()
                        : "videos".equals(resourceKey) ? data.getVideos() : data.getFiles();
                publish(type, resourceKey, toResourcesJson(sources));
            }

            @Override
            public void onFailure() {
                ToastUtil.showToast(context, R.string.upload_failed);
            }
        }).startUpload();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_ATTACHMENT) {
            String path = data.getData() == null ? null : copyToCache(data.getData());
            if (path == null) {
                ToastUtil.showToast(context, R.string.hubs_attachment_failed);
            } else {
                attachmentPath = path;
                attachmentView.setText(new File(path).getName());
            }
        } else if (requestCode == REQUEST_LOCATION) {
            latitude = data.getDoubleExtra("latitude", 0);
            longitude = data.getDoubleExtra("longitude", 0);
            address = data.getStringExtra("address");
            if (latitude != 0 && longitude != 0 && !TextUtils.isEmpty(address)) {
                locationText.setText(address);
            } else {
                address = null;
                ToastUtil.showToast(context, getString(R.string.loc_startlocnotice));
            }
        } else if (requestCode == REQUEST_CIRCLE) {
            int previousType = circleType;
            circleType = data.getIntExtra("THIS_CIRCLE_TYPE", 1);
            // Another audience, or a chosen list of people, drops the reminders picked before.
            if (previousType != circleType || circleType == 3 || circleType == 4) {
                remindPerson = "";
                atText.setText("");
            }
            String names = data.getStringExtra("THIS_CIRCLE_PERSON_NAME");
            if (circleType == 1) {
                visibleText.setText(R.string.publics);
            } else if (circleType == 2) {
                visibleText.setText(R.string.privates);
            } else if (circleType == 3) {
                atPerson = data.getStringExtra("THIS_CIRCLE_PERSON");
                visibleText.setText(names);
            } else if (circleType == 4) {
                atPerson = data.getStringExtra("THIS_CIRCLE_PERSON");
                visibleText.setText(getString(R.string.not_allow, names));
            } else if (circleType == 6) {
                personRecover4 = data.getStringExtra("THIS_CIRCLE_PERSON_RECOVER4");
                visibleText.setText(getString(R.string.fan_visible, personRecover4));
            } else if (circleType == 7) {
                personRecover4 = data.getStringExtra("THIS_CIRCLE_PERSON_RECOVER4");
                visibleText.setText(getString(R.string.friend_visible, personRecover4));
            }
            personRecover1 = data.getStringExtra("THIS_CIRCLE_PERSON_RECOVER1");
            personRecover2 = data.getStringExtra("THIS_CIRCLE_PERSON_RECOVER2");
            personRecover3 = data.getStringExtra("THIS_CIRCLE_PERSON_RECOVER3");
        } else if (requestCode == REQUEST_REMIND) {
            remindPerson = data.getStringExtra("THIS_CIRCLE_REMIND_PERSON");
            atText.setText(data.getStringExtra("THIS_CIRCLE_REMIND_PERSON_NAME"));
        }
    }

    /**
     * The uploaded files as the body's resource list: [{"originalUrl": ...}, ...].
     */
    protected static String toResourcesJson(List<UploadFileResult.Sources> sources) {
        List<Map<String, String>> resources = new ArrayList<>();
        if (sources != null) {
            for (UploadFileResult.Sources source : sources) {
                Map<String, String> resource = new HashMap<>();
                resource.put("originalUrl", source.getOriginalUrl());
                resources.add(resource);
            }
        }
        return JSON.toJSONString(resources);
    }

    /**
     * Posts the message; resourceKey (images, audios, videos, files) carries the uploaded files,
     * none for a text-only post.
     */
    protected void publish(int type, String resourceKey, String resourcesJson) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("flag", "3");
        params.put("visible", String.valueOf((circleType == 1 || circleType == 2 || circleType == 6 || circleType == 7) ? 1 : circleType));
        if (circleType == 3) {
            params.put("userLook", atPerson);
        } else if (circleType == 4) {
            params.put("userNotLook", atPerson);
        }
        if (!TextUtils.isEmpty(remindPerson)) {
            params.put("userRemindLook", remindPerson);
        }
        params.put("text", CircleTextHelper.formatText(contentEdit.getText().toString()));
        if (resourceKey != null) {
            params.put(resourceKey, resourcesJson);
        }
        if (!TextUtils.isEmpty(address)) {
            params.put("latitude", String.valueOf(latitude));
            params.put("longitude", String.valueOf(longitude));
            params.put("location", address);
        }
        params.put("isAllowComment", commentBanned ? "1" : "0");
        Area defaultCity = Area.getDefaultCity();
        params.put("cityId", defaultCity != null ? String.valueOf(defaultCity.getId()) : "0");
        params.put("model", DeviceUtil.getModel());
        params.put("osVersion", DeviceUtil.getOsVersion());
        if (circleType == 1) {
            params.put("intimacy", "0");
        } else if (circleType == 6) {
            params.put("intimacy", (coreManager.getConfig().fanVisibleIntimacy + Long.parseLong(personRecover4)) + "");
        } else if (circleType == 7) {
            params.put("intimacy", (coreManager.getConfig().friendVisibleIntimacy + Long.parseLong(personRecover4)) + "");
        } else if (circleType == 2) {
            params.put("intimacy", coreManager.getConfig().privateIntimacy + "");
        }

        LoadingHelper.show(context);
        HttpManager.newRequest()
                .url(coreManager.getConfig().publishMsgUrl)
                .params(params)
                .build().execute(new ObjectCallback<String>(String.class) {

            @Override
            public void onResponse(ObjectResult<String> result) {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(context, result)) {
                    Intent intent = new Intent();
                    intent.putExtra("msg_id", result.getData());
                    setResult(RESULT_OK, intent);
                    ToastUtil.showToast(getString(R.string.tip_public_success));
                    MessageShareHelper.notifyPublished(context, coreManager.getSelf().getUserId());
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
