package com.galbedex.module.video;

import static com.galbedex.module.ModuleStart.find;
import static com.galbedex.module.ModuleStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galbedex.base.UserDataManager;
import com.galbedex.base.model.net.callback.SimpleSubscriber;
import com.galbedex.base.router.ActivityRouter;
import com.galbedex.base.router.RouterParams;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.calendar.AppStarter;
import com.galbedex.calendar.views.MainActivity;
import com.galbedex.lib.db.DBCommonSession;
import com.galbedex.lib.db.SmDbOpenHelper;
import com.galbedex.lib.db.entity.ReturnJson;
import com.galbedex.lib.db.entity.UserSystem;
import com.galbedex.lib.net.NetLib;
import com.galbedex.module.ModuleStart;
import com.galbedex.module.video.view.ShortVideoMeListActivity;
import com.galbedex.module.video.view.upload.ShortVideoUploadActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.LocalServer;

/**
 * Through the video module as the app joins it (SmApp's start steps, modules from the manifest, the
 * list fragment the module serves, its routes), against the local server; playback goes through
 * the player's hand-on to android.media.MediaPlayer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class VideoJobsTest {
    private static final String CLIP = "http://upload.example/files/clip.mp4";
    private LocalServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = ModuleStart.start(app);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(NetLib.toLocalUrl(CLIP)),
                new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    @After
    public void stop() {
        UserDataManager.getInstance().logout(null);
        SmDbOpenHelper.releaseHelper();
        ModuleStart.stop(server);
    }

    private static void publish(long uid, String title) throws InterruptedException {
        boolean[] done = new boolean[1];
        VideoClient.getClient().getModelClient().addVideo(uid, title, title, CLIP, 10, "", 720, 1280, "", true,
                new SimpleSubscriber<ReturnJson>() {
                    @Override
                    public void onNext(ReturnJson returnJson) {
                        done[0] = true;
                    }
                });
        waitFor(() -> done[0]);
    }

    private static View show(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host.getWindow().getDecorView();
    }

    private static JsonArray videos(LocalServer server) throws Exception {
        try (InputStream in = new URL(server.getBaseUrl() + "videolist?page=0").openStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return answer.getAsJsonArray("content");
        }
    }

    @Test
    public void gridShowsThePublishedVideos() throws Exception {
        publish(7, "山间日出");
        publish(8, "海边日落");
        View grid = show(ActivityRouter.getRouterService().getShoreVideoListFragment(RouterParams.VideoView.VIEW_TYPE_NORMAL, 0));
        waitFor(() -> find(grid, "山间日出") != null && find(grid, "海边日落") != null);
    }

    @Test
    public void aUsersListHoldsOnlyTheirVideosAndOpensTheirPlayerList() throws Exception {
        publish(7, "山间日出");
        publish(8, "海边日落");
        View grid = show(ActivityRouter.getRouterService().getShoreVideoListFragment(RouterParams.VideoView.VIEW_TYPE_MASTER, 7));
        waitFor(() -> find(grid, "山间日出") != null);
        assertNull(find(grid, "海边日落"));

        ((View) find(grid, "山间日出").getParent()).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(ShortVideoMeListActivity.class.getName(), list.getComponent().getClassName());
        Activity player = Robolectric.buildActivity(ShortVideoMeListActivity.class, list).setup().get();
        View root = player.getWindow().getDecorView();
        waitFor(() -> find(root, "山间日出") != null);
        assertNull(find(root, "海边日落"));
    }

    @Test
    public void theListPlaysTheVideoInViewAndCountsTheView() throws Exception {
        publish(7, "山间日出");
        // as the recommended row opens it
        Intent list = ActivityRouter.getIntent(app, RouterUrl.get().ACTIVITY_SHORT_VIDEO_MAIN);
        list.putExtra(RouterParams.VideoView.VIDEO_DATA, videos(server).get(0).toString());
        Activity player = Robolectric.buildActivity(ShortVideoMeListActivity.class, list).setup().get();
        waitFor(() -> player.findViewById(R.id.short_video_item_cover) != null
                && player.findViewById(R.id.short_video_item_cover).getVisibility() == View.GONE);
        waitFor(() -> {
            try {
                return videos(server).get(0).getAsJsonObject().get("lookcount").getAsInt() == 1;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void aClipWithoutACoverFrameIsPublishedWithAnEmptyCover() throws Exception {
        AppStarter starter = new AppStarter();
        try {
            publishOnTheUploadPage(starter, "frameless.mp4", "没有封面");
            JsonObject video = videos(starter.server).get(0).getAsJsonObject();
            assertEquals("没有封面", video.get("title").getAsString());
            assertEquals("", video.get("imgurl").getAsString());
        } finally {
            starter.stop();
        }
    }

    @Test
    public void submittingAgainAfterPublishingDoesNotPostTheVideoTwice() throws Exception {
        AppStarter starter = new AppStarter();
        try {
            Activity upload = publishOnTheUploadPage(starter, "sunrise.mp4", "山间日出");
            // a second tap, past the 1.5 s the button ignores taps for
            long later = System.currentTimeMillis() + 2000;
            starter.runUntil("2 s", () -> System.currentTimeMillis() > later);
            upload.findViewById(R.id.short_video_upload_submit).performClick();
            long settled = System.currentTimeMillis() + 3000;
            starter.runUntil("a second post, if any", () -> {
                try {
                    return videos(starter.server).size() > 1 || System.currentTimeMillis() > settled;
                } catch (Exception e) {
                    return false;
                }
            });
            assertEquals(1, videos(starter.server).size());
        } finally {
            starter.stop();
        }
    }

    /**
     * Signs in user 7, starts the app and publishes a local clip with the title on the upload page.
     */
    private Activity publishOnTheUploadPage(AppStarter starter, String clipName, String title) throws Exception {
        SmDbOpenHelper.init(app);
        UserSystem user = new UserSystem();
        user.setUid(7L);
        new DBCommonSession<>(app, UserSystem.class).insert(user);
        File clip = new File(app.getCacheDir(), clipName);
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[2048]);
        }
        MainActivity main = starter.startMain();
        main.startActivity(new Intent(main, ShortVideoUploadActivity.class)
                .putExtra(RouterParams.VideoView.VIDEO_ITEM_DATA, clip.getAbsolutePath()));
        starter.runUntil("the upload page", () -> starter.top() instanceof ShortVideoUploadActivity
                && starter.top().findViewById(R.id.short_video_upload_et) != null);
        Activity upload = starter.top();
        ((EditText) upload.findViewById(R.id.short_video_upload_et)).setText(title);
        upload.findViewById(R.id.short_video_upload_submit).performClick();
        starter.runUntil("published", () -> find(upload.findViewById(R.id.short_video_success_result_tip), "发布成功") != null);
        return upload;
    }

    @Test
    public void aLocalVideoIsUploadedWithItsCoverAndDescriptionAndListed() throws Exception {
        SmDbOpenHelper.init(app);
        UserSystem user = new UserSystem();
        user.setUid(7L);
        new DBCommonSession<>(app, UserSystem.class).insert(user);
        UserDataManager.init(app, null);
        File clip = new File(app.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[2048]);
        }
        String path = clip.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(path, 1000000, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));

        Activity upload = Robolectric.buildActivity(ShortVideoUploadActivity.class,
                new Intent(app, ShortVideoUploadActivity.class).putExtra(RouterParams.VideoView.VIDEO_ITEM_DATA, path))
                .setup().get();
        waitFor(() -> upload.findViewById(R.id.short_video_upload_et) != null);
        ((EditText) upload.findViewById(R.id.short_video_upload_et)).setText("第一次上传");
        upload.findViewById(R.id.short_video_upload_submit).performClick();
        // the success page: the server's tip and the recommended videos, the new one among them
        waitFor(() -> find(upload.findViewById(R.id.short_video_success_result_tip), "发布成功") != null
                && find(upload.findViewById(R.id.short_video_success_recommend), "第一次上传") != null);

        JsonObject video = videos(server).get(0).getAsJsonObject();
        assertEquals("第一次上传", video.get("title").getAsString());
        assertEquals("7", video.get("uid").getAsString());
        assertTrue(video.get("imgurl").getAsString().contains("/files/"));
        assertTrue(video.get("videourl").getAsString().contains("/files/"));
    }
}
