/*
 * Logging contract with debug, info, warn and error levels, each keyed by a tag.
 */
package unnamed

interface Logger5 {
  fun debug(tag: String, message: String)
  fun info(tag: String, message: String)
  fun error(tag: String, message: String?, throwable: Throwable?)
  fun warn(tag: String, message: String)
}
