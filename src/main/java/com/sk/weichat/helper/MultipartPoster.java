/*
 * Sends multipart/form-data POST requests over HttpURLConnection and returns the response body as
 * a string. postFiles first adds language, system, device, request-number and signing fields to
 * the caller's map, then moves those entries into request headers and streams the files from disk.
 * postImage sends the map unchanged plus one JPEG part built from a byte array. Both write every
 * text field first, then the file parts, then the closing delimiter. Both return null when there
 * is nothing to upload, and "" when any exception is thrown.
 */
package com.sk.weichat.helper;

import android.os.Build;
import android.text.TextUtils;

import com.sk.weichat.MyApplication;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.DeviceUtil;

import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.conn.ConnectTimeoutException;

public class MultipartPoster {
    private static final String LINE_BREAK = "\r\n";
    private static final String MULTIPART_TYPE = "multipart/form-data";
    /**
     * In the body each part starts with "--" plus this value, while the Content-Type header
     * carries the value alone. No field value or file content may contain it, or the server would
     * split the body at that point.
     */
    private static final String BOUNDARY = "------WebKitFormBoundarywL3jvc3wm30NCvQt";

    /**
     * 文件上传方法(无传输进度)
     *
     * @param pServiceUrl   上传路径(绝对地址)
     * @param params        参数
     * @param filePaths     上传文件路径
     * @return 返回响应资源 如XML或者Json格式资源等
     */
    public String postFiles(String pServiceUrl, Map<String, String> params, List<String> filePaths) {
        // result stays "" unless the whole request and the response read succeed, because it is
        // assigned only after the body is fully read.
        String result = "";
        if (filePaths == null || filePaths.size() == 0) {
            return null;
        }
        // 返回结果
        InputStream in = null;
        // 连接对象
        HttpURLConnection conn = null;
        // 输出对象
        DataOutputStream os = null;
        try {
            // 关闭http keepAlive
            System.setProperty("http.keepAlive", "false");
            // 解析URL建立连接
            URL url = new URL(pServiceUrl);
            conn = (HttpURLConnection) url.openConnection();

            // 移动设备客户端标识
            conn.setRequestProperty("User-Agent", getUserAgent());
            // 设置当前语言
            String language = Locale.getDefault().getLanguage();
            // The caller's map is modified here, so it must be mutable. A null or unmodifiable map
            // throws, is caught below, and yields "". Only a language code equal to "tw", ignoring
            // case, is sent as "big5"; for example "en" is sent unchanged.
            params.put("language", TextUtils.equals(language.toLowerCase(), "tw") ? "big5" : language);
            // 设置当前操作系统
            params.put("_sysname", "android");
            params.put("_sysversion", DeviceUtil.getOsVersion());
            // The request number added next has the form "A-" + userId + "-" + a 17-digit
            // yyyyMMddHHmmssSSS timestamp.
            params.put("_deviceno", DeviceUtil.getDeviceId(MyApplication.getContext()));
            // 设置当前请求序号
            params.put("_reqtransno", "A-" + UserSession.getInstance(MyApplication.getContext()).getUserId("") + "-"
                    + DateFormatUtils.format(new Date(), "yyyyMMddHHmmssSSS"));
            // 为参数签名
            LoginSecureHelper.addSecureParams(MyApplication.getContext(), params, false);

            // 将安全相关字段设为Header
            conn.setRequestProperty("language", params.remove("language"));
            // These moves run after addSecureParams has seen the complete map, so signing covers
            // every field. Removing the entries keeps them out of the text parts built below.
            conn.setRequestProperty("access_token", params.remove("access_token"));
            conn.setRequestProperty("salt", params.remove("salt"));
            conn.setRequestProperty("secret", params.remove("secret"));
            // 将系统信息字段设为Header
            conn.setRequestProperty("_sysname", params.remove("_sysname"));
            conn.setRequestProperty("_sysversion", params.remove("_sysversion"));
            conn.setRequestProperty("_deviceno", params.remove("_deviceno"));
            conn.setRequestProperty("_reqtransno", params.remove("_reqtransno"));

            conn.setDoInput(true);
            conn.setUseCaches(false);
            // Both timeouts are in milliseconds: 50000 ms is 50 seconds for connecting and again
            // for each read.
            conn.setConnectTimeout(50000);// 50秒
            conn.setReadTimeout(50000);// 50秒
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Type", MULTIPART_TYPE + "; boundary=" + BOUNDARY);

            // 1. 传普通字段
            StringBuilder textEntity = new StringBuilder();
            // Each map entry becomes one text part. For example {"uid":"7"} yields
            // "--BOUNDARY\r\nContent-Disposition: form-data; name="uid"\r\n\r\n7\r\n". The whole
            // text is encoded with the platform default charset by getBytes().
            for (Map.Entry<String, String> entry : params.entrySet()) {
                textEntity.append("--");
                textEntity.append(BOUNDARY);
                textEntity.append(LINE_BREAK);
                textEntity.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_BREAK +
                        LINE_BREAK);
                textEntity.append(entry.getValue());
                textEntity.append(LINE_BREAK);
            }

            // 准备传输内容
            os = new DataOutputStream(conn.getOutputStream());
            // 传输数据
            os.write(textEntity.toString().getBytes());
            // 2. 传文件字段
            for (int i = 0; i < filePaths.size(); i++) {
                // Skipped empty paths still use up their index, so part names follow list
                // positions. For example, ["a.png", "", "b.jpg"] sends parts named file0 and
                // file2.
                String filePath = filePaths.get(i);
                if (TextUtils.isEmpty(filePath)) {
                    continue;
                }
                // Keeps the text after the last "/". A path with no "/" gives lastIndexOf -1, so
                // the whole path becomes the filename.
                String filename = filePath.substring(filePath.lastIndexOf("/") + 1);
                String fileEntity = "Content-Disposition: form-data; name=\"file" + i + "\"; filename=\"" + filename +
                        "\"" + LINE_BREAK +
                        "Content-Type: " + getMimeType(filename) + LINE_BREAK +
                        LINE_BREAK;
                os.write(("--" + BOUNDARY + "\r\n").getBytes());
                os.write(fileEntity.getBytes());
                // A missing file throws FileNotFoundException here. It is caught below, so the
                // whole upload returns "" even if earlier parts were already written.
                FileInputStream fis = new FileInputStream(filePath);
                byte[] buffer = new byte[1024]; // 1KByte
                int count = 0;
                // 读取文件数据
                while ((count = fis.read(buffer)) != -1) {
                    os.write(buffer, 0, count);
                }
                // The CRLF after the file bytes ends this part before the next "--BOUNDARY" line
                // or the closing delimiter.
                os.writeBytes(LINE_BREAK);
                fis.close();
                os.flush();
            }
            // The closing delimiter has "--" on both sides of the boundary. Without it the server
            // cannot tell that the last part has ended.
            os.writeBytes("--" + BOUNDARY + "--" + LINE_BREAK);

            // 获取返回数据
            in = conn.getInputStream();
            InputStreamReader reader = new InputStreamReader(in, "utf-8");
            StringBuffer strBuf = new StringBuffer();
            int ch;
            // The reader decodes the response as UTF-8 one character at a time until end of
            // stream.
            while ((ch = reader.read()) != -1) {
                strBuf.append((char) ch);
            }
            result = strBuf.toString();
        } catch (ConnectTimeoutException e) {
            e.printStackTrace();
        } catch (EOFException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The connection is disconnected before the streams are closed. A failure while
            // closing is only logged and does not change the returned result.
            if (conn != null) {
                conn.disconnect();
            }
            try {
                if (os != null) {
                    os.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 文件上传方法(无传输进度)
     *
     * @param pServiceUrl 上传路径(绝对地址)
     * @param params      参数
     * @param bytes       上传的图片数据
     * @return 返回响应资源 如XML或者Json格式资源等
     */
    public String postImage(String pServiceUrl, Map<String, String> params, byte[] bytes) {
        // Returns null for null or empty bytes before any connection is made. Unlike postFiles, it
        // sets no User-Agent, adds no device or signing fields, and sends params exactly as given.
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        String result = "";
        // 返回结果
        InputStream in = null;
        // 连接对象
        HttpURLConnection conn = null;
        // 输出对象
        DataOutputStream os = null;
        try {
            // 关闭http keepAlive
            System.setProperty("http.keepAlive", "false");
            // 解析URL建立连接
            URL url = new URL(pServiceUrl);
            conn = (HttpURLConnection) url.openConnection();

            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setConnectTimeout(50000);// 50秒
            conn.setReadTimeout(50000);// 50秒
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Type", MULTIPART_TYPE + "; boundary=" + BOUNDARY);

            // 1. 传普通字段
            StringBuilder textEntity = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                textEntity.append("--");
                textEntity.append(BOUNDARY);
                textEntity.append(LINE_BREAK);
                textEntity.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_BREAK +
                        LINE_BREAK);
                textEntity.append(entry.getValue());
                textEntity.append(LINE_BREAK);
            }

            // 准备传输内容
            os = new DataOutputStream(conn.getOutputStream());
            // 传输数据
            os.write(textEntity.toString().getBytes());
            // 2. 传Image字段
            String filename = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg";
            // The image always goes in a single part named "file1", with a generated name such as
            // IMG_yyyyMMdd_HHmmss.jpg and type image/jpg, whatever the actual byte format is.
            String fileEntity = "Content-Disposition: form-data; name=\"file1\"; filename=\"" + filename + "\"" +
                    LINE_BREAK +
                    "Content-Type: image/jpg" + LINE_BREAK +
                    LINE_BREAK;
            os.write(("--" + BOUNDARY + "\r\n").getBytes());
            os.write(fileEntity.getBytes());

            // The raw bytes are written as they are, then a CRLF ends the part, as in postFiles.
            os.write(bytes);
            os.writeBytes(LINE_BREAK);

            os.writeBytes("--" + BOUNDARY + "--" + LINE_BREAK);

            // 获取返回数据
            in = conn.getInputStream();
            InputStreamReader reader = new InputStreamReader(in, "utf-8");
            StringBuffer strBuf = new StringBuffer();
            int ch;
            while ((ch = reader.read()) != -1) {
                strBuf.append((char) ch);
            }
            result = strBuf.toString();
        } catch (ConnectTimeoutException e) {
            e.printStackTrace();
        } catch (EOFException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            try {
                if (os != null) {
                    os.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Matching is by exact suffix, so only the listed spellings are recognised. For example
     * "a.JPEG" gives image/jpg, but "a.jpeg" and "a.Png" fall through to application/octet-stream.
     */
    private static final String getMimeType(String pFilename) {
        if (pFilename.endsWith(".png") || pFilename.endsWith(".PNG")) {
            return "image/png";
        } else if (pFilename.endsWith(".jpg") || pFilename.endsWith(".JPEG") || pFilename.endsWith(".JPG")) {
            return "image/jpg";
        } else if (pFilename.endsWith(".bmp") || pFilename.endsWith(".BMP")) {
            return "image/bmp";
        } else {
            return "application/octet-stream";
        }
    }

    /**
     * Builds a string such as "example_mall/2.2.9 (Linux; U; Android 13; <model> Build/<id>)". An
     * empty release string is replaced with "1.0". The model is added only when the build codename
     * is "REL", and the Build/ part only when Build.ID is non-empty.
     */
    protected String getUserAgent() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("example_mall");
        sb.append("/");
        sb.append("2.2.9");
        sb.append(" (Linux; U; Android ");
        String version = Build.VERSION.RELEASE;
        sb.append(version.length() > 0 ? version : "1.0");
        if ("REL".equals(Build.VERSION.CODENAME)) {
            String model = Build.MODEL;
            if (model.length() > 0) {
                sb.append("; ");
                sb.append(model);
            }
        }
        String id = Build.ID;
        if (id.length() > 0) {
            sb.append(" Build/");
            sb.append(id);
        }
        sb.append(")");
        return sb.toString();
    }
}
