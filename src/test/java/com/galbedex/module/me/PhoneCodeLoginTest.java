package com.galbedex.module.me;

import static com.galbedex.module.ModuleTestSupport.open;
import static com.galbedex.module.ModuleTestSupport.started;
import static com.galbedex.module.ModuleTestSupport.waitFor;
import static com.galbedex.module.ModuleTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galbedex.base.UserDataManager;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.module.ModuleTestSupport;
import com.galbedex.module.me.view.login.PhoneCodeLoginActivity;
import com.galbedex.module.sms.activity.PhoneCountrySelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class PhoneCodeLoginTest {
    private static final String PHONE = "13912345678";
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
    public void logsInWithTheCodeSentToThePhoneAndRefusesAWrongOne() {
        PhoneCodeLoginActivity login = open(null, RouterUrl.get().ACTIVITY_LOGIN_MAIN, null);
        setText(login, R.id.login_phone_edit, PHONE);
        login.findViewById(R.id.login_get_code).performClick();
        waitForToast("验证码已发送");
        String code = server.smsCode(PHONE);

        setText(login, R.id.login_phone_code, code.equals("1000") ? "1001" : "1000");
        login.findViewById(R.id.login_ok_btn).performClick();
        waitForToast("验证码错误");
        assertNull(UserDataManager.getInstance().getUserSystem());

        // The phone field's watcher enables the button again.
        setText(login, R.id.login_phone_edit, PHONE);
        setText(login, R.id.login_phone_code, code);
        login.findViewById(R.id.login_ok_btn).performClick();
        waitFor("login", () -> UserDataManager.getInstance().getUserSystem() != null);
        assertEquals(PHONE, UserDataManager.getInstance().getUserSystem().getAccount());
    }

    @Test
    public void picksTheDialingCodeFromTheSearchableList() {
        PhoneCodeLoginActivity login = open(null, RouterUrl.get().ACTIVITY_LOGIN_MAIN, null);
        login.findViewById(R.id.login_phone_area_et).performClick();
        Intent pickIntent = shadowOf(login).peekNextStartedActivityForResult().intent;
        PhoneCountrySelectActivity picker = started(login);
        androidx.recyclerview.widget.RecyclerView list = picker.findViewById(R.id.rv);
        waitFor("countries", () -> list.getAdapter().getItemCount() > 100);

        setText(picker, R.id.search_et, "日本");
        waitFor("search", () -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(login).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("+81", ((android.widget.TextView) login.findViewById(R.id.login_phone_area_et)).getText().toString());
    }

    private static void setText(Activity activity, int id, String text) {
        ((android.widget.TextView) activity.findViewById(id)).setText(text);
    }
}
