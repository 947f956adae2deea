/*
 * Non-cancelable dialog shown through the activity's getDialogManager3. Sign dismisses it and then
 * passes the held episode to onSignConfirmed, while cancel and close both dismiss it and then call
 * onSignCanceled. Each click is reported to the Sensors Data click tracker after the listener has
 * run.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.databinding.OfflineClassSignDialogBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Asks the user to sign in to an offline class before its episode plays: signing hands the episode
 * to the listener, cancel or close only closes the dialog.
 */
public class OfflineClassSignDialog extends BaseDialog {
    public final Episode episode;
    public final SignDialogListener signListener;
    /**
     * Set in onCreate, so it is null before the dialog has been created.
     */
    public OfflineClassSignDialogBinding binding;

    public OfflineClassSignDialog(FbActivity activity, Episode episode, SignDialogListener signListener) {
        super(activity, activity.getDialogManager3(), null);
        this.episode = episode;
        this.signListener = signListener;
    }

    @Override
    public void onDismissActivity(AppCompatActivity activity) {
        // When the host activity is dismissed, null is pushed to the inherited closeSignal.
        this.closeSignal.accept(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OfflineClassSignDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back press and outside touch do not dismiss it, so the dialog ends only through one of
        // its buttons or through the activity.
        setCancelable(false);
        binding.sign.setOnClickListener(this::onSignClick);
        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.close.setOnClickListener(this::onCancelClick);
    }

    private void onSignClick(View view) {
        // Dismiss comes first, so the listener runs with the dialog already closing.
        dismiss();
        signListener.onSignConfirmed(episode);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onCancelClick(View view) {
        dismiss();
        signListener.onSignCanceled();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface SignDialogListener {
        void onSignConfirmed(Episode episode);

        void onSignCanceled();
    }
}
