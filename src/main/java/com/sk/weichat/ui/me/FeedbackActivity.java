/*
 * Collects a written feedback text plus up to nine images and posts them to the server's feedback
 * URL. Images come from the album picker through onActivityResult or from the camera screen
 * through an EventBus capture event. They are usually compressed with Luban and appended to
 * imagePaths, the one list that the grid adapter and the drag callback both use. On save,
 * submitFeedback first uploads any images, joins their returned URLs with commas into
 * uploadedImageUrls, and only then calls postFeedback; with no images it posts at once. The
 * EventBus registration made in onCreate is undone in onDestroy, and a long-press drag in the grid
 * reorders imagePaths in place.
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
import com.sk.weichat.binding.FeedbackBinding;
import com.sk.weichat.bean.UploadFileResult;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.UploadFileService;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.me.adapter.PostImageAdapter;
import com.sk.weichat.ui.tool.MultiImagePreviewActivity;
import com.sk.weichat.util.StringUtils;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.video.EasyCameraActivity;
import com.sk.weichat.video.VideoCaptureEvent;
import com.sk.weichat.view.ClearEditText;
import com.sk.weichat.view.cjt2325.cameralibrary.util.Logger;
import com.sk.weichat.view.photopicker.SelectModel;
import com.sk.weichat.view.photopicker.intent.PhotoPickerIntent;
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
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {
    /**
     * Request codes matched in onActivityResult; only REQUEST_ALBUM is passed to
     * startActivityForResult in this class, while the camera path returns through
     * onCaptureFinished instead.
     */
    private static final int REQUEST_CAMERA = 1;//相机
    private static final int REQUEST_ALBUM = 2;// 相册
    /**
     * Tag passed from a grid click into showImageOptionsDialog and removeImage; both act on the
     * image list only when they receive this value.
     */
    private static final int IMAGE_ITEM = 101;
    PostImageAdapter adapter;
    /**
     * Paths of the chosen images in display order. The same list object is passed to
     * PostImageAdapter and stored by ImageDragCallback, which swaps and removes entries in it
     * directly.
     */
    ArrayList<String> imagePaths;//发布的照片
    ItemTouchHelper itemTouchHelper;
    /**
     * Read in the REQUEST_CAMERA branch of onActivityResult; when it is null that branch shows a
     * take-picture failure toast.
     */
    private Uri cameraImageUri;
    private FeedbackBinding binding;
    private static boolean imageMoved = false;
    /**
     * Comma-joined original URLs from the last fully successful upload, e.g. "u1,u2" for two
     * images; null until then, and sent as an empty imageUrls value while empty.
     */
    private String uploadedImageUrls;
    /**
     * Created on the first camera choice and reused for later permission requests.
     */
    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_feedbackv; all views below are reached through the generated
        // FeedbackBinding fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedbackv);

        initViews();
        initListeners();
        // imagePaths is created here, not at its declaration, so it is null until this call
        // returns.
        initRecyclerView();

        // Subscribes onCaptureFinished to VideoCaptureEvent; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    public void initListeners() {
        // Hands this activity to the layout as its click handler, so clicks on bound views such as
        // the save button land in onClick.
        binding.setClickListener(this);

        binding.descriptionEdit.setTextCountListen(new ClearEditText.TextCountListener() {
            @Override
            public void onTextCountChanged(int count) {
                // Shows the description's character count as ClearEditText reports it on each
                // change.
                binding.descriptionCountText.setText(StringUtils.valueOf(count));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the save button is handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.btn_save: {
                submitFeedback();
                break;
            }
        }
    }

    public void submitFeedback() {
        // An empty description stops submission with a prompt, before any upload or network call.
        if (TextUtils.isEmpty(StringUtils.getText(binding.descriptionEdit))) {
            ToastUtil.showToast(getString(R.string.feedback_content));
            return;
        }
        // With images, posting waits for the upload callback; without them, the feedback goes out
        // at once with no image URLs.
        if (imagePaths != null && imagePaths.size() > 0) {
            uploadImages();
        } else {
            postFeedback();
        }
    }

    public void postFeedback() {
        Map<String, String> params = new HashMap<>();
        // The request always carries an imageUrls key; it is an empty string when no URL list was
        // built.
        if (!TextUtils.isEmpty(uploadedImageUrls)) {
            params.put("imageUrls", uploadedImageUrls);
        } else {
            params.put("imageUrls", "");
        }
        params.put("content", StringUtils.getText(binding.descriptionEdit));

        // The indicator is dismissed in both handleResult and onError, so each response path
        // closes it.
        LoadingHelper.show(context);
        HttpManager.newRequest().url(coreManager.getConfig().feedbackUrl).params(params).build().execute(
                new ObjectCallback<Void>(Void.class) {
                    @Override
                    public void onResponse(ObjectResult<Void> object) throws Exception {
                        handleResult(object);
                    }

                    public void handleResult(ObjectResult<Void> feedbackResult) throws Exception {
                        LoadingHelper.dismiss();
                        // Only a result that Result.checkSuccess accepts closes the screen;
                        // otherwise the activity stays open with the text and images intact.
                        if (Result.checkSuccess(context, feedbackResult)) {
                            ToastUtils.show("反馈成功");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception error) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, error);
                    }
                });
    }

    private void uploadImages() {
        // Dismissed by either upload callback, before postFeedback shows its own indicator.
        LoadingHelper.show(context);
        UploadFileService uploadService = new UploadFileService(
                context, UploadFileService.FileType.PHOTO, imagePaths, new UploadFileService.UploadCallback() {
            @Override
            public void onSuccess(UploadFileResult uploadFileResult) {
                LoadingHelper.dismiss();
                boolean isSuccess = Result.checkSuccess(
                        FeedbackActivity.this, uploadFileResult, true);

                // URLs are rebuilt only when every file uploaded (success equals total) and at
                // least one image came back; otherwise uploadedImageUrls keeps its previous value,
                // null on a first attempt.
                if (isSuccess &&
                        uploadFileResult.getSuccess() == uploadFileResult.getTotal() &&
                        uploadFileResult.getData() != null &&
                        uploadFileResult.getData().getImages() != null &&
                        uploadFileResult.getData().getImages().size() > 0) {
                    // Joins the original URLs with a comma between each pair and none after the
                    // last: three images give "u1,u2,u3".
                    StringBuilder imageUrls = new StringBuilder();
                    for (int i = 0; i < uploadFileResult.getData().getImages().size(); i++) {
                        //如果循环到最后一个,就不在加入","
                        if (i + 1 == uploadFileResult.getData().getImages().size()) {
                            imageUrls.append(uploadFileResult.getData().getImages().get(i).getOriginalUrl());
                        } else {
                            imageUrls.append(uploadFileResult.getData().getImages().get(i).getOriginalUrl());
                            imageUrls.append(",");
                        }
                    }
                    uploadedImageUrls = imageUrls.toString();
                }

                // Runs after every onSuccess callback, whether or not the URL list was rebuilt
                // above.
                postFeedback();
            }

            @Override
            public void onFailure() {
                // Nothing is posted on failure; the images stay in the list, so another save
                // repeats the whole upload.
                LoadingHelper.dismiss();
                ToastUtil.showToast(context, getString(R.string.upload_failed));
            }
        });
        uploadService.execute();
    }

    public void initRecyclerView() {
        // The adapter and drag callback below both take this list, so it must exist before they
        // are built.
        imagePaths = new ArrayList<>();
        // 9 is the image cap, matched by the album picker limit (9 minus the current count) and
        // the "张/9" counter text.
        adapter = new PostImageAdapter(this, imagePaths, 9);
        // Three vertical columns; ImageDragCallback enables drag directions only when it sees a
        // StaggeredGridLayoutManager.
        binding.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.setAdapter(adapter);

        // skinScanText serves as the delete area whose top edge onChildDraw compares with the
        // dragged item; no extra list is passed.
        ImageDragCallback imageDragCallback = new ImageDragCallback(
                binding.skinScanText, adapter, imagePaths, null);
        // The callback disables long-press drag, so drags start only through startDrag in
        // onItemLongPress below.
        itemTouchHelper = new ItemTouchHelper(imageDragCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        binding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(binding.recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // 视图类型1为添加图片项
                if (adapter.getItemViewType(holder.getAdapterPosition()) == 1) {
                    showPhotoSourceDialog();
                } else {
                    // Any other view type is an image; its adapter position indexes imagePaths and
                    // opens the view or delete dialog.
                    showImageOptionsDialog(holder.getAdapterPosition(), IMAGE_ITEM);
                }
            }

            @Override
            public void onItemLongPress(RecyclerView.ViewHolder holder) {
                // Position imagePaths.size() is one past the last path, the slot with no image
                // behind it, so it never starts a drag: with 3 images, positions 0 to 2 drag and 3
                // does not.
                if (holder.getLayoutPosition() != imagePaths.size()) {
                    itemTouchHelper.startDrag(holder);
                }
            }
        });
    }

    public void initViews() {
        // The layout's own title views replace the action bar: the back image finishes the
        // activity and the center text shows the suggestions title.
        getSupportActionBar().hide();

        binding.titleLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleCenterText.setText(R.string.suggestions);
    }

    final void showPhotoSourceDialog() {
        // Index 0 is camera and 1 is album; onClick below relies on that order.
        String[] photoSourceArray = {getString(R.string.photograph), getString(R.string.album)};

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setSingleChoiceItems(photoSourceArray, 0, new DialogInterface.OnClickListener() {
                    // Receives the RxPermissions result; a denial leaves the choice without
                    // effect.
                    private void onPermissionResult(Boolean granted) throws Throwable {
                        if (granted) {
                            openCamera();
                        }
                    }

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) { // 相机
                            if (rxPermissions == null) {
                                rxPermissions = new RxPermissions(FeedbackActivity.this);
                            }

                            // The camera opens only once CAMERA is granted; the captured file
                            // returns through onCaptureFinished, not onActivityResult.
                            rxPermissions.request(Manifest.permission.CAMERA).subscribe(
                                    granted -> onPermissionResult(granted));
                        } else if (which == 1) {// 相册
                            openAlbum();
                        }
                        // The dialog closes after any choice, before the permission result or the
                        // album screen arrives.
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();

        // The window attributes are changed after show() to center the dialog and widen it.
        Window dialogWindow = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Width is 95% of the display width, truncated to int: a 1080-pixel display gives 1026.
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    // 所引住图片(item)点击(入口：放大和删除)
    private void showImageOptionsDialog(final int position, final int requestCode) {
        // Index 0 previews and any other index deletes; the list holds only these two entries.
        String[] photoSourceArray = {
                getString(R.string.look_over),
                getString(R.string.delete),
        };
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.image))
                .setSingleChoiceItems(photoSourceArray, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) { // 放大
                            Intent i = new Intent(FeedbackActivity.this, MultiImagePreviewActivity.class);
                            // The image list is attached only for IMAGE_ITEM, the value every grid
                            // click passes; position picks the image the preview opens on.
                            if (requestCode == IMAGE_ITEM) {
                                i.putExtra("images", imagePaths);
                            }
                            i.putExtra("position", position);
                            i.putExtra("change_selected", false);
                            startActivity(i);
                        } else { // 删除
                            removeImage(position, requestCode);
                        }
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    private void removeImage(int position, int requestCode) {
        // Other request codes leave the list untouched. Removal shifts every later image down one
        // slot, so the whole grid is refreshed rather than one item.
        if (requestCode == IMAGE_ITEM) {
            imagePaths.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    // 照相
    private void openCamera() {
        // Starts the capture screen without a request code; its result comes back as the
        // VideoCaptureEvent handled by onCaptureFinished.
        EasyCameraActivity.start(context);
    }

    /**
     * 拍摄完成之后接收到这个事件
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onCaptureFinished(VideoCaptureEvent event) {
        // Turns the event's path into a File; compressImage then appends the result to imagePaths.
        compressImage(new File(event.path));
    }

    // Open the album
    private void openAlbum() {
        // An empty list, so the picker opens with nothing preselected.
        ArrayList<String> selectedPhotos = new ArrayList<>();
        PhotoPickerIntent intent = new PhotoPickerIntent(FeedbackActivity.this);

        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCamera(false);//添加是否显示拍摄
        // Limits the picker to the free slots: with 4 images already chosen it allows 5 more, and
        // with 9 it allows 0.
        intent.setMaxTotal(9 - imagePaths.size());
        intent.setSelectedPaths(selectedPhotos);
        intent.setShowOriginal(false);//添加是否显示原图

        // The chosen paths return in onActivityResult under REQUEST_ALBUM.
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    //压缩图片的方法
    private void compressImage(File file) {
        // Integer division truncates the size: a 2,500-byte file logs as 2KB.
        Log.e("zq", "压缩前图片路径:" + file.getPath() + "压缩前图片大小:" + file.length() / 1024 + "KB");
        Luban.with(FeedbackActivity.this)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.e("zq", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("zq", "压缩成功，压缩后图片位置:" + file.getPath() + "压缩后图片大小:" + file.length() / 1024 + "KB");
                        // The compressed copy's path is stored, not the source path, so the upload
                        // sends the smaller file.
                        imagePaths.add(file.getPath());
                        adapter.notifyDataSetChanged();

                        // With 5 images the counter reads "5张/9".
                        binding.skinScanText.setText(imagePaths.size() + "张/9");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("zq", "压缩失败,原图上传");
                        // On failure the uncompressed source is used instead, so a captured image
                        // is added either way.
                        imagePaths.add(file.getPath());
                        adapter.notifyDataSetChanged();

                        binding.skinScanText.setText(imagePaths.size() + "张/9");
                    }
                })
                .launch();
    }

    // 多选回调的处理,可能大图多张
    private void addSelectedImages(ArrayList<String> filePaths, boolean isOriginalPhoto) {
        if (isOriginalPhoto) {
            Log.e("zq", "原图上传，不压缩，选择原文件路径");
            for (int i = 0; i < filePaths.size(); i++) {
                imagePaths.add(filePaths.get(i));
                adapter.notifyDataSetChanged();
            }
        } else {
            //原图不压缩上传
            List<String> compressNeedlessList = new ArrayList<>();
            for (int i = 0; i < filePaths.size(); i++) {
                // The suffix match is case sensitive, so "a.JPG" or "a.gif" count as not
                // compressible and are added as they are; needCompress turns true only on a match.
                List<String> imageExtensions = Arrays.asList("jpg", "jpeg", "png", "webp");
                boolean needCompress = false;
                for (int x = 0; x < imageExtensions.size(); x++) {
                    if (filePaths.get(i).endsWith(imageExtensions.get(x))) {
                        needCompress = true;
                        break;
                    }
                }
                if (!needCompress) {
                    compressNeedlessList.add(filePaths.get(i));
                }
            }

            if (compressNeedlessList.size() > 0) {
                for (String path : compressNeedlessList) {
                    imagePaths.add(path);
                    adapter.notifyDataSetChanged();
                }
            }
            // Removes from the picker's list every path already in imagePaths, including those
            // just added directly, so only matching-extension files reach Luban: [a.jpg, b.gif]
            // adds b.gif directly and leaves [a.jpg] to compress. The list passed in is modified.
            filePaths.removeAll(imagePaths);

            // 压缩后上传,可能多张
            Luban.with(this)
                    .load(filePaths)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Each compressed file is appended as it arrives, so the grid and
                            // counter update once per image.
                            imagePaths.add(file.getPath());
                            adapter.notifyDataSetChanged();

                            binding.skinScanText.setText(imagePaths.size() + "张/9");
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    })
                    .launch();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) { // 拍照返回
            if (resultCode == RESULT_OK) {
                // A non-null URI is read as a file path and compressed like a captured image.
                if (cameraImageUri != null) {
                    compressImage(new File(cameraImageUri.getPath()));
                } else {
                    ToastUtil.showToast(context, R.string.c_take_picture_failed);
                }
            }
        } else if (requestCode == REQUEST_ALBUM) {// 相册返回
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The original-photo flag defaults to false when missing; select_result holds
                    // the chosen paths.
                    boolean isOriginalPhoto = data.getBooleanExtra("select_result_Original", false);
                    ArrayList<String> selectedPhotos = data.getStringArrayListExtra("select_result");
                    addSelectedImages(selectedPhotos, isOriginalPhoto);
                } else {
                    ToastUtil.showToast(this, R.string.c_photo_album_failed);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so a destroyed activity no longer receives capture
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reorders the image list under drag in the grid and, when a DragStateListener is set, deletes
     * an image dropped over deleteArea. ItemTouchHelper drives it: onSelectedChanged at drag
     * start, onMove for each crossed item, onChildDraw each frame, getAnimationDuration on release
     * and clearView at the end.
     */
    public static class ImageDragCallback extends ItemTouchHelper.Callback {

        /**
         * Both start at 0 and are set only by getMovementFlags when the layout manager is a
         * StaggeredGridLayoutManager.
         */
        private int dragFlags;
        private int swipeFlags;

        private View deleteArea;
        private PostImageAdapter adapter;
        private DragStateListener dragStateListener;
        private List<String> images;
        private List<String> extraImages;
        /**
         * Set when the release animation starts and cleared by resetDragState; onChildDraw reads
         * it to decide whether a drop over deleteArea deletes.
         */
        private boolean removeOnRelease;

        public ImageDragCallback(final View deleteArea, final PostImageAdapter adapter, final List<String> images, final List<String> extraImages) {
            this.deleteArea = deleteArea;
            this.adapter = adapter;
            this.images = images;
            this.extraImages = extraImages;
        }

        @Override
        public int getMovementFlags(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {

            if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                // All four directions let an image reach any cell of the grid; swipe flags of 0
                // turn swiping off, which is why onSwiped is empty.
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = 0;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        //拖拽移动Item的时候调用
        @Override
        public boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            Logger.d("测试", fromPosition + " == " + toPosition);

            imageMoved = true;
            // Moves to or from position images.size(), the slot past the last image, are ignored
            // so that slot stays last; the method still returns true.
            if (toPosition != images.size() && images.size() != fromPosition) {
                // Adjacent swaps carry the dragged path step by step: from 0 to 2 in [a,b,c] gives
                // [b,a,c] then [b,c,a], matching what notifyItemMoved shows.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(images, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(images, i, i - 1);
                    }
                }
                adapter.notifyItemMoved(fromPosition, toPosition);
            }
            return true;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Drag begins only through itemTouchHelper.startDrag from the activity's long-press
            // handler, which also blocks the trailing slot.
            return false;
        }

        //在手指松开的时候(拖拽结束)调用
        @Override
        public void clearView(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // A full refresh after the drop rebinds every cell to the reordered list.
            adapter.notifyDataSetChanged();
            resetDragState();
            if (null != dragStateListener) {
                dragStateListener.onDragFinished();
            }
        }

        //重制拖拽状态
        private void resetDragState() {
            if (dragStateListener != null) {
                dragStateListener.onHoverDeleteArea(false);
                dragStateListener.onDragStateChanged(false);
            }
            // Cleared so the next drag does not delete on its first frame over the area.
            removeOnRelease = false;
        }

        @Override
        public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int i) {
        }

        @Override
        public void onChildDraw(final Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {
            // With no listener set, only the base drawing runs, so the dragged view is offset but
            // delete handling is skipped.
            if (dragStateListener == null) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                return;
            }

            //获取当前item的顶部到window顶部的距离
            int[] location = new int[2];
            // location[1] is the item's top in window coordinates, so itemBottom is that top plus
            // the view height.
            viewHolder.itemView.getLocationInWindow(location);
            int itemBottom = location[1] + viewHolder.itemView.getHeight();

            //如果当前item的底部区域刚好在删除区域的顶部范围,就当做删除区域处理
            if (itemBottom > (deleteArea == null ? 0 : deleteArea.getTop())) {
                dragStateListener.onHoverDeleteArea(true);
                //如果设置为隐藏状态
                if (removeOnRelease) {
                    //从视图变形设置为不可见状态
                    viewHolder.itemView.setVisibility(View.INVISIBLE);
                    //从数据中移除当前图片
                    images.remove(viewHolder.getAdapterPosition());
                    //视图删除当前图片
                    adapter.notifyItemRemoved(viewHolder.getAdapterPosition());

                    //重置
                    resetDragState();
                    // Returning here skips base drawing for the removed view.
                    return;
                }
            } else {
                //若隐藏状态，则再次设显示状态
                if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                    // An item made invisible earlier and now outside the area reports dragging as
                    // stopped.
                    dragStateListener.onDragStateChanged(false);
                }
                dragStateListener.onHoverDeleteArea(false);
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        //当长按选中Item的时候（拖拽开始的时候）调用
        @Override
        public void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, final int actionState) {
            //长按拖拽，则弹出删除区
            if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                // Tells the listener a drag began; base handling follows for every action state.
                if (dragStateListener != null) {
                    dragStateListener.onDragStateChanged(true);
                }
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        //松手后的动画开始时，标记为松手删除
        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            // ItemTouchHelper asks for this duration as the settle animation after release starts,
            // so the flag marks the lift; the next onChildDraw over deleteArea then deletes.
            removeOnRelease = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        /**
         * When no listener is set, onChildDraw skips delete handling and no drag-state callbacks
         * are sent.
         */
        void setDragStateListener(final DragStateListener dragStateListener) {
            this.dragStateListener = dragStateListener;
        }
    }

    /**
     * Callbacks from ImageDragCallback: onDragStateChanged(true) at drag start and false on reset,
     * onHoverDeleteArea as the item enters or leaves deleteArea, and onDragFinished from
     * clearView.
     */
    interface DragStateListener {
        void onDragFinished();

        void onHoverDeleteArea(boolean isHovered);

        void onDragStateChanged(boolean isDragging);
    }

    /**
     * Turns raw touches on the RecyclerView into item taps and long presses through a
     * GestureDetectorCompat, passing subclasses the ViewHolder under the touch. As an inner class,
     * each instance belongs to its activity.
     */
    public abstract class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
        private GestureDetectorCompat gestureDetector;
        private RecyclerView recyclerView;

        public RecyclerItemClickListener(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemGestureListener());
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            // Do nothing
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Every event is fed to the detector; when it reports a handled tap, returning true
            // intercepts that event from the child views.
            if (gestureDetector.onTouchEvent(e)) {
                return true;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            // Do nothing
        }

        public abstract void onItemClick(RecyclerView.ViewHolder vh);

        public abstract void onItemLongPress(RecyclerView.ViewHolder vh);

        private class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on empty grid space finds no child, returns false and reports no click.
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null) {
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(childView);
                    onItemClick(vh);
                    return true;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Long presses over empty space are ignored.
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null) {
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(childView);
                    onItemLongPress(vh);
                }
            }
        }
    }
}
