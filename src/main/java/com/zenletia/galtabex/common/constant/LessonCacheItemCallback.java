package com.zenletia.galtabex.common.constant;

/**
 * The lesson-cache constants shared by the cache and download lists (rows of lessons and courses);
 * the values are written where they are used.
 */
public interface LessonCacheItemCallback {
}
