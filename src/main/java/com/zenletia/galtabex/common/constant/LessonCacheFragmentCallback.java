package com.zenletia.galtabex.common.constant;

/**
 * A screen told when the lesson cache (downloads) changed; screens without cached lessons ignore it.
 */
public interface LessonCacheFragmentCallback {

    default void onCacheStateChanged() {
    }
}
