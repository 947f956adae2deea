/*
 * Empty generic interface that carries two type parameters and declares no members.
 */
package unnamed

interface BiTypeMarker<P, Q>
