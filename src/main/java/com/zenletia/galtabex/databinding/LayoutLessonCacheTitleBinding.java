/*
 * Finds the close text under the title bar's root once and exposes it for callers to hook up. No
 * variable id is accepted and executeBindings writes nothing.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout layout_lesson_cache_title, the lesson cache screen's title bar with its close button. */
public class LayoutLessonCacheTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView lessonCacheTitleCloseTv;

    /**
     * LessonCacheBinding builds this on its title_layout view, so root here is that included bar.
     */
    public LayoutLessonCacheTitleBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        lessonCacheTitleCloseTv = root.findViewById(R.id.lesson_cache_title_close_tv);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
