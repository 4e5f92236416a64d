/*
 * Previews a locally recorded video in a looping player and publishes it. For playback,
 * loadLibraryThenPlay loads the native play library, then setupPlayer builds the player and a new
 * texture view, and once its surface exists startPlayback prepares the file and starts it.
 * Publishing is a chain started by the submit button: uploadVideo sends the file to Qiniu,
 * uploadCover uploads a JPEG thumbnail, and publishVideo sends the addVideo request, which then
 * broadcasts the result and moves the host activity to its success page. remoteVideoUrl and
 * coverUrl are kept between attempts, so a retry skips any step that already succeeded. The
 * submitting flag blocks new submits while the chain runs and after a publish succeeds.
 */
package com.galbedex.module.video.view.upload;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galbedex.base.model.net.SmHttpClient;
import com.galbedex.base.model.net.callback.ResultUICallback;
import com.galbedex.base.util.VideoSoFileUtil;
import com.galbedex.base.views.base.BaseFragment;
import com.galbedex.common.GsonSingleton;
import com.galbedex.common.ISmMediaPlayer;
import com.galbedex.lib.common.util.TimeUtil;
import com.galbedex.lib.common.view.SmToast;
import com.galbedex.lib.db.entity.ReturnJson;
import com.galbedex.lib.db.entity.UserSystem;
import com.galbedex.lib.db.exception.ExceptionUtl;
import com.galbedex.lib.net.impl.RxAsyncHandler;
import com.galbedex.lib.net.loader.BitmapUtil;
import com.galbedex.module.video.R;
import com.galbedex.module.video.VideoClient;
import com.galbedex.module.video.api.VideoService;
import com.qiniu.android.http.ResponseInfo;
import com.jaldalin.media.player.SimpleMediaListener;
import com.jaldalin.media.player.SmIjkMediaPlayer;
import com.jaldalin.media.player.widget.SmVcResizeTextureView;
import com.jaldalin.media.player.widget.SmVideoError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.json.JSONObject;

public class ShortVideoPreviewFragment extends BaseFragment {
  private UserSystem user;
  /**
   * Local file path, read from the "video_item_data" argument that newInstance writes.
   */
  private String videoPath;
  /**
   * Uploaded cover URL; when it is empty, uploadCover regenerates and uploads a thumbnail.
   */
  private String coverUrl;
  /**
   * Qiniu URL of the uploaded file; when it is set, uploadVideo skips the upload.
   */
  private String remoteVideoUrl;
  /**
   * Set in onPrepared from the player's millisecond duration and stays 0 until then.
   */
  private long durationSeconds;
  private String description;
  private TextView timeText;
  private EditText descriptionInput;
  private CheckBox syncCheckBox;
  private ISmMediaPlayer player;
  private SmVcResizeTextureView textureView;
  private ImageView playStatusIcon;
  private FrameLayout videoContainer;
  private FrameLayout submitButton;
  /**
   * Mirrors the checkbox and is sent as a flag in addVideo.
   */
  private boolean syncToFeed = true;
  /**
   * Taken from the scaled thumbnail, not from the player, and stays 0 if no thumbnail could be
   * made.
   */
  private int videoWidth, videoHeight;
  private boolean playerPrepared;
  /**
   * Stops onResume from restarting playback the user paused, and is also set after a successful
   * publish.
   */
  private boolean pausedByUser;
  private boolean submitting;

  /**
   * Called once from initViewsAndEvents and again on each tap while not playing; every success
   * runs setupPlayer, which rebuilds the texture view and prepares the file again.
   */
  private void loadLibraryThenPlay() {
      VideoSoFileUtil.checkAndLoadVideoPlayLibrary(getActivity(), VideoSoFileUtil.LibraryType.PLAY, new VideoSoFileUtil.LoadLibraryCallback() {
          @Override
          public void onSuccess() {
              playerPrepared = true;
              setupPlayer();
          }

          @Override
          public void onError(Throwable throwable) {
              playerPrepared = false;
              // The callback can arrive after the fragment has detached, when getContext returns
              // null.
              if (getContext() != null) {
                  Toast.makeText(getContext(), "播放出错", Toast.LENGTH_SHORT).show();
              }
          }
      });
  }

  public static ShortVideoPreviewFragment newInstance(String path) {
    Bundle args = new Bundle();
    args.putString("video_item_data", path);
    ShortVideoPreviewFragment fragment = new ShortVideoPreviewFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The player instance is reused across calls; reset clears the previous data source so
   * startPlayback can set it again.
   */
  private void setupPlayer() {
    if (player == null) {
        player = new SmIjkMediaPlayer(getContext());
    }
    player.reset();
    // A new texture view replaces the old one each time, and removeAllViews drops the previous one
    // from the container.
    textureView = new SmVcResizeTextureView(getContext());
    textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
      private Surface s;

      // Playback begins only when the surface is ready, so starting depends on the texture view
      // being laid out.
      @Override public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        s = new Surface(surface);
        player.setSurface(s);
        startPlayback();
      }

      @Override public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

      }

      // Releases the Surface wrapper, and returning true lets the framework release the
      // SurfaceTexture itself.
      @Override public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (s != null) {
          s.release();
        }
        return true;
      }

      @Override public void onSurfaceTextureUpdated(SurfaceTexture surface) {

      }
    });
    FrameLayout.LayoutParams params =
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    params.gravity = Gravity.CENTER;
    textureView.setLayoutParams(params);
    videoContainer.removeAllViews();
    videoContainer.addView(textureView);
    videoContainer.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // A tap while playing pauses the video and records that the user paused it; any other
        // state reloads and rebuilds the player.
        if (player.getPlayerState() == ISmMediaPlayer.PlayerState.PLAYING) {
          pausedByUser = true;
          if (player != null) {
            player.pause();
          }
          playStatusIcon.setVisibility(View.VISIBLE);
        } else {
          pausedByUser = false;
          loadLibraryThenPlay();
        }
      }
    });
  }

  /**
   * Runs the thumbnail work on a background thread through RxAsyncHandler and handles the upload
   * in onNext.
   */
  private void uploadCover() {
    if (!TextUtils.isEmpty(coverUrl)) {
      publishVideo();
      return;
    }
    new RxAsyncHandler<Bitmap>(this) {
      @Override public Bitmap doSomethingBackground() {
        Bitmap result = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);
        // Resized through BitmapUtil.bitmapScaled with 800 by 800, and the resulting size becomes
        // videoWidth and videoHeight.
        result = BitmapUtil.bitmapScaled(result, 800, 800);
        return result;
      }

      @Override public void onNext(Bitmap bitmap) {
        videoHeight = bitmap.getHeight();
        videoWidth = bitmap.getWidth();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        SmHttpClient.uploadFile(stream.toByteArray(),
            "short_video_thumb_" + System.currentTimeMillis() + ".jpg",
            new SmHttpClient.SimpleOnFileUploadListener() {
              @Override public void onSuccess(ReturnJson returnJson) {
                // The upload response's tip carries the stored file URL.
                coverUrl = returnJson.getTip();
                publishVideo();
              }

              @Override public void onError(ReturnJson returnJson) {
                // Clearing the flag lets the user press submit again; remoteVideoUrl is kept, so a
                // retry starts at the cover.
                submitting = false;
                SmToast.showToast(getContext(), returnJson.getTip());
              }
            });
      }

      // If the thumbnail fails, publishing still goes ahead with an empty cover and the sizes left
      // as they were.
      @Override public void onError(Throwable e) {
        super.onError(e);
        e.printStackTrace();
        coverUrl = "";
        publishVideo();
      }
    }.execute();
  }

  private void publishVideo() {
    // Cleared so a failed publish can be submitted again; set again once published.
    submitting = false;
    VideoService vs = VideoClient.getClient().getModelClient();
    // The description is sent in two argument positions, and the size comes from the thumbnail.
    vs.addVideo(user.getUid(), description, description, remoteVideoUrl,
        durationSeconds, coverUrl, videoWidth, videoHeight, "", syncToFeed,
        new ResultUICallback<ReturnJson>(this, true, false) {
          @Override public void onNext(ReturnJson returnJson) {
            super.onNext(returnJson);
            if (getContext() != null) {
              // This action matches the filter registered by ShortVideoUploadSuccessFragment, and
              // the payload is the response serialized with Gson.
              Intent intent = new Intent("com.galbedex.sm.broadcast.SEND_VIDEO_SUCCESS");
              intent.putExtra("video_item_data", GsonSingleton.getInstance().toJson(returnJson));
              getContext().sendBroadcast(intent);
            }
            // Keeps onResume from restarting the preview once the success page is showing.
            pausedByUser = true;
            // Keeps a later submit from publishing the same video again.
            submitting = true;
            // The activity then switches its pager to the success page.
            if (getActivity() instanceof ShortVideoUploadActivity) {
              ((ShortVideoUploadActivity) getActivity()).onUploadSuccess(returnJson);
            }
          }
        });
  }

  /**
   * Called from onSurfaceTextureAvailable after setupPlayer has set the surface.
   */
  private void startPlayback() {
    if (player == null) {
      return;
    }
    try {
        player.setLoop(true);
      player.setMediaListener(new SimpleMediaListener() {
        @Override public boolean onError(int errorCode) {
          Toast.makeText(getContext(),
              SmVideoError.getErrorMessage(errorCode),
              Toast.LENGTH_SHORT).show();
          return true;
        }

          @Override
          public void onPrepared(ISmMediaPlayer iSmMediaPlayer) {
            textureView.setVideoSize(new Point(iSmMediaPlayer.getVideoWidth(), iSmMediaPlayer.getVideoHeight()));
          durationSeconds = player.getDuration() / 1000;
          timeText.setText(TimeUtil.getFormatTime(durationSeconds));
          player.start();
          playStatusIcon.setVisibility(View.GONE);

        }
      });
      player.setDataSource(videoPath);
      // setDataSource and prepare can throw IOException, which is shown as a playback error toast.
      player.prepare();
    } catch (IOException e) {
      Toast.makeText(getContext(), "播放出错", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * First link of the publish chain, skipped when an earlier attempt already stored the remote
   * URL.
   */
  private void uploadVideo(String path) {
    if (!TextUtils.isEmpty(remoteVideoUrl)) {
      uploadCover();
      return;
    }
    SmHttpClient.uploadQiniuFile(getContext(), path, new SmHttpClient.SimpleOnQiniuFileUploadListener() {
      @Override public void error(Exception e) {
        // Clearing the flag re-enables submit, and nothing is cached, so a retry uploads the file
        // again.
        submitting = false;
        SmToast.showToast(getContext(), ExceptionUtl.catchTheError(e));
      }

      @Override public void complete(String url, ResponseInfo info, JSONObject response) {
        remoteVideoUrl = url;
        uploadCover();
      }
    });
  }

  @Override public int getLayoutID() {
    return R.layout.fragment_short_video_upload;
  }

  /**
   * Reads the path, binds the views, wires the checkbox and submit button, and starts playback
   * straight away.
   */
  @Override protected void initViewsAndEvents(View view) {
    Bundle bundle = getArguments();
    if (bundle != null) {
      videoPath = bundle.getString("video_item_data");
    }
    videoContainer = (FrameLayout) view.findViewById(R.id.short_video_upload_video);
    timeText = (TextView) view.findViewById(R.id.short_video_upload_time);
    descriptionInput = (EditText) view.findViewById(R.id.short_video_upload_et);
    syncCheckBox = (CheckBox) view.findViewById(R.id.short_video_upload_cb);
    playStatusIcon = (ImageView) view.findViewById(R.id.short_video_upload_play_status);
    submitButton = (FrameLayout) view.findViewById(R.id.short_video_upload_submit);
    syncCheckBox.setChecked(syncToFeed);
    syncCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        syncToFeed = isChecked;
      }
    });
    submitButton.setOnClickListener(new View.OnClickListener() {
      long lastClickTime = 0;

      @Override public void onClick(View v) {
        // Clicks less than 1500 ms apart are dropped; for example, a click at 1000 ms followed by
        // one at 2000 ms ignores the second (1000 < 1500).
        if (System.currentTimeMillis() - lastClickTime < 1500) {
          return;
        }
        if (submitting) {
          return;
        }
        // The time is recorded only after both guards pass, so dropped clicks do not extend the
        // window.
        lastClickTime = System.currentTimeMillis();
        if (player != null) {
          player.pause();
        }
        playStatusIcon.setVisibility(View.VISIBLE);
        // Without a logged-in user the host activity closes instead of uploading.
        if (getLoginUser() == null) {
          getActivity().finish();
        } else {
          user = getLoginUser();
          description = descriptionInput.getText().toString();
          if (TextUtils.isEmpty(description)) {
            SmToast.showToast(getContext(), "请填写视频简介");
            // Returns before submitting is set, so the button stays usable after this prompt.
            return;
          }
          submitting = true;
          uploadVideo(videoPath);
        }
      }
    });
    loadLibraryThenPlay();
  }

  /**
   * Stops and releases the player when the fragment is destroyed.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    if (player != null) {
      player.stop();
      player.release();
    }
  }

  /**
   * Pauses the player when the fragment pauses and shows the play icon.
   */
  @Override public void onPause() {
    super.onPause();
    if (player != null) {
      player.pause();
      playStatusIcon.setVisibility(View.VISIBLE);
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Resumes only if the user did not pause, and hides the icon only if the player actually
    // reports PLAYING.
    if (player != null && !pausedByUser) {
      player.resume();
      if (player.getPlayerState() == ISmMediaPlayer.PlayerState.PLAYING) {
        playStatusIcon.setVisibility(View.GONE);
      }
    }
  }
}
