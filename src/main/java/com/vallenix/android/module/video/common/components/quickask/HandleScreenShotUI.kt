/*
 * Shows an overlay over a captured video frame where the user can mark the frame, add a custom
 * note, toggle a favorite on the first related question and open quick-ask. show inflates the
 * layout into rootView, wires the mark buttons to MarkViewModel and starts loadQuestions. That
 * request's result then drives renderFavorite and renderQuickAskEntry, which reveal their controls
 * only when the network answers allow. The question list and the SlideManager live in fields so
 * that later clicks can reuse them.
 */
package com.vallenix.android.module.video.common.components.quickask

import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.video.common.R
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel
import com.vallenix.android.module.video.common.databinding.VideoHandleScreenShotBinding
import com.vallenix.android.module.video.common.utils.SlideManager
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import okhttp3.ResponseBody
import unnamed.CollectsApi
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.QuestionApi
import unnamed.RetrofitServiceFactory
import unnamed.VideoInputDialog
import io.reactivex.schedulers.Schedulers as d6f

class HandleScreenShotUI(
    private val rootView: ConstraintLayout,
    private val baseActivity: BaseActivity,
    private val episode: Episode,
    private val markViewModel: MarkViewModel,
    private val quickAskUI: QuickAskUI,
) {

    /**
     * Rebuilt on every show call, and click handlers read it through this field, so they use
     * whichever manager the latest show built.
     */
    private var slideManager: SlideManager? = null
    /**
     * Set only by a successful catalog fetch and never cleared, so a failed fetch renders with the
     * list from an earlier show, or null.
     */
    private var questions: List<QuestionInfo>? = null

    fun show(bitmap: Bitmap, sliceId: Int, time: Long, checkExist: Boolean) {
        // With checkExist set, an overlay already attached under rootView blocks a second one;
        // otherwise a new overlay is stacked on top.
        if (checkExist && rootView.findViewById<ConstraintLayout>(R.id.video_handle_screen_shot) != null) {
            return
        }
        val binding = VideoHandleScreenShotBinding.inflate(LayoutInflater.from(rootView.context), rootView, true)
        slideManager = SlideManager(binding.root, baseActivity)
        binding.root.setOnClickListener {
            slideManager?.hideTop()
        }

        binding.bitmap.setImageBitmap(bitmap)

        binding.question.setOnClickListener {
            markViewModel.addMark(2, sliceId, time, bitmap)
        }
        binding.point.setOnClickListener {
            markViewModel.addMark(1, sliceId, time, bitmap)
        }
        binding.custom.setOnClickListener {
            VideoInputDialog(baseActivity, baseActivity.dialogManager)
                .setMaxLength(250)
                .setSendConsumer { str ->
                    markViewModel.saveMarkWithImage(3, sliceId, time, bitmap, str) {

                    }
                }
                .show()
        }

        // Deferred to a later main-thread message so the freshly inflated view is attached before
        // the slide manager shows it.
        rootView.post {
            slideManager?.show(binding.handleScreenShot)
        }
        loadQuestions(binding, sliceId, time, bitmap)
    }

    private fun loadQuestions(binding: VideoHandleScreenShotBinding, sliceId: Int, time: Long, bitmap: Bitmap) {
        // Loads catalog questions for this episode and moment on an IO thread and delivers them on
        // the main thread; both success and HTTP failure go on to render the favorite and
        // quick-ask controls.
        RetrofitServiceFactory.createService(QuestionApi.getCatalogBaseUrl(), QuestionApi::class.java)
            .fetchCatalogQuestions(episode.id, sliceId, time, episode.bizId, episode.bizType)
            .subscribeOn(d6f.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<List<QuestionInfo>>() {
                override fun onHttpError(code: Int, throwable: Throwable?) {
                    renderFavorite(questions, binding)
                    renderQuickAskEntry(binding, sliceId, time, bitmap)
                }

                override fun onRspData(data: List<QuestionInfo>) {
                    questions = data
                    renderFavorite(data, binding)
                    renderQuickAskEntry(binding, sliceId, time, bitmap)
                }
            })
    }

    private fun renderFavorite(questions: List<QuestionInfo>?, binding: VideoHandleScreenShotBinding) {
        // Only the first question is used, and a null or empty list leaves the favorite controls
        // untouched and unwired.
        val question = questions?.firstOrNull() ?: return
        binding.more.isVisible = true
        binding.favorite.isVisible = true
        binding.favoriteLabel.isVisible = true
        val coCollectApi = RetrofitServiceFactory.createService(CollectsApi.baseUrl(), CollectsApi::class.java)
        binding.favorite.setImageResource(if (question.favourite) R.drawable.video_quick_ask_favorited else R.drawable.video_quick_ask_favorite)
        binding.favorite.setOnClickListener {
            // The request is chosen from the current flag: a favourited question sends
            // deleteCollect, any other sends addCollect.
            val request = if (question.favourite)
                coCollectApi.deleteCollect(question.tikuPrefix, question.tikuQuestionId)
            else
                coCollectApi.addCollect(question.tikuPrefix, question.tikuQuestionId)
            request.subscribeOn(d6f.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(object : BaseApiObserver<ResponseBody>() {
                    override fun onApiData(responseBody: ResponseBody) {
                        // The flag, icon and toast change only after the server answers through
                        // onApiData, so they follow the confirmed state rather than the tap.
                        question.favourite = !question.favourite
                        binding.favorite.setImageResource(if (question.favourite) R.drawable.video_quick_ask_favorited else R.drawable.video_quick_ask_favorite)
                        ToastUtils.showShort(if (question.favourite) "收藏成功" else "已取消收藏")
                    }
                })
        }
    }

    private fun renderQuickAskEntry(binding: VideoHandleScreenShotBinding, sliceId: Int, time: Long, bitmap: Bitmap) {
        // Quick-ask is offered only when the episode's play status is 3 and kePrefix is present;
        // kePrefix is then passed to isPrimeLecture as the tutor id.
        if (episode.playStatus != 3) {
            return
        }
        val tutorId = episode.kePrefix
        if (tutorId == null) return
        val quickAskApi = RetrofitServiceFactory.createService(QuestionApi.getQaBaseUrl(), QuestionApi::class.java)
        val enabledObservable = quickAskApi.isPrimeLecture(tutorId)
            .subscribeOn(d6f.io())
            .observeOn(MainSchedulers.mainThread())
        // An HTTP error or a false answer leaves the ask controls untouched.
        enabledObservable.subscribe(object : BaseRspObserver<Boolean>(baseActivity) {
            override fun onHttpError(code: Int, throwable: Throwable?) {

            }

            override fun onRspData(enabled: Boolean) {
                if (!enabled) {
                    return
                }
                binding.more.isVisible = true
                binding.ask.isVisible = true
                binding.askLabel.isVisible = true

                binding.ask.setOnClickListener {
                    slideManager?.let {
                        // Passes 0 in place of sliceId, along with the cached questions and the
                        // current slide manager; the tap does nothing while no manager exists.
                        quickAskUI.show(bitmap, 0, time, questions, binding.root, it)
                    }
                }
            }
        })
    }
}
