/*
 * Holds one shared instance whose isSubtype method passes the given type, converted through helper
 * calls, to one boolean-returning call.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;

public final class SubtypeChecker {

    @n8b
    public static final SubtypeChecker INSTANCE = new SubtypeChecker();

    public final boolean isSubtype(@n8b lji type) {
        br7.g(type, "type");
        return o4.a.a(o5g.a_4.F0(false, true), r16.c(type), ((TypeCheckerState.b.b_2) null).a);
    }
}
