package com.zenletia.galtabex.common.constant;

/**
 * Marks the pay step of the purchase screen (PayLessonFragment); its calls are in PayLessonView.
 */
public interface PayLessonCallbacks {
}
