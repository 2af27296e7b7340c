/*
 * Collects a report against one target taken from the launching intent: a user id, a room id or a
 * web URL, checked in that order. The report holds a type chosen in ComplaintTypeActivity, a
 * reason typed by the user, and up to nine photos. Photos arrive either from the camera, as an
 * EventBus event, or from the album picker, through onActivityResult. Most are compressed with
 * Luban and appended to photoPaths. That one list is shared by the grid adapter, the
 * drag-to-reorder callback and the uploader. On submit the photos are uploaded first, their URLs
 * are joined with commas, and the form is posted to the configured report URL.
 */
package com.sk.weichat.ui.me;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.GestureDetectorCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.binding.ActivityComplainBinding;
import com.sk.weichat.bean.SuggestionBean;
import com.sk.weichat.bean.UploadFileResult;
import com.sk.weichat.helper.UploadFileService;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.me.adapter.PostImageAdapter;
import com.sk.weichat.ui.tool.MultiImagePreviewActivity;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.video.VideoCaptureEvent;
import com.sk.weichat.video.EasyCameraActivity;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;
import com.sk.weichat.view.photopicker.SelectModel;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ObjectCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Registers with EventBus at the end of onCreate and unregisters in onDestroy, so camera results
 * are delivered only while the screen exists.
 */
public class ComplaintActivity extends BaseActivity {

    private static boolean dragged;
    /**
     * Request code for the image options dialog. Only this value lets the preview receive the
     * photo list and lets removeImage delete an entry.
     */
    private static final int MODE_DELETE = 101;
    /**
     * Compared with the adapter's view type for a tapped cell; a match means the add tile was
     * tapped rather than a photo.
     */
    private static final int ITEM_TYPE_ADD = 1;
    /**
     * Request code for ComplaintTypeActivity; its result carries the chosen SuggestionBean under
     * the "bean" extra.
     */
    public static final int TYPE_REQUEST_CODE = 3;
    private static final int REQUEST_PICK_PHOTO = 2;
    /**
     * Local paths of the chosen images in display order. The same list instance is handed to the
     * adapter and to PhotoDragCallback, so it is changed in place and never replaced after
     * initRecyclerView.
     */
    ArrayList<String> photoPaths;
    PostImageAdapter adapter;
    ItemTouchHelper itemTouchHelper;
    private ActivityComplainBinding binding;
    private String webUrl;
    private String userId;
    private String roomId;
    private Uri cameraUri;
    private SuggestionBean suggestion;
    private RxPermissions permissions;
    /**
     * Comma-joined URLs of uploaded images. It is replaced only when every file uploaded; while
     * null or empty, an empty "imageUrls" field is sent.
     */
    private String imageUrls;
    /**
     * Report model from the intent, defaulting to 1. It is forwarded to the type picker and sent
     * as the "model" field.
     */
    private int model = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("userId");
            roomId = getIntent().getStringExtra("RoomId");
            webUrl = getIntent().getStringExtra("webUrl");
            model = getIntent().getIntExtra("model", 1);
            // With no user id, room id or web URL there is nothing to report, so the activity
            // closes before the layout is set or any listener is attached.
            if (TextUtils.isEmpty(userId) && TextUtils.isEmpty(roomId) && TextUtils.isEmpty(webUrl)) {
                finish();
                return;
            }
        }
        // Order matters: the binding must exist before initView, initListeners and
        // initRecyclerView touch its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complain);
        initView();
        initListeners();
        initRecyclerView();
        EventBus.getDefault().register(this);
    }

    /**
     * Routes the layout's clicks to onClick and mirrors the reason field's character count into
     * tvDes, formatted by StringUtils.formatNumber.
     */
    public void initListeners() {
        binding.setOnClickListener(this);
        binding.editEidt.setTextCountListen(new ClearEditText.TextCountListener() {
            @Override
            public void onTextCountChanged(int count) {
                binding.tvDes.setText(StringUtils.formatNumber(count));
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_save) {
            submit();
        } else if (view.getId() == R.id.skin_rl) {
            Intent intent = new Intent(this, ComplaintTypeActivity.class);
            intent.putExtra("model", model);
            // The chosen type comes back in onActivityResult under TYPE_REQUEST_CODE.
            startActivityForResult(intent, TYPE_REQUEST_CODE);
        }
    }

    /**
     * A report type with a non-empty id is required before anything is sent. If photos are
     * attached, the upload runs first and postComplaint is called from its callback. Otherwise the
     * form is posted at once with whatever imageUrls holds.
     */
    public void submit() {
        if (suggestion == null || TextUtils.isEmpty(suggestion.getId())) {
            ToastUtil.showToast("请选择举报类型");
            return;
        }
        if (photoPaths != null && photoPaths.size() > 0) {
            uploadImagesThenPost();
            return;
        }
        postComplaint();
    }

    /**
     * Builds the form fields and posts them to reportUrl while a loading dialog is shown. The
     * target is chosen in precedence order: with userId "u1" and roomId "r1" both set, target is
     * "u1". The screen closes only on a successful result; on a network error the dialog is
     * dismissed and the user may submit again.
     */
    public void postComplaint() {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(imageUrls)) {
            params.put("imageUrls", imageUrls);
        } else {
            params.put("imageUrls", "");
        }
        params.put("reason", StringUtils.getText(binding.editEidt));
        params.put("model", StringUtils.valueOf(model));
        if (!TextUtils.isEmpty(userId))
            params.put("target", userId);
        else if (!TextUtils.isEmpty(roomId))
            params.put("target", roomId);
        else if (!TextUtils.isEmpty(webUrl))
            params.put("target", webUrl);

        // suggestion is non-null here because submit returns early without it.
        params.put("code", StringUtils.valueOf(suggestion.getCode()));
        LoadingHelper.show(context);
        HttpManager.newRequest()
                .url(coreManager.getConfig().reportUrl)
                .params(params)
                .build()
                .execute(new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> result) throws Exception {
                        LoadingHelper.dismiss();
                        // Any result that Result.checkSuccess does not accept leaves the screen
                        // open.
                        if (Result.checkSuccess(context, result)) {
                            ToastUtils.show("举报成功");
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

    /**
     * Uploads every path in photoPaths as photos. Inside onSuccess, imageUrls is rebuilt only when
     * the success count equals the total and the image list is non-empty. postComplaint runs after
     * any onSuccess callback. For three uploaded images with URLs a, b and c, imageUrls becomes
     * "a,b,c".
     */
    private void uploadImagesThenPost() {
        LoadingHelper.show(context);
        UploadFileService service = new UploadFileService(context, UploadFileService.FileType.PHOTO, photoPaths, new UploadFileService.UploadCallback() {
            @Override
            public void onSuccess(UploadFileResult result) {
                LoadingHelper.dismiss();
                if (Result.checkSuccess(ComplaintActivity.this, result, true)) {
                    if (result.getSuccess() == result.getTotal()
                            && result.getData() != null
                            && result.getData().getImages() != null
                            && result.getData().getImages().size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < result.getData().getImages().size(); i++) {
                            // The last URL gets no trailing comma.
                            if (i + 1 == result.getData().getImages().size()) {
                                builder.append(result.getData().getImages().get(i).getOriginalUrl());
                            } else {
                                builder.append(result.getData().getImages().get(i).getOriginalUrl()).append(",");
                            }
                        }
                        imageUrls = builder.toString();
                    }
                }
                postComplaint();
            }

            @Override
            public void onFailure() {
                LoadingHelper.dismiss();
                ToastUtil.showToast(context, getString(R.string.upload_failed));
            }
        });
        service.startUpload();
    }

    /**
     * Creates the shared photo list and a nine-item adapter in a three-column vertical staggered
     * grid. It attaches a drag callback that uses tvTip as its delete zone and no extra list.
     * Because the callback disables ItemTouchHelper's own long-press drag, the touch listener
     * below starts drags by hand.
     */
    public void initRecyclerView() {
        photoPaths = new ArrayList<>();
        adapter = new PostImageAdapter(ComplaintActivity.this, photoPaths, 9);

        binding.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.setAdapter(adapter);
        PhotoDragCallback drag = new PhotoDragCallback(binding.tvTip, adapter, photoPaths, null);
        itemTouchHelper = new ItemTouchHelper(drag);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(binding.recyclerView) {
            @Override
            public void onItemLongPress(RecyclerView.ViewHolder vh) {
                // Position photoPaths.size() is the cell after the last photo, which onMove also
                // refuses to move, so a long press there starts no drag.
                if (vh.getLayoutPosition() != photoPaths.size()) {
                    itemTouchHelper.startDrag(vh);
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // 点击ItemView进行的操作
                if (adapter.getItemViewType(vh.getAdapterPosition()) == ITEM_TYPE_ADD) {
                    showPhotoChoiceDialog();
                } else {
                    showImageOptionsDialog(vh.getAdapterPosition(), MODE_DELETE);
                }
            }
        });
    }

    /**
     * Hides the action bar, makes the back icon finish the activity and sets the title text.
     */
    public void initView() {
        getSupportActionBar().hide();
        binding.ivZpIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvTitle2.setText(com.sk.weichat.R.string.complaint);
    }

    /**
     * Offers camera or album. The first item is pre-checked, but tapping either item acts at once
     * and dismisses the dialog. The camera needs CAMERA permission, requested through an
     * RxPermissions instance created on first use and then reused. A denial does nothing.
     */
    final void showPhotoChoiceDialog() {
        String[] items = {getString(R.string.photograph), getString(R.string.album)};
        AlertDialog dialog = new AlertDialog.Builder(ComplaintActivity.this).setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {

            // Receives the permission outcome; the camera opens only when it was granted.
            private void onCameraPermission(Boolean result) throws Throwable {
                if (result) {
                    openCamera();
                }
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    if (permissions == null) {
                        permissions = new RxPermissions(ComplaintActivity.this);
                    }
                    permissions.request(Manifest.permission.CAMERA)
                            .subscribe(this::onCameraPermission);
                } else if (which == 1) {
                    openAlbum();
                }
                dialog.dismiss();
            }

        }).create();
        // The width is changed after show(), on the window the dialog has created; on a
        // 1080-pixel-wide display it becomes 1026 pixels.
        dialog.show();
        // 设置dialog宽度
        Window dialogWindow = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;// 设置对齐方式
        dialogWindow.setAttributes(p);
    }

    /**
     * Viewing opens MultiImagePreviewActivity at the tapped position with selection changes
     * disabled. The image list is attached only in MODE_DELETE. Deleting goes through removeImage.
     */
    private void showImageOptionsDialog(int position, int requestCode) {
        String[] items = {getString(R.string.look_over), getString(R.string.delete)};
        AlertDialog dialog = new AlertDialog.Builder(ComplaintActivity.this).setTitle(getString(R.string.image)).setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    Intent intent = new Intent(ComplaintActivity.this, MultiImagePreviewActivity.class);
                    if (requestCode == MODE_DELETE) {
                        intent.putExtra("images", photoPaths);
                    }
                    intent.putExtra("position", position);
                    intent.putExtra("change_selected", false);
                    startActivity(intent);
                } else {
                    removeImage(position, requestCode);
                }
                dialog.dismiss();
            }

        }).create();
        dialog.show();
        // 设置dialog宽度
        Window dialogWindow = dialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (display.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;// 设置对齐方式
        dialogWindow.setAttributes(p);
    }

    /**
     * position is used directly as an index into photoPaths, the same mapping onMove relies on.
     * The whole grid is rebound afterwards.
     */
    private void removeImage(int position, int requestCode) {
        if (requestCode == MODE_DELETE) {
            photoPaths.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the capture screen; the result is handled by onCaptured, not by onActivityResult.
     */
    private void openCamera() {
        // The captured photo comes back as a VideoCaptureEvent through EventBus, which onCaptured()
        // handles, not through onActivityResult().
        EasyCameraActivity.start(this, 10);
    }

    /**
     * Delivered on the main thread, so compressImage's callbacks can update the adapter and tip
     * text safely.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onCaptured(VideoCaptureEvent event) {
        compressImage(new File(event.path));
    }

    /**
     * Opens the multi-select picker without its own camera option. The limit is the remaining
     * room: with four photos already chosen, up to five more can be picked. The empty list means
     * nothing is pre-selected.
     */
    private void openAlbum() {
        ArrayList<String> imagePaths = new ArrayList<>();
        // 打开相册
        final com.sk.weichat.view.photopicker.intent.PhotoPickerIntent intent = new com.sk.weichat.view.photopicker.intent.PhotoPickerIntent(this);
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCamera(false);
        intent.setMaxTotal(9 - photoPaths.size());
        intent.setSelectedPaths(imagePaths);
        intent.setShowOriginal(false);
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    /**
     * Compresses one image with Luban; ignoreBy(100) leaves files of 100 KB or less uncompressed.
     * Success appends the compressed path; an error appends the original path instead. Either way
     * the photo is kept and the tip shows the new count out of nine.
     */
    private void compressImage(final File file) {
        Log.e("zq", "压缩前图片路径:" + file.getPath() + "压缩前图片大小:" + file.length() / 1024 + "KB");
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.e("zq", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        Log.e("zq", "压缩成功，压缩后图片位置:" + compressFile.getPath() + "压缩后图片大小:" + compressFile.length() / 1024 + "KB");
                        photoPaths.add(compressFile.getPath());
                        adapter.notifyDataSetChanged();
                        binding.tvTip.setText(photoPaths.size() + "张/9");
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.e("zq", "压缩失败,原图上传");
                        photoPaths.add(file.getPath());
                        adapter.notifyDataSetChanged();
                        binding.tvTip.setText(photoPaths.size() + "张/9");
                    }
                }).launch();
    }

    /**
     * When the user asked for originals, the paths are appended as given. Otherwise the paths are
     * split by file extension. Paths not ending in a listed extension are added unchanged, and the
     * rest go to Luban.
     */
    private void addImages(ArrayList<String> images, boolean original) {
        if (original) {
            Log.e("zq", "原图上传，不压缩，选择原文件路径");
            for (int i = 0; i < images.size(); i++) {
                photoPaths.add(images.get(i));
                adapter.notifyDataSetChanged();
            }
        } else {
            List<String> valid = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                // Matching is case-sensitive on the end of the path, so "a.PNG" counts as
                // unmatched and is added uncompressed.
                List<String> extensions = Arrays.asList("jpg", "jpeg", "png", "webp");
                boolean isNotImage = true;
                for (int j = 0; j < extensions.size(); j++) {
                    if (images.get(i).endsWith(extensions.get(j))) {
                        isNotImage = false;
                        break;
                    }
                }
                // Despite its name, valid collects the paths that match none of the extensions.
                if (isNotImage) {
                    valid.add(images.get(i));
                }
            }
            if (valid.size() > 0) {
                // 不可压缩的格式直接使用原路径
                for (String invalidImage : valid) {
                    photoPaths.add(invalidImage);
                    adapter.notifyDataSetChanged();
                }
            }

            // Drops from images every path already in photoPaths, including the ones just added,
            // so only the matching images are compressed.
            images.removeAll(photoPaths);    // 删除重复项
            // 压缩剩余图片
            Luban.with(this)
                    .load(images)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File compressFile) {
                            photoPaths.add(compressFile.getPath());
                            adapter.notifyDataSetChanged();
                            binding.tvTip.setText(photoPaths.size() + "张/9");
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();
        }
    }

    /**
     * Handles three result kinds. Album picks carry the original flag and the selected paths. A
     * chosen report type replaces suggestion and shows its name. Each case acts only on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (cameraUri != null) {
                    compressImage(new File(cameraUri.getPath()));
                } else {
                    ToastUtil.showToast(context, R.string.c_take_picture_failed);
                }
            }
        } else if (requestCode == REQUEST_PICK_PHOTO) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The picker returns its original-quality flag and the selected paths under
                    // these two extra keys.
                    boolean original = data.getBooleanExtra("select_result_Original", false);
                    ArrayList<String> selectedImages = data.getStringArrayListExtra("select_result");
                    addImages(selectedImages, original);
                } else {
                    ToastUtil.showToast(this, R.string.c_photo_album_failed);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == TYPE_REQUEST_CODE) {
            suggestion = (SuggestionBean) data.getSerializableExtra("bean");
            binding.tvTitle1.setText(StringUtils.valueOf(suggestion.getName()));
        }
    }

    /**
     * Pairs with the EventBus registration in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Turns raw touches on the grid into tap and long-press callbacks with the ViewHolder under
     * the finger. A tap on a cell makes the detector report the event as consumed. The touch is
     * then intercepted, so child views do not also receive it.
     */
    public abstract class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

        private GestureDetectorCompat gestureDetector;
        private RecyclerView recyclerView;

        public RecyclerItemClickListener(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureListener());
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            boolean intercept = gestureDetector.onTouchEvent(e);
            // A long press is not intercepted here, because onLongPress returns nothing to the
            // detector.
            return intercept ? true : false;
        }

        /**
         * Intercepted taps were already handled in onInterceptTouchEvent, so later events in the
         * same gesture need no work.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

        public abstract void onItemClick(RecyclerView.ViewHolder vh);

        public abstract void onItemLongPress(RecyclerView.ViewHolder vh);

        /**
         * Maps the touch point to the child view under it. A tap on empty space returns false, so
         * the event is not intercepted.
         */
        private class GestureListener extends GestureDetector.SimpleOnGestureListener {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                    RecyclerItemClickListener.this.onItemClick(vh);
                    return true;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                    RecyclerItemClickListener.this.onItemLongPress(vh);
                }
            }
        }
    }

    /**
     * Drag callbacks: the drag has ended; the dragged item entered or left the delete zone; the
     * delete zone should be shown or hidden.
     */
    interface DragStateListener {
        void onDragEnd();

        void onDeleteZoneChanged(boolean whetherInDeleteZone);

        void onDeleteVisibilityChanged(boolean whetherShow);
    }

    /**
     * Reorders the shared photo list while a photo is dragged in the grid, with swiping disabled.
     * When a DragStateListener is set, it also reports the delete zone. An item released inside
     * the zone is then removed from the list.
     */
    public static class PhotoDragCallback extends ItemTouchHelper.Callback {
        private View deleteZone;
        private int dragFlags;
        private int swipeFlags;
        private PostImageAdapter adapter;
        private List<String> photos;
        private List<String> extraList;
        /**
         * Set whenever ItemTouchHelper asks for an animation duration, which happens when a
         * dragged item is released. Cleared by resetDragState. onChildDraw deletes only while it
         * is true.
         */
        private boolean pendingRemove;
        private DragStateListener dragListener;

        public PhotoDragCallback(View deleteZone, PostImageAdapter adapter, List<String> photos, List<String> extraList) {
            this.deleteZone = deleteZone;
            this.adapter = adapter;
            this.photos = photos;
            this.extraList = extraList;
        }

        /**
         * Only a staggered grid gets drag flags for all four directions and no swipe. Any other
         * layout manager reuses the previous values, which start at zero, meaning no movement.
         */
        @Override
        public int getMovementFlags(RecyclerView RecyclerView, RecyclerView.ViewHolder viewHolder) {
            if (RecyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = 0;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView RecyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int from = source.getAdapterPosition();
            int to = target.getAdapterPosition();
            Logger.d("测试", from + " == " + to);
            dragged = true;
            if (to == photos.size() || photos.size() == from) {
                return true;
            } else {
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(photos, i, i + 1);
                    }
                } else {
                    for (int i = from; i > to; i--) {
                        Collections.swap(photos, i, i - 1);
                    }
                }
                adapter.notifyItemMoved(from, to);
                return true;
            }
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // 这里返回false，在activity中长按时手动开启拖拽
            return false;
        }

        /**
         * After a drop, the whole list is rebound so every cell shows its reordered path. The
         * delete-zone state is then reset and the listener told.
         */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
//          拖拽排序后刷新列表数据
            adapter.notifyDataSetChanged();
            resetDragState();
            if (dragListener != null)
                dragListener.onDragEnd();
        }

        /**
         * Hides the zone highlight and the zone itself through the listener, then clears
         * pendingRemove.
         */
        private void resetDragState() {
            if (dragListener != null) {
                dragListener.onDeleteZoneChanged(false);
                dragListener.onDeleteVisibilityChanged(false);
            }
            pendingRemove = false;
        }

        /**
         * Measures the item's bottom edge from its window location plus its height and compares it
         * with the zone's top. Without a zone, that top counts as 0, so any item is inside. An
         * item inside the zone after release is hidden, removed from the list and reported
         * removed. The drawing step is then skipped.
         */
        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Without a listener, delete-zone checks are skipped and the item is drawn normally.
            if (dragListener == null) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                return;
            }
            int[] location = new int[2];
            viewHolder.itemView.getLocationInWindow(location);
            int itemBottom = location[1] + viewHolder.itemView.getHeight();
            int sampleDeleteViewTop = deleteZone == null ? 0 : deleteZone.getTop();

            if (itemBottom > sampleDeleteViewTop) {
                dragListener.onDeleteZoneChanged(true);
                if (pendingRemove) {
                    viewHolder.itemView.setVisibility(View.INVISIBLE);
                    photos.remove(viewHolder.getAdapterPosition());  //删除列表上面的已经拖拽到删除区域内的 item
                    adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                    resetDragState();
                    return;
                }
            } else {
                // An item that was hidden and is drawn outside the zone hides the delete zone.
                if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                    dragListener.onDeleteVisibilityChanged(false);
                }
                dragListener.onDeleteZoneChanged(false);
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        }

        /**
         * The delete zone is shown as soon as a drag begins, and only if a listener is set.
         */
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (ItemTouchHelper.ACTION_STATE_DRAG == actionState && dragListener != null) {
                dragListener.onDeleteVisibilityChanged(true);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            pendingRemove = true;
            // Marking the drop here lets the next onChildDraw inside the zone perform the removal.
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        /**
         * Without a listener, onChildDraw skips all delete-zone checks and only reordering works.
         */
        void setDragListener(DragStateListener listener) {
            this.dragListener = listener;
        }

    }

}
