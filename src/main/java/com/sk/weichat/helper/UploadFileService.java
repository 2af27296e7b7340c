/*
 * Uploads a list of local files in two stages and reports the outcome once through UploadCallback.
 * One AsyncTask shows a loading indicator, uploads the files to object storage through OssUploader
 * off the main thread, then posts the resulting ResourceBean to the upload URL from the user's
 * config. The reply counts as success only when it passes Result.checkSuccess and every file
 * succeeded. An empty path list, a failed request or a cancellation each dismisses the indicator
 * and calls onFailure.
 */
package com.sk.weichat.helper;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.sk.weichat.bean.UploadFileResult;
import com.sk.weichat.bean.shop.ResourceBean;
import com.sk.weichat.ui.account.LoginHistoryActivity;
import com.sk.weichat.config.UserSession;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.StringCallback;
import com.xuan.xuanhttplibrary.okhttp.result.Result;

import java.util.List;

import okhttp3.Call;

public class UploadFileService {
    private Context context;
    private FileType fileType;
    private List<String> filePaths;
    private UploadCallback callback;
    /**
     * Read in doInBackground, so it must be set before startUpload to take effect.
     */
    private OSSProgressCallback<PutObjectRequest> progressCallback;
    private String subDir;
    /**
     * Created once per service; an AsyncTask can run only once, so each service instance can
     * upload only once.
     */
    private UploadTask uploadTask;

    public UploadFileService(Context context, FileType fileType, List<String> filePaths,
                             UploadCallback callback) {
        this.context = context;
        this.fileType = fileType;
        this.filePaths = filePaths;
        this.callback = callback;
        uploadTask = new UploadTask();
    }

    /**
     * subDir is handed to OssUploader; the other constructor leaves it null.
     */
    public UploadFileService(Context context, FileType fileType, List<String> filePaths,
                             String subDir, UploadCallback callback) {
        this.context = context;
        this.fileType = fileType;
        this.filePaths = filePaths;
        this.callback = callback;
        this.subDir = subDir;
        uploadTask = new UploadTask();
    }

    public void setProgressCallback(OSSProgressCallback<PutObjectRequest> progressCallback) {
        this.progressCallback = progressCallback;
    }

    public void startUpload() {
        // Without a login no task starts: the login history screen opens and the callback is not
        // invoked.
        if (!LoginHelper.isLoggedIn()) {
            Intent intent = new Intent(context, LoginHistoryActivity.class);
            context.startActivity(intent);
            return;
        }
        uploadTask.execute();
    }

    public void execute() {
        startUpload();
    }

    /**
     * Only a running task is cancelled; a pending or finished task is left alone. After cancel,
     * AsyncTask calls onCancelled instead of onPostExecute, and onCancelled reports the failure.
     */
    public void cancelUpload(boolean mayInterruptIfRunning) {
        if (uploadTask != null && uploadTask.getStatus() == AsyncTask.Status.RUNNING) {
            uploadTask.cancel(mayInterruptIfRunning);
            uploadTask = null;
        }
    }

    private class UploadTask extends AsyncTask<Void, Void, ResourceBean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingHelper.show(context);
        }

        @Override
        protected ResourceBean doInBackground(Void... params) {
            // 文件上传
            if (filePaths != null && filePaths.size() > 0) {
                // A null or empty path list returns null here, which onPostExecute treats as
                // failure.
                return OssUploader.getInstance().uploadFiles(filePaths, fileType, subDir, progressCallback);
            }
            return null;
        }

        @Override
        protected void onPostExecute(ResourceBean resourceBean) {
            super.onPostExecute(resourceBean);
            // 上传到oss成功后，调用业务接口
            if (resourceBean != null) {
                HttpManager.newRequest().url(UserSession.getInstance(context).getConfig().uploadUrl)
                        .body(resourceBean)
                        .build().execute(new StringCallback() {
                    @Override
                    public void onResponse(String result) {
                        LoadingHelper.dismiss();
                        UploadFileResult uploadFileResult = JSON.parseObject(result, UploadFileResult.class);
                        boolean isOK = Result.checkSuccess(context, uploadFileResult, true);
                        if (callback != null) {
                            // Partial success counts as failure: with total 3 and success 2, the
                            // callback gets onFailure even when checkSuccess passed.
                            if (isOK && uploadFileResult.getSuccess() == uploadFileResult.getTotal()) {
                                callback.onSuccess(uploadFileResult);
                            } else {
                                callback.onFailure();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        LoadingHelper.dismiss();
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                });
            } else {
                LoadingHelper.dismiss();
                if (callback != null) {
                    callback.onFailure();
                }
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            LoadingHelper.dismiss();
            if (callback != null) {
                callback.onFailure();
            }
        }
    }

    public enum FileType {
        PHOTO("0"), VIDEO("1"), AUDIO("2"), FILE("3");
        private final String value;

        FileType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public interface UploadCallback {
        void onSuccess(UploadFileResult result);

        void onFailure();
    }
}
