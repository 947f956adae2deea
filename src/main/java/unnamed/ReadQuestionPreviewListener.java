/*
 * Item-choice listener that forwards the chosen index, together with the captured dialog, to the
 * dialog's static dismissWithItem.
 */
package unnamed;

import com.vallenix.android.cet.exercise.question.ReadQuestionPreviewDialog;

public final class ReadQuestionPreviewListener implements ReadQuestionPreviewDialog.ItemChoiceListener {
    public final ReadQuestionPreviewDialog dialog;

    public ReadQuestionPreviewListener(ReadQuestionPreviewDialog readQuestionPreviewDialog) {
        this.dialog = readQuestionPreviewDialog;
    }

    @Override
    public final void onItemSelected(int i) {
        ReadQuestionPreviewDialog.dismissWithItem(this.dialog, i);
    }
}
