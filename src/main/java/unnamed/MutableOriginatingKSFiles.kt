/*
 * Exposes a list of KSP source files as a source provider. Equality and hashing follow the list's
 * contents, so two holders with equal lists compare equal.
 */
package unnamed

import com.google.devtools.ksp.symbol.KSFile

/** Mutable holder of originating KSP source files. */
internal class MutableOriginatingKSFiles(private val files: MutableList<KSFile> = mutableListOf()) :
    KspSourceProvider {
    override fun getSourceFiles(): List<KSFile> {
        return files
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MutableOriginatingKSFiles) return false

        if (this.getSourceFiles() != other.getSourceFiles()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // With result starting at 0, this reduces to the list's own hash, which keeps it
        // consistent with equals.
        result = 31 * result + (files.hashCode())
        return result
    }

    override fun toString(): String {
        return "MutableOriginatingKSFilesImpl(files=$files)"
    }
}
