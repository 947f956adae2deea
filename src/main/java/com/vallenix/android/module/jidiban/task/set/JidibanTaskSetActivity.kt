/*
 * Shows one task set for a lecture, using lectureId, type and taskSetId taken from route path
 * variables. onCreate checks the type against JidibanTaskSetUiConfig and wires the back button and
 * a scroll-driven title fade. It then requests the task set detail, and render builds the list
 * adapter from it. The activity is also its own TaskController: refreshTask refetches a single
 * task and hands it to the adapter. Both requests show a loading dialog on subscribe and dismiss
 * it on finish.
 */
package com.vallenix.android.module.jidiban.task.set

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JidibanTaskSetActivityBinding
import com.vallenix.android.module.jingpinban.task.taskset.JpbTaskSetDetail
import com.vallenix.android.module.jingpinban.utils.JpbTaskListContainer
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.viewbinding.ViewBinding
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import unnamed.ColorUtils3 as ColorHelper
import unnamed.DensityUtils
import unnamed.ShareUrls
import unnamed.StatusBarUtils
import unnamed.TaskController
import io.reactivex.disposables.Disposable as i24

class JidibanTaskSetActivity : BaseActivity(), JpbTaskListContainer, TaskController {

    @PathVariable
    private var lectureId: Long = 0
    @PathVariable
    private var type: Int = 0
    @PathVariable
    private var taskSetId: Long = 0
    @ViewBinding
    private lateinit var binding: JidibanTaskSetActivityBinding

    /**
     * Assigned only inside render's posted block, so refreshTask depends on the detail having
     * loaded and rendered first.
     */
    private lateinit var adapter: JidibanTaskSetAdapter

    override fun getTaskController() = this

    override fun applyStatusBarStyle() {
        StatusBarUtils.applyLightStyle(window)
    }

    /**
     * Fetches the current copy of the task by its id within this lecture and has the adapter
     * replace its entry with it.
     */
    override fun refreshTask(task: Task) {
        ShareUrls.getShareConfig().getTaskDetail(lectureId, task.id)
            .subscribe(object : BaseRspObserver<Task>() {
                override fun onFinish() {
                    super.onFinish()
                    dialogManager.dismissCurrent()
                }

                override fun onSubscribe(d: i24) {
                    super.onSubscribe(d)
                    dialogManager.show2(this@JidibanTaskSetActivity, "")
                }

                override fun onRspData(data: Task) {
                    adapter.updateTask(data)
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An unknown type shows an upgrade toast and closes the screen; the return stops the
        // listeners and the request from being set up.
        val uiConfig = JidibanTaskSetUiConfig.findByType(type)
        if (uiConfig == null) {
            ToastUtils.showShort("暂不支持此类型，请升级版本")
            finish()
            return
        }
        binding.back.setOnClickListener {
            onBackPressed()
        }
        // Fades in the title and the title bar background as the list scrolls
        binding.taskSetList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Keeps a running total of dy, giving the list's scroll offset since this listener was
            // added.
            private var scrolledDy = 0
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                scrolledDy += dy
                // Nothing changes for the first 40dp, then the value ramps linearly over the next
                // 30dp and is clamped to 0..1. Example at density 3: 40dp is 120px and 30dp is
                // 90px, so a 165px offset gives (165-120)/90 = 0.5.
                val ratio = min(
                    1f, max(
                        0,
                        abs(scrolledDy) - DensityUtils.dp2px(40f)
                    ).toFloat() / DensityUtils.dp2px(30f)
                )
                // White with alpha scaled by ratio, so the bar starts transparent and turns solid
                // white together with the title.
                val tintColor = ColorHelper.applyAlpha(Color.WHITE, ratio)
                binding.title.alpha = ratio
                binding.titleBar.setBackgroundColor(tintColor)
            }
        })
        ShareUrls.getShareConfig().getTaskSetDetail(lectureId, taskSetId)
            .subscribe(object : BaseRspObserver<JpbTaskSetDetail>() {
                override fun onFinish() {
                    super.onFinish()
                    dialogManager.dismissCurrent()
                }

                override fun onSubscribe(d: i24) {
                    super.onSubscribe(d)
                    dialogManager.show2(this@JidibanTaskSetActivity, "")
                }

                override fun onRspData(data: JpbTaskSetDetail) {
                    render(data)
                }
            })
    }

    private fun render(detail: JpbTaskSetDetail) {
        // Posted to the root view so the work runs on a later pass of the UI thread, after the
        // view is attached; the status bar height is read at that point.
        binding.root.post {
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(window)
            // Top padding equal to the status bar height keeps the title below it; the same height
            // goes to the adapter and the decoration so the list lines up.
            binding.titleBar.setPadding(0, statusBarHeight, 0, 0)
            binding.titleBar.setVisibility(View.VISIBLE)
            binding.title.text = detail.typeName
            binding.taskSetList.layoutManager = LinearLayoutManager(this)
            adapter = JidibanTaskSetAdapter(
                type,
                detail,
                statusBarHeight
            ) {
                // Receives the clicked item from the adapter and passes it on together with
                // lectureId.
                openTaskWhenResumed(this, lectureId, it)
            }
            binding.taskSetList.adapter = adapter
            JidibanTaskSetAdapter.addTaskSetDecoration(binding.taskSetList, statusBarHeight)
        }
    }
}
