/*
 * Marker interface that adds no members beyond Typed.
 */
package unnamed

interface QuestionViewMarker : Typed
