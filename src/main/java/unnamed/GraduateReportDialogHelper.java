/*
 * Offers a lecture's graduate report in a dialog. showGraduateReport requires a report entry on
 * the lecture and an unset SpCache flag keyed by lecture id; the dialog's onCreate tracks a show
 * event and sets that flag, so later calls for the same lecture skip it. Tapping the background
 * opens the report's jump URL through the browser route, tracks a click and dismisses; the close
 * button only dismisses.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.jingpinban.common.PrimeLecture;
import com.vallenix.android.module.jingpinban.databinding.JpbUserGraduateReportDialogBinding;
import com.vallenix.android.module.jingpinban.home.data.ExtraEntry;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GraduateReportDialogHelper {

    public static boolean hasShownGraduateReport(long lectureId) {
        // Reads the flag with false as the default; e.g. lecture 42 reads key
        // has_show_jpb_graduate_report_dialog42 in the module's pref file.
        return SpCache.getValue("com.vallenix.android.module.jingpinban.pref", "has_show_jpb_graduate_report_dialog" + lectureId, Boolean.FALSE).booleanValue();
    }

    public static void showGraduateReport(final FbActivity fbActivity, final PrimeLecture primeLecture) {
        ExtraEntry extraEntry = primeLecture.extraEntry;
        if (extraEntry != null && extraEntry.userGraduateReportEntry != null && !hasShownGraduateReport(primeLecture.getId())) {
            new BaseDialog(fbActivity, fbActivity.getDialogManager(), null) {
                @SensorsDataInstrumented
                private void onReportClick(FbActivity activity, PrimeLecture lecture, View view) {
                    // The URL is read through extraEntry again on click; it was checked for null
                    // only before the dialog was built.
                    Router.getInstance().open(activity, new ApiRequest.Builder().setUrl("/browser").putParam("url", lecture.extraEntry.userGraduateReportEntry.getJumpUrl()).build());
                    EventTracker.createDefault().trackEvent(lecture.getId(), "fb_primelecture_graduatereportwin_click");
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void onCreate(Bundle bundle) {
                    super.onCreate(bundle);
                    final JpbUserGraduateReportDialogBinding binding = JpbUserGraduateReportDialogBinding.inflate(getLayoutInflater(), null, false);
                    setContentView(binding.getRoot());
                    EventTracker.createDefault().trackEvent(primeLecture.getId(), "fb_primelecture_graduatereportwin_show");
                    binding.graduateReportBg.setOnClickListener(view -> onReportClick(fbActivity, primeLecture, view));
                    binding.graduateReportCloseBtn.setOnClickListener(view -> onCloseClick(view));
                    // Written in onCreate, which runs on the first show, so merely displaying the
                    // dialog suppresses it later, whether or not it is tapped.
                    SpCache.putValue("com.vallenix.android.module.jingpinban.pref", "has_show_jpb_graduate_report_dialog" + primeLecture.getId(), Boolean.TRUE);
                    setCancelable(true);
                }

                @SensorsDataInstrumented
                private void onCloseClick(View view) {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }.show();
        }
    }
}
