package unnamed

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ToastUtils

/**
 * The ketang exercise's report opener: a class exercise has no report page, so a submitted answer
 * sheet only tells the student it went in and closes the holding activity with RESULT_OK (as the
 * legacy KeTangQuestionActivity's openReport does).
 */
class ActivityHolder(private val activity: Activity) : RouteOpener {

    override fun open(context: Context?) {
        ToastUtils.showShort("提交成功")
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
