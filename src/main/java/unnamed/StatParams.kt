/*
 * Pairs a module type name with a page name, compared by value.
 */
package unnamed

data class StatParams (val moduleTypeName:String, val pageName:String)
