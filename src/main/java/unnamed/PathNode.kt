/*
 * Tree node pairing a Path and key with its parent and a child iterator.
 */
package unnamed

import java.nio.file.Path

class PathNode(val path: Path, val key: Any?, val parent: PathNode?) {
	var childIterator: Iterator<PathNode>? = null
}
