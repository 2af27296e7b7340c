package com.sk.weichat.ui.circle.range;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sk.weichat.R;
import com.sk.weichat.binding.SendFileBinding;
import com.sk.weichat.helper.UploadFileService;

/**
 * 发布文件: any file picked from the phone, with an optional text, posted as type 5.
 */
public class SendFileActivity extends BasePublishActivity {
    private SendFileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SendFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleBar(binding.titleBar, R.string.hubs_send_file);
        initOptionRows(binding.textEdit, binding.rlBan, binding.cbBan, binding.rlLocation, binding.tvLocation,
                binding.rlSee, binding.tvSee, binding.rlAt, binding.tvAt);
        // The file row shows the chosen file; the layout's add-video tile has no use here.
        binding.addVideoItem.getRoot().setVisibility(View.GONE);
        binding.fileName.setText(R.string.hubs_add_file);
        binding.sendFileRl.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            pickAttachment(intent, binding.fileName);
        });
    }

    @Override
    protected void onPublishClick() {
        uploadAndPublish(UploadFileService.FileType.FILE, 5, "files");
    }
}
