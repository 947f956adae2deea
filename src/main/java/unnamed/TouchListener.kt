/*
 * Receives scale changes and pointer down, move and up coordinates.
 */
package unnamed

interface TouchListener {
	fun onScale(scale: Float)
	fun onPointerDown(x: Float, y: Float)
	fun onPointerMove(x: Float, y: Float)
	fun onPointerUp(x: Float, y: Float)
}
