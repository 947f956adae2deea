package unnamed

import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.jingpinban.common.PrimeLecture
import com.vallenix.android.module.jingpinban.home.calendar.StudyCalendarDialog
import com.vallenix.android.module.jingpinban.home.data.Syllabus
import com.vallenix.android.retrofit.observer.BaseRspObserver
import io.reactivex.disposables.Disposable

/**
 * The offline home's course calendar entry: loads the lecture's syllabus, then shows it in the
 * study calendar sheet with the teacher in charge, if any. Nothing is shown when the syllabus
 * does not load.
 */
object OfflineStudyCalendarDialog {

    fun loadAndShow(activity: FbActivity, lecture: PrimeLecture) {
        ShareUrls.getShareConfig().getSyllabus(lecture.id)
            .subscribe(object : BaseRspObserver<Syllabus>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    activity.dialogManager.show2(activity, "")
                }

                override fun onFinish() {
                    super.onFinish()
                    activity.dialogManager.dismissCurrent()
                }

                override fun onRspData(data: Syllabus) {
                    if (!ContextUtils2.isValid(activity)) {
                        return
                    }
                    val ownTeacher = lecture.exclusiveTeachers?.teachers?.firstOrNull { it.isInCharge }
                    StudyCalendarDialog.newInstance(data, lecture.id, ownTeacher, System.currentTimeMillis())
                        .show(activity.supportFragmentManager, "Calendar Dialog")
                }
            })
    }
}
