/*
 * Adapts an IjkMediaPlayer to the ISmMediaPlayer interface and mirrors its progress in a
 * PlayerState field that both the public calls and the player's callbacks update. The expected
 * order is: load once, construct, setDataSource to store the path, setMediaListener, then prepare
 * to hand the path over and start loading asynchronously. start follows once onPrepared has
 * arrived. Each call that reaches the native player first checks isReleased, so after release
 * those calls do nothing and queries return 0 or false. Error and info codes from the player are
 * translated here before they reach the listener.
 */
package com.jaldalin.media.player;

import android.content.Context;
import android.view.Surface;

import com.galbedex.common.ISmMediaPlayer;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkLibLoader;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class SmIjkMediaPlayer implements ISmMediaPlayer {

  private IjkMediaPlayer mediaPlayer;
  /**
   * prepare also reads this field to report a data source failure, so the listener should be set
   * before prepare.
   */
  private MediaListener mIMediaListener;
  /**
   * setDataSource only stores this path; the native player first receives it in prepare.
   */
  private String videoPath;
  private ISmMediaPlayer.PlayerState mPlaterState = ISmMediaPlayer.PlayerState.IDLE;
  private Context mContext;
  /**
   * Set once by release and never cleared, so this object cannot be used again afterwards.
   */
  private boolean isReleased = false;

  public SmIjkMediaPlayer(Context context) {
    mContext = context;
    initPlayer();
  }

  /**
   * The loader passed here loads nothing, so the native libraries must already be in memory. load
   * is the method that puts them there and is expected to run before the first instance is built.
   */
  private void initPlayer() {
    mediaPlayer =
        new IjkMediaPlayer(
            new IjkLibLoader() {
              @Override
              public void loadLibrary(String libName)
                  throws UnsatisfiedLinkError, SecurityException {
              }
            });
    mediaPlayer.setScreenOnWhilePlaying(true);
    mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);

    // 设置播放前的最大探测时间
    mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "analyzemaxduration", 100L);
    mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1L);
    // These settings limit how much of the stream is read and analyzed before playback begins,
    // here a 10240-byte probe.
    mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240L);
    // 每处理一个packet之后刷新io上下文
    mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1L);
    // 重连次数
    mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "reconnect", 5);
    // 最大缓冲大小
    mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 1024 * 1024);
    // 丢帧
    mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 5);
  }

  /**
   * Static and meant to run before any instance exists. The loader given here does the real
   * library loading, unlike the one used in initPlayer. Profiling for the player library is then
   * started.
   */
  public static final void load(IjkLibLoader libLoader) {
    IjkMediaPlayer.loadLibrariesOnce(libLoader);
    IjkMediaPlayer.native_profileBegin("libijkplayer.so");
  }

  @Override
  public long getCurrentPosition() {
    // Like the other getters, this answers 0 instead of touching a released native player.
    if (mediaPlayer != null && !isReleased) {
      return mediaPlayer.getCurrentPosition();
    } else {
      return 0;
    }
  }

  @Override
  public long getDuration() {
    if (mediaPlayer != null && !isReleased) {
      return mediaPlayer.getDuration();
    } else {
      return 0;
    }
  }

  @Override
  public PlayerState getPlayerState() {
    return mPlaterState;
  }

  @Override
  public String getUrl() {
    return videoPath;
  }

  @Override
  public int getVideoHeight() {
    if (mediaPlayer != null && !isReleased) {
      return mediaPlayer.getVideoHeight();
    } else {
      return 0;
    }
  }

  @Override
  public int getVideoWidth() {
    if (mediaPlayer != null && !isReleased) {
      return mediaPlayer.getVideoWidth();
    } else {
      return 0;
    }
  }

  @Override
  public boolean isPlaying() {
    if (mediaPlayer != null && !isReleased) {
      return mediaPlayer.isPlaying();
    } else {
      return false;
    }
  }

  @Override
  public void mute(boolean mute) {
  }

  @Override
  public void pause() {
    if (mediaPlayer != null && !isReleased) {
      // The state is set before the native call. resume restarts playback only from this PAUSED
      // state.
      mPlaterState = PlayerState.PAUSED;
      mediaPlayer.pause();
    }
  }

  @Override
  public void prepare() {
    if (mediaPlayer != null && !isReleased) {
      try {
        // Any exception from setDataSource or prepareAsync, such as one caused by a null path,
        // lands in the catch. The catch reports -2 to any listener and sets the state back to
        // IDLE.
        mediaPlayer.setDataSource(videoPath);
        // 异步加载
        mediaPlayer.prepareAsync();
        // PREPARING is set after prepareAsync returns. PREPARED comes later from the onPrepared
        // callback, and only if a non-null listener was registered.
        mPlaterState = PlayerState.PREPARING;
      } catch (Exception e) {
        e.printStackTrace();
        if (mIMediaListener != null) {
          mIMediaListener.onError(-2);
        }
        mPlaterState = PlayerState.IDLE;
      }
    }
  }

  @Override
  public void release() {
    if (mediaPlayer != null && !isReleased) {
      // DESTROYED is final. The flag set below turns every later call into a no-op, including a
      // second release.
      mPlaterState = PlayerState.DESTROYED;
      mediaPlayer.release();
      isReleased = true;
    }
  }

  @Override
  public void reset() {
    if (mediaPlayer != null && !isReleased) {
      // Only the native player is reset; the tracked state keeps its current value.
      mediaPlayer.reset();
    }
  }

  @Override
  public void resume() {
    if (mediaPlayer != null && !isReleased) {
      // Does nothing unless the tracked state is PAUSED. After stop, completion or an error,
      // resume has no effect.
      if (mPlaterState == PlayerState.PAUSED) {
        mPlaterState = PlayerState.PLAYING;
        mediaPlayer.start();
      }
    }
  }

  @Override
  public void seekTo(int milliSecond) {
    if (mediaPlayer != null && !isReleased) {
      mediaPlayer.seekTo(milliSecond);
    }
  }

  @Override
  public void setAudioStreamType(int streamtype) {
    if (mediaPlayer != null && !isReleased) {
      mediaPlayer.setAudioStreamType(streamtype);
    }
  }

  @Override
  public void setCache(String cacheDir, long maxSize) {
  }

  @Override
  public void setDataSource(String path) throws IOException {
    // Only remembers the path. Nothing reaches the native player until prepare, so this must be
    // called before it.
    videoPath = path;
  }

  @Override
  public void setDebugEnable(boolean isDebuged) {
    if (mediaPlayer != null && !isReleased) {
      mediaPlayer.setLogEnabled(isDebuged);
    }
  }

  @Override
  public void setLoop(boolean isLoop) {
    if (mediaPlayer != null && !isReleased) {
      mediaPlayer.setLooping(isLoop);
    }
  }

  @Override
  public void setMediaListener(final MediaListener listener) {
    // The field is updated even after release. Native callbacks, however, are registered only
    // while the player is live and the listener is non-null, and passing null does not remove
    // callbacks registered earlier.
    mIMediaListener = listener;
    if (mediaPlayer != null && !isReleased) {
      if (listener != null) {
        mediaPlayer.setOnPreparedListener(
            new IMediaPlayer.OnPreparedListener() {
              @Override
              public void onPrepared(IMediaPlayer iMediaPlayer) {
                // Each callback below uses the listener captured at registration, not the field.
                mPlaterState = PlayerState.PREPARED;
                listener.onPrepared(SmIjkMediaPlayer.this);
              }
            });
        mediaPlayer.setOnBufferingUpdateListener(
            new IMediaPlayer.OnBufferingUpdateListener() {
              @Override
              public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
                listener.onBufferingUpdate(i);
              }
            });
        mediaPlayer.setOnCompletionListener(
            new IMediaPlayer.OnCompletionListener() {
              @Override
              public void onCompletion(IMediaPlayer iMediaPlayer) {
                mPlaterState = PlayerState.COMPLETED;
                listener.onCompletion();
              }
            });
        mediaPlayer.setOnErrorListener(
            new IMediaPlayer.OnErrorListener() {
              @Override
              public boolean onError(IMediaPlayer iMediaPlayer, int i, int i2) {
                // The first argument maps to listener codes as follows: -1004, 100 or -110 give
                // -3; 1 gives -1; 200 or -1007 keep -2003; -1010 gives -9527. Any other value, for
                // example -38, gives -1. The second argument is ignored.
                int errorReason = -2003;
                switch (i) {
                    // IO 错误、服务中断、视频流超时
                  case -1004:
                  case 100:
                  case -110:
                    errorReason = -3;
                    break;
                    // 播放遇到未知错误
                  case 1:
                    errorReason = -1;
                    break;
                    // 保持默认错误码
                  case 200:
                  case -1007:
                    break;
                    // 当前视频不支持
                  case -1010:
                    errorReason = -9527;
                    break;
                  default:
                    errorReason = -1;
                    break;
                }
                mPlaterState = PlayerState.ERROR;
                listener.onError(errorReason);
                // Returning true reports the error to the player as handled.
                return true;
              }
            });
        mediaPlayer.setOnSeekCompleteListener(
            new IMediaPlayer.OnSeekCompleteListener() {
              @Override
              public void onSeekComplete(IMediaPlayer iMediaPlayer) {
                listener.onSeekComplete();
              }
            });
        mediaPlayer.setOnInfoListener(
            new IMediaPlayer.OnInfoListener() {
              @Override
              public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i2) {
                // Info code 10002 is treated as the first frame starting; it moves the state to
                // PLAYING and calls onFirstFrameStart.
                if (i == 10002) {
                  mPlaterState = PlayerState.PLAYING;
                  listener.onFirstFrameStart();
                } else if (i == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                  mPlaterState = PlayerState.BUFFERING;
                } else if (i == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
                  // When buffering ends, the state becomes PLAYING only if the player reports that
                  // it is playing; otherwise it stays BUFFERING.
                  mPlaterState =
                      mediaPlayer.isPlaying() ? PlayerState.PLAYING : mPlaterState;
                }
                // Every info code is forwarded after the state update, whether or not it was
                // handled above. Returning false leaves the code unhandled for the player.
                listener.onInfo(i, i2);
                return false;
              }
            });
      }
    }
  }

  @Override
  public void setSurface(Surface surface) {
    if (mediaPlayer != null && !isReleased) {
      mediaPlayer.setSurface(surface);
    }
  }

  @Override
  public void setVideoScalingMode(int mode) {
  }

  @Override
  public void setVolume(float leftVolume, float rightVolume) {
    if (mediaPlayer != null && !isReleased) {
      mediaPlayer.setVolume(leftVolume, rightVolume);
    }
  }

  @Override
  public void start() {
    if (mediaPlayer != null && !isReleased) {
      // PLAYING is recorded without checking the tracked state, so a start issued before
      // onPrepared still reports PLAYING.
      mediaPlayer.start();
      mPlaterState = PlayerState.PLAYING;
    }
  }

  @Override
  public void stop() {
    if (mediaPlayer != null && !isReleased) {
      // IDLE is set here, and resume ignores that state.
      mPlaterState = PlayerState.IDLE;
      mediaPlayer.stop();
    }
  }
}
