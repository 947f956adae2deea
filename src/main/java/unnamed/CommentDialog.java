/*
 * Shows a three-choice rating dialog and reports the chosen option, together with the dialog
 * itself, to the caller's callback. The close button and background taps dismiss without calling
 * back, while each option marks its icon and text selected and passes 1, 2 or 3. The dialog stays
 * open after a choice, so dismissing it is left to the callback.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineAskDetailCommentDialogBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CommentDialog extends BaseDialog {

    @ViewBinding
    public JpbOfflineAskDetailCommentDialogBinding binding;

    /**
     * Receives this dialog and the option number: 1 for commentGood, 2 for commentNormal, 3 for
     * commentBad.
     */
    public final TwoArgConsumer<BaseDialog, Integer> callback;

    public CommentDialog(@NonNull Context context, DialogManager dialogManager, TwoArgConsumer<BaseDialog, Integer> callback) {
        super(context, dialogManager, null);
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners are attached only after the base onCreate, since binding is dereferenced here.
        super.onCreate(savedInstanceState);

        binding.getRoot().setOnClickListener(this::onBackgroundClick);
        binding.close.setOnClickListener(this::onCancelClick);
        binding.commentGood.setOnClickListener(this::onOption1Click);
        binding.commentNormal.setOnClickListener(this::onOption2Click);
        binding.commentBad.setOnClickListener(this::onOption3Click);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        dismiss();
        // Reports the click to the analytics SDK after the handler's own work.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBackgroundClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onOption1Click(View v) {
        // Selection is set before the callback runs, so the chosen option already shows as
        // selected if the callback keeps the dialog open.
        binding.imageGood.setSelected(true);
        binding.textGood.setSelected(true);
        callback.accept(CommentDialog.this, 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onOption2Click(View v) {
        binding.imageNormal.setSelected(true);
        binding.textNormal.setSelected(true);
        callback.accept(CommentDialog.this, 2);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onOption3Click(View v) {
        binding.imageBad.setSelected(true);
        binding.textBad.setSelected(true);
        callback.accept(CommentDialog.this, 3);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
