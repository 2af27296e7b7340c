/*
 * Builds the settings screen: it hides rows that have no target screen, then gives each remaining
 * row its action. Cache clearing and sign-out both go through confirm, which runs the chosen
 * action only on the dialog's confirm button. The cache size label is computed when the screen
 * opens and again after each clearing.
 */
package com.sk.weichat.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import com.evvitor.im.wxapi.WXEntryActivity;
import com.sk.weichat.R;
import com.sk.weichat.binding.SettingBinding;
import com.sk.weichat.ui.account.LoginActivity;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.other.PrivacyAgreeActivity;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;

import java.io.File;

/**
 * 设置: font size, WeChat binding, notifications, permissions, privacy terms, feedback, app
 * versions, clearing the cache, and signing out. Rows whose screens the app does not have stay
 * hidden.
 */
public class SettingActivity extends BaseActivity {
    private SettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.hubs_setting);
        }
        // These rows stay in the layout but are hidden and given no listener.
        for (View row : new View[]{binding.messageRl, binding.backupChatRl, binding.cancelChatRl, binding.secureSettingRl,
                binding.sendGroupMessageRl, binding.skinRl, binding.switchLanguageRl, binding.changePasswordRl}) {
            row.setVisibility(View.GONE);
        }
        binding.chatFontSizeRl.setOnClickListener(v -> startActivity(new Intent(this, FontSizeActivity.class)));
        binding.bindAccountRl.setOnClickListener(v -> WXEntryActivity.sendBindRequest(this));
        binding.notificationRl.setOnClickListener(v -> openNotificationSettings());
        binding.permissionSettingRl.setOnClickListener(v -> startActivity(new Intent(this, PermissionSettingActivity.class)));
        binding.privacySettingRl.setOnClickListener(v -> PrivacyAgreeActivity.startWithoutAgreeButton(this));
        binding.suggestionsRl.setOnClickListener(v -> startActivity(new Intent(this, FeedbackActivity.class)));
        binding.aboutUsRl.setOnClickListener(v -> startActivity(new Intent(this, HistoryAppActivity.class)));
        binding.clearCacheRl.setOnClickListener(v -> confirm(getString(R.string.hubs_clear_cache_tip), this::clearCache));
        binding.exitBtn.setOnClickListener(v -> confirm(getString(R.string.hubs_exit_tip), this::logout));
        showCacheSize();
    }

    private void openNotificationSettings() {
        // Opens the system notification page for this app's own package.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        startActivity(intent);
    }

    /**
     * Cancel only dismisses the frame; confirm runs the action passed in.
     */
    private void confirm(String tip, Runnable action) {
        SelectionFrame frame = new SelectionFrame(this);
        frame.setContent(null, tip, new SelectionFrame.SelectionListener() {
            @Override
            public void onCancel() {
                frame.dismiss();
            }

            @Override
            public void onConfirm() {
                action.run();
            }
        });
        frame.show();
    }

    private void showCacheSize() {
        binding.cacheTv.setText(Formatter.formatFileSize(this, sizeOf(getCacheDir())));
    }

    /**
     * Sizes a file tree recursively. listFiles returns null for a plain file, so that file's own
     * length is counted. Example: a folder with a 1 KB file and a subfolder holding 2 KB totals 3
     * KB. An empty folder gives 0.
     */
    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /**
     * Deletes depth first, so each child folder is emptied before its own delete. The folder
     * passed in is never deleted itself.
     */
    private static void deleteContents(File folder) {
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }

    private void clearCache() {
        deleteContents(getCacheDir());
        // Measured again after deleting, so the label shows what remained, including anything that
        // could not be deleted.
        showCacheSize();
        ToastUtil.showToast(this, R.string.hubs_clear_cache_done);
    }

    /**
     * Forgets the signed-in user and goes back to the sign-in screen with nothing left behind it.
     */
    private void logout() {
        coreManager.logout();
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK drops every activity in the task, so Back from the sign-in screen cannot
        // return to a signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
