/*
 * TypedElement3 subclass that also implements ItemBinder2 and holds a mutable AnnotationData list.
 */
package unnamed

import java.util.ArrayList

class ItemList2 : TypedElement3(), ItemBinder2 {
    val items: MutableList<AnnotationData> = ArrayList()
}
