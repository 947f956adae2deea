/*
 * Builds a vertical LinearLayout from the section's components, with the given drawable as a
 * divider between children. It returns null when there is nothing to show.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

public class DividedViewBuilder extends SectionBuilder {
    public final Context context;
    public final Drawable dividerDrawable;

    public DividedViewBuilder(Context context, Drawable dividerDrawable) {
        this.context = context;
        this.dividerDrawable = dividerDrawable;
    }

    @Override
    public View createView() {
        if (CollectionUtils.isEmpty(components)) {
            return null;
        }

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setDividerDrawable(dividerDrawable);
        container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        for (BaseItemView component : components) {
            View view = component.createView();
            // A view that already has a parent is skipped because a view can have only one parent.
            // onViewCreated runs only for views that were actually added.
            if (view != null && view.getParent() == null) {
                container.addView(view);
                if (component.getData() != null) {
                    component.getData().onViewCreated(view);
                }
            }
        }

        // Returns null when every component produced no view or an already attached view.
        if (container.getChildCount() == 0) {
            return null;
        }
        return container;
    }
}
