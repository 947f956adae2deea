package com.vallenix.android.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an activity or routing handler as the target of one or more route paths. The route tables
 * (VallenixRouter_*) list these paths with the same priority; the lowest priority value wins.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {

    String[] value();

    int priority() default Integer.MAX_VALUE;
}
