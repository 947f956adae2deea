/*
 * Builds the whole popup in its constructor. It binds the prize name and the participant text from
 * the data, then wires two taps that both end in dismiss.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.dailytask.data.LuckQualificationData;
import com.vallenix.android.business.cet.common.dailytask.databinding.YingyuDailyTaskLuckQualificationDialogBinding;

/**
 * The daily task's lucky-draw qualification popup: the prize name and how many take part. The
 * submit image runs clickListener (may be null) and closes; a tap elsewhere only closes.
 */
public class LuckQualificationDialog extends BaseDialog {
    public LuckQualificationDialog(@NonNull Context context, DialogManager dialogManager,
                                   BaseDialog.Listener listener, LuckQualificationData data,
                                   final View.OnClickListener clickListener) {
        super(context, dialogManager, listener);
        YingyuDailyTaskLuckQualificationDialogBinding binding =
                YingyuDailyTaskLuckQualificationDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.title.setText(data.getName());
        // DailyTaskUtil returns HTML, and Html.fromHtml turns it into styled text, so its markup
        // is rendered rather than shown literally.
        binding.content.setText(Html.fromHtml(DailyTaskUtil.buildParticipantsText(data.getPeopleCnt())));
        // A tap on the root closes without calling clickListener. Taps on the submit image go to
        // that view's own listener instead.
        binding.rootView.setOnClickListener(v -> dismiss());
        binding.submit.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
            // dismiss comes after clickListener, so the listener still runs while the dialog is
            // open.
            dismiss();
        });
    }
}
