package com.galbedex.calendar;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;


import com.galbedex.calendar.views.MainActivity;
import com.galbedex.calendar.views.activity.PermissionReadActivity;
import com.galbedex.lib.net.NetLib;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.LocalServer;

/**
 * The host's part of a start under Robolectric (Robolectric has created SmApp from the manifest):
 * the local server behind the app's hosts, the manifest's launcher activity, then each activity
 * and service the app starts, started in turn, results going back to the activity that asked. The main
 * looper's clock follows real time.
 */
public final class AppStarter {
    public final LocalServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /** Started activities, the top last. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Activity started for a result -> the activity that asked and its request code. */
    private final Map<Activity, Object[]> requests = new HashMap<>();
    private final Map<String, Service> services = new HashMap<>();
    /** The classes of the activities started, in order. */
    public final List<Class<?>> started = new ArrayList<>();
    private int startId;
    private Activity launcher;
    private long lastStep = System.currentTimeMillis();

    public AppStarter() throws IOException {
        server = LocalServer.start(0);
        System.setProperty(NetLib.HOSTS_PROPERTY, server.getBaseUrl());
    }

    /**
     * Starts the launcher activity and follows the app (agreeing on the privacy page) to MainActivity.
     */
    public MainActivity startMain() {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null, -1);
        runUntil("MainActivity", () -> {
            if (top() instanceof PermissionReadActivity) {
                top().findViewById(R.id.button_1).performClick();
            }
            return top() instanceof MainActivity;
        });
        return (MainActivity) top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Runs the app until the condition holds: the main looper, then the activities and services
     * it started and the activities it finished (work on other threads posts back to the looper).
     */
    public void runUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what + ", at " + top() + " after " + started);
    }

    private void step() {
        // the clock follows real time, as on a device, so delayed posts run when they are due
        long now = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - lastStep));
        lastStep = now;
        startPending();
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            if (controller.get().isFinishing()) {
                finish(controller);
            }
        }
        // what the activities resumed above started
        startPending();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            startService(intent);
        }
    }

    private void startPending() {
        // the shadows keep the starts of every context in one list
        ShadowActivity.IntentForResult next;
        while (launcher != null && (next = shadowOf(launcher).getNextStartedActivityForResult()) != null) {
            start(next.intent, top(), next.requestCode);
        }
    }

    private void start(Intent intent, Activity from, int requestCode) {
        try {
            ComponentName component = intent.resolveActivity(app.getPackageManager());
            if (component == null) {
                // Android throws ActivityNotFoundException to the caller; the start goes no further
                System.out.println("start: no activity for " + intent);
                return;
            }
            ActivityInfo info = app.getPackageManager().getActivityInfo(component, PackageManager.GET_META_DATA);
            // a singleTask activity or CLEAR_TOP: the running instance gets the intent, those above it finish
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass().getName().equals(component.getClassName())
                        && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                        || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
                    for (int j = stack.size() - 1; j > i; j--) {
                        stack.get(j).get().finish();
                        finish(stack.get(j));
                    }
                    stack.get(i).newIntent(intent);
                    return;
                }
            }
            if (from != null) {
                stack.get(stack.size() - 1).pause().stop();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(component.getClassName()).asSubclass(Activity.class), intent).setup();
            stack.add(controller);
            if (launcher == null) {
                launcher = controller.get();
            }
            started.add(controller.get().getClass());
            if (requestCode >= 0 && from != null) {
                requests.put(controller.get(), new Object[]{from, requestCode});
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void finish(ActivityController<? extends Activity> controller) {
        boolean wasTop = controller.get() == top();
        if (wasTop) {
            controller.pause().stop();
        }
        controller.destroy();
        stack.remove(controller);
        Object[] request = requests.remove(controller.get());
        if (request != null) {
            ShadowActivity finished = shadowOf(controller.get());
            shadowOf((Activity) request[0]).callOnActivityResult((Integer) request[1],
                    finished.getResultCode(), finished.getResultIntent());
        }
        if (wasTop && !stack.isEmpty()) {
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    private void startService(Intent intent) {
        try {
            String name = intent.getComponent().getClassName();
            Service service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().get();
                services.put(name, service);
            }
            service.onStartCommand(intent, 0, ++startId);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Destroys what is still running and stops the server.
     */
    public void stop() {
        // only the top activity is resumed
        boolean top = true;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.remove(i);
            try {
                if (top) {
                    top = false;
                    controller.pause().stop();
                }
                controller.destroy();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        for (Service service : services.values()) {
            service.onDestroy();
        }
        System.clearProperty(NetLib.HOSTS_PROPERTY);
        server.stop();
    }
}
