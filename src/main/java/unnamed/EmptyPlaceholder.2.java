package unnamed;

/**
 * Declares no members, so only its type and default constructor exist.
 */
public class EmptyPlaceholder {}
