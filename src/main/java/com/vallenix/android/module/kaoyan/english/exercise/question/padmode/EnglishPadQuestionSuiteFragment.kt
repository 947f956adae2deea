/*
 * A fragment that shows one question suite in pad mode. Once the activity exists, it finds the
 * host's exercise session and reads the suite index from its arguments. It loads that suite at
 * once, or waits until loadState reports success. Loading forces landscape and installs a back
 * handler that undoes this. It then binds a MaterialSuiteFragment into the container and attaches
 * the word picker. Callers build the arguments with newArguments so that the index key matches
 * what onActivityCreated reads.
 */
package com.vallenix.android.module.kaoyan.english.exercise.question.padmode

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.kaoyan.english.exercise.databinding.KaoyanEnglishExercisePadPopExerciseViewBinding
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ExerciseSessionBase
import unnamed.MaterialSuiteFragment
import unnamed.IEnglishQuestionOwner
import unnamed.WordPickerHelper
import unnamed.FragmentUtils

/**
 * pad模式下承载单个套题的外壳fragment
 */
class EnglishPadQuestionSuiteFragment : BaseFragment() {
    /**
     * Used only in loadSuite, for the suite container and for the root view that gets the word
     * picker.
     */
    @ViewBinding
    private lateinit var binding: KaoyanEnglishExercisePadPopExerciseViewBinding
    private lateinit var baseActivity: BaseActivity

    /**
     * Falls back to 0 when the arguments are missing or lack the key, so a bare instance shows the
     * first suite.
     */
    private var suiteIndex = 0

    private lateinit var questionSuite: QuestionSuite

    private lateinit var exerciseViewModel: ExerciseSessionBase

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each of these three casts returns silently on failure, and the fragment then stays empty
        // with no back handler installed.
        baseActivity = activity as? BaseActivity ?: return
        val host = baseActivity as? IEnglishQuestionOwner ?: return
        suiteIndex = arguments?.getInt("key.suite.index") ?: 0
        exerciseViewModel = host.exerciseViewModel as? ExerciseSessionBase ?: return
        // A suite that is already present is shown at once; otherwise every successful loadState
        // emission calls loadSuite.
        if (exerciseViewModel.getSuite(suiteIndex) != null) {
            loadSuite()
        } else {
            exerciseViewModel.loadState.observe(viewLifecycleOwner) { res ->
                if (res.isSuccess) {
                    loadSuite()
                }
            }
        }
    }

    private fun loadSuite() {
        // A success emission can still leave the suite null at this index, in which case nothing
        // is bound.
        questionSuite = exerciseViewModel.getSuite(suiteIndex) ?: return
        // The current orientation is kept before landscape is forced, so back restores it; a
        // portrait request, for example, comes back as portrait.
        val orientation = baseActivity.requestedOrientation
        baseActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        setBackPressHandler(object : FbActivity.BackPressHandler {
            // Back removes this fragment, restores the saved orientation, and writes
            // loadState's current value back so that its observers are notified again.
            // Returning true skips the default back handling.
            override fun handle(): Boolean {
                FragmentUtils.removeFragment(this@EnglishPadQuestionSuiteFragment, 0)
                baseActivity.requestedOrientation = orientation
                val state = exerciseViewModel.loadState.value
                if (state != null) {
                    exerciseViewModel.loadState.value = state
                }
                return true
            }
        })
        val materialSuiteFragment = MaterialSuiteFragment()
        val suiteProvider = exerciseViewModel.chapterSuite
        materialSuiteFragment.bind(
            baseActivity,
            viewLifecycleOwner,
            binding.questionSuiteContainer,
            exerciseViewModel.tiCourse,
            exerciseViewModel.currentIndex.value ?: 0,
            questionSuite,
            suiteProvider
        )
        WordPickerHelper.bindWordPicker(baseActivity, binding.root, exerciseViewModel.tiCourse, 1, null)
    }

    companion object {
        /**
         * The key written here must stay the same as the one read in onActivityCreated, or every
         * suite opens at index 0.
         */
        fun newArguments(suiteIndex: Int): Bundle {
            return Bundle().apply {
                putInt("key.suite.index", suiteIndex)
            }
        }

    }
}
