package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModel;

/**
 * State of the exercise issue dialog, kept by its activity: the dialog's body panel, and whether
 * the issue items take taps (off while a report is being sent).
 */
public class IssueViewModel extends ViewModel {
    public View bodyPanel;
    public boolean interactive;

    public void attachBodyPanel(View bodyPanel) {
        this.bodyPanel = bodyPanel;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /** A missing view model takes no taps. */
    public static boolean isInteractive(IssueViewModel viewModel) {
        return viewModel != null && viewModel.interactive;
    }
}
