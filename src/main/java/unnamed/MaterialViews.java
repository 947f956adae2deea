/*
 * Static helpers that build material views for a question from a MaterialViewFactory. The
 * non-deprecated path asks the factory for a selection handler and then for the legacy view. The
 * deprecated helpers render a MaterialPanel directly and pick a mark processor by material id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.split.question.common.view.MaterialPanel;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.QuestionViews.MaterialViewFactory;
import com.vallenix.android.ubb.UbbView;

public final class MaterialViews {
    /**
     * The handler is created first because the factory needs it to build the view it returns.
     */
    public static View createMaterialView(MaterialViewFactory factory, final Activity activity,
            Question question, Material material) {
        UbbView.SelectionListener handler = factory.createMaterialHandler(activity, question, material);
        return factory.createLegacyMaterialView(activity, material, handler);
    }

    @Deprecated
    public static View createMaterialPanel(MaterialViewFactory factory,
            final Context context, final Material material,
            UbbView.SelectionListener ubbHandler) {
        MaterialPanel panel = new MaterialPanel(context);
        // Every view the panel requests shows the whole material's content, whatever item is
        // passed to the lambda.
        panel.render(material, ubbHandler, (item) -> {
            UbbView view = QuestionViews.createUbbView(context);
            view.setUbb(material.getContent());
            return view;
        });
        return panel;
    }

    @Deprecated
    public static UbbView.SelectionListener resolveUbbHandler(MaterialViewFactory factory,
            Activity activity, Question question, Material material) {
        // Ids of zero or below get a processor without an id, while positive ids bind the
        // processor to that material id.
        if (material.getId() <= 0) {
            return QuestionViews.createMarkProcessor(activity, question);
        } else {
            return QuestionViews.createMarkProcessorWithId(activity, question, material.id);
        }
    }
}
