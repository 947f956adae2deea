/*
 * Item group whose items list starts empty, as a growable ArrayList.
 */
package unnamed

class ItemContainer(): BaseItemGroup(), ItemHolder2 {
    override val items: MutableList<ListItem2> = ArrayList<ListItem2>(0)
}
