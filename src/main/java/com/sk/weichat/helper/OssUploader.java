/*
 * Uploads local files to an object storage bucket through the Alibaba Cloud OSS Android SDK and
 * returns a ResourceBean listing each file's public URL, its type value and its name. The SDK
 * client is built in the constructor from the session config's endpoint and STS server address,
 * while uploadFiles reads the bucket and resource base URL from the session on every call. Each
 * file gets a new object key made of the current yyyy/MM/dd directory, a dash-free random UUID and
 * the original extension. When dirName is given, the key is prefixed with dirName minus its first
 * character. putObject is synchronous, so uploadFiles blocks its thread until every file is sent.
 */
package com.sk.weichat.helper;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.shop.ResourceBean;
import com.sk.weichat.oss.StsTokenProvider;
import com.sk.weichat.config.UserSession;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * 文件上传,上传到自己的oss
 */

public class OssUploader {
    private static final String LINE_BREAK = "\r\n";
    private static final String MULTIPART_TYPE = "multipart/form-data";
    private static final String BOUNDARY = "------WebKitFormBoundarywL3jvc3wm30NCvQt";
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static OssUploader instance;
    /**
     * initOss replaces this client. Endpoint or STS server changes in the session config take
     * effect only when initOss runs again.
     */
    public OSS ossClient;
    private DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);

    public OssUploader() {
        initOss();
    }

    public static OssUploader getInstance() {
        if (instance == null) {
            instance = new OssUploader();
        }
        return instance;
    }


    // 初始化OSS客户端
    public void initOss() {
        StsTokenProvider credentialProvider = new StsTokenProvider
                (UserSession.getInstance(MyApplication.getInstance()).getConfig().ossStsServer);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        // The SDK runs at most 5 requests at once and retries a failed request at most 2 more
        // times.
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        ossClient = new OSSClient(MyApplication.getContext(), UserSession.getInstance(MyApplication.getContext())
                .getConfig().ossEndpoint, credentialProvider, conf);
        OSSLog.enableLog();
    }

    public ResourceBean uploadFiles(List<String> filePaths, UploadFileService.FileType
            fileType, String dirName, OSSProgressCallback<PutObjectRequest> callback) {
        // Returns null for a null or empty list. If any file is missing or a client or service
        // error occurs, it also returns null and drops the results collected so far, although
        // files already sent stay uploaded.
        if (filePaths != null && filePaths.size() > 0) {
            try {
                ResourceBean data = new ResourceBean();
                List<ResourceBean.Resource> resourceList = new ArrayList<>();
                for (int i = 0; i < filePaths.size(); i++) {
                    String fieldName;
                    String path = filePaths.get(i);
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    // fieldName keeps the original filename, prefixed with "dirName/" when dirName
                    // is given, and is stored with the resource. The object key is built
                    // separately and does not reuse it.
                    String filename = path.substring(path.lastIndexOf("/") + 1);
                    if (TextUtils.isEmpty(dirName)) {
                        fieldName = filename;
                    } else {
                        fieldName = dirName + "/" + filename;
                    }
                    String dateDir = dateFormat.format(new java.util.Date());
                    String extension = "";
                    // The extension includes the dot, for example ".png" from "/sdcard/p/x.png". A
                    // path with no dot gives an empty extension.
                    if (path.lastIndexOf(".") != -1) {
                        extension = path.substring(path.lastIndexOf("."));
                    }
                    String objectKey = dateDir + "/" + UUID.randomUUID().toString().replaceAll("-", "") + extension;
                    long putStartTime = System.currentTimeMillis();
                    // 参数校验
                    OSSLog.logDebug("upload start");

                    if (objectKey.equals("")) {
                        Log.w("AsyncPutImage", "ObjectNull");
                        return null;
                    }
                    // A missing local file stops the whole batch with null instead of skipping
                    // only that file.
                    if (!new File(path).exists()) {
                        Log.w("AsyncPutImage", "FileNotExist");
                        Log.w("LocalFile", path);
                        return null;
                    }

                    // Construct an upload request
                    // 构造上传请求
                    OSSLog.logDebug("create PutObjectRequest ");
                    PutObjectRequest put = new PutObjectRequest(UserSession.getInstance(MyApplication.getContext())
                            .getConfig().ossBucket, objectKey, path);
                    // substring(1) drops dirName's first character, for example "/avatar" becomes
                    // "avatar". The object key then becomes "avatar/yyyy/MM/dd/<uuid><ext>", and
                    // the same prefix is added to the URL below so that the URL matches the stored
                    // object.
                    if (!TextUtils.isEmpty(dirName)) {
                        String bucketName = dirName.substring(1, dirName.length());
                        put = new PutObjectRequest(UserSession.getInstance(MyApplication.getContext())
                                .getConfig().ossBucket, bucketName + "/" + objectKey, path);
                    }

                    if (callback != null) {
                        put.setProgressCallback(callback);
                    }
                    // 开启crc校验。
                    put.setCRC64(OSSRequest.CRC64Config.YES);

                    // Upload resource to OSS
                    // 上传资源到OSS阿里云
                    PutObjectResult putObjectResult = ossClient.putObject(put);
                    // A null result is only not logged. The file is still added to the list below.
                    if (putObjectResult != null) {
                        Log.d("PutObject", "UploadSuccess");
                        Log.d("ETag", putObjectResult.getETag());
                        Log.d("RequestId", putObjectResult.getRequestId());
                    }

                    long putEndTime = System.currentTimeMillis();
                    OSSLog.logDebug("upload cost: " + (float) (putEndTime - putStartTime) / 1000);

                    // The URL is made by plain concatenation of ossResourceUrl and the key, with
                    // no separator added between them.
                    ResourceBean.Resource resource = new ResourceBean.Resource(UserSession.getInstance(
                            MyApplication.getInstance()).getConfig().ossResourceUrl + objectKey, fileType.getValue(), fieldName);

                    if (!TextUtils.isEmpty(dirName)) {
                        String bucketName = dirName.substring(1, dirName.length());
                        resource = new ResourceBean.Resource(UserSession.getInstance(MyApplication.getInstance()).getConfig().ossResourceUrl
                                + bucketName + "/" + objectKey, fileType.getValue(), fieldName);
                    }

                    resourceList.add(resource);
                }

                data.setResources(resourceList);
                return data;

            } catch (ClientException e) {
                // 本地异常如网络异常等
                e.printStackTrace();
            } catch (ServiceException e) {
                // 服务异常
                Log.e("RequestId", e.getRequestId());
                // Service errors are logged field by field and the method falls through to return
                // null, the same as for client errors.
                Log.e("ErrorCode", e.getErrorCode());
                Log.e("HostId", e.getHostId());
                Log.e("RawMessage", e.getRawMessage());
            }
        }
        return null;
    }
}
