/*
 * An abstract pair of an integer type tag and a payload of type T.
 */
package unnamed

abstract class TypedData<T>(val type: Int, val data: T){
    companion object
}
