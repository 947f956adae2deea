/*
 * Shows a mock-exam enrolment popup built from MkdsDialogInfo. The fields are only read after
 * super.onCreate, which must already have filled the @ViewBinding binding. Closing the dialog
 * dismisses it, reports dialogId to HomePopupHelper so the popup rules can account for it, and
 * logs a click event.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.home.dialog.HomePopupHelper;
import com.vallenix.android.home.dialog.mkds.MkdsDialogInfo;
import com.vallenix.android.module.home.databinding.HomeMkdsEnrollDialogBinding;
import com.vallenix.android.viewbinding.ViewBinding;

/**
 * Home popup for an mkds (mock exam) enrolment: title and top image from the popup info. Closing it
 * reports the dialog to HomePopupHelper, like ImageDialog.
 */
public class MkdsDialog extends BaseDialog {
    public final String tiCourse;
    public final MkdsDialogInfo info;
    public final boolean advertisement;
    public final long dialogId;
    public final Provider4<AnalyticsEventBuilder> statLogger;

    @ViewBinding
    public HomeMkdsEnrollDialogBinding binding;

    public MkdsDialog(Context context,
                      DialogManager dialogManager,
                      String tiCourse,
                      MkdsDialogInfo info,
                      boolean advertisement,
                      long dialogId,
                      Provider4<AnalyticsEventBuilder> statLogger) {
        super(context, dialogManager, null);
        this.tiCourse = tiCourse;
        this.info = info;
        this.advertisement = advertisement;
        this.dialogId = dialogId;
        this.statLogger = statLogger;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.title.setText(info.title);
        binding.advertLabel.setVisibility(advertisement ? View.VISIBLE : View.GONE);
        // The image block is optional; without it, the top background keeps its layout default.
        if (info.image != null) {
            Glide.with(binding.topBg).load(info.image.backgroundImage).into(binding.topBg);
        }
        binding.close.setOnClickListener(v -> {
            dismiss();
            HomePopupHelper.getInstance().reportRule(dialogId);
            // Asks statLogger for a fresh builder on each click; the operate value and the event
            // name are fixed strings.
            statLogger.get()
                    .putString("floating_layer_operate", "关闭")
                    .submitRaw("fb_floating_layer_click");
        });
    }
}
