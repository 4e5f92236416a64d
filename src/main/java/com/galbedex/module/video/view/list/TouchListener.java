/*
 * Callback that lets a handler consume a touch event, which may be null.
 */
package com.galbedex.module.video.view.list;

import android.view.MotionEvent;

import org.jetbrains.annotations.Nullable;
public interface TouchListener {

  boolean onTouch(@Nullable MotionEvent event);

}
