/*
 * A list holder for a lecture item binding. It fills the content view with the lecture, and the
 * actions view with the lecture plus the given filters object.
 */
package unnamed

import android.view.ViewGroup

import com.vallenix.android.business.moment.bean.Lecture
import com.vallenix.android.moment.databinding.MomentLectureItemViewBinding

class LectureViewHolder(parent: ViewGroup) : BindingViewHolder<MomentLectureItemViewBinding>(
    parent,
    MomentLectureItemViewBinding::class.java,
) {
    fun bindLecture(lecture: Lecture, lectureActionsHolder: LectureFilters) {
        binding.contentView.bind(lecture)
        binding.actionsView.bind(lecture, lectureActionsHolder)
    }
}
