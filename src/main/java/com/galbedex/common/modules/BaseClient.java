package com.galbedex.common.modules;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Module with a model client: an instance of getModelIMPLClass, made on first use.
 */
public abstract class BaseClient<M> implements IJaldalinInitializer {
    private Context applicationContext;
    private M modelClient;

    protected abstract Class<? extends M> getModelIMPLClass();

    public synchronized M getModelClient() {
        if (modelClient == null) {
            try {
                modelClient = getModelIMPLClass().newInstance();
            } catch (IllegalAccessException | InstantiationException e) {
                throw new IllegalStateException(e);
            }
        }
        return modelClient;
    }

    /**
     * Null until onCreate has run.
     */
    public Context getApplicationContext() {
        return applicationContext;
    }

    @Override
    public void onCreate(Context context) {
        applicationContext = context.getApplicationContext();
    }

    @Override
    public boolean needDelayInit() {
        return false;
    }

    @Override
    public void delayInit(Context context) {
    }

    @Override
    public List<Class<? extends IJaldalinInitializer>> getDependencies() {
        return new ArrayList<>();
    }

    @Override
    public void injectPageRouter(Map<String, Class<?>> map) {
    }
}
