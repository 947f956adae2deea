/*
 * A tree entry holding a MinHeap reference and an index.
 */
package unnamed

interface TreeItem {
    var item: MinHeap<*>?
    var index: Int
}
