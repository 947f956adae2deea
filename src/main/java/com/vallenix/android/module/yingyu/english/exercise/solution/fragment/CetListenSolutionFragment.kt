/*
 * Shows the solutions of a listening suite as one swipeable page per question, with a tab strip of
 * question numbers and an audio player for the shared material. showSuite builds the pager
 * adapter, wires page changes back into questionOwner's current index, and attaches the audio
 * component. Each page renders its solution once, then again whenever the activity-scoped
 * AnswerViewModel reports a new translation flag for that solution. destroyItem must run the
 * stored remover for a page so its LiveData observer is dropped with the view.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution.fragment

import androidx.viewpager.widget.PagerAdapter as PageAdapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.vallenix.android.common.fragment.FbFragment
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetEnglishExerciseListenSolutionFragmentBinding
import com.vallenix.android.module.yingyu.english.exercise.solution.view.CetEnglishSolutionView
import com.vallenix.android.split.question.common.data.Solution
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AnalyticsTracker
import unnamed.AnswerViewModel
import unnamed.CetExerciseHelper
import unnamed.CollectionUtils
import androidx.core.util.Consumer as Consumer3
import unnamed.OptionPanelFactory
import unnamed.QuestionSuiteView
import java.util.function.Supplier
import unnamed.YingyuPaperTracker

class CetListenSolutionFragment : CetBaseEnglishSolutionFragment() {

    @ViewBinding
    lateinit var binding: CetEnglishExerciseListenSolutionFragmentBinding

    var materialAudioComponent: MaterialAudioComponent? = null

    /**
     * Falls back to 0 when no pager is present, so callers always get a valid starting index.
     */
    override fun getCurrentIndex(): Int {
        return if (binding.viewPager == null) 0 else binding.viewPager.currentItem
    }

    override fun selectIndex(index: Int) {
        if (binding.viewPager != null) {
            binding.viewPager.currentItem = index
        }
    }

    /**
     * Runs the base setup first so coursePrefix and questionOwner are ready before the pages and
     * audio component read them.
     */
    override fun showSuite(suite: QuestionSuite) {
        super.showSuite(suite)
        val adapter = InnerAdapter(
            Supplier<Fragment> { this },
            coursePrefix,
            suite.questions,
            questionOwner
        )
        binding.viewPager.setAdapter(adapter)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Converts the pager's local position to the paper-wide index, e.g.
                // startIndexOfTotal 5 and position 2 post 7; postValue delivers it on the main
                // thread later, not immediately.
                questionOwner.observeCurrentIndex().postValue(suite.startIndexOfTotal + position)
                AnalyticsTracker.trackById(10017020L)
                YingyuPaperTracker.trackListenSolutionClick("新版本切换题号")
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.questionsTab.visibility = View.VISIBLE
        // Tabs are bound to the suite before being linked to the pager, which supplies the titles
        // from getPageTitle.
        CetExerciseHelper.bindTabLayout(binding.questionsTab, suite, questionOwner)
        binding.questionsTab.setupWithViewPager(binding.viewPager)

        val component = MaterialAudioComponent()
        component.attach(
            this,
            coursePrefix,
            binding.materialAudioContainer,
            suite.material,
            questionOwner
        )
        // Kept in a field so the component stays reachable after showSuite returns.
        materialAudioComponent = component
    }

    /**
     * Pages are the solution views themselves, not fragments; bottomViewHeight is not passed here,
     * so the margin stays 0.
     */
    inner class InnerAdapter(
        val fragmentSupplier: Supplier<Fragment>,
        val tiCourse: String,
        val items: List<EnglishQuestion>,
        val exerciseViewModel: QuestionSuiteView,
        val bottomViewHeight: Int = 0
    ) : PageAdapter() {

        /**
         * A private copy made at construction, so later changes to the suite's list do not reach
         * the pager.
         */
        var itemList: MutableList<EnglishQuestion> = ArrayList()

        private val pageObserverRemovers = HashMap<View, () -> Unit>()

        init {
            if (items != null) {
                itemList.addAll(items)
            }
        }

        override fun getCount(): Int {
            return if (CollectionUtils.isEmpty(itemList)) 0 else itemList.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE: pages are recreated on every data set change
            return -2
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Uses the question's number in the paper, not the page position, e.g.
            // paperQuestionIndex 12 gives the title "12题".
            return String.format("%d题", itemList[position].paperQuestionIndex)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val question = itemList[position]
            val context = container.context
            val configBuilder = CetEnglishSolutionView.CetSolutionViewConfig()
            configBuilder.margin = bottomViewHeight

            val currentSolutionView = CetEnglishSolutionView(context, configBuilder)
            // Prefers the solution already held by the suite owner and builds one from the
            // question only when none is stored.
            val solution = exerciseViewModel.getSolution(question.id) ?: Solution.from(question)
            if (solution != null) {
                val fragment: FbFragment = this@CetListenSolutionFragment
                // The flag passed in reaches the option panels through OptionPanelFactory, so each
                // new flag rebuilds the panel creator before the solution is bound again.
                val renderConsumer = Consumer3<Boolean> {
                    currentSolutionView.setOptionPanelCreator { data ->
                        OptionPanelFactory.create(container.context, data, it)
                    }
                    currentSolutionView.bindSolution(
                        fragmentSupplier.get(),
                        tiCourse,
                        exerciseViewModel.observeCurrentIndex(),
                        question,
                        solution,
                        exerciseViewModel.getUserAnswer(question.id),
                        exerciseViewModel.getExtra(question.id),
                        false,
                        false,
                        { false },
                        { true }
                    )
                }
                // Scoped to the activity, so every page and fragment shares the same translation
                // state per solution id.
                val viewModel = ViewModelProvider(fragment.fbActivity).get(AnswerViewModel::class.java)
                // Renders immediately with the current flag so the page is complete before any
                // LiveData change arrives.
                renderConsumer.accept(viewModel.isTranslationOn(solution.id))
                // render again whenever the option state of this solution changes
                val translationLiveData = viewModel.getTranslationLiveData(solution.id)
                val translationObserver = Observer<Boolean?> { renderConsumer.accept(it) }
                translationLiveData.observe(fragment, translationObserver)
                // Keyed by the page view so destroyItem can find and detach exactly this page's
                // observer.
                pageObserverRemovers[currentSolutionView] = { translationLiveData.removeObserver(translationObserver) }
            }
            container.addView(currentSolutionView)
            return currentSolutionView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Pages created without a solution have no entry, so the lookup returns null and
            // nothing is invoked.
            pageObserverRemovers.remove(`object` as View)?.invoke()
            container.removeView(`object` as View)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(tiCourse: String?, suitePostion: Int): CetListenSolutionFragment {
            val f = CetListenSolutionFragment()
            f.setArguments(createArguments(tiCourse, suitePostion))
            return f
        }
    }
}
