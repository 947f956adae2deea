package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.ToastUtils
import java.io.File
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

  /**
   * Opens a local file in the app the system picks for its type (by extension; any type when
   * unknown). When nothing can open it, a toast says so.
   */
  @JvmStatic
  fun openFile(context: Context, file: File) {
    openFile(context, file, getMimeType(MimeTypeMap.getFileExtensionFromUrl(file.name)))
  }

  /** The MIME type of a file extension such as "pdf"; any type when unknown. */
  @JvmStatic
  fun getMimeType(extension: String?): String =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"

  /** As openFile(context, file), with the MIME type given (e.g. from the file's original name). */
  @JvmStatic
  fun openFile(context: Context, file: File, mimeType: String) {
    val intent = Intent(Intent.ACTION_VIEW)
      .setDataAndType(Uri.fromFile(file), mimeType)
      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    try {
      context.startActivity(intent)
    } catch (e: RuntimeException) {
      ToastUtils.showShort("没有可以打开该文件的应用")
    }
  }

}
