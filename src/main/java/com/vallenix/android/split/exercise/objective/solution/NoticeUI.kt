/*
 * Adds a notice button to the exercise bar that fetches and shows the difficult points for the
 * current question in an overlay on the activity's decor view. A ViewPager listener maps each page
 * index to a position id and passes it to updateNotice. updateNotice enables the button for
 * positive ids and shows a first-use guide. A click loads the notice for that id, and the result
 * fills a reused overlay list. The button is only wired up when the app flavor is "zj"; otherwise
 * only the position id is stored.
 */
package com.vallenix.android.split.exercise.objective.solution

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.gwy.question.databinding.SplitQuestionBarGuideBinding
import com.vallenix.android.split.gwy.question.databinding.SplitQuestionItemNoticeBinding
import com.vallenix.android.split.gwy.question.databinding.SplitQuestionNoticeBinding
import com.vallenix.android.split.question.common.view.ExerciseBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.squareup.moshi.JsonClass
import unnamed.AnalyticsEventBuilder
import unnamed.CollectionUtils
import unnamed.DimenUtils
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.QuestionNoticeApi as NoticeApi
import unnamed.PreferenceStore
import io.reactivex.schedulers.Schedulers as RxSchedulers
import unnamed.StatusBarUtils
import unnamed.UnaryFunction
import unnamed.ViewPagerBinder

class NoticeUI(private val tiCourse: String, private val baseActivity: BaseActivity) {

    /**
     * The most recent position id, so that binding a bar later applies the page already shown.
     */
    private var positionId: Long = 0
    /**
     * Stays null unless the "zj" flavor check passes, which makes every bar update in updateNotice
     * a no-op.
     */
    private var exerciseBar: ExerciseBar? = null
    /**
     * The notice overlay is inflated once and reused for every later load.
     */
    private var binding: SplitQuestionNoticeBinding? = null
    /**
     * The guide currently attached to the decor view, kept so a repeated call can remove it before
     * adding another.
     */
    private var guideView: View? = null

    /**
     * 绑定 ExerciseBar，仅 zj 渠道生效
     */
    fun bindExerciseBar(exerciseBar: ExerciseBar) {
        // Leaving exerciseBar unset here turns the later updateNotice call and all page changes
        // into position bookkeeping only.
        if (FbAppConfig.getInstance().flavor != "zj") return
        this.exerciseBar = exerciseBar
        // Applies the position recorded before binding, so the button state matches the current
        // page at once.
        updateNotice(positionId)
    }

    /**
     * 绑定 ExerciseBar，并随 ViewPager 位置更新
     */
    fun setup(exerciseBar: ExerciseBar, viewPager: ViewPager, positionIdMapper: UnaryFunction<Int, Long>) {
        bindExerciseBar(exerciseBar)
        // Each page change maps the page index to a position id, so the button always targets the
        // visible question.
        ViewPagerBinder { i, _ ->
            updateNotice(positionIdMapper.invoke(i))
        }.attachViewPager(viewPager)
    }

    /**
     * 设置位置
     */
    fun updateNotice(positionId: Long) {
        this.positionId = positionId
        exerciseBar?.let { exerciseBar ->
            val enabled = positionId > 0
            // Only positive ids count as real questions; 0, the initial value, leaves the button
            // disabled.
            exerciseBar.setItemEnabled(R.id.question_bar_notice, enabled)
            // The listener is replaced on every update and captures this call's positionId and
            // enabled flag. A click on a stale page therefore cannot load another question's
            // notice, and a click while disabled is still tracked but loads nothing.
            exerciseBar.setItemClickListener(R.id.question_bar_notice) { noticeView ->
                if (enabled) {
                    loadNotice(positionId)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(noticeView)
            }
            if (enabled) {
                showGuide(exerciseBar.findViewById(R.id.question_bar_notice))
            }
        }
    }

    private fun showGuide(view: View?) {
        val target = view ?: return
        // Once the user has dismissed the guide, the stored flag is true and it is never shown
        // again.
        if (PreferenceStore.getValue("com.vallenix.android.split.gwy.question.pref", "exerciseBar.notice", false)) return
        val window = baseActivity.window
        val group = window.decorView
        if (group is ViewGroup) {
            val guideBinding = SplitQuestionBarGuideBinding.inflate(baseActivity.layoutInflater, group, false)
            // Removing the earlier guide first keeps at most one guide attached when the page
            // changes repeatedly.
            guideView?.let { group.removeView(it) }
            guideView = guideBinding.root
            group.addView(guideBinding.root)
            guideBinding.root.setOnClickListener {
                // Dismissal records the flag before removing the view, so later page changes skip
                // the guide.
                PreferenceStore.putValue("com.vallenix.android.split.gwy.question.pref", "exerciseBar.notice", true)
                group.removeView(guideBinding.root)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Posting waits for layout, because the guide's width and the target's screen position
            // are only valid after a layout pass.
            guideBinding.root.post {
                val location = IntArray(2)
                target.getLocationOnScreen(location)
                (guideBinding.viewNoticeGuide.layoutParams as FrameLayout.LayoutParams).apply {
                    // Centers the guide horizontally over the button, for example a target at
                    // x=100 with width 80 and a guide 40 wide gives 100 + (80 - 40) / 2 = 120.
                    leftMargin = location[0] + (target.width - guideBinding.viewNoticeGuide.width) / 2
                    // Puts the guide 15dp above the top edge of the target.
                    topMargin = location[1] - DimenUtils.dpToPx(15)
                }.also {
                    guideBinding.viewNoticeGuide.layoutParams = it
                }
            }
        }
    }

    private fun loadNotice(positionId: Long) {
        val window = baseActivity.window
        val group = window.decorView
        if (group is ViewGroup) {
            if (binding == null) {
                binding = SplitQuestionNoticeBinding.inflate(LayoutInflater.from(baseActivity), group, false).also { binding ->
                    binding.closeButton.setOnClickListener {
                        group.removeView(binding.root)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    binding.contentList.layoutManager = LinearLayoutManager(group.context)
                    // The navigation spacer follows the reported system bar size, and a reported 0
                    // is raised to 1 pixel.
                    StatusBarUtils.postSystemBarsSize(window) { height ->
                        if (height != null && height == 0) {
                            binding.navigation.layoutParams.apply {
                                this.height = 1
                            }
                        } else {
                            binding.navigation.layoutParams.apply {
                                this.height = height!!
                            }
                        }
                    }
                }
            }
            this.binding?.let { binding ->
                AnalyticsEventBuilder.obtain().submitRaw("tc_practice_light")
                // The loading dialog is dismissed in both the error and data callbacks, so neither
                // outcome leaves it open.
                baseActivity.dialogManager3.show2(baseActivity, "")
                // The request runs on the IO scheduler, and results are delivered on the main
                // thread because they touch views.
                NoticeApi.create().getNotice(tiCourse, positionId)
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(object : BaseObserver<BaseRsp<NoticeContent>>() {
                        override fun onHttpError(requestCode: Int, throwable: Throwable?) {
                            super.onHttpError(requestCode, throwable)
                            baseActivity.dialogManager3.dismissCurrent()
                        }

                        override fun onData(result: BaseRsp<NoticeContent>) {
                            baseActivity.dialogManager3.dismissCurrent()
                            showNoticeContent(binding, result, group)
                        }
                    })
            }
        }
    }

    private fun showNoticeContent(binding: SplitQuestionNoticeBinding, rsp: BaseRsp<NoticeContent>, group: ViewGroup) {
        // Question entries come first and option entries follow, and a null list contributes
        // nothing.
        val noticeBeans = mutableListOf<NoticeBean>().apply {
            rsp.data.questions?.let { addAll(it) }
            rsp.data.options?.let { addAll(it) }
        }
        if (CollectionUtils.isEmpty(noticeBeans)) {
            ToastUtils.showShort("本题目没有相关疑难点哦～")
        } else {
            // The overlay is only attached when it has no parent, so a second load while it is
            // open reuses it instead of adding it twice.
            if (binding.root.parent == null) {
                group.addView(binding.root)
                // Setting a click listener makes the overlay clickable, so taps are consumed
                // instead of reaching the exercise views beneath it.
                binding.root.setOnClickListener {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            // A fresh adapter replaces the previous list on each successful load.
            binding.contentList.adapter = NoticeAdapter(noticeBeans)
        }
    }

    /**
     * Either list may be absent from the response, and each then stays null.
     */
    @JsonClass(generateAdapter = true)
    class NoticeContent(
        val questions: List<NoticeBean>? = null,
        val options: List<NoticeBean>? = null,
    )

    @JsonClass(generateAdapter = true)
    class NoticeBean(val content: String = "", val key: String = "")

    /**
     * All rows share a single view type, with one row for each NoticeBean in the combined list.
     */
    private class NoticeAdapter(private val noticeBeans: List<NoticeBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return NoticeViewHolder(parent)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is NoticeViewHolder) {
                holder.bind(position, noticeBeans[position])
            }
        }

        override fun getItemCount(): Int = noticeBeans.size
    }

    private class NoticeViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.split_question_item_notice, parent, false)) {
        private val binding = SplitQuestionItemNoticeBinding.bind(itemView)
        fun bind(position: Int, noticeBean: NoticeBean) {
            // Row numbers are 1-based, so the first entry reads "1.".
            binding.orderText.text = "${position + 1}."
            binding.keyText.text = noticeBean.key
            binding.noticeContent.text = noticeBean.content
        }
    }
}
