/*
 * Extends ExerciseHost3 with an accessor for its Prefetchable data source.
 */
package unnamed;

public interface HasDataSource extends ExerciseHost3 {
    Prefetchable getDataSource();
}
