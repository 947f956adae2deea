/*
 * Binds one study event stat into a pager item: the count title is chosen by event type, with
 * types 3 and 4 sharing one label, and the type name, formatted study time and total count fill
 * the other fields. For a type outside 1 to 5, the count title keeps whatever text it already had.
 */
package unnamed

import android.view.ViewGroup

import com.vallenix.android.ti.databinding.TiUserLearnEventViewPagerItemBinding
import com.vallenix.android.ti.learndata.UserStudyEventStats

class UserLearnEventViewHolder(parent: ViewGroup) : BindingViewHolder<TiUserLearnEventViewPagerItemBinding>(parent, TiUserLearnEventViewPagerItemBinding::class.java) {

    fun bind(userStudyEventStats: UserStudyEventStats) {
        when(userStudyEventStats.type) {
            1 -> {
                binding.commitCountTitle.text = "提交题目数"
            }
            2 -> {
                binding.commitCountTitle.text = "整理错题数"
            }
            3 -> {
                binding.commitCountTitle.text = "观看节数"
            }
            4 -> {
                binding.commitCountTitle.text = "观看节数"
            }
            5 -> {
                binding.commitCountTitle.text = "阅读篇数"
            }
        }

        binding.title.text = userStudyEventStats.typeName
        binding.eventStudyTime.text = StudyTimeFormatter.studyTimeText(userStudyEventStats.studyTime, 20);
        binding.commitCount.text = userStudyEventStats.totalCount.toString()
    }
}
