package com.sk.weichat.ui.circle.range;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sk.weichat.R;
import com.sk.weichat.bean.UploadFileResult;
import com.sk.weichat.binding.ActivitySendShuoshuoBinding;
import com.sk.weichat.helper.UploadFileService;
import com.sk.weichat.ui.me.adapter.PostImageAdapter;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.photopicker.SelectModel;
import com.sk.weichat.view.photopicker.intent.PhotoPickerIntent;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布说说: text with up to nine pictures. The pictures are uploaded first, then the post goes out
 * as type 2; without pictures it is a text post, type 1.
 */
public class SendShuoshuoActivity extends BasePublishActivity {
    private static final int REQUEST_ALBUM = 1;
    private static final int MAX_IMAGES = 9;

    private ActivitySendShuoshuoBinding binding;
    private final ArrayList<String> imagePaths = new ArrayList<>();
    private PostImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendShuoshuoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initTitleBar(binding.titleBar, R.string.send_audio);
        initOptionRows(binding.textEdit, binding.rlBan, binding.cbBan, binding.rlLocation, binding.tvLocation,
                binding.rlSee, binding.tvSee, binding.rlAt, binding.tvAt);
        adapter = new PostImageAdapter(this, imagePaths, MAX_IMAGES) {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(v -> onImageClick(holder.getAdapterPosition()));
            }
        };
        binding.rcvImg.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rcvImg.setAdapter(adapter);
    }

    /**
     * The add tile (view type 1) opens the album; a picture is taken out again.
     */
    private void onImageClick(int position) {
        if (adapter.getItemViewType(position) == 1) {
            PhotoPickerIntent intent = new PhotoPickerIntent(this);
            intent.setSelectModel(SelectModel.MULTI);
            intent.setShowCamera(true);
            intent.setMaxTotal(MAX_IMAGES - imagePaths.size());
            intent.setSelectedPaths(new ArrayList<>());
            startActivityForResult(intent, REQUEST_ALBUM);
        } else {
            imagePaths.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_ALBUM) {
            if (resultCode == RESULT_OK) {
                List<String> selected = data == null ? null : data.getStringArrayListExtra("select_result");
                if (selected == null) {
                    ToastUtil.showToast(this, R.string.c_photo_album_failed);
                } else {
                    imagePaths.addAll(selected);
                    adapter.notifyDataSetChanged();
                }
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPublishClick() {
        if (imagePaths.isEmpty()) {
            if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
                ToastUtil.showToast(this, R.string.hubs_publish_empty);
                return;
            }
            publish(1, null, null);
            return;
        }
        new UploadFileService(this, UploadFileService.FileType.PHOTO, imagePaths, new UploadFileService.UploadCallback() {
            @Override
            public void onSuccess(UploadFileResult result) {
                publish(2, "images", toResourcesJson(result.getData().getImages()));
            }

            @Override
            public void onFailure() {
                ToastUtil.showToast(context, R.string.upload_failed);
            }
        }).startUpload();
    }
}
