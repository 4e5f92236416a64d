/*
 * Helper service whose binder hands back the running instance, so StarService can call
 * startForeground and stopForeground on it; binding and destruction are only logged.
 */
package com.selrobex.starrtcsdk.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.media.bitmap.LogHelper;

public class StarAssistService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    LogHelper.logError("StarAssistService", "onBind");
    return new AssistBinder();
  }

  /**
   * Returns the outer instance directly, which is what StarService's connection casts to.
   */
  public class AssistBinder extends Binder {
    public StarAssistService getService() {
      return StarAssistService.this;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    LogHelper.logError("StarAssistService", "onDestroy");
  }
}
