package com.jaldalin.media.player;

import com.galbedex.common.ISmMediaPlayer;

/**
 * MediaListener with empty callbacks: override only the events needed. onError returns false,
 * leaving the error unhandled.
 */
public class SimpleMediaListener implements ISmMediaPlayer.MediaListener {
  @Override public void onPrepared(ISmMediaPlayer mp) {
  }

  @Override public void onCompletion() {
  }

  @Override public void onSeekComplete() {
  }

  @Override public void onVideoSizeChanged(int mWidth, int mHeight) {
  }

  @Override public boolean onError(int what) {
    return false;
  }

  @Override public void onInfo(int info, int extra) {
  }

  @Override public void onBufferingUpdate(int buffering) {
  }

  @Override public void onImageCaptured(byte[] bytes) {
  }

  @Override public void onFirstFrameStart() {
  }
}
