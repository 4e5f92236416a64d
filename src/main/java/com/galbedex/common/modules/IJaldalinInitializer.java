package com.galbedex.common.modules;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * A module of the app. ModuleManager creates it after the modules named by getDependencies, calls
 * onCreate with the application context, and adds the pages from injectPageRouter to the router.
 */
public interface IJaldalinInitializer {
    /**
     * True when delayInit should run later, on the second ModuleManager.init (AppInitService).
     */
    boolean needDelayInit();

    void onCreate(Context context);

    void delayInit(Context context);

    /**
     * Modules created before this one.
     */
    List<Class<? extends IJaldalinInitializer>> getDependencies();

    /**
     * Route url to activity class.
     */
    void injectPageRouter(Map<String, Class<?>> map);
}
