/*
 * Plays audio and video from web, file and content URIs through one reused MediaPlayer held in a
 * lazily built shared instance. startPlayback refuses overlapping requests with a counter and
 * defers while a prepare is in flight. It then sets up audio routing, audio focus and the
 * proximity sensor, and resolves the URI to a cached file, a FileProvider URI or the raw URL
 * before preparing the player. The attached callbacks start playback, seek to a resume position,
 * and report progress, errors and completion to a single PlayerListener. Stopping releases focus,
 * audio mode, sensor and wake lock; a full release also drops the listener, URI and option flags.
 */
package com.galbedex.module.video.player;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Surface;

import androidx.core.content.FileProvider;

import com.galbedex.lib.common.util.SmLogger;
import com.galbedex.lib.db.exception.ReturnJsonCodeException;
import com.galbedex.lib.net.base.OkHttpUtil;
import com.galbedex.lib.net.impl.IRxHandler;
import com.galbedex.lib.net.impl.RxAsyncHandler;
import com.galbedex.lib.net.impl.RxDelayHandler;
import com.galbedex.module.video.R;
import com.galbedex.module.video.model.bean.VoicePlayJson;
import com.galbedex.module.video.util.VideoFileCache;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The shared instance from getInstance() holds a single player, listener and set of flags, so
 * every caller of that instance sees and replaces the same playback.
 */
@SuppressWarnings({"ResultOfMethodCallIgnored", "deprecation"})
public class MediaPlayManager implements SensorEventListener {
    private static final String TAG = "SmMediaPlayManager";

    // The URI the caller asked for, reported in every listener callback; it stays the original web
    // or file URI even when the player reads a cache file or FileProvider URI.
    private Uri mediaUri;
    private MediaPlayer mediaPlayer;
    private PlayerListener listener;
    // True from just before prepare() until onPrepared or a release; while set, startPlayback
    // defers new requests by one second.
    private volatile boolean preparing;
    // Set when the player starts and cleared on completion or release, but not by pause(), so
    // resume() and resumeIfPlaying() still treat a paused track as started.
    private volatile boolean playing;
    // True when a web URI was served from the file cache; onPrepared then reports progress 100 at
    // once.
    private boolean usingCache;

    // Counts outstanding startPlayback requests; any value above zero makes startPlayback refuse
    // new calls. It goes back to zero on prepare, error, completion or a failed setup.
    private AtomicInteger requestCount = new AtomicInteger();

    private AudioManager audioManager;
    private SensorManager sensorManager;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    private Sensor proximitySensor;

    private AudioManager.OnAudioFocusChangeListener audioFocusListener;

    private Context context;
    private IRxHandler rxHandler;

    private VoicePlayJson voicePlayJson;

    // Stream used for every volume read and write; setStreamType and releaseAudioResources both
    // set it to STREAM_MUSIC.
    private int streamType;
    // Milliseconds to seek to once prepared; zero means start at the beginning. stopMediaPlayer
    // clears it and startPlayback sets it from a positive start position.
    private int resumePosition;
    private int volumeStep = 1;
    private boolean wakeLockHeld;
    // Options of the current playback; startPlayback replaces this object, so setters called
    // before a new play are lost, apart from a still valid surface that is carried over.
    private PlayOptions options = PlayOptions.create();

    // With hasFocus true, requests full focus on API 26 and later or transient focus on
    // STREAM_MUSIC before that; with false, abandons it and drops the listener, so later calls
    // return early until setupAudio builds a new one. Muted playback never creates a listener, so
    // both request and abandon are skipped.
    private void setAudioFocus(AudioManager audioManager, boolean hasFocus) {
        final int sdkVersion = Build.VERSION.SDK_INT;
        if (null == audioManager || null == audioFocusListener) return;
        if (hasFocus) {
            if (sdkVersion >= 26) {
                AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
                builder.setOnAudioFocusChangeListener(audioFocusListener);
                audioManager.requestAudioFocus(builder.build());
            } else {
                audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
        } else {
            if (sdkVersion >= 26) {
                AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
                builder.setOnAudioFocusChangeListener(audioFocusListener);
                audioManager.abandonAudioFocusRequest(builder.build());
            } else {
                audioManager.abandonAudioFocus(audioFocusListener);
            }
            audioFocusListener = null;
        }
    }

    // Drops the system service handles, listener, URI and voice data and resets the option flags;
    // the start position and surface in options keep their values.
    private void resetState() {
        sensorManager = null;
        proximitySensor = null;

        powerManager = null;
        audioManager = null;

        wakeLock = null;
        listener = null;
        mediaUri = null;

        voicePlayJson = null;
        options.reset();
    }

    // Always stops the player and releases focus, audio mode, sensor and wake lock; release also
    // forgets listener and URI, so resume() then has nothing to restart. Completion passes false
    // to keep them.
    private void stopPlayback(boolean release) {
        stopMediaPlayer();
        releaseAudioResources();

        if (release) {
            this.resetState();
        }
    }

    private void releaseAudioResources() {
        preparing = false;
        playing = false;

        if (audioManager != null) {
            setAudioFocus(audioManager, false);

            streamType = AudioManager.STREAM_MUSIC;
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }

        if (sensorManager != null && proximitySensor != null) {
            sensorManager.unregisterListener(this, proximitySensor);
        }
        releaseWakeLock();
    }

    // Stops and resets only a player that is currently playing; a paused player is left as is. The
    // resume position is cleared in every case.
    private void stopMediaPlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
            } catch (IllegalStateException e) {
            }
        }
        resumePosition = 0;
    }

    // Disposing the previous handler leaves a single pending retry. After one second the request
    // runs through startPlayback again, which defers once more if a prepare is still in flight.
    private void playAfterDelay(final Context context, final Uri uri, final PlayOptions options, final PlayerListener listener) {
        if (rxHandler != null) rxHandler.dispose();

        rxHandler = new RxDelayHandler<Integer, Integer>(1, TimeUnit.SECONDS) {
            @Override
            public Integer doSomethingBackground() {
                return 1;
            }

            @Override
            public void onNext(Integer data) {
                super.onNext(data);
                startPlayback(context, uri, options, listener);
            }
        };
        rxHandler.execute();
    }

    // Downloads the URL on a background thread into the file cache so a later play of the same URL
    // reads it locally; the result is not used. A failed or bodiless response yields null, an
    // IOException false.
    private void cacheVideo(final String url) {
        RxAsyncHandler<Boolean> handler = new RxAsyncHandler<Boolean>() {
            @Override
            public Boolean doSomethingBackground() {
                OkHttpClient okHttpClient = OkHttpUtil.getOkHttpClient();
                Request request = new Request.Builder().url(url).get().build();

                try (Response response = okHttpClient.newCall(request).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        boolean isSaved = VideoFileCache.getInstance().putStream(url, response.body().byteStream());
                        SmLogger.d("缓存视频->" + url);

                        return isSaved;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
                return null;
            }

            @Override
            public void onNext(Boolean data) {

            }
        };
        handler.execute();
    }

    private void setStreamType(MediaPlayer mediaPlayer) {
        if (null != mediaPlayer) {
            streamType = AudioManager.STREAM_MUSIC;
            mediaPlayer.setAudioStreamType(streamType);
        }
    }

    // Registers the callbacks that drive playback after prepare(); each reads the listener and
    // mediaUri current when it fires, not those at registration.
    private void attachPlayerListeners() {
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Clearing the counter lets startPlayback accept the next request.
                requestCount.getAndSet(0);
                preparing = false;

                if (listener != null)
                    listener.onPrepare(mediaUri);
                // With a resume position the start is left to onSeekComplete, so onStart fires
                // only after the seek lands; a start position of 5000 seeks to 5 s before playing.
                if (resumePosition > 0) {
                    mediaPlayer.seekTo(resumePosition);
                } else {
                    mediaPlayer.start();
                    playing = true;
                    if (listener != null)
                        listener.onStart(mediaUri);
                }
                if (usingCache && listener != null) {
                    listener.onProgress(mediaUri, 100);
                }
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                requestCount.getAndSet(0);
                if (usingCache) {
                    Uri uri = mediaUri;
                }

                // The listener is told before stopPlayback(true) clears it.
                if (listener != null) {
                    listener.onError(mediaUri, new ReturnJsonCodeException(context.getString(R.string.error_media_play)));
                }
                stopPlayback(true);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playing = false;
                requestCount.getAndSet(0);
                // stopPlayback(false) keeps listener and URI, so onComplete below still reaches
                // the listener and resume() can replay the same URI.
                stopPlayback(false);
                if (listener != null) listener.onComplete(mediaUri);
            }
        });

        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                if (listener != null) listener.onProgress(mediaUri, percent);
            }
        });

        mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                // Fires after the resume seek from onPrepared and after any public seekTo,
                // restarting playback and reporting onStart each time.
                mp.start();
                playing = true;
                if (listener != null) listener.onStart(mediaUri);
            }
        });

        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Only metadata updates are mapped, to onResume; returning false leaves other info
                // events unhandled.
                if (MediaPlayer.MEDIA_INFO_METADATA_UPDATE == what && listener != null) {
                    listener.onResume(mediaUri);
                }
                return false;
            }
        });
    }

    // Steps the stream volume by one index and clamps it to 0..max: with max 15, up from 15 stays
    // 15 and down from 0 stays 0. Without an AudioManager both reads return 0 and the method
    // returns false, so the key is not consumed.
    private boolean adjustVolume(boolean increase) {
        int currentVolume = getVolume();

        int maxVolume = getMaxVolume();
        int minVolume = 0;
        int newVolume = increase ? (currentVolume + 1) : (currentVolume - 1);
        if (newVolume < 0)
            newVolume = minVolume;
        else if (newVolume > maxVolume)
            newVolume = maxVolume;

        if (mediaPlayer != null && null != audioManager) {
            // The clamped stream index is also handed to the player as its channel volume.
            float currentSystemVolume = newVolume;
            mediaPlayer.setVolume(currentSystemVolume, currentSystemVolume);
        }

        if (null != audioManager) {
            // FLAG_SHOW_UI makes the system volume panel show the change.
            audioManager.setStreamVolume(streamType, newVolume, AudioManager.FLAG_SHOW_UI);
            return true;
        }
        return false;
    }

    // Picks the route before focus is requested: with proximity enabled and no headset, sound goes
    // to the earpiece in communication mode and the proximity sensor is watched; otherwise normal
    // mode, with the speaker on only when no headset is present.
    private void setupAudio(Context context) {
        if (!options.muted) {
            audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Only a permanent loss pauses; transient losses are ignored. The pause goes
                    // to the shared instance.
                    if (null != audioManager && AudioManager.AUDIOFOCUS_LOSS == focusChange) {
                        setAudioFocus(audioManager, false);
                        getInstance().pause();
                    }
                }
            };
        }
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (null != audioManager) {
            // isHeadsetConnected reads audioManager, so it is called only inside this null check.
            boolean headSetPlugged = isHeadsetConnected();
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (options.proximityEnabled && !headSetPlugged) {
                if (null != sensorManager) {
                    proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
                    sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                } else {
                    audioManager.setMode(AudioManager.MODE_IN_CALL);
                }
                audioManager.setSpeakerphoneOn(false);
            } else {
                if (null != sensorManager) {
                    sensorManager.unregisterListener(this, proximitySensor);
                }
                audioManager.setMode(AudioManager.MODE_NORMAL);
                if (!headSetPlugged)
                    audioManager.setSpeakerphoneOn(true);
                else
                    audioManager.setSpeakerphoneOn(false);
            }
        }

        // Runs even when audioManager is null; setAudioFocus then returns at once.
        setAudioFocus(audioManager, true);
    }

    @SuppressLint("WakelockTimeout")
    private void acquireWakeLock() {
        // Only proximity playback uses the lock; onSensorChanged calls this when something is near
        // the sensor.
        if (!options.proximityEnabled) return;

        // The lock is created once per holder and turns the screen off while held; below API 21
        // none is made and nothing is acquired.
        if (null == wakeLock && null != powerManager) {
            if (Build.VERSION.SDK_INT >= 21) {
                wakeLock = powerManager.newWakeLock(
                        PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "sm:SmMediaPlayManager");
            } else {
                SmLogger.e(TAG, "Does not support on level " + Build.VERSION.SDK_INT);
            }
        }

        if (null != wakeLock) {
            // The 600000 ms timeout lets the lock lapse after ten minutes if it is never released.
            wakeLock.acquire(600000);
            wakeLockHeld = true;
        }
    }

    private void releaseWakeLock() {
        if (null != wakeLock) {
            // With reference counting off, one release frees the lock however many times acquire
            // ran; the handle is then dropped so the next acquire builds a new one.
            wakeLock.setReferenceCounted(false);
            if (wakeLock.isHeld()) wakeLock.release();
            wakeLockHeld = false;
            wakeLock = null;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int arg1) {
    }

    // Reads the stream volume index, falling back to an AudioManager fetched from context that is
    // not stored; returns 0 when none is available. The value is a stream index, not a 0..1 scale.
    private float getCurrentVolume(Context context) {
        int currentVolume = 0;
        if (audioManager == null) {
            AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (mgr == null)
                return 0;
            currentVolume = mgr.getStreamVolume(streamType);
        } else {
            currentVolume = audioManager.getStreamVolume(streamType);
        }
        return currentVolume;
    }

    // The holder class loads on the first getInstance() call, so the instance is built lazily and
    // its creation is made thread safe by class initialization.
    private static class InstanceHolder {
        static MediaPlayManager instance = new MediaPlayManager();
    }

    public static MediaPlayManager getInstance() {
        return InstanceHolder.instance;
    }

    // Both helpers read streamType and return 0 without an AudioManager, which adjustVolume relies
    // on for its clamp.
    private int getMaxVolume() {
        if (audioManager != null) {
            return audioManager.getStreamMaxVolume(streamType);
        }
        return 0;
    }


    private int getVolume() {
        if (audioManager != null) {
            return audioManager.getStreamVolume(streamType);
        }
        return 0;
    }

    // Wired headphones or headset and Bluetooth A2DP or SCO outputs count as a headset; API 23 and
    // later scan the output list and stop at the first match, older releases use the AudioManager
    // state flags. Expects audioManager to be set.
    public boolean isHeadsetConnected() {
        boolean hasHeadset = false;
        if (Build.VERSION.SDK_INT >= 23) {
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            if (null != devices) {
                for (AudioDeviceInfo device : devices) {
                    int type = device.getType();
                    if (type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                            || type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                            || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                            || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                        hasHeadset = true;
                    }
                    if (hasHeadset) break;
                }
            }
        } else {
            hasHeadset = audioManager.isWiredHeadsetOn()
                    || audioManager.isBluetoothScoOn()
                    || audioManager.isBluetoothA2dpOn();
        }
        return hasHeadset;
    }

    // Returns true when the key was handled; other keys, or no AudioManager, give false so the
    // caller can pass the event on.
    public boolean handleVolumeKey(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                return adjustVolume(true);
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return adjustVolume(false);
            default:
                break;
        }
        return false;
    }

    // Both checks use the playing flag, which pause() leaves set, so this pair can pause and later
    // resume the same track; resumeIfPlaying uses the context from the last startPlayback.
    public void pauseIfPlaying() {
        if (playing) {
            getInstance().pause();
        }
    }

    public void resumeIfPlaying() {
        if (playing) {
            getInstance().resume(this.context);
        }
    }

    // onPause is sent whenever a listener and URI exist, even if the player was not playing.
    public void pause() {
        if (null != listener && null != mediaUri) {
            listener.onPause(mediaUri);
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    // Unlike stopPlayback, keeps listener and URI, cancels any pending delayed retry and forgets
    // the surface; the current position is saved before the stop.
    public void stop() {
        if (null != listener && null != mediaUri) {
            listener.onStop(mediaUri);
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            resumePosition = mediaPlayer.getCurrentPosition();
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
            } catch (IllegalStateException e) {
            }
        }
        if (rxHandler != null) rxHandler.dispose();
        this.options.surface = null;
        releaseAudioResources();
    }

    // Seeks only while playing; when the seek completes, onSeekComplete restarts playback and
    // reports onStart.
    public void seekTo(int msec) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.seekTo(msec);
        }
    }

    // Only stores the flag in the current options, which the next startPlayback replaces.
    @Deprecated
    public void setEarpieceEnabled(boolean enabled) {
        options.earpieceEnabled = enabled;
    }

    public void setListener(PlayerListener playerListener) {
        this.listener = playerListener;
    }

    // Kept in options for the next startPlayback and carried into later options while valid; a
    // live player gets it at once.
    public void setSurface(Surface surface) {
        options.surface = surface;

        if (mediaPlayer != null && options.surface != null) {
            mediaPlayer.setSurface(options.surface);
        }
    }

    public void setProximityEnabled(boolean enabled) {
        options.proximityEnabled = enabled;
    }

    // startPlayback passes the stream volume index here, or 0 when muted.
    public void setVolume(int leftVolume, int rightVolume) {
        if (mediaPlayer != null)
            mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    // A start position of -1 is not positive, so playback begins at the start.
    public void play(Context context, Uri uri, PlayerListener playerListener) {
        PlayOptions playOptions = PlayOptions.create();
        playOptions.startPosition = -1;
        startPlayback(context, uri, playOptions, playerListener);
    }

    // Order matters: the counter check rejects overlapping calls with onStop before anything
    // changes; options are swapped next; a prepare in flight defers the call by one second; only
    // then are null arguments rejected. The previous listener gets onStop for the old URI before
    // the new one replaces it.
    public void startPlayback(Context context, Uri uri, PlayOptions options, PlayerListener playerListener) {
        if (requestCount.get() > 0) {
            if (playerListener != null) playerListener.onStop(uri);
            return;
        }

        PlayOptions previousOptions = this.options;
        this.options = null == options ? PlayOptions.create() : options;
        if (null != previousOptions && null != previousOptions.surface && previousOptions.surface.isValid())
            this.options.surface = previousOptions.surface;

        if (preparing) {
            // The caller's options object is passed on, not this.options, so a null stays null and
            // the retry builds defaults again.
            playAfterDelay(context, uri, options, playerListener);
            return;
        }

        if (context == null || uri == null) return;

        // From here until a callback or the catch block resets it, further calls are refused.
        requestCount.incrementAndGet();

        this.context = context;

        if (listener != null && mediaUri != null) {
            listener.onStop(mediaUri);
        }

        stopMediaPlayer();

        try {
            int startPos = this.options.startPosition;

            // Set after stopMediaPlayer has just cleared resumePosition.
            if (startPos > 0) resumePosition = startPos;

            setupAudio(context);

            listener = playerListener;
            // A single MediaPlayer is reused; stop may throw in states that forbid it, and reset
            // returns the player to idle either way.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                }
                mediaPlayer.reset();
            }
            setStreamType(mediaPlayer);
            attachPlayerListeners();

            int volume = this.options.muted ? 0 : (int) getCurrentVolume(this.context);
            setVolume(volume, volume);
            Uri finalUri = uri;
            mediaUri = finalUri;

            usingCache = false;
            // 未缓存的网络地址直接以 URL 字符串作为数据源
            boolean isRemoteSource = false;

            // Lowercasing lets HTTP and http match; a URI without scheme gives an empty string and
            // takes the file branch.
            String scheme = !TextUtils.isEmpty(mediaUri.getScheme()) ?
                    mediaUri.getScheme().toLowerCase(Locale.US) : "";
            boolean isWebLink = TextUtils.equals(scheme, "http") || TextUtils.equals(scheme, "https");
            if (isWebLink) {
                // A cached web URI plays from its file through a FileProvider URI; otherwise a
                // background download starts for later plays and this play streams the URL string.
                String cachedFilePath = VideoFileCache.getInstance().getCachedFilePath(finalUri.toString());
                // 获取缓存
                if (TextUtils.isEmpty(cachedFilePath)) {
                    cacheVideo(mediaUri.toString());
                    isRemoteSource = true;
                } else {
                    usingCache = true;
                    finalUri = FileProvider.getUriForFile(context,
                            context.getPackageName() + ".fileprovider", new File(cachedFilePath));
                }
            } else {
                // On Android N and later, file and scheme-less URIs are wrapped with FileProvider
                // under the package's .fileprovider authority; content URIs pass unchanged, and
                // earlier releases use the URI as given.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !TextUtils.equals(scheme, "content")) {
                    File file = new File(mediaUri.getPath());
                    finalUri = FileProvider.getUriForFile(context,
                            context.getPackageName() + ".fileprovider", file);
                }
            }

            if (null != this.options.surface) {
                mediaPlayer.setSurface(this.options.surface);
            }
            // A remote source is set by URL string; local and cached sources go through the
            // context and URI.
            if (isRemoteSource) {
                mediaPlayer.setDataSource(finalUri.toString());
            } else {
                mediaPlayer.setDataSource(context, finalUri);
            }
            preparing = true;
            // prepare() blocks until the source is ready or throws; any exception lands in the
            // catch below.
            mediaPlayer.prepare();
        } catch (Exception e) {
            // A setup failure reports a wrong-URL error to the new listener, resets the counter
            // and fully releases.
            e.printStackTrace();
            if (listener != null) {
                listener.onError(uri, new ReturnJsonCodeException(context.getString(R.string.error_media_wrong_url)));
                listener = null;
            }
            requestCount.getAndSet(0);
            stopPlayback(true);
        }
    }

    // Null options make startPlayback use defaults.
    public void playVoice(Context context, VoicePlayJson voice, PlayerListener listener) {
        playVoiceJson(context, voice, null, listener);
    }

    // An empty voice URL completes at once with Uri.EMPTY when a listener exists; otherwise the
    // voice data is kept for getVoiceJson and its URL played.
    public void playVoiceJson(Context context, VoicePlayJson voice, PlayOptions options, PlayerListener listener) {
        String voiceurl = voice.getVoiceurl();
        if (TextUtils.isEmpty(voiceurl) && listener != null) {
            listener.onComplete(Uri.EMPTY);
        } else {
            this.voicePlayJson = voice;
            startPlayback(context, Uri.parse(voiceurl), options, listener);
        }
    }

    /**
     * Stop running playback with callback.
     */
    public void stopWithCallback() {
        // The listener hears onStop before stopPlayback(true) clears it, so a later resume() does
        // nothing.
        if (listener != null && mediaUri != null) listener.onStop(mediaUri);
        stopPlayback(true);
    }

    // Needs a known listener and uri. Without a started player (none yet, or stopped and reset)
    // it starts over through play(), from the beginning.
    public void resume(Context context) {
        // playing stays true after pause(), so a paused player continues with start() from where
        // it stopped.
        if (listener != null && mediaUri != null) {
            listener.onResume(mediaUri);
            if (mediaPlayer != null && playing) mediaPlayer.start();
            else
                play(context, mediaUri, listener);
        }
    }

    public int getCurrentPosition() {
        if (mediaPlayer != null) return mediaPlayer.getCurrentPosition();
        return 0;
    }

    // Returns 1 rather than 0 without a player, so position over duration gives 0/1 = 0.
    public int getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 1;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Reacts only with a registered sensor and a playing player: a reading above 0 means
        // nothing is near, so the lock is freed and the screen stays on; a reading of 0 acquires
        // it to switch the screen off.
        if (!options.proximityEnabled) return;

        float distance = event.values[0];
        if (null != proximitySensor) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (distance > 0.0) {
                    releaseWakeLock();
                } else {
                    acquireWakeLock();
                }
            }
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public VoicePlayJson getVoiceJson() {
        return voicePlayJson;
    }

    public Uri getUri() {
        return mediaUri;
    }

    // Fetches and keeps an AudioManager from the application context when none is held, so later
    // volume reads use it too.
    public boolean isAudioModeNormal(Context context) {
        if (null == audioManager)
            audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        return null != audioManager && audioManager.getMode() == AudioManager.MODE_NORMAL;
    }

    public boolean isEarpieceEnabled(Context context) {
        return options.earpieceEnabled;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    // Reports the flag set by acquire and cleared by release, not the lock's own held state.
    public boolean isWakeLockHeld() {
        return wakeLockHeld;
    }

    public boolean isProximityEnabled() {
        return options.proximityEnabled;
    }

    // Built only through create(); the outer class reads the protected fields directly. A
    // startPosition above 0 seeks there once prepared.
    public static class PlayOptions {
        protected int startPosition;
        protected boolean muted = false;
        protected boolean proximityEnabled = false;                 // 是否启用距离感应
        protected boolean earpieceEnabled = false;                  // 是否以听筒模式播放

        private Surface surface;

        private PlayOptions() {
        }

        public static PlayOptions create() {
            return new PlayOptions();
        }

        /**
         * Clears the flags only; startPosition and surface keep their values.
         */
        protected void reset() {
            muted = false;
            proximityEnabled = false;
            earpieceEnabled = false;
        }

        public PlayOptions setStartPosition(int start) {
            startPosition = start;
            return this;
        }

        public PlayOptions setEarpieceOption(boolean earEnabled) {
            earpieceEnabled = earEnabled;
            return this;
        }

        public PlayOptions setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public PlayOptions setSurface(Surface surface) {
            this.surface = surface;
            return this;
        }

        public PlayOptions setProximityOption(boolean proximity) {
            proximityEnabled = proximity;
            return this;
        }
    }
}
