/*
 * Declares gug as an open subclass of StringsKt__StringsKt that adds no members.
 */
package unnamed

import kotlin.text.StringsKt__StringsKt

open class gug : StringsKt__StringsKt()
