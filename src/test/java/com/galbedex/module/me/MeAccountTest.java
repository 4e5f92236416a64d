package com.galbedex.module.me;

import static com.galbedex.module.ModuleTestSupport.findText;
import static com.galbedex.module.ModuleTestSupport.open;
import static com.galbedex.module.ModuleTestSupport.post;
import static com.galbedex.module.ModuleTestSupport.started;
import static com.galbedex.module.ModuleTestSupport.waitFor;
import static com.galbedex.module.ModuleTestSupport.waitForDialog;
import static com.galbedex.module.ModuleTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galbedex.base.UserDataManager;
import com.galbedex.base.model.entity.SystemSettingPojo;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.common.GsonSingleton;
import com.galbedex.lib.common.util.StringUtil;
import com.galbedex.lib.db.DBCommonSession;
import com.galbedex.lib.db.entity.UserSystem;
import com.galbedex.module.ModuleTestSupport;
import com.galbedex.module.me.view.info.InitDataActivity;
import com.galbedex.module.me.view.login.PhoneCodeLoginActivity;
import com.galbedex.module.me.view.login.PhoneFindAndRegisterActivity;
import com.galbedex.module.me.view.login.PhoneLoginActivity;
import com.galbedex.module.me.view.system.AccountWriteOutActivity;
import com.galbedex.module.me.view.system.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class MeAccountTest {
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
    public void registersThenResetsThePasswordAndLogsInWithIt() throws Exception {
        String phone = "13700000001";
        PhoneCodeLoginActivity codeLogin = open(null, RouterUrl.get().ACTIVITY_LOGIN_MAIN, null);
        codeLogin.findViewById(R.id.login_account).performClick();
        PhoneLoginActivity login = started(codeLogin);

        login.findViewById(R.id.login_register).performClick();
        submitWithCode(started(login), phone, "pass1");
        waitForToast("注册成功，请登录");
        assertEquals(1, checkAccount(phone, "pass1"));

        login.findViewById(R.id.login_find_password).performClick();
        submitWithCode(started(login), phone, "pass2");
        waitForToast("修改成功");
        assertEquals(1, checkAccount(phone, "pass2"));
        assertEquals(0, checkAccount(phone, "pass1"));

        setText(login, R.id.login_phone_edit, phone);
        setText(login, R.id.login_password_edit, "pass2");
        login.findViewById(R.id.login_ok_btn).performClick();
        waitFor("login", () -> UserDataManager.getInstance().getUserSystem() != null);
        assertEquals(phone, UserDataManager.getInstance().getUserSystem().getAccount());
    }

    /**
     * Fills the register / reset page: the empty-password check holds, then the code the phone got.
     */
    private void submitWithCode(PhoneFindAndRegisterActivity page, String phone, String password) {
        // A code sent a moment ago keeps the button counting down for a minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        setText(page, R.id.login_phone_edit, phone);
        page.findViewById(R.id.login_get_code).performClick();
        waitForToast("验证码已发送");
        setText(page, R.id.login_phone_code, server.smsCode(phone));
        page.findViewById(R.id.login_ok_btn).performClick();
        waitForToast("请输入密码");
        setText(page, R.id.login_password_edit, password);
        page.findViewById(R.id.login_ok_btn).performClick();
    }

    @Test
    public void closesTheAccountOnlyWithItsPassword() throws Exception {
        UserSystem user = signIn("13700000002", "secret");
        SettingActivity setting = open(null, RouterUrl.get().ACTIVITY_SYSTEM_SETTING, null);
        setting.findViewById(R.id.setting_write_out).performClick();
        AccountWriteOutActivity writeOut = started(setting);

        confirmPassword(writeOut, "wrong");
        Dialog refused = waitForDialog("账号或密码错误");
        findText(refused.getWindow().getDecorView(), "确认").performClick();
        assertEquals(user.getUid(), (Long) UserDataManager.getInstance().getUserId());

        confirmPassword(writeOut, "secret");
        waitForDialog("注销成功");
        assertNull(UserDataManager.getInstance().getUserSystem());
        assertEquals(0, post(server, "userinfo", "uid=" + user.getUid()).get("code").getAsInt());
    }

    private void confirmPassword(Activity page, String password) {
        page.findViewById(R.id.button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.password_et)).setText(password);
        dialog.findViewById(R.id.password_confirm).performClick();
    }

    @Test
    public void savesTheProfileToTheServerAndKeepsItLocally() throws Exception {
        UserSystem user = signIn("13700000003", "secret");
        InitDataActivity info = open(null, RouterUrl.get().ACTIVITY_USER_INFO, null);
        setText(info, R.id.info_name_et, "小明");
        info.findViewById(R.id.info_save).performClick();

        waitForToast("保存成功");
        assertTrue(info.isFinishing());
        assertEquals("小明", UserDataManager.getInstance().getUserSystem().getUsername());
        JsonObject kept = post(server, "userinfo", "uid=" + user.getUid()).getAsJsonObject("content");
        assertEquals("小明", kept.get("username").getAsString());
        assertEquals("1", kept.get("perfectinfo").getAsString());
    }

    @Test
    public void settingsSwitchTheWeatherNotificationAndLogOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingActivity setting = open(null, RouterUrl.get().ACTIVITY_SYSTEM_SETTING, null);
        assertEquals(View.GONE, setting.findViewById(R.id.setting_logout).getVisibility());
        // The setting WeatherModule reads before showing its notification.
        SystemSettingPojo settings = UserDataManager.getInstance().getUserSetting(app);
        boolean shown = settings.isShowNotificationWeather();
        setting.findViewById(R.id.setting_weather_notify).performClick();
        assertEquals(!shown, settings.isShowNotificationWeather());

        signIn("13700000004", "secret");
        setting = open(null, RouterUrl.get().ACTIVITY_SYSTEM_SETTING, null);
        setting.findViewById(R.id.setting_logout).performClick();
        assertNull(UserDataManager.getInstance().getUserSystem());
        assertEquals(View.GONE, setting.findViewById(R.id.setting_logout).getVisibility());
        assertFalse(setting.findViewById(R.id.setting_write_out).isShown());
    }

    @Test
    public void savingTheCheckStatusOrLockFlagKeepsASettingSwitchedSinceLoading() {
        Application app = RuntimeEnvironment.getApplication();
        new SystemSettingPojo(app).setShowNotificationWeather(true);
        SystemSettingPojo settings = new SystemSettingPojo(app);
        settings.setShowNotificationWeather(false);
        // As the splash stores the check status after its online check
        settings.setOutOfCheckStatus(true);
        assertFalse(new SystemSettingPojo(app).isShowNotificationWeather());
        settings.setShowLockActivity(false);
        assertFalse(new SystemSettingPojo(app).isShowNotificationWeather());
    }

    /**
     * An account on the server, signed in on the device as a login leaves it.
     */
    private UserSystem signIn(String phone, String password) throws Exception {
        JsonObject json = post(server, "register", "phone=" + phone + "&password=" + StringUtil.md5(password));
        UserSystem user = GsonSingleton.getInstance().fromJson(json.get("content"), UserSystem.class);
        Application app = RuntimeEnvironment.getApplication();
        new DBCommonSession<>(app, UserSystem.class).insert(user);
        UserDataManager.init(app, null);
        return user;
    }

    private int checkAccount(String phone, String password) throws Exception {
        return post(server, "checkaccount", "account=" + phone + "&password=" + StringUtil.md5(password)).get("code").getAsInt();
    }

    private static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
