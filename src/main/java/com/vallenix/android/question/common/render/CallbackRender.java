/*
 * Lets a render hand over its view later through a callback instead of returning it from
 * createView, and wraps such a render in a section that stays hidden until a visible view arrives.
 * CallbackSectionRender binds itself as its parent's callback and posts the parent's createView.
 * It then shows or hides itself in accept each time the parent calls notifyView. Callbacks bound
 * through the section are chained after the existing one instead of replacing it.
 */
package com.vallenix.android.question.common.render;

import android.content.Context;
import android.view.View;

import unnamed.BaseItemView;
import unnamed.ViewUtils5;

public abstract class CallbackRender extends BaseItemView implements VisibilityCallback {

    public ViewCallback viewCallback;

    @Override
    public void bindVisibility(final ViewCallback callback, final boolean hasParent) {
        // hasParent true, or no callback yet, replaces what was bound; otherwise the previous
        // callback runs first and then the new one.
        if (hasParent || this.viewCallback == null) {
            this.viewCallback = callback;
        } else {
            // keep the previous callback and notify both
            final ViewCallback previous = this.viewCallback;
            this.viewCallback = view -> {
                chain(previous, callback, view);
            };
        }
    }

    /**
     * Does nothing while no callback is bound, so a render may call it before any section is
     * attached.
     */
    public void notifyView(View view) {
        if (viewCallback != null) {
            viewCallback.accept(view);
        }
    }

    public static class CallbackSectionRender extends SectionRender implements ViewCallback, VisibilityCallback {

        public final CallbackRender parentRender;

        public CallbackSectionRender(Context context, String title, CallbackRender parentRender) {
            this(context, title, parentRender, null, false, false);
        }

        public CallbackSectionRender(Context context, String title, CallbackRender parentRender, CollapseStyle collapseStyle, boolean hasTitleTag, boolean hasBlank) {
            super(context, title, parentRender, collapseStyle, hasTitleTag, hasBlank);
            this.parentRender = parentRender;
            // Passing true makes this section the parent's callback and replaces any earlier one.
            parentRender.bindVisibility(this, true);
            setVisibility(View.GONE);
        }

        @Override
        public void accept(View view) {
            // Clearing first makes each notification replace the content; a null or non-visible
            // view leaves the section empty and GONE.
            contentContainer.removeAllViews();
            if (view != null && view.getVisibility() == View.VISIBLE) {
                if (view.getVisibility() == View.VISIBLE) {
                    setVisibility(View.VISIBLE);
                    ViewUtils5.addView(contentContainer, view);
                }
            } else {
                setVisibility(View.GONE);
            }
        }

        @Override
        public View createView() {
            // The parent's return value is dropped, and its view reaches this section only through
            // notifyView and accept. Posting queues the call on the section view's message queue,
            // so this returns the still-hidden section at once.
            sectionView.post(parentRender::createView);
            return sectionView;
        }

        @Override
        public void bindVisibility(ViewCallback callback, boolean hasParent) {
            // Forwards with hasParent false, so an outside callback is chained after this section
            // instead of replacing it.
            parentRender.bindVisibility(callback, false);
        }
    }

    public interface ViewCallback {
        void accept(View view);
    }

    private static void chain(ViewCallback callback1,
                              ViewCallback callback2, View view) {
        callback1.accept(view);
        callback2.accept(view);
    }
}
