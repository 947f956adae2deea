/*
 * Ties together the lesson cache screen's parts. It builds child bindings for the title bar and
 * the chooser bar on their included views, and looks up the message container, content area and
 * lesson list. It also keeps one hasData flag, which drives only the chooser bar: shown while
 * true, gone while false. The flag reaches that view only in executeBindings.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.widget.LessonCacheLoadMoreListView;
import com.zenletia.galtabex.common.ui.widget.MessageContainerLayout;

/** Binding of layout frag_lesson_cache_layout, the lesson cache screen: its title bar, the course's lessons and the chooser bar shown while there is data; its variable is whether there is data. */
public class LessonCacheBinding extends ViewDataBinding {
    @NonNull
    public final LayoutLessonCacheTitleBinding titleLayout;

    @NonNull
    public final MessageContainerLayout messageContainer;

    @NonNull
    public final View contentLayout;

    @NonNull
    public final LessonCacheLoadMoreListView lessonListView;

    @NonNull
    public final LayoutDownloadChooserPanelBinding chooserPanelLayout;

    protected boolean mHasData;

    public LessonCacheBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // Each child binding is rooted at its included view, so its own lookups search only inside
        // that view.
        titleLayout = new LayoutLessonCacheTitleBinding(component, root.findViewById(R.id.title_layout));
        messageContainer = root.findViewById(R.id.message_container);
        contentLayout = root.findViewById(R.id.content_layout);
        lessonListView = root.findViewById(R.id.lesson_list_view);
        chooserPanelLayout = new LayoutDownloadChooserPanelBinding(component, root.findViewById(R.id.chooser_panel_layout));
    }

    /**
     * Calls invalidateAll rather than executePendingBindings, unlike setters such as setTitleInfo,
     * so the chooser bar follows the flag only when the bindings next run.
     */
    public void setHasData(boolean hasData) {
        this.mHasData = hasData;
        invalidateAll();
    }

    public boolean getHasData() {
        return mHasData;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        chooserPanelLayout.getRoot().setVisibility(mHasData ? View.VISIBLE : View.GONE);
    }
}
