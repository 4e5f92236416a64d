package com.galbedex.module.video;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.galbedex.base.router.ActivityRouter;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.base.router.SimpleIRouterService;
import com.galbedex.common.modules.BaseClient;
import com.galbedex.common.modules.ModuleManager;
import com.galbedex.module.video.api.VideoService;
import com.galbedex.module.video.api.VideoServiceImpl;
import com.galbedex.module.video.view.ShortVideoMainListFragment;
import com.galbedex.module.video.view.ShortVideoMeListActivity;

import java.util.Map;

/**
 * Short-video module: its model client is the VideoService, it serves the short-video list
 * fragment to other modules and registers the player list pages.
 */
public class VideoClient extends BaseClient<VideoService> {

    /**
     * Obtained from ModuleManager rather than constructed here.
     */
    public static VideoClient getClient() {
        return ModuleManager.getInstance().getModule(VideoClient.class);
    }

    @Override
    protected Class<? extends VideoService> getModelIMPLClass() {
        return VideoServiceImpl.class;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        ActivityRouter.registerFragmentService(new SimpleIRouterService() {
            @Override
            public Fragment getShoreVideoListFragment(int viewType, long vId) {
                return ShortVideoMainListFragment.Companion.newInstance(vId, viewType);
            }
        });
    }

    /**
     * Both routes open the player list: "/video/main" from the recommended row, the single list
     * from a tap in the short-video grid.
     */
    @Override
    public void injectPageRouter(Map<String, Class<?>> router) {
        router.put(RouterUrl.get().ACTIVITY_SHORT_VIDEO_MAIN, ShortVideoMeListActivity.class);
        router.put(RouterUrl.get().ACTIVITY_SHORT_VIDEO_SINGLE_LIST, ShortVideoMeListActivity.class);
    }
}
