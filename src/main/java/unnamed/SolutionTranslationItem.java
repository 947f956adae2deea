/*
 * List section for a solution's translation. When the material has no translation accessory, the
 * item is left unexpanded with no view creator. Otherwise it gets a creator that renders the
 * translation as UBB text inside a titled section with a collapse animator, with note marks keyed
 * to the solution id.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.accessory.TranslationAccessory;
import com.vallenix.android.split.question.common.render.SectionRender;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;

public class SolutionTranslationItem extends SectionItem {

    public SolutionTranslationItem(Solution solution, NoteMarkFactory noteMarkFactory) {
        // The superclass receives the class object's hash code, which is the same for every
        // instance.
        super(SolutionTranslationItem.class.hashCode());

        TranslationAccessory translationAccessory = AccessoryUtils.findTranslation(solution.material);

        if (translationAccessory == null) {
            setExpanded(false);
            return;
        }

        viewCreator = (parent) -> {
            return createTranslationHolder(noteMarkFactory, solution, translationAccessory, parent);
        };
        setExpanded(true);
    }

    public static RecyclerView.ViewHolder createTranslationHolder(NoteMarkFactory noteMarkFactory, final Solution solution, final TranslationAccessory translationAccessory, ViewGroup parent) {
        // The mark processor is keyed by the solution id and by that id joined to a fixed suffix.
        UbbMarkProcessor ubbMarkProcessor = noteMarkFactory.createQuestionProcessor(solution.getId(), String.format("%s_ckyw", solution.id));
        Context context = parent.getContext();
        // The holder is built lazily from the parent's context each time the view creator runs;
        // the two trailing true flags are passed to SectionRender as given.
        return ViewHolderFactory2.create(
                new SectionRender(
                        context,
                        "参考译文",
                        new UbbSectionRender(
                                context,
                                translationAccessory.getTranslation(),
                                ubbMarkProcessor,
                                parent
                        ),
                        new SectionRender.VisibilityCollapseAnimator(),
                        true,
                        true
                )
        );
    }

}
