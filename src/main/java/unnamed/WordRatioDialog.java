/*
 * Shows a dialog of how often each character was chosen on a sheet. showDialog gets one dialog
 * through the AtomicReference and hands it the WordRatio, while onCreate inflates the layout and
 * wires the close button. Both bind and onCreate end in render, so the data may arrive before or
 * after the view exists. render fills the label and builds one UBB string in which each character
 * with a positive share gets a background whose alpha grows with that share.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.WordRatio;
import com.vallenix.android.module.video.live.databinding.VideoClassroomExerciseSketchExerciseReportDialogBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The result of an outline (sketch) sheet: the question text and the material with each character
 * shaded by the share of users who chose it, the more the darker.
 */
public class WordRatioDialog extends BaseDialog {

    /** The shade of a character chosen by everyone; fewer choosers give a lighter alpha. */
    public static final int CHOSEN_COLOR = 0xFFF5A623;

    public VideoClassroomExerciseSketchExerciseReportDialogBinding binding;
    public WordRatio wordRatio;

    public WordRatioDialog(FbActivity activity, AlertDialog2.AlertListener listener) {
        super(activity, activity.getDialogManager3(), listener);
    }

    public static void showDialog(FbActivity activity, WordRatio wordRatio, AtomicReference<Dialog> dialogRef) {
        // A null wordRatio returns before any dialog is sought, so nothing appears.
        if (wordRatio == null) {
            return;
        }
        WordRatioDialog dialog = DialogHelper2.showDialogOnce(dialogRef, WordRatioDialog.class,
                listener -> new WordRatioDialog(activity, listener));
        dialog.bind(wordRatio);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils5.setupWindow(getWindow());
        binding = VideoClassroomExerciseSketchExerciseReportDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        binding.close.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Covers data bound before the dialog was created, when bind skipped rendering because the
        // binding did not exist yet.
        render();
    }

    public void bind(WordRatio wordRatio) {
        this.wordRatio = wordRatio;
        // The binding is null until onCreate runs, so rendering is left to onCreate in that case.
        if (binding != null) {
            render();
        }
    }

    private void render() {
        if (wordRatio == null) {
            return;
        }
        binding.label.setText(wordRatio.questionDesc);
        binding.leading.setText("选择比例");
        StringBuilder ubb = new StringBuilder();
        if (wordRatio.wordChosenRatio != null) {
            for (WordRatio.CharRatio charRatio : wordRatio.wordChosenRatio) {
                if (charRatio == null || charRatio.character == null) {
                    continue;
                }
                // Clamps the share to 0..1 so the alpha below fits in one byte; a share of 1.4
                // draws the same as 1.
                float ratio = Math.max(0f, Math.min(1f, charRatio.chosenRatio));
                if (ratio <= 0f) {
                    ubb.append(charRatio.character);
                } else {
                    // The alpha comes from the share and the RGB from CHOSEN_COLOR: 0.5 gives
                    // (int) 127.5 = 127 = 0x7F, so 0x7FF5A623. A share of 1.0 gives 0xFF, whose
                    // shift makes the int negative, yet %08X still prints the 8 digits FFF5A623.
                    int color = ((int) (ratio * 255) << 24) | (CHOSEN_COLOR & 0x00FFFFFF);
                    ubb.append(String.format("[em=background-color:#%08X]%s[/]", color, charRatio.character));
                }
            }
        }
        binding.content.setUbb(ubb.toString());
    }
}
