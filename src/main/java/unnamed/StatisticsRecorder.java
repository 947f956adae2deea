package unnamed;

/**
 * The [p] paragraph node: a block whose children the renderer lays out as one paragraph
 * (UbbDrawable). Only these are rendered at the top of a document.
 */
public class StatisticsRecorder extends CompositeNode {

    public StatisticsRecorder() {
        label = "p";
    }
}
