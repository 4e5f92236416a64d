/*
 * Receives WeChat SDK callbacks as a transient, animation-free Activity and routes each result to
 * the platform-info listener held by the registered IShareHolder. A successful share only closes
 * the page. A successful login starts a background thread that trades the auth code for an access
 * token and openid with two blocking HTTP calls. It maps the profile JSON into a string map and
 * hands it to the listener on the UI thread. Any error code is passed on with the SDK's error
 * string, and every path ends by calling finish.
 */
package com.galbedex.lib.thirdshare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;

import com.google.gson.reflect.TypeToken;
import com.galbedex.common.GsonSingleton;
import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.IShareHolder;
import com.galbedex.common.entity.ShareMedia;
import com.galbedex.lib.net.NetLib;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    /**
     * This is rebuilt from the WeChat app id on every create and every new intent.
     */
    private IWXAPI api;
    /**
     * This holds the app id and secret that are used both to build the API and to form the token
     * request URL.
     */
    private PlatformConfig.Platform platform;

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animations makes the page close without a visible transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        platform = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN);
        api = WXAPIFactory.createWXAPI(this, platform.getAppid());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the first intent, and the new callback
        // would be handled twice as the old one.
        setIntent(intent);
        platform = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN);
        api = WXAPIFactory.createWXAPI(this, platform.getAppid());
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(final BaseResp resp) {
        // The listener is read before any branch, so it can be null, and every use below checks
        // for that.
        final IShareHolder.AuthListener listener = ApiManager.getInstance().getApi(this, IShareHolder.class).getPlatformInfoListener();
        final int errCode = resp.errCode;
        switch (errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Only a login answer carries a code; a share answer just closes this page
                if (!(resp instanceof SendAuth.Resp)) {
                    finish();
                    break;
                }
                // Exchange the auth code for an access token, then load the user profile
                new Thread(new Runnable() {
                    public void run() {
                        // fetchUrl reports failures as a string instead of throwing, so a network
                        // error shows up here as text that then fails to parse further down.
                        String weChatInfo = fetchUrl("https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + platform.getAppid() + "&secret=" + platform.getAppSecret() + "&code=" + ((SendAuth.Resp) resp).code + "&grant_type=authorization_code");
                        Type type = new TypeToken<Map<String, String>>() {
                        }.getType();
                        // userInfo is filled only with the fields the reply actually contains. If
                        // nothing is found, it stays empty, and the UI step reports an error
                        // instead of completing.
                        final Map<String, String> userInfo = new ArrayMap<>();
                        try {
                            Map<String, String> dataMap = GsonSingleton.getInstance().fromJson(weChatInfo, type);
                            // If the first reply was empty or not a JSON object, dataMap can be
                            // null or the parse can throw. Either way control ends in the catch
                            // block as a RuntimeException.
                            weChatInfo = fetchUrl("https://api.weixin.qq.com/sns/userinfo?access_token=" + dataMap.get("access_token") + "&openid=" + dataMap.get("openid"));
                            JSONObject jsonObj = new JSONObject(weChatInfo);
                            if (jsonObj.has("nickname"))
                                userInfo.put("name", jsonObj.getString("nickname"));
                            if (jsonObj.has("openid"))
                                userInfo.put("openid", jsonObj.getString("openid"));
                            if (jsonObj.has("headimgurl"))
                                userInfo.put("profile_image_url", jsonObj.getString("headimgurl"));
                            if (jsonObj.has("city"))
                                userInfo.put("city", jsonObj.getString("city"));
                            if (jsonObj.has("province"))
                                userInfo.put("province", jsonObj.getString("province"));
                            if (jsonObj.has("country"))
                                userInfo.put("country", jsonObj.getString("country"));
                            if (jsonObj.has("unionid"))
                                userInfo.put("unionid", jsonObj.getString("unionid"));
                            // Only the values "1" and "2" produce a gender entry, so any other
                            // value leaves the key absent.
                            if (jsonObj.has("sex") && (jsonObj.getString("sex").equals("1") || jsonObj.getString("sex").equals("2")))
                                userInfo.put("gender", jsonObj.getString("sex").equals("1") ? "男" : "女");
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    if (listener != null) {
                                        if (userInfo.isEmpty())
                                            listener.onError(ShareMedia.WEIXIN, 0, new SmShareException("用户信息获取失败"));
                                        else
                                            listener.onComplete(ShareMedia.WEIXIN, 0, userInfo);
                                    }
                                    finish();
                                }
                            });
                        } catch (JSONException | RuntimeException e) {
                            // Both parse failures and missing token fields arrive here and are
                            // reported as the same generic error on the UI thread.
                            e.printStackTrace();
                            WXCallbackActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onError(ShareMedia.WEIXIN, 0, new SmShareException("用户信息获取失败"));
                                    }
                                    finish();
                                }
                            });
                        }
                    }
                }).start();
                break;
            // Any non-OK code, such as a user cancel, is forwarded unchanged with the SDK's error
            // string as the exception message.
            default:
                if (listener != null) {
                    listener.onError(ShareMedia.WEIXIN, errCode, new SmShareException(resp.errStr));
                }
                finish();
                break;
        }
    }

    /**
     * The URL first passes through NetLib.toLocalUrl. On success this returns the whole body, or
     * an empty string when no connection or stream is available. On any exception it returns "##"
     * followed by the message instead of throwing.
     */
    public static String fetchUrl(String strUrl) {
        try {

            URL url = new URL(NetLib.toLocalUrl(strUrl));

            URLConnection connection = url.openConnection();

            if (connection == null)
                return "";

            connection.connect();

            String res = "";
            InputStream in = connection.getInputStream();
            if (in != null) {
                try {
                    res = readStream(in);
                } finally {
                    in.close();
                    // The HttpURLConnection is disconnected in the finally block, so the socket is
                    // released even when reading fails.
                    if (connection instanceof HttpURLConnection)
                        ((HttpURLConnection) connection).disconnect();
                }
            }
            return res;

        } catch (Exception e) {
            return "##" + e.getMessage();
        }

    }

    private static String readStream(InputStream in) throws IOException {

        int nextChar;
        byte til_buffer[] = new byte[1024];

        ByteArrayOutputStream sb = new ByteArrayOutputStream();

        // Reading goes in 1024-byte chunks, and read returns -1 at the end of the stream. Each
        // chunk copies only the count actually read.
        while ((nextChar = in.read(til_buffer)) != -1) {

            sb.write(til_buffer, 0, nextChar);
        }
        // The bytes are decoded once at the end, so a multi-byte UTF-8 character split across two
        // chunks is still decoded correctly.
        return sb.toString("UTF-8");
    }
}
