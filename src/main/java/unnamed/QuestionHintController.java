/*
 * Adds annotation hints to a question description panel. bindDescPanel fetches a per-question
 * QuestionHintViewModel scoped to the activity and installs two UbbView hooks: an annotation
 * delegate that decides which annotations can show, and a click listener. For an annotation
 * element with a node, the click opens a hint dialog. When the dialog's step appears, the hint is
 * marked shown and the view is redrawn. One ActivityHelper3 is shared by every panel bound through
 * the same controller.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.split.question.common.view.analysishint.AnalysisHintUtils;
import com.vallenix.android.ubb.UbbView;

import java.util.List;

public class QuestionHintController {
  public final FragmentActivity activity;
  public ActivityHelper3 hintDialog;

  public QuestionHintController(FragmentActivity activity) {
    this.activity = activity;
    this.hintDialog = new ActivityHelper3(activity);
  }

  public static QuestionHintController fromFragment(Fragment fragment) {
    // The fragment's current activity becomes the controller's activity, so the fragment must be
    // attached when this is called.
    return fromActivity(fragment.getActivity());
  }

  public static QuestionHintController fromActivity(FragmentActivity activity) {
    return new QuestionHintController(activity);
  }

  public void bindDescPanel(QuestionDescPanel descPanel, Question question) {
    QuestionHintViewModel viewModel =
        new ViewModelProvider(activity, new QuestionHintViewModel.Factory(question)).get(String.valueOf(question.getId()),
            QuestionHintViewModel.class);
    UbbView ubbView = descPanel.getUbbView();
    ubbView.setAnnDelegate(ann -> canShowAnnotation(viewModel, ann));
    ubbView.setElementClickListener((clicked, spanStart, spanEnd) ->
        handleElementClick(viewModel, ubbView, clicked, spanStart, spanEnd));
  }

  private boolean handleElementClick(QuestionHintViewModel vm,
                                     UbbView ubbView,
                                     ClickedElement element,
                                     int startPosition,
                                     int endPosition) {
    // Any annotation element returns true, even one without a node, which reports the click as
    // handled. All other elements return false.
    if (element instanceof AnnElement) {
      if (element.getNode() != null) {
        // The listener is replaced on every click, so only the most recently clicked element is
        // marked when a step shows.
        hintDialog.setListener(new ActivityHelper3.GuideStepListener() {
                                 @Override
                                 public void onStepShown(Dialog dialog, List<GuideStep> steps, int position) {
                                   vm.markShown(element.getNode().getCode());
                                   ubbView.postInvalidate();
                                 }

                                 @Override
                                 public void onStepHidden(Dialog dialog, List<GuideStep> steps, int position) {}
                               }
        );
        AnalysisHintUtils.showHintWithText(hintDialog, ubbView, element, vm.getHintText(element.getNode().getCode()));
      }
      return true;
    }
    return false;
  }

  public static boolean canShowAnnotation(QuestionHintViewModel vm, CategoryNode node) {
    return node != null && vm.isAnnotationAvailable(node.getCode());
  }
}
