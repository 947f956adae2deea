/*
 * Loads a paged list of lesson or course comments and submits new ones. loadComments takes the ids
 * from the intent, resets paging and emits a parameter map; switchMapWithPage turns each map into
 * a repository request and reports the loaded page. A submitted comment flows through
 * editTextLiveData into submitComment, and a NORMAL result reloads the list. Page state is shared
 * through getPageLiveData, and the ids stay empty until loadComments has run.
 */
package com.zenletia.galtabex.lesson.evaluate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import android.text.TextUtils
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.ext.switchMapWithPage
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel

class CommentViewModel : LoadMoreViewModel() {

    private val repository = CommentRepository()
    /**
     * 用户评论输入框的数据
     */
    private val editTextLiveData = MutableLiveData<String>()

    private var mRequestHashMapLiveData = MutableLiveData<Map<String, String>>()

    /**
     * Both ids are filled from the intent in loadComments; an empty lessonId switches requests to
     * course-level comments.
     */
    var lessonId: String = ""
    var courseId: String = ""

    /**
     * 评论列表请求参数，有：lessonId，courseId，pageNum，pageSize
     */
    val commentList =
        switchMapWithPage(mRequestHashMapLiveData, getPageLiveData(),
            requestEvent = { mRequestHashMap ->
            if (TextUtils.isEmpty(lessonId)) {
                // An empty lessonId means the screen shows a whole course, so course comments are
                // fetched.
                repository.getCourseComments(mRequestHashMap)
            } else {
                repository.getLessonComments(mRequestHashMap)
            }
        },
            resultTransform = {
                onPageLoaded(it.page, it.page.pageNum)
            }
        )

    /**
     * 评论提交监听，有评论输入内容的弹窗，点击提交后，重新发送网络请求更新列表
     */
    val submitMessage = Transformations.map(
            Transformations.switchMap(editTextLiveData) { editStr ->
                repository.submitComment(lessonId, editStr)
            }) {
        // 提交完成
        getPageLiveData().setValue(it.state)
        // Only a successful submit reloads from the start so the new comment shows; other states
        // leave the list as it is.
        if (it.state == PageLiveData.NORMAL) {
            loadComments()
        }
        it.data
    }

    /**
     * Drafts are cached per lessonId.
     */
    fun getCachedMyCommentEdit(): String = repository.getCommentEdit(lessonId)

    /**
     * Emitting the map is what triggers the request in commentList.
     */
    fun loadNextPageComments() = createPageParams(nextPageNumber)

    fun editTextChanged(text: String): Boolean = repository.saveCommentEdit(lessonId, text)

    fun submitMyComment(editStr: String) {// 有编辑输入框
        // Blank text is ignored; otherwise the switchMap on editTextLiveData sends the comment and
        // the page state becomes OPEN_DIALOG.
        if (!TextUtils.isEmpty(editStr)) {
            editTextLiveData.setValue(editStr)
            getPageLiveData().setValue(PageLiveData.OPEN_DIALOG)
        }
    }

    /**
     * 重新进行网络请求
     */
    fun loadComments() {
        getPageLiveData().setValue(PageLiveData.LOADING)
        val lessonIdString = getIntent()?.getStringExtra("lessonId")
        val courseIdString = getIntent()?.getStringExtra("courseId")
        // Intent values replace the fields only when non-empty, so a missing extra keeps the
        // earlier id.
        if (!TextUtils.isEmpty(courseIdString)) {
            courseId = courseIdString.toString()
        }
        if (!TextUtils.isEmpty(lessonIdString)) {
            lessonId = lessonIdString.toString()
        }

        // Resetting first makes nextPageNumber reflect the restarted list.
        resetLoadMoreData()

        createPageParams(nextPageNumber)
    }

    private fun createPageParams(page: Int): Map<String, String> {
        val params = HashMap<String, String>()
        params["lessonId"] = lessonId
        params["courseId"] = courseId
        // Page size is fixed at 30 items.
        params["pageSize"] = 30.toString()
        params["pageNum"] = page.toString()
        mRequestHashMapLiveData.setValue(params)
        return params
    }

    val showTitleLiveData = MutableLiveData<Boolean>()


    fun showTitle(show: Boolean) {
        // A null value counts as false, so show=false on a fresh LiveData emits nothing; only real
        // changes are set.
        if ((showTitleLiveData.value == true) != show) {
            showTitleLiveData.setValue(show)
        }
    }

}
