/*
 * Shows the user's saved collection items page by page, converting each one into a PublicMessage
 * so PublicMessageAdapter can render it like a feed post. When the screen is opened with
 * IS_SEND_COLLECTION set to true, tapping an item asks for confirmation, then returns the item as
 * JSON in the result and closes. loadCollections keeps pageIndex and hasMore, and through
 * convertToMessages it appends to the two parallel lists, collections and messages. Pausing stops
 * voice playback, and every finish releases all video players.
 */
package com.sk.weichat.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sk.weichat.Logger;
import com.sk.weichat.R;
import com.sk.weichat.adapter.PublicMessageAdapter;
import com.sk.weichat.audio_x.VoicePlayer;
import com.sk.weichat.bean.circle.PublicMessage;
import com.sk.weichat.bean.collection.CollectionEvery;
import com.sk.weichat.helper.LoadingHelper;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.view.SelectionFrame;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.ArrayCallback;
import com.xuan.xuanhttplibrary.okhttp.result.ArrayResult;
import com.xuan.xuanhttplibrary.okhttp.result.Result;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JVCideoPlayerStandardforchat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 我的收藏
 */
public class MyCollection extends BaseActivity {
    private PublicMessageAdapter adapter;
    // 与 messages 下标一一对应
    private List<CollectionEvery> collections = new ArrayList<>();
    /**
     * The list shared with the adapter and appended to by convertToMessages.
     */
    private List<PublicMessage> messages;

    private SmartRefreshLayout refreshLayout;
    private SwipeRecyclerView recyclerView;

    private int pageIndex = 1;
    private int pageSize = 20;//每页大小
    private boolean hasMore;

    private boolean isSendMode;  // 是否是选择收藏项发送的模式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_activity_my_collection);

        if (getIntent() != null) {
            // Defaults to the normal mode when the extra is absent.
            isSendMode = getIntent().getBooleanExtra("IS_SEND_COLLECTION", false);
        }

        messages = new ArrayList<>();
        initTitle();
        initList();

        loadCollections(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any voice clip playing from a row when the screen leaves the foreground.
        VoicePlayer.getInstance().stop();
    }

    @Override
    public void onBackPressed() {
        // When backPress returns true, the video player has handled the press and the screen stays
        // open.
        if (!JVCideoPlayerStandardforchat.backPress()) {
            finish();
        }
    }

    @Override
    public void finish() {
        // Runs on every exit path, including the send-mode result, so no video keeps playing after
        // the screen closes.
        JCVideoPlayer.releaseAllVideos();
        super.finish();
    }

    private void initTitle() {
        getSupportActionBar().hide();
        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_title_center)).setText(R.string.my_collection);
    }

    private void initList() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

        recyclerView = (SwipeRecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new PublicMessageAdapter(this, coreManager, messages, true);
        // The adapter receives mode 2 in send mode and 1 otherwise.
        if (isSendMode) {
            // 如果是发送模式则修改条目点击事件
            adapter.setCollectionMode(2);
        } else {
            adapter.setCollectionMode(1);  // 正常模式
        }

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadCollections(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadCollections(true);
            }
        });

        recyclerView.setAdapter(adapter);
        // In normal mode this listener does nothing; only send mode acts on taps.
        adapter.setOnItemClickListener(holder -> onCollectionSelected(holder));
    }

    private void onCollectionSelected(PublicMessageAdapter.MessageViewHolder holder) {
        if (isSendMode) {
            // 选择收藏项 发送模式
            int adapterPosition = holder.getAdapterPosition();
            CollectionEvery every = collections.get(adapterPosition);

            if (every != null) {
                SelectionFrame frame = new SelectionFrame(this);
                frame.setContent(null, getString(R.string.tip_confirm_send), new SelectionFrame.SelectionListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent();
                        try {
                            // The whole CollectionEvery is serialized into the "data" extra for
                            // the caller.
                            intent.putExtra("data", JSON.toJSONString(every));
                            setResult(RESULT_OK, intent);
                            finish();
                        } catch (JSONException e) {
                            ToastUtil.showToast(context, getString(R.string.parse_exception));
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                frame.show();
            } else {
                // A null entry is reported and the user is shown a server-error toast.
                Logger.report();
                ToastUtil.showToast(context, R.string.tip_server_error);
            }
        }
    }

    /**
     * isUp=true restarts from page 1 and replaces the lists; false appends the next page. Requests
     * use userId, pageIndex and pageSize as parameters.
     */
    public void loadCollections(final boolean isUp) {

        if (isUp) {
            pageIndex = 1;
            hasMore = true;
        }

        // After a short page, load-more sends no request and only marks the footer as having no
        // more data.
        if (!hasMore) {
            refreshLayout.setNoMoreData(true);
            stopRefreshing();
            return;
        }

        LoadingHelper.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("userId", coreManager.getSelf().getUserId());
        params.put("pageIndex", "" + pageIndex);
        params.put("pageSize", "" + pageSize);

        HttpManager.get().url(coreManager.getConfig().collectionListUrl)
                .params(params)
                .build()
                .execute(new ArrayCallback<CollectionEvery>(CollectionEvery.class) {

                    @Override
                    public void onResponse(ArrayResult<CollectionEvery> arrayResult) throws Exception {
                        LoadingHelper.dismiss();
                        // On a null context or a failed result, only the spinners stop; the
                        // existing rows remain.
                        if (context == null || !Result.checkSuccess(context, arrayResult)) {
                            stopRefreshing();
                            return;
                        }

                        List<CollectionEvery> list = arrayResult.getData();
                        // Both lists are cleared and the empty list is given to the adapter before
                        // new rows are appended.
                        if (isUp) {
                            messages.clear();
                            collections.clear();
                            adapter.setData(messages);
                        }

                        if (null != list && list.size() > 0) {
                            // 如果本次没拿够，下次列表底不再重新获取
                            if (list.size() == pageSize) {
                                hasMore = true;
                                pageIndex++;
                                refreshLayout.resetNoMoreData();
                            } else {
                                hasMore = false;
                            }
                        } else {
                            hasMore = false;
                        }

                        // Called even for a null or empty page; convertToMessages returns early on
                        // null.
                        convertToMessages(list);

                        stopRefreshing();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        ToastUtil.showError(context, e);
                        stopRefreshing();
                    }
                });
    }

    private void stopRefreshing() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, 200);
    }

    /**
     * Appends the raw page to the collections field, which the parameter shadows. It then builds
     * one PublicMessage per item, filled with the current user's id and nickname, the item's time
     * and ids, and a body chosen by type. Finally it gives the grown list to the adapter.
     */
    public void convertToMessages(List<CollectionEvery> collections) {

        if (collections == null) return;

        this.collections.addAll(collections);

        for (int i = 0; i < collections.size(); i++) {
            CollectionEvery every = collections.get(i);
            PublicMessage msg = new PublicMessage();
            msg.setUserId(coreManager.getSelf().getUserId());
            msg.setNickName(coreManager.getSelf().getNickName());
            msg.setTime(collections.get(i).getCreateTime());
            msg.setMessageId(every.getEmojiId());
            msg.setFileName(every.getFileName());
            // The file name is cut to the part after the last '/', e.g. "a/b/c.png" becomes
            // "c.png". With no slash the whole string is kept, and a null name falls into the
            // catch and stays null.
            String fullpath = every.getFileName();
            try {
                String filenam = fullpath.substring(fullpath.lastIndexOf('/') + 1);
                msg.setFileName(filenam);
            } catch (Exception e) {
                msg.setFileName(fullpath);
            }

            msg.setEmojiId(collections.get(i).getEmojiId());
            PublicMessage.Body body = new PublicMessage.Body();
            // Default text for every type; the branches below override it or add resources.
            body.setText(every.getCollectContent());
            // Type 5 copies msg into collectContent and uses it as the body text.
            if (every.getType() == 5) {
                body.setType(1);
                every.setCollectContent(every.getMsg());
                body.setText(every.getCollectContent());
            } else if (every.getType() == 1) {
                body.setType(2);
                List<PublicMessage.Resource> images = new ArrayList<>();

                String msgdata = every.getMsg();
                if (!TextUtils.isEmpty(msgdata)) {
                    // Type 1 treats msg as comma-separated URLs, one image resource each. An empty
                    // msg leaves the image list empty.
                    String[] split = msgdata.split(",");
                    for (int idx = 0; idx < split.length; idx++) {
                        String imageurl = split[idx];
                        PublicMessage.Resource imageResource = new PublicMessage.Resource();
                        imageResource.setOriginalUrl(imageurl);
                        images.add(imageResource);
                    }

                }

                body.setImages(images);
            } else if (every.getType() == 4) {
                body.setType(3);
                List<PublicMessage.Resource> audios = new ArrayList<>();

                // Types 4, 2 and 3 each build a single resource from msg as the URL, plus the file
                // length and size, and differ only in the list they fill.
                PublicMessage.Resource audioResource = new PublicMessage.Resource();
                audioResource.setLength(every.getFileLength());  // 声音文件时长
                audioResource.setSize(every.getFileSize());      // 文件大小
                audioResource.setOriginalUrl(every.getMsg());
                audios.add(audioResource);

                body.setAudios(audios);
            } else if (every.getType() == 2) {
                body.setType(4);
                List<PublicMessage.Resource> videos = new ArrayList<>();

                PublicMessage.Resource videosResource = new PublicMessage.Resource();
                videosResource.setOriginalUrl(every.getMsg());
                videosResource.setLength(every.getFileLength());
                videosResource.setSize(every.getFileSize());
                videos.add(videosResource);

                body.setVideos(videos);
            } else if (every.getType() == 3) {
                body.setType(5);
                List<PublicMessage.Resource> files = new ArrayList<>();

                PublicMessage.Resource resource = new PublicMessage.Resource();
                resource.setOriginalUrl(every.getMsg());
                resource.setLength(every.getFileLength());
                resource.setSize(every.getFileSize());
                files.add(resource);

                body.setFiles(files);
            } else if (every.getType() == 7) {
                // Types 7 and 8 parse msg as JSON into a BizObj.
                body.setType(7);
                body.setBizObj(JSON.parseObject(every.getMsg(), PublicMessage.BizObj.class));
            } else if (every.getType() == 8) {
                body.setType(8);
                body.setBizObj(JSON.parseObject(every.getMsg(), PublicMessage.BizObj.class));
            } else if (every.getType() == 6) {
                body.setType(6);
                // Type 6 replaces the whole body with one parsed from msg, discarding the text set
                // above. Any unmatched type keeps a body with only the text and no type set.
                body = JSON.parseObject(every.getMsg(), PublicMessage.Body.class);
            }
            msg.setBody(body);
            messages.add(msg);
        }
        // The whole list is handed to the adapter again after each page, so the rows shown always
        // match messages.
        adapter.setData(messages);

    }

}
