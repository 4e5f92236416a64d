package com.galbedex.module.video.player;

import android.net.Uri;

/**
 * Playback events of MediaPlayManager, each for the uri it concerns.
 */
public interface PlayerListener {
    void onPrepare(Uri uri);

    void onStart(Uri uri);

    void onPause(Uri uri);

    void onResume(Uri uri);

    void onStop(Uri uri);

    /**
     * Buffered percent, 100 at once for a cached file.
     */
    void onProgress(Uri uri, int percent);

    void onComplete(Uri uri);

    void onError(Uri uri, Exception error);
}
