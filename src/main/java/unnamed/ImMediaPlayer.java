/*
 * Plays local audio files through one shared MediaPlayer and chooses the audio route on each play.
 * A wired or Bluetooth headset takes priority; otherwise speakerOn selects the loudspeaker or the
 * earpiece. play sets speakerOn and the completion callback, then startPlayback resets the player,
 * configures AudioManager, may register a proximity listener, and prepares and starts
 * synchronously. During playback the listener switches between loudspeaker and earpiece as the
 * phone nears or leaves the ear, and each switch restarts the same file from the beginning.
 * releaseResources runs after stop, natural completion or a load error. It resets the player,
 * restores normal audio mode, and clears the listener, callback and path.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.log.logback.ExternalMarker;

import java.io.IOException;

/**
 *
 *  播放声音工具
 */
public class ImMediaPlayer {

    /**
     * Called only when playback completes naturally; stop and load errors clear it without calling
     * it.
     */
    public interface OnStopListener {
        void onStop();
    }

    public final MediaPlayer mediaPlayer;
    /**
     * Shared instance, created on the first getInstance call.
     */
    public static ImMediaPlayer instance;

    public OnStopListener stopListener;
    public String currentPath;
    /**
     * Non-null while a proximity listener is registered. startPlayback checks it so that a second
     * listener is not registered on top of the first.
     */
    public SensorEventListener proximityListener;
    /**
     * With no headset, true routes audio to the loudspeaker and false to the earpiece. play always
     * sets it back to true.
     */
    public boolean speakerOn;

    public ImMediaPlayer() {
        mediaPlayer = new MediaPlayer();
    }

    /**
     * The outer check skips locking once the instance exists; the inner check stops two racing
     * threads from both creating one.
     */
    public static ImMediaPlayer getInstance() {
        if (instance == null) {
            synchronized (ImMediaPlayer.class) {
                if (instance == null) {
                    instance = new ImMediaPlayer();
                }
            }
        }
        return instance;
    }

    public void play(String audioPath, OnStopListener stopListener) {
        // Replacing the listener drops any previous one without calling it, even if earlier audio
        // was still playing.
        this.stopListener = stopListener;
        mediaPlayer.setOnCompletionListener(this::onPlaybackComplete);
        speakerOn = true;
        Logs.ctLog.info(
                ExternalMarker.create("ImMediaUtil",
                        "speakerOn", "true",
                        "audioPath", audioPath),
                "start play");
        startPlayback(audioPath);
    }

    /**
     * MediaPlayer.stop is called only while playing, because stopping an idle player is an invalid
     * state transition. Cleanup runs either way, and the stop listener is cleared without being
     * called.
     */
    public void stop() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        releaseResources();

        Logs.ctLog.info(
                ExternalMarker.create("ImMediaUtil",
                        "speakerOn", String.valueOf(speakerOn)),
                "stop play");
    }

    public final void startPlayback(String audioPath) {
        // A missing file returns at once. Nothing plays, currentPath is unchanged, and the
        // listener set by play stays in place without being called.
        if (!FileUtils3.isFileExists(audioPath)) {
            return;
        }
        currentPath = audioPath;
        try {
            // Reset returns the player to idle, so setDataSource is legal even if it was playing
            // or already prepared.
            mediaPlayer.reset();
            AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);

            if (audioManager != null) {
                // A headset overrides speakerOn: audio goes to the headset in normal mode whatever
                // the flag says.
                if (isHeadsetConnected()) {
                    // 正常模式（适合耳机播放）
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                    audioManager.setSpeakerphoneOn(false);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    logAudioMode("AudioManager.MODE_NORMAL", "AudioManager.STREAM_MUSIC", false);
                } else {
                    // With no headset, speakerOn picks the loudspeaker with the music stream, or
                    // the earpiece with communication mode and the voice-call stream.
                    if (speakerOn) {
                        //扬声器外放
                        audioManager.setMode(AudioManager.MODE_NORMAL);
                        audioManager.setSpeakerphoneOn(true);
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        logAudioMode("AudioManager.MODE_NORMAL", "AudioManager.STREAM_MUSIC", speakerOn);
                    } else {
                        // 听筒模式
                        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                        audioManager.setSpeakerphoneOn(false);
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                        logAudioMode("AudioManager.MODE_IN_COMMUNICATION", "AudioManager.STREAM_VOICE_CALL", speakerOn);
                    }
                }
            }
            //大屏不注册传感器
            if (!ScreenKt.isLargeScreenFromResources(Utils.getApp().getResources()) && !isHeadsetConnected() && proximityListener == null) {
                // The listener is registered before the data source is set, so events can arrive
                // while the file is loading. onSensorChanged ignores them until isPlaying is true.
                registerProximitySensor();
            }

            mediaPlayer.setDataSource(audioPath);
            // prepare is synchronous and blocks the calling thread until the player is ready to
            // start.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            Logs.ctLog.info(
                    ExternalMarker.create("ImMediaUtil",
                            "speakerOn", String.valueOf(speakerOn),
                            "exception", StackTraceUtils.getStackTraceString(e)),
                    "play error");
            releaseResources();
        }
    }

    /**
     * The speakerOn parameter shadows the field, so callers pass the value they just applied.
     */
    public final void logAudioMode(String audioMode, String streamType, boolean speakerOn) {
        Logs.ctLog.info(
                ExternalMarker.create("ImMediaUtil",
                        "AudioMode", audioMode,
                        "StreamType", streamType,
                        "speakerOn", String.valueOf(speakerOn)),
                "inner play status changed");
    }

    /**
     * The listener is notified before cleanup, because releaseResources sets stopListener to null.
     */
    private void onPlaybackComplete(MediaPlayer mp) {
        if (stopListener != null) {
            stopListener.onStop();
        }
        releaseResources();
    }

    public final void registerProximitySensor() {
        SensorManager sensorManager = (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) return;

        Sensor proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        proximityListener = new SensorEventListener() {
            // Each new listener starts counting from zero, so every registration logs up to ten
            // events.
            public int count = 0;

            // logs at most 10 sensor events
            public final void doLog(String... args) {
                if (count < 10) {
                    count++;
                    Logs.ctLog.info(
                            ExternalMarker.create("ImMediaUtil",
                                    args),
                            "sensor changed");
                }
            }

            @Override
            public void onSensorChanged(SensorEvent event) {
                // Readings that arrive while nothing is playing cause no route change.
                if (!mediaPlayer.isPlaying()) {
                    return;
                }
                // If a headset connects during playback, the sensor listener is removed and the
                // file replays from the start through the headset route.
                if (isHeadsetConnected()) {
                    speakerOn = false;
                    sensorManager.unregisterListener(this);
                    startPlayback(currentPath);
                    proximityListener = null;
                    doLog("speakerOn", "false",
                            "reason", "isHeadsetConnected");
                    return;
                }
                // A reading at or above the sensor's maximum range counts as far from the ear;
                // anything smaller counts as near. Example: with a maximum of 5.0 and the speaker
                // on, a reading of 0.0 switches to the earpiece; a later 5.0 switches back.
                float distance = event.values[0];
                float sensorMaxRange = proximitySensor.getMaximumRange();
                doLog("speakerOn", String.valueOf(speakerOn),
                        "distance", String.valueOf(distance),
                        "sensorMaxRange", String.valueOf(sensorMaxRange));
                // The speakerOn checks make repeated readings on the same side do nothing, so
                // playback restarts only when the side changes.
                if ((distance >= sensorMaxRange) && !speakerOn) {
                    speakerOn = true;
                    startPlayback(currentPath);
                    ToastUtils.showShort("已切换为扬声器播放模式");
                } else if ((distance < sensorMaxRange) && speakerOn) {
                    speakerOn = false;
                    startPlayback(currentPath);
                    ToastUtils.showShort("已切换为听筒播放模式");
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
                // 不处理精度变化
            }
        };
        sensorManager.registerListener(proximityListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * True for a wired headset, or for a Bluetooth headset or A2DP profile in the connected state.
     * Without a Bluetooth adapter, only the wired check counts.
     */
    public final boolean isHeadsetConnected() {
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null && audioManager.isWiredHeadsetOn()) {
            return true;
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            return false;
        }
        int headset = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
        int a2dp = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP);

        return (headset == BluetoothProfile.STATE_CONNECTED) || (a2dp == BluetoothProfile.STATE_CONNECTED);
    }

    /**
     * Common cleanup for stop, completion and load errors. The player goes back to idle, so the
     * next play can reuse it, and the audio mode and speakerphone return to their defaults.
     */
    public final void releaseResources() {
        mediaPlayer.reset();
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(false);
        }
        SensorManager sensorManager = (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null && proximityListener != null) {
            sensorManager.unregisterListener(proximityListener);
            proximityListener = null;
        }
        stopListener = null;
        currentPath = null;
    }
}
