/*
 * A label entry with a position, text and enroll type. type must be assigned before it is read.
 */
package unnamed

class IndexedLabelItem : BaseLabel() {
    var index = 0

    var label: String = ""

    lateinit var type: ZhaokaoEnrollType

    var extra: ZhaokaoEnrollType? = null
}
