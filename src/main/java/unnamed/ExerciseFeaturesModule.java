package unnamed;

/**
 * Dagger module of the exercise components: it carries the screen's own {@link DataService}, or
 * none, in which case the component's default features (made from the course and the exercise)
 * are used.
 */
public class ExerciseFeaturesModule {

    private final DataService features;

    public ExerciseFeaturesModule() {
        this(null);
    }

    public ExerciseFeaturesModule(DataService features) {
        this.features = features;
    }

    public DataService provideCourseContext(Provider4<DataService> defaults) {
        return features != null ? features : defaults.get();
    }
}
