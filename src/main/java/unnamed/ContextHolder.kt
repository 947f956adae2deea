/*
 * Singleton whose getInstance returns itself and whose init ignores its context.
 */
package unnamed

import android.content.Context

object ContextHolder {

    @JvmStatic
    fun getInstance(): ContextHolder = this

    fun init(context: Context?) {}
}
