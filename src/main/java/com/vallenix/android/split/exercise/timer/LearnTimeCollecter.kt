/*
 * Measures how long a learner spends on questions and reports the results as batches of
 * TikuUserStudyEventPayload through StudyTimeApi3. The setters store ids that later records copy.
 * attach or attachReport then hooks pause and resume events: resume restarts the clock, and pause
 * finishes the shared payload, queues a copy and sends everything pending. switchQuestion queues
 * one record per finished question. timerTask, on the shared handler, flushes every five minutes
 * while the screen is resumed. Both the success and HTTP-error callbacks remove the sent entries
 * from payloads.
 */
package com.vallenix.android.split.exercise.timer

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import java.util.concurrent.TimeUnit
import unnamed.BooleanSwitch
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleOwner
import unnamed.StudyTimeApi3

class LearnTimeCollecter(private val tiCourse: String, private val baseActivity: BaseActivity) {
    private var questionId: Long = 0
    /**
     * Id of the question being timed; 0 means no question yet, so the next switchQuestion only
     * starts the clock.
     */
    private var lastSignal: Long = 0
    private var sheetId: Long = 0
    /**
     * Start of the interval being measured; switchQuestion, resume callbacks and each flush
     * response reset it.
     */
    private var startTime: Long = System.currentTimeMillis()
    private var exerciseId: Long = 0
    private var subType: Int = 0

    /**
     * Records waiting to be sent. removeAll matches by data-class equality, so a record added
     * while a request is in flight stays queued unless it equals a sent one.
     */
    private var payloads: MutableList<TikuUserStudyEventPayload> = mutableListOf()
    /**
     * Reused template that the callbacks mutate; only copies are queued, so later mutation leaves
     * queued entries unchanged.
     */
    private var payload: TikuUserStudyEventPayload = TikuUserStudyEventPayload(0, 0, 0, null, 0, 0, 0, 0)
    private var jamId: Long = 0

    fun setExerciseId3(exerciseId: Long) {
        this.exerciseId = exerciseId
    }

    fun setSheetId3(sheetId: Long) {
        this.sheetId = sheetId
    }

    fun setJamId3(jamId: Long) {
        this.jamId = jamId
    }

    fun attach(tikuType: Int) {
        // 已有计时在进行时不再重复挂载
        if (BooleanSwitch.enabled) {
            return
        }
        // The flag is global and is cleared only in onDestroy below, so a second collector cannot
        // attach until this activity is destroyed.
        BooleanSwitch.enabled = true
        handler.postDelayed(timerTask, TimeUnit.MINUTES.toMillis(5))

        payload.startTime = System.currentTimeMillis()
        payload.tikuPrefix = tiCourse
        payload.subType = tikuType
        this.subType = tikuType
        // These callbacks are registered on the Application, so they fire on pause and resume of
        // any activity, not only baseActivity.
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
                payload.subType = tikuType
                payload.questionId = questionId
                payload.sheetId = sheetId
                payload.exerciseId = exerciseId
                payload.jamId = jamId
                payload.studyTime = System.currentTimeMillis() - startTime
                // Intervals of 50 ms or less are not queued; for example, a pause 30 ms after
                // resume adds nothing. The flush below still sends whatever is already pending.
                if (payload.studyTime > 50) {
                    payloads.add(payload.copy())
                }

                // Success and HTTP error both remove the sent batch, so a failed batch is dropped,
                // not retried.
                val sent = payloads.toMutableList()
                StudyTimeApi3.getApi().reportStudyTime(sent)
                    .subscribe(object : BaseApiObserver<BaseRsp<Boolean>>() {
                        override fun onHttpError(code: Int, error: Throwable?) {
                            payloads.removeAll(sent)
                        }

                        override fun onApiData(data: BaseRsp<Boolean>) {
                            payloads.removeAll(sent)
                        }
                    })
                // Stops periodic flushing while paused; onActivityResumed posts it again.
                handler.removeCallbacks(timerTask)
            }

            override fun onActivityResumed(activity: Activity) {
                payload.startTime = System.currentTimeMillis()
                startTime = System.currentTimeMillis()
                handler.postDelayed(timerTask, TimeUnit.MINUTES.toMillis(5))
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

            }
        }
        baseActivity.application.registerActivityLifecycleCallbacks(callbacks)
        // Undoes the registration and clears the global flag, which makes a later attach possible.
        baseActivity.lifecycle.addListener(object : LifecycleListener {
            override fun onDestroy(owner: LifecycleOwner) {
                baseActivity.application.unregisterActivityLifecycleCallbacks(
                    callbacks
                )
                BooleanSwitch.enabled = false
                handler.removeCallbacks(timerTask)
            }
        })
    }

    /**
     * Uses only baseActivity's own lifecycle, unlike attach. Records are always queued on pause,
     * with no minimum length.
     */
    fun attachReport(type: Int, exercise: Long) {
        subType = type
        this.exerciseId = exercise
        baseActivity.lifecycle.addListener(object : LifecycleListener {
            override fun onPause(owner: LifecycleOwner) {
                payload.subType = type
                // 错题按 startTime 计时并记录题目 id
                if (type == TikuUserStudyEventPayload.TYPE_WRONG_QUESTION) {
                    payload.questionId = questionId
                    payload.studyTime = System.currentTimeMillis() - this@LearnTimeCollecter.startTime
                } else {
                    // Example: onStart at t=0, onResume at t=200, pause at t=5000. A
                    // wrong-question record gets 4800 (from the collector clock that onResume
                    // reset). Other types get 5000 (from payload.startTime set in onStart).
                    payload.studyTime = System.currentTimeMillis() - payload.startTime
                }
                payloads.add(payload.copy())

                val sent = payloads.toMutableList()
                StudyTimeApi3.getApi().reportStudyTime(sent)
                    .subscribe(object : BaseApiObserver<BaseRsp<Boolean>>() {
                        override fun onHttpError(code: Int, error: Throwable?) {
                            payloads.removeAll(sent)
                        }

                        override fun onApiData(data: BaseRsp<Boolean>) {
                            payloads.removeAll(sent)
                        }
                    })
                handler.removeCallbacks(timerTask)
            }

            override fun onResume(owner: LifecycleOwner) {
                startTime = System.currentTimeMillis()
                handler.postDelayed(timerTask, TimeUnit.MINUTES.toMillis(5))
            }

            override fun onStart(owner: LifecycleOwner) {
                payload.startTime = System.currentTimeMillis()
                if (type == TikuUserStudyEventPayload.TYPE_WRONG_QUESTION) {
                    this@LearnTimeCollecter.startTime = System.currentTimeMillis()
                }
                payload.tikuPrefix = tiCourse
                payload.subType = type
                payload.exerciseId = exercise
                payload.sheetId = sheetId
                payload.jamId = jamId
            }
        })
    }

    /**
     * Records are only queued here; they go out on the next pause or timer flush.
     */
    fun switchQuestion(questionId: Long, type: Int) {
        this.questionId = questionId

        // A questionId of 0 or less leaves lastSignal non-positive, so the next call is treated as
        // a first call again.
        if (lastSignal <= 0) {
            lastSignal = questionId
            startTime = System.currentTimeMillis()
        } else {
            val time = System.currentTimeMillis()
            val studyTime = time - startTime
            // Example: switchQuestion(10) at t=1000, then switchQuestion(11) at t=4000, queues
            // studyTime 3000 for question 10.
            payloads.add(
                TikuUserStudyEventPayload(
                    studyTime, startTime, type,
                    tiCourse, lastSignal, exerciseId, sheetId, jamId
                )
            )
            lastSignal = questionId
            this.startTime = System.currentTimeMillis()
        }
    }

    companion object {
        /**
         * The no-argument Handler binds to the creating thread's Looper and is shared by every
         * collector through the companion object.
         */
        val handler: Handler = Handler()
    }

    private val timerTask = object : Runnable {
        override fun run() {
            // attach and resume can each post this task. Clearing all pending posts first leaves
            // only the one re-posted below.
            handler.removeCallbacks(this)

            val now = System.currentTimeMillis()
            // Queues the time from the last reset up to now for the current question, then sends
            // the whole pending list.
            payloads.add(TikuUserStudyEventPayload(now - startTime, startTime, subType, tiCourse, questionId, exerciseId, sheetId, jamId))

            val sent = payloads.toMutableList()
            StudyTimeApi3.getApi().reportStudyTime(sent).subscribe(object : BaseApiObserver<BaseRsp<Boolean>>(){
                override fun onHttpError(code: Int, error: Throwable?) {
                    payloads.removeAll(sent)
                    // The clock restarts when the response arrives, not when the request is sent.
                    payload.startTime = System.currentTimeMillis()
                    startTime = System.currentTimeMillis()
                }

                override fun onApiData(data: BaseRsp<Boolean>) {
                    payloads.removeAll(sent)
                    payload.startTime = System.currentTimeMillis()
                    startTime = System.currentTimeMillis()
                }
            })

            // The task reschedules itself every five minutes until removeCallbacks runs on pause
            // or destroy.
            handler.postDelayed(this, TimeUnit.MINUTES.toMillis(5))
        }

    }
}
