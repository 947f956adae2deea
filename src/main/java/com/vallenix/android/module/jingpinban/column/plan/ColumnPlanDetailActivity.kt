/*
 * Shows the plan detail screen for a lecture and column type named in the route path. On create it
 * wires the back button, fades the title bar from transparent to white as the list scrolls, and
 * requests the plan. The list gets its layout manager, adapter and decoration only when the plan
 * data arrives. A loading dialog is shown when the request is subscribed and dismissed in
 * onFinish.
 */
package com.vallenix.android.module.jingpinban.column.plan

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.jingpinban.databinding.JpbColumnPlanDetailActivityBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import kotlin.math.min
import unnamed.ColorUtils3
import unnamed.ColumnTaskApi
import unnamed.DensityUtils
import unnamed.StatusBarUtils
import io.reactivex.disposables.Disposable as i24

@Route("/jingpinban/column/planDetail/{lectureId}/{columnType}")
class ColumnPlanDetailActivity : BaseActivity() {

    @PathVariable
    private var lectureId = 0L

    @PathVariable
    private var columnType = 0

    @ViewBinding
    private lateinit var binding: JpbColumnPlanDetailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListener {
            onBackPressed()
        }
        binding.planList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Running total of vertical scroll, kept per listener; it starts at 0, so it assumes
            // the list begins at the top.
            private var scrollY = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only deltas are reported, so they are summed to get the offset.
                scrollY += dy
                // For example, at 31dp scrolled the alpha is 0.5; past 62dp min keeps it at 1.
                val alpha = min(1F, scrollY / DensityUtils.dp2px(62F).toFloat()) // 62dp对应的alpha为1
                val c = ColorUtils3.withAlpha(Color.WHITE, alpha)
                binding.titleBar.setBackgroundColor(c)
            }
        })
        ColumnTaskApi.getApi7().fetchPlan(lectureId, columnType)
            .subscribe(object : BaseRspObserver<PlanDetail>() {
                override fun onRspData(data: PlanDetail) {
                    // Set here rather than in onCreate, so the list is configured only once data
                    // exists.
                    binding.planList.layoutManager = LinearLayoutManager(self)
                    binding.planList.adapter = PlanAdapter(data)
                    PlanAdapter.decorate(binding.planList)
                }

                override fun onSubscribe(d: i24) {
                    super.onSubscribe(d)
                    dialogManager.show2(self, "")
                }

                override fun onFinish() {
                    super.onFinish()
                    dialogManager.dismissCurrent()
                }
            })

    }

    override fun applyStatusBarStyle() {
        StatusBarUtils.applyLightStyle(window)
    }
}
