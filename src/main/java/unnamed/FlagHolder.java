/*
 * Holds a boolean flag that subclasses set directly; the nested ObjectFlagHolder adds a
 * TypeSubstitution2 value beside it.
 */
package unnamed;

public abstract class FlagHolder {

    public boolean enabled;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public static final class ObjectFlagHolder extends FlagHolder {

        @n8b
        public TypeSubstitution2 value;

        @n8b
        public final TypeSubstitution2 getValue() {
            return this.value;
        }
    }
}
