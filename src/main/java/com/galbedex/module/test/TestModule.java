/*
 * Registers the BodyTestService module with the app's module system. It supplies
 * BodyTestRepository as the implementation class, maps four route keys to their activities, and on
 * creation registers a router service that opens the ACTIVITY_LUBAN_RULER route. getInstance
 * fetches the shared instance from ModuleManager instead of constructing one.
 */
package com.galbedex.module.test;

import android.app.Activity;
import android.content.Context;

import com.galbedex.base.router.ActivityRouter;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.base.router.SimpleIRouterService;
import com.galbedex.common.modules.BaseClient;
import com.galbedex.common.modules.ModuleManager;
import com.galbedex.module.test.api.BodyTestRepository;
import com.galbedex.module.test.api.BodyTestService;
import com.galbedex.module.test.view.BodyTestInputActivity;
import com.galbedex.module.test.view.BodyTestResultActivity;
import com.galbedex.module.test.view.LubanActivity;
import com.galbedex.module.test.view.book.AnswerBookActivity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
public class TestModule extends BaseClient<BodyTestService> {

    public static TestModule getInstance() {
        return ModuleManager.getInstance().getModule(TestModule.class);
    }

    @Override
    protected Class<? extends BodyTestService> getModelIMPLClass() {
        return BodyTestRepository.class;
    }

    @Override
    public void injectPageRouter(Map<String, Class<?>> pages) {
        pages.put(RouterUrl.get().ACTIVITY_TEST_BODY_RESULT, BodyTestResultActivity.class);
        pages.put(RouterUrl.get().ACTIVITY_TEST_BODY_INPUT, BodyTestInputActivity.class);
        pages.put(RouterUrl.get().ACTIVITY_LUBAN_RULER, LubanActivity.class);
        pages.put(RouterUrl.get().ACTIVITY_ANSWER_BOOK, AnswerBookActivity.class);
    }

    @Override
    public void onCreate(@NotNull Context context) {
        // The base class's setup runs before the router service is registered.
        super.onCreate(context);
        ActivityRouter.registerFragmentService(new SimpleIRouterService() {
            @Override
            public void startLubanActivity(Activity activity) {
                // Navigates by the same route key that injectPageRouter maps to LubanActivity.
                // This service therefore relies on that mapping being present.
                ActivityRouter.startActivity(activity, RouterUrl.get().ACTIVITY_LUBAN_RULER);
            }
        });
    }
}
