/*
 * Adds no members of its own; a type that only extends LocaleSetBase.
 */
package unnamed;

public interface LocaleCollection extends LocaleSetBase { }
