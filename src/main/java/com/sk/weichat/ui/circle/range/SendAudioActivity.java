package com.sk.weichat.ui.circle.range;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import com.sk.weichat.R;
import com.sk.weichat.binding.SendAudioBinding;
import com.sk.weichat.helper.UploadFileService;

/**
 * 发布语音: a voice recorded with the phone's recorder, with an optional text, posted as type 3.
 */
public class SendAudioActivity extends BasePublishActivity {
    private SendAudioBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SendAudioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleBar(binding.titleBar, R.string.hubs_send_voice);
        initOptionRows(binding.textEdit, binding.rlBan, binding.cbBan, binding.rlLocation, binding.tvLocation,
                binding.rlSee, binding.tvSee, binding.rlAt, binding.tvAt);
        binding.addVoiceItem.textView.setText(R.string.hubs_add_voice);
        binding.addVoiceItem.getRoot().setOnClickListener(v ->
                pickAttachment(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), binding.addVoiceItem.textView));
    }

    @Override
    protected void onPublishClick() {
        uploadAndPublish(UploadFileService.FileType.AUDIO, 3, "audios");
    }
}
