/*
 * Empty generic class whose only declaration is that it implements q36.
 */
package unnamed

class GenericCallback<T> : q36
