/*
 * Builds one KotlinPoet CodeBlock from many: a format string with one %L per block, joined by
 * separator, prefix and suffix.
 */
package unnamed

import com.squareup.kotlinpoet.CodeBlock

fun Collection<CodeBlock>.joinCodeBlocks(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    suffix: CharSequence = ""
): CodeBlock {
    val blocks = toTypedArray()
    val body = Array(blocks.size) { "%L" }.joinToString(separator = separator, prefix = prefix, postfix = suffix)
    return CodeBlock.of(body, *blocks)
}
