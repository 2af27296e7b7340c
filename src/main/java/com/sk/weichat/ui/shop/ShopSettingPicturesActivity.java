/*
 * Lets the user edit a shop's face image and its gallery of up to nine pictures, then uploads any
 * new local files and submits the store. onCreate reads the ShopStore passed in as "data", and
 * initData copies its head image and pictures before initRecyclerView builds a three-column grid
 * that supports tapping, dragging to reorder and dragging onto a hint bar to delete. New images
 * come from the album (onActivityResult) or the camera (a VideoCaptureEvent on EventBus), and the
 * currentRequest field decides whether each one replaces the face or is appended to the gallery.
 * On save, uploadPictures uploads the new face and every picture not already in the store, builds
 * editedStore from the returned URLs, and submitStore posts it and hands the server's store back
 * to the caller. The pictures list is one instance shared by the activity, both adapters and the
 * drag callback, so changes made through any of them show in all.
 */
package com.sk.weichat.ui.shop;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.binding.ShopSettingPicturesBinding;
import com.sk.weichat.bean.UploadFileResult;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.UploadFileService;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.tool.MultiImagePreviewActivity;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
import com.sk.weichat.util.ThemeHelper;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.video.EasyCameraActivity;
import com.sk.weichat.video.VideoCaptureEvent;
import com.sk.weichat.view.SquareCenterImageView;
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
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import pl.droidsonroids.gif.GifDrawable;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 店铺图片
 */

public class ShopSettingPicturesActivity extends BaseActivity implements View.OnClickListener {
    /**
     * View-tag key under which the face image view keeps the local path of a newly chosen face. A
     * null tag means no new face was picked, so the image shown, if any, is the store's existing
     * head image and is not uploaded again.
     */
    private static final int storeFaceTagKey = R.id.iv_storeFace;
    /**
     * Cap on the gallery. Both adapters show the trailing add tile only below this count, and the
     * album picker is limited to the remaining room; for example, 6 pictures leave a limit of 9 -
     * 6 = 3.
     */
    private final int maxPictures = 9;
    /**
     * The two values of currentRequest: faceRequest sends a picked or captured image to the face
     * view, galleryRequest appends it to pictures.
     */
    private final int faceRequest = 11;
    private final int galleryRequest = 22;
    /**
     * Request codes checked in onActivityResult; REQUEST_ALBUM is the one passed to
     * startActivityForResult here, while camera captures arrive through EventBus.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    private ShopSettingPicturesBinding binding;
    /**
     * The store as received, kept unchanged and used to tell existing picture URLs apart from
     * newly added local paths.
     */
    private ShopStore store;
    /**
     * Request body built on this screen; only the head image, the picture list and the id are set
     * here.
     */
    private ShopStore editedStore;
    private Uri photoUri;

    private RxPermissions permissionHelper;
    private PicturesAdapter gridAdapter;
    /**
     * Holds existing picture URLs from the store mixed with local file paths of new images, in
     * display order. The same instance is passed to recyclerAdapter and PictureDragCallback, so it
     * must not be reassigned after initData.
     */
    ArrayList<String> pictures;
    PictureAdapter recyclerAdapter;
    ItemTouchHelper itemTouchHelper;
    /**
     * Set just before a picture menu opens and read later in asynchronous compression callbacks,
     * so its value when a callback runs decides where that image goes.
     */
    int currentRequest = faceRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShopSettingPicturesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        store = (ShopStore) getIntent().getSerializableExtra("data");
        initTitleBar();
        // initData must run before initRecyclerView, because it creates pictures and
        // recyclerAdapter; in the reverse order the grid and the drag callback would receive null.
        initData();
        initRecyclerView();
        // Registration lets onVideoRecorded receive camera captures; it is undone in onDestroy so
        // no event reaches a finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initRecyclerView() {
        // Three columns; PictureDragCallback sets drag directions only when the layout manager is
        // a StaggeredGridLayoutManager.
        binding.photoRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.photoRecyclerView.setAdapter(recyclerAdapter);

        // The hint text view doubles as the delete zone, and the callback edits the same list the
        // adapter shows.
        PictureDragCallback dragCallback = new PictureDragCallback(binding.hintText, recyclerAdapter, pictures, null);
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(binding.photoRecyclerView);

        binding.photoRecyclerView.addOnItemTouchListener(new RecyclerItemListener(binding.photoRecyclerView) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // View type 1 is the add tile, so tapping it opens the add menu in gallery mode;
                // any other cell opens the view/delete menu for that picture.
                if (recyclerAdapter.getItemViewType(holder.getAdapterPosition()) == 1) {
                    currentRequest = galleryRequest;
                    showFacePictureMenu();
                } else {
                    showPictureMenu(holder.getAdapterPosition());
                }
            }

            @Override
            public void onItemLongPress(RecyclerView.ViewHolder holder) {
                // The add tile sits at position pictures.size(), so it is never dragged; with nine
                // pictures there is no add tile and every cell can be dragged.
                if (holder.getLayoutPosition() != pictures.size()) {
                    itemTouchHelper.startDrag(holder);
                }
            }
        });

        // Drives the hint bar as the delete zone: shown while a drag is active, and switched
        // between dark red with one text while the dragged item is over it and light red with
        // another text when it is not.
        dragCallback.setDragListener(new DragStateListener() {
            @Override
            public void onDragEnd() {
            }

            @Override
            public void onDeleteHover(boolean hovering) {
                if (hovering) {
                    binding.hintText.setBackgroundResource(R.color.holo_red_dark);
                    binding.hintText.setText(getResources().getString(R.string.post_delete_tv_s));
                } else {
                    binding.hintText.setText(getResources().getString(R.string.post_delete_tv_d));
                    binding.hintText.setBackgroundResource(R.color.holo_red_light);
                }
            }

            @Override
            public void setDeleteVisible(boolean visible) {
                if (visible) {
                    binding.hintText.setVisibility(View.VISIBLE);
                } else {
                    binding.hintText.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initData() {
        // A fresh object, so only the fields this screen sets are sent in the update.
        editedStore = new ShopStore();

        binding.storeFaceImage.setOnClickListener(this);
        // The existing head image is displayed without setting the tag, which marks it as already
        // on the server.
        if (store != null && !TextUtils.isEmpty(store.getHeadImage())) {
            ImageLoader.displayImage(context, store.getHeadImage(), R.drawable.pic_error, binding.storeFaceImage);
        }

        pictures = new ArrayList<>();
        if (store != null && store.getStorePics() != null && store.getStorePics().size() != 0) {
            // The store's pictures are copied into a separate list, so reordering and deletions
            // here leave store.getStorePics() as it was for later comparison.
            pictures.addAll(store.getStorePics());
        }
        // Carries the current head image forward, so a save without any face change submits it
        // unchanged.
        if (store != null && !TextUtils.isEmpty(store.getHeadImage())) {
            editedStore.setHeadImage(store.getHeadImage());
        }

        recyclerAdapter = new PictureAdapter(this, pictures);
        gridAdapter = new PicturesAdapter();
    }

    private void initTitleBar() {
        // The system action bar is hidden in favour of the custom title bar in the layout.
        getSupportActionBar().hide();

        int themeColor = ThemeHelper.getInstance(context).getThemeColor();

        binding.includeLayout.ivTitleLeft.setOnClickListener(v -> onBackClick(v));
        binding.includeLayout.tvTitleRight.setTextColor(themeColor);
        binding.includeLayout.tvTitleRight.setText(getString(R.string.save));
        binding.includeLayout.tvTitleRight.setOnClickListener(v -> onSaveClick(v));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        // With no store passed in, save does nothing.
        if (store != null) {
            uploadPictures();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_storeFace) {
            // Switches to face mode before the menu, so a later pick or capture replaces the face.
            currentRequest = faceRequest;
            showFacePictureMenu();
        }
    }

    /**
     * Offers view and delete for the picture at position in pictures; viewing opens the preview at
     * that index over the whole list.
     */
    private void showPictureMenu(int position) {
        String[] items = new String[]{getString(R.string.look_over), getString(R.string.delete)};
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(getString(R.string.image)).setSingleChoiceItems(items, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            Intent intent = new Intent(context, MultiImagePreviewActivity.class);
                            intent.putExtra("images", pictures);
                            intent.putExtra("position", position);
                            intent.putExtra("change_selected", false);
                            startActivity(intent);
                        } else {
                            removePicture(position);
                        }
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
        Window window = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参值
        // Widens the dialog to 95% of the screen width; for a 1080 px wide display that is (int)
        // 1026.0 = 1026 px.
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;// 居中显示
        window.setAttributes(p);
    }

    private void showFacePictureMenu() {
        // Menu indexes map to actions in the click handler (0 photograph, 1 album, 2 view, 3
        // delete), so these arrays must keep this order.
        String[] items = new String[]{getString(R.string.photograph), getString(R.string.album), getString(R.string.look_over), getString(R.string.delete)};
        // For the face, view and delete are dropped when no new face is tagged and either the
        // store's head image or the edited head image is empty. A tagged new face keeps all four,
        // and with a null store the default four stay.
        if (faceRequest == currentRequest) {//店铺头像
            if (store != null) {
                if (binding.storeFaceImage.getTag(storeFaceTagKey) == null) {
                    if (TextUtils.isEmpty(store.getHeadImage()) || TextUtils.isEmpty(editedStore.getHeadImage())) {
                        items = new String[]{getString(R.string.photograph), getString(R.string.album)};
                    }
                } else {
                    items = new String[]{getString(R.string.photograph), getString(R.string.album), getString(R.string.look_over), getString(R.string.delete)};
                }
            }
        } else {//添加店铺图片
            // The add tile only offers taking or picking pictures.
            items = new String[]{getString(R.string.photograph), getString(R.string.album)};
        }
        AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(true).setSingleChoiceItems(items, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only indexes 0 and 1 can be chosen when the two-item menu is shown.
                        if (which == 0) {
                            if (permissionHelper == null) {
                                permissionHelper = new RxPermissions(ShopSettingPicturesActivity.this);
                            }
                            // The camera opens only if the permission is granted; its capture
                            // comes back as a VideoCaptureEvent.
                            permissionHelper.request(Manifest.permission.CAMERA)
                                    .subscribe(this::onCameraPermission);
                        } else if (which == 1) {
                            openAlbum();
                        } else if (which == 2) {
                            ArrayList<String> images = new ArrayList<>();
                            // Views the newly chosen face if one is tagged, otherwise the store's
                            // head image URL.
                            if (binding.storeFaceImage.getTag(storeFaceTagKey) == null) {
                                images.add(store.getHeadImage());
                            } else {
                                images.add(binding.storeFaceImage.getTag(storeFaceTagKey).toString());
                            }
                            Intent intent = new Intent(context, MultiImagePreviewActivity.class);
                            intent.putExtra("images", images);
                            intent.putExtra("position", 0);
                            intent.putExtra("change_selected", false);
                            startActivity(intent);
                        } else if (which == 3) {
                            // Clears the image and its tag and sets the edited head image to an
                            // empty string, so a save without a new face submits an empty head
                            // image.
                            binding.storeFaceImage.setImageResource(0);
                            binding.storeFaceImage.setTag(storeFaceTagKey, null);
                            editedStore.setHeadImage("");
                        }
                        dialog.dismiss();
                    }

                    private void onCameraPermission(Boolean granted) throws Throwable {
                        if (granted) {
                            openCamera();
                        }
                    }
                }).create();
        dialog.show();
        Window window = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参值
        p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
        p.gravity = Gravity.CENTER;// 居中显示
        window.setAttributes(p);
    }

    private void removePicture(int position) {
        // position comes from the tapped cell, which is always a picture cell because the add tile
        // opens the other menu.
        pictures.remove(position);
        gridAdapter.notifyDataSetInvalidated();
        recyclerAdapter.notifyDataSetChanged();
    }

    private void openCamera() {
        EasyCameraActivity.start(context);
    }

    private void openAlbum() {
        ArrayList<String> selectedPhotos = new ArrayList<>();
        PhotoPickerIntent albumIntent = new PhotoPickerIntent(ShopSettingPicturesActivity.this);
        albumIntent.setSelectModel(SelectModel.MULTI);
        albumIntent.setShowCamera(false);
        // The face accepts one image; the gallery accepts what is left of the nine, e.g. 7
        // pictures leave 2.
        if (currentRequest == faceRequest) {
            albumIntent.setMaxTotal(1);
        } else {
            albumIntent.setMaxTotal(maxPictures - pictures.size());
        }
        // Starts with nothing preselected.
        albumIntent.setSelectedPaths(selectedPhotos);
        albumIntent.setShowVideo(false);
        startActivityForResult(albumIntent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            // 拍照结果通过 EventBus 返回
        } else if (requestCode == REQUEST_ALBUM) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // When the user chose to send originals, compression is skipped for the whole
                    // selection.
                    boolean isOriginalRadioButtonChecked = data.getBooleanExtra("select_result_Original", false);
                    ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                    addSelectedPictures(paths, isOriginalRadioButtonChecked);
                } else {
                    ToastUtil.showToast(this, R.string.c_photo_album_failed);
                }
            }
        }
    }

    /**
     * Compresses one camera capture with Luban, skipping files under 100 KB; on success the
     * compressed file is used, and on error the uncompressed file is used instead, so the capture
     * is added either way.
     */
    private void compressAndAdd(File file) {
        Log.e("zq", "压缩前图片路径:" + file.getPath() + "压缩前图片大小:" + file.length() / 1024 + "KB");
        Luban.with(this).load(file).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                Log.e("zq", "开始压缩");
            }

            @Override
            public void onSuccess(File file1) {
                Log.e("zq", "压缩成功，压缩后图片位置:" + file1.getPath() + "压缩后图片大小:" + file1.length() / 1024 + "KB");
                try {
                    if (currentRequest == faceRequest) {
                        // The 150 dp resized version is only for display, while the tag keeps the
                        // full file path that will be uploaded.
                        String resizeImage = ImageUrlUtils.resizeToFit(file1.getPath(), DisplayUtil.dpToPx(context, 150.0F), DisplayUtil.dpToPx(context, 150.0F));
                        ImageLoader.displayImage(context, resizeImage, R.drawable.pic_error, binding.storeFaceImage);
                        // Setting the tag marks the face as new, so uploadPictures puts it first
                        // in the upload.
                        binding.storeFaceImage.setTag(storeFaceTagKey, file1.getPath());
                    } else {
                        pictures.add(file1.getPath());
                        gridAdapter.notifyDataSetInvalidated();
                        recyclerAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e("zq", "压缩失败,原图上传");
                if (currentRequest == faceRequest) {
                    String resizeImage = ImageUrlUtils.resizeToFit(file.getPath(), DisplayUtil.dpToPx(context, 150.0F), DisplayUtil.dpToPx(context, 150.0F));
                    ImageLoader.displayImage(context, resizeImage, R.drawable.pic_error, binding.storeFaceImage);
                    binding.storeFaceImage.setTag(storeFaceTagKey, file.getPath());
                } else {
                    pictures.add(file.getPath());
                    gridAdapter.notifyDataSetInvalidated();
                    recyclerAdapter.notifyDataSetChanged();
                }
            }
        }).launch();
    }

    /**
     * 添加选择的图片，压缩过后添加
     */
    private void addSelectedPictures(ArrayList<String> paths, boolean isOriginalRadioButtonChecked) {
        // In face mode each pass shows and tags the first path; the picker limits the face to one
        // image.
        if (isOriginalRadioButtonChecked) {//原图上传，不压缩
            Log.e("zq", "原图上传，不压缩，选择原文件路径");
            for (int i = 0; i < paths.size(); i++) {
                if (currentRequest == faceRequest) {
                    String resizeImage = ImageUrlUtils.resizeToFit(paths.get(0), DisplayUtil.dpToPx(context, 150.0F), DisplayUtil.dpToPx(context, 150.0F));
                    ImageLoader.displayImage(context, resizeImage, R.drawable.pic_error, binding.storeFaceImage);
                    binding.storeFaceImage.setTag(storeFaceTagKey, paths.get(0));
                } else {
                    // Each path is appended in selection order and both adapters are refreshed
                    // after it.
                    pictures.add(paths.get(i));
                    gridAdapter.notifyDataSetInvalidated();
                    recyclerAdapter.notifyDataSetChanged();
                }
            }
        } else {//压缩上传
            // Collects paths whose ending is none of the listed extensions; the check is
            // case-sensitive, so "a.gif" and "b.PNG" both land here while "c.jpg" goes to Luban.
            List<String> directPaths = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                List<String> array = Arrays.asList("jpg", "jpeg", "png", "webp");
                boolean isCompressible = false;
                for (int j = 0; j < array.size(); j++) {//判断是否为可压缩的图片格式
                    if (paths.get(i).endsWith(array.get(j))) {
                        isCompressible = true;
                        break;
                    }
                }
                // Formats Luban does not handle, such as gif, become the face or go into the grid
                // unchanged.
                if (!isCompressible) {//其他格式（如gif）直接添加，不压缩
                    directPaths.add(paths.get(i));
                }
            }
            // In face mode each direct path replaces the previous one, so the last one ends up
            // shown and tagged.
            if (directPaths.size() > 0) {
                for (String filePath : directPaths) {
                    if (currentRequest == faceRequest) {
                        String resizeImage = ImageUrlUtils.resizeToFit(filePath, DisplayUtil.dpToPx(context, 150.0F), DisplayUtil.dpToPx(context, 150.0F));
                        ImageLoader.displayImage(context, resizeImage, R.drawable.pic_error, binding.storeFaceImage);
                        binding.storeFaceImage.setTag(storeFaceTagKey, filePath);
                    } else {
                        pictures.add(filePath);
                        gridAdapter.notifyDataSetInvalidated();
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
            }
            // This drops paths already in pictures, and the non-compressible ones taken above, so
            // those are not also sent to Luban and added a second time.
            paths.removeAll(pictures);//去重
            paths.removeAll(directPaths);

            // Compresses what is left; each compressed file reported to onSuccess is routed by
            // currentRequest like the others.
            Luban.with(this).load(paths).ignoreBy(100).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    if (currentRequest == faceRequest) {
                        String resizeImage = ImageUrlUtils.resizeToFit(file.getPath(), DisplayUtil.dpToPx(context, 150.0F), DisplayUtil.dpToPx(context, 150.0F));
                        ImageLoader.displayImage(context, resizeImage, R.drawable.pic_error, binding.storeFaceImage);
                        binding.storeFaceImage.setTag(storeFaceTagKey, file.getPath());
                    } else {
                        pictures.add(file.getPath());
                        gridAdapter.notifyDataSetInvalidated();
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Throwable throwable) {

                }
            }).launch();
        }
    }

    /**
     * Builds the upload list with the newly chosen face, if any, first, then every picture not in
     * the store's list. For example, with store pictures [A, B], pictures [B, /x.jpg] and face
     * /f.jpg tagged, the upload list is [/f.jpg, /x.jpg].
     */
    private void uploadPictures() {
        ArrayList<String> files = new ArrayList<>();

        if (binding.storeFaceImage.getTag(storeFaceTagKey) != null) {
            files.add(binding.storeFaceImage.getTag(storeFaceTagKey).toString());
        }

        for (String str : pictures)
            if (null == store || null == store.getStorePics() || store.getStorePics().size() == 0) {
                files.add(str);
            } else if (!store.getStorePics().contains(str)) {
                files.add(str);
            }

        // Nothing new to upload: the current list, with its deletions and order, is submitted
        // directly along with the head image as already set.
        if (files.size() <= 0) {
            editedStore.setStorePics(pictures);
            submitStore();
            return;
        }

        UploadFileService fileService = new UploadFileService(context, UploadFileService.FileType.PHOTO, files,
                new UploadFileService.UploadCallback() {
                    @Override
                    public void onSuccess(UploadFileResult result) {
                        UploadFileResult.Data data = result.getData();
                        // A result without images counts as a failed upload and nothing is
                        // submitted.
                        if (data.getImages() == null || data.getImages().size() <= 0) {
                            ToastUtil.showToast(context, getString(R.string.upload_failed));
                            return;
                        }

                        // The face was uploaded first, so its URL is the first image; removing it
                        // leaves only gallery URLs. In the example above the result [F, X] gives
                        // head image F and, through getKeptPictures, pictures [B, X].
                        if (binding.storeFaceImage.getTag(storeFaceTagKey) != null)
                            editedStore.setHeadImage(data.getImages().remove(0).getOriginalUrl());

                        // When images remain after the face is taken, the picture list is kept
                        // originals in the store's original order, followed by the new uploads in
                        // upload order. Otherwise no picture was new, so the list is saved as it
                        // stands, with its deletions and order.
                        if (data.getImages().size() > 0) {
                            ArrayList<String> tmpList = new ArrayList<String>();
                            tmpList.addAll(getKeptPictures());
                            for (int i = 0; i < data.getImages().size(); i++)
                                tmpList.add(data.getImages().get(i).getOriginalUrl());
                            editedStore.setStorePics(tmpList);
                        } else {
                            editedStore.setStorePics(pictures);
                        }
                        submitStore();
                    }

                    @Override
                    public void onFailure() {
                        ToastUtil.showToast(context, getString(R.string.upload_failed));
                    }
                });
        // Starts the upload; the callbacks continue the save by calling submitStore or showing a
        // failure toast.
        fileService.startUpload();
    }

    private void submitStore() {
        // The store is submitted under the session's store id.
        editedStore.setId(UserSession.getInstance(context).getStoreId());

        // The loading indicator is dismissed in both the response and the error path.
        LoadingHelper.show(ShopSettingPicturesActivity.this);

        HttpManager.newRequest().url(coreManager.getConfig().shopUpdateUrl)
                .body(editedStore)
                .build()
                .execute(new ObjectCallback(ShopStore.class) {
                    @Override
                    public void onResponse(Object o) throws Exception {
                        handleResult((ObjectResult<ShopStore>) o);
                    }

                    public void handleResult(ObjectResult<ShopStore> result) {
                        LoadingHelper.dismiss();
                        // On success the server's copy of the store goes back to the caller under
                        // "shopstore_after" with RESULT_OK and the screen closes; otherwise it
                        // stays open with the edits intact.
                        if (Result.checkSuccess(context, result)) {
                            ToastUtil.showToast(context, R.string.update_sccuess);

                            Intent intent = new Intent();
                            intent.putExtra("shopstore_after", result.getData());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.show("服务器异常");
                        LoadingHelper.dismiss();
                    }
                });
    }

    /**
     * Returns the store's existing pictures that are still in the list, in the store's order
     * rather than the dragged order. For example, store [A, B, C] and pictures [C, A, /n.jpg] give
     * [A, C].
     */
    private ArrayList<String> getKeptPictures() {
        ArrayList<String> pics = new ArrayList<>();
        if (store != null && store.getStorePics() != null && store.getStorePics().size() != 0)
            for (String str : store.getStorePics())
                if (pictures.contains(str))
                    pics.add(str);
        return pics;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onVideoRecorded(VideoCaptureEvent event) {
        File file = new File(event.path);
        this.compressAndAdd(file);
    }

    /**
     * Base-adapter counterpart of PictureAdapter with the same count and view-type rules,
     * inflating a new cell for every position. With 4 pictures it reports 5 cells, the last being
     * the add tile; with 9 or more it reports 9.
     */
    private class PicturesAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return pictures.size() >= maxPictures ? maxPictures : pictures.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * 0 is a picture cell and 1 the add tile; below nine pictures the cell at position
         * pictures.size() is the add tile.
         */
        @Override
        public int getItemViewType(int position) {
            if (pictures.size() == 0) {
                return 1;
            }
            if (pictures.size() < maxPictures) {
                if (position < pictures.size()) {
                    return 0;
                } else {
                    return 1;
                }
            } else {
                return 0;
            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = LayoutInflater.from(context)
                    .inflate(R.layout.layout_circle_add_more_item_temp, parent, false);
            SquareCenterImageView iv = v.findViewById(R.id.iv);
            if (getItemViewType(position) == 0) {
                // Paths ending in ".gif" are decoded from a local file into an animated drawable;
                // on an IOException the cell stays empty.
                if (pictures.get(position).endsWith(".gif")) {//gif
                    try {
                        iv.setImageDrawable(new GifDrawable(new File(pictures.get(position))));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    String resizeImage = ImageUrlUtils.resizeToFit(pictures.get(position), DisplayUtil.dpToPx(context, 150.0F), DisplayUtil.dpToPx(context, 150.0F));
                    ImageLoader.displayImage(context, resizeImage, R.drawable.pic_error, iv);
                }
            } else {
                iv.setImageResource(R.drawable.send_image);
            }
            return v;
        }
    }

    interface DragStateListener {
        void onDragEnd();

        void onDeleteHover(boolean hovering);

        void setDeleteVisible(boolean visible);
    }

    /**
     * RecyclerView adapter for the grid; it keeps a reference to the activity's pictures list, so
     * edits made elsewhere appear after a notify call.
     */
    public class PictureAdapter extends RecyclerView.Adapter {

        private List<String> pictures;
        private final LayoutInflater inflater;
        private final Context context;

        public PictureAdapter(Context context, List<String> pictures) {
            this.pictures = pictures;
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            bindPicture((PictureViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PictureViewHolder holder = createPictureHolder(parent, viewType);
            return holder;
        }

        /**
         * Both view types use the same layout; only the image differs at bind time.
         */
        public PictureViewHolder createPictureHolder(ViewGroup parent, int type) {
            return new PictureViewHolder(inflater.inflate(R.layout.item_post_activity, parent, false));
        }

        public void bindPicture(PictureViewHolder holder, int position) {
            // Picture cells load a 150 dp resized image with an error placeholder, and the add
            // tile shows a fixed add drawable.
            if (getItemViewType(position) == 0) {
                String resizeImage = ImageUrlUtils.resizeToFit(pictures.get(position), DisplayUtil.dpToPx(context, 150.0F), DisplayUtil.dpToPx(context, 150.0F));
                ImageLoader.displayImage(context, resizeImage, R.drawable.pic_error, holder.imageView);
            } else {
                holder.imageView.setImageResource(R.drawable.send_image);
            }
        }

        @Override
        public int getItemCount() {
            // One extra cell for the add tile until nine pictures, e.g. 8 pictures give 9 cells
            // and 9 pictures also give 9 with no add tile.
            return pictures.size() >= maxPictures ? maxPictures : pictures.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (pictures.size() == 0) {
                return 1;
            }
            if (pictures.size() < maxPictures) {
                if (position < pictures.size()) {
                    return 0;
                } else {
                    return 1;
                }
            } else {
                return 0;
            }
        }

        public class PictureViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public PictureViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.sdv);
            }
        }
    }

    /**
     * Reorders pictures by dragging and deletes one when it is released over the delete view.
     * Long-press dragging is turned off, because drags start from RecyclerItemListener's long
     * press, which excludes the add tile.
     */
    public static class PictureDragCallback extends ItemTouchHelper.Callback {

        private DragStateListener dragListener;
        private PictureAdapter adapter;
        private List<String> pictures;
        private View deleteButton;
        private boolean pendingRemove;
        private List<String> unusedPictures;
        private int dragFlags;//控制上下左右
        private int swipeFlags;//控制左滑

        public PictureDragCallback(View deleteButton, PictureAdapter adapter,
                                   List<String> pictures, List<String> unusedPictures) {
            this.deleteButton = deleteButton;
            this.adapter = adapter;
            this.pictures = pictures;
            this.unusedPictures = unusedPictures;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Allows dragging in all four directions and no swiping in the grid; for any other
            // layout manager the flags keep their previous values, which start at 0.
            if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {//网格上下左右
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = 0;
            }

            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Neither the source nor the target may be the add tile at pictures.size(). The item
            // moves by adjacent swaps, e.g. from 0 to 2 in [A, B, C]: swap(0, 1) gives [B, A, C]
            // and swap(1, 2) gives [B, C, A]. It returns true even when the move is refused.
            final int fromPos = viewHolder.getAdapterPosition();
            final int toPos = target.getAdapterPosition();
            if (toPos != pictures.size() && pictures.size() != fromPos) {//"添加"按钮不能移动，也不能被覆盖
                if (fromPos < toPos) {
                    for (int i = fromPos; i < toPos; i++) {
                        Collections.swap(pictures, i, i + 1);
                    }
                } else {
                    for (int i = fromPos; i > toPos; i--) {
                        Collections.swap(pictures, i, i - 1);
                    }
                }
                adapter.notifyItemMoved(fromPos, toPos);
            }
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // A full refresh after the drag rebinds every cell to its current list position, then
            // the delete zone is hidden and its flag cleared.
            super.clearView(recyclerView, viewHolder);
            adapter.notifyDataSetChanged();
            resetDragState();
            if (dragListener != null) {
                dragListener.onDragEnd();
            }
        }

        private void resetDragState() {
            if (dragListener != null) {
                dragListener.onDeleteHover(false);
                dragListener.setDeleteVisible(false);
            }
            // Cleared so a later drag does not delete as soon as it reaches the delete zone.
            pendingRemove = false;
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (dragListener == null) {
                return;
            }

            int[] location = new int[2];
            viewHolder.itemView.getLocationInWindow(location);

            // The item counts as over the delete zone once its bottom edge, from its window
            // location plus its height, goes past the top of the delete view.
            if (location[1] + viewHolder.itemView.getHeight() > deleteButton.getTop()) {
                dragListener.onDeleteHover(true);
                // pendingRemove is set when ItemTouchHelper asks for the animation duration after
                // the item is released, so deletion happens only for an item let go over the zone,
                // not one merely passing over it.
                if (pendingRemove) {
                    viewHolder.itemView.setVisibility(View.INVISIBLE);
                    // The item is removed from the shared list first and the adapter is then told
                    // about the same position.
                    pictures.remove(viewHolder.getAdapterPosition());
                    adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                    resetDragState();
                    return;
                }
            } else {
                // A hidden item, left invisible by an earlier deletion, hides the delete zone once
                // it is outside it.
                if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                    dragListener.setDeleteVisible(false);
                }
                dragListener.onDeleteHover(false);
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // The delete zone appears as soon as a drag starts.
            if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                if (dragListener != null) {
                    dragListener.setDeleteVisible(true);
                }
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            // Marks that the drag has ended, which onChildDraw uses to decide whether to delete
            // the item.
            pendingRemove = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        void setDragListener(DragStateListener dragListener) {
            this.dragListener = dragListener;
        }
    }

    /**
     * Turns touches on the RecyclerView into item taps and long presses through a gesture
     * detector, reporting the view holder under the finger.
     */
    public abstract class RecyclerItemListener implements RecyclerView.OnItemTouchListener {
        private RecyclerView recyclerView;
        private GestureDetectorCompat gestureDetector;

        public RecyclerItemListener(final RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureListener());
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // The event is intercepted only when the detector reports it as handled, e.g. a single
            // tap on a cell; other touches go on to the RecyclerView and ItemTouchHelper.
            if (gestureDetector.onTouchEvent(e)) {
                return true;
            }
            return false;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        public abstract void onItemClick(RecyclerView.ViewHolder vh);

        public abstract void onItemLongPress(RecyclerView.ViewHolder vh);

        private class GestureListener extends GestureDetector.SimpleOnGestureListener {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on empty space finds no child and returns false, so no callback is made.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                    onItemClick(vh);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Long presses on empty space are ignored; on a cell the subclass decides whether
                // to start a drag.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());

                if (child != null) {
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(child);
                    onItemLongPress(vh);
                }
            }
        }
    }
}
