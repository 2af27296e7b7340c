/*
 * Registers a shop store from a form: a head image, up to nine store photos, an industry from a
 * selector screen, a map location, a street, a contact name and a contact phone. Images come
 * either from the camera, whose result arrives as a VideoCaptureEvent over EventBus, or from the
 * album picker. They pass through Luban compression unless the original was requested, and then
 * land in the storeFaceView tag or in photoPaths, depending on pickMode. The photoPaths list is
 * shared by the RecyclerView adapter, the drag callback that reorders and deletes entries, and the
 * upload step. Submitting validates the fields, then either posts the ShopStore straight away or
 * first uploads the images and fills in their URLs.
 */
package com.sk.weichat.ui.shop;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.sk.weichat.R;
import com.sk.weichat.bean.Location;
import com.sk.weichat.bean.UploadFileResult;
import com.sk.weichat.bean.shop.Address;
import com.sk.weichat.bean.shop.ShopStore;
import com.sk.weichat.bean.shop.ShopTradeType;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.ImageLoader;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.helper.LoginHelper;
import com.sk.weichat.helper.MultipartPoster;
import com.sk.weichat.helper.UploadFileService;
import com.sk.weichat.ui.account.LoginHistoryActivity;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.ui.map.MapPickerActivity;
import com.sk.weichat.ui.tool.MultiImagePreviewActivity;
import com.sk.weichat.ui.tool.ViewStyler;
import com.sk.weichat.util.DisplayUtil;
import com.sk.weichat.util.ImageUrlUtils;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The activity is the click listener for the head image, the industry row, the location row and
 * the submit button, and onClick routes by view id.
 */
public class ShopStoreRegisterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes are matched in onActivityResult. Each launcher needs a distinct code, or its
     * result would reach the wrong branch.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;
    private static final int REQUEST_LOCATION = 3;
    private static final int REQUEST_TRADE_TYPE = 770;
    /**
     * Copies the head image view id into a constant so it can serve as a case label in onClick.
     */
    private static final int STORE_FACE_ID = R.id.iv_storeFace;

    /**
     * Besides showing the head image, this view's tag under R.id.iv_storeFace holds the local file
     * path of the chosen head image. A null tag means no head image, which the source dialog,
     * submitForm and the upload code all test.
     */
    private ImageView storeFaceView; // 店铺头像
    private EditText nameEdit; // 名称
    private TextView tradeTypeText; // 行业
    private TextView locationText; // 位置
    private EditText streetEdit; // 详细地址

    private EditText contactsEdit; // 联系人
    private EditText contactsPhoneEdit; // 联系电话
    private Button submitButton;

    private RecyclerView photoRecycler;
    /**
     * The adapter holds the photoPaths list itself, not a copy, so every change to photoPaths must
     * be followed by a notify call for the grid to match.
     */
    PhotoPickerAdapter photoAdapter;// 门店照片
    private PhotoGridAdapter gridAdapter;
    /**
     * Holds local file paths of the store photos in display order. The drag callback reorders and
     * removes entries in place, and the upload sends them in this order.
     */
    ArrayList<String> photoPaths;
    ItemTouchHelper itemTouchHelper;
    /**
     * A strip shown only while a photo is dragged. Its text and colour follow whether the dragged
     * item is over the delete zone.
     */
    private TextView deleteHintText;

    /**
     * Set from the map picker result. A value of 0.0 in either coordinate is treated as no
     * location.
     */
    private double latitude;
    private double longitude;

    private RxPermissions rxPermissions;
    private Uri cameraImageUri;

    /**
     * Caps the store photos. At the cap both adapters drop the trailing add tile, and the album
     * picker is limited to the slots left.
     */
    private final int MAX_PHOTO_COUNT = 9;// 最多选择九张图
    private final int MODE_SINGLE = 1;
    private final int MODE_MULTI = 2;
    /**
     * A head image tap sets MODE_SINGLE and the add tile sets MODE_MULTI, each before the source
     * dialog opens. The compression and picker callbacks read the value current when they run to
     * decide whether a result becomes the head image or a store photo.
     */
    int pickMode = MODE_SINGLE; // 区别是选择门店头像还是门店照片

    /**
     * Collects the form as it is filled: location, address and trade types as the pickers return,
     * name, contacts and street on submit, and image URLs after upload.
     */
    private ShopStore store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_store_register);

        // The list and adapters are created before initViews because initPhotoList attaches
        // photoAdapter and hands photoPaths to the drag callback.
        store = new ShopStore();
        photoPaths = new ArrayList<>();
        photoAdapter = new PhotoPickerAdapter(this, photoPaths);
        gridAdapter = new PhotoGridAdapter();

        initTitleBar();
        initViews();

        // Registration lets onPhotoCaptured receive camera results. onDestroy balances it with
        // unregister.
        EventBus.getDefault().register(this);
    }

    private void initTitleBar() {
        // The action bar is hidden because the layout has its own title bar, whose back icon and
        // title are set below.
        getSupportActionBar().hide();

        findViewById(R.id.iv_title_left).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.shop_store_register));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Binds the form views and sends their clicks to this activity's onClick. It must run before
     * initPhotoList, which uses photoRecycler, submitButton and deleteHintText.
     */
    private void initViews() {
        nameEdit = findViewById(R.id.name_edit);
        tradeTypeText = findViewById(R.id.trade_type_tv);
        locationText = findViewById(R.id.tv_location);
        streetEdit = findViewById(R.id.street_edit);

        contactsEdit = findViewById(R.id.contacts_edit);
        contactsPhoneEdit = findViewById(R.id.contacts_phone_edit);
        storeFaceView = findViewById(R.id.iv_storeFace);
        storeFaceView.setOnClickListener(this);

        submitButton = findViewById(R.id.submit_btn);
        ViewStyler.applyStyle(this, submitButton);
        submitButton.setOnClickListener(this);

        photoRecycler = findViewById(R.id.rcv_img_photoofshop);
        deleteHintText = findViewById(R.id.tv);

        findViewById(R.id.trade_type_select_rl).setOnClickListener(this);
        findViewById(R.id.location_select_rl).setOnClickListener(this);

        initPhotoList();
    }

    private void initPhotoList() {
        // Three columns, vertical. DragCallback sets drag flags only for a
        // StaggeredGridLayoutManager, so a different manager type here would stop dragging.
        final StaggeredGridLayoutManager m = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        photoRecycler.setLayoutManager(m);

        photoRecycler.setAdapter(photoAdapter);

        // submitButton is passed as the delete area: a photo dragged so its bottom passes the
        // button's top is removed. No extra photo list is given.
        DragCallback dragCallback = new DragCallback(submitButton, photoAdapter, photoPaths, null);
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(photoRecycler);

        // Taps and long presses are detected here because DragCallback turns off ItemTouchHelper's
        // own long-press drag.
        photoRecycler.addOnItemTouchListener(new RecyclerItemTouchListener(photoRecycler) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // View type 1 is the trailing add tile, which picks more store photos. Any other
                // cell opens the preview and delete options for that photo.
                if (photoAdapter.getItemViewType(vh.getAdapterPosition()) == 1) {
                    pickMode = MODE_MULTI;
                    showPhotoSourceDialog();
                } else {
                    showPhotoOptionsDialog(vh.getAdapterPosition());
                }
            }

            @Override
            public void onItemLongPress(RecyclerView.ViewHolder vh) {
                // Position photoPaths.size() is the add tile, which exists only below the cap and
                // must not be dragged. With 9 photos there is no add tile, so every position from
                // 0 to 8 can be dragged.
                if (vh.getLayoutPosition() != photoPaths.size()) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });

        // This listener drives the hint strip. The end of a drag is passed on to onPhotosChanged.
        dragCallback.setDragListener(new DragListener() {
            @Override
            public void onDragEnded() {
                onPhotosChanged();
            }

            @Override
            public void onDeleteHoverChanged(boolean bHovering) {
                // While hovering the strip turns dark red with one text, otherwise light red with
                // the other.
                if (bHovering) {
                    deleteHintText.setBackgroundResource(R.color.holo_red_dark);
                    deleteHintText.setText(getResources().getString(R.string.post_delete_tv_s));
                } else {
                    deleteHintText.setText(getResources().getString(R.string.post_delete_tv_d));
                    deleteHintText.setBackgroundResource(R.color.holo_red_light);
                }
            }

            @Override
            public void onDeleteVisibilityChanged(boolean bShow) {
                if (bShow) {
                    deleteHintText.setVisibility(View.VISIBLE);
                } else {
                    deleteHintText.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Lists camera and album, plus a preview entry only in single mode when a head image is
     * already set. The which index therefore maps 0 to camera, 1 to album and 2 to preview.
     */
    final void showPhotoSourceDialog() {
        String titleCamera = getString(R.string.photograph);
        String titleAlbum = getString(R.string.album);
        String[] items;
        if (MODE_SINGLE == pickMode) {
            if (null == storeFaceView.getTag(R.id.iv_storeFace)) {
                items = new String[]{titleCamera, titleAlbum};
            } else {
                String lookOver = getString(R.string.look_over);
                items = new String[]{titleCamera, titleAlbum, lookOver};
            }
        } else {
            items = new String[]{titleCamera, titleAlbum};
        }
        AlertDialog dialog = new AlertDialog.Builder(this).setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // RxPermissions is created on the first camera choice and reused. openCamera
                    // runs only when CAMERA is granted, and a denial does nothing.
                    if (rxPermissions == null) {
                        rxPermissions = new RxPermissions(ShopStoreRegisterActivity.this);
                    }
                    rxPermissions.request(Manifest.permission.CAMERA)
                            .subscribe(
                                    granted -> {
                                        if (granted) {
                                            openCamera();
                                        }
                                    }
                            );
                } else if (which == 1) {
                    openAlbum();
                } else if (which == 2) {
                    // The preview shows the single head image path from the tag. This entry exists
                    // only when the tag is non-null, so toString has a value to work on.
                    ArrayList<String> list = new ArrayList<>();
                    list.add(storeFaceView.getTag(R.id.iv_storeFace).toString());
                    Intent imagePagerIntent = new Intent(context, MultiImagePreviewActivity.class);
                    imagePagerIntent.putExtra("images", list);
                    imagePagerIntent.putExtra("position", 0);
                    imagePagerIntent.putExtra("change_selected", false);
                    startActivity(imagePagerIntent);
                }
                // The single-choice list has no confirm button, so each choice dismisses the
                // dialog itself.
                dialog.dismiss();
            }
        }).create();
        dialog.show();
        // The window is resized after show(), once its attributes exist. The width becomes 95% of
        // the display width, for example 1080 px gives (int)(1080 * 0.95) = 1026.
        Window window = dialog.getWindow();
        // 设置窗口的大小
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (display.getWidth() * 0.95); // 宽度为屏幕宽度的95%
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * Offers preview or delete for the photo at position. Choice 0 opens the whole photoPaths list
     * in the previewer, starting at that index, and any other choice removes the photo.
     */
    private void showPhotoOptionsDialog(final int position) {
        String lookOver = getString(R.string.look_over);
        String delete = getString(R.string.delete);
        String[] items = new String[]{lookOver, delete};
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(getString(R.string.image)).setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    Intent imagePagerIntent = new Intent(context, MultiImagePreviewActivity.class);
                    imagePagerIntent.putExtra("images", photoPaths);
                    imagePagerIntent.putExtra("position", position);
                    imagePagerIntent.putExtra("change_selected", false);
                    startActivity(imagePagerIntent);
                } else {
                    removePhoto(position);
                }
                dialog.dismiss();
            }
        }).create();
        dialog.show();
        Window window = dialog.getWindow();
        // 设置窗口的大小
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (display.getWidth() * 0.95); // 宽度为屏幕宽度的95%
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * Removes by index from the shared list and notifies both adapters. The position is always a
     * photo index, because the add tile never opens the options dialog.
     */
    private void removePhoto(int position) {
        photoPaths.remove(position);

        gridAdapter.notifyDataSetInvalidated();
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * The captured file comes back through onPhotoCaptured, not through onActivityResult.
     */
    private void openCamera() {
        EasyCameraActivity.start(this);
    }

    /**
     * Runs on the main thread because the result updates views. The captured file goes through
     * compressPhoto and is routed by the current pickMode.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onPhotoCaptured(VideoCaptureEvent event) {
        compressPhoto(new File(event.path));
    }

    /**
     * Opens a multi-select picker without camera or video entries, starting with no preselected
     * paths.
     */
    private void openAlbum() {
        ArrayList<String> oldPaths = new ArrayList<String>();

        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setSelectModel(SelectModel.MULTI);

        intent.setShowCamera(false);

        // 门店头像只选一张
        if (pickMode == MODE_SINGLE) {
            // A head image allows one pick. Store photos allow the slots left, for example 6
            // photos already chosen gives 9 - 6 = 3.
            intent.setMaxTotal(1);
        } else {
            int max = MAX_PHOTO_COUNT - photoPaths.size();
            intent.setMaxTotal(max);
        }

        intent.setSelectedPaths(oldPaths);
        intent.setShowVideo(false);

        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                // The camera branch reads cameraImageUri as the output file. When it is null, a
                // failure toast is shown and nothing is added.
                if (null != cameraImageUri) {
                    compressPhoto(new File(cameraImageUri.getPath()));
                } else {
                    ToastUtil.showToast(context, R.string.c_take_picture_failed);
                }
            }
        } else if (requestCode == REQUEST_ALBUM) {
            if (resultCode == RESULT_OK) {
                // The picker returns the chosen paths and whether originals were requested.
                // handlePickedPhotos skips compression for originals.
                if (data != null) {
                    // 是否原图
                    boolean selectOriginal = data.getBooleanExtra("select_result_Original", false);
                    // 图片路径 list
                    ArrayList<String> paths = data.getStringArrayListExtra("select_result");
                    handlePickedPhotos(paths, selectOriginal);
                } else {
                    ToastUtil.showToast(this, R.string.c_photo_album_failed);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_LOCATION) {
            latitude = data.getDoubleExtra("latitude", 0.0);
            longitude = data.getDoubleExtra("longitude", 0.0);
            String position = data.getStringExtra("address");
            String positionDetail = data.getStringExtra("address_des");
            String province = data.getStringExtra("province");
            String city = data.getStringExtra("city");
            String area = data.getStringExtra("district");
            // A zero coordinate or an empty address counts as no location and only shows a toast.
            // The store and the label keep their earlier values.
            if (latitude == 0.0 || longitude == 0.0 || TextUtils.isEmpty(position)) {
                ToastUtil.showToast(context, getString(R.string.loc_startlocnotice));
            } else {
                Log.e("zq", "纬度:" + latitude + "   经度：" + longitude + "   位置：" + position);
                // The Location constructor is given longitude first, then latitude.
                store.setLoc(new Location(longitude, latitude));
                // A fresh Address replaces any earlier one. submitForm later sets its street,
                // which relies on a non-empty location label, and that label is set only here.
                Address address = new Address();
                address.setAddress(position);
                address.setProvince(province);
                address.setCity(city);
                address.setDistrict(area);
                store.setAddress(address);
                locationText.setText(position);
            }
        } else if (requestCode == REQUEST_TRADE_TYPE && null != data) {
            StringBuilder sb = new StringBuilder();
            if (data.getSerializableExtra("RESULT_GRADE1") instanceof ShopTradeType) {
                ShopTradeType tradeType = (ShopTradeType) data.getSerializableExtra("RESULT_GRADE1");
                store.setTradeType1(tradeType.getKey());
                store.setTradeTypeName1(tradeType.getTitle());
                sb.append(tradeType.getTitle());
            } else {
                store.setTradeType1(null);
                store.setTradeTypeName1(null);
            }
            if (data.getSerializableExtra("RESULT_GRADE2") instanceof ShopTradeType) {
                ShopTradeType tradeType = (ShopTradeType) data.getSerializableExtra("RESULT_GRADE2");
                store.setTradeType2(tradeType.getKey());
                store.setTradeTypeName2(tradeType.getTitle());
                // Titles are joined with spaces, for example levels A and B give "A B". submitForm
                // checks this label to see that an industry was chosen.
                sb.append(" ").append(tradeType.getTitle());
            } else {
                store.setTradeType2(null);
                store.setTradeTypeName2(null);
            }
            if (data.getSerializableExtra("RESULT_GRADE3") instanceof ShopTradeType) {
                ShopTradeType tradeType = (ShopTradeType) data.getSerializableExtra("RESULT_GRADE3");
                store.setTradeType3(tradeType.getKey());
                store.setTradeTypeName3(tradeType.getTitle());
                sb.append(" ").append(tradeType.getTitle());
            } else {
                store.setTradeType3(null);
                store.setTradeTypeName3(null);
            }
            tradeTypeText.setText(sb.toString());
        }
    }

    /**
     * Compresses one photo with Luban, which leaves files under 100 KB uncompressed because of
     * ignoreBy(100). On success the compressed file, and on error the original file, becomes the
     * head image or is appended to photoPaths according to pickMode.
     */
    private void compressPhoto(File file) {
        // Sizes are logged in KB by integer division, for example 250000 bytes shows as 244.
        Log.e("zq", "压缩前图片路径:" + file.getPath() + "压缩前图片大小:" + file.length() / 1024 + "KB");
        Luban.with(ShopStoreRegisterActivity.this)//上下文
                .load(file)//传入要压缩的图片
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                        Log.e("zq", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File f) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        Log.e("zq", "压缩成功，压缩后图片位置:" + f.getPath() + "压缩后图片大小:" + f.length() / 1024 + "KB");
                        if (pickMode == MODE_SINGLE) {
                            // The view shows a thumbnail fitted to 150 dp, while the tag keeps the
                            // full compressed path for upload.
                            String imgUrl = ImageUrlUtils.resizeToFit(f.getPath(),
                                    DisplayUtil.dpToPx(t_2Context(), 150),
                                    DisplayUtil.dpToPx(t_2Context(), 150));
                            ImageLoader.displayImage(context, imgUrl, R.drawable.pic_error, storeFaceView);
                            storeFaceView.setTag(R.id.iv_storeFace, f.getPath());
                        } else {
                            photoPaths.add(f.getPath());
                            gridAdapter.notifyDataSetInvalidated();
                            photoAdapter.notifyDataSetChanged();
                        }
                    }

                    // Falls back to the uncompressed file, so a failed compression still adds the
                    // image.
                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        Log.e("zq", "压缩失败,原图上传");
                        if (pickMode == MODE_SINGLE) {
                            String imgUrl = ImageUrlUtils.resizeToFit(file.getPath(),
                                    DisplayUtil.dpToPx(context, 150),
                                    DisplayUtil.dpToPx(context, 150));
                            ImageLoader.displayImage(context, imgUrl, R.drawable.pic_error, storeFaceView);
                            storeFaceView.setTag(R.id.iv_storeFace, file.getPath());
                        } else {
                            photoPaths.add(file.getPath());
                            gridAdapter.notifyDataSetInvalidated();
                            photoAdapter.notifyDataSetChanged();
                        }
                    }
                }).launch();
    }

    /**
     * Returns the inherited context field, the same value the other callbacks use directly.
     */
    private Context t_2Context() {
        return context;
    }

    /**
     * Originals are added as picked. Otherwise, paths not ending in jpg, jpeg, png or webp are
     * added uncompressed, and the rest go through one Luban batch whose outputs are routed by
     * pickMode.
     */
    private void handlePickedPhotos(ArrayList<String> photoList, boolean selectOriginal) {
        if (selectOriginal) {
            Log.e("zq", "原图上传，不压缩，选择原文件路径");
            // In single mode every pass writes index 0 again, so the head image is the first pick.
            // The picker was limited to one in that mode anyway.
            for (int i = 0; i < photoList.size(); i++) {
                if (pickMode == MODE_SINGLE) {
                    String imgUrl = ImageUrlUtils.resizeToFit(photoList.get(0),
                            DisplayUtil.dpToPx(context, 150),
                            DisplayUtil.dpToPx(context, 150));
                    ImageLoader.displayImage(context, imgUrl, R.drawable.pic_error, storeFaceView);
                    storeFaceView.setTag(R.id.iv_storeFace, photoList.get(0));
                } else {
                    // Both adapters are notified after each path is added, so the grid grows one
                    // cell per pick.
                    photoPaths.add(photoList.get(i));

                    gridAdapter.notifyDataSetInvalidated();
                    photoAdapter.notifyDataSetChanged();
                }
            }
            return;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < photoList.size(); i++) {
            // A plain, case-sensitive suffix test without the dot, so "photo.JPG" matches no entry
            // and goes into the direct list.
            List<String> extensionList = Arrays.asList("jpg", "jpeg", "png", "webp");
            // 判断是否包含jpg,jpeg,png,webp
            boolean isContain = false;
            for (int j = 0; j < extensionList.size(); j++) {
                if (photoList.get(i).endsWith(extensionList.get(j))) {
                    isContain = true;
                    break;
                }
            }
            // For example, a .gif or .bmp path is added here without compression.
            if (!isContain) { // 有不压缩图片，直接添加到图片显示队列中
                list.add(photoList.get(i));
            }
        }
        // In single mode the first path that skips compression becomes the head image. All such
        // paths are taken out of photoList so they are not compressed afterwards.
        if (list.size() > 0 && pickMode == MODE_SINGLE) {
            String imgUrl = ImageUrlUtils.resizeToFit(list.get(0),
                    DisplayUtil.dpToPx(context, 150),
                    DisplayUtil.dpToPx(context, 150));
            ImageLoader.displayImage(context, imgUrl, R.drawable.pic_error, storeFaceView);
            storeFaceView.setTag(R.id.iv_storeFace, list.get(0));
            photoList.removeAll(list);
        } else if (list.size() > 0) {
            for (String path : list) {
                photoPaths.add(path);

                gridAdapter.notifyDataSetInvalidated();
                photoAdapter.notifyDataSetChanged();
            }
        }
        // Removes from photoList every path already held in photoPaths, which includes the
        // uncompressed paths just added in multi mode. What remains is handed to Luban as one
        // batch.
        photoList.removeAll(photoPaths);
        Luban.with(ShopStoreRegisterActivity.this)//上下文
                .load(photoList)//传入要压缩的图片多张
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File f) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        if (pickMode == MODE_SINGLE) {
                            String imgUrl = ImageUrlUtils.resizeToFit(f.getPath(),
                                    DisplayUtil.dpToPx(context, 150),
                                    DisplayUtil.dpToPx(context, 150));
                            ImageLoader.displayImage(context, imgUrl, R.drawable.pic_error, storeFaceView);
                            storeFaceView.setTag(R.id.iv_storeFace, f.getPath());
                        } else {
                            photoPaths.add(f.getPath());

                            gridAdapter.notifyDataSetInvalidated();
                            photoAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                    }
                }).launch();
    }

    private void onPhotosChanged() {

    }

    /**
     * A head image tap sets single mode before the source dialog, so later results go to the head
     * image and not to photoPaths.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case STORE_FACE_ID:
                pickMode = MODE_SINGLE;
                showPhotoSourceDialog();
                break;
            case R.id.trade_type_select_rl:
                // The selector returns up to three levels as RESULT_GRADE1 to RESULT_GRADE3, which
                // onActivityResult reads.
                startActivityForResult(new Intent(this, TradeTypeSelectorActivity.class), REQUEST_TRADE_TYPE);
                break;
            case R.id.location_select_rl:
                startActivityForResult(new Intent(this, MapPickerActivity.class), REQUEST_LOCATION);
                break;
            case R.id.submit_btn:
                submitForm();
                break;
        }
    }

    /**
     * Checks the fields in form order and stops at the first empty one with a toast, focusing that
     * field where focus applies. The trade type and location are checked through their labels,
     * which only the pickers set.
     */
    private void submitForm() {
        String name = nameEdit.getText().toString().trim();
        String tradeType = tradeTypeText.getText().toString().trim();
        String location = locationText.getText().toString().trim();
        String street = streetEdit.getText().toString().trim();
        String contacts = contactsEdit.getText().toString().trim();
        String contactsPhone = contactsPhoneEdit.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(R.string.shop_name_hint);
            nameEdit.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(tradeType)) {
            ToastUtils.show(R.string.shop_trade_type_hint);
            tradeTypeText.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(location)) {
            ToastUtils.show(R.string.shop_location_hint);
            return;
        }
        if (TextUtils.isEmpty(street)) {
            ToastUtils.show("请输入详细地址");
            streetEdit.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(contacts)) {
            ToastUtils.show(R.string.shop_contacts_hint);
            contactsEdit.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(contactsPhone)) {
            ToastUtils.show(R.string.shop_contacts_phone_hint);
            contactsPhoneEdit.requestFocus();
            return;
        }
        // Text fields are copied into store only after every check passes. getAddress is non-null
        // here because a non-empty location label means the map branch stored an Address.
        store.setStoreName(name);
        store.setContactMan(contacts);
        store.setContactPhone(contactsPhone);
        store.getAddress().setStreet(street);

        // With no photos and no head image the store is registered at once. Otherwise registration
        // happens from the upload callback.
        if (photoPaths.size() <= 0 && null == storeFaceView.getTag(R.id.iv_storeFace)) {
            registerStore();
        } else {
            // 上传
            uploadPhotos();
        }

    }

    private void uploadPhotos() {
        // Store photos go first and the head image is appended last. The callback relies on this
        // order: for photos p1 and p2 and head h, the upload is [p1, p2, h], h's URL becomes the
        // head image, and p1 and p2 become the store pictures.
        ArrayList<String> paths = new ArrayList<>(photoPaths);
        if (null != storeFaceView.getTag(R.id.iv_storeFace)) {
            paths.add(storeFaceView.getTag(R.id.iv_storeFace).toString());
        }
        UploadFileService uploadFileService = new UploadFileService(
                context,
                UploadFileService.FileType.PHOTO,
                paths,
                new UploadFileService.UploadCallback() {
                    @Override
                    public void onSuccess(UploadFileResult result) {
                        UploadFileResult.Data uploadFile = result.getData();
                        // A missing or empty image list counts as upload failure, and nothing is
                        // registered.
                        if (uploadFile.getImages() != null && uploadFile.getImages().size() > 0) {
                            if (null != storeFaceView.getTag(R.id.iv_storeFace)) {
                                // Taking the last returned image leaves only the store photo URLs
                                // for the loop below. This matches the order used when building
                                // paths.
                                UploadFileResult.Sources sources = uploadFile.getImages().remove(uploadFile.getImages().size() - 1);
                                store.setHeadImage(sources.getOriginalUrl());
                            }
                            // If only a head image was sent, the list is now empty and the store
                            // pictures stay unset.
                            if (uploadFile.getImages().size() > 0) {
                                ArrayList<String> postPhotos = new ArrayList<>();
                                for (int i = 0; i < uploadFile.getImages().size(); i++) {
                                    postPhotos.add(uploadFile.getImages().get(i).getOriginalUrl());
                                }
                                store.setStorePics(postPhotos);
                            }
                            registerStore();
                        } else {
                            ToastUtil.showToast(context, getString(R.string.upload_failed));
                        }
                    }

                    @Override
                    public void onFailure() {
                        ToastUtil.showToast(context, getString(R.string.upload_failed));
                    }
                }
        );
        uploadFileService.startUpload();
    }

    /**
     * A list adapter over photoPaths with the same count and view-type rules as
     * PhotoPickerAdapter. It is notified together with photoAdapter on each change.
     */
    private class PhotoGridAdapter extends BaseAdapter {

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getCount() {
            // The count is the photos plus one add tile, capped at 9. For example, 4 photos give 5
            // cells, while 9 photos give 9 cells and no add tile.
            if (photoPaths.size() >= MAX_PHOTO_COUNT) {
                return MAX_PHOTO_COUNT;
            }
            return photoPaths.size() + 1;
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
        public int getItemViewType(int position) {
            // Type 1 is the add tile. It is the only cell when the list is empty and the last cell
            // below the cap, and at the cap every cell is a photo.
            if (photoPaths.size() == 0) {
                return 1;
            }

            if (photoPaths.size() < MAX_PHOTO_COUNT) {
                if (position < photoPaths.size()) {
                    return 0;
                } else {
                    return 1;
                }
            }
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated for every call, and convertView is not reused.
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_circle_add_more_item_temp, parent, false);
            SquareCenterImageView itemIv = view.findViewById(R.id.iv);

            int type = getItemViewType(position);
            if (type == 0) {

                // GIF paths are decoded from the file into an animated drawable, and other paths
                // load a thumbnail fitted to 150 dp.
                if (photoPaths.get(position).endsWith(".gif")) {
                    GifDrawable gifDrawable = null;
                    try {
                        gifDrawable = new GifDrawable(new File(photoPaths.get(position)));
                        itemIv.setImageDrawable(gifDrawable);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    String imgUrl = ImageUrlUtils.resizeToFit(photoPaths.get(position),
                            DisplayUtil.dpToPx(context, 150),
                            DisplayUtil.dpToPx(context, 150));
                    ImageLoader.displayImage(context, imgUrl, R.drawable.pic_error, itemIv);
                }
            } else {
                itemIv.setImageResource(R.drawable.send_image);
            }
            return view;
        }
    }

    /**
     * Posts the same path list as uploadPhotos with a multipart request off the main thread,
     * checks the result, and on success continues with registerStore on the main thread. The head
     * image URL here goes to setStoreFace.
     */
    private class UploadTask extends AsyncTask<Void, Void, Integer> {
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingHelper.show(context);
        }

        protected Integer doInBackground(Void... params) {
            return doUpload(params);
        }

        protected void onPostExecute(Integer result) {
            onUploadResult(result);
        }

        /**
         * Returns 1 when not logged in, 2 on any failure and 3 on success. The names are local
         * constants, so onUploadResult compares the literal numbers.
         */
        protected Integer doUpload(Void... params) {
            final int RESULT_NOT_LOGIN = 1;
            final int RESULT_FAILED = 2;
            final int RESULT_SUCCESS = 3;

            if (!LoginHelper.isLoggedIn()) {
                return RESULT_NOT_LOGIN;
            }

            // Params
            Map<String, String> headParams = new HashMap<>();
            // The token and user id come from the current session. The login check above runs
            // before they are read.
            headParams.put("access_token", UserSession.getInstance(context).getAccessToken());
            headParams.put("userId", UserSession.getInstance(context).getUserId(""));
            headParams.put("validTime", "-1");

            ArrayList<String> paths = new ArrayList<>(photoPaths);
            if (null != storeFaceView.getTag(R.id.iv_storeFace)) {
                paths.add(storeFaceView.getTag(R.id.iv_storeFace).toString());
            }

            // A blocking network call, which is allowed because this runs inside doInBackground.
            // An empty response string counts as failure.
            String s = new MultipartPoster().postFiles(coreManager.getConfig().uploadUrl, headParams, paths);
            if (TextUtils.isEmpty(s)) {
                return RESULT_FAILED;
            }

            UploadFileResult r = JSON.parseObject(s, UploadFileResult.class);
            if (Result.checkSuccess(context, r, true)) {
                int success = r.getSuccess();
                int total = r.getTotal();
                // A partial upload counts as failure: for example, 3 of 4 files succeeding returns
                // 2, and nothing is registered.
                if (success != total) {
                    return RESULT_FAILED;
                }
            } else {
                return RESULT_FAILED;
            }

            if (r.getData() != null) {
                UploadFileResult.Data uploadFile = r.getData();
                if (uploadFile.getImages() != null && uploadFile.getImages().size() > 0) {
                    // This follows the same order rule as uploadPhotos: the head image was
                    // appended last, so the last returned image is taken for it.
                    if (null != storeFaceView.getTag(R.id.iv_storeFace)) {
                        UploadFileResult.Sources sources = uploadFile.getImages().remove(uploadFile.getImages().size() - 1);
                        store.setStoreFace(sources.getOriginalUrl());
                    }
                    if (uploadFile.getImages().size() > 0) {
                        ArrayList<String> postPhotos = new ArrayList<>();
                        for (int i = 0; i < uploadFile.getImages().size(); i++) {
                            postPhotos.add(uploadFile.getImages().get(i).getOriginalUrl());
                        }
                        store.setStorePics(postPhotos);
                    }
                } else {
                    return RESULT_FAILED;
                }
            } else {
                return RESULT_FAILED;
            }

            return RESULT_SUCCESS;
        }

        /**
         * A 1 opens the login history screen and a 2 shows an upload failure toast, each after
         * dismissing the loading view. Any other value goes on to registerStore.
         */
        protected void onUploadResult(Integer result) {
            super.onPostExecute(result);
            if (result == 1) {
                LoadingHelper.dismiss();
                startActivity(new Intent(context, LoginHistoryActivity.class));
            } else if (result == 2) {
                LoadingHelper.dismiss();
                ToastUtil.showToast(context, getString(R.string.upload_failed));
            } else {
                registerStore();
            }
        }
    }

    /**
     * Sets the user id from the session and posts the whole store as the request body. On success
     * it saves the new store id, name and user id into the session, attaches the store to the
     * current user, and finishes with RESULT_OK.
     */
    public void registerStore() {
        store.setUserId(UserSession.getInstance(context).getUserId(""));
        LoadingHelper.show(this);
        String url = coreManager.getConfig().shopStoreRegisterUrl;
        HttpManager.post()
                .url(url)
                .body(store)
                .build()
                .execute(new ObjectCallback(String.class) {
                    @Override
                    public void onResponse(Object response) throws Exception {
                        handleResult((ObjectResult<String>) response);
                    }

                    public void handleResult(ObjectResult<String> result) throws JSONException {
                        // The loading view is dismissed before checking the result, so it closes
                        // on both success and failure.
                        LoadingHelper.dismiss();
                        if (Result.checkSuccess(context, result)) {

                            UserSession userSession = UserSession.getInstance(context);
                            // The result data is a JSON object string whose id field is the new
                            // store id. getString throws JSONException if id is missing, and the
                            // exception propagates out of onResponse.
                            JSONObject jsonObject = new JSONObject(result.getData());
                            String storeId = jsonObject.getString("id");
                            userSession.setStoreId(storeId);
                            userSession.setStoreName(store.getStoreName());
                            userSession.setStoreUserId(store.getUserId());
                            coreManager.getSelf().setStore(store);
                            ToastUtils.show("注册成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // On a non-success result a network error toast is shown and the form
                            // stays open for another try.
                            ToastUtil.showNetError(context);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A transport error also dismisses the loading view, so it does not stay
                        // on screen.
                        ToastUtil.showError(context, e);
                        LoadingHelper.dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in onCreate, so EventBus stops delivering
        // events to a finished activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A RecyclerView adapter over the shared paths list, with one cell per photo plus a trailing
     * add tile while there are fewer than 9 photos.
     */
    public class PhotoPickerAdapter extends RecyclerView.Adapter {

        private final Context context;
        private final LayoutInflater inflater;

        private List<String> paths;

        public PhotoPickerAdapter(Context context, List<String> paths) {
            this.paths = paths;

            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemView((PhotoViewHolder) holder, position);
        }

        public PhotoViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            return new PhotoViewHolder(
                    inflater.inflate(R.layout.item_post_activity, parent, false));
        }

        /**
         * Photo cells load a thumbnail fitted to 150 dp, and the add tile shows the add icon.
         * onPhotosChanged is posted to this thread's looper, so it runs after the current bind
         * finishes.
         */
        public void bindItemView(PhotoViewHolder holder, int position) {
            if (getItemViewType(position) == 0) {
                String imgUrl = ImageUrlUtils.resizeToFit(paths.get(position),
                        DisplayUtil.dpToPx(context, 150),
                        DisplayUtil.dpToPx(context, 150));
                ImageLoader.displayImage(context, imgUrl, R.drawable.pic_error, holder.imageView);
            } else {
                holder.imageView.setImageResource(R.drawable.send_image);
            }

            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    onPhotosChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // The rules are the same as in PhotoGridAdapter: 4 photos give 5 items, and 9 or more
            // give 9 items with no add tile.
            if (paths.size() >= MAX_PHOTO_COUNT) {
                return MAX_PHOTO_COUNT;
            }
            return paths.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // An empty list shows only the add tile, type 1. Below the cap, the index equal to the
            // size is the add tile.
            if (paths.size() == 0) {
                return 1;
            }

            if (paths.size() < MAX_PHOTO_COUNT) {
                if (position < paths.size()) {
                    return 0;
                } else {
                    return 1;
                }
            }
            return 0;
        }

        /**
         * Holds the one image view, id sdv, from item_post_activity.
         */
        public class PhotoViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public PhotoViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.sdv);
            }
        }
    }

    /**
     * A drag-only ItemTouchHelper callback. It reorders photos by swapping neighbours, and it
     * removes an item that is over the delete area when its release animation begins. Hover, strip
     * visibility and drag end are reported to a DragListener.
     */
    public static class DragCallback extends ItemTouchHelper.Callback {

        private int dragFlags;
        private int swipeFlags;

        private PhotoPickerAdapter imageAdapter;

        private List<String> photos;
        private List<String> extraPhotos;
        private View deleteArea;
        private boolean dragging;
        private DragListener dragListener;

        public DragCallback(View deleteArea, PhotoPickerAdapter imageAdapter, List<String> photos,
                            List<String> extraPhotos) {
            this.deleteArea = deleteArea;
            this.imageAdapter = imageAdapter;
            this.photos = photos;
            this.extraPhotos = extraPhotos;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Allows dragging in all four directions for a staggered grid, with swiping off. With
            // any other manager the fields keep their previous values, which are 0 before the
            // first staggered call.
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof StaggeredGridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = 0;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int fromPos = viewHolder.getAdapterPosition();
            int toPos = target.getAdapterPosition();
            // Moves to or from index photos.size(), the add tile, change nothing but still return
            // true. For example, moving 0 to 2 swaps (0,1) then (1,2), so [a,b,c] becomes [b,c,a].
            if (toPos != photos.size() && photos.size() != fromPos) {
                if (fromPos < toPos) {
                    for (int i = fromPos; i < toPos; i++) {
                        Collections.swap(photos, i, i + 1);
                    }
                } else {
                    for (int i = fromPos; i > toPos; i--) {
                        Collections.swap(photos, i, i - 1);
                    }
                }
                imageAdapter.notifyItemMoved(fromPos, toPos);
            }
            return true;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Long-press drag is off because RecyclerItemTouchListener starts drags itself and
            // keeps the add tile out.
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // After the drop, a full refresh redraws the cells in list order. Then the hint strip
            // is reset and the end of the drag is reported.
            imageAdapter.notifyDataSetChanged();
            resetDragState();
            if (dragListener != null) {
                dragListener.onDragEnded();
            }
        }

        /**
         * Hides the hint strip, returns it to the non-hover look, and clears the release flag for
         * the next drag.
         */
        private void resetDragState() {
            if (dragListener != null) {
                dragListener.onDeleteHoverChanged(false);
                dragListener.onDeleteVisibilityChanged(false);
            }
            dragging = false;
        }

        /**
         * Called on every frame of a drag. It compares the item's bottom, taken from its window
         * location, with the delete area's top. Past that line the strip shows the hover look, and
         * once the release animation has begun the item is deleted.
         */
        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
            if (dragListener == null) {
                return;
            }
            int[] location = new int[2];
            viewHolder.itemView.getLocationInWindow(location);
            // For example, an item with top 900 and height 200 over an area whose top is 1050
            // gives 1100 > 1050, so it counts as hovering.
            if (location[1] + viewHolder.itemView.getHeight() > deleteArea.getTop()) {
                dragListener.onDeleteHoverChanged(true);
                // dragging becomes true only after getAnimationDuration, that is after release. So
                // hovering alone never deletes, and only a drop over the area does.
                if (dragging) {
                    // 松手时在删除区域内，隐藏并删除该项
                    viewHolder.itemView.setVisibility(View.INVISIBLE);
                    // The item is removed by index from photos and then notified at the same
                    // position, and drawing stops here without calling super.
                    photos.remove(viewHolder.getAdapterPosition());
                    imageAdapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                    resetDragState();
                    return;
                }
            } else {
                // An item already hidden by a deletion also hides the strip when it is drawn
                // outside the area.
                if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                    dragListener.onDeleteVisibilityChanged(false);
                }
                dragListener.onDeleteHoverChanged(false);
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // The strip appears as soon as a drag starts.
            if (ItemTouchHelper.ACTION_STATE_DRAG == actionState && dragListener != null) {
                dragListener.onDeleteVisibilityChanged(true);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            // ItemTouchHelper asks for the animation duration when the item is released, so this
            // marks the release. The next onChildDraw over the delete area then deletes the item.
            dragging = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        void setDragListener(DragListener dragListener) {
            this.dragListener = dragListener;
        }
    }

    /**
     * Callbacks from DragCallback to the activity for the end of a drag and for the delete strip's
     * hover and visibility state.
     */
    interface DragListener {
        void onDragEnded();

        void onDeleteHoverChanged(boolean bHovering);

        void onDeleteVisibilityChanged(boolean bShow);
    }

    /**
     * Turns raw touches on the RecyclerView into item taps and long presses through a
     * GestureDetector, passing the touched ViewHolder to the abstract handlers.
     */
    public abstract class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {

        private RecyclerView recyclerView;
        private GestureDetectorCompat gestureDetector;

        public RecyclerItemTouchListener(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureListener());
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Intercepts only when the detector reports the event handled, as with a tap on a
            // child. Other events go on to the children and to ItemTouchHelper.
            if (gestureDetector.onTouchEvent(e)) {
                return true;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        public abstract void onItemClick(RecyclerView.ViewHolder vh);

        public abstract void onItemLongPress(RecyclerView.ViewHolder vh);

        private class GestureListener extends GestureDetector.SimpleOnGestureListener {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap between cells finds no child and is not consumed.
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null) {
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(childView);
                    onItemClick(vh);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // A long press on empty space finds no child and does nothing.
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null) {
                    RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(childView);
                    onItemLongPress(vh);
                }
            }
        }
    }
}
