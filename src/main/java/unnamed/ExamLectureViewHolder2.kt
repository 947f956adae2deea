/*
 * A list row that inflates MomentTabExamLectureItemViewBinding through BindingViewHolder and, on
 * bind, hands one Lecture to three child views: the content, the experience tags and the actions,
 * with only the actions also receiving the optional filter.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.business.moment.bean.Lecture
import com.vallenix.android.moment.databinding.MomentTabExamLectureItemViewBinding

class ExamLectureViewHolder2(parent: ViewGroup) :
    BindingViewHolder<MomentTabExamLectureItemViewBinding>(
        parent,
        MomentTabExamLectureItemViewBinding::class.java
    ) {

    fun bind(
        lecture: Lecture,
        filter: LectureFilters?
    ) {
        binding.apply {
            lectureContentView.bind(lecture)
            examTagView.updateTags(lecture.experienceTagList)
            lectureActionsView.bind(lecture, filter)
        }
    }
}
