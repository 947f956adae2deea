/*
 * A predicate over a string that returns false for every input.
 */
package com.vallenix.android.network.interceptor

internal object SensorsDataHttpInterceptorFilter : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return false
    }
}
