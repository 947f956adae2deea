/*
 * Reacts to a "video.force.submit" local broadcast while the owning activity is alive.
 * observeLifecycle attaches an observer that registers the broadcast receiver in onCreate and
 * unregisters it, and detaches itself, in onDestroy. When the broadcast arrives, a toast is shown.
 * If the exercise is not yet submitted, it is submitted; otherwise the exercise is finished with
 * RESULT_OK.
 */
package com.vallenix.android.split.gwy.question.exercise.ketang

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import unnamed.ActivityResultCallback2
import unnamed.BroadcastRegistry
import unnamed.ExerciseReporter
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.LocalBroadcastHelper

class ForceSubmitListener(
    private val exercise: Exercise,
    private val exerciseFinisher: ActivityResultCallback2,
    private val submitter: ExerciseReporter,
    private val baseActivity: BaseActivity
) {

    /**
     * Each call adds a separate observer with its own registry, so calling this twice leads to two
     * receivers and two submissions per broadcast.
     */
    fun observeLifecycle() {
        baseActivity.lifecycle.addObserver(object : LifecycleListener {
            // Each observer owns its registry. It registers on onCreate and unregisters on
            // onDestroy, so the receiver lives only as long as the activity.
            val registry = BroadcastRegistry()
            override fun onCreate(owner: LifecycleProvider) {
                super.onCreate(owner)
                registry.register("video.force.submit", ::onForceSubmit)
                    .bind(LocalBroadcastHelper.of(baseActivity))
            }

            override fun onDestroy(owner: LifecycleProvider) {
                // The observer removes itself before unregistering, so this onDestroy runs only
                // once for this observer.
                baseActivity.lifecycle.removeObserver(this)
                registry.unregister(LocalBroadcastHelper.of(baseActivity))
                super.onDestroy(owner)
            }
        })
    }

    private fun onForceSubmit(intent: Intent) {
        // Intents with any other action are ignored. This matches the action passed to register
        // above.
        if (TextUtils.equals(
                intent.action,
                "video.force.submit"
            )
        ) {
            ToastUtils.showShort("老师开始收卷")
            // The isSubmitted check decides between submitting and closing the exercise. A
            // broadcast that arrives after submission closes the exercise instead of submitting it
            // again.
            if (!exercise.isSubmitted) {
                submitter.submit()
            } else {
                exerciseFinisher.finish(Activity.RESULT_OK, Activity.RESULT_OK)
            }
        }
    }

    companion object
}
