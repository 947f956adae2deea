/*
 * Binds a row with two answer buttons, one for a main question and one for a sub question. Each
 * button is shown only when its question exists, and it is styled by whether an answer is present.
 * A tap passes that button's question to the optional listener and then records click tracking.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.cet.exercise.R
import com.vallenix.android.cet.exercise.databinding.CetQuestionScanWritingItemBinding
import com.vallenix.android.ui.shadow.ShadowButton
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import androidx.core.util.Consumer as Consumer3

class WritingAnswerViewHolder(parent: ViewGroup) :
    BindingViewHolder<CetQuestionScanWritingItemBinding>(
        parent,
        CetQuestionScanWritingItemBinding::class.java
    ) {

    fun bindAnswers(
        mainQuestion: Question?, mainAnswer: Answer?,
        subQuestion: Question?, subAnswer: Answer?,
        clickListener: Consumer3<Question?>?
    ) {
        // The main pair goes to writeAnswerButton and the sub pair to translateAnswerButton. They
        // are bound independently, so a null subQuestion hides only the translate button.
        bindButton(mainQuestion, mainAnswer, binding.writeAnswerButton, clickListener)
        bindButton(subQuestion, subAnswer, binding.translateAnswerButton, clickListener)
    }

    private fun bindButton(
        question: Question?,
        answer: Answer?,
        button: ShadowButton,
        clickListener: Consumer3<Question?>?
    ) {
        if (question != null) {
            button.visibility = View.VISIBLE
            // Unanswered gives dark text, a white button and the unselected camera icon.
            // Answered gives white text, an orange button and the selected icon.
            button.setTextColor(
                itemView.context.resources.getColor(
                    if (answer == null) R.color.fb_dark else R.color.white_default
                )
            )
            button.setButtonColor(
                itemView.context.resources.getColor(
                    if (answer == null) R.color.white_default else R.color.yingyu_orange
                )
            )
            // The border is 1 wide when unanswered and gone when answered.
            button.setBorderWidth(if (answer == null) 1 else 0)
            button.setCompoundDrawablesWithIntrinsicBounds(
                if (answer == null) R.drawable.cet_exercise_scan_submit_ic_camera_unselect else R.drawable.cet_exercise_scan_submit_ic_camera_selected,
                0,
                0,
                0
            )
        } else {
            // GONE is set explicitly, so a recycled holder that earlier showed a question hides
            // the button.
            button.visibility = View.GONE
        }
        // The listener is set even on a hidden button and captures this bind's question, so each
        // rebind replaces it.
        button.setOnClickListener { view -> onButtonClick(clickListener, question, view) }
    }

    @SensorsDataInstrumented
    private fun onButtonClick(clickListener: Consumer3<Question?>?, question: Question?, view: View) {
        // With a null listener, the tap is only tracked.
        clickListener?.accept(question)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
