/*
 * Builds a b9i substitution between two xg2 declarations. Each declared type parameter of from
 * supplies a key through i(), and each declared type parameter of to supplies a value from its
 * default type passed through TypeUtilsKt.a. The two sequences are paired by position and turned
 * into a map for the companion's factory.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public final class TypeSubstitutionKt {

    // Pairs each declared type parameter of "from" with the default type of the matching parameter of "to".
    @n8b
    public static final b9i createTypeSubstitution(
            @n8b xg2 from,
            @n8b xg2 to) {
        // Each argument is checked under its parameter name before use.
        Intrinsics.g(from, "from");
        Intrinsics.g(to, "to");
        from.p().size();
        to.p().size();

        b9i.a companion = b9i.c;
        Iterable fromParameters = from.p();
        Intrinsics.f(fromParameters, "from.declaredTypeParameters");
        Collection fromItems = new ArrayList<>(jn2.u(fromParameters, 10));
        for (u9i parameter : (Iterable<u9i>) fromParameters) {
            // The keys are the i() values of from's parameters, kept in declaration order.
            fromItems.add(parameter.i());
        }
        Iterable toParameters = to.p();
        Intrinsics.f(toParameters, "to.declaredTypeParameters");
        Collection toItems = new ArrayList<>(jn2.u(toParameters, 10));
        for (u9i parameter : (Iterable<u9i>) toParameters) {
            p6g defaultType = parameter.o();
            Intrinsics.f(defaultType, "it.defaultType");
            // The values come from the default type of each of to's parameters, in declaration
            // order, so the pairing with the keys is by position.
            toItems.add(TypeUtilsKt.a(defaultType));
        }
        return b9i.a.e(
                companion,
                kotlin.collections.b.s(
                        CollectionsKt___CollectionsKt.f1(fromItems, toItems)
                ),
                false,
                2,
                null
        );
    }
}
