/*
 * Builds the extra drawer page shown after the last practice question. The drawer starts locked
 * closed. An observer on the selected position unlocks it only when the position reaches the
 * adapter's last item. The page has two buttons: browse again, which closes the drawer, clears
 * answers, scrolls to the first question and rebinds every item, and back, which behaves like the
 * back key.
 */
package com.vallenix.android.exercise.objective.exercise.practice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.databinding.QuestionReturnFragmentBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import androidx.lifecycle.Observer as Observer3
import unnamed.PagePositionController
import unnamed.ResourceProvider2
import unnamed.UnaryFunction

class PracticeExtraPageProvider(
    private val positionState: PagePositionController,
    private val userAnswerState: PracticeUserAnswerState,
    private val questionsAdapter: PracticeQuestionsAdapter,
    private val baseActivity: BaseActivity,
) {
    /**
     * Adapts a UnaryFunction into a LiveData observer. equals and hashCode both use the wrapped
     * function, so two wrappers of the same function compare equal. Emitted values must be Int, or
     * the cast in onChanged throws.
     */
    private class FunctionObserver(
        private val function: UnaryFunction<Int, Unit>
    ) : Observer3<Any>, ResourceProvider2 {
        override fun createLoader(): Function<*> {
            return function
        }

        override fun equals(obj: Any?): Boolean {
            val observer = obj as? Observer3<*>
            val provider = obj as? ResourceProvider2
            return observer != null
                && provider != null
                && this.createLoader() == provider.createLoader()
        }

        override fun onChanged(obj: Any) {
            function.invoke(obj as Int)
        }

        override fun hashCode(): Int {
            return this.createLoader().hashCode()
        }
    }

    fun attach(
        drawerLayout: DrawerLayout,
        extraContainer: ViewGroup
    ) {
        // Locked first, so the drawer cannot open before the observer sees a position.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Clears any page from an earlier attach, so inflating again does not stack pages.
        extraContainer.removeAllViews()
        val binding: QuestionReturnFragmentBinding = QuestionReturnFragmentBinding.inflate(
            LayoutInflater.from(drawerLayout.context), extraContainer, true
        )
        val liveData: LiveData<*> =
            positionState.selectedLiveData
        // Observes for the activity's lifecycle, and each call to attach adds another observer.
        liveData.observe(
            baseActivity,
            PracticeExtraPageProvider.FunctionObserver(
                UnaryFunction<Int, Unit> { integer: Int ->
                    if (integer >= this.questionsAdapter.itemCount - 1) {
                        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    } else {
                        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    }
                    return@UnaryFunction Unit
                }
            )
        )
        binding.browseAgain.text = this.baseActivity.getString(R.string.browse_again)
        binding.browseAgain.setOnClickListener { view -> onBrowseAgainClick(drawerLayout, view) }
        binding.back.text = "返回上一级"
        binding.back.setOnClickListener { view -> onBackClick(view) }
    }

    // 点击返回上一级，直接触发返回键的功能
    @SensorsDataInstrumented
    fun onBackClick(view: View) {
        // Delegates to the activity's back handling, so leaving the page works the same as
        // pressing the back key.
        baseActivity.onBackPressed()
      SensorsDataAutoTrackHelper.trackViewOnClick(view as View?);
    }

    @SensorsDataInstrumented
    fun onBrowseAgainClick(drawerLayout: DrawerLayout, view: View) {
        // Resetting answers before notifyDataSetChanged means every rebound page shows cleared
        // answers. The scroll to 0 is posted rather than done immediately.
        drawerLayout.closeDrawers()
        userAnswerState.reset()
        positionState.postScrollTo(0)
        questionsAdapter.notifyDataSetChanged()

      SensorsDataAutoTrackHelper.trackViewOnClick(view as View?);
    }
}
