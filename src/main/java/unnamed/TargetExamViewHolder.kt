/*
 * Lets the user pick a target exam from a dialog and then open its condition page. Choosing an
 * exam stores it and shows its name. Confirming opens a routed URL built from that exam and logs
 * analytics. Confirming before any exam is chosen shows a toast instead. The dialog callback must
 * run before confirm can navigate.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.util.Consumer
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentSelectTargetViewBinding
import com.vallenix.android.moment.home.zhaokao.data.ReportExam
import com.vallenix.android.moment.home.zhaokao.position.assist.chooseposition.SelectTargetDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TargetExamViewHolder(parent: ViewGroup) : BindingViewHolder<MomentSelectTargetViewBinding>(parent, MomentSelectTargetViewBinding::class.java) {

    /**
     * Null until the dialog reports a choice; it is not reset by bind.
     */
    private var selectedExam: ReportExam? = null

    fun bind(fbActivity: FbActivity, requestCode: Int, title: String?) {
        bindSelectButton(fbActivity, requestCode)
        binding.confirm.setOnClickListener(View.OnClickListener {
                openConditionPage(title, it)

        })
        binding.targetHeader.setTitle("请选择你的目标考试")
    }

    private fun bindSelectButton(activity: FbActivity, requestCode: Int) {
        binding.provinceContainer.setOnClickListener(View.OnClickListener {
            showTargetDialog(activity, requestCode, it)
        })
    }

    @SensorsDataInstrumented
    private fun showTargetDialog(activity: FbActivity, requestCode: Int, view: View?) {
        // The dialog's consumer is the only place that sets the chosen exam.
        val dialog = SelectTargetDialog(activity, requestCode, Consumer<ReportExam> { reportExam ->
            onExamSelected(reportExam)
        })
        dialog.show()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun openConditionPage(title: String?, view: View?) {
        // With no exam chosen, the run branch shows the select-province toast instead of
        // navigating.
        selectedExam?.let {
            // The examId goes into the path, so examId 12 gives
            // "/moment/position/assist/condition/12", and the name and title are added as params.
            val url = ApiRequest.Builder()
                    .setUrl(String.format("/moment/position/assist/condition/%d", it.examId))
                    .putParam("examName", it.name)
                    .putParam("examTypeName", title)
                    .build()
            Router.getInstance().open(itemView.context, url)
            // Analytics records the job type title and the chosen exam name only after the router
            // open call.
            AnalyticsEventBuilder.obtain()
                    .putString("job_type", title)
                    .putString("aim_exam", it.name)
                    .submitRaw("fb_job_aim_select_click")
        } ?: kotlin.run {
            ToastUtils.showShort(itemView.context.resources.getString(R.string.moment_select_target_province))
        }
        // Click tracking runs on both branches.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onExamSelected(reportExam: ReportExam) {
        binding.province.setText(reportExam.name)
        selectedExam = reportExam
    }
}
