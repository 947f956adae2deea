/*
 * A Provider implementation that declares no members, with an empty companion object.
 */
package unnamed

class MapProvider : Provider {
    companion object
}
