/*
 * Shows the answer card full-screen, in a container whose bottom padding follows the system-bar
 * inset so the card stays clear of the navigation bar. Showing the dialog attaches the card and
 * wires every exit (picking a question, the card's second callback, the close button) to one
 * slide-out animation. The dialog is dismissed only when that animation ends. Picking a question
 * calls the caller's position locator first, and `showWithPositionState` turns a
 * `PagePositionController` into that locator.
 */
package com.vallenix.android.exercise.objective.exercise.answercard

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter as c
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.exercise.objective.exercise.AnswerCardUI
import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.answercard.AnswerCardUtils
import com.vallenix.android.question.common.databinding.QuestionAnswerCardFragmentBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.concurrent.atomic.AtomicReference
import unnamed.PagePositionController
import unnamed.PageLifecycleObserver

class AnswerCardDialog(
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val answerCardUI: AnswerCardUI
): BaseDialog(baseActivity, dialogManager, null, R.style.InputDialog) {

    private val container: ViewGroup = FrameLayout(baseActivity).apply {
        fitsSystemWindows = true
        // The listener reads `container` only when insets are dispatched, after the property has
        // been assigned. It returns the insets unchanged.
        setOnApplyWindowInsetsListener { _, insets ->
            container.setPadding(
                container.paddingLeft,
                container.paddingTop,
                container.paddingRight,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // API 30 and later read the bottom inset from the typed system-bars insets.
                    insets.getInsets(WindowInsets.Type.systemBars()).bottom
                } else {
                    // Older releases fall back to the combined system-window bottom inset.
                    insets.systemWindowInsetBottom
                }
            )
            insets
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog starts empty here. The card view is added to the container only in
        // `showWithPositionLocator`.
        setContentView(container)
    }

    fun showWithPositionLocator(positionLocator: (Int) -> Unit) {
        window?.setWindowAnimations(R.style.InputDialog)
        // `show()` runs first so that `onCreate` has already set the container as content before
        // the card is attached into it.
        super.show()

        // The callbacks are built before `attach` returns its binding, so they read it through
        // this holder, which is filled right after `attach` returns.
        val fragmentBinding = AtomicReference<QuestionAnswerCardFragmentBinding>()
        val binding = answerCardUI.attach(
            container,
            PageLifecycleObserver(container),
            {
                // The locator runs before the slide-out starts, so the page moves while the card
                // is still animating away.
                positionLocator(it)
                setupTransitionDismiss(fragmentBinding.get())
            },
            false,
            {
                // This callback closes the card without moving the page.
                setupTransitionDismiss(fragmentBinding.get())
            }
        ).also { fragmentBinding.set(it) }

        binding.close.setOnClickListener {
            // The close button uses the same animated exit as picking a question.
            setupTransitionDismiss(binding)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun showWithPositionState(positionState: PagePositionController) {
        showWithPositionLocator {
            // Scrolling is posted rather than done at once.
            positionState.postScrollTo(it)
        }
    }

    /**
     * Only the end of the transition calls `dismiss()`, so the dialog stays on screen until both
     * views have finished sliding out.
     */
    private fun setupTransitionDismiss(binding: QuestionAnswerCardFragmentBinding) {
        AnswerCardUtils.slideOut(
            binding.rootFrame,
            binding.contentGroup,
            object : c() {
                override fun onTransitionEnd(transition: Transition) {
                    dismiss()
                }
            }
        )
    }
}
