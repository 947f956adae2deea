/*
 * Tracks the media stream volume for an activity and reports it to a RangeListener as min, max and
 * current values. The constructor sends the activity's hardware volume keys to STREAM_MUSIC,
 * observes the activity lifecycle, reads the current system volume and registers a broadcast
 * receiver, which ON_DESTROY unregisters. The step argument of setVolume picks the path: 0 writes
 * the value to the system, 1 only notifies the listener. Volume-change broadcasts re-read the
 * stream and go through step 1, so changes made elsewhere reach the listener without being written
 * back.
 */
package com.vallenix.android.module.video.common.components.volume;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.vallenix.android.common.activity.FbActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.RangeListener;
import androidx.lifecycle.LifecycleObserver;

public class VolumePresenter implements LifecycleObserver {

    public final FbActivity activity;
    public final int streamType;
    public final AudioManager audioManager;
    public RangeListener volumeListener;
    /**
     * Last value passed to setVolume; getVolume returns this cached value, not a fresh system
     * read.
     */
    public int currentVolume;
    public VolumeReceiver volumeReceiver;

    public VolumePresenter(FbActivity activity, RangeListener volumeListener) {
        this.activity = activity;
        this.volumeListener = volumeListener;
        this.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        //调整媒体音量
        this.streamType = AudioManager.STREAM_MUSIC;
        activity.setVolumeControlStream(streamType);
        activity.getLifecycle().addObserver(this);
        syncVolume();
        registerVolumeReceiver();
    }


    /**
     * The stream minimum can only be queried from API 28 (P); on older versions 0 is assumed.
     */
    public int getMinVolume() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return audioManager.getStreamMinVolume(streamType);
        } else {
            return 0;
        }
    }

    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(streamType);
    }

    public int getVolume() {
        return this.currentVolume;
    }

    /**
     * Example with a minimum of 0: a volume of -3 becomes 0 and is cached. With step 0 it is
     * written to the system and the listener is not called; any step other than 0 or 1 only
     * updates the cache.
     */
    public int setVolume(int volume, int step) {
        int newVolume = Math.max(volume, getMinVolume());
        this.currentVolume = newVolume;

        if (step == 0) {
            writeVolume(audioManager, newVolume);
        } else if (step == 1) {
            if (volumeListener != null) {
                volumeListener.onRangeChanged(getMinVolume(), getMaxVolume(), this.currentVolume);
            }
        }

        return getVolume();
    }

    public void notifyListener() {
        if (volumeListener != null) {
            volumeListener.onRangeChanged(getMinVolume(), getMaxVolume(), this.getVolume());
        }
    }

    //region 音量控制

    public final void syncVolume() {
        // Caches the system value through the notify-only path, so the constructor never writes
        // the volume back.
        int volume = readVolume(audioManager);
        setVolume(volume, 1);
        notifyListener();
    }

    public final int readVolume(AudioManager audioManager) {
        return audioManager.getStreamVolume(streamType);
    }

    public final void writeVolume(AudioManager audioManager, int level) {
        // Flags of 0 change the volume without showing the system volume UI.
        audioManager.setStreamVolume(streamType, level, 0);
    }

    public final void registerVolumeReceiver() {
        // 注册广播监听系统音量变化
        IntentFilter filter = new IntentFilter();
        // Three actions are registered, but onReceive acts only on the volume change; the other
        // two reach the empty default branch.
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        filter.addAction("android.intent.action.HEADSET_PLUG");
        volumeReceiver = new VolumeReceiver();
        activity.registerReceiver(volumeReceiver, filter);
    }

    public final void unregisterVolumeReceiver() {
        // Guards against unregistering when no receiver was created.
        if (volumeReceiver != null) activity.unregisterReceiver(volumeReceiver);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        unregisterVolumeReceiver();
    }

    // endregion

    public class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // Each volume change re-reads the stream and notifies the listener without writing
            // anything, so there is no feedback loop with the system.
            switch (action) {
                case "android.media.VOLUME_CHANGED_ACTION":
                    int volume = readVolume(audioManager);
                    setVolume(volume, 1);
                    break;
                default:
            }
        }
    }
}
