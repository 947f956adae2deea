package unnamed

import com.google.devtools.ksp.symbol.KSClassDeclaration
import unnamed.JsonQualifier
import com.squareup.moshi.kotlin.codegen.ksp.isAnnotationPresent

/** Returns true if this class declaration is annotated with `JsonQualifier`.  */
fun KSClassDeclaration.isJsonQualifier(): Boolean = isAnnotationPresent(JsonQualifier::class)
