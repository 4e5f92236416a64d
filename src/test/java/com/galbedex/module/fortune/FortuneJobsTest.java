package com.galbedex.module.fortune;

import static com.galbedex.module.ModuleStart.find;
import static com.galbedex.module.ModuleStart.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.base.router.ActivityRouter;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.calendar.AppStarter;
import com.galbedex.calendar.views.MainActivity;
import com.galbedex.calendar.views.activity.FortuneSingleContainerActivity;
import com.galbedex.module.ModuleStart;
import com.galbedex.module.fortune.views.fortune.GpAddUserActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.LocalServer;

/**
 * Through the fortune module as the app joins it (SmApp's start steps, modules from the manifest,
 * the module's routes), against the local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FortuneJobsTest {
    private LocalServer server;

    @Before
    public void start() throws Exception {
        server = ModuleStart.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        ModuleStart.stop(server);
    }

    private static void pick(String text) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void fortunePageShowsBothTabsForTheChosenSignsAndChangesThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(FortuneSingleContainerActivity.class,
                ActivityRouter.getIntent(app, RouterUrl.get().ROUTER_MAIN_FORTUNE_FRAGMENT)).setup().get();
        View root = page.getWindow().getDecorView();
        waitFor(() -> find(root, "生肖鼠") != null && find(root, "事业平稳，按部就班即可") != null);

        ((ViewPager) page.findViewById(R.id.vp)).setCurrentItem(1);
        waitFor(() -> find(root, "白羊座") != null && find(root, "整体运势平稳，做事顺手") != null);

        find(root, "切换星座").performClick();
        pick("金牛座\n(4/21-5/21)");
        waitFor(() -> find(root, "金牛座") != null && find(root, "状态不错，效率很高") != null);

        ((ViewPager) page.findViewById(R.id.vp)).setCurrentItem(0);
        waitFor(() -> find(root, "切换生肖") != null);
        find(root, "切换生肖").performClick();
        pick("生肖牛");
        waitFor(() -> find(root, "生肖牛") != null && find(root, "工作顺利，有贵人相助") != null);
        assertEquals("牛", FortuneModule.getInstance().getTestAnimal());
        assertEquals("金牛座", FortuneModule.getInstance().getTestConstellation());
    }

    @Test
    public void fortunePageKeepsItsTitleBarWhenRecreated() {
        ActivityController<FortuneSingleContainerActivity> page = Robolectric.buildActivity(FortuneSingleContainerActivity.class,
                ActivityRouter.getIntent(RuntimeEnvironment.getApplication(), RouterUrl.get().ROUTER_MAIN_FORTUNE_FRAGMENT)).setup();
        assertEquals(View.VISIBLE, page.get().findViewById(R.id.ll_top).getVisibility());
        // a rotation: the system recreates the page and its fragment
        page.recreate();
        assertEquals(View.VISIBLE, page.get().findViewById(R.id.ll_top).getVisibility());
    }

    @Test
    public void testUsersAreAddedMadeDefaultAndDeletedOnTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(GpAddUserActivity.class,
                ActivityRouter.getIntent(app, RouterUrl.get().ACTIVITY_GP_ADD_USER)).setup().get();
        View root = page.getWindow().getDecorView();
        View list = page.findViewById(R.id.user_rv);
        for (String name : new String[]{"张三", "李四"}) {
            ((EditText) page.findViewById(R.id.et_name)).setText(name);
            page.findViewById(R.id.tv_birthday).performClick();
            pick("确定");
            page.findViewById(R.id.btn_save).performClick();
            waitFor(() -> find(list, name) != null);
        }
        // the first user is the default one
        waitFor(() -> find(root, "默认") != null);
        find(root, "设为默认").performClick();
        waitFor(() -> find(root, "设为默认") != null && testUsers().get(1).getAsJsonObject().get("isdefault").getAsInt() == 1);

        ((View) find(root, "张三").getParent().getParent()).findViewById(R.id.user_delete).performClick();
        waitFor(() -> find(root, "张三") == null);
        waitFor(() -> find(root, "设为默认") == null);
        JsonArray users = testUsers();
        assertEquals(1, users.size());
        assertEquals("李四", users.get(0).getAsJsonObject().get("username").getAsString());
    }

    @Test
    public void testUsersAddedBeforeClosingAreListedOnReopening() throws Exception {
        AppStarter starter = new AppStarter();
        try {
            MainActivity main = starter.startMain();
            Activity page = openTestUsers(starter, main);
            // the list answers empty first
            waitFor(() -> ((RecyclerView) page.findViewById(R.id.user_rv)).getAdapter().getItemCount() == 0);
            for (String name : new String[]{"张三", "李四"}) {
                ((EditText) page.findViewById(R.id.et_name)).setText(name);
                page.findViewById(R.id.tv_birthday).performClick();
                pick("确定");
                page.findViewById(R.id.btn_save).performClick();
                waitFor(() -> find(page.findViewById(R.id.user_rv), name) != null);
            }
            page.findViewById(R.id.back).performClick();
            starter.runUntil("main", () -> starter.top() == main);

            View list = openTestUsers(starter, main).findViewById(R.id.user_rv);
            waitFor(() -> find(list, "张三") != null && find(list, "李四") != null);
        } finally {
            starter.stop();
        }
    }

    private static Activity openTestUsers(AppStarter starter, MainActivity main) {
        ActivityRouter.startActivity(main, RouterUrl.get().ACTIVITY_GP_ADD_USER);
        starter.runUntil("test users", () -> starter.top() instanceof GpAddUserActivity);
        return starter.top();
    }

    private JsonArray testUsers() {
        try (InputStream in = new URL(server.getBaseUrl() + "testuserlist?uid=0").openStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return answer.getAsJsonArray("content");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
