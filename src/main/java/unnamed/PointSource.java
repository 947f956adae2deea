/*
 * Declares no members of its own; it only extends LocaleSetBase.
 */
package unnamed;

public interface PointSource extends LocaleSetBase {
}
