/*
 * Measures study time per question and uploads it as TikuUserStudyEventPayload entries through
 * StudyTimeApi2. attach follows every activity of the application and is gated by the shared
 * BooleanSwitch, while attachReport follows only the host activity. Both queue events in
 * pendingEvents, upload the whole list on pause, and run a five-minute runnable on the shared
 * companion handler for periodic uploads. Each upload observer snapshots pendingEvents when
 * constructed and removes those entries once a response or HTTP error comes back. startTime marks
 * the start of the current interval and is reset on resume, on question switch and after periodic
 * uploads.
 */
package com.vallenix.android.exercise.timer

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import com.vallenix.android.base.activity.BaseActivity
import unnamed.BooleanSwitch
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.StudyTimeApi2

class LearnTimeCollecter(val tiCourse: String, val activity: BaseActivity) {
    var questionId: Long = 0
    /**
     * Zero or less means no question has been timed yet; switchQuestion relies on this.
     */
    var lastQuestionId: Long = 0
    var subType = 0
    var exerciseId: Long = 0
    var sheetId: Long = 0
    var jamId: Long = 0
    var startTime: Long = System.currentTimeMillis()

    /**
     * Entries leave only through the upload observers, which remove exactly the entries present
     * when they were constructed.
     */
    var pendingEvents: MutableList<TikuUserStudyEventPayload> = mutableListOf()
    /**
     * Reused as a template; pause handlers queue currentEvent.copy(), so later changes to this
     * object leave queued entries as they were.
     */
    var currentEvent = TikuUserStudyEventPayload(0L, 0L, 0, null, 0L, 0L, 0L, 0L)

    val runnable: Runnable = object : Runnable {
        override fun run() {
            // Clears any other scheduled copies of this runnable, so after the repost below only
            // one run stays queued.
            handler.removeCallbacks(this)
            //记录最后一道题
            pendingEvents.add(
                TikuUserStudyEventPayload(
                    System.currentTimeMillis() - startTime, startTime, subType, tiCourse,
                    questionId, exerciseId, sheetId, jamId
                )
            )

            // The observer is constructed before the request is subscribed, so its snapshot
            // includes the event just added.
            StudyTimeApi2.createApi()
                .reportStudyTime(pendingEvents)
                .subscribe(PeriodicUploadObserver(this@LearnTimeCollecter))

            // 5 * 60 * 1000 = 300000 ms, so uploads repeat every five minutes until a pause or
            // destroy removes the callback.
            handler.postDelayed(this, 5 * 60 * 1000)
        }
    }

    fun attach(subType: Int) {
        // BooleanSwitch is shared by all collecters. A second attach does nothing until onDestroy
        // clears the flag.
        if (BooleanSwitch.enabled) return
        BooleanSwitch.enabled = true

        handler.postDelayed(runnable, 5 * 60 * 1000)
        currentEvent.startTime = System.currentTimeMillis()
        currentEvent.tikuPrefix = tiCourse
        currentEvent.subType = subType
        this.subType = subType

        // These callbacks fire for every activity in the application, not only the host activity.
        val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
                currentEvent.subType = subType
                currentEvent.questionId = questionId
                currentEvent.sheetId = sheetId
                currentEvent.exerciseId = exerciseId
                currentEvent.jamId = jamId
                currentEvent.studyTime = System.currentTimeMillis() - startTime
                // Intervals of 50 ms or less are not queued, but the pending list is still
                // uploaded.
                if (currentEvent.studyTime>50) {
                    pendingEvents.add(currentEvent.copy())
                }

                StudyTimeApi2.createApi()
                    .reportStudyTime(pendingEvents)
                    .subscribe(ActivityPausedUploadObserver(this@LearnTimeCollecter))

                // Stops the periodic timer while paused; onActivityResumed posts it again.
                handler.removeCallbacks(runnable)
            }

            override fun onActivityResumed(activity: Activity) {
                // Both clocks restart so time spent paused is not counted in the next interval.
                currentEvent.startTime = System.currentTimeMillis()
                startTime = System.currentTimeMillis()
                handler.postDelayed(runnable, 5 * 60 * 1000)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

        }

        activity.application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        activity.lifecycle.addObserver(object : LifecycleListener {
            override fun onDestroy(owner: LifecycleProvider) {
                // Runs when the host activity is destroyed; clearing the flag lets a later
                // collecter attach.
                activity.application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
                BooleanSwitch.enabled = false
                handler.removeCallbacks(runnable)
            }

        })
    }

    /**
     * Unlike attach, this follows only this activity's lifecycle and ignores BooleanSwitch.
     */
    fun attachReport(subType: Int, exerciseId: Long) {
        this.subType = subType
        this.exerciseId = exerciseId

        activity.lifecycle.addObserver(object : LifecycleListener {

            override fun onPause(owner: LifecycleProvider) {
                currentEvent.subType = subType
                // With subType 2 the time runs from startTime, which switchQuestion also resets:
                // resume at 1000, switch at 4000, pause at 9000 gives 5000; other subtypes measure
                // from currentEvent.startTime, set in onStart.
                if (subType == 2) {
                    currentEvent.questionId = questionId
                    currentEvent.studyTime = System.currentTimeMillis() - startTime
                } else {
                    currentEvent.studyTime = System.currentTimeMillis() - currentEvent.startTime
                }
                // Unlike attach, even very short intervals are queued.
                pendingEvents.add(currentEvent.copy())

                StudyTimeApi2.createApi()
                    .reportStudyTime(pendingEvents)
                    .subscribe(ReportPauseUploadObserver(this@LearnTimeCollecter))

                handler.removeCallbacks(runnable)
            }

            override fun onResume(owner: LifecycleProvider) {
                startTime = System.currentTimeMillis()
                handler.postDelayed(runnable, 5 * 60 * 1000)
            }

            override fun onStart(owner: LifecycleProvider) {
                // Refreshes the event's fields on each start, picking up ids set through the
                // setters since the last start.
                currentEvent.startTime = System.currentTimeMillis()
                if (subType == 2)
                    startTime = System.currentTimeMillis()
                currentEvent.tikuPrefix = tiCourse
                currentEvent.subType = subType
                currentEvent.exerciseId = exerciseId
                currentEvent.sheetId = sheetId
                currentEvent.jamId = jamId
            }
        })
    }

    /**
     * The first call with lastQuestionId at zero only starts timing; later calls queue the
     * previous question's time. Example: startTime 10000, switching from question 7 to 8 at 25000
     * queues duration 15000 for question 7 and makes 8 the last question. The subType argument
     * goes into the event, not this.subType.
     */
    fun switchQuestion(questionId: Long, subType: Int) {
        this.questionId = questionId
        if (lastQuestionId <= 0) {
            lastQuestionId = questionId
            startTime = System.currentTimeMillis()
        } else {
            val now = System.currentTimeMillis()
            val duration = now - startTime
            pendingEvents.add(
                TikuUserStudyEventPayload(
                    duration, startTime, subType, tiCourse, lastQuestionId, exerciseId,
                    sheetId, jamId
                )
            )
            lastQuestionId = questionId
            startTime = System.currentTimeMillis()
        }
    }

    /**
     * These setters only store ids; events built afterwards carry the new values.
     */
    fun setExerciseId2(exerciseId: Long) {
        this.exerciseId = exerciseId
    }

    fun setJamId2(jamId: Long) {
        this.jamId = jamId
    }

    fun setSheetId2(sheetId: Long) {
        this.sheetId = sheetId
    }

    companion object {
        /**
         * One Handler is shared by all collecters; the no-argument constructor binds it to the
         * Looper of the thread that first initializes the companion.
         */
        val handler = Handler()
    }
}
