/*
 * Shows the answer card in a dialog whose content frame is padded clear of the bottom system bar.
 * show opens the dialog and then inflates the card into that frame. Picking an item selects that
 * page through the ViewPagerSync and closes the dialog, and the close button closes it too. Both
 * close paths go through dismissAfterTransition, which slides the content out and dismisses only
 * when the transition ends. The AtomicReference lets the item callback, built before inflate2
 * returns, reach the binding that call produces.
 */
package com.vallenix.android.split.exercise.objective.exercise.answercard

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
import com.vallenix.android.split.exercise.objective.exercise.AnswerCardUI
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.question.common.answercard.AnswerCardHelper
import com.vallenix.android.split.question.common.databinding.SplitQuestionAnswerCardFragmentBinding
import java.util.concurrent.atomic.AtomicReference
import unnamed.PageLifecycleObserver
import unnamed.ViewPagerSync

class AnswerCardDialog(
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val answerCardUI: AnswerCardUI
) : BaseDialog(baseActivity, dialogManager, null, R.style.InputDialog) {

    /**
     * Only the bottom padding is replaced, and the other sides are kept; with a 48px navigation
     * bar the bottom padding becomes 48px. The insets are returned unchanged.
     */
    private val container: ViewGroup = FrameLayout(baseActivity).apply {
        fitsSystemWindows = true
        // 为底部系统栏留出内边距
        setOnApplyWindowInsetsListener { _, insets ->
            setPadding(
                paddingLeft, paddingTop, paddingRight,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    @Suppress("DEPRECATION")
                    insets.getInsets(WindowInsets.Type.systemBars()).bottom
                } else {
                    @Suppress("DEPRECATION")
                    insets.systemWindowInsetBottom
                }
            )
            insets
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dialog.onCreate runs inside the first show, so the container is attached before show
        // inflates the card into it.
        setContentView(container)
    }

    fun show(positionState: ViewPagerSync) {
        // The animation style is applied before the window is shown so that the opening uses it.
        window?.setWindowAnimations(R.style.InputDialog)
        super.show()

        val reference = AtomicReference<SplitQuestionAnswerCardFragmentBinding>()
        answerCardUI.inflate2(
            container, PageLifecycleObserver(container),
            {
                // The page is selected first; the dialog then closes after the slide-out.
                positionState.selectPage(it)
                dismissAfterTransition(reference.get())
            }, false
        ).also { binding ->
            reference.set(binding)
            binding.close.setOnClickListener {
                dismissAfterTransition(binding)
            }
        }
    }

    private fun dismissAfterTransition(binding: SplitQuestionAnswerCardFragmentBinding) {
        // Dismissal waits for onTransitionEnd, so the dialog stays visible until the content has
        // slid out.
        AnswerCardHelper.slideOutWithTransition(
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
