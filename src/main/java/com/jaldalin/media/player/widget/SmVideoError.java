package com.jaldalin.media.player.widget;

import com.galbedex.common.ISmMediaPlayer;

/**
 * Text for the error codes an ISmMediaPlayer reports.
 */
public class SmVideoError {

  public static String getErrorMessage(int errorCode) {
    switch (errorCode) {
      case ISmMediaPlayer.ERROR_IO:
        return "视频读取失败";
      case ISmMediaPlayer.ERROR_TIMEOUT:
        return "视频加载超时";
      case ISmMediaPlayer.ERROR_MALFORMED:
      case ISmMediaPlayer.ERROR_UNSUPPORTED:
      case ISmMediaPlayer.ERROR_GENERIC:
        return "不支持的视频格式";
      case ISmMediaPlayer.ERROR_NETWORK_DENIED:
        return "网络不可用";
      case ISmMediaPlayer.ERROR_SERVER_DIED:
        return "播放服务中断";
      default:
        return "播放出错";
    }
  }
}
