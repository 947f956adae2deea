/*
 * Shows a slide-in quick-ask panel over a video screenshot, where the user picks a teacher and
 * submits a question tied to the current episode and playback position. show binds or inflates the
 * panel and then either fetches catalog questions or uses the ones passed in. loadQuestions always
 * hands over to loadTeachers, and loadTeachers hands over to renderTeachers, on success or on an
 * HTTP error, so the panel still renders when a request fails. askTeacher checks the typed text,
 * uploads the bitmap and posts the question, and on success hides the panel through the
 * slideManager stored by show.
 */
package com.vallenix.android.module.video.common.components.quickask

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.video.common.R
import com.vallenix.android.module.video.common.databinding.VideoQuickAskBinding
import com.vallenix.android.module.video.common.databinding.VideoQuickAskTeacherItemBinding
import com.vallenix.android.module.video.common.utils.SlideManager
import com.vallenix.android.retrofit.observer.BaseRspObserver

import unnamed.EpisodeNoteUploader
import unnamed.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.QuestionApi
import unnamed.RetrofitServiceFactory
import io.reactivex.schedulers.Schedulers
import unnamed.VideoKeyboardInputDialog

/**
 * rootView only hosts the overlays that show creates by default; quickAskImageUploader turns the
 * screenshot into a download url before each question is sent.
 */
class QuickAskUI(
    private val rootView: androidx.constraintlayout.widget.ConstraintLayout,
    private val baseActivity: BaseActivity,
    private val episode: Episode,
    private val quickAskImageUploader: EpisodeNoteUploader
) {
    /**
     * Set either by the caller or by the catalog request; stays as it was when that request fails
     * with an HTTP error, in which case teachers may be queried with no question.
     */
    private var questions: List<QuestionInfo>? = null
    /**
     * Only overwritten on a successful teacher request, so after an error renderTeachers draws
     * whatever this held before: null on a first call, which leaves an empty list and an ask
     * button that only shows a toast.
     */
    private var teachers: List<QuickAskTeacher>? = null
    /**
     * Kept so the success callback in askTeacher can hide the panel; each show call replaces it.
     */
    private var slideManager: SlideManager? = null

    fun show(
        bitmap: Bitmap,
        catalogType: Int,
        progressMills: Long,
        questions: List<QuestionInfo>? = null,
        popRootView: androidx.constraintlayout.widget.ConstraintLayout = androidx.constraintlayout.widget.ConstraintLayout(
            baseActivity
        ).apply {
            // This default runs only when the caller omits popRootView. Each such call adds a new
            // full-size overlay to rootView.
            this@QuickAskUI.rootView.addView(this, androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        },
        slideManager: SlideManager = SlideManager(popRootView, baseActivity).apply {
            // Tapping the overlay itself hides the topmost slid-in view.
            popRootView.setOnClickListener {
                hideTop()
            }
        }
    ) {
        // Stored before any request starts, since askTeacher reads this field and not the
        // parameter.
        this.slideManager = slideManager

        // Reuses a panel already inflated into this overlay by an earlier call, so a passed-in
        // popRootView does not gain a second copy; otherwise it inflates one and attaches it.
        val binding = popRootView.findViewById<android.view.ViewGroup>(R.id.video_quick_ask)?.let {
            VideoQuickAskBinding.bind(it)
        } ?: VideoQuickAskBinding.inflate(LayoutInflater.from(baseActivity), popRootView, true)

        // Deferred to a later main-thread turn, after the newly attached panel is in the view
        // tree.
        popRootView.post {
            slideManager.show(binding.root)
        }

        // A null list means fetch; an empty list from the caller skips the fetch and leads to a
        // teacher query with no question.
        if (questions == null) {
            loadQuestions(
                binding = binding,
                catalogType = catalogType,
                progressMills = progressMills,
                bitmap = bitmap
            )
        } else {
            this.questions = questions

            loadTeachers(
                binding = binding,
                progressMills = progressMills,
                bitmap = bitmap
            )
        }
    }

    private fun loadQuestions(
        binding: VideoQuickAskBinding,
        catalogType: Int,
        progressMills: Long,
        bitmap: Bitmap
    ) {
        // Runs on the io scheduler and delivers on the main thread, because the callbacks go on to
        // touch views.
        RetrofitServiceFactory.createService(
            QuestionApi.getCatalogBaseUrl(),
            QuestionApi::class.java
        )
            .fetchCatalogQuestions(
                episode.id,
                catalogType,
                progressMills,
                episode.bizId,
                episode.bizType
            )
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<List<QuestionInfo>>() {
                override fun onRspData(list: List<QuestionInfo>) {
                    questions = list
                    loadTeachers(
                        binding = binding,
                        progressMills = progressMills,
                        bitmap = bitmap
                    )
                }

                // An HTTP error still moves on to the teacher step, leaving questions unchanged,
                // so the panel is not left waiting here.
                override fun onHttpError(code: Int, cause: Throwable?) {
                    loadTeachers(
                        binding = binding,
                        progressMills = progressMills,
                        bitmap = bitmap
                    )
                }
            })
    }

    private fun loadTeachers(
        binding: VideoQuickAskBinding,
        progressMills: Long,
        bitmap: Bitmap
    ) {
        // Only the first question is used; with none, the teacher query gets a null tikuPrefix and
        // question id 0, as does the later ask request.
        val question = questions?.firstOrNull()

        RetrofitServiceFactory.createService(
            QuestionApi.getQaBaseUrl(),
            QuestionApi::class.java
        )
            .getQaTeachers(episode.id, question?.tikuPrefix, episode.kePrefix, question?.tikuQuestionId ?: 0)
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<List<QuickAskTeacher>>() {
                override fun onRspData(list: List<QuickAskTeacher>) {
                    teachers = list
                    renderTeachers(
                        binding = binding,
                        progressMills = progressMills,
                        bitmap = bitmap,
                        question = question
                    )
                }

                // As with questions, an HTTP error still renders the list, using whatever teachers
                // already held.
                override fun onHttpError(code: Int, cause: Throwable?) {
                    renderTeachers(
                        binding = binding,
                        progressMills = progressMills,
                        bitmap = bitmap,
                        question = question
                    )
                }
            })
    }

    /**
     * question is passed along instead of being reread from questions, so the ask request uses the
     * same question the teacher list was fetched for.
     */
    private fun renderTeachers(
        binding: VideoQuickAskBinding,
        progressMills: Long,
        bitmap: Bitmap,
        question: QuestionInfo?,
    ) {
        val api = RetrofitServiceFactory.createService(
            QuestionApi.getQaBaseUrl(),
            QuestionApi::class.java
        )

        // Local state that the item click listeners and the ask button listener share through
        // their closures; each render starts it afresh.
        var selectedTeacher: QuickAskTeacher? = null

        binding.teacherList.visibility = View.VISIBLE
        binding.loadingContainer.visibility = View.GONE
        // Clearing first keeps repeated renders on a reused binding from stacking duplicate
        // teacher items.
        binding.teachers.removeAllViews()

        teachers?.forEach { teacher ->
            val teacherBinding = VideoQuickAskTeacherItemBinding.inflate(
                LayoutInflater.from(baseActivity),
                binding.teachers,
                true
            )

            ImageLoader.load(teacherBinding.avatar, teacher.teacher.getAvatarUrl(200))
            teacherBinding.name.text = teacher.teacher.name
            teacherBinding.title.text = teacher.teacher.desc
            // updateTeacherSelection finds this item by comparing each child's tag with the chosen
            // teacher.
            teacherBinding.root.tag = teacher
            teacherBinding.root.setOnClickListener {
                selectedTeacher = teacher

                updateTeacherSelection(binding, teacher)
            }
        }

        // The first teacher is preselected
        teachers?.firstOrNull()?.let {
            selectedTeacher = it
            updateTeacherSelection(binding, it)
        }

        // Replaces any listener from an earlier render, so the button asks with this render's
        // selection and question.
        binding.inputAskButton.setOnClickListener {
            selectedTeacher?.let { teacher ->
                askTeacher(api, progressMills, bitmap, question, teacher)
            } ?: ToastUtils.showShort("选择一个老师提问")
        }
    }

    // Marks the item view tagged with the given teacher as selected and clears the others
    private fun updateTeacherSelection(binding: VideoQuickAskBinding, teacher: QuickAskTeacher) {
        (0 until binding.teachers.childCount).forEach { index ->
            binding.teachers.getChildAt(index)?.isSelected = binding.teachers.getChildAt(index)?.tag == teacher
        }
    }

    /**
     * Invalid text only shows a toast and sends nothing; valid text starts the screenshot upload
     * and then the ask request.
     */
    private fun askTeacher(
        api: QuestionApi,
        progressMills: Long,
        bitmap: Bitmap,
        question: QuestionInfo?,
        selectedTeacher: QuickAskTeacher
    ) {
        VideoKeyboardInputDialog(baseActivity).showWithCallback(
            callback = { text ->
                when {
                    // isBlank also covers the empty case, so a string of only spaces, such as
                    // three blanks, is rejected here.
                    text.isEmpty() || text.isBlank() -> {
                        ToastUtils.showShort("请输入你的问题")
                    }
                    // Length counts UTF-16 chars, so a 200-char question passes and one of 201
                    // chars is rejected.
                    text.length > 200 -> {
                        ToastUtils.showShort("最多输入200字")
                    }
                    else -> {
                        // Opens a progress dialog before the upload; the onStart callback below
                        // dismisses it.
                        baseActivity.dialogManager.show2(baseActivity, "")

                        // Upload the screenshot first, then send the question with its download url
                        quickAskImageUploader.uploadImage(bitmap)
                            .flatMap { uploadResp ->
                                api.askQuestion(
                                    QuickAskRequest(
                                        askContent = text,
                                        episodeId = episode.id,
                                        episodeProgress = progressMills,
                                        imageUrl = uploadResp.downloadUrl,
                                        questionId = question?.tikuQuestionId ?: 0,
                                        teacherId = selectedTeacher.teacher.id,
                                        teacherUserId = selectedTeacher.teacher.userId,
                                        tikuPrefix = question?.tikuPrefix,
                                        kePrefix = episode.kePrefix,
                                        userPrimeLectureId = selectedTeacher.userPrimeLectureId
                                    )
                                )
                            }.subscribeOn(Schedulers.io())
                            .observeOn(MainSchedulers.mainThread())
                            .subscribe(object : BaseRspObserver<Boolean>() {

                                override fun onStart() {
                                    baseActivity.dialogManager.dismissCurrent()
                                }

                                // Success hides the panel through the stored slideManager, which
                                // is null only if show never ran.
                                override fun onRspData(data: Boolean) {
                                    ToastUtils.showShort("提问成功")
                                    slideManager?.hideTop()
                                }
                            })
                    }
                }
            },
            hintText = "请具体描述你的问题～"
        )
    }
}
