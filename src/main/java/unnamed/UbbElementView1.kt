package unnamed

import com.vallenix.android.ubb.UbbView

/**
 * The [ftop] part of a fraction (the numerator paragraph); FractionRender finds it among its
 * children by this type. Everything comes from UbbDrawable.
 */
class UbbElementView1(ubbView: UbbView, element: CategoryNode) : UbbDrawable(ubbView, element)
