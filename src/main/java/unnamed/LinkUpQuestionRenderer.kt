/*
 * Renders a link-up matching question into a container. It clears the container, inflates a fresh
 * binding and sets up the link-up view colours. It shows a one-time guide, wires a controller that
 * reports answer edits, and fills the chapter header, material and content. Finally it attaches a
 * confirm button that reports true to the confirm listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.accessory.LinkUpAccessory
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.business.split.question.data.answer.AnswerSet
import com.vallenix.android.cet.exercise.R
import com.vallenix.android.cet.exercise.view.CetLinkUpController
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseLinkupQuestionSuiteViewBinding
import com.vallenix.android.ubb.UbbView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LinkUpQuestionRenderer : AnswerRenderer() {
    /**
     * This is reassigned on every render call, so it always refers to the views of the most recent
     * render.
     */
    private lateinit var binding: CetEnglishExerciseLinkupQuestionSuiteViewBinding
    override fun render(
        container: ViewGroup,
        question: Question,
        answer: Answer?,
        editable: Boolean,
        answerChangeListener: ValueConsumer<Answer>?,
        confirmListener: ValueConsumer<Boolean>
    ) {
        // Old views are removed first so repeated renders never stack duplicate layouts in the
        // container.
        container.removeAllViews()
        binding = CetEnglishExerciseLinkupQuestionSuiteViewBinding.inflate(LayoutInflater.from(container.context))
        ViewUtils5.addChild(container, binding.root)
        // 112 is the link-up accessory type
        val linkUp = AccessoryUtils.findAccessory(
            question.accessories, 112
        ) as LinkUpAccessory? ?: LinkUpAccessory()
        AnswerUtils2.fillDefaultLists(linkUp)
        binding.linkUpView.setToConnectedBorderColor(
            container.resources.getColor(R.color.cet_exercise_linkup_unfocus_border)
        )
        binding.linkUpView.setUnfocusLineColor(
            container.resources.getColor(
                R.color.cet_exercise_linkup_unfocus_border
            )
        )
        binding.linkUpView.setUnfocusBorderColor(
            container.resources.getColor(
                R.color.cet_exercise_linkup_unfocus_border
            )
        )
        binding.linkUpView.setNormalTextColor(
            container.resources.getColor(
                R.color.cet_exercise_question
            )
        )
        binding.linkUpGuideView.visibility = View.GONE
        // The flag defaults to true and is cleared before the guide is shown, so the guide appears
        // on the first render only.
        if (SpCache.getValue(
                "module.cet_exercise.pref",
                "cet.exercise.question.linkup.guide", true
            )
        ) {
            SpCache.setValue(
                "module.cet_exercise.pref",
                "cet.exercise.question.linkup.guide",
                false
            )
            binding.linkUpGuideView.show(binding.linkUpView)
        }
        // A non-AnswerSet answer is cast to null, so the controller starts with no prior
        // selection; each edit is forwarded through notifyAnswer.
        CetLinkUpController(
            binding.linkUpView, linkUp
        ).bindEditable(answer as? AnswerSet) { newAnswer -> notifyAnswer(answerChangeListener, newAnswer) }
        binding.chapterView.setDetails(
            null,
            HtmlTextUtils.stripParagraphTags(QuestionTextFormatter.markLinkedQuestion(question.type, QuestionUtils.getQuestionName(question))) ?: " ",
            if (question is EnglishQuestion) {
                // The index is shown only when positive: a showIndex of 3 shows "3" and 0 shows an
                // empty string.
                val index = (question as EnglishQuestion).showIndex
                if (index > 0) index.toString() else ""
            } else "",
            QuestionLabels.getAccessoryContent(
                question.accessories, "source"
            ) ?: " "
        )
        setUbbText(binding.materialUbbView, question.material?.content, true)
        // A question whose content is a single English word gets 32dp text with centred
        // paragraphs.
        if (HtmlTextUtils.isEnglishWord(question.content)) {
            binding.contentUbbView.setTextSize(DimenUtils.dpToPx(container.context, 32f))
            binding.contentUbbView.setUbb(
                HtmlTextUtils.centerParagraphs(
                    question.content
                )
            )
        } else {
            setUbbText(binding.contentUbbView, question.content, true)
        }
        binding.exerciseNextQuestion.visibility = View.VISIBLE
        binding.exerciseNextQuestion.text = "确定"
        // The click first reports true to the confirm listener and then records the click with the
        // auto-track helper.
        binding.exerciseNextQuestion.setOnClickListener { view: View? ->
            confirmListener.accept(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun setUbbText(ubbView: UbbView, ubb: String?, force: Boolean) {
        // Blank content hides the view entirely, so no empty gap is left in the layout.
        if (HtmlTextUtils.isBlankText(ubb)) {
            ubbView.visibility = View.GONE
        } else {
            ubbView.visibility = View.VISIBLE
            ubbView.setUbb(ubb)
        }
    }

    private fun notifyAnswer(listener: ValueConsumer<Answer>?, answer: Answer) {
        // A null listener makes answer changes a no-op.
        listener?.accept(answer)
    }
}
