package com.galbedex.module;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbedex.base.UserDataManager;
import com.galbedex.lib.net.NetLib;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.LocalServer;

/**
 * The app's hosts on a local server (SmApp has started the app); and waiting for what the pages
 * show.
 */
public final class ModuleStart {
    private ModuleStart() {
    }

    public static LocalServer start(Application app) throws Exception {
        LocalServer server = LocalServer.start(0);
        System.setProperty(NetLib.HOSTS_PROPERTY, server.getBaseUrl());
        // the splash's step (the user from the database), then no user left by an earlier test:
        // the database helper stays open across the tests of this JVM
        UserDataManager.init(app, null);
        UserDataManager.getInstance().logout(null);
        return server;
    }

    public static void stop(LocalServer server) {
        System.clearProperty(NetLib.HOSTS_PROPERTY);
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds (requests answer on other threads).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /**
     * The shown view under root whose text is text, or null.
     */
    public static View find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
