/*
 * Shows a tip dialog about exercise PDFs. The confirm button opens the paper list for the current
 * course and pdfUrl. The never-notify button hands the dialog to the callback, and a tap on the
 * backdrop closes it. Each of these closes the dialog and then records the click for analytics.
 * pdfUrl is read only when the confirm button is clicked, so it must be assigned by then.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenletia.galtabex.R;

public class ExercisePdfTipDialog extends BaseDialog {
    /**
     * Receives this dialog when the user opts out of further tips. It may be null, in which case
     * opting out only dismisses.
     */
    public final ValueConsumer<BaseDialog> callback;
    public String title;
    public String pdfUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up only after setContentView, because the dialog's findViewById finds
        // nothing before content is set.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_exercise_pdf_tip, null);
        setContentView(rootView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        rootView.findViewById(R.id.never_notify_btn).setOnClickListener(this::onNeverNotifyClick);
        findViewById(R.id.know_btn).setOnClickListener(this::onKnowClick);
        findViewById(R.id.dialog_root).setOnClickListener(this::onDialogRootClick);
        findViewById(R.id.dialog_container).setOnClickListener(ExercisePdfTipDialog::onDialogContainerClick);
    }

    public ExercisePdfTipDialog(@NonNull Context context, DialogManager dialogManager, BaseDialog.Listener listener, ValueConsumer<BaseDialog> callback) {
        super(context, dialogManager, listener);
        this.callback = callback;
    }

    @SensorsDataInstrumented
    private void onKnowClick(View v) {
        String keypoint = CourseManager.getInstance().getCurrentCoursePrefix();
        // The course prefix is read at click time, so it matches whichever course is current then.
        RouteNavigator.openPaperList(context, keypoint, pdfUrl);

        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onNeverNotifyClick(View v) {
        if (callback != null) {
            // The callback runs before dismiss, so it gets the dialog while it is still open.
            callback.accept(this);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDialogRootClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Consumes clicks on the content so they do not reach the root, which dismisses the dialog
    @SensorsDataInstrumented
    public static void onDialogContainerClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
