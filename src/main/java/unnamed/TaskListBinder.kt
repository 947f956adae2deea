package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.core.data.CoreTaskItem
import com.vallenix.android.module.jingpinban.core.single.TasksViewModel
import com.vallenix.android.module.jingpinban.databinding.JpbCoreTaskActivityBinding

/**
 * Puts a TasksViewModel's day and task rows into a core task screen's list, paged, with
 * pull-down refresh. These lists have no next range, so that row never shows.
 */
class TaskListBinder(
    private val userLectureId: Long,
    private val viewModel: TasksViewModel,
    private val lifecycleOwner: LifecycleOwner
) {
    fun bind(binding: JpbCoreTaskActivityBinding, onTaskClick: (Task) -> Unit) {
        val adapter = TaskListAdapter3(
            userLectureId,
            { task -> onTaskClick(task); UnitObject }
        )
        val helper = PagingHelper.Builder<CoreTaskItem, Long, RecyclerView.ViewHolder>()
            .setRecyclerView(binding.taskList)
            .setPagingViewModel(viewModel)
            .setPagingAdapter(adapter)
            .setLifecycleOwner(lifecycleOwner)
            .build()
        PullDownRefreshBinder(binding.pullDownRefreshLayout, helper).bind()
    }
}
