package com.galbedex.module;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbedex.base.router.ActivityRouter;
import com.galbedex.lib.common.util.R;
import com.galbedex.base.UserDataManager;
import com.galbedex.lib.net.NetLib;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.LocalServer;

/**
 * The app's hosts pointed at a local server (SmApp has started the app: routes, database, modules
 * from the manifest); pages are opened by their route URL as the app opens them.
 */
public final class ModuleTestSupport {
    private ModuleTestSupport() {
    }

    public static LocalServer startApp() throws IOException {
        LocalServer server = LocalServer.start(0);
        System.setProperty(NetLib.HOSTS_PROPERTY, server.getBaseUrl());
        // the splash's step (the user from the database), then no user left by an earlier test:
        // the database helper stays open across the tests of this JVM
        UserDataManager.init(RuntimeEnvironment.getApplication(), null);
        UserDataManager.getInstance().logout(null);
        return server;
    }

    public static void stopApp(LocalServer server) {
        System.clearProperty(NetLib.HOSTS_PROPERTY);
        server.stop();
    }

    /**
     * Opens the route from the given page (or the application) and returns the page it started.
     */
    public static <A extends Activity> A open(Activity from, String url, Map<String, String> params) {
        ActivityRouter.startActivity(from != null ? from : RuntimeEnvironment.getApplication(), url, params);
        return started(from);
    }

    /**
     * The page the given page (or the application) started last, created and resumed.
     */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A started(Activity from) {
        Intent intent = from != null ? shadowOf(from).getNextStartedActivity()
                : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no page started", intent);
        try {
            Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper until the condition holds (work on other threads posts back to it).
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * The text of the last SmToast shown, or null.
     */
    public static String lastToast() {
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) {
            return null;
        }
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.id_tv_loadingmsg);
        return text.getText().toString();
    }

    /**
     * The text view under root showing exactly this text (a dialog's message or button), or null.
     */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits for the latest dialog to show the text, then returns that dialog.
     */
    public static Dialog waitForDialog(String text) {
        waitFor("dialog " + text, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Posts a form to the local server, as a check of what it keeps.
     */
    public static JsonObject post(LocalServer server, String endpoint, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + endpoint).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(lastToast()));
    }
}
