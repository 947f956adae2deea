/*
 * Lets a student take handwritten notes over the pages of a live-class keynote. It keeps each
 * page's strokes in an in-memory cache and syncs them with a server. Engine callbacks track the
 * teacher's page (currentPage) and, while the container is visible, move the note view along with
 * it. The pencil-case listener changes the tool and color and turns pages by hand. Every page move
 * goes through switchPage, which saves the page being left (cache plus upload when the stroke
 * count changed) and then shows the cached strokes for the new page or fetches them. loadedPage is
 * the page the view actually shows; the return button appears while it differs from currentPage,
 * and hiding, class end and lifecycle destroy all save it.
 */
package com.vallenix.android.module.video.live.play.components.studentstroke

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.studentstroke.StudentStroke
import com.vallenix.android.module.video.live.databinding.VideoStudentStrokeViewBinding
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.truman.common.data.KeynoteInfo
import com.vallenix.android.truman.common.utils.JsonUtil
import com.vallenix.android.truman.engine.BaseEngine
import com.vallenix.android.truman.engine.CallbackListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.Acceptor
import unnamed.CollectionUtils3
import unnamed.EpisodeSourceInfo
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.StrokeApi2
import unnamed.UploadStrokeApi
import unnamed.TimestampStroke
import unnamed.TrackingHelper
import unnamed.ViewUtils5
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.disposables.Disposable as i24

/**
 * The failure consumer is called with null when fetching strokes for the page still on screen
 * fails.
 */
class StudentStrokeComponent(
    private val context: Context,
    private val lifecycleOwner: LifecycleProvider,
    private val container: ConstraintLayout,
    private val episode: Episode,
    private val engine: BaseEngine,
    private val playPageInfoSupplier: EpisodeSourceInfo,
    private val supportPencilCase: Boolean,
    private val loadCurrentPageStrokesFailedConsumer: Acceptor<Void?>
) : LifecycleListener {

    /**
     * The page the engine last reported, which can differ from the page shown in the note view.
     */
    private var currentPage = 0
    /**
     * Passed to the pencil case for its page display; a change in this value hides the container
     * instead of switching pages.
     */
    private var totalPages = 0
    /**
     * The in-flight stroke fetch, disposed before a new fetch or page switch so a stale response
     * is not delivered.
     */
    private var loadDisposable: i24? = null
    /**
     * Limits the page-turn auto-save toast to one per component instance.
     */
    private var autoSaveNotified = false
    /**
     * Makes the note.write event fire only for the first stroke drawn.
     */
    private var writing = false
    private var pencilCaseExpanded = false
    /**
     * True while a slide animation runs; slide clicks are ignored meanwhile.
     */
    private var animating = false
    private var strokeViewWidth = 0
    private var strokeViewHeight = 0
    private val binding = VideoStudentStrokeViewBinding.inflate(LayoutInflater.from(context))

    /**
     * -1 means no page shown yet; saveChangedStrokes ignores negative pages, so nothing is saved
     * before the first switch.
     */
    private var loadedPage = -1
    /**
     * Per-page copies of the last stored or fetched strokes; hasUnsavedStrokes compares the view's
     * stroke count against these.
     */
    private val pageStrokes = HashMap<Int, List<TimestampStroke>>()

    init {
        binding.strokeView.drawEnable = supportPencilCase
        binding.pencilCaseView.visibility =
            if (supportPencilCase) View.VISIBLE else View.GONE
        ViewUtils5.attach(container, binding.root)

        engine.addCallbackListener(object : CallbackListener {
            override fun onEndClass() {
                if (isContainerVisible) {
                    saveCurrentPage()
                }
            }

            override fun onKeynoteInfo(keynoteInfo: KeynoteInfo) {
                val prevPage = currentPage
                // Both flags are computed before the fields are overwritten, so they compare
                // against the previous values.
                val pageName = keynoteInfo.currentPageIndex != prevPage
                val sizeChanged = totalPages != keynoteInfo.totalPageNumber
                currentPage = keynoteInfo.currentPageIndex
                totalPages = keynoteInfo.totalPageNumber
                if (isContainerVisible) {
                    // A change in page count takes priority over a page change, and hiding also
                    // saves the shown page.
                    if (sizeChanged) {
                        hideContainer()
                    } else if (pageName) {
                        handlePageChange(currentPage)
                    }
                }
            }

            override fun onPageTo(page: Int) {
                // currentPage is updated even while hidden, so a later showContainer opens the
                // teacher's current page.
                currentPage = page
                if (isContainerVisible) {
                    handlePageChange(currentPage)
                }
            }
        })
        binding.pencilCaseView.setListener(object : StudentStrokePencilCaseView.Listener {
            override fun onSlideClick() {
                // animateSlide moves views relative to their current translation, so starting
                // again mid-animation would begin from an intermediate offset.
                if (animating) {
                    return
                }
                val slidePercent =
                    binding.pencilCaseView.getSlideDistance()
                // The pencil case and the return button move by the same distance so they stay
                // aligned.
                if (pencilCaseExpanded) {
                    animateSlide(binding.pencilCaseView, false, slidePercent)
                    animateSlide(binding.returnCurrentPageButton, false, slidePercent)
                    binding.pencilCaseView.setSlideExpanded(false)
                    pencilCaseExpanded = false
                } else {
                    animateSlide(binding.pencilCaseView, true, slidePercent)
                    animateSlide(binding.returnCurrentPageButton, true, slidePercent)
                    binding.pencilCaseView.setSlideExpanded(true)
                    pencilCaseExpanded = true
                }
                TrackingHelper.trackElementClick(
                    episode,
                    "fb_course_live_click",
                    "note.tool.fold",
                    playPageInfoSupplier
                )
            }

            override fun onToolChanged(tool: Int) {
                binding.strokeView.strokeType = tool
                // Tool 1 and tool 2 have their own element ids; every other value keeps the pencil
                // id.
                var elementId = "note.change.pencil"
                if (tool == 1) {
                    elementId = "note.change.markpen"
                }
                if (tool == 2) {
                    elementId = "note.change.eraser"
                }
                TrackingHelper.trackElementClick(
                    episode,
                    "fb_course_live_click",
                    elementId,
                    playPageInfoSupplier
                )
            }

            override fun onPageChanged(prev: Int, next: Int) {
                switchPage(prev, next)
                TrackingHelper.trackElementClick(
                    episode,
                    "fb_course_live_click",
                    if (next > prev) "note.turn.afterpage" else "note.turn.frontpage",
                    playPageInfoSupplier
                )
            }

            override fun onColorChanged(color: Int) {
                binding.strokeView.paintColor = color
                TrackingHelper.trackElementClick(
                    episode,
                    "fb_course_live_click",
                    "note.change.color",
                    playPageInfoSupplier
                )
            }
        })
        // Tool 0 matches the default pencil element id used in onToolChanged.
        binding.strokeView.strokeType = 0
        binding.strokeView.paintColor = 65793
        binding.returnCurrentPageButton.setOnClickListener(View.OnClickListener { v ->
            onReturnButtonClick(
                v
            )
        })
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @SensorsDataInstrumented
    fun onReturnButtonClick(v: View) {
        // Jumps from the shown page back to the teacher's page; switchPage then hides the button
        // because currentPage equals next.
        switchPage(loadedPage, currentPage)
        TrackingHelper.trackElementClick(
            episode,
            "fb_course_live_click",
            "note.turn.currentpage",
            playPageInfoSupplier
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun applyStrokeViewSize(layoutParams: ViewGroup.LayoutParams, width: Int, height: Int) {
        layoutParams.width = width
        layoutParams.height = height
        // Assigning the params again makes the view request a new layout.
        binding.strokeView.layoutParams = layoutParams
    }

    interface ClearCallback {
        fun onClear()
    }

    fun setClearCallback(clearCallback: ClearCallback?) {
        // Replaces any earlier stroke view listener as a whole.
        binding.strokeView.listener = object : StudentStrokeView.Listener {
            override fun onTap() {
                // A tap first dismisses an open color popup and reaches onClear only when no popup
                // is open; with a null callback such taps do nothing.
                if (binding.pencilCaseView.isColorPopupShowing()) {
                    binding.pencilCaseView.dismissColorPopup()
                } else {
                    if (clearCallback != null) {
                        clearCallback.onClear()
                    }
                }
            }

            override fun onDraw() {
                if (!writing) {
                    TrackingHelper.trackElementClick(
                        episode,
                        "fb_course_live_click",
                        "note.write",
                        playPageInfoSupplier
                    )
                    writing = true
                }
            }
        }
    }

    fun showContainer() {
        container.visibility = View.VISIBLE
        // Passing -1 as prev saves nothing. If loadedPage already equals currentPage (e.g. hidden
        // and shown again on page 3), the view keeps its strokes and only the return button is
        // updated.
        switchPage(-1, currentPage)
        if (supportPencilCase) {
            TrackingHelper.trackElementClick(
                episode,
                "fb_course_live_show",
                "note.tool",
                playPageInfoSupplier
            )
        }
    }

    fun hideContainer() {
        // Once hidden, isContainerVisible is false, so engine page callbacks stop switching the
        // view until it is shown again.
        container.visibility = View.GONE
        saveCurrentPage()
    }

    private fun animateSlide(view: View, show: Boolean, slideDistance: Float) {
        val currentY = view.translationY
        // For example, with translationY 0 and a distance of 120, showing animates to 120 and
        // hiding from 120 back to 0, over 300 ms each.
        val targetY: Float = if (show) currentY + slideDistance else currentY - slideDistance
        val animator: ObjectAnimator =
            ObjectAnimator.ofFloat(view, "translationY", view.translationY, targetY)
        animator.setDuration(300)
        animator.setInterpolator(AccelerateDecelerateInterpolator())
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                animating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                animating = false
            }

            override fun onAnimationCancel(animation: Animator) {
                animating = false
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }

    val isContainerVisible: Boolean
        get() = container.visibility == View.VISIBLE

    private fun loadPageStrokes(page: Int) {
        // Cancels an older fetch so that only one request is in flight at a time.
        if (loadDisposable != null && !loadDisposable!!.isDisposed) {
            loadDisposable!!.dispose()
        }
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // after switchPage has set loadedPage to this page.
        StrokeApi2.createApi().fetchStudentBatchStrokes(episode.id, page, 1)
            .subscribeOn(d6f.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<StudentStroke.BatchPageStrokes>(lifecycleOwner) {
                override fun onRspData(batchPageStrokes: StudentStroke.BatchPageStrokes) {
                    // The shown page may have changed while the request was running
                    if (page != loadedPage) {
                        return
                    }
                    // switchPage disabled drawing before the fetch; any successful response for
                    // the shown page re-enables it, even an empty one.
                    binding.strokeView.drawEnable = supportPencilCase
                    if (CollectionUtils3.isEmpty(batchPageStrokes.pageStrokes)) {
                        // Empty results are not cached, so a later visit to this page fetches
                        // again.
                        return
                    }
                    // Only the first page entry of the batch is used.
                    val pageStrokes = batchPageStrokes.pageStrokes[0]
                    if (CollectionUtils3.isEmpty(pageStrokes.strokes)) {
                        return
                    }
                    val strokes = ArrayList<TimestampStroke>()
                    for (strokeContent in pageStrokes.strokes) {
                        val stroke = JsonUtil.fromJson(
                            strokeContent.content,
                            TimestampStroke::class.java
                        )
                        // Strokes whose JSON does not parse are skipped; the server record's
                        // timestamp is copied onto each parsed stroke.
                        if (stroke != null) {
                            stroke.setTimestamp(strokeContent.timestamp)
                            strokes.add(stroke)
                        }
                    }
                    // Caching before display makes the cached count equal the view's count, so
                    // hasUnsavedStrokes stays false until the student draws.
                    storePageStrokes(page, strokes)
                    binding.strokeView.setStrokes(strokes)
                }

                override fun onHttpError(code: Int, e: Throwable) {
                    if (page != loadedPage) {
                        return
                    }
                    // On failure, drawing stays disabled for this page because only onRspData
                    // re-enables it.
                    ToastUtils.showShort("获取当前页笔记失败")
                    loadCurrentPageStrokesFailedConsumer.accept(null)
                }

                override fun onSubscribe(d: i24) {
                    super.onSubscribe(d)
                    // Stored so the next switchPage or fetch can dispose this request.
                    loadDisposable = d
                }
            })
    }

    fun saveCurrentPage() {
        // Does nothing while loadedPage is still -1.
        saveChangedStrokes(loadedPage)
    }

    fun switchPage(prev: Int, next: Int) {
        if (loadDisposable != null && !loadDisposable!!.isDisposed) {
            loadDisposable!!.dispose()
        }
        // Calls for the page already shown skip saving and reloading and only update the return
        // button below.
        if (next != loadedPage) {
            // Saves prev rather than loadedPage, so the caller must pass the page the view
            // currently holds.
            saveChangedStrokes(prev)
            val strokes = getPageStrokes(next)
            // With no cached strokes, old strokes are cleared and drawing stays off until the
            // fetch answers.
            if (CollectionUtils3.isEmpty(strokes)) {
                if (!CollectionUtils3.isEmpty(binding.strokeView.strokeList)) {
                    binding.strokeView.clearStrokes()
                }
                binding.strokeView.drawEnable = false
                loadPageStrokes(next)
            } else {
                binding.strokeView.setStrokes(strokes!!)
                binding.strokeView.drawEnable = supportPencilCase
            }
            binding.pencilCaseView.setPage(next, totalPages)
            loadedPage = next
            binding.strokeView.pageNum = next
        }
        if (currentPage == next) {
            binding.returnCurrentPageButton.visibility = View.GONE
        } else {
            // The show event is tracked only when the button goes from hidden to visible.
            if (binding.returnCurrentPageButton.visibility != View.VISIBLE) {
                binding.returnCurrentPageButton.visibility = View.VISIBLE
                TrackingHelper.trackElementClick(
                    episode,
                    "fb_course_live_show",
                    "note.turn.currentpage",
                    playPageInfoSupplier
                )
            }
        }
    }

    private fun handlePageChange(page: Int) {
        // Checks unsaved strokes before switchPage saves them, since saving updates the cache and
        // would make the check false.
        if (!autoSaveNotified && page != loadedPage) {
            if (hasUnsavedStrokes(loadedPage)) {
                ToastUtils.showShort("老师已翻页，笔记将自动保存")
                autoSaveNotified = true
            }
        }
        switchPage(loadedPage, page)
    }

    // The view holds strokes whose count differs from the cached copy of the page
    private fun hasUnsavedStrokes(currentPageNum: Int): Boolean {
        val currentStrokes = binding.strokeView.strokeList
        val viewPageStrokes = getPageStrokes(currentPageNum)
        // Example: a view with 5 strokes and a cache with 5 gives false; a cache with 3 or no
        // cache gives true; an empty view always gives false.
        return !CollectionUtils3.isEmpty(currentStrokes) && (CollectionUtils3.isEmpty(
            viewPageStrokes
        ) || currentStrokes.size != viewPageStrokes!!.size)
    }

    private fun saveChangedStrokes(page: Int) {
        if (page < 0) {
            return
        }
        if (!hasUnsavedStrokes(page)) {
            return
        }
        val strokes: MutableList<TimestampStroke> = ArrayList()
        // Copies the view's list so that later drawing changes neither the cached list nor the
        // uploaded one.
        strokes.addAll(binding.strokeView.strokeList)
        storePageStrokes(page, strokes)
        // Caching before upload means a failed upload is not repeated unless the view's count
        // changes again.
        uploadPageStrokes(page, strokes)
    }

    private fun uploadPageStrokes(page: Int, strokes: List<TimestampStroke>) {
        // An empty list uploads nothing.
        if (CollectionUtils3.isEmpty(strokes)) {
            return
        }
        val strokeList = ArrayList<StudentStroke.StrokeContent>()
        for (stroke in strokes) {
            // Each stroke is sent as its timestamp plus its full JSON, the same form that
            // loadPageStrokes parses back.
            strokeList.add(
                StudentStroke.StrokeContent(
                    stroke.timestamp,
                    JsonUtil.toJson(stroke, TimestampStroke::class.java)
                )
            )
        }
        val pageStrokes = StudentStroke.PageStrokes(page, strokeList)
        UploadStrokeApi.createApi()
            .uploadStrokes(episode.id, pageStrokes)
            .subscribeOn(d6f.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseRspObserver<Void>() {
                override fun onRspData(data: Void) {
                }

                override fun onHttpError(code: Int, e: Throwable?) {
                    super.onHttpError(code, e)
                    // Failure only shows a toast; there is no retry.
                    ToastUtils.showShort("上报当前页笔记失败")
                }
            })
    }

    private fun storePageStrokes(page: Int, strokes: List<TimestampStroke>) {
        // Replaces any earlier list for the page.
        pageStrokes.put(page, strokes)
    }

    private fun getPageStrokes(page: Int): List<TimestampStroke>? {
        return pageStrokes[page]
    }

    fun updateStrokeViewSize(videoWidth: Int, videoHeight: Int) {
        strokeViewWidth = videoWidth
        strokeViewHeight = videoHeight
        val layoutParams: ViewGroup.LayoutParams =
            binding.strokeView.layoutParams
        // The layout change is posted only when the size differs, and it reuses and mutates the
        // view's existing params object.
        if (layoutParams.width != videoWidth || layoutParams.height != videoHeight) {
            // A no-argument Handler posts to the current thread's looper, so the resize runs after
            // the current message.
            Handler().post {
                applyStrokeViewSize(
                    layoutParams,
                    videoWidth,
                    videoHeight
                )
            }
        }
    }

    override fun onDestroy(owner: LifecycleProvider) {
        super.onDestroy(owner)
        // Saves before clearing the cache, because saveChangedStrokes compares the view against
        // the cached strokes.
        saveCurrentPage()
        pageStrokes.clear()
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
