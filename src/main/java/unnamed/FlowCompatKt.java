/*
 * Both methods return TypeUtils.withNullability(nullableType, false, 1, null); wrapFlow simply
 * forwards to wrapFlowDefault.
 */
package unnamed;

public final class FlowCompatKt {
    public static final NullableType wrapFlow(NullableType nullableType) {
        return wrapFlowDefault(nullableType);
    }

    public static final NullableType wrapFlowDefault(NullableType nullableType) {
        return TypeUtils.withNullability(nullableType, false, 1, null);
    }
}
