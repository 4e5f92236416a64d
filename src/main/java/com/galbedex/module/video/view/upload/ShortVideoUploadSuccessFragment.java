/*
 * Shows the result after a video is published. While its view exists it holds a non-exported
 * receiver for the send-success broadcast. When the broadcast arrives it decodes the ReturnJson,
 * shows its content as the tip, and then fetches recommended videos for the logged-in user (uid 0
 * if there is none). The list appears in a one-row horizontal grid, and the tip layout stays
 * hidden until it does.
 */
package com.galbedex.module.video.view.upload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.base.model.net.callback.ResultUICallback;
import com.galbedex.base.views.base.BaseFragment;
import com.galbedex.common.GsonSingleton;
import com.galbedex.lib.common.util.ScreenUtils;
import com.galbedex.lib.db.entity.ReturnJson;
import com.galbedex.lib.db.entity.SmContextWrap;
import com.galbedex.module.video.R;
import com.galbedex.module.video.VideoClient;
import com.galbedex.module.video.adapter.VideoListAdapter;
import com.galbedex.module.video.api.VideoService;
import com.galbedex.module.video.model.bean.SmVideoJson;

import java.util.List;

public class ShortVideoUploadSuccessFragment extends BaseFragment {
  private RecyclerView recommendList;
  private View tipLayout;
  private MyReceiver receiver;
  private ReturnJson resultJson;

  /**
   * Inner class, so it can reach the fragment's rootView and refresh the fragment's list.
   */
  class MyReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {
      if (intent != null && "com.galbedex.sm.broadcast.SEND_VIDEO_SUCCESS".equals(intent.getAction())) {
        String data = intent.getStringExtra("video_item_data");
        resultJson = GsonSingleton.getInstance().fromJson(data, ReturnJson.class);
        // resultJson is null when the extra is missing, and then the tip is left unchanged but the
        // list is still refreshed.
        if (resultJson != null) {
          TextView tip =
              (TextView) ShortVideoUploadSuccessFragment.this.rootView.findViewById(R.id.short_video_success_result_tip);
          tip.setText(resultJson.getContent());
        }
        refreshRecommendList();
      }
    }
  }

  private void fetchRecommendList(ResultUICallback<List<SmVideoJson>> callback) {
    // A missing login falls back to uid 0 rather than skipping the request.
    long uid = getLoginUser() == null ? 0 : getLoginUser().getUid();
    VideoService vs = VideoClient.getClient().getModelClient();
    vs.getRecommendVideos(uid, callback);
  }

  private void refreshRecommendList() {
    fetchRecommendList(new ResultUICallback<List<SmVideoJson>>(this, true, false) {
      @Override public void onNext(List<SmVideoJson> smVideoJsons) {
        super.onNext(smVideoJsons);
        showRecommendList(smVideoJsons);
      }
    });
  }

  private void showRecommendList(List<SmVideoJson> list) {
    tipLayout.setVisibility(View.VISIBLE);
    // One span in horizontal orientation gives a single row that scrolls sideways.
    recommendList.setLayoutManager(new GridLayoutManager(getContext(), 1,
        RecyclerView.HORIZONTAL, false));
    VideoListAdapter adapter = new VideoListAdapter(SmContextWrap.obtain(this), list);
    // Items are as wide as the screen, so one video fills the visible row.
    adapter.setItemWidth(ScreenUtils.getWidth(getContext()));
    recommendList.setAdapter(adapter);
  }

  @Override public int getLayoutID() {
    return R.layout.fragment_short_video_upload_success;
  }

  @Override protected void initViewsAndEvents(View view) {
    recommendList = (RecyclerView) view.findViewById(R.id.short_video_success_recommend);
    tipLayout = view.findViewById(R.id.short_video_success_tip_layout);
    tipLayout.setVisibility(View.GONE);
    // Drops any receiver from an earlier view before registering a new one, so the broadcast is
    // not handled twice.
    if (receiver != null && getActivity() != null) {
      getActivity().unregisterReceiver(receiver);
    }
    receiver = new MyReceiver();
    IntentFilter filter = new IntentFilter("com.galbedex.sm.broadcast.SEND_VIDEO_SUCCESS");
    if (getActivity() != null) {
      // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts from reaching this receiver.
      ContextCompat.registerReceiver(getActivity(), receiver, filter,
          ContextCompat.RECEIVER_NOT_EXPORTED);
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Nulling the field after unregistering stops the check in initViewsAndEvents from
    // unregistering it a second time.
    if (receiver != null && getActivity() != null) {
      getActivity().unregisterReceiver(receiver);
      receiver = null;
    }
  }
}
