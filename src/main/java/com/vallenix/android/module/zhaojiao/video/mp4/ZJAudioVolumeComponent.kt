/*
 * Replaces the parent presenter's polling with a timer that feeds the view made-up volume levels
 * instead of reading the engine. A new subscription starts only when none exists or the previous
 * one is disposed, so repeated calls do not stack timers.
 */
package com.vallenix.android.module.zhaojiao.video.mp4

import com.vallenix.android.module.video.live.common.components.audio.AudioVolumePresenter
import com.vallenix.android.module.video.live.common.components.audio.AudioVolumeView
import com.vallenix.android.truman.engine.BaseEngine
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 音量组件：每 100ms 用随机值刷新音量显示
 *
 */
class ZJAudioVolumeComponent(
    audioVolumeView: AudioVolumeView,
    baseEngine: BaseEngine
) : AudioVolumePresenter(audioVolumeView, baseEngine) {

    override fun startPolling(): AudioVolumePresenter {
        if (disposable == null || disposable!!.isDisposed) {
            disposable = Observable.interval(100L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Values fall from 0.3 up to, but not including, 0.6.
                    view?.setVolume((0.3f + Math.random() * 0.3).toFloat())
                }, {
                })
        }
        return this
    }
}
