/*
 * Open, empty subclass of the standard library class SequencesKt__SequencesKt.
 */
package unnamed

import kotlin.sequences.SequencesKt__SequencesKt

open class SequenceHelper : SequencesKt__SequencesKt() {
}
