/*
 * Builds a collapsible section that shows a reviewed manual answer as rendered UBB content. The
 * constructor leaves the section collapsed when there is no answer, when the answer is not
 * reviewed, or when its converted content is empty. Otherwise it stores a view creator that wraps
 * a ShenlunManualContentView in a SectionRender titled with the prefix.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.split.question.common.render.SectionRender;
import com.vallenix.android.split.question.common.render.primemanual.analysis.ui.ShenlunManualContentView;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;

public class ManualAnswerSection extends SectionItem {

    public ManualAnswerSection(
            @NonNull String keypointPrefix,
            PrimeManualUserAnswer answer,
            androidx.arch.core.util.Function<PrimeManualUserAnswer, String> answerContentUbb,
            androidx.arch.core.util.Function<String, UbbMarkProcessor> createContentUbbMarkProcessor) {
        // The id comes from the prefix's hash, so sections built with the same prefix share an id.
        super(keypointPrefix.hashCode());
        if (answer == null || !answer.isReview()) {
            setExpanded(false);
            return;
        }
        // The conversion runs once, here in the constructor. Its result and the teacher id are
        // captured by the view-creator lambda, so later changes to the answer object are not
        // reflected.
        final String content = answerContentUbb.apply(answer);
        if (CollectionUtils.isEmpty(content)) {
            setExpanded(false);
            return;
        }
        final int teacherId = answer.getTeacherId();
        viewCreator = (parent) -> createContentHolder(keypointPrefix, teacherId, content, createContentUbbMarkProcessor, parent);
        setExpanded(true);
    }

    private RecyclerView.ViewHolder createContentHolder(String keypointPrefix,
                                                        int teacherId,
                                                        String content,
                                                        androidx.arch.core.util.Function<String, UbbMarkProcessor> createContentUbbMarkProcessor,
                                                        ViewGroup parent) {
        return ViewHolderFactory2.create(new SectionRender(parent.getContext(),
                keypointPrefix,
                new AbstractBaseComponent() {
                    @Override
                    public View createView() {
                        ShenlunManualContentView view = new ShenlunManualContentView(parent.getContext());
                        // A new mark processor is made from the prefix each time the view is
                        // created.
                        view.loadAndBindContent(teacherId, content, createContentUbbMarkProcessor.apply(keypointPrefix));
                        return view;
                    }
                },
                new SectionRender.VisibilityCollapseAnimator(),
                true, true, true));
    }
}
