/*
 * Dialog shown after a lecture is paid for. onCreate inflates the layout, reports a "lecture.paid"
 * view event with the lecture id, and shows a logistics hint only when the lecture has an address.
 * The goto button dismisses the dialog and opens the lecture detail, while a tap anywhere on the
 * root view only dismisses it. Both click handlers also pass the click to Sensors Data tracking.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.PaySuccBinding;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.tracker.view.ViewStatistics;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

public class PaySuccessDialog extends BaseDialog {
    public final String courseId;
    public final Lecture lecture;
    /**
     * Kept apart from getContext() because onLectureClick casts it to FbActivity.
     */
    public final Context context;

    public PaySuccessDialog(@NonNull Context context, DialogManager dm, Listener listener,
                            @NonNull String courseId, @NonNull Lecture lecture) {
        super(context, dm, listener);
        this.context = context;
        this.courseId = courseId;
        this.lecture = lecture;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaySuccBinding binding = PaySuccBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Map<String,Object> map = new HashMap<>();
        map.put("lecture_id",lecture.getId());
        // The event is tied to the root view and carries the lecture id under the key
        // "lecture_id".
        ViewStatistics.getInstance().reportEvent(binding.getRoot(),"lecture.paid",map);

        binding.paySuccGotoTip.setText(getContext().getString(R.string.pay_succ_to_lecture_btn));
        // The hint is visible only for lectures with an address, and then it reads the logistics
        // text; for any other lecture it is GONE.
        if (lecture.isHasAddress()) {
            binding.paySuccGotoTip.setVisibility(View.VISIBLE);
            binding.paySuccGotoTip.setText(getContext().getString(R.string.pay_succ_to_logistics));
        }else {
            binding.paySuccGotoTip.setVisibility(View.GONE);
        }

        // Method references, so each click runs the handler below it.
        binding.paySuccGoto.setOnClickListener(this::onLectureClick);
        binding.getRoot().setOnClickListener(this::onDismissClick);
    }

    @SensorsDataInstrumented
    private void onLectureClick(View v) {
        dismiss();
        // The context given to the constructor must be an FbActivity, or this cast throws
        // ClassCastException.
        ActivityUtil.openLectureDetail((FbActivity) context, courseId, lecture);
        // Tracking runs after the dialog is dismissed and the detail page is opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDismissClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
