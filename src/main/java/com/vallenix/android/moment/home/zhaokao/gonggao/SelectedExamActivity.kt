/*
 * Shows a paged list of selected exams under a title bar that fades in as the content scrolls.
 * onCreate wires the close buttons, the scroll listener and a PagingHelper. The helper joins the
 * RecyclerView, the adapter, a new SelectedExamViewModel and this activity's lifecycle, and
 * onCreate then sends one show event.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.moment.databinding.MomentZhaokaoSelectExamActivityBinding
import com.vallenix.android.moment.home.zhaokao.data.SelectedExamInfo
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.AnalyticsEventBuilder
import unnamed.ColorUtils3
import unnamed.DimenUtils
import unnamed.PagingHelper
import unnamed.SelectedExamAdapter
import unnamed.StatusBarUtils
import unnamed.ZhaokaoExamViewHolder
import kotlin.math.min

@Route("/moment/zhaokao/selected/exam")
class SelectedExamActivity : BaseActivity() {

    @ViewBinding
    private lateinit var binding: MomentZhaokaoSelectExamActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.back.setOnClickListener(this::onBackClick)

        initListeners()

        // A plain instance, not taken from a ViewModelProvider, so each onCreate builds a new one.
        val vm = SelectedExamViewModel()
        PagingHelper.Builder<SelectedExamInfo, Int, ZhaokaoExamViewHolder>()
            .setRecyclerView(binding.examList)
            .setPagingAdapter(SelectedExamAdapter())
            .setPagingViewModel(vm)
            .setLifecycleOwner(this)
            .build()

        AnalyticsEventBuilder.obtain()
            .submitRaw("fb_selected_exam_list_show")
    }

    fun initListeners() {
        StatusBarUtils.applyWindowInsets(binding.titleBar)
        binding.scrollView.setOnScrollChangeListener { view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY)
        }
        binding.titleBarBack.setOnClickListener(this::onCloseClick)
    }

    private fun onScrollChanged(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Fraction of the first 50 dp scrolled, capped at 1; if 50 dp is 150 px, a scrollY of 75
        // gives 0.5 and anything past 150 gives 1.
        val alpha = min(1f, scrollY / DimenUtils.dpToPx(50).toFloat())
        binding.titleBar.alpha = alpha
        binding.titleBar.setBackgroundColor(
            ColorUtils3.adjustAlpha(Color.WHITE, alpha)
        )
        // toInt truncates, so the dark status bar style holds for every alpha below 1 and the
        // light style applies only once the bar is fully opaque.
        if (alpha.toInt() == 0) {
            StatusBarUtils.applyDarkStyle(window)
        } else {
            StatusBarUtils.applyLightStyle(window)
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Matches the style used while the title bar is transparent at the top.
     */
    override fun applyStatusBarStyle() {
        StatusBarUtils.applyDarkStyle(window)
    }
}
