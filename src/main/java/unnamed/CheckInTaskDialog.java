/*
 * The dialog is built around a task id. onCreate inflates the layout and starts a request for the
 * task's coin count, which fills the title when it answers. The claim button sends a second
 * request through the same registry and closes the dialog only when that request succeeds.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.databinding.MomentSignInTaskFinishDialogBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

/**
 * Tells the user a check-in task is done (taskId as the check-in page numbers them) with the coins
 * it gives; the button claims them, the close mark just closes.
 */
public class CheckInTaskDialog extends BaseDialog {

    public MomentSignInTaskFinishDialogBinding binding;
    public final FbActivity activity;
    public final int taskId;

    public CheckInTaskDialog(@NonNull FbActivity activity, int taskId) {
        // The dialog is shown through the activity's third dialog manager.
        super(activity, activity.getDialogManager3(), null);
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists only after onCreate, and both click listeners and the title callback
        // depend on it.
        binding = MomentSignInTaskFinishDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title is filled asynchronously. Until the reply arrives the layout's own title text
        // stays, and a failed request is left to BaseRspObserver.
        ServiceLocator2.getRegistry().getCheckinTaskPoints(taskId).subscribe(new BaseRspObserver<Integer>(activity) {
            @Override
            public void onRspData(@NonNull Integer points) {
                binding.titleText.setText(String.format("任务完成，可领%d金币", points));
            }
        });
        binding.closeIcon.setOnClickListener(view -> dismiss());
        binding.drawCoinButton.setOnClickListener(view -> drawCoins());
    }

    public void drawCoins() {
        // Only a successful reply shows the coin toast and dismisses, so a failed claim leaves the
        // dialog open for another tap.
        ServiceLocator2.getRegistry().awardCheckinTask(taskId).subscribe(new BaseRspObserver<Integer>(activity) {
            @Override
            public void onRspData(@NonNull Integer coins) {
                ToastUtils.showShort(String.format("+%d金币", coins));
                dismiss();
            }
        });
    }
}
