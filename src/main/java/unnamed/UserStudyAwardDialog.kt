/*
 * Shows an award dialog for a study-data entry, with a hint, a close button and a button that
 * opens the reward roulette page in the in-app browser. showIfNotShown checks a cached flag keyed
 * by data id and course, and sets it before showing, so the dialog appears at most once per data
 * id and course pair. Both buttons dismiss the dialog and report the click.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.ti.databinding.TiUserLearnDataLuckyDrawDialogBinding
import com.vallenix.android.ti.learndata.UserStudyAwardEntry
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class UserStudyAwardDialog(
    activity: FbActivity,
    private val awardEntry: UserStudyAwardEntry,
    private val tiCourse: String
) : BaseDialog(activity, activity.dialogManager3, null) {

    /**
     * onCreate reads this, so it must be assigned before onCreate runs.
     */
    @ViewBinding
    lateinit var binding: TiUserLearnDataLuckyDrawDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.dialogHint.text = awardEntry.popupHint
        binding.close.setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // For tiCourse "abc" the page is wwwHost + "/fpr/studyRewardRoulette?tiku_prefix=abc",
        // opened without a title bar and with the float bar on.
        binding.goTo.setOnClickListener { view ->
            Router.getInstance().open(
                getContext(), ApiRequest.Builder().setUrl("/browser")
                    .putParam(
                        "url", String.format(
                            "%s/fpr/studyRewardRoulette?tiku_prefix=%s", ApiHosts.wwwHost,
                            tiCourse
                        )
                    )
                    .putParam("hasTitleBar", false)
                    .putParam("isFloatBar", true)
                    .build()
            )
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun showIfNotShown(dataId: Long) {

        // The key is the constant, then dataId, then tiCourse; for example, dataId 12 and course
        // "abc" give "key.user.study.data.award.dialog12abc".
        if (SpCache.get(
                KEY_USER_STUDY_DATA_AWARD_DIALOG,
                KEY_USER_STUDY_DATA_AWARD_DIALOG + dataId + tiCourse,
                false
            ) as Boolean
        ) {
            return
        }
        // The flag is written before show, so the dialog counts as shown even if the user never
        // interacts with it.
        SpCache.put(
            KEY_USER_STUDY_DATA_AWARD_DIALOG,
            KEY_USER_STUDY_DATA_AWARD_DIALOG + dataId + tiCourse,
            true
        )
        super.show()
    }

    companion object {
        private const val KEY_USER_STUDY_DATA_AWARD_DIALOG = "key.user.study.data.award.dialog"
    }

}
