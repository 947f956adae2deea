/*
 * Shows the episodes of one daily course session so the user can score each one, then posts the
 * scores. refresh loads the episodes for primeLectureId and day and hands them to showEpisodes,
 * which builds the adapter and list. The adapter's change callback and the adapter's episodeFloats
 * map drive updateSubmitButton, submitComments and onBackPressed, so all three depend on
 * showEpisodes having set adapter first. Submitting sends one request per scored episode and feeds
 * each result back into the adapter.
 */
package com.vallenix.android.ke.comment.episode.jpbdaily

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.ke.data.EpisodeComment
import com.vallenix.android.ke.data.EpisodeCommentRequest
import com.vallenix.android.ke.databinding.KeCommentJpbDailyEpisodeListActivityBinding
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.DailyCommentApi
import unnamed.LectureApi4 as DailyCommentService
import unnamed.DensityUtils
import unnamed.ServiceLocator
import unnamed.clearItemDecorations
import io.reactivex.Observable as kib

@Route("/jingpinban/dailyCommentEpisode")
class JpbDailyCommentEpisodeListActivity : BaseActivity() {

    /**
     * Filled from the route's "primeLectueId" parameter, spelled as shown, not from the field
     * name.
     */
    @RequestParam("primeLectueId")
    private var primeLectureId: Long = 0
    @RequestParam
    private var day: Long = 0

    @ViewBinding
    private lateinit var binding: KeCommentJpbDailyEpisodeListActivityBinding

    /**
     * Stays null until the first non-empty response arrives, so every reader guards with ?: return
     * or a null-safe call.
     */
    var adapter: JpbDailyCommentAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refresh()
    }

    fun refresh() {
        // The loading dialog is dismissed in onFinish, which runs for data, empty and failed
        // responses alike.
        dialogManager.show2(this, "")
        DailyCommentApi.getInstance()
                .getDailyCommentEpisodes(primeLectureId, day)
                .subscribe(object : BaseRspObserver<List<DailyCommentEpisode>>() {
                    override fun onFinish() {
                        super.onFinish()
                        dialogManager.dismissCurrent()
                    }

                    override fun onRspData(episodes: List<DailyCommentEpisode>) {
                        showEpisodes(episodes)
                    }

                    // With nothing to score the screen shows a toast and closes itself instead of
                    // showing an empty list.
                    override fun onRspEmpty(rsp: BaseRsp<List<DailyCommentEpisode>>) {
                        super.onRspEmpty(rsp)
                        ToastUtils.showShort("没有要评价的课时")
                        finish()
                    }
                })

    }

    /**
     * Each call builds a new adapter, and its callback refreshes the submit button whenever the
     * adapter reports a change.
     */
    private fun showEpisodes(data: List<DailyCommentEpisode>) {
        val adapter = JpbDailyCommentAdapter(data) {
            updateSubmitButton()
        }
        this.adapter = adapter
        // Registers the adapter for activity results, so results from screens it launches reach
        // it.
        addActivityResultListener(adapter)
        binding.episodeList.layoutManager = LinearLayoutManager(this)
        binding.episodeList.adapter = adapter

        // Clearing the old decorations first keeps spacing from stacking when refresh runs again.
        binding.episodeList.clearItemDecorations()
        binding.episodeList.addItemDecoration(SpacingItemDecoration())
        // The Long day is formatted as epoch milliseconds into a month and day title.
        val timeFormat = SimpleDateFormat("M月dd日", Locale.getDefault()).format(day)
        binding.titleBar.setTitle("$timeFormat 课程评价")
        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        val adapter = adapter ?: return
        // The submit area stays visible while some episode has no comment yet
        binding.submitContainer.visibility =
                if (adapter.episodeList.any { it.myComment == null }) View.VISIBLE
                else View.GONE

        // The button looks active only while at least one score is waiting in episodeFloats, and
        // grey otherwise.
        if (adapter.episodeFloats.isNotEmpty()) {
            binding.submitBtn.setShadow(
                    DensityUtils.dpToPx(12f), 0, 0, DensityUtils.dpToPx(8f), Color.parseColor("#1F3C7CFC"))
            binding.submitBtn.setFillColor(Color.parseColor("#3C7CFC"))
        } else {
            binding.submitBtn.setShadow(0, 0, 0, 0, 0)
            binding.submitBtn.setFillColor(Color.parseColor("#D5D8DB"))
        }
        // The listener is set on every update, but the click always rechecks the pending scores
        // itself.
        binding.submitBtn.setOnClickListener { onSubmitClick(it) }
    }

    @SensorsDataInstrumented
    private fun onSubmitClick(view: View) {
        // Shows a prompt toast instead of submitting when no episode has a pending score.
        if (adapter?.episodeFloats.isNullOrEmpty()) {
            ToastUtils.showShort("请先对课程进行评价～")
        } else {
            submitComments()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun submitComments() {
        val adapter = adapter?: return
        // Repeats the check because onBackPressed calls this directly without going through
        // onSubmitClick.
        if (adapter.episodeFloats.isNullOrEmpty()) {
            return
        }
        dialogManager.show2(this, "正在提交")

        // 提交评价
        val api: DailyCommentService = ServiceLocator.getService()
        // Copies the entries to a list before streaming, then flatMap sends one post per episode;
        // the results may arrive in any order.
        kib.fromIterable(adapter.episodeFloats.entries.toList())
                .flatMap { (episode, score) ->
                    api.postEpisodeComment(
                            episode.kePrefix,
                            episode.id,
                            episode.bizType,
                            episode.bizId,
                            EpisodeCommentRequest(episode.id, "", score.toFloat(), listOf())
                    ).map {
                        // Builds a local comment from the submitted score rather than from the
                        // server response body.
                        EpisodeComment().apply {
                            episodeId = episode.id
                            fiveGradeScore = score.toFloat()
                        }
                    }
                }
                .subscribe({
                    // Each successful post marks that episode as commented in the adapter.
                    adapter.updateMyComment(it)
                }, {
                    // The first failure stops the stream, so scores whose posts had not finished
                    // are not applied.
                    ToastUtils.showShort(it.message)
                    dialogManager.dismissCurrent()
                }, {
                    // Runs only after every post has succeeded.
                    onSubmitSuccess()
                })
    }

    private fun onSubmitSuccess() {
        ToastUtils.showShort("提交成功")
        dialogManager.dismissCurrent()
    }

    /**
     * Adds 15dp side margins and 10dp between items, with 15dp above the first item and 15dp below
     * the last.
     */
    class SpacingItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = DensityUtils.dpToPx(15f)
            outRect.right = DensityUtils.dpToPx(15f)
            outRect.top = if (parent.getChildAdapterPosition(view) == 0) DensityUtils.dpToPx(15f) else DensityUtils.dpToPx(10f)
            // For example, with three items only position 2 gets the 15dp bottom margin.
            outRect.bottom = if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                DensityUtils.dpToPx(15f)
            } else {
                0
            }
        }
    }

    override fun onBackPressed() {
        // With no pending scores, back leaves at once; otherwise a dialog asks whether to submit
        // or leave.
        if (adapter?.episodeFloats.isNullOrEmpty()) {
            super.onBackPressed()
        } else {
            AlertDialog2.AlertDialogBuilder(this)
                    .setManager(dialogManager)
                    .setTitle("课程评分未提交")
                    .setPositiveText("立即提交")
                    .setNegativeText("确认离开")
                    .setListener(object : AlertDialog2.AlertListener {
                        override fun onNegative() {
                            // Calls the base back handling directly, so the dialog is not shown
                            // again.
                            super@JpbDailyCommentEpisodeListActivity.onBackPressed()
                        }

                        override fun onPositive() {
                            submitComments()
                        }
                    }).build().show()
        }
    }
}
