/*
 * Fills an exam-enrollment row from an ExamEnroll: the title, the enrollment and position counts
 * as text, and the update time through TimeFormatter. Tapping the row opens the enrollment detail
 * route built from the article id and reports the click to Sensors analytics.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.moment.databinding.MomentEnrollViewBinding
import com.vallenix.android.moment.home.zhaokao.data.ExamEnroll
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class EnrollViewHolder(parent: ViewGroup) :
    BindingViewHolder<MomentEnrollViewBinding>(parent, MomentEnrollViewBinding::class.java) {

    fun bind(enroll: ExamEnroll) {
        with(binding) {
            title.text = enroll.title
            enrollNum.text = enroll.enrollNum.toString()
            positionNum.text = enroll.positionNum.toString()
            updateTime.text = TimeFormatter.formatTime(enroll.updateTime)

            // A new listener is set on every bind, so a recycled row opens the article it
            // currently shows.
            root.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    Router.getInstance().open(
                        itemView.context,
                        "/moment/gonggao/enroll/detail/%s".format(enroll.articleId)
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }
    }
}
