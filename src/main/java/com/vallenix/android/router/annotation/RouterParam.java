package com.vallenix.android.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field holding a bean of route parameters: Router.inject makes the bean (its no-argument
 * constructor) and fills the bean's own @PathVariable and @RequestParam fields from the same extras.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RouterParam {
}
