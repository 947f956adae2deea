/*
 * Hosts an answer card in a dialog whose content is a FrameLayout padded at the bottom by the
 * system bar inset. showWithPosition shows the dialog, builds the card into that layout and marks
 * the card UI embedded. Both the close button and an item click play a slide-out transition, and
 * the dialog is dismissed only when the transition ends. On dismissal the embedded flag is
 * cleared.
 */
package com.vallenix.android.module.yingyu.english.exercise.question

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout

import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter as c

import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.question.common.answercard.AnswerCardHelper
import com.vallenix.android.split.question.common.databinding.SplitQuestionAnswerCardFragmentBinding

import java.util.concurrent.atomic.AtomicReference

import androidx.core.util.Consumer as Consumer3
import unnamed.PageLifecycleObserver

class CetAnswerCardDialog(private val baseActivity: BaseActivity, private val dialogManager: DialogManager, private val answerCardUI: CetAnswerCardUI) : BaseDialog(baseActivity, dialogManager, null, R.style.InputDialog) {

    private val contentLayout: ViewGroup = FrameLayout(baseActivity).apply {
        fitsSystemWindows = true
        // The listener runs whenever insets are dispatched, so the bottom padding is recomputed
        // when the bars change.
        setOnApplyWindowInsetsListener { view, windowInsets -> this@CetAnswerCardDialog.applySystemInsets(view, windowInsets) }
    }

    // Pads the content bottom by the system bar inset
    private fun applySystemInsets(view: View, windowInsets: WindowInsets): WindowInsets {
        contentLayout.also {
            // From API 30 (R) the typed systemBars() insets are read; older versions use the
            // system window inset.
            val bottom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowInsets.getInsets(WindowInsets.Type.systemBars()).bottom
            } else {
                windowInsets.systemWindowInsetBottom
            }
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, bottom)
        }

        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentLayout)
    }


    fun showWithPosition(positionState: CetEnglishPositionState, clickConsumer: Consumer3<Long>) {
        window?.setWindowAnimations(R.style.InputDialog)
        // show() triggers onCreate, which attaches contentLayout before createView adds the card
        // to it.
        super.show()
        // The click lambda is built before createView returns the binding, so it reads the binding
        // through this holder, which is filled just below.
        val cardBinding = AtomicReference<SplitQuestionAnswerCardFragmentBinding>()
        val answerCard = answerCardUI.createView(contentLayout, PageLifecycleObserver(contentLayout), { id: Long ->
            clickConsumer.accept(id)
            dismissAnswerCard(cardBinding.get())
        }, false)
        answerCardUI.setEmbedded(true)
        cardBinding.set(answerCard)

        answerCard.close.setOnClickListener {
            dismissAnswerCard(answerCard)
        }
        // Registering this listener replaces any earlier dismiss listener on the dialog.
        setOnDismissListener {
            answerCardUI.setEmbedded(false)
        }
    }

    private fun dismissAnswerCard(binding: SplitQuestionAnswerCardFragmentBinding) {
        // Dismissing only in onTransitionEnd lets the slide-out animation play before the window
        // closes.
        AnswerCardHelper.slideOutWithTransition(binding.rootFrame, binding.contentGroup, object : c() {
            override fun onTransitionEnd(transition: Transition) {
                dismiss()
            }
        })
    }
}
