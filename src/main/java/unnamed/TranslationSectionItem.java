/*
 * Builds a collapsible section that renders a solution's translation accessory, or a collapsed
 * section with no view creator when the solution's material has no translation.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.accessory.TranslationAccessory;
import com.vallenix.android.question.common.render.SectionRender;
import com.vallenix.android.question.common.view.UbbMarkProcessor;

public class TranslationSectionItem extends SectionItem {

    public TranslationSectionItem(
            Solution solution,
            UbbMarkProcessorFactory processorFactory) {
        // The id comes from this class's hashCode, so every instance shares it whatever the
        // solution.
        super(TranslationSectionItem.class.hashCode());
        TranslationAccessory translationAccessory = ListUtils.findTranslation(solution.material);
        // With no translation, viewCreator stays unset and the item starts collapsed.
        if (translationAccessory == null) {
            setExpanded(false);
        } else {
            // The holder is built only when viewCreator is called with a parent, so nothing
            // renders before that.
            this.viewCreator = parent -> createTranslationHolder(
                    processorFactory,
                    solution,
                    translationAccessory,
                    parent);
            setExpanded(true);
        }
    }

    public static RecyclerView.ViewHolder createTranslationHolder(
            UbbMarkProcessorFactory processorFactory,
            Solution solution,
            TranslationAccessory translationAccessory,
            ViewGroup parent) {
        // The processor key joins the solution id with a fixed suffix; id 42 gives "42_ckyw".
        UbbMarkProcessor ubbMarkProcessor = processorFactory.create(
                solution.getId(),
                String.format("%s_ckyw", Long.valueOf(solution.id)));
        Context context = parent.getContext();
        UbbContentRender render = new UbbContentRender(
                context,
                translationAccessory.getTranslation(),
                ubbMarkProcessor,
                parent);
        // Wraps the UBB content render in a SectionRender with SimpleCollapseStyle, then turns it
        // into a holder through ViewHolderFactory2.
        SectionRender sectionRender = new SectionRender(context, "参考译文", render, new SectionRender.SimpleCollapseStyle(), true, true);
        return ViewHolderFactory2.create(sectionRender);
    }
}
