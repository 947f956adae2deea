/*
 * Declares an empty public interface, marked available since Kotlin 1.1.
 */
package kotlin.reflect

@SinceKotlin("1.1")
public interface KClassifier
