/*
 * View holder for the exam selection page. Each setExamList call replaces the list's adapter with
 * a new SelectedExamAdapter built from the given exams and selected index.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.moment.databinding.MomentZhaokaoSelectExamPageViewBinding
import com.vallenix.android.moment.home.zhaokao.data.SelectedExamInfo

class SelectExamPageViewHolder(parent: ViewGroup) :
    BindingViewHolder<MomentZhaokaoSelectExamPageViewBinding>(
        parent,
        MomentZhaokaoSelectExamPageViewBinding::class.java
    ) {

    fun setExamList(selectedExams: List<SelectedExamInfo>, selectedIndex: Int) {
        binding.examList.adapter = SelectedExamAdapter(selectedExams, selectedIndex)
    }
}
