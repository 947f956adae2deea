/*
 * Shows one course's composite listening key points as tabs over a ViewPager, opening on the key
 * point given by the keyPointId route parameter. onCreate links the tabs to the pager and adds a
 * page-selected analytics listener. Only then does loadData fetch the metadata, build the pager
 * adapter from its children and move to the requested page, so a move off the first page can reach
 * that listener.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.section.question

import android.os.Bundle
import com.vallenix.android.business.cet.common.page.CetActivity
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.vallenix.android.yingyu.databinding.CetExerciseListenCompositeSectionTabActivityBinding
import com.vallenix.android.yingyu.exercise.listen.composite.data.CompositeKeyPointData
import com.vallenix.android.yingyu.exercise.listen.composite.data.CompositeKeyPointWrapper
import unnamed.AnalyticsEventBuilder
import unnamed.CompositeKeyPointPagerAdapter
import unnamed.StatusBarUtils
import unnamed.StringUtils
import unnamed.TikuApiFactory3
import unnamed.ToolbarUtils
import unnamed.ViewListeners
import unnamed.ViewPagerFragmentAdapter

@Route("/{tiCourse}/listen/composite/section/question/tab")
class SectionQuestionTabActivity : CetActivity() {

    @ViewBinding
    lateinit var binding: CetExerciseListenCompositeSectionTabActivityBinding

    /**
     * Id of the key point to open first; the default 0 matches only a child whose id is 0.
     */
    @RequestParam
    var keyPointId = 0L

    fun loadData() {
        TikuApiFactory3.createApi(tiCourse).getListenMeta()
                .subscribe(object : BaseApiObserver<BaseRsp<CompositeKeyPointWrapper?>>(lifecycleOwner) {
                    override fun onApiData(rsp: BaseRsp<CompositeKeyPointWrapper?>) {
                        // A missing body or missing children list gives an empty pager instead of
                        // a null failure.
                        val children: List<CompositeKeyPointData> = rsp.data?.children ?: ArrayList()

                        binding.viewPager.adapter = CompositeKeyPointPagerAdapter(
                                supportFragmentManager, tiCourse, children
                        )

                        // -1 when the requested key point is not among the children
                        var index = -1
                        // Linear search that stops at the first child with the requested id; for
                        // example, ids [5, 9, 12] with keyPointId 9 give index 1.
                        for (i in children.indices) {
                            if (children[i].id == keyPointId) {
                                index = i
                                break
                            }
                        }
                        binding.viewPager.setCurrentItem(index)


                        // For index 0 or -1 the pager does not move off the first page, so the
                        // first child's name is reported here instead of by the listener. The size
                        // check keeps children[0] from throwing on an empty list.
                        if (index <= 0 && children.size > 0) {
                            val typeStr = children[0].name
                            AnalyticsEventBuilder.obtain()
                                    .putString("module_sectype", typeStr)
                                    .submitRaw("yingyu_listen_exercise_type")
                        }
                    }

                    override fun onHttpError(code: Int, error: Throwable?) {

                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.applyLightStyle(window)
        ToolbarUtils.bind(self, binding.toolBar)

        // Linking happens before any adapter exists; the tabs fill in once loadData sets one.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        ViewListeners.addPageSelectedListener(binding.viewPager) {
            // A title is read only when the adapter is a ViewPagerFragmentAdapter; otherwise s is
            // null and the empty check drops the event.
            val s = (binding.viewPager.adapter as? ViewPagerFragmentAdapter)?.getPageTitle(it)?.toString()
            if (StringUtils.isNotEmpty(s)) {
                AnalyticsEventBuilder.obtain()
                        .putString("module_sectype", s)
                        .submitRaw("yingyu_listen_exercise_type")
            }
        }

        // Runs after the listener is added, so a page change made by setCurrentItem in loadData is
        // logged.
        loadData()
    }
}
