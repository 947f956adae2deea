/*
 * ContentRender is an abstract item view whose subclasses build their content and push the
 * resulting view, or null when there is none, to a ViewCallback through notifyView.
 * setViewCallback either replaces the callback or wraps the current one, so several listeners can
 * all receive each notification in the order they were registered. ContainerSectionRender shows an
 * owner's content inside a section. It takes over the owner's callback, starts hidden, and becomes
 * visible only when it receives a view that is itself VISIBLE.
 */
package com.vallenix.android.split.question.common.render;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BaseItemView;
import unnamed.ViewUtils5;

public abstract class ContentRender extends BaseItemView implements VisibilityAware {

    public interface ViewCallback {
        void onContentChanged(@Nullable View view);
    }

    public ViewCallback callback;

    /**
     * Loads the content and reports it through {@link #notifyView(View)}.
     */
    public abstract void load();

    /**
     * Replaces the callback when {@code override} is true, otherwise chains it after the current one.
     */
    @Override
    public void setViewCallback(@NonNull ViewCallback callback, boolean override) {
        // With no callback yet, chaining has nothing to wrap, so the new callback is stored
        // directly even when override is false.
        if (override || this.callback == null) {
            this.callback = callback;
        } else {
            ViewCallback oldCallback = this.callback;
            // The lambda captures the previous callback, so the earlier one runs first.
            // Registering A and then B with override false calls A then B; adding C afterwards
            // calls (A, B) and then C.
            this.callback = (v) -> notifyBoth(oldCallback, callback, v);
        }
    }

    public static void notifyBoth(ViewCallback first, ViewCallback second, View view) {
        first.onContentChanged(view);
        second.onContentChanged(view);
    }

    @Nullable
    public ViewCallback getCallback() {
        return callback;
    }

    /**
     * A null view is how subclasses report that there is no content. Listeners such as
     * ContainerSectionRender hide themselves on it.
     */
    public void notifyView(@Nullable View view) {
        if (callback != null) {
            callback.onContentChanged(view);
        }
    }

    public static class ContainerSectionRender extends SectionRender implements ViewCallback, VisibilityAware {

        public final ContentRender owner;

        public ContainerSectionRender(@NonNull Context context, @NonNull String title, ContentRender owner) {
            this(context, title, owner, null, false, false);
        }

        public ContainerSectionRender(@NonNull Context context, @NonNull String title, ContentRender owner, CollapseAnimator collapseAnimator, boolean allowCollapse, boolean collapsible) {
            super(context, title, owner, collapseAnimator, allowCollapse, collapsible);
            this.owner = owner;
            // Passing override true makes this section the first callback and discards any earlier
            // one. Listeners added later through this section's setViewCallback are chained after
            // it.
            owner.setViewCallback(this, true);
            // default invisible
            setVisibility(View.GONE);
        }

        @Override
        public void onContentChanged(View view) {
            // The old content is cleared before the check, so a null or hidden view leaves the
            // container empty as well as hiding the section.
            contentContainer.removeAllViews();
            if (view == null || view.getVisibility() != View.VISIBLE) {
                // invisible if content not visible
                setVisibility(View.GONE);
            } else {
                // visible if content is visible
                if (view.getVisibility() == View.VISIBLE) {
                    setVisibility(View.VISIBLE);
                    ViewUtils5.addView(contentContainer, view);
                }
            }
        }

        @Override
        public View createView() {
            // Posting defers the owner's createView until after the section view has been
            // returned. The content then arrives through onContentChanged.
            sectionView.post(owner::createView);
            return sectionView;
        }

        @Override
        public void setViewCallback(@NonNull ViewCallback callback, boolean override) {
            // This delegates with override false, so outside listeners are chained after this
            // section's own callback and do not displace it.
            owner.setViewCallback(callback, false);
        }
    }
}
