/*
 * Lets the user ask a teacher about a question by combining an online teacher list with an
 * optional offline-ask entry. The two are fetched in parallel, merged, and either handled directly
 * or shown in a selection dialog. A tap goes through handleTeacherClick, which routes to a chat
 * page, a pre-live dialog or an offline ask page. The dialog field is set only when
 * showTeacherList opens the list dialog. openChat, openOfflineAsk and dismissDialog dismiss it
 * when it exists, so they close nothing if the list was never shown.
 */
package com.vallenix.android.question.common.extra_service.quick_ask

import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseObserver
import unnamed.AnalyticsEventBuilder
import unnamed.AnalyticsTracker
import unnamed.CollectionUtils3
import androidx.core.util.Consumer as Consumer3
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import io.reactivex.Observable as Observable3
import unnamed.QuickAskApis
import unnamed.ApiRequest
import com.vallenix.android.split.question.common.extra_service.quick_ask.QuickAskData
import unnamed.Router

class QuickAskActionComponent(val activity: FbActivity,
                              val tiCourse: String,
                              val tikuId: Long,
                              val tikuType: Int,
                              private val dialogManager: DialogManager) {

    private var dialog: QuickAskHelper.TeacherListDialog? = null

    fun showTeacherList(questionId: Long, lifecycleOwner: LifecycleProvider) {
        AnalyticsTracker.trackById(10060015, "quick_ask_tiku_id", tikuId)
        // The dialog shown here is dismissed through dismissCurrent both on an HTTP error and when
        // data arrives.
        dialogManager.show2(activity, "")
        // Each failure becomes an empty list, so one failing request does not stop zip from
        // delivering the other's teachers.
        val onlineObservable = QuickAskApis.getDefaultQuickAskApi().getQaTeachers(tiCourse, tikuId, tikuType, questionId)
            .map { rsp -> rsp.dataWhenSuccess }
            .onErrorReturnItem(emptyList())
        val offlineObservable = QuickAskApis.getDefaultQuickAskApi().getOfflineAskEntry(tiCourse)
            .map { rsp: BaseRsp<QuickAskApi.OfflineAskEntry> ->
                val data = rsp.dataWhenSuccess
                // An entry that is not in service contributes no teacher. One that is in service
                // is wrapped as a single offline teacher.
                if (!data.isInService) {
                    emptyList()
                } else {
                    listOf(JpbTeacher.ofOffline(data))
                }
            }
            .onErrorReturnItem(emptyList())
        // zip waits for both sources and puts the online teachers first, so any offline entry ends
        // up last in the list.
        Observable3.zip(
            onlineObservable, offlineObservable
        ) { online: List<JpbTeacher>, offline: List<JpbTeacher> ->
            val teacherList = ArrayList<JpbTeacher>()
            teacherList.addAll(online)
            teacherList.addAll(offline)
            teacherList
        }.subscribe(object : BaseObserver<List<JpbTeacher>>(lifecycleOwner) {
            override fun onHttpError(errorCode: Int, th: Throwable?) {
                super.onHttpError(errorCode, th)
                dialogManager.dismissCurrent()
            }

            override fun onData(teachers: List<JpbTeacher>) {
                dialogManager.dismissCurrent()
                // With no teachers the flow ends silently once the dialog is dismissed.
                if (CollectionUtils3.isEmpty(teachers)) {
                    return
                }
                buildTrackParams(teachers).submitRaw("fb_primelecture_quiz_click")
                val selectListener = Consumer3<JpbTeacher> { teacher ->
                    handleTeacherClick(questionId, teacher)
                }
                // 只有一位老师
                if (teachers.size == 1) {
                    selectListener.accept(teachers[0])
                } else {
                    val dialog = QuickAskHelper.TeacherListDialog(
                        activity,
                        tiCourse,
                        teachers,
                        dialogManager
                    )
                    dialog.setTeacherSelectListener(selectListener)
                    dialog.show()
                    // Kept so that a later navigation or dismissDialog call can close this list.
                    this@QuickAskActionComponent.dialog = dialog
                    buildTrackParams(teachers).submitRaw("fb_primelecture_quizwindow_show")
                }
            }

        })
    }

    fun showBeforeLiveDialog(teacher: JpbTeacher, questionId: Long) {
        // The teacher's id is widened to Long. The rest of the question context comes from the
        // constructor fields.
        val data = QuickAskData(
            teacher.teacher.id.toLong(),
            tiCourse,
            tikuId,
            tikuType,
            questionId,
            teacher.userPrimeLectureId,
            teacher.quickType
        )

        QuickAskBeforeLiveDialog(activity, dialogManager, null, data).show()
    }

    fun openChat(teacher: JpbTeacher, questionId: Long) {
        // The chat path uses the teacher's userId, while the teacherId parameter carries
        // teacher.id.
        Router.getInstance().open(
            activity, ApiRequest.Builder()
                .setUrl(String.format("/im/quickAsk/chat/%s", teacher.teacher.userId))
                .putParam("teacherId", teacher.teacher.id)
                .putParam("tiCourse", tiCourse)
                .putParam("tikuId", tikuId)
                .putParam("tikuIdType", tikuType)
                .putParam("questionId", questionId)
                .putParam("userPrimeLectureId", teacher.userPrimeLectureId)
                .putParam("quickType", teacher.quickType)
                .build()
        )
        dialog?.dismiss()
    }

    fun openOfflineAsk(entry: QuickAskApi.OfflineAskEntry?, questionId: Long) {
        if (entry == null) {
            return
        }
        // With zero or fewer questions left the user is sent to the ask list. Otherwise the create
        // page opens, with the entry itself passed as "summary".
        if (entry.remainAskQuestionCount <= 0) {
            Router.getInstance().open(
                activity, ApiRequest.Builder()
                    .setUrl(String.format("/offline/jingpinban/askList/%s", entry.userPrimeLectureId))
                    .build()
            )
        } else {
            Router.getInstance().open(
                activity, ApiRequest.Builder()
                    .setUrl(String.format("/offline/jingpinban/createAsk/%s", entry.userPrimeLectureId))
                    .putParam("summary", entry)
                    .putParam("tikuPrefix", tiCourse)
                    .putParam("tikuId", tikuId)
                    .putParam("tikuType", tikuType)
                    .putParam("questionId", questionId)
                    .build()
            )
        }
        dialog?.dismiss()
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    private fun handleTeacherClick(questionId: Long, teacher: JpbTeacher) {
        // An offline entry takes priority over quickType. Only quickType "1" goes straight to
        // chat, and every other value shows the pre-live dialog.
        if (teacher.offlineEntry != null) {
            // 线下问老师
            openOfflineAsk(teacher.offlineEntry, questionId)
        } else {
            if (teacher.quickType == "1") {
                // 直接进聊天页
                openChat(teacher, questionId)
            } else {
                // 弹窗提示直播间
                showBeforeLiveDialog(teacher, questionId)
            }
        }
    }

    /**
     * Requires a non-empty list, since it reads teachers[0] and removes a trailing character.
     * showTeacherList only calls it after its empty check.
     */
    private fun buildTrackParams(teachers: List<JpbTeacher>): AnalyticsEventBuilder {
        val teacher = teachers[0]
        // The first teacher's offline entry id is preferred over its userPrimeLectureId.
        val id = teacher.offlineEntry?.userPrimeLectureId ?: teacher.userPrimeLectureId
        // The HashSet removes duplicates, so the types "1", "2", "1" give "1,2" or "2,1", since
        // the set's iteration order is not fixed.
        val quizTypes = HashSet<String>()
        for (jpbTeacher in teachers) {
            quizTypes.add(jpbTeacher.quickType)
        }
        val quizTypeStrBuilder = StringBuilder()
        for (quizType in quizTypes) {
            quizTypeStrBuilder.append(quizType).append(",")
        }
        // Removes the comma left after the last type.
        quizTypeStrBuilder.deleteCharAt(quizTypeStrBuilder.length - 1)
        return AnalyticsEventBuilder.obtain()
            .putNumber("primelecture_id", id)
            .putString("tiku_prefix", tiCourse)
            .putString("quiz_type", quizTypeStrBuilder.toString())
    }
}
