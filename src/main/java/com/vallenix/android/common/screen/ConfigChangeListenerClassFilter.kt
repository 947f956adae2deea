/*
 * A predicate that matches a ConfigurationChangeListener only when its runtime class is exactly
 * clazz, so subclasses do not match.
 */
package com.vallenix.android.common.screen

import unnamed.ConfigurationChangeListener

internal class ConfigChangeListenerClassFilter(private val clazz: Class<*>) :
    Function1<ConfigurationChangeListener, Boolean> {

    override fun invoke(x: ConfigurationChangeListener): Boolean {
        return x.javaClass == clazz
    }
}
