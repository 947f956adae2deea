package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.video.live.databinding.VideoSwitchVideoDialogBinding;

/**
 * Shown when the teacher cuts to the camera while the viewer watches the slides: it tells so, and
 * its action closes it. Its listener hears the dismissal (the controller then switches to video).
 */
public class RoomDialog extends BaseDialog {

    public VideoSwitchVideoDialogBinding binding;

    public RoomDialog(Context context, DialogManager dialogManager, DialogListener listener) {
        super(context, dialogManager, listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoSwitchVideoDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText("老师切换到了视频画面");
        binding.action.setOnClickListener(v -> dismiss());
    }

    public interface DialogListener extends BaseDialog.Listener {
    }
}
