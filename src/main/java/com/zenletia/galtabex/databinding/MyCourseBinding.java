/*
 * Finds the category bar and the list frame under the tab's root, and builds a child binding for
 * the category panel on its included view. No variable id is accepted, so callers add the course
 * list to the frame and fill the bar themselves.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout frag_mycourse_layout, the my-courses tab: the category bar and the frame the course list goes into. */
public class MyCourseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout categoryTabLayout;

    @NonNull
    public final FrameLayout listContainer;

    @NonNull
    public final MyCourseCategoryPanelBinding categoryPanel;

    public MyCourseBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // Field categoryTabLayout holds the view with id category_bar.
        categoryTabLayout = root.findViewById(R.id.category_bar);
        listContainer = root.findViewById(R.id.list_container);
        categoryPanel = new MyCourseCategoryPanelBinding(component, root.findViewById(R.id.categoryPanel));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
