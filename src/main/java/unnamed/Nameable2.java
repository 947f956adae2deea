package unnamed;

public interface Nameable2 {
    @Nullable2
    String getName();

    /**
     * A shared instance with no name; getName always returns null.
     */
    Nameable2 EMPTY = new Nameable2() {
        @Nullable2
        @Override
        public String getName() {
            return null;
        }
    };
}
