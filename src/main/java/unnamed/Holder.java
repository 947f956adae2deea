/*
 * Empty generic class that carries a type parameter D and has no members.
 */
package unnamed;

public class Holder<D> {}
