/*
 * Shows the pay-success dialog with three buttons: close, go to the lecture, and sign the
 * agreement. Each click handler dismisses the dialog first, then acts, then reports the click to
 * the Sensors Data auto-track helper. The sign path asks ServiceLocator9's service for the sign
 * info, keyed by kePrefix and the agreement's two ids. The request runs on an RxJava io thread,
 * and the reply arrives on the main thread, which opens the agreement page. The constructor fields
 * must be set before any click, because every handler reads them.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.AgreementInfo;
import com.vallenix.android.ke.data.UserAgreementInfo;
import com.vallenix.android.ke.databinding.PaySuccWithAgreementBinding;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The pay-success dialog of a lecture whose course agreement is still to be signed: the sign
 * button opens the agreement to sign (request 1234), the other button goes to the lecture.
 */
public class AgreementDialog extends BaseDialog {
    /**
     * The hosting activity serves as the start point for the lecture and agreement pages and as
     * the owner of the response observer. It is kept apart from the dialog because the dialog is
     * already dismissed when these run.
     */
    public final FbActivity activity;
    public final String kePrefix;
    public final Lecture lecture;
    public final AgreementInfo agreementInfo;

    /**
     * super must run first; the fields are plain final copies and are read only by the click
     * handlers.
     */
    public AgreementDialog(@NonNull FbActivity activity, DialogManager dm, Listener listener,
                           String kePrefix, @NonNull Lecture lecture, @NonNull AgreementInfo agreementInfo) {
        super(activity, dm, listener);
        this.activity = activity;
        this.kePrefix = kePrefix;
        this.lecture = lecture;
        this.agreementInfo = agreementInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaySuccWithAgreementBinding binding = PaySuccWithAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The tip under the go button is replaced with the to-lecture string, whatever text the
        // layout sets.
        binding.paySuccGotoTip.setText(getContext().getString(R.string.pay_succ_to_lecture_btn));
        binding.paySuccClose.setOnClickListener(this::onCloseClick);
        binding.paySuccGoto.setOnClickListener(this::onLectureClick);
        binding.sign.setOnClickListener(this::onSignClick);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLectureClick(View v) {
        dismiss();
        ActivityUtil.openLectureDetail(activity, kePrefix, lecture);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Fetches where the agreement to sign lives, then opens it; the dialog closes at once.
     */
    @SensorsDataInstrumented
    private void onSignClick(View v) {
        // The dialog goes away before the request is sent. A slow or failed request therefore
        // leaves no dialog on screen, and the reply is handled through the activity alone.
        dismiss();
        // The network call is subscribed on the io scheduler and observed on the main thread, so
        // onRspData may start an activity.
        ServiceLocator9.getService().getUserAgreementSignInfo(kePrefix, agreementInfo.getAgreementId(), agreementInfo.getUserAgreementId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<UserAgreementInfo>(activity) {
                    @Override
                    public void onRspData(@NonNull UserAgreementInfo info) {
                        // Only onRspData is overridden, so every other outcome is left to
                        // BaseRspObserver's own handling.
                        ActivityUtil.openPayAgreement(activity, info.getRedirectUrl(), info.getFormat(), 1234);
                    }
                });
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
