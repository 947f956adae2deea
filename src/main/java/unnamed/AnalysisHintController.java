/*
 * Connects annotation hints to the rich text shown in a question description panel. bind gets an
 * AnnotationViewModel for the question, scoped to the activity and keyed by the question id. It
 * then installs two callbacks on the panel's UbbView. One answers whether an annotation node is
 * marked, based on the view model's visited state. The other handles clicks: clicking an
 * annotation element shows its text in the shared hint panel, and once that step is shown the code
 * is marked visited and the view redrawn.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.question.common.view.QuestionDescPanel;
import com.vallenix.android.question.common.view.analysishint.AnalysisHintUtils;
import com.vallenix.android.ubb.UbbView;

import java.util.List;

public class AnalysisHintController {

    public final FragmentActivity activity;
    public ActivityHelper3 hintPanel;

    public AnalysisHintController(FragmentActivity activity) {
        this.activity = activity;
        this.hintPanel = new ActivityHelper3(activity);
    }

    public void bind(QuestionDescPanel descPanel, Question question) {
        // The key is the question id as a string, so each question shown in the same activity gets
        // its own view model. The factory is used only when no instance exists yet for that key.
        AnnotationViewModel viewModel = new ViewModelProvider(
                activity,
                new AnnotationViewModel.Factory(question))
                .get(
                String.valueOf(question.getId()),
                AnnotationViewModel.class
        );

        UbbView ubbView = descPanel.getUbbView();
        ubbView.setAnnDelegate(ubbNode -> shouldShowAnnotation(viewModel, ubbNode));
        ubbView.setElementClickListener((clickedElement, x, y) -> showElementHint(viewModel, ubbView, clickedElement, x, y));
    }

    /**
     * A null node is never marked. Otherwise the result is the view model's visited state for the
     * node's code.
     */
    public static boolean shouldShowAnnotation(AnnotationViewModel viewModel, CategoryNode ubbNode) {
        if (ubbNode == null) {
            return false;
        }
        return viewModel.isVisited(ubbNode.getCode());
    }

    private boolean showElementHint(AnnotationViewModel viewModel, UbbView ubbView, ClickedElement clickedElement, int x, int y) {
        // Any AnnElement click counts as handled and returns true, even when it carries no element
        // and so no hint is shown. Every other element type returns false.
        if (clickedElement instanceof AnnElement) {
            if (clickedElement.getElement() != null) {
                // hintPanel is shared by all clicks, so its listener is replaced on each click and
                // always refers to the element that was clicked last.
                hintPanel.setListener(new ActivityHelper3.GuideStepListener() {
                    @Override
                    public void onStepShown(Dialog listDialog, List<GuideStep> list, int position) {
                        // Marking the code visited before the redraw means the annotation delegate
                        // set in bind sees the new state on the next draw.
                        viewModel.markVisited(clickedElement.getElement().getCode());
                        // 隐藏标志
                        ubbView.postInvalidate();
                    }

                    @Override
                    public void onShow() {
                        ActivityHelper3.GuideStepListener.super.onShow();
                    }

                    @Override
                    public void onStepHidden(Dialog listDialog, List<GuideStep> list, int position) {}

                    @Override
                    public void onDismiss() {
                        ActivityHelper3.GuideStepListener.super.onDismiss();
                    }
                });
                AnalysisHintUtils.showTextHint(hintPanel, ubbView, clickedElement, viewModel.getAnnotation(clickedElement.getElement().getCode()));
            }
            return true;
        }
        return false;
    }

    public static AnalysisHintController create(FragmentActivity activity) {
        return new AnalysisHintController(activity);
    }
}
