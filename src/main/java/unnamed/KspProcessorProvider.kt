/*
 * KSP entry point that returns a new KspSymbolProcessor on each create call and does not pass the
 * environment to it.
 */
package unnamed

import com.google.devtools.ksp.processing.SymbolProcessor
import com.google.devtools.ksp.processing.SymbolProcessorEnvironment
import com.google.devtools.ksp.processing.SymbolProcessorProvider

class KspProcessorProvider : SymbolProcessorProvider {
    override fun create(environment: SymbolProcessorEnvironment): SymbolProcessor {
        return KspSymbolProcessor()
    }
}
