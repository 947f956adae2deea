/*
 * Adds a list of KSP source files to zyb.
 */
package unnamed

import com.google.devtools.ksp.symbol.KSFile

interface KspSourceProvider : zyb {
    val sourceFiles: List<KSFile>
}
