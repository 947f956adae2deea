/*
 * Builds a vertical LinearLayout holding up to two UBB renderings, transcript first and
 * translation second, each added only when its accessory is non-null and its text is not blank.
 * Both renderings are given the same ScrollView, and with neither text present the layout is
 * returned empty.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory;
import com.vallenix.android.business.split.question.data.accessory.TranslationAccessory;

/**
 * The body of a material's "原文"/"材料译文" panel (SolutionPanels.createMaterialPanel): the
 * transcript, then the translation, each shown when it has text.
 */
public class MaterialTranslationComponent extends BaseItemView {
    public final Context context;
    public final LabelContentAccessory transcript;
    public final TranslationAccessory translation;
    public final ScrollView scrollView;

    public MaterialTranslationComponent(Context context, LabelContentAccessory transcript,
                                        TranslationAccessory translation, ScrollView scrollView) {
        this.context = context;
        this.transcript = transcript;
        this.translation = translation;
        this.scrollView = scrollView;
    }

    @Override
    public View createView() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // A null accessory and blank text are both skipped, so a missing transcript adds no empty
        // row above the translation.
        if (transcript != null && !HtmlTextUtils.isBlankText(transcript.getContent())) {
            layout.addView(new UbbContentRender(context, transcript.getContent(), scrollView).createView());
        }
        if (translation != null && !HtmlTextUtils.isBlankText(translation.getTranslation())) {
            layout.addView(new UbbContentRender(context, translation.getTranslation(), scrollView).createView());
        }
        // Each createView call makes a new layout; nothing is cached on the component.
        return layout;
    }
}
