/*
 * Constant predicates for Selectable2 that ignore their argument and answer true or false.
 */
package unnamed;

public final class BooleanPredicates {

    public static boolean alwaysTrue(Selectable2 selectable2) {
        return true;
    }
    public static boolean alwaysFalse(Selectable2 selectable2) {
        return false;
    }
}
