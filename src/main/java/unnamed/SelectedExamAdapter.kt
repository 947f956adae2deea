package unnamed

import android.view.ViewGroup
import com.vallenix.android.moment.home.zhaokao.data.SelectedExamInfo
import com.vallenix.android.paging2.PagingAdapter

class SelectedExamAdapter() : PagingAdapter<SelectedExamInfo, ZhaokaoExamViewHolder>() {

    /**
     * One page of the announcement header's exam pager: the exams are shown at once, without
     * paging; pageIndex is that page's position in the pager.
     */
    constructor(selectedExams: List<SelectedExamInfo>, pageIndex: Int) : this() {
        submitList(selectedExams)
    }

    /**
     * All binding is left to ZhaokaoExamViewHolder. Every row uses the same single view type.
     */
    override fun onBindViewHolder(holder: ZhaokaoExamViewHolder, position: Int) {
        holder.bindExam(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ZhaokaoExamViewHolder(parent)

}
