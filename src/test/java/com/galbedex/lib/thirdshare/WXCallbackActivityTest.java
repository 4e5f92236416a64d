package com.galbedex.lib.thirdshare;

import static com.galbedex.module.ModuleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galbedex.calendar.wxapi.WXEntryActivity;
import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.IShareHolder;
import com.galbedex.common.entity.ShareMedia;
import com.galbedex.module.ModuleTestSupport;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import server.LocalServer;

/**
 * WeChat's answer to a login, delivered to WXEntryActivity as the WeChat SDK delivers it; its OAuth calls
 * go to the local server through the hosts setting.
 */
@RunWith(RobolectricTestRunner.class)
public class WXCallbackActivityTest {
    private LocalServer server;

    @Before
    public void start() throws Exception {
        server = ModuleTestSupport.startApp();
    }

    @After
    public void stop() {
        ModuleTestSupport.stopApp(server);
    }

    @Test
    public void loginAnswerRefusedByTheServerIsReportedAsFailure() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> errors = new CopyOnWriteArrayList<>();
        ApiManager.getInstance().getApi(activity, IShareHolder.class).getPlatformInfo(activity, ShareMedia.WEIXIN,
                new IShareHolder.AuthListener() {
                    @Override
                    public void onStart(ShareMedia media) {
                    }

                    @Override
                    public void onComplete(ShareMedia media, int code, Map<String, String> data) {
                        throw new AssertionError("sign-in is a stand-in");
                    }

                    @Override
                    public void onError(ShareMedia media, int code, Throwable throwable) {
                        errors.add(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(ShareMedia media, int code) {
                    }
                });

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code-of-wechat";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = activity.getPackageName();
        args.bundle = bundle;
        MMessageActV2.send(activity, args);
        // The SDK starts <application id>.wxapi.WXEntryActivity, which the manifest leads to WXEntryActivity
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), activity.getPackageManager().getActivityInfo(intent.getComponent(), 0).targetActivity);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();

        waitFor("login failure", () -> errors.contains("用户信息获取失败"));
        assertTrue(entry.isFinishing());
        // the token was asked for with the manifest's app id and key
        JsonObject token = ModuleTestSupport.post(server, "kept", "kind=wechat").getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals("wx_app_id", token.get("appid").getAsString());
        assertEquals("wx_app_key", token.get("secret").getAsString());
    }
}
