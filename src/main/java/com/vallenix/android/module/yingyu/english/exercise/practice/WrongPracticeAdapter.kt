/*
 * Supplies the pages for wrong-question practice: a question fragment for each id, followed by a
 * closing return page. Each question page gets the activity's isAbility flag and this adapter's
 * remove-after-correct setting.
 */
package com.vallenix.android.module.yingyu.english.exercise.practice

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.gwy.question.practice.BasePracticeActivity
import com.vallenix.android.split.gwy.question.practice.ReturnFragment

class WrongPracticeAdapter(
    fragmentManager: FragmentManager,
    private val tiCourse: String,
    private val questionIdList: List<Long>,
    private val title: String,
    private val isPracticeRemoveWrongsAfterRight: Boolean,
    private val activity: CetEnglishWrongPracticeActivity
) : BasePracticeActivity.PracticePagerAdapter(fragmentManager, tiCourse, questionIdList, title, isPracticeRemoveWrongsAfterRight) {

    override fun getItem(position: Int): Fragment {
        // The last page is the "all questions browsed" page
        return if (position >= getCount() - 1) {
            // Same closing texts as the favorite adapter. The third label is loaded from resources
            // through the activity.
            ReturnFragment.newInstance(
                "你已经浏览完所有题目",
                "返回上一级",
                activity.resources.getString(R.string.browse_again)
            )
        } else {
            // The fifth argument is true here, unlike the favorite adapter, and the sixth carries
            // the remove setting. The last is always false, because this screen has no
            // focusReference or index parameters.
            CetEnglishPracticeFragment.newInstance(
                tiCourse,
                activity.isAbility,
                questionIdList[position],
                title,
                true,
                isPracticeRemoveWrongsAfterRight,
                false
            )
        }
    }
}
