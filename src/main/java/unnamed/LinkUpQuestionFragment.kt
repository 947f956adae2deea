/*
 * Shows a link-up question suite. bindSuite takes the suite's first question, restores any saved
 * AnswerSet from the view model's option cache, and hands the accessory and answer to
 * CetLinkUpController, whose edits are saved back through exerciseViewModel.saveAnswer. It also
 * colors the link-up view, shows a guide while a stored flag allows, fills the chapter header,
 * material and content, and ends the suite from the next button. The layout binding is created in
 * createView, which must run before bindSuite.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.vallenix.android.business.split.question.data.accessory.LinkUpAccessory
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.business.split.question.data.answer.AnswerSet
import com.vallenix.android.cet.exercise.R
import com.vallenix.android.cet.exercise.view.CetLinkUpController
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseLinkupQuestionSuiteViewBinding
import com.vallenix.android.ubb.UbbView

class LinkUpQuestionFragment : BaseQuestionSuiteFragment2() {

    private lateinit var binding: CetEnglishExerciseLinkupQuestionSuiteViewBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = CetEnglishExerciseLinkupQuestionSuiteViewBinding.inflate(inflater)
        return binding.root
    }

    override fun bindViews(view: View) {
    }

    override fun bindSuite(suite: QuestionSuite) {
        // Only the first question is bound; an empty question list throws
        // IndexOutOfBoundsException here.
        val question = suite.questions[0]
        val answer = exerciseViewModel.optionCache.getAnswer(question.id)
        // A saved answer of any other type is ignored, and the controller then starts from null.
        val answerSet = if (answer is AnswerSet) answer else null

        // The accessory is looked up by key 112; when none matches, an empty LinkUpAccessory is
        // used so the view still binds, and it then goes through fillDefaultLists before use.
        val linkupAccessory = AccessoryUtils.findAccessory(question.accessories, 112) as LinkUpAccessory?
            ?: LinkUpAccessory()
        AnswerUtils2.fillDefaultLists(linkupAccessory)
        val resources = activity.resources
        // One standby color serves the connected border, the unfocused line and the unfocused
        // border.
        val colorStandby = resources.getColor(R.color.cet_exercise_linkup_unfocus_border)
        binding.linkUpView.setToConnectedBorderColor(colorStandby)
        binding.linkUpView.setUnfocusLineColor(colorStandby)
        binding.linkUpView.setUnfocusBorderColor(colorStandby)
        binding.linkUpView.setNormalTextColor(resources.getColor(R.color.cet_exercise_question))

        // The guide starts hidden and is shown only while the stored flag, which defaults to true,
        // is still true; the flag is cleared before showing, so later binds skip it.
        binding.linkUpGuideView.visibility = View.GONE
        val showGuide = SpCache.getValue("module.cet_exercise.pref", "cet.exercise.question.linkup.guide", true)
        if (showGuide == true) {
            SpCache.put2("module.cet_exercise.pref", "cet.exercise.question.linkup.guide", false)
            binding.linkUpGuideView.show(binding.linkUpView)
        }
        CetLinkUpController(binding.linkUpView, linkupAccessory).bindEditable(answerSet) { param: Answer? ->
                exerciseViewModel.saveAnswer(question.id, param)
        }

        val indexStr = "" + question.showIndex
        var exerciseType: String? = QuestionTextFormatter.markLinkedQuestion(question.type, QuestionUtils.getQuestionName(question))
        var source = QuestionLabels.getAccessoryContent(question.accessories, "source")
        exerciseType = HtmlTextUtils.stripParagraphTags(exerciseType)
        // A null type or source becomes a single space before being passed to setDetails.
        if (exerciseType == null) {
            exerciseType = " "
        }
        if (source == null) {
            source = " "
        }
        binding.chapterView.setDetails(null, exerciseType, indexStr, source)
        val material = question.material
        applyUbb(binding.materialUbbView, material?.content, ubbEnabled)
        // When the content counts as an English word, it is drawn at 32sp and centered, bypassing
        // applyUbb's blank check.
        if (HtmlTextUtils.isEnglishWord(question.content)) {
            binding.contentUbbView.setTextSize(DimenUtils.spToPx(binding.root.context, 32f))
            binding.contentUbbView.setUbb(HtmlTextUtils.centerParagraphs(question.content))
        } else {
            applyUbb(binding.contentUbbView, question.content, ubbEnabled)
        }
        binding.exerciseNextQuestion.visibility = View.VISIBLE
        // Tapping next ends the whole suite through notifySuiteCompleted.
        binding.exerciseNextQuestion.setOnClickListener {
            notifySuiteCompleted()
        }
    }

    /**
     * Always 0, matching the single question that bindSuite uses.
     */
    override fun getSuitePosition(): Int {
        return 0
    }

    private val ubbEnabled = true

    companion object {
        /**
         * Hides the view for blank content; otherwise shows it and sets the UBB text.
         */
        private fun applyUbb(view: UbbView, content: String?, enabled: Boolean) {
            if (HtmlTextUtils.isBlankText(content)) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                view.setUbb(content)
            }
        }
    }

    override fun jumpToIndex(index: Int) {
    }
}
