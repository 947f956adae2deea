/*
 * Shows one tab of a course detail screen in a single recycler list: lessons, teachers or
 * comments, chosen by the "lesson_type" argument. Each course-info emission from the
 * activity-scoped CourseDetailViewModel picks that tab's adapter and attaches it to the list. It
 * then re-registers an observer on the matching CourseViewModel LiveData and asks that ViewModel
 * to load. Results come back through the LiveData into the adapter's setData, with footers for the
 * comment count and the lesson expiry date. The error retry and the empty page also depend on the
 * tab type.
 */
package com.zenletia.galtabex.course.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.galtabex.library.base.adapter.CacheViewHolder
import com.galtabex.library.base.adapter.MultiTypeRecyclerViewAdapter
import com.galtabex.library.base.adapter.SimpleRecyclerViewAdapter
import com.galtabex.library.base.ext.setOnClick
import com.galtabex.library.base.kc.ui.AbsListFragment
import com.zenletia.common.Analytics
import com.zenletia.common.util.CountDownFormatter
import com.zenletia.galtabex.R
import com.zenletia.galtabex.course.vm.CourseDetailViewModel
import com.zenletia.galtabex.course.vm.CourseViewModel
import com.zenletia.galtabex.lesson.lessondetail.ui.CommentActivity
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Comment
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Teacher

class CourseFragment : AbsListFragment<CourseViewModel>() {

    /**
     * Scoped to the host activity, so it is shared with the activity. It supplies the course id,
     * teacher ids and expiry time, and receives the comment total.
     */
    private val activityViewModel: CourseDetailViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(CourseDetailViewModel::class.java)
    }
    private lateinit var emptyMsg: ArrayList<String>

    /**
     * Comment rows with an optional footer. The header binding does nothing; the footer text is
     * whatever loadComments passes to setFooter.
     */
    private val courseCommentAdapter: MultiTypeRecyclerViewAdapter<Comment, String, String> by lazy {
        object : MultiTypeRecyclerViewAdapter<Comment, String, String>(getRecyclerView(),
                R.layout.frag_sell_lesson_comment_list_item_layout) {
            override fun bindHeader(headerHolder: CacheViewHolder, view: View, data: String, position: Int) {
            }

            override fun bindItem(holder: CacheViewHolder, view: View, data: Comment, position: Int) {
                (holder.findCachedViewById(R.id.sell_lesson_item_name_txt) as TextView).setText(data.name)
                (holder.findCachedViewById(R.id.sell_lesson_item_data_txt) as TextView).setText(
                        CountDownFormatter.formatTime("MM.dd HH:mm", data.ctime)
                )
                (holder.findCachedViewById(R.id.sell_lesson_item_content_txt) as TextView).setText(data.content)
            }

            override fun bindFooter(footerHolder: CacheViewHolder, view: View, data: String, position: Int) {
                (footerHolder.findCachedViewById(R.id.sell_lesson_more_comment_txt) as TextView).setText(data)
                // Clicking the footer opens the full comment list for the activity's current
                // course and logs an analytics event.
                view.setOnClick {
                    // The comment list reads the course from its "course_id" extra.
                    startActivity(Intent(activity, CommentActivity::class.java)
                            .putExtra("course_id", activityViewModel.getCourseId()))
                    Analytics.onEvent(activity, "HomePage_CourseDetails_clickMore")
                }
            }
        }
    }

    /**
     * Teacher rows only, with no header or footer. Each row binds the name, short intro, intro and
     * a logo loaded from data.logo.
     */
    private val courseTeacherAdapter: SimpleRecyclerViewAdapter<Teacher> by lazy {
        SimpleRecyclerViewAdapter<Teacher>(getRecyclerView(),
                R.layout.layout_teacher_info,
                { holder, _, data, _ ->
                    (holder.findCachedViewById(R.id.sell_lesson_item_name_txt) as TextView).setText(data.name)
                    (holder.findCachedViewById(R.id.sell_lesson_item_short_intro_txt) as TextView).text =
                            data.shortIntro
                    (holder.findCachedViewById(R.id.sell_lesson_item_intro_txt) as TextView).setText(data.intro)
                    (holder.findCachedViewById(R.id.sell_lesson_item_logo_img) as SimpleDraweeView).setImageURI(
                            data.logo)
                }
        )
    }

    /**
     * Lesson rows with an optional footer, used only for the expiry notice set in loadLessons.
     */
    private val courseLessonAdapter: MultiTypeRecyclerViewAdapter<Lesson, String, String> by lazy {
        object : MultiTypeRecyclerViewAdapter<Lesson, String, String>(getRecyclerView(),
                R.layout.layout_lesson_list_item) {

            override fun bindHeader(headerHolder: CacheViewHolder, view: View, data: String, position: Int) {

            }

            override fun bindItem(holder: CacheViewHolder, view: View, data: Lesson, position: Int) {
                (holder.findCachedViewById(R.id.sell_lesson_item_index_tv) as TextView).text =
                        data.index.toString()
                (holder.findCachedViewById(R.id.sell_lesson_item_title_tv) as TextView).setText(data.title)
                (holder.findCachedViewById(R.id.sell_lesson_item_teacher_tv) as TextView).text = data.teacherName
                (holder.findCachedViewById(R.id.sell_lesson_item_timestamp_tv) as TextView).setText(
                        CountDownFormatter.formatTimeRange(data.begin, data.finish, 1)
                )
            }

            override fun bindFooter(footerHolder: CacheViewHolder, view: View, data: String, position: Int) {
                (footerHolder.findCachedViewById(R.id.sell_lesson_more_comment_txt) as TextView).setText(data)
            }
        }
    }

    /**
     * This ViewModel is scoped to the fragment, separate from activityViewModel, and holds the
     * per-tab list LiveData.
     */
    override fun createViewModel(): CourseViewModel {
        return ViewModelProviders.of(this).get(CourseViewModel::class.java)
    }

    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        // Observed on the fragment view's lifecycle. Each course-info emission reloads the tab picked
        // by the lesson type argument.
        activityViewModel.getCourseInfoLiveData().observe(viewLifecycleOwner,
                Observer {
                    // Falls back to the activity's stored course id when the emitted info is null
                    // or has no courseId.
                    val associationID = it?.courseId ?: activityViewModel.getCourseId()
                    // 1: lessons, 2: teachers, 3: comments
                    when (getLessonType()) {
                        1 -> loadLessons(associationID)
                        // Teachers are fetched by the activity's teacher ids, not by the course
                        // id.
                        2 -> loadTeachers()
                        3 -> loadComments(associationID)
                    }
                }
        )
    }

    private fun loadComments(associationID: String) {
        // The adapter is attached first, so data delivered by the observer lands in the adapter
        // that is on screen.
        getRecyclerView().adapter = courseCommentAdapter
        with(getViewModel() as CourseViewModel) {
            // Every course-info emission calls this method again. Clearing earlier observers stops
            // each emission from adding another observer that would call setData and setFooter
            // repeatedly.
            getCourseCommentLiveData().removeObservers(this@CourseFragment)
            getCourseCommentLiveData().observe(this@CourseFragment, Observer {
                // A null response or a null list leaves the adapter and footer as they were.
                it?.list?.let { list ->
                    courseCommentAdapter.setFooter(
                            "查看更多评论(${it.page.totalCount})",
                            R.layout.layout_load_more_comment
                    )
                    // Publishes the total to the shared ViewModel, where the host activity can
                    // read it.
                    activityViewModel.getCommentTotalCountLiveData().value = it.page.totalCount
                    courseCommentAdapter.setData(list)
                }
            })
            loadCourseComment(associationID)
        }
    }

    private fun loadTeachers() {
        getRecyclerView().adapter = courseTeacherAdapter
        with(getViewModel() as CourseViewModel) {
            // Same observer reset as for comments, so repeated emissions keep one observer.
            getCourseTeacherLiveData().removeObservers(this@CourseFragment)
            getCourseTeacherLiveData().observe(this@CourseFragment,
                    Observer { it?.let { courseTeacherAdapter.setData(it.list) } }
            )
            loadCourseTeacher(activityViewModel.getTeacherIds())
        }

    }

    private fun loadLessons(associationID: String) {
        with(getRecyclerView()) {
            adapter = courseLessonAdapter
        }
        with(getViewModel() as CourseViewModel) {
            getCourseLessonLiveData().removeObservers(this@CourseFragment)
            getCourseLessonLiveData().observe(this@CourseFragment, Observer {
                it?.let {
                    // The expiry footer is added only when the activity reports a positive expiry
                    // value. With zero or less, only the list is set.
                    if (activityViewModel.getExpireData() > 0) {
                        courseLessonAdapter.setFooter(
                                "本课程将于${CountDownFormatter.formatDate(
                                        activityViewModel.getExpireData(),
                                        "yyyy.MM.dd"
                                )}过期",
                                R.layout.layout_load_more_comment
                        )
                    }
                    courseLessonAdapter.setData(it.list)
                }
            })
            // The result arrives asynchronously through the observer registered above.
            loadCourseLesson(associationID)
        }
    }

    private fun getLessonType(): Int {
        // If the argument is missing, the default of 1 selects the lessons tab.
        return requireArguments().getInt("lesson_type", 1)
    }

    override fun showErrorPage(listener: View.OnClickListener?,
                               errorMsgs: ArrayList<String>, imageRes: Int) {
        // Replaces the caller's listener with a retry that shows the loading page and re-requests
        // the current tab's data. The retry uses the ids from activityViewModel, not the id from
        // the last course-info emission. It adds no observer, so results go through the observer
        // from the earlier load call.
        super.showErrorPage(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showLoadingPage()
                when (getLessonType()) {
                    1 ->
                        (getViewModel() as CourseViewModel).loadCourseLesson(
                                activityViewModel
                                        .getCourseId())
                    2 ->
                        (getViewModel() as CourseViewModel).loadCourseTeacher(
                                activityViewModel.getTeacherIds()
                        )
                    3 ->
                        (getViewModel() as CourseViewModel).loadCourseComment(
                                activityViewModel.getCourseId()
                        )
                }
            }
        }, errorMsgs, imageRes)
    }

    override fun showEmptyView() {
        super.showEmptyView()
        // Lessons and teachers share one empty message, and comments use their own.
        when (getLessonType()) {
            1,
            2 -> {
                emptyMsg = arrayListOf(getString(R.string.sell_fragment_empty_view_text_up))
            }
            3 -> {
                emptyMsg = arrayListOf(getString(R.string
                        .frag_sell_lesson_comment_empty_message_down))
            }
        }
        // Uses the same empty image for every tab.
        showEmptyPage(emptyMsg, R.drawable.img_offlinedownload_nocourse)
    }
}
