package com.galbedex.common;

import android.view.Surface;

import java.io.IOException;

/**
 * Playback contract implemented per engine. Callers track progress through getPlayerState and the
 * MediaListener callbacks.
 */
public interface ISmMediaPlayer {
    int SCALE_MODE_DEFAULT=3;
    /**
     * Info codes for buffering start and end, the same values as android.media.MediaPlayer uses.
     */
    int BUFFERING_START=701;
    int BUFFERING_END=702;
    /**
     * Error codes. All are negative, which keeps them apart from the positive buffering codes.
     */
    int ERROR_UNKNOWN=-1;
    int ERROR_IO=-2;
    int ERROR_TIMEOUT=-3;
    int ERROR_MALFORMED=-4;
    int ERROR_UNSUPPORTED=-5;
    int ERROR_SERVER_DIED=-2003;
    int ERROR_NETWORK_DENIED=-2008;
    int ERROR_GENERIC=-9527;
    int ERROR_CODE_OTHER=-4410;

    void setDataSource(String url) throws IOException;
    void prepare();

    void start();

    void stop();

    void pause();

    void resume();

    void reset();

    void release();

    void seekTo(int pos);

    void setVolume(float left, float right);

    void mute(boolean mute);

    void setLoop(boolean looping);

    void setAudioStreamType(int streamType);

    void setVideoScalingMode(int mode);

    void setCache(String cachePath, long maxCache);

    void setDebugEnable(boolean debug);

    void setMediaListener(MediaListener listener);

    boolean isPlaying();

    long getDuration();

    long getCurrentPosition();

    int getVideoWidth();

    int getVideoHeight();

    void setSurface(Surface surface);

    String getUrl();

    PlayerState getPlayerState();

    /**
     * Values after ERROR carry no description; go by the implementing player for their meaning.
     */
    enum PlayerState {
        /** 初始状态 */
        IDLE,
        /** 正在准备中 */
        PREPARING,
        /** 已进入准备状态 */
        PREPARED,
        /** 正在播放 */
        PLAYING,
        /** 缓冲中 */
        BUFFERING,
        /** 播放暂停 */
        PAUSED,
        /** 播放完成 */
        COMPLETED,
        /** 发生错误 */
        ERROR,
        RECONNECTING,
        PLAYING_CACHE,
        DESTROYED
    }

    /**
     * Events reported by a player. onPrepared passes the player itself, so one listener can serve
     * several players.
     */
    interface MediaListener{
        void onPrepared(ISmMediaPlayer mp);
        void onCompletion();
        void onSeekComplete();
        void onVideoSizeChanged(int mWidth, int mHeight);
        boolean onError(int what);
        void onInfo(int info, int extra);
        void onBufferingUpdate(int buffering);
        void onImageCaptured(byte[] bytes);
        void onFirstFrameStart();
    }
}
