package com.jaldalin.media.player.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * TextureView that keeps the video's aspect ratio: after setVideoSize it measures to the largest
 * size of that ratio fitting the space it is given.
 */
public class SmVcResizeTextureView extends TextureView {
  private Point videoSize;

  public SmVcResizeTextureView(Context context) {
    super(context);
  }

  public SmVcResizeTextureView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * A size with a zero side is ignored and the view keeps filling its space.
   */
  public void setVideoSize(Point size) {
    if (size == null || size.x <= 0 || size.y <= 0) {
      return;
    }
    videoSize = size;
    requestLayout();
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = getDefaultSize(0, widthMeasureSpec);
    int height = getDefaultSize(0, heightMeasureSpec);
    if (videoSize != null && width > 0 && height > 0) {
      // Wider than the space: fit the width; otherwise fit the height.
      if ((long) videoSize.x * height > (long) width * videoSize.y) {
        height = (int) ((long) width * videoSize.y / videoSize.x);
      } else {
        width = (int) ((long) height * videoSize.x / videoSize.y);
      }
    }
    setMeasuredDimension(width, height);
  }
}
