package com.sk.weichat.ui.circle.range;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sk.weichat.R;
import com.sk.weichat.binding.ActivitySendVideoBinding;
import com.sk.weichat.helper.UploadFileService;

/**
 * 发布视频: a video picked from the phone, with an optional text, posted as type 4.
 */
public class SendVideoActivity extends BasePublishActivity {
    private ActivitySendVideoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleBar(binding.titleBar, R.string.hubs_send_video);
        initOptionRows(binding.textEdit, binding.rlBan, binding.cbBan, binding.rlLocation, binding.tvLocation,
                binding.rlSee, binding.tvSee, binding.rlAt, binding.tvAt);
        // The post carries the video alone; the server makes its cover.
        binding.tvSelectCover.setVisibility(View.GONE);
        binding.addVideoItem.textView.setText(R.string.hubs_add_video);
        binding.addVideoItem.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
            pickAttachment(intent, binding.addVideoItem.textView);
        });
    }

    @Override
    protected void onPublishClick() {
        uploadAndPublish(UploadFileService.FileType.VIDEO, 4, "videos");
    }
}
