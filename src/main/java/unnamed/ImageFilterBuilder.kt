/*
 * Fluent setters for a filter's enabled flag, scale and radius.
 */
package unnamed

interface ImageFilterBuilder {

    fun withEnabled(enabled: Boolean): ImageFilterBuilder

    fun withScale(scale: Int): ImageFilterBuilder

    fun withRadius(radius: Int): ImageFilterBuilder
}
