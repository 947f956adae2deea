/*
 * Shows a transparent dialog whose FAQ panel slides in after showing and slides out before
 * closing. The binding must be ready before onCreate sets the close button and the rule text. Show
 * sets the window animations, shows the dialog, makes a tap on the root container dismiss it, and
 * posts the slide-in. Dismiss never closes at once: it hides the panel under a 250 ms slide and
 * calls the base dismiss when that transition ends.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.databinding.QuestionShenlunReportScoreRulePopupDialogBinding
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ScoreRuleDialog(
    context: Context,
    dialogManager: DialogManager?,
    private val faqText: String
) : BaseDialog(context, dialogManager, null, R.style.Dialog_Transparent) {

    @ViewBinding
    private lateinit var binding: QuestionShenlunReportScoreRulePopupDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.close.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.rule.text = faqText
    }

    override fun show() {
        if (window != null) {
            // Window animations are set before super.show so they apply to this showing.
            window!!.setWindowAnimations(R.style.InputDialog)
        }
        super.show()
        val scene: ViewGroup = binding.rootContainer
        val faq = binding.faq
        scene.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Posting defers the slide-in to the container's message queue, after show has attached
        // the view.
        scene.post {
            showWithSlide(scene, faq)
        }
    }

    override fun dismiss() {
        val scene = binding.rootContainer
        val faq = binding.faq
        val transition = Slide().apply {
            setDuration(250)
            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    // The qualified super call reaches BaseDialog.dismiss; a plain dismiss here
                    // would start the slide-out again and never close.
                    super@ScoreRuleDialog.dismiss()
                }
            })
        }
        // The transition must begin before the visibility change so that the hiding is animated.
        TransitionManager.beginDelayedTransition(scene, transition)
        faq.visibility = View.GONE
    }

    companion object {

        private fun showWithSlide(scene: ViewGroup, target: View) {
            TransitionManager.beginDelayedTransition(
                scene, Slide().setDuration(250)
            )
            target.visibility = View.VISIBLE
        }
    }
}
