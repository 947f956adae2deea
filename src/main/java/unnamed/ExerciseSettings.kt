package unnamed

import android.os.Bundle
import com.vallenix.android.business.question.data.BaseQuestion

/**
 * The exercise pad mode's preferences, kept in SpCache: multi-question browsing (the pad shows
 * every question of the paper on one page), answering moves on to the next question, and whether
 * the pad-mode and auto-next guides were shown once.
 */
object ExerciseSettings {

    private const val TABLE = "exercise_pad"
    private const val KEY_MULTI_QUESTION_MODE = "multi_question_mode"
    private const val KEY_AUTO_NEXT_QUESTION = "auto_next_question"
    private const val KEY_PAD_MODE_GUIDE_SHOWN = "pad_mode_guide_shown"
    private const val KEY_AUTO_NEXT_GUIDE_SHOWN = "auto_next_guide_shown"
    private const val KEY_QUESTION_BAR_HIDDEN = "question_bar_hidden"
    private const val KEY_MARK_GUIDE_SHOWN = "mark_guide_shown"

    @JvmStatic
    fun isMultiQuestionMode(): Boolean = SpCache.get(TABLE, KEY_MULTI_QUESTION_MODE, false)

    @JvmStatic
    fun setMultiQuestionMode(multiMode: Boolean) = SpCache.put(TABLE, KEY_MULTI_QUESTION_MODE, multiMode)

    @JvmStatic
    fun isAutoNextQuestion(): Boolean = SpCache.get(TABLE, KEY_AUTO_NEXT_QUESTION, false)

    @JvmStatic
    fun setAutoNextQuestion(autoNext: Boolean) = SpCache.put(TABLE, KEY_AUTO_NEXT_QUESTION, autoNext)

    @JvmStatic
    fun isPadModeTipShown(): Boolean = SpCache.get(TABLE, KEY_PAD_MODE_GUIDE_SHOWN, false)

    @JvmStatic
    fun setPadModeGuideShown(shown: Boolean) = SpCache.put(TABLE, KEY_PAD_MODE_GUIDE_SHOWN, shown)

    @JvmStatic
    fun isAutoNextGuideShown(): Boolean = SpCache.get(TABLE, KEY_AUTO_NEXT_GUIDE_SHOWN, false)

    @JvmStatic
    fun setAutoNextGuideShown(shown: Boolean) = SpCache.put(TABLE, KEY_AUTO_NEXT_GUIDE_SHOWN, shown)

    /** Whether the question bar is hidden; false until something stores it. */
    @JvmStatic
    val isQuestionBarHidden: Boolean
        get() = SpCache.get(TABLE, KEY_QUESTION_BAR_HIDDEN, false)

    /** Whether the mark guide was recorded as shown; false until something stores it. */
    @JvmStatic
    val isMarkGuideShown: Boolean
        get() = SpCache.get(TABLE, KEY_MARK_GUIDE_SHOWN, false)

    /**
     * The pad switches as the user set them (multi-question browsing, auto-next), handed to an
     * exercise screen's DataService.
     */
    @JvmStatic
    fun features(): Features = Features(isMultiQuestionMode(), isAutoNextQuestion())

    /** The pad switches at the values SpCache falls back to (both off), whatever the user set. */
    @JvmStatic
    fun defaults(): Features = Features(multiQuestionMode = false, autoNextQuestion = false)

    /** The ids of the questions whose solutions were fetched, for DataService.setFilteredIds. */
    @JvmStatic
    fun filter(solutions: List<BaseQuestion>?): List<Long> = solutions?.map { it.id } ?: emptyList()

    /** One screen's copy of the pad switches. */
    class Features(val multiQuestionMode: Boolean, val autoNextQuestion: Boolean)

    /**
     * Whether the exercise opens as the pad question sheet (PadExerciseUI: every question on one
     * scrolling page): multi-question mode is on and there are questions to show.
     */
    @JvmStatic
    fun useQuestionSheet(bundle: Bundle?, questions: List<*>?): Boolean =
        isMultiQuestionMode() && !questions.isNullOrEmpty()
}
