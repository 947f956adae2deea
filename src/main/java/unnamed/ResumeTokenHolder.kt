/*
 * Shared tag symbol labelled RESUME_TOKEN, exposed to Java as a static field.
 */
package unnamed

@JvmField
val resumeToken: TagSymbol = TagSymbol("RESUME_TOKEN")
