package unnamed;

/**
 * The options a user has struck out while answering, by question and material index; changes stay
 * in memory until {@link #save()}.
 */
public interface ExclusionStore {

    void save();

    boolean isExcluded(long questionId, int materialIndex);

    void exclude(long questionId, int materialIndex);

    void include(long questionId, int materialIndex);

    void clear();
}
