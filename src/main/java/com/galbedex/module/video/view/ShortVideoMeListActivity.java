/*
 * Hosts a short-video list screen. It reads an id, a view type and serialized list data from the
 * launching intent. It then checks and loads the native playback library, and only after that
 * succeeds does it add a lazy-mode ShortVideoRvFragment into the container with those values. If
 * loading fails it shows a toast with the mapped error, and the back view finishes the screen.
 */
package com.galbedex.module.video.view;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.galbedex.base.util.VideoSoFileUtil;
import com.galbedex.base.views.base.BaseActivity;
import com.galbedex.lib.common.view.SmToast;
import com.galbedex.lib.net.error.ExceptionHandler;
import com.galbedex.module.video.R;

public class ShortVideoMeListActivity extends BaseActivity {
  @Override public int getLayoutId() {
    return R.layout.activity_shore_video_me_list;
  }

  @Override protected void onSmViewCreated() {
    setStatusBar(true, false);
    findViewById(R.id.short_video_me_list_back).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    // Missing extras fall back to id 0 and view type 1, while the list data may be null and is
    // passed on as it is.
    final long idstr = getLongExtra("idstr", 0);
    final int viewType = getIntExtra("video_view_type", 1);
    final String listData = getIntent().getStringExtra("video_list_data");

      // The fragment is added only inside onSuccess, so its player code never runs before the play
      // library is loaded.
      VideoSoFileUtil.checkAndLoadVideoPlayLibrary(this, VideoSoFileUtil.LibraryType.PLAY, new VideoSoFileUtil.LoadLibraryCallback() {
          @Override
          public void onSuccess() {
              FragmentTransaction bt = getSupportFragmentManager().beginTransaction();
              ShortVideoRvFragment fragment = ShortVideoRvFragment.Companion.newInstance(listData, 0, viewType, idstr);
              bt.add(R.id.short_video_me_list_container, fragment);
              fragment.setIsLazyFragmentMode(true);
              bt.show(fragment);
              // Marks the fragment visible straight away, since no pager hosts it to set the hint.
              fragment.setUserVisibleHint(true);
              bt.commit();
          }

          @Override
          public void onError(Throwable throwable) {
              SmToast.showToast(ShortVideoMeListActivity.this, ExceptionHandler.catchTheError(ShortVideoMeListActivity.this, throwable));
          }
      });
  }
}
