/*
 * Menu dialog shown for another user, with a block entry and a complaint entry. The constructor
 * records the activity and the target id and name, onCreate inflates the binding and attaches one
 * handler for a tap on the root and one for each entry. Each handler dismisses this dialog first
 * and then, for the entries, opens the next step: BlockTypeDialog for blocking, or a routed
 * complaint page for complaining.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentOtherSettingDialogBinding;
import com.vallenix.android.moment.post.homepage.blacklist.BlockTypeDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MomentOtherSettingDialog extends BaseDialog {

    public MomentOtherSettingDialogBinding binding;

    public FbActivity activity;

    public int targetId;

    public String targetName;

    public MomentOtherSettingDialog(@NonNull FbActivity activity, int targetId, String targetName) {
        super(activity, activity.getDialogManager3(), null);
        this.targetId = targetId;
        this.targetName = targetName;
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MomentOtherSettingDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.applyNavigationBarColor(getWindow(), getContext().getResources().getColor(R.color.white_default));

        // A tap on the root view closes the dialog; the entries have their own listeners, so taps
        // on them are handled there instead.
        binding.getRoot().setOnClickListener(this::onCloseClick);
        binding.black.setOnClickListener(this::onBlockClick);
        binding.complain.setOnClickListener(this::onComplainClick);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBlockClick(View view) {
        dismiss();
        // The follow-up dialog gets the same activity, target id and name, with false as its last
        // argument.
        BlockTypeDialog dialog = new BlockTypeDialog(activity, targetId, targetName, false);
        dialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onComplainClick(View view) {
        dismiss();
        // The complaint is keyed by the current user and the target together, e.g. user 42 and
        // target 7 give "42_7".
        String bizId = UserSession.getInstance().getUserId() + "_" + targetId;
        ApiRequest builder = new ApiRequest.Builder().setUrl("/complain/13")
                .putParam("bizId", bizId).build();
        // Navigation uses the dialog's context, which stays valid after dismiss() since it comes
        // from the activity passed in.
        Router.getInstance().navigate(getContext(), builder);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
