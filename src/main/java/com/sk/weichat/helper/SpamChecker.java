/*
 * Screens chat content with a remote moderation HTTP service and reports a numeric verdict through
 * callbacks. The public entry points checkMessage and checkContent run on AsyncUtil's background
 * path and pick a checker by content type. They report 0 when the type is unhandled or its check
 * is switched off in the user's config. Each checker fills a parameter map with shared
 * credentials, a timestamp and a random nonce, signs the map with sign, posts it, and turns the
 * JSON reply into the onNext value, while transport failures go to onError. Audio and video are
 * submitted with a callback URL on the app's server and a JSON description built by
 * buildMessageJson or buildTextJson.
 */
package com.sk.weichat.helper;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.UploadFileResult;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.AsyncUtil;
import com.sk.weichat.util.TimeUtil;
import com.sk.weichat.util.secure.ByteUtils;
import com.xuan.xuanhttplibrary.okhttp.HttpManager;
import com.xuan.xuanhttplibrary.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import okhttp3.Call;

/**
 * 易盾反垃圾内容检测
 */
public class SpamChecker {
    private static final int DEFAULT_MODE = 1;
    /**
     * Sent as secretId with every request, and, like every other parameter put into the map,
     * covered by the signature.
     */
    private static final String SECRET_ID = "";
    /**
     * Never put into the parameter map; it enters a request only as the tail of the string that
     * sign encodes.
     */
    private static final String SECRET_KEY = "";
    /**
     * Business id for the text and image checks; audio and video submits use AUDIO_BUSINESS_ID and
     * VIDEO_BUSINESS_ID instead.
     */
    private static final String BUSINESS_ID = "";
    private static final String VERSION = "";
    /**
     * 文本检测接口URL
     */
    private static final String TEXT_CHECK_URL = "https://as.dun.163.com/v3/text/check";
    /**
     * 图片检测接口URL
     */
    private static final String IMAGE_CHECK_URL = "https://as.dun.163.com/v4/image/check";
    /**
     * Sent as signatureMethod and itself part of the signed string, since sign runs over every key
     * present in the map.
     */
    private static final String SIGNATURE_METHOD = "";

    /**
     * 音频提交接口URL
     */
    private static final String AUDIO_SUBMIT_URL = "https://as.dun.163.com/v3/audio/submit";
    private static final String AUDIO_BUSINESS_ID = "";
    /**
     * 视频提交接口URL
     */
    private static final String VIDEO_SUBMIT_URL = "https://as.dun.163.com/v3/video/submit";
    private static final String VIDEO_BUSINESS_ID = "";

    /**
     * Single-method callback so results can be passed as lambdas; onNext receives the verdict code
     * and onError receives the transport exception.
     */
    public interface ResultCallback<T> {
        void apply(T arg);
    }

    /**
     * Routes a chat message by type: 1 goes to the text check with the packet id as data id, 2 to
     * the single-image check on the content URL, and 3 and 6 to the audio and video submits with
     * the packet id and a JSON description of the message. The results arrive later from the HTTP
     * callbacks, not from inside this call.
     */
    public static void checkMessage(Context ctx, ChatMessage message, ResultCallback<Throwable> onError,
                                    ResultCallback<Integer> onNext) {
        AsyncUtil.doAsync(ctx, asyncCallback -> {
            if (message.getType() == 1) {
                if (UserSession.getInstance(ctx).getConfig().textCheckEnabled == 1) {
                    checkTextContent(message.getContent(), message.getPacketId(), onError, onNext);
                    return;
                }
            } else if (message.getType() == 2) {
                if (UserSession.getInstance(ctx).getConfig().imageCheckEnabled == 1) {
                    checkImage(message.getContent(), onError, onNext);
                    return;
                }
            } else if (message.getType() == 3) {
                // 音频文件检测
                String contentJson = buildMessageJson(message);
                if (UserSession.getInstance(ctx).getConfig().mediaCheckEnabled == 1) {
                    submitAudio(message.getContent(), message.getPacketId(), contentJson, onError, onNext);
                    return;
                }
            } else if (message.getType() == 6) {
                // 视频文件检测
                String contentJson = buildMessageJson(message);
                if (UserSession.getInstance(ctx).getConfig().mediaCheckEnabled == 1) {
                    submitVideo(message.getContent(), message.getPacketId(), contentJson, onError, onNext);
                    return;
                }
            }
            // Reached only when no checker was started, either because the type is not handled or
            // because its config flag is not 1; the early returns above keep a started check from
            // also reporting 0.
            onNext.apply(0);
        });
    }

    /**
     * Same routing as checkMessage for content that has no ChatMessage. Each call gets a fresh
     * data id, a random UUID with its dashes removed (32 hex characters), and media descriptions
     * come from buildTextJson with the current user as sender.
     */
    public static void checkContent(Context context, int type, String content,
                                    ResultCallback<Throwable> onError, ResultCallback<Integer> onNext) {
        AsyncUtil.doAsync(context, asyncCallback -> {
            if (type == 1) {
                if (UserSession.getInstance(context).getConfig().textCheckEnabled == 1) {
                    checkTextContent(content, UUID.randomUUID().toString().replaceAll("-", ""), onError, onNext);
                    return;
                }
            } else if (type == 2) {
                if (UserSession.getInstance(context).getConfig().imageCheckEnabled == 1) {
                    // For type 2 the content is a JSON array of upload sources, not a URL; every
                    // original URL in it goes into one request, so two sources give a two-entry
                    // images array.
                    List<UploadFileResult.Sources> sources = JSON.parseArray(content, UploadFileResult.Sources.class);
                    List<String> urls = new ArrayList<>();
                    for (UploadFileResult.Sources source : sources) {
                        urls.add(source.getOriginalUrl());
                    }
                    checkImages(urls, onError, onNext);
                    return;
                }
            } else if (type == 3) {
                // 音频文件检测
                String contentJson = buildTextJson(content);
                if (UserSession.getInstance(context).getConfig().mediaCheckEnabled == 1) {
                    submitAudio(content, UUID.randomUUID().toString().replaceAll("-", ""), contentJson, onError, onNext);
                    return;
                }
            } else if (type == 6) {
                // 视频文件检测
                String contentJson = buildTextJson(content);
                if (UserSession.getInstance(context).getConfig().mediaCheckEnabled == 1) {
                    submitVideo(content, UUID.randomUUID().toString().replaceAll("-", ""), contentJson, onError, onNext);
                    return;
                }
            }
            onNext.apply(0);
        });
    }

    /**
     * 文本检测
     *
     * @param text   要检测的文本内容
     * @param dataId 数据编号
     */
    private static void checkTextContent(String text, String dataId,
                                         ResultCallback<Throwable> onError, ResultCallback<Integer> onNext) {
        // 封装请求参数
        Map<String, String> params = new HashMap<String, String>();
        // Common parameters shared with the other checkers; the timestamp and random nonce change
        // per call, so the signed string differs from one request to the next.
        params.put("secretId", SECRET_ID);
        params.put("businessId", BUSINESS_ID);
        params.put("version", VERSION);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("nonce", String.valueOf(new Random().nextInt()));
        params.put("signatureMethod", SIGNATURE_METHOD);
        params.put("dataId", dataId);

        params.put("content", text);
        // Signing must come after every other put, because sign reads only the keys present at
        // that moment; a parameter added after this line would be sent outside the signature. The
        // signature entry itself is not part of the signed string.
        params.put("signature", sign(SECRET_KEY, params));

        HttpManager.newRequest().url(TEXT_CHECK_URL)
                .params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        // The reply is parsed as a JSON object with code and msg; any code other
                        // than 200 is logged and reported as -1.
                        JsonObject textResult = new JsonParser().parse(response).getAsJsonObject();
                        int code = textResult.get("code").getAsInt();
                        String msg = textResult.get("msg").getAsString();
                        if (code == 200) {
                            JsonObject result = textResult.getAsJsonObject("result");
                            // action is the suggested verdict, and it is passed to onNext
                            // unchanged except for the suspect case below.
                            int action = result.get("action").getAsInt();
                            String taskId = result.get("taskId").getAsString();
                            JsonArray labels = result.getAsJsonArray("labels");
                            //文本建议为：0(通过)
                            if (action == 0) {
                                System.out.println(String.format("taskId=%s，文本机器检测结果：通过", taskId));
                            } else if (action == 1) {
                                System.out.println(String.format("taskId=%s，文本机器检测结果：嫌疑，需人工复审，分类信息如下：%s", taskId, labels.toString()));
                                // When the config's reviewOnSuspect is 0, a suspect result (1) is
                                // downgraded to 0; otherwise the caller receives 1.
                                if (UserSession.getInstance(MyApplication.getContext()).getConfig().reviewOnSuspect == 0) {
                                    action = 0;
                                }
                            } else if (action == 2) {
                                System.out.println(String.format("taskId=%s，文本机器检测结果：不通过，分类信息如下：%s", taskId, labels.toString()));
                            }
                            // An action outside 0 to 2 is not logged but still reaches onNext
                            // unchanged.
                            onNext.apply(action);
                        } else {
                            System.out.println(String.format("ERROR: code=%s, msg=%s", code, msg));
                            onNext.apply(-1);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Transport failures go to onError only; onNext is not called on this
                        // path.
                        onError.apply(e);
                    }
                });
    }

    /**
     * 图片检测
     *
     * @param url 要检测的图片地址
     */
    private static void checkImage(String url,
                                   ResultCallback<Throwable> onError, ResultCallback<Integer> onNext) {
        // Wraps the single URL in a list so one image goes through the same batch request as
        // several.
        List<String> urls = new ArrayList<>();
        urls.add(url);
        checkImages(urls, onError, onNext);
    }

    /**
     * Sends all URLs in one signed request and reduces the per-image results to a single value:
     * onNext(0) if the scan ends with success set, otherwise -1.
     */
    private static void checkImages(List<String> urls,
                                    ResultCallback<Throwable> onError, ResultCallback<Integer> onNext) {
        // 封装请求参数
        Map<String, String> params = new HashMap<String, String>();
        params.put("secretId", SECRET_ID);
        params.put("businessId", BUSINESS_ID);
        params.put("version", VERSION);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("nonce", String.valueOf(new Random().nextInt()));
        params.put("signatureMethod", SIGNATURE_METHOD);

        JsonArray images = new JsonArray();
        for (int i = 0; i < urls.size(); i++) {
            JsonObject image = new JsonObject();
            String url = urls.get(i);
            // The name is the text after the last slash, so dir/sub/pic.png gives pic.png; a URL
            // without a slash keeps its whole text, because lastIndexOf returns -1 and the
            // substring then starts at 0.
            String name = url.substring(url.lastIndexOf("/") + 1);
            image.addProperty("name", name);
            image.addProperty("type", 1);
            image.addProperty("data", url);
            images.add(image);
        }

        // The array is serialised to a string so it fits the string-only parameter map and is
        // covered by the signature.
        params.put("images", images.toString());
        params.put("signature", sign(SECRET_KEY, params));

        HttpManager.newRequest().url(IMAGE_CHECK_URL)
                .params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        JsonObject jsonObject = new JsonParser().parse(response).getAsJsonObject();
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();
                        if (code == 200) {
                            // Starts false, so a reply with an empty antispam array yields -1.
                            boolean success = false;
                            JsonArray antispamArray = jsonObject.getAsJsonArray("antispam");
                            // 建议为嫌疑或不通过时结束遍历
                            antispamLoop:
                            for (JsonElement json : antispamArray) {
                                JsonObject result = json.getAsJsonObject();
                                String name = result.get("name").getAsString();
                                String taskId = result.get("taskId").getAsString();
                                int status = result.get("status").getAsInt();
                                // A non-zero status for any image ends the handler at once with
                                // onNext(-1), skipping the verdict below and the logging sections
                                // after it.
                                if (status == 0) {
                                    int action = result.get("action").getAsInt();
                                    JsonArray labels = result.get("labels").getAsJsonArray();
                                    System.out.println(String.format("taskId=%s，status=%s，name=%s，action=%s",
                                            taskId, status, name, action));

                                    for (JsonElement label : labels) {
                                        JsonObject labelObject = label.getAsJsonObject();
                                        int type = labelObject.get("label").getAsInt();
                                        int level = labelObject.get("level").getAsInt();
                                        double rate = labelObject.get("rate").getAsDouble();
                                        JsonArray subLabels = labelObject.getAsJsonArray("subLabels");
                                        System.out.println(String.format("label:%s, level=%s, rate=%s, subLabels=%s",
                                                type, level, rate, subLabels.toString()));
                                    }

                                    // Action 0 sets success and moves on to the next image, while
                                    // 1 and 2 end the scan. With actions 0 then 2, success becomes
                                    // true and then false, so the caller gets -1; with 0 then 1
                                    // and reviewOnSuspect 0, it stays true and the caller gets 0.
                                    // An action outside 0 to 2 leaves success as the previous
                                    // image set it.
                                    switch (action) {
                                        case 0:
                                            System.out.println("");
                                            success = true;
                                            break;
                                        case 1:
                                            System.out.println("");
                                            // Mirrors the text check: a suspect image counts as
                                            // passed only when reviewOnSuspect is 0, but the scan
                                            // stops either way.
                                            if (UserSession.getInstance(MyApplication.getContext()).getConfig().reviewOnSuspect == 0) {
                                                success = true;
                                            } else {
                                                success = false;
                                            }
                                            break antispamLoop;
                                        case 2:
                                            System.out.println("");
                                            success = false;
                                            break antispamLoop;
                                    }
                                } else {
                                    System.out.println(String.format(
                                            "",
                                            taskId, status, name));
                                    onNext.apply(-1);
                                    return;
                                }
                            }

                            // 成功返回0，否则返回非0
                            if (success) {
                                // The verdict is delivered here, before the remaining sections,
                                // which only print and cannot change what the caller received.
                                onNext.apply(0);
                            } else {
                                onNext.apply(-1);
                            }

                            JsonArray contentArray = jsonObject.getAsJsonArray("");
                            // A missing section is replaced by an empty array, so its loop simply
                            // does not run.
                            for (JsonElement jsonElement : contentArray == null ? new JsonArray() : contentArray) {
                                JsonObject result = jsonElement.getAsJsonObject();
                                String name = result.get("name").getAsString();
                                String taskId = result.get("taskId").getAsString();
                                JsonArray details = result.get("details").getAsJsonArray();
                                System.out.println(String.format("taskId=%s,name=%s", taskId, name));

                                for (JsonElement detail : details) {
                                    JsonObject detailObject = detail.getAsJsonObject();
                                    String content = detailObject.get("content").getAsString();
                                    JsonArray lineContents = detailObject.getAsJsonArray("lineContents");
                                    System.out.println(String.format(
                                            "",
                                            content, lineContents.toString()
                                    ));
                                }

                            }

                            // 内嵌的人脸检测
                            JsonArray faceArray = jsonObject.getAsJsonArray("face");
                            // Face details are printed only, with the face count and contents of
                            // each detail.
                            for (JsonElement json : faceArray == null ? new JsonArray() : faceArray) {
                                JsonObject result = json.getAsJsonObject();
                                String name = result.get("name").getAsString();
                                String taskId = result.get("taskId").getAsString();
                                JsonArray details = result.get("details").getAsJsonArray();
                                System.out.println(String.format("taskId=%s,name=%s", taskId, name));

                                for (JsonElement detail : details) {
                                    JsonObject detailObject = detail.getAsJsonObject();
                                    int faceNumber = detailObject.get("faceNumber").getAsInt();
                                    JsonArray faceContents = detailObject.getAsJsonArray("faceContents");
                                    System.out.println(String.format("识别人脸数量:%s, 人物信息及坐标信息:%s", faceNumber, faceContents.toString()));
                                }
                            }

                            // 质量检测
                            JsonArray qualityArray = jsonObject.getAsJsonArray("quality");
                            // Quality details are printed only; metaInfo and boarderInfo are read
                            // as nested objects.
                            for (JsonElement json : qualityArray == null ? new JsonArray() : qualityArray) {
                                JsonObject result = json.getAsJsonObject();
                                String name = result.get("name").getAsString();
                                String taskId = result.get("taskId").getAsString();
                                JsonArray details = result.get("details").getAsJsonArray();
                                System.out.println(String.format("taskId=%s,name=%s", taskId, name));

                                for (JsonElement detail : details) {
                                    JsonObject detailObject = detail.getAsJsonObject();
                                    float aestheticsRate = detailObject.get("aestheticsRate").getAsFloat();
                                    JsonObject metaInfo = detailObject.getAsJsonObject("metaInfo");
                                    JsonObject boarderInfo = detailObject.getAsJsonObject("boarderInfo");
                                    System.out.println(String.format(
                                            "",
                                            aestheticsRate, metaInfo.toString(), boarderInfo.toString()
                                    ));
                                }
                            }

                        } else {
                            // A non-200 reply reports -1 without reading the antispam array.
                            System.out.println(String.format("ERROR: code=%s, msg=%s", code, msg));
                            onNext.apply(-1);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // As in the text check, transport failures reach onError and never onNext.
                        onError.apply(e);
                    }
                });
    }


    /**
     * 音频提交
     *
     * @param url         音频文件地址
     * @param account     账号标识
     * @param callbackMsg 用户自定义callback信息
     */
    private static void submitAudio(String url, String account, String callbackMsg,
                                    ResultCallback<Throwable> onError, ResultCallback<Integer> onNext) {
        // The request names a callbackUrl on the app's server and passes the caller's JSON
        // description as callback; the reply handled here carries only a submission status and
        // task id.
        Map<String, String> params = new HashMap<String, String>();
        params.put("secretId", SECRET_ID);
        params.put("businessId", AUDIO_BUSINESS_ID);
        params.put("version", VERSION);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("nonce", String.valueOf(new Random().nextInt()));
        params.put("signatureMethod", SIGNATURE_METHOD);

        params.put("url", url);

        // The caller's id travels as account here, where the video submit sends it as dataId.
        params.put("account", account);
        // serverUrl is concatenated directly with the path, so it must end with a slash for the
        // two to join.
        params.put("callbackUrl", UserSession.getInstance(MyApplication.getContext()).getConfig().serverUrl + "base/secret/audio/callback/receive");
        params.put("callback", callbackMsg);
        params.put("signature", sign(SECRET_KEY, params));

        HttpManager.newRequest().url(AUDIO_SUBMIT_URL)
                .params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        JsonObject jsonObject = new JsonParser().parse(response).getAsJsonObject();
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();

                        if (code == 200) {
                            JsonObject result = jsonObject.get("result").getAsJsonObject();
                            String taskId = result.get("taskId").getAsString();
                            int status = result.get("status").getAsInt();
                            if (status == 0) {
                                System.out.println(String.format("SUBMIT SUCCESS: taskId=%s", taskId));
                            } else {
                                System.out.println(String.format("SUBMIT FAIL: taskId=%s, status=%s", taskId, status));
                            }
                            // The submission status is passed through: 0 when it is 0, any other
                            // value exactly as the reply gave it.
                            onNext.apply(status);
                        } else if (code == 417) {
                            System.out.println("");
                            // A 417 code is reported as 0, the same value as an accepted
                            // submission.
                            onNext.apply(0);
                        } else {
                            System.out.println(String.format("ERROR: code=%s, msg=%s", code, msg));
                            onNext.apply(-1);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        onError.apply(e);
                    }
                });
    }

    /**
     * 视频提交
     *
     * @param videoUrl      视频文件地址
     * @param dataId        数据编号
     * @param callbackValue 用户自定义callback信息
     */
    private static void submitVideo(String videoUrl, String dataId, String callbackValue,
                                    ResultCallback<Throwable> onError, ResultCallback<Integer> onNext) {
        // Same flow as submitAudio but with VIDEO_BUSINESS_ID, the id sent as dataId and the video
        // callback path; there is no 417 case, so every non-200 code gives -1.
        Map<String, String> params = new HashMap<String, String>();
        params.put("secretId", SECRET_ID);
        params.put("businessId", VIDEO_BUSINESS_ID);
        params.put("version", VERSION);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("nonce", String.valueOf(new Random().nextInt()));
        params.put("signatureMethod", SIGNATURE_METHOD);

        params.put("url", videoUrl);
        params.put("dataId", dataId);
        params.put("callbackUrl", UserSession.getInstance(MyApplication.getContext()).getConfig().serverUrl + "base/secret/video/callback/receive");
        params.put("callback", callbackValue);
        params.put("signature", sign(SECRET_KEY, params));

        HttpManager.newRequest().url(VIDEO_SUBMIT_URL)
                .params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        JsonObject jsonObject = new JsonParser().parse(response).getAsJsonObject();
                        int code = jsonObject.get("code").getAsInt();
                        String msg = jsonObject.get("msg").getAsString();

                        if (code == 200) {
                            JsonObject result = jsonObject.getAsJsonObject("result");
                            int status = result.get("status").getAsInt();
                            String taskId = result.get("taskId").getAsString();
                            if (status == 0) {
                                System.out.println(String.format("", taskId));
                            } else {
                                System.out.println(String.format("", taskId));
                            }
                            // As for audio, the status from the reply is passed to onNext
                            // unchanged.
                            onNext.apply(status);
                        } else {
                            System.out.println(String.format("ERROR: code=%s, msg=%s", code, msg));
                            onNext.apply(-1);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        onError.apply(e);
                    }
                });
    }


    /**
     * 生成签名信息
     *
     * @param secretKey 签名密钥
     * @param params    请求参数
     * @return 签名
     */
    private static String sign(String secretKey, Map<String, String> params) {
        // Builds the string to sign by sorting the keys, appending each key followed by its value,
        // then the secret key, and returns ByteUtils.encode of its UTF-8 bytes. For example,
        // {nonce=5, content=hi} with key K gives contenthinonce5K. Sorting makes the result
        // independent of HashMap iteration order.
        String[] keys = params.keySet().toArray(new String[0]);
        Arrays.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            // A null value is appended as the text null, as StringBuilder.append(String) does.
            sb.append(key).append(params.get(key));
        }
        sb.append(secretKey);
        try {
            // If this throws, the message is printed and the method falls through to return null.
            return ByteUtils.encode(sb.toString().getBytes("UTF-8"));
        } catch (Exception e) {
            System.out.println("[ERROR] not supposed to happen: " + e.getMessage());
        }
        return null;
    }

    /**
     * Describes a chat message as a JSON string for the media submit callback field, holding
     * sender, receiver, content, send time and group flag. Its source is 0, where buildTextJson
     * writes 1.
     */
    public static String buildMessageJson(ChatMessage message) {
        JsonObject object = new JsonObject();
        object.addProperty("fromUserId", message.getFromUserId());
        object.addProperty("fromUserName", message.getFromUserName());
        object.addProperty("", message.getToUserId());
        object.addProperty("toUserName", message.getToUserName());
        object.addProperty("content", message.getContent());
        object.addProperty("timeSend", message.getTimeSend());
        object.addProperty("isGroup", message.isGroup());
        object.addProperty("source", "0");
        return object.toString();
    }

    /**
     * Builds the description for content without a message: only the current user's id, the text,
     * the current time from TimeUtil.now and source 1.
     */
    public static String buildTextJson(String text) {
        JsonObject object = new JsonObject();
        object.addProperty("fromUserId", UserSession.getInstance(MyApplication.getContext()).getUserId(""));
        object.addProperty("content", text);
        object.addProperty("timeSend", TimeUtil.now());
        object.addProperty("source", "1");
        return object.toString();
    }
}
