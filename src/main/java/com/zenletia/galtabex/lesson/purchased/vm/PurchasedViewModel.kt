/*
 * Holds the state behind a purchased-course screen, where two loads run in a chain and several
 * values come from the intent or the loaded lesson info. Setting courseIdLiveData starts the
 * lesson-info load, and each lesson info it emits starts the express load; both run through
 * loadWithPageState with the shared pageLiveData. A separate order number feeds
 * userRefundLiveData. Most getters read lessonInfoLiveData.value, so they return fallbacks until
 * that load has emitted.
 */
package com.zenletia.galtabex.lesson.purchased.vm

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.text.TextUtils
import com.galtabex.library.base.common.DataWrap
import com.galtabex.library.base.extension.loadWithPageState
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.util.AccountUtils
import com.zenletia.galtabex.express.bean.LessonDetailExpress
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Course
import com.zenletia.galtabex.lesson.mylesson.bean.LessonInfoEntity
import com.zenletia.galtabex.lesson.purchased.repository.PurchasedRepository

class PurchasedViewModel : BaseViewModel() {

    private val repository = PurchasedRepository()

    private val courseIdLiveData = MutableLiveData<String>()
    val lessonInfoLiveData: LiveData<LessonInfoEntity?> = loadWithPageState(courseIdLiveData, pageLiveData) { repository.getLessonInfo(it) }
    val lessonExpressLiveData: LiveData<LessonDetailExpress> = loadWithPageState(lessonInfoLiveData, pageLiveData) {
        it?.let {
            // A blank order id becomes "" and a null goods id becomes "0" before the express
            // request; a null lesson info yields a fresh empty LiveData that nothing sets.
            val orderId = if (TextUtils.isEmpty(it.orderId)) "" else it.orderId
            val goodsId = if (it.goodsId == null) "0" else it.goodsId.toString()
            repository.getLessonExpress(
                orderId, goodsId, it.courseId.toString())
        } ?: MutableLiveData<LessonDetailExpress?>()
    }


    private val orderNoLiveData = MutableLiveData<String>()
    /**
     * The order number set by returnLessonByOrderNo goes to repository.getCommentNumber, and its
     * Int result is exposed here.
     */
    val userRefundLiveData: LiveData<Int> = loadWithPageState(orderNoLiveData, pageLiveData) {repository.getCommentNumber(it)}

    val refreshCommentNumberLiveData = MutableLiveData<HashMap<String, String>>()
    val autoSwitchPlayBackLiveData =  MutableLiveData<Boolean>()


    /**
     * Falls back to "-1" when there is no intent or no course_id extra.
     */
    val courseId: String
        get() = getIntent()?.getStringExtra("course_id") ?: "-1"

    fun setCourseId() {
        courseIdLiveData.value = courseId
    }

    fun returnLessonByOrderNo(orderNo: String) {
        orderNoLiveData.value = orderNo
    }

    val stime: Long
        get() = lessonInfoLiveData.value?.stime ?: System.currentTimeMillis()

    @SuppressLint("DefaultLocale")
    fun getLocalExpressSpKey(index: Int): String {
        // With uid 7, course 12 and index 3 the key is pay_suspend_express_address_7_12_3.
        return String.format("pay_suspend_express_address_%s_%s_%d", AccountUtils.getUid(), courseId, index)
    }

    val wsType: Int
        get() = lessonInfoLiveData.value?.wsType ?: 1


    /**
     * Passing ("5", 2, true) publishes lesson_id "5", comment_count "2" and comment_submitted
     * "true".
     */
    fun refreshCommentNumberFromCommentDetailBack(lessonId: String, commentCount: Int, isSelfCommitted: Boolean) {
        val map = HashMap<String, String>()
        map["lesson_id"] = lessonId
        map["comment_count"] = commentCount.toString()
        map["comment_submitted"] = isSelfCommitted.toString()
        refreshCommentNumberLiveData.value = map
    }

    /**
     * Built anew on each read and null until lesson info exists; the course id comes from the
     * intent, and a non-numeric expirationDate becomes null.
     */
    val courseInfo: Course?
        get() {
            var course: Course? = null
            lessonInfoLiveData.value?.let {
                course = Course().apply {
                    this.courseId = this@PurchasedViewModel.courseId
                    title = it.title
                    cover = it.pic
                    lessonCount = it.lessonCount
                    type = it.type
                    courseBegin = it.courseBegin
                    courseFinish = it.courseFinish
                    expirationDate = it.expirationDate?.toLongOrNull()
                    qqGroup = it.qqGroup
                    wsType = it.wsType
                }
            }
            return course
        }

    val orderId: String?
        get() = lessonInfoLiveData.value?.orderId ?: ""

    val goodsId: String?
        get() = lessonInfoLiveData.value?.goodsId?.toString() ?: ""

    val courseTitle: String
        get() = getIntent()?.getStringExtra("course_title") ?: ""
}
