/*
 * Runs a paged practice session over favorite questions for the English exam course. Route
 * parameters set three flags, and isAbility picks which view model types and note handling apply.
 * The pager adapter gets this activity and reads its parameters back when it builds each page.
 * onCreate runs the parent setup first, then links the AnswerViewModel to a state store made by
 * createFavoriteViewModel. Configuration changes go to a lazily created ConfigurationViewModel.
 */
package com.vallenix.android.module.yingyu.english.exercise.practice

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.business.cet.common.exercise.studytime.StudyTimeStatisticsUtil
import com.vallenix.android.cet.exercise.utils.CetNoteUtil
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.gwy.question.practice.BasePracticeActivity
import com.vallenix.android.split.gwy.question.practice.FavoritePracticeActivity
import unnamed.AnswerStateStore
import unnamed.AnswerViewModel
import unnamed.CollectViewModel
import unnamed.ConfigurationChangedView
import unnamed.ConfigurationViewModel
import unnamed.PagedViewModel
import unnamed.SolutionViewModel2
import unnamed.SupportAiRemarkPresenter

@Route("/{tiCourse}/question/favorite/practice", priority = -1)
class CetEnglishFavoritePracticeActivity : FavoritePracticeActivity(), ConfigurationChangedView {

    /**
     * Only matters together with index: the adapter passes true to the fragment only at the page
     * whose position equals index.
     */
    @RequestParam
    var focusReference: Boolean = false
        private set

    @RequestParam
    var index: Int = 0
        private set

    @RequestParam
    var isAbility: Boolean = false
        private set

    /**
     * Created on first access. getConfigurationViewModel returns this same instance, so observers
     * and onConfigurationChanged share one object.
     */
    val configurationChangedViewModel: ConfigurationViewModel by lazy {
        ViewModelProvider(this)[ConfigurationViewModel::class.java]
    }

    /**
     * In ability mode the factory builds a SupportAiRemarkPresenter; otherwise the parent chooses
     * the collect view model.
     */
    override fun createFavoriteViewModel(factory: PagedViewModel.SourceViewModelFactory): CollectViewModel {
        if (isAbility) {
            return ViewModelProvider(this, factory)[SupportAiRemarkPresenter::class.java]
        }
        return super.createFavoriteViewModel(factory)
    }

    override fun createPagerAdapter(
        fm: FragmentManager,
        tiCourse: String?,
        questionIdList: List<Long>?,
        title: String?,
        removeAfterCorrect: Boolean
    ): BasePracticeActivity.PracticePagerAdapter {
        // Null arguments are replaced so the adapter's non-null parameters hold: a missing course
        // falls back to "yy4j", missing ids to an empty list and a missing title to "". Passing
        // this lets pages read isAbility, index and focusReference.
        return FavoritePracticeAdapter(
            fm,
            tiCourse ?: "yy4j",
            questionIdList ?: emptyList(),
            title ?: "",
            removeAfterCorrect,
            this
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only ability mode with request code 2000 and non-null data updates the note. Missing
        // extras become question id 0 and state false. The parent still receives every result.
        if (isAbility && 2000 == requestCode && data != null) {
            val questionId = data?.getLongExtra("key.question.id", 0L) ?: 0L
            val state = data?.getBooleanExtra("state", false) ?: false
            CetNoteUtil.updateNote(getTiCourse(), questionId, state)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs after the parent has handled the change, so anything observing the view model sees
        // the new configuration.
        getConfigurationViewModel().setConfiguration(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the layout has no progress bar, the lookup returns null and nothing is hidden.
        val view = findViewById<View>(R.id.question_bar_progress)
        if (view != null) {
            view.visibility = View.GONE
        }
        StudyTimeStatisticsUtil.bindActivityObserver(this, getTiCourse(), true, 1)
        // createFavoriteViewModel is called again with a factory over the current course and
        // question ids, so in ability mode the answer state is kept by the
        // SupportAiRemarkPresenter.
        ViewModelProvider(this)[AnswerViewModel::class.java]
            .setStateStore(createFavoriteViewModel(PagedViewModel.SourceViewModelFactory(getTiCourse(), getQuestionIds())))
    }

    override fun getConfigurationViewModel(): ConfigurationViewModel {
        return configurationChangedViewModel
    }

    /**
     * The solution state uses SolutionViewModel2 whether or not isAbility is set.
     */
    override fun createSolutionViewModel(factory: PagedViewModel.SourceViewModelFactory): AnswerStateStore {
        return ViewModelProvider(this, factory)[SolutionViewModel2::class.java]
    }
}
