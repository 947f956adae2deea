/*
 * Adds a KSP source file to a KotlinPoet type builder's originating files. The list is kept in the
 * builder's tag map and created on first use.
 */
package unnamed

import com.google.devtools.ksp.symbol.KSFile
import com.squareup.kotlinpoet.TypeSpec

private fun TagHolder.Builder<*>.getKsFiles(): MutableList<KSFile> {
    return tagMap()
        .getOrPut(OriginatingKSFilesKey::class) { MutableOriginatingKSFiles() }
        .let { it as OriginatingKSFilesHolder }
        .sourceFiles
}

/**
 * Records 'this' as originating from the given source [ksFile]
 */
fun TypeSpec.Builder.addKSFile(ksFile: KSFile): TypeSpec.Builder {
    getKsFiles().add(ksFile)
    return this
}
