/*
 * Shows the exercise list for one classroom episode and keeps it current. Rows come from the
 * episode exercise API, fetched on an IO thread and delivered on the main thread. Every state
 * change builds a fresh EpisodeExerciseAdapter and binds it to the RecyclerView: an empty holder
 * built with true while loading, then the fetched items, or an empty list after an HTTP error. The
 * refresh button shows a dialog and reloads with an update toast. Returning from an opened
 * exercise reloads silently.
 */
package com.vallenix.android.gwy.question.exercise.ketang

import unnamed.ServiceProvider

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.gwy.question.R
import com.vallenix.android.gwy.question.databinding.ExerciseEpisodeExercisesActivityBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.viewbinding.ViewBinding
import io.reactivex.schedulers.Schedulers as BackgroundSchedulers
import unnamed.EpisodeExerciseApi
import unnamed.EpisodeExerciseAdapter
import unnamed.ExerciseEmptyViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.NinePatchBuilder
import unnamed.StatusBarUtils

@Route(value = ["/classroom/episode/{episodeId}/exercises"])
class EpisodeExercisesActivity : BaseActivity() {

    @PathVariable
    private var episodeId: Long = 0

    @RequestParam
    private var bizId: Long = 0
    @RequestParam
    private var bizType: Long = 0

    @ViewBinding
    private lateinit var binding: ExerciseEpisodeExercisesActivityBinding

    /**
     * Resolved once, when the activity is constructed, and shared by every load.
     */
    val exerciseService = ServiceProvider.getDefault().getService(EpisodeExerciseApi.rootUrl, EpisodeExerciseApi::class.java)

    /**
     * The dialog shown here is dismissed by the observer's onFinish in loadData.
     */
    fun onRetryClick(view: View) {
        dialogManager.show2(this, "")
        loadData(true)
    }

    /**
     * The old row count is read before the request, and the observer captures it for the update
     * toast.
     */
    fun loadData(showUpdateTip: Boolean = false) {
        val oldAdapter = binding.recyclerView.adapter as? EpisodeExerciseAdapter
        val oldCount = oldAdapter?.getExerciseItems()?.size ?: 0
        // The placeholder replaces the list only when no rows exist, so a refresh keeps the
        // current rows visible until the response arrives.
        if (oldCount <= 0) {
            // The placeholder's click callback does nothing, so rows cannot be opened while
            // loading.
            EpisodeExerciseAdapter(emptyList(),
                ExerciseEmptyViewHolder(binding.recyclerView, true), {})
                .setupRecyclerView(binding.recyclerView)
        }
        exerciseService.getEpisodeExerciseList(episodeId, bizType, bizId)
            .subscribeOn(BackgroundSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<List<EpisodeExerciseItem>>() {

                override fun onFinish() {
                    super.onFinish()
                    dialogManager.dismissCurrent()
                }

                // Replaces the adapter with an empty list, so rows shown before the failed refresh
                // are dropped.
                override fun onHttpError(code: Int, throwable: Throwable?) {
                    super.onHttpError(code, throwable)
                    EpisodeExerciseAdapter(emptyList(),
                        ExerciseEmptyViewHolder(binding.recyclerView),
                        this@EpisodeExercisesActivity::openItem)
                        .setupRecyclerView(binding.recyclerView)
                }

                override fun onRspData(exerciseItems: List<EpisodeExerciseItem>) {
                    if (showUpdateTip) {
                        // With 5 old rows, a response of 5 shows the no-change toast and 8 shows
                        // an update of 8 - 5 = 3. A response of fewer rows shows no toast.
                        if (exerciseItems.size == oldCount) {
                            ToastUtils.showShort("无新题目更新")
                        } else if (exerciseItems.size > oldCount) {
                            ToastUtils.showShort("已更新 ${exerciseItems.size - oldCount} 套题目")
                        }
                    }
                    EpisodeExerciseAdapter(exerciseItems,
                        ExerciseEmptyViewHolder(binding.recyclerView),
                        this@EpisodeExercisesActivity::openItem)
                        .setupRecyclerView(binding.recyclerView)
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.applyLightStyle(window)
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.exercise_episode_exercises_bg)
        // Marks one horizontal stretch at a fractional position of the width and one vertical
        // stretch at the bitmap's last row.
        val ninePatchBitmap = NinePatchBuilder(bitmap.getWidth(), bitmap.getHeight())
            .addXPercentStretch(0.42666668f, 1)
            .addYStretch(bitmap.getHeight() - 1, 1)
            .createDrawable(resources, bitmap)
        binding.topBg.background = ninePatchBitmap

        // Runs before loadData, so the first load finds zero old rows and binds its own
        // placeholder again.
        EpisodeExerciseAdapter(emptyList(),
            ExerciseEmptyViewHolder(binding.recyclerView, true),
            this::openItem)
            .setupRecyclerView(binding.recyclerView)
        loadData()
        binding.refresh.setOnClickListener {
            onRetryClick(it)
        }
    }

    private fun openItem(item: EpisodeExerciseItem) {
        // A new opener is built per click with the current episode and biz parameters, and
        // onOpenResult handles what it returns.
        val itemOpen = EpisodeExerciseItemOpen(helper, episodeId, bizId, bizType)
        itemOpen.openItem(item, this) {
            onOpenResult(it)
        }
    }

    /**
     * The result's contents are ignored: any return from an opened item reloads without the update
     * toast.
     */
    private fun onOpenResult(res: ActivityResult) {
        loadData()
    }

}
