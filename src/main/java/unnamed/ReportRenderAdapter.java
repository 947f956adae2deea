/*
 * Builds report list items by wrapping each renderer's view in a card container. The card's
 * visibility is kept equal to the view's, and the card gets 15dp margins.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.split.gwy.question.exercise.report.ReportRender;

public class ReportRenderAdapter extends RendererRegistry {
    @Override
    public View createItemView(ReportRender itemRender, ViewGroup parent, Object data, int viewType) {
        final View view = itemRender.createView(data);
        // A renderer that returns no view yields no item, and nothing is added to the parent.
        if (view == null) {
            return null;
        }
        final ViewGroup wrapper = ReportViewHelper.createCardWrapper(parent, viewType);
        wrapper.addView(view);
        parent.addView(wrapper);
        // Binding runs after the wrapper is attached, and the first visibility copy runs after
        // binding, so it sees what binding set.
        itemRender.onBindView(view, data);
        // Sync wrapper visibility with the view at the very beginning
        wrapper.setVisibility(view.getVisibility());

        if (view instanceof ViewObserver.ObserverRegistrar) {
            ((ViewObserver.ObserverRegistrar) view).setObserver((changedView, visibility) -> {
                syncVisibility(view, wrapper, changedView, visibility);
            });
        }

        final int padding = DensityUtils.dp(15f);
        // View type 0 also gets a 15dp top margin, while every other type has a top margin of 0.
        if (viewType == 0) {
            ViewUtils5.setMargins(wrapper, padding, padding, padding, padding);
        } else {
            ViewUtils5.setMargins(wrapper, padding, 0, padding, padding);
        }
        return wrapper;
    }
    public static void syncVisibility(View view, ViewGroup wrapper, View changedView, int visibility) {
        if (view != changedView) {
            return;
        }
        wrapper.setVisibility(visibility);
    }
}
