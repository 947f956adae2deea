/*
 * Accumulates watch time for a played episode and reports it to the server. After startTimer, a
 * once-a-second timer on the main thread adds to two running totals. submitProgress sends a
 * snapshot of those totals and removes the snapshot only when the server answers true, so
 * unconfirmed time carries over to the next submit. Each outcome is logged with a marker map under
 * the same event name. The owner's onDestroy stops the timer, so startTimer must have run before
 * any submit sends anything.
 */
package com.vallenix.android.business.ke.common.watchprogress

import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.retrofit.observer.BaseRspObserver
import java.util.HashMap
import java.util.concurrent.TimeUnit
import unnamed.ApiServices2
import io.reactivex.disposables.Disposable as Disposable
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleOwner
import unnamed.Logs
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Observable as Observable3
import unnamed.Provider4 as Provider3
import io.reactivex.schedulers.Schedulers as WorkSchedulers

class WatchProgressReporter(lifecycleOwner: LifecycleOwner,private val playSpeedSupplier:Provider3<Float>):LifecycleListener {

    /**
     * Seconds of ticks not yet confirmed by a true server result. Each tick adds exactly one,
     * whatever the play speed.
     */
    private var validDuration:Long = 0

    /**
     * Play-speed-weighted seconds not yet confirmed. For example, 10 ticks at 1.5x add 15.0, which
     * is sent truncated to a Long.
     */
    private var watchedLength:Float = 0.0f

    private var timerDisposable:Disposable? = null

    /**
     * Holds the in-flight request so that the next submitProgress can cancel it. It is set in
     * onSubscribe.
     */
    private var requestDisposable:Disposable? = null

    private val eventName = "watch_progress"

    init {
        // Registering here means the owner's destroy event stops the timer without the caller
        // doing it.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stopTimer()
    }

    private fun disposeSubscription(subscription:Disposable?) {
        // A null or already-disposed subscription is skipped, so stop and restart calls can repeat
        // freely.
        if (subscription != null && !subscription.isDisposed) {
            subscription.dispose()
        }
    }

    private fun reportFailure(kePrefix: String,
                              episodeId: Long,
                              bizId: String,
                              bizType: Int,
                              isLive: Boolean,
                              isFinished: Boolean,
                              watched: Long,
                              total: Long,
                              validDuration: Long,
                              duration: Long,errorMsg:String?) {
        // The map values are nullable because errorMsg can be null, for example from an exception
        // without a message.
        val marker = HashMap<String,String?>().apply {
            put("ke_prefix",kePrefix)
            put("episode_id",episodeId.toString())
            put("biz_id",bizId.toString())
            put("biz_type",bizType.toString())
            put("is_live",isLive.toString())
            put("is_finished",isFinished.toString())
            put("total_length",total.toString())
            put("watched_length",watched.toString())
            put("valid_duration",validDuration.toString())
            put("duration",duration.toString())
            put("error_msg",errorMsg)
        }
        Logs.logger.error(ExternalMarker.create(eventName,marker),"report watch progress failed")
    }

    private fun reportSuccess(kePrefix: String,
                              episodeId: Long,
                              bizId: String,
                              bizType: Int,
                              isLive: Boolean,
                              isFinished: Boolean,
                              watched: Long,
                              total: Long,
                              validDuration: Long,
                              duration: Long) {
        val marker = HashMap<String,String>().apply {
            put("ke_prefix",kePrefix)
            put("episode_id",episodeId.toString())
            put("biz_id",bizId.toString())
            put("biz_type",bizType.toString())
            put("is_live",isLive.toString())
            put("is_finished",isFinished.toString())
            put("total_length",total.toString())
            put("watched_length",watched.toString())
            put("valid_duration",validDuration.toString())
            put("duration",duration.toString())
        }
        Logs.logger.debug(ExternalMarker.create(eventName,marker),"report watch progress successfully")
    }

    fun submitProgress(kePrefix: String,
                       episodeId: Long,
                       bizId: String,
                       bizType: Int,
                       isLive: Boolean,
                       isFinished: Boolean,
                       watched: Long,
                       total: Long) {
        // Returns without sending while either total is zero, for example before the first tick or
        // right after a successful submit used up everything.
        if (validDuration==0L || watchedLength == 0.0f) return
        // A cancelled request never reaches onRspData, so its amounts stay in the totals and are
        // sent again by this submit.
        disposeSubscription(requestDisposable)
        // These snapshots are what the server receives and what a success subtracts. Ticks
        // arriving meanwhile survive: sending 30 seconds, then 5 more ticks, leaves validDuration
        // at 5 after success.
        val sentValidDuration = validDuration
        val sentWatchedLength = watchedLength
        // The arguments are positional, and total comes before watched in this call.
        ApiServices2.createDefaultService().updateWatchProgress(kePrefix,
                episodeId,
                bizId,
                bizType,
                isLive,
                isFinished,
                total,
                watched,
                sentValidDuration,
                sentWatchedLength.toLong()).subscribeOn(WorkSchedulers.io()).observeOn(MainSchedulers.mainThread()).subscribe(
                object : BaseRspObserver<Boolean>() {
                    override fun onRspData(result: Boolean) {
                        if (!result) {
                            // The logged valid_duration and duration come from the current fields,
                            // which may include ticks counted after the request was sent.
                            reportFailure(kePrefix,
                                    episodeId,
                                    bizId,
                                    bizType,
                                    isLive,
                                    isFinished,
                                    watched,
                                    total,
                                    validDuration,
                                    watchedLength.toLong(),
                                    "api return false")
                        } else {
                            reportSuccess(kePrefix,
                                    episodeId,
                                    bizId,
                                    bizType,
                                    isLive,
                                    isFinished,
                                    watched,
                                    total,
                                    validDuration,
                                    watchedLength.toLong())
                            // Only a true result removes the sent amounts from the totals. After a
                            // false result or an HTTP error they keep adding up for the next submit.
                            validDuration -= sentValidDuration
                            watchedLength -= sentWatchedLength
                        }
                    }

                    // No subtraction happens on an HTTP error, so the whole amount is kept for the
                    // next submit.
                    override fun onHttpError(errorCode: Int, e: Throwable) {
                        reportFailure(kePrefix,
                                episodeId,
                                bizId,
                                bizType,
                                isLive,
                                isFinished,
                                watched,
                                total,
                                validDuration,
                                watchedLength.toLong(),
                                e.message)
                    }

                    // The call to super is kept before the disposable is stored, so the base
                    // observer still receives the subscription.
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        requestDisposable = d
                    }

                })
    }

    fun startTimer() {
        // The old timer is disposed first so that only one timer ever ticks, which keeps calling
        // startTimer twice from counting each second twice.
        disposeSubscription(timerDisposable)
        // Each tick adds one second of valid time and the play-speed-scaled watched time
        timerDisposable = Observable3.interval(1,TimeUnit.SECONDS).subscribeOn(WorkSchedulers.io()).observeOn(MainSchedulers.mainThread()).subscribe {
            validDuration++
            val playSpeed = playSpeedSupplier.get()
            // A null or non-positive speed counts as 1.0. At 2.0x, each second adds 2.0 to
            // watchedLength but still only 1 to validDuration.
            watchedLength += if (playSpeed != null && playSpeed > 0) { playSpeed }else{1.0f}
        }
    }

    /**
     * The totals are kept, so a later startTimer continues adding to them.
     */
    fun stopTimer() {
        disposeSubscription(timerDisposable)
    }
}
