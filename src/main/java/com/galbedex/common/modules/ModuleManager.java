package com.galbedex.common.modules;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.chenenyu.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds the app's modules. init finds them in the manifest: each application meta-data entry whose
 * value is MODULE_META_VALUE names a module class. initModules creates every registered module
 * after its dependencies and hands their pages to the Router.
 */
public class ModuleManager {
    public static final String MODULE_META_VALUE = "jaldalin_module";

    private Context appContext;
    private final Map<Class<?>, IJaldalinInitializer> modules = new LinkedHashMap<>();
    private final Set<Class<?>> created = new HashSet<>();
    private final Set<Class<?>> delayInitDone = new HashSet<>();

    public static ModuleManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The first call registers the modules named in the manifest; a module class that is not in
     * the app is skipped. Later calls (AppInitService) run delayInit on the created modules that
     * ask for it, once each.
     */
    public void init(Context context) {
        if (appContext != null) {
            delayInitModules();
            return;
        }
        appContext = context.getApplicationContext();
        Bundle metaData = null;
        try {
            ApplicationInfo info = appContext.getPackageManager()
                    .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (metaData == null) {
            return;
        }
        for (String key : metaData.keySet()) {
            if (!MODULE_META_VALUE.equals(metaData.get(key))) {
                continue;
            }
            try {
                Class<?> cls = Class.forName(key);
                if (IJaldalinInitializer.class.isAssignableFrom(cls)) {
                    register(cls.asSubclass(IJaldalinInitializer.class));
                }
            } catch (ClassNotFoundException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Makes the module instance; a class registered twice keeps its first instance.
     */
    public void register(Class<? extends IJaldalinInitializer> cls) throws IllegalAccessException {
        if (modules.containsKey(cls)) {
            return;
        }
        try {
            modules.put(cls, cls.newInstance());
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates each registered module after its dependencies (registering those too), then adds
     * their pages to the Router, where a url the app has already routed keeps its class.
     */
    public void initModules() {
        final Map<String, Class<?>> pages = new HashMap<>();
        for (IJaldalinInitializer module : new ArrayList<>(modules.values())) {
            create(module, pages);
        }
        Router.handleRouteTable(routeTable -> {
            for (Map.Entry<String, Class<?>> entry : pages.entrySet()) {
                if (!routeTable.containsKey(entry.getKey())) {
                    routeTable.put(entry.getKey(), entry.getValue());
                }
            }
        });
    }

    private void create(IJaldalinInitializer module, Map<String, Class<?>> pages) {
        if (!created.add(module.getClass())) {
            return;
        }
        for (Class<? extends IJaldalinInitializer> dependency : module.getDependencies()) {
            try {
                register(dependency);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            IJaldalinInitializer dependencyModule = modules.get(dependency);
            if (dependencyModule != null) {
                create(dependencyModule, pages);
            }
        }
        module.onCreate(appContext);
        module.injectPageRouter(pages);
    }

    private void delayInitModules() {
        for (IJaldalinInitializer module : new ArrayList<>(modules.values())) {
            if (created.contains(module.getClass()) && module.needDelayInit()
                    && delayInitDone.add(module.getClass())) {
                module.delayInit(appContext);
            }
        }
    }

    /**
     * The instance registered for cls, or null.
     */
    @SuppressWarnings("unchecked")
    public <T> T getModule(Class<T> cls) {
        return (T) modules.get(cls);
    }

    static class InstanceHolder {
        static ModuleManager instance = new ModuleManager();
    }
}
