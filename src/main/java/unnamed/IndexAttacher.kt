/*
 * Connects pager adapters and tab layouts for a material view and a question view, and keeps a
 * question index view in step with a ViewPager's position. bindAdapters and bindPager are
 * independent of each other. bindPager detaches any earlier sync helper before attaching a new
 * one.
 */
package unnamed

import androidx.viewpager.widget.PagerAdapter as PageAdapter


import androidx.viewpager.widget.ViewPager

import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveViewBinding
import com.vallenix.android.question.common.view.QuestionIndexView

class IndexAttacher(
  private val sheet: Sheet,
  private val materialsAdapter: PageAdapter,
  private val questionsAdapter: PageAdapter,
) {
  private var indexSync: ViewPagerSyncHelper? = null

  fun bindAdapters(materialBinding: ExerciseSubjectiveViewBinding, questionBinding: ExerciseSubjectiveViewBinding) {
    materialBinding.tabLayout.setupWithViewPager(materialBinding.viewPager)
    materialBinding.viewPager.adapter = materialsAdapter
    questionBinding.tabLayout.setupWithViewPager(questionBinding.viewPager)
    questionBinding.viewPager.adapter = questionsAdapter
  }

  fun bindPager(questionIndexView: QuestionIndexView, viewPager: ViewPager) {
    indexSync?.detach()
    val helper = ViewPagerSyncHelper { index, _ ->
      val title = when {
        SheetTypes2.isAnswerType(sheet.type) -> "单题批改"
        StringChecks.isNotEmpty(sheet.name) -> sheet.name
        else -> ""
      }
      questionIndexView.setContent(title, viewPager.adapter?.getCount() ?: 0, index, QuestionIndexView.Mode.SOLUTION_NO_ANSWER)
    }
    helper.attachViewPager(viewPager, true)
    indexSync = helper
  }
}
