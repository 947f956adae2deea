package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.video.live.common.databinding.VideoScrambleMicDialogBinding;
import com.vallenix.android.truman.engine.LiveEngine;

/**
 * The grab-the-mic dialog of a mode-2 room (ScrambleMicHelper shows it): tapping the action
 * applies for the mic on the live engine, the close image dismisses it.
 */
public class ScrambleDialog extends BaseDialog {

    public final LiveEngine liveEngine;
    public VideoScrambleMicDialogBinding binding;

    public ScrambleDialog(Context context, DialogManager dialogManager, Listener listener,
                          @NonNull LiveEngine liveEngine) {
        super(context, dialogManager, listener);
        this.liveEngine = liveEngine;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoScrambleMicDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.close.setOnClickListener(v -> dismiss());
        binding.action.setOnClickListener(v -> liveEngine.applyMic(this::onApplyResult));
    }

    private void onApplyResult(Integer result) {
        // The same reading as LiveMicPresenter: a negative result means the mic queue is full.
        if (result < 0) {
            ToastUtils.showShort("当前麦序已满");
        }
        dismiss();
    }
}
