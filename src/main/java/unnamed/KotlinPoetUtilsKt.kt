/*
 * Maps a KSP class declaration to type a through KsDeclarationNames.classNameOf.
 */
package unnamed

import com.google.devtools.ksp.symbol.KSClassDeclaration
import com.squareup.kotlinpoet.a

fun KSClassDeclaration.toClassName(): a {
    return KsDeclarationNames.classNameOf(this)
}
