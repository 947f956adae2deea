package unnamed

import java.io.IOException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes

object FileUtils2 {

  /**
   * Walks up the parent chain. File keys are compared when both are known; otherwise
   * Files.isSameFile decides. An ancestor that throws IOException or SecurityException counts as a
   * different file.
   */
  fun hasSameFileAncestor(node: PathNode): Boolean {
    var ancestor: PathNode? = node.parent
    while (ancestor != null) {
      if (ancestor.key != null && node.key != null) {
        if (ancestor.key == node.key) return true
      } else {
        try {
          if (Files.isSameFile(ancestor.path, node.path)) return true
        } catch (ignore: IOException) {
        } catch (ignore: SecurityException) {
        }
      }
      ancestor = ancestor.parent
    }
    return false
  }

  fun isSameFileAncestor(node: PathNode): Boolean {
    return hasSameFileAncestor(node)
  }

  fun getFileKey(path: Path, vararg options: LinkOption): Any? {
    return readFileKey(path, *options)
  }

  fun readFileKey(file: Path, vararg options: LinkOption): Any? {
    // Gives null if the attributes cannot be read (runCatching swallows any throwable) or the file
    // system offers no file key.
    return kotlin.runCatching {
      Files.readAttributes(file, BasicFileAttributes::class.java, *options).fileKey()
    }.getOrNull()
  }

}
