package com.galbedex.common.modules;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galbedex.base.SmCommonModule;
import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.ICommonDialogHolder;
import com.galbedex.common.apis.IShareHolder;
import com.galbedex.lib.thirdshare.UmengModule;
import com.galbedex.lib.thirdshare.UmengShareHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModuleManagerTest {
    @Test
    public void modulesNamedInTheManifestAreStartedWithTheirApiHolders() throws IllegalAccessException {
        // As SmApp starts them
        Application app = RuntimeEnvironment.getApplication();
        ModuleManager.getInstance().init(app);
        ModuleManager.getInstance().register(SmCommonModule.class);
        ModuleManager.getInstance().initModules();

        assertSame(SmCommonModule.getInstance(), ApiManager.getInstance().getApi(app, ICommonDialogHolder.class));
        assertNotNull(ModuleManager.getInstance().getModule(UmengModule.class));
        assertTrue(ApiManager.getInstance().getApi(app, IShareHolder.class) instanceof UmengShareHolder);
    }
}
