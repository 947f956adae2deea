/*
 * Runs a paged practice session over wrongly answered questions, and can remove a question from
 * the wrong list. isAbility is the only route parameter here. It selects the collect view model,
 * whether returned notes are recorded, the deletion service used by deleteWrongQuestion, and a
 * flag that each page receives. onCreate first completes the parent setup and then gives the
 * AnswerViewModel its store. The adapter reads isAbility back from this activity.
 */
package com.vallenix.android.module.yingyu.english.exercise.practice

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.cet.common.exercise.studytime.StudyTimeStatisticsUtil
import com.vallenix.android.cet.exercise.utils.CetNoteUtil
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.gwy.question.practice.BasePracticeActivity
import com.vallenix.android.split.gwy.question.practice.WrongPracticeActivity
import unnamed.AnswerStateStore
import unnamed.AnswerViewModel
import io.reactivex.Observable as ApiCall
import unnamed.CollectViewModel
import unnamed.ConfigurationChangedView
import unnamed.ConfigurationViewModel
import unnamed.PagedViewModel
import retrofit2.Response as Response2
import unnamed.SolutionViewModel2
import unnamed.SupportAiRemarkPresenter

@Route("/{tiCourse}/question/wrong/practice", priority = -1)
class CetEnglishWrongPracticeActivity : WrongPracticeActivity(), ConfigurationChangedView {

    /**
     * Read by WrongPracticeAdapter for every question page and passed on to CetPractiseUtils when
     * deleting.
     */
    @RequestParam
    var isAbility: Boolean = false
        private set

    val configurationChangedViewModel: ConfigurationViewModel by lazy {
        ViewModelProvider(this)[ConfigurationViewModel::class.java]
    }

    /**
     * Same rule as the favorite screen: ability mode gets a SupportAiRemarkPresenter from the
     * factory.
     */
    override fun createFavoriteViewModel(factory: PagedViewModel.SourceViewModelFactory): CollectViewModel {
        if (isAbility) {
            return ViewModelProvider(this, factory)[SupportAiRemarkPresenter::class.java]
        }
        return super.createFavoriteViewModel(factory)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The note is written only for request code 2000 with data in ability mode. Defaults are
        // id 0 and false, and super is called in every case.
        if (isAbility && 2000 == requestCode && data != null) {
            val questionId = data?.getLongExtra("key.question.id", 0L) ?: 0L
            val state = data?.getBooleanExtra("state", false) ?: false
            CetNoteUtil.updateNote(getTiCourse(), questionId, state)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwarded after super so observers of the shared view model receive the new
        // configuration.
        getConfigurationViewModel().setConfiguration(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The store is built by createFavoriteViewModel over the current course and ids, so
        // ability mode answers go through SupportAiRemarkPresenter.
        StudyTimeStatisticsUtil.bindActivityObserver(this, getTiCourse(), true, 1)
        ViewModelProvider(this)[AnswerViewModel::class.java]
            .setStateStore(createFavoriteViewModel(PagedViewModel.SourceViewModelFactory(getTiCourse(), getQuestionIds())))
    }

    override fun createPagerAdapter(
        fm: FragmentManager,
        tiCourse: String?,
        questionIdList: List<Long>?,
        title: String?,
        removeAfterCorrect: Boolean
    ): BasePracticeActivity.PracticePagerAdapter {
        // Nulls fall back to "yy4j", an empty list and "" so the adapter's non-null parameters
        // hold.
        return WrongPracticeAdapter(
            fm,
            tiCourse ?: "yy4j",
            questionIdList ?: emptyList(),
            title ?: "",
            removeAfterCorrect,
            this
        )
    }

    override fun getConfigurationViewModel(): ConfigurationViewModel {
        return configurationChangedViewModel
    }

    /**
     * Practice state always comes from SolutionViewModel2, independent of isAbility.
     */
    override fun createPracticeViewModel(factory: PagedViewModel.SourceViewModelFactory): AnswerStateStore {
        return ViewModelProvider(this, factory)[SolutionViewModel2::class.java]
    }

    /**
     * The ability flag decides which backend call removes the question.
     */
    override fun deleteWrongQuestion(tiCourse: String?, removeQuestionId: Long): ApiCall<Response2<Void>> {
        return CetPractiseUtils.getDeleteObservable(tiCourse, removeQuestionId, isAbility)
    }
}
