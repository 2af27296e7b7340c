/*
 * Supplies temporary OSS credentials to the Alibaba Cloud OSS SDK by fetching a JSON document from
 * a configurable URL each time getFederationToken is called. The request carries a custom
 * User-Agent and language, device, request-number and login security values, all sent as headers.
 * A StatusCode other than 200 raises a ClientException holding the returned error code and
 * message. Otherwise the four credential fields build the token.
 */
package com.sk.weichat.oss;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.sk.weichat.MyApplication;
import com.sk.weichat.config.UserSession;
import com.sk.weichat.helper.LoginSecureHelper;
import com.sk.weichat.util.DateFormatUtils;
import com.sk.weichat.util.DeviceUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 通过HttpURLConnection从指定的url获取OSS的STS临时凭证。
 */
public class StsTokenProvider extends OSSFederationCredentialProvider {

    /**
     * Read on every token request, so a setUrl call takes effect on the next fetch.
     */
    private String url;

    public StsTokenProvider(String url) {
        this.url = url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        try {
            HttpURLConnection urlConn = (HttpURLConnection) (new URL(url).openConnection());
            urlConn.setRequestProperty("User-Agent", buildUserAgent());

            Map<String, String> params = new LinkedHashMap<>();
            String language = Locale.getDefault().getLanguage();
            // A language code of tw is sent as big5, and any other code is sent unchanged.
            params.put("language", TextUtils.equals(language.toLowerCase(), "tw") ? "big5" : language);
            params.put("_sysname", "android");
            params.put("_sysversion", DeviceUtil.getOsVersion());
            params.put("_deviceno", DeviceUtil.getDeviceId(MyApplication.getInstance()));
            // Built as A-, the session user id, a dash, then the current time down to
            // milliseconds.
            params.put("_reqtransno", "A-" + UserSession.getInstance(MyApplication.getInstance()).getUserId("") + "-" + DateFormatUtils.format(new Date(), "yyyyMMddHHmmssSSS"));
            // Adds login security values to the same map. The access_token, salt and secret
            // headers below are read from what this call puts there.
            LoginSecureHelper.addSecureParams(MyApplication.getInstance(), params, false);

            // Each value is removed from the map and set as a request header. The map itself is
            // never sent.
            urlConn.setRequestProperty("language", params.remove("language"));
            urlConn.setRequestProperty("access_token", params.remove("access_token"));
            urlConn.setRequestProperty("salt", params.remove("salt"));
            urlConn.setRequestProperty("secret", params.remove("secret"));
            urlConn.setRequestProperty("_sysname", params.remove("_sysname"));
            urlConn.setRequestProperty("_sysversion", params.remove("_sysversion"));
            urlConn.setRequestProperty("_deviceno", params.remove("_deviceno"));
            urlConn.setRequestProperty("_reqtransno", params.remove("_reqtransno"));

            urlConn.setConnectTimeout(10 * 1000);
            String jsonText = IOUtils.readStreamAsString(urlConn.getInputStream(), "utf-8");
            JSONObject root = new JSONObject(jsonText);

            // A missing field makes getInt or getString throw. The catch below wraps that
            // exception, and the status-error ClientException too, in a new ClientException.
            if (root.getInt("StatusCode") != 200) {
                String errorCode = root.getString("ErrorCode");
                String errorMessage = root.getString("ErrorMessage");
                throw new ClientException("ErrorCode: " + errorCode + "| ErrorMessage: " + errorMessage);
            } else {
                String ak = root.getString("AccessKeyId");
                String sk = root.getString("AccessKeySecret");
                String token = root.getString("SecurityToken");
                String expiration = root.getString("Expiration");
                return new OSSFederationToken(ak, sk, token, expiration);
            }
        } catch (Exception e) {
            throw new ClientException(e);
        }
    }

    /**
     * Produces example_app/2.2.9 (Linux; U; Android release; model Build/id). An empty release
     * becomes 1.0. The model is added only when the codename is REL and the model is non-empty,
     * and Build/ is added only when an id exists.
     */
    protected String buildUserAgent() {

        final int BUFFER_SIZE = 64;
        StringBuilder sb = new StringBuilder(BUFFER_SIZE);

        sb.append("example_app/");
        sb.append("2.2.9");

        sb.append(" (Linux; U; Android ");

        String release = Build.VERSION.RELEASE;
        if (release.length() <= 0) {
            release = "1.0";
        }
        sb.append(release);

        String codeName = Build.VERSION.CODENAME;
        if ("REL".equals(codeName)) {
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

    public interface Resolver {
        String resolve(String url);
    }
}
