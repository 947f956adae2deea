/*
 * Pairs a UbbView with a category node through UbbDrawable, adding nothing.
 */
package unnamed

import com.vallenix.android.ubb.UbbView

class UbbElementView(ubbView: UbbView, element: CategoryNode) :
    UbbDrawable(ubbView, element)
