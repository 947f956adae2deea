/*
 * Drives the simulation-year tab strip. init stores the activity, lifecycle owner, course and
 * binding, and sets up a horizontal RecyclerView with the shared SimulationYearAdapter. loadData
 * fetches the years for that course and hands the result to the adapter and an optional callback.
 * init must run before loadData, since loadData reads the lateinit tiCourse and lifecycleOwner and
 * would throw otherwise.
 */
package com.vallenix.android.business.cet.common.exercise.paper.simulation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.cet.common.exercise.data.question.SimulationYearData
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.observer.BaseApiObserver
import unnamed.AndroidApi
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.ItemOffsetDecoration
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.MarginDecoration
import unnamed.SimulationYearTabBinding
import unnamed.SpaceItemDecoration2
import io.reactivex.android.schedulers.AndroidSchedulers as cj
import unnamed.createSelectionMapper
import io.reactivex.schedulers.Schedulers as d6f

class SimulationYearLogic {

    private lateinit var binding: SimulationYearTabBinding
    private lateinit var activity: FbActivity
    private lateinit var lifecycleOwner: LifecycleProvider

    private lateinit var tiCourse: String

    private var retryCount = 0

    val adapter = SimulationYearAdapter()

    fun init(
        activity: FbActivity, lifecycleOwner: LifecycleProvider, tiCourse: String, binding: SimulationYearTabBinding
    ) {
        this.binding = binding
        this.activity = activity
        this.lifecycleOwner = lifecycleOwner
        this.tiCourse = tiCourse
        val context = binding.context
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // The three decorations give a 15dp left offset, 10dp spacing between items and a 90dp end
        // margin, each converted to pixels through DensityUtils.
        recyclerView.addItemDecoration(
            ItemOffsetDecoration(0).setLeftOffset(DensityUtils.dp2px(15f))
        )
        recyclerView.addItemDecoration(
            SpaceItemDecoration2(0, 0).setSpace(DensityUtils.dp2px(10f))
        )
        recyclerView.addItemDecoration(
            MarginDecoration().setEndMargin(DensityUtils.dp2px(90f))
        )
    }

    fun loadData(resultCallback: (list: List<SimulationYearData>) -> Unit = {}) {
        // The request is subscribed on the io scheduler, so the fetch and both map steps run off
        // the main thread.
        AndroidApi.fetchService(tiCourse).getSimulationYears().subscribeOn(d6f.io()).map { wrappers ->
            if (CollectionUtils.isNotEmpty(wrappers)) {
                // Only the first wrapper's labelVOS is used, with the synthetic 全部 entry
                // prepended. For example, labelVOS [A, B] becomes [全部, A, B], a null labelVOS
                // becomes [全部], and an empty response stays empty.
                val labelVOS = wrappers[0].labelVOS?.toMutableList() ?: mutableListOf()
                // 添加一项，全部
                labelVOS.add(0, SimulationYearData().apply {
                    name = "全部"
                    localComplemented = true
                })
                labelVOS
            } else {
                mutableListOf()
            }
        }.map(
            createSelectionMapper(retryCount)::apply
        ).observeOn(cj.mainThread()).subscribe(object : BaseApiObserver<List<SimulationYearData>>(lifecycleOwner) {
            override fun onApiData(rsp: List<SimulationYearData>) {
                // The adapter is updated before resultCallback runs, so the callback sees the new
                // items already in place.
                adapter.setItems(rsp)
                resultCallback(rsp)
            }

            // 加载失败时不做处理
            override fun onHttpError(errCode: Int, error: Throwable?) {
            }
        })
    }
}
