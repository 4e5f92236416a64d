/*
 * Service that tries to enter the foreground on creation, chosen by Android version. From 24 up it
 * only logs; below 18 it calls startForeground with a bare Notification; in between it binds
 * StarAssistService, and once connected puts both services in the foreground under id 1, takes the
 * assist one out again with its notification removed, then unbinds. It accepts no binding itself,
 * as onBind returns null.
 */
package com.selrobex.starrtcsdk.core.service;

import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.media.bitmap.LogHelper;

public class StarService extends Service {

  private AssistConnection assistConnection;

  @Override
  public void onCreate() {
    super.onCreate();
    startAssist();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    return super.onStartCommand(intent, flags, startId);
  }

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  private void startAssist() {
    try {
      // Any exception here, including from startForeground or bindService, is caught and only its
      // message logged, so onCreate still completes.
      int sdk = android.os.Build.VERSION.SDK_INT;
      if (sdk >= 24) {
        LogHelper.logError("StarService", "no assist service:" + sdk);
      } else if (sdk < 18) {
        //兼容4.3以下机型
        startForeground(1, new Notification());
      } else {
        // Reused if still set; onServiceConnected clears it after the first connection.
        if (assistConnection == null) {
          assistConnection = new AssistConnection();
        }
        bindService(new Intent(this, StarAssistService.class), assistConnection,
            Context.BIND_AUTO_CREATE);
      }
    } catch (Exception e) {
      LogHelper.logError("StarService", e.getMessage());
    }
  }

  private class AssistConnection implements ServiceConnection {

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      LogHelper.logError("StarService", "Assist onServiceConnected");
      StarAssistService starAssistService =
          ((StarAssistService.AssistBinder) service).getService();
      if (starAssistService != null) {
        startForeground(1, new Notification());
        //绑定后，通知栏拥有相同ID，然后取消通知栏显示
        starAssistService.startForeground(1, new Notification());
        starAssistService.stopForeground(true);
      }
      // The assist service is needed for this one exchange only, so the binding is dropped right
      // away and the field reset for any later startAssist.
      unbindService(assistConnection);
      assistConnection = null;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      LogHelper.logError("StarService", "Assist onServiceDisconnected");
    }
  }
}
