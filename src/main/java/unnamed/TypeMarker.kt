/*
 * Declares PrivateSpecificTyped, a member-less interface that only extends po8.
 */
package unnamed

public interface PrivateSpecificTyped : po8
