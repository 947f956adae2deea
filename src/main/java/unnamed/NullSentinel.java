/*
 * Shared JSON null node: every NullSentinel equals every other, and all of them share one
 * class-based hash code.
 */
package unnamed;

public final class NullSentinel extends JsonNode {
    public static final NullSentinel INSTANCE = new NullSentinel();

    @Deprecated
    public NullSentinel() {
    }

    @Override
    public boolean equals(Object o) {
        return (this == o) || (o instanceof NullSentinel);
    }

    @Override
    public int hashCode() {
        return NullSentinel.class.hashCode();
    }
}
