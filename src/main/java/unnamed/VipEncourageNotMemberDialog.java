/*
 * Dialog shown to a non-member that offers membership. Tapping the root view cancels the dialog.
 * Tapping buyMember opens the /member/pay route with the memberType given at construction. Both
 * handlers report the click to SensorsDataAutoTrackHelper after acting.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.vip.databinding.VipEncourageNotMemberDialogBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VipEncourageNotMemberDialog extends BaseDialog {
    /**
     * Must be populated by the time super.onCreate returns, since onCreate reads it right after.
     */
    @ViewBinding
    public VipEncourageNotMemberDialogBinding binding;
    public int memberType;

    public VipEncourageNotMemberDialog(@NonNull FbActivity activity, DialogManager dialogManager, int memberType, Listener listener) {
        super(activity, dialogManager, listener);
        this.memberType = memberType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root listener cancels on taps anywhere except views that handle their own clicks,
        // such as buyMember.
        binding.getRoot().setOnClickListener(this::onCancelClick);
        binding.buyMember.setOnClickListener(this::onPayClick);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        cancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onPayClick(View v) {
        // Uses the tapped view's context and sends memberType as a request parameter.
        Router.getInstance().open(v.getContext(), new ApiRequest.Builder()
            .setUrl("/member/pay")
            .putParam("memberType", memberType)
            .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
