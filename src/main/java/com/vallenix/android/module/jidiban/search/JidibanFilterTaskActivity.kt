/*
 * Shows a lecture's tasks with a filter popup. onCreate first asks for the filter choices, and
 * only when they arrive does it build the filter helper, the view model, the list adapter, the
 * paging helper and pull-to-refresh; an HTTP error closes the screen instead. Chosen filters go to
 * viewModel.applyFilters. Task clicks open the task, and episode clicks open or download its
 * handout; a download that succeeds refreshes that task's row through the view model. viewModel is
 * assigned only inside that response callback, so it exists only after the filter request
 * succeeds.
 */
package com.vallenix.android.module.jidiban.search

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JdbSearchFilterTaskActivityBinding
import com.vallenix.android.module.jingpinban.utils.JpbTaskListContainer
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.ValueConsumer as Consumer4
import unnamed.MaterialDownloadTask
import unnamed.OfflineHomeTaskAdapter
import unnamed.PagingHelper
import unnamed.PrimeLectureApi
import unnamed.PullDownRefreshBinder
import unnamed.TaskController
import unnamed.TaskFilterAdapter
import unnamed.hasMaterial

@Route(priority = 1, value = ["/offline/jingpinban/search/filterTask"])
class JidibanFilterTaskActivity : BaseActivity(), JpbTaskListContainer, OfflineHomeTaskAdapter.BaseClickAction {

    @ViewBinding
    private lateinit var binding: JdbSearchFilterTaskActivityBinding

    @RequestParam
    private var lectureId = 0L

    lateinit var viewModel: FilterTaskViewModel

    var filterSelectHelper: FilterItemSelectHelper? = null

    /**
     * Holds the latest download listener, and each new download that is not ready replaces it.
     */
    private var materialCallback: (Consumer4<String>)? = null

    override fun onBackPressed() {
        // Back first closes the filter popup if one is shown, and the screen exits only when none
        // was.
        if (filterSelectHelper?.dismissPopIfShown() == true) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListener {
            // The on-screen back button goes through the same popup check.
            onBackPressed()
        }
        PrimeLectureApi.createApi().queryTaskSelection(lectureId)
            .subscribe(object : BaseRspObserver<FilterItems>() {
                override fun onRspData(data: FilterItems) {
                    // The helper's callback hands the chosen filters to applyFilters, which
                    // reloads the list from the first page.
                    filterSelectHelper = FilterItemSelectHelper(binding.filterPopup, data) {
                        viewModel.applyFilters(it)
                    }
                    val factory = FilterTaskViewModel.Factory(lectureId)
                    // This is the only place viewModel is set, so getTaskController and the
                    // episode refresh rely on this response having arrived.
                    viewModel = ViewModelProvider(this@JidibanFilterTaskActivity, factory)
                        .get(FilterTaskViewModel::class.java)
                    TaskFilterAdapter.attachSpacing(binding.taskList)
                    val adapter = TaskFilterAdapter(this@JidibanFilterTaskActivity)
                    // Connects the list, the adapter and the view model's paging calls, and
                    // pull-to-refresh is bound to this same helper.
                    val helper = PagingHelper.Builder<FilterTaskViewModel.FilterTaskItem, Long, RecyclerView.ViewHolder>()
                        .setRecyclerView(binding.taskList)
                        .setLifecycleOwner(this@JidibanFilterTaskActivity)
                        .setPagingViewModel(viewModel)
                        .setPagingAdapter(adapter)
                        .build()
                    PullDownRefreshBinder(
                        binding.pullDownRefreshLayout, helper
                    ).bind()

                }

                override fun onHttpError(status: Int, e: Throwable?) {
                    super.onHttpError(status, e)
                    // The screen cannot be built without filter data, so it closes.
                    finish()
                }
            })
    }

    override fun onTaskClick(task: Task) {
        openTaskWhenResumed(this, lectureId, task)
    }

    override fun onEpisodeClick(episode: Episode, task: Task) {
        // An episode without material only shows a toast.
        if (!episode.hasMaterial()) {
            ToastUtils.showShort("暂无讲义")
            return
        }
        val download = MaterialDownloadTask(episode.kePrefix, episode)
        // A file that is ready opens at once. Otherwise a listener waits for the success action
        // and then refreshes the task so its row shows the download.
        if (download.isFileReady) {
            download.openFile(this)
        } else {
            val callback = Consumer4<String> {
                if (it == "action_download_material_succ") {
                    viewModel.refreshTask(task)
                }
            }
            materialCallback = callback
            download.registerListener(callback)
        }
    }

    override fun getTaskController(): TaskController {
        // Hands out the view model built in onCreate's response, which also implements
        // TaskController.
        return viewModel
    }
}
