/*
 * A UbbDrawable built from a UbbView and a CategoryNode, adding nothing of its own.
 */
package unnamed

import com.vallenix.android.ubb.UbbView

class UbbElementView2(ubbView: UbbView, element: CategoryNode) : UbbDrawable(ubbView, element)
