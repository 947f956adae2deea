/*
 * Declares solution, question and material sources plus an availability check.
 */
package unnamed;

public interface ExerciseDataSource3 extends BaseDataSource2 {

    NodeListView getSolutionSource();

    RenderableMarker getQuestionSource();

    TypedNode3 getMaterialSource();

    boolean isAvailable();
}
