/*
 * Lets a component hand its view to a callback, used here for spacer visibility.
 */
package com.vallenix.android.split.question.common.render;

public interface VisibilityAware {
    void setViewCallback(ContentRender.ViewCallback viewCallback, boolean initial);
}
