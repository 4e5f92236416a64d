package com.galbedex.module.video.view.list;

import android.view.MotionEvent;

import n.c.a.e_2;

public interface TouchListener {

  /**
   * Takes one touch event and returns a boolean to the caller.
   */
  boolean onTouch(@e_2 MotionEvent event);

}
