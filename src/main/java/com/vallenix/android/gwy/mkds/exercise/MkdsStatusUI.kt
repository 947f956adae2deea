/*
 * Drives the mock-exam screen from the server's kick-out status. showStatus either uses the status
 * passed in or fetches it. applyStatus then branches on st: a pre-start countdown that blocks
 * clicks and answering, a running timer that enables answering, or an exit dialog. handleKickOut
 * either polls again through a main-thread Handler or shows a blocking dialog whose
 * KickOutDialogListener ends the page or the process. When the countdown finishes, its watcher
 * fetches the status again, so applyStatus runs on fresh data.
 */
package com.vallenix.android.gwy.mkds.exercise

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver as f
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer
import com.vallenix.android.gwy.mkds.R
import com.vallenix.android.gwy.mkds.data.MkdsKickOutConfig
import com.vallenix.android.gwy.mkds.data.MkdsKickOutStatus
import com.vallenix.android.gwy.mkds.data.MkdsStatus
import com.vallenix.android.question.common.view.QuestionCountDownView
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ClickTrackingWrapper
import unnamed.CollectionUtils
import unnamed.DateTimeUtils
import unnamed.DimensionUtils
import unnamed.ElapsedTimer
import unnamed.ExerciseTimerController
import androidx.lifecycle.Observer as ItemClickHandler
import androidx.lifecycle.LifecycleOwner as LifecycleOwnerAlias
import unnamed.NrLoader as MkdsApiProvider
import unnamed.CachedValueProvider as RetainDataSupplier
import java.util.concurrent.TimeUnit

class MkdsStatusUI(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val kickOutStatus: MkdsKickOutStatus?,
    private val clickListenerInterceptor: ClickTrackingWrapper,
    private val questionStateSyncer: QuestionStateSyncer,
    private val dialogManager: DialogManager,
    private val timer: ElapsedTimer,
    internal val baseActivity: BaseActivity,
    private val timerUI: ExerciseTimerController
) {
    /**
     * Posts refreshTask on the main thread; postDelayed is only called right after
     * removeCallbacks, so at most one poll stays queued.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * One poll step: it fetches the status and hands only its kick-out config to handleKickOut,
     * which may schedule the next step; nothing is fetched once the activity is finishing.
     */
    private fun refreshKickOutStatus() {
        if (baseActivity.isFinishing) {
            return
        }
        MkdsApiProvider.load(tiCourse).getKickOutStatus(exercise.id)
            .subscribe(object : BaseRspObserver<MkdsKickOutStatus>(baseActivity) {
                override fun onRspData(statusKick: MkdsKickOutStatus) {
                    handleKickOut(statusKick.kickOut)
                }
            })
    }

    private val refreshTask = Runnable {
        refreshKickOutStatus()
    }

    /**
     * Installed as the click filter while the countdown runs; every click shows the toast and
     * returns true.
     */
    fun onClickBeforeExam(view: View): Boolean {
        ToastUtils.showShort("考试时间未到，不能作答")
        return true
    }

    fun showStatus(container: ViewGroup) {
        // With a status already in hand, the start notice and status branch run locally; otherwise
        // the fetched response drives applyStatus and handleKickOut, and no start notice is shown.
        if (kickOutStatus != null) {
            showStartNotice(kickOutStatus.status)
            applyStatus(kickOutStatus.status, container)
            handleKickOut(kickOutStatus.kickOut)
        } else {
            fetchKickOutStatus(container)
        }
    }

    fun handleKickOut(kickOutConfig: MkdsKickOutConfig?) {
        // Cancels any queued poll before deciding, so a null config or a finishing activity stops
        // polling altogether.
        handler.removeCallbacks(refreshTask)
        if (kickOutConfig == null || baseActivity.isFinishing) {
            return
        }
        // A kickOutId of 0 or less schedules another poll after roundTime seconds, e.g. roundTime
        // 30 posts refreshTask after 30,000 ms.
        if (kickOutConfig.kickOutId <= 0L) {
            val millis = TimeUnit.SECONDS.toMillis(kickOutConfig.roundTime)
            handler.postDelayed(refreshTask, millis)
            return
        }
        val msg =
            if (!kickOutConfig.kickOutInfo.isNullOrEmpty())
                kickOutConfig.kickOutInfo
            else
                "试卷有变化，需要重新进入考试"
        // The dialog cannot be cancelled and has no negative button, so the positive action in
        // KickOutDialogListener is the only way out.
        AlertDialog2.AlertDialogBuilder(baseActivity)
            .setManager(dialogManager)
            .setMessage(msg)
            .setCancelable2(false)
            .setNegativeText(null)
            .setListener(KickOutDialogListener(kickOutConfig, this))
            .build().show()
    }

    fun showStartNotice(status: MkdsStatus) {
        // The flag lives in the activity's ViewModelStore under start_notify, so once it is saved
        // as true, later calls with the same store return before any dialog.
        val cached = RetainDataSupplier<Boolean>("start_notify") {
            false
        }
        if (cached.get(baseActivity.viewModelStore)) {
            return
        }
        // Only status 13 shows the notice; the sheet time is in seconds, e.g. 1800 becomes
        // 1,800,000 ms before DateTimeUtils.toMinutes formats it.
        if (status.st == 13) {
            AlertDialog2.AlertDialogBuilder(baseActivity)
                .setManager(dialogManager)
                .setMessage(
                    String.format(
                        "考试即将开始，本次考试时间共%s分钟，请合理安排答题时间",
                        DateTimeUtils.toMinutes(exercise.sheet.time.toLong().let { TimeUnit.SECONDS.toMillis(it) })
                    )
                )
                .setPositiveTextRes(R.string.btn_know)
                .setNegativeText(null)
                .build().show()
            cached.save(true, baseActivity.viewModelStore)
        }
    }

    fun fetchKickOutStatus(container: ViewGroup) {
        handler.removeCallbacks(refreshTask)
        MkdsApiProvider.load(tiCourse)
            .getKickOutStatus(exercise.id)
            .subscribe(object : BaseRspObserver<MkdsKickOutStatus>() {
                override fun onRspData(statusKick: MkdsKickOutStatus) {
                    applyStatus(statusKick.status, container)
                    handleKickOut(statusKick.kickOut)
                }
            })
    }

    fun applyStatus(status: MkdsStatus, container: ViewGroup) {
        when (status.st) {
            13 -> {
                showCountDown(status, container)
            }

            20 -> {
                startTimer(status)
                // enterJam is only sent when the exercise has no saved answers; its result and any
                // error are ignored.
                if (CollectionUtils.isEmpty(exercise.userAnswers)) {
                    MkdsApiProvider.load(tiCourse).enterJam(exercise.id, emptyMap<String, String>())
                        .subscribe({}, {})
                }
            }

            21 -> showExitDialog(
                baseActivity.getString(R.string.mkds_dialog_enter_exam_expired))

            22 -> showExitDialog(
                baseActivity.getString(R.string.mkds_dialog_exam_end))

            else -> {
                // Any other st toasts and closes the page without a dialog.
                ToastUtils.showShort("不在考试时间")
                baseActivity.finish()
            }
        }
    }

    /**
     * An inner class so it can reach the outer click filter, timerUI and fetchKickOutStatus; it
     * registers itself on the lifecycle in init and cancels the countdown on ON_DESTROY.
     */
    inner class LifecycleCountDownWatcher(
        private val countDownView: QuestionCountDownView,
        private val container: ViewGroup,
        lifecycleOwner: LifecycleOwnerAlias
    ) : QuestionCountDownView.CountDownWatcher, f {
        init {
            lifecycleOwner.lifecycle.addObserver(this)
        }

        override fun onFinish() {
            countDownView.cancelCountDown()
            // Removes the countdown and lifts the click filter before fetching again, so the next
            // applyStatus starts from an unblocked screen.
            container.removeView(countDownView)
            ToastUtils.showShort("考试开始, 可以答题啦")
            clickListenerInterceptor.setClickFilter(null) // 完成

            fetchKickOutStatus(container)
            countDownView.cancelCountDown()
        }

        override fun onStateChanged(source: LifecycleOwnerAlias, event: Lifecycle.Event) {
            if (event === Lifecycle.Event.ON_DESTROY) {
                countDownView.cancelCountDown()
            }
        }

        override fun onTick2(remainTime: Long) {
            // timerUI is paused once remainTime reaches 0 or below, and unpaused while time
            // remains.
            timerUI.setPaused(remainTime <= 0)
        }
    }

    fun showCountDown(status: MkdsStatus, container: ViewGroup) {
        val countDownView = QuestionCountDownView(container.context)
        countDownView.startCountDown(status.dt)
        countDownView.setWatcher(
            LifecycleCountDownWatcher(
                countDownView = countDownView,
                container = container,
                lifecycleOwner = baseActivity
            )
        )
        container.addView(countDownView)
        // Layout params are read after addView because the container supplies default params when
        // the view has none; the bottom margin is set only if they are MarginLayoutParams.
        val lp = countDownView.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.bottomMargin = DimensionUtils.dpToPx(60)
        }
        clickListenerInterceptor.setClickFilter {
            onClickBeforeExam(it)
        }
        // Answering stays disabled and the exam timer stays stopped until the countdown finishes.
        timer.stop()
        questionStateSyncer.setAnswerEnabled(false)
        timerUI.setPaused(false)
    }

    fun startTimer(status: MkdsStatus) {
        val elapsedTime = exercise.elapsedTime
        // The timer restarts from the exercise's elapsed time, with an end of elapsed plus dt;
        // e.g. elapsed 600 and dt 3000 give reset(600, 3600).
        timer.reset(elapsedTime.toLong(), elapsedTime + status.dt)

        timer.elapsedLiveData.observe(baseActivity, object : ItemClickHandler<Long> {
            override fun onChanged(elapsedTimeMillis: Long) {
                // The toast fires once, while the value is in [840,000, 900,000) ms, that is 14 to
                // 15 minutes, and the observer then removes itself.
                if (elapsedTimeMillis < TimeUnit.MINUTES.toMillis(15) && elapsedTimeMillis >= TimeUnit.MINUTES.toMillis(14)) {
                    ToastUtils.showShort(baseActivity.getString(R.string.mkds_report_exam_remain_15min_tip))
                    timer.elapsedLiveData.removeObserver(this)
                } else if (elapsedTimeMillis < TimeUnit.MILLISECONDS.toMillis(14)) {
                    timer.elapsedLiveData.removeObserver(this)
                }
            }
        })
        timer.start()
        questionStateSyncer.setAnswerEnabled(true)
        timerUI.setPaused(true)
        // The remaining-time toast is only shown when dt is at most the sheet time and under 100
        // minutes. The sheet time is in seconds.
        val sheetMillis = TimeUnit.SECONDS.toMillis(exercise.sheet.time.toLong())
        if (status.dt <= sheetMillis && status.dt < TimeUnit.MINUTES.toMillis(100)) {
            ToastUtils.showLong(
                String.format(
                    "本次考试时间共%s分钟，当前剩余%s分钟，请合理安排答题时间",
                    DateTimeUtils.toMinutes(sheetMillis),
                    DateTimeUtils.toMinutes(status.dt)
                )
            )
        }
    }

    fun showExitDialog(msg: String) {
        // A non-cancellable dialog whose single 确定 button finishes the activity.
        AlertDialog2.AlertDialogBuilder(baseActivity)
            .setManager(dialogManager)
            .setMessage(msg)
            .setCancelable2(false)
            .setNegativeText(null)
            .setPositiveText("确定")
            .setListener(object : AlertDialog2.AlertListener {
                override fun onPositive() {
                    baseActivity.finish()
                }
            })
            .build().show()
    }
}
