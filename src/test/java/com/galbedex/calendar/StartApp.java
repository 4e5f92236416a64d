package com.galbedex.calendar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.galbedex.base.router.ActivityRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README "The start"): starts the app to MainActivity, opens start.open (a
 * route URL or an activity class name) if given, and saves the screen it reaches to
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppStarter starter = new AppStarter();
        try {
            Activity main = starter.startMain();
            String open = System.getProperty("start.open", "");
            if (!open.isEmpty()) {
                if (open.contains("://")) {
                    ActivityRouter.startActivity(main, open);
                } else {
                    main.startActivity(new Intent(main, Class.forName(open)));
                }
                starter.runUntil(open, () -> starter.top() != main);
            }
            // a second for what the screen loads from the server
            long end = System.currentTimeMillis() + 1000;
            starter.runUntil("a second", () -> System.currentTimeMillis() > end);
            View root = starter.top().getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File("target", "start.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("start: " + starter.top().getClass().getName() + " -> target/start.png");
        } finally {
            starter.stop();
        }
    }
}
