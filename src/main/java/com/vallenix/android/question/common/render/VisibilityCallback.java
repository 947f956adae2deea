/*
 * Lets an item report its view so a spacer can follow its visibility.
 */
package com.vallenix.android.question.common.render;

public interface VisibilityCallback {
    void bindVisibility(CallbackRender.ViewCallback callback, boolean visible);
}
