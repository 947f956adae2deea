/*
 * Forces the current exercise to end when the teacher stops it. The signal arrives through either
 * a local broadcast or a comet socket message. Each observer only subscribes once it is added to
 * the activity lifecycle. register adds the observer, onCreate subscribes, and onDestroy
 * unsubscribes and detaches it, so listening ends with the activity. forceSubmit then resets an
 * unsubmitted exercise, or finishes and opens the report for a submitted one.
 */
package com.vallenix.android.gwy.question.exercise.ketang

import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.OpenReport
import unnamed.ActivityScopedObject
import unnamed.BroadcastRegistry
import unnamed.CometClient
import unnamed.CometManager
import unnamed.ExerciseReport2
import unnamed.ExerciseStateListener
import unnamed.LifecycleListener
import unnamed.LocalBroadcastHelper

class  ForceSubmitListener (
    private val exercise: Exercise,
    private val exerciseFinisher: ActivityScopedObject,
    private val submitter: ExerciseStateListener,
    private val baseActivity: BaseActivity,
    private val openReport: OpenReport
) {

    /**
     * The socket path acts only when the message's exercise id equals this exercise; the broadcast
     * path has no id check. Each call registers another observer, so calling twice runs
     * forceSubmit twice per signal.
     */
    fun listenToTeacherStopExercise(isBroadcast: Boolean) {

        if (isBroadcast) {
            BroadCastObserver(baseActivity) {
                forceSubmit()
            }.register()
        } else {
            SocketObserver(baseActivity) {
                if (it == exercise.id) {
                    forceSubmit()
                }
            }.register()
        }
    }

    private fun forceSubmit() {
        ToastUtils.showShort("老师开始收卷")
        (openReport as? ExerciseReport2)?.setExerciseEnd(true)
        // An unsubmitted exercise goes through submitter.onReset; a submitted one skips it and
        // goes straight to finishing and opening the report.
        if (!exercise.isSubmitted) {
            submitter.onReset()
        } else {
            exerciseFinisher.finish(-1, -1)
            openReport.open(baseActivity)
        }
    }

    private class SocketObserver(private val activity: FragmentActivity, private val submitCallback: (exerciseId: Long)-> Unit) :
        LifecycleListener {

        private val listener = object :CometClient.Listener{
            override fun onMessage(type: String?, message: Any?) {
                // Other message types are ignored. The callback is posted with runOnUiThread so
                // the toast and activity calls in forceSubmit run on the main thread.
                if (message is UserEpisodeExerciseMessage) {
                    activity.runOnUiThread { submitCallback.invoke(message.tikuExerciseId) }
                }
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            activity.lifecycle.removeObserver(this)
            CometManager.getInstance().removeListener(listener)
            super.onDestroy(owner)
        }

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            // The type string is mapped to UserEpisodeExerciseMessage before the listener is
            // added, which is the class the is-check in onMessage tests for.
            CometManager.getInstance().cometClient.registerMessageType("USER_EPISODE_EXERCISE", UserEpisodeExerciseMessage::class.java)
            CometManager.getInstance().addListener(listener)
        }

        /**
         * This only attaches to the lifecycle; the actual subscription happens in onCreate.
         */
        fun register() {
            // Lifecycle delivers missed creation events to a newly added observer, so registering
            // from an activity already past onCreate still subscribes.
            activity.lifecycle.addObserver(this)
        }
    }

    private class BroadCastObserver(
        private val activity: FragmentActivity,
        private val submitCallback: ()-> Unit
    ) :
        LifecycleListener {


        /**
         * Holds the receiver between attachTo in onCreate and unbind in onDestroy.
         */
        private val broadcastReceiver = BroadcastRegistry()

        private fun onForceSubmitBroadcast(intent: Intent) {
            if (TextUtils.equals(intent.action, "video.force.submit")) {
                submitCallback.invoke()
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            activity.lifecycle.removeObserver(this)
            broadcastReceiver.unbind(LocalBroadcastHelper.getInstance(activity))
            super.onDestroy(owner)
        }

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            broadcastReceiver
                .register("video.force.submit") {
                    onForceSubmitBroadcast(it)
                }
                .attachTo(LocalBroadcastHelper.getInstance(activity))
        }

        fun register() {
            activity.lifecycle.addObserver(this)
        }
    }

    companion object {


    }
}
