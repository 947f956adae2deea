/*
 * Builds a collapsible section item for a teacher-reviewed manual answer, with the item id taken
 * from the section id's hash. The constructor decides whether there is anything to show. If there
 * is, it stores a view creator that later renders the content through a SectionRender wrapping a
 * manual content view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.question.common.data.primemanual.PrimeManualUserAnswer;
import com.vallenix.android.question.common.render.SectionRender;
import com.vallenix.android.question.common.render.primemanual.analysis.ui.ShenlunManualContentView;
import com.vallenix.android.question.common.view.UbbMarkProcessor;

public class ManualAnswerHolder extends SectionItem {
    public ManualAnswerHolder(@NonNull final String sectionId, PrimeManualUserAnswer answer,
                              final androidx.arch.core.util.Function<PrimeManualUserAnswer, String> contentFactory,
                              final Mapper<String, UbbMarkProcessor> ubbMarkProcessorFactory) {
        super(sectionId.hashCode());
        // An absent or unreviewed answer leaves the item collapsed with no view creator set.
        if (answer == null || !answer.isReview()) {
            setExpanded(false);
            return;
        }
        // contentFactory runs once, here. An empty result also leaves the item collapsed.
        String content = contentFactory.apply(answer);
        if (CollectionUtils.isEmpty(content)) {
            setExpanded(false);
            return;
        }
        // The teacher id and content are read now and captured by the creator, so the built view
        // uses these values rather than rereading the answer.
        int teacherId = answer.getTeacherId();
        viewCreator = parent -> createContentHolder(sectionId, teacherId, content, ubbMarkProcessorFactory, parent);
        setExpanded(true);
    }

    private RecyclerView.ViewHolder createContentHolder(String sectionId,
                                                        final int teacherId,
                                                        final String content,
                                                        final Mapper<String, UbbMarkProcessor> markProcessorFactory,
                                                        final ViewGroup parent) {
        BaseItemView contentFactory = new BaseItemView() {
            @Override
            public View createView() {
                ShenlunManualContentView contentView =
                        new ShenlunManualContentView(parent.getContext());
                // A new mark processor is created on each createView call.
                UbbMarkProcessor markProcessor = markProcessorFactory.invoke(sectionId);
                contentView.loadTeacherAndRender(teacherId, content, markProcessor);
                return contentView;
            }
        };
        // Each call builds a new holder with its own content view factory, so every holder gets a
        // fresh view and mark processor.
        return ViewHolderFactory2.create(new SectionRender(
                parent.getContext(),
                sectionId,
                contentFactory,
                new SectionRender.SimpleCollapseStyle(),
                true,
                true,
                true));
    }
}
